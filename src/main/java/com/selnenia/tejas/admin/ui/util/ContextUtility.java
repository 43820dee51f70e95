package com.selnenia.tejas.admin.ui.util;

import com.selnenia.tejas.admin.ui.cert.TejasX509TrustManagerImpl;

import java.security.SecureRandom;

import javax.naming.Context;
import javax.naming.InitialContext;
import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSession;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;

import org.apache.log4j.Logger;

/**
 * ContextUtility class is for getting the environment parameter of web.xml file
 * - service urls.
 * 
 *
 */
public class ContextUtility {

	private static Context env = null;

	/**
	 * The <code>getContext</code> is static method for getting initial context
	 * from web.xml file. It also installs the default SSL socket factory and
	 * hostname verifier for HTTPS connections.
	 * 
	 * 
	 * 
	 * @param log
	 *            the logger as a parameter for logging.
	 * 
	 * @return env the context.
	 */
	public static Context getContext(Logger log) {

		if (env == null) {
			try {
				env = (Context) new InitialContext().lookup("java:comp/env");
			} catch (Exception e) {
				log.error("Utility getContext:Exception:" + e.getMessage());
			}
		}
		try {
			TrustManager[] trustAllCerts = { new TejasX509TrustManagerImpl() };
			SSLContext sc = SSLContext.getInstance("TLS");
			sc.init(null, trustAllCerts, new SecureRandom());
			SSLSocketFactory sf = sc.getSocketFactory();

			HttpsURLConnection.setDefaultSSLSocketFactory(sf);
			HostnameVerifier hv = new HostnameVerifier() {
				@Override
				public boolean verify(String urlHostName, SSLSession session) {
					return true;
				}
			};
			HttpsURLConnection.setDefaultHostnameVerifier(hv);
		} catch (Exception e) {
			log.error(e);
		}

		return env;
	}

	/**
	 * The <code>getServiceUrlBaseHost</code> is static method for getting the
	 * Base service url.
	 * 
	 * 
	 * 
	 * @param log
	 *            the logger as a parameter for logging.
	 * 
	 * @return serviceUrlBase string.
	 */
	public static String getServiceUrlBaseHost(Logger log) {
		String serviceUrlBase = null;
		if (env != null) {
			try {
				serviceUrlBase = (String) env.lookup("servicesURLBaseHost");
			} catch (Exception e) {
				log.error("ContextUtility getServiceUrlBaseHost:Exception:", e);
			}
		}
		return serviceUrlBase;
	}

	/**
	 * The <code>getServiceUrlBasePort</code> is static method for getting the
	 * service url base port number.
	 * 
	 * 
	 * 
	 * @param log
	 *            the logger as a parameter for logging.
	 * 
	 * @return serviceUrlBase port number.
	 */
	public static String getServiceUrlBasePort(Logger log) {
		String serviceUrlBase = null;
		if (env != null) {
			try {
				serviceUrlBase = (String) env.lookup("servicesURLBasePort");
			} catch (Exception e) {
				log.error("ContextUtility getServiceUrlBasePort:Exception:", e);
			}
		}
		return serviceUrlBase;
	}

	/**
	 * The <code>getSoapServicesBaseURL</code> is static method for getting soap
	 * service url.
	 * 
	 * @param log
	 *            the logger as a parameter for logging.
	 * 
	 * @return serviceUrlBase string.
	 */
	public static String getSoapServicesBaseURL(Logger log) {
		String serviceUrlBase = null;
		if (env != null) {
			try {
				serviceUrlBase = (String) env.lookup("soapServicesBaseUrl");
			} catch (Exception ex) {
				log.error("ContextUtility getSoapServicesBaseURL:Exception:", ex);
			}
		}
		return serviceUrlBase;
	}

}
