package com.selnenia.pg.spectre.business.common;

import com.selnenia.pg.spectre.commons.logging.FriendlyLogMessage;
import com.selnenia.pg.spectre.commons.logging.SpectreLogLevel;
import com.selnenia.pg.spectre.commons.utilities.ExceptionUtilities;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.net.MalformedURLException;
import java.net.Proxy;
import java.net.URL;
import java.net.URLConnection;

import org.apache.commons.codec.binary.Base64;
import org.apache.commons.lang.StringUtils;
import org.apache.http.HttpEntity;
import org.apache.http.HttpHost;
import org.apache.http.HttpResponse;
import org.apache.http.auth.AuthScope;
import org.apache.http.auth.Credentials;
import org.apache.http.auth.UsernamePasswordCredentials;
import org.apache.http.client.CredentialsProvider;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.BasicCredentialsProvider;
import org.apache.http.impl.client.CloseableHttpClient;
import org.apache.http.impl.client.HttpClientBuilder;
import org.apache.log4j.Logger;

/**
 * This abstract class handles the connection to the given URL
 */
public abstract class URLConnectionMgr {

	/** Logger instance */
	private Logger logger = Logger.getLogger(URLConnectionMgr.class);

	/**
	 * Get the Proxy Settings.
	 * 
	 * @return
	 */
	public abstract ProxyDetails getProxyDetails();

	/**
	 * Connect to the URL by preparing the connection
	 * 
	 * @param url
	 * @return
	 */
	public InputStream connectToURL(String url) {

		logger.debug("Entering method connectToURL() " + url);

		// get the Proxy Settings
		ProxyDetails proxyDetails = getProxyDetails();

		return checkAndConnectToURL(url, proxyDetails);

	}

	/**
	 * This method checks and connects to the given URL.<br>
	 * If the scheme is not specified, the following schemes are tried in order
	 * https, http, ftp
	 * 
	 * @param url
	 * @param proxyDetails
	 * 
	 * @return
	 */
	private InputStream checkAndConnectToURL(String url,
			ProxyDetails proxyDetails) {

		logger.debug("Entering method checkAndConnectToURL() ");

		String xmlPath = null;

		// Check if the URL contains a scheme, if yes skip all this !
		boolean containsPrefix = StringUtils.contains(url, "://");

		// If the URL does not contain a scheme, try adding different prefixes
		// like http
		if (!containsPrefix) {

			logger.debug("Trying to see if the https/http/ftp prefixes help...");

			try {

				// Try https first
				xmlPath = "https://" + url;

				return connectToURLs(xmlPath, proxyDetails);

			} catch (Exception httpsExc) {

				logger.debug("HTTPS failed with an exception", httpsExc);

				// Now try http
				logger.debug("Trying to see if the http/ftp prefixes help...");

				try {
					xmlPath = "http://" + url;

					return connectToURLs(xmlPath, proxyDetails);

				} catch (Exception httpExc) {

					logger.debug("HTTP failed with an exception", httpExc);

					// It is still not obvious! Time to take a risk, try FTP
					logger.debug("Trying to see if the ftp prefixes help...");

					xmlPath = "ftp://" + url;

					try {

						return connectToURLs(xmlPath, proxyDetails);

					} catch (Exception ftpExc) {
						// Whatever you do, you are at a dead end. Log the
						// exception
						logger.error("FTP failed with an exception", ftpExc);

						// Report that the download has failed.
						ExceptionUtilities.handleSpectreRuntimeException(
								2004, url);

						return null;
					}

				}

			}

		} else {

			logger.debug("There is already a prefix.");

		}

		return connectToURLs(url, proxyDetails);

	}

	/**
	 * 
	 * This method supports FTP and connects to the Proxy if needed
	 * 
	 * @param url
	 * @param proxyDetails
	 * @return
	 */
	private InputStream connectToURLs(String url, ProxyDetails proxyDetails) {

		InputStream bInpStream = null;

		// FTP without Proxy
		if (url.contains("ftp://")) {

			bInpStream = connectToUrl(url, null);

		} else {

			// HTTP or HTTPS with Proxy
			bInpStream = connectToUrl(url, proxyDetails);

		}

		return bInpStream;
	}

	/**
	 * Connect to the URL by preparing the connection using httpclient
	 * 
	 * @param url
	 * @return
	 */
	public InputStream connectToURLUsingHttpClient(String url) {

		logger.debug("Entering method connectToURLUsingHttpClient() " + url);

		// get the Proxy Settings
		ProxyDetails proxyDetails = getProxyDetails();

		return checkAndConnectToURLUsingHttpClient(url, proxyDetails);

	}

	/**
	 * This method checks and connects to the given URL.<br>
	 * If the scheme is not specified, the following schemes are tried in order
	 * https, http, ftp
	 * 
	 * @param url
	 * @param proxyDetails
	 * 
	 * @return
	 */
	private InputStream checkAndConnectToURLUsingHttpClient(String url,
			ProxyDetails proxyDetails) {

		logger.debug("Entering method checkAndConnectToURLUsingHttpClient() ");

		String xmlPath = null;

		// Check if the URL contains a scheme, if yes skip all this !
		boolean containsPrefix = StringUtils.contains(url, "://");

		// If the URL does not contain a scheme, try adding different prefixes
		// like http
		if (!containsPrefix) {

			logger.debug("Trying to see if the https/http/ftp prefixes help...");

			try {

				// Try https first
				xmlPath = "https://" + url;

				return connectToURLsUsingHttpClient(xmlPath, proxyDetails);

			} catch (Exception httpsExc) {

				logger.debug("HTTPS failed with an exception", httpsExc);

				// Now try http
				logger.debug("Trying to see if the http/ftp prefixes help...");

				try {
					xmlPath = "http://" + url;

					return connectToURLsUsingHttpClient(xmlPath, proxyDetails);

				} catch (Exception httpExc) {

					logger.debug("HTTP failed with an exception", httpExc);

					// It is still not obvious! Time to take a risk, try FTP
					logger.debug("Trying to see if the ftp prefixes help...");

					xmlPath = "ftp://" + url;

					try {

						return connectToURLsUsingHttpClient(xmlPath,
								proxyDetails);

					} catch (Exception ftpExc) {
						// Whatever you do, you are at a dead end. Log the
						// exception
						logger.error("FTP failed with an exception", ftpExc);

						// Report that the download has failed.
						ExceptionUtilities.handleSpectreRuntimeException(
								2004, url);

						return null;
					}

				}

			}

		} else {

			logger.debug("There is already a prefix.");

		}

		return connectToURLsUsingHttpClient(url, proxyDetails);

	}

	/**
	 * 
	 * This method supports FTP and connects to the Proxy if needed using
	 * httpClient
	 * 
	 * @param url
	 * @param proxyDetails
	 * @return
	 */
	private InputStream connectToURLsUsingHttpClient(String url,
			ProxyDetails proxyDetails) {

		InputStream bInpStream = null;

		// FTP without Proxy
		if (url.contains("ftp://")) {

			bInpStream = connectToUrlUsingHttpClient(url, null);

		} else {

			// HTTP or HTTPS with Proxy
			bInpStream = connectToUrlUsingHttpClient(url, proxyDetails);

		}

		return bInpStream;
	}

	/**
	 * This method checks if the URL was redirected and logs a user facing
	 * warning
	 * 
	 * @param newURL
	 * @param oldURL
	 */
	private void checkIfURLRedirected(URL newURL, URL oldURL) {

		logger.debug("Entering method checkIfURLRedirected() ");

		// See if the URL has changed and log a user friendly message
		if (!oldURL.sameFile(newURL)) {

			logger.info("Logging a user friendly log ");
			// URL has changed
			String msg = FriendlyLogMessage.createLogMessage(
					"REDIRECTED_TO_DIFFERENT_URL", oldURL.toString(),
					newURL.toString());

			logger.log(SpectreLogLevel.USER_FACING_WARNING, msg);
		}

		logger.debug("Exiting method checkIfURLRedirected() ");

	}

	/**
	 * This method connects to the given URL
	 * 
	 * @param httpurl
	 * @param proxyDetails
	 * @return
	 */
	private InputStream connectToUrl(String httpurl, ProxyDetails proxyDetails) {

		// Determine whether or not to use proxy

		Proxy proxy = getProxySetting(proxyDetails);
		URLConnection uc = null;

		URL url = null;
		try {
			// initialize the url to the underlying connection
			url = new URL(httpurl);

			if (null != proxy) {
				uc = url.openConnection(proxy);

				logger.debug("After the openConnection ");

				if (StringUtils.isNotBlank(proxyDetails.getProxyUserName())
						&& StringUtils.isNotEmpty(proxyDetails
								.getProxyUserName())
						&& StringUtils.isNotBlank(proxyDetails
								.getProxyPassword())
						&& StringUtils.isNotEmpty(proxyDetails
								.getProxyPassword())) {
					String authStringEnc = new String(
							Base64.encodeBase64((new String(
									proxyDetails.getProxyUserName()
											+ ":"
											+ proxyDetails.getProxyPassword())
									.getBytes())));
					uc.setRequestProperty("Proxy-Authorization", "Basic "
							+ authStringEnc);
				}

			} else {

				logger.debug("No Proxy ------- ");
				uc = url.openConnection();
			}

			logger.debug("Setting the timeouts");

			uc.setConnectTimeout(60000);
			uc.setReadTimeout(60000);

			// This is simply to test that the URL is connected
			uc.getContentLength();

			// Before returning the stream, check to see if the server
			// redirected to a different URL. If so add a user friendly log
			checkIfURLRedirected(uc.getURL(), url);

			return uc.getInputStream();

		} catch (MalformedURLException e) {
			logger.error(e, e);
			ExceptionUtilities.handleSpectreRuntimeException(
					2005, e,
					httpurl);
		} catch (IOException ioe) {
			logger.error(ioe, ioe);
			ExceptionUtilities.handleSpectreRuntimeException(
					2006, ioe,
					httpurl);
		} catch (Exception aExc) {
			logger.error(aExc, aExc);
			ExceptionUtilities.handleSpectreRuntimeException(
					2006, aExc,
					httpurl);
		}

		// Only if there is an exception, the following gets executed.
		return null;
	}

	/**
	 * This method connects to the given URL using httpClient
	 * 
	 * @param httpurl
	 * @param proxyDetails
	 * @return
	 */
	private InputStream connectToUrlUsingHttpClient(String httpurl,
			ProxyDetails proxyDetails) {

		try {
			CloseableHttpClient httpClient = null;
			AuthScope proxyAuthScope = null;
			// Creates connection with proxy present
			if (proxyDetails != null) {
				HttpHost proxy = getHttpProxySetting(proxyDetails);

				if (StringUtils.isNotBlank(proxyDetails.getProxyUserName())
						&& StringUtils.isNotEmpty(proxyDetails
								.getProxyUserName())
						&& StringUtils.isNotBlank(proxyDetails
								.getProxyPassword())
						&& StringUtils.isNotEmpty(proxyDetails
								.getProxyPassword())) {
					// Creates client with proxy credentials
					logger.debug("Credentials And Proxy Present");
					Credentials proxyCreds = new UsernamePasswordCredentials(
							proxyDetails.getProxyUserName(),
							proxyDetails.getProxyPassword());
					proxyAuthScope = new AuthScope(
							proxyDetails.getProxyHost(),
							proxyDetails.getProxyPort());
					CredentialsProvider credsProvider = new BasicCredentialsProvider();
					credsProvider.setCredentials(proxyAuthScope, proxyCreds);
					httpClient = HttpClientBuilder.create().setProxy(proxy)
							.setDefaultCredentialsProvider(credsProvider)
							.build();
				} else {
					// Creates client with proxy only
					logger.debug("Proxy Present");
					httpClient = HttpClientBuilder.create().setProxy(proxy)
							.build();
				}
			} else {
				// Creates client with no proxy
				logger.debug("No Proxy");
				httpClient = HttpClientBuilder.create().build();
			}

			// create a new get/access the url
			HttpGet request = new HttpGet(httpurl);
			final CloseableHttpClient client = httpClient;
			InputStream content;
			try {
				HttpResponse httpResponse = httpClient.execute(request);
				HttpEntity entity = httpResponse.getEntity();
				int httpRespCode = httpResponse.getStatusLine().getStatusCode();
				logger.debug("Request Url: " + request.getURI());
				logger.debug("Response Code: " + httpRespCode);
				if (httpRespCode >= 400) {
					throw new IOException("Server returned HTTP response code: "
							+ httpRespCode + " for URL: " + httpurl);
				}
				content = entity.getContent();
			} catch (Exception e) {
				client.close();
				throw e;
			}

			return new FilterInputStream(content) {
				@Override
				public void close() throws IOException {
					try {
						super.close();
					} finally {
						client.close();
					}
				}
			};

		} catch (MalformedURLException e) {
			logger.error(e, e);
			ExceptionUtilities.handleSpectreRuntimeException(
					2005, e,
					httpurl);
		} catch (IOException ioe) {
			logger.error(ioe, ioe);
			ExceptionUtilities.handleSpectreRuntimeException(
					2006, ioe,
					httpurl);
		} catch (Exception aExc) {
			logger.error(aExc, aExc);
			ExceptionUtilities.handleSpectreRuntimeException(
					2006, aExc,
					httpurl);
		}

		// Only if there is an exception, the following gets executed.
		return null;
	}

	/**
	 * This method returns the proxy setting which will be based on whether or
	 * not to use a proxy.
	 * 
	 * @param proxyDetails
	 * @return
	 */
	private Proxy getProxySetting(ProxyDetails proxyDetails) {

		Proxy proxy = null;

		if (null != proxyDetails) {

			// Determine whether or not to use proxy

			proxy = new Proxy(Proxy.Type.HTTP, new InetSocketAddress(
					proxyDetails.getProxyHost(), proxyDetails.getProxyPort()));
		}

		return proxy;

	}

	/**
	 * This method returns the HTTP proxy host for the given proxy details.
	 * 
	 * @param proxyDetails
	 * @return
	 */
	private HttpHost getHttpProxySetting(ProxyDetails proxyDetails) {

		HttpHost proxy = null;
		proxy = new HttpHost(proxyDetails.getProxyHost(),
				proxyDetails.getProxyPort(), "http");

		return proxy;
	}

}
