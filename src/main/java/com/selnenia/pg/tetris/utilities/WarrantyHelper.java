/*
 * Fetches a warranty response over HTTPS and returns its body as one string. The request URL is
 * built from a base URL, a service tag and an app key. The proxy configuration is queried with
 * that URL before its getters decide whether to route through an HTTP proxy or connect directly.
 * Any failure is logged rather than thrown, so callers get whatever was read, possibly an empty
 * string.
 */
package com.selnenia.pg.tetris.utilities;

import com.selnenia.pg.tetris.business.proxy.ProxyConfiguration;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.URL;

import javax.net.ssl.HttpsURLConnection;

import org.apache.log4j.Logger;

public class WarrantyHelper {

	private static Logger log = Logger.getLogger(WarrantyHelper.class);

	/** This method will connect to URL with ServiceTag and AppKey as Parameter. It will return response of the URL in the String Format.
	 * @param pServiceTag
	 * @param pURL
	 * @param pAppKey
	 * @return
	 */
	public static String getWarrantyXMLResponse(String pServiceTag, String pURL, String pAppKey) {
		log.info("WarrantyURL - getWarrantyXMLResponse start for URL:"+ pURL+ " and service Tag: "+pServiceTag);
		StringBuffer bufferURL = new StringBuffer("");
		bufferURL.append(pURL + "svctags=" + pServiceTag+ "&apikey="+pAppKey);
		// The app key is left out of this log line.
		log.info("Requesting Warranty URL:: " + pURL + "svctags=" + pServiceTag);

		ProxyConfiguration proxyConfiguration = new ProxyConfiguration();
		HttpsURLConnection conn = null;
		BufferedReader in = null;
		HttpsURLConnection connCodeMap = null;
		StringBuilder result = new StringBuilder();

		try {
			
		        // Called with the full request URL before useProxy and the host getters below are
		        // read.
		        proxyConfiguration.getProxySetting(bufferURL.toString());
 
		        Proxy javaProxy = null;        
		        // A proxy is used only when useProxy is true and the host is non-empty; otherwise
		        // the connection is opened with NO_PROXY, bypassing JVM proxy settings.
		        if (proxyConfiguration.useProxy() && 
		        		(proxyConfiguration.getProxyHost() != null) && (proxyConfiguration.getProxyHost().length() > 0)){
		            javaProxy = new Proxy(Proxy.Type.HTTP, new InetSocketAddress(proxyConfiguration.getProxyHost(), proxyConfiguration.getProxyPort()));
		        } 
		        
			
			URL svctagURL = new URL(bufferURL.toString());
 
 		    //connect to url
 		    if (javaProxy != null){
 		    	// An http URL yields a non-HTTPS connection, so this cast throws and the catch
 		    	// below leaves the result empty.
 		    	conn = (HttpsURLConnection)svctagURL.openConnection(javaProxy);
 		    	
 		    	//If proxy needs authentication then send this.
 		    	if (proxyConfiguration.getProxyUsernamePasswordEncrypted() != null &&
 		    			proxyConfiguration.getProxyUsernamePasswordEncrypted().length() > 0) {
 			    	conn.setRequestProperty("Proxy-Authorization", "Basic " + proxyConfiguration.getProxyUsernamePasswordEncrypted());
 		    	}
 		    } else {
 		    	conn = (HttpsURLConnection)svctagURL.openConnection(Proxy.NO_PROXY);
 		    }
 		    
			// Both connect and read time out after 30 seconds.
			conn.setConnectTimeout(30000);
			conn.setReadTimeout(30000);

			in   = new BufferedReader (new InputStreamReader(conn.getInputStream()));
			String inputLine ="";

			while ((inputLine = in.readLine()) != null) {
				// Lines are trimmed and joined with no separator, so "<a>\n  <b>" becomes
				// "<a><b>".
				result.append(inputLine.trim());
			}
			log.info("result:" + result);
		} catch (Exception e ) {
			log.error("Error while connecting to URL ", e);
		} finally {
			// Closing all the Connection..
			try {
				// Each close has its own try, so one failing close does not skip the ones after
				// it.
				if (in != null) {
					in.close();
				}
			} catch (Exception e) {
			}

			try {
				if (conn != null) {
					conn.disconnect();
				}
			} catch (Exception e) {
			}

			try {
				log.info("Closing Connection");

				if (connCodeMap != null) {
					connCodeMap.disconnect();
				}
			} catch (Exception e) {
			}
		}

		log.info("WarrantyURL - getWarrantyXMLResponse Ends");
		return result.toString();
	} 

}
