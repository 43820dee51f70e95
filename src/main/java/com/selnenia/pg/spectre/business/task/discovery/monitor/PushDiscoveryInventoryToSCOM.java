/*
 * Runs one discovery-and-monitoring pass for a single console. run() drains up to totalHostsDone
 * entries from the discovery queue and groups their service tags by the NFS path stored in
 * MonitorDeviceManagerImpl.nfspathMap. pushToSCOM then runs a discovery PowerShell script for each
 * group, waits, asks a status script which tags were not discovered, retries those once, and
 * returns the tags that still fail. run() drops those tags from a copy of the queue taken before
 * draining, merges the remaining devices into the device manager's per-console map, and hands them
 * to the monitoring, performance-metrics and threshold task starters.
 */
package com.selnenia.pg.spectre.business.task.discovery.monitor;

import com.selnenia.pg.spectre.business.monitor.PerformanceMetricsTaskManager;
import com.selnenia.pg.spectre.business.provision.ProvisionRepository;
import com.selnenia.pg.spectre.business.scomintegration.MonitorDeviceManager;
import com.selnenia.pg.spectre.business.scomintegration.MonitorDeviceManagerImpl;
import com.selnenia.pg.spectre.business.task.discovery.scommonitor.ThresholdMonitorTaskEndPoint;
import com.selnenia.pg.tetris.connectionprofile.xsd.CredentialParams;
import com.selnenia.pg.spectre.integration.scom.jpa.SCOMIntegrationRepository;
import com.selnenia.pg.tetris.business.task.TetrisTaskScheduler;
import com.selnenia.pg.tetris.business.task.TetrisTaskSchedulerRepository;
import com.selnenia.pg.tetris.commons.exception.RuntimeSpectreException;

import java.io.BufferedReader;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.apache.log4j.Logger;

/**
 * run() drains deviceReadyForDiscovery and reassigns deviceReadyForMonitoring and totalHostsDone,
 * so a second run on the same instance would find the discovery queue already emptied.
 */
public class PushDiscoveryInventoryToSCOM implements Runnable {

	private static Logger logger = Logger
			.getLogger(PushDiscoveryInventoryToSCOM.class);

	/**
	 * Both commands pass these absolute script paths to the local powershell executable unchanged,
	 * so the scripts must exist at these locations on the host running this code.
	 */
	private static String CALL_DISCOVERY_SCRIPT = "/usr/share/tomcatTejas/webapps/Spectre/WEB-INF/classes/com/selnenia/tejas/ig/ps/command/CallDiscov.ps1";
	private static String CALL_DEVICE_STATUS = "/usr/share/tomcatTejas/webapps/Spectre/WEB-INF/classes/com/selnenia/tejas/ig/ps/command/CallDeviceStatusinSCOM.ps1";
	private static String PASS_ARG = " -password ";
	private static String USER_ARG = " -user ";
	private static String MSIP_ARG = " -MSIP ";
	/**
	 * Ends in an opening quote followed by two backslashes. The path strings built in pushToSCOM
	 * start with this prefix, and discoveryCommand cuts exactly this many characters off, so a
	 * change here affects both places.
	 */
	private static String NFS_ARG = " -nfspath '\\\\";
	private static String COMMAND = " -command ";
	private static String serviceTags = " -serviceTags ";

	private BlockingQueue<DeviceCred> deviceReadyForDiscovery;
	/**
	 * Caps how many queue entries run() drains. It is lowered by one for each failed device
	 * removed, and then passed to all three task starters.
	 */
	int totalHostsDone;
	MonitorDeviceManager deviceManager;
	String consoleFqdn;
	CredentialParams cred;
	private BlockingQueue<DeviceCred> deviceReadyForMonitoring;
	HealthCalculator healthCalculator;
	TetrisTaskScheduler taskSchedulerMgr;
	TetrisTaskSchedulerRepository schedulerRepository;
	SCOMIntegrationRepository scomintegrationRepository;
	ProvisionRepository provisionRepository;
	SCOMMonitorTaskEndPoint scomMonitorTaskEndPoint;
	PerformanceMetricsTaskManager performanceMetricsTaskManager;
	ThresholdMonitorTaskEndPoint threshHoldMonitorTaskEndPoint;
	boolean syncflag;

	public PushDiscoveryInventoryToSCOM(
			BlockingQueue<DeviceCred> deviceReadyForDiscovery,
			int totalHostsDone, MonitorDeviceManager deviceManager,
			String consoleFqdn, CredentialParams cred,
			BlockingQueue<DeviceCred> deviceReadyForMonitoring,
			HealthCalculator healthCalculator,
			TetrisTaskScheduler taskSchedulerMgr,
			TetrisTaskSchedulerRepository schedulerRepository,
			SCOMIntegrationRepository scomintegrationRepository,
			ProvisionRepository provisionRepository,
			SCOMMonitorTaskEndPoint scomMonitorTaskEndPoint,
			PerformanceMetricsTaskManager performanceMetricsTaskManager,
			ThresholdMonitorTaskEndPoint threshHoldMonitorTaskEndPoint, boolean syncflag) {
		this.deviceReadyForDiscovery = deviceReadyForDiscovery;
		this.totalHostsDone = totalHostsDone;
		this.deviceManager = deviceManager;
		this.consoleFqdn = consoleFqdn;
		this.cred = cred;
		this.deviceReadyForMonitoring = deviceReadyForMonitoring;
		this.healthCalculator = healthCalculator;
		this.taskSchedulerMgr = taskSchedulerMgr;
		this.schedulerRepository = schedulerRepository;
		this.scomintegrationRepository = scomintegrationRepository;
		this.provisionRepository = provisionRepository;
		this.scomMonitorTaskEndPoint = scomMonitorTaskEndPoint;
		this.performanceMetricsTaskManager = performanceMetricsTaskManager;
		this.threshHoldMonitorTaskEndPoint = threshHoldMonitorTaskEndPoint;
		this.syncflag = syncflag;
	}

	@Override
	public void run() {
		logger.info("In Run Method of PushDiscovery");
		Map<String, List<String>> path = new HashMap<String, List<String>>();
		int hostretrieved = 0;
		logger.info("totalHostsDone: " + totalHostsDone
				+ " deviceReadyForDiscovery-size:"
				+ deviceReadyForDiscovery.size()
				+ " deviceReadyForMonitoring-size:"
				+ deviceReadyForMonitoring.size());
		// A size mismatch is only logged, because the monitoring queue is replaced below in any
		// case.
		if (deviceReadyForDiscovery.size() != deviceReadyForMonitoring.size()) {
			logger.info(deviceReadyForDiscovery.size()
					- deviceReadyForMonitoring.size()
					+ "difference in queue size between discoveryready and monitoringready");
		}
		for (DeviceCred cr : deviceReadyForDiscovery) {
			logger.info("deviceReadyForDiscovery:" + cr.getServiceTag());
		}
		for (DeviceCred cr : deviceReadyForMonitoring) {
			logger.info("deviceReadyForMonitoring:" + cr.getServiceTag());
		}
		// Snapshot taken before the drain loop empties the discovery queue; whatever the
		// monitoring queue held on entry is not used after this point.
		deviceReadyForMonitoring = new LinkedBlockingQueue<DeviceCred>(
				deviceReadyForDiscovery);
		// group service tags by their NFS path
		while ((hostretrieved < totalHostsDone)
				&& (!deviceReadyForDiscovery.isEmpty())) {
			try {
				// poll() returns null on an empty queue, and the resulting exception is caught and
				// logged. hostretrieved still advances, so the loop always ends. A tag with no
				// nfspathMap entry is grouped under the null key, which HashMap accepts.
				String sTag = deviceReadyForDiscovery.poll().getServiceTag();
				if  (path.containsKey(MonitorDeviceManagerImpl.nfspathMap.get(sTag))) {
					List<String> t = path.get(MonitorDeviceManagerImpl.nfspathMap.get(sTag));
					t.add(sTag);
					path.put(MonitorDeviceManagerImpl.nfspathMap.get(sTag), t);
				} else {
					List<String> t = new ArrayList<String>();
					t.add(sTag);
					path.put(MonitorDeviceManagerImpl.nfspathMap.get(sTag), t);
				}
			} catch (Exception e) {
				logger.error("Error while dequeu deviceReadyForDiscovery");
			}
			hostretrieved++;
		}
		try {
			// Only tags that still fail after the retry come back here; tags reported as
			// discovered on the first status query never appear.
			List<String> failedDevices = pushToSCOM(consoleFqdn, cred, path);
			for (String failedDev : failedDevices) {
				// The iterator of LinkedBlockingQueue is weakly consistent, so removing during the
				// loop does not throw. For example, two failed tags out of five queued devices
				// leave three devices and totalHostsDone at 3.
				for (DeviceCred c : deviceReadyForMonitoring) {
					if (c.getServiceTag().equals(failedDev)) {
						deviceReadyForMonitoring.remove(c);
						totalHostsDone--;
					}
				}
			}
			Map<String, Set<DeviceCred>> devCredMap = deviceManager
					.getDevCredMap();
			// The surviving devices are merged into any set already recorded for this console
			// rather than replacing it. In the else branch, the new set goes straight into the map
			// returned by getDevCredMap.
			if (devCredMap.containsKey(consoleFqdn)) {
				Set<DeviceCred> devSet = devCredMap.get(consoleFqdn);
				devSet.addAll(new HashSet<DeviceCred>(deviceReadyForMonitoring));
				devCredMap.put(consoleFqdn, devSet);
				deviceManager.setDevCredMap(devCredMap);

			} else {
				Set<DeviceCred> t = new HashSet<DeviceCred>(deviceReadyForMonitoring);
				devCredMap.put(consoleFqdn, t);
			}
			// Each starter gets its own queue holding the same devices, so the three work on
			// independent queues.
			BlockingQueue<DeviceCred> performanceMetricsQueue = new LinkedBlockingQueue<DeviceCred>(
					deviceReadyForMonitoring);
			BlockingQueue<DeviceCred> thresholdMetricsQueue = new LinkedBlockingQueue<DeviceCred>(
					deviceReadyForMonitoring);
			scomMonitorTaskEndPoint.executeMonitoring(totalHostsDone,
					deviceReadyForMonitoring, consoleFqdn, taskSchedulerMgr,
					schedulerRepository, scomintegrationRepository,
					provisionRepository,syncflag);
			performanceMetricsTaskManager.createPerformanceMetricsTask(
					totalHostsDone, performanceMetricsQueue, consoleFqdn,
					taskSchedulerMgr, schedulerRepository,
					scomintegrationRepository, provisionRepository,syncflag);
			threshHoldMonitorTaskEndPoint.executeThresholdMonitoring(
					totalHostsDone, deviceManager, thresholdMetricsQueue,
					consoleFqdn, taskSchedulerMgr, schedulerRepository,
					scomintegrationRepository, provisionRepository,syncflag);
		} catch (Exception e) {
			// Any failure here is only logged, so the caller of run() sees no exception.
			logger.error("Error in pushDiscoveryInventoryTOSCOM", e);
		}
	}

	/**
	 * Processes each NFS-path group in turn. It runs discovery with a timeout of three minutes per
	 * tag, sleeps two minutes, and reads the first line of the status script as a comma list of
	 * undiscovered tags. If that list is non-empty, it retries those tags and queries the status
	 * again. The returned list holds only tags from that second query, or the first list if the
	 * second query prints no line.
	 */
	List<String> pushToSCOM(String consoleFqdn, CredentialParams cred,
			Map<String, List<String>> pathMap) {

		String msIP = MSIP_ARG + consoleFqdn;
		String user = USER_ARG + cred.getWindows().getUserName();
		String applianceIP = "";
		boolean res = false;
		boolean exitVal = false;

		try {
			// The local host address serves as the NFS host in the UNC path; if lookup fails, only
			// a log line is written and applianceIP stays empty.
			InetAddress Address = InetAddress.getLocalHost();
			logger.info("Address:" + Address);
			applianceIP = Address.getHostAddress();
			logger.info("applianceIP:" + applianceIP);
		} catch (UnknownHostException e1) {
			RuntimeSpectreException configError = new RuntimeSpectreException();
			configError.setErrorID(2011);

			logger.info("Exceptioon" + e1);
		}
		List<String> failedDevices = new ArrayList<String>();
		for (String key : pathMap.keySet()) {
			logger.info("keyStags:"+key);
			List<String> sTags = pathMap.get(key);
			logger.info("total count of devices passed to CallDiscovery Powershell: "
					+ sTags.size());
			StringBuilder sBuilder = new StringBuilder();
			for (String sTag : sTags) {
				logger.info("sTag:"+sTag);
				sBuilder.append(sTag + ",");
			}
			logger.info("sBuilder:"+sBuilder);
			// Drops the trailing comma, turning "a,b," into "a,b". run() creates a list only when
			// it adds a tag, so every list holds at least one tag.
			sBuilder.deleteCharAt(sBuilder.length() - 1);
			logger.info("sBuilder1:"+sBuilder);
			String path = NFS_ARG + applianceIP + key;
			// Copy of the command used only for the log, with the password masked; the command
			// actually executed comes from discoveryCommand.
			String log_cmd = "powershell" + COMMAND + CALL_DISCOVERY_SCRIPT
					+ msIP + user + "******" + path + "' " + serviceTags + "\""
					+ sBuilder.toString() + "\"";

			// The array form hands arguments to the process without shell word splitting.
			String[] cmd = discoveryCommand(consoleFqdn, cred, path,
					sBuilder.toString());
			logger.info("DiscoveryExecution: " + log_cmd);

			FileOutputStream fos = null;
			try {
				// Opened in append mode, so output from successive runs and groups accumulates in
				// the same log file.
				fos = new FileOutputStream(
						"//usr//share//tomcatTejas//logs//PowershellExecution.logs", true);
				Process p = Runtime.getRuntime().exec(cmd);
				RedirectToFile errorReader = new RedirectToFile(
						p.getErrorStream(), "ERROR");
				RedirectToFile outputReader = new RedirectToFile(
						p.getInputStream(), "OUTPUT", fos);
				errorReader.start();
				outputReader.start();
				// The timeout grows with the group, for example 4 tags give 12 minutes. waitFor
				// returns false on timeout, and the process is destroyed either way. The output
				// reader is joined before flush so that its writes reach fos before it is closed.
				exitVal = p.waitFor(sTags.size() * 3, TimeUnit.MINUTES);
				if (exitVal) {
					outputReader.join();
				}
				p.destroy();
				outputReader.join();
				fos.flush();
			} catch (Exception e) {
				RuntimeSpectreException configError = new RuntimeSpectreException();
				configError.setErrorID(2011);
				logger.error("Error executing DiscoveryExecutionpowershell "
						+ e.getMessage());
			} finally {
				if (fos != null) {
					try {
						fos.close();
					} catch (IOException exception) {
						;
					}
				}
			}
			try {
				// Fixed two-minute pause between discovery and the first status query.
				Thread.sleep(120000);
			} catch (InterruptedException e) {
				logger.error(e);
			}

			String devNotDiscovered = new String();
			String finaldevNotDiscovered = new String();
			String[] failedDevs = new String[0];

			// device type is the last segment of the NFS path
			int x = path.lastIndexOf('\\');
			// The device type is the text after the last backslash of the path, for example a path
			// ending in "\NGM" gives "NGM", which is then sent as "CMC".
			String deviceType = path.substring(x + 1, path.length());
			if (deviceType.equalsIgnoreCase("NGM"))
				deviceType = "CMC";

			String[] devices_status_cmd = deviceStatusCommand(consoleFqdn,
					cred, sBuilder.toString(), deviceType);
			String log_devices_status_cmd = "powershell " + CALL_DEVICE_STATUS
					+ msIP + user + " ******" + " " + sBuilder.toString() + " "
					+ deviceType;
			logger.info("devices_status_cmd DiscoveryExecution: "
					+ log_devices_status_cmd);
			try {
				Process p = Runtime.getRuntime().exec(devices_status_cmd);
				BufferedReader reader = new BufferedReader(
						new InputStreamReader(p.getInputStream()));

				// Only the first output line is read, as a comma-separated list of undiscovered
				// tags. A null line leaves failedDevs empty and the retry is skipped.
				devNotDiscovered = reader.readLine();
				logger.info("response from 1st devices_status_cmd DiscoveryExecution: "
						+ devNotDiscovered);
				if (devNotDiscovered != null && devNotDiscovered.length() > 0) {
					failedDevs = devNotDiscovered.split(",");
				}
				// readLine has already blocked until a first line or end of stream; this then
				// allows up to one minute per tag before the process is destroyed.
				p.waitFor(sTags.size(), TimeUnit.MINUTES);
				p.destroy();
				reader.close();

				try {
					Thread.sleep(30000);
				} catch (InterruptedException e) {
					logger.error(e);
				}
			} catch (Exception e) {
				logger.error("Error executing devices_status_cmd DiscoveryExecution powershell"
						+ e.getMessage());
			}
			if (failedDevs.length > 0) {
				// Calls the five-argument overload, which reruns discovery only for the
				// undiscovered tags.
				pushToSCOM(consoleFqdn, cred, deviceType, path,
						devNotDiscovered);

				devices_status_cmd = deviceStatusCommand(consoleFqdn, cred,
						devNotDiscovered, deviceType);
				log_devices_status_cmd = "powershell " + CALL_DEVICE_STATUS
						+ msIP + user + " ******" + " " + devNotDiscovered
						+ " " + deviceType;
				logger.info("devices_status_cmd DiscoveryExecution: "
						+ log_devices_status_cmd);
				try {
					Process p = Runtime.getRuntime().exec(devices_status_cmd);
					BufferedReader reader = new BufferedReader(
							new InputStreamReader(p.getInputStream()));
					finaldevNotDiscovered = reader.readLine();
					// A missing second response keeps the first list of failed tags; an empty one
					// means every tag was discovered.
					if (finaldevNotDiscovered != null) {
						failedDevs = finaldevNotDiscovered.length() > 0
								? finaldevNotDiscovered.split(",") : new String[0];
					}
					// Only this branch adds to failedDevices, so a group whose first status query
					// reports nothing contributes no failures.
					for (String failedDev : failedDevs) {
						failedDevices.add(failedDev);
					}
					logger.info("response from 2nd call_device_status"
							+ finaldevNotDiscovered);
					// With no failed tags, the wait is zero minutes and returns at once before
					// destroy.
					p.waitFor(failedDevs.length, TimeUnit.MINUTES);
					p.destroy();
					reader.close();

				} catch (Exception e) {
					logger.error("Error executing devices_status_cmd DiscoveryExecution powershell"
							+ e.getMessage());
				}
			}

		}
		return failedDevices;

	}

	/**
	 * Reruns discovery for a comma list of tags, waiting up to three minutes per tag and then
	 * sleeping a fixed minute. The stream readers are started but not joined, and failures are
	 * only logged.
	 */
	private void pushToSCOM(String consoleFqdn, CredentialParams cred,
			String deviceType, String path, String devNotDiscovered) {
		String msIP = MSIP_ARG + consoleFqdn;
		String user = USER_ARG + cred.getWindows().getUserName();

		String log_cmd = " powershell" + COMMAND + CALL_DISCOVERY_SCRIPT + msIP
				+ user + "******" + path + "' " + devNotDiscovered + "\"";

		String[] cmd = discoveryCommand(consoleFqdn, cred, path,
				devNotDiscovered);
		String[] devNotDis = devNotDiscovered.split(",");
		logger.info("DiscoveryExecution: total devices passed in retry "
				+ devNotDis.length + log_cmd);
		try {
			Process p = Runtime.getRuntime().exec(cmd);
			new RedirectToFile(p.getErrorStream(), "ERROR").start();
			new RedirectToFile(p.getInputStream(), "OUTPUT").start();
			p.waitFor(devNotDis.length * 3, TimeUnit.MINUTES);
			p.destroy();
		} catch (Exception e) {
			RuntimeSpectreException configError = new RuntimeSpectreException();
			configError.setErrorID(2011);
			logger.error("Error executing DiscoveryExecutionpowershell in retry"
					+ e.getMessage());
		}
		try {
			Thread.sleep(60000);
		} catch (InterruptedException e) {
			logger.error(e);
		}
	}

	/**
	 * Builds a single PowerShell -command string with every value single-quoted. path must begin
	 * with NFS_ARG; that prefix is replaced by two backslashes, so the remaining host-plus-key
	 * text becomes a UNC path.
	 */
	private static String[] discoveryCommand(String consoleFqdn,
			CredentialParams cred, String path, String tags) {
		String nfsPath = "\\\\" + path.substring(NFS_ARG.length());
		String script = CALL_DISCOVERY_SCRIPT + MSIP_ARG + quote(consoleFqdn)
				+ USER_ARG + quote(cred.getWindows().getUserName())
				+ PASS_ARG + quote(cred.getWindows().getPassword())
				+ " -nfspath " + quote(nfsPath) + serviceTags + quote(tags);
		// The whole script call goes as one argument after -command, and PowerShell parses the
		// quoted values inside it.
		return new String[] { "powershell", COMMAND.trim(), script };
	}

	/**
	 * Passes each value as its own process argument with no quoting. String.valueOf turns a null
	 * value into the text "null".
	 */
	private static String[] deviceStatusCommand(String consoleFqdn,
			CredentialParams cred, String tags, String deviceType) {
		return new String[] { "powershell", CALL_DEVICE_STATUS,
				MSIP_ARG.trim(), String.valueOf(consoleFqdn), USER_ARG.trim(),
				String.valueOf(cred.getWindows().getUserName()),
				PASS_ARG.trim(),
				String.valueOf(cred.getWindows().getPassword()),
				String.valueOf(tags), String.valueOf(deviceType) };
	}

	/**
	 * Wraps the value in single quotes and doubles any straight or typographic single quote,
	 * because PowerShell treats them all as quote characters; for example it's becomes 'it''s'.
	 * "$0$0" repeats the matched character.
	 */
	private static String quote(String value) {
		return "'" + String.valueOf(value).replaceAll(
				"['\u2018\u2019\u201A\u201B]", "$0$0") + "'";
	}
}
