/*
 * Builds SSL contexts for Axis connections whose server-certificate check is handed to a standard
 * JSSE X509 trust manager loaded from the JVM cacerts keystore. The keystore, its file timestamp
 * and the derived trust manager are static state shared by all factories and guarded by the class
 * lock. InitializeTrustStore loads the file once and later reloads it when its modification time
 * changes. UpdateTrustManager rebuilds the delegate from the in-memory keystore, and
 * WriteTrustStore saves the keystore back to the file. AddVCenterCertToKeyStore stores a server
 * chain under aliases built from an address, then rebuilds the delegate and persists the file.
 */
package com.selnenia.pg.spectre.commons.utilities;

import com.selnenia.pg.spectre.commons.logging.FriendlyLogMessage;
import com.selnenia.pg.spectre.commons.logging.SpectreLogLevel;
import com.sun.net.ssl.SSLContext;
import com.sun.net.ssl.TrustManager;
import com.sun.net.ssl.TrustManagerFactory;
import com.sun.net.ssl.X509TrustManager;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.security.KeyStore;
import java.security.SecureRandom;
import java.security.cert.X509Certificate;
import java.util.Hashtable;

import org.apache.axis.components.logger.LogFactory;
import org.apache.axis.components.net.SunJSSESocketFactory;
import org.apache.axis.utils.Messages;
import org.apache.commons.logging.Log;
import org.apache.log4j.Logger;

/**
 * Very simple SSLSocketFactory using a customized SSLContext in order provide
 * our own X509TrustManager. This allows us to accept self-signed or
 * non-CA-signed certificates instead of the default Trust Manager which doesn't
 * accept self-signed or non- CA-signed certificates.
 */
public class VCenterSocketFactory extends SunJSSESocketFactory {

	private static Logger log = Logger.getLogger(VCenterSocketFactory.class);
	/**
	 * In-memory copy of the cacerts keystore; it is null until InitializeTrustStore first creates
	 * it, and AddVCenterCertToKeyStore and WriteTrustStore do nothing while it is null.
	 */
	private static KeyStore truststore = null;
	/**
	 * File modification time recorded after the last read or write of the file;
	 * InitializeTrustStore compares it with the file's current time to decide whether to reload,
	 * and zero means no time was recorded.
	 */
	private static long trustStoreLastModified = 0;
	/**
	 * Delegate built by UpdateTrustManager from truststore; every server check made through
	 * VCenterSDKTrustManager is answered by it.
	 */
	private static X509TrustManager vCenterTrustManager = null;

	/**
	 * Constructor
	 * 
	 * @param attributes
	 *            a hash table of attributes
	 */
	public VCenterSocketFactory(Hashtable attributes) {
		super(attributes);
	}

	/**
	 * Get an SSL Context. Creates a new provider and SSL Context, initialized
	 * with our trust manager.
	 */
	protected SSLContext getContext() throws Exception {
		try {
			// Each call builds a fresh context whose only trust manager is VCenterSDKTrustManager;
			// any failure is logged and replaced by a generic Axis message exception, so the
			// original cause appears only in the log.
			SSLContext sc = SSLContext.getInstance("SSL");
			sc.init(null, new TrustManager[] { new VCenterSDKTrustManager() },
					new SecureRandom());
			return sc;
		} catch (Exception exc) {
			log.error(Messages.getMessage("ftsf01"), exc);
			throw new Exception(Messages.getMessage("ftsf02"));
		}
	}

	/**
	 * A simple X509TrustManager class that allows us to set a simple trust
	 * model.
	 */
	public static class VCenterSDKTrustManager implements X509TrustManager {
		/** Field log  */
		protected static Log log = LogFactory.getLog(VCenterSDKTrustManager.class.getName());
		
		public boolean isClientTrusted(X509Certificate[] cert) {
			log.info("VCenterSDKTrustManager: isClientTrusted");
			return true;
		}

		@Override
		public boolean isServerTrusted(X509Certificate[] cert) {
			// Starts as false so the chain is rejected whenever no delegate could be built.
			boolean bConnectionTrusted = false;
			log.info("VCenterSDKTrustManager: Inside isServerTrusted");
			
			// The delegate is built lazily on the first server check and retried on each check
			// while it stays null; once it exists, this method no longer calls
			// InitializeTrustStore, so file changes are picked up only when something else calls
			// it.
			if (vCenterTrustManager == null)
			{
				InitializeTrustStore();
			}
			
			if (vCenterTrustManager != null)
			{
				// The com.sun.net.ssl trust manager reports its decision as a boolean instead of
				// throwing, so the delegate's answer becomes the result directly.
				bConnectionTrusted = vCenterTrustManager.isServerTrusted(cert);
			}
			else
			{
				log.error("vCenterTrustManager is null");
			}
			
			log.info("VCenterSDKTrustManager: isServerTrusted = " + bConnectionTrusted);
			return bConnectionTrusted;
		}

		public X509Certificate[] getAcceptedIssuers() {
			return null;

		}
	}
	
	private static String GetCertPath()
	{
		// Reads and writes go to the running JRE's own cacerts file under java.home; a fixed JRE
		// path is used only when that property is unset.
		String javaHome = System.getProperty("java.home");
		if (javaHome == null)
		{
			javaHome = "/usr/lib/jvm/java/jre";
		}
		String certPath = javaHome + "/lib/security/cacerts";
		return certPath;
	}
	
	private static String GetCertPassword()
	{
		// The same password, taken from the system property or else a built-in default, is used
		// both to open and to save the store.
		String trustStorePassword = System.getProperty("javax.net.ssl.trustStorePassword");
		if (trustStorePassword == null) 
	    {
			trustStorePassword = "changeit";
	    }
		return trustStorePassword;
	}
	
	
	
	/**
	 * Either creates and loads the keystore on first use, or on later calls reloads it in place
	 * when the file's time differs from the recorded one; both paths end by rebuilding the
	 * delegate, and errors are logged, never thrown.
	 */
	public synchronized static void InitializeTrustStore()
	{
		String certPath = GetCertPath();
		String certPassword = GetCertPassword();
		
		if (truststore == null)
		{
			log.info("Initializing Trust Store for VCenter connections.");
			InputStream input = null;
			try
			{
				input = new FileInputStream(certPath);
			}
			 catch (FileNotFoundException e) 
			 {
				 // A missing file is only logged: input stays null, KeyStore.load with a null
				 // stream then creates an empty keystore, and the recorded time stays 0.
				 log.error("File  " + certPath + "Not Found: " + e.getMessage());
			 }
			
			try
			{
				truststore = KeyStore.getInstance(KeyStore.getDefaultType());
				truststore.load(input, certPassword.toCharArray());
				
				if (input != null) 
				{
					input.close();
					File filename = new File(certPath);
					// The timestamp is recorded only when the file was actually read.
					trustStoreLastModified = filename.lastModified();
				}
				UpdateTrustManager();
				log.info("Trust Store for VCenter connections initialized successfully.");
			}
			catch (Exception e)
			{
				log.error("Exception in InitializeTrustStore " + e.getMessage());
			}
			finally
			{
				if (input != null)
				{
					try { input.close(); } catch (Exception ignore) { }
				}
			}
		}
		//  If trustStore already initialized, check to see if it has been modified
		else
		{
			log.info("InitializeTrustStore: Trust Store already initialized.");
			File filename = new File(certPath);
			// File.lastModified returns 0 for a missing file, so a store created empty (recorded
			// time 0) stays as it is until the file appears, and then the differing time triggers
			// a reload.
			Long lastModified = filename.lastModified();
			if (lastModified != trustStoreLastModified)
			{
				log.info("InitializeTrustStore: Trust Store needs to be reloaded");
				// The trust store file was modified, load it again
				InputStream input = null;
				try
				{
					input = new FileInputStream(certPath);
					truststore.load(input, certPassword.toCharArray());
					if (input != null) 
					{
						input.close();
						trustStoreLastModified = lastModified;
					}
					UpdateTrustManager();
					log.info("Trust Store for VCenter connections reinitialized successfully.");
				}
				catch (Exception e)
				{
					log.error("Exception in InitializeTrustStore " + e.getMessage());
				}
				finally
				{
					if (input != null)
					{
						try { input.close(); } catch (Exception ignore) { }
					}
				}
				
			}
			
		}
		
	}
	
	public synchronized static void UpdateTrustManager()
	{
		if (truststore != null)
		{
			try
			{
				// A new factory is built from the current keystore on each call, so the delegate
				// includes entries added since the last build; on failure the previous delegate is
				// kept.
				TrustManagerFactory tmFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
				tmFactory.init(truststore);
	            // We assume index 0 of the trust managers array contains the standard jsse X509TrustManager
				vCenterTrustManager = (X509TrustManager) tmFactory.getTrustManagers()[0];
				
				log.info("Trust Manager successfully updated");
			}
			catch (Exception e) {
				log.error("Exception in UpdateTrustManager " + e.getMessage());
			}
		}
	}
	
	/**
	 * Overwrites the cacerts file with the in-memory store and records the new modification time,
	 * so the next InitializeTrustStore call does not reload the file it just wrote.
	 */
	public synchronized static void WriteTrustStore()
	{
		if (truststore != null)
		{
			log.info("Writing Trust Store for VCenter Connections to file");
			String certPath = GetCertPath();
			String certPassword = GetCertPassword();
			OutputStream output = null;
			try
			{
				output = new FileOutputStream(certPath);
				truststore.store(output, certPassword.toCharArray());
				output.close();
				File filename = new File(certPath);
				trustStoreLastModified = filename.lastModified();
				log.info("Trust Store for VCenter connections written successfully.");
			}
			catch (Exception e) {
				log.error("Exception in WriteTrustStore " + e.getMessage());
			}
			finally
			{
				if (output != null)
				{
					try { output.close(); } catch (Exception ignore) { }
				}
			}
		}
	}
	
	public synchronized static void AddVCenterCertToKeyStore(String destIP, X509Certificate[] certChain)
	{		
		// The store must already exist, which means InitializeTrustStore has run directly or
		// through a first server check.
		if (truststore == null)
		{
			log.info("Trust store is NULL");
			return;
		}
		if (certChain == null)
		{
			log.info("certChain is NULL");
			return;
		}
	
		try
		{
			// Refreshes from disk first so that changes made to the file since the last load are
			// present before new entries are added and the file is rewritten.
			InitializeTrustStore();

			log.info("Adding certificate for VCenter conneciton to keystore");
			for (int j = 0; j < certChain.length; j++) {
				log.info("VCenter: Server certificate information:");
				log.info("  Subject DN: " + certChain[j].getSubjectDN());
				log.info("  Issuer DN: " + certChain[j].getIssuerDN());
				log.info("  Serial number from server: " + certChain[j].getSerialNumber());
				log.info("");
				// Each chain element gets the alias address plus index: a three-certificate chain
				// for destIP A becomes A.0, A.1 and A.2. setCertificateEntry overrides an existing
				// alias, so adding the same address again replaces the entries with those indices.
				truststore.setCertificateEntry(destIP + "." + j, certChain[j]);
			}
			// The delegate is rebuilt before the write, so server checks use the new entries even
			// if writing the file fails.
			UpdateTrustManager();

			WriteTrustStore();
			
			String msg = FriendlyLogMessage.createLogMessage("SECURITY_CERTIFICATE_ADDED", destIP);
			log.log(SpectreLogLevel.USER_FACING_SUCCESS, msg);

		} catch (Exception e2) {
			log.error("Exception while adding VCenter cert " + e2.getMessage());
		}

	}
}
