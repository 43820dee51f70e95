package com.selnenia.pg.spectre.rest.client;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.util.Base64;

import org.apache.http.client.config.RequestConfig;
import org.apache.http.conn.ssl.NoopHostnameVerifier;
import org.apache.http.conn.ssl.SSLConnectionSocketFactory;
import org.apache.http.conn.ssl.TrustAllStrategy;
import org.apache.http.impl.client.CloseableHttpClient;
import org.apache.http.impl.client.HttpClients;
import org.apache.http.ssl.SSLContextBuilder;

/**
 * Connection details of a modular chassis' REST interface: its address (host or host:port), the
 * credentials and the Authorization header they give (basic authentication), and the HTTP client
 * the calls go through.
 */
public class RestClient {

    private final String ipHostName;
    private final String username;
    private final String password;

    public RestClient(String ipHostName, String username, String password) {
        this.ipHostName = ipHostName;
        this.username = username;
        this.password = password;
    }

    public String getIpHostName() {
        return ipHostName;
    }

    public String getUsername() {
        return username;
    }

    public String getPassword() {
        return password;
    }

    /** "Basic" and the encoded credentials; empty when there is no user name. */
    public String getAuthorizationHeader() {
        if (username == null || username.isEmpty()) {
            return "";
        }
        String token = username + ":" + (password == null ? "" : password);
        return "Basic " + Base64.getEncoder().encodeToString(token.getBytes(StandardCharsets.UTF_8));
    }

    /**
     * An HTTP client that accepts the chassis' self-signed certificate (any certificate, any host
     * name), with the connection and receive time-outs of RestClientConstants.
     */
    public static CloseableHttpClient createHttpClient_AcceptsUntrustedCerts() throws GeneralSecurityException {
        SSLConnectionSocketFactory sockets = new SSLConnectionSocketFactory(
                new SSLContextBuilder().loadTrustMaterial(null, TrustAllStrategy.INSTANCE).build(),
                NoopHostnameVerifier.INSTANCE);
        RequestConfig config = RequestConfig.custom()
                .setConnectTimeout((int) RestClientConstants.CONNECTION_TIME_OUT)
                .setSocketTimeout((int) RestClientConstants.RECEIVE_TIME_OUT).build();
        return HttpClients.custom().setSSLSocketFactory(sockets).setDefaultRequestConfig(config).build();
    }

    /**
     * The client of createHttpClient_AcceptsUntrustedCerts(), or, when bCertCheck is set (the device's or
     * credential's certificate check), one with the same time-outs that verifies the certificate and host name.
     */
    public static CloseableHttpClient createHttpClient(boolean bCertCheck) throws GeneralSecurityException {
        if (!bCertCheck) {
            return createHttpClient_AcceptsUntrustedCerts();
        }
        RequestConfig config = RequestConfig.custom()
                .setConnectTimeout((int) RestClientConstants.CONNECTION_TIME_OUT)
                .setSocketTimeout((int) RestClientConstants.RECEIVE_TIME_OUT).build();
        return HttpClients.custom().setDefaultRequestConfig(config).build();
    }
}
