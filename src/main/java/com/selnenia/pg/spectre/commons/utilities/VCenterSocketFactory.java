/*
 * Builds TLS socket factories for vCenter connections whose server-certificate checks run through
 * a trust manager built from the JVM's cacerts key store. When a chain fails that check, the chain
 * is added to the store, written back to the file, and checked once more. Shared state is kept in
 * static fields: the loaded KeyStore, the file's last-modified time, and the current
 * X509TrustManager. InitializeTrustStore loads the store and later reloads it when the file's
 * timestamp changes, UpdateTrustManager rebuilds the trust manager after every load or change, and
 * WriteTrustStore saves the store back to the file.
 */
package com.selnenia.pg.spectre.commons.utilities;

import com.selnenia.pg.spectre.commons.logging.FriendlyLogMessage;
import com.selnenia.pg.spectre.commons.logging.SpectreLogLevel;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.security.KeyStore;
import java.security.SecureRandom;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSession;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import org.apache.log4j.Logger;

/**
 * SSLSocketFactory for VCenter - untrusted server certificates are imported
 * into the trust store and then accepted.
 *
 */
public class VCenterSocketFactory {

    private static Logger log = Logger.getLogger(VCenterSocketFactory.class);

   /**
    * Stays null until InitializeTrustStore creates it; AddVCenterCertToKeyStore and
    * WriteTrustStore do nothing while it is null.
    */
   private static KeyStore truststore = null;

   /**
    * Timestamp of the cacerts file at the last read or write, compared with File.lastModified to
    * decide whether to reload; 0 means none has been recorded yet.
    */
   private static long trustStoreLastModified = 0;

     /**
    * X509 Trust Manager backed by the loaded trust store.
    */
    private static X509TrustManager vCenterTrustManager = null;

    /**
     * Returns null if any step throws, because the exception is only logged. Each call builds a
     * new SSLContext around a new VCenterSDKTrustManager, which reads the static
     * vCenterTrustManager during each handshake, so later store updates also reach factories
     * returned earlier.
     */
    public static SSLSocketFactory getSocketFactory() {

        SSLSocketFactory factory = null;
        try {
            // Loading runs only while no trust manager exists; once one is set, this method no
            // longer checks the file timestamp.
            if (vCenterTrustManager == null) {
                InitializeTrustStore();
            }
            TrustManager[] trustAllCerts = new TrustManager[] {
                new VCenterSDKTrustManager()
            };

            SSLContext sc = SSLContext.getInstance("TLS");
            // Null key managers mean the client presents no certificate of its own.
            sc.init(null, trustAllCerts, new SecureRandom());
            factory = sc.getSocketFactory();
        }
        catch (Exception exc) {
            log.error(exc);
        }

        return factory;
    }

    /**
     * Created on the first call to getHostNameVerifier and reused afterwards; its verify method
     * returns true for every host name.
     */
    private static HostnameVerifier hv = null;

    public static HostnameVerifier getHostNameVerifier() {
        if (hv == null) {
            hv = new HostnameVerifier() {
                @Override
                public boolean verify(String urlHostName, SSLSession session) {
                    return true;
                }
            };
        }
        
        return hv;
    }
        
    /**
     * Sends server chains to the store-backed manager; if that manager rejects a chain, the chain
     * is imported and checked again, so a second CertificateException ends the handshake. Client
     * chains are never checked, and the accepted-issuer list is empty.
     */
    public static class VCenterSDKTrustManager implements X509TrustManager {

        private static Logger log = Logger.getLogger(VCenterSDKTrustManager.class);

        @Override
        public X509Certificate[] getAcceptedIssuers() {
            return new X509Certificate[0];
        }
        
        @Override
        public void checkClientTrusted(X509Certificate[] certs, String authType) throws CertificateException {        
        }

        @Override
        public void checkServerTrusted(X509Certificate[] certs, String authType) throws CertificateException {
            log.info("VCenterSDKTrustManager: Inside isServerTrusted");
            try {
                // When no store-backed manager exists, the method only logs and returns normally,
                // so the handshake goes on.
                if (vCenterTrustManager != null) {
                    vCenterTrustManager.checkServerTrusted(certs, authType);        
                } else {
                    log.error("vCenterTrustManager is null");
                }
            }
            catch (CertificateException certExp) {
                log.warn("The certificate is not verified, trying to import certificate");
                // An empty destIP makes the import use each certificate's subject DN as the base
                // of its alias.
                VCenterSocketFactory.AddVCenterCertToKeyStore("", certs);
                log.info("Successfully imported certificate");
                log.info("Checking the certificate trust");
                // The import calls UpdateTrustManager, so this second check runs against a manager
                // rebuilt with the new entries.
                vCenterTrustManager.checkServerTrusted(certs, authType);        
            }
        }
    }

    /**
     * For example, a java.home of /opt/jre gives /opt/jre/lib/security/cacerts; the fixed fallback
     * is used only when the property is unset.
     */
    private static String GetCertPath() {
        String certPath = null;
        String java_home = System.getProperty("java.home");

        if (java_home == null) {
            java_home = "/usr/lib/jvm/java/jre";
        }

        certPath = java_home + "/lib/security/cacerts";
        return certPath;
    }

    /**
     * Uses the standard javax.net.ssl.trustStorePassword property, or the literal default below
     * when it is unset.
     */
    private static String GetCertPassword() {
        String certPassword = null;

        certPassword =
            System.getProperty("javax.net.ssl.trustStorePassword");
        if (certPassword == null) {
            certPassword = "changeit";
        }

        return certPassword;
    }
    
    public synchronized static void InitializeTrustStore() {
        String certPath = GetCertPath();
        String certPassword = GetCertPassword();
        InputStream ksStream = null;

        try {
            if (truststore == null) {
                log.info("Initializing Trust Store for VCenter connections.");
                try {
                    // When the file is missing, ksStream stays null and KeyStore.load(null, ...)
                    // creates an empty store, so truststore becomes empty rather than null and the
                    // timestamp stays 0.
                    ksStream = new FileInputStream(certPath);
                }
                catch (FileNotFoundException e) {
                    log.error("File  " + certPath + "Not Found: " + e.getMessage());
                }

                try {
                    truststore = KeyStore.getInstance(KeyStore.getDefaultType());
                    truststore.load(ksStream, certPassword.toCharArray());
                    // The timestamp is recorded only when the store was actually read from the
                    // file.
                    if (ksStream != null) {
                        File f = new File(certPath);
                        trustStoreLastModified = f.lastModified();
                    }
                    UpdateTrustManager();
                    log.info("Trust Store for VCenter connections initialized successfully.");
                }
                catch (FileNotFoundException e) {
                    log.error("File  " + certPath + "Not Found: " + e.getMessage());
                }
                catch (Exception e) {
                    log.error("Exception in InitializeTrustStore " + e.getMessage());
                }            
            } else {
                File f = new File(certPath);
                /* check if the trust store file changed and needs to be reloaded */
                log.info("InitializeTrustStore: Trust Store already initialized."); 
                // The boxed Long is unboxed for the != against the long field, so the comparison
                // is by value.
                Long lstModifiedDt = f.lastModified();
                if (lstModifiedDt != trustStoreLastModified) {
                    log.info("InitializeTrustStore: Trust Store needs to be reloaded"); 
                    try {
                        ksStream = new FileInputStream(certPath);
                        // Reloads the existing KeyStore object from the file; if opening or
                        // loading throws, the catch only logs, the timestamp is not updated, and
                        // the next call tries again.
                        truststore.load(ksStream, certPassword.toCharArray());
                        if (ksStream != null) {
                            trustStoreLastModified = lstModifiedDt;
                        }
                        UpdateTrustManager();
                        log.info("Trust Store for VCenter connections reinitialized successfully.");
                    }
                    catch (Exception e) {
                        log.error("Exception in InitializeTrustStore " + e.getMessage());
                    }       
                }
            }
        
        } finally {
            // Covers both branches; ksStream may still be null here when no file was opened.
            Utilities.closeStreamQuietly(ksStream);
        }
    }

    /**
     * Does nothing while truststore is null. Any exception is logged and leaves the previous trust
     * manager in place, including a failed cast of the factory's first manager, which runs before
     * the loop.
     */
    public synchronized static void UpdateTrustManager() {
        TrustManagerFactory tmFactory = null;

        if (truststore != null) {
            try {
                tmFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
                tmFactory.init(truststore);
    
                /* check if the trust manager is of the X509TrustManager type */
                vCenterTrustManager = (X509TrustManager)tmFactory.getTrustManagers()[0];
                // Uses the first X509TrustManager the factory returns, replacing the first-element
                // result above.
                for (TrustManager tm : tmFactory.getTrustManagers()) {
                    if (tm instanceof X509TrustManager) {
                        vCenterTrustManager = (X509TrustManager)tm;
                        break;
                    }
                }
                log.info("Trust Manager successfully updated");
            }
            catch (Exception e) {
                log.error("Exception in UpdateTrustManager " + e.getMessage());
            }       
        }
     }

    /**
     * Overwrites the cacerts file with the store, using the same password as for reading, and
     * records the new timestamp so that the next InitializeTrustStore does not reload its own
     * write.
     */
    public synchronized static void WriteTrustStore() {
       
        if (truststore != null) {
            log.info("Writing Trust Store for VCenter Connections to file");
            String certPath = GetCertPath();
            String certPassword = GetCertPassword();
            OutputStream ksStream = null;
    
            try {
                ksStream = new FileOutputStream(certPath);
                truststore.store(ksStream, certPassword.toCharArray());
                // The stream is closed before lastModified is read, so the timestamp matches the
                // finished file; the finally block closes it again.
                if (ksStream != null) {
                    Utilities.closeStreamQuietly(ksStream);
                }
                File f = new File(certPath);
                trustStoreLastModified = f.lastModified();        
                log.info("Trust Store for VCenter connections written successfully.");
            }
            catch (Exception e) {
                log.error("Exception in WriteTrustStore " + e.getMessage());
            }
            finally {
                Utilities.closeStreamQuietly(ksStream);
            }
        }
   }

    /**
     * Requires a store that has already been loaded. It first calls InitializeTrustStore so that
     * changes made to the file by others are loaded before the new entries are added and the file
     * is rewritten.
     */
    public synchronized static void AddVCenterCertToKeyStore(String destIP, X509Certificate[] certs) {
        /* Check if Trust Store is initialized */
        if (truststore == null) {
            log.info("Trust store is NULL");
            return;
        }
        if (certs == null) {
            log.info("certChain is NULL");
            return;
        }

        try {
            InitializeTrustStore();
            log.info("Adding certificate for VCenter conneciton to keystore");
            for (int ndx = 0; ndx < certs.length; ++ndx) {
                log.info("VCenter: Server certificate information:");
                log.info("  Subject DN: " + certs[ndx].getSubjectDN());
                log.info("  Issuer DN: " + certs[ndx].getIssuerDN());
                log.info("  Serial number from server: " + certs[ndx].getSerialNumber());
                log.info("");
                String certKey = destIP;
                if (certKey == null || certKey.isEmpty()) {
                    certKey = certs[ndx].getSubjectDN().toString();
                }
                /* 2 certs with the same cn need to be indexed */
                truststore.setCertificateEntry(certKey + "." + ndx, certs[ndx]);
            }
            /* update the trust manager */
            VCenterSocketFactory.UpdateTrustManager();
            // The trust manager is rebuilt before the file is written, so a failed write still
            // leaves the new certificates trusted in memory.
            VCenterSocketFactory.WriteTrustStore();
            String msg = FriendlyLogMessage.createLogMessage("SECURITY_CERTIFICATE_ADDED");
            // Logged at the user-facing success level only after both the trust manager update and
            // the file write have been attempted.
            log.log( SpectreLogLevel.USER_FACING_SUCCESS, msg );
        }
        catch (Exception e2) {
            log.error("Exception while adding VCenter cert " + e2.getMessage());
        }
   }
}
