/*
 * Syncs devices that an external monitoring console has discovered into local records, and removes
 * local devices the console no longer reports. For each device kind (server, chassis, network
 * switch), a PowerShell script is first run against the console's management server. The JSON file
 * that the script leaves under a per-management-group directory is then parsed into
 * SCOMDiscoveredDevice entities, each given a newly saved MonitorCredential. Each parse also
 * refills an instance list (deviceServiceTags, cmcIps or switchIps), and the matching
 * deletePrevious... method compares that list with what the repositories hold, so the parse call
 * must come first on the same instance. Other methods copy discovery modes from the same JSON
 * files into stored overrides, rebuild per-device connection profiles named by service tag, and
 * hand a server to the monitor device manager.
 */
package com.selnenia.pg.spectre.business.scomintegration;

import com.selnenia.pg.spectre.business.chasismanagement.ChasisManagementMgr;
import com.selnenia.pg.spectre.business.inventory.entity.IDRACInfo;
import com.selnenia.pg.spectre.business.networkswitch.NetworkSwitchManagementMgr;
import com.selnenia.pg.spectre.business.provision.ProvisionMgr;
import com.selnenia.pg.spectre.business.task.discovery.monitor.Console;
import com.selnenia.pg.spectre.business.task.discovery.monitor.DeviceCred;
import com.selnenia.pg.tetris.connectionprofile.xsd.CredentialParams;
import com.selnenia.pg.tetris.connectionprofile.xsd.WsmanCredentialDetails;
import com.selnenia.pg.spectre.integration.invmonitoring.jpa.InventoryDaoRepository;
import com.selnenia.pg.spectre.integration.scom.entity.MonitorCredential;
import com.selnenia.pg.spectre.integration.scom.entity.NetworkSwitchDevice;
import com.selnenia.pg.spectre.integration.scom.entity.RegisteredSCOM;
import com.selnenia.pg.spectre.integration.scom.entity.SCOMDiscoveredDevice;
import com.selnenia.pg.spectre.integration.scom.entity.SCOMOverrides;
import com.selnenia.pg.spectre.integration.scom.jpa.NetworkSwitchRepository;
import com.selnenia.pg.spectre.integration.scom.jpa.SCOMIntegrationRepository;
import com.selnenia.pg.tetris.business.connectionprofile.ConnectionProfileMgr;
import com.selnenia.pg.tetris.business.connectionprofile.ConnectionProfileRepository;
import com.selnenia.pg.tetris.business.discovery.DiscoverDevice;
import com.selnenia.pg.tetris.business.discovery.DiscoveryServiceLocator;
import com.selnenia.pg.tetris.common.protocol.entity.Device;
import com.selnenia.pg.tetris.commons.exception.RuntimeSpectreException;
import com.selnenia.pg.spectre.commons.logging.FriendlyLogMessage;
import com.selnenia.pg.spectre.commons.logging.SpectreLogLevel;
import com.selnenia.pg.tetris.integration.connectionProfile.entity.ConnectionProfile;
import com.selnenia.pg.tetris.integration.connectionProfile.entity.ConnectionProfileDefaults;
import com.selnenia.pg.tetris.integration.connectionProfile.entity.Credential;
import com.selnenia.pg.tetris.integration.connectionProfile.entity.CredentialType;
import com.selnenia.pg.tetris.integration.connectionProfile.entity.DefaultsType;
import com.selnenia.pg.tetris.integration.connectionProfile.jpa.ConnectionProfileDAO;
import com.selnenia.pg.tetris.integration.provision.entity.ChassisDevice;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Queue;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;
import org.json.simple.JSONArray;
import org.json.simple.JSONObject;
import org.json.simple.parser.JSONParser;
import org.springframework.beans.factory.annotation.Autowired;

public class SCOMEnrollManagerImpl implements SCOMEnrollManager {

	@Autowired
	SCOMIntegrationRepository scomintegrationRepository;

	@Autowired
	ConnectionProfileMgr connectionProfileMgr;

	@Autowired
	ConnectionProfileRepository profileRepository;

	@Autowired
	InventoryDaoRepository daoRepository;

	@Autowired
	ConnectionProfileDAO connectionProfileDAO;

	@Autowired
	MonitorDeviceManager deviceManager;

	@Autowired
	ProvisionMgr provisioningService;

	@Autowired
	ChasisManagementMgr chasismgr;
	
	@Autowired 
	NetworkSwitchRepository networkSwitchRepository;
	
	@Autowired
	NetworkSwitchManagementMgr switchManagementMgr;
	
	private final static Logger logger = Logger.getLogger(SCOMEnrollManagerImpl.class);

	/**
	 * Decryption script path, run by getSCOMDiscoveredDevicesfromJson with the management group
	 * FQDN and the device type as its two trailing arguments.
	 */
	private final static String CALL_AESDECRYPTION_SCRIPT = "/usr/share/tomcatTejas/webapps/Spectre/WEB-INF/classes/com/selnenia/tejas/ig/ps/command/CallAESDecryptionScript.ps1";

	/**
	 * Script run by executeCallDiscoveryJsonScript. After it runs, the parse methods read the
	 * per-type JSON file under NFS_LOCATION whatever result the script reported.
	 */
	private final static String CALL_SCOM_DISCOVERED_DEVICES = "/usr/share/tomcatTejas/webapps/Spectre/WEB-INF/classes/com/selnenia/tejas/ig/ps/command/CallScomDeviceJson.ps1";
	
	String NFS_LOCATION = "/usr/share/tomcatTejas/lclogs/scom/mg";

	/**
	 * Service tags from the most recent server parse. They are cleared at the start of
	 * getScomDiscoveredServerDevices and read by getServiceTagsTobeDeleted, so this state lasts
	 * between calls on the same instance.
	 */
	List<String> deviceServiceTags = new ArrayList<String>();
	
	/**
	 * Chassis IPs from the most recent CMC parse. They are cleared at the start of
	 * getScomDiscoveredCMCDevices and read by getCMCIPsTobeDeleted.
	 */
	public List<String> cmcIps = new ArrayList<String>();
	
	/**
	 * Switch IPs from the most recent switch parse. They are cleared at the start of
	 * getScomDiscoveredSwitchDevices and read by getSwitchIPsTobeDeleted.
	 */
	public List<String> switchIps = new ArrayList<String>();
	
	/**
	 * The argument flags carry surrounding spaces, but executeCallDiscoveryJsonScript trims them,
	 * so each flag becomes a separate bare element of the process argument array.
	 */
	private static String PASS_ARG = " -password ";

	private static String USER_ARG = " -user ";

	private static String MSIP_ARG = " -MSIP ";
	/**
	 * Keys looked up inside the "discoverymodes" JSON object. The value found becomes each
	 * device's feature and, in updateSCOMOverrides, the stored discovery type.
	 */
	private static String serverFeature = "Server and Rack Workstation Monitoring (Licensed)";
	private static String chassisFeature = "Chassis Monitoring";
	private static String switchFeature = "Dell EMC Network Switch Monitoring";
	
	public List<String> getCmcIps() {
		return cmcIps;
	}

	public List<String> getSwitchIps() {
		return switchIps;
	}
	public List<String> getDeviceServiceTags() {
		return deviceServiceTags;
	}

	/**
	 * Reads the untyped scomdiscovereddevices.json file for a management group and returns its
	 * whole content as one string. On any IOException, including a missing file, the stack trace
	 * is printed and "" is returned, because scomDatajson is only assigned after the whole file
	 * has been read.
	 */
	public String getSCOMDataJson(String mg) {
		String FILENAME = NFS_LOCATION + "/"  + mg + "/toapp/json/scomdiscovereddevices.json";

		logger.info("Inside getSCOMDatajson..");
		BufferedReader br = null;
		FileReader fr = null;
		String scomDatajson = "";
		StringBuilder strBuilder = new StringBuilder();
		try {
			fr = new FileReader(FILENAME);
			br = new BufferedReader(fr);
			String sCurrentLine;
			while ((sCurrentLine = br.readLine()) != null) {
				// Each line is trimmed and joined with no separator, so a file with the lines "
				// {\"a\":" and " 1}" comes back as "{\"a\":1}".
				strBuilder.append(sCurrentLine.trim());
			}
			scomDatajson = strBuilder.toString();

		} catch (IOException e) {

			e.printStackTrace();

		} finally {

			try {

				// Closing the BufferedReader also closes the FileReader it wraps. The second close
				// is then a no-op, and the null checks cover a failure while opening.
				if (br != null)
					br.close();

				if (fr != null)
					fr.close();

			} catch (IOException ex) {

				ex.printStackTrace();

			}

		}
		logger.info("scom json.."+scomDatajson);
		return scomDatajson;

	}

	@Override
	public List<SCOMDiscoveredDevice> getScomDiscoveredServerDevices(CredentialParams credParams, String fqdn, String syncViewType) {
		List<SCOMDiscoveredDevice> deviceList = new ArrayList<SCOMDiscoveredDevice>();
		String serverDiscoveryMode="";
		String jsonString="";
		String username=null;
		String pwd=null;
		FileReader fileReader=null;
		// The tags are cleared before anything can fail. After an early null return the list is
		// therefore empty, and getServiceTagsTobeDeleted then reports every stored tag.
		deviceServiceTags.clear();
		// With null credParams, both values stay null and each device still gets a
		// MonitorCredential built from nulls. When credParams is given, getDevice() must be
		// non-null.
		if(credParams!=null) {
			username=credParams.getDevice().getUserName();
			pwd=credParams.getDevice().getPassword();
		}
		try {
			// The script result is only logged. A null result (the script printed nothing) throws
			// NullPointerException on toUpperCase, which the catch below swallows, and the method
			// goes on to read whatever file is present.
			jsonString=executeCallDiscoveryJsonScript(fqdn, "Server");
			if(!jsonString.toUpperCase().contains("SUCCESS"))
				logger.error("Not able to retrieve SCOM Discovered Servers");
		}catch(Exception e) {
			logger.error("Not able to retrieve SCOM Discovered Servers");
		}
		try {
			// An unknown fqdn yields a null RegisteredSCOM. getMgFadn then throws, and the generic
			// catch returns null.
			RegisteredSCOM registeredSCOM=scomintegrationRepository.getScomByFqdn(fqdn);
			String mgfqdn=registeredSCOM.getMgFadn();
			String FILENAME = NFS_LOCATION + "/" + mgfqdn+ "/toapp/json/scomdiscovereddevices_Server.json";
			File discoveredJsonFile=new File(FILENAME);
			if(!discoveredJsonFile.exists()) {
				logger.info("scomdiscovereddevices_Server Sync File not exist.");
				return null;
			}


			JSONParser parser = new JSONParser();
			fileReader=new FileReader(FILENAME);
			// Expected shape: a top-level object whose "discoverymodes" object is keyed by feature
			// name, and a "wsmandevices" array of objects with string fields ip, servicetag and
			// portnumber. A missing key causes a NullPointerException, and a non-string value or
			// wrongly typed node causes a ClassCastException; both end in a null return.
			JSONObject obj = (JSONObject) parser.parse(fileReader);
			JSONObject discMode=(JSONObject) obj.get("discoverymodes");
			serverDiscoveryMode=(String) discMode.get(serverFeature);
			JSONArray scomdeviceList=(JSONArray) obj.get("wsmandevices");
			Iterator it=scomdeviceList.iterator();
			while(it.hasNext()) {
				SCOMDiscoveredDevice scomDevice=new SCOMDiscoveredDevice();
				JSONObject object=(JSONObject) it.next();
				String idracIp=(String) object.get("ip");
				String serviceTag=(String)object.get("servicetag");
				String portNumber=(String) object.get("portnumber");
				scomDevice.setIdracIP(idracIp);
				scomDevice.setServiceTag(serviceTag);
				scomDevice.setDeviceType("Server");
				// When the feature key is absent from "discoverymodes", the feature falls back to
				// "Scalable Feature". updateSCOMOverrides later strips that to "Scalable".
				if(serverDiscoveryMode==null)
					scomDevice.setFeature("Scalable Feature");
				else
					scomDevice.setFeature(serverDiscoveryMode);
				scomDevice.setRegisteredSCOM(registeredSCOM);
				scomDevice.setPortNumber(portNumber);
				scomDevice.setUpdateDate(new Date());
				// A separate MonitorCredential is built and saved on every loop pass, even though
				// username and pwd are the same for all devices.
				scomDevice.setMonitorCredential(getMonitorCredential(username,pwd));
				deviceList.add(scomDevice);
				// Tags are added in file order. A missing servicetag adds null to the list.
				deviceServiceTags.add(serviceTag);
			}
		}catch(ClassCastException e) {
			logger.error("Exception in parsing json object class cast.."+e);
			return null;
		}catch(Exception e) {
			logger.error("There are no devices available for sync."+e);
			return null;
		}finally {
			try {
				if (fileReader!=null) {
					fileReader.close();
				}
			}catch(IOException ex) {}
		}

		return deviceList;
	}


	@Override
	public CredentialParams getDefaultUser(DefaultsType defaultType) {
		CredentialParams credParams = null;
		try{
			Credential credential=getDefaultCredentails(defaultType);
			if(credential!=null){
				credParams = connectionProfileMgr.getCredentialParamsObject(credential.getParametersXml());		
			}else{
				logger.error("Default Credentials does not exist.Please provide default credentials.");
				String credParamsNotAvailable = FriendlyLogMessage.createLogMessage("Default credentials not available for"+defaultType.value()+" Please provide default credentials.", new String[] {});
				logger.log(SpectreLogLevel.USER_FACING_ERROR, credParamsNotAvailable);
			}
		}catch(Exception e){

			logger.error("Default Credentials does not exist.Please provide default credentials.");
		}

		return credParams;
	}

	/**
	 * Runs the decryption script and waits up to five minutes, destroying the process on timeout.
	 * It then logs every stderr line and returns the last stdout line. The return is null when the
	 * script printed nothing or when starting or reading the process throws.
	 */
	private String getSCOMDiscoveredDevicesfromJson(String mgfqdn, String deviceType) {
		String[] cmd = { "powershell", "-File", CALL_AESDECRYPTION_SCRIPT, String.valueOf(mgfqdn), String.valueOf(deviceType) };
		logger.info("CALL_AESDECRYPTION_SCRIPT Command: "+ String.join(" ", cmd));
		BufferedReader reader = null;
		BufferedReader errorreader = null;
		String response = null;
		try {
			Process p = Runtime.getRuntime().exec(cmd);
			if (!p.waitFor(5, TimeUnit.MINUTES)) {
				// kill the process.
				p.destroy();
			}
			// The streams are read only after the wait has ended, so stderr is consumed in full
			// before stdout.
			reader = new BufferedReader(new InputStreamReader(p.getInputStream()));
			errorreader = new BufferedReader(new InputStreamReader(p.getErrorStream()));
			String error;
			while ((error = errorreader.readLine()) != null) {
				logger.info("error: " + error);
			}
			String line;
			while ((line = reader.readLine()) != null) {
				response = line;
			}
		} catch (Exception e) {
			RuntimeSpectreException configError = new RuntimeSpectreException();
			configError.setErrorID(2011);
			logger.error("Error executing powershell" + e.getMessage());
		}
		return response;
	}

	/**
	 * Turns a username and password into the parameters XML from getParamString and saves the
	 * resulting MonitorCredential before returning it, so the caller receives an already saved
	 * object. Each call builds and saves a new object.
	 */
	public MonitorCredential getMonitorCredential(String username, String password) {
		MonitorCredential monitorCredential = new MonitorCredential();
		monitorCredential.setParamString(getParamString(username,password));
		scomintegrationRepository.saveMonitorCredential(monitorCredential);
		return monitorCredential;
	}

	@Override
	public String getParamString(String username, String password) {
		String paramStr="";
		try {
			WsmanCredentialDetails credentialDetails=new WsmanCredentialDetails();
			credentialDetails.setUserName(username);
			credentialDetails.setPassword(password);
			CredentialParams credentialParams=new CredentialParams();
			credentialParams.setDevice(credentialDetails);
			paramStr=connectionProfileMgr.getCredentialParamsXML(credentialParams);
		}catch(Exception e) {
			logger.error("Exception in getting param string.."+e);
		}
		return paramStr;

	}

	@Override
	public IDRACInfo getIDracInfoForHostIP(String hostIP) {
		logger.info("Entering method getIDracInfoForHostIP()");
		SCOMDiscoveredDevice discoveredDevice =scomintegrationRepository.getMonitorDeviceByIp(hostIP);
		CredentialParams credentialParams = connectionProfileMgr.getCredentialParamsObject(
				discoveredDevice.getMonitorCredential().getParamString());
		IDRACInfo iDRACInfo = new IDRACInfo();
		iDRACInfo.setCertificateCheck(false);
		iDRACInfo.setUserName(credentialParams.getDevice().getUserName());
		iDRACInfo.setPassword(credentialParams.getDevice().getPassword());
		iDRACInfo.setServiceTag(discoveredDevice.getServiceTag());
		iDRACInfo.setiDRACIP(hostIP);
		return iDRACInfo;
	}

	@Override
	public DeviceCred monitorDevice(Device host, String userName, String consoleFqdn, Queue<Console> priorityQueue,String discoveryMode) {
		DiscoverDevice discoverDeviceHandler = null;
		DeviceCred cred=null;
		try {
			String serviceTag=scomintegrationRepository.getMonitorDeviceByIp(host.getIdracIP()).getServiceTag();
			logger.info("Service Tag.."+serviceTag);
			// Without a service tag this empty Credential is still used, so only the community
			// string and ports set below reach the monitor call.
			Credential credential=new Credential();
			if(serviceTag!=null) {
				String creditParams=getParamString(host.getLoginName(),host.getLoginPassword());
				// getCredentails returns null when the profile cannot be created. The setter calls
				// below then throw, and the method returns null.
				credential =getCredentails(creditParams,userName,consoleFqdn,serviceTag);
			}
			// The handler class name comes from DiscoveryServiceLocator. getClassInstance returns
			// null when it is empty or cannot be instantiated, and that null handler is passed on
			// as it is.
			String discoveryHandler = DiscoveryServiceLocator.get("SERVER");
			discoverDeviceHandler = getClassInstance(discoveryHandler);
			String bestConsolefqdn=null;
			RegisteredSCOM registeredSCOM=scomintegrationRepository.getScomByFqdn(consoleFqdn);
			String mgfqdn=registeredSCOM.getMgFadn();
			logger.info("Mg fqdn.."+mgfqdn);
			credential.setCommunityString(host.getCommuityString());
			credential.setWsmPportNumber(host.getWsmanPort());
			credential.setSnmpportNumber(host.getSnmpPort());
			cred = deviceManager.doDiscoverAndMonitor(host,
					consoleFqdn, credential,
					discoverDeviceHandler, priorityQueue,discoveryMode,mgfqdn,"");
		}catch(Exception e) {
			logger.error("Exception in syncernization with scom." + e);
		}
		return cred;
	}

	@Override
	public Credential getCredentails(String credentialParam,String user, String consoleFqdn, String serviceTag) {
		Credential credential =null;
		List<Credential> credList = new ArrayList<Credential>();
		CredentialType credentialType= new CredentialType();
		credentialType.setType(1);
		try {
			Credential credentialObj =new Credential();
			credentialObj.setType(credentialType);
			credentialObj.setParametersXml(credentialParam);
			credList.add(credentialObj);
			ConnectionProfile connectionProfile=getConnectionProfile(user,consoleFqdn,serviceTag,credList);
			credential=connectionProfile.getCredentialsList().get(0);
		}catch (Exception e) {
			logger.error("Exception in getting credentila object.."+e);
		}
		return credential;
	}

	/**
	 * Replaces the connection profile named by serviceTag. Any profile found by that name with a
	 * positive ID is deleted first, so repeated calls replace the profile rather than add to it.
	 * If the delete succeeds and createOrUpdate then throws, the old profile is gone and null is
	 * returned.
	 */
	public ConnectionProfile getConnectionProfile(String user, String consoleFqdn, String serviceTag,List<Credential> credList) {
		ConnectionProfile connectionProfile =null;
		try {
			ConnectionProfile existingProfile = connectionProfileDAO.findCredentialsByName(serviceTag);
			if (existingProfile != null && existingProfile.getConnectionProfileId() > 0) {
				connectionProfileDAO.deleteConnectionProfile(existingProfile.getConnectionProfileId());
			}
			ConnectionProfile profile = new ConnectionProfile();
			profile.setConsoleFqdn(consoleFqdn);
			profile.setCreatedBy(user);
			profile.setName(serviceTag);
			profile.setCredentialsList(credList);
			profile.setCreationDate(new Date());
			connectionProfile = connectionProfileDAO.createOrUpdate(profile);
		}catch(Exception e) {
			logger.error("Exception in getting connection profile."+e);
		}
		return connectionProfile;
	}

	/**
	 * Loads the named class by reflection and calls its public no-argument constructor. An empty
	 * name, a missing class, a missing constructor or a class that is not a DiscoverDevice all
	 * give null.
	 */
	private DiscoverDevice getClassInstance(String discoveryHandler) {
		if (!StringUtils.isEmpty(discoveryHandler)) {
			try {
				logger.info("creating handler instance for device type " + discoveryHandler);
				Class<?> discoveryClass = Class.forName(discoveryHandler);
				return (DiscoverDevice) discoveryClass.getConstructor().newInstance();
			} catch (Exception ex) {
				logger.error("error creating instance for handler " + discoveryHandler);
				return null;
			}
		}
		return null;
	}
	
	@Override
	public List<String> getServiceTagsTobeDeleted(){
		logger.info("Inside getServiceTagsTobeDeleted>>");
		List<String> removeTagsList=new ArrayList<String>();
		// This is the same list object as the deviceServiceTags field, filled by
		// getScomDiscoveredServerDevices. If no parse has run on this instance, it is empty and
		// every stored tag is returned.
		List deviceServiceTags=getDeviceServiceTags();
		logger.info("Current service  tags.."+deviceServiceTags);
		try {
			List<String> discoveredServiceTags=scomintegrationRepository.getServiceTags();
			Set<String> existingServiceTags=new HashSet<String>();
			existingServiceTags.addAll(discoveredServiceTags);
			logger.info("Previous service tags.."+existingServiceTags);
			if(existingServiceTags.size()>0) {
				Iterator it=existingServiceTags.iterator();
				while(it.hasNext()) {
					String serviceTag=(String) it.next();
					if(!deviceServiceTags.contains(serviceTag)) {
						removeTagsList.add(serviceTag);
					}
				}
				logger.info("service tags to be deleted.."+removeTagsList);
			}
		}catch(Exception e) {
			logger.error("Excpetion in getting deleted service tags list.."+e);
		}
		return removeTagsList;
	}

	@Override
	public List<SCOMDiscoveredDevice> getScomDiscoveredCMCDevices(CredentialParams credParams,String fqdn,String syncViewType) {
		List<SCOMDiscoveredDevice> deviceList = new ArrayList<SCOMDiscoveredDevice>();
		String cmcDiscoverMode="";
		cmcIps.clear();
		String username=null;
		String pwd=null;
		FileReader fileReader=null;
		if(credParams!=null) {
			username=credParams.getDevice().getUserName();
			pwd=credParams.getDevice().getPassword();
		}
		try {
			String res=executeCallDiscoveryJsonScript(fqdn, "Chassis");
			logger.info("result message."+res);
			// The result is only logged. A null result throws NullPointerException here, which the
			// catch swallows, and the file is still read.
			if(!res.toUpperCase().contains("SUCCESS"))
				logger.error("Not able to retrieve SCOM Discovered Chassis.");
		}catch(Exception e) {
			logger.error("Not able to retrieve SCOM Discovered Chassis.");
		}
		try {
			RegisteredSCOM registeredSCOM=scomintegrationRepository.getScomByFqdn(fqdn);
			String mgfqdn=registeredSCOM.getMgFadn();
			String FILENAME = NFS_LOCATION + "/" + mgfqdn+ "/toapp/json/scomdiscovereddevices_CMC.json";
			File discoveredJsonFile=new File(FILENAME);
			if(!discoveredJsonFile.exists()) {
				logger.info("No file is available for sync operation");
				return null;
			}
			JSONParser parser = new JSONParser();
			String jsonSyncDevices="";
			fileReader=new FileReader(FILENAME);
			JSONObject obj = (JSONObject) parser.parse(fileReader);
			JSONObject discMode=(JSONObject) obj.get("discoverymodes");
			cmcDiscoverMode=(String) discMode.get(chassisFeature);
			JSONArray scomdeviceList=(JSONArray) obj.get("cmcdevices");
			Iterator it=scomdeviceList.iterator();
			while(it.hasNext()) {
				SCOMDiscoveredDevice scomDevice=new SCOMDiscoveredDevice();
				JSONObject object=(JSONObject) it.next();
				String cmcServerIp=(String) object.get("ip");
				String deviceKey=(String)object.get("devicekey");
				String portNumber=(String) object.get("portnumber");
				String communityString=(String) object.get("communitystring");
				scomDevice.setIdracIP(cmcServerIp);
				scomDevice.setDeviceType("CMC");
				if(cmcDiscoverMode==null)
					scomDevice.setFeature("Scalable Feature");
				else
					scomDevice.setFeature(cmcDiscoverMode);
				scomDevice.setRegisteredSCOM(registeredSCOM);
				scomDevice.setPortNumber(portNumber);
				scomDevice.setCommunityString(communityString);
				scomDevice.setUpdateDate(new Date());
				// The chassis device key is stored in the serviceTag field, so chassis rows are
				// keyed by that value rather than by a server service tag.
				scomDevice.setServiceTag(deviceKey);
				scomDevice.setMonitorCredential(getMonitorCredential(username,pwd));
				deviceList.add(scomDevice);
				// cmcIps is filled only from this loop. getCMCIPsTobeDeleted compares the
				// repository's chassis IPs against it.
				cmcIps.add(cmcServerIp);
			}
		}catch(ClassCastException e) {
			logger.error("Exception in parsing json object.."+e);
			return null;
		}catch(Exception e) {
			logger.error("No Devices Found."+e);
			return null;
		}finally {
			try {
				if (fileReader!=null) {
					fileReader.close();
				}
			}catch(IOException ex) {}
		}

		return deviceList;

	}
	
	@Override
	public List<SCOMDiscoveredDevice> getScomDiscoveredSwitchDevices(CredentialParams credParams,String fqdn,String syncViewType) {
		List<SCOMDiscoveredDevice> deviceList = new ArrayList<SCOMDiscoveredDevice>();
		String switchDiscoverMode="";
		switchIps.clear();
		String username=null;
		String pwd=null;
		Credential credential=null;
		String communityString=null;
		FileReader fileReader=null;
		if(credParams!=null) {
			username=credParams.getDevice().getUserName();
			pwd=credParams.getDevice().getPassword();
		}
		// This call sits outside the try block, but getDefaultCredentails catches its own
		// exceptions and returns null.
		credential=getDefaultCredentails(DefaultsType.NETWORKSWITCH);
		if(credential!=null) {
			communityString=credential.getCommunityString();
		}
		try {
			String res=executeCallDiscoveryJsonScript(fqdn, "Switch");
			// Unlike the contains checks in the other two parse methods, this check needs the
			// whole last output line to equal SUCCESS, ignoring case. Only the log message depends
			// on it.
			if(!res.toUpperCase().equalsIgnoreCase("SUCCESS"))
				logger.error("Not able to retrieve SCOM Discovered Network Switches.");
		}catch(Exception e) {
			logger.error("Not able to retrieve SCOM Discovered Network Switches.");
		}
		try {
			RegisteredSCOM registeredSCOM=scomintegrationRepository.getScomByFqdn(fqdn);
			String mgfqdn=registeredSCOM.getMgFadn();
			String FILENAME = NFS_LOCATION + "/" + mgfqdn+ "/toapp/json/scomdiscovereddevices_Switch.json";
			File discoveredJsonFile=new File(FILENAME);
			if(!discoveredJsonFile.exists()) {
				logger.error("No Network Switches sync file exists.");
				return null;
			}
			JSONParser parser = new JSONParser();
			String jsonSyncDevices="";
			fileReader=new FileReader(FILENAME);
			JSONObject obj = (JSONObject) parser.parse(fileReader);
			JSONObject discMode=(JSONObject) obj.get("discoverymodes");
			switchDiscoverMode=(String) discMode.get(switchFeature);
			JSONArray scomdeviceList=(JSONArray) obj.get("networkdevices");
			Iterator it=scomdeviceList.iterator();
			while(it.hasNext()) {
				SCOMDiscoveredDevice scomDevice=new SCOMDiscoveredDevice();
				JSONObject object=(JSONObject) it.next();
				String switchIp=(String)object.get("ip");
				String portNumber=(String) object.get("portnumber");
				scomDevice.setIdracIP(switchIp);
				scomDevice.setDeviceType("NetworkSwitch");
				if(switchDiscoverMode==null)
					scomDevice.setFeature("Scalable Feature");
				else
					scomDevice.setFeature(switchDiscoverMode);
				scomDevice.setRegisteredSCOM(registeredSCOM);
				scomDevice.setPortNumber(portNumber);
				scomDevice.setCommunityString(communityString);
				scomDevice.setUpdateDate(new Date());
				scomDevice.setMonitorCredential(getMonitorCredential(username,pwd));
				deviceList.add(scomDevice);
				// switchIps is filled only from this loop and is read by getSwitchIPsTobeDeleted.
				switchIps.add(switchIp);
			}
		}catch(ClassCastException e) {
			logger.error("Exception in parsing json object for network swithc devices.."+e);
			return null;
		}catch(Exception e) {
			logger.error("No Devices Found"+e);
			return null;
		}finally {
			try {
				if (fileReader!=null) {
					fileReader.close();
				}
			}catch(IOException ex) {}
		}
		return deviceList;
	}


	@Override
	public void updateSCOMOverrides(String mgName,String syncViewType) {
		String serverDiscoveryMode=null;
		String chasisDiscoveryMode=null;
		String switchDiscoveryMode=null;
		logger.info("Mg name in update scom overrides.."+mgName);
		String FILENAME=null;
		FileReader fileReader=null;
		try {
			// An unknown view type leaves FILENAME null. new File(null) then throws, and the outer
			// catch logs it.
			if("serverview".equalsIgnoreCase(syncViewType))
				FILENAME= NFS_LOCATION+"/" + mgName+ "/toapp/json/scomdiscovereddevices_Server.json";
			else if("chassisview".equalsIgnoreCase(syncViewType))
				FILENAME= NFS_LOCATION+"/" + mgName+ "/toapp/json/scomdiscovereddevices_CMC.json";
			else if("networkswitchview".equalsIgnoreCase(syncViewType))
				FILENAME= NFS_LOCATION+"/" + mgName+ "/toapp/json/scomdiscovereddevices_Switch.json";
			// The same view-type test picks both the file name here and the parse branch below, so
			// the two can only disagree when the view type is unknown.
			File discoveredJsonFile=new File(FILENAME);
			if(!discoveredJsonFile.exists()) {
				logger.info("File not exist..");
			}else {
				String jsonSyncDevices="";
				JSONParser parser = new JSONParser();
				if("serverview".equalsIgnoreCase(syncViewType)) {
					fileReader=new FileReader(FILENAME);
					JSONObject obj = (JSONObject) parser.parse(fileReader);
					JSONObject discMode=(JSONObject) obj.get("discoverymodes");
					serverDiscoveryMode=(String) discMode.get(serverFeature);
				}
				else if("chassisview".equalsIgnoreCase(syncViewType)) {
					fileReader=new FileReader(FILENAME);
					JSONObject obj = (JSONObject) parser.parse(fileReader);
					JSONObject discMode=(JSONObject) obj.get("discoverymodes");
					chasisDiscoveryMode=(String) discMode.get(chassisFeature);
				}
				else if("networkswitchview".equalsIgnoreCase(syncViewType)) {
					fileReader=new FileReader(FILENAME);
					JSONObject obj = (JSONObject) parser.parse(fileReader);
					JSONObject discMode=(JSONObject) obj.get("discoverymodes");
					switchDiscoveryMode=(String) discMode.get(switchFeature);
				}
			}
			logger.info("serverDiscoveryMode>>"+serverDiscoveryMode);
			logger.info("chasisDiscoveryMode>>>"+chasisDiscoveryMode);
			logger.info("switchDiscoveryMode>>"+switchDiscoveryMode);
			if(serverDiscoveryMode!=null) {
				try {
					SCOMOverrides override=scomintegrationRepository.getOveridesByDeviceType("Server");
					if(override!=null) {
						// "Feature" is removed and the result trimmed, so "Scalable Feature" is
						// stored as "Scalable".
						serverDiscoveryMode=serverDiscoveryMode.replace("Feature", "").trim();
						logger.info("serverDiscoveryMode>>"+serverDiscoveryMode);
						override.setDiscoveryType(serverDiscoveryMode);
						// The override is modified in memory every time, but it is saved only
						// while MonitorDeviceManagerImpl.totalDevices is below 300.
						if(MonitorDeviceManagerImpl.totalDevices.get()<300)
							scomintegrationRepository.saveSCOMOverrides(override);
					}
				}catch (Exception e) {
					logger.error("Exception in updating server overrides.."+e);
				}
			}
			if(chasisDiscoveryMode!=null) {
				try {
					SCOMOverrides override=scomintegrationRepository.getOveridesByDeviceType("Chassis");
					if(override!=null) {
						chasisDiscoveryMode=chasisDiscoveryMode.replace("Feature", "").trim();
						override.setDiscoveryType(chasisDiscoveryMode);
						if(MonitorDeviceManagerImpl.totalDevices.get()<300)
							scomintegrationRepository.saveSCOMOverrides(override);
					}
				}catch(Exception e) {
					logger.error("Exception in updating chassis overrides.."+e);
				}
			}
			if(switchDiscoveryMode!=null) {
				try {
					// The device-type key used for switches is "Network Switches", which differs
					// from the "NetworkSwitch" device type set on parsed switch devices.
					SCOMOverrides override=scomintegrationRepository.getOveridesByDeviceType("Network Switches");
					if(override!=null) {
						switchDiscoveryMode=switchDiscoveryMode.replace("Feature", "").trim();
						override.setDiscoveryType(switchDiscoveryMode);
						if(MonitorDeviceManagerImpl.totalDevices.get()<300)
							scomintegrationRepository.saveSCOMOverrides(override);
					}
				}catch(Exception e){
					logger.error("Exception in updating network switch overrides.."+e);
				}
			}
		}catch(Exception e) {
			logger.error("Exception in updating scom overrides.."+e);
		}finally {
			try {
				if (fileReader!=null) {
					fileReader.close();
				}
			}catch(IOException ex) {}
		}

	}

	@Override
	public void updatePreviousOverrides(String fqdn) {
		String serverDiscoveryMode=null;
		String chasisDiscoveryMode=null;
		String serverDiscInverval=null;
		String chassisDiscInverval=null;
		FileReader fileReader=null;
		logger.info("console fqdn in update previous overrides.."+fqdn);
		try {
			RegisteredSCOM registeredSCOM=scomintegrationRepository.getScomByFqdn(fqdn);
			String mgfqdn=registeredSCOM.getMgFadn();
			String FILENAME=NFS_LOCATION+"/" + mgfqdn+ "/toapp/json/overrideValues.json";
			File discoveredJsonFile=new File(FILENAME);
			if(!discoveredJsonFile.exists()) {
				logger.info("File not exist..");
			}else {
				JSONParser parser = new JSONParser();
				fileReader=new FileReader(FILENAME);
				JSONObject obj = (JSONObject) parser.parse(fileReader);
				JSONObject serverObject=(JSONObject) obj.get("Server");
				serverDiscoveryMode=(String) serverObject.get("Discovery Mode");
				serverDiscInverval=(String) serverObject.get("Interval Seconds");
				JSONObject chassisObject=(JSONObject) obj.get("Chassis");
				chasisDiscoveryMode=(String) chassisObject.get("Discovery Mode");
				chassisDiscInverval=(String) chassisObject.get("Interval Seconds");
			}
			// An override is updated only when both its mode and its interval were found. A
			// half-filled entry is skipped.
			if(serverDiscoveryMode!=null && serverDiscInverval!=null) {
				try {
					SCOMOverrides override=scomintegrationRepository.getOveridesByDeviceType("Server");
					if(override!=null) {
						logger.info("serverDiscoveryMode>>"+serverDiscoveryMode);
						logger.info("serverDiscInverval>>"+serverDiscInverval);
						override.setDiscoveryType(serverDiscoveryMode);
						override.setDiscoveryInterval(serverDiscInverval);
						scomintegrationRepository.saveSCOMOverrides(override);
					}
				}catch (Exception e) {
					logger.error("Exception in updating previous server overrides.."+e);
				}
			}
			if(chasisDiscoveryMode!=null && chassisDiscInverval!=null) {
				try {
					SCOMOverrides override=scomintegrationRepository.getOveridesByDeviceType("Chassis");
					if(override!=null) {
						logger.info("chassis discovery mode.."+chasisDiscoveryMode);
						logger.info("chassis interval time.."+chassisDiscInverval);
						override.setDiscoveryType(chasisDiscoveryMode);
						override.setDiscoveryInterval(chassisDiscInverval);
						scomintegrationRepository.saveSCOMOverrides(override);
					}
				}catch (Exception e) {
					logger.error("Exception in updating previous chassis overrides.."+e);
				}
			}
		}catch(Exception e) {
			logger.error("Exception while updating overrides while upgrading.."+e);
		}finally {
			try {
				if (fileReader!=null) {
					fileReader.close();
				}
			}catch(IOException ex) {}
		}
	}

	@Override
	public void deletePreviousServers(String consoleFqdn){
		logger.info("Inside deletePreviousServers>>");
		List<String> removalTags=getServiceTagsTobeDeleted();
		if(!removalTags.isEmpty())
		{
			try {
				provisioningService.undiscoverServersFromSCOM(removalTags,consoleFqdn);
			}catch(Exception e) {
				logger.error("Exception in deleting existing servers."+e);
			}
		}
	}
	
	public List<String> getCMCIPsTobeDeleted(){
		logger.info("Inside getCMCIPsTobeDeleted>>");
		List<String> removeIpsList=new ArrayList<String>();
		List cmcIps=getCmcIps();
		logger.info("Current cmc IPs.."+cmcIps);
		try {
			List<String> discoveredDevices=scomintegrationRepository.getCMCIps();
			Set<String> existingDevices=new HashSet<String>();
			existingDevices.addAll(discoveredDevices);
			logger.info("Previous cmc ips.."+existingDevices);
			if(existingDevices.size()>0) {
				Iterator it=existingDevices.iterator();
				while(it.hasNext()) {
					String ip=(String) it.next();
					if(!cmcIps.contains(ip)) {
						removeIpsList.add(ip);
					}
				}
				logger.info("cmc ips to be deleted.."+removeIpsList);
			}
		}catch(Exception e) {
			logger.error("Excpetion in getting cmc ip list.."+e);
		}
		return removeIpsList;
	}
	
	/**
	 * Returns the stored switch IPs missing from switchIps, using the same set difference as the
	 * chassis variant. The local switchDeviceIps is the same list object as the field and is used
	 * only in the log line.
	 */
	public List<String> getSwitchIPsTobeDeleted(){
		logger.info("Inside getSwitchIPsTobeDeleted>>");
		List<String> removeIpsList=new ArrayList<String>();
		List switchDeviceIps=getSwitchIps();
		logger.info("Current switch device IPs.."+switchDeviceIps);
		try {
			List<String> discoveredDevices=scomintegrationRepository.getSwitchIps();
			Set<String> existingDevices=new HashSet<String>();
			existingDevices.addAll(discoveredDevices);
			logger.info("Previous switch device ips.."+existingDevices);
			if(existingDevices.size()>0) {
				Iterator it=existingDevices.iterator();
				while(it.hasNext()) {
					String ip=(String) it.next();
					if(!switchIps.contains(ip)) {
						removeIpsList.add(ip);
					}
				}
				logger.info("swtich ips to be deleted.."+removeIpsList);
			}
		}catch(Exception e) {
			logger.error("Excpetion in getting switch ip list.."+e);
		}
		return removeIpsList;
	}

	@Override
	public void deletePreviousCMCDevices(String consoleFqdn) {
		List<String> removalIps=getCMCIPsTobeDeleted();
		List<String> deviceIds=new ArrayList<String>();
		try {
			for(String ip:removalIps) {
				ChassisDevice device=scomintegrationRepository.getChassisDevicesByIp(ip);
				if(device!=null) {
					logger.info("device id.."+device.getDeviceId());
					deviceIds.add(device.getDeviceId().toString());
				}
			}
			if(deviceIds.size()>0) {
				chasismgr.deleteChassisINSCOM(deviceIds,consoleFqdn);
			}
		}catch(Exception e) {
			logger.error("Exception in deleting previous cmc devices.."+e);
		}
	}
	
	@Override
	public void deletePreviousSwitchDevices(String consoleFqdn) {
		List<String> removalIps=getSwitchIPsTobeDeleted();
		List<String> serviceTags=new ArrayList<String>();
		try {
			for(String ip:removalIps) {
				NetworkSwitchDevice device=networkSwitchRepository.getNetworkSwitchByIp(ip);
				if(device!=null) {
					logger.info("device service tag.."+device.getServiceTag());
					serviceTags.add(device.getServiceTag());
				}
			}
			if(serviceTags.size()>0) {
				switchManagementMgr.deleteNetworkSwitchDevice(serviceTags,consoleFqdn);
			}
		}catch(Exception e) {
			logger.error("Exception in deleting previous cmc devices.."+e);
		}
	}
	
	/**
	 * Runs the discovery script against a management server with that server's Windows
	 * credentials. It returns the last line the script printed to stdout, null if it printed
	 * nothing, and "FAILED" if starting or waiting on the process throws. The credential lookup
	 * sits outside the try block, so a null CredentialParams or Windows entry throws to the
	 * caller; every caller in this class catches that.
	 */
	private String executeCallDiscoveryJsonScript(String msfqdn, String deviceType) {
		CredentialParams credentials = deviceManager.getMSCredentials(msfqdn);
		String userName = credentials.getWindows().getUserName();
		String password = credentials.getWindows().getPassword();
		// The resulting argument list is: powershell -File <script> -MSIP <fqdn> -user <name>
		// -password <password> <deviceType>. String.valueOf turns a null value into the text
		// "null".
		String[] cmd = { "powershell", "-File", CALL_SCOM_DISCOVERED_DEVICES,
				MSIP_ARG.trim(), String.valueOf(msfqdn),
				USER_ARG.trim(), String.valueOf(userName),
				PASS_ARG.trim(), String.valueOf(password),
				String.valueOf(deviceType) };
		BufferedReader reader = null;
		BufferedReader errorreader = null;
		String response = null;
		try {
			Process p = Runtime.getRuntime().exec(cmd);
			reader = new BufferedReader(new InputStreamReader(p.getInputStream()));
			errorreader = new BufferedReader(new InputStreamReader(p.getErrorStream()));
			final BufferedReader outReader = reader;
			final BufferedReader errReader = errorreader;
			// A one-element array lets the stdout lambda store the last line, because lambdas may
			// only capture effectively final locals.
			final String[] lastLine = new String[1];
			// Stderr and stdout are drained on their own threads while the script runs, so
			// neither pipe can fill up and block it.
			Thread errThread = new Thread(() -> drainLines(errReader, null));
			Thread outThread = new Thread(() -> drainLines(outReader, lastLine));
			errThread.start();
			outThread.start();
			// After 15 minutes the process is destroyed. The readers then see only what was
			// written before the kill.
			if (!p.waitFor(15, TimeUnit.MINUTES)) {
				// kill the process.
				p.destroy();
			}
			// Joining both reader threads waits until each stream reaches end of input.
			// Thread.join also makes the write to lastLine visible to this thread before it is
			// read.
			errThread.join();
			outThread.join();
			response = lastLine[0];
		} catch (Exception e) {
			logger.error("Error executing powershell" + e.getMessage());
			response="FAILED";
		}
		return response;
	}

	/**
	 * Reads a stream to its end. With a null holder each line is logged as an error line;
	 * otherwise only the most recent line is kept in last[0]. A read failure is logged and ends
	 * the loop, keeping whatever was stored so far.
	 */
	private static void drainLines(BufferedReader r, String[] last) {
		try {
			String line;
			while ((line = r.readLine()) != null) {
				if (last == null)
					logger.info("error: " + line);
				else
					last[0] = line;
			}
		} catch (IOException e) {
			logger.error("Error reading powershell output" + e.getMessage());
		}
	}
	
	@Override
	public Credential getDefaultCredentails(DefaultsType dt) {
		Credential credentail =null;
		try {
			ConnectionProfileDefaults cpDefaults = connectionProfileMgr.findConnectionProfileDefaults(dt);
			if (cpDefaults != null && cpDefaults.getConnectionProfile() != null) {
				logger.info("cpDefaults is not null:" + cpDefaults);
				credentail = cpDefaults.getConnectionProfile().getCredentialsList().get(0);
				logger.info("CPid Is:" + credentail);
			}
		}catch(Exception e) {
			logger.error("Exception in gettig default credentails.."+e);
		}
		return credentail;
	}
}
