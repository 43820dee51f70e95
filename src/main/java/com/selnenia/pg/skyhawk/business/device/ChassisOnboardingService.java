/*
 * Onboards a modular chassis by reading its service tag with stored credentials, saving a
 * ChassisInventory record in the PENDING_APPLY_TEMPLATE state, pushing the settings of a READY
 * chassis controller template to the device as racadm configuration commands, and finally running
 * a full inventory. The static manager references are null until initialize() looks them up, and
 * onBoardDevicebyIP uses them directly. setTask and the wiring diagram, IOM and server template
 * setters only take effect if called before onboarding. Settings go out in a fixed order
 * (location, monitoring, network, NTP, power, users, management IP, then the slot-1 password),
 * because the IP and password steps change how later commands reach the device. If any step fails,
 * a record that carries an id is marked ONBOARDING_ERROR with the fault text, and the exception is
 * rethrown.
 */
package com.selnenia.pg.skyhawk.business.device;

import com.selnenia.pg.skyhawk.business.chassiscontrollertemplate.ChassisControllerTemplateMgr;
import com.selnenia.pg.skyhawk.business.common.SkyHawkMgmtErrorCode;
import com.selnenia.pg.skyhawk.business.credentialmanager.CredentialMgr;
import com.selnenia.pg.skyhawk.business.credentialmanager.entity.CredentialEntity;
import com.selnenia.pg.skyhawk.business.entity.ChassisInventory;
import com.selnenia.pg.skyhawk.business.entity.InfrastructureDevice;
import com.selnenia.pg.skyhawk.business.entity.NetworkConfiguration;
import com.selnenia.pg.skyhawk.business.entity.Profile;
import com.selnenia.pg.skyhawk.business.infrastructure.InfrastructureDeviceMgr;
import com.selnenia.pg.skyhawk.business.iomtemplatemanager.IOMTemplateMgr;
import com.selnenia.pg.skyhawk.business.networkconfiguration.IPAddressPoolMgr;
import com.selnenia.pg.skyhawk.business.networkconfiguration.NetworkConfigurationMgr;
import com.selnenia.pg.skyhawk.business.template.entity.Template;
import com.selnenia.pg.skyhawk.common.DeviceType;
import com.selnenia.pg.skyhawk.common.HealthIndicators;
import com.selnenia.pg.skyhawk.common.OperationalStatus;
import com.selnenia.pg.skyhawk.common.TemplateStatus;
import com.selnenia.pg.skyhawk.common.timezone.TimeZoneDto;
import com.selnenia.pg.skyhawk.common.timezone.TimeZoneUtil;
import com.selnenia.pg.skyhawk.commons.utilities.SkyHawkUtils;
import com.selnenia.pg.skyhawk.presentation.webservice.chassiscontrollertemplate.model.ChassisControllerTemplate;
import com.selnenia.pg.skyhawk.presentation.webservice.chassiscontrollertemplate.model.ChassisNTPConfiguration;
import com.selnenia.pg.skyhawk.presentation.webservice.chassiscontrollertemplate.model.ChassisPowerConfiguration;
import com.selnenia.pg.skyhawk.presentation.webservice.chassiscontrollertemplate.model.ChassisUser;
import com.selnenia.pg.skyhawk.presentation.webservice.chassiscontrollertemplate.model.EmailAlertSettings;
import com.selnenia.pg.skyhawk.presentation.webservice.chassiscontrollertemplate.model.RedundancyPolicyType;
import com.selnenia.pg.skyhawk.presentation.webservice.chassiscontrollertemplate.model.TrapSettings;
import com.selnenia.pg.skyhawk.presentation.webservice.chassiscontrollertemplate.service.SpectreFaultMsg;
import com.selnenia.pg.skyhawk.presentation.webservice.credentialservice.CredentialDTOAssembler;
import com.selnenia.pg.skyhawk.presentation.webservice.credentialservice.model.Credential;
import com.selnenia.pg.skyhawk.presentation.webservice.iomservice.model.FabricConnectivityTemplate;
import com.selnenia.pg.tetris.business.common.SpringUtil;
import com.selnenia.pg.spectre.business.task.SpectreBaseSubTask;
import com.selnenia.pg.tetris.common.protocol.command.cmc.EnumModularChassisViewCmd;
import com.selnenia.pg.tetris.common.protocol.command.cmc.entity.ModularChassisViewEntity;
import com.selnenia.pg.tetris.common.protocol.entity.Device;
import com.selnenia.pg.spectre.common.protocol.racadm.RacadmBaseCommand;
import com.selnenia.pg.tetris.commons.exception.CommonErrEnum;
import com.selnenia.pg.spectre.commons.exception.RuntimeSpectreException;
import com.selnenia.pg.spectre.presentation.webservice.SpectreSoapFaultFactory;
import com.selnenia.pg.spectre.utilities.SpectreUtils;

import java.io.StringWriter;
import java.util.Date;
import java.util.List;
import java.util.Set;
import java.util.StringTokenizer;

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
 * This class will implement Onboarding Service for devices
 */
public class ChassisOnboardingService implements DeviceOnboardingService {
	private static final Logger log = Logger
	.getLogger(ChassisOnboardingService.class);

	/**
	 * Spring context used by initialize() to look up the managers. It is static, so every instance
	 * shares it, and it is assigned only while still null.
	 */
	public static ApplicationContext appContext = null;

	/**
	 * These manager references are static and are filled lazily by initialize(). Each stays null
	 * until then, so onboarding before initialize() fails at the first manager call.
	 */
	public static InfrastructureDeviceMgr infrastructureDeviceMgr = null;

	public static ChassisControllerTemplateMgr chassisTemplateMgr = null;

	public static IOMTemplateMgr iomTemplateMgr = null;

	public static NetworkConfigurationMgr networkConfigurationMgr = null;

	/**
	 * Highest user slot that setUsers clears and may fill. Slots 2 to 16 are reset, and slot 1 is
	 * left to the password step in setCredentials.
	 */
	public final static int MAX_CHASSIS_USERS = 16;

	public static IPAddressPoolMgr ipPoolMgr = null;

	private static CredentialMgr credMgr = null;
	
	/**
	 * Existing record found by service tag. It is overwritten on every onBoardDevicebyIP call and
	 * decides whether the record is updated or created.
	 */
	private ChassisInventory chassisFromDB = null;

	/**
	 * Location command prefixes. Callers append a quoted value, so LOC_RACK with rack R12 gives
	 * config -g cfgLocation -o cfgLocationRack "R12".
	 */
	private final String LOC_DATA_CENTER = "config -g cfgLocation -o cfgLocationDataCenter ";
	private final String LOC_CHASSIS_NAME = "setchassisname ";
	private final String LOC_CHASSIS_LOCATION = "setsysinfo -c chassislocation ";
	private final String LOC_AISLE = "config -g cfgLocation -o cfgLocationAisle ";
	private final String LOC_RACK = "config -g cfgLocation -o cfgLocationRack ";
	private final String LOC_RACK_SLOT = "config -g cfgLocation -o cfgLocationRackslot ";

	/**
	 * Network prefixes. The DHCP, DNS-registration, SSH and telnet options get 0 or 1 appended,
	 * and the domain name gets a quoted string.
	 */
	private final String NETWORK_DOMAIN_NAME = "config -g cfglanNetworking -o cfgDNSDomainName ";
	private final String NETWORK_VLAN_ID = "config -g cfglanNetworking -o cfgNicVLanID ";
	private final String NETWORK_VLAN_ENABLE = "config -g cfglanNetworking -o cfgNicVLanEnable ";
	private final String NETWORK_VLAN_IDRAC_ID = "setniccfg -m server-";

	private final String NETWORK_REGISTER_CHASSIS_ON_DNS = "config -g cfglanNetworking -o cfgDNSRegisterRac ";
	private final String NETWORK_DOMAINNAME_DHCP = "config -g cfglanNetworking -o cfgDNSDomainNameFromDHCP ";

	/**
	 * DNS server prefixes used only by setChassisIP, before the chassis address is changed.
	 */
	private final String NETWORK_CHASSIS_PRIMARYDNS = "config -g cfgLanNetworking -o cfgDNSServer1 ";
	private final String NETWORK_CHASSIS_SECONDARYDNS = "config -g cfgLanNetworking -o cfgDNSServer2 ";

	private final String NETWORK_TELNET = "config -g cfgSerial -o cfgSerialTelnetEnable ";
	private final String NETWORK_SSH = "config -g cfgSerial -o cfgSerialSshEnable ";
	
	private final String NETWORK_CHASSISIP = "setniccfg -m chassis -s ";
	
	

	/**
	 * Takes 0 or 1, derived from the template's event-alert flag in setMonitoringSettings.
	 */
	private final String MONITOR_ALERT_ENABLE = "config -g cfgAlerting -o cfgAlertingEnable ";

	/**
	 * These two prefixes already carry the enable value and end in -i, so only a slot index from 1
	 * to 4 is appended.
	 */
	private final String MONITOR_EMAIL_INDEX = "config -g cfgEmailAlert -o cfgEmailAlertEnable 1 -i ";
	private final String MONITOR_CLEAN_INDEX = "config -g cfgEmailAlert -o cfgEmailAlertEnable 0 -i ";
	/**
	 * Address and name prefixes need a quoted value followed by " -i " and the slot index. An
	 * empty quoted value clears the slot.
	 */
	private final String MONITOR_DESTINATION_EMAIL = "config -g cfgEmailAlert -o cfgEmailAlertAddress ";
	private final String MONITOR_DESTINATION_NAME = "config -g cfgEmailAlert -o cfgEmailAlertEmailName ";
	/**
	 * SMTP server and source email prefixes each take one quoted, trimmed value.
	 */
	private final String MONITOR_SMTP_SERVER = "config -g cfgRemoteHosts -o cfgRhostsSmtpServerIpAddr ";
	private final String MONITOR_SMTP_EMAIL = "config -g cfgalerting -o cfgalertingsourceemailname ";

	private final String MONITOR_TRAP_ENABLE = "config -g cfgAlerting -o cfgAlertingEnable ";
	/**
	 * Trap prefixes follow the email pattern: enable or disable plus index, then destination and
	 * community per slot.
	 */
	private final String MONITOR_TRAP_EMAIL_INDEX = "config -g cfgTraps -o cfgTrapsEnable 1 -i ";
	private final String MONITOR_TRAP_CLEANUP_EMAIL_INDEX = "config -g cfgTraps -o cfgTrapsEnable 0 -i ";
	private final String MONITOR_TRAP_DESTINATION_IPADDRESS = "config -g cfgTraps -o cfgTrapsAlertDestIPAddr ";
	private final String MONITOR_TRAP_COMMUNITY_STRING = "config -g cfgTraps -o cfgTrapsCommunityName ";

	// ntp settings
	private final String NTP_ENABLE = "config -g cfgRemoteHosts -o cfgRhostsNtpEnable ";
	/**
	 * No trailing space here: the slot number is appended directly to the option name, so slot 2
	 * gives cfgRhostsNtpServer2 followed by the server.
	 */
	private final String NTP_SERVER = "config -g cfgRemoteHosts -o cfgRhostsNtpServer";
	/**
	 * DATE_TIME takes a yyyymmdd date from formatDate followed by an hhmmss time from formatTime.
	 * TIME_ZONE takes the device zone id found by TimeZoneUtil.
	 */
	private final String DATE_TIME = "setractime -l ";
	private final String TIME_ZONE = "setractime -z ";

	/**
	 * setPowerConfiguration sends at most one of these three cap prefixes, chosen by priority
	 * watts, then BTU, then percent.
	 */
	private final String POWER_CAP_WATTS = "config -g cfgChassisPower -o cfgChassisPowerCap ";
	private final String POWER_CAP_BTU = "config -g cfgChassisPower -o cfgChassisPowerCapBTU ";
	private final String POWER_CAP_PERCENT = "config -g cfgChassisPower -o cfgChassisPowerCapPercent "; 
	/**
	 * Receives the numeric code from mapRedundancyPolicy.
	 */
	private final String POWER_REDUNDANCY_POLICY = "config -g cfgChassisPower -o cfgChassisRedundancyPolicy ";
	private final String PERFORMANCE_OVER_REDUNDANCY = "config -g cfgChassisPower -o cfgChassisPerformanceOverRedundancy ";
	private final String ENABLE_DYNAMIC_PS_ENGAGEMENT = "config -g cfgChassisPower -o cfgChassisDynamicPSUEngagementEnable ";

	/**
	 * Sets the password of user slot 1 only. The new password is appended unquoted.
	 */
	private final String CREDENTIAL_PASSWORD = "config -g cfgUserAdmin -o cfgUserAdminPassword -i 1 ";

	//USERS
	private final String CHASSIS_USERNAME = "config -g cfgUserAdmin -o cfgUserAdminUsername ";
	/**
	 * User prefixes take a quoted value plus " -i " and the slot index.
	 */
	private final String CHASSIS_PASSWORD = "config -g cfgUserAdmin -o cfgUserAdminPassword ";
	private final String CHASSIS_USER_PRIVILEGE = "config -g cfgUserAdmin -o cfgUserAdminPrivilege ";
	/**
	 * Enable and disable prefixes embed the value and end in -i, so only the slot index is
	 * appended.
	 */
	private final String CHASSIS_USER_ENABLE = "config -g cfgUserAdmin -o cfgUserAdminEnable 1 -i ";
	private final String CHASSIS_USER_DISABLE = "config -g cfgUserAdmin -o cfgUserAdminEnable 0 -i ";

	/**
	 * waitChassisIP loops while retry <= MAX_RETRY, so 10 allows 11 attempts, each preceded by a
	 * 30-second sleep.
	 */
	private final int MAX_RETRY = 10;
	/**
	 * Number of addresses requested from the pool when the chassis has none assigned yet.
	 */
	private final int NO_OF_CHASSISIPREQUEST = 1;
	
	/**
	 * Optional GUIDs set before onboarding. Each one is recorded on the chassis record, and the
	 * wiring diagram GUID is also resolved to check that its template exists.
	 */
	private String sIOMWiringDiagramGUID = null;
	private String sIOMTemplateGUID  = null;
	private String sServerTemplateGUID  = null;
	
	/**
	 * Stores the GUID for the next onboarding. The value stays for later calls on the same
	 * instance until it is set again.
	 */
	public void setIOMWiringDiagram(String sGUID){
		sIOMWiringDiagramGUID = sGUID;
	}
	
	public void setServerTemplate(String sGUID){
		sServerTemplateGUID = sGUID;
	}

	public void setIOMTemplate(String sGUID){
		sIOMTemplateGUID = sGUID;
	}
	
	/**
	 * Task and device used only for progress reporting through UpdateTaskStep.
	 */
	private SpectreBaseSubTask task = null;
	private Device device = null;
	
	/**
	 * Progress steps are reported only while both task and device are non-null.
	 */
	@Override
	public void setTask(SpectreBaseSubTask task, Device device)
	{
		this.task = task;
		this.device = device;
	}


	
	/**
	 * Reports a step of the onboarding to the current task, if one is set
	 * @param attribs
	 */
	private void UpdateTaskStep(String ... attribs)
	{
		// Without a task or device, the step is dropped silently, so onboarding works the same
		// without progress reporting.
		if((task!=null)&&(device!=null))
			task.updateTaskStep(device, attribs);
	}
	
	/**
	 * Onboards by the device's management IP, so a null IP ends in the missing-address error of
	 * onBoardDevicebyIP.
	 */
	@Override
	public String onBoardDevice(InfrastructureDevice device, String TemplateID, String CredentialGuid) throws Exception {
		return onBoardDevicebyIP(device.getManagementIP(), TemplateID, CredentialGuid);
	}

	/**
	 * Returns the inventory GUID from ChassisInventoryService.InventoryByIP after every template
	 * step has succeeded. Every failure path ends in an exception. deviceIP is reassigned if the
	 * template gives the chassis a new address.
	 */
	@Override
	public String onBoardDevicebyIP(String deviceIP, String TemplateID , String CredentialGuid) throws Exception {
		log.info("Onboarding Chassis with IP: " + deviceIP + " TemplateID: "
				+ TemplateID + " CredentialGuid: " + CredentialGuid + " WiringScheme: " + sIOMWiringDiagramGUID);
		// One UTC timestamp serves as both template apply time and discovery time. On
		// re-onboarding, the discovery time is replaced by the stored one.
		Date creationDate = SpectreUtils.getUTCDate();
		String serviceTag = null;

		ChassisInventory chassis = null;
		try {
			// Created up front but used only for the final inventory call.
			ChassisInventoryService chassisInventory = new ChassisInventoryService();
			
			// May return null, which the status check below treats like a template that is not
			// ready.
			ChassisControllerTemplate chassisTemplate = chassisTemplateMgr.getChassisControllerTemplate(TemplateID);
			
			FabricConnectivityTemplate wiringScheme = null;
			// The wiring template is looked up only for a non-empty GUID, and the lookup result
			// decides whether the GUID is recorded on the chassis.
			if((sIOMWiringDiagramGUID!=null)&&(sIOMWiringDiagramGUID.length()>0))
				wiringScheme = iomTemplateMgr.getFabricConnectivityTemplate(sIOMWiringDiagramGUID);
			
			// Only a template whose status equals READY is accepted. Any other status is reported
			// through SkyHawkUtils.throwSpectreException as an onboarding error.
			if ((chassisTemplate == null) || (! chassisTemplate.getTemplateStatus().equals(TemplateStatus.READY))) {
				String msg = "No template found or Template is not in ready state";
    	log.error(msg);
    	SkyHawkUtils.throwSpectreException(
    			SkyHawkMgmtErrorCode.SKYHAWK_ONBOARDING_ERROR
    			.getErrorCode(), msg);
			}
			// A null IP skips straight to the missing-address error in the else branch.
			if (deviceIP != null) {
				// This credential (user name, password, certificate check) is used for every
				// command until setCredentials possibly switches to the template credential.
				CredentialEntity credEntity = credMgr.getCredential(CredentialGuid);

				Credential cred = null;
	  		String sUserName = "";;
	  		String sPassword = "";
	  		boolean bCertCheck = false;
	 			cred = CredentialDTOAssembler.convertPersistenceObjToPresentation(credEntity);
	 			sUserName = cred.getEntityCredential().getChassisCredential().getUserName();
	 			sPassword = cred.getEntityCredential().getChassisCredential().getPassword();
	 			bCertCheck = cred.getEntityCredential().getChassisCredential().isCertCheck();
				
		
				EnumModularChassisViewCmd chassisView = null;
				// Querying the chassis view both proves the address and credentials work and
				// supplies the service tag that identifies the chassis.
				chassisView = new EnumModularChassisViewCmd(deviceIP, sUserName, sPassword,bCertCheck);
				ModularChassisViewEntity chassisViewEntity = chassisView.execute();
				
				serviceTag = chassisViewEntity.getServiceTag();
				log.info("Onboarding device with serviceTag: " + serviceTag);

				// Looks up an existing record by service tag to choose between update and create.
				chassisFromDB = infrastructureDeviceMgr.getChassisFromDBByServiceTag(serviceTag);
				// Only a stored chassis that has a service tag and is READY is refused. Records in
				// any other state, such as ONBOARDING_ERROR, are onboarded again and reuse their
				// id.
				if (chassisFromDB != null && chassisFromDB.getServiceTag() != null && chassisFromDB.getOperationalState() == OperationalStatus.READY) {
					log.error("Attempt to reonboard Chassis with servicetag: " + serviceTag + " was rejected.");
					String msg = "Service tag already exists and the chassis is in ready state";
		    	log.error(msg);
		    	SkyHawkUtils.throwSpectreException(
		    			SkyHawkMgmtErrorCode.SKYHAWK_REONBOARDING_NOT_ALLOWED
		    			.getErrorCode(), msg);
				}

				if ((serviceTag != null) && (chassisTemplate != null)) {
					// A fresh record is built each time. For a known chassis, it takes over the
					// stored id and inventory lists below instead of editing the stored object.
					chassis = new ChassisInventory();
					chassis.setServiceTag(serviceTag);
					// Remains PENDING_APPLY_TEMPLATE while settings are pushed. The catch block
					// changes it to ONBOARDING_ERROR on failure.
					chassis.setOperationalState(OperationalStatus.PENDING_APPLY_TEMPLATE);
					chassis.setDevice(DeviceType.CHASSIS);
						
	    		// Only the id of the template's credential is set here. setCredentials later loads
	    		// the full credential by this id.
	    		CredentialEntity credEntityTemplate = new CredentialEntity();
	    		credEntityTemplate.setId(chassisTemplate.getCredentialsRef());
	    		chassis.setCredential(credEntityTemplate);
						
					chassis.setHealth(HealthIndicators.UNKNOWN);
					chassis.setTemplateApplyTime(creationDate);
					chassis.setDiscoveryTime(creationDate);
					chassis.setManagementIP(deviceIP);
					// The template's network configuration reference is stored as the management
					// network. setChassisIP uses the same reference to pick an address.
					chassis.setManagementNetwork(chassisTemplate.getNetworkConfigRef());
					// Each optional template reference is recorded as a Template holding only its
					// id.
					if(wiringScheme!=null){
			    		Template wiringDTO = new Template();
			    		wiringDTO.setId(sIOMWiringDiagramGUID);
			    		chassis.setWiringDiagram(wiringDTO);
					}
					if(sIOMTemplateGUID!=null){
			    		Template iomTemplateDTO = new Template();
			    		iomTemplateDTO.setId(sIOMTemplateGUID);
			    		chassis.setIomTemplate(iomTemplateDTO);
					}
					if(sServerTemplateGUID!=null){
			    		Template serverTemplateDTO = new Template();
			    		serverTemplateDTO.setId(sServerTemplateGUID);
			    		chassis.setServerTemplate(serverTemplateDTO);
					}
						
			    	// The profile stores the template data serialized to a string plus the
			    	// template id, linking the chassis to the template applied.
			    	Profile profile = new Profile();
			    	profile.setDevice(chassis);
			    	profile.setProfileData(chassisTemplateMgr.convertModelToString(chassisTemplate.getTemplateData()));
				    	
					Template templateDTO = new Template();
					templateDTO.setId(TemplateID);
			    		profile.setTemplate(templateDTO);

			    		// Re-onboarding keeps the stored id, discovery time and profile id, and
			    		// copies the stored inventory lists onto the new object, which
			    		// updateChassis then receives.
			    		if(chassisFromDB != null){
			    			chassis.setId(chassisFromDB.getId());
			    			chassis.setDiscoveryTime(chassisFromDB.getDiscoveryTime());
			    			if(chassisFromDB.getProfile() != null){
			    				profile.setId(chassisFromDB.getProfile().getId());
			    			} else {
			    				// A known chassis without a profile gets its profile created
			    				// before the chassis update, and that profile is then attached.
			    				log.info("Chassis with servicetag: " + serviceTag + " does not have a proifle. Onboarding will create a new profile.");
			    				infrastructureDeviceMgr.CreateOrUpdateProfile(profile);
			    			}
			    			chassis.setProfile(profile);
			    			chassis.setPowerSupplyInventoryList(chassisFromDB.getPowerSupplyInventoryList());
			    			chassis.setIkvmInventoryList(chassisFromDB.getIkvmInventoryList());
			    			chassis.setFirmwareList(chassisFromDB.getFirmwareList());
			    			chassis.setChassisControllerInventoryList(chassisFromDB.getChassisControllerInventoryList());
			    			infrastructureDeviceMgr.updateChassis(chassis);
			    		} else {
			    			// First-time onboarding creates the record with its new profile.
			    			chassis.setProfile(profile);
			    			infrastructureDeviceMgr.createChassis(chassis);
			    		}


					// set Location settings
					setLocationSettings(chassisTemplate, deviceIP, sUserName, sPassword, bCertCheck, chassis);
					
					// set monitoring settings
					setMonitoringSettings(chassisTemplate, deviceIP, sUserName,
							sPassword, bCertCheck, chassis);
					
					// set network settings
					setNetworkSettings(chassisTemplate, deviceIP, sUserName,
							sPassword, bCertCheck, chassis);

					// set NTP setting
					setNTPConfiguration(chassisTemplate, deviceIP,  sUserName,
							sPassword, bCertCheck);
					
					// set power configuration
					setPowerConfiguration(chassisTemplate, deviceIP,	sUserName,
							sPassword, bCertCheck);
					
					// set users
					setUsers(chassisTemplate, deviceIP, sUserName,
							sPassword, bCertCheck);
					
					// set New Chassis IP
					String newChassisIP = setChassisIP(chassisTemplate, deviceIP, sUserName,
							sPassword, bCertCheck, TemplateID, chassis);
					// setChassisIP returns either the configured static address or the original
					// one. When the two differ (ignoring case), every later step uses the new
					// address, and waitChassisIP must reach the chassis there before onboarding
					// continues.
					if((newChassisIP!=null)&&(newChassisIP.compareToIgnoreCase(deviceIP)!=0)){
						deviceIP = newChassisIP;	
						boolean bWaitSuccessful = waitChassisIP(deviceIP, sUserName, sPassword, bCertCheck);
						if (!bWaitSuccessful) {
							SkyHawkUtils.throwSpectreException(
									SkyHawkMgmtErrorCode.SKYHAWK_COMMUNICATION_ERROR_POST_IP_SET.getErrorCode(),
									deviceIP);
						}
					}
					
					// set credentials
					Credential credTemplate = null;
					// Runs after the address change so the password is set at the current address.
					// If a password was set, the template credential replaces the old one for the
					// final inventory.
					credTemplate = setCredentials(chassisTemplate, deviceIP, sUserName,
							sPassword, bCertCheck, chassis);
					// The old user name, password and certificate flag are kept whenever no
					// credential came back.
					if((credTemplate != null) && (credTemplate.getEntityCredential()!=null)&&(credTemplate.getEntityCredential().getChassisCredential()!=null)) {
						sUserName = credTemplate.getEntityCredential().getChassisCredential().getUserName();
						sPassword = credTemplate.getEntityCredential().getChassisCredential().getPassword();
						bCertCheck = credTemplate.getEntityCredential().getChassisCredential().isCertCheck();
					}
					
					// Final inventory over the possibly new address and credential. Its GUID is
					// the method's result.
					String chassisInvGUID = chassisInventory.InventoryByIP(chassis, deviceIP, sUserName, sPassword, bCertCheck, true);
					return chassisInvGUID;
				}

				// Reached when the chassis view gave no service tag. The error is raised with the
				// text "Default" rather than msg.
				String msg = "Servicetag for the chassis " + deviceIP + "not found";
				log.error(msg);
				SkyHawkUtils.throwSpectreException(
						SkyHawkMgmtErrorCode.SKYHAWK_ONBOARDING_SERVICETAG_NOT_FOUND
								.getErrorCode(), "Default");
			} else {
				String msg = "IP address of the chassis is not found";
	    	    log.error(msg);
	    	    SkyHawkUtils.throwSpectreException(
	    			SkyHawkMgmtErrorCode.SKYHAWK_ONBOARDING_ERROR
	    					.getErrorCode(), msg);
			}

		} catch (Exception e) {
			// The catch covers every step above, including errors raised deliberately in this
			// method.
			log.error("Error in onboarding", e);
			String sErrorMsg = "";
			// For RuntimeSpectreException, the fault's message and details become the stored error
			// text, unless the fault id equals UnknownException or the message is null.
			if (e instanceof RuntimeSpectreException) {
				SpectreFaultMsg msg = new SpectreFaultMsg(null, SpectreSoapFaultFactory
						.getInstance().createFaultInstance(e));
				if(msg != null) {
					if(msg.getFaultInfo() != null && msg.getFaultInfo().getID() != CommonErrEnum.UnknownException.toInt() && msg.getFaultInfo().getMessage() != null) {
						sErrorMsg = msg.getFaultInfo().getMessage();
						sErrorMsg = sErrorMsg + " " + msg.getFaultInfo().getDetails();
					}
				}
			}
			
			// Otherwise the exception's own message is used.
			if(sErrorMsg == null || sErrorMsg.length()==0) {
				sErrorMsg = e.getMessage();
			}
			
    			// Only a record that carries a non-empty id is marked ONBOARDING_ERROR and
    			// updated. The original exception is rethrown in every case.
    			if (chassis!=null && chassis.getId()!=null && chassis.getId().length()>0) {
    				chassis.setOperationalState(OperationalStatus.ONBOARDING_ERROR);
    				chassis.setOperationalDetails(sErrorMsg);
    		
    				infrastructureDeviceMgr.updateChassis(chassis);
    			}
			throw e;
		}
		return null;
	}

	/**
	 * Polls the new address by running the chassis view command after a 30-second sleep. Returns
	 * true on the first success and false once all attempts fail. With MAX_RETRY 10, that is at
	 * most 11 attempts, about 330 seconds of sleep.
	 */
	private boolean waitChassisIP(String deviceIP, String sUserName,String sPassword, boolean bCertCheck){
		boolean ipDelay = false;
		int retry = 0;
		while (retry <= MAX_RETRY) {
			try {
				Thread.sleep(30000);
				EnumModularChassisViewCmd chassisView1 = new EnumModularChassisViewCmd(deviceIP,sUserName,sPassword,bCertCheck);
				chassisView1.execute();
				ipDelay = true;
				return ipDelay;
			} catch (Exception e) {
				log.info("waiting to set new chassis IP: retry " + retry);
				retry++;
			}
		}
		return ipDelay;
	}

	/**
	 * Applies DNS servers and a pool-assigned static address from the template's network
	 * configuration, returning the address the chassis should now use. The original deviceIP comes
	 * back when there is no configuration reference or configuration, DHCP is used, the chassis
	 * has no id, or the pool does not yield exactly one address.
	 */
	private String setChassisIP(ChassisControllerTemplate chassisTemplate, String deviceIP, String sUserName,
			String sPassword, boolean bCertCheck, String TemplateID, ChassisInventory chassis) throws Exception {

		String newIP = deviceIP;
			try {
			boolean isIPStatic = false;
			String IPGateway = null;
			String IPMask = null;
			String primaryDNS = "";
			String secondaryDNS = "";

				if (chassisTemplate.getNetworkConfigRef() == null) {
					log.info("There is no network configurationReference GUID in template to set chassis IP");
					return newIP;
				}
				NetworkConfiguration networkConfig = networkConfigurationMgr.findNetworkConfigurationById(chassisTemplate.getNetworkConfigRef());
			
				if(networkConfig != null){
					// The network step is reported as soon as a configuration is found, even if no
					// command ends up being sent.
					UpdateTaskStep("CHASSIS_STATICIP");
					isIPStatic = networkConfig.isStatic();
					IPGateway = networkConfig.getGateway();
					IPMask = networkConfig.getSubnet();
					primaryDNS = networkConfig.getPrimaryDNS();
					secondaryDNS = networkConfig.getSecondaryDNS();
					
					Set<String> ipAddress = null;
					// Pool addresses are keyed by chassis id, so a static address is only possible
					// once the record has an id.
					if (isIPStatic && chassis.getId() != null) {
						// A previously assigned address is reused, so a re-onboarded chassis gets
						// the same address. Only when none exists is one new address requested
						// from the pool.
						ipAddress = ipPoolMgr.getIPAddressesAssignedToGUID(chassis.getId(), chassisTemplate.getNetworkConfigRef());
						if(ipAddress.isEmpty()){
							ipAddress = ipPoolMgr.assignIPAddresses(chassisTemplate.getNetworkConfigRef(), chassis.getId(), NO_OF_CHASSISIPREQUEST);
						}
					
						// Exactly one address is required, so the loop below runs once.
						if (!ipAddress.isEmpty() && ipAddress.size()==1) {
						 	for(String ip : ipAddress){
						 		// DNS servers are set through the current address before it
						 		// changes. Each value is trimmed and sent unquoted.
						 		if (StringUtils.isNotEmpty(primaryDNS)) {
									log.info("setting primaryDNS: " + primaryDNS);
									primaryDNS = StringUtils.trim(primaryDNS);
									setRacadmChassisSettings(deviceIP,
											sUserName, sPassword, NETWORK_CHASSIS_PRIMARYDNS
												+ primaryDNS, bCertCheck, true);
									log.info("after setting PrimaryDNS: " + primaryDNS);
								}
								if (StringUtils.isNotEmpty(secondaryDNS)) {
									log.info("setting primaryDNS: " + secondaryDNS);
									secondaryDNS = StringUtils.trim(secondaryDNS);
									setRacadmChassisSettings(deviceIP,
											sUserName, sPassword, NETWORK_CHASSIS_SECONDARYDNS
												+ secondaryDNS, bCertCheck, true);
									log.info("after setting SecondaryDNS: " + secondaryDNS);
								}
					 		
								// The address changes only when address, gateway and mask are all
								// non-empty. Otherwise DNS may have been set while newIP stays at
								// deviceIP.
								if (StringUtils.isNotEmpty(ip)
										&& StringUtils.isNotEmpty(IPGateway)
										&& StringUtils.isNotEmpty(IPMask)) {
									ip = StringUtils.trim(ip);
									log.info("setting ChassisIPAddress: " + ip);
									IPGateway = StringUtils.trim(IPGateway);
									IPMask = StringUtils.trim(IPMask);
									setRacadmChassisSettings(deviceIP,
										sUserName, sPassword,
										NETWORK_CHASSISIP + "\"" + ip + "\""
											+ " " + IPMask + " " + IPGateway,
										bCertCheck, true);
									newIP = ip;
									// The in-memory record takes the new address so the later
									// inventory and error update carry it.
									chassis.setManagementIP(newIP);
									log.info("after setting ChassisIPAddress: " + newIP);
								}
						 	}
					 	}
					}
				}

				return newIP;
			} catch (Exception e) {
				 log.error("setChassisIPAddress failed", e);
				throw e;
			}
		}

	/**
	 * Maps the template policy to the numeric code sent to the chassis: NO_REDUNDANCY 0,
	 * AC_REDUNDANCY 1, POWER_SUPPLY_REDUNDANCY 2, and -1 for any other value.
	 */
	private int mapRedundancyPolicy(RedundancyPolicyType policy) {
		if (policy == RedundancyPolicyType.NO_REDUNDANCY)
			return 0;
		else if (policy == RedundancyPolicyType.AC_REDUNDANCY)
			return 1;
		else if (policy == RedundancyPolicyType.POWER_SUPPLY_REDUNDANCY)
			return 2;
		else
			return -1;
	}
	/**
	 * Sets the slot-1 password from the credential referenced by the chassis record. It returns
	 * that credential when a password was sent, or null when nothing changed, which tells the
	 * caller whether to switch credentials.
	 */
	private Credential setCredentials(
			ChassisControllerTemplate chassisTemplate, String deviceIP,
			String sUserName, String sPassword, boolean bCertCheck, ChassisInventory chassis) throws Exception {
			try {
			Credential cred = null;
				// With no credential reference, or an empty id, the step is skipped and the old
				// credential stays in use.
				if (chassis == null || chassis.getCredential() == null) {
					log.info("There is no credential settings in template");
					return null;
				}
				if(StringUtils.isNotEmpty(chassis.getCredential().getId()) == false){
					return null;
				}
				UpdateTaskStep("CHASSIS_CREDENTIAL");
				
		    // Loads the template credential. Its password and certificate flag come from its
		    // chassis credential part.
		    CredentialEntity credEntity = credMgr.getCredential(chassis.getCredential().getId());

				String templatePassword = "";
				boolean check = false;
			    
		    cred = CredentialDTOAssembler.convertPersistenceObjToPresentation(credEntity);
		    templatePassword = cred.getEntityCredential().getChassisCredential().getPassword();
		    check = cred.getEntityCredential().getChassisCredential().isCertCheck();
		
		    // Only a CHASSIS-type credential with a non-empty password is applied. The command
		    // authenticates with the old user name and password but uses the new credential's
		    // certificate flag, and it passes false for bShowCmdInErrorMsg.
		    if(StringUtils.isNotEmpty(templatePassword) && cred.getCredentialType() == DeviceType.CHASSIS) {
					log.info("setting password for root user");
					setRacadmChassisSettings(deviceIP, sUserName, sPassword,
							CREDENTIAL_PASSWORD + templatePassword, check, false);
					log.info("after setting the new password");
					return cred;
				}
				return null;
			} catch (Exception e) {
				 log.error("setCredentialConfiguration failed", e);
				throw e;
			}
		}

	/**
	 * Rewrites email alert and SNMP trap settings: all four slots of each kind are cleared, the
	 * alert flag is set, and slots are refilled only when alerting is on. The step is skipped if
	 * the template has no events section.
	 */
	private void setMonitoringSettings(
			ChassisControllerTemplate chassisTemplate, String deviceIP,
			String sUserName, String sPassword, boolean bCertCheck, ChassisInventory chassis) throws Exception {
		boolean isAlert = false;
			try {
				if (chassisTemplate.getTemplateData() == null
						|| chassisTemplate.getTemplateData().getChassisControllerEvents() == null) {
					log.info("There is no monitor settings in template");
					return;
				}
				UpdateTaskStep("CHASSIS_MONITOR");
				int alert = 0;
				// A null alert flag counts as disabled, so the slots are cleared and left empty.
				if (chassisTemplate.getTemplateData().getChassisControllerEvents().isEnableChassisControllerEventAlerts() != null) {
					isAlert = chassisTemplate.getTemplateData().getChassisControllerEvents().isEnableChassisControllerEventAlerts();
				}

				List<EmailAlertSettings> emailAlertSettings = chassisTemplate.getTemplateData().getChassisControllerEvents().getEmailAlertSettings();
				String smtpServer = "";
				String smtpEmail = "";


				// Without SMTP settings, both values stay empty and no SMTP command is sent.
				if (chassisTemplate.getTemplateData().getChassisControllerEvents().getSMTPSettings() != null) {
					smtpServer = chassisTemplate.getTemplateData().getChassisControllerEvents().getSMTPSettings().getSMTPServer();
					smtpEmail = chassisTemplate.getTemplateData().getChassisControllerEvents().getSMTPSettings().getSourceEmail();
				}
				List<TrapSettings> trapSettings = chassisTemplate.getTemplateData().getChassisControllerEvents().getTrapSettings();

				// All four email slots are disabled and emptied first, so entries from an earlier
				// configuration do not survive.
				for (int i = 1; i <= 4; i++) {
					// clean email settings first
					log.info("setting MonitorEmailIndex cleanup: " + i);
					setRacadmChassisSettings(deviceIP, sUserName,sPassword, MONITOR_CLEAN_INDEX + i, bCertCheck, true);
					log.info("setting MonitorDestinationEmailCleanup: " + i);
					setRacadmChassisSettings(deviceIP, sUserName, sPassword, MONITOR_DESTINATION_EMAIL + "\"\"" + " -i " + i, bCertCheck, true);
					log.info("setting MonitorDestinationNameCleanup: " + i);
					setRacadmChassisSettings(deviceIP, sUserName, sPassword, MONITOR_DESTINATION_NAME + "\"\"" + " -i " + i, bCertCheck, true);
				}

				// Alerting enable here
				if (isAlert) {
					alert = 1;
				}
				log.info("setting MonitorAlertEnable: " + alert);
				// Sends 0 or 1 depending on whether the template enables event alerts.
				setRacadmChassisSettings(deviceIP, sUserName, sPassword, MONITOR_ALERT_ENABLE + alert, bCertCheck, true);

				// now set alerting email settings
				int index = 0;
				// Slot numbers count only entries with a destination email. For example, entries
				// a, blank and b fill slots 1 and 2, keeping slots contiguous from 1.
				if (alert == 1 && emailAlertSettings != null) {
					for (EmailAlertSettings m : emailAlertSettings) {
						if (m != null && StringUtils.isNotEmpty(m.getDestinationEmail())) {
							index++;
							log.info("setting MonitorEmailIndex: " + index);
							setRacadmChassisSettings(deviceIP, sUserName, sPassword, MONITOR_EMAIL_INDEX + index, bCertCheck, true);
							log.info("setting MonitorDestinationEmail: " + m.getDestinationEmail().trim());
							setRacadmChassisSettings(deviceIP, sUserName, sPassword, MONITOR_DESTINATION_EMAIL + "\"" + m.getDestinationEmail().trim() + "\"" + " -i " + index, bCertCheck, true);
							log.info("setting MonitorDestinationName: " + StringUtils.trim(m.getName()));
							// The display name is optional. When it is empty, the slot keeps the
							// empty name written during cleanup.
							if (StringUtils.isNotEmpty(m.getName())) {
								setRacadmChassisSettings(deviceIP, sUserName, sPassword, MONITOR_DESTINATION_NAME + "\"" + m.getName().trim() + "\"" + " -i " + index, bCertCheck, true);
							}
						}
					}
				}

				// smtp settings
				if (smtpServer != null && smtpServer.length() > 0) {
					log.info("setting SMTP Server: " + smtpServer);
					setRacadmChassisSettings(deviceIP, sUserName, sPassword, MONITOR_SMTP_SERVER + "\"" + smtpServer.trim() + "\"", bCertCheck, true);
				}

				if (smtpEmail != null && smtpEmail.length() > 0) {
					log.info("setting SMTP Server: " + smtpEmail);
					setRacadmChassisSettings(deviceIP, sUserName, sPassword, MONITOR_SMTP_EMAIL + "\"" + smtpEmail.trim() + "\"", bCertCheck, true);
				}

				// now set trap settings
				if (isAlert) {
					alert = 1;
				}
				log.info("setting MonitorTrapEnable: " + alert);
				// Trap alerting is driven by the same template flag as email alerting.
				setRacadmChassisSettings(deviceIP, sUserName, sPassword, MONITOR_TRAP_ENABLE + alert, bCertCheck, true);

				int trapIndex = 0;
				// All four trap slots are disabled and their destination and community cleared
				// before refilling.
				for (int i = 1; i <= 4; i++) {
					// clean email settings first
					log.info("setting MonitorTrapIndexcleanup: " + i);
					setRacadmChassisSettings(deviceIP, sUserName,sPassword, MONITOR_TRAP_CLEANUP_EMAIL_INDEX + i, bCertCheck, true);

					log.info("setting MonitorTrapDestinationIPaddressCleanup: " + i);
					setRacadmChassisSettings(deviceIP, sUserName,sPassword, MONITOR_TRAP_DESTINATION_IPADDRESS + "\"\"" + " -i " + i, bCertCheck, true);
					log.info("setting MonitorTrapCommunityStringCleanup: " + i);
					setRacadmChassisSettings(deviceIP, sUserName,sPassword, MONITOR_TRAP_COMMUNITY_STRING + "\"\"" + " -i " + i, bCertCheck, true);
				}

				// now set trap settings
				if (alert == 1 && trapSettings != null) {
					// As with email, only entries with a destination take a slot, numbered from 1
					// upward. The community string is written only when non-empty.
					for (TrapSettings m : trapSettings) {
						if (m != null && StringUtils.isNotEmpty(m.getDestination())) {
							trapIndex++;
							log.info("setting MonitorTrapEmailIndex: " + trapIndex);
							setRacadmChassisSettings(deviceIP, sUserName,sPassword, MONITOR_TRAP_EMAIL_INDEX + trapIndex, bCertCheck, true);

							log.info("setting MonitorTrapDestinationIPAddress: " + m.getDestination().trim());
							setRacadmChassisSettings(deviceIP, sUserName, sPassword, MONITOR_TRAP_DESTINATION_IPADDRESS + "\"" + m.getDestination().trim() + "\"" + " -i " + trapIndex, bCertCheck, true);
							log.info("setting MonitorTrapDCommunityName: " + StringUtils.trim(m.getCommunityString()));
							if (StringUtils.isNotEmpty(m.getCommunityString())) {
								setRacadmChassisSettings(deviceIP, sUserName, sPassword, MONITOR_TRAP_COMMUNITY_STRING + "\"" + m.getCommunityString().trim() + "\"" + " -i " + trapIndex, bCertCheck, true);
							}
						}
					}
				}

			} catch (Exception e) {
				 log.error("chassis onboarding failed during monitor settings", e);
				throw e;
			}
		}

	/**
	 * Sends the DHCP domain-name flag, the static domain name, DNS registration, SSH and telnet
	 * flags as racadm commands. The step is skipped if the template has no networking section.
	 */
	private void setNetworkSettings(
			ChassisControllerTemplate chassisTemplate, String deviceIP,
			String sUserName, String sPassword, boolean bCertCheck, ChassisInventory chassis) throws Exception {
			try {

				int vlanEnabled = 0;
				int registerDNS = 0;
				int domainDHCP = 0;
				int ssh = 0;
				int telnet = 0;
				int idracEnabled = 0;
				int IdracVLAN = 0;
				boolean idracVLANEnabled = false;
				
				if (chassisTemplate.getTemplateData() == null
						|| chassisTemplate.getTemplateData().getChassisNetworking() == null) {
					log.info("There is no network settings in template");
					return;
				}
				UpdateTaskStep("CHASSIS_NETWORK");

				// Get VLAN setting for iDRAC
				idracVLANEnabled = chassisTemplate.getTemplateData().getChassisNetworking().isIDRACVLANEnabled();
				if (chassisTemplate.getTemplateData().getChassisNetworking().getIDRACVLAN() != null) {
					IdracVLAN = chassisTemplate.getTemplateData().getChassisNetworking().getIDRACVLAN();
				}

				// Get domain name
				String chassiDomainName = chassisTemplate.getTemplateData().getChassisNetworking().getDNSDomainName();

				// Get VLAN settings for Network module
				int chassisVLAN = 0;
				chassisTemplate.getTemplateData().getChassisNetworking().isChassisControllerVLANEnabled(); 
				if (chassisTemplate.getTemplateData().getChassisNetworking().getChassisVLAN() != null) {
					chassisVLAN = chassisTemplate.getTemplateData().getChassisNetworking().getChassisVLAN();
				}

				boolean isRegisterChassisOnDNS = chassisTemplate.getTemplateData().getChassisNetworking().isRegisterChassisOnDNS();
				boolean isUseDHCPForDomainName = chassisTemplate.getTemplateData().getChassisNetworking().isUseDHCPForDomainName();
				boolean isSSH = chassisTemplate.getTemplateData().getChassisNetworking().isEnableSSH();
				boolean isTelnet = chassisTemplate.getTemplateData().getChassisNetworking().isEnableTelnet();	

				if (isUseDHCPForDomainName) {
					domainDHCP = 1;
				}
				log.info("setting netoworkDomainNameDHCP: " + domainDHCP);
				// The DHCP flag is always sent first, so the static domain name below applies only
				// when DHCP naming is off.
				setRacadmChassisSettings(deviceIP, sUserName, sPassword, NETWORK_DOMAINNAME_DHCP + domainDHCP, bCertCheck, true);
				
				// A static domain name is sent, trimmed and quoted, only when DHCP supplies none
				// and the template gives a non-empty name.
				if (domainDHCP == 0 && StringUtils.isNotEmpty(chassiDomainName)) {
					chassiDomainName = chassiDomainName.trim();
					log.info("setting netoworkChassisDomainName: " + chassiDomainName);
					setRacadmChassisSettings(deviceIP, sUserName, sPassword, NETWORK_DOMAIN_NAME + "\"" + chassiDomainName + "\"", bCertCheck, true);

				}

				// DNS registration, SSH and telnet are each always written as explicit 0 or 1 from
				// the template flags.
				if (isRegisterChassisOnDNS) {
					registerDNS = 1;
				}
				log.info("setting netoworkChassisOnDNS: " + registerDNS);
				setRacadmChassisSettings(deviceIP, sUserName, sPassword, NETWORK_REGISTER_CHASSIS_ON_DNS
						+ registerDNS, bCertCheck, true);

				if (isSSH) {
					ssh = 1;
				}
				log.info("setting netoworkSSH: " + ssh);
				setRacadmChassisSettings(deviceIP, sUserName, sPassword, NETWORK_SSH + ssh, bCertCheck, true);

				if (isTelnet) {
					telnet = 1;
				}
				log.info("setting netoworkTELNET: " + telnet);
				setRacadmChassisSettings(deviceIP, sUserName, sPassword, NETWORK_TELNET + telnet, bCertCheck, true);

			} catch (Exception e) {
				log.error("chassis onboarding failed during network settings", e);
				throw e;
			}
		}

	/**
	 * Applies the redundancy policy, one power cap, dynamic power-supply engagement and the
	 * performance-over-redundancy flag. The step is skipped if the template has no power section.
	 */
	private void setPowerConfiguration(
			ChassisControllerTemplate chassisTemplate, String deviceIP,
			String sUserName, String sPassword, boolean bCertCheck) throws Exception {
		log.info("Setting Power settings");
			try {
				if (chassisTemplate.getTemplateData() != null && chassisTemplate.getTemplateData().getChassisPowerConfiguration() != null) {
					UpdateTaskStep("CHASSIS_POWER");
					ChassisPowerConfiguration powerConfiguration = chassisTemplate.getTemplateData().getChassisPowerConfiguration();

					// A null policy leaves the chassis policy unchanged.
					if (powerConfiguration.getRedundancyPolicy() != null) {
						setRacadmChassisSettings(deviceIP, sUserName, sPassword,
								POWER_REDUNDANCY_POLICY
										+ mapRedundancyPolicy(powerConfiguration.getRedundancyPolicy()), bCertCheck, true);
					}
					// Power cap failures are only logged here and do not stop onboarding, unlike
					// the other power commands.
					try {
						if(powerConfiguration.getSystemInputPowerCap() != null) {
								// Only the first usable cap is sent: watts if non-empty, else BTU
								// if non-empty, else percent if above 0. Giving both watts and BTU
								// sends watts alone.
								if (powerConfiguration.getSystemInputPowerCap().getSystemInputPowerCapWatts() != null && powerConfiguration.getSystemInputPowerCap().getSystemInputPowerCapWatts().isEmpty() == false) {
								setRacadmChassisSettings(deviceIP, sUserName, sPassword,
										POWER_CAP_WATTS + powerConfiguration.getSystemInputPowerCap().getSystemInputPowerCapWatts(), bCertCheck, true);
							} else if (powerConfiguration.getSystemInputPowerCap().getSystemInputPowerCapBTU() != null && powerConfiguration.getSystemInputPowerCap().getSystemInputPowerCapBTU().isEmpty() == false) {
								setRacadmChassisSettings(deviceIP, sUserName, sPassword,
										POWER_CAP_BTU + powerConfiguration.getSystemInputPowerCap().getSystemInputPowerCapBTU(), bCertCheck, true);
							} else if (powerConfiguration.getSystemInputPowerCap().getSystemInputPowerCapPercent() != null && powerConfiguration.getSystemInputPowerCap().getSystemInputPowerCapPercent() > 0) {
								setRacadmChassisSettings(deviceIP, sUserName, sPassword,
										POWER_CAP_PERCENT + powerConfiguration.getSystemInputPowerCap().getSystemInputPowerCapPercent(), bCertCheck, true);
							}
								
				
						}	
					} catch (Exception e) {
						log.info("Error setting power cap");
					}

					 
					// Both flags are nullable. Null leaves the chassis value unchanged, true sends
					// 1 and false sends 0.
					if(powerConfiguration.isEnableDynamicPowerSupplyEngagement() !=null){
						if(powerConfiguration.isEnableDynamicPowerSupplyEngagement()==true){
							 setRacadmChassisSettings(deviceIP, sUserName, sPassword,ENABLE_DYNAMIC_PS_ENGAGEMENT+"1", bCertCheck, true);
						}
						else{
							 setRacadmChassisSettings(deviceIP, sUserName, sPassword,ENABLE_DYNAMIC_PS_ENGAGEMENT+"0", bCertCheck, true);
						}
					}

					if(powerConfiguration.isServerPerformanceOverPowerRedundancy() !=null){
						if(powerConfiguration.isServerPerformanceOverPowerRedundancy()==true){
							setRacadmChassisSettings(deviceIP, sUserName, sPassword,PERFORMANCE_OVER_REDUNDANCY+"1", bCertCheck, true);
						}
						else{
							setRacadmChassisSettings(deviceIP, sUserName, sPassword,PERFORMANCE_OVER_REDUNDANCY+"0", bCertCheck, true);
						}
					}
					
				}
				} catch (Exception e) {
					 log.error("setPowerConfiguration failed", e);
					throw e;
				}
			}
		
	/**
	 * Sets the time zone when one is given, then either enables NTP and fills the server slots, or
	 * disables NTP and sets date and time by hand. The step is skipped if the template has no NTP
	 * section.
	 */
	private void setNTPConfiguration(ChassisControllerTemplate chassisTemplate,
			String deviceIP,  String sUserName, String sPassword, boolean bCertCheck) throws Exception
	{
			try {
		if (chassisTemplate.getTemplateData() != null && chassisTemplate.getTemplateData().getChassisNTPConfiguration() != null) {
			ChassisNTPConfiguration ntpConfiguration = chassisTemplate.getTemplateData().getChassisNTPConfiguration();
			log.info("Setting NTP settings");
			UpdateTaskStep("CHASSIS_NTP");
			boolean enableNTP = ntpConfiguration.isEnableNTP();
		try{	
			// A time zone of null or -1 means no change. Otherwise the template's zone id is
			// converted by TimeZoneUtil to the device zone id that is sent.
			if(ntpConfiguration.getTimeZone() != null && ntpConfiguration.getTimeZone() != -1){
				log.info("setting timezone");
				TimeZoneUtil tzHelper = new TimeZoneUtil();
		    		TimeZoneDto deviceZone = tzHelper.findDeviceZoneBySkyhawkId(ntpConfiguration.getTimeZone());
		    		setRacadmChassisSettings(deviceIP, sUserName, sPassword,	TIME_ZONE+String.valueOf(deviceZone.getId()) , bCertCheck, true);
			}							
		}
		catch (Exception e){
			log.error("setting time zone failed", e);
			throw e;
		}
			   			
		// With NTP on, servers fill slots from 1 in list order, and slots up to 3 beyond the list
		// are cleared. For example, two servers set slots 1 and 2, and count 3 clears slot 3.
		if(enableNTP){
	        	log.info("Enabling NTP");
	        	setRacadmChassisSettings(deviceIP, sUserName, sPassword,NTP_ENABLE +1 , bCertCheck, true);
	        	int count = 1;		
	        	log.info("Setting NTP servers");
	        	for(String currentNTPServer : ntpConfiguration.getNTPServer()){
			          		log.info("Setting NTP server " + currentNTPServer);	          		
					String cmd = NTP_SERVER + count + " " + currentNTPServer;
					setRacadmChassisSettings(deviceIP, sUserName, sPassword,cmd , bCertCheck, true);
					count++;
	        	}
	        	// clear the remaining NTP server slots
	        	if(count < 4){
	        		for(int i = count;i < 4; i++){
	        			String cmd = NTP_SERVER + i + " " + "\"\"";
	        			setRacadmChassisSettings(deviceIP, sUserName, sPassword,cmd , bCertCheck, true);
	        		}
	        	}
	          }
	        else {
	        	// With NTP off, the manual clock is set only when both date and time are
	        	// non-empty.
	        	log.info("Disabling NTP");
	        	setRacadmChassisSettings(deviceIP, sUserName, sPassword,NTP_ENABLE +0 , bCertCheck, true);
	        	    		    		
	        	log.info("Setting date and time");	        	
	        	if (ntpConfiguration.getDate() != null && !ntpConfiguration.getDate().isEmpty()
	      				&& ntpConfiguration.getTime() != null && !ntpConfiguration.getTime().isEmpty()) {
	        			// The date and time strings are joined with no separator, so mm/dd/yyyy
	        			// and 10:30:00 give yyyymmdd followed by 103000.
	        			setRacadmChassisSettings(deviceIP, sUserName, sPassword, DATE_TIME + formatDate(ntpConfiguration.getDate()) + formatTime(ntpConfiguration.getTime()) , bCertCheck, true);
	        	}
	          }	        	
		}
			} catch (Exception e) {
				log.info("onboarding failed during setting NTP configuration", e);
				throw e;
			}
	}
		
	/**
	 * Removes colons by concatenating the colon-separated tokens, so "10:30:00" gives "103000". No
	 * zero padding is added, so "9:5" gives "95".
	 */
	private String formatTime(String time) {
		StringTokenizer splitTime = new StringTokenizer(time,":");
		String result ="";
		while(splitTime.hasMoreTokens())
		{
			result += splitTime.nextToken();
		}
		return result;
	}

	/**
	 * Takes the slash-separated tokens as month, day and year and returns year+month+day, so
	 * mm/dd/yyyy becomes yyyymmdd. A date with fewer parts leaves the missing ones empty.
	 */
	private String formatDate(String date) {
		StringTokenizer splitDate = new StringTokenizer(date, "/");
		int count = 1;
		String month= "";
		String day= "";
		String year = "";
		while(splitDate.hasMoreTokens())
		{
			switch(count)
			{
			case 1:
				month = splitDate.nextToken();
				break;
			case 2:
				day = splitDate.nextToken();
				break;
			case 3:
				year = splitDate.nextToken();
				break;
			}
			count++;
				
		}
		return (year+month+day);
	}

	/**
	 * Replaces chassis users 2 to 16 with the template's users. The step is skipped when the
	 * template lists no users, leaving existing users untouched.
	 */
	private void setUsers(
			ChassisControllerTemplate chassisTemplate, String deviceIP,
			String sUserName, String sPassword, boolean bCertCheck) throws Exception {
			try {
			int index = 2; 
				if (chassisTemplate.getTemplateData() == null || chassisTemplate.getTemplateData().getChassisUsers() == null || chassisTemplate.getTemplateData().getChassisUsers().getChassisUser() == null || chassisTemplate.getTemplateData().getChassisUsers().getChassisUser().isEmpty()) {
					log.info("There are no user settings in this template");
					return;
				}

				UpdateTaskStep("CHASSIS_USER");
				// Every user name from slot 2 to MAX_CHASSIS_USERS is blanked first, so users from
				// an earlier configuration are removed even if the template has fewer.
				for (int i = index ; i <= MAX_CHASSIS_USERS; i++) {
					setRacadmChassisSettings(deviceIP, sUserName,sPassword, CHASSIS_USERNAME + "\"\"" + " -i " + i, bCertCheck, true);
				}
				index = 2;
				// Template users take slots from 2 upward in list order. For example, three users
				// fill slots 2, 3 and 4. Each user gets name, password, privilege mask and an
				// explicit enable or disable.
				for (ChassisUser currentUser : chassisTemplate.getTemplateData().getChassisUsers().getChassisUser()) {
					setRacadmChassisSettings(deviceIP, sUserName,sPassword, CHASSIS_USERNAME + "\"" + currentUser.getUserName() + "\"" + " -i " + index, bCertCheck, true);
					// The password command is the only user command sent with bShowCmdInErrorMsg
					// false.
					setRacadmChassisSettings(deviceIP, sUserName,sPassword, CHASSIS_PASSWORD + "\"" + currentUser.getPassword() + "\"" + " -i " + index, bCertCheck, false);
					setRacadmChassisSettings(deviceIP, sUserName,sPassword, CHASSIS_USER_PRIVILEGE + getPrivilegeBitMask(currentUser.getPriviledge()) + " -i " + index, bCertCheck, true);
					if (currentUser.isEnableUser()) {
						setRacadmChassisSettings(deviceIP, sUserName,sPassword, CHASSIS_USER_ENABLE + index, bCertCheck, true);
					} else {
						setRacadmChassisSettings(deviceIP, sUserName,sPassword, CHASSIS_USER_DISABLE + index, bCertCheck, true);
					}
					index++;
				}
			} catch (Exception e) {
				log.error("chassis onboarding failed while creating CMC users " + e.getMessage());
				throw e;
			}
		}
	

		/**
		 * Returns the mask string sent with the privilege command for template privilege codes 0,
		 * 1 and 2. Any other code yields the default string.
		 */
		public static String getPrivilegeBitMask(int privilege) {
			switch (privilege) {
			case 0:
				return "0x00000FFF";
			case 1:
				return "0x00000ED9";
			case 2:
				return "0x0000001";
			default:
				return "0x0000000";
			}
		}
	
		/**
		 * Maps a mask string back to a privilege code by case-insensitive match against fixed
		 * strings. Null, empty or unmatched input returns -1.
		 */
		public static int getPrivilege(String privilegeBitMask) {
			if(privilegeBitMask == null || privilegeBitMask.length() == 0) { return -1; }

			if(privilegeBitMask.compareToIgnoreCase("0x00000FFF") == 0) {
				return 0;
			}else if(privilegeBitMask.compareToIgnoreCase("0x00000ED9") == 0) {
				return 1;
			}else if(privilegeBitMask.compareToIgnoreCase("0x00000001") == 0) {
				return 2;
			} else {
				return -1; // Unsupported privilege
				}
	}
		/**
		 * Sends each location field (data center, aisle, rack, slot, chassis name, location),
		 * trimmed and quoted, only when it is non-empty. The step is skipped if the template has
		 * no general configuration.
		 */
		private void setLocationSettings(ChassisControllerTemplate chassisTemplate, String deviceIP, String sUserName, String sPassword, boolean bCertCheck, ChassisInventory chassis) throws Exception {
			try {
				  if (chassisTemplate.getTemplateData() == null || chassisTemplate.getTemplateData().getChassisGeneralConfiguration() == null) {
					log.info("There is no location settings in template");
					return;
				  }
				
				  UpdateTaskStep("CHASSIS_LOC");
				  String chassisName = chassisTemplate.getTemplateData().getChassisGeneralConfiguration().getChassisName();
				  String chassisLocation = chassisTemplate.getTemplateData().getChassisGeneralConfiguration().getChassisLocation();
				  String chassisDataCenter = chassisTemplate.getTemplateData().getChassisGeneralConfiguration().getDataCenter();
				  String chassisAisle = chassisTemplate.getTemplateData().getChassisGeneralConfiguration().getAisle();
				  String chassisRack = chassisTemplate.getTemplateData().getChassisGeneralConfiguration().getRack();
				  String chassisRackSlot = chassisTemplate.getTemplateData().getChassisGeneralConfiguration().getRackSlot();
				  
				if (chassisDataCenter != null && chassisDataCenter.length() > 0) {
					log.info("setting datacenter: " + chassisDataCenter);
					chassisDataCenter = chassisDataCenter.trim();
					setRacadmChassisSettings(deviceIP, sUserName, sPassword, LOC_DATA_CENTER + "\"" + chassisDataCenter + "\"", bCertCheck, true);
				}
				if (chassisAisle != null && chassisAisle.length() > 0) {
					chassisAisle = chassisAisle.trim();
					log.info("setting aisle: " + chassisAisle);
					setRacadmChassisSettings(deviceIP, sUserName, sPassword, LOC_AISLE + "\"" + chassisAisle + "\"", bCertCheck, true);
				}
				if (chassisRack != null && chassisRack.length() > 0) {
					chassisRack = chassisRack.trim();
					log.info("setting chassisRack: " + chassisRack);
					setRacadmChassisSettings(deviceIP, sUserName, sPassword, LOC_RACK + "\"" + chassisRack + "\"", bCertCheck, true);
				}
				if (chassisRackSlot != null && chassisRackSlot.length() > 0) {
					log.info("setting chassisRackSlot: " + chassisRackSlot);
					chassisRackSlot = chassisRackSlot.trim();
					setRacadmChassisSettings(deviceIP, sUserName, sPassword, LOC_RACK_SLOT + "\"" + chassisRackSlot + "\"", bCertCheck, true);
				}
				if (chassisName != null && chassisName.length() > 0) {
					chassisName = chassisName.trim();
					log.info("setting chassisName: " + chassisName);
					setRacadmChassisSettings(deviceIP, sUserName, sPassword, LOC_CHASSIS_NAME + "\"" + chassisName + "\"", bCertCheck, true);	
				}
				if (chassisLocation != null && chassisLocation.length() > 0) {
					log.info("setting chassisLocation: " + chassisLocation);
					chassisLocation = chassisLocation.trim();
					setRacadmChassisSettings(deviceIP, sUserName, sPassword, LOC_CHASSIS_LOCATION + "\"" + chassisLocation + "\"", bCertCheck, true);
				}
			} catch (Exception e) {
				log.error("chassis onboarding failed during location settings " + e.getMessage());
				throw e;
			}
		}
	
		/**
		 * Sends one racadm command and returns the chassis reply serialized as indented XML
		 * without a declaration. Errors from sending or serializing propagate, and the callers in
		 * this class ignore the returned text.
		 */
		public String setRacadmChassisSettings(String deviceIP, String userName, String Password,String cmd, boolean bCertCheck, boolean bShowCmdInErrorMsg) throws Exception
		{
						
			String cmdStr = null;
			Document doc = getRacadmCommand(deviceIP, userName, Password, cmd, bCertCheck, bShowCmdInErrorMsg);
			TransformerFactory transfac = TransformerFactory.newInstance();
	    Transformer trans = transfac.newTransformer();
	    trans.setOutputProperty(OutputKeys.OMIT_XML_DECLARATION, "yes");
	    trans.setOutputProperty(OutputKeys.INDENT, "yes");
	    StringWriter sw = new StringWriter();
	    StreamResult result1 = new StreamResult(sw);
	    DOMSource source = new DOMSource(doc);
			trans.transform(source, result1);
			cmdStr = sw.toString();
			return cmdStr;		
			
		}
		
		private Document getRacadmCommand(String chassisIP, String chassisUserName , String chassisPassword , String command, boolean check, boolean bShowCmdInErrorMsg) throws Exception
		{
			// A new RacadmBaseCommand is built for each command, carrying the address, credentials
			// and certificate flag given by the caller.
			RacadmBaseCommand racadm = new RacadmBaseCommand(chassisIP, chassisUserName , chassisPassword, check);
			racadm.setShowCmdInErrorMsg(bShowCmdInErrorMsg);
			Document doc = racadm.sendRacadmCommand(command);
			return doc;
			
		}
	

	@Override
	public void onBoardDevicebyGUID(String DeviceGUID, String TemplateID) throws Exception {

	}
	@Override
	public void initialize()
	{
		// Each reference is looked up only while null, by fixed bean name. Because they are
		// static, the first successful initialize() serves every later instance.
		if(appContext == null) appContext = SpringUtil.getApplicationContext(); 
		if(infrastructureDeviceMgr == null) infrastructureDeviceMgr = (InfrastructureDeviceMgr) appContext.getBean("infraServiceMgr");
		if(credMgr == null)  credMgr = (CredentialMgr) appContext.getBean("credentialManager");
		if(chassisTemplateMgr==null) chassisTemplateMgr = (ChassisControllerTemplateMgr)appContext.getBean("chassisControllerTemplateServiceMgr");
		if(iomTemplateMgr == null) iomTemplateMgr = (IOMTemplateMgr) appContext.getBean("iomTemplateMgr");
		if(ipPoolMgr == null) ipPoolMgr = (IPAddressPoolMgr) appContext.getBean("ipAddressPoolManager");
		if(networkConfigurationMgr == null) networkConfigurationMgr = (NetworkConfigurationMgr) appContext.getBean("networkConfigurationManager");
	}

}
