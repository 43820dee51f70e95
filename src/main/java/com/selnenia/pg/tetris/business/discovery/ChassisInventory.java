/*
 * Records modular chassis and their IOA and storage modules in the inventory database, each with
 * firmware rows, a management entry and a link to a per-chassis update group; chassis also get a
 * discovery credential map. One path starts from a discovered server: it reads the server's system
 * view over WSMan. For a 12G-or-later modular server it then opens a second WSMan session to the
 * chassis controller named in that view, reads the chassis view and software identities, and
 * creates or updates the chassis stored under the same service tag. The other path takes
 * ChassisDetails, IOADetails and StorageDetails gathered by the ngm code, creates rows for devices
 * not yet stored and returns device ids. Each update entry point first calls init to pull
 * repositories and managers from the Spring context, and the WSMan steps pass their sessions
 * through two instance fields that must be set before the enumerations that read them.
 */
package com.selnenia.pg.tetris.business.discovery;

import com.selnenia.pg.tetris.connectionprofile.xsd.CredentialParams;
import com.selnenia.pg.spectre.ngm.ngmInventoryImplementation;
import com.selnenia.pg.spectre.rest.client.RestClient;
import com.selnenia.pg.tetris.business.common.OperationTypeEnum;
import com.selnenia.pg.tetris.business.common.SpringUtil;
import com.selnenia.pg.tetris.business.connectionprofile.ConnectionProfileMgr;
import com.selnenia.pg.tetris.business.discovery.entity.ChassisDetails;
import com.selnenia.pg.tetris.business.discovery.entity.ChassisFirmwareComponentDetails;
import com.selnenia.pg.tetris.business.discovery.entity.IOADetails;
import com.selnenia.pg.tetris.business.discovery.entity.StorageDetails;
import com.selnenia.pg.tetris.business.griddata.JobAndLogCenterHelper;
import com.selnenia.pg.tetris.business.griddata.entity.LogType;
import com.selnenia.pg.tetris.business.infrastructure.entity.DeviceStatusEnum;
import com.selnenia.pg.tetris.business.infrastructure.entity.DeviceTypeEnum;
import com.selnenia.pg.tetris.business.infrastructure.entity.ManagementTypeEnum;
import com.selnenia.pg.tetris.business.infrastructure.entity.SoftwareTypeEnum;
import com.selnenia.pg.tetris.business.task.entity.ChassisTypeEnum;
import com.selnenia.pg.tetris.business.updatecenter.UpdateCenterCore;
import com.selnenia.pg.tetris.common.DeviceManagementConsoleRepository;
import com.selnenia.pg.tetris.common.protocol.command.wsman.entity.DCIMModularChassisViewType;
import com.selnenia.pg.tetris.common.protocol.command.wsman.entity.DCIMSoftwareIdentityType;
import com.selnenia.pg.tetris.common.protocol.command.wsman.entity.DCIMSystemViewType;
import com.selnenia.pg.tetris.common.protocol.entity.Device;
import com.selnenia.pg.tetris.common.servcom.SessionDetail;
import com.selnenia.pg.spectre.commons.logging.FriendlyLogMessage;
import com.selnenia.pg.spectre.commons.logging.SpectreLogLevel;
import com.selnenia.pg.tetris.commons.utilities.ExceptionUtilities;
import com.selnenia.pg.tetris.integration.connectionProfile.entity.ConnectionProfile;
import com.selnenia.pg.tetris.integration.connectionProfile.entity.ConnectionProfileDefaults;
import com.selnenia.pg.tetris.integration.connectionProfile.entity.Credential;
import com.selnenia.pg.tetris.integration.connectionProfile.entity.DefaultsType;
import com.selnenia.pg.tetris.integration.infrastructure.entity.DeviceCredentialMap;
import com.selnenia.pg.tetris.integration.infrastructure.entity.DeviceManagement;
import com.selnenia.pg.tetris.integration.infrastructure.entity.DeviceSoftware;
import com.selnenia.pg.tetris.integration.infrastructure.entity.DeviceStatus;
import com.selnenia.pg.tetris.integration.infrastructure.entity.DeviceType;
import com.selnenia.pg.tetris.integration.infrastructure.entity.GroupTypeEnum;
import com.selnenia.pg.tetris.integration.infrastructure.entity.InfrastructureGroup;
import com.selnenia.pg.tetris.integration.infrastructure.entity.ManagementType;
import com.selnenia.pg.tetris.integration.infrastructure.entity.SoftwareType;
import com.selnenia.pg.tetris.integration.provision.entity.ChassisDevice;
import com.selnenia.pg.tetris.integration.provision.entity.IOADevice;
import com.selnenia.pg.tetris.integration.provision.entity.ServerDevice;
import com.selnenia.pg.tetris.integration.provision.entity.StorageDevice;
import com.selnenia.pg.tetris.integration.provision.jpa.ServerDeviceRepository;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.lang.StringUtils;
import org.apache.http.client.HttpClient;
import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.ApplicationContext;

/**
 * Holds the looked-up beans and both WSMan sessions in instance fields that every update call
 * overwrites, so a call's sessions last only until the next call replaces them; the Spring context
 * itself sits in a static field shared by all instances.
 */
public class ChassisInventory implements DiscoverChassis {
	private static final Logger logger = Logger.getLogger(ChassisInventory.class);

	/**
	 * Status values, compared ignoring case, that decide which reported firmware components are
	 * stored; components with any other status are left out of the device's software set.
	 */
	public static final String SOFTWARE_INSTALLED_STATUS = "Installed";
	public static final String SOFTWARE_AVAILABLE_STATUS = "Available";
	/**
	 * Type word a server's generation string must carry, ignoring case, for its chassis to be
	 * inventoried.
	 */
	public static final String MODULAR = "Modular";
	private String consoleAddress = "";


	/**
	 * A generation string matches only when it is at least two digits, a G or g, exactly one
	 * whitespace character and a run of letters: "13G Modular" matches, while "9G Modular" and
	 * "13G  Modular" with two spaces do not.
	 */
	public String generationPattern = "[\\d]+[\\d]+[Gg][\\s][A-Za-z]+";
	/**
	 * Splits the generation string at each G or g, so "13G Modular" gives "13" and " Modular"; the
	 * number and the trimmed type word come from the first two pieces, and a type word containing
	 * a g is cut at that letter.
	 */
	public String splitPattern = "[Gg]";

	protected static ApplicationContext appContext;
	private ConnectionProfileMgr connectionProfileMngr;
	private ServerDeviceRepository serverDeviceRepository;
	private UpdateCenterCore infrastructureGroupMngr;
	private DeviceManagementConsoleRepository deviceMgmtRepository;
	/**
	 * Session to the server's controller; set by setSessionForServer and read by getDCIMView
	 * through its getter.
	 */
	private SessionDetail sessionDetailForiDRAC;
	/**
	 * Session to the chassis controller; set by setSessionForChassis and read by both chassis
	 * enumerations, so it must be set before either runs.
	 */
	private SessionDetail sessionDetailForCMC;
	/**
	 * Value written as chassis_type on chassis created by updateNGMDetails; the WSMan path never
	 * sets that attribute.
	 */
	ChassisTypeEnum chassisType = ChassisTypeEnum.CHASSIS_TYPE;
	
	/**
	 * Injected by Spring rather than looked up in init; only the console FQDN path uses it, adding
	 * log DB params that carry the FQDN and removing them afterwards.
	 */
	@Autowired
 	private JobAndLogCenterHelper jobAndLogCenterHelper;	

	/**
	 * Looks the four collaborators up by bean name on every call, replacing anything set through
	 * the setters; a missing bean name makes getBean throw before any discovery work starts.
	 */
	private void init() {
		appContext = SpringUtil.getApplicationContext();
		logger.info("Obtained App context = " + appContext);
		serverDeviceRepository = (ServerDeviceRepository)appContext.getBean("serverDeviceRepository");
		connectionProfileMngr = (ConnectionProfileMgr)appContext.getBean("tetrisConnectionProfileMgr");
		infrastructureGroupMngr = (UpdateCenterCore)appContext.getBean("UpdateCenterCore");		
		deviceMgmtRepository = (DeviceManagementConsoleRepository)appContext.getBean("deviceMgmtConsoleRepository");
		
	}

	/**
	 * Entry point from server discovery: opens the server session, reads its system view, and for
	 * a 12G-or-later modular server first tries the ngm route on the chassis controller's address,
	 * running the WSMan chassis inventory only when that returns false. The session setup runs
	 * before the try, so a null credential throws out of this method, while failures after the
	 * view is read are logged and swallowed.
	 */
	@Override
	public void updateCMCDetails(Device device, Credential credential) {
		init();
		logger.debug("Entering Update CMC Details: ");
		String generationValue = null;
		ServerDevice serverDevice = null;
		DCIMSystemViewType dcimViewType = null;

		logger.info("Performing WSMan on Server to get System Generation: " +device.getIdracIP());
		// Must precede getDCIMView, which reads the session this sets.
		setSessionForServer(device, credential);
		logger.debug("After setting WSMAN session for Server ");

		// Returns null when the WSMan call fails, because the argument passed in is still null;
		// the method then ends with nothing recorded.
		dcimViewType = getDCIMView(dcimViewType);
		if(dcimViewType == null){
			return;
		}
		logger.debug("DCIMSystemViewType for server obtained: " +(dcimViewType.getChassisServiceTag() != null ? dcimViewType.getChassisServiceTag().getValue() : null));

		try{
			if(dcimViewType.getSystemGeneration()!=null){
				generationValue=dcimViewType.getSystemGeneration().getValue();
				logger.debug("getting generationValue for fetching CMC Details : "+ generationValue);
			} else{
				logger.info("System Generation field is null, Server found is below 12G: ");
			}
			// Trace: "13G Modular" splits to 13 and "Modular" and passes both checks below; "11G
			// Modular" fails the number check, and a null or non-matching value skips the block
			// entirely.
			if(StringUtils.isNotEmpty(generationValue) && generationValue.matches(generationPattern))
			{
				String[] splitValues=generationValue.split(splitPattern);
				// The pattern guarantees digits here; a digit run too long for an int makes
				// parseInt throw, which the catch below logs.
				int generationNumber=Integer.parseInt(splitValues[0]);
				String serverType=splitValues[1].trim();
				logger.debug("generation: "+generationNumber+"   "+serverType);
				// Generation 12 itself qualifies, and "13g modular" passes as well, since both the
				// split and this comparison ignore case.
				if(generationNumber>=12 && serverType.equalsIgnoreCase(MODULAR))
				{
					logger.debug("12G+ Modular Server found, update Chassis Inventory: ");
					// The controller address comes from the server's own view; a view without it
					// throws here and the catch logs it.
					String ipHostName = dcimViewType.getCMCIP().getValue();
					Boolean status = false;
					// performNgm returns false both when the ngm call reports false and when it
					// throws, so either case leads to the WSMan inventory below.
					status = performNgm(ipHostName);                  
					if(!status){
						updateChassisInventory(dcimViewType);
					}
							

				} else {
					logger.debug("Server discovered is not a 12G+ Blade");
				}
			}
		}

		catch(Exception e){
			logger.error(e);
		}


	}

	 /**
	  * Hands the chassis controller's address to the ngm inventory code, over an HTTP client from
	  * RestClient's untrusted-certificate factory, and returns its result; any exception is logged
	  * by its message and yields false.
	  */
	 private Boolean performNgm(String  ipHostName) {
		 ngmInventoryImplementation objNgmInventory = new ngmInventoryImplementation(); 
		 Boolean status = false;
		 try {                 
			 HttpClient httpClient = RestClient.createHttpClient_AcceptsUntrustedCerts();					
			 status = objNgmInventory.getRedFishData(httpClient, ipHostName);
			 logger.info("NGM status :::: "+status);

		 } catch (Exception ex) {
			 logger.error(ex.getMessage());
		 }
	        
	    return status;

	}
	
	

	 /**
	  * WSMan chassis inventory without a console FQDN: picks the CMC credential, opens the chassis
	  * session, reads the chassis view and software list, then updates the chassis stored under
	  * the same service tag or builds a new one. It has no catch of its own, so failures,
	  * including a persist error, reach the caller's catch.
	  */
	 private void updateChassisInventory(DCIMSystemViewType dcimViewType) {
         ChassisDevice existingChassisDevice = null;
         Credential credentialForCMC = null;
         DCIMModularChassisViewType modularChassis = null;
         List<DCIMSoftwareIdentityType> cmcSoftwareIdentityList = null;

         // The credential comes from the connection profiles, not from the server's discovery
         // credential, and the session must be set before the two enumerations below.
         credentialForCMC = getDefaultCMCCredentials();
         setSessionForChassis(dcimViewType, credentialForCMC);
         logger.debug("After setting session for Chassis ");

         modularChassis=getModularChassisFromWsman();
         cmcSoftwareIdentityList=getCMCSoftwareFromWsman();

         // Lookup uses the chassis service tag the server reports; without one
         // existingChassisDevice stays null and a new chassis is built.
         if(dcimViewType.getChassisServiceTag() != null){
                 String serviceTag = dcimViewType.getChassisServiceTag().getValue();
                 existingChassisDevice = findExistingChassis(serviceTag);
                 logger.debug("Getting Existing Chassis from DB: ");
         }

         // A null chassis view means the chassis enumeration failed; the software list can be null
         // on its own, which updateChassisComponentVersions treats as leaving stored rows
         // unchanged.
         if(modularChassis != null){

                 if(existingChassisDevice == null){
                         ChassisDevice chassisDevice = new ChassisDevice();
                         logger.debug(" creating new instance of chassis ");

                         // New chassis only: device type, CMC IP and management entry are set
                         // here, and getDeviceManagementObject reads the CMC IP, so setCmc_ip must
                         // come before setDeviceManagementAttribute.
                         DeviceTypeEnum deviceEnum = DeviceTypeEnum.valueOf("CHASSIS");
                         DeviceType deviceType = new DeviceType();
                         deviceType.setDeviceType(deviceEnum.getId());
                         chassisDevice.setDeviceType(deviceType);
                         chassisDevice.setCmc_ip(modularChassis.getIPv4Address().getValue());

                         setDeviceManagementAttribute(chassisDevice);

                         updateChassisDetails(chassisDevice, credentialForCMC, modularChassis, cmcSoftwareIdentityList);
						 
						 // Built after updateChassisDetails returns, so it is logged only when the
						 // persist did not throw; the service tag comes from the chassis view.
						 String msg = FriendlyLogMessage.createLogMessage("CHASSIS_DISCOVERED", new String[]{chassisDevice.getServiceTag()});
						logger.log(SpectreLogLevel.USER_FACING_SUCCESS, msg);                                
                         logger.debug("Inventory added for Chassis: " +chassisDevice.getServiceTag());

                 } else{
                         //updated attributes for existing chassis record
                         updateChassisDetails(existingChassisDevice, credentialForCMC, modularChassis, cmcSoftwareIdentityList);
                         logger.debug("Inventory attributes updated for already existing chassis: " +existingChassisDevice.getServiceTag());
                 }

         } else {
                 // The failure message names the chassis by the service tag from the server's
                 // view.
                 String msg = FriendlyLogMessage.createLogMessage("CHASSIS_DISCOVERY_FAILED", new String[]{dcimViewType.getChassisServiceTag().getValue()});
				logger.log(SpectreLogLevel.USER_FACING_ERROR, msg);                 

         }
	}

	/**
	 * Same gate as the two-argument updateCMCDetails, but it skips the ngm attempt and goes
	 * straight to the WSMan inventory, passing the console FQDN on for the log DB params.
	 */
	public void updateCMCDetails(Device device, Credential credential, String consoleFqdn) {
		init();
		logger.debug("Entering updateCMCDetails(). Console FQDN is : " + consoleFqdn);
		
		String generationValue = null;
		ServerDevice serverDevice = null;
		DCIMSystemViewType dcimViewType = null;

		logger.info("Performing WSMan on Server to get System Generation: " +device.getIdracIP());
		setSessionForServer(device, credential);
		logger.debug("After setting WSMAN session for Server ");

		dcimViewType = getDCIMView(dcimViewType);
		if(dcimViewType == null){
			return;
		}
		logger.debug("DCIMSystemViewType for server obtained: " +(dcimViewType.getChassisServiceTag() != null ? dcimViewType.getChassisServiceTag().getValue() : null));

		try{
			if(dcimViewType.getSystemGeneration()!=null){
				generationValue=dcimViewType.getSystemGeneration().getValue();
				logger.debug("getting generationValue for fetching CMC Details : "+ generationValue);
			} else{
				logger.info("System Generation field is null, Server found is below 12G: ");
			}
			if(StringUtils.isNotEmpty(generationValue) && generationValue.matches(generationPattern))
			{
				String[] splitValues=generationValue.split(splitPattern);
				int generationNumber=Integer.parseInt(splitValues[0]);
				String serverType=splitValues[1].trim();
				logger.debug("generation: "+generationNumber+"   "+serverType);
				if(generationNumber>=12 && serverType.equalsIgnoreCase(MODULAR))
				{
					logger.debug("12G+ Modular Server found, update Chassis Inventory: ");					
					updateChassisInventory(dcimViewType, consoleFqdn);
				} else {
					logger.debug("Server discovered is not a 12G+ Blade");
				}
			}
		}

		catch(Exception e){
			logger.error(e);
		}


		
	}

	/**
	 * Same flow as the other updateChassisInventory, wrapped in its own try so errors are logged
	 * here. The log DB params are added only once the chassis view is read, yet removed in finally
	 * on every exit, including when they were never added.
	 */
	private void updateChassisInventory(DCIMSystemViewType dcimViewType, String consoleFqdn) {
		
		try{
			logger.debug("Entering updateChassisInventory()");
			ChassisDevice existingChassisDevice = null;
			Credential credentialForCMC = null;
			DCIMModularChassisViewType modularChassis = null;
			List<DCIMSoftwareIdentityType> cmcSoftwareIdentityList = null;

			credentialForCMC = getDefaultCMCCredentials();
			setSessionForChassis(dcimViewType, credentialForCMC);
			logger.debug("After setting session for Chassis ");

			modularChassis=getModularChassisFromWsman();
			cmcSoftwareIdentityList=getCMCSoftwareFromWsman();

			if(dcimViewType.getChassisServiceTag() != null){
					String serviceTag = dcimViewType.getChassisServiceTag().getValue();
					existingChassisDevice = findExistingChassis(serviceTag);
					logger.debug("Getting Existing Chassis from DB: ");
			}

			if(modularChassis != null){

					// Update the console id in the log db params
					jobAndLogCenterHelper.addLogDBParams(null, LogType.GENERIC, consoleFqdn);

					// No stored chassis under this service tag: build one; otherwise the stored
					// one is updated in place.
					if(existingChassisDevice == null){
							ChassisDevice chassisDevice = new ChassisDevice();
							logger.debug(" creating new instance of chassis ");

							DeviceTypeEnum deviceEnum = DeviceTypeEnum.valueOf("CHASSIS");
							DeviceType deviceType = new DeviceType();
							deviceType.setDeviceType(deviceEnum.getId());
							chassisDevice.setDeviceType(deviceType);
							chassisDevice.setCmc_ip(modularChassis.getIPv4Address().getValue());

							setDeviceManagementAttribute(chassisDevice);

							updateChassisDetails(chassisDevice, credentialForCMC, modularChassis, cmcSoftwareIdentityList);
							String msg = FriendlyLogMessage.createLogMessage("CHASSIS_DISCOVERED", new String[]{chassisDevice.getServiceTag()});
							logger.log(SpectreLogLevel.USER_FACING_SUCCESS, msg);                                
							logger.debug("Inventory added for Chassis: " +chassisDevice.getServiceTag());

					} else{
							//updated attributes for existing chassis record
							updateChassisDetails(existingChassisDevice, credentialForCMC, modularChassis, cmcSoftwareIdentityList);
							logger.debug("Inventory attributes updated for already existing chassis: " +existingChassisDevice.getServiceTag());
					}

			} else {
					String msg = FriendlyLogMessage.createLogMessage("CHASSIS_DISCOVERY_FAILED", new String[]{dcimViewType.getChassisServiceTag().getValue()});
					logger.log(SpectreLogLevel.USER_FACING_ERROR, msg);                 
			}  
		} catch(Exception e) {
			logger.error("Exception while updating chassis inventory", e);
		} finally {
			jobAndLogCenterHelper.removeLogDBParams();
		}
	}

	/**
	 * Shared by new and rediscovered chassis, and the order matters: the attributes step fills in
	 * the service tag that assignChassisToGroup names the group from, the stale software rows and
	 * credential maps are deleted before the persist, and the comparison update runs after the
	 * persist so it receives the device id the save leaves on the chassis. A persist failure
	 * throws and skips the comparison.
	 */
	private void updateChassisDetails( ChassisDevice chassisDevice, 
									   Credential credentialForCMC, 
											DCIMModularChassisViewType modularChassis, 
											List<DCIMSoftwareIdentityType> cmcSoftwareIdentityList){
		logger.info("Update all the attributes and components of Chassis: " +chassisDevice.getServiceTag());
		updateChassisDeviceAttributes(chassisDevice, modularChassis);
		updateChassisComponentVersions(chassisDevice, cmcSoftwareIdentityList);
		logger.info("Setting device software for Chassis: " );
		addCredentialToDevice(chassisDevice, credentialForCMC);
		logger.info("Adding creds for Chassis: ");
		assignChassisToGroup(chassisDevice);

		persistChassisDevice( chassisDevice );
		logger.debug("Persist Chassis Device in DB: ");
		updateChassisDeviceComparison(chassisDevice);
		logger.debug("Comparison updated for Chassis: " +chassisDevice.getServiceTag());

	}

	/**
	 * Failures are logged and not rethrown, so the discovery carries on after a failed comparison
	 * update.
	 */
	private void updateChassisDeviceComparison(ChassisDevice chassisDevice) {
		try{
			logger.debug("In comparison for Chassis Device: " +chassisDevice.getServiceTag());
			deviceMgmtRepository.updateComparison(chassisDevice.getDeviceId());
		}catch(Exception e){
			logger.error("ERROR IN UPDATING THE COMPARISON FOR CHASSIS ", e);
		}
	}

	/**
	 * Returns null only when the enumeration itself throws; the view is assigned before the debug
	 * line, so a view lacking a system id or model still comes back even though that line throws.
	 */
	private DCIMModularChassisViewType getModularChassisFromWsman()
	{
		DCIMModularChassisViewType modularChassis = null;
		try{
			logger.debug("DCIM_ModularChassisView for CMC: ");
			modularChassis = serverDeviceRepository.enumerateModularChassisView(sessionDetailForCMC);
			logger.debug("SystemId and Model for CMC: "+modularChassis.getSystemID().getValue() + "and "+ modularChassis.getModel().getValue());
		}catch(Exception e){
			logger.error("WSMan call failed, couldn't find modular chassis details for CMC");
		}

		return modularChassis;
	}


	/**
	 * A failure inside the logging loop still returns the list, while a failed call, or a null
	 * list that makes the loop throw, returns null.
	 */
	private List<DCIMSoftwareIdentityType> getCMCSoftwareFromWsman()
	{
		List<DCIMSoftwareIdentityType> cmcSoftwareIdentityList = null;

		try{
			cmcSoftwareIdentityList = serverDeviceRepository.enumerateSoftwareIdentityCMC(sessionDetailForCMC);
			logger.debug("DCIM_SoftwareIdentity on CMC: ");
			for (DCIMSoftwareIdentityType softwareIdentity : cmcSoftwareIdentityList) {
				logger.debug("SoftwareIdentity in CMC: "+softwareIdentity.getElementName().getValue()+"  and  "+softwareIdentity.getVersionString().getValue());
			}
		}catch(Exception e){
			logger.error("WSMan call failed, couldn't find firmware component details for CMC");
		}

		return cmcSoftwareIdentityList;
	}

	/**
	 * Copies the chassis view onto the device, overwriting earlier values on rediscovery; optional
	 * fields are copied only when present, so absent ones keep their previous values, while the
	 * IPv4 address and system id are read unconditionally and throw when missing. The status is
	 * reset to UNCONFIGURED on every discovery.
	 */
	private void updateChassisDeviceAttributes( ChassisDevice chassisDevice, DCIMModularChassisViewType modularChassis){
		logger.debug("Updating Chassis Device Attributes: ");

		chassisDevice.setCmc_ip(modularChassis.getIPv4Address().getValue() );
		DeviceStatus status = new DeviceStatus();
		status.setGlobalStatus(DeviceStatusEnum.UNCONFIGURED.getId());
		chassisDevice.setGlobalStatus(status);

		if (modularChassis.getFQDD() != null) {
			chassisDevice.setChassis_fqdd(modularChassis.getFQDD().getValue());
		}

		if (modularChassis.getGeneration() != null) {
			chassisDevice.setChassis_generation(Long.toString(modularChassis.getGeneration().getValue()));
		}

		if (modularChassis.getHostName() != null) {
			chassisDevice.setHost_name(modularChassis.getHostName().getValue());
		}

		if (modularChassis.getInstanceID()!= null) {
			chassisDevice.setInstance_id(modularChassis.getInstanceID().getValue());
		}

		if (modularChassis.getMgmtControllerFirmwareVersion()!= null) {
			chassisDevice.setMgmt_controller(modularChassis.getMgmtControllerFirmwareVersion().getValue());
		}

		if (modularChassis.getModel() != null) {
			chassisDevice.setModel(modularChassis.getModel().getValue());
		}

		if (modularChassis.getServiceTag() != null) {
			chassisDevice.setServiceTag(modularChassis.getServiceTag().getValue());
			chassisDevice.setIdentifier(modularChassis.getServiceTag().getValue()); //chassis identifier same as service tag
		}

		chassisDevice.setSystemID(modularChassis.getSystemID().getValue());
		logger.debug("setting model for system");
	}

	/**
	 * the following call looks for this device based on service tag. Chassis
	 * from CMC and CMC from chassis will resolve to the same device
	 * @param chassisIdentifier
	 * @return ChassisDevice
	 */
	private ChassisDevice findExistingChassis(String chassisIdentifier){
		// The placeholder is replaced by the repository result, so callers get null when no
		// chassis has this service tag and test for that.
		ChassisDevice chassisDevice = new ChassisDevice();
		chassisDevice = serverDeviceRepository.findChassisByServiceTag(chassisIdentifier);
		return chassisDevice;
	}
	
	/**
	 * Matches an IOA by chassis service tag and the IOA's instance id; a null result means none is
	 * stored.
	 */
	private IOADevice findExistingIOA(String servicetag, String instanceId){
		logger.info("Entering method findExistingIOA()");
		IOADevice IOADevice1 = new IOADevice();
		IOADevice1 = serverDeviceRepository.findIOAByServiceTag(servicetag,instanceId);
		return IOADevice1;
	}
	
	/**
	 * Matches a storage module by chassis service tag and instance id; a null result means none is
	 * stored.
	 */
	private StorageDevice findExistingStorage(String servicetag, String instanceId){
		logger.info("Entering method findExistingStorage()");
		StorageDevice storageDevice = new StorageDevice();
		storageDevice = serverDeviceRepository.findStorageByServiceTag(servicetag,instanceId);
		return storageDevice;
	}

	/**
	 * Reads user name and password from the credential's parameter XML; a null credential, or
	 * parameters without a device entry, throws here.
	 */
	private void setSessionForServer(Device server, Credential credential){

		logger.info("Setting session for Server " +server.getName() +", with , " +credential);
		CredentialParams credParams = connectionProfileMngr.getCredentialParamsObject(credential.getParametersXml());
		sessionDetailForiDRAC = new SessionDetail();
		sessionDetailForiDRAC.setIpAddress(server.getIdracIP());
		sessionDetailForiDRAC.setUserName(credParams.getDevice().getUserName());
		sessionDetailForiDRAC.setPassword(credParams.getDevice().getPassword());
		logger.info(" created wsman session for Server" + server.getIdracIP());
	}

	/**
	 * Targets the CMC IP from the server's system view, not an address from the profile, with the
	 * user name and password of the given credential.
	 */
	private void setSessionForChassis(DCIMSystemViewType dcimViewType, Credential credential){
		logger.info("Setting WSMAN session for CMC Details: " +credential);
		CredentialParams credParams = connectionProfileMngr.getCredentialParamsObject(credential.getParametersXml());

		sessionDetailForCMC = new SessionDetail();
		sessionDetailForCMC.setIpAddress(dcimViewType.getCMCIP().getValue());
		sessionDetailForCMC.setUserName(credParams.getDevice().getUserName());
		sessionDetailForCMC.setPassword(credParams.getDevice().getPassword());
		logger.info(" created wsman session for CMC" + sessionDetailForCMC.getIpAddress());
	}

	/**
	 * Uses the first credential of the CMC default connection profile when one is set, else the
	 * first credential of the system-created profile; an empty credential list or a missing system
	 * profile throws, which the callers' catch logs.
	 */
	private Credential getDefaultCMCCredentials(){
		Credential credForCMC = null;
		ConnectionProfileDefaults cpDefaultsCMC = connectionProfileMngr.findConnectionProfileDefaults(DefaultsType.CMC);

		logger.debug("Get Default Credentials for CMC: ");
		// A defaults row without a profile counts as unset and falls through to the system
		// profile.
		if (cpDefaultsCMC != null && cpDefaultsCMC.getConnectionProfile() != null) {
			logger.debug("cpDefaults is not null:" + cpDefaultsCMC);
			// default connection profile is set
			credForCMC = cpDefaultsCMC.getConnectionProfile().getCredentialsList().get(0);
			logger.debug("CP Obtained for CMC is:" + credForCMC);
		} else {
			logger.debug("Use System CP: ");
			ConnectionProfile systemDefault = connectionProfileMngr.findSystemCreatedProfile();
			credForCMC = systemDefault.getCredentialsList().get(0);
			logger.debug("System created default CP obtained: " + credForCMC.toString());
		}

		return credForCMC;

	}

	/**
	 * The incoming value is returned unchanged when the call throws; both callers pass null, so
	 * null signals failure.
	 */
	private DCIMSystemViewType getDCIMView(DCIMSystemViewType dcimViewType){
		try{
			dcimViewType = serverDeviceRepository.enumerateSystemViewType(getSessionDetailForiDRAC());
		}catch(Exception e){
			logger.error("WSMan call failed, couldn't find the model/service tag and other information for the iDRAC.");
		}

		return dcimViewType;
	}

	/**
	 * Syncs the chassis's software rows with the CMC's list while keeping rows that already exist.
	 * Trace: stored rows A and B, CMC reports A Installed and C Available; A is reused and
	 * updated, C is added, and B, left in previous, is deleted. A null list returns at once and
	 * leaves the stored rows as they were.
	 */
	private void updateChassisComponentVersions(ChassisDevice chassis, List<DCIMSoftwareIdentityType> cmcSoftwareIdentityList){
		Set<String> set = new HashSet<String>();
		// a rediscovered chassis's rows are updated in place (a new object under a row's key fails the session that
		// loaded the chassis); the rows of components it no longer reports are deleted after the loop
		Set<DeviceSoftware> previous = new HashSet<DeviceSoftware>();
		if(cmcSoftwareIdentityList == null)
		{
			return;
		}
		try
		{	
			if(chassis.getDeviceSoftware()!=null)
			{ 
				// Copies the old rows before the chassis gets a new empty set, so
				// createDeviceSoftware can still find and reuse them.
				previous.addAll(chassis.getDeviceSoftware());
			}
			Set<DeviceSoftware> deviceSoftwareSet = new HashSet<DeviceSoftware>();
			chassis.setDeviceSoftware(deviceSoftwareSet);

			for (DCIMSoftwareIdentityType softwareIdentity : cmcSoftwareIdentityList) 
			{
				// Repeats of an instance id after the first are skipped; identities without an
				// instance id are never treated as repeats. This check uses the untrimmed value,
				// whereas createDeviceSoftware matches on the trimmed one.
				if(softwareIdentity.getInstanceID() != null && softwareIdentity.getInstanceID().getValue() !=null)
				{
					String instanceId = softwareIdentity.getInstanceID().getValue();

					if(set.contains(instanceId))
					{
						logger.info("Set has existing duplicate for instance id : IGNORE this instance id "+instanceId);
						continue;
					}else
					{
						logger.info("Adding instance id to unique set to avoid DUPLICATES" +instanceId);
						set.add(instanceId);
					}
				}

				// Entries lacking status or version are dropped, as are entries whose status is
				// neither Installed nor Available or whose version is empty; a stored row for such
				// a component stays in previous and is deleted.
				if(softwareIdentity.getStatus() == null || softwareIdentity.getVersionString() == null)
				{
					continue;
				}
				if(StringUtils.equalsIgnoreCase(SOFTWARE_INSTALLED_STATUS, softwareIdentity.getStatus().getValue())
						&& StringUtils.isNotEmpty(softwareIdentity.getVersionString().getValue()))
				
				{
					logger.info("checking for " + "SOFTWARE_INSTALLED_STATUS");
					createDeviceSoftware(chassis, softwareIdentity, previous);
				}
				else if (StringUtils.equalsIgnoreCase(SOFTWARE_AVAILABLE_STATUS, softwareIdentity.getStatus().getValue())
						&& StringUtils.isNotEmpty(softwareIdentity.getVersionString().getValue()))
				{
					logger.info("checking for " + "SOFTWARE_AVAILABLE_STATUS");
					createDeviceSoftware(chassis, softwareIdentity, previous);
				}
			}	
			logger.info("deleting existing row from device software for device id :" + chassis.getDeviceId());
			// Runs only after the loop, once every reused row has been taken out of previous; if
			// anything above throws, this delete is skipped, the error is only logged, and the
			// chassis keeps whatever the new set holds so far.
			serverDeviceRepository.deleteAllDeviceSoftware(previous);

		} 
		catch (Exception e) 
		{
			logger.error(e);
		}
	}

	/**
	 * Reuses the stored row whose instance id equals the trimmed reported one, the last match
	 * winning since the loop does not stop, and takes it out of previous so it survives the later
	 * delete; otherwise a new row is built. Present fields overwrite, absent ones leave a reused
	 * row's values in place.
	 */
	private void createDeviceSoftware(ChassisDevice chassis,
			DCIMSoftwareIdentityType softwareIdentity, Set<DeviceSoftware> previous) 
	{
		DeviceSoftware deviceSW = new DeviceSoftware();
		for (DeviceSoftware known : previous) {
			if (softwareIdentity.getInstanceID() != null
					&& StringUtils.equals(known.getInstanceId(), StringUtils.trim(softwareIdentity.getInstanceID().getValue()))) {
				deviceSW = known;
			}
		}
		previous.remove(deviceSW);
		SoftwareType swType = new SoftwareType();
		swType.setSoftwareType(SoftwareTypeEnum.FIRMWARE.getId());
		if(softwareIdentity.getElementName()!=null && softwareIdentity.getElementName().getValue()!=null)
		{
			deviceSW.setName(softwareIdentity.getElementName().getValue().trim());
		}

		if(softwareIdentity.getVersionString()!=null && softwareIdentity.getVersionString().getValue()!=null)
		{
			deviceSW.setVersion(softwareIdentity.getVersionString().getValue().trim());
		}

		if(softwareIdentity.getInstallationDate()!=null && softwareIdentity.getInstallationDate().getValue()!=null)
		{
			deviceSW.setInstallationDate(softwareIdentity.getInstallationDate().getValue().trim());
		}

		if(softwareIdentity.getVendorID()!=null && softwareIdentity.getVendorID().getValue()!=null)
		{
			deviceSW.setVendorId(softwareIdentity.getVendorID().getValue().trim());
		}	

		if(softwareIdentity.getSubDeviceID()!=null && softwareIdentity.getSubDeviceID().getValue()!=null)
		{
			deviceSW.setSubDeviceId(softwareIdentity.getSubDeviceID().getValue().trim());
		}	


		if(softwareIdentity.getSubVendorID()!=null && softwareIdentity.getSubVendorID().getValue()!=null)
		{
			deviceSW.setSubVendorId(softwareIdentity.getSubVendorID().getValue().trim());
		}

		if(softwareIdentity.getComponentID()!=null && softwareIdentity.getComponentID().getValue()!=null)
		{
			deviceSW.setComponentId(softwareIdentity.getComponentID().getValue().trim());
		}	


		if(softwareIdentity.getInstanceID()!=null && softwareIdentity.getInstanceID().getValue()!=null)
		{
			deviceSW.setInstanceId(softwareIdentity.getInstanceID().getValue().trim());
		}

		// Flags and numbers are copied whenever their wrapper is present; numbers are stored as
		// decimal strings.
		if(softwareIdentity.getUpdateable()!=null)
		{
			deviceSW.setFirmwareUpdatable( softwareIdentity.getUpdateable().isValue());			
		}

		if(softwareIdentity.getBuildNumber()!=null)
		{
			deviceSW.setBuildNumber(Integer.toString(softwareIdentity.getBuildNumber().getValue()));			
		}

		if(softwareIdentity.getComponentType()!=null && softwareIdentity.getComponentType().getValue()!=null)
		{
			deviceSW.setComponentType(softwareIdentity.getComponentType().getValue().trim());
		}	

		if(softwareIdentity.getInstallDate()!=null && softwareIdentity.getInstallDate().toString()!=null)
		{
			deviceSW.setInstallDate(softwareIdentity.getInstallDate().toString().trim());
		}	

		if(softwareIdentity.getIsEntity()!=null)
		{
			deviceSW.setIsEntity(softwareIdentity.getIsEntity().isValue());			
		}

		if(softwareIdentity.getRevisionNumber()!=null)
		{
			deviceSW.setRevisionNumber(Integer.toString(softwareIdentity.getRevisionNumber().getValue()));			
		}	

		// Also written to the revision number, after the numeric value, so when both are reported
		// the string is what remains.
		if(softwareIdentity.getRevisionString()!=null && softwareIdentity.getRevisionString().getValue()!=null)
		{
			deviceSW.setRevisionNumber(softwareIdentity.getRevisionString().getValue().trim());
		}

		if(softwareIdentity.getMajorVersion()!=null)
		{
			deviceSW.setMajorVersion(Integer.toString(softwareIdentity.getMajorVersion().getValue()));			
		}

		if(softwareIdentity.getMinorVersion()!=null)
		{
			deviceSW.setMinorVersion(Integer.toString(softwareIdentity.getMinorVersion().getValue()));			
		}	

		if(softwareIdentity.getDeviceID()!=null && softwareIdentity.getDeviceID().getValue()!=null)
		{
			deviceSW.setComponentDeviceId(softwareIdentity.getDeviceID().getValue().trim());
		}	
		if(softwareIdentity.getStatus()!=null && softwareIdentity.getStatus().getValue() !=null)
		{
			deviceSW.setStatus(softwareIdentity.getStatus().getValue());
		}	

		// The row is linked back to the chassis and added to the set
		// updateChassisComponentVersions attached, which must already be non-null.
		deviceSW.setInfrastructureDevice(chassis);
		deviceSW.setSoftwareType(swType);
		chassis.getDeviceSoftware().add(deviceSW); 
	}


	/**
	 * Leaves the chassis with exactly one credential map, for the given credential with operation
	 * type discovery. A stored map for the same credential id is reused, other discovery maps are
	 * deleted, and maps of other operation types are not deleted but drop off the chassis's list,
	 * which is replaced by the one-map list.
	 */
	private void addCredentialToDevice(ChassisDevice chassisDevice, Credential cred){
		DeviceCredentialMap credMap = new DeviceCredentialMap();
		credMap.setOperationType(OperationTypeEnum.DISCOVERY.getLabel());
		credMap.setInfrastructureDevice(chassisDevice);
		credMap.setCredential(cred);
		// a rediscovered chassis keeps its map of this credential (a new object under its key fails the session that
		// loaded the chassis); its other discovery maps are deleted, as the server discovery deletes a server's
		List<DeviceCredentialMap> previous = new ArrayList<DeviceCredentialMap>();
		if (chassisDevice.getCredential() != null) {
			for (DeviceCredentialMap known : chassisDevice.getCredential()) {
				if (known.getCredential().getCredentialsId() == cred.getCredentialsId()) {
					credMap = known;
				} else if (OperationTypeEnum.DISCOVERY.getLabel().equalsIgnoreCase(known.getOperationType())) {
					previous.add(known);
				}
			}
			// Runs only when the chassis already had a credential list.
			serverDeviceRepository.deleteAllDeviceCredential(previous);
		}
		// Set again because a reused map may carry another operation type.
		credMap.setOperationType(OperationTypeEnum.DISCOVERY.getLabel());
		List<DeviceCredentialMap> credentials = new ArrayList<DeviceCredentialMap>();
		credentials.add(credMap);
		chassisDevice.setCredential(credentials);
	}

	/**
	 * Replaces any management list with a single entry built from the CMC IP; every caller uses it
	 * only for a newly built chassis.
	 */
	private void setDeviceManagementAttribute( ChassisDevice chassisDevice){
		List<DeviceManagement> mngts = new ArrayList<DeviceManagement>();
		DeviceManagement mngt = getDeviceManagementObject(chassisDevice);
		mngts.add(mngt);
		chassisDevice.setDeviceManagement(mngts);
		logger.debug("after setting device management:");
	}

	private DeviceManagement getDeviceManagementObject( ChassisDevice chassisDevice){
		DeviceManagement mngt = new DeviceManagement();
		mngt.setIpAddress(chassisDevice.getCmc_ip());
		mngt.setDevice(chassisDevice);

		ManagementType mngtType = new ManagementType();
		mngtType.setManagementType(ManagementTypeEnum.CHASSIS.getId());
		mngtType.setDescription(ManagementTypeEnum.CHASSIS.getDescription());
		mngt.setManagementType(mngtType);

		mngt.setManagementURL("https://" +chassisDevice.getCmc_ip());
		logger.debug("Getting Device Managemnet object:");
		return mngt;

	}

	/**
	 * createOrUpdateChassis serves both new and rediscovered chassis; a failure is logged with the
	 * device id and first management IP and rethrown as a runtime exception, ending the caller's
	 * update.
	 */
	private void persistChassisDevice(ChassisDevice chassisDevice ) {

		try {
			serverDeviceRepository.createOrUpdateChassis(chassisDevice);
		} catch (Exception ex) {
			logger.error(
					"Error persisting chassis object with key " + chassisDevice.getDeviceId()
							+ " and ip address " +  chassisDevice.getDeviceManagement().get(0).getIpAddress());
			throw ExceptionUtilities.getSpectreRuntimeException(267121,
					"error while persisting chassis");
		}
	}
	
	/**
	 * Same as persistChassisDevice but returns the device id after the save, for the NGM caller to
	 * hand back.
	 */
	private long persistChassisDeviceNGM(ChassisDevice chassisDevice ) {

		try {
			serverDeviceRepository.createOrUpdateChassis(chassisDevice);
			return chassisDevice.getDeviceId();
		} catch (Exception ex) {
			logger.error("Error persisting chassis object with key " + chassisDevice.getDeviceId()
							+ " and ip address " +  chassisDevice.getDeviceManagement().get(0).getIpAddress());
			throw ExceptionUtilities.getSpectreRuntimeException(267121,
					"error while persisting chassis");
		}
	}
	
	/**
	 * IOA counterpart of persistChassisDeviceNGM, with the same logging and rethrow on failure.
	 */
	private long persistIOADeviceNGM(IOADevice IOADevice1 ) {
		

		try {
			serverDeviceRepository.createOrUpdateIOA(IOADevice1);
			return IOADevice1.getDeviceId();
		} catch (Exception ex) {
			logger.error("Error persisting IOA object with key " + IOADevice1.getDeviceId()
							+ " and ip address " +  IOADevice1.getDeviceManagement().get(0).getIpAddress());
			throw ExceptionUtilities.getSpectreRuntimeException(267121,
					"error while persisting IOA");
		}
	}
	
	/**
	 * Storage counterpart of persistChassisDeviceNGM, with the same logging and rethrow on
	 * failure.
	 */
	private long persistStorageDeviceNGM(StorageDevice storageDevice ) {
		

		try {
			serverDeviceRepository.createOrUpdateStorage(storageDevice);
			return storageDevice.getDeviceId();
		} catch (Exception ex) {
			logger.error("Error persisting Storage object with key " + storageDevice.getDeviceId()
							+ " and ip address " +  storageDevice.getDeviceManagement().get(0).getIpAddress());
			throw ExceptionUtilities.getSpectreRuntimeException(267121,
					"error while persisting Storage");
		}
	}

	/**
	 * Links the chassis to the update group named from its service tag, creating that group when
	 * the lookup finds none; a chassis without a service tag gets no group.
	 */
	private void assignChassisToGroup( ChassisDevice chassisDevice ){
		if( chassisDevice.getServiceTag() != null){
				logger.info("Assigning Chassis to Chassis Update Group: " +chassisDevice.getServiceTag());
				logger.info("chassis service task"+ chassisDevice.getServiceTag());
				String chassisGroupName = infrastructureGroupMngr.getChassisGroupName(chassisDevice.getServiceTag());
				logger.info("chassis service task coming"+ chassisGroupName);
				InfrastructureGroup chassisInfraGroup = infrastructureGroupMngr.findInfrastructureGroupByName(chassisGroupName);
				logger.info("chassis service task coming"+ chassisInfraGroup);
				if (chassisInfraGroup == null) {
					try{
						// The new group gets the CHASSIS_UPDATE_GROUP type and is reloaded by the
						// returned id.
						Long groupId = infrastructureGroupMngr.createInfrastructureGroup(chassisGroupName, "System Generated Chassis Group", GroupTypeEnum.CHASSIS_UPDATE_GROUP);
						chassisInfraGroup = infrastructureGroupMngr.findInfrastructureGroupById(groupId);
					}catch(Exception e){
						logger.error("Duplicate Group Name found: ");
						// On a failed creation the name is looked up again, as the log treats the
						// failure as a duplicate group name.
						chassisInfraGroup = infrastructureGroupMngr.findInfrastructureGroupByName(chassisGroupName);
					}
				}
				chassisDevice.setInfraGroup(chassisInfraGroup);
				logger.info("Chassis " + chassisDevice.getServiceTag() + " added to " + chassisInfraGroup.getGroupName());
		}
	}
	
	/**
	 * Looks up the group named from the IOA's chassis service tag but never creates it, so the IOA
	 * gets null when that chassis group does not exist yet; updateIOADetails sets the chassis
	 * service tag before this runs.
	 */
	private void assignIOAToGroup( IOADevice IOADevice1 ){
	
				logger.info("assignIOAToGroup");
				String chassisGroupName = infrastructureGroupMngr.getChassisGroupName(IOADevice1.getChassis_service_tag());
				logger.info("Chassis Group Name :::: "+chassisGroupName);
				InfrastructureGroup infraGroup = infrastructureGroupMngr.findInfrastructureGroupByName(chassisGroupName);		
				IOADevice1.setInfraGroup(infraGroup);
	}
	/**
	 * Looks up the group named from the storage module's chassis service tag but never creates it,
	 * so the module gets null when that group does not exist yet.
	 */
	private void assignStorageToGroup( StorageDevice storageDevice){
		
		logger.info("assignStorageToGroup");
		String chassisGroupName = infrastructureGroupMngr.getChassisGroupName(storageDevice.getChassis_service_tag());
		logger.info("Chassis Group Name :::: "+chassisGroupName);
		InfrastructureGroup infraGroup = infrastructureGroupMngr.findInfrastructureGroupByName(chassisGroupName);		
		storageDevice.setInfraGroup(infraGroup);
}


	public ConnectionProfileMgr getConnectionProfileMngr() {
		return connectionProfileMngr;
	}

	public void setConnectionProfileMngr(ConnectionProfileMgr connectionProfileMngr) {
		this.connectionProfileMngr = connectionProfileMngr;
	}



	public SessionDetail getSessionDetailForiDRAC() {
		return sessionDetailForiDRAC;
	}



	public void setSessionDetailForiDRAC(SessionDetail sessionDetailForiDRAC) {
		this.sessionDetailForiDRAC = sessionDetailForiDRAC;
	}



	public SessionDetail getSessionDetailForCMC() {
		return sessionDetailForCMC;
	}



	public void setSessionDetailForCMC(SessionDetail sessionDetailForCMC) {
		this.sessionDetailForCMC = sessionDetailForCMC;
	}


	public JobAndLogCenterHelper getJobAndLogCenterHelper() {
		return jobAndLogCenterHelper;
	}

	public void setJobAndLogCenterHelper(JobAndLogCenterHelper jobAndLogCenterHelper) {
		this.jobAndLogCenterHelper = jobAndLogCenterHelper;
	}	

	/**
	 * Records a chassis reported by the ngm code and returns its device id. A chassis already
	 * stored under the same service tag only gets its discovery type updated; a null service tag
	 * always leads to a new chassis. Failures while saving throw out of this method.
	 */
	public long updateNGMDetails(ChassisDetails chassisDetail, Map<DeviceType, List<Credential>> deviceCredentialMap) {

		long chassisDeviceId = -1;
		
		init();
		ChassisDevice existingNGMChassisDevice = null;
		
		if(chassisDetail.getChassisServiceTag() != null){
			String serviceTag = chassisDetail.getChassisServiceTag();
			existingNGMChassisDevice = findExistingChassis(serviceTag);
			if(existingNGMChassisDevice != null){
				logger.info("Getting Existing Chassis from DB: "+existingNGMChassisDevice.getServiceTag());
				// Only the discovery type of the stored chassis changes; its other attributes,
				// firmware and credentials stay as stored.
				serverDeviceRepository.updateDiscoveryType(chassisDetail.getDiscoveryType(),existingNGMChassisDevice.getDeviceId());
				return existingNGMChassisDevice.getDeviceId();
			}
			existingNGMChassisDevice = null;
	}
		// Always true here, since the found case returned above.
		if(existingNGMChassisDevice == null){
			ChassisDevice chassisDevice = new ChassisDevice();
			logger.info(" creating new instance of NGM chassis ");
			chassisDevice.setServiceTag(chassisDetail.getChassisServiceTag());
			DeviceTypeEnum deviceEnum = DeviceTypeEnum.valueOf("CHASSIS");
			DeviceType deviceType = new DeviceType();
			deviceType.setDeviceType(deviceEnum.getId());
			chassisDevice.setDeviceType(deviceType);
			chassisDevice.setCmc_ip(chassisDetail.getChassisNetworkAddress());
			chassisDevice.setChassis_type(chassisType.getValue());

			setDeviceManagementAttribute(chassisDevice);

			// The credential map must hold at least one non-empty list; see updateChassisDetails.
			chassisDeviceId = updateChassisDetails(chassisDevice, chassisDetail, deviceCredentialMap);
			String msg = FriendlyLogMessage.createLogMessage("CHASSIS_DISCOVERED", new String[]{chassisDevice.getServiceTag()});
			logger.log(SpectreLogLevel.USER_FACING_SUCCESS, msg);                                
			logger.debug("Inventory added for Chassis: " +chassisDevice.getServiceTag());
			return chassisDeviceId;
		}
		return chassisDeviceId;
		
	}

	/**
	 * Returns the id of the IOA stored under this chassis service tag and instance id without
	 * changing it, or builds, fills and saves a new one of device type STORAGEIOM. A detail with a
	 * null chassis service tag skips the lookup and always creates a new IOA.
	 */
	public long updateIOADetails(IOADetails IOADetail) {
		logger.info("Entering method updateIOADetails()");
		long IOADeviceId = -1;
		
		init();
		IOADevice existingNGMIOADevice = null;
		if(IOADetail.getChassisServiceTag() != null){
			String serviceTag = IOADetail.getChassisServiceTag();
			String instanceId = IOADetail.getInstanceId();
			logger.info("IOADetails - instanceId :::: "+instanceId);
			existingNGMIOADevice = findExistingIOA(serviceTag,instanceId);
			// A match is returned as is; the new detail's values are not applied to it.
			if(existingNGMIOADevice != null){
				logger.info("Getting Existing IOA from DB: "+existingNGMIOADevice.getServiceTag());
				return existingNGMIOADevice.getDeviceId();
			}
			existingNGMIOADevice = null;
	}
		if(existingNGMIOADevice == null){
			IOADevice IOADevice1 = new IOADevice();
			logger.info("Creating new instance of NGM IOA ");
			IOADevice1.setServiceTag(IOADetail.getServiceTag());
			DeviceTypeEnum deviceEnum = DeviceTypeEnum.valueOf("STORAGEIOM");
			DeviceType deviceType = new DeviceType();
			deviceType.setDeviceType(deviceEnum.getId());
			IOADevice1.setDeviceType(deviceType);
			
			IOADevice1.setIp_address(IOADetail.getIpAddress());
			IOADevice1.setManagementUrl(IOADetail.getManagementUrl());			
			// Needed before assignIOAToGroup, which names the group from this chassis service tag.
			IOADevice1.setChassis_service_tag(IOADetail.getChassisServiceTag());
			logger.info("updateIOADetails - CHASSIS_SERVICE_TAG :::: "+IOADetail.getChassisServiceTag());
			IOADevice1.setIdentifier(IOADetail.getIdentifier());
			IOADevice1.setSlot(IOADetail.getSlot());

			// IP address, management URL and identifier set above are written again from the same
			// detail inside this call.
			IOADeviceId = updateIOADetails(IOADevice1, IOADetail);
		}
		return IOADeviceId;

		
	}

	/**
	 * Returns the id of the storage module stored under this chassis service tag and instance id
	 * without changing it, or builds, fills and saves a new one of device type STORAGE; a null
	 * chassis service tag always creates a new one.
	 */
	public long updateStorageDetails(StorageDetails storageDetail) {
		logger.info("Entering method updateStorageDetails()");
		long storageDeviceId = -1;
		
		init();
		StorageDevice existingNGMStorageDevice = null;
		logger.info("StorageDetail - ChassisServiceTag :::: "+storageDetail.getChassisServiceTag());
		if(storageDetail.getChassisServiceTag() != null){
			String serviceTag = storageDetail.getChassisServiceTag();
			String instanceId = storageDetail.getInstanceId();
			logger.info("IOADetails - instanceId :::: "+instanceId);
			existingNGMStorageDevice = findExistingStorage(serviceTag,instanceId);
			// A match is returned as is; the new detail's values are not applied to it.
			if(existingNGMStorageDevice != null){
				logger.info("Getting Existing Storage from DB: "+existingNGMStorageDevice.getServiceTag());
				return existingNGMStorageDevice.getDeviceId();
			}
			existingNGMStorageDevice = null;
	}
		if(existingNGMStorageDevice == null){
			StorageDevice storageDevice = new StorageDevice();
			logger.info("Creating new instance of NGM Storage ");
			storageDevice.setServiceTag(storageDetail.getServiceTag());
			DeviceTypeEnum deviceEnum = DeviceTypeEnum.valueOf("STORAGE");
			DeviceType deviceType = new DeviceType();
			deviceType.setDeviceType(deviceEnum.getId());
			storageDevice.setDeviceType(deviceType);
			storageDevice.setChassis_service_tag(storageDetail.getChassisServiceTag());
			storageDevice.setIdentifier(storageDetail.getIdentifier());
			storageDevice.setSlot(storageDetail.getSlot());
			// Slot and disks are written again from the same detail in
			// updateStorageDeviceAttributes.
			storageDevice.setDisks(storageDetail.getDisks());

			storageDeviceId = updateStorageDetails(storageDevice, storageDetail);
			
		}
		return storageDeviceId;

		
	}
	/**
	 * NGM counterpart of the WSMan updateChassisDetails, used for new chassis only: attributes,
	 * firmware, group, a single discovery credential map, persist, then comparison.
	 */
	private long updateChassisDetails( ChassisDevice chassisDevice, ChassisDetails chassisDetail
			, Map<DeviceType, List<Credential>> deviceCredentialMap ){
		updateChassisDeviceAttributes(chassisDevice, chassisDetail);
		updateModularChassisComponentVersions(chassisDevice, chassisDetail.getChassisFirmwareComponentDetails());
		logger.info("Setting device software for Chassis: " );
		assignChassisToGroup(chassisDevice);
		List<Credential> credList = null;
		//assign credentials to chassis
		for (Map.Entry<DeviceType, List<Credential>> entry : deviceCredentialMap.entrySet())
		{
		    DeviceType deviceType = entry.getKey();
		    credList = entry.getValue();
		    
		}
		// credList ends as the value of the last entry the map's iteration visits, and only its
		// first credential is mapped to the chassis; an empty map leaves it null, so get(0)
		// throws, as it does for an empty list, and the exception leaves updateNGMDetails.
		List<Credential> deviceCred = credList;
		DeviceCredentialMap credMap = new DeviceCredentialMap();
		credMap.setOperationType(OperationTypeEnum.DISCOVERY.getLabel());
		credMap.setInfrastructureDevice(chassisDevice);
		credMap.setCredential(deviceCred.get(0));
		List<DeviceCredentialMap> credentials = new ArrayList<DeviceCredentialMap>();
		credentials.add(credMap);
		chassisDevice.setCredential(credentials);
		
		// The returned id is what updateNGMDetails hands back.
		long chassisDeviceId = persistChassisDeviceNGM( chassisDevice );
		logger.info("Persist Chassis Device in DB: " + chassisDeviceId);
		updateChassisDeviceComparison(chassisDevice);
		logger.debug("Comparison updated for Chassis: " +chassisDevice.getServiceTag());
		return chassisDeviceId;

	}
	/**
	 * Same order as the chassis version without credentials or a comparison update: attributes,
	 * firmware, group, then save, returning the saved id.
	 */
	private long updateIOADetails( IOADevice IOADevice1, IOADetails IOADetail){
		logger.info("Entering method updateIOADetails()");
		long IOADeviceId = -1;
		updateIOADeviceAttributes(IOADevice1, IOADetail);
		updateModularIOAComponentVersions(IOADevice1, IOADetail.getChassisFirmwareComponentDetails());
		assignIOAToGroup(IOADevice1);
		
		IOADeviceId = persistIOADeviceNGM( IOADevice1 );
		logger.info("Persist IOA Device in DB: " + IOADeviceId);
		logger.debug("Comparison updated for IOA: " +IOADevice1.getServiceTag());
		return IOADeviceId;

		

	}
	/**
	 * Same order as the IOA version: attributes, firmware, group, then save, returning the saved
	 * id.
	 */
	private long updateStorageDetails( StorageDevice storageDevice, StorageDetails storageDetail){
		logger.info("Entering method updateStorageDetails()");
		long storageDeviceId = -1;
		updateStorageDeviceAttributes(storageDevice, storageDetail);
		updateModularStorageComponentVersions(storageDevice, storageDetail.getChassisFirmwareComponentDetails());
		assignStorageToGroup(storageDevice);
		
		storageDeviceId = persistStorageDeviceNGM( storageDevice );
		logger.info("Persist Storage Device in DB: " + storageDeviceId);
		logger.debug("Comparison updated for Storage: " +storageDevice.getServiceTag());
		return storageDeviceId;

		

	}

	/**
	 * Unlike updateChassisComponentVersions, this deletes every stored software row first and
	 * rebuilds the set from the reported list. Repeats of an instance id after the first are
	 * skipped, and only Installed or Available entries with a non-empty version are kept. A null
	 * list throws at size(), which the catch logs, leaving the chassis with an empty set.
	 */
	private void updateModularChassisComponentVersions(ChassisDevice chassis, List<ChassisFirmwareComponentDetails> chassisFirmwareComponentDetails){
		Set<String> set = new HashSet<String>();
		try
		{	
			if(chassis.getDeviceSoftware()!=null)
			{
				logger.info("deleting existing row from device software for device id :" + chassis.getDeviceId());

				// The stored rows are deleted through the repository before the held set is
				// cleared and replaced, so neither copy survives.
				serverDeviceRepository.deleteAllDeviceSoftware(chassis.getDeviceSoftware());
				chassis.getDeviceSoftware().clear();				
			}
			Set<DeviceSoftware> deviceSoftwareSet = new HashSet<DeviceSoftware>();
			chassis.setDeviceSoftware(deviceSoftwareSet);
			logger.info( chassisFirmwareComponentDetails.size() );
			for (ChassisFirmwareComponentDetails chassisFirmwareComponentDetail : chassisFirmwareComponentDetails) 
			{
				if(chassisFirmwareComponentDetail.getInstance_id() != null)
				{
					String instanceId = chassisFirmwareComponentDetail.getInstance_id();

					if(set.contains(instanceId))
					{
						logger.info("Set has existing duplicate for instance id : IGNORE this instance id "+instanceId);
						continue;
					}else
					{
						logger.info("Adding instance id to unique set to avoid DUPLICATES" +instanceId);
						set.add(instanceId);
					}
				}

				// Trace: status "installed" with version "1.0" is kept; status "Available" with an
				// empty version is dropped; any other status is dropped.
				if(StringUtils.equalsIgnoreCase(SOFTWARE_INSTALLED_STATUS, chassisFirmwareComponentDetail.getStatus())
						&& StringUtils.isNotEmpty(chassisFirmwareComponentDetail.getVersion()))
				{
					logger.info("checking for SOFTWARE_INSTALLED_STATUS");
					createChassisDeviceSoftware(chassis, chassisFirmwareComponentDetail);
				}
				else if (StringUtils.equalsIgnoreCase(SOFTWARE_AVAILABLE_STATUS, chassisFirmwareComponentDetail.getStatus())
						&& StringUtils.isNotEmpty(chassisFirmwareComponentDetail.getVersion()))
				{
					logger.info("checking for SOFTWARE_AVAILABLE_STATUS");
					createChassisDeviceSoftware(chassis, chassisFirmwareComponentDetail);
				}
			}	

		} 
		catch (Exception e) 
		{
			logger.error(e);
		}
	}

	/**
	 * Same delete-and-rebuild as updateModularChassisComponentVersions, applied to an IOA's
	 * software set.
	 */
	private void updateModularIOAComponentVersions(IOADevice IOADevice1, List<ChassisFirmwareComponentDetails> chassisFirmwareComponentDetails){
		logger.info("Entering method updateModularIOAComponentVersions()");
		Set<String> set = new HashSet<String>();
		try
		{	
			if(IOADevice1.getDeviceSoftware()!=null)
			{
				logger.info("deleting existing row from device software for device id :" + IOADevice1.getDeviceId());

				serverDeviceRepository.deleteAllDeviceSoftware(IOADevice1.getDeviceSoftware());
				IOADevice1.getDeviceSoftware().clear();				
			}
			Set<DeviceSoftware> deviceSoftwareSet = new HashSet<DeviceSoftware>();
			IOADevice1.setDeviceSoftware(deviceSoftwareSet);
			logger.info( chassisFirmwareComponentDetails.size() );
			for (ChassisFirmwareComponentDetails chassisFirmwareComponentDetail : chassisFirmwareComponentDetails) 
			{
				if(chassisFirmwareComponentDetail.getInstance_id() != null)
				{
					String instanceId = chassisFirmwareComponentDetail.getInstance_id();

					if(set.contains(instanceId))
					{
						logger.info("Set has existing duplicate for instance id : IGNORE this instance id "+instanceId);
						continue;
					}else
					{
						logger.info("Adding instance id to unique set to avoid DUPLICATES" +instanceId);
						set.add(instanceId);
					}
				}

				if(StringUtils.equalsIgnoreCase(SOFTWARE_INSTALLED_STATUS, chassisFirmwareComponentDetail.getStatus())
						&& StringUtils.isNotEmpty(chassisFirmwareComponentDetail.getVersion()))
				{
					logger.info("checking for SOFTWARE_INSTALLED_STATUS");
					createIOADeviceSoftware(IOADevice1, chassisFirmwareComponentDetail);
				}
				else if (StringUtils.equalsIgnoreCase(SOFTWARE_AVAILABLE_STATUS, chassisFirmwareComponentDetail.getStatus())
						&& StringUtils.isNotEmpty(chassisFirmwareComponentDetail.getVersion()))
				{
					logger.info("checking for SOFTWARE_AVAILABLE_STATUS");
					createIOADeviceSoftware(IOADevice1, chassisFirmwareComponentDetail);
				}
			}	

		} 
		catch (Exception e) 
		{
			logger.error(e);
		}
	}

	/**
	 * Same delete-and-rebuild as updateModularChassisComponentVersions, applied to a storage
	 * module's software set.
	 */
	private void updateModularStorageComponentVersions(StorageDevice storageDevice, List<ChassisFirmwareComponentDetails> chassisFirmwareComponentDetails){
		logger.info("Entering method updateModularStorageComponentVersions()");
		Set<String> set = new HashSet<String>();
		try
		{	
			if(storageDevice.getDeviceSoftware()!=null)
			{
				logger.info("deleting existing row from device software for device id :" + storageDevice.getDeviceId());

				serverDeviceRepository.deleteAllDeviceSoftware(storageDevice.getDeviceSoftware());
				storageDevice.getDeviceSoftware().clear();				
			}
			Set<DeviceSoftware> deviceSoftwareSet = new HashSet<DeviceSoftware>();
			storageDevice.setDeviceSoftware(deviceSoftwareSet);
			logger.info( chassisFirmwareComponentDetails.size() );
			for (ChassisFirmwareComponentDetails chassisFirmwareComponentDetail : chassisFirmwareComponentDetails) 
			{
				if(chassisFirmwareComponentDetail.getInstance_id() != null)
				{
					String instanceId = chassisFirmwareComponentDetail.getInstance_id();

					if(set.contains(instanceId))
					{
						logger.info("Set has existing duplicate for instance id : IGNORE this instance id "+instanceId);
						continue;
					}else
					{
						logger.info("Adding instance id to unique set to avoid DUPLICATES" +instanceId);
						set.add(instanceId);
					}
				}

				if(StringUtils.equalsIgnoreCase(SOFTWARE_INSTALLED_STATUS, chassisFirmwareComponentDetail.getStatus())
						&& StringUtils.isNotEmpty(chassisFirmwareComponentDetail.getVersion()))
				{
					logger.info("checking for SOFTWARE_INSTALLED_STATUS");
					createStorageDeviceSoftware(storageDevice, chassisFirmwareComponentDetail);
				}
				else if (StringUtils.equalsIgnoreCase(SOFTWARE_AVAILABLE_STATUS, chassisFirmwareComponentDetail.getStatus())
						&& StringUtils.isNotEmpty(chassisFirmwareComponentDetail.getVersion()))
				{
					logger.info("checking for SOFTWARE_AVAILABLE_STATUS");
					createStorageDeviceSoftware(storageDevice, chassisFirmwareComponentDetail);
				}
			}	

		} 
		catch (Exception e) 
		{
			logger.error(e);
		}
	}

	/**
	 * Builds a fresh firmware row from an ngm component: name, version, installation date,
	 * component id and instance id are trimmed copies, description becoming the name, while status
	 * and software type, stored as the component type, are copied as given. The device's software
	 * set must already exist, as updateModularChassisComponentVersions ensures.
	 */
	private void createChassisDeviceSoftware(ChassisDevice chassisDevice,
			ChassisFirmwareComponentDetails chassisFirmwareComponentDetail) 
	{
		
		DeviceSoftware deviceSW = new DeviceSoftware();
		SoftwareType swType = new SoftwareType();
		swType.setSoftwareType(SoftwareTypeEnum.FIRMWARE.getId());
		if(chassisFirmwareComponentDetail.getDescription()!=null)
		{
			deviceSW.setName(chassisFirmwareComponentDetail.getDescription().trim());
		}

		if(chassisFirmwareComponentDetail.getVersion()!=null)
		{
			deviceSW.setVersion(chassisFirmwareComponentDetail.getVersion().trim());
		}

		if(chassisFirmwareComponentDetail.getInstallationdate()!=null)
		{
			deviceSW.setInstallationDate(chassisFirmwareComponentDetail.getInstallationdate().trim());
		}

		if(chassisFirmwareComponentDetail.getComponentid()!=null)
		{
			deviceSW.setComponentId(chassisFirmwareComponentDetail.getComponentid().trim());
		}	


		if(chassisFirmwareComponentDetail.getInstance_id()!=null)
		{
			deviceSW.setInstanceId(chassisFirmwareComponentDetail.getInstance_id().trim());
		}
		if(chassisFirmwareComponentDetail.getSoftware_type() !=null)
		{
			deviceSW.setComponentType(chassisFirmwareComponentDetail.getSoftware_type());
		}	
		
		if(chassisFirmwareComponentDetail.getStatus() !=null)
		{
			deviceSW.setStatus(chassisFirmwareComponentDetail.getStatus());
		}



		if(chassisDevice != null)
		{
			deviceSW.setInfrastructureDevice(chassisDevice);
		}
		if(swType != null)
		{
			deviceSW.setSoftwareType(swType);
		}
		if(deviceSW != null)
		{
			chassisDevice.getDeviceSoftware().add(deviceSW);
		}
	}

	/**
	 * Same as createChassisDeviceSoftware except that the component's software type is not copied.
	 */
	private void createIOADeviceSoftware(IOADevice IOADevice1,
			ChassisFirmwareComponentDetails chassisFirmwareComponentDetail) 
	{
		
		DeviceSoftware deviceSW = new DeviceSoftware();
		SoftwareType swType = new SoftwareType();
		swType.setSoftwareType(SoftwareTypeEnum.FIRMWARE.getId());
		if(chassisFirmwareComponentDetail.getDescription()!=null)
		{
			deviceSW.setName(chassisFirmwareComponentDetail.getDescription().trim());
		}

		if(chassisFirmwareComponentDetail.getVersion()!=null)
		{
			deviceSW.setVersion(chassisFirmwareComponentDetail.getVersion().trim());
		}

		if(chassisFirmwareComponentDetail.getInstallationdate()!=null)
		{
			deviceSW.setInstallationDate(chassisFirmwareComponentDetail.getInstallationdate().trim());
		}

		if(chassisFirmwareComponentDetail.getComponentid()!=null)
		{
			deviceSW.setComponentId(chassisFirmwareComponentDetail.getComponentid().trim());
		}	


		if(chassisFirmwareComponentDetail.getInstance_id()!=null)
		{
			deviceSW.setInstanceId(chassisFirmwareComponentDetail.getInstance_id().trim());
		}
		
		if(chassisFirmwareComponentDetail.getStatus() !=null)
		{
			deviceSW.setStatus(chassisFirmwareComponentDetail.getStatus());
		}

		if(IOADevice1 != null)
		{
			deviceSW.setInfrastructureDevice(IOADevice1);
		}
		if(swType != null)
		{
			deviceSW.setSoftwareType(swType);
		}
		if(deviceSW != null)
		{
			IOADevice1.getDeviceSoftware().add(deviceSW);
		}
	}

	/**
	 * Same as createChassisDeviceSoftware except that the component's software type is not copied.
	 */
	private void createStorageDeviceSoftware(StorageDevice storageDevice,
			ChassisFirmwareComponentDetails chassisFirmwareComponentDetail) 
	{
		
		DeviceSoftware deviceSW = new DeviceSoftware();
		SoftwareType swType = new SoftwareType();
		swType.setSoftwareType(SoftwareTypeEnum.FIRMWARE.getId());
		if(chassisFirmwareComponentDetail.getDescription()!=null)
		{
			deviceSW.setName(chassisFirmwareComponentDetail.getDescription().trim());
		}

		if(chassisFirmwareComponentDetail.getVersion()!=null)
		{
			deviceSW.setVersion(chassisFirmwareComponentDetail.getVersion().trim());
		}

		if(chassisFirmwareComponentDetail.getInstallationdate()!=null)
		{
			deviceSW.setInstallationDate(chassisFirmwareComponentDetail.getInstallationdate().trim());
		}

		if(chassisFirmwareComponentDetail.getComponentid()!=null)
		{
			deviceSW.setComponentId(chassisFirmwareComponentDetail.getComponentid().trim());
		}	


		if(chassisFirmwareComponentDetail.getInstance_id()!=null)
		{
			deviceSW.setInstanceId(chassisFirmwareComponentDetail.getInstance_id().trim());
		}
		
		if(chassisFirmwareComponentDetail.getStatus() !=null)
		{
			deviceSW.setStatus(chassisFirmwareComponentDetail.getStatus());
		}

		if(storageDevice != null)
		{
			deviceSW.setInfrastructureDevice(storageDevice);
		}
		if(swType != null)
		{
			deviceSW.setSoftwareType(swType);
		}
		if(deviceSW != null)
		{
			storageDevice.getDeviceSoftware().add(deviceSW);
		}
	}

	/**
	 * Copies the ngm chassis detail onto the device without null checks, so absent detail values
	 * are passed on as null; the identifier equals the service tag as on the WSMan path, the
	 * status starts UNCONFIGURED, and every NGM chassis gets the same fixed system id.
	 */
	private void updateChassisDeviceAttributes( ChassisDevice chassisDevice, ChassisDetails chassisDetail){
		logger.debug("Updating Chassis Device Attributes: ");

		DeviceStatus status = new DeviceStatus();
		status.setGlobalStatus(DeviceStatusEnum.UNCONFIGURED.getId());
		chassisDevice.setGlobalStatus(status);

		chassisDevice.setHost_name(chassisDetail.getChassisDeviceName());
		chassisDevice.setInstance_id(chassisDetail.getInstanceId());
		chassisDevice.setModel(chassisDetail.getModel());
		chassisDevice.setServiceTag(chassisDetail.getChassisServiceTag());
		chassisDevice.setIdentifier(chassisDetail.getChassisServiceTag()); //chassis identifier same as service tag
		chassisDevice.setHealthStatus(chassisDetail.getHealthStatus());
		chassisDevice.setServer_count(chassisDetail.getServerCount());
		chassisDevice.setIom_count(chassisDetail.getIomCount());
		chassisDevice.setStorage_count(chassisDetail.getStorageCount());
		
		chassisDevice.setDiscoveryType(chassisDetail.getDiscoveryType());


		chassisDevice.setSystemID((long) 2031);
		logger.info("Updating Chassis Device Attributes");
	}
		
	/**
	 * Copies the IOA detail without null checks; host name, instance id, model and IOM type are
	 * set only here, and the status starts UNCONFIGURED.
	 */
	private void updateIOADeviceAttributes( IOADevice IOADevice1, IOADetails IOADetails1){
		logger.debug("Updating IOA Device Attributes: ");

		DeviceStatus status = new DeviceStatus();
		status.setGlobalStatus(DeviceStatusEnum.UNCONFIGURED.getId());
		IOADevice1.setGlobalStatus(status);

		IOADevice1.setHost_name(IOADetails1.getHostname());
		IOADevice1.setInstance_id(IOADetails1.getInstanceId());
		IOADevice1.setModel(IOADetails1.getModel());
		IOADevice1.setServiceTag(IOADetails1.getServiceTag());
		IOADevice1.setIdentifier(IOADetails1.getIdentifier());
		IOADevice1.setIp_address(IOADetails1.getIpAddress());
		IOADevice1.setIom_type(IOADetails1.getIomType());
		IOADevice1.setManagementUrl(IOADetails1.getManagementUrl());
		logger.info("IOADetails.getManagementUrl() :::: "+IOADetails1.getManagementUrl());
		logger.info("Updating IOA Device Attributes");
	}
	
	/**
	 * Copies the storage detail without null checks; host name, instance id, model and capacity
	 * are set only here, and the status starts UNCONFIGURED.
	 */
	private void updateStorageDeviceAttributes( StorageDevice storageDevice, StorageDetails storageDetails){
		logger.debug("Updating Storage Device Attributes: ");

		DeviceStatus status = new DeviceStatus();
		status.setGlobalStatus(DeviceStatusEnum.UNCONFIGURED.getId());
		storageDevice.setGlobalStatus(status);

		storageDevice.setHost_name(storageDetails.getHostname());
		storageDevice.setInstance_id(storageDetails.getInstanceId());
		storageDevice.setModel(storageDetails.getModel());
		storageDevice.setServiceTag(storageDetails.getServiceTag());
		logger.info("StorageDevice-SERVICE_TAG :::: "+storageDetails.getServiceTag());
		storageDevice.setIdentifier(storageDetails.getIdentifier());
		storageDevice.setSlot(storageDetails.getSlot());
		storageDevice.setCapacity(storageDetails.getCapacity());
		storageDevice.setDisks(storageDetails.getDisks());
		logger.info("Updating Storage Device Attributes");
	}
	public UpdateCenterCore getInfrastructureGroupMngr() {
		return infrastructureGroupMngr;
	}

	public void setInfrastructureGroupMngr(UpdateCenterCore infrastructureGroupMngr) {
		this.infrastructureGroupMngr = infrastructureGroupMngr;
	}	

}
