package com.selnenia.pg.spectre.utilities;

import com.selnenia.pg.spectre.business.proxy.ProxyConfiguration;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.URL;

import javax.net.ssl.HttpsURLConnection;

import org.apache.log4j.Logger;

/**
 * This class connects to the warranty URL and get warranty details
 * for a particular server with service tag.
 */
public class WarrantyHelper {
	
	/**
	 * Helper for fetching warranty data over HTTPS. Errors are logged, not thrown, so callers get
	 * an empty or partial string on failure.
	 */
	private static Logger log = Logger.getLogger(WarrantyHelper.class);
  /**
	 * Connects to the given URL and gets warranty details from the warranty service
	 * @param pServiceTag -	Service Tag for which we need warranty details
	 * @param pURL - URL to connect
	 * @param pAppKey - Unique Key for this application used verify the request
	 * @return Response from the Service
	 */
	public static String getWarrantyXMLResponse(String pServiceTag,String pURL,String pAppKey)
	{
		log.info("WarrantyURL - getWarrantyXMLResponse start for URL:" + pURL + " and service Tag: " + pServiceTag);
		StringBuffer bufferURL = new StringBuffer("");
		// The service tag and key are appended unencoded, so pURL must already end with "?" or
		// "&".
		bufferURL.append(pURL + "svctags=" + pServiceTag + "&apikey=" + pAppKey);
		// The logged URL leaves out apikey.
		log.info("Requesting Warranty URL:: " + pURL + "svctags=" + pServiceTag);
		
		ProxyConfiguration proxyConfiguration = new ProxyConfiguration();
		//Initialize the HTTP Connection Objects to access Warranty URL
		HttpsURLConnection conn = null;
		BufferedReader in = null;
		HttpsURLConnection connCodeMap = null;		
		StringBuilder result = new StringBuilder();
		
		try
		{
				proxyConfiguration.getProxySetting(bufferURL.toString());
				Proxy javaProxy = null;
				// A proxy is used only when it is enabled and has a non-empty host. Otherwise the
				// connection bypasses any system proxy.
				if ( proxyConfiguration.useProxy() &&
					 (proxyConfiguration.getProxyHost() != null && proxyConfiguration.getProxyHost().length() > 0) )
				{
					//Create a Proxy Object
					javaProxy = new Proxy(Proxy.Type.HTTP, new InetSocketAddress( proxyConfiguration.getProxyHost(), proxyConfiguration.getProxyPort() ) );
				}					
				URL svctagURL = new URL(bufferURL.toString());

				//Create a connection to URL via Proxy (if found valid)
				if ( javaProxy != null ) 
				{
					conn = (HttpsURLConnection) svctagURL.openConnection(javaProxy);
					//if password is found valid then add the password for basic authentication
					if ( proxyConfiguration.getProxyUsernamePasswordEncrypted() != null && proxyConfiguration.getProxyUsernamePasswordEncrypted().length() > 0 )
					{
						// The stored value is sent as-is after "Basic ", so it must already be the
						// encoded credential pair.
						conn.setRequestProperty("Proxy-Authorization", "Basic " + proxyConfiguration.getProxyUsernamePasswordEncrypted());
					}
				}
				else
				{
					//Open Connection without Proxy
					conn = (HttpsURLConnection) svctagURL.openConnection(Proxy.NO_PROXY);
				}
				
				//Set Timeout and ReadTimeout
				conn.setConnectTimeout(30000);
				conn.setReadTimeout(30000);
				//Get the content from the URL and Append to StringBuilder				
				in = new BufferedReader(new InputStreamReader(conn.getInputStream()));

				String inputLine = "";

				while ((inputLine = in.readLine()) != null) 
				{
					// Each line is trimmed and the lines are joined without separators, so line
					// breaks are lost from the response.
					result.append(inputLine.trim());
				}
				log.info("result:" + result);								
			}
			catch(Exception e)
			{
				log.error("Error while connecting to URL ",e);				
			}
			finally
			{
				//Close the Connection
				try{if(in != null)in.close();}catch(Exception e){}
				try{if(conn != null)conn.disconnect();}
				catch(Exception e)
				{
				}
				//Cleanup the Connection for Code Map 
				try
				{
					log.info("Closing Connection");
					// connCodeMap is never assigned, so this disconnect never runs.
					if(connCodeMap != null) connCodeMap.disconnect();
				}
				catch(Exception e){}
				
			}
		log.info("WarrantyURL - getWarrantyXMLResponse Ends");
		return result.toString();
	}	
}
