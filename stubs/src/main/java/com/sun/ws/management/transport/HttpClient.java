/*
 * Stand-in for the WS-Management client library that no registry serves (stubs/, see README):
 * sends a SOAP message by HTTP(S) POST with basic authentication and reads the SOAP reply.
 */
package com.sun.ws.management.transport;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.X509Certificate;
import java.util.Base64;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;
import javax.net.ssl.X509TrustManager;
import javax.xml.soap.SOAPException;

import com.sun.ws.management.addressing.Addressing;

public final class HttpClient {

    private static X509TrustManager trustManager;
    private static HostnameVerifier hostnameVerifier;
    private static int connectTimeout = 60000;
    private static int readTimeout = 300000;

    private HttpClient() {
    }

    /** Trust manager for checked HTTPS connections (the JVM default when none is set). */
    public static synchronized void setTrustManager(X509TrustManager tm)
            throws NoSuchAlgorithmException, KeyManagementException {
        // This stub only stores tm for the connections that sendRequest opens. The library's
        // setTrustManager instead builds an SSL context from it and installs it as the JVM-wide
        // default HTTPS socket factory.
        trustManager = tm;
    }

    public static synchronized void setHostnameVerifier(HostnameVerifier hv) {
        // This stub only stores hv for sendRequest's own connections. The library sets it as the
        // JVM-wide default HTTPS hostname verifier.
        hostnameVerifier = hv;
    }

    /**
     * Posts msg to destination and returns the reply. Without certCheck, an HTTPS peer's certificate
     * and host name are not checked. A reply that is no SOAP message (e.g. 401) is an IOException.
     */
    public static Addressing sendRequest(Addressing msg, String destination, String user, String password,
            boolean certCheck) throws IOException, SOAPException {
        HttpURLConnection conn = (HttpURLConnection) new URL(destination).openConnection();
        if (conn instanceof HttpsURLConnection) {
            secure((HttpsURLConnection) conn, certCheck);
        }
        conn.setConnectTimeout(connectTimeout);
        conn.setReadTimeout(readTimeout);
        conn.setRequestMethod("POST");
        conn.setDoOutput(true);
        conn.setRequestProperty("Content-Type", Addressing.CONTENT_TYPE);
        if (user != null) {
            String token = user + ":" + (password == null ? "" : password);
            conn.setRequestProperty("Authorization",
                    "Basic " + Base64.getEncoder().encodeToString(token.getBytes(StandardCharsets.UTF_8)));
        }
        msg.writeTo(conn.getOutputStream());
        int status = conn.getResponseCode();
        InputStream in = status < 400 ? conn.getInputStream() : conn.getErrorStream();
        byte[] reply = in == null ? new byte[0] : readAll(in);
        String type = conn.getContentType();
        conn.disconnect();
        if (reply.length == 0 || type == null || !type.contains("xml")) {
            throw new IOException("HTTP " + status + " " + conn.getResponseMessage() + " from " + destination);
        }
        return new Addressing(new ByteArrayInputStream(reply));
    }

    private static byte[] readAll(InputStream in) throws IOException {
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[8192];
            for (int n; (n = in.read(buf)) > 0;) {
                out.write(buf, 0, n);
            }
            return out.toByteArray();
        } finally {
            in.close();
        }
    }

    private static synchronized void secure(HttpsURLConnection conn, boolean certCheck) throws IOException {
        TrustManager tm = trustManager;
        HostnameVerifier hv = hostnameVerifier;
        if (!certCheck) {
            tm = new X509TrustManager() {
                public void checkClientTrusted(X509Certificate[] chain, String authType) {
                }

                public void checkServerTrusted(X509Certificate[] chain, String authType) {
                }

                public X509Certificate[] getAcceptedIssuers() {
                    return new X509Certificate[0];
                }
            };
            hv = (host, session) -> true;
        }
        if (tm != null) {
            try {
                SSLContext context = SSLContext.getInstance("TLS");
                context.init(null, new TrustManager[] { tm }, null);
                conn.setSSLSocketFactory(context.getSocketFactory());
            } catch (GeneralSecurityException e) {
                throw new IOException(e);
            }
        }
        if (hv != null) {
            conn.setHostnameVerifier(hv);
        }
    }
}
