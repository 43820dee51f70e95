package com.selnenia.pg.spectre.business.common;

import com.selnenia.pg.spectre.commons.logging.FriendlyLogMessage;
import com.selnenia.pg.spectre.commons.logging.SpectreLogLevel;
import com.selnenia.pg.spectre.commons.utilities.ExceptionUtilities;

import java.io.IOException;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.net.MalformedURLException;
import java.net.Proxy;
import java.net.URL;
import java.net.URLConnection;

import org.apache.commons.codec.binary.Base64;
import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;

public abstract class URLConnectionMgr {

	private Logger logger = Logger.getLogger(URLConnectionMgr.class);

	public abstract ProxyDetails getProxyDetails();

	public InputStream connectToURL(String URLStr) {
		logger.debug("Entering method connectToURL() " + URLStr);
		ProxyDetails proxyDetails = getProxyDetails();
		return checkAndConnectToURL(URLStr, proxyDetails);
	}

	/**
	 * Checks if the string has a protocol specified (https/http/ftp). If it does not have then, appends
	 * https and connects to it. If that connection fails, then http is used for a connection. If that
	 * connection also fails, then ftp is used for the connection.
	 * In case, the string has a protocol specified, then it is used for the connection. If it
	 * fails, then no other protocols are used.
	 */
	private InputStream checkAndConnectToURL(String aURLStr, ProxyDetails aProxyDetails) {

		logger.debug("Entering method checkAndConnectToURL() ");
		boolean hasProtocol = StringUtils.contains(aURLStr, "://");

		if (hasProtocol == false) {
			logger.debug("Trying to see if the https/http/ftp prefixes help...");
			try {
				// https connection attempt
				String urlStr = "https://" + aURLStr;
				return connectToURLs(urlStr, aProxyDetails);
			} catch (Exception aExc) {
				logger.debug("HTTPS failed with an exception", aExc);
				logger.debug("Trying to see if the http/ftp prefixes help...");
				try {
					//http connection attempt
					String urlStr = "http://" + aURLStr;
					return connectToURLs(urlStr, aProxyDetails);
				} catch (Exception aExc1) {
					logger.debug("HTTP failed with an exception", aExc1);
					logger.debug("Trying to see if the ftp prefixes help...");
					//ftp connection attempt
					String urlStr = "ftp://" + aURLStr;
					try {
						return connectToURLs(urlStr, aProxyDetails);
					} catch (Exception aExc2) {
						logger.error("FTP failed with an exception", aExc2);
						ExceptionUtilities.handleSpectreRuntimeException(2004,
								aURLStr);
					}
				}
			}
		} else {
			logger.debug("There is already a prefix.");
			return connectToURLs(aURLStr, aProxyDetails);
		}
		return null;
	}

	// ftp connections are made without the proxy
	private InputStream connectToURLs(String aURLStr, ProxyDetails aProxyDetails) {
		if (aURLStr.contains("ftp://")) {
			return connectToUrl(aURLStr, null);
		} else {
			return connectToUrl(aURLStr, aProxyDetails);
		}
	}

	/**
	 * Checks if the connection was redirected to a different site. If it was redirected, then that is logged.
	 * 
	 * @param newURL
	 *            - redirected URL
	 * @param URLObj
	 *            - URL using which the connection was established.
	 */
	private void checkIfURLRedirected(URL newURL, URL URLObj) {
		logger.debug("Entering method checkIfURLRedirected() ");

		// Check if the URLObj and newURL are the same. If they are the same, then there is no redirection.
		if (!URLObj.sameFile(newURL)) {

			// if they are different, then there was a redirection.
			logger.info("Logging a user friendly log ");
			String friendlyLog = FriendlyLogMessage
					.createLogMessage("REDIRECTED_TO_DIFFERENT_URL", URLObj.toString(), newURL.toString());
			logger.log(SpectreLogLevel.USER_FACING_WARNING, friendlyLog);
		}
		logger.debug("Exiting method checkIfURLRedirected() ");
	}

	private InputStream connectToUrl(String strUrl, ProxyDetails aProxyDetails) {
		// Proxy setting
		Proxy proxy = getProxySetting(aProxyDetails);
		URLConnection connection = null;
		try {
			URL oldURL = new URL(strUrl);
			if (null != proxy) {
				connection = oldURL.openConnection(proxy);
				logger.debug("After the openConnection ");
				// Proxy Authentication Enabled?
				if (StringUtils.isNotBlank(aProxyDetails.getProxyUserName()) && StringUtils.isNotEmpty(aProxyDetails.getProxyUserName()) && StringUtils.isNotBlank(aProxyDetails.getProxyPassword()) && StringUtils.isNotEmpty(aProxyDetails.getProxyPassword())) {
					String enc = new String(Base64.encodeBase64(new String(aProxyDetails.getProxyUserName() + ":" + aProxyDetails.getProxyPassword()).getBytes()));
					connection.setRequestProperty("Proxy-Authorization", "Basic " + enc);

				}
			} else {
				logger.debug("No Proxy ------- ");
				connection = oldURL.openConnection();
			}
			logger.debug("Setting the timeouts");
			connection.setConnectTimeout((int) CommonConstants.ONE_MIN);
			connection.setReadTimeout((int) CommonConstants.ONE_MIN);

			connection.getContentLength();

			checkIfURLRedirected(connection.getURL(), oldURL);
			InputStream is;
			is = connection.getInputStream();
			return is;
		} catch (MalformedURLException e) {
			logger.error(e, e);
			ExceptionUtilities.handleSpectreRuntimeException(2005, e, strUrl);
		} catch (IOException aIOException) {
			logger.error(aIOException, aIOException);
			ExceptionUtilities.handleSpectreRuntimeException(2006, aIOException,
					strUrl);
		} catch (Exception aExc) {
			logger.error(aExc, aExc);
			ExceptionUtilities.handleSpectreRuntimeException(2006, aExc, strUrl);
		}
		return null;
	}

	private Proxy getProxySetting(ProxyDetails aProxyDetails) {
		Proxy proxy = null;
		if (null != aProxyDetails) {
			proxy =
					new Proxy(Proxy.Type.HTTP, new InetSocketAddress(aProxyDetails.getProxyHost(),
							aProxyDetails.getProxyPort()));
		}
		return proxy;
	}

}
