/*
 * Replacement for the update-package download library (com.selnenia.sm.downloader) that no registry serves
 * (stubs/, see README): reads and writes files over HTTP(S) and FTP (URLs, optionally through a proxy) and on
 * CIFS shares (\\host\share\path or smb://host/share/path) or local folders.
 */
package com.selnenia.sm.downloader;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.URL;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import java.util.Base64;

import jcifs.smb.NtlmPasswordAuthentication;
import jcifs.smb.SmbFile;
import jcifs.smb.SmbFileInputStream;
import jcifs.smb.SmbFileOutputStream;

public final class DSMDownloader {

    private static final int TIMEOUT_MS = 30000;

    private DSMDownloader() {
    }

    /**
     * Opens a URL (http, https, ftp) for reading; user and password go into the URL for FTP and into a Basic
     * authorization header for HTTP. HTTP answers other than 200 fail.
     */
    public static InputStream openUrl(String url, String user, String password, DSMProxy proxy) throws IOException {
        URL u = new URL(url);
        if ("ftp".equalsIgnoreCase(u.getProtocol()) && user != null && !user.isEmpty() && u.getUserInfo() == null) {
            u = new URL("ftp://" + enc(user) + ":" + enc(password) + "@" + u.getHost()
                    + (u.getPort() > 0 ? ":" + u.getPort() : "") + u.getFile());
        }
        URLConnection con = proxy == null || proxy.getURL() == null ? u.openConnection()
                : u.openConnection(new Proxy(Proxy.Type.HTTP, new InetSocketAddress(proxy.getURL(), proxy.getPortNumber())));
        con.setConnectTimeout(TIMEOUT_MS);
        con.setReadTimeout(TIMEOUT_MS);
        if (con instanceof HttpURLConnection) {
            if (user != null && !user.isEmpty()) {
                con.setRequestProperty("Authorization", basic(user, password));
            }
            if (proxy != null && proxy.getProxyUserName() != null && !proxy.getProxyUserName().isEmpty()) {
                con.setRequestProperty("Proxy-Authorization", basic(proxy.getProxyUserName(), proxy.getProxyPassword()));
            }
            int code = ((HttpURLConnection) con).getResponseCode();
            if (code != HttpURLConnection.HTTP_OK) {
                throw new IOException("HTTP " + code + " for " + url);
            }
        }
        return con.getInputStream();
    }

    /**
     * Opens a file on a CIFS share or in a local folder for reading.
     */
    public static InputStream openShareFile(String path, DSMAuthenticationParameters auth) throws IOException {
        if (isCifs(path)) {
            return new SmbFileInputStream(smb(path, auth));
        }
        return new FileInputStream(path);
    }

    /**
     * Opens a file on a CIFS share or in a local folder for writing, making its folders.
     */
    public static OutputStream createShareFile(String path, DSMAuthenticationParameters auth) throws IOException {
        if (isCifs(path)) {
            SmbFile f = smb(path, auth);
            SmbFile parent = new SmbFile(f.getParent(), (NtlmPasswordAuthentication) f.getPrincipal());
            if (!parent.exists()) {
                parent.mkdirs();
            }
            return new SmbFileOutputStream(f);
        }
        File f = new File(path);
        if (f.getParentFile() != null) {
            f.getParentFile().mkdirs();
        }
        return new FileOutputStream(f);
    }

    public static void copy(InputStream in, OutputStream out) throws IOException {
        try {
            byte[] buf = new byte[8192];
            int n;
            while ((n = in.read(buf)) != -1) {
                out.write(buf, 0, n);
            }
        } finally {
            in.close();
            out.close();
        }
    }

    public static boolean isCifs(String path) {
        return path.startsWith("\\\\") || path.startsWith("//") || path.toLowerCase().startsWith("smb://");
    }

    private static SmbFile smb(String path, DSMAuthenticationParameters auth) throws IOException {
        String p = path.toLowerCase().startsWith("smb://") ? path.substring(6) : path.replace('\\', '/').replaceAll("^/+", "");
        NtlmPasswordAuthentication ntlm = auth == null || auth.getUserName() == null
                ? NtlmPasswordAuthentication.ANONYMOUS
                : new NtlmPasswordAuthentication(auth.getDomainName(), auth.getUserName(), auth.getPassword());
        return new SmbFile("smb://" + p, ntlm);
    }

    private static String basic(String user, String password) {
        return "Basic " + Base64.getEncoder().encodeToString((user + ":" + (password == null ? "" : password))
                .getBytes(StandardCharsets.UTF_8));
    }

    private static String enc(String s) throws IOException {
        return java.net.URLEncoder.encode(s == null ? "" : s, "UTF-8");
    }
}
