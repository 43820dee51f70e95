package com.selnenia.clarity.sdk.ui.util;

import javax.naming.Context;
import javax.naming.InitialContext;

import org.apache.log4j.Logger;

public class ContextUtility {
	/**
	 * Cached java:comp/env context shared by all callers. It stays null until getContext succeeds,
	 * and the getters below return null while it is null.
	 */
	private static Context env = null;
	/**
	 * Utility method for acquiring the Context(java:comp/env) .
	 * 
	 * @param log Log4j logger object
	 * @return env context
	 * 
	 */
	public static Context getContext(Logger log) {
		// The lookup is not synchronized, so two first callers may each build an InitialContext.
		// The last assignment wins.
		if (env == null) {
			try {
				Context ctx = new InitialContext();
				env = (Context) ctx.lookup("java:comp/env");

			} catch (Exception e) {
				log.error("Utility getContext:Exception:" + e.getMessage());
			}

		}
		return env;
	}
	
	/**
	 * Utility method for acquiring a servicesURLBaseHost parameter for web services 
	 * 
	 * Looks up servicesURLBaseHost in the cached java:comp/env context, if it has been acquired
	 */
	public static String getServiceUrlBaseHost(Logger log) {
		// Stays null if getContext has not yet succeeded, or if the lookup fails or the entry is
		// missing.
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
	 * Utility method for acquiring a servicesURLBasePort parameter for web services 
	 * 
	 * Looks up servicesURLBasePort in the cached java:comp/env context, if it has been acquired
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
	 * Utility method for acquiring a soap services URL base param for web services 
	 * 
	 * Looks up soapServicesBaseUrl in the cached java:comp/env context, if it has been acquired
	 */
	public static String getSoapServicesBaseURL(Logger log) {
		String serviceUrlBase = null;
		if (env != null) {
			try {
				serviceUrlBase = (String) env.lookup("soapServicesBaseUrl");
			} catch (Exception e) {
				log.error("ContextUtility getSoapServicesBaseURL:Exception:", e);
			}
		}
		return serviceUrlBase;
	}

}
