/*
 * Onboards a modular chassis by applying a management template to it through RACADM commands and
 * recording the outcome in the inventory database. configDevicebyGUID loads the chassis record and
 * rebuilds its fabric associations and stored profile. It then runs the private setters in a fixed
 * order: firmware update, location, monitoring, network, NTP, power, users, management IP and root
 * password, and finally re-inventories the chassis. Each setter turns template or profile values
 * into command strings from the constants and sends them through setRacadmChassisSettings. The
 * managers are static and filled by initialize, while the profile, wiring scheme, task and device
 * come from setter calls, so all of these must happen before configDevicebyGUID; any failure marks
 * the chassis ONBOARDING_ERROR and rethrows.
 */
package com.selnenia.pg.skyhawk.business.device;

import com.selnenia.pg.skyhawk.business.chassiscontrollertemplate.ChassisTemplateData;
import com.selnenia.pg.skyhawk.business.common.SkyHawkMgmtErrorCode;
import com.selnenia.pg.skyhawk.business.credentialmanager.CredentialMgr;
import com.selnenia.pg.skyhawk.business.credentialmanager.entity.CredentialEntity;
import com.selnenia.pg.skyhawk.business.entity.ChassisInventory;
import com.selnenia.pg.skyhawk.business.entity.FabricAssociation;
import com.selnenia.pg.skyhawk.business.entity.NetworkConfiguration;
import com.selnenia.pg.skyhawk.business.entity.Profile;
import com.selnenia.pg.skyhawk.business.infrastructure.InfrastructureDeviceMgr;
import com.selnenia.pg.skyhawk.business.managementtemplate.ChassisProfile;
import com.selnenia.pg.skyhawk.business.managementtemplate.DeviceProfile;
import com.selnenia.pg.skyhawk.business.networkconfiguration.IPAddressPoolMgr;
import com.selnenia.pg.skyhawk.business.networkconfiguration.NetworkConfigurationMgr;
import com.selnenia.pg.skyhawk.business.template.entity.Template;
import com.selnenia.pg.skyhawk.common.DeviceType;
import com.selnenia.pg.skyhawk.common.NetworkConfigType;
import com.selnenia.pg.skyhawk.common.OperationalStatus;
import com.selnenia.pg.skyhawk.common.TemplateStatus;
import com.selnenia.pg.skyhawk.common.timezone.TimeZoneDto;
import com.selnenia.pg.skyhawk.common.timezone.TimeZoneUtil;
import com.selnenia.pg.skyhawk.commons.utilities.SkyHawkUtils;
import com.selnenia.pg.skyhawk.presentation.webservice.chassiscontrollertemplate.model.ChassisNTPConfiguration;
import com.selnenia.pg.skyhawk.presentation.webservice.chassiscontrollertemplate.model.ChassisPowerConfiguration;
import com.selnenia.pg.skyhawk.presentation.webservice.chassiscontrollertemplate.model.ChassisUser;
import com.selnenia.pg.skyhawk.presentation.webservice.chassiscontrollertemplate.model.EmailAlertSettings;
import com.selnenia.pg.skyhawk.presentation.webservice.chassiscontrollertemplate.model.RedundancyPolicyType;
import com.selnenia.pg.skyhawk.presentation.webservice.chassiscontrollertemplate.model.TrapSettings;
import com.selnenia.pg.skyhawk.presentation.webservice.chassiscontrollertemplate.service.SpectreFaultMsg;
import com.selnenia.pg.skyhawk.presentation.webservice.credentialservice.CredentialDTOAssembler;
import com.selnenia.pg.skyhawk.presentation.webservice.credentialservice.model.Credential;
import com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.InfrastructureDeviceDTOAssembler;
import com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model.ChassisWiringScheme;
import com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model.FabricConfiguration;
import com.selnenia.pg.skyhawk.presentation.webservice.managementtemplate.model.ManagementTemplate;
import com.selnenia.pg.tetris.business.common.SpringUtil;
import com.selnenia.pg.spectre.business.task.SpectreBaseSubTask;
import com.selnenia.pg.tetris.common.protocol.command.cmc.EnumModularChassisViewCmd;
import com.selnenia.pg.tetris.common.protocol.entity.Device;
import com.selnenia.pg.spectre.common.protocol.racadm.RacadmBaseCommand;
import com.selnenia.pg.tetris.commons.exception.CommonErrEnum;
import com.selnenia.pg.spectre.commons.exception.RuntimeSpectreException;
import com.selnenia.pg.spectre.commons.utilities.Utilities;
import com.selnenia.pg.spectre.presentation.webservice.SpectreSoapFaultFactory;
import com.selnenia.pg.spectre.utilities.SpectreUtils;

import java.io.StringWriter;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;
import org.springframework.context.ApplicationContext;
import org.w3c.dom.Document;

/**
 * One instance carries the state of a single onboarding run (chassisFromDB, profile, wiringScheme,
 * task, device), so an instance serves one onboarding at a time while the manager fields are
 * shared by all instances.
 */
public class ChassisConfigurationService implements DeviceConfigService
{
	private final static Logger log = Logger.getLogger(ChassisConfigurationService.class );
	/**
	 * Static and filled lazily by initialize; the first instance to initialize sets it for every
	 * later instance.
	 */
	public static ApplicationContext appContext = null;
	/**
	 * Set by initialize from the "infraServiceMgr" bean and used for chassis lookup, profile
	 * creation, fabric deletion and every chassis update.
	 */
	public static InfrastructureDeviceMgr infrastructureDeviceMgr = null;
	public static NetworkConfigurationMgr networkConfigurationMgr = null;
	/**
	 * Upper bound for chassis user slots; setNetworkSettings also uses it as the number of server
	 * slots walked when setting or clearing per-slot VLANs.
	 */
	public static final int MAX_CHASSIS_USERS = 16; 
	public static IPAddressPoolMgr ipPoolMgr = null;
	private static CredentialMgr credMgr = null;
	/**
	 * Chassis record loaded by configDevicebyGUID; setChassisIP and setCredentials modify this
	 * same object and the error path writes its state to it, so it must be loaded before any of
	 * those methods run.
	 */
	private ChassisInventory chassisFromDB = null;
	
	/**
	 * Command prefixes end ready for a value to be appended, often followed by " -i n" for an
	 * indexed entry; callers wrap values that may contain spaces in double quotes.
	 */
	private final String LOC_DATA_CENTER = "config -g cfgLocation -o cfgLocationDataCenter ";
	private final String LOC_CHASSIS_NAME = "setchassisname ";
	private final String LOC_AISLE = "config -g cfgLocation -o cfgLocationAisle ";
	private final String LOC_RACK = "config -g cfgLocation -o cfgLocationRack ";
	private final String LOC_RACK_SLOT = "config -g cfgLocation -o cfgLocationRackslot ";

	private final String NETWORK_DOMAIN_NAME = "config -g cfglanNetworking -o cfgDNSDomainName ";
	private final String NETWORK_VLAN_ID = "config -g cfglanNetworking -o cfgNicVLanID ";
	private final String NETWORK_VLAN_ENABLE = "config -g cfglanNetworking -o cfgNicVLanEnable ";
	private final String NETWORK_VLAN_IDRAC_ID = "setniccfg -m server-";
	private final String NETWORK_REGISTER_CHASSIS_ON_DNS_RAC = "config -g cfglanNetworking -o cfgDNSRegisterRac ";
	private final String NETWORK_REGISTER_CHASSIS_ON_DNS_RACNAME = "config -g cfgLanNetworking -o cfgDNSRacName ";
	private final String NETWORK_DOMAINNAME_DHCP = "config -g cfglanNetworking -o cfgDNSDomainNameFromDHCP ";
	private final String NETWORK_CHASSIS_PRIMARYDNS = "config -g cfgLanNetworking -o cfgDNSServer1 ";
	private final String NETWORK_CHASSIS_SECONDARYDNS = "config -g cfgLanNetworking -o cfgDNSServer2 ";
	private final String NETWORK_TELNET = "config -g cfgSerial -o cfgSerialTelnetEnable ";
	private final String NETWORK_SSH = "config -g cfgSerial -o cfgSerialSshEnable ";
	private final String NETWORK_CHASSISIP = "setniccfg -m chassis -s ";
	
	private final String MONITOR_ALERT_ENABLE = "config -g cfgAlerting -o cfgAlertingEnable ";
	/**
	 * The enable and clean prefixes already carry the 1 or 0 flag and the "-i" switch, so callers
	 * append only the index number.
	 */
	private final String MONITOR_EMAIL_INDEX = "config -g cfgEmailAlert -o cfgEmailAlertEnable 1 -i ";
	private final String MONITOR_CLEAN_INDEX = "config -g cfgEmailAlert -o cfgEmailAlertEnable 0 -i ";
	private final String MONITOR_DESTINATION_EMAIL = "config -g cfgEmailAlert -o cfgEmailAlertAddress ";
	private final String MONITOR_DESTINATION_NAME = "config -g cfgEmailAlert -o cfgEmailAlertEmailName ";
	private final String MONITOR_SMTP_SERVER = "config -g cfgRemoteHosts -o cfgRhostsSmtpServerIpAddr ";
	private final String MONITOR_SMTP_EMAIL = "config -g cfgalerting -o cfgalertingsourceemailname ";
	private final String MONITOR_TRAP_ENABLE = "config -g cfgAlerting -o cfgAlertingEnable ";
	private final String MONITOR_TRAP_EMAIL_INDEX = "config -g cfgTraps -o cfgTrapsEnable 1 -i ";
	private final String MONITOR_TRAP_CLEANUP_EMAIL_INDEX = "config -g cfgTraps -o cfgTrapsEnable 0 -i ";
	private final String MONITOR_TRAP_DESTINATION_IPADDRESS = "config -g cfgTraps -o cfgTrapsAlertDestIPAddr ";
	private final String MONITOR_TRAP_COMMUNITY_STRING = "config -g cfgTraps -o cfgTrapsCommunityName ";
	 
	private final String NTP_ENABLE = "config -g cfgRemoteHosts -o cfgRhostsNtpEnable ";
	private final String NTP_SERVER = "config -g cfgRemoteHosts -o cfgRhostsNtpServer";  //must be appended by server number
	 
	/**
	 * DATE_TIME takes a yyyyMMddHHmmss string and TIME_ZONE takes the numeric ID of a TimeZoneDto,
	 * both built in setNTPConfiguration.
	 */
	private final String DATE_TIME = "setractime -l ";
	private final String TIME_ZONE = "setractime -z ";
		
	private final String POWER_CAP_PERCENT = "config -g cfgChassisPower -o cfgChassisPowerCapPercent ";
	private final String POWER_REDUNDANCY_POLICY = "config -g cfgChassisPower -o cfgChassisRedundancyPolicy ";
	private final String PERFORMANCE_OVER_REDUNDANCY = "config -g cfgChassisPower -o cfgChassisPerformanceOverRedundancy ";
	private final String ENABLE_DYNAMIC_PS_ENGAGEMENT = "config -g cfgChassisPower -o cfgChassisDynamicPSUEngagementEnable ";
	private final String POWER_SERVER_BASED_MANAGEMENT = "config -g cfgChassisPower -o cfgChassisServerBasedPowerMgmtMode ";
	
	/**
	 * Always targets index 1, the root slot that setUsers leaves alone, while the CHASSIS_*
	 * prefixes take an index appended by the caller.
	 */
	private final String CREDENTIAL_PASSWORD = "config -g cfgUserAdmin -o cfgUserAdminPassword -i 1 ";
	private final String CHASSIS_USERNAME = "config -g cfgUserAdmin -o cfgUserAdminUsername ";
	private final String CHASSIS_PASSWORD = "config -g cfgUserAdmin -o cfgUserAdminPassword ";
	private final String CHASSIS_USER_PRIVILEGE = "config -g cfgUserAdmin -o cfgUserAdminPrivilege ";
	private final String CHASSIS_USER_ENABLE = "config -g cfgUserAdmin -o cfgUserAdminEnable 1 -i ";
	private final String CHASSIS_USER_DISABLE = "config -g cfgUserAdmin -o cfgUserAdminEnable 0 -i ";
	 
	/**
	 * waitChassisIP counts retry from 0 through MAX_RETRY inclusive, so this allows up to 11
	 * attempts.
	 */
	private final int MAX_RETRY = 10;
	/**
	 * Number of addresses requested from the pool; setChassisIP goes on to configure the address
	 * only when exactly this many come back.
	 */
	private final int NO_OF_CHASSISIPREQUEST = 1;

	/**
	 * Set through setTask; when either is null, UpdateTaskStep does nothing and onboarding runs
	 * without progress reporting.
	 */
	private SpectreBaseSubTask task = null;
	private Device device = null;
	/**
	 * Both are filled only through setWiringScheme and setDeviceProfile; configDevicebyGUID reads
	 * them but never loads them itself.
	 */
	private ChassisWiringScheme wiringScheme;
	private ChassisProfile profile;
		
	/**
	 * Preconditions: initialize has run, and any profile and wiring scheme were set on this
	 * instance; the template must not be null since its ID is logged first.
	 */
	@Override
	public void configDevicebyGUID(String deviceGUID, ManagementTemplate managementTemplateData) throws Exception 
	{
		log.info("Onboarding Chassis : " + deviceGUID + " TemplateID: "+ managementTemplateData.getId());
		Date creationDate = SpectreUtils.getUTCDate();
		String serviceTag = null;
		
		try
		{
			//get template data
			ChassisTemplateData chassisData = (ChassisTemplateData) managementTemplateData.getChassisTemplateData();
			// The READY check comes before any chassis lookup; both it and the GUID checks below
			// report failures through SkyHawkUtils.throwSpectreException with an error code and
			// one parameter, here the template name.
			if (!managementTemplateData.getTemplateStatus().equals(TemplateStatus.READY))
			{
				String msg = "Template is not in ready state";
				log.error(msg);
				SkyHawkUtils.throwSpectreException(SkyHawkMgmtErrorCode.SKYHAWK_TEMPLATE_NOT_IN_READY_STATUS.getErrorCode(), managementTemplateData.getName());
			}
			
			// A null GUID and a GUID with no matching chassis report the same not-found code with
			// the parameter "Default".
			if (deviceGUID == null) 
			{
				String msg = "configDevicebyGUID: device guid is null.";
				log.error(msg);
				SkyHawkUtils.throwSpectreException(
					SkyHawkMgmtErrorCode.SKYHAWK_ONBOARDING_SERVICETAG_NOT_FOUND.getErrorCode(), "Default");
			}
			
			// The GUID is trimmed before the lookup, so surrounding whitespace in the caller's
			// value does not cause a miss.
			chassisFromDB = infrastructureDeviceMgr.getChassisByGUID(deviceGUID.trim());
			
			if (chassisFromDB == null) 
			{
				String msg = "configDevicebyGUID: Chassis with Device GUID " + deviceGUID + " not found.";
				log.error(msg);
				SkyHawkUtils.throwSpectreException(
					SkyHawkMgmtErrorCode.SKYHAWK_ONBOARDING_SERVICETAG_NOT_FOUND.getErrorCode(), "Default");
			}
			
			// Progress is reported by step key; the same mechanism reports CHASSIS_LOC,
			// CHASSIS_MONITOR and the others as each setter starts.
			UpdateTaskStep("CHASSIS_CONFIG");
			
			String chassisIP = chassisFromDB.getManagementIP();
			CredentialEntity credEntity=chassisFromDB.getCredential();
			Credential cred = null;
 
			String sUserName = "";
			String sPassword = "";
			boolean bCertCheck = false;
			serviceTag = chassisFromDB.getServiceTag();
			// The credentials stored with the chassis are used for every command until
			// setCredentials may replace them near the end.
			cred = CredentialDTOAssembler.convertPersistenceObjToPresentation(credEntity);
			sUserName = cred.getEntityCredential().getChassisCredential().getUserName();
			sPassword = cred.getEntityCredential().getChassisCredential().getPassword();
			bCertCheck = cred.getEntityCredential().getChassisCredential().isCertCheck();
			
			// Setting the chassis OperationalState to PENDING_APPLY_TEMPLATE
			chassisFromDB.setOperationalState(OperationalStatus.PENDING_APPLY_TEMPLATE);
			// These state changes stay in memory until updateChassis below, which saves them
			// together with the rebuilt fabrics and profile.
			chassisFromDB.setOperationalDetails("");
			chassisFromDB.setTemplateApplyTime(creationDate);
			chassisFromDB.setManagementIP(chassisIP);

			// Updating the device profile to DB.
			Profile profileChassis = new Profile();
			
			profileChassis.setDevice(chassisFromDB);
			// Reads the field set by setWiringScheme; with a null scheme the fabric configuration
			// is touched only by the reprovisioning clear below.
			wiringScheme = getWiringScheme();
			
			// On reprovisioning, both the in-memory set and the stored association rows are
			// removed before new ones are built, so fabrics from an earlier template do not
			// survive.
			if (chassisFromDB.getFabricConfiguration() != null && chassisFromDB.getFabricConfiguration().size()>0)
			{
				//Remove all the fabric associations which are already present in case of reprovisioning. 
				chassisFromDB.setFabricConfiguration(null);
				//Delete the fabric configuration from fabric association table
				infrastructureDeviceMgr.DeleteWiringScheme(chassisFromDB.getId());
			}
			
			// Create/Delete the fabric association
			if(wiringScheme!=null)
			{
				 // Each presentation FabricConfiguration becomes an entity linked to the chassis,
				 // and each network GUID that resolves to a stored NetworkConfiguration adds one
				 // FabricAssociation. GUIDs that do not resolve are skipped, so a fabric listing
				 // g1 and g2 where only g1 exists ends up with one association.
				 List<FabricConfiguration> fabricConfiguration=wiringScheme.getFabricConfiguration();
				 Set<com.selnenia.pg.skyhawk.business.entity.FabricConfiguration> fabricScheme=new HashSet<com.selnenia.pg.skyhawk.business.entity.FabricConfiguration>();
				 for(FabricConfiguration temp:fabricConfiguration)
				 {
					 com.selnenia.pg.skyhawk.business.entity.FabricConfiguration fC = new com.selnenia.pg.skyhawk.business.entity.FabricConfiguration();
					 fC.setName(temp.getFabricName());
					 fC.setPurpose(temp.getFabricPurpose());
					 fC.setChassisInventory(chassisFromDB);
					 List<String> networkGUIDs = temp.getNetworkGuid();
					 if (networkGUIDs != null && networkGUIDs.size()>0)
					 {
						 for(String tempNetworkGUID:networkGUIDs)
						 {
							 NetworkConfiguration networkConfig = networkConfigurationMgr.findNetworkConfigurationById(tempNetworkGUID);
							 
							 if (networkConfig != null )
							 {
								 FabricAssociation fabricAssociation=new FabricAssociation();
								 fabricAssociation.setNetworkConfig(networkConfig);
								 fabricAssociation.setFabricConfiguration(fC);
								 if (fC.getFabricAssociationList() == null)
									 fC.setFabricAssociationList(new HashSet<FabricAssociation>());
								 fC.getFabricAssociationList().add(fabricAssociation);
							 }
						 }
					 }
					 fabricScheme.add(fC);
				 }
				 
				 // A scheme with no fabrics leaves the chassis fabric set as it stood after the
				 // clear above.
				 if (fabricScheme != null && fabricScheme.size()>0)
				 	chassisFromDB.setFabricConfiguration(fabricScheme);
			}

			// Profile data is always stored as text, either from the supplied profile or, when
			// none was set, from an empty ChassisProfile.
			if(profile!=null) 
			{
				// converts the profile data to clob
				profileChassis.setProfileData(InfrastructureDeviceDTOAssembler.convertChassisProfileModelToString(profile));
			} 
			else // no profile is present with template
			{
				ChassisProfile emptyChassisProfile = new ChassisProfile();
				profileChassis.setProfileData(InfrastructureDeviceDTOAssembler.convertChassisProfileModelToString(emptyChassisProfile));
			}
				
			// Only the ID is filled, linking the profile to the template by reference.
			Template templateDTO = new Template();
			templateDTO.setId(managementTemplateData.getId());
			profileChassis.setTemplate(templateDTO);
	
			// reuse the existing profile id when reprovisioning
			if (chassisFromDB.getProfile() != null)
				profileChassis.setId(chassisFromDB.getProfile().getId());
			else
			{
				// create a new profile
				log.info("Chassis with servicetag: " + serviceTag + " does not have a proifle. Onboarding will create a new profile.");
				// A chassis without a profile gets one persisted here first; an existing profile
				// only has its ID copied onto the new Profile object before it is attached.
				infrastructureDeviceMgr.CreateOrUpdateProfile(profileChassis);
			}
 
			chassisFromDB.setProfile(profileChassis);
			// This single save records the pending state, apply time, fabric set and profile
			// before any command is sent to the chassis.
			infrastructureDeviceMgr.updateChassis(chassisFromDB);
				
			//Initialize the Chassis Discover service
			ChassisDiscoveryService discoveryService = new ChassisDiscoveryService();
			// The discovery and inventory services receive this run's task and device, so their
			// steps report against the same task.
			discoveryService.setTask(task, device);

			// The firmware update runs before every setting, using the address and credentials
			// loaded above.
			discoveryService.chassisFirmwareUpdate(chassisIP, sUserName, sPassword, bCertCheck);

			// set location settings
			setLocationSettings(chassisIP, sUserName, sPassword, bCertCheck);
				
			// set monitor settings
			setMonitoringSettings(chassisData, chassisIP, sUserName, sPassword, bCertCheck);
				
			// set Network settings
			setNetworkSettings(chassisData, chassisIP, sUserName, sPassword, bCertCheck);
				
			// set NTP configuration
			setNTPConfiguration(chassisData, chassisIP, sUserName, sPassword, bCertCheck);
				
			// set power configuration
			setPowerConfiguration(chassisData, chassisIP, sUserName, sPassword, bCertCheck);
				
			// Create CMC users
			setUsers(chassisData, chassisIP, sUserName, sPassword, bCertCheck);
		
			// set chassis IP address
			String newChassisIP = null;
			
			// Remembered before setChassisIP can change the management network, so the finally
			// block can compare the old and new values.
			String sOldChassisManagementNetwork = null;
			
			try 
			{
				if (chassisFromDB.getManagementNetwork() != null && chassisFromDB.getManagementNetwork().length() > 0) 
				{
					sOldChassisManagementNetwork = chassisFromDB.getManagementNetwork();
				}
	
				// Setting the IP comes after the other device settings because it moves the
				// chassis to a new address, and every earlier command targets the original
				// chassisIP.
				newChassisIP = setChassisIP(managementTemplateData, chassisIP, sUserName, sPassword, bCertCheck, managementTemplateData.getId());
				
			} 
			finally 
			{
				// Runs even when setChassisIP throws. Addresses in the old network are released
				// only when the chassis had a network and it is now null or differs ignoring case.
				// Example: old "netA" and the template points at "netB"; setChassisIP records
				// "netB", so the chassis's addresses in "netA" return to the pool. With a
				// non-static template the network is unchanged and nothing is released.
				if (sOldChassisManagementNetwork != null && (chassisFromDB.getManagementNetwork() == null || 
						(chassisFromDB.getManagementNetwork() != null && chassisFromDB.getManagementNetwork().compareToIgnoreCase(sOldChassisManagementNetwork)!=0))) 
				{
					Set<String> ipAddress = ipPoolMgr.getIPAddressesAssignedToGUID(chassisFromDB.getId(), sOldChassisManagementNetwork);
					if (!ipAddress.isEmpty()) 
					{
						ipPoolMgr.releaseIPAddresses(ipAddress, sOldChassisManagementNetwork);
					}
				}
			}

			// Only a real change of address, compared ignoring case, triggers the wait; chassisIP
			// is switched so the credential reset and inventory use the new address.
			if (newChassisIP != null && newChassisIP.compareToIgnoreCase(chassisIP) != 0) 
			{
				chassisIP = newChassisIP;
				boolean bWaitSuccessful = waitChassisIP(chassisIP, sUserName, sPassword, bCertCheck);
				
				// If the chassis never answers at the new address, the communication error is
				// reported with that address as its parameter.
				if (bWaitSuccessful == false)
					SkyHawkUtils.throwSpectreException(
						SkyHawkMgmtErrorCode.SKYHAWK_COMMUNICATION_ERROR_POST_IP_SET.getErrorCode(),
						chassisIP);
			}
	
			//set the user credentials. this will reset the acccount password.
			Credential credTemplate = null;
			// The password reset comes after the address change, so every earlier command still
			// logs in with the original password; it is sent to the new address.
			credTemplate = setCredentials(managementTemplateData, chassisIP, sUserName, sPassword, bCertCheck);
			// The credentials are swapped only when setCredentials returned a credential with
			// chassis data, which happens only after it reset the password; otherwise inventory
			// uses the original ones.
			if (credTemplate != null && 
				credTemplate.getEntityCredential() != null && credTemplate.getEntityCredential().getChassisCredential()!= null)
			{
				sUserName = credTemplate.getEntityCredential().getChassisCredential().getUserName();
				sPassword = credTemplate.getEntityCredential().getChassisCredential().getPassword();
				bCertCheck = credTemplate.getEntityCredential().getChassisCredential().isCertCheck();
			}

			//Inventory the Chassis after the vlan settings are completed
			ChassisInventoryService chassisInventory = new ChassisInventoryService();
			chassisInventory.setTask(task, device);
			// Inventory runs last with the final address and credentials and receives the same
			// chassisFromDB object that the steps above updated.
			chassisInventory.InventoryByIP(chassisFromDB, chassisIP, sUserName, sPassword, bCertCheck, true);
		} 
		catch (Exception e) 
		{
			log.error("Error in onboarding", e);
			String sErrorMsg = "";
			// For a RuntimeSpectreException the message comes from the SOAP fault built from it,
			// as its message plus details, unless the fault ID is the UnknownException code or the
			// message is null. In every other case, or when that produced nothing, the exception's
			// own message is used.
			if(e instanceof RuntimeSpectreException)
			{
				SpectreFaultMsg msg = new SpectreFaultMsg(null, SpectreSoapFaultFactory.getInstance().createFaultInstance(e));							
				if (msg != null && msg.getFaultInfo() != null && msg.getFaultInfo().getID() != CommonErrEnum.UnknownException.toInt()
						&& msg.getFaultInfo().getMessage() != null)
				{
					sErrorMsg = msg.getFaultInfo().getMessage();
					sErrorMsg += " " + msg.getFaultInfo().getDetails();
				}
			}		
			if (sErrorMsg==null || sErrorMsg.length()==0)
				sErrorMsg = e.getMessage();
			
			// The error state and message are saved before the original exception is rethrown
			// unchanged to the caller.
			if (chassisFromDB != null)
			{
				chassisFromDB.setOperationalState(OperationalStatus.ONBOARDING_ERROR);
				chassisFromDB.setOperationalDetails(sErrorMsg);
				infrastructureDeviceMgr.updateChassis(chassisFromDB);
			}
			
			throw e;	
		}
	}
	
	/**
	 * Polls the chassis at its new address until a view command succeeds. Each attempt first
	 * sleeps 30 seconds and then runs EnumModularChassisViewCmd; any exception, including an
	 * interrupted sleep, counts as a failed attempt. With retry running from 0 to MAX_RETRY
	 * inclusive, that is up to 11 attempts and about 330 seconds of sleeping before false is
	 * returned.
	 */
	private boolean waitChassisIP(String deviceIP, String sUserName, String sPassword, boolean bCertCheck)
	{
		boolean ipDelay = false;
		//wait for the chassis to come online, up to the retry limit
		int retry = 0;
		while (retry <= MAX_RETRY)
		{
			try
			{
				// The sleep comes before even the first attempt, giving the chassis time to bring
				// up the new address.
				Thread.sleep(30000);
					
				EnumModularChassisViewCmd chassisView1 = new EnumModularChassisViewCmd(deviceIP, sUserName, sPassword, bCertCheck);
				chassisView1.execute();
					
				// A call to execute that returns without an exception ends the loop at once,
				// whatever the chassis reported.
				ipDelay = true;
				break;
			}
			catch (Exception e)
			{
				//Ignore exceptions till max retries.
				log.info("waiting to set new chassis IP: retry " + retry);
				retry ++ ; //increase retry by 1
			}
		};
		
		return ipDelay;
	}

	/**
	 * This function is used to set the new chassis IP
	 * @param chassisTemplate
	 * @param deviceIP
	 * @param sUserName
	 * @param sPassword
	 * @param bCertCheck
	 * @throws Exception
	 */
	private String setChassisIP(ManagementTemplate chassisTemplate, String deviceIP, String sUserName, String sPassword, boolean bCertCheck, String TemplateID) throws Exception
	{
		// Defaults to the current address, so a non-STATIC template, or a case where no usable
		// pooled address is found, returns deviceIP unchanged.
		String newIP = deviceIP;
 		
		try
		{
			String IPGateway = null;
			String IPMask = null;
			String primaryDNS = "";
			String secondaryDNS = "";
			
			// Only STATIC templates change the address; the network configuration named by
			// getChassisNetworkConfigRef supplies the gateway, mask, DNS servers and suffix.
			if (chassisTemplate.getChassisNetworkConfigType() == NetworkConfigType.STATIC)
			{
				//Getting the Network entity from the DB and iterating it through each records.
				NetworkConfiguration networkConfig = networkConfigurationMgr.findNetworkConfigurationById(chassisTemplate.getChassisNetworkConfigRef());
					
				UpdateTaskStep("CHASSIS_STATICIP");
				
				IPGateway = networkConfig.getGateway();
				IPMask = networkConfig.getSubnet();
				primaryDNS = networkConfig.getPrimaryDNS();
				secondaryDNS = networkConfig.getSecondaryDNS();
				Set<String> ipAddress = null;
				// The address is found in three stages. An address already assigned to this
				// chassis in the network is reused; otherwise addresses reserved for it are turned
				// into an assignment; otherwise one fresh address is assigned. Reprovisioning on
				// the same network therefore keeps the same address.
				ipAddress = ipPoolMgr.getIPAddressesAssignedToGUID(chassisFromDB.getId(),networkConfig.getId());
					
				if (ipAddress == null  || ipAddress.size() == 0)
				{
					ipAddress = ipPoolMgr.getIPAddressesReservedToGUID(chassisFromDB.getId(),networkConfig.getId());
					
					if (ipAddress == null  || ipAddress.size() == 0)
						ipAddress = ipPoolMgr.assignIPAddresses(networkConfig.getId(),chassisFromDB.getId(),NO_OF_CHASSISIPREQUEST);
					else
						ipAddress = ipPoolMgr.assignIPAddresses(networkConfig.getId(),chassisFromDB.getId(),ipAddress);
				}
				
				// The management network is recorded even if no address is applied below; the
				// finally block in configDevicebyGUID compares this value to decide which pooled
				// addresses to release.
				chassisFromDB.setManagementNetwork(chassisTemplate.getChassisNetworkConfigRef());
					
				// Exactly NO_OF_CHASSISIPREQUEST addresses are required; for example, two reserved
				// addresses would skip the DNS and IP setup entirely and return the old address.
				if(!ipAddress.isEmpty() && ipAddress.size() == NO_OF_CHASSISIPREQUEST)
				{
					
					// The DNS servers and suffix are sent to the old address, before the change of
					// IP cuts that address off.
					if (StringUtils.isNotEmpty(primaryDNS))
					{
						log.info("setting primaryDNS: " + primaryDNS);
						primaryDNS = StringUtils.trim(primaryDNS);
						setRacadmChassisSettings(deviceIP, sUserName, sPassword, NETWORK_CHASSIS_PRIMARYDNS+primaryDNS,bCertCheck, true);
						log.info("after setting PrimaryDNS: " + primaryDNS);
					}

					if (StringUtils.isNotEmpty(secondaryDNS))
					{
						log.info("setting primaryDNS: " + secondaryDNS);
						secondaryDNS = StringUtils.trim(secondaryDNS);
						setRacadmChassisSettings(deviceIP, sUserName, sPassword, NETWORK_CHASSIS_SECONDARYDNS+secondaryDNS,bCertCheck, true);
						log.info("after setting SecondaryDNS: " + secondaryDNS);
					}

					String sDNSSuffix = networkConfig.getDNSSuffix();
					if (sDNSSuffix != null && sDNSSuffix.length() > 0)
					{
						sDNSSuffix = sDNSSuffix.trim();
						log.info("setting netoworkDNSSuffix also called as DNS Domain Name in CMC GUI: " + sDNSSuffix);
						// The suffix is quoted and is written to the CMC's DNS domain name.
						setRacadmChassisSettings(deviceIP, sUserName, sPassword, NETWORK_DOMAIN_NAME+"\"" + sDNSSuffix +"\"",bCertCheck, true);
						log.info("after setting dns suffix");
					}
					
					
					// With exactly one element in the set, the first array element is the assigned
					// address.
					String ip = (String) ipAddress.toArray()[0];
					
					// Address, gateway and mask must all be non-empty. The command goes out as
					// setniccfg -m chassis -s "ip" mask gateway, and the return value and stored
					// management IP change only after it returns without an exception.
					if (StringUtils.isNotEmpty(ip) && StringUtils.isNotEmpty(IPGateway) && StringUtils.isNotEmpty(IPMask))
					{
						ip = StringUtils.trim(ip);
						log.info("setting ChassisIPAddress: " + ip);
						IPGateway = StringUtils.trim(IPGateway);
						IPMask = StringUtils.trim(IPMask);
						setRacadmChassisSettings(deviceIP, sUserName, sPassword, NETWORK_CHASSISIP+"\"" + ip + "\"" + " " + IPMask + " " + IPGateway,bCertCheck, true);
					
						newIP = ip;
						chassisFromDB.setManagementIP(newIP);	
						log.info("after setting ChassisIPAddress: " + newIP);
					}
				}
			}
		} 
		catch (Exception e) 
		{
			log.error("setChassisIPAddress failed", e);
			throw e;
		}
		
		return newIP;
	}
	
	/**
	 * Turns the template enum into the number that cfgChassisRedundancyPolicy takes: NO_REDUNDANCY
	 * 0, AC_REDUNDANCY 1, POWER_SUPPLY_REDUNDANCY 2. Any other value, including null, yields -1,
	 * which setPowerConfiguration sends as it is.
	 */
	private int mapRedundancyPolicy (RedundancyPolicyType policy)
	{
		if(policy == RedundancyPolicyType.NO_REDUNDANCY)
			return 0;
		else if(policy == RedundancyPolicyType.AC_REDUNDANCY)
			return 1;
		else if(policy == RedundancyPolicyType.POWER_SUPPLY_REDUNDANCY)
			return 2;
		
		return -1;
	}
	
	/**
	 * Resets the root password to the one in the template's chassis credential and makes that
	 * credential the chassis's stored one. It returns null, so the caller keeps its current
	 * credentials, when the template has no credential reference, the reference does not resolve,
	 * the password is empty or the credential type is not CHASSIS. The credential is returned only
	 * after the reset command and the chassis save both succeeded.
	 */
	private Credential setCredentials(ManagementTemplate chassisTemplate, String deviceIP, String sUserName, String sPassword, boolean bCertCheck) throws Exception
	{
		try
		{
			Credential cred = null;

			// True when the reference is null or empty.
			if (!StringUtils.isNotEmpty(chassisTemplate.getChassisCredRef()))
			{
				log.info("credential with not found in management template.");
				return null;
			}

			UpdateTaskStep("CHASSIS_CREDENTIAL");
			
			CredentialEntity credEntity = credMgr.getCredential(chassisTemplate.getChassisCredRef());
			if(credEntity == null) {
				log.error("credential with id " + chassisTemplate.getChassisCredRef() + "not found.");
				return null;				
			}
			String templatePassword = "";
			boolean check = false;
			cred = CredentialDTOAssembler.convertPersistenceObjToPresentation(credEntity);
			templatePassword = cred.getEntityCredential().getChassisCredential().getPassword();
			check = cred.getEntityCredential().getChassisCredential().isCertCheck();
			
			//reset the password in CMC
			if (StringUtils.isNotEmpty (templatePassword) && cred.getCredentialType() == DeviceType.CHASSIS)
			{
				log.info("setting password for root user");
				// The command logs in with the current credentials but uses the new credential's
				// certificate-check flag; bShowCmdInErrorMsg is false, as it is for the other
				// command that carries a password.
				setRacadmChassisSettings(deviceIP, sUserName, sPassword, CREDENTIAL_PASSWORD+templatePassword,check, false);
				log.info("after setting the new password");
				
				// Stored only after the device accepted the new password, so the database and the
				// device agree.
				chassisFromDB.setCredential(credEntity);
				infrastructureDeviceMgr.updateChassis(chassisFromDB);
			}
			else
			{
				return null;
			}
			return cred;
			
		}
		catch(Exception e)
		{
			log.error("setCredentialConfiguration failed" , e);
			throw e;
		}
	}
	
	/**
	 * Function is used to set the monitor settings. 
	 * Things done in this function(setMonitoringSettings)
	 * 1. Set the alert type.
	 * 2. Set the email settinsg
	 * @param deviceIP
	 * @param sUserName
	 * @param sPassword
	 * @param bCertCheck
	 * @throws Exception
	 */
	private void setMonitoringSettings(ChassisTemplateData chassisData, String deviceIP, String sUserName, String sPassword, boolean bCertCheck) throws Exception
	{
		//Monitor Alerting
		try
		{
			// The single flag value 1 is used for both the alert-enable and trap-enable commands.
			int alert = 1;
 
			// Without events in the template, only the appliance trap at index 1 is configured;
			// existing email and trap entries on the chassis stay as they are and no progress step
			// is reported.
			if (chassisData == null || chassisData.getChassisControllerEvents() == null)
			{ //set Appliance Traps if there is nothing in template
				
					log.info("setting Appliance trap setting: " + alert);
					int applianceTrapIndex = 1; //index 1 is used for the appliance.
					// The appliance's own IP is the trap destination, with community "public".
					String applianceIP = Utilities.getApplianceIPAddressOnly();
					
					// enable the traps
					setRacadmChassisSettings(deviceIP, sUserName, sPassword, MONITOR_TRAP_ENABLE+alert,bCertCheck, true);
					//setting trap index
					setRacadmChassisSettings(deviceIP, sUserName, sPassword, MONITOR_TRAP_EMAIL_INDEX+applianceTrapIndex,bCertCheck, true);
					//setting destination ip address trap
					setRacadmChassisSettings(deviceIP, sUserName, sPassword, MONITOR_TRAP_DESTINATION_IPADDRESS +"\"" + applianceIP.trim() + "\"" + " -i "+applianceTrapIndex,bCertCheck, true);
					//setting community string
					
					setRacadmChassisSettings(deviceIP, sUserName, sPassword, MONITOR_TRAP_COMMUNITY_STRING+"\"public\"" + " -i "+applianceTrapIndex,bCertCheck, true);
					
				log.info("There is no monitor settings in template");
	
				return;
			}
			
			UpdateTaskStep("CHASSIS_MONITOR");
			// setting SMTP Server
			String smtpServer = "";
			String smtpEmail = "";
			 
			// SMTP settings are optional; a missing or empty server or source email is simply not
			// sent.
			if (chassisData.getChassisControllerEvents().getSMTPSettings() != null)
			{
				smtpServer = chassisData.getChassisControllerEvents().getSMTPSettings().getSMTPServer();
				smtpEmail = chassisData.getChassisControllerEvents().getSMTPSettings().getSourceEmail();
			}
			 
			if (smtpServer != null && smtpServer.length() > 0)
			{
				log.info("setting SMTP Server: " + smtpServer);
 
				// setting SMTP server name
				setRacadmChassisSettings(deviceIP, sUserName, sPassword, MONITOR_SMTP_SERVER+"\""+smtpServer.trim() + "\"",bCertCheck, true);
			}
			 
			if (smtpEmail != null && smtpEmail.length() > 0)
			{
				log.info("setting SMTP Server: " + smtpEmail);
 
				// setting source email
				setRacadmChassisSettings(deviceIP, sUserName, sPassword, MONITOR_SMTP_EMAIL + "\""+smtpEmail.trim() + "\"",bCertCheck, true);
			}
			
			// Email alert indices 1 to 4 are disabled and their address and name blanked, then
			// trap indices 1 to 4 the same way, so after the writes below only entries from this
			// template remain.
			for( int i = 1; i <= 4; i++)
			{
				log.info("setting MonitorEmailIndex cleanup: " + i);
				setRacadmChassisSettings(deviceIP, sUserName, sPassword, MONITOR_CLEAN_INDEX+i,bCertCheck, true);
				log.info("setting MonitorDestinationEmailCleanup: " + i);
				setRacadmChassisSettings(deviceIP, sUserName, sPassword, MONITOR_DESTINATION_EMAIL+"\"\" -i "+i,bCertCheck, true);
				log.info("setting MonitorDestinationNameCleanup: " + i);
				setRacadmChassisSettings(deviceIP, sUserName, sPassword, MONITOR_DESTINATION_NAME+"\"\" -i "+i,bCertCheck, true);
			}
			for( int i = 1; i <= 4; i++)
			{
				log.info("setting MonitorTrapIndexcleanup: " + i);
				setRacadmChassisSettings(deviceIP, sUserName, sPassword, MONITOR_TRAP_CLEANUP_EMAIL_INDEX+i,bCertCheck, true);
				log.info("setting MonitorTrapDestinationIPaddressCleanup: " + i);
				setRacadmChassisSettings(deviceIP, sUserName, sPassword, MONITOR_TRAP_DESTINATION_IPADDRESS+"\"\" -i "+i,bCertCheck, true);
				log.info("setting MonitorTrapCommunityStringCleanup: " + i);
				setRacadmChassisSettings(deviceIP, sUserName, sPassword, MONITOR_TRAP_COMMUNITY_STRING+"\"\" -i "+i,bCertCheck, true);
			}
	 			
			List<EmailAlertSettings> emailAlertSettings = chassisData.getChassisControllerEvents().getEmailAlertSettings();
			
			// enable the alerts
			log.info("setting MonitorAlertEnable: " + alert);
			setRacadmChassisSettings(deviceIP, sUserName, sPassword, MONITOR_ALERT_ENABLE+alert,bCertCheck, true);
				
			// Email entries get consecutive indices from 1, counting only entries that have a
			// destination, so [a@x, empty, b@y] go to indices 1 and 2. The name is written only
			// when non-empty, so a blank name keeps the value cleared above.
			int index = 0;
			if (emailAlertSettings != null)
			{
				for(EmailAlertSettings m: emailAlertSettings)
				{
					if (m!=null && StringUtils.isNotEmpty(m.getDestinationEmail()))
					{
						index++;
						log.info("setting MonitorEmailIndex: " + index);
						// setting alert index.
						setRacadmChassisSettings(deviceIP, sUserName, sPassword, MONITOR_EMAIL_INDEX+index,bCertCheck, true);
													
						// setting destination email
						log.info("setting MonitorDestinationEmail: " + m.getDestinationEmail().trim());
						setRacadmChassisSettings(deviceIP, sUserName, sPassword, MONITOR_DESTINATION_EMAIL +"\"" + m.getDestinationEmail().trim() + "\"" + " -i "+index,bCertCheck, true);
						 
						// setting destination name
						log.info("setting MonitorDestinationName: " + StringUtils.trim(m.getName()));
						
						if (StringUtils.isNotEmpty(m.getName()))
							setRacadmChassisSettings(deviceIP, sUserName, sPassword, MONITOR_DESTINATION_NAME + "\"" + m.getName().trim() + "\"" + " -i "+index,bCertCheck, true);
					}
				}
			}
			 
			// add Appliance as destination.
				log.info("setting Appliance trap setting: " + alert);
			// The appliance trap is rewritten at index 1 because the cleanup loop above cleared
			// it.
			int applianceTrapIndex = 1; //index 1 is used for the appliance.
				String applianceIP = Utilities.getApplianceIPAddressOnly();
				
				// enable the traps
				setRacadmChassisSettings(deviceIP, sUserName, sPassword, MONITOR_TRAP_ENABLE+alert,bCertCheck, true);
				//setting trap index
				setRacadmChassisSettings(deviceIP, sUserName, sPassword, MONITOR_TRAP_EMAIL_INDEX+applianceTrapIndex,bCertCheck, true);
				//setting destination ip address trap
				setRacadmChassisSettings(deviceIP, sUserName, sPassword, MONITOR_TRAP_DESTINATION_IPADDRESS +"\"" + applianceIP.trim() + "\"" + " -i "+applianceTrapIndex,bCertCheck, true);
				//setting community string
				
				setRacadmChassisSettings(deviceIP, sUserName, sPassword, MONITOR_TRAP_COMMUNITY_STRING+"\"public\"" + " -i "+applianceTrapIndex,bCertCheck, true);
			
			List<TrapSettings> trapSettings = chassisData.getChassisControllerEvents().getTrapSettings();
			// Starts at 1 and is incremented before use, so user traps go to indices 2, 3 and on
			// after the appliance; destinations [X, null, Y] land at 2 and 3.
			int trapIndex = 1;
			if(trapSettings != null)
			{
				log.info("setting user trap settings ");
				for(TrapSettings m: trapSettings)
				{
					if (m!=null && StringUtils.isNotEmpty(m.getDestination()))
					{
						trapIndex++;
						log.info("setting MonitorTrapEmailIndex: " + trapIndex);
						// setting alert index.
						setRacadmChassisSettings(deviceIP, sUserName, sPassword, MONITOR_TRAP_EMAIL_INDEX+trapIndex,bCertCheck, true);
						
						// setting destination ip address 
						log.info("setting MonitorTrapDestinationIPAddress: " + m.getDestination().trim());
						setRacadmChassisSettings(deviceIP, sUserName, sPassword, MONITOR_TRAP_DESTINATION_IPADDRESS + "\""+m.getDestination().trim() + "\"" + " -i "+trapIndex,bCertCheck, true);
						
						//setting community name
						log.info("setting MonitorTrapDCommunityName: " + StringUtils.trim(m.getCommunityString()));
						// The community is written only when non-empty, so otherwise the blank
						// from the cleanup stays.
						if (StringUtils.isNotEmpty(m.getCommunityString()))
							setRacadmChassisSettings(deviceIP, sUserName, sPassword, MONITOR_TRAP_COMMUNITY_STRING+"\"" + m.getCommunityString().trim() + "\""+ " -i "+trapIndex,bCertCheck, true);
					}
				}
			}
		}
		catch(Exception e)
		{
			log.error("chassis onboarding failed during monitor settings",e);
			throw e;
		}
	}

	
	/**
	 * This function is used to set the network setting of the CMC.
	 * Things done in this function.
	 * 1. Enable vlan
	 * 2. set vlan id
	 * 3. enable register dns
	 * 4. set dns name
	 * 5. set SSH
	 * 6. set Telenet	
	 * @param deviceIP
	 * @param sUserName
	 * @param sPassword
	 * @param bCertCheck
	 * @throws Exception
	 */
	//VLAN, DNS name, SSH, Telnet
	private void setNetworkSettings(ChassisTemplateData chassisTemplate, String deviceIP, String sUserName, String sPassword, boolean bCertCheck) throws Exception
	{
		try 
		{
			// These ints hold the 0 or 1 values appended to the commands.
			int vlanEnabled=0;
			int registerDNS=0;
			int ssh=0;
			int telnet=0;
			int idracEnabled=0;
			int IdracVLAN=0;
			boolean idracVLANEnabled = false;
			
			 
			// Without a networking section nothing is sent and no progress step is reported.
			if(chassisTemplate == null || chassisTemplate.getChassisNetworking() == null)
			{
				log.info("There is no network settings in template");
				return;
			}

			UpdateTaskStep("CHASSIS_NETWORK");
				
			// Nullable VLAN IDs default to 0, which below means that no ID is written.
			idracVLANEnabled = chassisTemplate.getChassisNetworking().isIDRACVLANEnabled();
				
			if (chassisTemplate.getChassisNetworking().getIDRACVLAN() != null)
				IdracVLAN = chassisTemplate.getChassisNetworking().getIDRACVLAN();
				
			int chassisVLAN = 0;
			boolean isChassisVLANEnabled = chassisTemplate.getChassisNetworking().isChassisControllerVLANEnabled();
				
			if (chassisTemplate.getChassisNetworking().getChassisVLAN() != null)
				chassisVLAN = chassisTemplate.getChassisNetworking().getChassisVLAN();
				
			boolean isRegisterChassisOnDNS = chassisTemplate.getChassisNetworking().isRegisterChassisOnDNS();
				
			boolean isSSH = chassisTemplate.getChassisNetworking().isEnableSSH();
				
			boolean isTelnet = chassisTemplate.getChassisNetworking().isEnableTelnet();
				
			if(isChassisVLANEnabled == true)
			{ 
				vlanEnabled = 1;
			}
			else
			{
				vlanEnabled = 0;
			}
				
			// The chassis VLAN enable flag is always sent, so a template with VLAN disabled turns
			// chassis VLAN tagging off.
			log.info("setting netoworkChassisvlanEnabled: " + vlanEnabled);
			// setting network vlan
			setRacadmChassisSettings(deviceIP, sUserName, sPassword, NETWORK_VLAN_ENABLE+vlanEnabled,bCertCheck, true);
				
			// The ID is written only when VLAN is enabled and the ID is nonzero; enabled with ID 0
			// turns tagging on without changing the ID.
			if (vlanEnabled == 1 && chassisVLAN!=0)
			{
				// setting network vlan id
				log.info("setting netoworkChassisvlanID: " + chassisVLAN);
				setRacadmChassisSettings(deviceIP, sUserName, sPassword, NETWORK_VLAN_ID+ chassisVLAN,bCertCheck, true);
			}	
				
			if(idracVLANEnabled == true)
				idracEnabled = 1;
								
			log.info("setting netoworkIDRACvlanEnabled: " + idracEnabled);
				
			int priority=0;
			// With iDRAC VLAN enabled and a nonzero ID, each slot from 1 to MAX_CHASSIS_USERS gets
			// the ID and priority 0; ID 100 gives "setniccfg -m server-3 -v 100 0" for slot 3.
			// Otherwise each slot receives "-v" with no ID.
			if (idracEnabled == 1 && IdracVLAN!=0)
			{
				for(int i=1;i<= MAX_CHASSIS_USERS;i++)
				{
					// setting IDRAC vlan
					log.info("setting networkServervlanID: " + IdracVLAN +"for slot "+ i);
					setRacadmChassisSettings(deviceIP, sUserName, sPassword, NETWORK_VLAN_IDRAC_ID+i+" -v " +IdracVLAN + " "+priority ,bCertCheck, true);
				}
			}
			else	// clear the VLAN for all server slots if the template setting is disabled
			{
				for(int i=1;i<= MAX_CHASSIS_USERS;i++)
				{
					// clear IDRAC vlan
					log.info("clearing networkServervlanID: " + IdracVLAN +"for slot "+ i);
					setRacadmChassisSettings(deviceIP, sUserName, sPassword, NETWORK_VLAN_IDRAC_ID+i+" -v" ,bCertCheck, true);
				}
			}
			
			if(isRegisterChassisOnDNS == true)
				registerDNS = 1;
			
			log.info("setting register CMC on DNS: " + registerDNS);
			// Always sent, so a template without DNS registration turns it off.
			setRacadmChassisSettings(deviceIP, sUserName, sPassword, NETWORK_REGISTER_CHASSIS_ON_DNS_RAC+registerDNS,bCertCheck, true);
			
			// The DNS name comes from the device profile, not the template, and is sent unquoted.
			if (profile!=null)
			{
				String DNSCmcName = profile.getDnsName();
				
				if (DNSCmcName != null && DNSCmcName.length() > 0)
				{
					log.info("setting DNS CMC Name: " + DNSCmcName);
					DNSCmcName = DNSCmcName.trim();
					setRacadmChassisSettings(deviceIP, sUserName, sPassword, NETWORK_REGISTER_CHASSIS_ON_DNS_RACNAME+DNSCmcName,bCertCheck, true);
					log.info("after setting DNS CMC Name ");
				}
			}

			//no require to set domain name because dns_suffix will be under static ip
			
			if(isSSH == true)
				ssh = 1;
	
			// setting SSH mode
			log.info("setting netoworkSSH: " + ssh);
			// The SSH and telnet flags are always sent, so false in the template disables each
			// service.
			setRacadmChassisSettings(deviceIP, sUserName, sPassword, NETWORK_SSH+ssh,bCertCheck, true);
			if(isTelnet == true)
				telnet = 1;
			// setting Telnet mode
			log.info("setting netoworkTELNET: " + telnet);
			setRacadmChassisSettings(deviceIP, sUserName, sPassword, NETWORK_TELNET+telnet,bCertCheck, true);
		} 
		catch (Exception e) 
		{
			log.error("chassis onboarding failed during network settings",e);
			throw e;
		}
	}
	
	/**
	 * Function is used to set the power configuration from the template to CMC
	 * Following are done in this function.
	 * 1. Set RedundancyPolicyType
	 * 2. set server power rebundancy
	 * 3. set enable dynamic power supply engagement
	 * 4. set power capbility
	 * @param deviceIP
	 * @param sUserName
	 * @param sPassword
	 * @param bCertCheck
	 * @throws Exception
	 */
	//RedundancyPolicyType, ServerPerformance over Power Redundancy, Enable Dynamic Power Supply Engagement
	private void setPowerConfiguration(ChassisTemplateData chassisTemplate , String deviceIP, String sUserName, String sPassword, boolean bCertCheck) throws Exception
	{
		// The whole section is skipped when the template or its power configuration is null. Each
		// Boolean setting is sent only when non-null, so a null value leaves the device's current
		// value unchanged.
		log.info("Setting Power settings");
		try
		{
			// 1. Set the redundancy policy.
			if (chassisTemplate !=  null && chassisTemplate.getChassisPowerConfiguration() != null)
			{
				UpdateTaskStep("CHASSIS_POWER");
				
				ChassisPowerConfiguration powerConfiguration = chassisTemplate.getChassisPowerConfiguration();
				
				if (powerConfiguration.getRedundancyPolicy() != null)
					setRacadmChassisSettings(deviceIP, sUserName, sPassword, POWER_REDUNDANCY_POLICY+ mapRedundancyPolicy(powerConfiguration.getRedundancyPolicy()),bCertCheck, true);

				if (powerConfiguration.isEnableDynamicPowerSupplyEngagement() != null)
				{
					if (powerConfiguration.isEnableDynamicPowerSupplyEngagement())
						setRacadmChassisSettings(deviceIP, sUserName, sPassword, ENABLE_DYNAMIC_PS_ENGAGEMENT+1,bCertCheck, true);
					else
						setRacadmChassisSettings(deviceIP, sUserName, sPassword, ENABLE_DYNAMIC_PS_ENGAGEMENT+0,bCertCheck, true);
				}

				if (powerConfiguration.isServerPerformanceOverPowerRedundancy() != null)
				{
					if (powerConfiguration.isServerPerformanceOverPowerRedundancy())
						setRacadmChassisSettings(deviceIP, sUserName, sPassword, PERFORMANCE_OVER_REDUNDANCY+1,bCertCheck, true);
					else
						setRacadmChassisSettings(deviceIP, sUserName, sPassword, PERFORMANCE_OVER_REDUNDANCY+0,bCertCheck, true);
				}
				
				// The power cap comes from the profile and is applied only inside the
				// power-configuration branch, so a profile cap without a template power section is
				// not sent.
				if (profile != null)
				{
					//set the power cap only if the profile contains the power cap.
					Integer powerCap = profile.getPowerCap();
					if (powerCap != null)
					{
						//following command has to set, otherwise the power cap cannot be set.
						log.info("disabling server based power management to set power cap");
						setRacadmChassisSettings(deviceIP, sUserName, sPassword, POWER_SERVER_BASED_MANAGEMENT+0,bCertCheck, true);
						
						log.info("setting power cap value");
						setRacadmChassisSettings(deviceIP, sUserName, sPassword, POWER_CAP_PERCENT+powerCap,bCertCheck, true);
						log.info("after setting power cap value");
					}
				}
			}
		}
		catch(Exception e)
		{
			log.error("setPowerConfiguration failed", e);
			throw e;
		}
	}
	
	/**
	 * Function to setup the NTP configuration and Time settings in CMC
	 * Following are the tasks
	 * 1. Enable/Disable NTP
	 * 2. set the NTP servers
	 * 3. set the date and time when no NTP server is set
	 * 4. set the time zone
	 * @param deviceIP
	 * @param sUserName
	 * @param sPassword
	 * @param bCertCheck
	 * @throws Exception
	 */
	private void setNTPConfiguration(ChassisTemplateData chassisTemplate, 
			String deviceIP, String sUserName, String sPassword, boolean bCertCheck) throws Exception
	{
		try
		{
			// Without an NTP section nothing is sent, the clock and time zone included.
			if (chassisTemplate == null || chassisTemplate.getChassisNTPConfiguration() == null)
			{
				return;
			}
			
			ChassisNTPConfiguration ntpConfiguration = chassisTemplate.getChassisNTPConfiguration();
			
			log.info("Setting NTP settings");			
			UpdateTaskStep("CHASSIS_NTP");		
			
			boolean enableNTP = ntpConfiguration.isEnableNTP();
			
			boolean bNTPServerSet = false;
			
			if (enableNTP)
			{
				// 1. enable NTP
				log.info("Enabling NTP");
				setRacadmChassisSettings(deviceIP, sUserName, sPassword, NTP_ENABLE+"1",bCertCheck, true);
				
				// 2. Set the NTP servers only if NTP setting is enable
				int count = 1;
				// 2.1 clear all the NTP servers first.
				log.info("Clearing existing NTP servers");

				// Runs for i from 1 to 3, appending the index to NTP_SERVER and an empty quoted
				// value.
				for(int i = 1; i < 4; i++)
				{
					String cmd = NTP_SERVER+i+" \"\"";
					setRacadmChassisSettings(deviceIP, sUserName, sPassword, cmd,bCertCheck, true);
				}

				// 2.2 now add servers from the template.
				log.info("Setting NTP servers");
				
				// Template servers are numbered from 1 in list order and sent unquoted; two
				// servers go to cfgRhostsNtpServer1 and cfgRhostsNtpServer2. An empty list leaves
				// bNTPServerSet false.
				for(String currentNTPServer : ntpConfiguration.getNTPServer())
				{
					log.info("Setting NTP server " + currentNTPServer);
						
					String cmd = NTP_SERVER+count +" "+ currentNTPServer;
					setRacadmChassisSettings(deviceIP, sUserName, sPassword, cmd,bCertCheck, true);
					bNTPServerSet = true;
					count++;
				}
			} 
			else
			{
				// Disable NTP
				log.info("Disabling NTP");
				setRacadmChassisSettings(deviceIP, sUserName, sPassword, NTP_ENABLE+"0",bCertCheck, true);

				// 3. Set the date and time
				log.info("Setting date and time");				
			}
			
			// The fallback runs when NTP is disabled or is enabled with no servers: a default
			// zone, then the clock set from the appliance's UTC time.
			if (bNTPServerSet == false)
			{
				//No NTP servers have been set. So at least set the time and date
								
				// Set the default time zone
				
				TimeZoneUtil tzHelper = new TimeZoneUtil();
				TimeZoneDto deviceZone = null;
				// The zone is looked up by the fixed ID 35 inside the try below; any failure
				// there, including a null lookup result, is swallowed.
				deviceZone = tzHelper.findDeviceZoneBySkyhawkId(35);
				
				try
				{
					//not checking return because this is best effort
					setRacadmChassisSettings(deviceIP, sUserName, sPassword, TIME_ZONE + String.valueOf(deviceZone.getId()), bCertCheck, true);
				}
				catch(Exception e)
				{
					// errors are ignored
				}
						
				Date utcDate = SpectreUtils.getUTCDate();
		
				// Produces 14 digits: four-digit year, then two digits each for month, day,
				// 24-hour hour, minute and second. This command is outside the try, so its failure
				// aborts the NTP step.
				SimpleDateFormat formatter = new SimpleDateFormat ("yyyyMMddHHmmss");
				String sFromattedDate = formatter.format(utcDate);
				
				log.info("setting time to UTC time " + sFromattedDate);
				setRacadmChassisSettings(deviceIP, sUserName, sPassword, DATE_TIME + sFromattedDate,bCertCheck, true);
								
			}
			
			
			try
			{
				// The template's own zone is applied afterwards and overrides the fallback
				// default; null or -1 means no zone. Lookup failures here are swallowed too.
				if (ntpConfiguration.getTimeZone() != null && ntpConfiguration.getTimeZone() != -1)
				{
					TimeZoneUtil tzHelper = new TimeZoneUtil();
					TimeZoneDto deviceZone = null;
					deviceZone = tzHelper.findDeviceZoneBySkyhawkId(ntpConfiguration.getTimeZone());
					
					String sTimeZoneID = String.valueOf(deviceZone.getId());
	
					log.info("setting timezone to ID " + sTimeZoneID);
	
					//not checking return code
					setRacadmChassisSettings(deviceIP, sUserName, sPassword, TIME_ZONE+sTimeZoneID,bCertCheck, true);
				}
			}
			// ignore exception for now
			catch(Exception e)
			{
				// errors are ignored
			}			
		}
		catch(Exception e)
		{
			// Logged at info level and rethrown to configDevicebyGUID.
			log.info("onboarding failed during setting NTP configuration",e);
			throw e;
		}
	}
	
	/**
	 * Function is used to create CDMC user. 
	 * @param deviceIP
	 * @param sUserName
	 * @param sPassword
	 * @param bCertCheck
	 * @throws Exception
	 */
	private void setUsers(ChassisTemplateData chassisTemplate ,String deviceIP, String sUserName, String sPassword, 
			boolean bCertCheck) throws Exception
	{
		try
		{
			int index = 2;
			// An empty or missing user list leaves every existing chassis user untouched.
			if (chassisTemplate == null || chassisTemplate.getChassisUsers() == null || chassisTemplate.getChassisUsers().getChassisUser() == null
				|| chassisTemplate.getChassisUsers().getChassisUser().isEmpty())
			{
				log.info("There are no user settings in this template");
				return;
			}
			
			UpdateTaskStep("CHASSIS_USER");
			
			//clear the user names of CMC users from position 2 to 16; position 1 is root.
			
			for ( int i = index; i <= MAX_CHASSIS_USERS; i++ )
			{
				// Slots 2 through 16 are blanked first so that users from a previous template do
				// not remain.
				setRacadmChassisSettings(deviceIP, sUserName, sPassword, CHASSIS_USERNAME+"\"\""+" -i "+i,bCertCheck, true);
			}
			
			// Users fill slots in list order from 2; three users take slots 2, 3 and 4 and slots 5
			// to 16 stay blank. Each user gets name, password, privilege mask and enable state, in
			// that order.
			index = 2;
			for(ChassisUser currentUser: chassisTemplate.getChassisUsers().getChassisUser())
			{
				// Name and password are wrapped in double quotes so values with spaces stay one
				// argument.
				String userName = "\"" + currentUser.getUserName() + "\"";
				
				setRacadmChassisSettings(deviceIP, sUserName, sPassword, CHASSIS_USERNAME+userName+" -i "+index,bCertCheck, true);
				// bShowCmdInErrorMsg is false here, matching the root password reset, since this
				// command carries the password.
				setRacadmChassisSettings(deviceIP, sUserName, sPassword, CHASSIS_PASSWORD+"\""+currentUser.getPassword()+"\""+" -i "+index ,bCertCheck, false);
				setRacadmChassisSettings(deviceIP, sUserName, sPassword, CHASSIS_USER_PRIVILEGE+getPrivilegeBitMask(currentUser.getPriviledge())+" -i "+index,bCertCheck, true);
				
				if (currentUser.isEnableUser())
				{
					setRacadmChassisSettings(deviceIP, sUserName, sPassword, CHASSIS_USER_ENABLE+index,bCertCheck, true);
				}
				else
				{
					setRacadmChassisSettings(deviceIP, sUserName, sPassword, CHASSIS_USER_DISABLE+index,bCertCheck, true);
				
				}
				index++;
			}
		}
		catch(Exception e)
		{
			log.error("chassis onboarding failed while creating CMC users "+e.getMessage());
			throw e;
		}
	}
	
	/**
	 * return the bit mask based on the privilege
	 * @param privilege
	 * @return
	 */
	public static String getPrivilegeBitMask(int privilege)
	{
		// Maps template privilege codes 0, 1 and 2 to fixed mask strings; any other code yields
		// the no-permission string.
		switch(privilege)
		{
		case 0:
			return "0x00000FFF";
		case 1:
			return "0x00000ED9";
		case 2:
			return "0x0000001";
		}
		
		return "0x0000000"; //no permission
	}
	
	/**
	 * return the privilege based on the bit mask
	 * @param privilegeBitMask
	 * @return
	 */
	public static int getPrivilege(String privilegeBitMask)
	{
		// Reverse lookup comparing the input, ignoring case, with exactly the strings written
		// here; null, empty or unmatched input yields -1.
		if (privilegeBitMask == null || privilegeBitMask.length() == 0)
			return -1;
		
		if (privilegeBitMask.compareToIgnoreCase("0x00000FFF") == 0)
			return 0;
		else if (privilegeBitMask.compareToIgnoreCase("0x00000ED9") == 0)
			return 1;
		else if (privilegeBitMask.compareToIgnoreCase("0x00000001") == 0)
			return 2;
	
		return -1; //no permission
	}
	
	
	/**
	 * This function is used to setup the various location setting.
	 * 1. set the chassis name 
	 * 2. set the datacenter
	 * 3. set aisle
	 * 4. set rack
	 * 5. set rackslot.   
	 * @param deviceIP
	 * @param sUserName
	 * @param sPassword
	 * @param bCertCheck
	 * @throws Exception
	 */
	private void setLocationSettings(String deviceIP, String sUserName, String sPassword, boolean bCertCheck) throws Exception
	{
		try
		{
			// Location values come only from the profile; without one nothing is sent and no
			// progress step is reported.
			if (profile == null)
			{
				return;
			}
			
			UpdateTaskStep("CHASSIS_LOC");	
				
			String chassisName = profile.getName();
			
			String chassisDataCenter = profile.getDataCenter();
			String chassisAisle = profile.getAisle();
			String chassisRack = profile.getRack();
			String chassisRackSlot = profile.getRackSlot();
				
			// Each value is checked for length before trimming, so a value of only spaces passes
			// the check and is sent as an empty quoted string.
			if (chassisDataCenter != null && chassisDataCenter.length() > 0)
			{
				log.info("setting datacenter: " + chassisDataCenter);
				chassisDataCenter = chassisDataCenter.trim();
				setRacadmChassisSettings(deviceIP, sUserName, sPassword, LOC_DATA_CENTER+"\""+chassisDataCenter+"\"",bCertCheck, true);
			}
	 
			if (chassisAisle != null && chassisAisle.length() > 0)
			{
				chassisAisle = chassisAisle.trim();
				log.info("setting aisle: " + chassisAisle);
				setRacadmChassisSettings(deviceIP, sUserName, sPassword, LOC_AISLE+"\""+chassisAisle+"\"",bCertCheck, true);
			}
		 
			if (chassisRack != null && chassisRack.length() > 0)
			{
				chassisRack = chassisRack.trim();
				log.info("setting chassisRack: " + chassisRack);
				setRacadmChassisSettings(deviceIP, sUserName, sPassword, LOC_RACK+"\""+chassisRack+"\"",bCertCheck, true);
			}
				
			if (chassisRackSlot != null && chassisRackSlot.length() > 0)
			{
				log.info("setting chassisRackSlot: " + chassisRackSlot);
				chassisRackSlot = chassisRackSlot.trim();
				setRacadmChassisSettings(deviceIP, sUserName, sPassword, LOC_RACK_SLOT+"\""+chassisRackSlot+"\"",bCertCheck, true);
			}
	 
			if (chassisName != null && chassisName.length() > 0)
			{
				chassisName = chassisName.trim();
				log.info("setting chassisName: " + chassisName);
				// The name goes last and uses setchassisname rather than a cfgLocation property.
				setRacadmChassisSettings(deviceIP, sUserName, sPassword, LOC_CHASSIS_NAME+"\""+chassisName+"\"",bCertCheck, true);
			}
		}
		catch(Exception e)
		{
			log.error("chassis onboarding failed during location settings "+e.getMessage());
			throw e;
		}
	}
		
	/**
	 * Sends one command and returns the reply document as indented XML text without a declaration.
	 * Every caller in this class ignores the string, so a command counts as done unless an
	 * exception propagates.
	 */
	public String setRacadmChassisSettings(String deviceIP,
			String userName, String Password, String cmd,boolean bCertCheck, boolean bShowCmdInErrorMsg) throws Exception
	{
		String cmdStr = null;
		Document doc = getRacadmCommand(deviceIP, userName, Password, cmd,bCertCheck, bShowCmdInErrorMsg);
		
		 // A new factory and transformer are built for each command.
		 TransformerFactory transfac = TransformerFactory.newInstance();
		Transformer trans = transfac.newTransformer();
		trans.setOutputProperty("omit-xml-declaration", "yes");
		trans.setOutputProperty("indent", "yes");

		//create string from xml tree
		StringWriter sw = new StringWriter(); 
		StreamResult result = new StreamResult(sw);
		DOMSource source = new DOMSource(doc);
		trans.transform(source, result);
		
		cmdStr = sw.toString();
		return cmdStr;
	}
	
	/**
	 * A new RacadmBaseCommand is built per command, so each call carries its own address,
	 * credentials and certificate-check flag.
	 */
	private Document getRacadmCommand(String chassisIP, String chassisUserName, String chassisPassword, String command, boolean check, boolean bShowCmdInErrorMsg) throws Exception
	{
		RacadmBaseCommand racadm = new RacadmBaseCommand(chassisIP, chassisUserName, chassisPassword, check);
		
		racadm.setShowCmdInErrorMsg(bShowCmdInErrorMsg);
		Document doc = racadm.sendRacadmCommand(command);
		return doc;
	}
	
	@Override
	public void initialize() 
	{
		// Each manager is looked up only while its static field is null, so the first initialize
		// on any instance fills them for all and later calls change nothing. configDevicebyGUID
		// uses them without null checks, so this must run first.
		if (appContext == null)
			appContext = SpringUtil.getApplicationContext();
		if (infrastructureDeviceMgr == null)
			infrastructureDeviceMgr= (InfrastructureDeviceMgr) appContext.getBean("infraServiceMgr");
		if (credMgr == null)
			credMgr= (CredentialMgr) appContext.getBean("credentialManager");		
		if (ipPoolMgr == null)
			ipPoolMgr = (IPAddressPoolMgr) appContext.getBean("ipAddressPoolManager");
		if(networkConfigurationMgr == null)
			networkConfigurationMgr = (NetworkConfigurationMgr) appContext.getBean("networkConfigurationManager");
	}

	/**
	 * Method will set the task reference, it's required to update the task 
	 * progress steps.
	 *
	 */
	@Override
	public void setTask(SpectreBaseSubTask task, Device device)
	{
		this.task = task;
		this.device = device;
	}
	
	private void UpdateTaskStep(String ... attribs)
	{
		// Forwards the step keys only when both task and device were supplied through setTask.
		if (this.task != null && this.device != null)
		{
			this.task.updateTaskStep(this.device, attribs);
		}
	}

	/**
	 * Returns whatever setWiringScheme stored, or null if it was never called.
	 */
	public ChassisWiringScheme getWiringScheme() {
		return wiringScheme;
	}


	public void setWiringScheme(ChassisWiringScheme wiringScheme) {
		this.wiringScheme = wiringScheme;
	}

	@Override
	public void setDeviceProfile(DeviceProfile profile) 
	{
		// Profiles that are not ChassisProfile are ignored, leaving any profile from an earlier
		// call in place.
		if (profile instanceof ChassisProfile)
			this.profile = (ChassisProfile) profile;
		
	}
}
