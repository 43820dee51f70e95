package com.selnenia.pg.skyhawk.ui.util;

import javax.naming.Context;
import javax.naming.InitialContext;

import org.apache.log4j.Logger;

/**
 * Utility class for getting environment context
 */
public class ContextUtility {
    
    /**
     * Cached after the first successful lookup. A failed lookup leaves it null, so the next
     * getContext call tries again.
     */
    private static Context env = null;
    
    /**
     * Functionality to get the Environment context (java:comp/env) from JNDI
     * @param log logger used to report lookup failures
     * @return Context for java:comp/env
     */
    public static Context getContext(Logger log){
        if(env == null){
            try{
	            Context initContext = new InitialContext();
	            env = (Context)initContext.lookup("java:comp/env");
            }catch(Exception e){
                // Only the message is logged, not the stack trace, and null is returned.
                log.error("Utility getContext:Exception:"+e.getMessage());
            }
        }
        return env;
    }
    
    /**
     * Returns the host to connect to spectre 
     * @return host
     */
    public static String getServiceUrlBaseHost(Logger log){
        String serviceUrlBase = null;
        // The lookup runs only after getContext has succeeded. Before that, this returns null
        // without logging anything.
        if(env != null){
            try{
	            // Throws ClassCastException, which is caught and logged, if the JNDI entry is not
	            // a String.
	            serviceUrlBase = (String)env.lookup("servicesURLBaseHost");
            }catch(Exception e){
                log.error("ContextUtility getServiceUrlBaseHost:Exception:", e);
            }
        }
        return serviceUrlBase;
    }
    
    /**
     * Returns the url port to connect to spectre 
     * @return url port
     */
    public static String getServiceUrlBasePort(Logger log){
        
        String serviceUrlBase = null;
        // Same precondition as the host lookup: getContext must have populated env first. The port
        // is returned as a String.
        if(env != null){
            try{
	            serviceUrlBase = (String)env.lookup("servicesURLBasePort");
            }catch(Exception e){
                log.error("ContextUtility getServiceUrlBasePort:Exception:", e);
            }
        }
        return serviceUrlBase;
    }    
    
    /**
     * Functionality to get the Url of Spectre Service for this environment
     * @param log logger used to report lookup failures
     * @return String soap services baseURL
     */
    public static String getSoapServicesBaseURL(Logger log){
        String serviceUrlBase = null;
        // Returns null if getContext has not populated env first, or if the entry is missing.
        if(env != null){
            try{
	            serviceUrlBase = (String)env.lookup("soapServicesBaseUrl");
            }catch(Exception e){
                log.error("ContextUtility getSoapServicesBaseURL:Exception:", e);
            }
        }
        return serviceUrlBase;

    }
}
