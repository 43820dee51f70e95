/*
 * Loads HTTP proxy settings from the configuration repository, which it looks up as the
 * "configurationDAO" bean in the Spring application context, and exposes them through getters. A
 * caller runs getProxySetting first: it reads the "http.useProxy" flag and, when that flag is
 * true, setProxySettings fetches host, port, user, encrypted password and the credentials-required
 * flag in one lookup. When credentials apply, it decrypts the password, builds a Base64
 * "user:password" string and installs a JVM-wide default Authenticator. Until then the getters
 * return the constructor defaults.
 */
package com.selnenia.pg.spectre.business.proxy;

import com.selnenia.pg.tetris.business.proxy.ProxyInfo;

import com.selnenia.pg.spectre.business.common.ConfigurationRepository;
import com.selnenia.pg.tetris.business.common.SpringUtil;
import com.selnenia.pg.spectre.common.protocol.wsman.SpectreAuthenticator;

import java.net.Authenticator;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.apache.commons.codec.binary.Base64;
import org.apache.log4j.Logger;
import org.springframework.context.ApplicationContext;

/**
 * This class maintains the proxy settings read from the DB.
 */
public class ProxyConfiguration {
	private static Logger log = Logger.getLogger(ProxyConfiguration.class);
	private ConfigurationRepository  configurationDAO;
 	/**
 	 * Static, so every new instance overwrites the context shared by all instances.
 	 */
 	protected static ApplicationContext appContext;
    private String proxyHost;
    private int proxyPort;
    private String proxyUserNamePasswordEncrypted;
    private String proxyUserName;
    private String proxyPassword;
	private boolean bUseProxy;

	/**
	 * Starts with no proxy, port 80 and empty host; user name and password stay null until
	 * credentials are loaded.
	 */
	public ProxyConfiguration() {
		appContext = SpringUtil.getApplicationContext();
		configurationDAO = (ConfigurationRepository) appContext.getBean("configurationDAO");
    	proxyHost = "";
    	proxyPort = 80;
    	proxyUserNamePasswordEncrypted = "";
    	bUseProxy = false;
    }
    
    public String getProxyHost() {
    	return proxyHost;
    }
    
    public int getProxyPort() {
    	return proxyPort;
    }
    
    public String getProxyUsernamePasswordEncrypted() {
    	return proxyUserNamePasswordEncrypted;
    }
    
    public boolean useProxy() {
    	return bUseProxy;
    }
    
    public String getProxyUserName() {
    	return proxyUserName;
    }

    public String getProxyPassword() {
    	return proxyPassword;
    }
    
    public void getProxySetting(String url) {
    	log.info("getProxySetting is called");
    	// Boolean.valueOf is true only for "true" in any case, so a missing or misspelt value
    	// means no proxy.
    	boolean useProxy = Boolean.valueOf(configurationDAO.findConfigurationByKeyAsString("http.useProxy"));
    	if ( useProxy ) {
    		//use Proxy
    		log.info("Using proxy to access  web service");
    		setProxySettings(url);
    		bUseProxy = true;
    	} else {
    		log.info("NOT Using proxy to access  web service");
    		bUseProxy = false;
    	}
    }
    
    /**
     * Re-reads the stored flag rather than bUseProxy, so it acts on the current configuration even
     * if getProxySetting was never called.
     */
    public void disableProxySettings() {
    	boolean useProxy = Boolean.valueOf(configurationDAO.findConfigurationByKeyAsString("http.useProxy"));
    	if ( useProxy ) {
    		clearProxySettings();
    	}
    }
    
    private void setProxySettings(String actualURL ) {
         List<String> keyList = Arrays.asList("http.proxyHost", "http.proxyPort", "http.proxyUser", "http.proxyPassword", "http.proxyCredentialsRequired");
         Map<String, String> proxySettings = configurationDAO.findConfigurationByKeysAsStringMap( keyList );
         ProxyInfo proxy = new ProxyInfo();

         // A missing key sets proxyHost to null, which getProxyHost then returns; with no host,
         // the port and credential fields keep their earlier values.
         proxyHost = proxySettings.get("http.proxyHost");
         if (proxyHost != null && proxyHost.length()>0) {
        	 String sproxyPort = proxySettings.get("http.proxyPort");
        	 String proxyUser = proxySettings.get("http.proxyUser");
        	 String proxyPasswordEncrypted = proxySettings.get("http.proxyPassword");
        	 String useCredentials = proxySettings.get("http.proxyCredentialsRequired");

        	 if (sproxyPort != null && sproxyPort.length()>0) {
	             // A missing or empty port keeps the previous value (80 by default); a non-numeric
	             // one throws NumberFormatException out of getProxySetting.
	             proxyPort = Integer.parseInt(sproxyPort);
        	 }

        	 // Only "no" in any case drops credentials; null, empty or any other value falls
        	 // through to the credentials branch, which needs both user and password.
        	 if (useCredentials != null && useCredentials.length()>0 && useCredentials.compareToIgnoreCase("no") == 0) /*no authentication required - clear username and password*/
        	 {
        		 proxyUserName = null;
        	 	 proxyPassword = null;
        	 	 proxyUserNamePasswordEncrypted = null;
        	 }
        	 else if (proxyUser != null && proxyPasswordEncrypted != null ) {
	             proxyUserName = proxyUser;
	             proxyPassword = proxy.decryptPassword(proxyPasswordEncrypted);
	
	             log.info("Proxy requires Authentication");
	             // Uses the platform default charset; for example, user "a" and password "b" give
	             // "a:b", encoded as "YTpi".
	             proxyUserNamePasswordEncrypted = 
	            	 new String( Base64.encodeBase64((proxyUser+":"+proxyPassword).getBytes()));
	             
	             // Replaces the process-wide default Authenticator, so it affects every later URL
	             // connection in the JVM.
	             Authenticator.setDefault( new SpectreAuthenticator(proxyUserName,proxyPassword, actualURL) );
        	 }
         }

         log.info("End Set Proxy called");
    }
    
    private void clearProxySettings() {
   }
}
