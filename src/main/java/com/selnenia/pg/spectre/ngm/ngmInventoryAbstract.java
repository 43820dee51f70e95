/*
 * Defines the inventory workflow as an abstract base: subclasses supply the REST fetches, and
 * three concrete methods chain them. doDeviceInventory fetches domains and device types and builds
 * an inventory. doShallowDiscovery and doDeepDiscovery each fetch devices, run doDeviceInventory,
 * and hand the results to a subclass builder. Each step's response status is tested with
 * ngmCommonFunction.checkGetSuccess, and the first failing status is copied into the returned
 * object with no data, so callers must test the status before reading the list.
 */
package com.selnenia.pg.spectre.ngm;

import com.selnenia.pg.spectre.ngm.DeviceDiscoveryModel.DeviceDiscoveryStatus;
import com.selnenia.pg.spectre.ngm.DeviceModel.DeviceStatus;
import com.selnenia.pg.spectre.ngm.DeviceModel.Devices;
import com.selnenia.pg.spectre.ngm.DeviceModel.InventoryStatus;
import com.selnenia.pg.spectre.ngm.DeviceSoftwareModel.DeviceSoftwareStatus;
import com.selnenia.pg.spectre.ngm.DeviceTypeModel.DeviceTypeInfo;
import com.selnenia.pg.spectre.ngm.DeviceTypeModel.DeviceTypeStatus;
import com.selnenia.pg.spectre.ngm.DomainModel.DomainStatus;
import com.selnenia.pg.spectre.ngm.RedFishModel.RedFishInfo;
import com.selnenia.pg.spectre.ngm.RedFishModel.RedfishStatus;
import com.selnenia.pg.spectre.ngmCommon.ngmCommonFunction;
import com.selnenia.pg.spectre.rest.client.RestClient;

import java.util.List;
import java.util.Map;

import org.apache.http.client.HttpClient;
import org.apache.log4j.Logger;

public abstract class ngmInventoryAbstract {

	private static final Logger logger = Logger.getLogger(ngmInventoryAbstract.class);

	public abstract Boolean getRedFishData(HttpClient httpClient, String fileName);

	public abstract RedfishStatus getRedFishInfo(HttpClient httpClient,
			RestClient objRestClient);

	public abstract Integer getServiceRoot(HttpClient httpClient, RestClient objRestClient, RedFishInfo redFishInfo);
	
	public abstract DeviceTypeStatus getDeviceType(HttpClient httpClient, RestClient objRestClient);
	
	public abstract DomainStatus getDomains(HttpClient httpClient, RestClient objRestClient);
	
	public abstract Integer getDeviceByDomain(HttpClient httpClient, RestClient objRestClient);

	public abstract DeviceStatus getDevices(HttpClient httpClient, RestClient objRestClient);

	public abstract DeviceSoftwareStatus getDeviceSoftwareInventory(
			HttpClient httpClient, RestClient objRestClient, Long deviceGUID);

	/**
	 * Receives the domain map from getDomains and the type info from getDeviceType;
	 * doDeviceInventory uses only the inventory list of its result.
	 */
	public abstract InventoryStatus getDeviceInventory(HttpClient httpClient, 
			RestClient objRestClient,Map<Integer,List<Integer>> domainDeviceMap, DeviceTypeInfo deviceTypeInfo);
	
	/**
	 * Calls getDomains, then getDeviceType; a failed domain fetch returns at once, so device types
	 * are requested only after domains succeed.
	 */
	public InventoryStatus doDeviceInventory(HttpClient httpClient, RestClient objRestClient) {

		InventoryStatus deviceInventory = new InventoryStatus();
		DomainStatus objDomainsList = getDomains(httpClient, objRestClient);
		if (!ngmCommonFunction.checkGetSuccess(objDomainsList.getResponseStatus()))
        {
			deviceInventory.setResponseStatus(objDomainsList.getResponseStatus());
			return deviceInventory;
        }
		
		DeviceTypeStatus objDeviceTypes = getDeviceType(httpClient, objRestClient);
		// When device types fail, the status is copied but the inventory list stays unset, and the
		// method falls through to the common return.
		if (!ngmCommonFunction.checkGetSuccess(objDeviceTypes.getResponseStatus()))
        {
			deviceInventory.setResponseStatus(objDeviceTypes.getResponseStatus());
        }
		else
		{
			// The status is set to 200 whatever status getDeviceInventory reports, and only its
			// list is carried over.
			deviceInventory.setResponseStatus(200);
			deviceInventory.setInventoryList(getDeviceInventory(httpClient, objRestClient, objDomainsList.getDomainList(), objDeviceTypes.getDeviceTypeInfo()).getInventoryList());	
		}

		

		return deviceInventory;
	}

	/**
	 * Builds the shallow result from the device list and the inventory list; doShallowDiscovery
	 * keeps only its discovery data, not its status.
	 */
	public abstract DeviceDiscoveryStatus getShallowDiscoveryList(HttpClient httpClient, 
			RestClient objRestClient, Devices deviceInfo, List inventoryList);

	/**
	 * Do Shallow Discovery.
	 */

	public DeviceDiscoveryStatus doShallowDiscovery(HttpClient httpClient, RestClient objRestClient) {
		// Devices must succeed before inventory is attempted, and inventory must succeed before
		// the list is built; each failure returns the failing status. Because doDeviceInventory
		// makes its own getDomains and getDeviceType calls, one shallow pass makes four abstract
		// calls before getShallowDiscoveryList.
		logger.debug("**** Shallow Discovery ****");
		DeviceDiscoveryStatus shallowDiscoveryStatus = new DeviceDiscoveryStatus();
		DeviceStatus objDevices = getDevices(httpClient, objRestClient);
		
		//If Get Device Failed.
		if (!ngmCommonFunction.checkGetSuccess(objDevices.getResponseStatus())) {
			shallowDiscoveryStatus.setResponseStatus(objDevices.getResponseStatus());
			return shallowDiscoveryStatus;
		}
		else
		{
			// Do Device Inventory on the Devices
			InventoryStatus objDeviceInventoryValue = doDeviceInventory(httpClient,objRestClient);
			
			//If Get Inventory Failed.
			if (!ngmCommonFunction.checkGetSuccess(objDeviceInventoryValue.getResponseStatus())) {
				shallowDiscoveryStatus.setResponseStatus(objDeviceInventoryValue.getResponseStatus());
				return shallowDiscoveryStatus;
			}
			else
			{
				// As in doDeviceInventory, 200 is set before the builder runs and is never
				// replaced by the builder's own status.
				shallowDiscoveryStatus.setResponseStatus(200);
				shallowDiscoveryStatus.setDeviceDiscovery(getShallowDiscoveryList(httpClient, objRestClient, objDevices.getDevices(), objDeviceInventoryValue.getInventoryList()).getDeviceDiscovery());	
			}	
		}
		
		return shallowDiscoveryStatus;
	}

	/**
	 * Works like getShallowDiscoveryList but also receives the device type info fetched in
	 * doDeepDiscovery.
	 */
	public abstract DeviceDiscoveryStatus getDeepDiscoveryList(HttpClient httpClient, 
			RestClient objRestClient, Devices deviceInfo, List inventoryList, DeviceTypeInfo deviceTypeInfo);

	/**
	 * Follows the same chain as doShallowDiscovery plus one more getDeviceType call, so device
	 * types are requested twice per deep pass: once inside doDeviceInventory and once here for the
	 * builder. A failure at any of the three steps returns that step's status with no discovery
	 * data.
	 */
	public DeviceDiscoveryStatus doDeepDiscovery(HttpClient httpClient, RestClient objRestClient) {
		logger.debug("**** Deep Discovery ****");

		DeviceDiscoveryStatus deepDiscoveryStatus = new DeviceDiscoveryStatus();
		
		// Get Devices
		DeviceStatus objDevices = getDevices(httpClient, objRestClient);
		
		//If Get Device Failed.
		if (!ngmCommonFunction.checkGetSuccess(objDevices.getResponseStatus())) {
			deepDiscoveryStatus.setResponseStatus(objDevices.getResponseStatus());
			return deepDiscoveryStatus;
		}

		// Do Device Inventory on the Devices
		InventoryStatus objDeviceInventoryValue = doDeviceInventory(httpClient,objRestClient);
		
		//If Get Inventory Failed.
		if (!ngmCommonFunction.checkGetSuccess(objDeviceInventoryValue.getResponseStatus())) {
			deepDiscoveryStatus.setResponseStatus(objDeviceInventoryValue.getResponseStatus());
			return deepDiscoveryStatus;
		}
			
		// Device Group
		DeviceTypeStatus objDeviceTypes = getDeviceType(httpClient, objRestClient);
		
		//If Get Device Type Failed.
		if (!ngmCommonFunction.checkGetSuccess(objDeviceTypes.getResponseStatus())) {
			deepDiscoveryStatus.setResponseStatus(objDeviceTypes.getResponseStatus());
			return deepDiscoveryStatus;
		}
			
		// Reached only when devices, inventory and device types all passed checkGetSuccess; the
		// builder's own status is dropped as in the shallow pass.
		deepDiscoveryStatus.setResponseStatus(200);
		deepDiscoveryStatus.setDeviceDiscovery(getDeepDiscoveryList(httpClient, objRestClient, 
				objDevices.getDevices(), objDeviceInventoryValue.getInventoryList(), 
				objDeviceTypes.getDeviceTypeInfo()).getDeviceDiscovery());

		return deepDiscoveryStatus;
	}

}
