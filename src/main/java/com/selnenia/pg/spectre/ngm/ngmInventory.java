/*
 * Runs one inventory pass against a management endpoint and logs the total physical-disk capacity,
 * in terabytes, of each storage device. main supplies the host and login, times the run and logs
 * the final status. performNGMInventory authenticates, builds one HttpClient, then calls the
 * Redfish check, shallow discovery and deep discovery of ngmInventoryImplementation in that order,
 * stopping at the first failed step and returning its status. Any exception in the pass is logged
 * with its stack trace and turned into status 500, so main receives a number rather than an
 * exception.
 */
package com.selnenia.pg.spectre.ngm;

import com.selnenia.pg.spectre.ngm.DeviceDiscoveryModel.DeviceDiscoveryStatus;
import com.selnenia.pg.spectre.ngm.DeviceModel.Value;
import com.selnenia.pg.spectre.ngm.RedFishModel.RedfishStatus;
import com.selnenia.pg.spectre.ngm.StoragePhysicalDisks.InventoryInfo;
import com.selnenia.pg.spectre.ngmCommon.ngmCommonFunction;
import com.selnenia.pg.spectre.ngmCommon.ngmDeviceConfig;
import com.selnenia.pg.spectre.rest.client.RestClient;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.apache.http.auth.AuthScope;
import org.apache.http.auth.UsernamePasswordCredentials;
import org.apache.http.client.CredentialsProvider;
import org.apache.http.client.HttpClient;
import org.apache.http.impl.client.BasicCredentialsProvider;
import org.apache.log4j.Logger;

public class ngmInventory {

	private static final Logger logger = Logger.getLogger(ngmInventory.class);

	/**
	 * Entry point; an exception from the setup, the inventory pass or the timing is logged as a
	 * full stack trace instead of propagating.
	 */
	public static void main(String[] args) {
		try {

			logger.info("**** NGM Inventory Started ****");

			// Start TIme
			long startTime = System.nanoTime();

			// This RestClient only carries the host, user and password, which are read back on the
			// next lines and passed on.
			RestClient obj = new RestClient("203.0.113.10", "root", "PASSWORD_PLACEHOLDER");

			String ipHostName = obj.getIpHostName();
			String username = obj.getUsername();
			String password = obj.getPassword();
			
			Integer responseStatus = performNGMInventory(ipHostName,username,password);
			logger.info("Final ResponseStatus: " + responseStatus);

			// End Time
			long endTime = System.nanoTime();

			// Estimated Time
			long estimatedTime = endTime - startTime;
			// SECONDS.convert truncates, so 2,900,000,000 ns is logged as 2 seconds.
			logger.info("Elapsed Time (Seconds):"
					+ TimeUnit.SECONDS.convert(estimatedTime,
							TimeUnit.NANOSECONDS));

			logger.info("**** End of NGM Inventory ****" + "\n\n");

		} catch (Exception ex) {
			logger.error("Exception");

			StringWriter sw = new StringWriter();
			PrintWriter pw = new PrintWriter(sw);
			ex.printStackTrace(pw);
			String sStackTrace = sw.toString(); // stack stackTrace as a
												// string

			logger.error(sStackTrace);
		}
	}
	
	/**
	 * Returns an HTTP-style status: 200 when every step passes, 401 when RestClient yields an
	 * empty authorization header, the failing step's own status when Redfish or discovery fails,
	 * and 500 on any exception. A discovery step that reports 200 but has a null or empty device
	 * list also ends the run early, returning that 200.
	 */
	private static Integer  performNGMInventory(String ipHostName, String username, String password) {
		// Instance for NGM Inventory Implementation
		ngmInventoryImplementation objNgmInventory = new ngmInventoryImplementation();
		Integer responseStatus = 200;
		try{
		ngmDeviceConfig objNgmDeviceConfig = new ngmDeviceConfig(ipHostName,username,password);
		// The RestClient is rebuilt from ngmDeviceConfig, and its authorization header decides
		// whether the run continues.
		RestClient objRestClient = new RestClient(objNgmDeviceConfig.getIpHostName(), objNgmDeviceConfig.getUsername(), objNgmDeviceConfig.getPassword());
		

			// Check if Authentication is successful
			if (objRestClient.getAuthorizationHeader().isEmpty()) {
				return responseStatus = 401;
			}

			// Rest Call
			// Prepare the HttpClient/embedded container
			CredentialsProvider credsProvider = new BasicCredentialsProvider();
			credsProvider.setCredentials(AuthScope.ANY,
					new UsernamePasswordCredentials(objRestClient.getUsername(),
							objRestClient.getPassword()));

			// This one client is passed to every later call, so all requests in the pass share it.
			HttpClient httpClient = RestClient
					.createHttpClient_AcceptsUntrustedCerts();

			// Get Red Fish Info
			RedfishStatus redfishStatus = objNgmInventory.getRedFishInfo(
					httpClient, objRestClient);

			// If Get Red Fish Info Failed
			if (!ngmCommonFunction.checkGetSuccess(redfishStatus.getResponseStatus())) {
				return responseStatus = redfishStatus.getResponseStatus();
			} 

			// Shallow discovery must yield a non-empty list before deep discovery runs, and each
			// of them queries devices and inventory on its own.
			DeviceDiscoveryStatus shallowDiscoveryList = objNgmInventory
					.doShallowDiscovery(httpClient, objRestClient);
			
			// If Shallow Inventory Failed
			if (shallowDiscoveryList.getDeviceDiscovery() == null || shallowDiscoveryList.getDeviceDiscovery().isEmpty()) {
				return responseStatus = shallowDiscoveryList.getResponseStatus();
			}

			// Do deep discovery for device inventory
			DeviceDiscoveryStatus deepDiscoveryList = objNgmInventory.doDeepDiscovery(httpClient,objRestClient);
			
			// If Deep Inventory Failed
			if (deepDiscoveryList.getDeviceDiscovery() == null || deepDiscoveryList.getDeviceDiscovery().isEmpty()) {
				return responseStatus = deepDiscoveryList.getResponseStatus();
			}

			// Sum up the physical disk capacities (in TB) of each storage device
			List<Value> storageDeviceValueList=(List) deepDiscoveryList.getDeviceDiscovery().get(3000);
			
			for(Value storageDeviceValue : storageDeviceValueList){
			// The total resets for each device, so each "Total Capacity" line gives one device's
			// sum, not a grand total.
			double totalValue=0;
			int count=0;
			if (storageDeviceValue.storagePhysicalDisks.inventoryInfo != null && !storageDeviceValue.storagePhysicalDisks.inventoryInfo.isEmpty()) {
				for (InventoryInfo storageInventoryInfo : storageDeviceValue.storagePhysicalDisks.inventoryInfo) { 
					
					// A capacity such as "500 GB" is cut before " GB" and scaled by 0.001, adding
					// 0.5 TB. A string holding "GB" without the preceding space makes indexOf
					// return -1, so substring throws and the pass ends with 500.
					if(storageInventoryInfo.capacity.contains("GB")){
						int GBindex=storageInventoryInfo.capacity.indexOf(" GB");
						double GBvalue= Double.parseDouble(storageInventoryInfo.capacity.substring(0, GBindex));
						double convertedTBvalue= GBvalue* 0.001;
						totalValue=totalValue+convertedTBvalue;
						logger.info("totalValue_GB :::: " + totalValue);
					}
					
					// A capacity such as "1.2 TB" adds 1.2 directly.
					if(storageInventoryInfo.capacity.contains("TB")){
						
						int index=storageInventoryInfo.capacity.indexOf(" TB");
						double value= Double.parseDouble(storageInventoryInfo.capacity.substring(0, index));
						totalValue=totalValue+value;
						logger.info("totalValue-TB :::: " + totalValue);
					}
					
					count++;
				}
			}
			logger.info("Total Capacity :::: " + Double.toString(totalValue) + " TB");
			
		 }	 
	   }
		catch (Exception ex) {

			StringWriter sw = new StringWriter();
			PrintWriter pw = new PrintWriter(sw);
			ex.printStackTrace(pw);
			String sStackTrace = sw.toString(); // stack stackTrace as a
												// string
			logger.error(sStackTrace);
			// Any failure above, including number-parsing errors and null fields, ends here with
			// status 500.
			responseStatus = 500;
		return responseStatus;
	}
		return responseStatus;
}
}
