/*
 * Removes network switches by service tag from every place the monitoring code tracks them. For
 * each tag with a stored device, deleteNetworkSwitchDevice deletes the database row, the
 * load-balancer entry, the inventory row and the discovery configuration tied to the device IP. It
 * also calls deleteTask, which prunes the device from the static per-task device maps owned by the
 * monitoring endpoints and deletes any task left with no devices. After the loop,
 * deleteScheduledJobs and deleteSCOMObject clean up remaining monitoring tasks, the in-memory maps
 * and appliance folders, and then run a PowerShell script on the primary management server.
 */
package com.selnenia.pg.spectre.business.networkswitch;

import com.selnenia.pg.spectre.business.monitor.PerformanceMetricsTaskManagerImpl;
import com.selnenia.pg.spectre.business.provision.ProvisionRepository;
import com.selnenia.pg.spectre.business.scomintegration.LoadBalanceUtil;
import com.selnenia.pg.spectre.business.scomintegration.MonitorDeviceManager;
import com.selnenia.pg.spectre.business.scomintegration.MonitorDeviceManagerImpl;
import com.selnenia.pg.spectre.business.task.discovery.monitor.HealthCalculator;
import com.selnenia.pg.spectre.business.task.discovery.monitor.SCOMMonitorTaskEndPoint;
import com.selnenia.pg.spectre.business.task.discovery.scommonitor.ThresholdMonitorTaskEndPoint;
import com.selnenia.pg.tetris.connectionprofile.xsd.CredentialParams;
import com.selnenia.pg.spectre.integration.scom.entity.NetworkSwitchDevice;
import com.selnenia.pg.spectre.integration.scom.jpa.NetworkSwitchRepository;
import com.selnenia.pg.tetris.business.task.TetrisTaskScheduler;
import com.selnenia.pg.tetris.business.task.TetrisTaskSchedulerRepository;
import com.selnenia.pg.tetris.business.task.entity.Task;
import com.selnenia.pg.tetris.business.task.entity.TaskTypeEnum;
import com.selnenia.pg.tetris.common.protocol.entity.Device;
import com.selnenia.pg.tetris.commons.exception.RuntimeSpectreException;
import com.selnenia.pg.spectre.commons.logging.SpectreLogLevel;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.FileSystemUtils;

public class NetworkSwitchManagementMgrImpl implements NetworkSwitchManagementMgr {

	@Autowired
	NetworkSwitchRepository switchRepository;

	@Autowired
	private TetrisTaskSchedulerRepository taskSchedulerRepository;
	@Autowired
	private TetrisTaskScheduler taskSchedulerMgr;

	@Autowired
	private MonitorDeviceManager deviceManager;
	@Autowired
	private ProvisionRepository provisionRepository;

	private static final Logger logger = Logger.getLogger(NetworkSwitchManagementMgrImpl.class);

	/**
	 * Absolute path of the PowerShell script passed to powershell -File in
	 * deleteNetworkDevicesFromSCOM.
	 */
	public static final String CALL_DELETEDELLDEVICES = "/usr/share/tomcatTejas/webapps/Spectre/WEB-INF/classes/com/selnenia/tejas/ig/ps/command/CallDeleteDellDevice.ps1";

	/**
	 * Delete device from SCOM, device database and clean up scheduled jobs if any
	 */
	@Override
	public List<String> deleteNetworkSwitchDevice(List<String> serviceTags, String primaryMSI) throws Exception {

		// Each task type is fetched once, before any deletion, and the same lists are reused for
		// every tag in the loop.
		TaskTypeEnum taskTypeDiscoveryEnum = TaskTypeEnum.DISCOVERYFORMONITORING;
		List<Task> taskListDiscovery = taskSchedulerRepository.getAllTasksByType(taskTypeDiscoveryEnum);
		TaskTypeEnum taskTypeEnum = TaskTypeEnum.SCOMMONITORING;
		List<Task> taskList = taskSchedulerRepository.getAllTasksByType(taskTypeEnum);
		
		TaskTypeEnum taskTypeEnumThresholdMonitor = TaskTypeEnum.THRESHOLDMONITORING;
		List<Task> taskListThresholdMonitors = taskSchedulerRepository.getAllTasksByType(taskTypeEnumThresholdMonitor);
		
		TaskTypeEnum taskTypeEnumMetrics = TaskTypeEnum.PERFORMANCEMETRICS;
		List<Task> taskListMetrics = taskSchedulerRepository.getAllTasksByType(taskTypeEnumMetrics);
		
		// These maps are static fields of the monitoring classes, keyed by task name; deleteTask
		// edits them in place, so the owning classes see the removals.
		Map<String, List<Device>> unitMonitorsTask = SCOMMonitorTaskEndPoint.taskMonitoringListDevices;
		Map<String, List<Device>> thresholdTask = ThresholdMonitorTaskEndPoint.taskThresholdMonitoringListDevices;
		Map<String, List<Device>> metricstask = PerformanceMetricsTaskManagerImpl.taskperformanceMetricsListDevices;

		// Collects tags with no stored switch; this list is the method's result.
		List<String> invalidIds = new ArrayList<String>();

		// Delete from Spectre DB

		if (serviceTags.size() > 0) {

			for (String st : serviceTags) {
				// A tag with no stored switch is recorded as invalid and skipped, so the
				// getIpAddress calls below always have a device.
				NetworkSwitchDevice device = switchRepository.getNetworkSwitchByServiceTag(st);
				if (device == null) {
					invalidIds.add(st);
					continue;
				}

				// The database row is deleted first; the device object is still used afterwards
				// for its IP address.
				switchRepository.deleteNetworkSwitchDevice(device);
				
				try {
					// Any exception from the load-balancer removal is discarded so the remaining
					// cleanup for this tag still runs.
					LoadBalanceUtil.deleteDevice(st);
				} catch (Exception e) {
					
				}
				
				provisionRepository.deleteSCOMInventory(device.getIpAddress());

				// The same pruning is applied to the unit monitor, threshold monitor and
				// performance metrics tasks, each with its matching task list and device map.
				deleteTask(st, taskList, unitMonitorsTask);
				deleteTask(st, taskListThresholdMonitors, thresholdTask);
				deleteTask(st, taskListMetrics, metricstask);
				
				deleteFromConfiguration(device.getIpAddress(), taskListDiscovery);


				logger.log(SpectreLogLevel.USER_FACING_SUCCESS, "NetworkSwitch with Service Tag " + st + " is deleted");
			}
		}

		// The full input list is passed on, including tags recorded as invalid above.
		deleteScheduledJobs(serviceTags);

		deleteSCOMObject(serviceTags, primaryMSI);

		return invalidIds;
	}

	/**
	 * Removes every device whose name equals sTag from each task's device list, then deletes any
	 * task whose list is now empty. Example: with {"T1":[A,B], "T2":[A]} and sTag A, T1 keeps [B],
	 * while the task named T2 is deleted through the scheduler and its key is removed from the
	 * map.
	 */
	private void deleteTask(String sTag, List<Task> taskList, Map<String, List<Device>> t) {
		for (String key : t.keySet()) {
			for (Iterator<Device> itr = t.get(key).iterator(); itr.hasNext();) {
				if (itr.next().getName().equals(sTag)) {
					itr.remove();
				}
			}
			// The empty-list check runs for every key, so a task whose list was already empty is
			// also deleted.
			if (t.get(key).isEmpty()) {
				for (Task task : taskList) {
					if (task.getName().equals(key)) {
						// If the scheduler throws, the key stays in the map and the loop goes on
						// to any further task with the same name.
						try {
							taskSchedulerMgr.deleteTask(task.getId());
							t.remove(key);
							break;
						} catch (Exception e) {
							logger.error("Error in deleting task during delete device");
						}
					}

				}
			}
		}
	}
	
	/**
	 * Finds the discovery group name stored for the IP and deletes every discovery task with that
	 * name. It then deletes the group's device associations and the group itself, and finally the
	 * configuration row for the IP. Any failure is logged and never thrown.
	 */
	void deleteFromConfiguration( String ipAddress, List<Task> taskListDiscovery) {
		logger.info("Inside deleteFromConfiguration.");
		try
		{
			String getTaskName = provisionRepository.getUniqueGroupNameFromConfiguration( ipAddress );
			if( getTaskName != null ) {
				
				for (Task t : taskListDiscovery) {
					if (t.getName().equals(getTaskName)) {
						taskSchedulerMgr.deleteTask(t.getId());
					}
				}
				// The inner try keeps a failed group lookup or deletion, including a non-numeric
				// group id rejected by parseLong, from stopping the configuration row deletion
				// below.
				try
				{
					String groupId =  provisionRepository.getGrpIdFromConfiguration(ipAddress);
					if( groupId != null ){
						Long gpId = Long.parseLong(groupId);
						provisionRepository.deleteFromDeviceAssociation(gpId );
						provisionRepository.deleteFromDiscoveryConfigurationGroup(gpId );
					}
					
				}
				catch( Exception e1) {
					logger.error("deletion from grp failed"+ e1 );
				}
				
			}

			// Runs even when no group name was found.
			provisionRepository.deleteFromConfiguration(ipAddress );
		}
		catch( Exception e) {
			logger.error("error in deleting from configuration.." + e );
		}

	}

	/**
	 * Matches by substring. A monitoring task named "Mon_ABC123" is deleted for tag "ABC123", and
	 * a task whose name contains two of the tags gets a delete call for each.
	 */
	public void deleteScheduledJobs(List<String> validServiceTags) {
		List<Task> taskList = new ArrayList<Task>();
		taskList.addAll(taskSchedulerRepository.getAllTasksByType(TaskTypeEnum.SCOMMONITORING));

		for (Task task : taskList) {
			logger.info("task name>>>" + task.getName());
			for (int index = 0; index < validServiceTags.size(); index++) {
				if (task.getName().contains(validServiceTags.get(index))) {
					try {
						taskSchedulerMgr.deleteTask(task.getId());
					} catch (Exception e) {
						logger.error("Error in deleting task during delete device");
					}
				}

			}

		}

	}

	/**
	 * Joins all tags with commas for the script, e.g. ["A","B"] gives "A,B," and then "A,B". Only
	 * tags found in appliancePathMap also get their folder deleted and are removed from the
	 * health, device and proxy-hosting maps.
	 */
	public void deleteSCOMObject(List<String> validServiceTags, String primaryMSI) {
		StringBuffer str = new StringBuffer();
		
		for (int index = 0; index < validServiceTags.size(); index++) {
			logger.info("valid service Tags.get(index)" + validServiceTags.get(index));

			str.append(validServiceTags.get(index) + ",");

			if (MonitorDeviceManagerImpl.appliancePathMap.containsKey(validServiceTags.get(index))) {
				
				String path = MonitorDeviceManagerImpl.appliancePathMap.get(validServiceTags.get(index));
				logger.info("valid service Tags path" + path);
				
				// Deletes the folder named after the tag under its mapped appliance path,
				// including its contents.
				File file = new File(path + "/" + validServiceTags.get(index));
				FileSystemUtils.deleteRecursively(file);
				
				if(HealthCalculator.componentHealthMap.containsKey(validServiceTags.get(index))){
					logger.info("remove serviceTag from HealthMaap path" + path);
					HealthCalculator.componentHealthMap.remove(validServiceTags.get(index));
				}
				
				if(MonitorDeviceManagerImpl.allDevicestags.contains(validServiceTags.get(index))){
					MonitorDeviceManagerImpl.allDevicestags.remove(validServiceTags.get(index));

					// The device counter is reset to the size of the tag set after removal, so the
					// two stay equal.
					MonitorDeviceManagerImpl.totalDevices.set(MonitorDeviceManagerImpl.allDevicestags.size());
					// Remove device from the set of devices hosted by its proxy management server
					try{
						// devHostedMap gives the proxy server hosting this tag; the tag is removed
						// from that server's hosted set, and any exception here is only logged.
						String psfqdn = MonitorDeviceManagerImpl.devHostedMap.get(validServiceTags.get(index));
						if(MonitorDeviceManagerImpl.proxyMSHostingDevicesCount.containsKey(psfqdn)){
							Set<String> removeDevice = MonitorDeviceManagerImpl.proxyMSHostingDevicesCount.get(psfqdn);
							if(removeDevice.contains(validServiceTags.get(index))){
								removeDevice.remove(validServiceTags.get(index));
				          }
						}
						
					}catch(Exception e){
						logger.error("Error while removing device hosted relationship");
					}
				}
			}
		}

		// Drops the trailing comma; with no tags the string stays empty.
		if (str.length() > 0) {
			str.deleteCharAt(str.length() - 1);
		}

		// A failure in the credential lookup or the script run is logged here and not passed to
		// the caller.
		try{
		CredentialParams cred=deviceManager.getMSCredentials(primaryMSI);
		deleteNetworkDevicesFromSCOM(primaryMSI, cred, str.toString());
		}catch(Exception e){
			logger.error("Error in delete scom objects");
		}

	}

	/**
	 * Delete the Device from SCOM
	 * 
	 * @param consoleFqdn
	 * @param cred
	 * @param serviceTagsList
	 */
	private void deleteNetworkDevicesFromSCOM(String consoleFqdn, CredentialParams cred, String serviceTagsList) {
		
		String msIP = consoleFqdn;
		String user = cred.getWindows().getUserName();
		String pass = cred.getWindows().getPassword();

		String[] cmd = { "powershell", "-File", CALL_DELETEDELLDEVICES, msIP, user, pass, serviceTagsList };

		// The logged copy of the command masks the password.
		String log_cmd = "powershell "+CALL_DELETEDELLDEVICES+" "+msIP+" "+user+" "+"*******"+" "+ serviceTagsList;

		logger.info("deleteDevicesFromSCOM command: " + log_cmd);
		Process p;
		BufferedReader reader = null;
		BufferedReader errorreader = null;
		try {
			p = Runtime.getRuntime().exec(cmd);
			reader = new BufferedReader(new InputStreamReader(p.getInputStream()));
			errorreader = new BufferedReader(new InputStreamReader(p.getErrorStream()));
			final BufferedReader outreader = reader;
			// Stdout is drained on its own thread so the script cannot block on a full buffer
			// while stderr is read here.
			Thread outDrain = new Thread(() -> {
				try {
					while (outreader.readLine() != null) {
					}
				} catch (Exception ignored) {
				}
			});
			outDrain.setDaemon(true);
			outDrain.start();
			String error;
			// Reads stderr until the process closes it, logging each line as an error.
			while ((error = errorreader.readLine()) != null) {
				logger.error("error in execution: " + error);
			}
			// Waits at most 20 minutes, then destroys the process whether or not it has finished.
			p.waitFor(20, TimeUnit.MINUTES);
			p.destroy();
		} catch (Exception e) {
			RuntimeSpectreException configError = new RuntimeSpectreException();
			configError.setErrorID(2011);
			logger.error("Error executing powershell" + e.getMessage());
		}

	}

}
