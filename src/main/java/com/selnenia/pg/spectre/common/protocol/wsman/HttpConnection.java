package com.selnenia.pg.spectre.common.protocol.wsman;

import com.sun.ws.management.transport.HttpClient;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.security.KeyStore;

import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import org.apache.log4j.Logger;

/**
 * The appliance's trust store of device certificates (one entry per device address), which the WS-Man
 * connections that check certificates trust. Kept in the file the setting spectre.truststore names (default
 * truststore.jks in the working folder), password from spectre.truststore.password.
 */
public final class HttpConnection {

    private static final Logger logger = Logger.getLogger(HttpConnection.class);

    private static KeyStore trustStore;

    private HttpConnection() {
    }

    private static File file() {
        return new File(System.getProperty("spectre.truststore", "truststore.jks"));
    }

    private static char[] password() {
        return System.getProperty("spectre.truststore.password", "changeit").toCharArray();
    }

    /** Loads the trust store (empty when its file does not exist yet) and makes the connections trust it. */
    public static synchronized void InitializeTrustStore() {
        try {
            KeyStore store = KeyStore.getInstance("JKS");
            if (file().exists()) {
                InputStream in = new FileInputStream(file());
                try {
                    store.load(in, password());
                } finally {
                    in.close();
                }
            } else {
                store.load(null, password());
            }
            trustStore = store;
            TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
            factory.init(store);
            for (TrustManager tm : factory.getTrustManagers()) {
                if (tm instanceof X509TrustManager) {
                    HttpClient.setTrustManager((X509TrustManager) tm);
                }
            }
        } catch (Exception e) {
            logger.error("Cannot load the trust store " + file(), e);
        }
    }

    /** Drops the certificate kept for a device address. */
    public static synchronized void RemoveHostFromTrustStore(String host) {
        try {
            if (trustStore == null) {
                InitializeTrustStore();
            }
            if (trustStore != null && host != null && trustStore.containsAlias(host.toLowerCase())) {
                trustStore.deleteEntry(host.toLowerCase());
            }
        } catch (Exception e) {
            logger.error("Cannot remove " + host + " from the trust store", e);
        }
    }

    /** Saves the trust store to its file and makes the connections trust what it now holds. */
    public static synchronized void WriteTrustStore() {
        if (trustStore == null) {
            return;
        }
        try {
            OutputStream out = new FileOutputStream(file());
            try {
                trustStore.store(out, password());
            } finally {
                out.close();
            }
            InitializeTrustStore();
        } catch (Exception e) {
            logger.error("Cannot write the trust store " + file(), e);
        }
    }
}
