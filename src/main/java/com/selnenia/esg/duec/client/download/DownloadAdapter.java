package com.selnenia.esg.duec.client.download;

import com.selnenia.sm.downloader.DSMAuthenticationParameters;
import com.selnenia.sm.downloader.DSMDownloader;
import com.selnenia.sm.downloader.DSMProxy;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.zip.GZIPInputStream;

/**
 * Downloads catalog files from an update source (FTP or HTTP site, CIFS share) into a local folder and extracts
 * gzipped catalogs. Every method answers whether it succeeded; failures are logged.
 */
public class DownloadAdapter {

    private static final Logger logger = Logger.getLogger(DownloadAdapter.class.getName());
    private static final String CATALOG_FOLDER = "catalog";
    private static final String GZ_CATALOG = "catalog.gz";

    /**
     * Downloads the gzipped catalog catalog/catalog.gz of the update site sourceLocation over the protocol (FTP,
     * HTTP or HTTPS) to cacheLocation/catalog/catalog.gz, through the proxy when a proxy host is given (the order
     * of the arguments is the one the update centre passes them in).
     */
    public boolean downloadGZipCatalogFile(String userName, String password, String proxyHost, int proxyPort,
            String proxyProtocol, String proxyUserName, String proxyPassword, String sourceLocation,
            String cacheLocation, String protocol) {
        String url = ConnectivityAdapter.url(protocol == null ? "ftp" : protocol.toLowerCase(), sourceLocation,
                CATALOG_FOLDER, GZ_CATALOG);
        return download(url, userName, password, proxy(proxyHost, proxyPort, proxyUserName, proxyPassword),
                new File(new File(cacheLocation, CATALOG_FOLDER), GZ_CATALOG));
    }

    /**
     * Extracts the gzipped file into the folder, under its name without ".gz".
     */
    public boolean extractGZipCatalog(String fileFullPath, String targetFolder) {
        try {
            String name = new File(fileFullPath).getName();
            if (name.toLowerCase().endsWith(".gz")) {
                name = name.substring(0, name.length() - 3);
            }
            return save(new GZIPInputStream(new FileInputStream(fileFullPath)), new File(targetFolder, name));
        } catch (Exception e) {
            logger.log(Level.WARNING, "Extraction of " + fileFullPath + " failed", e);
            return false;
        }
    }

    /**
     * Copies \\host\share\fileName (the share may include folders) to targetFolder/fileName.
     */
    public boolean downloadFromCIFS(String host, String domain, String userName, String password, String share,
            String fileName, String targetFolder) {
        try {
            DSMAuthenticationParameters auth = new DSMAuthenticationParameters();
            auth.setDomainName(domain);
            auth.setUserName(userName);
            auth.setPassword(password);
            return save(DSMDownloader.openShareFile(ConnectivityAdapter.uncPath(host, share, fileName), auth),
                    new File(targetFolder, fileName));
        } catch (Exception e) {
            logger.log(Level.WARNING, "Download from share " + share + " of " + host + " failed", e);
            return false;
        }
    }

    /**
     * Downloads ftp://host/folder/fileName to targetFolder/fileName, through the proxy when it is required.
     */
    public boolean downloadFromFTP(String host, String userName, String password, String proxyProtocol,
            String proxyHost, String proxyUserName, String proxyPassword, int proxyPort, String folder,
            String fileName, String targetFolder, boolean proxyRequired) {
        return download(ConnectivityAdapter.url("ftp", host, folder, fileName), userName, password,
                proxyRequired ? proxy(proxyHost, proxyPort, proxyUserName, proxyPassword) : null,
                new File(targetFolder, fileName));
    }

    /**
     * Downloads http://host/folder/fileName (host may carry its own scheme) to targetFolder/fileName, through
     * the proxy when it is required.
     */
    public boolean downloadFromHTTP(String host, String proxyProtocol, String proxyHost, String proxyUserName,
            String proxyPassword, int proxyPort, String folder, String fileName, String targetFolder,
            boolean proxyRequired) {
        return download(ConnectivityAdapter.url("http", host, folder, fileName), null, null,
                proxyRequired ? proxy(proxyHost, proxyPort, proxyUserName, proxyPassword) : null,
                new File(targetFolder, fileName));
    }

    /**
     * As downloadFromHTTP, over HTTPS.
     */
    public boolean downloadFromHTTPS(String host, String proxyProtocol, String proxyHost, String proxyUserName,
            String proxyPassword, int proxyPort, String folder, String fileName, String targetFolder,
            boolean proxyRequired) {
        return download(ConnectivityAdapter.url("https", host, folder, fileName), null, null,
                proxyRequired ? proxy(proxyHost, proxyPort, proxyUserName, proxyPassword) : null,
                new File(targetFolder, fileName));
    }

    private static boolean download(String url, String user, String password, DSMProxy proxy, File to) {
        try {
            return save(DSMDownloader.openUrl(url, user, password, proxy), to);
        } catch (Exception e) {
            logger.log(Level.WARNING, "Download of " + url + " failed", e);
            return false;
        }
    }

    private static boolean save(InputStream in, File to) throws Exception {
        if (to.getParentFile() != null) {
            to.getParentFile().mkdirs();
        }
        DSMDownloader.copy(in, new FileOutputStream(to));
        return true;
    }

    static DSMProxy proxy(String host, int port, String user, String password) {
        if (host == null || host.isEmpty()) {
            return null;
        }
        DSMProxy proxy = new DSMProxy();
        proxy.setURL(host);
        proxy.setPortNumber(port);
        proxy.setProxyUserName(user);
        proxy.setProxyPassword(password);
        return proxy;
    }
}
