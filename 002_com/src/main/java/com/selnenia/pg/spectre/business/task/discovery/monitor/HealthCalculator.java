/*
 * Turns a device's monitoring JSON into per-component health changes and sends only those changes
 * to a PowerShell monitoring script. pushMonitoringDataToSCOM fetches the JSON. Under a class-wide
 * lock it runs the group pass and then the instance pass, and both feed getDeltaHealth. That
 * method records each new or changed status in the static componentHealthMap and in a per-server
 * delta map. When a delta exists, it is flattened to a string, queued as DeviceEvents and
 * submitted to a one-thread executor, and the delta is then cleared so the next poll reports only
 * fresh changes. The static pushMonitoringDataToConsole takes such a string with credentials and
 * runs the script as a child process.
 */
package com.selnenia.pg.spectre.business.task.discovery.monitor;

import com.selnenia.pg.spectre.business.scomintegration.MonitorDeviceManager;
import com.selnenia.pg.spectre.business.scomintegration.MonitorDeviceManagerImpl;
import com.selnenia.pg.tetris.connectionprofile.xsd.CredentialParams;
import com.selnenia.pg.tetris.common.protocol.entity.Device;
import com.selnenia.pg.tetris.commons.exception.RuntimeSpectreException;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import org.apache.log4j.Logger;
import org.json.simple.JSONArray;
import org.json.simple.JSONObject;
import org.json.simple.parser.JSONParser;

public class HealthCalculator {
	private static final Logger logger = Logger.getLogger(HealthCalculator.class);
	MicroServiceMgr microService = new MicroServiceMgrImpl();
	private static String CALL_MONITORING_SCRIPT  = "/usr/share/tomcatTejas/webapps/Spectre/WEB-INF/classes/com/selnenia/tejas/ig/ps/command/CallMonitoring.ps1";
	private static String PASS_ARG = " -password ";
	private static String USER_ARG = " -user ";
	private static String MSIP_ARG = " -MSIP ";
	private static String COMP_ARG = " -componentHash ";
	/**
	 * One worker thread, so submitted push tasks run one at a time in submission order.
	 */
	ThreadPoolExecutor executor = (ThreadPoolExecutor) Executors.newFixedThreadPool(1);
	/**
	 * Shared by every submitted task; each push puts one DeviceEvents here just before submitting.
	 */
	BlockingQueue<DeviceEvents> monitoringQueue = new LinkedBlockingQueue<DeviceEvents>();
		/**
		 * Last recorded status per server id, then per component id. It is static, so all
		 * instances share it, and this class writes it only inside the lock on
		 * HealthCalculator.class.
		 */
		public static Map<String,Map<String,ComponentHealth>> componentHealthMap = new ConcurrentHashMap<String, Map<String,ComponentHealth>>();
		/**
		 * Per server, the components whose status changed since the last push; an entry exists
		 * only between a change and the push that removes it.
		 */
		Map<String, Map<String,ComponentHealth>> deltacomponentHealthMap= new ConcurrentHashMap<String, Map<String,ComponentHealth>>();
		Map<String,ComponentHealth> componentHealthMapWithComponentId = new ConcurrentHashMap<String, ComponentHealth>();
		Map<String,ComponentHealth> deltacomponentHealthMapWithComponentId = new ConcurrentHashMap<String, ComponentHealth>();
		/**
		 * true on a server's first poll and false afterwards; on the first poll Healthy statuses
		 * are not recorded, so only non-healthy components are reported at first.
		 */
		Map<String, Boolean> firstTimeStatus = new ConcurrentHashMap<String, Boolean>();



	public void pushMonitoringDataToSCOM(Device host, MonitorDeviceManager deviceManager,String consoleFqdn,String mode,String type) throws Exception
	{
		DeviceCred deviceCred=new DeviceCred(host.getName(), host.getIdracIP(),(host.getLoginName()), (host.getLoginPassword()));
		String serverId = host.getName();
		String healthjson= new String();
		deviceCred.setCommunityString(host.getCommuityString());
		deviceCred.setWsmanPort(host.getWsmanPort());
		deviceCred.setSnmpPort(host.getSnmpPort());
		deviceCred.setDevice(host);
		deviceCred.setType(type);

		// Any mode other than exactly "Scalable" takes the detailed call; a null mode throws here.
		if (mode.equals("Scalable")) {
		healthjson= microService.getscaledMonitoringData(deviceCred);
		}else {
	    healthjson= microService.getdetailedMonitoringData(deviceCred);
		}
		logger.info("healthjson for "+host.getIdracIP()+": "+"IN mode :"+" "+mode+":::type::"+type+":::" +healthjson);
		// An empty result skips the server entirely, leaving its first-poll flag and stored health
		// untouched.
		if (!healthjson.isEmpty() ) {
		JSONParser parser = new JSONParser();
		JSONObject obj = (JSONObject) parser.parse(healthjson);
		if (obj != null) {
				// The class-wide lock guards the static componentHealthMap and the instance maps
				// that getDeltaHealth rebinds, so callers, even on different instances, never
				// interleave their updates.
				synchronized(HealthCalculator.class) {
						if (serverId == null) {
							throw new Exception();
						}
						try {
							// Set before both passes, so their firstTimeStatus.get never unboxes a
							// null.
							if (!firstTimeStatus.containsKey(serverId)) {
								firstTimeStatus.put(serverId, true);
							} else
								firstTimeStatus.put(serverId, false);

							// Both passes add to the same delta, which is pushed once below.
							calculateGroupLevelHealth(obj, serverId, type, componentHealthMapWithComponentId);
							calculateSubSystemInstanceHealth(obj, serverId, type, componentHealthMapWithComponentId);
							if (deltacomponentHealthMap.containsKey(serverId)) {
								pushMonitoringDataToConsole(serverId, deltacomponentHealthMap, consoleFqdn,deviceManager,host.getIdracIP());
							} else {
								logger.info("Unit monitor status remains same");
							}

						} catch (Exception e) {
							logger.error("Exception for Unit Monitor", e);
							throw e;
						}
				}

		}
		}

	}

	/**
	 * Reads the Subsystem array, where each entry with a Key and a PrimaryStatus becomes a group
	 * component. Example: type CMC with Key PowerSupply looks up Chassis_PowerSupply_GROUP and
	 * records component "PowerSupply Group". A type other than the four listed leaves generictype
	 * empty, so the lookup key starts with "_"; unless such a constant exists, the null event id
	 * makes getDeltaHealth drop the entry.
	 */
	private void calculateGroupLevelHealth(JSONObject obj,String serverId, String type, Map<String,ComponentHealth>componentHealthMapWithComponentId) throws Exception {
		JSONArray subsystemArrr = (JSONArray) obj.get("Subsystem");

		for (int i=0; i<subsystemArrr.size();i++) {
			JSONObject subSytemGrp = (JSONObject) subsystemArrr.get(i);
			if (subSytemGrp == null ||subSytemGrp.get("Key")==null || subSytemGrp.get("PrimaryStatus")==null)
				continue;

			String componentId = subSytemGrp.get("Key").toString();
			String healthStatus = subSytemGrp.get("PrimaryStatus").toString();
			String generictype = new String();
			if(type.equals("CMC")||type.equals("NGM")){
				generictype = "Chassis";
			}else if(type.equals("Server") || type.equals("NetworkSwitch")){
				generictype = type;
			}
			String eventId =getEventIdFromKey(generictype+"_"+componentId+"_GROUP");
			if(generictype.equals("Chassis")) {
				componentId = componentId + " Group";
			}


			logger.info("Group ComponentId: "+componentId +" EventId: "+eventId +" HealthStatus: "+healthStatus);

			if (healthStatus.equals("Healthy") && firstTimeStatus.get(serverId) )
               logger.info("Missed healthy events for Group level");
			else getDeltaHealth (serverId, componentId, healthStatus, eventId);

		}
	}


	/**
	 * Treats every top-level key other than Subsystem as an array of instances of that kind, such
	 * as PhysicalDisk. An entry needs a Key and at least one of PrimaryStatus, Status or
	 * OperStatus.
	 */
	private void calculateSubSystemInstanceHealth(JSONObject obj,String serverId, String type, Map<String,ComponentHealth>componentHealthMapWithComponentId) throws Exception {
		for (Object objectkey : obj.keySet()) {
			String key = (String) objectkey;
			logger.info("keyInstance" + key);
			if (key.equals("Subsystem")) continue;

			JSONArray instanceComponentArrr = (JSONArray) obj.get(key);

			for (int i = 0; i < instanceComponentArrr.size(); i++) {
				JSONObject instanceComp = (JSONObject) instanceComponentArrr.get(i);
				if (instanceComp == null || instanceComp.get("Key") == null || (instanceComp.get("PrimaryStatus") == null && instanceComp.get("Status") == null&& instanceComp.get("OperStatus") == null))
					continue;

				String componentId = instanceComp.get("Key").toString();

				String healthStatus = new String();


				// PrimaryStatus wins, then Status mapped to a health word, then OperStatus taken
				// as is; for example, Status "Degraded" becomes Warning.
				if (instanceComp.get("PrimaryStatus") != null) {
					healthStatus = instanceComp.get("PrimaryStatus").toString();
				} else if (instanceComp.get("Status") != null) {

					if (instanceComp.get("Status").toString().equals("Up"))
						healthStatus = "Healthy";
					else if (instanceComp.get("Status").toString().equals("Down"))
						healthStatus = "Critical";
					else
						healthStatus = "Warning";

				}else if (instanceComp.get("OperStatus") != null) {
					healthStatus = instanceComp.get("OperStatus").toString();
				}

				String generictype = new String();
				if(type.equals("CMC")||type.equals("NGM")){
					generictype = "Chassis";
				}else if(type.equals("Server") || type.equals("NetworkSwitch")){
					generictype = type;
				}

				String eventId = getEventIdFromKey(generictype+ "_" + key + "_INSTANCE");
				// System instances replace the looked-up value with a fixed event id per type;
				// other types keep the looked-up value.
				if( key.equals("System") ) {
					if (type.equals("CMC") || type.equals("NGM")) {
						eventId = "1234";
					}else if(type.equals("Server")){
						eventId = "0606";
					}else if(type.equals("NetworkSwitch")){
						eventId = "1300";
					}
				}

				logger.info("Instance:::  componentId:" + componentId + " eventId" + eventId + " healthStatus" + healthStatus);

				if (healthStatus.equals("Healthy") && firstTimeStatus.get(serverId) )
					logger.info("Healthy events are missed first time to be sent");
				else getDeltaHealth (serverId, componentId, healthStatus, eventId);


				// A disk's predictive failure is tracked as a separate component with the suffix
				// _PredictiveFailureState, so its changes are detected apart from the disk's own
				// status; createHashParameter strips the suffix when sending.
				if( key.equals("PhysicalDisk") && instanceComp.get("PredictiveFailureState") != null) {
					healthStatus = instanceComp.get("PredictiveFailureState").toString();
					eventId = "0641";
					if (healthStatus.equals("Healthy") && firstTimeStatus.get(serverId) )
						logger.info("Healthy events are missed first time to be sent for PD");
					else getDeltaHealth (serverId, componentId+"_PredictiveFailureState", healthStatus, eventId);

				}
			}

		}
	}
	/**
	 * Records componentHealth only if the server is new, the component is new, or the stored
	 * ComponentHealth is not equal to it, so an unchanged status adds nothing to the delta. A null
	 * component id, status or event id, such as from an unmatched enum key, returns without
	 * recording.
	 */
	private void getDeltaHealth(String serverId,String componentId ,String healthStatus,String eventId ) {

		if (componentId == null || healthStatus == null || eventId == null)
			return;

		ComponentHealth componentHealth = new ComponentHealth(componentId, serverId, eventId, healthStatus);

		if (componentHealthMap.containsKey(serverId)) {
			Map<String, ComponentHealth> prevComponent = componentHealthMap.get(serverId);

			if ( !prevComponent.containsKey(componentId) || !prevComponent.get(componentId).equals(componentHealth) ) {

					// Rebinds the instance fields to this server's stored map and, when present,
					// its delta map. With no delta map for the server, the field's current map is
					// reused and registered for it below.
					componentHealthMapWithComponentId = prevComponent;

					if (deltacomponentHealthMap.containsKey(serverId)) {
						Map<String, ComponentHealth> prevDeltaComponent = deltacomponentHealthMap.get(serverId);
						deltacomponentHealthMapWithComponentId = prevDeltaComponent;
					}

					componentHealthMapWithComponentId.put(componentId, componentHealth);
					deltacomponentHealthMapWithComponentId.put(componentId, componentHealth);

					componentHealthMap.put(serverId, componentHealthMapWithComponentId);
					deltacomponentHealthMap.put(serverId, deltacomponentHealthMapWithComponentId);


			}


		} else {
			// A first-seen server gets two separate maps, so clearing the delta later does not
			// erase the stored health.
			Map<String, ComponentHealth> temp = new HashMap<String, ComponentHealth>();
			temp.put(componentId, componentHealth);
			Map<String, ComponentHealth> temp1 = new HashMap<String, ComponentHealth>();
			temp1.put(componentId, componentHealth);
			componentHealthMap.put(serverId, temp);
			deltacomponentHealthMap.put(serverId, temp1);
		}

	}

		/**
		 * Any failure, such as a key with no matching constant, yields null instead of throwing.
		 */
		private String getEventIdFromKey(String key){
			try {
				ComponentEventConstant events = ComponentEventConstant.valueOf(key);
				return events.getValue();
			} catch (Exception e) {
			    return null;
            }
		}

		/**
		 * Builds the batch string before the delta is cleared, queues it with the console's
		 * credentials and submits a task to the one-thread executor. The delta is then emptied and
		 * removed, so the next poll starts from no changes.
		 */
		private void pushMonitoringDataToConsole(String serverId,Map<String, Map<String, ComponentHealth>> deltacomponentHealthMap,String consoleFqdn,MonitorDeviceManager deviceManager,String idracIP) throws Exception{

			CredentialParams cred = deviceManager.getMSCredentials(consoleFqdn);
			String compMapAsString = createHashParameter(serverId,deltacomponentHealthMap);
			monitoringQueue.put(new DeviceEvents(serverId,compMapAsString,cred,idracIP));

			executor.submit(new PushMonitoringEventsToSCOM(monitoringQueue));

			deltacomponentHealthMapWithComponentId.clear();
			deltacomponentHealthMap.remove(serverId);

		}


	// Builds "eventId,health,componentId,serverId" entries separated by ';', with commas and spaces escaped
	private String createHashParameter(String serverId, Map<String, Map<String, ComponentHealth>> deltacomponentHealthMap) throws Exception {
		Map<String, ComponentHealth> componentsHealth = deltacomponentHealthMap.get(serverId);

		StringBuilder powershellMap = new StringBuilder();

		// Example: entries "Fan 1" with event 2100, Warning and "Disk 0_PredictiveFailureState"
		// with event 0641, Critical for server SRV1 give
		// "2100,Warning,Fan&space&1,SRV1;0641,Critical,Disk&space&0,SRV1"; map iteration decides
		// entry order.
		for(String key: componentsHealth.keySet()) {
			String componentId = key;
			if(componentId.contains("_PredictiveFailureState")) {
				logger.info("PDFailure"+componentId);
				componentId = componentId.replace("_PredictiveFailureState","");
				logger.info("PDFailure"+componentId);
			}

			String eventId = componentsHealth.get(key).getEventId();
			String health = componentsHealth.get(key).getHealthStatus();
			String compId = componentId.replaceAll(",", "&comma&");
			powershellMap.append(eventId + "," + health + "," + compId + "," + serverId + ";");
		}
		int index = powershellMap.length();
		// Drops the trailing ';'. An empty map leaves length 0, and deleteCharAt(-1) throws
		// StringIndexOutOfBoundsException.
		powershellMap.deleteCharAt(index-1);
		String componentList = powershellMap.toString();
		// Spaces are escaped across the whole string, so health and server id values are escaped
		// too, not only component ids.
		componentList = componentList.replace(" ", "&space&");
		logger.info("powershellMap.toString():" + componentList);

		return componentList;

	}

	/**
	 * Runs the script with the management server address looked up by serviceTag, the Windows
	 * credentials and the batch string as separate process arguments. A missing address entry
	 * becomes the text "null".
	 */
	static void pushMonitoringDataToConsole(String serviceTag,CredentialParams cred,String compMapAsString) throws Exception {
		String msIP = MSIP_ARG + MonitorDeviceManagerImpl.devHostedMap.get(serviceTag);
		String user = USER_ARG +cred.getWindows().getUserName();
		String pass = PASS_ARG +cred.getWindows().getPassword();
		String path = COMP_ARG + compMapAsString;
		// Logged form of the command, with the password masked.
		String log_cmd = "powershell " + CALL_MONITORING_SCRIPT + msIP + user + " -password ******"+ path;
		String[] cmd = { "powershell", "-File", CALL_MONITORING_SCRIPT,
				MSIP_ARG.trim(), String.valueOf(MonitorDeviceManagerImpl.devHostedMap.get(serviceTag)),
				USER_ARG.trim(), String.valueOf(cred.getWindows().getUserName()),
				PASS_ARG.trim(), String.valueOf(cred.getWindows().getPassword()),
				COMP_ARG.trim(), compMapAsString };
		// Interned strings give one lock object per distinct address text, so runs against the
		// same management server are serialized while different servers can run in parallel.
		synchronized(msIP.intern()) {
			logger.info("Monitoring Command: "+ log_cmd);
			try {
				Process p = new ProcessBuilder(cmd).start();
				// Waits at most five minutes, then kills the process; the exit code is not
				// checked.
				if(!p.waitFor(5,TimeUnit.MINUTES))
					p.destroy();
			} catch(Exception e) {
				RuntimeSpectreException configError = new RuntimeSpectreException();
				configError.setErrorID(2011);
				logger.error("Error executing Monitoring powershell for ServiceTag: " +serviceTag +"Error::  "+ e.getMessage());
			}
		}
	}

}
