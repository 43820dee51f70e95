/*
 * Discovers a device through a local HTTP service, stores its inventory in the database and as
 * JSON files under a shared folder for an MS to read, and persists server, chassis or
 * network-switch records from that inventory. doDiscoverAndMonitor drives the whole path: it
 * fetches inventory and component tree, picks a best and a proxy MS through LoadBalanceUtil,
 * writes full or delta inventory files, then hands off to the type-specific persist methods and to
 * powershell scripts that set trap destinations and raise overload alerts. Most state sits in
 * static maps keyed by service tag or MS FQDN, shared by every instance and thread and filled only
 * by discovery, so pushPerformanceMetrics depends on an earlier discovery in the same process.
 * Device counts of 225, 300 and 500 drive the overload alerts and the switch of detailed overrides
 * to scalable.
 */
package com.selnenia.pg.spectre.business.scomintegration;

import com.selnenia.pg.spectre.business.registration.RegisteredSCVMMRepository;
import com.selnenia.pg.spectre.business.registration.entity.RegisteredSCVMM;
import com.selnenia.pg.spectre.business.task.discovery.monitor.Console;
import com.selnenia.pg.spectre.business.task.discovery.monitor.DeviceCred;
import com.selnenia.pg.spectre.business.task.discovery.monitor.MicroServiceMgr;
import com.selnenia.pg.spectre.business.task.discovery.monitor.SCOMPriority;
import com.selnenia.pg.tetris.connectionprofile.xsd.CredentialParams;
import com.selnenia.pg.spectre.integration.invmonitoring.entity.Inventorymonitoring;
import com.selnenia.pg.spectre.integration.invmonitoring.jpa.InventoryDaoRepository;
import com.selnenia.pg.spectre.integration.scom.entity.NetworkSwitchDevice;
import com.selnenia.pg.spectre.integration.scom.entity.SCOMOverrides;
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
import com.selnenia.pg.spectre.commons.logging.SpectreLogLevel;
import com.selnenia.pg.tetris.commons.utilities.ExceptionUtilities;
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
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.URL;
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
 * Apart from devcieTypeMap and a few path and pattern fields, everything shared between
 * discoveries is static, so two instances of this class see the same maps, counters and latches.
 */
public class MonitorDeviceManagerImpl implements MonitorDeviceManager {

     private static final Logger logger = Logger.getLogger( MonitorDeviceManagerImpl.class ); 

	 /**
	  * Filled by Spring field injection; an instance built with new outside the container has
	  * these fields null.
	  */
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
	 
	 /**
	  * Sets the trap destination on discovered servers and fetches performance metrics for
	  * pushPerformanceMetrics.
	  */
	 @Autowired
	 MicroServiceMgr microServiceMgr;
	 
	 /**
	  * Receives chassis and NGM records through updateNGMDetails in persistChassisDetails.
	  */
	 @Autowired
	 DiscoverChassis chassisInventory;
	 
	 @Autowired
	 ServerDeviceRepository serverDeviceRepository;
	 
	 @Autowired
	 DeviceManagementConsoleRepository deviceMgmtRepository;
	 
	 /**
	  * Supplies the infrastructure group lookups and creation used by addServerToGroup and
	  * assignToChassisGroup.
	  */
	 @Autowired
	 UpdateCenterCore infrastructureGroupMngr;

	
	 @Autowired
	 NetworkSwitchRepository netWorkrepository;

	
	 @Autowired
	 private TetrisTaskScheduler taskSchedulerMgr;
	
	 @Autowired
	 private TetrisTaskSchedulerRepository taskSchedulerRepository;
	
	
	/**
	 * Per requesting console FQDN, the set of backslash-form JSON folders its devices were written
	 * to; the set keeps one entry per folder, and getPathMap hands out this same map.
	 */
	public static  Map<String,Set<String>> jsonpathMS=new ConcurrentHashMap<String, Set<String>>();
	
	/**
	 * Only read and replaced as a whole, through getDevCredMap and setDevCredMap; nothing in this
	 * class adds entries.
	 */
	public static Map<String,Set<DeviceCred>> devCredMap =new ConcurrentHashMap<String, Set<DeviceCred>>();


	/**
	 * Service tag to the proxy MS FQDN that currently holds that device's files;
	 * doDiscoverAndMonitor compares against it to detect a move, and executeSystemLockDownScript
	 * reads it for the -MSIP argument.
	 */
	public static Map<String,String> devHostedMap =new ConcurrentHashMap<String, String>();
	
	/**
	 * Cache filled by getMSIP with the first output line of the GetMSIP script per MS FQDN; once
	 * an entry exists, the script is not run again for that FQDN in this process.
	 */
	public static Map<String,String> msfqdn_ipaddress =new HashMap<>();
	
	/**
	 * The count is the size of the set, so rediscovering a tag already on that proxy does not
	 * raise it.
	 */
	public static Map<String,Set<String>> proxyMSHostingDevicesCount =new ConcurrentHashMap<String,Set<String>>(); // will contain MSFQDN and number of devices count
	
	/**
	 * Per proxy FQDN, whether the 1003 alert has been raised; it is put as false together with the
	 * proxy's first device and set to true after the alert, and nothing in this class sets it back
	 * to false.
	 */
	public static Map<String,Boolean> proxyMSOverloadedFlag =new ConcurrentHashMap<String,Boolean>();
	
	/**
	 * Forward-slash base folder on the appliance; createFolder and the save methods build
	 * <base><mgfqdn>/toscom/json/<type>/<serviceTag>/ under it.
	 */
	String NFS_LOCATION="/usr/share/tomcatTejas/lclogs/scom/mg/";

	
	
	/**
	 * Service tag to the backslash folder that pushMetricsToSCOM sends as -nfspath; written by
	 * saveJsonFile and saveDeltaJsonFile.
	 */
	public static Map<String,String> pathMap =new ConcurrentHashMap<String, String>();
	
	/**
	 * Service tag to the same backslash folder form, written after every successful inventory save
	 * in doDiscoverAndMonitor.
	 */
	public static Map<String,String> nfspathMap =new ConcurrentHashMap<String, String>();

	
	/**
	 * Service tag to the forward-slash folder under NFS_LOCATION; savePerformanceMetrics uses it
	 * as the base for Metrics.json.
	 */
	public static Map<String,String> appliancePathMap =new ConcurrentHashMap<String, String>();

	/**
	 * Scripts are started with Runtime.exec(String), which splits the command line on whitespace,
	 * so every argument built below must be free of spaces to arrive as one argument.
	 */
	private static String CALL_METRICS_SCRIPT="/usr/share/tomcatTejas/webapps/Spectre/WEB-INF/classes/com/selnenia/tejas/ig/ps/command/CallPerfMetricsScript.ps1";
	
	private static String CALL_METRICS_SCRIPT_CMC="/usr/share/tomcatTejas/webapps/Spectre/WEB-INF/classes/com/selnenia/tejas/ig/ps/command/CallCMCPerfMetrics.ps1";
	
	private static String CALL_GETMSIP="/usr/share/tomcatTejas/webapps/Spectre/WEB-INF/classes/com/selnenia/tejas/ig/ps/command/GetMSIP.ps1";
	
	private static String CALL_SYSTEMLOCKDOWN="/usr/share/tomcatTejas/webapps/Spectre/WEB-INF/classes/com/selnenia/tejas/ig/ps/command/CallSystemLockDownEventGeneratorScript.ps1";
	
	private static String CALL_SYSTEMOVERLOADED="/usr/share/tomcatTejas/webapps/Spectre/WEB-INF/classes/com/selnenia/tejas/ig/ps/command/CallSystemOverloaded.ps1";
	
	/**
	 * Each argument prefix carries its own leading space, which is why getMSIP and
	 * pushMetricsToSCOM can join them without separators.
	 */
	private static String PASS_ARG=" -password ";
	
	private static String USER_ARG=" -user ";
	
	private static String MSIP_ARG=" -MSIP ";
	
	/**
	 * The Java literal yields " -nfspath '\\", the opening of a quoted UNC path; pushMetricsToSCOM
	 * appends the appliance address, the folder and the closing quote.
	 */
	private static String NFS_ARG=" -nfspath '\\\\";
	
	/**
	 * The same folder as NFS_LOCATION written with backslashes, the form sent to the MS scripts
	 * and stored in pathMap and nfspathMap.
	 */
	private static String NFS_PATH="\\usr\\share\\tomcatTejas\\lclogs\\scom\\mg\\";

	
	/**
	 * Matches values such as 14G Modular: at least two digits, G or g, one whitespace character,
	 * then letters; a single-digit value such as 9G Modular does not match. addServerToGroup
	 * splits matches with splitPattern.
	 */
	public String generationPattern="[\\d]+[\\d]+[Gg][\\s][A-Za-z]+";
	
	public String splitPattern="[Gg]";
	
	public static final String MODULAR = "Modular";
	
	private static final String COMMAND = "-command ";

	
	/**
	 * Service tag to the normalised type recorded during discovery; being an instance field,
	 * pushPerformanceMetrics only sees types discovered through the same instance.
	 */
	private Map<String, String> devcieTypeMap=new ConcurrentHashMap<String,String>();
	
	/**
	 * Service tag to proxy FQDN for servers whose inventory reports SystemLockDown as Enabled; an
	 * entry is removed when the value is anything else or missing.
	 */
	public static Map<String,String> systemLockDownMap =new HashMap<>();
	
	/**
	 * Set to allDevicestags.size() after each successful discovery; read to choose between
	 * detailed and scalable discovery and to drive the overload thresholds.
	 */
	public static AtomicInteger totalDevices = new AtomicInteger(0);
	
	/**
	 * Service tags discovered since the process started; a tag missing here counts as a first
	 * discovery and forces a full inventory write.
	 */
	public static Set<String> allDevicestags = new HashSet<String>();
	
	/**
	 * Latch so the 1001 alert fires once while more than 300 devices are counted; any discovery
	 * that sees 300 or fewer, or no Detailed override, clears it.
	 */
	public static boolean systemOverloaded = false;
	
	/**
	 * Latch for the 1002 alert in the 225 to 299 band, three quarters of 300 and up; any discovery
	 * outside that band, or with no Detailed override, clears it.
	 */
	public static boolean systemGoingToBeOverloaded = false;
	
	/**
	 * Number of distinct tags on one proxy at which generateALertOnProxyMS raises 1003.
	 */
	public static int maxSupportedDevices = 500;
	
	
	
	/**
	 * Returns a DeviceCred for the discovered device, or null when the HTTP call fails, the
	 * response lacks Inventory or CompTree, a server reports no generation or one below 12, or any
	 * later step throws. Side effects run in this order: database row and inventory files, static
	 * path maps, type-specific persistence, then device counters and overload alerts, so a failure
	 * partway leaves the earlier steps done.
	 */
	@Override
	public DeviceCred doDiscoverAndMonitor(Device host, String consolefqdn, Credential credential,
			DiscoverDevice deviceHandler,Queue<Console> consolePriorityQueue, String mode,String mgfqdn,String discoveryView) {
	
		
		logger.info("Inside doDiscoverAndMonitor..");
		logger.info("console fqdn.."+consolefqdn);
		logger.info("mode: "+mode+"discoveryView: "+discoveryView);
		String deviceType =new String();
		String json="";
		String serviceTag="";
		String comptreeJson="";
		String scalJson="";
		// All inventory comes from a local HTTP service on port 5000 that offers a /scalable and a
		// /detailed endpoint.
		String localhost="http://localhost:5000";
		
		logger.log(SpectreLogLevel.USER_FACING_INFO, "Discovery is started  for Device "+host.getIdracIP());
		System.getProperty("line.separator");
		HttpURLConnection connection=null;
		BufferedReader rd =  null;
		HttpURLConnection connection1=null;
		BufferedReader rd1 =  null;
		URL url=null;
		String communitystring = credential.getCommunityString();
		String wsmnport=credential.getWsmPportNumber();
		String snmpport = credential.getSnmpportNumber();
		// Blank SNMP and WS-Man settings fall back to public, 443 and 161; these values go into
		// the URL and into the returned DeviceCred.
		if(communitystring ==null || communitystring.isEmpty() ) {
			communitystring="public";
		}
		if(wsmnport ==null || wsmnport.isEmpty() ) {
			wsmnport="443";
		}
		if(snmpport ==null || snmpport.isEmpty() ) {
			snmpport="161";
		}
	
		
		try{
			// A null or unrecognised view leaves deviceType empty, so the URL carries an empty
			// devicetype and the server generation check below is skipped.
			if( discoveryView != null){
				if(discoveryView.equals("serverview")){
					deviceType="Server";
				}
				else if(discoveryView.equals("chassisview")){
					deviceType="Chassis";
				}else if(discoveryView.equals("networkswitchview")){
					deviceType="NetworkSwitch";
				}
			}
			//call libraries to get server details.	
			if(mode!=null && (mode.equalsIgnoreCase("scalable feature") || mode.equalsIgnoreCase("scalable") )){
				// Scalable mode always calls /scalable; detailed mode calls /detailed only while
				// totalDevices is at most 300, and a null or other mode also falls to /scalable.
				// Example: with 301 devices counted, a detailed request goes to /scalable.
				url=new URL(localhost+"/scalable?ipaddress="+host.getIdracIP()+"&user="+host.getLoginName()+"&password="+host.getLoginPassword()+"&communitystring="+communitystring+"&wsmnport="+wsmnport+"&snmpport="+snmpport+"&devicetype="+deviceType);
			}
			else if(mode!=null && (mode.equalsIgnoreCase("detailed feature") || mode.equalsIgnoreCase("detailed")) 
					&&	totalDevices.get()<=300){
				// totalDevices is read without a lock, so the 300 limit applies to the count as of
				// the previous finished discovery.
				url=new URL(localhost+"/detailed?ipaddress="+host.getIdracIP()+"&user="+host.getLoginName()+"&password="+host.getLoginPassword()+"&communitystring="+communitystring+"&wsmnport="+wsmnport+"&snmpport="+snmpport+"&devicetype="+deviceType);
			}
			else{
				//if totalNodes>300 then go for scalable discovery even it is detailed discovery
				url=new URL(localhost+"/scalable?ipaddress="+host.getIdracIP()+"&user="+host.getLoginName()+"&password="+host.getLoginPassword()+"&communitystring="+communitystring+"&wsmnport="+wsmnport+"&snmpport="+snmpport+"&devicetype="+deviceType);
			}
			connection = (HttpURLConnection)url.openConnection();
			//read timeout is set as 8 min.
			connection.setConnectTimeout(480000);
			connection.setReadTimeout(480000);
			// The first getResponseCode call sends the request and waits up to the timeouts; later
			// calls return the stored code.
			logger.info("Response Code from OMSDK for device "+host.getIdracIP()+":"+connection.getResponseCode());
			
			// Any code other than 200 leaves scalJson empty, which returns null just below.
			if(connection.getResponseCode()!=200){
				scalJson="";
				logger.log(SpectreLogLevel.USER_FACING_INFO, "Failed to discover device for IP: "+host.getIdracIP()+
						"Not able to find suitable driver for this device."
								+ "Please check all credentials passed are correct and device is reachable.");
			}else if(connection.getResponseCode()==200){
				InputStream is = connection.getInputStream();
				rd = new BufferedReader(new InputStreamReader(is));
				StringBuffer response = new StringBuffer();
				  String line;
				  // Each line is trimmed and prefixed with a newline; the JSON parser ignores that
				  // whitespace.
				  while((line = rd.readLine()) != null) {
				    response.append('\n');
				    response.append(line.trim());
				  }
				  scalJson=response.toString();
			}
			if(scalJson.equalsIgnoreCase("")){
				return null;
			}
			JSONParser parser1 = new JSONParser();
			JSONObject jsonobj = (JSONObject) parser1.parse(scalJson);
			JSONObject inventoryObj=(JSONObject) jsonobj.get("Inventory");
			JSONObject compTreeObj=(JSONObject) jsonobj.get("CompTree");
			// Both sections must be present; if either is missing, json or comptreeJson stays
			// empty and the method returns null.
			if ((inventoryObj != null) && (compTreeObj != null)) {
				json = inventoryObj.toString();
				comptreeJson = compTreeObj.toString();
			}
		    if(json.equalsIgnoreCase("") || comptreeJson.equalsIgnoreCase("")){
		    	return null;
		    }
			
			logger.info("json is not empty..");
			String bestConsolefqdn=new String();
			String proxyConsoleFqdn= new String();
			List<String> bestConsolefqdnList = new ArrayList<>();
			String hostIp= host.getIdracIP();
			JSONParser parser = new JSONParser();
			JSONObject obj = (JSONObject)parser.parse(json); 
			JSONArray sysArrr=(JSONArray)obj.get("System");
			// Only the first System entry is read; it supplies the type, the generation, the
			// service tag and the lockdown setting.
			JSONObject system=(JSONObject) sysArrr.get(0);
			String type= (String) system.get("_Type");
			String systemGeneration= (String) system.get("SystemGeneration");
			if(deviceType.equals("Server")){
				// For servers, 14G Monolithic splits into 14G and Monolithic, removing G leaves
				// 14, and discovery continues; 11G Modular gives 11 and returns null. A value that
				// is not two space-separated fields, or whose first field lacks G, skips the
				// numeric check.
				if(systemGeneration==null || systemGeneration.isEmpty() || systemGeneration.equals("Not Available")){
					logger.log(SpectreLogLevel.USER_FACING_ERROR, hostIp+" Supported system generation not found." );
					return null;
				}
				else{
						String[] generationFields = systemGeneration.split(" ");
						if(generationFields.length==2){
							if(generationFields[0].contains("G")){
							String modelNumber= generationFields[0].replace("G", "");
							if(Integer.parseInt(modelNumber)<12){
			                	logger.log(SpectreLogLevel.USER_FACING_ERROR,hostIp+"not supported as system generation is less than 12G. " );
			                	return null;
			                }
						  }
						}
					
					
				}
			}
			// Anything other than CMC, Server or NGM is treated as NetworkSwitch, matching the
			// type folder names used by the save methods.
			if(!(type.equals("CMC") || type.equals("Server") || type.equals("NGM") )){
				type = "NetworkSwitch";
			}
			// NGM inventories identify the device by ServiceTag, all other types by Key.
			if(type.equals("NGM")){
				 serviceTag = (String) system.get("ServiceTag");

				
			}else{
				 serviceTag = (String) system.get("Key");
			}
			logger.info("Service tag..."+serviceTag);
			
			logger.info("Type.."+type);
			devcieTypeMap.put(serviceTag, type);
			
			//to balance the device count per MS.
			logger.info("before calling loadbalance..");
			// The MS mapping is read from the consoles JSON only while LoadBalanceUtil's map is
			// empty, which is normally the first discovery in the process.
			if(LoadBalanceUtil.mstoPMSMap.isEmpty()){
				LoadBalanceUtil.readfromConsolesJSON(mgfqdn);
			}
			// With one candidate, that MS is both best and proxy; with two or more, the first is
			// best and the second proxy; with none, both stay empty strings.
			bestConsolefqdnList = (LoadBalanceUtil.getnupdateConsolefqdn(serviceTag));
			logger.info("bestConsolefqdnList.."+bestConsolefqdnList);
			logger.info("bestConsolefqdnList size.."+bestConsolefqdnList.size());

			logger.info("after calling load balance");

        if(bestConsolefqdnList.size()==1){
        	logger.info("size is 1");
        	bestConsolefqdn=bestConsolefqdnList.get(0);
        	proxyConsoleFqdn=bestConsolefqdn;
        }else if(bestConsolefqdnList.size()>1){
        	logger.info("size >1");
        	bestConsolefqdn=bestConsolefqdnList.get(0);
        	proxyConsoleFqdn=bestConsolefqdnList.get(1);
        }
        logger.info("bestConsolefqdn>>>"+bestConsolefqdn);
        logger.info("proxyConsoleFqdn>>"+proxyConsoleFqdn);
        //to balance the device count per MS-END .		
		
		Inventorymonitoring inventorymonitoring = daoRepository.getInventorymonitoringByIP(hostIp);
		boolean isChangeinRes=false;
        String previousjson="";
        String previousHostedFqdn="";
        
        // A tag not seen since startup, or one whose proxy differs from the stored one, counts as
        // a change and forces a full inventory write instead of a delta.
        if(!allDevicestags.contains(serviceTag)){
     	   logger.info("reboot or firsttime discovery");
     	   isChangeinRes = true;
        }
        else{
     	   previousHostedFqdn=devHostedMap.get(serviceTag);
     	 if(!proxyConsoleFqdn.equalsIgnoreCase(previousHostedFqdn)){
     		 logger.info("workflow changed from "+previousHostedFqdn+"to"+proxyConsoleFqdn);
     		 isChangeinRes=true;
     	 }
        }
        //Making a entry on proxy ms getting the inventory
        if(! (devHostedMap.containsKey(serviceTag) && !isChangeinRes)){
        	devHostedMap.put(serviceTag, proxyConsoleFqdn);
        	// Locks on the interned lower-case FQDN so that discoveries updating the same proxy's
        	// device set and flag run one at a time, while different proxies proceed in parallel.
        	synchronized (proxyConsoleFqdn.toLowerCase().intern()) {
        		generateALertOnProxyMS(consolefqdn, serviceTag,bestConsolefqdn,proxyConsoleFqdn);
			}
        }
        else{
        	proxyConsoleFqdn=devHostedMap.get(serviceTag);
        }
		
		// The delta path needs a stored row for this IP and no change of proxy; the delta is taken
		// against the JSON in that row, and the row is then overwritten with the new full JSON.
		if(inventorymonitoring != null && !isChangeinRes){
	        //append json as delta to existing json
	        previousjson=inventorymonitoring.getOmsdkmetadata();
	        JsonDeltaUtility deltaUtility=new JsonDeltaUtility();
	        JSONObject deltaObj=deltaUtility.getDeltaJson(previousjson,json,type);

	        String deltaJson="";
	        // A non-empty delta is written together with the System section; an empty delta writes
	        // only the System section, so in neither case does Inventory.json hold the full
	        // inventory.
	        if(!deltaObj.isEmpty()){
	        	deltaJson= deltaObj.toJSONString();
	        	logger.info("delta json string.."+deltaJson);
		        createFolder(mgfqdn,serviceTag,type);
		        saveDeltaJsonFile(json,serviceTag,mgfqdn,proxyConsoleFqdn,deltaJson);
	        }
	        else{
	        	logger.info("delta.."+deltaJson);
		        createFolder(mgfqdn,serviceTag,type);
		        saveSystemJsonFile(json,serviceTag,mgfqdn,proxyConsoleFqdn);	        	
	        }
	        inventorymonitoring.setOmsdkmetadata(json);
	        inventorymonitoring.setUpdateDate(new Date());
	        // deltaJson is empty when nothing changed, so the stored delta reflects only the
	        // latest comparison.
	        inventorymonitoring.setDelta(deltaJson);
	        daoRepository.saveCapturedInv(inventorymonitoring);
	        logger.log(SpectreLogLevel.USER_FACING_SUCCESS, "Successfully Discovered Device. "+hostIp);
		}else{
			//create new entry
    		createFolder(mgfqdn,serviceTag,type);
    		// First discovery, a move to another proxy, or no stored row: writes the full
    		// inventory and saves a newly built entity, even when a row for this IP was found.
    		saveJsonFile(json,serviceTag,mgfqdn,proxyConsoleFqdn);
			inventorymonitoring= new Inventorymonitoring();
			inventorymonitoring.setIpaddress(hostIp);
			inventorymonitoring.setOmsdkmetadata(json);
			inventorymonitoring.setCreationDate(new Date());
			inventorymonitoring.setServiceTag(serviceTag);
			daoRepository.saveCapturedInv(inventorymonitoring);
			logger.log(SpectreLogLevel.USER_FACING_SUCCESS, "Successfully Discovered Device. "+hostIp);
		}
		// CompTree.json is rewritten on every successful discovery; its write errors are only
		// logged, while the inventory writes above throw and end discovery.
		saveComptreeJson(comptreeJson,serviceTag,mgfqdn, type);
		String path=NFS_PATH+mgfqdn+"\\toscom\\json\\"+type;
		//changing for fqdn per ms json path.
		nfspathMap.put(serviceTag, path);
		
		// Keyed by the console that asked for the discovery, not by the proxy; the set holds one
		// entry per type folder under each management group.
		if(jsonpathMS.containsKey(consolefqdn)){
			Set<String> pathSet = jsonpathMS.get(consolefqdn);
			pathSet.add(path);
			jsonpathMS.put(consolefqdn,pathSet);
		}else{
			Set<String> t=new HashSet<>();
			t.add(path);
			jsonpathMS.put(consolefqdn,t);
		}
		// CMC and NGM go to chassis persistence; Server gets a server record, lockdown tracking
		// and a trap destination; NetworkSwitch gets a switch record.
		if(!type.contains("CMC") && !type.contains("NGM")){
			if(type.equals("Server")){
				saveServerDetails(json,host,credential,consolefqdn);
				// MS credentials come from the requesting console's registration, while the trap
				// address below is resolved for the proxy MS.
				CredentialParams cred1 = getMSCredentials(consolefqdn);
				//Set the system lockdown flag.
			    try{	
			    	// Errors reading the lockdown setting are caught here so they do not stop the
			    	// trap-destination step.
			    	String systemLockDown = (String) system.get("SystemLockDown");
			    	if(systemLockDown!=null ){
			    		if(systemLockDown.equals("Enabled")){
			    			systemLockDownMap.put(serviceTag, proxyConsoleFqdn);
			    		}else{
		    				systemLockDownMap.remove(serviceTag);
		    			}
			    	}else{
			    		systemLockDownMap.remove(serviceTag);
		    		}
			    }
			    catch(Exception e) 
		         {	
		            logger.error("responseFromExecuteSystemLockDownScript:"+e);
		        } 
				// A null address, from a failed script or one that printed nothing, skips the
				// trap-destination call without failing discovery.
				String trapDestinationIP=getMSIP(cred1,proxyConsoleFqdn);
				if(trapDestinationIP!=null){
					String responseFromTrapDestinationCall = microServiceMgr.setTrapDestination(host.getIdracIP(), host.getLoginName(),host.getLoginPassword(), communitystring,wsmnport, snmpport,trapDestinationIP,mgfqdn,deviceType);
					logger.info("responseFromTrapDestinationCall:"+responseFromTrapDestinationCall);
				}
			}else if (type.equalsIgnoreCase("NetworkSwitch")){
				persistNetworkSwithData(json);
				
			}
			
			}else{
				logger.info("calling cmc persistence");
				persistChassisDetails(json,type,credential);
			}
		// The returned DeviceCred carries the defaulted ports and community string and the best
		// FQDN, not the proxy.
		DeviceCred dev = new DeviceCred(serviceTag,host.getIdracIP(),host.getLoginName(),host.getLoginPassword());
		 dev.setType(type);
		 dev.setBestConsoleFqdn(bestConsolefqdn);
		 dev.setCommunityString(communitystring);
		 dev.setWsmanPort(wsmnport);
		 dev.setSnmpPort(snmpport);
		 dev.setDevice(host);
		 // Counted only after every persistence step succeeded, so a failed discovery does not
		 // raise totalDevices.
		 allDevicestags.add(serviceTag);
		 totalDevices.set(allDevicestags.size());
		 boolean modeInDetail=false;
		 // Sets a display device type on each override by id (1 Server, 2 Chassis, any other
		 // Network Switches) and notes whether any override is Detailed; the thresholds below act
		 // only in that case.
		 List<SCOMOverrides> overridesEntity = scomintegrationRepository.getSCOMOverrides();
		 for (SCOMOverrides overrideEntity : overridesEntity) {
				if(overrideEntity.getId() == 1){
					overrideEntity.setDeviceType("Server");
				}else if (overrideEntity.getId() == 2){
					overrideEntity.setDeviceType("Chassis");
				}else{
					overrideEntity.setDeviceType("Network Switches");
				}
				if(overrideEntity.getDiscoveryType().equals("Detailed")){
					modeInDetail=true;
				}
		 }
		 // Class-wide lock so one discovery at a time decides the latches and one-time alerts.
		 // Example: 225 to 299 devices raise 1002 once; 301 or more raise 1001 once; exactly 300
		 // falls in neither band and clears both latches.
		 synchronized(MonitorDeviceManagerImpl.class) {
		 if(totalDevices.get()>=225 && totalDevices.get()<300 && modeInDetail){
			 try{
				 if(!systemGoingToBeOverloaded){
					 systemGoingToBeOverloaded = true;
					 executeSystemOverloadedAlert(consolefqdn, getMSCredentials(consolefqdn), "1002"); 
				 }
			 }catch(Exception e){
				 logger.error("Unable to alert when system reached 75 %");
			 }
		 }else{
			 systemGoingToBeOverloaded = false;
		 }
		 if(totalDevices.get()>300 && modeInDetail){
		 	
			 //set system overloaded alert 1001
			 try{
				// On the first crossing, every Detailed override is switched to Scalable with
				// metrics monitoring off, saved, and its discovery and sync tasks rescheduled;
				// once those saves stand, later calls find no Detailed override and both latches
				// reset.
				if(!systemOverloaded){
					 systemOverloaded = true;
				 executeSystemOverloadedAlert(consolefqdn, getMSCredentials(consolefqdn), "1001");
				
					for (SCOMOverrides overrideEntity : overridesEntity) {
						if(overrideEntity.getId() == 1){
							overrideEntity.setDeviceType("Server");
						}else if (overrideEntity.getId() == 2){
							overrideEntity.setDeviceType("Chassis");
						}else{
							overrideEntity.setDeviceType("Network Switches");
						}
						if(overrideEntity.getDiscoveryType().equals("Detailed")){
							overrideEntity.setDiscoveryType("Scalable");
							overrideEntity.setMetricsMonitoring("No");
							scomintegrationRepository.saveSCOMOverrides(overrideEntity);
							scheduleDiscoveryTaskNow(overrideEntity.getDiscoveryInterval(),overrideEntity.getId());
							scheduleSyncTask(overrideEntity.getDiscoveryInterval(),overrideEntity.getId());
						}
					}
				}
			 }catch(Exception e){
				logger.error("Unable to set scom override to scalable when devices crossed 300");
			 }
		 }else{
			 systemOverloaded = false;
		 }
		 }
		 return dev; 
		}catch(Exception e){
			logger.error("Exception in discovery."+e);
			return null; 
		}finally{
            // Cleanup errors are swallowed so they cannot replace the method's return value.
            try{
            	if (connection != null){
                	connection.disconnect();
                }
                if (rd != null){
                    rd.close();
                }
                if (connection1 != null){
                	connection1.disconnect();
                }
                if (rd1 != null){
                    rd1.close();
                }
            }
            catch(Exception e){
               
            }
        }
	}
	
	
	/**
	 * Adds the tag to the proxy's device set; the first device creates the set and a false flag.
	 * Once the set reaches maxSupportedDevices, the proxy differs from the best MS and the flag is
	 * false, event 1003 is sent to the best MS naming the proxy. Example: the 500th distinct tag
	 * on a proxy that is not also the best MS triggers it once.
	 */
	public void generateALertOnProxyMS(String consolefqdn,String serviceTag,String bestConsolefqdn,String proxyConsoleFqdn){
		try{
			if(proxyMSHostingDevicesCount.containsKey(proxyConsoleFqdn)){
				Set<String> t =proxyMSHostingDevicesCount.get(proxyConsoleFqdn);
				t.add(serviceTag);
				proxyMSHostingDevicesCount.put(proxyConsoleFqdn, t);
				if(proxyMSHostingDevicesCount.get(proxyConsoleFqdn).size()>=maxSupportedDevices && !bestConsolefqdn.equals(proxyConsoleFqdn) && proxyMSOverloadedFlag.get(proxyConsoleFqdn) == false){
					
						
						//set proxy MS overload event 1003
						raiseAlertWhenProxyMSOverloaded(bestConsolefqdn, proxyConsoleFqdn,getMSCredentials(consolefqdn), "1003");
						// Reached only when the alert call returns normally; a null credential
						// throws before the script runs, leaves the flag false, and the next
						// device on that proxy tries again.
						proxyMSOverloadedFlag.put(proxyConsoleFqdn, true);
				
				}
				
			}else{
				Set<String> temp = new HashSet<String>();
				temp.add(serviceTag);
				proxyMSHostingDevicesCount.put(proxyConsoleFqdn,temp );
				proxyMSOverloadedFlag.put(proxyConsoleFqdn, false);
			}
		}catch(Exception e){
			logger.error("Unable to generate alert when proxy ms reaches device count 500 for "+proxyConsoleFqdn);
		}
		
	}
	
	/**
	 * Rewrites every MONITORING task whose name contains Monitor_<TYPE>_ (id 1 SERVER, 2 CMC, any
	 * other NetworkSwitch) and has a schedule. Field 1 of the @-separated schedule becomes the
	 * interval times 1000, and field 2 a start time 0 to 3n-1 minutes from now, n being the number
	 * of MONITORING tasks. Example: interval 120 with 4 tasks gives 120000 and a start up to 11
	 * minutes ahead.
	 */
	private void scheduleSyncTask(String discoveryInterval,long i){
		
		String type = new String();
		if(i==1){
			type= "SERVER";

		}else if( i==2){
			type = "CMC";

		}else{
			 type = "NetworkSwitch";
		}
		TaskTypeEnum taskTypeEnum = TaskTypeEnum.MONITORING;
		List<Task> taskList = taskSchedulerRepository.getAllTasksByType(taskTypeEnum);
		// A non-numeric interval throws NumberFormatException here, which reaches the catch around
		// the override loop in doDiscoverAndMonitor.
		Long discInterval = Long.valueOf(discoveryInterval);
		int ct = 1;
		int size = 1;
		for (Task task : taskList) {
			if (task.getName().contains("Monitor_"+type+"_")) {
				if (task.getSchedule() != null) {
					StringBuilder newSchedule = new StringBuilder();
					ct++;
					String schedule = task.getSchedule();
					logger.info("old task with "+schedule);
					String scheduleArr[] = schedule.split("@");
					scheduleArr[1] = String.valueOf((discInterval*1000));
					Calendar now = Calendar.getInstance();
					Random random = new Random();

					// The bound is at least 3 because the loop only runs over a non-empty list, so
					// nextInt never gets 0.
					int x = random.nextInt(taskList.size()*3);
					
					now.add(Calendar.MINUTE, x);
					size = task.getCollectionSize();
					// Field order is seconds, minutes, hours, day of month, month, ?, year;
					// getMonth is zero-based and getYear counts from 1900, hence the +1 and +1900.
					String plusOverrideTime = String.valueOf(now.getTime().getSeconds()) + " " + String.valueOf(now.getTime().getMinutes()) + " "
							+ String.valueOf(now.getTime().getHours()) + " " + String.valueOf(now.getTime().getDate()) + " "
							+ String.valueOf(now.getTime().getMonth() + 1) + " ? " + String.valueOf(now.getTime().getYear() + 1900);
					// A three-field schedule has its start time replaced in place; a two-field one
					// gets it appended below once the trailing @ is removed.
					if (scheduleArr.length == 3)
						scheduleArr[2] = plusOverrideTime;
					for (String sch : scheduleArr) {
						newSchedule = newSchedule.append(sch + "@");
					}
					// Drops the @ left after the last field by the join loop.
					int index = newSchedule.length();
					newSchedule.deleteCharAt(index - 1);

					if (scheduleArr.length == 2) {
						newSchedule.append("@" + plusOverrideTime);
					}
					logger.info("new task modifies with "+newSchedule);
					task.setSchedule(newSchedule.toString());
					// A failed modify is logged and the loop moves on to the next task.
					try {
						taskSchedulerMgr.modifyTask(task);
					} catch (Exception e) {
						logger.error("Error in modifying sync task");
					}
				}
			}
		}
	
		
	}
	
	/**
	 * Same schedule rewrite as scheduleSyncTask, for DISCOVERYFORMONITORING tasks whose name ends
	 * with Server, Chassis or NetworkSwitch (id 1, 2, any other). Every matching task needs a
	 * schedule string, since it is split directly.
	 */
	public void scheduleDiscoveryTaskNow(String discoveryInterval,long i){
		String type =new String();
		if(i==1){
			type= "Server";

		}else if( i==2){
			type = "Chassis";

		}else{
			 type = "NetworkSwitch";
		}
		TaskTypeEnum taskTypeEnum = TaskTypeEnum.DISCOVERYFORMONITORING;
		List<Task> taskList = taskSchedulerRepository.getAllTasksByType(taskTypeEnum);
		Long discInterval = Long.valueOf(discoveryInterval);
		int ct = 1;
		int size = 1;
		for (Task task : taskList) {
			// Suffix test: lastIndexOf equals length minus type length only when the name ends
			// with the type, e.g. Discovery_Server with Server gives 10 == 16 - 6.
			if (task.getName().lastIndexOf(type) == task.getName().length()-type.length()) {
				
					StringBuilder newSchedule = new StringBuilder();
					ct++;
					String schedule = task.getSchedule();
					logger.info("old task with "+schedule);
					String scheduleArr[] = schedule.split("@");
					scheduleArr[1] = String.valueOf((discInterval*1000));
					Calendar now = Calendar.getInstance();
					Random random = new Random();

					int x = random.nextInt(taskList.size()*3);
					
					now.add(Calendar.MINUTE, x);
					size = task.getCollectionSize();
					String plusOverrideTime = String.valueOf(now.getTime().getSeconds()) + " " + String.valueOf(now.getTime().getMinutes()) + " "
							+ String.valueOf(now.getTime().getHours()) + " " + String.valueOf(now.getTime().getDate()) + " "
							+ String.valueOf(now.getTime().getMonth() + 1) + " ? " + String.valueOf(now.getTime().getYear() + 1900);
					if (scheduleArr.length == 3)
						scheduleArr[2] = plusOverrideTime;
					for (String sch : scheduleArr) {
						newSchedule = newSchedule.append(sch + "@");
					}
					int index = newSchedule.length();
					newSchedule.deleteCharAt(index - 1);

					if (scheduleArr.length == 2) {
						newSchedule.append("@" + plusOverrideTime);
					}
					logger.info("new task modifies with "+newSchedule);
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
	 * Runs the overload script against consolefqdn with the event id and the proxy FQDN as extra
	 * arguments, logging a copy with the password masked. Only the error stream is read, line by
	 * line; standard output is left unread and the process is not waited on. A failed exec is only
	 * logged; a null msCredentials throws before the try and reaches the caller.
	 */
	private void raiseAlertWhenProxyMSOverloaded(String consolefqdn,String proxyFqdn, CredentialParams msCredentials, String eventID){
		
		String msIP= MSIP_ARG+consolefqdn;
		String user= USER_ARG + msCredentials.getWindows().getUserName();
		String pass= PASS_ARG + msCredentials.getWindows().getPassword();
		
		String cmd="powershell "+CALL_SYSTEMOVERLOADED+" "+msIP+" "+user+" "+pass+" "+eventID+" "+proxyFqdn;
		String log_cmd = "powershell "+CALL_SYSTEMOVERLOADED+" "+msIP+" "+user+" "+"******"+" "+eventID+" "+proxyFqdn;

		logger.info("CALL_SYSTEMOVERLOADED command: "+log_cmd);

			BufferedReader reader = null;

			BufferedReader errorreader = null;

			try {

				Process p = Runtime.getRuntime().exec(cmd);
				reader = new BufferedReader(new InputStreamReader(p.getInputStream()));
				errorreader = new BufferedReader(new InputStreamReader(p.getErrorStream()));
				String error = "";
				while ((error = errorreader.readLine()) != null) {
					logger.error("error in execution raiseAlertWhenProxyMSOverloaded: " + error);
	
				}
			} catch (Exception e) {
				RuntimeSpectreException configError = new RuntimeSpectreException();
				configError.setErrorID(2011);
				logger.error("Error executing powershell raiseAlertWhenProxyMSOverloaded" + e.getMessage());
			}
		
	}
	
	/**
	 * Same script and argument layout as raiseAlertWhenProxyMSOverloaded, without the proxy FQDN;
	 * doDiscoverAndMonitor sends 1002 and 1001 to the requesting console. A null credential throws
	 * before the try, and the caller's latch stays true because it was set before this call.
	 */
	private void executeSystemOverloadedAlert(String consolefqdn, CredentialParams msCredentials, String eventID){
		String msIP= MSIP_ARG+consolefqdn;
		String user= USER_ARG + msCredentials.getWindows().getUserName();
		String pass= PASS_ARG + msCredentials.getWindows().getPassword();
		
		String cmd="powershell "+CALL_SYSTEMOVERLOADED+" "+msIP+" "+user+" "+pass+" "+eventID;
		String log_cmd = "powershell "+CALL_SYSTEMOVERLOADED+" "+msIP+" "+user+" "+"******"+" "+eventID;

		logger.info("CALL_SYSTEMOVERLOADED command: "+log_cmd);

			BufferedReader reader = null;

			BufferedReader errorreader = null;

			try {

				Process p = Runtime.getRuntime().exec(cmd);
				reader = new BufferedReader(new InputStreamReader(p.getInputStream()));
				errorreader = new BufferedReader(new InputStreamReader(p.getErrorStream()));
				String error = "";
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
	 * Static, so it takes the MS address from devHostedMap; a tag not discovered since startup is
	 * sent as -MSIP null. Runs the lockdown event script with the device IP as the last argument
	 * and logs error-stream lines.
	 */
	public static void executeSystemLockDownScript(String serviceTag,CredentialParams cred,String idracIP){
		
		String msIP= MSIP_ARG+devHostedMap.get(serviceTag);
		String user= USER_ARG + cred.getWindows().getUserName();
		String pass= PASS_ARG + cred.getWindows().getPassword();
		
		
			String cmd="powershell "+CALL_SYSTEMLOCKDOWN+" "+msIP+" "+user+" "+pass+" "+idracIP;
			String log_cmd = "powershell "+CALL_SYSTEMLOCKDOWN+" "+msIP+" "+user+" "+"******"+" "+idracIP;
	
			logger.info("executeSystemLockDownScript command: "+log_cmd);
	
				BufferedReader reader = null;
	
				BufferedReader errorreader = null;
	
				try {
	
					Process p = Runtime.getRuntime().exec(cmd);
					reader = new BufferedReader(new InputStreamReader(p.getInputStream()));
					errorreader = new BufferedReader(new InputStreamReader(p.getErrorStream()));
					String error = "";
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
	 * Returns the cached address for the FQDN, or runs the GetMSIP script and caches the first
	 * line of its standard output. The error stream is read to the end first, then standard
	 * output; with no output nothing is cached and null comes back, so the next discovery runs the
	 * script again. A null cred throws inside the outer try and also yields null.
	 */
	private String getMSIP(CredentialParams cred,String bestConsolefqdn){
		String line=null;
		try{
			if(msfqdn_ipaddress.containsKey(bestConsolefqdn)){
				return msfqdn_ipaddress.get(bestConsolefqdn);
			}
			String msIP= MSIP_ARG+bestConsolefqdn;
			String user= USER_ARG + cred.getWindows().getUserName();
			String pass= PASS_ARG + cred.getWindows().getPassword();
			String cmd="powershell "+CALL_GETMSIP+msIP+user+pass;
			String log_cmd="powershell "+CALL_GETMSIP+msIP+user+"******";
			logger.info("getMSP command"+log_cmd);
			BufferedReader reader = null;
			
			BufferedReader errorreader = null;
			
			try {

				Process p = Runtime.getRuntime().exec(cmd);
				reader = new BufferedReader(new InputStreamReader(p.getInputStream()));
				errorreader = new BufferedReader(new InputStreamReader(p.getErrorStream()));
				String error = "";
				while ((error = errorreader.readLine()) != null) {
					logger.error("error in execution: " + error);
	
				}
				while ((line = reader.readLine()) != null) {
					msfqdn_ipaddress.put(bestConsolefqdn, line);
					break;
				}
				
			} catch (Exception e) {
				RuntimeSpectreException configError = new RuntimeSpectreException();
				configError.setErrorID(2011);
				logger.error("Error executing powershell" + e.getMessage());
				return null;
			}
		}catch(Exception e){
			logger.error("exception in calling getMSIP script.."+e);
		}
		
		return msfqdn_ipaddress.get(bestConsolefqdn);
	}


	/**
	 * Creates <NFS_LOCATION><mgName>/toscom/json/<type>/<serviceTag> if needed and gives it read,
	 * write and execute for owner, group and others. Any failure, including a tag resolving
	 * outside the base or a file system without POSIX attributes, throws RuntimeSpectreException
	 * with ID 2011, so the method never returns false.
	 */
	private boolean createFolder(String mgName,String serviceTag,String type){
		boolean flag=false;
		
		try{
			// serviceTag is resolved against the base folder, so a tag such as ../x raises an
			// IOException instead of creating a folder elsewhere.
			File scom_json=fileUnderBase(NFS_LOCATION+mgName+"/toscom"+"/json/"+type, serviceTag);
			if(!scom_json.exists()){
				logger.info("inside if...");
				scom_json.mkdirs();
			}
			Set<PosixFilePermission> perms = new HashSet<PosixFilePermission>();
			perms.add(PosixFilePermission.OWNER_READ);
			perms.add(PosixFilePermission.OWNER_WRITE);
			perms.add(PosixFilePermission.OWNER_EXECUTE);
			perms.add(PosixFilePermission.GROUP_READ);
			perms.add(PosixFilePermission.GROUP_WRITE);
			perms.add(PosixFilePermission.GROUP_EXECUTE);
			perms.add(PosixFilePermission.OTHERS_READ);
			perms.add(PosixFilePermission.OTHERS_WRITE);
			perms.add(PosixFilePermission.OTHERS_EXECUTE);
			// Applies only to the leaf folder; parents created by mkdirs keep the default
			// permissions of the process.
			Files.setPosixFilePermissions(scom_json.toPath(), perms);
			flag = true;
		}catch(Exception e){
			logger.error("Error while creating Management Group Directory"+e);
			flag=false;
			RuntimeSpectreException discoverErr= new RuntimeSpectreException();
			discoverErr.setErrorID(2011);
			throw discoverErr;

		}

		return flag;
	}

	/**
	 * Both paths are made canonical, which resolves .. and symbolic links, and Path.startsWith
	 * compares whole name components, so base /a/b accepts /a/b/c but not /a/bc. Example: base
	 * .../json/Server with AB12/Inventory.json resolves inside, while ../../x throws IOException.
	 */
	private File fileUnderBase(String baseDir, String relativePath) throws IOException {
		File base = new File(baseDir).getCanonicalFile();
		File target = new File(base, relativePath).getCanonicalFile();
		if (!target.toPath().startsWith(base.toPath())) {
			throw new IOException("Path outside of base folder: " + relativePath);
		}
		return target;
	}
	
	/**
	 * Writes the full inventory to <serviceTag>/Inventory.json after setting System[0].MachineName
	 * to consolefqdn, which doDiscoverAndMonitor passes as the proxy. Also records the appliance
	 * and backslash folders in appliancePathMap and pathMap for later metrics pushes. Any failure
	 * throws RuntimeSpectreException with ID 2011, which doDiscoverAndMonitor turns into null.
	 */
	public void saveJsonFile(String json,String serviceTag, String mgfqdn,String consolefqdn ){
		logger.info("Inside saveJsonfile..");
		String host;
		String type;

		try{
			JSONParser parser = new JSONParser();
			JSONObject obj = (JSONObject)parser.parse(json); 
			JSONArray sysArrr=(JSONArray)obj.get("System");
			JSONObject system=(JSONObject) sysArrr.get(0);
			system.put("MachineName",consolefqdn);
			host = (String) system.get("MachineName");
			type= (String) system.get("_Type");
			if(!(type.equals("CMC") || type.equals("Server") || type.equals("NGM"))){
				type = "NetworkSwitch";
			}
			
			
			logger.info("machine name.."+host);
			
			String appliancePath=NFS_LOCATION+mgfqdn+"/toscom"+"/json/"+type;
			appliancePathMap.put(serviceTag, appliancePath);
			String jsonPath = NFS_PATH+mgfqdn+"\\toscom"+"\\json\\"+type;
			pathMap.put(serviceTag, jsonPath);
			// toJSONString escapes characters such as / as \/; unescapeJava turns those sequences
			// back into plain characters before the text is written.
			String jsonStirng=StringEscapeUtils.unescapeJava(obj.toJSONString());
	        File jsonFile =fileUnderBase(NFS_LOCATION+mgfqdn+"/toscom"+"/json/"+type, serviceTag+"/"+"Inventory"+".json");
	        // FileWriter replaces any existing file and encodes with the platform default charset.
	        FileWriter fileWriter = new FileWriter(jsonFile);
	        fileWriter.write(jsonStirng);
	        fileWriter.flush();
	        fileWriter.close();
		}catch(Exception e){
			logger.error("error in saving json file .."+e);
			RuntimeSpectreException discoverErr= new RuntimeSpectreException();
			discoverErr.setErrorID(2011);
			throw discoverErr;
		}
	}

	/**
	 * Looks up the registration by host name, its connection profile by the registration's
	 * credential id, and parses the first credential's parameters XML. Any missing link or parse
	 * error is logged and null is returned, so callers that dereference the result fail inside
	 * their own try blocks.
	 */
	@Override
	public CredentialParams getMSCredentials(String msfqdn) {
		RegisteredSCVMM registeredSCVMM=null;
		ConnectionProfile connectionProfile=null;
		CredentialParams credentialParams=null;
	    Credential credential = null;
		try{
			registeredSCVMM = registeredSCVMMRepository.getRegisteredSCVMMByHostName(msfqdn);
			connectionProfile= connectionProfileRepository.getConnectionProfiles(registeredSCVMM.getIgCredentialId());
			credential = (Credential) connectionProfile.getCredentialsList().get(0);
			String credParam = credential.getParametersXml();
			credentialParams= connectionProfileMgr.getCredentialParamsObject(credParam);
		}catch(Exception e){
			logger.error("Exception in getting MS credentials.."+e);
		}
		return credentialParams;
	}
	
	/**
	 * Writes CompTree.json as received, without the MachineName rewrite or unescaping; failures,
	 * including a path outside the base, are only logged.
	 */
	public void saveComptreeJson(String json, String serviceTag,String mgfqdn, String type){
		
		try{
	        File filePath =fileUnderBase(NFS_LOCATION+mgfqdn+"/toscom"+"/json/"+type, serviceTag+"/"+"CompTree"+".json");
	        FileWriter fileWriter = new FileWriter(filePath);
	        fileWriter.write(json);
	        fileWriter.flush();
	        fileWriter.close();
		}catch(Exception e){
			logger.error("Exception in saving comptree json.."+e);
		}
	}




	/**
	 * Returns the static map itself, so changes by the caller and by later discoveries are seen by
	 * both sides.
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
	 * Replaces the static map for every instance, not only this one.
	 */
	@Override
	public void setDevCredMap(Map<String, Set<DeviceCred>> devCredMap) {
		MonitorDeviceManagerImpl.devCredMap = devCredMap;
	}

    
	/**
	 * Finds the service tag through the stored inventory row for the device IP, then takes the
	 * type and folders from in-memory maps filled during discovery; after a restart these stay
	 * null until the device is rediscovered. Metrics are fetched, written to Metrics.json under
	 * the appliance folder, and the metrics script is pointed at the backslash folder. A missing
	 * row or any failure is logged and the method returns normally.
	 */
	@Override
	public void pushPerformanceMetrics(Device host,String consoleFqdn){
		try{
			//getting the service tag
			Inventorymonitoring inventorymonitoring = daoRepository.getInventorymonitoringByIP(host.getIdracIP());
			String serviceTag =inventorymonitoring.getServiceTag();
			DeviceCred deviceCred= new DeviceCred(serviceTag,host.getIdracIP(),host.getLoginName(),host.getLoginPassword());
			logger.info("inside pushPerformanceMetrics...");
			String deviceType = devcieTypeMap.get(serviceTag);
			deviceCred.setType(deviceType);
			deviceCred.setCommunityString(host.getCommuityString());
			deviceCred.setWsmanPort(host.getWsmanPort());
			deviceCred.setSnmpPort(host.getSnmpPort());
			deviceCred.setDevice(host);
			// Community string and ports come from the Device here, not from the defaults that
			// doDiscoverAndMonitor applies.
			String meticsJson =microServiceMgr.getPerformanceMetrics(deviceCred);
			String jsonNfsPath = pathMap.get(serviceTag);
			logger.info("nfs path.."+jsonNfsPath);
			String jsonAppliancePath = appliancePathMap.get(serviceTag);
			logger.info("appliance path.."+jsonAppliancePath);
			logger.info("device type.."+deviceType);
			//only when a metrics json was returned, save it at the appliance and push it
			if(meticsJson!=""){
				savePerformanceMetrics(meticsJson,jsonAppliancePath,serviceTag);
				CredentialParams credentialParams = getMSCredentials(consoleFqdn);
				pushMetricsToSCOM(consoleFqdn,jsonNfsPath,credentialParams,deviceType,serviceTag);
			}
		}catch(Exception e){
			logger.error("exception in pushing metics.."+e);
		}
		
	}

	/**
	 * Writes Metrics.json under <path>/<serviceTag>, replacing any earlier file; empty JSON is
	 * skipped, and errors, including a null path, are only logged.
	 */
	public void savePerformanceMetrics(String json, String path,String serviceTag){
		logger.info("Inside saveMetricsJson..");
		logger.info("metrics json.."+json);
		if(!json.isEmpty()){
		try{
				File jsonFile =fileUnderBase(path, serviceTag+"/"+"Metrics"+".json");
		        FileWriter fileWriter = new FileWriter(jsonFile);
		        fileWriter.write(json);
		        fileWriter.flush();
		        fileWriter.close();
		}catch(Exception e){
			logger.error("error in saving metrics json file .."+e);
		}
		}
	}
	
	
	  public boolean pushMetricsToSCOM(String consoleFqdn,String path,CredentialParams cred,String deviceType,String serviceTag) {
			
			
		  try {
		     	String msIP=MSIP_ARG+consoleFqdn;
		     	String user=USER_ARG+cred.getWindows().getUserName();
		     	String pass=PASS_ARG+cred.getWindows().getPassword();
				String applianceIP="";
				 try{
					 // If the local host cannot be resolved, applianceIP stays empty and the UNC
					 // path is sent without a host part.
					 InetAddress Address = InetAddress.getLocalHost();
					 applianceIP= Address.getHostAddress();
				 }
				 catch (UnknownHostException e1){
					 RuntimeSpectreException configError = new RuntimeSpectreException();
					 configError.setErrorID(2011);
				 }
		     	String cmd;
		     	String log_cmd;
		     	if("Server".equalsIgnoreCase(deviceType)){
		     		cmd= "powershell "+COMMAND+CALL_METRICS_SCRIPT+msIP+user+pass+NFS_ARG+applianceIP+path+"'"; 
		     		log_cmd="powershell "+COMMAND+CALL_METRICS_SCRIPT+msIP+user+"******"+NFS_ARG+applianceIP+path+"'"; 
		     	}else{
		     		cmd= "powershell "+COMMAND+CALL_METRICS_SCRIPT_CMC+msIP+user+pass+NFS_ARG+applianceIP+path+"'"+" "+serviceTag; 
		     		log_cmd="powershell "+COMMAND+CALL_METRICS_SCRIPT+msIP+user+"*****"+NFS_ARG+applianceIP+path+"'"; 
		     	}
				logger.info("Metrics command"+log_cmd);
					BufferedReader reader = null;
					
					BufferedReader errorreader = null;
					
					try {

						Process p = Runtime.getRuntime().exec(cmd);
						reader = new BufferedReader(new InputStreamReader(p.getInputStream()));
						errorreader = new BufferedReader(new InputStreamReader(p.getErrorStream()));
						String error = "";
						// Only the error stream is read; the exit code is not checked, so true
						// does not mean the script succeeded.
						while ((error = errorreader.readLine()) != null) {
							logger.error("error in execution: " + error);
			
						}
					
					} catch (Exception e) {
						RuntimeSpectreException configError = new RuntimeSpectreException();
						configError.setErrorID(2011);
						logger.error("Error executing powershell" + e.getMessage());
						return false;
					}
				}catch(Exception e){
					logger.error("exception in calling metrics script.."+e);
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

	
	private String getBestAvailableMS(Queue<Console> consolePriorityQueue){
		return SCOMPriority.getBestFqdn(consolePriorityQueue);
	}
	


	/**
	 * Builds the file from the parsed delta plus the full System array with MachineName set to
	 * consolefqdn, writes it over Inventory.json, and refreshes appliancePathMap and pathMap.
	 * Example: a delta holding one changed section produces an object with that section and
	 * System. Failures throw RuntimeSpectreException with ID 2011.
	 */
	public void saveDeltaJsonFile(String json,String serviceTag, String mgfqdn,String consolefqdn,String deltaJson ){
		logger.info("Inside saveDeltaJsonFile..");
		String host;
		String type;

		try{
			JSONParser parser = new JSONParser();
			JSONObject obj = (JSONObject)parser.parse(json); 
			JSONArray sysArrr=(JSONArray)obj.get("System");
			JSONObject system=(JSONObject) sysArrr.get(0);
			//changing machine name to consolefqdn
			system.put("MachineName",consolefqdn);
			host = (String) system.get("MachineName");
			type= (String) system.get("_Type");
			if(!(type.equals("CMC") || type.equals("Server") || type.equals("NGM") )){
				type = "NetworkSwitch";
			}
			
			logger.info("machine name.."+host);
			JSONObject jsonObject=(JSONObject)parser.parse(deltaJson);
			// System is always put in full, replacing any System entry the delta carried, so the
			// file always holds the device identity and MachineName.
			jsonObject.put("System", sysArrr);
			
			String appliancePath=NFS_LOCATION+mgfqdn+"/toscom"+"/json/"+type;
			appliancePathMap.put(serviceTag, appliancePath);
			String jsonPath = NFS_PATH+mgfqdn+"\\toscom"+"\\json\\"+type;
			pathMap.put(serviceTag, jsonPath);
			String jsonStirng=StringEscapeUtils.unescapeJava(jsonObject.toJSONString());
	        File jsonFile =fileUnderBase(NFS_LOCATION+mgfqdn+"/toscom"+"/json/"+type, serviceTag+"/"+"Inventory"+".json");
	        FileWriter fileWriter = new FileWriter(jsonFile);
	        fileWriter.write(jsonStirng);
	        fileWriter.flush();
	        fileWriter.close();
		}catch(Exception e){
			logger.error("error in saving saveDeltaJsonFile  .."+e);
			RuntimeSpectreException discoverErr= new RuntimeSpectreException();
			discoverErr.setErrorID(2011);
			throw discoverErr;
		}
	}
	
	/**
	 * Used when the delta is empty: writes only the System array, with MachineName set, to
	 * Inventory.json. Unlike the other two writers it leaves appliancePathMap and pathMap
	 * unchanged, so they keep values from an earlier write in this process.
	 */
	public void saveSystemJsonFile(String json,String serviceTag, String mgfqdn,String consolefqdn){
		logger.info("Inside saveSystemJsonFile..");
		String host;
		String type;

		try{
			JSONParser parser = new JSONParser();
			JSONObject obj = (JSONObject)parser.parse(json); 
			JSONArray sysArrr=(JSONArray)obj.get("System");
			JSONObject system=(JSONObject) sysArrr.get(0);
			system.put("MachineName",consolefqdn);
			host = (String) system.get("MachineName");
			type= (String) system.get("_Type");
			if(!(type.equals("CMC") || type.equals("Server") || type.equals("NGM") )){
				type = "NetworkSwitch";
			}
			logger.info("machine name in system json.."+host);
			JSONObject jsonObject=new JSONObject();
			jsonObject.put("System", sysArrr);

			String jsonStirng=StringEscapeUtils.unescapeJava(jsonObject.toJSONString());
	        File jsonFile =fileUnderBase(NFS_LOCATION+mgfqdn+"/toscom"+"/json/"+type, serviceTag+"/"+"Inventory"+".json");
	        FileWriter fileWriter = new FileWriter(jsonFile);
	        fileWriter.write(jsonStirng);
	        fileWriter.flush();
	        fileWriter.close();
		}catch(Exception e){
			logger.error("error in saving savesystemJsonFile  .."+e);
			RuntimeSpectreException discoverErr= new RuntimeSpectreException();
			discoverErr.setErrorID(2011);
			throw discoverErr;
		}
	}
	
	/**
	 * Maps the first System entry and the sizes of the ComputeModule, StorageModule and IOModule
	 * arrays, 0 when absent, into ChassisDetails and hands them with the discovery credential to
	 * updateNGMDetails. The device name comes from DNSCMCName for CMC types and DeviceName
	 * otherwise; a ServiceTag of Not Available skips persistence. Errors are logged at info level
	 * and not rethrown.
	 */
	public void persistChassisDetails(String json,String type, Credential credential){
		ChassisDetails chassisDetails; 
		logger.info("Inside persistChassisDetails.. ");		
		logger.info("type.."+type);
	
		int serverCount=0;
		int storageCount=0;
		int iomCount=0;
		try{
			JSONParser parser = new JSONParser();
			JSONObject obj = (JSONObject)parser.parse(json); 
			JSONArray sysArrr=(JSONArray)obj.get("System");
			JSONObject sysObj =(JSONObject) sysArrr.get(0);
			String assetTag= (String) sysObj.get("AssetTag");
			String serviceTag = (String) sysObj.get("ServiceTag");
			String deviceName= "";
			String ipAddress = (String) sysObj.get("IPv4Address");
			String model = (String) sysObj.get("Model");
			String healthStatus = (String) sysObj.get("PrimaryStatus");
			String firmwareVersion =(String) sysObj.get("MgmtControllerFirmwareVersion");
			JSONArray serversArray = (JSONArray) obj.get("ComputeModule");
			String chassisType="";
			long chassisTypeId=0l;
			if(serversArray!=null){
				serverCount = serversArray.size();
			}
			logger.info("server count.."+serverCount);
			JSONArray storageArray = (JSONArray) obj.get("StorageModule");
			if(storageArray != null){
				storageCount =storageArray.size();
			}
			logger.info("storage count.."+storageCount);
			JSONArray ioArray =(JSONArray) obj.get("IOModule");
			if(ioArray != null){
				iomCount =ioArray.size();
			}
			logger.info("io moudle count.."+iomCount);
			if(type.contains("CMC")){
				 deviceName= (String) sysObj.get("DNSCMCName");

			}else{
				 deviceName= (String) sysObj.get("DeviceName");
			}
			logger.info("Service tag.."+serviceTag);
			if(!serviceTag.equalsIgnoreCase("Not Available")){
				chassisDetails= new ChassisDetails();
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
				chassisDetails.setSystemId(new Long(2031));

				// Model substrings are tested in a fixed order against the upper-cased model; the
				// first hit picks the ChassisTypeEnum entry, and no hit leaves the type empty and
				// the id 0. A null model throws here and ends in the catch.
				String chasisModel = model.toUpperCase();
				if(chasisModel.contains("MX7000")){
					ChassisTypeEnum enumType =ChassisTypeEnum.valueOf("CHASSIS_TYPE");
					chassisType = enumType.getValue();
					chassisTypeId=enumType.getId();
				}else if(chasisModel.contains("FX2")){
					ChassisTypeEnum enumType =ChassisTypeEnum.valueOf("FX2");
					chassisType = enumType.getValue();
					chassisTypeId=enumType.getId();
				}else if(chasisModel.contains("M1000E")){
					ChassisTypeEnum enumType =ChassisTypeEnum.valueOf("M1000E");
					chassisType = enumType.getValue();
					chassisTypeId=enumType.getId();
				}else if(chasisModel.contains("VRTX")){
					ChassisTypeEnum enumType =ChassisTypeEnum.valueOf("VRTX");
					chassisType = enumType.getValue();
					chassisTypeId=enumType.getId();

				}
				chassisDetails.setChassisType(chassisType);
				chassisDetails.setTypeId(chassisTypeId);
				// The credential map is keyed by a new, empty DeviceType and holds only the
				// discovery credential.
				DeviceType deviceType = new DeviceType();
				List credList = new ArrayList<>();
				credList.add(credential);
				Map<DeviceType,List<Credential>> deviceCredentialMap = new HashMap<>();
				deviceCredentialMap.put(deviceType, credList);
				logger.info("before calling update ngm details..");
				chassisInventory.updateNGMDetails(chassisDetails,deviceCredentialMap);
				logger.info("after calling update ngm details..");

			}
		}catch(Exception e){
			logger.info("exception in saving CMC data..."+e);
		}
	}
	
	/**
	 * Finds or creates the ServerDevice, fills it from System[0], replaces its discovery
	 * credential, places it in a group, persists it and acquires a license for the console.
	 * Matching is by tag and identifier first, then by IP; a server found by IP with a different
	 * tag loses its IP, is quarantined and replaced by a new record. Any failure is logged, and
	 * the partly filled object or null is returned.
	 */
	public ServerDevice saveServerDetails(String json,Device device,Credential credential,String consolefqdn){
		logger.info("Inside saveServerDetails..");
		ServerDevice serverDevice = null;
		try{
			JSONParser parser = new JSONParser();
			JSONObject obj = (JSONObject)parser.parse(json); 
			JSONArray sysArrr=(JSONArray)obj.get("System");
			JSONObject sysObj =(JSONObject) sysArrr.get(0);
			String serviceTag =(String) sysObj.get("Key");
			String generation = (String) sysObj.get("SystemGeneration");
			String uuid =(String) sysObj.get("UUID");
			String systemId =(String) sysObj.get("SystemID");
			String systemMemory =(String) sysObj.get("SysMemTotalSize");
			String hostIdentifier =(String) sysObj.get("NodeID");
			String chasisServiceTag =(String) sysObj.get("ChassisServiceTag");
			String model =(String) sysObj.get("Model");
			String manufacturer =(String) sysObj.get("Manufacturer");
			String cpuCount =(String) sysObj.get("MaxCPUSockets");
			String healthStatus =(String) sysObj.get("PrimaryStatus");
			String osName = (String)sysObj.get("OSName");
			  serverDevice= getAlreadyServerDiscoveredByServericeTag(serviceTag,hostIdentifier); 
			  if(serverDevice != null){
					logger.info("Server already discovered earlier");
					// A known server now seen at a different IP has its management entry replaced
					// before the attributes are updated.
					if(!isSameIPAddress(serverDevice,device)){
							updateIPaddress(serverDevice,device);
						}
					logger.info("Update attributes for already discovered server");	
				}else{
				 	serverDevice =findServerByIPAddress(device);
					 if (serverDevice != null){
						if(!isServerTagSame(serverDevice,serviceTag,hostIdentifier)){
							 logger.info("found by Ip address and service tag are not same");
							 ((DeviceManagement)serverDevice.getDeviceManagement().get(0)).setIpAddress(null);
							 markExistingServerNonComplaint(serverDevice);
							 serverDevice = null;
						}
					 }
					 if (serverDevice == null){
						serverDevice = getServerObject(device);
						 // Order matters: getServerObject creates the management entry that
						 // markServerUnConfigured reads for its log line.
						 setDeviceConsoleLicenseStatus(serverDevice);
					   markServerUnConfigured(serverDevice);
					 }
					else{
						 logger.info("clearing netowrk collection "+serverDevice.getNetworkInterface().size());
					    // When an existing record is reused by IP, its software and network
					    // interface collections are emptied so entries from the earlier record are
					    // not kept.
					    serverDevice.getDeviceSoftware().clear();
					    serverDevice.getNetworkInterface().clear();
						 logger.info("clearing netowrk collection "+serverDevice.getNetworkInterface().size());
					}	 
				  }
			logger.info("before server delpoyed..");
			serverDevice.setChassisServiceTag(chasisServiceTag);
			// Not Available is stored as 0 for SystemID and CPU count and as Generation 0; any
			// other value is parsed, and a non-numeric one throws to the outer catch, which skips
			// persistence.
			if(systemId.equalsIgnoreCase("Not Available")){
				serverDevice.setSystemID(0l);
			}else{
				serverDevice.setSystemID(Long.parseLong(systemId));
			}
			serverDevice.setServiceTag(serviceTag);
			serverDevice.setIdentifier(hostIdentifier);
			serverDevice.setModel(model);
			if(cpuCount.equalsIgnoreCase("Not Available")){
				serverDevice.setNumberOfCPU(0);
			}else{
				serverDevice.setNumberOfCPU(Integer.parseInt(cpuCount));
			}
			serverDevice.setManufacturer(manufacturer);
			if(generation.equalsIgnoreCase("Not Available")){
				serverDevice.setGeneration("Generation 0");
			}else{
				serverDevice.setGeneration(getGenaration(generation));
			}
			// Memory keeps only the integer part, e.g. 32768.00 becomes 32768; a value that still
			// fails to parse is logged and the memory left unset, without stopping the save.
			String memory=getMemorySize(systemMemory);
			logger.info("memory.."+memory);
			try{
				serverDevice.setTotalMemory(Integer.parseInt(memory));
			}catch(NumberFormatException nfe){
				logger.error("Can not convert memory");
			}
			serverDevice.setPlatformGUID(uuid);
			serverDevice.setLastInventoryTime(new Date());
			serverDevice.setHealthStatus(healthStatus);
			serverDevice.setOsName(osName);
			
			
			
			//remaining attributes to be set before persisting the object.
			
			//Add device credential object
			addCredentialToDevice(serverDevice, credential);
			//add device to default infra group, or to appropriate group using discovery
			addServerToGroup(serverDevice,generation);
			
			persistServer(serverDevice);
			// The license is requested only after a successful persist, because persistServer
			// throws on failure.
			deviceMgmtRepository.acquireLicenseForDevice(serverDevice.getServiceTag(),consolefqdn);
		}catch(Exception e){
			logger.error("Error in saving server details.."+e);
		}
		return serverDevice;
	}
	/**
	 * An empty tag or identifier is passed to handleSpectreRuntimeException with 267046. When the
	 * identifier differs from the tag, the identifier is used for both arguments: tag ABC with
	 * identifier XYZ queries (XYZ, XYZ), while equal values query (ABC, ABC).
	 */
	private ServerDevice getAlreadyServerDiscoveredByServericeTag(String hostServiceTag, String hostIdentifier) throws Exception {
        logger.info(" Service tag : " + hostServiceTag + " identifier : " + hostIdentifier); //$NON-NLS-1$ //$NON-NLS-2$
        if (StringUtils.isEmpty(hostServiceTag) || StringUtils.isEmpty(hostIdentifier)) {
        	logger.error("Invalid service tag");
            ExceptionUtilities.handleSpectreRuntimeException(267046);
        }
        
        
        if (!hostIdentifier.equalsIgnoreCase(hostServiceTag)) {
            logger.info("Found an Aqua node with service tag and Id: " +hostServiceTag +" "+ hostIdentifier); //$NON-NLS-1$
            hostServiceTag = hostIdentifier;
        }
        return serverDeviceRepository.findByServiceTagAndIdentifer(hostServiceTag,
                hostIdentifier);
    }
	
	/**
	 * Compares only the first management entry, ignoring case; a server with no management entries
	 * counts as having a different IP.
	 */
	private boolean isSameIPAddress(ServerDevice serverDevice, Device host){
        if (!CollectionUtils.isEmpty(serverDevice.getDeviceManagement())) {
        	DeviceManagement deviceMngt = (DeviceManagement)serverDevice.getDeviceManagement().get(0);
            return deviceMngt.getIpAddress().equalsIgnoreCase(host.getIdracIP());
        }
        return false;
    }
	/**
	 * Does nothing for a server without management entries; otherwise deletes the stored entries
	 * and leaves a single new entry for the current IP.
	 */
	private void updateIPaddress(ServerDevice serverDevice, Device host){
		 if (!CollectionUtils.isEmpty(serverDevice.getDeviceManagement())) {
			 
			 DeviceManagement deviceMngt = getDeviceManagementObject(serverDevice, host);
			 serverDeviceRepository.deleteAllDeviceManamgement(serverDevice.getDeviceManagement());
			 serverDevice.getDeviceManagement().clear();
			 serverDevice.getDeviceManagement().add(deviceMngt);
		}
	}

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
	
	private boolean isServerTagSame(ServerDevice serverDevice, String serviceTag, String hostIdentifier) {
		
		return serverDevice.getServiceTag().equalsIgnoreCase(serviceTag)
                && serverDevice.getIdentifier().equalsIgnoreCase(hostIdentifier);
	}
	
	private ServerDevice findServerByIPAddress(Device host) {

        return serverDeviceRepository.findByIPaddress(host.getIdracIP());
    }
	
	/**
	 * New, unsaved server of type SERVER with one management entry; the caller sets the license
	 * and status.
	 */
	private ServerDevice getServerObject(Device host) {
        logger.info(" creating new trasient instance of server "); //$NON-NLS-1$

        ServerDevice serverDevice = new ServerDevice();
        DeviceTypeEnum deviceEnum = DeviceTypeEnum.valueOf("SERVER"); //$NON-NLS-1$
        DeviceType deviceType = new DeviceType();
        deviceType.setDeviceType(deviceEnum.getId());
        serverDevice.setDeviceType(deviceType);
        setDeviceManagementAttribute(serverDevice, host);
        return serverDevice;
    }
	
	private void setDeviceManagementAttribute(ServerDevice serverDevice, Device host) {
        //TODO: Assumption that each device is managed with only one mngt type
		List<DeviceManagement> mngts = new ArrayList<DeviceManagement>();
        DeviceManagement mngt = getDeviceManagementObject(serverDevice, host);
        mngts.add(mngt);
        serverDevice.setDeviceManagement(mngts);
    }
	
	/**
	 * NOT_LICENSED when device console licensing is enabled, NOT_APPLICABLE otherwise.
	 */
	private void setDeviceConsoleLicenseStatus(ServerDevice serverDevice) {
        logger.info("Inside setDeviceConsoleLicenseStatus..");
        DeviceLicenseStatus deviceLicenseStatus = new DeviceLicenseStatus();
        logger.info("deviceMgmtRepository.."+deviceMgmtRepository);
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
	 * Sets global and operational status to UNCONFIGURED; needs at least one management entry
	 * because the log line reads the first.
	 */
	private void markServerUnConfigured(ServerDevice serverDevice) {
        DeviceStatus status = new DeviceStatus();
        status.setGlobalStatus(DeviceStatusEnum.UNCONFIGURED.getId());
        serverDevice.setGlobalStatus(status);
        logger.info("Changing Global Status: " + serverDevice.getGlobalStatus().getGlobalStatus()); //$NON-NLS-1$
        OperationalStatus opStatus = new OperationalStatus();
        opStatus.setOperationStatus(OperationalStatusEnum.UNCONFIGURED.getId());
        serverDevice.setOperationalStatus(opStatus);
        logger.info("marked server :" + //$NON-NLS-1$
                ((DeviceManagement) serverDevice.getDeviceManagement().get(0)).getIpAddress() + " to unconfigured"); //$NON-NLS-1$
    }
	
	/**
	 * Deletes the previous DISCOVERY-type links and clears the list, then sets a new list holding
	 * only the link to cred, so links of other operation types are also dropped from the object.
	 */
	private void addCredentialToDevice(ServerDevice serverDevice, Credential cred) {
        logger.info("Entering Adding Credential to Device: "); //$NON-NLS-1$

        DeviceCredentialMap credMap = new DeviceCredentialMap();
        credMap.setOperationType(OperationTypeEnum.DISCOVERY.getLabel());
        credMap.setInfrastructureDevice(serverDevice);
        credMap.setCredential(cred);

        List<DeviceCredentialMap> credentials = new ArrayList<>();
        credentials.add(credMap);
        logger.info("Cred object: " + credentials.get(0).getCredential().getCredentialsId()); //$NON-NLS-1$
        List<DeviceCredentialMap> previousCreds = new ArrayList<>();

        if (serverDevice.getCredential() != null && !serverDevice.getCredential().isEmpty()) {
            logger.info("fetching cred object: " + serverDevice.getCredential().size()); //$NON-NLS-1$
            for (DeviceCredentialMap devCredMap : (List<DeviceCredentialMap>) (List) serverDevice.getCredential()) {
                logger.info("Operation Type from DB: " + devCredMap.getOperationType()); //$NON-NLS-1$
                if (devCredMap.getOperationType().equalsIgnoreCase(OperationTypeEnum.DISCOVERY.getLabel())) {
                	previousCreds.add(devCredMap);
                	logger.info("Credential object added: " + devCredMap.getCredential().getCredentialsId()); //$NON-NLS-1$
                }
            }
        }
        
        if (previousCreds != null && !previousCreds.isEmpty()) {
        	logger.info("deleting existing row from device_credential_map for device id :" + serverDevice.getDeviceId());
        	serverDeviceRepository.deleteAllDeviceCredential(previousCreds);
        	serverDevice.getCredential().clear();
        	logger.info(" device credential list size for "+serverDevice.getDeviceId() +" is "+serverDevice.getCredential().size());
        }

        serverDevice.setCredential(credentials);

    }
	
	/**
	 * Any persistence error is logged with the id and first IP and rethrown as a Spectre runtime
	 * exception with ID 267121, which stops saveServerDetails before license acquisition.
	 */
	private void persistServer(ServerDevice serverDevice){
        try {
        		serverDeviceRepository.createOrUpdateServer(serverDevice);
        	
        	
            logger.info("Persisting server device in DB with ST: " + serverDevice.getServiceTag()); //$NON-NLS-1$

        } catch (Exception ex) {
            logger.error("Error persisting server object with key " + serverDevice.getDeviceId()
                            + " and ip address " //$NON-NLS-1$
                            + ((DeviceManagement) serverDevice.getDeviceManagement().get(0)).getIpAddress());

            throw ExceptionUtilities.getSpectreRuntimeException(
                    267121, "error while persisting server"); //$NON-NLS-1$
        }
    }
	/**
	 * Finds or creates the group named after the chassis tag; a creation failure is swallowed,
	 * leaving the group as first looked up.
	 */
	private ServerDevice assignToChassisGroup(ServerDevice serverDevice) {
        logger.info("Assigning to Chassis Group for " + serverDevice.getChassisServiceTag());
        String chassisGroupName = infrastructureGroupMngr.getChassisGroupName(serverDevice.getChassisServiceTag());
        InfrastructureGroup chassisInfraGroup = infrastructureGroupMngr
                .findInfrastructureGroupByName(chassisGroupName);
        if (chassisInfraGroup == null) {
            try {
                Long groupId = infrastructureGroupMngr.createInfrastructureGroup(chassisGroupName,
                        "System Generated Chassis Group", GroupTypeEnum.CHASSIS_UPDATE_GROUP);

                chassisInfraGroup = infrastructureGroupMngr.findInfrastructureGroupById(groupId);
            } catch (Exception e) {
            }
        }

        serverDevice.setInfraGroup(chassisInfraGroup);
        logger.info("Server " + serverDevice.getServiceTag() + " added to " + chassisInfraGroup.getGroupName());
        return serverDevice;
    }
	
	/**
	 * Quarantined servers go to Non-Compliant Group. A generation such as 14G Modular sends the
	 * server to its chassis group; a generation not matching the pattern, e.g. Not Available, does
	 * so when the chassis tag is set and differs from the server's own tag. Otherwise the current
	 * group is kept, or Default Unassigned Servers Update Group is set when there is none.
	 * Example: 14G Monolithic matches, is not Modular, and falls through to that last step.
	 */
	private void addServerToGroup(ServerDevice serverDevice, String generationValue) {
        InfrastructureGroup defaultUnassignedGroup = infrastructureGroupMngr
                .findInfrastructureGroupByName("Default Unassigned Servers Update Group");

        logger.info("In adding server " + serverDevice.getServiceTag() + " to group method.");
        logger.info("GLOBAL STAUS " + serverDevice.getGlobalStatus().getGlobalStatus());
        if (serverDevice.getGlobalStatus().getGlobalStatus() == DeviceStatusEnum.QUARANTINED.getId().longValue()) {
            logger.info("Assigning to non compliant group");
            InfrastructureGroup nonCompliantGroup = infrastructureGroupMngr
                    .findInfrastructureGroupByName("Non-Compliant Group");
            serverDevice.setInfraGroup(nonCompliantGroup);
            return;
        }
        if (!StringUtils.isEmpty(generationValue) && generationValue.matches(generationPattern)) {
            // Splitting 14G Modular on G or g gives 14 and " Modular", so after trim index 1 is
            // the word that follows G.
            String splitValues[] = generationValue.split(splitPattern);
            String serverType = splitValues[1].trim();
            logger.info("Server Type is: " + serverType);
            if (serverType.equalsIgnoreCase(MODULAR)) {
                // Yes its a modular server
                logger.info("12G+ Modular Server found, assign to Chassis Group: ");
                serverDevice = assignToChassisGroup(serverDevice);
                logger.info(
                        "Server " + serverDevice.getServiceTag() + " added to " + serverDevice.getInfraGroup().getGroupName());
                return;
	            }
        }else{
        	if(serverDevice.getChassisServiceTag()!=null){
	        	if(!serverDevice.getServiceTag().equalsIgnoreCase(serverDevice.getChassisServiceTag())){
	        		logger.info("Assigning to Chassis Group for " + serverDevice.getChassisServiceTag());
	        		serverDevice = assignToChassisGroup(serverDevice);
	        		logger.info(
	                        "Server " + serverDevice.getServiceTag() + " added to " + serverDevice.getInfraGroup().getGroupName());
	        		return;
	        	}
        	}
        }

        InfrastructureGroup currentInfraGroup = serverDevice.getInfraGroup();

        if (currentInfraGroup == null) {
            serverDevice.setInfraGroup(defaultUnassignedGroup);
            logger.info("Moving to default unassigned from none.");
            return;
        }
        logger.info("Group has not changed after discovery.");
    }
	
	/**
	 * Sets both statuses to QUARANTINED on the object only; this method does not save it.
	 */
	private void markExistingServerNonComplaint(ServerDevice serverDevice) {
        DeviceStatus status = new DeviceStatus();
        status.setGlobalStatus(DeviceStatusEnum.QUARANTINED.getId());
        serverDevice.setGlobalStatus(status);
        OperationalStatus opStatus = new OperationalStatus();
        opStatus.setOperationStatus(OperationalStatusEnum.QUARANTINED.getId());
        serverDevice.setOperationalStatus(opStatus);
        logger.info(" updating server with key" + serverDevice.getDeviceId()); //$NON-NLS-1$
      
    }

	/**
	 * Keeps the characters before the first dot: 32768.00 gives 32768, a value without a dot comes
	 * back whole, and an empty string gives an empty string.
	 */
	public String getMemorySize(String memory){
		StringBuffer sb = new StringBuffer();
	    char[] str = memory.toCharArray();
        for (int i = 0; i < str.length; i++) 
        {   
        	if (str[i] != '.') 
            {   
                sb.append(str[i]);
            }
        	else
        	{
        		break;
        	}
        }
        return sb.toString();
	}

	/**
	 * Keeps the characters before the first upper-case G and prefixes Generation: 14G Monolithic
	 * gives Generation 14; a lower-case g does not end the scan.
	 */
	public String getGenaration(String  generation){
		StringBuffer sb = new StringBuffer();
	    char[] str = generation.toCharArray();
        for (int i = 0; i < str.length; i++) 
        {   
        	if (str[i] != 'G') 
            {   
                sb.append(str[i]);
            }
        	else
        	{
        		break;
        	}
        }
        String gen = "Generation " +sb.toString();
		return gen;
	}
	
	
	/**
	 * Saves a new NetworkSwitchDevice only when no switch with a positive id exists for the
	 * service tag; an existing switch is left as stored, so later discoveries do not refresh its
	 * firmware, health or address. Errors are logged and not rethrown.
	 */
	public void persistNetworkSwithData(String json){
		try{
			JSONParser parser = new JSONParser();
			JSONObject obj = (JSONObject)parser.parse(json); 
			JSONArray sysArrr=(JSONArray)obj.get("System");
			JSONObject sysObj =(JSONObject) sysArrr.get(0);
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
			NetworkSwitchDevice existingDevice = netWorkrepository.getNetworkSwitchByServiceTag(serviceTag);
			if(existingDevice!=null && existingDevice.getDeviceId()>0){
				logger.info("device already discovered..");
			}else{
				netWorkrepository.saveNetworkSwitchDevice(device);
				logger.info("Switch device succssfully discovered..");
			}
		}catch(Exception e){
			logger.error("Exception in savig network switch data.."+e);
		}
	}





}
