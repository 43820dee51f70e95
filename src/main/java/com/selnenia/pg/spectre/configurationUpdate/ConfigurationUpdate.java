/*
 * Runs one configuration update against a single host from the command line and logs the final
 * status code and the elapsed whole seconds. main builds a RestClient from fixed host and
 * credential values, then hands the client's values to performConfigurationUpdate. That method
 * first checks that the client produced an authorization header, then makes a Redfish inventory
 * request, and only if that succeeds runs the update in ConfigurationUpdateImplementation. Every
 * outcome comes back as an HTTP-style integer, with 500 for any exception.
 */
package com.selnenia.pg.spectre.configurationUpdate;

import com.selnenia.pg.spectre.ngm.GetConfigurationModel.ApplyConfigurationStatus;
import com.selnenia.pg.spectre.ngm.RedFishModel.RedfishStatus;
import com.selnenia.pg.spectre.ngm.ngmInventoryImplementation;
import com.selnenia.pg.spectre.ngmCommon.ngmCommonFunction;
import com.selnenia.pg.spectre.ngmCommon.ngmDeviceConfig;
import com.selnenia.pg.spectre.rest.client.RestClient;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.concurrent.TimeUnit;

import org.apache.http.auth.AuthScope;
import org.apache.http.auth.UsernamePasswordCredentials;
import org.apache.http.client.CredentialsProvider;
import org.apache.http.client.HttpClient;
import org.apache.http.impl.client.BasicCredentialsProvider;
import org.apache.log4j.Logger;

public class ConfigurationUpdate {
    private static final Logger logger = Logger.getLogger(ConfigurationUpdate.class);

    public static void main(String[] args) {
    	
    	try{
			logger.info("**** Configuration Update Started ****");
	        
			RestClient restClient = null;
			Integer responseStatus = 0;
			String ipHostName = "203.0.113.10";
			String userName = "root";
			String passWord = "<PASSWORD>";
			// Taken before the client is built, so the logged time covers client setup as well as
			// every request.
			long startTime = System.nanoTime();
			
			//Read user credentials
    		restClient = new RestClient(ipHostName, userName, passWord);
    		// The values are read back from the client, so whatever the client holds, not the
    		// literals above, are what the update receives.
    		ipHostName  = restClient.getIpHostName();
    		userName = restClient.getUsername();
    		passWord = restClient.getPassword();
    		
			responseStatus = ConfigurationUpdate.performConfigurationUpdate(ipHostName, userName, passWord);
			logger.info("Final ResponseStatus: " + responseStatus);
			
		    long endTime = System.nanoTime();
			long estimatedTime = endTime - startTime;
			// convert truncates toward zero, so a run of 2,900,000,000 ns is logged as 2 seconds.
			logger.info("Elapsed Time (Seconds):" + TimeUnit.SECONDS.convert(estimatedTime, TimeUnit.NANOSECONDS));
			
			logger.info("**** End of Configuration Update ****\n\n");
        } catch (Exception ex) {
            logger.error("Exception");
            // The trace is rendered into a string so the whole stack goes to the log as one error
            // entry.
            StringWriter sw = new StringWriter();
            PrintWriter pw = new PrintWriter(sw);
            ex.printStackTrace(pw);
           
            String sStackTrace = sw.toString(); // stack trace as a string
            logger.error(sStackTrace);
        }
    	
	}
    
    /**
     * Rebuilds the client from an ngmDeviceConfig, then returns the first failing code in order:
     * 401 for no auth header, the Redfish status if checkGetSuccess rejects it, otherwise the
     * status of doConfigurationUpdate, or 500 on any exception.
     */
    private static Integer performConfigurationUpdate(String ipHostName, String username, String password){
    	ConfigurationUpdateImplementation objConfigurationUpdate = new ConfigurationUpdateImplementation();
    	ngmInventoryImplementation objNgmInventory = new ngmInventoryImplementation();
    	Integer responseStatus = 0;
    	
    	try{
    		//Read user credentials
    		ngmDeviceConfig objNgmDeviceConfig = new ngmDeviceConfig(ipHostName, username, password);
    		RestClient objRestClient = new RestClient(objNgmDeviceConfig.getIpHostName(), 
    										   objNgmDeviceConfig.getUsername(), 
    										   objNgmDeviceConfig.getPassword());
        	
    		// An empty header means no request can be authorized, so 401 is returned before any
    		// HTTP client is created.
    		if(objRestClient.getAuthorizationHeader().isEmpty()){
				return responseStatus = 401;
			}
			
			CredentialsProvider credsProvider = new BasicCredentialsProvider();
            credsProvider.setCredentials(
                    AuthScope.ANY, 
                    new UsernamePasswordCredentials(objRestClient.getUsername(), objRestClient.getPassword()));
            // One client is shared by the Redfish check and the update that follows.
            HttpClient httpClient = RestClient.createHttpClient_AcceptsUntrustedCerts();
            
            RedfishStatus redfishStatus = objNgmInventory.getRedFishInfo(httpClient, objRestClient);
            
            // The update runs only when the Redfish request passes checkGetSuccess, and the
            // Redfish code itself is returned otherwise.
            if(! ngmCommonFunction.checkGetSuccess(redfishStatus.getResponseStatus())){
				responseStatus = redfishStatus.getResponseStatus();
				return responseStatus;
			}
            
            ApplyConfigurationStatus applyConfigurationStatus = objConfigurationUpdate.doConfigurationUpdate(httpClient, objRestClient);
            responseStatus = applyConfigurationStatus.getResponseStatus();
    	} catch (Exception ex) {
            StringWriter sw = new StringWriter();
            PrintWriter pw = new PrintWriter(sw);
            ex.printStackTrace(pw);
           
            String sStackTrace = sw.toString(); // stack trace as a string
            logger.error(sStackTrace);
            // Overwrites any status gathered before the exception, so the caller sees 500 no
            // matter which step failed.
            responseStatus = 500;
        }
    	
		return responseStatus;
    }
    
}
