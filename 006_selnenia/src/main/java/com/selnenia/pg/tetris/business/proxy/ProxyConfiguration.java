/*
 * Reads HTTP proxy settings from a configuration repository taken from the Spring application
 * context and exposes them through getters. getProxySetting checks "http.useProxy" and, only when
 * it reads as true, loads the host, port and credential keys in one call, decrypts the password,
 * builds a Base64 "user:password" string and installs a JVM-wide Authenticator for the target URL.
 * Until then the getters return the constructor defaults: an empty host, port 80 and no proxy in
 * use. The settings live in instance fields, while appContext is static and is reassigned by every
 * construction.
 */
package com.selnenia.pg.tetris.business.proxy;

import com.selnenia.pg.spectre.business.common.ConfigurationRepository;
import com.selnenia.pg.tetris.business.common.SpringUtil;
import com.selnenia.pg.tetris.common.protocol.wsman.SpectreAuthenticator;

import java.net.Authenticator;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.apache.commons.codec.binary.Base64;
import org.apache.log4j.Logger;
import org.springframework.context.ApplicationContext;

public class ProxyConfiguration 
{
	private static Logger log = Logger.getLogger(ProxyConfiguration.class);
	
	private ConfigurationRepository configurationDAO;
	protected static ApplicationContext appContext ;
	

	private String proxyHost ;
	private int    proxyPort ;
	private String proxyUserNamePasswordEncrypted ;
	private String proxyUserName;
	private String proxyPassword;
	private boolean bUseProxy ;
	
	
	/**
	 * The context must already be available when this runs, and it must hold a bean named
	 * "configurationDAO", because the lookup happens here rather than on first use.
	 */
	public ProxyConfiguration()
    {
    	appContext =SpringUtil.getApplicationContext();
    	this.configurationDAO=(ConfigurationRepository)appContext.getBean("configurationDAO");
    	 proxyHost  ="";
         proxyPort  =80;
         proxyUserNamePasswordEncrypted="";
         bUseProxy=false;
    }
	
	public String getProxyHost ()
	{
	   return proxyHost ;
	}
	
	public int    getProxyPort()
	{
		return proxyPort ;
	}

	public String getProxyUsernamePasswordEncrypted ()
	{
		return proxyUserNamePasswordEncrypted;
	}
	
	public boolean useProxy()
	{
		return bUseProxy ;
	}
	
	public String getProxyUserName ()
	{
		return proxyUserName;
	}
	
	public  String getProxyPassword ()
	{
		return proxyPassword ;
	}
	public void getProxySetting(String url)
	{
		log.info("getProxySetting is called");
		// Boolean.valueOf gives true only for "true" in any case, so a missing key, null or any
		// other text means no proxy.
		boolean cfgUseProxy=Boolean.valueOf(this.configurationDAO.findConfigurationByKeyAsString("http.useProxy"));
		 if ( cfgUseProxy  == true)
			{
	    	  log.info("Using proxy to access  web service");
			  setProxySettings(url);
			  // The flag alone is not enough: a flag of "true" with a blank host leaves bUseProxy
			  // false.
			  bUseProxy = proxyHost != null && proxyHost.length() > 0;
			}
	      else
	         {
			   log.info("NOT Using proxy to access  web service");
	         }
		
	}
	
	public void disableProxySettings()
	{
		boolean cfgUseProxy=Boolean.valueOf(this.configurationDAO.findConfigurationByKeyAsString("http.useProxy"));
		 if ( cfgUseProxy  == true)
         {
           clearProxySettings();
         }
	}
	
	private void setProxySettings(String actualURL)
	{
		 List<String> keyList = Arrays.asList("http.proxyHost", "http.proxyPort", "http.proxyUser", "http.proxyPassword", "http.proxyCredentialsRequired");
		 Map<String, String> proxySettings = this.configurationDAO.findConfigurationByKeysAsStringMap(keyList);
		 ProxyInfo proxy = new ProxyInfo();
		 proxyHost = proxySettings.get("http.proxyHost");
		 if (proxyHost != null && proxyHost.length() > 0 )
		 {
			 String sproxyPort = proxySettings.get("http.proxyPort");
			 String proxyUser  = proxySettings.get("http.proxyUser");
			 String proxyPasswordEncrypted = proxySettings.get("http.proxyPassword");
			 String useCredentials = proxySettings.get("http.proxyCredentialsRequired");
			 
			 // A missing port keeps the earlier value (80 by default), and a non-numeric port
			 // throws NumberFormatException.
			 if (sproxyPort != null && sproxyPort.length() > 0)
					proxyPort = Integer.parseInt(sproxyPort) ;
			 
			 // Only "no", in any case, clears the credentials; a missing, empty or "yes" value
			 // goes to the else branch.
			 if (useCredentials != null && useCredentials.length () > 0 && useCredentials.compareToIgnoreCase("no" ) == 0 )
			 {
					proxyUserName     = null;
					proxyPassword     = null;           
					proxyUserNamePasswordEncrypted = null;
			 }
			 else
			 {
				 // If either the user or the password is missing, the earlier credential fields
				 // stay as they were and no Authenticator is installed.
				 if (proxyUser != null && proxyPasswordEncrypted!=null)
				 {
					 this.proxyUserName = proxyUser ;
					 this.proxyPassword = proxy.decryptPassword(proxyPasswordEncrypted);
					 log.info("Proxy requires Authentication");
					 // This is built from the decrypted password in the default charset, so user
					 // "a" and password "b" give "YTpi".
					 this.proxyUserNamePasswordEncrypted = new String(Base64.encodeBase64((proxyUser+ ":" + proxyPassword).getBytes ()));
					 // setDefault replaces any Authenticator set earlier anywhere in the JVM.
					 Authenticator.setDefault( new SpectreAuthenticator(this.proxyUserName, this.proxyPassword,actualURL) );
				 }
			 }
			
		 }
		 log.info ("End Set Proxy called");
		
	}
	
	private void clearProxySettings()
	{
	}
	
}
