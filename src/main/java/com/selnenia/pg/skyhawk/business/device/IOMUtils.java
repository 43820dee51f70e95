package com.selnenia.pg.skyhawk.business.device;

import com.selnenia.pg.skyhawk.business.common.SkyHawkMgmtErrorCode;
import com.selnenia.pg.skyhawk.business.credentialmanager.entity.CredentialEntity;
import com.selnenia.pg.skyhawk.business.entity.ChassisInventory;
import com.selnenia.pg.skyhawk.business.entity.ConnectedSwitch;
import com.selnenia.pg.skyhawk.business.entity.FirmwareInventory;
import com.selnenia.pg.skyhawk.business.entity.IOMInventory;
import com.selnenia.pg.skyhawk.business.infrastructure.InfrastructureDeviceRepository;
import com.selnenia.pg.skyhawk.common.HealthIndicators;
import com.selnenia.pg.skyhawk.common.OperationalStatus;
import com.selnenia.pg.skyhawk.common.PowerState;
import com.selnenia.pg.skyhawk.commons.utilities.SkyHawkUtils;
import com.selnenia.pg.skyhawk.dfm.DFMController;
import com.selnenia.pg.skyhawk.dfm.SkyhawkDfmMapper;
import com.selnenia.pg.skyhawk.dfm.webservice.wnmservice.model.GetConnectivityResponse;
import com.selnenia.pg.skyhawk.iominventory.HealthStatus;
import com.selnenia.pg.skyhawk.iominventory.PowerStatus;
import com.selnenia.pg.skyhawk.iomtemplate.CLIProtocol;
import com.selnenia.pg.skyhawk.iomtemplate.IOMCredential;
import com.selnenia.pg.skyhawk.iomtemplate.SNMPVersion;
import com.selnenia.pg.skyhawk.presentation.webservice.credentialservice.CredentialDTOAssembler;
import com.selnenia.pg.skyhawk.presentation.webservice.credentialservice.model.Credential;
import com.selnenia.pg.skyhawk.presentation.webservice.credentialservice.model.DeviceCredential;
import com.selnenia.pg.skyhawk.presentation.webservice.credentialservice.model.EntityCredential;
import com.selnenia.pg.skyhawk.presentation.webservice.credentialservice.model.IOMCredType;
import com.selnenia.pg.tetris.business.common.SpringUtil;
import com.selnenia.pg.spectre.common.protocol.racadm.RacadmBaseCommand;
import com.selnenia.pg.spectre.commons.exception.RuntimeSpectreException;
import com.selnenia.pg.spectre.utilities.SpectreUtils;

import java.io.StringWriter;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;
import org.springframework.context.ApplicationContext;
import org.w3c.dom.Document;

/**
 *
 * This class provides IOM specific utility calls
 *
 */
public class IOMUtils {
	
	private static final Logger log = Logger.getLogger(IOMUtils.class);
	private static final String GETNICCFG_CMD = "getniccfg";
	private static final String SETNICCFG_CMD = "setniccfg";
	private static final String DEPLOY_CMD = "deploy";
	private static final String GETVERSION_CMD = "getversion";
	private static final  String CONNECTIVITY_ERROR_MSG = "Failed to find connectivity";
	
	static private TransformerFactory transformerFactory = TransformerFactory.newInstance();
	static private Transformer transformer;
	static private ApplicationContext appContext =  null;
	static private InfrastructureDeviceRepository infrastructureDAO = null;
	
	static {
		try {
			transformer = transformerFactory.newTransformer();
		}
		catch (Exception e) {
			log.error("Error getting a Transformer instance: " + e);
		}
		
		transformer.setOutputProperty( OutputKeys.OMIT_XML_DECLARATION, "yes" );
	    transformer.setOutputProperty( OutputKeys.INDENT, "yes" );
	    if(appContext == null )
	    appContext = SpringUtil.getApplicationContext();
	    if(infrastructureDAO == null )
	    infrastructureDAO = (InfrastructureDeviceRepository) appContext.getBean("skyhawkInfrastructureDAO");
	}
	
	/**
	 * 
	 * @param chassisIP 
	 * @param chassisUsername 
	 * @param chassisPassword 
	 * @param device ioa number of device to get info from.  Can be in format such as ioa-1 or ioa-a1
	 * @param isDHCPEnabled used to determine if device returned IP address be DHCP or static assigned.  useful for blade blades assigned addresses
	 * @return IP address in IPv4 format
	 */
	 public static String getIPAddress(String chassisIP, String chassisUsername, String chassisPassword, String device, Boolean isDHCPEnabled) {
				log.debug("Entering getIPAddress()");
				checkInput(chassisIP, chassisUsername, chassisPassword, device);
				String ip = null;
				
				try {
					RacadmBaseCommand racadm = new RacadmBaseCommand(chassisIP, chassisUsername, chassisPassword, false);
					String command = GETNICCFG_CMD + " -m " + device;
					
					for(int i = 0; i < 10; i++){
						String transResponse = executeRacadm(racadm, command);
						int localDHCPEnabled = Integer.parseInt(
								StringUtils.substringBetween(transResponse, "<DHCP_Enabled>", "</DHCP_Enabled>"));
						String localIP = StringUtils.substringBetween(transResponse, "<IP_Address>", "</IP_Address>");
						
						if(null == isDHCPEnabled  || isDHCPEnabled == false){
							//We won't know anything about the validity of provided static IPs.
							ip = localIP;
							break;
						}
						else if(localDHCPEnabled == 1 && localIP != null && localIP.length() > 0 && !StringUtils.equalsIgnoreCase(localIP, "0.0.0.0")){
							//This is a valid DHCP applied IP.
							ip = localIP;
							break;
						}
						else{
							log.debug("Looking for a DHCP assigned IP. Will retry after 30 seconds");
							Thread.sleep(30000L);
						}
					}					
				}
				catch (Exception e) {
					//TODO: Error handling.  Use SkyhawkMgmtErrorCode + namedParams.
					log.error("Error getting IP address: " + e);
					throw new RuntimeSpectreException(SkyHawkMgmtErrorCode.SKYHAWK_DEVICE_GET_IP_FAILED.getErrorCode());
				}
				
				if(null != ip){
					return ip;
				}
				else{
					log.error("Device does not have an IP address");
					throw new RuntimeSpectreException(SkyHawkMgmtErrorCode.SKYHAWK_DEVICE_MISSING_IP.getErrorCode());
				}		       
	 }
	
	
	/**
	 * 
	 * @param chassisIP 
	 * @param chassisUsername 
	 * @param chassisPassword 
	 * @param device ioa number of device to get info from.  Can be in format such as ioa-1 or ioa-a1
	 * @return firmware version of the device
	 */
	 public static String getFirwareVersion(String chassisIP, String chassisUsername, String chassisPassword, String device) {
		log.debug("Entering getFirwareVersion()");
		checkInput(chassisIP, chassisUsername, chassisPassword, device);
		String firmwareVersion = null;
		
		try {
			RacadmBaseCommand racadm = new RacadmBaseCommand(chassisIP, chassisUsername, chassisPassword, false);
			String command = GETVERSION_CMD + " -m " + device;
			String transResponse = executeRacadm(racadm, command);
			firmwareVersion = StringUtils.substringBetween(transResponse, "<FW_Version>", "</FW_Version>");
			if(firmwareVersion != null && firmwareVersion.length() == 1 && firmwareVersion.equalsIgnoreCase(" ")){
				log.debug("<FW_Version> is empty, getting <HW_Version>");
				 firmwareVersion = StringUtils.substringBetween(transResponse, "<HW_Version>", "</HW_Version>");
			}
			log.debug("firmwareVersion is: " + firmwareVersion + ", firmwareVersion.length() is: " + firmwareVersion.length());
			
			return firmwareVersion;
		}
		catch (Exception e) {
			log.error("Error getting firmware version: " + e);
			throw new RuntimeSpectreException(SkyHawkMgmtErrorCode.SKYHAWK_IOM_GET_FIRMWARE_VERSION_FAILED.getErrorCode());
		}
		
	}
	
	 /**
	  * 
	  * @param iomCredential
	  * @return IOMCredential - entity of IOM Credential to be sent to  WNM
	  */
	 public static IOMCredential getWNMIOMCredential(com.selnenia.pg.skyhawk.presentation.webservice.credentialservice.model.IOMCredential iomCredential){
		 IOMCredential wnmIOMCredential = null;
		 if(iomCredential != null){
			 wnmIOMCredential = new IOMCredential();
			 
			 wnmIOMCredential.setCliEnablePassword(iomCredential.getPassword());
			 wnmIOMCredential.setCliPassword(iomCredential.getPassword());
			 wnmIOMCredential.setCliUser(iomCredential.getUserName());
			 if(IOMCredType.TELNET == iomCredential.getType()){
				 wnmIOMCredential.setCliProtocol(CLIProtocol.TELNET);
			 }
			 else if (IOMCredType.SSH == iomCredential.getType()){
				 wnmIOMCredential.setCliProtocol(CLIProtocol.SSH);
			 }
			 else{
				 log.error("Unable to set the Client protocol for WNM");
			 }
			 if(null != iomCredential.getSNMPV1Credentials()){
				 wnmIOMCredential.setSNMPVersion(SNMPVersion.V_1); 
				 wnmIOMCredential.setReadCommunity(StringUtils.isNotBlank(iomCredential.getSNMPV1Credentials().getSnmpV1ReadCommunity()) ? iomCredential.getSNMPV1Credentials().getSnmpV1ReadCommunity() : iomCredential.getSNMPV1Credentials().getSnmpV1WriteCommunity());
				 wnmIOMCredential.setWriteCommunity(iomCredential.getSNMPV1Credentials().getSnmpV1WriteCommunity());
			 }
			 else if (null != iomCredential.getSNMPV2Credentials()){
				 wnmIOMCredential.setSNMPVersion(SNMPVersion.V_2);
				 wnmIOMCredential.setReadCommunity(StringUtils.isNotBlank(iomCredential.getSNMPV2Credentials().getSnmpV2ReadCommunity()) ? iomCredential.getSNMPV2Credentials().getSnmpV2ReadCommunity() : iomCredential.getSNMPV2Credentials().getSnmpV2WriteCommunity());
				 wnmIOMCredential.setWriteCommunity(iomCredential.getSNMPV2Credentials().getSnmpV2WriteCommunity());
			 }
			 else if (null != iomCredential.getSNMPV3Credentials()){
				 // V_3 support need review.
				log.error("Unable to set V_3 as SNMPVersion for WNM. WNM supports V_1 and V_2");
			 }
			 else{
				 log.error("Unable to set  SNMPVersion for WNM during");
			 }
			 
		 }
		 else{
			 log.error("No iomCredential found");
		 }
		
		 return wnmIOMCredential;
	 }
	 
	 /**
	  * 
	  * @param iomInventory : IOMInventory to be populated
	  * @param wnmIOMInventory: This needs to be populated eith WNM Inventroy
	  */
	 public static void populateDBInvFromWNMInv(IOMInventory iomInventory, com.selnenia.pg.skyhawk.iominventory.IOMInventory wnmIOMInventory){
		 /*
		  * 1. Set IP address
		  * 2. Port no
		  */
		 
		 if((null != wnmIOMInventory) && (null != iomInventory) ){
			 if(null != wnmIOMInventory.getManagementIP()){
				 iomInventory.setManagementIP(wnmIOMInventory.getManagementIP());
			 }
			 if(null != wnmIOMInventory.getSystemModel()){
				 iomInventory.setModel(wnmIOMInventory.getSystemModel());
			 }
			 if(null != wnmIOMInventory.getServiceTag()){
				 iomInventory.setServiceTag(wnmIOMInventory.getServiceTag());
			 }
			 if(null != wnmIOMInventory.getPorts()){
				 iomInventory.setPortcount(wnmIOMInventory.getPorts().getPortInfo().size());
			 }
			 if(null != wnmIOMInventory.getLocation()){
				 iomInventory.setLocation(wnmIOMInventory.getLocation());
			 }
			 
			 if(null != wnmIOMInventory.getPowerState()){
				 if (wnmIOMInventory.getPowerState() == PowerStatus.ON){
					 iomInventory.setPowerState(PowerState.ON);
				
				 }
				 else if (wnmIOMInventory.getPowerState() == PowerStatus.OFF){
					 iomInventory.setPowerState(PowerState.OFF);
				 }
				 else if (wnmIOMInventory.getPowerState() == PowerStatus.UNKNOWN){
					 iomInventory.setPowerState(PowerState.UNKNOWN);
				 }
			 }
			 if(null != wnmIOMInventory.getGlobalHealth()){
				 if (wnmIOMInventory.getGlobalHealth() == HealthStatus.GREEN ){
					 iomInventory.setHealth(HealthIndicators.GREEN);

				 }
				 else if (wnmIOMInventory.getGlobalHealth() == HealthStatus.RED ){
					 iomInventory.setHealth(HealthIndicators.RED);
				 }
				 else if (wnmIOMInventory.getGlobalHealth() == HealthStatus.YELLOW ){
					 iomInventory.setHealth(HealthIndicators.YELLOW);
				 }
			}else{
				log.info("IOM HealthStatus not returned by WNM for IOM: "+ iomInventory.getId());
			}
			 
			 if(null != wnmIOMInventory.getFirmwareInfo()){
				if(null != wnmIOMInventory.getFirmwareInfo().getCurrentVersion()){
					//We only support a single firmware.  If the earlier entry exits then update it else create a new one.
					if((null != iomInventory.getFirmwareList()) && (!iomInventory.getFirmwareList().isEmpty()) 
							 && iomInventory.getFirmwareList().size() > 0){					
						iomInventory.getFirmwareList().get(0).setVersion(wnmIOMInventory.getFirmwareInfo().getCurrentVersion());
					}
					else{
						List<FirmwareInventory> currentFirmwareInventory = new ArrayList<FirmwareInventory>();
						FirmwareInventory fw = new FirmwareInventory();
						fw.setName(wnmIOMInventory.getSystemModel());
						fw.setVersion(wnmIOMInventory.getFirmwareInfo().getCurrentVersion());
						currentFirmwareInventory.add(fw);
						iomInventory.setFirmwareList(currentFirmwareInventory);
					}
					 if(null != wnmIOMInventory.getFirmwareInfo().getLastUpdated()){
						 iomInventory.getFirmwareList().get(0).setLastUpdateTime(
								 wnmIOMInventory.getFirmwareInfo().getLastUpdated().toGregorianCalendar().getTime());
					 }
				 }
			 }
			 
		 }
	
		 
	 }
	 /**
	  * 
	  * @param chassisIP 
	  * @param chassisUsername 
	  * @param chassisPassword 
	  * @param device ioa number of device to set.  Can be in format such as ioa-1 or ioa-a1
	  * @param isDHCPEnabled if true will set device for DHCP.  If false, reset network with deviceIP, subnetMask and gateway
	  * @param deviceIP value to assign device IP address
	  * @param deviceSubnet value to assign subnet
	  * @param deviceGateway value to assign gateway address if any
	  * @return IP address in IPv4 format
	  */
	    public static String setIPAddress(String chassisIP, String chassisUsername, String chassisPassword, 
	    		String device, Boolean isDHCPEnabled, String deviceIP, String deviceSubnet, String deviceGateway) {
				log.debug("Entering setIPAddress()");
				checkInput(chassisIP, chassisUsername, chassisPassword, device);
				
				if(null != isDHCPEnabled){
					if(isDHCPEnabled == false){
						if(StringUtils.isBlank(deviceIP) || StringUtils.isBlank(deviceSubnet) || StringUtils.isBlank(deviceGateway)){
							log.error("Static flag is set but one or more fields (IP, subnet, gateway) is invalid");
							throw new RuntimeSpectreException("For static network configuration valid IP address, subnet and gateway values must be input");
						}
					}
				}
				else{
					log.error("DHCP/static network flag is invalid");
					throw new RuntimeSpectreException("DHCP flag must be either true or false");
				}
			
				String command = null;
				
				if(isDHCPEnabled){
					command = SETNICCFG_CMD + " -m " + device + " -d";
				}
				else{
					command = SETNICCFG_CMD + " -m " + device + " -s " + deviceIP + " " + deviceSubnet + " " + deviceGateway;
				}	
				
				try {
					RacadmBaseCommand racadm = new RacadmBaseCommand(chassisIP, chassisUsername, chassisPassword, false);
					executeRacadm(racadm, command);
				}
				catch (Exception e) {
					log.error("Error setting IP address: " + e);
					throw new RuntimeSpectreException(SkyHawkMgmtErrorCode.SKYHAWK_DEVICE_SET_IP_FAILED.getErrorCode());
				}
				
				//Reusing the getIPAddress method for the DHCP scenario.
				if(isDHCPEnabled){
					return getIPAddress(chassisIP, chassisUsername, chassisPassword, device, isDHCPEnabled);
				}
				else{
					//Verify that the static settings are what we expect
					boolean isIPAssigned = verifyStaticIP(chassisIP, chassisUsername, chassisPassword, device, deviceIP) ;
					if(isIPAssigned == true){
						return deviceIP;
					}
					else{						
						log.error("Static IP was not assigned to the device");
						throw new RuntimeSpectreException(SkyHawkMgmtErrorCode.SKYHAWK_DEVICE_STATIC_IP_FAILED.getErrorCode());
					}
				}
				
				
	    }
	    
	
	
	/**
	 * 
	 * @param chassisIP 
	 * @param chassisUsername 
	 * @param chassisPassword 
	 * @param device ioa number of device to get info from.  Can be in format such as ioa-1 or ioa-a1
	 * @return boolean 
	 */
	public static Boolean verifyStaticIP(String chassisIP, String chassisUsername, String chassisPassword, String device, String deviceIP) {
		log.debug("Entering verifyStaticIP()");
		checkInput(chassisIP, chassisUsername, chassisPassword, device);
		
		try {
			RacadmBaseCommand racadm = new RacadmBaseCommand(chassisIP, chassisUsername, chassisPassword, false);
			String command = GETNICCFG_CMD + " -m " + device;
			
			for(int i = 0; i < 10; i++){
				String transResponse = executeRacadm(racadm, command);
				int localDHCPEnabled = Integer.parseInt(
						StringUtils.substringBetween(transResponse, "<DHCP_Enabled>", "</DHCP_Enabled>"));
				String localIP = StringUtils.substringBetween(transResponse, "<IP_Address>", "</IP_Address>");
				
				if(localDHCPEnabled == 0 && StringUtils.equalsIgnoreCase(localIP, deviceIP)){
					//This is what is expected.assigned static IP settings
					return true;
				}
				else{
					log.debug("Looking for static IP settings. Will retry after 30 seconds");
					Thread.sleep(30000L);
				}
			}					
		}
		catch (Exception e) {
			//TODO: Error handling.  Use SkyhawkMgmtErrorCode + namedParams.
			log.error("Error getting IP address: " + e);
			throw new RuntimeSpectreException(SkyHawkMgmtErrorCode.SKYHAWK_DEVICE_GET_IP_FAILED.getErrorCode());
		}
		
		return false;		       
    }
	
	
	/**
	 * 
	 * @param chassisIP 
	 * @param chassisUsername 
	 * @param chassisPassword 
	 * @param device ioa number of device to set.  Can be in format such as ioa-1 or ioa-a1
	 * @param deviceUsername 
	 * @param devicePassword 
	 * @param deviceSNMPReadCommunity 
	 * @param deviceSNMPWriteCommunity 
	 * @param deviceSNMPVersion
	 */
	public static void configureCredentials(String chassisIP, String chassisUsername, String chassisPassword, String device,
			String deviceUsername, String devicePassword, String deviceSNMPReadCommunity, String deviceSNMPWriteCommunity,
			String deviceSNMPVersion) {
			log.debug("Entering configureCredentials()");
			checkInput(chassisIP, chassisUsername, chassisPassword, device);
			//TODO: Check for SNMP write community? check SNMP version
			if(StringUtils.isBlank(deviceUsername) || StringUtils.isBlank(devicePassword) || StringUtils.isBlank(deviceSNMPReadCommunity)){
				log.error("One or more fields (device username, device password, device SNMP RO string) is invalid");
				throw new RuntimeSpectreException("One or more fields (device username, device password, device SNMP RO string) is invalid");
			}			
			String command = DEPLOY_CMD + " -m " + device + " -u " + deviceUsername + " -p " + devicePassword + " -v SNMPv2 " +
					deviceSNMPReadCommunity + " ro";
			try {
				RacadmBaseCommand racadm = new RacadmBaseCommand(chassisIP, chassisUsername, chassisPassword, false);
				racadm.setWaitTime(20);
				racadm.setShowCmdInErrorMsg(false);  // Do not show command in error message to avoid exposing credentials in log files.
				executeRacadm(racadm, command);
			}
			catch (Exception e) {
				log.error("Error configuring credentials: " + e);
				throw new RuntimeSpectreException(SkyHawkMgmtErrorCode.SKYHAWK_DEVICE_CONFIG_CREDS_FAILED.getErrorCode());
			}
	}

	
	/**
	 * 
	 * @param chassisIP 
	 * @param chassisUsername 
	 * @param chassisPassword 
	 * @param device 
	 */
	private static void checkInput(String chassisIP, String chassisUsername, String chassisPassword, String device) {
		if(StringUtils.isBlank(chassisIP) || StringUtils.isBlank(chassisUsername) || 
				StringUtils.isBlank(chassisPassword) || StringUtils.isBlank(device)){
			log.error("One or more fields (chassis IP, chassis username, chassis password, device) is invalid");
			throw new RuntimeSpectreException("One or more fields (chassis IP, chassis username, chassis password, device) is invalid");
		}
	}
	
	/**
	 * 
	 * @param racadm 
	 * @param command 
	 * @return Racadm response
	 * @throws Exception
	 */
	private static String executeRacadm(RacadmBaseCommand racadm, String command) throws Exception {
		
		if(null == racadm || StringUtils.isBlank(command)){
			log.error("One or more input values is invalid");
			throw new RuntimeSpectreException("One or more input values is invalid");
		}
		
		//TODO: Remove password when passed in as a param. Make this code generic.
		log.debug("About to execute racadm command: " + SkyHawkUtils.getCommandForLogging(command));
		
		Document response = racadm.sendRacadmCommand(command);
		StringWriter stringWriter = new StringWriter();
        StreamResult streamResult = new StreamResult(stringWriter);
        DOMSource source = new DOMSource(response);
		synchronized (transformer) {
			transformer.transform(source, streamResult);
		}
		
		String transResponse = stringWriter.toString();
		log.debug("Racadm response: " + transResponse);
		
		return transResponse;
	}
	
	/**
	 * 
	 * @param chassisInventory 
	 * @return DeviceCredential from DB
	 */
	public static DeviceCredential getChassisCredential(ChassisInventory chassisInventory){
		
		CredentialEntity credentialEntity = null;
		Credential credential = null;
		EntityCredential entityCredential = null;
		
		DeviceCredential deviceCredential = null;
		if(null != chassisInventory && null != (credentialEntity = chassisInventory.getCredential())
				&& null != (credential = CredentialDTOAssembler.convertPersistenceObjToPresentation(credentialEntity))
				&& null != (entityCredential = credential.getEntityCredential())
				&& null != (deviceCredential = entityCredential.getChassisCredential())
				&& !StringUtils.isBlank(deviceCredential.getUserName()) && !StringUtils.isBlank(deviceCredential.getPassword())){
			return deviceCredential;
		}
		else{
			log.error("Chassis Credentials not found in DB.");
			throw new RuntimeSpectreException("Chassis Credentials not found in DB.");
		}		
	}
	
	/**
	 * 
	 * @param iomInventory 
	 * @return IOMCredential from DB. If not found will throw exception. It also validates the username and password.
	 */
	public static com.selnenia.pg.skyhawk.presentation.webservice.credentialservice.model.IOMCredential getIOMCredential(IOMInventory	iomInventory){
		
		CredentialEntity iomCredentialEntity = null;
		Credential credential = null;
		EntityCredential iomEntityCredential = null;		
		
		com.selnenia.pg.skyhawk.presentation.webservice.credentialservice.model.IOMCredential iomCredential = null;
		if(null != iomInventory && null != (iomCredentialEntity = iomInventory.getCredential())
				&& null != (credential = CredentialDTOAssembler.convertPersistenceObjToPresentation(iomCredentialEntity))
				&& null != (iomEntityCredential = credential.getEntityCredential())
				&& null != (iomCredential = iomEntityCredential.getIOMCredential())
				&& !StringUtils.isBlank(iomCredential.getUserName()) && !StringUtils.isBlank(iomCredential.getPassword())){
			return iomCredential;
		}
		else{
			log.error("IOM Credentials not found in DB.");
			throw new RuntimeSpectreException("IOM Credentials not found in DB.");
		}		
	}
	
	/**
	 * 
	 * @param dfmIOMInventory
	 *            : This needs to be populated from DFM
	 * @param iomInventory
	 *            : IOMInventory to be populated
	 */
	public static void populateDBInvFromDFMInv(IOMInventory iomInventory, IOMInventory dfmIOMInventory) {
		if ((null != dfmIOMInventory) && (null != iomInventory)) {
			String managmentIP = dfmIOMInventory.getManagementIP();
			if (null != managmentIP) {
				iomInventory.setManagementIP(managmentIP);
			}
			
			String model = dfmIOMInventory.getModel();
			if (null != model) {
				iomInventory.setModel(model);
			}
			
			String serviceTag = dfmIOMInventory.getServiceTag();
			log.debug("populateDBInvFromDFMInv dfmIOMInventory has service tag " + serviceTag);
			
			if (0 != dfmIOMInventory.getPortcount()) {
				iomInventory.setPortcount(dfmIOMInventory.getPortcount());
			}
			
			String location = dfmIOMInventory.getLocation();
			if (null != location) {
				iomInventory.setLocation(location);
			}
			
			PowerState powerState = dfmIOMInventory.getPowerState();
			if (null != powerState) {
				iomInventory.setPowerState(powerState);
			}
			
			HealthIndicators  healthStatus = dfmIOMInventory.getHealth();
			if (null != healthStatus) {
				iomInventory.setHealth(healthStatus);
			}
			
			List<FirmwareInventory> firmwareInv = dfmIOMInventory.getFirmwareList();
			if (null != firmwareInv && firmwareInv.size() > 0) {
				iomInventory.setFirmwareList(firmwareInv);
			}
			
			String hostName = dfmIOMInventory.getHostname();
			if (null != hostName) {
				iomInventory.setHostname(hostName);
			}
			
			String assetTag = dfmIOMInventory.getAssetTag();
			if (null != assetTag) {
				iomInventory.setAssetTag(assetTag);
			}
		}
		
	}
	
	
	/**
	 * Merges the connected switches of the given IOM with those already stored in the DB and saves them.
	 * 
	 * @param iomFromDB
	 */
	public static void createOrUpdateConnectedSwitches(IOMInventory iomFromDB) {
		log.debug("createOrUpdateConnectedSwitches entered");
		Set<ConnectedSwitch> connectedSwitchList = iomFromDB.getConnectedSwitchList();
		if (connectedSwitchList != null && connectedSwitchList.size() > 0) {
			Set<String> connectedSwitchMacList = new HashSet<String>();
			for (ConnectedSwitch connectedSwitch : connectedSwitchList)
				connectedSwitchMacList.add(connectedSwitch.getMacAddress());
			// the switches from DFM are not stored yet: the IOM (held by the task's session) must not name them when the look-up flushes it
			iomFromDB.setConnectedSwitchList(null);

			List<ConnectedSwitch> exitingConnectedSwitchList = null;

			if (connectedSwitchMacList != null && connectedSwitchMacList.size() > 0) {
				exitingConnectedSwitchList = infrastructureDAO.findConnectedSwitchesByMacList(connectedSwitchMacList);
				if (exitingConnectedSwitchList == null) {
					exitingConnectedSwitchList = new ArrayList<ConnectedSwitch>();
				}
			}

			Set<ConnectedSwitch> totalConnectedSwitchListFromDFM = new HashSet<ConnectedSwitch>(
					exitingConnectedSwitchList);
			for (ConnectedSwitch switchFromDFM : connectedSwitchList) {
				boolean shouldAddAsNewSwitch = true;
				for (ConnectedSwitch switchFromDB : exitingConnectedSwitchList) {
					if (!StringUtils.isEmpty(switchFromDB.getMacAddress())
							&& !StringUtils.isEmpty(switchFromDFM.getMacAddress())) {
						if (switchFromDB.getMacAddress().equalsIgnoreCase(switchFromDFM.getMacAddress())) {
							log.debug("updating switch " + switchFromDFM.getMacAddress()
									+ " in exitingConnectedSwitchList");
							switchFromDB.setMacAddress(switchFromDFM.getMacAddress());
							switchFromDB.setDescription(switchFromDFM.getDescription());
							switchFromDB.setName(switchFromDFM.getName());
							shouldAddAsNewSwitch = false;
						}

					}
				}

				if (shouldAddAsNewSwitch) {
					log.debug("new switch " + switchFromDFM.getMacAddress() + " found");
					totalConnectedSwitchListFromDFM.add(switchFromDFM);
				}

			}

			iomFromDB.setConnectedSwitchList(totalConnectedSwitchListFromDFM);
			infrastructureDAO.createConnectedSwitch(totalConnectedSwitchListFromDFM);

		} else
			log.debug("empty connectedSwitchList from DFM");

		log.debug("createOrUpdateConnectedSwitches exit");
	}
	
	/**
	 * Update given IOMInventory with new connectivity params from DFM  
	 * 
	 * @param iomFromDB
	 *            : This is the iom for which the connectivity params needs to
	 *            be read from DFM.
	 * @param iomCredential
	 *            : This is SkyHawk credential object containing entity,device
	 *            level credentials.
	 */
	public static void updateIOAConnectivityinDB(IOMInventory iomFromDB, com.selnenia.pg.skyhawk.presentation.webservice.credentialservice.model.IOMCredential iomCredential) {
		log.info("updateIOAConnectivityinDB entered");
		GetConnectivityResponse response = DFMController.getInstance().getConnectivity(
				iomFromDB.getManagementIP(), iomCredential);
		if (response != null && response.getConnectivities() != null
				&& response.getConnectivities().size() > 0) {
			
			SkyhawkDfmMapper.populateDfmConnectivityToSkyhawk(iomFromDB, response.getConnectivities());
			
			// set the inventoryTime to current UTC time
			Date date = SpectreUtils.getUTCDate();
			iomFromDB.setInventoryTime(date);

			// set the error message to blank
			iomFromDB.setOperationalDetails("");
		}
		else {
			log.info("DFM request to get connectivity for IOA failed.");
			iomFromDB.setOperationalState(
						OperationalStatus.ONBOARDING_ERROR);
			iomFromDB.setOperationalDetails(CONNECTIVITY_ERROR_MSG);
		}
	}
	
	/**
	 * 
	 * @param chassisIP 
	 * @param chassisUsername 
	 * @param chassisPassword 
	 * @param device ioa number of device to get info from.  Can be in format such as ioa-1 or ioa-a1
	 * @return true if DHCP is disabled on the device, i.e. it has a static IP address
	 */
	 public static boolean isStaticIPAddress(String chassisIP, String chassisUsername, String chassisPassword, String device) {
				log.debug("Entering getIPAddress()");
				checkInput(chassisIP, chassisUsername, chassisPassword, device);
				String ip = null;
				
				try {
					RacadmBaseCommand racadm = new RacadmBaseCommand(chassisIP, chassisUsername, chassisPassword, false);
					String command = GETNICCFG_CMD + " -m " + device;
					String transResponse = executeRacadm(racadm, command);
					int localDHCPEnabled = Integer.parseInt(
							StringUtils.substringBetween(transResponse, "<DHCP_Enabled>", "</DHCP_Enabled>"));
					if(localDHCPEnabled != 0){
						return false;
					}
					else{
						return true;
					}
						
					
				}
				catch (Exception e) {
					//TODO: Error handling.  Use SkyhawkMgmtErrorCode + namedParams.
					log.error("Error getting IP address: " + e);
					throw new RuntimeSpectreException(SkyHawkMgmtErrorCode.SKYHAWK_DEVICE_GET_IP_FAILED.getErrorCode());
				}
				
						       
	 }
	 
	 public static void deleteAllOrphanedTORSwitches(String iomGuid){
		 	log.info("deleteAllOrphanedTORSwitches entered");
		 	if(iomGuid != null){
		 		try{
		 	List<ConnectedSwitch> torSwitchesFromDb = infrastructureDAO.findConnectedSwitchesByMacList(null);
	 		for(ConnectedSwitch currSwitch : torSwitchesFromDb) {
	 			System.out.println("  currSwitch = "+ currSwitch.getMacAddress() + " " +currSwitch.getId() + 
	 					" "+(currSwitch.getInventoryList() == null ? 0 : currSwitch.getInventoryList().size()) );
	 			if(currSwitch.getInventoryList() == null || currSwitch.getInventoryList().size() == 0){
	 				log.debug("trying to delete TOR with id : "+ currSwitch.getId());
	 				infrastructureDAO.deleteConnectedSwitch(currSwitch.getId());
	 			}
	 		}
		 	} catch(Exception e){
		 		log.error("got an exception while deleting TOR: "+ e, e);
		 	}
	 	}
	 	log.info("deleteAllOrphanedTORSwitches exit");
	 }
	
	
}
