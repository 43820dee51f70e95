/*
 * Discovers a device through a local inventory HTTP service, assigns it to a proxy management
 * server through LoadBalanceUtil, writes its inventory and component-tree JSON into a per-group
 * folder tree, stores device records, and raises alerts by running PowerShell scripts against
 * management servers. doDiscoverAndMonitor drives the whole path and calls the save, persist and
 * alert helpers in turn. State lives in public static maps and flags shared by every instance and
 * thread, guarded in places by the class lock. The save methods fill path maps that
 * pushPerformanceMetrics reads later, so metrics only reach devices this process has already
 * discovered.
 */
package com.selnenia.pg.spectre.business.scomintegration;

import com.selnenia.pg.spectre.business.registration.RegisteredSCVMMRepository;
import com.selnenia.pg.spectre.business.registration.entity.RegisteredSCVMM;
import com.selnenia.pg.spectre.business.task.discovery.monitor.Console;
import com.selnenia.pg.spectre.business.task.discovery.monitor.DeviceCred;
import com.selnenia.pg.spectre.business.task.discovery.monitor.HealthCalculator;
import com.selnenia.pg.spectre.business.task.discovery.monitor.MicroServiceMgr;
import com.selnenia.pg.spectre.business.task.discovery.monitor.SCOMPriority;
import com.selnenia.pg.tetris.connectionprofile.xsd.CredentialParams;
import com.selnenia.pg.spectre.integration.invmonitoring.entity.Inventorymonitoring;
import com.selnenia.pg.spectre.integration.invmonitoring.jpa.InventoryDaoRepository;
import com.selnenia.pg.spectre.integration.scom.entity.ME4Device;
import com.selnenia.pg.spectre.integration.scom.entity.NetworkSwitchDevice;
import com.selnenia.pg.spectre.integration.scom.entity.SCOMOverrides;
import com.selnenia.pg.spectre.integration.scom.jpa.ME4DeviceRepository;
import com.selnenia.pg.spectre.integration.scom.jpa.NetworkSwitchRepository;
import com.selnenia.pg.spectre.integration.scom.jpa.SCOMIntegrationRepository;
import com.selnenia.pg.tetris.business.common.OperationTypeEnum;
import com.selnenia.pg.tetris.business.connectionprofile.ConnectionProfileMgr;
import com.selnenia.pg.tetris.business.connectionprofile.ConnectionProfileRepository;
import com.selnenia.pg.tetris.business.discovery.DiscoverChassis;
import com.selnenia.pg.tetris.business.discovery.DiscoverDevice;
import com.selnenia.pg.tetris.business.discovery.entity.ChassisDetails;
import com.selnenia.pg.tetris.business.infrastructure.entity.DeviceLicenseStatusEnum;
import com.selnenia.pg.tetris.business.infrastructure.entity.DeviceStatusEnum;
import com.selnenia.pg.tetris.business.infrastructure.entity.DeviceTypeEnum;
import com.selnenia.pg.tetris.business.infrastructure.entity.ManagementTypeEnum;
import com.selnenia.pg.tetris.business.serverdevice.entity.OperationalStatusEnum;
import com.selnenia.pg.tetris.business.task.TetrisTaskScheduler;
import com.selnenia.pg.tetris.business.task.TetrisTaskSchedulerRepository;
import com.selnenia.pg.tetris.business.task.entity.ChassisTypeEnum;
import com.selnenia.pg.tetris.business.task.entity.Task;
import com.selnenia.pg.tetris.business.task.entity.TaskTypeEnum;
import com.selnenia.pg.tetris.business.updatecenter.UpdateCenterCore;
import com.selnenia.pg.tetris.common.DeviceManagementConsoleRepository;
import com.selnenia.pg.tetris.common.protocol.entity.Device;
import com.selnenia.pg.tetris.commons.exception.RuntimeSpectreException;
import com.selnenia.pg.spectre.commons.logging.FriendlyLogMessage;
import com.selnenia.pg.spectre.commons.logging.SpectreLogLevel;
import com.selnenia.pg.tetris.commons.utilities.ExceptionUtilities;
import com.selnenia.pg.spectre.commons.utilities.Utilities;
import com.selnenia.pg.tetris.integration.connectionProfile.entity.ConnectionProfile;
import com.selnenia.pg.tetris.integration.connectionProfile.entity.Credential;
import com.selnenia.pg.tetris.integration.infrastructure.entity.DeviceCredentialMap;
import com.selnenia.pg.tetris.integration.infrastructure.entity.DeviceLicenseStatus;
import com.selnenia.pg.tetris.integration.infrastructure.entity.DeviceManagement;
import com.selnenia.pg.tetris.integration.infrastructure.entity.DeviceStatus;
import com.selnenia.pg.tetris.integration.infrastructure.entity.DeviceType;
import com.selnenia.pg.tetris.integration.infrastructure.entity.GroupTypeEnum;
import com.selnenia.pg.tetris.integration.infrastructure.entity.InfrastructureGroup;
import com.selnenia.pg.tetris.integration.infrastructure.entity.ManagementType;
import com.selnenia.pg.tetris.integration.provision.entity.OperationalStatus;
import com.selnenia.pg.tetris.integration.provision.entity.ServerDevice;
import com.selnenia.pg.tetris.integration.provision.jpa.ServerDeviceRepository;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.URL;
import java.net.URLEncoder;
import java.net.UnknownHostException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.nio.file.attribute.PosixFilePermission;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Queue;
import java.util.Random;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.Semaphore;
import java.util.concurrent.atomic.AtomicInteger;

import org.apache.commons.lang.StringEscapeUtils;
import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;
import org.json.simple.JSONArray;
import org.json.simple.JSONObject;
import org.json.simple.parser.JSONParser;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.CollectionUtils;

/**
 * Repository and manager fields are filled by Spring autowiring, so instances must come from the
 * container. The static maps below outlive any single instance and are what discovery, metrics
 * push and association reload share.
 */
public class MonitorDeviceManagerImpl implements MonitorDeviceManager {

	private static final Logger logger = Logger.getLogger(MonitorDeviceManagerImpl.class);

	@Autowired
	InventoryDaoRepository daoRepository;

	@Autowired
	SCOMIntegrationRepository scomintegrationRepository;

	@Autowired
	RegisteredSCVMMRepository registeredSCVMMRepository;

	@Autowired
	ConnectionProfileRepository connectionProfileRepository;

	@Autowired
	ConnectionProfileMgr connectionProfileMgr;

	@Autowired
	MicroServiceMgr microServiceMgr;

	@Autowired
	DiscoverChassis chassisInventory;

	@Autowired
	ServerDeviceRepository serverDeviceRepository;

	@Autowired
	DeviceManagementConsoleRepository deviceMgmtRepository;

	@Autowired
	UpdateCenterCore infrastructureGroupMngr;

	@Autowired
	NetworkSwitchRepository netWorkrepository;

	@Autowired
	ME4DeviceRepository me4devicerepository;

	@Autowired
	private TetrisTaskScheduler taskSchedulerMgr;

	@Autowired
	private TetrisTaskSchedulerRepository taskSchedulerRepository;

	/**
	 * Maps the console fqdn passed to doDiscoverAndMonitor to the set of backslash-form JSON type
	 * folders seen for it. getPathMap returns this same map.
	 */
	public static Map<String, Set<String>> jsonpathMS = new ConcurrentHashMap<>();

	/**
	 * Exposed through getDevCredMap and replaced whole by setDevCredMap; this class only hands it
	 * out and swaps it.
	 */
	public static Map<String, Set<DeviceCred>> devCredMap = new ConcurrentHashMap<>();

	// Key is servicetag and value is respective PMS/proxy MS it has been mapped
	public static Map<String, String> devHostedMap = new ConcurrentHashMap<>();

	// Key is servicetag and value is respective previous PMS/proxy MS.
	public static Map<String, String> predevHostedMap = new ConcurrentHashMap<>();

	// Key is msfqdn and value is ipaddress
	public static Map<String, String> msfqdn_ipaddress = new ConcurrentHashMap<>();

	// Key is pms fqdn and value is devices it is hosting
	public static Map<String, Set<String>> proxyMSHostingDevicesCount = new ConcurrentHashMap<>();

	// Key is pms fqdn and value is boolean flag if PMS is overloaded or not
	public static Map<String, Boolean> proxyMSOverloadedFlag = new ConcurrentHashMap<>();

	// Folder where all the JSON files are written
	String NFS_LOCATION = System.getProperty("spectremanager.root", "") + "/usr/share/tomcatTejas/lclogs/scom/mg/";
	/**
	 * Service tag to backslash-form type folder built on NFS_PATH. saveJsonFile and
	 * saveDeltaJsonFile write it, and pushPerformanceMetrics reads it to tell the MS script where
	 * the metrics are.
	 */
	public static Map<String, String> pathMap = new ConcurrentHashMap<>();
	/**
	 * Same backslash form, set by doDiscoverAndMonitor on every successful discovery, including
	 * runs where saveSystemJsonFile writes the file and pathMap is left alone.
	 */
	public static Map<String, String> nfspathMap = new ConcurrentHashMap<>();
	/**
	 * Service tag to the local type folder under NFS_LOCATION; savePerformanceMetrics appends
	 * "/<tag>/Metrics.json" to it.
	 */
	public static Map<String, String> appliancePathMap = new ConcurrentHashMap<>();

	/**
	 * Absolute script paths passed as the first argument to the powershell program; each script
	 * then gets the target MS, user and password as positional arguments.
	 */
	private static String CALL_METRICS_SCRIPT = "/usr/share/tomcatTejas/webapps/Spectre/WEB-INF/classes/com/selnenia/tejas/ig/ps/command/CallPerfMetricsScript.ps1";
	private static String CALL_METRICS_SCRIPT_CMC = "/usr/share/tomcatTejas/webapps/Spectre/WEB-INF/classes/com/selnenia/tejas/ig/ps/command/CallCMCPerfMetrics.ps1";
	private static String CALL_GETMSIP = "/usr/share/tomcatTejas/webapps/Spectre/WEB-INF/classes/com/selnenia/tejas/ig/ps/command/GetMSIP.ps1";
	private static String CALL_SYSTEMLOCKDOWN = "/usr/share/tomcatTejas/webapps/Spectre/WEB-INF/classes/com/selnenia/tejas/ig/ps/command/CallSystemLockDownEventGeneratorScript.ps1";
	private static String CALL_SYSTEMOVERLOADED = "/usr/share/tomcatTejas/webapps/Spectre/WEB-INF/classes/com/selnenia/tejas/ig/ps/command/CallSystemOverloaded.ps1";

	private static String POWERSHELL = "powershell";
	/**
	 * Written in place of the password in each logged command line, while the real argument array
	 * still carries the password.
	 */
	public static final String PWD_MASK = "*****";
	private static String PASS_ARG = " -password ";
	private static String USER_ARG = " -user ";
	private static String MSIP_ARG = " -MSIP ";
	private static String NFS_ARG = " -nfspath '\\\\";
	private static String ALERTMESSAGE = " -ProxyMS '";
	/**
	 * Backslash form of the folder tree without the root prefix, used for paths handed to MS-side
	 * scripts; files are written through the forward-slash NFS_LOCATION instead.
	 */
	private static String NFS_PATH = "\\usr\\share\\tomcatTejas\\lclogs\\scom\\mg\\";

	/**
	 * Needs at least two digits, then G or g, one whitespace character and letters: "14G Modular"
	 * matches, while "9G Modular" and "14G" do not.
	 */
	public String generationPattern = "[\\d]+[\\d]+[Gg][\\s][A-Za-z]+";
	/**
	 * Splitting "14G Modular" on this pattern gives "14" and " Modular"; addServerToGroup trims
	 * the second part.
	 */
	public String splitPattern = "[Gg]";
	/**
	 * Compared ignoring case with the server type taken from the generation string.
	 */
	public static final String MODULAR = "Modular";
	private static final String COMMAND = "-command ";
	/**
	 * Service tag to the normalised type (Server, CMC, NGM, NetworkSwitch or ME4Storage);
	 * pushPerformanceMetrics uses it to pick the metrics script.
	 */
	public static Map<String, String> devcieTypeMap = new ConcurrentHashMap<>();

	/**
	 * Service tag to hosting MS for servers whose inventory reports SystemLockDown "Enabled"; any
	 * other value, or no value, removes the tag on the next discovery.
	 */
	public static Map<String, String> systemLockDownMap = new HashMap<>();

	/**
	 * Set equal to allDevicestags.size() after each successful discovery and after
	 * updateDSFromJson; it chooses between detailed and scalable requests and drives the
	 * device-count alerts.
	 */
	public static AtomicInteger totalDevices = new AtomicInteger(0);

	/**
	 * Membership marks a device as already discovered: it decides first-time versus
	 * workflow-change handling, whether a failed request raises an unreachable alert, and whether
	 * the capacity check is skipped.
	 */
	public static Set<String> allDevicestags = ConcurrentHashMap.newKeySet();

	/**
	 * One flag per alert band: above 300, 225 to 269, and 270 to 299 devices. Each is set when its
	 * alert is sent and cleared when the count leaves the band, so an alert fires once for each
	 * entry into its band.
	 */
	public static boolean systemOverloaded = false;
	public static boolean systemGoingToBeOverloaded = false;
	public static boolean systemGoingToBeOverloaded270 = false;
	/**
	 * Number of distinct tags one proxy may host before generateALertOnProxyMS considers an alert;
	 * it is public and mutable, and each check reads the current value.
	 */
	public static int maxSupportedDevices = 200;

	/**
	 * Key is the device IP joined directly to the view-derived type; value is the tag that address
	 * last reported.
	 */
	public static Map<String, String> ip_servicetag = new ConcurrentHashMap<>();
	/**
	 * A single worker thread, so unreachable-device alerts run one after another and off the
	 * discovery thread.
	 */
	private final Executor executor = Executors.newSingleThreadExecutor();

	/**
	 * Set after the first capacity-refusal alert so that later refusals only log while it stays
	 * true.
	 */
	public static boolean systemOverloadAlertGenerated = false;
	public static Semaphore semaphore = null;

	/**
	 * Runs one discovery for host. Returns a DeviceCred describing the device and its preferred
	 * MS; or a DeviceCred tagged "st_exist" when an ME4 tag is already stored under another IP; or
	 * null when the device is unreachable, unsupported, lacks Inventory or CompTree, is over
	 * capacity, or fails anywhere inside. Exceptions are logged and turned into null. A successful
	 * call updates the shared static maps and counters before it returns.
	 */
	@Override
	public DeviceCred doDiscoverAndMonitor(Device host, String consolefqdn, Credential credential, DiscoverDevice deviceHandler,
			Queue<Console> consolePriorityQueue, String mode, String mgfqdn,String discoveryView) {
		logger.info("Inside doDiscoverAndMonitor...");
		logger.info("console fqdn.." + consolefqdn);
		logger.info("mode: "+mode+ "discoveryView: "+discoveryView);
		// Stays empty when discoveryView is null or matches none of the four views below. The
		// empty value is then sent as the devicetype parameter and ends the ip_servicetag key.
		String deviceType = new String();
		String json = ""; // contains Inventory Json
		String serviceTag = ""; // used for nfs path
		String comptreeJson = "";
		String scalJson = "";
		// Base address of the local inventory service; the spectre.monitoring.inventory.url system
		// property overrides the default, and both request paths below are appended to it.
		String localhost = System.getProperty("spectre.monitoring.inventory.url", "http://localhost:5000");
		logger.log(SpectreLogLevel.USER_FACING_INFO, "Discovery is started  for Device " + host.getIdracIP());
		HttpURLConnection connection = null;
		BufferedReader rd = null;
		HttpURLConnection connection1 = null;
		BufferedReader rd1 = null;
		URL url = null;
		String communitystring = credential.getCommunityString();
		String wsmnport = credential.getWsmPportNumber();
		String snmpport = credential.getSnmpportNumber();

		// A missing community string or port falls back to "public", 443 or 161. The substituted
		// values go into the query and are also stored on the returned DeviceCred, so later
		// metrics calls reuse them.
		if (communitystring == null || communitystring.isEmpty()) {
			communitystring = "public";
		}
		if (wsmnport == null || wsmnport.isEmpty()) {
			wsmnport = "443";
		}
		if (snmpport == null || snmpport.isEmpty()) {
			snmpport = "161";
		}
		try {
			if (discoveryView!=null) {
				if(discoveryView.equals("serverview")) {
					deviceType = "Server";	
				}else if(discoveryView.equals("chassisview")) {
					deviceType = "Chassis";
				}else if(discoveryView.equals("networkswitchview")) {
					deviceType = "NetworkSwitch";
					// Switches may be discovered without a password, but URLEncoder.encode throws
					// on null, so a null password becomes an empty string before the URL is built;
					// other views get no such substitution.
					if(host.getLoginPassword()==null) {
					host.setLoginPassword("");
					}
					
				}else if(discoveryView.equalsIgnoreCase("me4storageview")) {
					// This view is matched ignoring case, unlike the three above; the "ME4" value
					// is later normalised to "ME4Storage".
					deviceType = "ME4";
				}
				
			}

			logger.info("devicetype:" + deviceType);
			logger.info("Total number of devices discovered:" + totalDevices.get());
			logger.debug("allDevicestags.size():" + allDevicestags.size());
			
			
			// Chooses the endpoint. "scalable" or "scalable feature" uses /scalable. "detailed" or
			// "detailed feature" uses /detailed only while totalDevices is at most 300. Anything
			// else, null included, falls to /scalable. For example, a detailed request made while
			// 301 devices are tracked goes to /scalable.
			if (mode != null && (mode.equalsIgnoreCase("scalable feature") || mode.equalsIgnoreCase("scalable"))) {
					// Only the login name and password are URL-encoded; the IP, community string,
					// ports and device type are inserted as they stand.
					url = new URL(localhost + "/scalable?ipaddress=" + host.getIdracIP() + "&user="
							+ URLEncoder.encode(host.getLoginName(), "UTF-8") + "&password="
							+ URLEncoder.encode(host.getLoginPassword(), "UTF-8") + "&communitystring=" + communitystring
							+ "&wsmnport=" + wsmnport + "&snmpport=" + snmpport + "&devicetype=" + deviceType);
			} else if (mode != null && ((mode != null && (mode.equalsIgnoreCase("detailed feature") || mode.equalsIgnoreCase("detailed"))) && (totalDevices.get() <= 300))) {
					url = new URL(localhost + "/detailed?ipaddress=" + host.getIdracIP() + "&user="
							+ URLEncoder.encode(host.getLoginName(), "UTF-8") + "&password="
							+ URLEncoder.encode(host.getLoginPassword(), "UTF-8") + "&communitystring=" + communitystring
							+ "&wsmnport=" + wsmnport + "&snmpport=" + snmpport + "&devicetype=" + deviceType);
			}
			else { 
				// Mode is not set, or detailed mode with more than 300 devices: query using the scalable path
				url = new URL(localhost + "/scalable?ipaddress=" + host.getIdracIP() + "&user="
						+ URLEncoder.encode(host.getLoginName(), "UTF-8") + "&password="
						+ URLEncoder.encode(host.getLoginPassword(), "UTF-8") + "&communitystring=" + communitystring
						+ "&wsmnport=" + wsmnport + "&snmpport=" + snmpport + "&devicetype=" + deviceType);
			} 

			// The IP and type are joined with no separator, so the same IP discovered under two
			// views keeps two separate entries.
			final String ip_cred_port_cs = host.getIdracIP() + deviceType;
			logger.info("ip_cred_port_cs:" + ip_cred_port_cs);
			try {
				connection = (HttpURLConnection) url.openConnection();
				// Connect and read each time out after 8 * 60 * 1000 = 480000 ms, eight minutes,
				// which bounds how long one discovery thread waits on the inventory service.
				connection.setConnectTimeout(8 * 60 * 1000);
				connection.setReadTimeout(8 * 60 * 1000);
			} catch (Exception ex) {
				logger.info("Exception in connection with microservice");
			}
			logger.info(
					"Response Code from OMSDK for device " + host.getIdracIP() + ":" + connection.getResponseCode());

			// Any status other than 200 yields no inventory. An alert is queued only when this IP
			// and type once mapped to a tag still held in allDevicestags, so first-time failures
			// stay silent. The method then returns null at the empty-body check.
			if (connection.getResponseCode() != 200) {
				if (ip_servicetag.containsKey(ip_cred_port_cs)
						&& allDevicestags.contains(ip_servicetag.get(ip_cred_port_cs))) {
					final String devType = deviceType;
					logger.info(ip_cred_port_cs + "not reachable.Should be alerted to scom");
					// The alert runs on the single-thread executor so it does not delay this
					// discovery. The tag is looked up from ip_servicetag when the task runs, not
					// when it is queued.
					Runnable runnable = new Runnable() {
						@Override
						public void run() {
							discoveredDeviceNotReachable(consolefqdn, getMSCredentials(consolefqdn), host.getIdracIP(),
									ip_servicetag.get(ip_cred_port_cs), devType);
						}
					};
					executor.execute(runnable);
				}
				scalJson = "";
				logger.log(SpectreLogLevel.USER_FACING_INFO, "Failed to discover device for IP: "
						+ host.getIdracIP() + "Not able to find suitable driver for this device.Please check all credentials passed are correct and device is reachable.");
			} else if (connection.getResponseCode() == 200) {
				// Each line is trimmed and prefixed with a newline, so the collected body starts
				// with a newline; the JSON parser accepts that leading whitespace.
				InputStream is = connection.getInputStream();
				rd = new BufferedReader(new InputStreamReader(is));
				String line;
				StringBuffer response = new StringBuffer();
				while ((line = rd.readLine()) != null) {
					response.append("\n");
					response.append(line.trim());
				}
				scalJson = response.toString();
				logger.info("scalJson293:"+scalJson);
			}

			if (scalJson.equalsIgnoreCase("")) {
				return null;
			}

			// The body must be an object holding both an Inventory and a CompTree object. If
			// either is absent, both strings stay empty and the next check returns null. A body
			// that is not JSON throws into the outer catch.
			JSONParser parser1 = new JSONParser();
			JSONObject jsonobj = (JSONObject) parser1.parse(scalJson);
			JSONObject inventoryObj = (JSONObject) jsonobj.get("Inventory");
			JSONObject compTreeObj = (JSONObject) jsonobj.get("CompTree");
			if(inventoryObj!=null && compTreeObj!=null) {
			json = inventoryObj.toString();
			comptreeJson = compTreeObj.toString();
			}

			if (json.equalsIgnoreCase("") || comptreeJson.equalsIgnoreCase("")) {
				return null;
			}
			
			logger.info("json is not empty..");

			
			DeviceCred cred = null;
			String bestConsolefqdn = new String(); // preffered mS
			String proxyConsoleFqdn = new String(); // workflow MS or final MS
			List<String> bestConsolefqdnList = new ArrayList<>();
			String hostIp = host.getIdracIP();
			JSONParser parser = new JSONParser();
			// Only the first element of the System array is read here; its _Type, SystemGeneration
			// and tag fields decide the device type, the support check and the folder name.
			JSONObject obj = (JSONObject) parser.parse(json);
			JSONArray sysArrr = (JSONArray) obj.get("System");
			JSONObject system = (JSONObject) sysArrr.get(0);
			String type = (String) system.get("_Type");
			String systemGeneration = (String) system.get("SystemGeneration");
			logger.info("type322:"+type);
			logger.info("deviceType323:"+deviceType);
			
			// Generation is checked only for the server view. "14G Monolithic" splits into two
			// fields, "14G" becomes 14, and it passes; "11G Modular" gives 11 and is rejected. A
			// value that does not split into exactly two fields with a G in the first skips the
			// numeric check and is accepted.
			if(deviceType.equals("Server")) {
			
			    	if (systemGeneration == null || systemGeneration.isEmpty()
						|| systemGeneration.equals("Not Available")) {
					logger.log(SpectreLogLevel.USER_FACING_ERROR,
							hostIp + " Supported system generation not found.");
					return null;
				    	}
			        String[] generationFields = systemGeneration.split(" ");
				if (generationFields.length == 2 && generationFields[0].contains("G")) {
					String model = generationFields[0].replace("G", "");
					if (Integer.parseInt(model) < 12) {
						logger.log(SpectreLogLevel.USER_FACING_ERROR,
								hostIp + "not supported as system generation is less than 12G. ");
						return null;
					}
				}
			}
			
			logger.info("type: "+type);
			logger.info("type.equalsIgnoreCase():"+type.equalsIgnoreCase("ME4"));
			logger.info("typetrim.equalsIgnoreCase():"+type.trim().equalsIgnoreCase("ME4"));
			logger.info("type.equalsCase():"+type.equals("ME4"));
			// Maps the reported _Type to the folder names used below: CMC, Server and NGM are
			// kept, ME4 in any case becomes ME4Storage, and every other value is treated as
			// NetworkSwitch.
			if (!type.equals("CMC") && !type.equals("Server") && !type.equals("NGM") && !type.equalsIgnoreCase("ME4")) {
				type = "NetworkSwitch";
			}
			
			if(type.equalsIgnoreCase("ME4")) {
				type = "ME4Storage";
			}

			// NGM inventories carry the tag in ServiceTag and all others in Key. Server and ME4
			// persistence also read Key, while chassis and switch persistence read ServiceTag.
			if (type.equals("NGM")) {
				serviceTag = (String) system.get("ServiceTag");
			} else {
				serviceTag = (String) system.get("Key");
			}
			logger.info("serviceTag360:"+serviceTag+", type:"+type);
			// The tag becomes a directory name under the type folder. A tag that is empty, "." or
			// "..", or that holds a slash, backslash or NUL, stops discovery before any map or
			// file is touched.
			if (!isFolderName(serviceTag)) {
				logger.log(SpectreLogLevel.USER_FACING_ERROR,
						host.getIdracIP() + " returned a service tag that cannot be used as a folder name.");
				return null;
			}
			// Only for ME4 devices, a tag already stored under a different IP returns the
			// "st_exist" marker instead of a normal result; checkIfDeviceAlreadyExist waits two
			// seconds before looking.
			if ((type.equalsIgnoreCase("ME4") || type.equalsIgnoreCase("ME4Storage")) && checkIfDeviceAlreadyExist(serviceTag, host.getIdracIP())) {
				logger.log(SpectreLogLevel.USER_FACING_INFO, "Device already discovered with other IP Address.");
				cred = new DeviceCred("st_exist", host.getIdracIP(), host.getLoginName(), host.getLoginPassword());
				cred.setType("ME4Storage");
				return cred;
			}
			// Recorded before the capacity check, so a device later refused for capacity can still
			// be matched by tag when a later request to its IP fails.
			ip_servicetag.put(ip_cred_port_cs, serviceTag);
			devcieTypeMap.put(serviceTag, type);
			
			logger.info("before calling loadbalance..");
			// load mstoPMSMap here
			
			if(LoadBalanceUtil.mstoPMSMap.isEmpty()) {
				// Double-checked load: the outer test avoids the lock once the map is filled. The
				// inner test, under the class lock, keeps concurrent discoveries from each reading
				// the consoles file when it starts empty.
				synchronized (MonitorDeviceManagerImpl.class) {   //to avoid multiple threads to read  consoles.json file if it is empty
				if(LoadBalanceUtil.mstoPMSMap.isEmpty()) {
					logger.info("mstoPMSMap is empty");
					LoadBalanceUtil.readfromConsolesJSON(mgfqdn);
				}
			   }
			}
			
			
			// The class lock joins the capacity test and getnupdateConsolefqdn into one step, so
			// two threads cannot both see room and both take the last slot. Tags already in
			// allDevicestags skip the test, so rediscovery of known devices continues even at full
			// capacity. The static synchronized updateDSFromJson takes this same monitor.
			synchronized (MonitorDeviceManagerImpl.class) {
			if (!isPMSResourceAvailable(mode) && !allDevicestags.contains(serviceTag)) {
				logger.log(SpectreLogLevel.USER_FACING_INFO,
						FriendlyLogMessage.createLogMessage("DISCOVERY_ALERT_RELAY_SERVER_NA", host.getIdracIP()));
				logger.info("systemOverloadAlertGenerated: "+systemOverloadAlertGenerated);
				
				// Event 1005 goes to consolefqdn only for the first refusal; later refusals only
				// log.
				if(!systemOverloadAlertGenerated) {
					logger.info("Generating system overload alert.");
				executeSystemOverloadedAlert(consolefqdn, getMSCredentials(consolefqdn), "1005");
				systemOverloadAlertGenerated = true;
				}
				
				
				return null;
			}
			// AssociationMap is updated and workflow association happens.
			bestConsolefqdnList = LoadBalanceUtil.getnupdateConsolefqdn(serviceTag);
			}
			
			

			logger.info("after calling load balancer");

			// One fqdn means the preferred MS also hosts the device. With two or more, the first
			// is the preferred MS and the second is the proxy that will host the device. An empty
			// list rejects the device.
			if (bestConsolefqdnList.size() == 1) {
				bestConsolefqdn = bestConsolefqdnList.get(0);
				proxyConsoleFqdn = bestConsolefqdn;
			} else if (bestConsolefqdnList.size() > 1) {
				bestConsolefqdn = bestConsolefqdnList.get(0);
				proxyConsoleFqdn = bestConsolefqdnList.get(1);
			} else {
				logger.log(SpectreLogLevel.USER_FACING_ERROR,
						hostIp + "not supported as more than 4 proxies are added to 1 MS ");
				return null;
			}

			logger.info("bestConsolefqdn>>>" + bestConsolefqdn);
			logger.info("proxyConsoleFqdn>>" + proxyConsoleFqdn);

			// Fetched by IP before any change is applied; whether a stored record exists decides,
			// together with isChangeinRes, between the delta write and the full write.
			Inventorymonitoring inventorymonitoring = daoRepository.getInventorymonitoringByIP(hostIp);
			boolean isChangeinRes = false;
			String previousjson = "";
			// A tag unknown to allDevicestags counts as a first discovery or a restart. A known
			// tag whose hosting MS differs, ignoring case, counts as a workflow change: the old
			// host goes to predevHostedMap and the cached component health for the tag is dropped.
			if (!allDevicestags.contains(serviceTag)) {
				logger.info("reboot or firsttime discovery");
				isChangeinRes = true;
			} else {
				String previousHostedFqdn = devHostedMap.get(serviceTag);
				if (!proxyConsoleFqdn.equalsIgnoreCase(previousHostedFqdn)) {
					logger.info("workflow changed from " + previousHostedFqdn + "to" + proxyConsoleFqdn);
					isChangeinRes = true;
					predevHostedMap.put(serviceTag, previousHostedFqdn);
					// Remove the data from componentHealthMap when workflow changed for particular
					// ST
					if (HealthCalculator.componentHealthMap.containsKey(serviceTag))
						HealthCalculator.componentHealthMap.remove(serviceTag);
				}
			}

			// With no change, the stored host is kept even if its case differs from the balancer's
			// answer. Otherwise the new host is stored and counted against the proxy's device
			// limit.
			if (devHostedMap.containsKey(serviceTag) && !isChangeinRes) {
				// If no change in workflow
				proxyConsoleFqdn = devHostedMap.get(serviceTag);
			} else {
				// If there is change in workflow association...
				devHostedMap.put(serviceTag, proxyConsoleFqdn);

				// Locking on the interned lower-case fqdn serialises the per-proxy counting
				// regardless of case, while other proxies proceed in parallel; any code that
				// synchronizes on the same interned string shares this monitor.
				synchronized (proxyConsoleFqdn.toLowerCase().intern()) {
					generateALertOnProxyMS(consolefqdn, serviceTag, bestConsolefqdn, proxyConsoleFqdn);
				}

			}

			// Delta path, taken only for a device with a stored record and no host change. The new
			// inventory is compared with the previous metadata, and the record stores the full
			// json again with the delta string, which is empty when nothing changed.
			if (inventorymonitoring != null && !isChangeinRes) {

				// getDelta Json
				previousjson = inventorymonitoring.getOmsdkmetadata();
				JsonDeltaUtility deltaUtility = new JsonDeltaUtility();
				JSONObject deltaObj = deltaUtility.getDeltaJson(previousjson, json, type);
				String deltaJson = new String();

				// A non-empty delta is written as the delta keys plus the full System array; an
				// empty delta writes a file holding only the System array. The folder is created
				// first either way, because the writers do not create it.
				if (!deltaObj.isEmpty()) {
					deltaJson = deltaObj.toJSONString();
					logger.info("delta json string.." + deltaJson);
					createFolder(mgfqdn, serviceTag, type);
					saveDeltaJsonFile(json, serviceTag, mgfqdn, proxyConsoleFqdn, deltaJson);
				} else {
					logger.info("delta.." + deltaJson);
					createFolder(mgfqdn, serviceTag, type);
					saveSystemJsonFile(json, serviceTag, mgfqdn, proxyConsoleFqdn);
				}

				inventorymonitoring.setOmsdkmetadata(json);
				inventorymonitoring.setUpdateDate(new Date());
				inventorymonitoring.setDelta(deltaJson);
				daoRepository.saveCapturedInv(inventorymonitoring);

				logger.log(SpectreLogLevel.USER_FACING_SUCCESS, "Successfully Discovered Device. " + hostIp);

			} else {
				// First discovery, restart or host change: the whole inventory is written, and a
				// new record holding the full json and the tag is saved.
				logger.info("creating folder for serviceTag:"+serviceTag+", type:"+type);
				createFolder(mgfqdn, serviceTag, type);
				saveJsonFile(json, serviceTag, mgfqdn, proxyConsoleFqdn);
				inventorymonitoring = new Inventorymonitoring();
				inventorymonitoring.setIpaddress(hostIp);
				inventorymonitoring.setOmsdkmetadata(json);
				inventorymonitoring.setCreationDate(new Date());
				inventorymonitoring.setServiceTag(serviceTag);
				daoRepository.saveCapturedInv(inventorymonitoring);
				logger.log(SpectreLogLevel.USER_FACING_SUCCESS, "Successfully Discovered Device. " + hostIp);

			}

			// Runs after the inventory branch, so the folder exists. Unlike the inventory writers
			// it only logs a failure, and discovery still succeeds without CompTree.json.
			saveComptreeJson(comptreeJson, serviceTag, mgfqdn, type);

			// NFS path of the device type JSON folder
			String path = NFS_PATH + mgfqdn + "\\toscom\\json\\" + type;
			// Backslash-form folder of the device type, recorded per tag and added to the
			// console's path set below.
			nfspathMap.put(serviceTag, path);

			// The map lock stops two threads from each creating a new set for the same console and
			// losing one path. The sets are concurrent key sets because getPathMap returns the map
			// live.
			synchronized (jsonpathMS) {
				if (jsonpathMS.containsKey(consolefqdn)) {
					Set<String> pathSet = jsonpathMS.get(consolefqdn);
					pathSet.add(path);
					jsonpathMS.put(consolefqdn, pathSet);
				} else {
					Set<String> t = ConcurrentHashMap.newKeySet();
					t.add(path);
					jsonpathMS.put(consolefqdn, t);
				}
			}

			logger.info("type465:"+type);
			logger.info("updating pms fqdn for devices in DB:"+serviceTag+", "+proxyConsoleFqdn);
			// CMC and NGM inventories are stored as chassis details, servers as server devices
			// with lock-down and trap handling, and switches and ME4 devices in their own tables.
			// The helpers log persistence failures, and those failures do not stop the result.
			if (type.contains("CMC") || type.contains("NGM")) {
				logger.info("calling cmc persistence");
				persistChassisDetails(json, type, credential, proxyConsoleFqdn);
			} else if (type.equals("Server")) {
				saveServerDetails(json, host, credential, consolefqdn, proxyConsoleFqdn);
				
				// MS credentials are read here for the trap-destination lookup; a null result
				// makes getMSIP fall back to whatever address is cached for the proxy.
				CredentialParams cred1 = getMSCredentials(consolefqdn);

			    try {
				    	
					// Only the exact value "Enabled" keeps the tag in systemLockDownMap with its
					// hosting MS; any other value, or a missing field, removes it. A non-string
					// value throws a cast exception that is logged here, and the map is left as it
					// was.
					String systemLockDown = (String) system.get("SystemLockDown");
					if (systemLockDown != null) {
						if (systemLockDown.equals("Enabled")) {
							systemLockDownMap.put(serviceTag, proxyConsoleFqdn);
						} else {
							systemLockDownMap.remove(serviceTag);
						}
					} else {
						systemLockDownMap.remove(serviceTag);
					}
				} catch (Exception e) {
					logger.error("responseFromExecuteSystemLockDownScript:" + e);
				}
				

				// Set the trap destination to the proxy MS IP and alert if it fails.

				String trapDestinationIP = getMSIP(cred1, proxyConsoleFqdn);
				// A null address, from a script failure or from no output, skips trap
				// configuration and raises no alert.
				if (trapDestinationIP != null) {
					String responseFromTrapDestinationCall = microServiceMgr.setTrapDestination(host.getIdracIP(),
							host.getLoginName(), host.getLoginPassword(), communitystring, wsmnport, snmpport,
							trapDestinationIP, mgfqdn,deviceType);
					logger.info("responseFromTrapDestinationCall:" + responseFromTrapDestinationCall);

					// The trap call counts as failed when it returns null or text containing
					// "Failure" or "Error"; a user-facing warning is logged and event 1006 is sent
					// with the device IP.
					if (responseFromTrapDestinationCall == null || responseFromTrapDestinationCall.contains("Failure")
							|| responseFromTrapDestinationCall.contains("Error")) {

						logger.info("Setting trap destination failed, generating alert.");

						logger.log(SpectreLogLevel.USER_FACING_WARNING,
								FriendlyLogMessage.createLogMessage("TRAP_DESTINATION_NOT_SET"));
						executeTrapDestConfigFailureAlert(consolefqdn, getMSCredentials(consolefqdn), "1006", 
								host.getIdracIP());
					}
					logger.info("responseFromTrapDestinationCall:" + responseFromTrapDestinationCall);
				}
			}else if(type.equalsIgnoreCase("NetworkSwitch")) {
				persistNetworkSwithData(json,proxyConsoleFqdn);
			}else if(type.equalsIgnoreCase("ME4Storage")) {
				persistME4DeviceData(json);
			}

			// The returned credential records bestConsolefqdn, the preferred MS, not the hosting
			// proxy; the hosting MS is kept in devHostedMap.
			cred = new DeviceCred(serviceTag, host.getIdracIP(), host.getLoginName(), host.getLoginPassword());
			cred.setType(type);
			cred.setBestConsoleFqdn(bestConsolefqdn);
			cred.setCommunityString(communitystring);
			cred.setWsmanPort(wsmnport);
			cred.setSnmpPort(snmpport);
			cred.setDevice(host);
			// The tag is counted before the thresholds below, so the device being discovered is
			// included. totalDevices is set from the set size rather than incremented, so
			// rediscovering a device does not raise it.
			allDevicestags.add(serviceTag);
			totalDevices.set(allDevicestags.size());
			boolean modeInDetail = false;

			// Labels each override by id, 1 to 4, and notes whether any of them is set to
			// Detailed; the device-count alerts and the switch to scalable apply only in that
			// case.
			List<SCOMOverrides> overridesEntity = scomintegrationRepository.getSCOMOverrides();
			for (SCOMOverrides overrideEntity : overridesEntity) {
				if (overrideEntity.getId() == 1) {
					overrideEntity.setDeviceType("Server");
				} else if (overrideEntity.getId() == 2) {
					overrideEntity.setDeviceType("Chassis");
				} else if (overrideEntity.getId() == 3) {
					overrideEntity.setDeviceType("Network Switches");
				} 
				else if (overrideEntity.getId() == 4) {
					logger.info("in ME4, override entity is:"+overrideEntity.getId());
					overrideEntity.setDeviceType("ME4 Storage");
				}

				if (overrideEntity.getDiscoveryType().equals("Detailed")) {
					modeInDetail = true;
				}
			}

			synchronized (MonitorDeviceManagerImpl.class) {
				// With detailed overrides, 225 to 269 devices sends event 1002 once, and 270 to
				// 299 sends 1007 once. Any other count, or no detailed override, clears both
				// flags, so an alert fires again on re-entry. For example, reaching 250 alerts
				// once; falling to 200 and climbing back to 250 alerts again. Exactly 300 falls in
				// neither band.
				if (((totalDevices.get() >= 225 && totalDevices.get() < 270)) && modeInDetail) {
					// alert set to detailed and device count reached supported for detailed
					try {
						if (!systemGoingToBeOverloaded) {
							systemGoingToBeOverloaded = true;
							executeSystemOverloadedAlert(consolefqdn, getMSCredentials(consolefqdn), "1002");
						}
					} catch (Exception e) {
						logger.error("Unable to alert when system reached 75 %");
					}
				} else if (((totalDevices.get() >= 270 && totalDevices.get() < 300)) && modeInDetail) {
					// alert set to detailed and device count reached supported for detailed
					try {
						if (!systemGoingToBeOverloaded270) {
							systemGoingToBeOverloaded270 = true;
							executeSystemOverloadedAlert(consolefqdn, getMSCredentials(consolefqdn), "1007");
						}
					} catch (Exception e) {
						logger.error("Unable to alert when system reached 90 %");
					}
				} else {
					systemGoingToBeOverloaded = false;
					systemGoingToBeOverloaded270 = false;
				}

				// Above 300 devices with detailed overrides, event 1001 is sent once. Every
				// Detailed override is then switched to Scalable with metrics monitoring off,
				// saved, and has its discovery and sync tasks rescheduled. An error anywhere in
				// this step is logged and the rest is skipped.
				if ((totalDevices.get() > 300) && modeInDetail) {
					try {
						if (!systemOverloaded) {

							systemOverloaded = true;
							executeSystemOverloadedAlert(consolefqdn, getMSCredentials(consolefqdn), "1001");

							// Repeats the id labelling on the same list before deciding which
							// overrides to switch.
							for (SCOMOverrides overrideEntity : overridesEntity) {
								if (overrideEntity.getId() == 1) {
									overrideEntity.setDeviceType("Server");
								} else if (overrideEntity.getId() == 2) {
									overrideEntity.setDeviceType("Chassis");
								} else if (overrideEntity.getId() == 3) {
									overrideEntity.setDeviceType("Network Switches");
								} else if (overrideEntity.getId() == 4) {
									logger.info("in ME4, override entity is:"+overrideEntity.getId());
									overrideEntity.setDeviceType("ME4 Storage");
								}

								if (overrideEntity.getDiscoveryType().equals("Detailed")) {
									overrideEntity.setDiscoveryType("Scalable");
									overrideEntity.setMetricsMonitoring("No");
									scomintegrationRepository.saveSCOMOverrides(overrideEntity);

									scheduleDiscoveryTaskNow(overrideEntity.getDiscoveryInterval(), overrideEntity.getId());
									scheduleSyncTask(overrideEntity.getDiscoveryInterval(), overrideEntity.getId());
								}
							}
						}

					} catch (Exception e) {
						logger.error("Unable to set scom override to scalable when devices crossed 300");
					}
				} else {
					systemOverloaded = false;
				}
			}

			return cred;

		} catch (Exception e) {
			logger.error("Exception in discovery." + e);

		} finally {

			// Closes connections and readers; errors while closing are ignored, so they cannot
			// replace the method's result.
			try {

				if (connection != null) {
					connection.disconnect();
				}
				if (rd != null) {
					rd.close();
				}

				if (connection1 != null) {
					connection1.disconnect();
				}
				if (rd1 != null) {
					rd1.close();
				}

			} catch (Exception e) {

			}
		}

		return null;
	}

	/**
	 * Returns true only when a stored ME4 record with a positive id has this tag and a different
	 * IP; no record, or the same IP, returns false. The two-second sleep runs first on every call,
	 * and an interrupt is logged before the check goes on.
	 */
	private boolean checkIfDeviceAlreadyExist(String serviceTag, String ipAddr) {
		logger.info("check if device already exist");
		logger.info("service tag:"+serviceTag);
		logger.info("ipaddr:"+ipAddr);
		
		try {
			Thread.sleep(2000);
		} catch(InterruptedException ex) {
			logger.info("THread interruped:"+ex);
		}
		
		ME4Device existingDevice = me4devicerepository.getME4DeviceByServiceTag(serviceTag);
		if (existingDevice != null && existingDevice.getDeviceId() > 0) {
			if (!existingDevice.getIpAddress().equals(ipAddr)) {
				logger.info("device already discovered with other IP..");
				return true;
			} else {
				// same device re-discovered using the same ip address
				return false;
			}

		}
		logger.info("returning false");
		return false;
	}

	/**
	 * Tracks which tags each proxy hosts and alerts when a proxy reaches maxSupportedDevices. The
	 * alert goes out only when the proxy differs from the preferred MS and its flag is still
	 * false. It is sent as event 1003 naming the proxy, and then the flag is set. Callers hold the
	 * per-proxy lock around this method.
	 */
	public void generateALertOnProxyMS(String consolefqdn, String serviceTag, String bestConsolefqdn,
			String proxyConsoleFqdn) {

		try {
			// Adding a tag already present does not grow the set, so rediscovery leaves the count
			// alone. With the default of 200, the 200th distinct tag triggers the check, and each
			// later discovery checks again.
			if (proxyMSHostingDevicesCount.containsKey(proxyConsoleFqdn)) {

				Set<String> t = proxyMSHostingDevicesCount.get(proxyConsoleFqdn);
				t.add(serviceTag);
				proxyMSHostingDevicesCount.put(proxyConsoleFqdn, t);

				if (proxyMSHostingDevicesCount.get(proxyConsoleFqdn).size() >= maxSupportedDevices) {

					if (!bestConsolefqdn.equals(proxyConsoleFqdn)) {

						// raise alert when proxy ms overloaded
						if (!proxyMSOverloadedFlag.get(proxyConsoleFqdn)) {
							raiseAlertWhenProxyMSOverloaded(bestConsolefqdn, proxyConsoleFqdn,
									getMSCredentials(consolefqdn), "1003");

							// Set to true
							proxyMSOverloadedFlag.put(proxyConsoleFqdn, true);
						}

					}

				}

			} else {
				// The first device seen for a proxy starts its set and clears its flag; the count
				// is then 1, so no alert is considered.
				Set<String> temp = new HashSet<>();
				temp.add(serviceTag);
				proxyMSHostingDevicesCount.put(proxyConsoleFqdn, temp);
				proxyMSOverloadedFlag.put(proxyConsoleFqdn, false);
			}

		} catch (Exception e) {
			logger.error(
					"Unable to generate alert when proxy ms reaches device count 500 for " + proxyConsoleFqdn);
		}

	}

	/**
	 * Sends event 1004 to the MS hosting the device, or to consolefqdn when the tag has no
	 * recorded host, with text naming the tag and IP. Only the four known types get the tag and IP
	 * appended; any other type sends just the prefix.
	 */
	private void discoveredDeviceNotReachable(String consolefqdn, CredentialParams msCredentials, String ipaddress,
			String servicetag, String deviceType) {
		logger.info("Device not reachable for " + ipaddress + ":" + servicetag + "Device not reachable");
		logger.info("deviceType659:"+deviceType);
		String alertMessageDesc = "Unable to discover the device with ";
		if (deviceType.equals("Server")) {
			alertMessageDesc += "ServiceTag : " + servicetag + " and IP address: " + ipaddress;
		} else if (deviceType.equals("Chassis")) {
			alertMessageDesc += "ServiceTag : " + servicetag + " and IP address: " + ipaddress;
		} else if (deviceType.equals("NetworkSwitch")) {
			alertMessageDesc += "ServiceTag : " + servicetag + " and IP address: " + ipaddress;
		}else if(deviceType.equals("ME4Storage")) {
			alertMessageDesc += "ServiceTag : " + servicetag + " and IP address: " + ipaddress;
		}
	
		
		String proxyFqdn = consolefqdn;
		if (devHostedMap.containsKey(servicetag)) {
			proxyFqdn = devHostedMap.get(servicetag);
		}
		String msIP = proxyFqdn;
		String user = msCredentials.getWindows().getUserName();
		String pass = msCredentials.getWindows().getPassword();

		// The description is a single array element, so its spaces reach the script as one
		// argument; the logged copy masks the password.
		String cmd[] = createCommand(POWERSHELL, CALL_SYSTEMOVERLOADED, msIP, user, pass, "1004", alertMessageDesc);
		String log_cmd = String.format("%s %s %s %s %s %s %s", POWERSHELL, CALL_SYSTEMOVERLOADED, msIP, user, PWD_MASK,
				"1004", alertMessageDesc);
		logger.info("CALL_SYSTEMOVERLOADED when devices are failed to retrieved command: " + log_cmd);
		BufferedReader reader = null;
		BufferedReader errorreader = null;

		try {
			// Standard input is closed, error lines are logged, standard output is read to the end
			// and discarded, and the call waits for the script to exit, all on the executor
			// thread.
			Process p = Runtime.getRuntime().exec(cmd);
			reader = new BufferedReader(new InputStreamReader(p.getInputStream()));
			errorreader = new BufferedReader(new InputStreamReader(p.getErrorStream()));
			String error;
			p.getOutputStream().close();

			while ((error = errorreader.readLine()) != null) {
				logger.error("error in execution: " + error);
			}
			while (reader.readLine() != null) {
			}
			p.waitFor();

		} catch (Exception e) {
			RuntimeSpectreException configError = new RuntimeSpectreException();
			configError.setErrorID(2011);
			logger.error("Error executing powershell" + e.getMessage());
		} finally {
			try {
				if (reader != null) {
					reader.close();
				}
				if (errorreader != null) {
					errorreader.close();
				}
			} catch (IOException e) {
				logger.error("Error closing powershell streams" + e.getMessage());
			}
		}

	}

	/**
	 * Rewrites the schedule of each MONITORING task that has a schedule and whose name contains
	 * "Monitor_" + type + "_". The type labels are SERVER, CMC, NetworkSwitch and ME4Storage for
	 * ids 1 to 4. Each task gets the new interval and a start a random number of minutes from now,
	 * and a modifyTask failure is logged for that task alone.
	 */
	private void scheduleSyncTask(String discoveryInterval, long i) {
		String type = new String();
		if (i == 1) {
			type = "SERVER";
		} else if (i == 2) {
			type = "CMC";
		} else if (i == 3) {
			type = "NetworkSwitch";
		}
		else if (i == 4) {
			type = "ME4Storage";
		}

		TaskTypeEnum taskTypeEnum = TaskTypeEnum.MONITORING;
		List<Task> taskList = taskSchedulerRepository.getAllTasksByType(taskTypeEnum);
		Long discInterval = Long.valueOf(discoveryInterval);
		int ct = 1;
		int size = 1;
		for (Task task : taskList) {
			if (task.getName().contains("Monitor_" + type + "_") && task.getSchedule() != null) {
				StringBuilder newSchedule = new StringBuilder();
				ct++;
				String schedule = task.getSchedule();
				logger.info("old task with " + schedule);
				// Schedules are "@"-separated. The second field becomes the interval times 1000,
				// so "3600" becomes "3600000", and the third holds the start time. "a@60000@old"
				// becomes "a@3600000@<new start>", and a two-field "a@60000" gets "@<new start>"
				// appended.
				String[] scheduleArr = schedule.split("@");
				scheduleArr[1] = String.valueOf(discInterval * 1000);
				Calendar now = Calendar.getInstance();
				Random random = new Random();
				// The offset is 0 up to three times the task count minus one minutes, for example
				// 0 to 11 with four tasks, which spreads the restarts. The loop body runs only for
				// a non-empty list, so the bound is not zero.
				int x = random.nextInt(taskList.size() * 3);
				now.add(Calendar.MINUTE, x);
				size = task.getCollectionSize();
				// Builds the start as seconds, minutes, hours, day of month, month and year
				// separated by spaces, with "?" for day of week; Date counts months from 0 and
				// years from 1900, hence the +1 and +1900.
				String plusOverrideTime = String.valueOf(now.getTime().getSeconds()) + " "
						+ String.valueOf(now.getTime().getMinutes()) + " "
						+ String.valueOf(now.getTime().getHours()) + " " + String.valueOf(now.getTime().getDate()) + " "
						+ String.valueOf(now.getTime().getMonth() + 1) + " ? "
						+ String.valueOf(now.getTime().getYear() + 1900);

				if (scheduleArr.length == 3) {
					scheduleArr[2] = plusOverrideTime;
				}
				for (String sch : scheduleArr) {
					newSchedule = newSchedule.append(sch + "@");
				}

				// Each field was appended with a trailing "@"; the last one is removed before a
				// start field is added for two-field schedules.
				int index = newSchedule.length();
				newSchedule = newSchedule.deleteCharAt(index - 1);
				if (scheduleArr.length == 2) {
					newSchedule.append("@" + plusOverrideTime);
				}
				logger.info("new task modifies with " + newSchedule);

				task.setSchedule(newSchedule.toString());

				try {
					taskSchedulerMgr.modifyTask(task);
				} catch (Exception e) {
					logger.error("Error in modifying sync task");
				}

			}
		}

	}

	/**
	 * Same rewrite as scheduleSyncTask, for DISCOVERYFORMONITORING tasks. A task is chosen when
	 * its name ends with the type label Server, Chassis, NetworkSwitch or ME4Storage.
	 */
	public void scheduleDiscoveryTaskNow(String discoveryInterval, long i) {
		String type = new String();
		if (i == 1) {
			type = "Server";
		} else if (i == 2) {
			type = "Chassis";
		} else if (i == 3) {
			type = "NetworkSwitch";
		}
		else if (i == 4) {
			type = "ME4Storage";
		}
		
		TaskTypeEnum taskTypeEnum = TaskTypeEnum.DISCOVERYFORMONITORING;
		List<Task> taskList = taskSchedulerRepository.getAllTasksByType(taskTypeEnum);
		Long discInterval = Long.valueOf(discoveryInterval);
		int ct = 1;
		int size = 1;
		for (Task task : taskList) {
			// Suffix test through lastIndexOf: "Discovery_Chassis" matches "Chassis" because the
			// last occurrence starts at 17 - 7 = 10. An id outside 1 to 4 leaves the type empty,
			// and lastIndexOf of "" equals the length, so every task matches.
			if (task.getName().lastIndexOf(type) == task.getName().length() - type.length()) {
				StringBuilder newSchedule = new StringBuilder();
				ct++;
				String schedule = task.getSchedule();
				logger.info("old task with " + schedule);
				String[] scheduleArr = schedule.split("@");
				scheduleArr[1] = String.valueOf(discInterval * 1000);
				Calendar now = Calendar.getInstance();
				Random random = new Random();
				int x = random.nextInt(taskList.size() * 3);
				now.add(Calendar.MINUTE, x);
				size = task.getCollectionSize();
				String plusOverrideTime = String.valueOf(now.getTime().getSeconds()) + " "
						+ String.valueOf(now.getTime().getMinutes()) + " "
						+ String.valueOf(now.getTime().getHours()) + " " + String.valueOf(now.getTime().getDate()) + " "
						+ String.valueOf(now.getTime().getMonth() + 1) + " ? "
						+ String.valueOf(now.getTime().getYear() + 1900);

				if (scheduleArr.length == 3) {
					scheduleArr[2] = plusOverrideTime;
				}
				for (String sch : scheduleArr) {
					newSchedule = newSchedule.append(sch + "@");
				}

				int index = newSchedule.length();
				newSchedule = newSchedule.deleteCharAt(index - 1);
				if (scheduleArr.length == 2) {
					newSchedule.append("@" + plusOverrideTime);
				}
				logger.info("new task modifies with " + newSchedule);

				task.setSchedule(newSchedule.toString());

				try {
					taskSchedulerMgr.modifyTask(task);
				} catch (Exception e) {
					logger.error("Error in modifying task DISCOVERYFORMONITORING");
				}
			}
		}
	}

	/**
	 * Event 1003 goes to the preferred MS passed as consolefqdn, with the overloaded proxy's fqdn
	 * as the extra argument. Only the error stream is read and logged, and the method does not
	 * wait for the script.
	 */
	private void raiseAlertWhenProxyMSOverloaded(String consolefqdn, String proxyFqdn,
			CredentialParams msCredentials, String eventID) {
		String msIP = consolefqdn;
		String user = msCredentials.getWindows().getUserName();
		String pass = msCredentials.getWindows().getPassword();

		String cmd[] = createCommand(POWERSHELL, CALL_SYSTEMOVERLOADED, msIP, user, pass, eventID, proxyFqdn);
		String log_cmd = String.format("%s %s %s %s %s %s %s", POWERSHELL, CALL_SYSTEMOVERLOADED, msIP, user, PWD_MASK,
				eventID, proxyFqdn);
		logger.info("CALL_SYSTEMOVERLOADED command: " + log_cmd);
		BufferedReader reader = null;
		BufferedReader errorreader = null;

		try {
			Process p = Runtime.getRuntime().exec(cmd);
			reader = new BufferedReader(new InputStreamReader(p.getInputStream()));
			errorreader = new BufferedReader(new InputStreamReader(p.getErrorStream()));
			String error;

			while ((error = errorreader.readLine()) != null) {
				logger.error("error in execution raiseAlertWhenProxyMSOverloaded: " + error);
			}

		} catch (Exception e) {
			RuntimeSpectreException configError = new RuntimeSpectreException();
			configError.setErrorID(2011);
			logger.error("Error executing powershell raiseAlertWhenProxyMSOverloaded" + e.getMessage());
		}

	}

	/* Raises a system overload alert on the MS */

	private void executeSystemOverloadedAlert(String consolefqdn, CredentialParams msCredentials, String eventID) {

		String msIP = consolefqdn;
		String user = msCredentials.getWindows().getUserName();
		String pass = msCredentials.getWindows().getPassword();

		// Used for events 1001, 1002, 1005 and 1007; the script gets only the target, user,
		// password and event id, with no device detail. Only standard error is read before
		// returning.
		String cmd[] = createCommand(POWERSHELL, CALL_SYSTEMOVERLOADED, msIP, user, pass, eventID);
		String log_cmd = String.format("%s %s %s %s %s %s", POWERSHELL, CALL_SYSTEMOVERLOADED, msIP, user, PWD_MASK,
				eventID);
		logger.info("CALL_SYSTEMOVERLOADED command: " + log_cmd);
		BufferedReader reader = null;
		BufferedReader errorreader = null;

		try {
			Process p = Runtime.getRuntime().exec(cmd);
			reader = new BufferedReader(new InputStreamReader(p.getInputStream()));
			errorreader = new BufferedReader(new InputStreamReader(p.getErrorStream()));
			String error;

			while ((error = errorreader.readLine()) != null) {
				logger.error("error in execution: " + error);
			}

		} catch (Exception e) {
			RuntimeSpectreException configError = new RuntimeSpectreException();
			configError.setErrorID(2011);
			logger.error("Error executing powershell" + e.getMessage());
		}

	}

	/**
	 * Sends event 1006 with the device IP as the last argument, so the alert names the device
	 * whose trap destination could not be set.
	 */
	private void executeTrapDestConfigFailureAlert(String consolefqdn, CredentialParams msCredentials, String eventID,
			String deviceIP) {
		String msIP = consolefqdn;
		String user = msCredentials.getWindows().getUserName();
		String pass = msCredentials.getWindows().getPassword();
		String devIP = deviceIP;

		String cmd[] = createCommand(POWERSHELL, CALL_SYSTEMOVERLOADED, msIP, user, pass, eventID, devIP);
		String log_cmd = String.format("%s %s %s %s %s %s %s", POWERSHELL, CALL_SYSTEMOVERLOADED, msIP, user, PWD_MASK,
				eventID, devIP);
		logger.info("CALL_SYSTEMOVERLOADED command for executeTrapDestConfigFailureAlert: " + log_cmd);
		BufferedReader reader = null;
		BufferedReader errorreader = null;

		try {
			Process p = Runtime.getRuntime().exec(cmd);
			reader = new BufferedReader(new InputStreamReader(p.getInputStream()));
			errorreader = new BufferedReader(new InputStreamReader(p.getErrorStream()));
			String error;

			while ((error = errorreader.readLine()) != null) {
				logger.error("error in execution executeTrapDestConfigFailureAlert: " + error);
			}

		} catch (Exception e) {
			RuntimeSpectreException configError = new RuntimeSpectreException();
			configError.setErrorID(2011);
			logger.error("Error executing powershell" + e.getMessage());
		}

	}

	/**
	 * Static, so it runs without an instance. The target MS is the device's hosting MS from
	 * devHostedMap, so the tag must have been discovered first; idracIP is the script's last
	 * argument.
	 */
	public static void executeSystemLockDownScript(String serviceTag, CredentialParams cred, String idracIP) {
		String msIP = devHostedMap.get(serviceTag);
		String user = cred.getWindows().getUserName();
		String pass = cred.getWindows().getPassword();

		String cmd[] = createCommand(POWERSHELL, CALL_SYSTEMLOCKDOWN, msIP, user, pass, idracIP);
		String log_cmd = String.format("%s %s %s %s %s %s", POWERSHELL, CALL_SYSTEMLOCKDOWN, msIP, user, PWD_MASK,
				idracIP);
		logger.info("executeSystemLockDownScript command: " + log_cmd);
		BufferedReader reader = null;
		BufferedReader errorreader = null;

		try {
			Process p = Runtime.getRuntime().exec(cmd);
			reader = new BufferedReader(new InputStreamReader(p.getInputStream()));
			errorreader = new BufferedReader(new InputStreamReader(p.getErrorStream()));
			String error;

			while ((error = errorreader.readLine()) != null) {
				logger.error("error in execution: " + error);
			}

		} catch (Exception e) {
			RuntimeSpectreException configError = new RuntimeSpectreException();
			configError.setErrorID(2011);
			logger.error("Error executing powershell" + e.getMessage());
		}

	}

	/**
	 * Turns an MS fqdn into the address the script prints and caches it in msfqdn_ipaddress; a
	 * cache hit skips the script. An error while running the script returns null, and empty output
	 * caches nothing and also ends in null.
	 */
	private String getMSIP(CredentialParams cred, String bestConsolefqdn) {
		try {
			if (msfqdn_ipaddress.containsKey(bestConsolefqdn)) {
				return msfqdn_ipaddress.get(bestConsolefqdn);
			} else {
				String user = cred.getWindows().getUserName();
				String pass = cred.getWindows().getPassword();

				String log_cmd = String.format("%s %s %s %s %s", POWERSHELL, CALL_GETMSIP, bestConsolefqdn, user,
						PWD_MASK);
				String cmd[] = createCommand(POWERSHELL, CALL_GETMSIP, bestConsolefqdn, user, pass);
				logger.info("getMSP command" + log_cmd);
				BufferedReader reader = null;
				BufferedReader errorreader = null;

				try {
					Process p = Runtime.getRuntime().exec(cmd);
					reader = new BufferedReader(new InputStreamReader(p.getInputStream()));
					errorreader = new BufferedReader(new InputStreamReader(p.getErrorStream()));
					String error;

					while ((error = errorreader.readLine()) != null) {
						logger.error("error in execution: " + error);
					}

					String line;
					// Only the first output line is taken as the address; it is cached as printed,
					// without trimming or checking.
					if ((line = reader.readLine()) != null) {
						msfqdn_ipaddress.put(bestConsolefqdn, line);
					}

				} catch (Exception e) {
					RuntimeSpectreException configError = new RuntimeSpectreException();
					configError.setErrorID(2011);
					logger.error("Error executing powershell" + e.getMessage());
					return null;
				}
			}
		} catch (Exception e) {
			logger.error("exception in calling getMSIP script.." + e);
		}

		return msfqdn_ipaddress.get(bestConsolefqdn);
	}

	/**
	 * Creates the device folder under NFS_LOCATION, the group, toscom/json and the type, then
	 * opens its permissions. File collapses the doubled "//" separators, so both spellings name
	 * the same folder. Any failure, a folder that could not be made included, throws
	 * RuntimeSpectreException 2011, which ends discovery in null.
	 */
	private boolean createFolder(String mgName, String serviceTag, String type) {
		boolean flag = false;
		try {
			File scom_json = new File(NFS_LOCATION + mgName + "//toscom//json//"
					+ type + "//" + serviceTag);
			if (!scom_json.exists()) {
				logger.info("inside if...");
				scom_json.mkdirs();
			}
			// Read, write and execute for owner, group and others, the same as mode 777. It is
			// applied only to the tag folder; parent folders keep whatever mkdirs gave them.
			Set<PosixFilePermission> perms = new HashSet<>();
			perms.add(PosixFilePermission.OWNER_READ);
			perms.add(PosixFilePermission.OWNER_WRITE);
			perms.add(PosixFilePermission.OWNER_EXECUTE);
			perms.add(PosixFilePermission.GROUP_READ);
			perms.add(PosixFilePermission.GROUP_WRITE);
			perms.add(PosixFilePermission.GROUP_EXECUTE);
			perms.add(PosixFilePermission.OTHERS_READ);
			perms.add(PosixFilePermission.OTHERS_WRITE);
			perms.add(PosixFilePermission.OTHERS_EXECUTE);
			Files.setPosixFilePermissions(
					Paths.get(NFS_LOCATION + mgName + "/toscom/json/" + type + "/" + serviceTag), perms);

			flag = true;
		} catch (Exception e) {
			logger.error("Error while creating Management Group Directory" + e);
			flag = false;
			RuntimeSpectreException discoverErr = new RuntimeSpectreException();
			discoverErr.setErrorID(2011);
			throw discoverErr;
		}
		return flag;
	}

	/**
	 * Writes the full inventory to <type>/<tag>/Inventory.json, with System[0].MachineName
	 * replaced by consolefqdn, which doDiscoverAndMonitor passes as the hosting MS. It also
	 * records the folder paths used later for metrics. Any failure throws RuntimeSpectreException
	 * 2011.
	 */
	public void saveJsonFile(String json, String serviceTag, String mgfqdn, String consolefqdn) {
		logger.info("Inside saveJsonfile..");
		String appliancePath = "";
		try {
			JSONParser parser = new JSONParser();
			JSONObject obj = (JSONObject) parser.parse(json);
			JSONArray sysArrr = (JSONArray) obj.get("System");
			JSONObject system = (JSONObject) sysArrr.get(0);
			// Changes the parsed object in place, so the written file carries the hosting MS name
			// instead of the value the inventory service reported.
			system.put("MachineName", consolefqdn);

			String host = (String) system.get("MachineName");
			String type = (String) system.get("_Type");
			logger.info("type1018:"+type);
			if (!type.equals("CMC") && !type.equals("Server") && !type.equals("NGM")&& !type.equals("ME4")) {
				type = "NetworkSwitch";
			}
			
			if(type.equals("ME4")) {
				type = "ME4Storage";
			}

			logger.info("machine name.." + host);
			// Recorded here and in saveDeltaJsonFile but not in saveSystemJsonFile, so a device
			// whose first write in this process is system-only has no metrics paths until a later
			// full or delta write.
			appliancePath = NFS_LOCATION + mgfqdn + "/toscom/json/" + type;
			appliancePathMap.put(serviceTag, appliancePath);
			String jsonPath = NFS_PATH + mgfqdn + "\\toscom\\json\\" + type;
			pathMap.put(serviceTag, jsonPath);

			// Reverses the backslash escapes that toJSONString adds, such as an escaped forward
			// slash, so the file holds the plain characters.
			String jsonStirng = StringEscapeUtils.unescapeJava(obj.toJSONString());
			File jsonFile = new File(
					NFS_LOCATION + mgfqdn + "/toscom/json/" + type + "/" + serviceTag + "/" + "Inventory" + ".json");
			// try-with-resources closes the writer even when the write fails; the exception still
			// reaches the outer catch.
			try (FileWriter fileWriter = new FileWriter(jsonFile)) {
				fileWriter.write(jsonStirng);
				fileWriter.flush();
			}
		} catch (Exception e) {
			logger.error("error in saving json file .." + e);
			RuntimeSpectreException discoverErr = new RuntimeSpectreException();
			discoverErr.setErrorID(2011);
			throw discoverErr;
		}

	}

	/**
	 * Follows the registered host record for msfqdn to its connection profile and parses the first
	 * credential's XML into CredentialParams. A missing record or a parse error is logged and null
	 * is returned.
	 */
	@Override
	public CredentialParams getMSCredentials(String msfqdn) {
		ConnectionProfile connectionProfile = null;
		CredentialParams credentialParams = null;
		try {
			RegisteredSCVMM registeredSCVMM = registeredSCVMMRepository.getRegisteredSCVMMByHostName(msfqdn);
			connectionProfile = connectionProfileRepository.getConnectionProfiles(registeredSCVMM.getIgCredentialId());
			Credential credential = connectionProfile.getCredentialsList().get(0);
			String credParam = credential.getParametersXml();
			credentialParams = connectionProfileMgr.getCredentialParamsObject(credParam);
		} catch (Exception e) {
			logger.error("Exception in getting MS credentials.." + e);
		}
		return credentialParams;

	}

	/**
	 * Writes the CompTree object as re-serialised by json-simple, without unescaping. The folder
	 * must already exist, and errors are only logged.
	 */
	public void saveComptreeJson(String json, String serviceTag, String mgfqdn, String type) {
		try {
			File filePath = new File(NFS_LOCATION + mgfqdn + "/toscom/json/" + type + "/" + serviceTag + "/CompTree" + ".json");
			FileWriter fileWriter = new FileWriter(filePath);
			fileWriter.write(json);
			fileWriter.flush();
			fileWriter.close();
		} catch (Exception e) {
			logger.error("Exception in saving comptree json.." + e);
		}
	}

	/**
	 * Returns the live static map, so callers see later additions and share its sets.
	 */
	@Override
	public Map<String, Set<String>> getPathMap() {
		return jsonpathMS;
	}

	@Override
	public Map<String, Set<DeviceCred>> getDevCredMap() {
		return devCredMap;
	}

	/**
	 * Replaces the static map for every instance, using the caller's map object directly.
	 */
	@Override
	public void setDevCredMap(Map<String, Set<DeviceCred>> devCredMap) {
		MonitorDeviceManagerImpl.devCredMap = devCredMap;
	}

	/**
	 * Pushes metrics for a device discovered earlier. The tag comes from the stored record for its
	 * IP; the type and folder paths come from maps filled during discovery in this process.
	 * Metrics are written and the MS script runs only when the service returns non-empty text. An
	 * error, such as no record for the IP, is logged and nothing is pushed.
	 */
	@Override
	public void pushPerformanceMetrics(Device host, String consoleFqdn) {
		try {
			Inventorymonitoring inventorymonitoring = daoRepository.getInventorymonitoringByIP(host.getIdracIP());
			String serviceTag = inventorymonitoring.getServiceTag();
			DeviceCred deviceCred = new DeviceCred(serviceTag, host.getIdracIP(), host.getLoginName(),
					host.getLoginPassword());
			logger.info("inside pushPerformanceMetrics...");
			String deviceType = devcieTypeMap.get(serviceTag);
			deviceCred.setType(deviceType);
			deviceCred.setCommunityString(host.getCommuityString());
			deviceCred.setWsmanPort(host.getWsmanPort());
			deviceCred.setSnmpPort(host.getSnmpPort());
			deviceCred.setDevice(host);
			String meticsJson = microServiceMgr.getPerformanceMetrics(deviceCred);

			String jsonNfsPath = pathMap.get(serviceTag);
			logger.info("nfs path.." + jsonNfsPath);

			String jsonAppliancePath = appliancePathMap.get(serviceTag);
			logger.info("appliance path.." + jsonAppliancePath);
			logger.info("device type.." + deviceType);

			if (meticsJson != null && !meticsJson.isEmpty()) {
				savePerformanceMetrics(meticsJson, jsonAppliancePath, serviceTag);
				CredentialParams credentialParams = getMSCredentials(consoleFqdn);
				pushMetricsToSCOM(consoleFqdn, jsonNfsPath, credentialParams, deviceType, serviceTag);
			}
		} catch (Exception e) {
			logger.error("exception in pushing metics.." + e);
		}
	}

	/**
	 * Writes Metrics.json into the tag's folder under path. The same tag check as discovery runs
	 * first, and empty text writes nothing.
	 */
	public void savePerformanceMetrics(String json, String path, String serviceTag) {
		logger.info("Inside saveMetricsJson..");
		logger.info("metrics json.." + json);
		if (!isFolderName(serviceTag)) {
			logger.error("error in saving metrics json file, invalid service tag");
			return;
		}
		if (!json.isEmpty()) {
			try {

				File jsonFile = new File(path + "/" + serviceTag + "/" + "Metrics" + ".json");
				FileWriter fileWriter = new FileWriter(jsonFile);
				fileWriter.write(json);
				fileWriter.flush();
				fileWriter.close();
			} catch (Exception e) {
				logger.error("error in saving metrics json file .." + e);
			}
		}
	}

	/**
	 * Runs the metrics script on the MS and hands it the metrics folder as a share path on the
	 * appliance. Server devices use the server script with the folder only; every other type uses
	 * the CMC script and also passes the tag. Returns false only when the script cannot be
	 * started; its exit status is not read.
	 */
	public boolean pushMetricsToSCOM(String consoleFqdn, String path, CredentialParams cred, String deviceType,
			String serviceTag) {

		try {

			String msIP = consoleFqdn;
			String user = cred.getWindows().getUserName();
			String pass = cred.getWindows().getPassword();
			String applianceIP = "";
			try {
				InetAddress.getLocalHost();
				applianceIP = Utilities.getApplianceIPAddr();
			} catch (UnknownHostException e1) {
				RuntimeSpectreException configError = new RuntimeSpectreException();
				configError.setErrorID(2011);
			}

			String cmd[] = null;
			String log_cmd = "";
			if ("Server".equalsIgnoreCase(deviceType)) {
				cmd = createCommand(POWERSHELL, CALL_METRICS_SCRIPT, msIP, user, pass, "\\\\" + applianceIP + path);
				log_cmd = String.format("%s %s %s %s %s %s", POWERSHELL, CALL_METRICS_SCRIPT, msIP, user, PWD_MASK,
						"\\\\" + applianceIP + path);
			} else {
				cmd = createCommand(POWERSHELL, CALL_METRICS_SCRIPT_CMC, msIP, user, pass, "\\\\" + applianceIP + path,
						serviceTag);
				log_cmd = String.format("%s %s %s %s %s %s %s", POWERSHELL, CALL_METRICS_SCRIPT_CMC, msIP, user,
						PWD_MASK, "\\\\" + applianceIP + path, serviceTag);
			}
			logger.info("Metrics command" + log_cmd);
			BufferedReader reader = null;
			BufferedReader errorreader = null;

			try {
				Process p = Runtime.getRuntime().exec(cmd);
				reader = new BufferedReader(new InputStreamReader(p.getInputStream()));
				errorreader = new BufferedReader(new InputStreamReader(p.getErrorStream()));
				String error;

				while ((error = errorreader.readLine()) != null) {
					logger.error("error in execution: " + error);
				}

			} catch (Exception e) {
				RuntimeSpectreException configError = new RuntimeSpectreException();
				configError.setErrorID(2011);
				logger.error("Error executing powershell" + e.getMessage());
				return false;
			}

		} catch (Exception e) {
			logger.error("exception in calling metrics script.." + e);
			return false;
		}

		return true;

	}

	@Override
	public Map<String, String> getDevHostedMap() {
		return null;
	}

	@Override
	public void setDevHostedMap() {
	}

	private String getBestAvailableMS(Queue<Console> consolePriorityQueue) {
		return SCOMPriority.getBestFqdn(consolePriorityQueue);
	}

	/**
	 * Writes the delta keys plus the full System array, with MachineName set to consolefqdn, as
	 * Inventory.json, and records the same folder paths as saveJsonFile. It also accepts an
	 * ME4Storage _Type as it stands. Failures throw RuntimeSpectreException 2011.
	 */
	public void saveDeltaJsonFile(String json, String serviceTag, String mgfqdn, String consolefqdn,
			String deltaJson) {
		logger.info("Inside saveDeltaJsonFile..");
		try {
			JSONParser parser = new JSONParser();
			JSONObject obj = (JSONObject) parser.parse(json);
			JSONArray sysArrr = (JSONArray) obj.get("System");
			JSONObject system = (JSONObject) sysArrr.get(0);
			system.put("MachineName", consolefqdn);
			String host = (String) system.get("MachineName");
			String type = (String) system.get("_Type");
			logger.info("type1261:"+type);
			if (!type.equals("CMC") && !type.equals("Server") && !type.equals("NGM")&& !type.equalsIgnoreCase("ME4Storage")&& !type.equalsIgnoreCase("ME4")) {
				type = "NetworkSwitch";
			}

			logger.info("machine name.." + host);
			logger.info("type1265:"+type);
			
			if(type.equalsIgnoreCase("ME4")) {
				type = "ME4Storage";
			}
			
			JSONParser parser2 = new JSONParser();
			JSONObject jsonObject = (JSONObject) parser2.parse(deltaJson);
			// System is put last and replaces any System key the delta carries, so that section
			// always holds the current inventory.
			jsonObject.put("System", sysArrr);
			

			String appliancePath = NFS_LOCATION + mgfqdn + "/toscom/json/" + type;
			appliancePathMap.put(serviceTag, appliancePath);

			String jsonPath = NFS_PATH + mgfqdn + "\\toscom\\json\\" + type;
			pathMap.put(serviceTag, jsonPath);

			String jsonStirng = StringEscapeUtils.unescapeJava(jsonObject.toJSONString());
			File jsonFile = new File(
					NFS_LOCATION + mgfqdn + "/toscom/json/" + type + "/" + serviceTag + "/" + "Inventory" + ".json");
			FileWriter fileWriter = new FileWriter(jsonFile);
			fileWriter.write(jsonStirng);
			fileWriter.flush();
			fileWriter.close();
		} catch (Exception e) {
			logger.error("error in saving saveDeltaJsonFile  .." + e);
			RuntimeSpectreException discoverErr = new RuntimeSpectreException();
			discoverErr.setErrorID(2011);
			throw discoverErr;
		}

	}

	/**
	 * Used when the delta is empty: the file holds only the System array, with MachineName set to
	 * consolefqdn, and no component sections. Path maps are not updated here. Failures throw
	 * RuntimeSpectreException 2011.
	 */
	public void saveSystemJsonFile(String json, String serviceTag, String mgfqdn, String consolefqdn) {
		logger.info("Inside saveSystemJsonFile..");

		try {
			JSONParser parser = new JSONParser();
			JSONObject obj = (JSONObject) parser.parse(json);
			JSONArray sysArrr = (JSONArray) obj.get("System");
			JSONObject system = (JSONObject) sysArrr.get(0);
			system.put("MachineName", consolefqdn);

			String host = (String) system.get("MachineName");
			String type = (String) system.get("_Type");
			logger.info("type:"+type);
			if (!type.equals("CMC") && !type.equals("Server") && !type.equals("NGM") && !type.equals("ME4Storage")&& !type.equals("ME4")) {
				type = "NetworkSwitch";
			}
			
			if(type.equalsIgnoreCase("ME4")) {
				type = "ME4Storage";
			}

			logger.info("machine name in system json.." + host);

			JSONObject jsonObject = new JSONObject();
			jsonObject.put("System", sysArrr);

			String jsonStirng = StringEscapeUtils.unescapeJava(jsonObject.toJSONString());
			
			File jsonFile = new File(NFS_LOCATION+ mgfqdn + "/toscom/json/" + type + "/" + serviceTag + "/" + "Inventory" + ".json");
			FileWriter fileWriter = new FileWriter(jsonFile);
			fileWriter.write(jsonStirng);
			fileWriter.flush();
			fileWriter.close();
		}

		catch (Exception e) {
			logger.error("error in saving savesystemJsonFile  .." + e);
			RuntimeSpectreException discoverErr = new RuntimeSpectreException();
			discoverErr.setErrorID(2011);
			throw discoverErr;
		}

	}

	/**
	 * Stores a CMC or NGM inventory as ChassisDetails. Module counts are the sizes of the
	 * ComputeModule, StorageModule and IOModule arrays, zero when absent, and the chassis type
	 * comes from the model name. Nothing is stored when ServiceTag is "Not Available", and every
	 * error is logged and swallowed.
	 */
	public void persistChassisDetails(String json, String type, Credential credential, String pmsFqdn) {
		logger.info("Inside persistChassisDetails.. ");
		logger.info("type.." + type);
		int serverCount = 0;
		int storageCount = 0;
		int iomCount = 0;

		try {
			JSONParser parser = new JSONParser();
			JSONObject obj = (JSONObject) parser.parse(json);
			JSONArray sysArrr = (JSONArray) obj.get("System");
			JSONObject sysObj = (JSONObject) sysArrr.get(0);
			String assetTag = (String) sysObj.get("AssetTag");
			String serviceTag = (String) sysObj.get("ServiceTag");
			String deviceName = "";
			String ipAddress = (String) sysObj.get("IPv4Address");
			String model = (String) sysObj.get("Model");
			String healthStatus = (String) sysObj.get("PrimaryStatus");
			String firmwareVersion = (String) sysObj.get("MgmtControllerFirmwareVersion");
			JSONArray serversArray = (JSONArray) obj.get("ComputeModule");
			String chassisType = "";
			long chassisTypeId = 0;

			if (serversArray != null) {
				serverCount = serversArray.size();
			}
			logger.info("server count.." + serverCount);

			JSONArray storageArray = (JSONArray) obj.get("StorageModule");
			if (storageArray != null) {
				storageCount = storageArray.size();
			}
			logger.info("storage count.." + storageCount);
			JSONArray ioArray = (JSONArray) obj.get("IOModule");
			if (ioArray != null) {
				iomCount = ioArray.size();
			}
			logger.info("io moudle count.." + iomCount);

			// CMC inventories name the device in DNSCMCName; NGM ones use DeviceName.
			if (type.contains("CMC")) {
				deviceName = (String) sysObj.get("DNSCMCName");
			} else {
				deviceName = (String) sysObj.get("DeviceName");

			}
			logger.info("Service tag.." + serviceTag);
			if (!serviceTag.equalsIgnoreCase("Not Available")) {
				ChassisDetails chassisDetails = new ChassisDetails();
				chassisDetails.setAssetTag(assetTag);
				chassisDetails.setChassisDeviceName(deviceName);
				chassisDetails.setChassisNetworkAddress(ipAddress);
				chassisDetails.setChassisServiceTag(serviceTag);
				chassisDetails.setModel(model);
				chassisDetails.setHealthStatus(healthStatus);
				chassisDetails.setIomCount(iomCount);
				chassisDetails.setServerCount(serverCount);
				chassisDetails.setStorageCount(storageCount);
				chassisDetails.setDiscoveryType("Detailed");
				chassisDetails.setFirmwareVersion(firmwareVersion);
				chassisDetails.setSystemId(2031L);
				// The model is upper-cased before the substring tests, so "mx7000" also matches.
				// The tests run in order, and a model matching none leaves the type empty with id
				// 0.
				String chasisModel = model.toUpperCase();
				// chassis type determination from the model name
				if (chasisModel.contains("MX7000")) {
					ChassisTypeEnum enumType = ChassisTypeEnum.valueOf("CHASSIS_TYPE");
					chassisType = enumType.getValue();
					chassisTypeId = enumType.getId();
				} else if (chasisModel.contains("FX2")) {
					ChassisTypeEnum enumType = ChassisTypeEnum.valueOf("FX2");
					chassisType = enumType.getValue();
					chassisTypeId = enumType.getId();
				} else if (chasisModel.contains("M1000E")) {
					ChassisTypeEnum enumType = ChassisTypeEnum.valueOf("M1000E");
					chassisType = enumType.getValue();
					chassisTypeId = enumType.getId();
				} else if (chasisModel.contains("VRTX")) {
					ChassisTypeEnum enumType = ChassisTypeEnum.valueOf("VRTX");
					chassisType = enumType.getValue();
					chassisTypeId = enumType.getId();
				}

				chassisDetails.setChassisType(chassisType);
				chassisDetails.setTypeId(chassisTypeId);
				chassisDetails.setPmsFqdn(pmsFqdn);

				// A new, empty DeviceType is the only key of the credential map given to
				// updateNGMDetails, paired with the one discovery credential.
				DeviceType deviceType = new DeviceType();

				// create list of credentials
				List credList = new ArrayList<>();
				credList.add(credential);
				Map<DeviceType, List<Credential>> deviceCredentialMap = new HashMap<>();
				deviceCredentialMap.put(deviceType, credList);
				logger.info("before calling update ngm details..");
				chassisInventory.updateNGMDetails(chassisDetails, deviceCredentialMap);
				logger.info("after calling update ngm details..");
			}

		} catch (Exception e) {
			logger.info("exception in saving CMC data..." + e);
		}
	}

	/**
	 * Creates or updates the ServerDevice for a server inventory and returns it; when an error is
	 * logged, it returns whatever object was reached by then. It looks up by tag and identifier
	 * first, then by IP, and an IP match with a different tag is quarantined and replaced by a new
	 * server. Persisting happens only after fields, credential and group are set, and licensing
	 * comes last.
	 */
	public ServerDevice saveServerDetails(String json, Device device, Credential credential, String consolefqdn,
			String pmsFqdn) {
		logger.info("Inside saveServerDetails..");
		ServerDevice serverDevice = null;

		try {

			JSONParser parser = new JSONParser();
			JSONObject obj = (JSONObject) parser.parse(json);
			JSONArray sysArrr = (JSONArray) obj.get("System");
			JSONObject sysObj = (JSONObject) sysArrr.get(0);
			String serviceTag = (String) sysObj.get("Key");

			String generation = (String) sysObj.get("SystemGeneration");
			String uuid = (String) sysObj.get("UUID");
			String systemId = (String) sysObj.get("SystemID");
			String systemMemory = (String) sysObj.get("SysMemTotalSize");
			String hostIdentifier = (String) sysObj.get("NodeID");
			String chasisServiceTag = (String) sysObj.get("ChassisServiceTag");
			String model = (String) sysObj.get("Model");
			String manufacturer = (String) sysObj.get("Manufacturer");
			String cpuCount = (String) sysObj.get("MaxCPUSockets");
			String healthStatus = (String) sysObj.get("PrimaryStatus");
			String osName = (String) sysObj.get("OSName");

			// check if already discovered server exists in database
			serverDevice = getAlreadyServerDiscoveredByServericeTag(serviceTag, hostIdentifier);

			// Known by tag: a changed IP replaces its management entries, and the other attributes
			// are refreshed below.
			if (serverDevice != null) {
				logger.info("Server already discovered earlier");
				if (!isSameIPAddress(serverDevice, device)) {
					updateIPaddress(serverDevice, device);
				}
				logger.info("Update attributes for already discovered server");

			} else {
				// An IP match whose tag or identifier differs now belongs to another machine: its
				// IP is cleared, it is marked quarantined, and a new server is created for this
				// inventory.
				serverDevice = findServerByIPAddress(device);
				// device found by Ip address but service tag not same mark as non complaint
				// with new server
				if (serverDevice != null && !isServerTagSame(serverDevice, serviceTag, hostIdentifier)) {
					logger.info("found by Ip address and service tag are not same");
					serverDevice.getDeviceManagement().get(0).setIpAddress(null);
					markExistingServerNonComplaint(serverDevice);
					serverDevice = null;
				}

				// A brand-new server starts unconfigured, with a license status set from the
				// console setting. An IP match with the same tag has its software and network
				// collections cleared, so this inventory replaces them.
				if (serverDevice == null) {
					serverDevice = getServerObject(device);
					setDeviceConsoleLicenseStatus(serverDevice);
					markServerUnConfigured(serverDevice);
				} else {
					logger.info("clearing netowrk collection " + serverDevice.getNetworkInterface().size());
					serverDevice.getDeviceSoftware().clear();
					serverDevice.getNetworkInterface().clear();
					logger.info("clearing netowrk collection " + serverDevice.getNetworkInterface().size());
				}

			}

			// we have got serverobject by now. lets update all other data
			logger.info("before server delpoyed..");
			serverDevice.setChassisServiceTag(chasisServiceTag);
			// "Not Available" maps the system id and CPU count to 0 and the generation to
			// "Generation 0". Other values are parsed, and a non-numeric system id or CPU count
			// throws into the outer catch, leaving the server unsaved.
			if (systemId.equalsIgnoreCase("Not Available")) {
				serverDevice.setSystemID(0);
			} else {
				serverDevice.setSystemID(Long.parseLong(systemId));
			}

			serverDevice.setServiceTag(serviceTag);
			serverDevice.setIdentifier(hostIdentifier);
			serverDevice.setModel(model);
			if (cpuCount.equalsIgnoreCase("Not Available")) {
				serverDevice.setNumberOfCPU(0);
			} else {
				serverDevice.setNumberOfCPU(Integer.parseInt(cpuCount));
			}

			serverDevice.setManufacturer(manufacturer);
			if (generation.equalsIgnoreCase("Not Available")) {
				serverDevice.setGeneration("Generation 0");
			} else {
				serverDevice.setGeneration(getGenaration(generation));
			}
			// Memory keeps only the digits before the first dot; a value that still fails to parse
			// is logged, and the previous total is kept.
			String memory = getMemorySize(systemMemory);
			logger.info("memory.." + memory);
			try {
				serverDevice.setTotalMemory(Integer.parseInt(memory));
			} catch (NumberFormatException nfe) {
				logger.error("Can not convert memory");
			}
			serverDevice.setPlatformGUID(uuid);
			serverDevice.setLastInventoryTime(new Date());
			serverDevice.setHealthStatus(healthStatus);
			serverDevice.setOsName(osName);
			serverDevice.setPmsFqdn(pmsFqdn);
			// Group assignment reads the global status, so it must follow any status set above;
			// the license is acquired only after the server is persisted.
			addCredentialToDevice(serverDevice, credential);
			addServerToGroup(serverDevice, generation);
			persistServer(serverDevice);
			deviceMgmtRepository.acquireLicenseForDevice(serverDevice.getServiceTag(),consolefqdn);

		} catch (Exception e) {
			logger.error("Error in saving server details.." + e);
		}

		return serverDevice;
	}

	/**
	 * When identifier and tag differ, the identifier replaces the tag in the lookup, so such a
	 * server is found by its identifier in both fields. Empty inputs are reported through
	 * ExceptionUtilities with id 267046.
	 */
	private ServerDevice getAlreadyServerDiscoveredByServericeTag(String hostServiceTag, String hostIdentifier)
			throws Exception {
		// when service tag and identifier differ, the identifier is used as service tag
		logger.info(" Service tag : " + hostServiceTag + " identifier : " + hostIdentifier);
		if (StringUtils.isEmpty(hostServiceTag) || StringUtils.isEmpty(hostIdentifier)) {
			logger.error("Invalid service tag");
			ExceptionUtilities.handleSpectreRuntimeException(267046);
		}

		if (!hostIdentifier.equalsIgnoreCase(hostServiceTag)) {
			logger.info("Found an Aqua node with service tag and Id: " + hostServiceTag + " " + hostIdentifier);
			hostServiceTag = hostIdentifier;
		}
		return serverDeviceRepository.findByServiceTagAndIdentifer(hostServiceTag, hostIdentifier);
	}

	/**
	 * Compares the first management entry's IP with the host's, ignoring case; a server with no
	 * entries counts as having a different IP, and updateIPaddress then changes nothing.
	 */
	private boolean isSameIPAddress(ServerDevice serverDevice, Device host) {
		if (!CollectionUtils.isEmpty(serverDevice.getDeviceManagement())) {
			DeviceManagement deviceMngt = serverDevice.getDeviceManagement().get(0);
			return deviceMngt.getIpAddress().equalsIgnoreCase(host.getIdracIP());
		}
		return false;
	}

	/**
	 * Deletes the stored management rows, then replaces the list with one new IDRAC entry for the
	 * host's IP; an empty list is left untouched.
	 */
	private void updateIPaddress(ServerDevice serverDevice, Device host) {
		if (!CollectionUtils.isEmpty(serverDevice.getDeviceManagement())) {
			DeviceManagement deviceMngt = getDeviceManagementObject(serverDevice, host);
			serverDeviceRepository.deleteAllDeviceManamgement(serverDevice.getDeviceManagement());
			serverDevice.getDeviceManagement().clear();
			serverDevice.getDeviceManagement().add(deviceMngt);
		}
	}

	/**
	 * Builds an IDRAC-type management entry for the host's IP, linked back to the server, with an
	 * https URL on the same address.
	 */
	private DeviceManagement getDeviceManagementObject(ServerDevice serverDevice, Device host) {
		DeviceManagement mngt = new DeviceManagement();
		mngt.setIpAddress(host.getIdracIP());
		mngt.setDevice(serverDevice);
		ManagementType mngtType = new ManagementType();
		mngtType.setManagementType(ManagementTypeEnum.IDRAC.getId());
		mngtType.setDescription(ManagementTypeEnum.IDRAC.getDescription());
		mngt.setManagementType(mngtType);
		mngt.setManagementURL("https://" + host.getIdracIP());
		return mngt;
	}

	/**
	 * Both tag and identifier must match, ignoring case.
	 */
	private boolean isServerTagSame(ServerDevice serverDevice, String serviceTag, String hostIdentifier) {
		return (serverDevice.getServiceTag().equalsIgnoreCase(serviceTag)
				&& serverDevice.getIdentifier().equalsIgnoreCase(hostIdentifier));
	}

	private ServerDevice findServerByIPAddress(Device host) {
		return serverDeviceRepository.findByIPaddress(host.getIdracIP());
	}

	/**
	 * A new transient SERVER-type device with a single management entry; it is not saved until
	 * persistServer runs.
	 */
	private ServerDevice getServerObject(Device host) {
		logger.info(" creating new trasient instance of server ");
		ServerDevice serverDevice = new ServerDevice();
		DeviceTypeEnum deviceEnum = DeviceTypeEnum.valueOf("SERVER");
		DeviceType deviceType = new DeviceType();
		deviceType.setDeviceType(deviceEnum.getId());
		serverDevice.setDeviceType(deviceType);

		setDeviceManagementAttribute(serverDevice, host);

		return serverDevice;
	}

	private void setDeviceManagementAttribute(ServerDevice serverDevice, Device host) {
		List<DeviceManagement> mngts = new ArrayList<>();
		DeviceManagement mngt = getDeviceManagementObject(serverDevice, host);
		mngts.add(mngt);
		serverDevice.setDeviceManagement(mngts);
	}

	/**
	 * NOT_LICENSED when the console license feature is enabled, otherwise NOT_APPLICABLE.
	 */
	private void setDeviceConsoleLicenseStatus(ServerDevice serverDevice) {
		logger.info("Inside setDeviceConsoleLicenseStatus..");
		DeviceLicenseStatus deviceLicenseStatus = new DeviceLicenseStatus();
		logger.info("deviceMgmtRepository.." + deviceMgmtRepository);

		if (deviceMgmtRepository.isDeviceConsoleLicenseEnabled()) {
			deviceLicenseStatus.setDeviceLicenseStatus(DeviceLicenseStatusEnum.NOT_LICENSED.getId());
			serverDevice.setDeviceLicenseStatus(deviceLicenseStatus);
		} else {
			deviceLicenseStatus.setDeviceLicenseStatus(DeviceLicenseStatusEnum.NOT_APPLICABLE.getId());
			serverDevice.setDeviceLicenseStatus(deviceLicenseStatus);
		}
		logger.info("end of setDeviceConsoleLicenseStatus..");
	}

	/**
	 * Sets both the global and the operational status to UNCONFIGURED; the log line reads the
	 * first management entry, so the server must already have one.
	 */
	private void markServerUnConfigured(ServerDevice serverDevice) {
		DeviceStatus status = new DeviceStatus();
		status.setGlobalStatus(DeviceStatusEnum.UNCONFIGURED.getId());
		serverDevice.setGlobalStatus(status);
		logger.info("Changing Global Status: " + serverDevice.getGlobalStatus().getGlobalStatus());

		OperationalStatus opStatus = new OperationalStatus();
		opStatus.setOperationStatus(OperationalStatusEnum.UNCONFIGURED.getId());
		serverDevice.setOperationalStatus(opStatus);
		logger.info("marked server :" + serverDevice.getDeviceManagement().get(0).getIpAddress() + " to unconfigured");
	}

	/**
	 * Makes the given credential the device's only discovery credential. Stored DISCOVERY mappings
	 * are deleted, and the in-memory list is replaced by a one-element list, which also drops any
	 * non-discovery mappings from that list.
	 */
	private void addCredentialToDevice(ServerDevice serverDevice, Credential cred) {
		logger.info("Entering Adding Credential to Device: ");
		DeviceCredentialMap credMap = new DeviceCredentialMap();
		credMap.setOperationType(OperationTypeEnum.DISCOVERY.getLabel());
		credMap.setInfrastructureDevice(serverDevice); // second table devId
		credMap.setCredential(cred);
		List<DeviceCredentialMap> credentials = new ArrayList<>();
		credentials.add(credMap);
		logger.info("Cred object: " + credentials.get(0).getCredential().getCredentialsId());
		List<DeviceCredentialMap> previousCreds = new ArrayList<>();
		if (serverDevice.getCredential() != null && !serverDevice.getCredential().isEmpty()) {
			logger.info("fetching cred object: " + serverDevice.getCredential().size());
			for (DeviceCredentialMap devCredMap : serverDevice.getCredential()) {
				logger.info("Operation Type from DB: " + devCredMap.getOperationType());
				if (devCredMap.getOperationType().equalsIgnoreCase(OperationTypeEnum.DISCOVERY.getLabel())) {
					previousCreds.add(devCredMap);
					logger.info("Credential object added: " + devCredMap.getCredential().getCredentialsId());
				}
			}
		}
		if (previousCreds != null && !previousCreds.isEmpty()) {
			// delete from device_credential map where device_id = devid
			logger.info(
					"deleting existing row from device_credential_map for device id :" + serverDevice.getDeviceId());
			serverDeviceRepository.deleteAllDeviceCredential(previousCreds);
			serverDevice.getCredential().clear();
			logger.info(" device credential list size for " + serverDevice.getDeviceId() + " is "
					+ serverDevice.getCredential().size());
		}
		serverDevice.setCredential(credentials);
	}

	/**
	 * Saves through createOrUpdateServer. A failure is logged with the key and first IP and
	 * rethrown as a runtime exception with id 267121, which saveServerDetails catches and logs.
	 */
	private void persistServer(ServerDevice serverDevice) {
		try {
			serverDeviceRepository.createOrUpdateServer(serverDevice);
			logger.info("Persisting server device in DB with ST: " + serverDevice.getServiceTag());
		} catch (Exception ex) {
			logger.error("Error persisting server object with key " + serverDevice.getDeviceId() + " and ip address "
					+ serverDevice.getDeviceManagement().get(0).getIpAddress());
			throw ExceptionUtilities.getSpectreRuntimeException(267121,
					"error while persisting server");
		}
	}

	/**
	 * Finds the chassis group named from the chassis service tag, creating it as a chassis update
	 * group when absent. If lookup and creation both fail, the default unassigned group is used.
	 */
	private ServerDevice assignToChassisGroup(ServerDevice serverDevice) {

		logger.info("Assigning to Chassis Group for " + serverDevice.getChassisServiceTag());
		String chassisGroupName = infrastructureGroupMngr.getChassisGroupName(serverDevice.getChassisServiceTag());
		InfrastructureGroup chassisInfraGroup = infrastructureGroupMngr.findInfrastructureGroupByName(chassisGroupName);
		if (chassisInfraGroup == null) {
			// No such chassis group found, create new
			try {
				Long groupId = infrastructureGroupMngr.createInfrastructureGroup(chassisGroupName,
						"System Generated Chassis Group", GroupTypeEnum.CHASSIS_UPDATE_GROUP);
				chassisInfraGroup = infrastructureGroupMngr.findInfrastructureGroupById(groupId);
			} catch (Exception e) {
				logger.error("Error creating chassis group " + chassisGroupName + ": " + e);
			}

		}
		if (chassisInfraGroup == null) {
			chassisInfraGroup = infrastructureGroupMngr
					.findInfrastructureGroupByName("Default Unassigned Servers Update Group");
		}
		serverDevice.setInfraGroup(chassisInfraGroup);
		logger.info("Server " + serverDevice.getServiceTag() + " added to " + chassisInfraGroup.getGroupName());

		return serverDevice;
	}

	/**
	 * Quarantined servers go to the non-compliant group. Otherwise, modular servers and servers
	 * inside a different chassis go to their chassis group, a server with no group gets the
	 * default unassigned group, and a server already in a group keeps it.
	 */
	private void addServerToGroup(ServerDevice serverDevice, String generationValue) {
		InfrastructureGroup defaultUnassignedGroup = infrastructureGroupMngr
				.findInfrastructureGroupByName("Default Unassigned Servers Update Group");
		logger.info("In adding server " + serverDevice.getServiceTag() + " to group method.");
		logger.info("GLOBAL STAUS " + serverDevice.getGlobalStatus().getGlobalStatus());
		/*
		 * If server is marked as non compliant, then add to non compliant group
		 */
		if (serverDevice.getGlobalStatus().getGlobalStatus() == DeviceStatusEnum.QUARANTINED.getId()) {
			logger.info("Assigning to non compliant group");
			InfrastructureGroup nonCompliantGroup = infrastructureGroupMngr
					.findInfrastructureGroupByName("Non-Compliant Group");
			serverDevice.setInfraGroup(nonCompliantGroup);
			return;
		}

		// "14G Modular" matches and splits into "14" and " Modular", so the trimmed second part
		// decides. A matching non-modular value such as "14G Monolithic" skips the chassis-tag
		// test below and goes to the default check.
		if (StringUtils.isNotEmpty(generationValue) && generationValue.matches(generationPattern)) {
			String[] splitValues = generationValue.split(splitPattern);
			String serverType = splitValues[1].trim();
			logger.info("Server Type is: " + serverType);
			if (serverType.equalsIgnoreCase(MODULAR)) {
				logger.info("12G+ Modular Server found, assign to Chassis Group: ");
				serverDevice = assignToChassisGroup(serverDevice);
				logger.info("Server " + serverDevice.getServiceTag() + " added to "
						+ serverDevice.getInfraGroup().getGroupName());
				return;
			}
		} else {
			// The chassis tag decides only when the generation does not match the pattern: a
			// chassis tag that is present and differs from the server's own tag means the server
			// sits in a chassis.
			if (serverDevice.getChassisServiceTag() != null
					&& !serverDevice.getServiceTag().equalsIgnoreCase(serverDevice.getChassisServiceTag())) {
				logger.info("Assigning to Chassis Group for " + serverDevice.getChassisServiceTag());
				serverDevice = assignToChassisGroup(serverDevice);

				logger.info("Server " + serverDevice.getServiceTag() + " added to "
						+ serverDevice.getInfraGroup().getGroupName());
				return;
			}
		}
		// check group before adding to default
		InfrastructureGroup currentInfraGroup = serverDevice.getInfraGroup();
		if (currentInfraGroup == null) {
			// new server found after discovery
			serverDevice.setInfraGroup(defaultUnassignedGroup);
			logger.info("Moving to default unassigned from none.");
			return;
		} else {
			// server exists in some group
			logger.info("Group has not changed after discovery.");
			return;
		}
	}

	/**
	 * Sets the global and operational status to QUARANTINED on the in-memory object.
	 */
	private void markExistingServerNonComplaint(ServerDevice serverDevice) {

		DeviceStatus status = new DeviceStatus();
		status.setGlobalStatus(DeviceStatusEnum.QUARANTINED.getId());
		serverDevice.setGlobalStatus(status);

		OperationalStatus opStatus = new OperationalStatus();
		opStatus.setOperationStatus(OperationalStatusEnum.QUARANTINED.getId());
		serverDevice.setOperationalStatus(opStatus);

		logger.info(" updating server with key" + serverDevice.getDeviceId());
	}

	/**
	 * Keeps characters up to the first dot: "32768.00" gives "32768", a value with no dot is
	 * returned whole, and a leading dot gives an empty string.
	 */
	public String getMemorySize(String memory) {

		StringBuffer sb = new StringBuffer();
		char[] str = memory.toCharArray();
		for (int i = 0; i < str.length; i++) {
			if (str[i] != '.') {
				sb.append(str[i]);
			} else {
				break;
			}
		}

		return sb.toString();
	}

	/**
	 * Keeps characters before the first upper-case G: "14G Modular" becomes "Generation 14", and a
	 * value with no G is used whole after the prefix.
	 */
	public String getGenaration(String generation) {

		StringBuffer sb = new StringBuffer();
		char[] str = generation.toCharArray();
		for (int i = 0; i < str.length; i++) {
			if (str[i] != 'G') {
				sb.append(str[i]);
			} else {
				break;
			}
		}
		String gen = "Generation " + sb.toString();
		return gen;
	}
	
	
	/**
	 * Saves a switch record from the System entry only when no record with that tag exists. An
	 * existing switch is not updated here, so fields such as its IP or PMS fqdn keep their first
	 * stored values. Errors are only logged.
	 */
	public void persistNetworkSwithData(String json, String pmsFqdn) {

		
		try {
			JSONParser parser = new JSONParser();
			JSONObject obj = (JSONObject) parser.parse(json);
			JSONArray sysArrr = (JSONArray) obj.get("System");
			JSONObject sysObj = (JSONObject) sysArrr.get(0);
			String serviceTag = (String) sysObj.get("ServiceTag");
			String ipAddress = (String) sysObj.get("SwitchIPv4");
			String model = (String) sysObj.get("Model");
			String type = (String) sysObj.get("_Type");
			String hostName = (String) sysObj.get("Hostname");
			String healthStatus = (String) sysObj.get("PrimaryStatus");
			String firmware = (String) sysObj.get("FirmwareVersion");
			
			NetworkSwitchDevice device = new NetworkSwitchDevice();
			device.setDeviceType(type);
			device.setFirmwareVersion(firmware);
			device.setHealthStatus(healthStatus);
			device.setHostName(hostName);
			device.setIpAddress(ipAddress);
			device.setModel(model);
			device.setServiceTag(serviceTag);
			device.setUpdateDate(new Date());
			device.setPmsFqdn(pmsFqdn);
			NetworkSwitchDevice existingDevice = netWorkrepository.getNetworkSwitchByServiceTag(serviceTag);
			if(existingDevice!=null && existingDevice.getDeviceId()>0) {
				logger.info("device already discovered..");
			}else {
				netWorkrepository.saveNetworkSwitchDevice(device);
				logger.info("Switch device succssfully discovered..");
			}
			
			
		}catch(Exception e) {
			logger.error("Exception in savig network switch data.."+e);
		}
	}
	
	
	/**
	 * Saves an ME4 record only when none exists for the tag taken from Key, with the IP cut from
	 * the reported url. Existing records are not updated. Any error, such as a url without "//",
	 * is only logged.
	 */
	public void persistME4DeviceData(String json) {
		
		
		try {
			logger.info("Entering the method persistME4DeviceData()");
			JSONParser parser = new JSONParser();
			JSONObject obj = (JSONObject) parser.parse(json);
			JSONArray sysArrr = (JSONArray) obj.get("System");
			
			logger.info("sysArr1867:"+sysArrr.toJSONString());
			JSONObject sysObj = (JSONObject) sysArrr.get(0);
			logger.info(" sysobj:"+sysObj.toJSONString());
			String serviceTag = (String) sysObj.get("Key");
			String url = (String) sysObj.get("url");
			
			String strArr[] = url.split("//");
			logger.info("strArr:"+strArr);
			logger.info("strArr size:"+strArr.length);
			logger.info("str 1:"+strArr[1]);
			
			String ipAddress = strArr[1];
			String type = (String) sysObj.get("_Type");
			String hostName = (String) sysObj.get("system-name");
			String healthStatus = (String) sysObj.get("PrimaryStatus");
			String model = (String) sysObj.get("product-id");
			String fwversion = (String) sysObj.get("sc-fw");
			
			logger.info("serviceTag:"+serviceTag+",ipAddress:"+ipAddress+",hostName:"+hostName+",type:"+type);
			logger.info("model:"+model+", fwversion:"+fwversion);
			
			ME4Device device = new ME4Device();
			device.setDeviceType("ME4Storage");
			device.setHealthStatus(healthStatus);
			device.setHostName(hostName);
			device.setIpAddress(ipAddress);
			device.setServiceTag(serviceTag);
			device.setFirmwareVersion(fwversion);
			device.setModel(model);
			device.setUpdateDate(new Date());
			logger.info(" calling get ME4 device by service tag");
			ME4Device existingDevice = me4devicerepository.getME4DeviceByServiceTag(serviceTag);
			if(existingDevice!=null && existingDevice.getDeviceId()>0) {
				logger.info("device already discovered..");
			}else {
				me4devicerepository.saveME4Device(device);
				logger.info("ME4 device succssfully discovered..");
			}
			
			
		}catch(Exception e) {
			logger.error("Exception in savig ME4 data.."+e);
		}
		logger.info("Exiting persist ME4 data");
	}
	
	/**
	 * Rebuilds devHostedMap and allDevicestags from the association file, a JSON object mapping
	 * tags to hosting MS fqdns, and resets totalDevices to the set size. Entries are added, not
	 * replaced wholesale, so tags already in memory stay. Being static synchronized, it shares the
	 * class lock with the capacity and threshold blocks of doDiscoverAndMonitor.
	 */
	public static synchronized void updateDSFromJson() {
		logger.info("updating DS from json consoleaasociation map");
		
		StringBuilder strBuilder = new StringBuilder();
		BufferedReader br = null;
		FileReader fr = null;
		String scomDatajson = new String();
		try {

			fr = new FileReader(LoadBalanceUtil.ASSOCIATION_FILE);
			br = new BufferedReader(fr);

			String sCurrentLine;

			// Lines are trimmed and joined with no separator before parsing.
			while ((sCurrentLine = br.readLine()) != null) {
				strBuilder.append(sCurrentLine.trim());
			}

			scomDatajson = strBuilder.toString();
			
			JSONParser parser = new JSONParser();
			JSONObject tempjsonObj = (JSONObject) parser.parse(scomDatajson);
			
			for (Object key : tempjsonObj.keySet()) {
			    String key1 = key.toString();
			    String value1 = tempjsonObj.get(key).toString();
			    devHostedMap.put(key1,value1);
			    allDevicestags.add(key1);
			}
			totalDevices.set(allDevicestags.size());

			logger.info("allDevicestags  size after reading from file: "+allDevicestags.size());
	

		} catch (Exception e) {

			logger.error("Exception in reading workflow association for total Devices:"+e);

		} finally {

			try {

				if (br != null)
					br.close();

				if (fr != null)
					fr.close();

			} catch (IOException ex) {

				logger.error("Exception reading workflow association for total Devices:"+ex);

			}
		}
	}
	
	/**
	 * Capacity is the PMS count from LoadBalanceUtil times 30 in detailed mode, or times 250
	 * otherwise, compared with the number of associations. For example, two PMS allow 60 detailed
	 * or 500 scalable devices; once 60 associations exist, a new detailed device is refused. Zero
	 * PMS always means no room.
	 */
	public boolean isPMSResourceAvailable(String mode) {
		
		int pmsCount = LoadBalanceUtil.consolePMSweights.size();
		logger.info("PMS Count is:"+pmsCount);
		if(pmsCount==0) // no MS available
			return false;
			
		
		logger.info("mode for dis:"+mode);
		int maxDeviceAllowed;
		
		if(mode!=null && (mode.equalsIgnoreCase("detailed feature") || mode.equalsIgnoreCase("detailed"))) {
			maxDeviceAllowed = 30*pmsCount;
			
		}else {
			maxDeviceAllowed = 250*pmsCount;
		}
		

		logger.info("maxDeviceAllowed:"+maxDeviceAllowed);
		logger.info("LoadBalanceUtil.consoleAssociateMap.size():"+LoadBalanceUtil.consoleAssociateMap.size());
		
		if(LoadBalanceUtil.consoleAssociateMap.size()<maxDeviceAllowed) {
			return true;
		}else {
			return false;
		}
		
	}
	
	/**
	 * Turns the varargs into an array. Runtime.exec(String[]) starts the program with each element
	 * as one argument, with no shell splitting on spaces or reading quotes.
	 */
	private static String[] createCommand(String... args) {
		return args;
	}

	/**
	 * Accepts a name only as a single folder segment: null, empty, "." and "..", and any name
	 * holding a slash, backslash or NUL, are rejected. Joining an accepted name to a folder path
	 * therefore names a direct child of that folder.
	 */
	private static boolean isFolderName(String name) {
		if (name == null || name.isEmpty() || name.equals(".") || name.equals("..")) {
			return false;
		}
		return name.indexOf('/') < 0 && name.indexOf('\\') < 0 && name.indexOf('\0') < 0;
	}
}
