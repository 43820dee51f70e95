/*
 * Opens a readable stream for a URL given as text, using either java.net.URLConnection or Apache
 * HttpClient, with proxy details supplied by a subclass. Each public entry point fetches the proxy
 * details once. When the text has no "://", it tries the https, http and ftp prefixes in that
 * order and stops at the first attempt that returns without an exception. FTP attempts bypass the
 * proxy. Failures are logged and passed to ExceptionUtilities with code 2004 (every prefix
 * failed), 2005 (malformed URL) or 2006 (I/O or other error). The caller owns any stream returned
 * and must close it.
 */
package com.selnenia.pg.spectre.business.common;

import com.selnenia.pg.spectre.commons.logging.FriendlyLogMessage;
import com.selnenia.pg.spectre.commons.logging.SpectreLogLevel;
import com.selnenia.pg.spectre.commons.utilities.ExceptionUtilities;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.Authenticator;
import java.net.InetSocketAddress;
import java.net.MalformedURLException;
import java.net.PasswordAuthentication;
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
 * Subclasses supply only the proxy configuration; all connection logic is shared here.
 */
public abstract class URLConnectionMgr {

    /**
     * Logger reference
     */
    private Logger logger = Logger.getLogger(URLConnectionMgr.class);

    /**
     * Called once per public request; a null result means connecting directly with no proxy.
     */
    public abstract ProxyDetails getProxyDetails();

    /**
     * Returns the response stream from the URLConnection path, or null when the failure handler
     * returns normally.
     */
    public InputStream connectToURL(String url) {

        logger.debug("Entering method connectToURL() " + url);

        ProxyDetails proxyDetails = getProxyDetails();

        return checkAndConnectToURL(url, proxyDetails);
    }

    private InputStream checkAndConnectToURL(String url, ProxyDetails proxyDetails) {
        logger.debug("Entering method checkAndConnectToURL() ");

        boolean containsPrefix = StringUtils.contains(url, "://");
        if (!containsPrefix) {
            logger.debug("Trying to see if the https/http/ftp prefixes help...");
            try {
                String httpsURL = "https://" + url;
                return connectToURLs(httpsURL, proxyDetails);
            } catch (Exception httpsExc) {
                logger.debug("HTTPS failed with an exception", httpsExc);
                logger.debug("Trying to see if the http/ftp prefixes help...");
                try {
                    String httpURL = "http://" + url;
                    return connectToURLs(httpURL, proxyDetails);
                } catch (Exception httpExc) {
                    logger.debug("HTTP failed with an exception", httpExc);
                    logger.debug("Trying to see if the ftp prefixes help...");
                    String ftpURL = "ftp://" + url;
                    try {
                        return connectToURLs(ftpURL, proxyDetails);
                    } catch (Exception ftpExc) {
                        logger.error("FTP failed with an exception", ftpExc);
                        // Code 2004 receives the text as the caller gave it, without any prefix.
                        ExceptionUtilities.handleSpectreRuntimeException(2004, url);

                    }
                }
            }
        } else {
            logger.debug("There is already a prefix.");
            // If there is a prefix then just try directly
            return connectToURLs(url, proxyDetails);
        }

        // Reached only when every prefixed attempt failed and the handler returned normally.
        return null;
    }

    private InputStream connectToURLs(String url, ProxyDetails proxyDetails) {
        if (url.contains("ftp://")) {
            // Don't use any proxy settings for FTP
            return connectToUrl(url, null);
        } else {
            return connectToUrl(url, proxyDetails);
        }
    }

    /**
     * Same contract as connectToURL, but the fetch goes through HttpClient; closing the returned
     * stream releases the client built for it.
     */
    public InputStream connectToURLUsingHttpClient(String url) {

        logger.debug("Entering method connectToURLUsingHttpClient() " + url);

        ProxyDetails proxyDetails = getProxyDetails();

        return checkAndConnectToURLUsingHttpClient(url, proxyDetails);
    }

    /**
     * Mirrors the prefix order and fallback rules of checkAndConnectToURL, passing each attempt to
     * the HttpClient path.
     */
    private InputStream checkAndConnectToURLUsingHttpClient(String url, ProxyDetails proxyDetails) {
        logger.debug("Entering method checkAndConnectToURLUsingHttpClient() ");

        boolean containsPrefix = StringUtils.contains(url, "://");
        if (!containsPrefix) {
            logger.debug("Trying to see if the https/http/ftp prefixes help...");
            try {
                String httpsURL = "https://" + url;
                return connectToURLsUsingHttpClient(httpsURL, proxyDetails);
            } catch (Exception httpsExc) {
                logger.debug("HTTPS failed with an exception", httpsExc);
                logger.debug("Trying to see if the http/ftp prefixes help...");
                try {
                    String httpURL = "http://" + url;
                    return connectToURLsUsingHttpClient(httpURL, proxyDetails);
                } catch (Exception httpExc) {
                    logger.debug("HTTP failed with an exception", httpExc);
                    logger.debug("Trying to see if the ftp prefixes help...");
                    String ftpURL = "ftp://" + url;
                    try {
                        return connectToURLsUsingHttpClient(ftpURL, proxyDetails);
                    } catch (Exception ftpExc) {
                        logger.error("FTP failed with an exception", ftpExc);
                        ExceptionUtilities.handleSpectreRuntimeException(2004, url);

                    }
                }
            }
        } else {
            logger.debug("There is already a prefix.");
            // If there is a prefix then just try directly
            return connectToURLsUsingHttpClient(url, proxyDetails);
        }

        return null;
    }

    /**
     * With null details, connectToUrlUsingHttpClient builds a client that uses no proxy.
     */
    private InputStream connectToURLsUsingHttpClient(String url, ProxyDetails proxyDetails) {
        if (url.contains("ftp://")) {
            // Don't use any proxy settings for FTP
            return connectToUrlUsingHttpClient(url, null);
        } else {
            return connectToUrlUsingHttpClient(url, proxyDetails);
        }
    }

    private void checkIfURLRedirected(URL newURL, URL oldURL) {
        logger.debug("Entering method checkIfURLRedirected() ");
        if (!oldURL.sameFile(newURL)) {

            logger.info("Logging a user friendly log ");
            String msg = FriendlyLogMessage.createLogMessage("REDIRECTED_TO_DIFFERENT_URL",
                    oldURL.toString(), newURL.toString());
            logger.log(SpectreLogLevel.USER_FACING_WARNING, msg);
        }
        logger.debug("Exiting method checkIfURLRedirected() ");
    }

    /**
     * Opens the URL through the java.net API; the proxy object is null exactly when proxyDetails
     * is null.
     */
    private InputStream connectToUrl(String url, ProxyDetails proxyDetails) {
        Proxy proxy = getProxySetting(proxyDetails);
        URLConnection connection = null;

        try {
            URL urlObj = new URL(url);
            if (null != proxy) {
                connection = urlObj.openConnection(proxy);
                logger.debug("After the openConnection ");
                // Credentials are applied only when both the user name and the password contain
                // non-whitespace characters.
                if (StringUtils.isNotBlank(proxyDetails.getProxyUserName())
                        && StringUtils.isNotEmpty(proxyDetails.getProxyUserName())
                        && StringUtils.isNotBlank(proxyDetails.getProxyPassword())
                        && StringUtils.isNotEmpty(proxyDetails.getProxyPassword())) {

                    String username = proxyDetails.getProxyUserName();
                    String password = proxyDetails.getProxyPassword();
                    String user = username + ":" + password;
                    // Builds the Basic scheme value by Base64-encoding "user:pass" in the platform
                    // default charset.
                    String encoded = new String(Base64.encodeBase64(new String(user).getBytes()));
                    connection.setRequestProperty("Proxy-Authorization", "Basic " + encoded);
                    // Authenticator.setDefault replaces the default authenticator for the whole
                    // JVM, so these proxy credentials answer any later authentication challenge in
                    // the process, not just this connection.
                    Authenticator.setDefault(new Authenticator() {
                        @Override
                        protected PasswordAuthentication getPasswordAuthentication() {
                            return new PasswordAuthentication(proxyDetails.getProxyUserName(),
                                    proxyDetails.getProxyPassword().toCharArray());
                        }
                    });

                }

            } else {
                logger.debug("No Proxy ------- ");
                connection = urlObj.openConnection();
            }
            logger.debug("Setting the timeouts");
            // The timeouts are set before the connection is actually made by the next call; both
            // are 60000 ms, or 60 seconds.
            connection.setConnectTimeout(60000);
            connection.setReadTimeout(60000);

            // The return value is unused; the call forces the request to be sent, so getURL below
            // reflects any redirect already followed.
            connection.getContentLength();

            checkIfURLRedirected(connection.getURL(), urlObj);
            // On HTTP connections this can throw IOException for error status codes, which is
            // reported as code 2006.
            return connection.getInputStream();

        } catch (MalformedURLException e) {
            logger.error(e, e);
            ExceptionUtilities.handleSpectreRuntimeException(2005, e, url);
        } catch (IOException ioe) {
            logger.error(ioe, ioe);
            ExceptionUtilities.handleSpectreRuntimeException(2006, ioe, url);
        } catch (Exception aExc) {
            logger.error(aExc, aExc);
            ExceptionUtilities.handleSpectreRuntimeException(2006, aExc, url);
        }

        // Reached only if the failure handler returns normally.
        return null;
    }

    /**
     * Builds a fresh client on every call. On failure the client is closed here; on success it is
     * closed when the caller closes the wrapped stream.
     */
    private InputStream connectToUrlUsingHttpClient(String url, ProxyDetails proxyDetails) {
        try {
            CloseableHttpClient httpClient = null;

            if (null != proxyDetails) {

                HttpHost proxy = getHttpProxySetting(proxyDetails);

                // Uses the same non-blank rule as connectToUrl; unless both values are present,
                // the client uses the proxy without credentials.
                if (StringUtils.isNotBlank(proxyDetails.getProxyUserName())
                        && StringUtils.isNotEmpty(proxyDetails.getProxyUserName())
                        && StringUtils.isNotBlank(proxyDetails.getProxyPassword())
                        && StringUtils.isNotEmpty(proxyDetails.getProxyPassword())) {

                    logger.debug("Credentials And Proxy Present");
                    Credentials proxyCreds = new UsernamePasswordCredentials(proxyDetails.getProxyUserName(),
                            proxyDetails.getProxyPassword());
                    // The credentials are scoped to the proxy host and port only, so they are not
                    // offered to the target server.
                    AuthScope proxyScope = new AuthScope(proxyDetails.getProxyHost(), proxyDetails.getProxyPort());
                    CredentialsProvider credsProvider = new BasicCredentialsProvider();
                    credsProvider.setCredentials(proxyScope, proxyCreds);
                    httpClient = HttpClientBuilder.create().setProxy(proxy).setDefaultCredentialsProvider(credsProvider)
                            .build();

                } else {
                    logger.debug("Proxy Present");
                    httpClient = HttpClientBuilder.create().setProxy(proxy).build();
                }
            } else {
                logger.debug("No Proxy");
                httpClient = HttpClientBuilder.create().build();
            }

            HttpGet request = new HttpGet(url);

            // An effectively final copy, so the anonymous stream class below can close the client.
            final CloseableHttpClient client = httpClient;
            InputStream content;
            try {
                HttpResponse response = httpClient.execute(request);
                HttpEntity entity = response.getEntity();
                int responseCode = response.getStatusLine().getStatusCode();

                logger.debug("Request Url: " + request.getURI());
                logger.debug("Response Code: " + responseCode);
                // Example: a 404 becomes an IOException. The catch below closes the client and
                // rethrows, and the outer handler reports code 2006. The bodies of responses with
                // codes below 400 are returned.
                if (responseCode >= 400) {
                    throw new IOException("Server returned HTTP response code: " + responseCode + " for URL: " + url);
                }
                content = entity.getContent();
            } catch (Exception e) {
                // Closing the client before rethrowing keeps a failed attempt from holding its
                // connection; the rethrow then reaches the outer catch blocks.
                client.close();
                throw e;
            }
            // Closing the returned stream also closes the client built for this download.
            return new FilterInputStream(content) {
                @Override
                public void close() throws IOException {
                    try {
                        // The finally block closes the client even if closing the content stream
                        // throws.
                        super.close();
                    } finally {
                        client.close();
                    }
                }
            };

        } catch (MalformedURLException e) {
            logger.error(e, e);
            ExceptionUtilities.handleSpectreRuntimeException(2005, e, url);
        } catch (IOException ioe) {
            logger.error(ioe, ioe);
            ExceptionUtilities.handleSpectreRuntimeException(2006, ioe, url);
        } catch (Exception aExc) {
            logger.error(aExc, aExc);
            ExceptionUtilities.handleSpectreRuntimeException(2006, aExc, url);
        }

        // Reached only if the failure handler returns normally.
        return null;
    }

    /**
     * Returns null for null details, which connectToUrl reads as "no proxy"; otherwise returns an
     * HTTP-type proxy at the given host and port.
     */
    private Proxy getProxySetting(ProxyDetails proxyDetails) {
        Proxy proxy = null;

        if (null != proxyDetails) {
            proxy = new Proxy(Proxy.Type.HTTP,
                    new InetSocketAddress(proxyDetails.getProxyHost(), proxyDetails.getProxyPort()));
        }
        return proxy;
    }

    /**
     * Callers pass only non-null details; the proxy itself is reached over plain "http", even for
     * https targets.
     */
    private HttpHost getHttpProxySetting(ProxyDetails proxyDetails) {
        HttpHost proxy = null;

        proxy = new HttpHost(proxyDetails.getProxyHost(), proxyDetails.getProxyPort(), "http");

        return proxy;
    }
}
