/*
 * Fetches a device's health JSON, works out which component health values changed since the last
 * call, and hands the changed set to a PowerShell script. pushMonitoringDataToSCOM gets the JSON,
 * then, under a class-level lock, updates per-device flags and walks group-level entries and
 * (except ME4) instance-level entries. Each entry goes through getDeltaHealth, which keeps the
 * last known health in componentHealthMap and pending changes in deltacomponentHealthMap. Pending
 * changes are serialized, queued as a DeviceEvents and submitted to a one-thread executor. The
 * static pushMonitoringDataToConsole runs the script for one device's change string.
 */
package com.selnenia.pg.spectre.business.task.discovery.monitor;

import com.selnenia.pg.spectre.business.scomintegration.MonitorDeviceManager;
import com.selnenia.pg.spectre.business.scomintegration.MonitorDeviceManagerImpl;
import com.selnenia.pg.tetris.connectionprofile.xsd.CredentialParams;
import com.selnenia.pg.tetris.common.protocol.entity.Device;
import com.selnenia.pg.tetris.commons.exception.RuntimeSpectreException;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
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

	/**
	 * Supplies the health JSON string that every push starts from.
	 */
	MicroServiceMgr microService = new MicroServiceMgrImpl();
	/**
	 * Passed to powershell as the script to run, followed by positional arguments.
	 */
	private static String CALL_MONITORING_SCRIPT = "/usr/share/tomcatTejas/webapps/Spectre/WEB-INF/classes/com/selnenia/tejas/ig/ps/command/CallMonitoring.ps1";

	private static String PASS_ARG = " -password ";
	private static String USER_ARG = " -user ";
	private static String MSIP_ARG = " -MSIP ";
	private static String COMP_ARG = " -componentHash ";

	private static String POWERSHELL = "powershell";

	/**
	 * A fixed pool of one thread, so submitted push tasks run one after another.
	 */
	ThreadPoolExecutor executor = (ThreadPoolExecutor) Executors.newFixedThreadPool(1);
	/**
	 * Shared with every submitted task; each push puts exactly one DeviceEvents here before
	 * submitting one task.
	 */
	BlockingQueue<DeviceEvents> monitoringQueue = new LinkedBlockingQueue<DeviceEvents>();

	// <DeviceId, Component object>
	public static Map<String, Map<String, ComponentHealth>> componentHealthMap = new ConcurrentHashMap<String, Map<String, ComponentHealth>>();
	/**
	 * Device id to the components whose health changed and are not yet pushed; a device's entry is
	 * removed once its changes are queued.
	 */
	Map<String, Map<String, ComponentHealth>> deltacomponentHealthMap = new ConcurrentHashMap<String, Map<String, ComponentHealth>>();
	/**
	 * Working reference that getDeltaHealth repoints at the per-device map it is updating inside
	 * componentHealthMap.
	 */
	Map<String, ComponentHealth> componentHealthMapWithComponentId = new ConcurrentHashMap<String, ComponentHealth>();
	/**
	 * Working reference to the per-device delta map last written by getDeltaHealth; cleared after
	 * each push.
	 */
	Map<String, ComponentHealth> deltacomponentHealthMapWithComponentId = new ConcurrentHashMap<String, ComponentHealth>();
	/**
	 * True on the first call for a device, false on every later call; read by the calculate
	 * methods to skip Healthy values.
	 */
	Map<String, Boolean> firstTimeStatus = new ConcurrentHashMap<String, Boolean>();
	/**
	 * True when the device's entry in devHostedMap differs from the one recorded in
	 * predevHostedMap on the previous call.
	 */
	Map<String, Boolean> hsmeChanged = new ConcurrentHashMap<String, Boolean>();

	public void pushMonitoringDataToSCOM(Device host, MonitorDeviceManager deviceManager, String consoleFqdn,
			String mode, String type) throws Exception {

		logger.info("in pushMonitoringDataToScom, mode:" + mode + ", type:" + type);

		// Gathers the host's address, login and port settings for the health request.
		DeviceCred deviceCred = new DeviceCred(host.getName(), host.getIdracIP(), host.getLoginName(), host.getLoginPassword());
		String serverId = host.getName();
		// get the health status for the server from microservice
		String healthjson = new String();
		deviceCred.setCommunityString(host.getCommuityString());
		deviceCred.setWsmanPort(host.getWsmanPort());
		deviceCred.setSnmpPort(host.getSnmpPort());
		deviceCred.setDevice(host);
		// The microservice receives "ME4" for ME4Storage, but the later type checks in this class
		// still use the original type string.
		if(type.equalsIgnoreCase("ME4Storage")) {
			deviceCred.setType("ME4");
		}else {
			deviceCred.setType(type);
		}
		// Match is exact and case-sensitive; any mode other than "Scalable" takes the detailed
		// request.
		if (mode.equals("Scalable")) {
			healthjson = microService.getscaledMonitoringData(deviceCred);
		} else {
			healthjson = microService.getdetailedMonitoringData(deviceCred);
		}
		logger.info("healthjson for " + host.getIdracIP() + ": " + "IN mode : " + mode + ":::type::" + type + ":::"
				+ healthjson);
		// An empty response ends the call without touching any health or flag map.
		if (healthjson.isEmpty() == false) {
			JSONParser parser = new JSONParser();
			JSONObject obj = (JSONObject) parser.parse(healthjson);
			logger.info("obj:" + obj);

			logger.info("serverId:" + serverId);
			if (obj != null) {
				// sync on class level lock for writing health data to console
				synchronized (HealthCalculator.class) {
					if (serverId == null) {
						throw new Exception();
					}
					try {
						// With no earlier record prev is "", so a first call counts as changed
						// unless current is also "".
						String prev = "";
						if (MonitorDeviceManagerImpl.predevHostedMap.containsKey(serverId)) {
							prev = MonitorDeviceManagerImpl.predevHostedMap.get(serverId);
							logger.info("prev:" + prev);
						}
						String current = MonitorDeviceManagerImpl.devHostedMap.get(serverId);
						logger.info("current:" + current);
						// On a change, the device's stored health is dropped so every reported
						// component is treated as new, and predevHostedMap is updated so the next
						// call with the same value counts as unchanged.
						if (!prev.equalsIgnoreCase(current)) {
							logger.info("prev and current not equal");
							hsmeChanged.put(serverId, true);
							if(componentHealthMap.containsKey(serverId))
							{
								logger.info("removing device id from component health");
								componentHealthMap.remove(serverId);
							}
							// updating predevHostedMap
							MonitorDeviceManagerImpl.predevHostedMap.put(serverId, current);
						} else {
							logger.info("prev and current are equal");
							hsmeChanged.put(serverId, false);
						}

						// Both flags must be set before the calculate methods run, because those
						// methods unbox them with get and would fail on a missing key.
						if (!firstTimeStatus.containsKey(serverId)) {
							logger.info("first time status");
							firstTimeStatus.put(serverId, true);
						} else {
							logger.info("not first time status");
							firstTimeStatus.put(serverId, false);
						}
						// get the group level information
						calculateGroupLevelHealth(obj, serverId, type, this.componentHealthMapWithComponentId);
						// ME4 types report only group-level data, so the instance walk runs for
						// other types only.
						if (!type.equalsIgnoreCase("ME4Storage") && !type.equalsIgnoreCase("ME4")) {
							// get the subsystem level information
							logger.info("calculating SubSystemInstanceHealth");
							calculateSubSystemInstanceHealth(obj, serverId, type, this.componentHealthMapWithComponentId);
						}

						// push the delta change in health to console
						if (deltacomponentHealthMap.containsKey(serverId)) {
							pushMonitoringDataToConsole(serverId, deltacomponentHealthMap, consoleFqdn, deviceManager,
									host.getIdracIP());
						} else {
							logger.info("Unit monitor status remains same");
						}
					} catch (Exception e) {
						// Logs and rethrows, so the caller still sees the failure after the lock
						// is released.
						logger.error("Exception for Unit Monitor", e);
						throw e;
					}
				}
			}
		}
	}

	/**
	 * Reads the group array under "Subsystem" or, failing that, "SubSystem"; only entries with
	 * both Key and PrimaryStatus are recorded.
	 */
	private void calculateGroupLevelHealth(JSONObject obj, String serverId, String type,
			Map<String, ComponentHealth> componentHealthMapWithComponentId) throws Exception {

		logger.info("In calculateGroupLevelHealth()");
		logger.info("type:" + type);
		logger.info("obj:" + obj);
		logger.info("obj json string:" + obj.toJSONString());

		JSONArray subsystemArrr;
		if (obj.containsKey("Subsystem")) {
			subsystemArrr = (JSONArray) obj.get("Subsystem");
		} else {
			subsystemArrr = (JSONArray) obj.get("SubSystem");
		}
		logger.info("subsystemArrr:" + subsystemArrr);
		logger.info("subsystemArr string:" + subsystemArrr.toJSONString());

		for (int i = 0; i < subsystemArrr.size(); i++) {
			JSONObject subSytemGrp = (JSONObject) subsystemArrr.get(i);
			logger.info("subSytemGrp:" + subSytemGrp);

			if (subSytemGrp != null) {
				logger.info("subSytemGrp.get(Key):" + subSytemGrp.get("Key"));
				logger.info("subSytemGrp.get(PrimaryStatus):" + subSytemGrp.get("PrimaryStatus"));

				if ((subSytemGrp.get("Key") != null) && (subSytemGrp.get("PrimaryStatus") != null)) {
					// get component id
					String componentId = subSytemGrp.get("Key").toString();
					logger.info("componentId:" + componentId);
					// get health status
					String healthStatus = subSytemGrp.get("PrimaryStatus").toString();
					logger.info("healthStatus:" + healthStatus);

					// get event id from key:
					String generictype = new String();

					// Types outside these five leave generictype empty, so the lookup key then
					// starts with an underscore.
					if (type.equals("CMC") || type.equals("NGM"))
						generictype = "Chassis";

					else if (type.equals("Server") || type.equals("NetworkSwitch") || type.equals("ME4Storage"))
						generictype = type;

					logger.info("generictype159:" + generictype);
					// For example, type "CMC" and Key "Fan" look up "Chassis_Fan_GROUP".
					String eventId = getEventIdFromKey(generictype + "_" + componentId + "_GROUP");

					logger.info("eventId161:" + eventId);

					// append Group to the componentId for group level
					if (generictype.equals("Chassis"))
						componentId = componentId + " Group";
					logger.info("Group ComponentId: " + componentId + " EventId: " + eventId + " HealthStatus: "
							+ healthStatus);

					// Only the exact type "ME4Storage" gives this generictype; its storage
					// enclosure group is recorded under the fixed id "enclosure_0".
					if (generictype.equalsIgnoreCase("ME4Storage") && componentId.equalsIgnoreCase("StorageEnclosure"))
						componentId = "enclosure_0";

					// On a first call or after a hosting change, Healthy values are not recorded,
					// so only non-healthy components enter the maps then.
					if(healthStatus.equals("Healthy") && (firstTimeStatus.get(serverId) || hsmeChanged.get(serverId))){
						logger.info("Missed healthy events for Group level");
					}
					else{
						// get delta health in health map
						getDeltaHealth(serverId, componentId, healthStatus, eventId);
					}
				}
			}
		}
		logger.info("Exiting calculateGroupLevelHealth");
	}

	/**
	 * Treats every top-level key except "Subsystem" as an array of instances, using the key as the
	 * component class in the event lookup.
	 */
	private void calculateSubSystemInstanceHealth(JSONObject obj, String serverId, String type,
			Map<String, ComponentHealth> componentHealthMapWithComponentId) throws Exception {

		JSONArray instanceComponentArrr;
		logger.info("in calculateSubSystemInstanceHealth, type:" + type);
		logger.info("obj:" + obj);
		Set keys = obj.keySet();
		Iterator keyIterator = keys.iterator();

		while (keyIterator.hasNext()) {
			String key = (String) keyIterator.next();
			logger.info("keyInstance" + key);

			if (!(key.equals("Subsystem"))) {
				instanceComponentArrr = (JSONArray) obj.get(key);
				logger.info("instanceComponentArrr:" + instanceComponentArrr);
				for (int i = 0; i < instanceComponentArrr.size(); i++) {
					JSONObject instanceComp = (JSONObject) instanceComponentArrr.get(i);
					logger.info("instanceComp:" + instanceComp);
					if (instanceComp != null) {
						// An entry needs Key plus at least one status field; PrimaryStatus wins
						// over Status, which wins over OperStatus.
						if ((instanceComp.get("Key") != null) && ((instanceComp
								.get("PrimaryStatus") != null)
								|| (instanceComp.get("Status") != null)
								|| (instanceComp.get("OperStatus") != null))) {
							// get component id
							String componentId = instanceComp.get("Key").toString();
							// get health status
							String healthStatus = new String();
							if (instanceComp.get("PrimaryStatus") != null) {
								healthStatus = instanceComp.get("PrimaryStatus").toString();
							} else if (instanceComp.get("Status") != null) {
								// Status maps Up to Healthy, Down to Critical, and any other value
								// to Warning.
								if (instanceComp.get("Status").toString().equals("Up"))
									healthStatus = "Healthy";
								else if (instanceComp.get("Status").toString().equals("Down"))
									healthStatus = "Critical";
								else
									healthStatus = "Warning";
							} else if (instanceComp.get("OperStatus") != null) {
								healthStatus = instanceComp.get("OperStatus").toString();
							}

							// get event id from key:
							String generictype = new String();
							if (type.equals("CMC") || type.equals("NGM"))
								generictype = "Chassis";

							else if (type.equals("Server") || type.equals("NetworkSwitch") || type.equals("ME4Storage"))
								generictype = type;

							logger.info("generic type219:" + generictype);
							// For example, type "Server" with key "Fan" looks up
							// "Server_Fan_INSTANCE".
							String eventId = getEventIdFromKey(generictype + "_" + key + "_INSTANCE");

							logger.info("eventId 221:" + eventId);
							// the System instance uses a fixed event id per device type
							if (key.equals("System")) {
								if (type.equals("CMC") || type.equals("NGM"))
									eventId = "1234";

								else if (type.equals("Server"))
									eventId = "0606";

								else if (type.equals("NetworkSwitch"))
									eventId = "1300";

								else if (type.equals("ME4Storage"))
									eventId = "6000";

							}
							logger.info("Instance:::  componentId:" + componentId + " eventId" + eventId
									+ " healthStatus" + healthStatus);

							if(healthStatus.equals("Healthy") && (firstTimeStatus.get(serverId) || hsmeChanged.get(serverId))){
								logger.info("Healthy events are missed first time to be sent");
							}
							else{
								// get delta health in health map
								getDeltaHealth(serverId, componentId, healthStatus, eventId);
							}
							// A physical disk's predictive-failure state is tracked as a separate
							// component by adding a suffix to its id, with its own fixed event id.
							if (key.equals("PhysicalDisk")) {
								if (instanceComp.get("PredictiveFailureState") != null) {
									healthStatus = instanceComp.get("PredictiveFailureState").toString();
									eventId = "0641";
									if(healthStatus.equals("Healthy") && (firstTimeStatus.get(serverId) || hsmeChanged.get(serverId))){
										logger.info("Healthy events are missed first time to be sent for PD");
									}
									else{
										getDeltaHealth(serverId, componentId + "_PredictiveFailureState", healthStatus, eventId);
									}
								}
							}
						}
					}
				}
			}
		}
		logger.info("Exiting calculateSubSystemInstanceHealth.");
	}

	// record a component's health and, when it changed, add it to the delta map for the device
	private void getDeltaHealth(String serverId, String componentId, String healthStatus, String eventId) {

		logger.info("in getDeltaHealth");
		logger.info("deviceid:" + serverId);
		logger.info("componentId:" + componentId);
		logger.info("healthStatus:" + healthStatus);
		logger.info("eventId:" + eventId);

		if (componentId != null && healthStatus != null && eventId != null) {

			ComponentHealth componentHealth = new ComponentHealth(componentId, serverId, eventId, healthStatus);

			if (componentHealthMap.containsKey(serverId)) {
				Map<String, ComponentHealth> prevComponent = componentHealthMap.get(serverId);
				if (!prevComponent.containsKey(componentId)
						|| !(prevComponent.get(componentId).equals(componentHealth))) {

					// The field now refers to the device's map held in componentHealthMap, so the
					// put below updates it in place and the later put stores the same map again.
					this.componentHealthMapWithComponentId = prevComponent;

					// Reusing the device's existing delta map lets changes from several calls pile
					// up until the next push.
					if (deltacomponentHealthMap.containsKey(serverId)) {
						Map<String, ComponentHealth> prevDeltaComponent = deltacomponentHealthMap.get(serverId);
						// An existing delta entry is reused so pending changes are kept together.
						this.deltacomponentHealthMapWithComponentId = prevDeltaComponent;
					} else {
						// Without an existing delta entry the device starts a fresh delta map.
						this.deltacomponentHealthMapWithComponentId = new HashMap<String, ComponentHealth>();
					}

					this.componentHealthMapWithComponentId.put(componentId, componentHealth);
					this.deltacomponentHealthMapWithComponentId.put(componentId, componentHealth);

					componentHealthMap.put(serverId, this.componentHealthMapWithComponentId);
					deltacomponentHealthMap.put(serverId, this.deltacomponentHealthMapWithComponentId);
				}
			} else { // new device, no componentHealth exists
				// Separate maps for stored health and delta, so clearing or removing the delta
				// leaves the stored health intact.
				Map<String, ComponentHealth> temp = new HashMap<String, ComponentHealth>();
				temp.put(componentId, componentHealth);
				Map<String, ComponentHealth> temp1 = new HashMap<String, ComponentHealth>();
				temp1.put(componentId, componentHealth);
				componentHealthMap.put(serverId, temp);
				deltacomponentHealthMap.put(serverId, temp1);
			}
		}
		logger.info("exiting getDeltaHealth");
	}

	// look up the event id for a component key; null if unknown
	private String getEventIdFromKey(String key) {
		// valueOf throws for any name the enum lacks, and the catch turns that into null, which
		// getDeltaHealth then ignores.
		try {
			logger.info("key:" + key);
			ComponentEventConstant events = ComponentEventConstant.valueOf(key);
			logger.info("returnning event:" + events.getValue());
			return events.getValue();
		} catch (Exception e) {
			logger.info("Exception in getting events:" + e);
			return null;
		}

	}

	// push to console/SCOM
	private void pushMonitoringDataToConsole(String serverId,
			Map<String, Map<String, ComponentHealth>> deltacomponentHealthMap, String consoleFqdn,
			MonitorDeviceManager deviceManager, String idracIP) throws Exception {

		// Credentials are looked up by console name before the change string is built and queued.
		CredentialParams cred = deviceManager.getMSCredentials(consoleFqdn);

		// Must run before the clear and remove below, since it reads the device's delta entry.
		String compMapAsString = createHashParameter(serverId, deltacomponentHealthMap);
		logger.info("compMapAsString:" + compMapAsString);

		// put a DeviceEvents object in the queue and let the thread pool push it
		monitoringQueue.put(new DeviceEvents(serverId, compMapAsString, cred, idracIP));
		executor.submit(new PushMonitoringEventsToSCOM(monitoringQueue));
		// The delta is dropped once queued, so the same changes are not sent again on the next
		// call.
		this.deltacomponentHealthMapWithComponentId.clear();
		deltacomponentHealthMap.remove(serverId);
	}

	/**
	 * Encodes each delta entry as eventId,health,componentId,serverId joined by semicolons. For
	 * example, eventId E1, Warning, "Fan Group" on host1 gives "E1,Warning,Fan&space&Group,host1".
	 */
	private String createHashParameter(String serverId,
			Map<String, Map<String, ComponentHealth>> deltacomponentHealthMap) throws Exception {

		Map<String, ComponentHealth> componentsHealth = deltacomponentHealthMap.get(serverId);
		StringBuilder powershellMap = new StringBuilder();

		for (String key : componentsHealth.keySet()) {
			// get component
			String componentId = key;
			logger.info("componentId:" + componentId);

			// Strips the disk suffix, so the script sees the disk's own id; two entries for one
			// disk then share an id but carry different event ids.
			if(componentId.contains("_PredictiveFailureState"))
			{
				logger.info("PDFailure"+componentId);
				componentId = componentId.replace("_PredictiveFailureState","");
				logger.info("PDFailure"+componentId);
			}

			// append eventId,healthStatus,componentId,serverID together with , -- in powershell map
			String eventId = componentsHealth.get(key).getEventId();

			String health = componentsHealth.get(key).getHealthStatus();

			// Commas inside component ids are encoded so they cannot be mistaken for field
			// separators.
			String compId = componentId.replaceAll(",", "&comma&");

			// append in powershell map string
			powershellMap.append(eventId + "," + health + "," + compId + "," + serverId + ";");
			logger.info("powershellMap:" + powershellMap);
		}
		int index = powershellMap.length();
		// Drops the trailing semicolon; this expects at least one entry, since on an empty map
		// deleteCharAt(-1) throws.
		powershellMap.deleteCharAt(index - 1);
		String componentList = powershellMap.toString();
		// Spaces are encoded across the whole string, health and serverId included, so the string
		// stays a single argument.
		componentList = componentList.replace(" ", "&space&");
		logger.info("powershellMap.toString():" + componentList);

		return componentList;
	}

	/**
	 * Runs the script with the device's hosting address from devHostedMap, the Windows user and
	 * password, and the change string as separate arguments. The logged copy masks the password.
	 */
	static void pushMonitoringDataToConsole(String serviceTag, CredentialParams cred, String compMapAsString)
			throws Exception {

		String msIP = MonitorDeviceManagerImpl.devHostedMap.get(serviceTag);

		String user = cred.getWindows().getUserName();
		String pass = cred.getWindows().getPassword();

		String log_cmd = String.format("%s %s %s %s %s %s", POWERSHELL, CALL_MONITORING_SCRIPT, msIP, user, "*****",
				compMapAsString);
		String[] cmd = createCommand(POWERSHELL, CALL_MONITORING_SCRIPT, msIP, user, pass, compMapAsString);
		logger.info("log_cmd:" + log_cmd);
		// Locking on the interned address string lets at most one script run per address at a time
		// in this JVM.
		synchronized (msIP.intern()) {

			logger.info("Monitoring Command: " + log_cmd);
			try {
				Process p = Runtime.getRuntime().exec(cmd);
				// Waits up to five minutes and destroys the process on timeout without raising an
				// error; the exit code is not read.
				if (p.waitFor(5L, TimeUnit.MINUTES) == false) {
					p.destroy();
				}
			} catch (Exception e) {
				// Any failure from exec or waitFor becomes a RuntimeSpectreException with error id
				// 2011; only the original message is logged.
				RuntimeSpectreException configError = new RuntimeSpectreException();
				configError.setErrorID(2011);
				logger.error("Error executing Monitoring powershell for ServiceTag: " + serviceTag + "Error::  "
						+ e.getMessage());
				throw configError;
			}
		}
	}

	/**
	 * Returns the varargs array unchanged as the command argument list.
	 */
	private static String[] createCommand(String... args) {
		return args;
	}
}
