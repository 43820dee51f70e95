/*
 * Reads inventory data from a management service's REST API through HTTP GETs, maps each JSON body
 * with Jackson onto model objects, and returns them inside status holders that also carry a code.
 * Most public readers report 401 when the RestClient's Authorization header is empty, 500 for
 * empty results or exceptions, and 200 after logging a summary. Readers that return a status
 * holder and send their own GET also pass back any code that checkGetSuccess rejects. getDomains
 * and getDeviceType build the role-to-device-id map and the type catalog, which getDeviceInventory
 * combines through doInventory. The two discovery methods then take the getDevices result and that
 * inventory list, and attach firmware and storage data to each device they select.
 */
package com.selnenia.pg.spectre.ngm;

import com.selnenia.pg.spectre.ngm.DeviceDiscoveryModel.DeviceDiscoveryStatus;
import com.selnenia.pg.spectre.ngm.DeviceModel.DeviceManagement;
import com.selnenia.pg.spectre.ngm.DeviceModel.DeviceStatus;
import com.selnenia.pg.spectre.ngm.DeviceModel.Devices;
import com.selnenia.pg.spectre.ngm.DeviceModel.InventoryStatus;
import com.selnenia.pg.spectre.ngm.DeviceSoftwareModel.DeviceSoftware;
import com.selnenia.pg.spectre.ngm.DeviceSoftwareModel.DeviceSoftwareStatus;
import com.selnenia.pg.spectre.ngm.DeviceSoftwareModel.InventoryInfo;
import com.selnenia.pg.spectre.ngm.DeviceTypeModel.DeviceTypeInfo;
import com.selnenia.pg.spectre.ngm.DeviceTypeModel.DeviceTypeStatus;
import com.selnenia.pg.spectre.ngm.DeviceTypeModel.Value;
import com.selnenia.pg.spectre.ngm.DomainModel.DomainStatus;
import com.selnenia.pg.spectre.ngm.ManagementDomainServiceModel.Domains;
import com.selnenia.pg.spectre.ngm.RedFishModel.RedFishInfo;
import com.selnenia.pg.spectre.ngm.RedFishModel.RedfishStatus;
import com.selnenia.pg.spectre.ngm.StoragePhysicalDisks.StoragePhysicalDisks;
import com.selnenia.pg.spectre.ngmCommon.ngmCommonFunction;
import com.selnenia.pg.spectre.ngmCommon.ngmURIs;
import com.selnenia.pg.spectre.rest.client.RestClient;
import com.selnenia.pg.spectre.rest.client.RestClientConstants;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.http.HttpResponse;
import org.apache.http.ParseException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.util.EntityUtils;
import org.apache.log4j.Logger;

/**
 * The class keeps no instance state: its only field is the static logger. Each method builds its
 * own HttpGet and ObjectMapper, and it uses only the HttpClient and RestClient passed in.
 */
public class ngmInventoryImplementation extends ngmInventoryAbstract {
	

	/**
	 * Shared by all instances. It receives info-level dumps of parsed data and error-level
	 * messages or full stack traces.
	 */
	private static final Logger logger = Logger.getLogger(ngmInventoryImplementation.class);
	
       
    /**
     * Probes the Redfish root of ipHostName with no Authorization header. It returns true only
     * when the GET succeeds and the parsed body passes the chassis check. Every other outcome,
     * caught exceptions included, gives false.
     */
    @Override
    public Boolean getRedFishData(HttpClient httpClient, String ipHostName) {

        HttpResponse response = null;
        Integer responseStatus = 0;

        try {
        	HttpGet httpGet = new HttpGet(ngmURIs.getRedFishURI(ipHostName));
            response = httpClient.execute(httpGet);
            responseStatus = response.getStatusLine().getStatusCode();
            
            // On a rejected code the entity is consumed before returning, so the connection can be
            // released back to the client.
            if(ngmCommonFunction.checkGetSuccess(responseStatus)) {                
            	
            	String jsonString = EntityUtils.toString(response.getEntity());
            	ObjectMapper mapper = new ObjectMapper();
            	// A body Jackson cannot map throws a processing exception, which is an
            	// IOException, so it lands in the middle catch and the method returns false.
            	RedFishInfo objRedFishInfo = mapper.readValue(jsonString, RedFishInfo.class);
            	// A null chassis throws NullPointerException here, which the last catch turns into
            	// false.
            	if(objRedFishInfo.chassis.equals("")) {
            		return false;
            	}
            	return true;
            } else {
        		EntityUtils.consume(response.getEntity());
        		return false;
        	}
            
        } catch (UnknownHostException uhe) {
        	logger.error(uhe.getMessage());
        	// UnknownHostException
        } catch (ParseException | IOException e) {
        	logger.error(e.getMessage());
        } catch (Exception ex) {
            // Other Exceptions
        	logger.error(ex.getMessage());
        }
        // Reached only after a catch, since every path through the try returns.
        return false;
    }
    

	/**
	 * Authenticated read of the Redfish root. The returned RedfishStatus carries a code and a
	 * RedFishInfo. The code is 401 for an empty header or an unknown host, the server's code for a
	 * rejected GET, and 500 for a failed chassis check, an empty id or any other exception. After
	 * the parsed fields are logged, it is 200.
	 */
	@Override
    public RedfishStatus getRedFishInfo(HttpClient httpClient, RestClient objRestClient) {

        RedFishInfo objRedFishInfo = new RedFishInfo();
        RedfishStatus redfishStatus = new RedfishStatus();
        HttpResponse response = null;
        Integer responseStatus = 0;
        StringBuffer redfishInfo = new StringBuffer();
        
        try {
        	HttpGet httpGet = new HttpGet(ngmURIs.getRedFishURI(objRestClient.getIpHostName()));
            // Attached before any check, so each early return still carries the
            // default-constructed RedFishInfo rather than null.
            redfishStatus.setRedfishInfo(objRedFishInfo);
            
            // An empty header returns 401 without sending the request. A null header throws
            // instead, and the request ends as 500.
            if (objRestClient.getAuthorizationHeader().isEmpty()) {
            	redfishStatus.setResponseStatus(401);
            	return redfishStatus;
            }
            
            httpGet.setHeader("Authorization", objRestClient.getAuthorizationHeader());
            response = httpClient.execute(httpGet);
            responseStatus = response.getStatusLine().getStatusCode();
            
            // A code rejected by checkGetSuccess is passed back unchanged, so a 403 from the
            // server comes back as 403, with the body consumed first.
            if (!ngmCommonFunction.checkGetSuccess(responseStatus)) {
            	EntityUtils.consume(response.getEntity());
            	redfishStatus.setResponseStatus(responseStatus);
            	return redfishStatus;
            }
            String jsonString = EntityUtils.toString(response.getEntity());
            ObjectMapper mapper = new ObjectMapper();
        	// Rebinding the local here does not update the holder. The early returns just below
        	// still carry the empty instance, and only the final setRedfishInfo attaches the
        	// parsed one.
        	objRedFishInfo = mapper.readValue(jsonString, RedFishInfo.class);      	
        	
        	if(objRedFishInfo.chassis.equals("")) {
        		redfishStatus.setResponseStatus(500);
        		return redfishStatus;
        	}
        	
        	// Only a non-null, non-empty id counts as success. The fields are then joined into one
        	// multi-line info message.
        	if (objRedFishInfo.id != null && !objRedFishInfo.id.isEmpty()) {
        		redfishInfo.append("Redfish Info: ");
            	redfishInfo.append("\nodataContext: "+objRedFishInfo.odataContext);
            	redfishInfo.append("\nodataId: "+objRedFishInfo.odataId);
                redfishInfo.append("\noem: "+objRedFishInfo.oem);
            	redfishInfo.append("\nid: "+objRedFishInfo.id);
                redfishInfo.append("\ndescription: "+objRedFishInfo.description);
                redfishInfo.append("\nname: "+objRedFishInfo.name);
                redfishInfo.append("\nredfishVersion: "+objRedFishInfo.redfishVersion);
                redfishInfo.append("\nuUID: "+objRedFishInfo.uUID);
                redfishInfo.append("\nchassis: "+objRedFishInfo.chassis);
                redfishInfo.append("\nsystems: "+objRedFishInfo.systems);
                redfishInfo.append("\nregistries: "+objRedFishInfo.registries);
                redfishInfo.append("\nsessionService: "+objRedFishInfo.sessionService);
                redfishInfo.append("\naccountService: "+objRedFishInfo.accountService);                
            	logger.info(redfishInfo+ "\n");
        		redfishStatus.setResponseStatus(200);
        	} else {
        		redfishStatus.setResponseStatus(500);
        	}
        		
        } catch (UnknownHostException uhe) {
        	// An unresolvable host is reported as 401, the same code as a missing header, so the
        	// status alone does not tell the two apart.
        	redfishStatus.setResponseStatus(401);
        	logger.error(uhe.toString());
            // UnknownHostException
        } catch (ParseException | IOException e) {
        	// Parse and I/O errors, Jackson mapping errors included, become 500, and the full
        	// stack trace is logged.
        	redfishStatus.setResponseStatus(500);
        	StringWriter sw = new StringWriter();
            PrintWriter pw = new PrintWriter(sw);
            e.printStackTrace(pw);
            String sStackTrace = sw.toString(); // stack trace as a string
        	logger.error(sStackTrace);
        } catch (Exception ex) {
            // Other Exceptions
        	redfishStatus.setResponseStatus(500);
        	StringWriter sw = new StringWriter();
            PrintWriter pw = new PrintWriter(sw);
            ex.printStackTrace(pw);
            String sStackTrace = sw.toString(); // stack trace as a string
        	logger.error(sStackTrace);
        }
        
        // Reached on success and after any caught exception. If the failure came before parsing,
        // this is still the empty instance.
        redfishStatus.setRedfishInfo(objRedFishInfo);
        return redfishStatus;
    }
	
	/**
	 * Returns a bare code rather than a holder. It gives 0 when the header is empty and -1 on any
	 * exception; otherwise it returns the server's code, whether or not checkGetSuccess accepts
	 * it. The URI uses a context value nested under the given RedFishInfo's oem field, so a parsed
	 * RedFishInfo from getRedFishInfo is needed first. A null anywhere in that chain throws and
	 * gives -1.
	 */
	@Override
	public Integer getServiceRoot(HttpClient httpClient, RestClient objRestClient, RedFishInfo objRedFishInfo) {

        HttpResponse response = null;
        Integer responseStatus = 0;

        try {
        	HttpGet httpGet = new HttpGet(ngmURIs.getServiceRootURI(objRestClient.getIpHostName(), objRedFishInfo.oem.dell.odataContext));
            
            if (objRestClient.getAuthorizationHeader().isEmpty()) {
            	return responseStatus;
            }
            
            httpGet.setHeader("Authorization", objRestClient.getAuthorizationHeader());
            response = httpClient.execute(httpGet);
            responseStatus = response.getStatusLine().getStatusCode();
            
            // The body is discarded before the check because only the code is returned.
            EntityUtils.consume(response.getEntity());
            // Both branches return responseStatus, so this test does not change the result.
            if (ngmCommonFunction.checkGetSuccess(responseStatus)) {
            	return responseStatus;
        	}
        } catch (Exception ex) {
        	StringWriter sw = new StringWriter();
            PrintWriter pw = new PrintWriter(sw);
            ex.printStackTrace(pw);
            String sStackTrace = sw.toString(); // stack trace as a string
        	logger.error(sStackTrace);
        	responseStatus = -1;
        }
        
        return responseStatus;
    }


	/**
	 * Reads the device type catalog. The code is 401 for an empty header and the server's code for
	 * a rejected GET. It is 500 when fewer than one type is reported or on any exception. After
	 * each type's deviceType, name and description are logged, it is 200.
	 */
	@Override
	public DeviceTypeStatus getDeviceType(HttpClient httpClient, RestClient objRestClient) {

		DeviceTypeInfo objDeviceType = new DeviceTypeInfo();
		DeviceTypeStatus deviceTypeStatus = new DeviceTypeStatus();
        HttpResponse response = null;
        Integer responseStatus = 0;
        StringBuffer deviceTypes = new StringBuffer();
        try {
        	HttpGet httpGet = new HttpGet(ngmURIs.getDeviceTypeURI(objRestClient.getIpHostName()));
        	// Attached first, so early returns carry the empty DeviceTypeInfo instead of null.
        	deviceTypeStatus.setDeviceTypeInfo(objDeviceType);
            if (objRestClient.getAuthorizationHeader().isEmpty()) {
            	deviceTypeStatus.setResponseStatus(401);
            	return deviceTypeStatus;
            }
            
            httpGet.setHeader("Authorization", objRestClient.getAuthorizationHeader());
            response = httpClient.execute(httpGet);
            responseStatus = response.getStatusLine().getStatusCode();
          
           
            
            if (!ngmCommonFunction.checkGetSuccess(responseStatus)) {
            	EntityUtils.consume(response.getEntity());
            	deviceTypeStatus.setResponseStatus(responseStatus);
            	return deviceTypeStatus;
            }
            
            String jsonString = EntityUtils.toString(response.getEntity());
            ObjectMapper mapper = new ObjectMapper();
        	objDeviceType = mapper.readValue(jsonString, DeviceTypeInfo.class);
        	
        	// odataCount is the count the server reports, not the length of value. A count of 0
        	// returns 500 with the empty DeviceTypeInfo attached, because the final set is
        	// skipped.
        	if(objDeviceType.odataCount < 1) {
        		deviceTypeStatus.setResponseStatus(500);
        		return deviceTypeStatus;
        	}
        	
            if (objDeviceType != null) {
                
            	deviceTypes.append("DeviceTypes Info:");
            	deviceTypes.append("\nodataContext: "+objDeviceType.odataContext);
            	deviceTypes.append("\nodataCount: "+objDeviceType.odataCount);
            	
            	// If value is null while odataCount is at least 1, this loop throws and the catch
            	// sets 500. The parsed object is still attached at the end.
            	for (Value value : objDeviceType.value) {
            		deviceTypes.append("\ndeviceType: "+value.deviceType);
            		deviceTypes.append("\nname: "+value.name);
            		deviceTypes.append("\ndescription: "+value.description);
                }
            	logger.info(deviceTypes+"\n");
            	deviceTypeStatus.setResponseStatus(200);
        		
        	} else {
        		deviceTypeStatus.setResponseStatus(500);
        	}
        } catch (Exception ex) {
        	StringWriter sw = new StringWriter();
            PrintWriter pw = new PrintWriter(sw);
            ex.printStackTrace(pw);
            String sStackTrace = sw.toString(); // stack trace as a string
        	logger.error(sStackTrace);
        	deviceTypeStatus.setResponseStatus(500);
        }
        // After a successful parse this replaces the empty instance with the parsed one, even when
        // the catch ran after parsing.
        deviceTypeStatus.setDeviceTypeInfo(objDeviceType);
        return deviceTypeStatus;
	}


	/**
	 * Groups device ids by domain role. The map is keyed by domainRoleTypeId, and each key holds a
	 * list of deviceId values. On success it holds Lead, Member and Standalone keys even when they
	 * are empty. The code is 401 for an empty header, the server's code for a rejected GET, 500
	 * for a count below one or an exception, and 200 otherwise.
	 */
	@Override
	public DomainStatus getDomains(HttpClient httpClient, RestClient objRestClient) {

        Domains objDomains = new Domains();      
        Map <Integer, List<Integer>> objDomainsList = new HashMap<Integer, List<Integer>>();
        DomainStatus domainStatus = new DomainStatus();
        HttpResponse response = null;
        Integer responseStatus = 0;
        StringBuffer domainList = new StringBuffer();

        try {
            HttpGet httpGet = new HttpGet(ngmURIs.getDomainsURI(objRestClient.getIpHostName()));
            // The holder gets the same map object now and at the end, so early returns expose it
            // empty, and later calls see the filled contents.
            domainStatus.setDomainList(objDomainsList);
            if (objRestClient.getAuthorizationHeader().isEmpty()) {
            	domainStatus.setResponseStatus(401);
            	return domainStatus;
            }
            
            httpGet.setHeader("Authorization", objRestClient.getAuthorizationHeader());
            response = httpClient.execute(httpGet);
            responseStatus = response.getStatusLine().getStatusCode();
            
            if(!ngmCommonFunction.checkGetSuccess(responseStatus)) {
            	EntityUtils.consume(response.getEntity());
            	domainStatus.setResponseStatus(responseStatus);
            	return domainStatus;
            }
            
            String jsonString = EntityUtils.toString(response.getEntity());
            ObjectMapper mapper = new ObjectMapper();
            objDomains = mapper.readValue(jsonString, Domains.class);

            if (objDomains != null) {
            	
                if(objDomains.odataCount < 1) {
            		domainStatus.setResponseStatus(500);
            		return domainStatus;
            	}
                
                // Seeding the three roles gives callers a list for each role even when no device
                // has it. getDeviceInventory walks every key, so each seeded role adds its own set
                // of queries.
                objDomainsList.put(RestClientConstants.enumDomainRoleId.Lead.getValue(), new ArrayList<>());
                objDomainsList.put(RestClientConstants.enumDomainRoleId.Member.getValue(), new ArrayList<>());
                objDomainsList.put(RestClientConstants.enumDomainRoleId.Standalone.getValue(), new ArrayList<>());
                
                for (com.selnenia.pg.spectre.ngm.ManagementDomainServiceModel.Value value : objDomains.value) {
                	// A domainRoleTypeId that is not Lead, Member or Standalone has no list in the
                	// map yet, so one is added for it before the device is.
                	if (!objDomainsList.containsKey(value.domainRoleTypeId)) {
                		objDomainsList.put(value.domainRoleTypeId, new ArrayList<>());
                	}
                	// For entries (Lead, 4), (Member, 9) and (Member, 12), the map ends as Lead
                	// [4], Member [9, 12], Standalone []. A repeated pair adds the id twice,
                	// because the lists are not deduplicated.
                	objDomainsList.get(value.domainRoleTypeId).add(value.deviceId);
                }
                
                domainList.append("Domain List: ");
                // The log follows HashMap iteration order, not the order of the response.
                for (Map.Entry<Integer, List<Integer>> entry : objDomainsList.entrySet()) {
                	domainList.append("\n"+entry.getKey() + ": ");
                	domainList.append(entry.getValue());
                }
                logger.info(domainList+"\n");
                domainStatus.setResponseStatus(200);
            	
            } else {
        		domainStatus.setResponseStatus(500);
        	}
        } catch (Exception ex) {
        	StringWriter sw = new StringWriter();
            PrintWriter pw = new PrintWriter(sw);
            ex.printStackTrace(pw);
            String sStackTrace = sw.toString(); // stack trace as a string
       		logger.error(sStackTrace);
       		domainStatus.setResponseStatus(500);
        }
        domainStatus.setDomainList(objDomainsList);
        return domainStatus;
	}
	
	
	/**
	 * Finds the device id of the domain entry whose publicAddress contains this client's host
	 * name. It returns 0 for an empty header, a rejected GET, a count below one, no match or an
	 * exception.
	 */
	@Override
	public Integer getDeviceByDomain(HttpClient httpClient, RestClient objRestClient) {

        Domains objDomains = new Domains();
        HttpResponse response = null;
        Integer responseStatus = 0;
        Integer deviceId = 0;
        
        try {
            HttpGet httpGet = new HttpGet(ngmURIs.getDomainsURI(objRestClient.getIpHostName()));
            
            if (objRestClient.getAuthorizationHeader().isEmpty()) {
            	return deviceId;
            }
            
            httpGet.setHeader("Authorization", objRestClient.getAuthorizationHeader());
            response = httpClient.execute(httpGet);
            responseStatus = response.getStatusLine().getStatusCode();
            
            if (!ngmCommonFunction.checkGetSuccess(responseStatus)) {
            	EntityUtils.consume(response.getEntity());
            	return deviceId;
            }
            
            String jsonString = EntityUtils.toString(response.getEntity());
            ObjectMapper mapper = new ObjectMapper();
            objDomains = mapper.readValue(jsonString, Domains.class);

            if (objDomains != null) {
                if(objDomains.odataCount >= 1) {
                	for (com.selnenia.pg.spectre.ngm.ManagementDomainServiceModel.Value value : objDomains.value) {
                		if(value.publicAddress != null && !value.publicAddress.isEmpty()) {
                			// Later matches overwrite earlier ones, so when several entries match,
                			// the last one in response order wins.
                			if(value.publicAddress.contains(objRestClient.getIpHostName())) {
                	              deviceId = value.deviceId;
                			}
                		}
                		
                	}
                }
                
            } 
        } catch (Exception ex) {
        	StringWriter sw = new StringWriter();
            PrintWriter pw = new PrintWriter(sw);
            ex.printStackTrace(pw);
            String sStackTrace = sw.toString(); // stack trace as a string
       		logger.error(sStackTrace);
        }
        
        return deviceId;        
	}


	/**
	 * Reads the full device list and rebuilds each device's deviceManagement as a new LinkedList.
	 * The code is 401 for an empty header and the server's code for a rejected GET. It is 500 for
	 * a count below one or an exception, and 200 after each device's id, type, service tag and
	 * name are logged.
	 */
	@Override
	public DeviceStatus getDevices(HttpClient httpClient, RestClient objRestClient) {

        Devices objDevices = new Devices();
        DeviceStatus deviceStatus = new DeviceStatus();
        HttpResponse response = null;
        Integer responseStatus = 0;
        StringBuffer deviceStr = new StringBuffer();
        try {
            HttpGet httpGet = new HttpGet(ngmURIs.getDevicesURI(objRestClient.getIpHostName()));
            
            // Set first, so early returns expose the empty Devices. The final setDevices replaces
            // it with the parsed one.
            deviceStatus.setDevices(objDevices);
            
            if (objRestClient.getAuthorizationHeader().isEmpty()) {
            	deviceStatus.setResponseStatus(401);
            	return deviceStatus;
            }
            
            httpGet.setHeader("Authorization", objRestClient.getAuthorizationHeader());
            response = httpClient.execute(httpGet);
            responseStatus = response.getStatusLine().getStatusCode();
            
            if(!ngmCommonFunction.checkGetSuccess(responseStatus)) {
            	EntityUtils.consume(response.getEntity());
            	deviceStatus.setResponseStatus(responseStatus);
            	return deviceStatus;
            }
            
            String jsonString = EntityUtils.toString(response.getEntity());
            ObjectMapper mapper = new ObjectMapper();
            objDevices = mapper.readValue(jsonString, Devices.class);
           

            // A reported count of 0 returns 500 here with the empty Devices still attached,
            // because the final set is skipped.
            if(objDevices.odataCount < 1) {
        		deviceStatus.setResponseStatus(500);
        		return deviceStatus;
        	}
            
            if (objDevices != null) {
            	
            	deviceStr.append("Device List: ");
            	deviceStr.append("\nodataContext: "+objDevices.odataContext);
            	deviceStr.append("\nodataCount: "+objDevices.odataCount);
            	 
            	 
                for (com.selnenia.pg.spectre.ngm.DeviceModel.Value value : objDevices.value) {
                	deviceStr.append("\nid: "+value.id);
                	deviceStr.append("\ntype: "+value.type);
                	deviceStr.append("\nchassisServiceTag: "+value.chassisServiceTag);
                	deviceStr.append("\nDeviceName:: "+value.deviceName );

                	// A fresh list is built for each device from its existing management entries.
                	// A null networkAddress throws inside isValidIP, and the whole call ends as
                	// 500.
                	LinkedList<DeviceManagement> deviceManagementList = new LinkedList<DeviceManagement>();
                	for (DeviceManagement deviceManagement : value.deviceManagement) {
                		
                		if(isValidIP(deviceManagement.networkAddress) && validIPV4(deviceManagement.networkAddress))
                		deviceManagementList.add(deviceManagement);
                		else
                		deviceManagementList.addLast(deviceManagement);	
                	}

                	// The original list object is emptied before the field is pointed at the new
                	// one, so any other holder of that original list sees it empty afterwards.
                	value.deviceManagement.clear();
                	value.deviceManagement = deviceManagementList;
                	
                }
                logger.info(deviceStr+"\n");
                deviceStatus.setResponseStatus(200);
        	} else {
        		deviceStatus.setResponseStatus(500);
        	}
        } catch (Exception ex) {
        	deviceStatus.setResponseStatus(500);
        	StringWriter sw = new StringWriter();
            PrintWriter pw = new PrintWriter(sw);
            ex.printStackTrace(pw);
            String sStackTrace = sw.toString(); // stack trace as a string
       		logger.error(sStackTrace);
        }
        // On success this is the parsed Devices, whose deviceManagement lists were rebuilt above.
        deviceStatus.setDevices(objDevices);
        return deviceStatus;
	}


	/**
	 * Builds the inventory from the two earlier reads. For every role list in objDomainsList and
	 * every type in objDeviceTypes, it calls doInventory and appends the matches, so three roles
	 * and four types mean twelve GETs. The codes from doInventory are dropped and only their lists
	 * are used, so a failed query adds nothing instead of surfacing its code.
	 */
	@Override
	public InventoryStatus getDeviceInventory(HttpClient httpClient,
			RestClient objRestClient, Map<Integer, List<Integer>> objDomainsList, DeviceTypeInfo objDeviceTypes) {

		List<com.selnenia.pg.spectre.ngm.DeviceModel.Value> objDeviceInventoryValue = new ArrayList<com.selnenia.pg.spectre.ngm.DeviceModel.Value>();
		InventoryStatus inventoryStatus = new InventoryStatus();
		StringBuffer deviceInventoryStr = new StringBuffer();
		
		try {
			// This is the same list object that is returned, so the early 401 carries an empty
			// list.
			inventoryStatus.setInventoryList(objDeviceInventoryValue);
			
            if (objRestClient.getAuthorizationHeader().isEmpty()) {
            	inventoryStatus.setResponseStatus(401);
            	return inventoryStatus;
            }
            
			for(Map.Entry<Integer, List<Integer>> domainList : objDomainsList.entrySet()) {
				for (Value deviceTypeValue : objDeviceTypes.value) {
					// A device whose id sits in two role lists, and which the type query returns,
					// is appended once for each of those roles.
					objDeviceInventoryValue.addAll(doInventory(httpClient, objRestClient, deviceTypeValue.deviceType, domainList.getValue()).getInventoryList()); 
				}
				
			 }
			
			// isEmpty is called before the null check, so a null list would throw here. Only an
			// empty result is reported as 500. The success path reports 200.
			if(objDeviceInventoryValue.isEmpty() || objDeviceInventoryValue == null) {
				inventoryStatus.setResponseStatus(500);
				return inventoryStatus;
			} else if(!objDeviceInventoryValue.isEmpty() && objDeviceInventoryValue != null) {
				// The "Device Inventory: " header is appended once per device, not once for the
				// whole message.
				for (com.selnenia.pg.spectre.ngm.DeviceModel.Value value : objDeviceInventoryValue) {
					deviceInventoryStr.append("Device Inventory: ");
					deviceInventoryStr.append("\nid: "+value.id);
					deviceInventoryStr.append("\ntype: "+value.type);
					deviceInventoryStr.append("\nchassisServiceTag: "+value.chassisServiceTag);
				}
				logger.info(deviceInventoryStr+"\n");
				inventoryStatus.setResponseStatus(200);
			}	        
           
        } catch (Exception ex) {           
      		// This catch sets no code. The list keeps whatever items were gathered before the
      		// failure and is still attached below.
      		logger.error("Exception occurs while getting Devices");
      		StringWriter sw = new StringWriter();
            PrintWriter pw = new PrintWriter(sw);
            ex.printStackTrace(pw);
            String sStackTrace = sw.toString(); // stack trace as a string
       		logger.error(sStackTrace);
        }        
        
        inventoryStatus.setInventoryList(objDeviceInventoryValue);
        return inventoryStatus;
	}
	
	
	/**
	 * Fetches the devices filtered by deviceType and keeps only those whose id is in deviceIdList.
	 * It sets a code only on the 401 and rejected-GET exits. On success, or after an exception,
	 * the code is left unset and the list holds whatever matched.
	 */
	private InventoryStatus doInventory(HttpClient httpClient, RestClient objRestClient, Integer deviceType, List<Integer> deviceIdList) {
		HttpResponse response = null;
		List<com.selnenia.pg.spectre.ngm.DeviceModel.Value> objDeviceInventoryValue = new ArrayList<com.selnenia.pg.spectre.ngm.DeviceModel.Value>();
		 InventoryStatus inventoryStatus = new InventoryStatus();
		 Devices deviceList = null;
		 Integer responseStatus = 0;
		try {
			HttpGet httpGet = new HttpGet(ngmURIs.getDeviceFilterURI(objRestClient.getIpHostName(),deviceType.toString()));

			inventoryStatus.setInventoryList(objDeviceInventoryValue);
            if (objRestClient.getAuthorizationHeader().isEmpty()) {
            	inventoryStatus.setResponseStatus(401);
            	return inventoryStatus;
            }
            
            httpGet.setHeader("Authorization", objRestClient.getAuthorizationHeader());
            response = httpClient.execute(httpGet);
            
            responseStatus = response.getStatusLine().getStatusCode();
            
            if (!ngmCommonFunction.checkGetSuccess(responseStatus)) {
            	EntityUtils.consume(response.getEntity());
            	inventoryStatus.setResponseStatus(responseStatus);
            	return inventoryStatus;
            }
            
            String jsonString = EntityUtils.toString(response.getEntity());
            ObjectMapper mapper = new ObjectMapper();            
            deviceList = mapper.readValue(jsonString, Devices.class);            
 
            // contains compares with equals, so an id matches only an equal value of the same
            // boxed type. An empty deviceIdList, such as a Standalone role with no devices, keeps
            // nothing, but the GET has still been sent.
            for (com.selnenia.pg.spectre.ngm.DeviceModel.Value objDeviceValue : deviceList.value) {
            	// deviceIdList must not be null; getDomains gives every role in its map a list.
            	if(deviceIdList.contains(objDeviceValue.id)){
                   objDeviceInventoryValue.add(objDeviceValue);
                } 
            }
            
		} catch (Exception ex) {
			StringWriter sw = new StringWriter();
            PrintWriter pw = new PrintWriter(sw);
            ex.printStackTrace(pw);
            String sStackTrace = sw.toString(); // stack trace as a string
       		logger.error(sStackTrace);
		}        
        inventoryStatus.setInventoryList(objDeviceInventoryValue);        
        return inventoryStatus;
	}
	

	/**
	 * Selects the chassis devices in objDevices that also appear in the inventory list, and
	 * attaches firmware data fetched by getDeviceSoftware to each. The map has the single
	 * ChassisDevice key. objDeviceInventoryValue is a raw List cast to model values, so it must
	 * hold DeviceModel.Value items, such as the list from getDeviceInventory. Anything else
	 * throws, and the call ends as 500.
	 */
	@Override
	public DeviceDiscoveryStatus getShallowDiscoveryList(
			HttpClient httpClient, RestClient objRestClient,
			Devices objDevices, List objDeviceInventoryValue) {
		
		Map <Integer, List<com.selnenia.pg.spectre.ngm.DeviceModel.Value>> objDeviceList = new HashMap<Integer, List<com.selnenia.pg.spectre.ngm.DeviceModel.Value>>();
		DeviceDiscoveryStatus deviceDiscoveryStatus = new DeviceDiscoveryStatus();
		StringBuffer shallowDiscoveryListStr = new StringBuffer();
		
		try {
			deviceDiscoveryStatus.setDeviceDiscovery(objDeviceList);
            if (objRestClient.getAuthorizationHeader().isEmpty()) {
            	deviceDiscoveryStatus.setResponseStatus(401);
            	return deviceDiscoveryStatus;
            }
            
            // With this key seeded, the map is never empty afterwards, so the call reports 200
            // even when no device matched and the list stays empty.
            objDeviceList.put(RestClientConstants.enumDeviceType.ChassisDevice.getValue(), new ArrayList<>());
            for(com.selnenia.pg.spectre.ngm.DeviceModel.Value value : objDevices.value) {
            	// The inner loop runs once per inventory entry. A device listed k times in the
            	// inventory is fetched and added k times; a non-matching device costs only
            	// comparisons.
            	for(com.selnenia.pg.spectre.ngm.DeviceModel.Value objDeviceValue : (List<com.selnenia.pg.spectre.ngm.DeviceModel.Value>)objDeviceInventoryValue) {
            			// A null type or id throws here and ends the call as 500. The get below
            			// works because the boxed type equals the seeded key.
            			if(value.type.intValue() == RestClientConstants.enumDeviceType.ChassisDevice.getValue() && (value.id.equals(objDeviceValue.id))) {
            				//shallow discovery to get firmware inventory info
                            value.deviceSoftware = getDeviceSoftware(httpClient, objRestClient, value.id.longValue());
            				// The entry added is the caller's own object, now carrying
            				// deviceSoftware, so the map and objDevices share it.
            				objDeviceList.get(value.type).add(value);
            			}
            			
            	}
            	
            }
            
            if (!objDeviceList.isEmpty() && objDeviceList != null) {
            	shallowDiscoveryListStr.append("Shallow Discovery List: " );
            	
            	for(Map.Entry<Integer, List<com.selnenia.pg.spectre.ngm.DeviceModel.Value>> shallowDiscoveryList : objDeviceList.entrySet()) {
            		Integer deviceType = shallowDiscoveryList.getKey();
            		List<com.selnenia.pg.spectre.ngm.DeviceModel.Value> chassisDeviceValueList = shallowDiscoveryList.getValue();
            		shallowDiscoveryListStr.append("\nDeviceType: " + deviceType);
            		
            		for(com.selnenia.pg.spectre.ngm.DeviceModel.Value chassisDevice : chassisDeviceValueList) {
            			shallowDiscoveryListStr.append("\nid: "+chassisDevice.id);
            			shallowDiscoveryListStr.append("\ntype: "+chassisDevice.type);
            			shallowDiscoveryListStr.append("\nchassisServiceTag: "+chassisDevice.chassisServiceTag);
            			shallowDiscoveryListStr.append("\nFirmware Inventory Details: ");
            			// deviceSoftware is null when its fetch failed, and its firmware details
            			// are then skipped.
            			if (chassisDevice.deviceSoftware != null) {
            			shallowDiscoveryListStr.append("\ninventoryType : "+chassisDevice.deviceSoftware.inventoryType);
            			// A non-null deviceSoftware with a null inventoryInfo throws here. The
            			// result becomes 500, though the map built so far is still returned.
            			for(InventoryInfo inventoryInfo : chassisDevice.deviceSoftware.inventoryInfo) {
            				shallowDiscoveryListStr.append("\ncomponentId : "+inventoryInfo.componentId);
            				shallowDiscoveryListStr.append("\ninstallationDate : "+inventoryInfo.installationDate);
            				shallowDiscoveryListStr.append("\ninstanceId : "+inventoryInfo.instanceId);
            				shallowDiscoveryListStr.append("\nversion : "+inventoryInfo.version);
            				shallowDiscoveryListStr.append("\ndeviceDescription : "+inventoryInfo.deviceDescription);
            				shallowDiscoveryListStr.append("\nsoftwareType : "+inventoryInfo.softwareType);
            				shallowDiscoveryListStr.append("\nstatus : "+inventoryInfo.status);  
            			}
            			}
            		}
                }
            	logger.info(shallowDiscoveryListStr+"\n");
            	deviceDiscoveryStatus.setResponseStatus(200);
            	
            } else {
            	deviceDiscoveryStatus.setResponseStatus(500);
            }
        } catch (Exception ex) {      
        	deviceDiscoveryStatus.setResponseStatus(500);   	
      		logger.error("Exception occurs while getting Shallow discovery list");
      		StringWriter sw = new StringWriter();
            PrintWriter pw = new PrintWriter(sw);
            ex.printStackTrace(pw);
            String sStackTrace = sw.toString(); // stack trace as a string
       		logger.error(sStackTrace);
        }        
        
		deviceDiscoveryStatus.setDeviceDiscovery(objDeviceList);
		return deviceDiscoveryStatus;		
	}
	

	/**
	 * Works like the shallow list but over all device types. A chassis device is kept when its id
	 * equals an inventory entry's id; any other device is kept when checkChassisDevice links it to
	 * an entry. Each kept device gets deviceSoftware, storage devices also get
	 * storagePhysicalDisks, and the device is filed under its own type. The map is seeded with one
	 * empty list per type in objDeviceTypes.
	 */
	@Override
	public DeviceDiscoveryStatus getDeepDiscoveryList(HttpClient httpClient,
			RestClient objRestClient, Devices objDevices,
			List objDeviceInventoryValue, DeviceTypeInfo objDeviceTypes) {
	
		Map <Integer, List<com.selnenia.pg.spectre.ngm.DeviceModel.Value>> objDeviceList = new HashMap<Integer, List<com.selnenia.pg.spectre.ngm.DeviceModel.Value>>();
		DeviceDiscoveryStatus deviceDiscoveryStatus = new DeviceDiscoveryStatus();
		StringBuffer deepDiscoveryListStr = new StringBuffer();
		
		try {
			deviceDiscoveryStatus.setDeviceDiscovery(objDeviceList);
            if (objRestClient.getAuthorizationHeader().isEmpty()) {
            	deviceDiscoveryStatus.setResponseStatus(401);
            	return deviceDiscoveryStatus;
            }

            // Every matched device's type must be one of these keys. Otherwise get returns null,
            // add throws, and the call ends as 500 with the partial map.
            for (Value deviceTypeValue : objDeviceTypes.value) {
            	objDeviceList.put(deviceTypeValue.deviceType, new ArrayList<>());
            }
            
            for(com.selnenia.pg.spectre.ngm.DeviceModel.Value value : objDevices.value) {
            	for(com.selnenia.pg.spectre.ngm.DeviceModel.Value objDeviceValue : (List<com.selnenia.pg.spectre.ngm.DeviceModel.Value>)objDeviceInventoryValue) {
            		Integer type = value.type;
            			// && binds tighter than ||, so this reads as (not chassis and linked by
            			// checkChassisDevice) or (chassis and same id). For a non-chassis device
            			// whose slotConfiguration.chassisId is "10", an inventory entry with id 10
            			// makes the first half true.
            			if(type.intValue() != RestClientConstants.enumDeviceType.ChassisDevice.getValue() && (checkChassisDevice(value, objDeviceValue)) 
            					|| (type.intValue() == RestClientConstants.enumDeviceType.ChassisDevice.getValue() && (value.id.equals(objDeviceValue.id)))) {
            				//get firmware inventory info
                             value.deviceSoftware = getDeviceSoftware(httpClient, objRestClient, value.id.longValue());
                            // Disks are fetched only for the storage type, after the firmware
                            // fetch. If that fetch fails, null is stored.
                            if (type.intValue() == RestClientConstants.enumDeviceType.StorageDevice.getValue()) {
                                value.storagePhysicalDisks = getStoragePhysicalDisks(httpClient, objRestClient, value.id.longValue());
                                logger.info("getStoragePhysicalDisks :::: "+value.storagePhysicalDisks);
                            }
            				 // As in the shallow list, a device that matches k inventory entries
            				 // is fetched and added k times.
            				 objDeviceList.get(type).add(value);
            			}
            			
            	}
            	
            }
           
            // The map is non-empty whenever objDeviceTypes lists at least one type, so a run with
            // no matches still reports 200. With no types at all the result is 500.
            if (!objDeviceList.isEmpty() && objDeviceList != null) {
            	deepDiscoveryListStr.append("Deep Discovery List: " );
            	
            	for(Map.Entry<Integer, List<com.selnenia.pg.spectre.ngm.DeviceModel.Value>> deepDiscoveryList : objDeviceList.entrySet()) {
            		Integer deviceType = deepDiscoveryList.getKey();
            		List<com.selnenia.pg.spectre.ngm.DeviceModel.Value> deviceValueList = deepDiscoveryList.getValue();
            		deepDiscoveryListStr.append("\nDeviceType: " + deviceType);
            		
            		for(com.selnenia.pg.spectre.ngm.DeviceModel.Value device : deviceValueList) {
            			deepDiscoveryListStr.append("\nid: "+device.id);
            			deepDiscoveryListStr.append("\ntype: "+device.type);
            			deepDiscoveryListStr.append("\nchassisServiceTag: "+device.chassisServiceTag);
            			deepDiscoveryListStr.append("\ndeviceServiceTag: "+device.deviceServiceTag);
            			// deviceManagement must be non-null for every listed device, or this
            			// throws and the result becomes 500.
            			for(DeviceManagement management : device.deviceManagement) {
                            deepDiscoveryListStr.append("\nipAddress :::: "+management.networkAddress);
                        }
            			deepDiscoveryListStr.append("\nFirmware Inventory Details: ");
            			// A device whose firmware fetch failed has a null deviceSoftware here, and
            			// its firmware details are skipped.
            			if (device.deviceSoftware != null) {
            			deepDiscoveryListStr.append("\ninventoryType : "+device.deviceSoftware.inventoryType);
            			for(InventoryInfo inventoryInfo : device.deviceSoftware.inventoryInfo) {
            				deepDiscoveryListStr.append("\ncomponentId : "+inventoryInfo.componentId);
            				deepDiscoveryListStr.append("\ninstallationDate : "+inventoryInfo.installationDate);
            				deepDiscoveryListStr.append("\ninstanceId : "+inventoryInfo.instanceId);
            				deepDiscoveryListStr.append("\nversion : "+inventoryInfo.version);
            				deepDiscoveryListStr.append("\ndeviceDescription : "+inventoryInfo.deviceDescription);
            				deepDiscoveryListStr.append("\nsoftwareType : "+inventoryInfo.softwareType);
            				deepDiscoveryListStr.append("\nstatus : "+inventoryInfo.status);  
            			}
            			}
            			
            		}
                }
            	logger.info(deepDiscoveryListStr + "\n");
            	deviceDiscoveryStatus.setResponseStatus(200);
            	
            } else {
            	deviceDiscoveryStatus.setResponseStatus(500);
            }
        } catch (Exception ex) {      
        	deviceDiscoveryStatus.setResponseStatus(500);
        	logger.error("Exception occurs while getting Deep discovery list");
        	StringWriter sw = new StringWriter();
            PrintWriter pw = new PrintWriter(sw);
            ex.printStackTrace(pw);
            String sStackTrace = sw.toString(); // stack trace as a string
       		logger.error(sStackTrace);
        }        
        
		deviceDiscoveryStatus.setDeviceDiscovery(objDeviceList);
		return deviceDiscoveryStatus;
	}

	/**
	 * Links a device to an inventory entry. It returns true when the device's
	 * slotConfiguration.chassisId equals the entry's id as text, or when the two ids are equal.
	 * Both tests first require a non-null slotConfiguration and chassisId, so a device without
	 * them never matches, even with the same id.
	 */
	private Boolean checkChassisDevice(com.selnenia.pg.spectre.ngm.DeviceModel.Value value, com.selnenia.pg.spectre.ngm.DeviceModel.Value objDeviceValue) {

		if(value.slotConfiguration != null && value.slotConfiguration.chassisId != null) {
			// chassisId is compared as a String with id.toString(), so "10" matches id 10, but
			// "010" or " 10" does not.
			if(value.slotConfiguration.chassisId.equals(objDeviceValue.id.toString()) || value.id.equals(objDeviceValue.id)) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Fetches one device's software inventory and returns it, or null on any failure. It sends the
	 * header without checking it for emptiness.
	 */
	private DeviceSoftware getDeviceSoftware(HttpClient httpClient, RestClient objRestClient, Long deviceId) {
        
		HttpResponse response = null;
        Integer responseStatus = 0;
        DeviceSoftware objDeviceSoftware = null;
        try {
        	HttpGet httpGet = new HttpGet(ngmURIs.getDeviceSoftwareURI(objRestClient.getIpHostName(), deviceId));

			httpGet.setHeader("Authorization", objRestClient.getAuthorizationHeader());
			response = httpClient.execute(httpGet);

			 responseStatus = response.getStatusLine().getStatusCode();
			 
            // A rejected code is turned into an exception, so it shares the logging path and the
            // null result with parse and I/O errors.
            if(!ngmCommonFunction.checkGetSuccess(responseStatus)) {
               EntityUtils.consume(response.getEntity());
               throw new Exception("GET Failure Exception. Response Status: " + responseStatus);
            }
            
            String jsonString = EntityUtils.toString(response.getEntity());
			ObjectMapper mapper = new ObjectMapper();
			objDeviceSoftware = mapper.readValue(jsonString, DeviceSoftware.class);
            
        } catch (Exception ex) {          
      		StringWriter sw = new StringWriter();
            PrintWriter pw = new PrintWriter(sw);
            ex.printStackTrace(pw);
            String sStackTrace = sw.toString(); // stack trace as a string
       		logger.error(sStackTrace);
        }        
		return objDeviceSoftware;
	}


	/**
	 * Fetches one device's software inventory and returns it with a code. The code is 200 when the
	 * GET succeeds and the body parses. It is the server's code when the GET is rejected but the
	 * body still parses, e.g. a 404 whose parsed error body becomes deviceSoftware. It is 500 when
	 * anything throws, with the empty DeviceSoftware still attached.
	 */
	@Override
	public DeviceSoftwareStatus getDeviceSoftwareInventory(HttpClient httpClient,
			RestClient objRestClient, Long deviceId) {
        
		HttpResponse response = null;
        Integer responseStatus = 0;
        DeviceSoftware objDeviceSoftware = new DeviceSoftware();
        DeviceSoftwareStatus deviceSoftwareStatus = new DeviceSoftwareStatus();
        try {
        	// Attached first, but the final setDeviceSoftware replaces it with whatever
        	// objDeviceSoftware holds at that point.
        	deviceSoftwareStatus.setDeviceSoftware(objDeviceSoftware);
        	
        	HttpGet httpGet = new HttpGet(ngmURIs.getDeviceSoftwareURI(objRestClient.getIpHostName(), deviceId));

			// No empty-header check here; the request goes out with whatever header the client
			// holds.
			httpGet.setHeader("Authorization", objRestClient.getAuthorizationHeader());
			response = httpClient.execute(httpGet);
			
			responseStatus = response.getStatusLine().getStatusCode();
			// A failing status is recorded, but the body is still parsed. The check after the
			// try keeps that status.
			if(!ngmCommonFunction.checkGetSuccess(responseStatus)) {
				deviceSoftwareStatus.setResponseStatus(responseStatus);
			}
            String jsonString = EntityUtils.toString(response.getEntity());
			ObjectMapper mapper = new ObjectMapper();
			objDeviceSoftware = mapper.readValue(jsonString, DeviceSoftware.class);
            
        } catch (Exception ex) {          
      		StringWriter sw = new StringWriter();
            PrintWriter pw = new PrintWriter(sw);
            ex.printStackTrace(pw);
            String sStackTrace = sw.toString(); // stack trace as a string
       		logger.error(sStackTrace);
       		deviceSoftwareStatus.setResponseStatus(500);
       		// Setting the local to 500 makes the success check below false, so the 500 set here is
       		// not overwritten.
       		responseStatus = 500;
        }        
        
		// 200 is set only when the request succeeded and parsing did not fail, so a status
		// recorded above is kept.
		if (objDeviceSoftware != null && ngmCommonFunction.checkGetSuccess(responseStatus)) {
        	deviceSoftwareStatus.setResponseStatus(200);		
        	}
        

	deviceSoftwareStatus.setDeviceSoftware(objDeviceSoftware);
	return deviceSoftwareStatus;	
	}

    /**
     * Fetches one device's physical disk list. It returns null on a rejected GET, an I/O error or
     * a parse error. Within this class, only getDeepDiscoveryList calls it, and only for storage
     * devices.
     */
    private StoragePhysicalDisks getStoragePhysicalDisks(HttpClient httpClient, RestClient objRestClient, Long deviceId) {

        HttpResponse response = null;
        Integer responseStatus = 0;
        StoragePhysicalDisks objStoragePhysicalDisks = null;
        try {
            HttpGet httpGet = new HttpGet(ngmURIs.getStoragePhysicalDisksURI(objRestClient.getIpHostName(), deviceId));

            httpGet.setHeader("Authorization", objRestClient.getAuthorizationHeader());
            response = httpClient.execute(httpGet);

            responseStatus = response.getStatusLine().getStatusCode();

            if(!ngmCommonFunction.checkGetSuccess(responseStatus)) {
                EntityUtils.consume(response.getEntity());
                throw new Exception("GET Failure Exception. Response Status: " + responseStatus);
            }

            String jsonString = EntityUtils.toString(response.getEntity());
            ObjectMapper mapper = new ObjectMapper();
            // Assigned before the logging loop, so an exception while logging, such as a null
            // inventoryInfo, is logged, and the parsed object is still returned.
            objStoragePhysicalDisks = mapper.readValue(jsonString, StoragePhysicalDisks.class);
            logger.info("Storage Physical Disks ::::");
            
            for(com.selnenia.pg.spectre.ngm.StoragePhysicalDisks.InventoryInfo inventoryInfo : objStoragePhysicalDisks.inventoryInfo) {
                logger.info("\nDeviceId :: "+inventoryInfo.deviceId);
                logger.info("\nCapacity :: "+inventoryInfo.capacity);
            }

        } catch (Exception ex) {
            StringWriter sw = new StringWriter();
            PrintWriter pw = new PrintWriter(sw);
            ex.printStackTrace(pw);
            String sStackTrace = sw.toString(); // stack trace as a string
            logger.error(sStackTrace);
        }
        return objStoragePhysicalDisks;
    }
    
    private boolean isValidIP(String ipAddr) 
    { 
        String ptn = "^(\\d{1,3})\\.(\\d{1,3})\\.(\\d{1,3})\\.(\\d{1,3})$"; 
        Pattern ptnr = Pattern.compile(ptn); 
        Matcher mtch = ptnr.matcher(ipAddr); 
        return mtch.find(); 
    } 
    
	/**
	 * Checks each part's range: the address must split into exactly four parts, each parsing as an
	 * int from 0 to 255. An empty or non-numeric part makes parseInt throw, which returns false,
	 * e.g. for "1..2.3".
	 */
	private static boolean validIPV4(String ip) {
	    try {
	        if ( ip == null || ip.isEmpty() ) {
	            return false;
	        }

	        // Leading and trailing spaces are trimmed away here. In getDevices, isValidIP runs
	        // first and has already rejected them.
	        ip = ip.trim();
	        // split drops trailing empty strings, so "1.2.3.4." still yields four parts. The
	        // endsWith test below is what rejects it.
	        String[] parts = ip.split("\\.");
	        
	        if ( parts.length != 4 ) {
	            return false;
	        }

	        for (String s : parts) {
	            int i = Integer.parseInt(s);
	            if ( (i < 0) || (i > 255) ) {
	                return false;
	            }
	        }
	        if ( ip.endsWith(".") ) {
	            return false;
	        }

	        return true;
	    } catch (NumberFormatException nfe) {
	        return false;
	    }
	}

}
