/*
 * Probes an update source by opening its catalog file and closing it at once, over a CIFS share or
 * over an FTP, HTTP or HTTPS URL. Each public method builds the location with uncPath or url and
 * returns true when opening and closing succeed; any exception is logged at INFO and turned into
 * false. Only FTP sends a user name and password; the HTTP and HTTPS checks pass null credentials.
 * DownloadAdapter builds its locations and proxies with the same helpers.
 */
package com.selnenia.esg.duec.client.download;

import com.selnenia.sm.downloader.DSMAuthenticationParameters;
import com.selnenia.sm.downloader.DSMDownloader;

import java.io.InputStream;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Tests whether the catalog file of an update source can be read: the file is opened and closed again.
 */
public class ConnectivityAdapter {

    private static final Logger logger = Logger.getLogger(ConnectivityAdapter.class.getName());

    /**
     * The domain, user name and password go into the share login; the file is opened by its UNC
     * path built from host, share and file name.
     */
    public boolean checkCIFS(String host, String domain, String userName, String password, String share, String fileName) {
        DSMAuthenticationParameters auth = new DSMAuthenticationParameters();
        auth.setDomainName(domain);
        auth.setUserName(userName);
        auth.setPassword(password);
        try {
            // Opening alone counts as success; nothing is read. A null share throws inside the
            // try, so the method returns false.
            close(DSMDownloader.openShareFile(uncPath(host, share, fileName), auth));
            return true;
        } catch (Exception e) {
            logger.log(Level.INFO, "Share " + share + " of " + host + " cannot be read", e);
            return false;
        }
    }

    public boolean checkFTP(String host, String userName, String password, String proxyProtocol, String proxyHost,
            String proxyUserName, String proxyPassword, int proxyPort, String folder, String fileName,
            boolean proxyRequired) {
        // The url is built before check's try block, so a null host throws from contains and
        // reaches the caller instead of producing false.
        return check(url("ftp", host, folder, fileName), userName, password, proxyRequired, proxyHost, proxyPort,
                proxyUserName, proxyPassword);
    }

    public boolean checkHTTP(String host, String proxyProtocol, String proxyHost, String proxyUserName,
            String proxyPassword, int proxyPort, String folder, String fileName, boolean proxyRequired) {
        return check(url("http", host, folder, fileName), null, null, proxyRequired, proxyHost, proxyPort,
                proxyUserName, proxyPassword);
    }

    public boolean checkHTTPS(String host, String proxyProtocol, String proxyHost, String proxyUserName,
            String proxyPassword, int proxyPort, String folder, String fileName, boolean proxyRequired) {
        return check(url("https", host, folder, fileName), null, null, proxyRequired, proxyHost, proxyPort,
                proxyUserName, proxyPassword);
    }

    private static boolean check(String url, String user, String password, boolean proxyRequired, String proxyHost,
            int proxyPort, String proxyUser, String proxyPassword) {
        try {
            // The proxy is built only when proxyRequired is true, and DownloadAdapter.proxy gives
            // null for a null or empty proxy host, so that case opens the URL directly.
            close(DSMDownloader.openUrl(url, user, password,
                    proxyRequired ? DownloadAdapter.proxy(proxyHost, proxyPort, proxyUser, proxyPassword) : null));
            return true;
        } catch (Exception e) {
            logger.log(Level.INFO, url + " cannot be read", e);
            return false;
        }
    }

    /**
     * @return scheme://host/folder/fileName, or host/folder/fileName when host already has a scheme
     */
    static String url(String scheme, String host, String folder, String fileName) {
        StringBuilder sb = new StringBuilder(host.contains("://") ? host : scheme + "://" + host);
        if (folder != null && !folder.isEmpty()) {
            sb.append('/').append(folder);
        }
        // The file name is always appended; a null one becomes the text null.
        return sb.append('/').append(fileName).toString();
    }

    static String uncPath(String host, String share, String fileName) {
        // Slashes in the share become backslashes: host srv, share pub/cat and file c.xml give
        // \\srv\pub\cat\c.xml.
        return "\\\\" + host + "\\" + share.replace('/', '\\') + "\\" + fileName;
    }

    /**
     * Any failure while closing reaches the caller's catch, so that source counts as unreadable.
     */
    private static void close(InputStream in) throws Exception {
        in.close();
    }
}
