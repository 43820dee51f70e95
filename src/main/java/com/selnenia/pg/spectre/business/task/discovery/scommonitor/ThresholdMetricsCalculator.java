/*
 * Fetches one device's performance metrics as JSON from a microservice and picks out a fixed set
 * of system, board and sensor readings. Each reading is stored under the device's service tag and
 * an event ID in a static map that keeps the previous and current value. Those pairs are joined
 * into one semicolon-separated string, which is passed with console credentials to a PowerShell
 * script. Because the map outlives each call, an event only reaches the script from the second
 * cycle in which it is read. Before that cycle its previous value is still null.
 */
package com.selnenia.pg.spectre.business.task.discovery.scommonitor;

import com.selnenia.pg.spectre.business.scomintegration.MonitorDeviceManager;
import com.selnenia.pg.spectre.business.scomintegration.MonitorDeviceManagerImpl;
import com.selnenia.pg.spectre.business.task.discovery.monitor.DeviceCred;
import com.selnenia.pg.spectre.business.task.discovery.monitor.MicroServiceMgr;
import com.selnenia.pg.spectre.business.task.discovery.monitor.MicroServiceMgrImpl;
import com.selnenia.pg.tetris.connectionprofile.xsd.CredentialParams;
import com.selnenia.pg.tetris.common.protocol.entity.Device;
import com.selnenia.pg.tetris.commons.exception.RuntimeSpectreException;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

import org.apache.log4j.Logger;
import org.json.simple.JSONArray;
import org.json.simple.JSONObject;
import org.json.simple.parser.JSONParser;

public class ThresholdMetricsCalculator {
	/**
	 * Source of the metrics JSON. Each push makes one call to it.
	 */
	MicroServiceMgr microService = new MicroServiceMgrImpl();
	private static String CALL_THRESHOLDMONITORING_SCRIPT="/usr/share/tomcatTejas/webapps/Spectre/WEB-INF/classes/com/selnenia/tejas/ig/ps/command/CallThresholdMonitors.ps1";
	private static String PASS_ARG   		 = " -password ";
	private static String USER_ARG   		 = " -user ";
	private static String MSIP_ARG   		 = " -MSIP ";
	private static String COMP_ARG   		 = " -metricsHash ";
	private static final Logger logger = Logger
			.getLogger(ThresholdMetricsCalculator.class);
	/**
	 * Instance-level map. None of the methods shown use it: they all read and write the static map
	 * below.
	 */
	Map<String, ThresholdMonitors> thresholdMetricsMapwithEventID=new ConcurrentHashMap<String, ThresholdMonitors>();
	/**
	 * Shared by every instance and thread and kept between calls, keyed by service tag and then by
	 * event ID. Keeping entries across calls is what lets a later cycle move the current reading
	 * into the previous slot.
	 */
	public static Map<String, Map<String, ThresholdMonitors>> thresholdMetricsMapwithEventIDwithServiceTag=new ConcurrentHashMap<String, Map<String, ThresholdMonitors>>();

	/**
	 * Runs one full cycle for a device: fetch, parse, store readings, build the argument, then
	 * push. An empty JSON string throws. A parse failure also escapes, so nothing is stored. A
	 * failure while extracting either metric group is only logged, so the push still goes ahead
	 * with whatever was stored.
	 */
	public void pushThresholdMetricsDataToSCOM(String serviceTag, Device host,MonitorDeviceManager deviceManager,String consoleFqdn) throws Exception {

		// Copies the device's connection details into the credential object the microservice call
		// takes. The type is fixed to "Server".
		DeviceCred deviceCred=new DeviceCred(host.getName(),host.getIdracIP(), host.getLoginName(),host.getLoginPassword());
		deviceCred.setCommunityString(host.getCommuityString());
		deviceCred.setWsmanPort(host.getWsmanPort());
		deviceCred.setSnmpPort(host.getSnmpPort());
		deviceCred.setDevice(host);
		deviceCred.setType("Server");
		String metricsjson = microService.getPerformanceMetrics(deviceCred);
		logger.info("Thresholdmetricsjson for "+host.getIdracIP()+": "+ metricsjson);
		if(!metricsjson.isEmpty()){
			JSONParser parser=new JSONParser();
			JSONObject obj=(JSONObject) parser.parse(metricsjson); 

			try{
				getMetrics(serviceTag,host,obj); 
			}
			catch(Exception e){
				logger.error("Exception in getting metrics");
			}

			try{
				getSensorsInstanceMetrics(serviceTag,host,obj); 
			}
			catch(Exception e){
				logger.error("Exception in getting sensorinstance metrics");
			}

			// Returns null when this tag has no entries or no entry has both readings yet, and
			// then no script is run.
			String thresholdMonitorsArgToPowershell = createHashParameter(serviceTag,thresholdMetricsMapwithEventIDwithServiceTag);
			CredentialParams cred = deviceManager.getMSCredentials(consoleFqdn);
			if (null != thresholdMonitorsArgToPowershell) {
				pushThresholdDataToConsole(serviceTag,cred,thresholdMonitorsArgToPowershell);
			
			}
		}else {
			throw new Exception("metricsjson not retrieved for " +host.getIdracIP());
		}
	}

	/**
	 * For each of the two top-level arrays, only the first element is read. Each named field in it
	 * maps to one threshold constant, which supplies the event ID and instance index. A missing
	 * array, an empty array or a missing field adds nothing.
	 */
	private void getMetrics(String serviceTag,Device host, JSONObject obj) {
		if(obj!=null){
			String [] instArr= { "SystemMetrics","SystemBoardMetrics"};
			for(String instance: instArr){
				JSONArray systemMetricsArrr = (JSONArray) obj.get(instance); 
				if(systemMetricsArrr!=null && systemMetricsArrr.size()>0){

					JSONObject systemMetricsInstance=(JSONObject) systemMetricsArrr.get(0);
					if(systemMetricsInstance!=null){
						if(instance.equals("SystemMetrics")){
							getInstancesFromSystemMetricsandSystemBoardmetrics(serviceTag,host,systemMetricsInstance,"EnergyConsumption",ThresholdMetricsConstant.EnergyConsmPerformanceUnitMonitor);
							getInstancesFromSystemMetricsandSystemBoardmetrics(serviceTag,host,systemMetricsInstance,"PowerConsumption",ThresholdMetricsConstant.InstantHeadroomPerformanceUnitMonitor);

						}
						if(instance.equals("SystemBoardMetrics")){
							getInstancesFromSystemMetricsandSystemBoardmetrics(serviceTag,host,systemMetricsInstance,"CPUUsageAvg1H",ThresholdMetricsConstant.AvgSystemCPUUtilizationPerformanceUnitMonitor);
							getInstancesFromSystemMetricsandSystemBoardmetrics(serviceTag,host,systemMetricsInstance,"IOUsageAvg1H",ThresholdMetricsConstant.AvgIOUtilizationPerformanceUnitMonitor);
							getInstancesFromSystemMetricsandSystemBoardmetrics(serviceTag,host,systemMetricsInstance,"MemoryUsageAvg1H",ThresholdMetricsConstant.AverageMemoryUtilizationPerformanceUnitMonitor);
							getInstancesFromSystemMetricsandSystemBoardmetrics(serviceTag,host,systemMetricsInstance,"PeakAmperage",ThresholdMetricsConstant.PeakAmperagePerformanceUnitMonitor);
							getInstancesFromSystemMetricsandSystemBoardmetrics(serviceTag,host,systemMetricsInstance,"PeakHeadroom",ThresholdMetricsConstant.PeakHeadroomPerformanceUnitMonitor);
							getInstancesFromSystemMetricsandSystemBoardmetrics(serviceTag,host,systemMetricsInstance,"PeakPower",ThresholdMetricsConstant.PeakPowerPerformanceUnitMonitor);
							getInstancesFromSystemMetricsandSystemBoardmetrics(serviceTag,host,systemMetricsInstance,"SYSUsageAvg1H",ThresholdMetricsConstant.AvgCUPSUtilizationPerformanceUnitMonitor);
						}
					}
				}
			}
		}
	}

	/**
	 * The last parameter may be any of the constants passed in from getMetrics, not only the
	 * energy one. The field value is stored as its string form.
	 */
	private void getInstancesFromSystemMetricsandSystemBoardmetrics(String serviceTag,Device host, JSONObject systemMetricsInstance, String instance, ThresholdMetricsConstant energyconsmperformanceunitmonitor) {
		if(systemMetricsInstance.get(instance)!=null){
			String currentCycleMetricsData=systemMetricsInstance.get(instance).toString();
			String eventId=energyconsmperformanceunitmonitor.getEventId();
			String instanceIndex=energyconsmperformanceunitmonitor.getInstanceIndex();
			storeAndRetrieveFromMap(serviceTag, host, instanceIndex,
					currentCycleMetricsData, eventId);
		}
	}

	/**
	 * Walks every element of both sensor arrays and keeps only the five sensor keys matched below,
	 * compared without regard to case. Any other key, or an element without both a Key and a
	 * CurrentReading, is skipped. Here the sensor's own key becomes the instance index.
	 */
	private void getSensorsInstanceMetrics(String serviceTag,Device host,
			JSONObject obj) {
		if(obj!=null){
			String [] instArr= { "Sensors_Amperage","Sensors_Temperature"};
			for(String instance: instArr){
				JSONArray systemMetricsArrr = (JSONArray) obj.get(instance); 
				if(systemMetricsArrr!=null && systemMetricsArrr.size()>0){

					for(int i=0;i<systemMetricsArrr.size();i++){
						JSONObject sensorAmperageinstance=(JSONObject) systemMetricsArrr.get(i);
						if(sensorAmperageinstance.get("Key")!=null && sensorAmperageinstance.get("CurrentReading")!=null){
							String instanceIndex=sensorAmperageinstance.get("Key").toString();
							String currentCycleMetricsData=sensorAmperageinstance.get("CurrentReading").toString();
							String eventId=null;
							if(instanceIndex.equalsIgnoreCase("PS1 Current 1")){
								eventId=ThresholdMetricsConstant.AmperagePS1PerformanceUnitMonitor.getEventId();

								storeAndRetrieveFromMap(serviceTag, host, instanceIndex,
										currentCycleMetricsData, eventId);
							}
							else if(instanceIndex.equalsIgnoreCase("PS2 Current 2")){
								eventId=ThresholdMetricsConstant.AmperagePS2PerformanceUnitMonitor.getEventId();

								storeAndRetrieveFromMap(serviceTag, host, instanceIndex,
										currentCycleMetricsData, eventId);

							}
							else if(instanceIndex.equalsIgnoreCase("System Board Inlet Temp")){
								eventId=ThresholdMetricsConstant.AmbientTempInletPerformanceUnitMonitor.getEventId();

								storeAndRetrieveFromMap(serviceTag, host, instanceIndex,
										currentCycleMetricsData, eventId);

							}
							else if(instanceIndex.equalsIgnoreCase("System Board Exhaust Temp")){
								eventId=ThresholdMetricsConstant.AmbientTempExhaustPerformanceUnitMonitor.getEventId();
								storeAndRetrieveFromMap(serviceTag, host, instanceIndex,
										currentCycleMetricsData, eventId);
							}
							else if(instanceIndex.equalsIgnoreCase("System Board Pwr Consumption")){
								eventId=ThresholdMetricsConstant.PowerConsumptionPerfUMT.getEventId();
								storeAndRetrieveFromMap(serviceTag, host, instanceIndex,
										currentCycleMetricsData, eventId);
							}

						}
					}

				}
			}
		}
	}

	/**
	 * First sighting of an event for a tag stores the reading with a null previous value. Each
	 * later call moves the stored current value to previous and stores the new one. For example,
	 * readings 40 and then 42 leave previous 40 and current 42. The first entry's host name is
	 * kept, and later calls do not change it.
	 */
	private void storeAndRetrieveFromMap(String serviceTag,Device host, String instanceIndex,
			String currentCycleMetricsData, String eventId) {
		if(thresholdMetricsMapwithEventIDwithServiceTag.containsKey(serviceTag)) { //found in the map
			Map<String, ThresholdMonitors> tempthresholdMetricsMapwithEventID=thresholdMetricsMapwithEventIDwithServiceTag.get(serviceTag);

			if(tempthresholdMetricsMapwithEventID.containsKey(eventId)) {
				ThresholdMonitors thresholdMonitors=tempthresholdMetricsMapwithEventID.get(eventId);
				thresholdMonitors.setPreviousCycleMetricsData(thresholdMonitors.getCurrentCycleMetricsData());
				thresholdMonitors.setCurrentCycleMetricsData(currentCycleMetricsData);
			}
			else {
				String prevCycleData=null;
				ThresholdMonitors thresholdMonitors=new ThresholdMonitors(eventId,  prevCycleData,  currentCycleMetricsData, instanceIndex, host.getName());
				tempthresholdMetricsMapwithEventID.put(eventId, thresholdMonitors);
			}
		}
		else {
			String prevCycleData=null;
			ThresholdMonitors thresholdMonitors=new ThresholdMonitors(eventId,  prevCycleData,  currentCycleMetricsData, instanceIndex, host.getName());
			// Inner maps created here are plain HashMaps, unlike the outer concurrent map.
			Map<String, ThresholdMonitors> temp=new  HashMap<String, ThresholdMonitors>();
			temp.put(eventId, thresholdMonitors);
			thresholdMetricsMapwithEventIDwithServiceTag.put(serviceTag, temp);
		}
	}

	/**
	 * Builds "eventId,previous,current,instanceIndex,tag;" for each entry whose four fields are
	 * all non-null. Whitespace is removed from the instance index. For example, event E1 with
	 * previous 40, current 42, index "PS1 Current 1" and tag T gives "E1,40,42,PS1Current1,T". The
	 * order of entries follows the map's key iteration.
	 */
	private String createHashParameter(String serverId,Map<String, Map<String, ThresholdMonitors>> tempthresholdMetricsMapwithEventIDwithServiceTag ) throws Exception{
		Map<String, ThresholdMonitors> tempthresholdMetricsMapwithEventID=tempthresholdMetricsMapwithEventIDwithServiceTag.get(serverId);
		if (tempthresholdMetricsMapwithEventID == null) {
			return null;
		}
		StringBuilder powershellMap = new StringBuilder();
		for(String key:tempthresholdMetricsMapwithEventID.keySet()){ 
			String eventId=tempthresholdMetricsMapwithEventID.get(key).getEventID();
			String prevCycleData=tempthresholdMetricsMapwithEventID.get(key).getPreviousCycleMetricsData();
			String currentCycleData=tempthresholdMetricsMapwithEventID.get(key).getCurrentCycleMetricsData();
			String instanceIndex=tempthresholdMetricsMapwithEventID.get(key).getInstanceIndexParam();

			if(eventId!=null && prevCycleData!=null && currentCycleData!=null && instanceIndex!=null){
				powershellMap.append(eventId+ ","+  prevCycleData+","+currentCycleData+","+instanceIndex.replaceAll("\\s+", "")+","+ serverId+";");

			}
		}

		// Drops the trailing semicolon. When nothing was appended, the result stays null rather
		// than an empty string.
		int index=powershellMap.length();
		String thresholdMonitorsArgToPowershell=null;
		if(index>0){
			powershellMap.deleteCharAt(index-1);
			thresholdMonitorsArgToPowershell=powershellMap.toString();
		}
		logger.info("thresholdMonitorsArgToPowershell:"+thresholdMonitorsArgToPowershell);
		return thresholdMonitorsArgToPowershell;
	}

	/**
	 * Looks up the management server address for the tag in MonitorDeviceManagerImpl.devHostedMap
	 * and runs the script with that address, the Windows user name and password, and the metrics
	 * string. Errors are logged and not rethrown to the caller.
	 */
	void pushThresholdDataToConsole(String serviceTag,CredentialParams cred, String compMapAsString) throws Exception {
		//perform powershell call
		String msIP=MonitorDeviceManagerImpl.devHostedMap.get(serviceTag);
		String user = cred.getWindows().getUserName();
		String pass = cred.getWindows().getPassword();
		String path = compMapAsString;
		// Each value is its own process argument, so the metrics string is not split by any shell.
		String cmd[] = createCommand("powershell",CALL_THRESHOLDMONITORING_SCRIPT, msIP, user, pass, path);
		// Logged copy of the command with the password masked.
		String log_cmd = String.format("%s %s %s %s %s %s",
				"powershell",CALL_THRESHOLDMONITORING_SCRIPT, msIP, user,
				"*****", path);
		logger.info("Threshold Command: " + log_cmd);
		BufferedReader errorreader = null;
		// Interning makes equal address strings the same lock object, so script runs aimed at the
		// same management server happen one at a time across all threads.
		synchronized (msIP.intern()) {
			try {
				// Standard error is merged into standard output, so the drain thread below sees
				// both.
				Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
				errorreader = new BufferedReader(new InputStreamReader(p.getErrorStream()));
				// The merged output is drained, and closed, on its own thread so the script cannot
				// block on a full pipe, while the wait below still ends a slow script after five
				// minutes.
				Thread outputDrain = new Thread(() -> {
					try (BufferedReader output = new BufferedReader(new InputStreamReader(p.getInputStream()))) {
						String line;
						while ((line = output.readLine()) != null) {
							logger.info("line: " + line);
						}
					} catch (Exception e) {
						logger.error("Error reading powershell output" + e.getMessage());
					}
				});
				// Marked as a daemon so a stuck read cannot keep the JVM alive.
				outputDrain.setDaemon(true);
				outputDrain.start();
				// Waits at most five minutes, then destroys a process that is still running.
				if (!p.waitFor(5, TimeUnit.MINUTES)) {
					//Terminate slow processes 
					p.destroy();
				}
				// Waits up to ten more seconds for the drain thread to finish logging the
				// remaining output.
				outputDrain.join(TimeUnit.SECONDS.toMillis(10));
			} catch (Exception e) {
				RuntimeSpectreException configError = new RuntimeSpectreException();
				configError.setErrorID(2011);
				logger.error("Error executing powershell" + e.getMessage());
			} finally {
				try {
					if (errorreader != null) {
						errorreader.close();
					}
				} catch (Exception e) {
					logger.error("Error closing error reader" + e.getMessage());
				}
			}

		}
	}
	/**
	 * Returns the varargs array as given, one element per process argument.
	 */
	private static String[] createCommand(String... args) {
		return args;
	}
}
