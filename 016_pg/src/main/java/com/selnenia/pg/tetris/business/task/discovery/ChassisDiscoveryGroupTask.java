/*
 * Discovers a modular chassis through the NGM REST inventory and prepares sub-tasks for it.
 * setupDataForTask runs the whole chain in order: it looks up the Spring beans, loads the
 * discovery group and its connection-profile credentials, and queries the chassis in shallow or
 * deep mode. It then persists the chassis and, in deep mode, its IOA and storage devices, and
 * saves the blade IPs as a new discovery group. Results live in instance fields: the inventory
 * object, the discovery type and three discovered flags. getDevices and getNewChildTask therefore
 * give meaningful output only after setupDataForTask has run.
 */
package com.selnenia.pg.tetris.business.task.discovery;

import com.selnenia.pg.tetris.connectionprofile.xsd.CredentialParams;
import com.selnenia.pg.spectre.ngm.DeviceDiscoveryModel.DeviceDiscoveryStatus;
import com.selnenia.pg.spectre.ngm.DeviceModel.Value;
import com.selnenia.pg.spectre.ngm.DeviceSoftwareModel.DeviceSoftware;
import com.selnenia.pg.spectre.ngm.DeviceSoftwareModel.InventoryInfo;
import com.selnenia.pg.spectre.ngm.ngmInventoryImplementation;
import com.selnenia.pg.spectre.ngmCommon.ngmDeviceConfig;
import com.selnenia.pg.spectre.rest.client.RestClient;
import com.selnenia.pg.tetris.business.common.SpringUtil;
import com.selnenia.pg.tetris.business.connectionprofile.ConnectionProfileMgr;
import com.selnenia.pg.tetris.business.connectionprofile.ConnectionProfileRepository;
import com.selnenia.pg.tetris.business.discovery.DiscoverChassis;
import com.selnenia.pg.tetris.business.discovery.DiscoveryRepository;
import com.selnenia.pg.tetris.business.discovery.entity.BladeDetails;
import com.selnenia.pg.tetris.business.discovery.entity.ChassisDetails;
import com.selnenia.pg.tetris.business.discovery.entity.ChassisFirmwareComponentDetails;
import com.selnenia.pg.tetris.business.discovery.entity.ChassisInventoryDetails;
import com.selnenia.pg.tetris.business.discovery.entity.DeviceDiscoveryStatusEnum;
import com.selnenia.pg.tetris.business.discovery.entity.DiscoveryConfiguration;
import com.selnenia.pg.tetris.business.discovery.entity.DiscoveryConfigurationDeviceAssociation;
import com.selnenia.pg.tetris.business.discovery.entity.DiscoveryConfigurationGroup;
import com.selnenia.pg.tetris.business.discovery.entity.IOADetails;
import com.selnenia.pg.tetris.business.discovery.entity.StorageDetails;
import com.selnenia.pg.tetris.business.infrastructure.entity.DeviceTypeEnum;
import com.selnenia.pg.tetris.business.task.TetrisBaseSubTask;
import com.selnenia.pg.tetris.business.task.TetrisBaseTask;
import com.selnenia.pg.tetris.business.task.entity.ConsoleEntity;
import com.selnenia.pg.tetris.business.task.entity.TaskTypeEnum;
import com.selnenia.pg.tetris.common.protocol.entity.Device;
import com.selnenia.pg.tetris.commons.exception.RuntimeSpectreException;
import com.selnenia.pg.tetris.commons.utilities.PasswordHelper;
import com.selnenia.pg.tetris.integration.connectionProfile.entity.ConnectionProfile;
import com.selnenia.pg.tetris.integration.connectionProfile.entity.ConnectionProfileDefaults;
import com.selnenia.pg.tetris.integration.connectionProfile.entity.Credential;
import com.selnenia.pg.tetris.integration.connectionProfile.entity.DefaultsType;
import com.selnenia.pg.tetris.integration.infrastructure.entity.DeviceType;
import com.selnenia.pg.tetris.integration.infrastructure.entity.InfrastructureGroup;
import com.selnenia.pg.tetris.integration.infrastructure.jpa.InfrastructureDeviceRepository;
import com.selnenia.pg.tetris.presentation.webservice.devicediscovery.DTOAssembler;
import com.selnenia.pg.tetris.presentation.webservice.devicediscovery.model.DiscoverDevicesRequest;
import com.selnenia.pg.tetris.presentation.webservice.devicediscovery.model.IPAddressRange;
import com.selnenia.pg.tetris.utilities.XmlHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.http.HttpHost;
import org.apache.http.auth.AuthScope;
import org.apache.http.auth.UsernamePasswordCredentials;
import org.apache.http.client.AuthCache;
import org.apache.http.client.CredentialsProvider;
import org.apache.http.client.HttpClient;
import org.apache.http.client.protocol.HttpClientContext;
import org.apache.http.impl.auth.BasicScheme;
import org.apache.http.impl.client.BasicAuthCache;
import org.apache.http.impl.client.BasicCredentialsProvider;
import org.apache.log4j.Logger;

/**
 * Purpose : This class is used for setting up base data to Chassis discovery
 * feature and breaking into mulitple sub task.
 */
public class ChassisDiscoveryGroupTask extends TetrisBaseTask {

	private static final Logger logger = Logger
	.getLogger(ChassisDiscoveryGroupTask.class);

	/**
	 * Disk state, matched case-insensitively. Disks in this state are left out of both the
	 * capacity total and the disk count.
	 */
	private static final String STATE_ABSENT = "Absent";

	/**
	 * Unit marker searched for in the upper-cased disk capacity. Values found with it are
	 * multiplied by 0.001 to give terabytes.
	 */
	private static final String GB_VALUE = "GB";

	/**
	 * Unit marker for capacities already in terabytes. The number before it is added unchanged.
	 */
	private static final String TB_VALUE = "TB";

	/**
	 * Stored as the IP address of every IOA whose type is not 4000, since only that type reads a
	 * management address.
	 */
	private static final String NOT_APPLICABLE = "Not Applicable";

	/**
	 * Chassis discovery group loaded in discoverChassisInfo. getChassisData reads its discovery
	 * type and connection profiles, so it must be set first.
	 */
	private DiscoveryConfigurationGroup discoveryConfigGroup = null;

	/**
	 * Discovery DAO. initializeRepository replaces it with the discoveryDAO bean, so a value given
	 * through the setter does not survive setupDataForTask.
	 */
	protected DiscoveryRepository repository;

	private ConnectionProfileMgr connectionProfileMgr;

	/**
	 * Map of all existing IDrac credentials in connection profiles
	 */
	private Map<DeviceType, List<Credential>> deviceCredentialMap = new HashMap<DeviceType, List<Credential>>();

	/**
	 * Credentials of the profiles tied to the blade discovery group, keyed by device type. It is
	 * filled only in deep mode when blades were found, and the same map instance is handed to
	 * child tasks.
	 */
	private Map<DeviceType, List<Credential>> bladeCredentialMap = new HashMap<DeviceType, List<Credential>>();
	
	/**
	 * Ids returned for persisted IOA devices. Only ids other than -1 are added, and a non-empty
	 * list sets isIOAdiscovered.
	 */
	private List<Long> IOADeviceIdList = new ArrayList<Long>();

	/**
	 * Ids returned for persisted storage devices. Only ids other than -1 are added, and a
	 * non-empty list sets isStoragediscovered.
	 */
	private List<Long> storageDeviceIdList = new ArrayList<Long>();

	/**
	 * Group created for the blades' IPs during deep discovery. Its profile associations are what
	 * fill bladeCredentialMap.
	 */
	private DiscoveryConfigurationGroup bladeDiscoveryConfigGroup = null;

	/**
	 * Infrastructure DAO taken from the infrastructureDAO bean and passed on to each child task.
	 */
	private InfrastructureDeviceRepository infrastructureDAO;

	/**
	 * Id assigned when the blade discovery group is saved. getDevices reads the blade devices back
	 * from this group.
	 */
	private Long bladeDiscoveryGroupId;
	
	private Long IOADiscoveryGroupId;
	
	private Long storageDiscoveryGroupId;
	
	/**
	 * Inventory from the latest REST call. invokeNGMDiscoveryRestAPI replaces it with a new
	 * object, and the shallow and deep helpers fill that same object, so getDevices reads the
	 * latest result.
	 */
	private ChassisInventoryDetails chassisInventoryDetails;

	/**
	 * Set once a chassis is persisted with an id other than -1. It gates IOA, storage and blade
	 * handling and the extra entries in getDevices.
	 */
	private boolean isChassisdiscovered = false;
	
	/**
	 * Set when at least one IOA id was persisted. Its value is copied into each child task.
	 */
	private boolean isIOAdiscovered = false;
	
	/**
	 * Set when at least one storage id was persisted. Its value is copied into each child task.
	 */
	private boolean isStoragediscovered = false;
	
	/**
	 * Connection profile id used for the blade group when no IDRAC default connection profile
	 * exists.
	 */
	public int connectionProfileIdDefault = -99;
	
	/**
	 * DAO used to read the raw credential-parameter XML of a connection profile.
	 */
	private ConnectionProfileRepository tetrisConnectionProfileDAO;
	
	/**
	 * Decrypts the chassis password read from that XML.
	 */
	private PasswordHelper passwordHelper;

	/**
	 * Discovery mode taken from the group and compared case-insensitively with "shallow" and
	 * "deep". It stays empty until getChassisData runs, so every deep-mode check is false before
	 * then.
	 */
	private String chassisDiscoveryType= "";
	
	public PasswordHelper getPasswordHelper() {
		return passwordHelper;
	}

	public void setPasswordHelper(PasswordHelper passwordHelper) {
		this.passwordHelper = passwordHelper;
	}

	public ConnectionProfileRepository getTetrisConnectionProfileDAO() {
		return tetrisConnectionProfileDAO;
	}

	public void setTetrisConnectionProfileDAO(
			ConnectionProfileRepository tetrisConnectionProfileDAO) {
		this.tetrisConnectionProfileDAO = tetrisConnectionProfileDAO;
	}

	public boolean isChassisdiscovered() {
		return isChassisdiscovered;
	}

	public void setChassisdiscovered(boolean isChassisdiscovered) {
		this.isChassisdiscovered = isChassisdiscovered;
	}

	public ChassisInventoryDetails getChassisInventoryDetails() {
		return chassisInventoryDetails;
	}

	public void setChassisInventoryDetails(ChassisInventoryDetails chassisInventoryDetails) {
		this.chassisInventoryDetails = chassisInventoryDetails;
	}

	public InfrastructureDeviceRepository getInfrastructureDAO() {
		return infrastructureDAO;
	}

	public void setInfrastructureDAO(
			InfrastructureDeviceRepository infrastructureDAO) {
		this.infrastructureDAO = infrastructureDAO;
	}

	public Map<DeviceType, List<Credential>> getBladeCredentialMap() {
		return bladeCredentialMap;
	}

	public void setBladeCredentialMap(
			Map<DeviceType, List<Credential>> bladeCredentialMap) {
		this.bladeCredentialMap = bladeCredentialMap;
	}

	/**
	 * DiscoverChassis bean. It is fetched again from the application context before each chassis,
	 * IOA or storage persist call.
	 */
	private DiscoverChassis discoverChassis;

	public DiscoverChassis getDiscoverChassis() {
		return discoverChassis;
	}

	public void setDiscoverChassis(DiscoverChassis discoverChassis) {
		this.discoverChassis = discoverChassis;
	}

	/**
	 * Infrastructure group id passed unchanged to each child task. This class never assigns it
	 * itself.
	 */
	private long deviceGroupId;

	public long getDeviceGroupId() {
		return deviceGroupId;
	}

	public void setDeviceGroupId(long deviceGroupId) {
		this.deviceGroupId = deviceGroupId;
	}

	public Map<DeviceType, List<Credential>> getDeviceCredentialMap() {
		return deviceCredentialMap;
	}

	public void setDeviceCredentialMap(
			Map<DeviceType, List<Credential>> deviceCredentialMap) {
		this.deviceCredentialMap = deviceCredentialMap;
	}

	public ConnectionProfileMgr getConnectionProfileMgr() {
		return connectionProfileMgr;
	}

	public void setConnectionProfileMgr(
			ConnectionProfileMgr connectionProfileMgr) {
		this.connectionProfileMgr = connectionProfileMgr;
	}

	public DiscoveryConfigurationGroup getDiscoveryConfigGroup() {
		return discoveryConfigGroup;
	}

	public void setDiscoveryConfigGroup(
			DiscoveryConfigurationGroup discoveryConfigGroup) {
		this.discoveryConfigGroup = discoveryConfigGroup;
	}

	public DiscoveryRepository getRepository() {
		return repository;
	}

	public void setRepository(DiscoveryRepository repository) {
		this.repository = repository;
	}

	/**
	 * Does nothing here. Credentials reach child tasks through the credential maps set in
	 * getNewChildTask.
	 */
	@Override
	protected void setCredentials(Device device, String IPOrName) {
	}

	/**
	 * Returns null for every IP. The devices for this task are built in getDevices.
	 */
	@Override
	protected Device findDeviceByIP(String IP, Device.CredentialType cred) {
		return null;
	}

	/**
	 * Returns null for every name, as with the IP lookup above.
	 */
	@Override
	protected Device findDeviceByName(String name, Device.CredentialType cred) {
		return null;
	}

	/**
	 * The order matters: the beans must exist before the group is read, the group before the
	 * credentials and REST call, and the REST result before persisting. Blade discovery also needs
	 * a persisted chassis, deep mode, a non-empty blade list and status 200.
	 */
	@Override
	protected void setupDataForTask() {
		// initialize DAO repository
		initializeRepository();
		discoverChassisInfo();
		// The returned object is the same instance stored in the chassisInventoryDetails field, so
		// later reads of the field see this result.
		ChassisInventoryDetails chassisInventoryDetails = getChassisData();
		logger.info("chassisInventoryDetails.getResponseStatus()" + chassisInventoryDetails.getResponseStatus());
		logger.info("chassisInventoryDetails.getChassisDetails().size()" + (chassisInventoryDetails.getChassisDetails() != null ? chassisInventoryDetails.getChassisDetails().size() : 0));
		persistDeepDiscoveryModularChassis(chassisInventoryDetails);
		// isChassisdiscovered can only be true here if persistChassisDevice succeeded in the call
		// just above.
		if (isChassisdiscovered && chassisDiscoveryType.equalsIgnoreCase("deep")) {
			if (chassisInventoryDetails.getBladeDetails() != null && !chassisInventoryDetails.getBladeDetails().isEmpty() && chassisInventoryDetails.getResponseStatus() == 200) {
				discoverBladeFromNGM(chassisInventoryDetails.getBladeDetails());
			}
		}
	}
	
	/**
	 * The long returned by persistChassisDevice is the persisted chassis device id, despite the
	 * local name. It stays -1 when the status is not 200, the chassis list is null or empty, or no
	 * chassis persisted. IOA and storage rows are written only in deep mode and only once a
	 * chassis id exists.
	 */
	private void persistDeepDiscoveryModularChassis(
			ChassisInventoryDetails chassisInventoryDetails)
	{
		long groupId = -1;
			
		if (chassisInventoryDetails != null)
		{
			if (chassisInventoryDetails.getChassisDetails() != null && chassisInventoryDetails.getResponseStatus() == 200 && chassisInventoryDetails.getChassisDetails().size() >0 )
			{
				groupId = persistChassisDevice(chassisInventoryDetails, deviceCredentialMap);
			}
			if (isChassisdiscovered && chassisDiscoveryType.equalsIgnoreCase("deep"))
			{
				if (chassisInventoryDetails.getIOADetails() != null && !chassisInventoryDetails.getIOADetails().isEmpty() && chassisInventoryDetails.getResponseStatus() == 200 && chassisInventoryDetails.getIOADetails().size() > 0 && groupId != -1) {
					persistIOADevice(chassisInventoryDetails);
				}
				if (chassisInventoryDetails.getStorageDetails() != null && !chassisInventoryDetails.getStorageDetails().isEmpty() && chassisInventoryDetails.getResponseStatus() == 200 && chassisInventoryDetails.getStorageDetails().size() > 0 && groupId != -1) {
					persistStorageDevice(chassisInventoryDetails);
				}
			}
		}
	}

	/**
	 * Tries each chassis in order and stops at the first one DiscoverChassis persists with an id
	 * other than -1, which also marks the chassis as discovered. Example: if the first entry
	 * returns -1 and the second returns 42, the result is 42 and the third entry is never tried.
	 * An empty list, or every attempt returning -1, yields -1.
	 */
	public long persistChassisDevice(ChassisInventoryDetails chassisInventoryDetails ,Map<DeviceType, List<Credential>> deviceCredentialMap )
	{
		long chassisDeviceId= -1;
		if (chassisInventoryDetails.getResponseStatus() == 200)
		{
			logger.info(chassisInventoryDetails.getChassisDetails().size());
			List<ChassisDetails> chassisDetailslist = chassisInventoryDetails.getChassisDetails();			
			for (ChassisDetails chassisDetail : chassisDetailslist){
				chassisDeviceId = performChassisDiscovery(chassisDetail, deviceCredentialMap);
				logger.info("chassisDeviceId" + chassisDeviceId);
				if(chassisDeviceId != -1 && Long.valueOf(chassisDeviceId) != null){
					logger.info("Chassis discovered Sucessfully");
					isChassisdiscovered = true;
					break;
				}					
			}					
		}
		return chassisDeviceId;
	}
	
	
	/**
	 * Persists every IOA entry and collects each id other than -1 into IOADeviceIdList. Unlike the
	 * chassis loop, it does not stop early. The list is a field, so ids from earlier calls stay
	 * and still count toward isIOAdiscovered.
	 */
	public void persistIOADevice(ChassisInventoryDetails chassisInventoryDetails)
	{
		logger.info("Entering method persistIOADevice()");
		if (chassisInventoryDetails.getResponseStatus() == 200)
		{
			List<IOADetails > IOADetailslist = chassisInventoryDetails.getIOADetails();			
			for ( IOADetails IOADetail : IOADetailslist){
				long IOADeviceId = performIOADiscovery(IOADetail);
				logger.info("IOADeviceId:: "+ IOADeviceId);
				if(IOADeviceId != -1 && Long.valueOf(IOADeviceId) != null){
					IOADeviceIdList.add(IOADeviceId);				
				}
			}
			if(IOADeviceIdList != null && !IOADeviceIdList.isEmpty())
			{
				logger.info("IOA discovered Sucessfully");
				isIOAdiscovered = true;
			}					
		}
	}
	
	/**
	 * Same pattern as persistIOADevice for storage devices: every entry is tried, and each id
	 * other than -1 is kept in storageDeviceIdList.
	 */
	public void persistStorageDevice(ChassisInventoryDetails chassisInventoryDetails)
	{
		logger.info("Entering method persistSorageDevice()");
		if (chassisInventoryDetails.getResponseStatus() == 200)
		{
			List<StorageDetails> storageDetailslist = chassisInventoryDetails.getStorageDetails();			
			for ( StorageDetails storageDetail : storageDetailslist){
				long storageDeviceId = performStorageDiscovery(storageDetail);
				logger.info("storageDeviceId:: "+ storageDeviceId);
				if(storageDeviceId != -1 && Long.valueOf(storageDeviceId) != null){
					storageDeviceIdList.add(storageDeviceId);				
				}
			}
			if(storageDeviceIdList != null && !storageDeviceIdList.isEmpty())
			{
				logger.info("Storage discovered Sucessfully");
				isStoragediscovered = true;
			}					
		}
	}

	/**
	 * Resolves the chassis discovery group from the task's first console entity, loads it and
	 * fills deviceCredentialMap. On any failure, every device of a loaded group is marked
	 * UNDISCOVERED before the error propagates. If the group was never found, nothing is marked.
	 */
	public void discoverChassisInfo() throws RuntimeSpectreException {

		try {
			ConsoleEntity groupEntity = getGroupEntity();
			// The console entity id names a discoverable chassis device, and the repository maps
			// it to the id of the group that holds it.
			long chassisGroupId = repository
			.findDiscoverableChassisDeviceByDiscoverableId(groupEntity
					.getEntityId());
			// get the object
			discoveryConfigGroup = repository
			.findDiscoverableGroupById(chassisGroupId);
			// This RuntimeException is not a RuntimeSpectreException, so it lands in the Throwable
			// branch below and is wrapped with error id 267070.
			if (discoveryConfigGroup == null) {
				throw new RuntimeException(
				"DiscoverableGroup object not found with id "
				+ groupEntity.getEntityId());
			}

			initializeObjects(discoveryConfigGroup);
		} catch (RuntimeSpectreException e) {

			// set status of all servers to Discovery Failed
			if (discoveryConfigGroup != null) {
				// Reached only when the group was loaded, so the failure came from building the
				// credential map.
				List<DiscoveryConfiguration> servers = repository
				.findDiscoverableDeviceByGroupId(discoveryConfigGroup
						.getDiscoveryGroupId());

				for (DiscoveryConfiguration entity : servers) {
					updateDeviceStatus(entity,
							DeviceDiscoveryStatusEnum.UNDISCOVERED);
				}

			}
			// Rethrown unchanged so callers keep the original error id and attributes.
			throw e;
		} catch (Throwable e) {
			// set status of all servers to Discovery Failed
			if (discoveryConfigGroup != null) {
				List<DiscoveryConfiguration> servers = repository
				.findDiscoverableDeviceByGroupId(discoveryConfigGroup
						.getDiscoveryGroupId());
				for (DiscoveryConfiguration entity : servers) {
					updateDeviceStatus(entity,
							DeviceDiscoveryStatusEnum.UNDISCOVERED);
				}
			}

			// Other errors, including the group-not-found case, are wrapped with error id 267070
			// and the inherited group name as attribute.
			RuntimeSpectreException exception = new RuntimeSpectreException(e);
			exception
			.setErrorID(267070);
			exception.addAttribute(groupName);

			throw exception;
		}
	}
	
	/**
	 * Reads the chassis IP from the discoverable device with the console entity's id and records
	 * the discovery type. It takes the user name, decrypted password and certificate-check flag
	 * from the group's connection profiles, then calls the REST inventory. discoverChassisInfo
	 * must have set discoveryConfigGroup first.
	 */
	public ChassisInventoryDetails getChassisData() {

		// find the DiscoverableDevice objects from DB
		repository.findDiscoverableDeviceByGroupId(discoveryConfigGroup
		.getDiscoveryGroupId());
		
		ConsoleEntity groupEntity = getGroupEntity();
		DiscoveryConfiguration discoveryConfig = repository
		.findDiscoverableDeviceById(groupEntity
				.getEntityId());
		logger.info("discoveryConfig.getIpAddress()" + discoveryConfig.getIpAddress());
		String chassisIpAddress = discoveryConfig.getIpAddress();
		
		// Must be set before invokeNGMDiscoveryRestAPI, which picks shallow or deep mode by this
		// value.
		chassisDiscoveryType = discoveryConfigGroup.getDiscoveryType();
		
		// read the chassis credentials from the connection profiles

		Set<DiscoveryConfigurationDeviceAssociation> cfgSet = discoveryConfigGroup
		.getDiscoveryDeviceAssociation();

		logger.info("device credential assication set size for group id"
				+ discoveryConfigGroup.getDiscoveryGroupId() + " is "
				+ cfgSet.size());

		String ChassisUserName ="";
		String ChassisPassword = "";
		boolean bCertCheck = false;
		
		// Each association overwrites all three values, so with several profiles the Set's
		// iteration order decides which profile wins. With no associations, the user name and
		// password stay empty and the certificate check stays false.
		for (DiscoveryConfigurationDeviceAssociation cfg : cfgSet) {
			DeviceType device = cfg.getDeviceType();
			ConnectionProfile cp = cfg.getConnectionProfile();
			ConnectionProfile conProfile = connectionProfileMgr
			.getConnectionProfile(cp.getConnectionProfileId());
			String consoleCredentialXML = "";
			// The profile's credential parameters are stored as XML. It is parsed into
			// CredentialParams, and only its device section is used.
			consoleCredentialXML  = tetrisConnectionProfileDAO
			.findCredentialsParamXMLByProfileId(conProfile
					.getConnectionProfileId());
			CredentialParams cpParams = (CredentialParams) XmlHelper.xmlToObject(
					consoleCredentialXML, false, CredentialParams.class);
			ChassisUserName = cpParams.getDevice().getUserName();
			// The stored password is encrypted, so it is decrypted to the plain value the REST
			// client is given.
			ChassisPassword = passwordHelper.decryptUserPassword(cpParams.getDevice().getPassword());
			bCertCheck = cpParams.getDevice().isCertificateCheck();
		}
		
		logger.info("ChassisUserName"+ChassisUserName);
		logger.info("chassisipaddress"+chassisIpAddress);
		
		// call remote rest API for getting the chassis inventory
		ChassisInventoryDetails chassisInventoryDetails =invokeNGMDiscoveryRestAPI(chassisIpAddress,ChassisUserName,ChassisPassword,bCertCheck);
		
		return chassisInventoryDetails; 
	}

	/**
	 * Delegates to DiscoverChassis.updateNGMDetails with the full device credential map. Callers
	 * treat a return of -1 as nothing persisted.
	 */
	private long performChassisDiscovery(ChassisDetails chassisDetail, Map<DeviceType, List<Credential>> deviceCredentialMap) {
		logger.info("Chassis Discovery Started");
		// The bean is looked up on every call and stored in discoverChassis, replacing any value
		// given through the setter.
		appContext = SpringUtil.getApplicationContext();
		setDiscoverChassis((DiscoverChassis) appContext
				.getBean("discoverChassis"));
		logger.info("set discover Chassis bean");
		long chassisDeviceId = discoverChassis.updateNGMDetails(chassisDetail, deviceCredentialMap);
		logger.info("chassisDeviceId"+ chassisDeviceId);
		return chassisDeviceId;
	}
	
	/**
	 * Same bean lookup as for the chassis, then delegates to updateIOADetails. Callers treat -1 as
	 * not persisted.
	 */
	private long performIOADiscovery(IOADetails IOADetail) {
		logger.info("IOA Discovery Started");
		appContext = SpringUtil.getApplicationContext();
		setDiscoverChassis((DiscoverChassis) appContext
				.getBean("discoverChassis"));
		logger.info("set discover IOA bean");
		long IOADeviceId=-1;
		IOADeviceId = discoverChassis.updateIOADetails(IOADetail);
		logger.info("IOADeviceId:: "+IOADeviceId);
		return IOADeviceId;
		
	}
	
	/**
	 * Same bean lookup, then delegates to updateStorageDetails. Callers treat -1 as not persisted.
	 */
	private long performStorageDiscovery(StorageDetails storageDetail) {
		logger.info("Storage Discovery Started");
		appContext = SpringUtil.getApplicationContext();
		setDiscoverChassis((DiscoverChassis) appContext
				.getBean("discoverChassis"));
		logger.info("set discover Storage bean");
		long storageDeviceId=-1;
		storageDeviceId = discoverChassis.updateStorageDetails(storageDetail);
		logger.info("storageDeviceId:: "+storageDeviceId);
		return storageDeviceId;
		
	}


	/**
	 * The status change is saved immediately through the repository, one device at a time.
	 */
	private void updateDeviceStatus(DiscoveryConfiguration device,
			DeviceDiscoveryStatusEnum status) throws RuntimeSpectreException {
		if (logger.isDebugEnabled()) {
			logger.debug("Calling updateDeviceStatus for status: "
					+ status.getLabel() + " on server: " + device.getIpAddress());
		}
		device.setStatus(status);
		// save the object
				repository.createOrUpdateDiscoverableDevice(device);
		if (logger.isDebugEnabled()) {
			logger.debug("Exiting updateDeviceStatus for status: "
					+ status.getLabel() + " on server: " + device.getIpAddress());
		}
	}

	/// private helper methods

	/**
	 * This menthod will initialize the DeviceCredential Map object. by relating
	 * the discoverable device association object with connection profile object
	 * 
	 * @param discoveryConfigGroup
	 */
	private void initializeObjects(
			DiscoveryConfigurationGroup discoveryConfigGroup) {

		Set<DiscoveryConfigurationDeviceAssociation> cfgSet = discoveryConfigGroup
		.getDiscoveryDeviceAssociation();

		logger.info("device credential assication set size for group id"
				+ discoveryConfigGroup.getDiscoveryGroupId() + " is "
				+ cfgSet.size());

		// Each association's profile is fetched again by id from ConnectionProfileMgr, and its
		// credential list is merged under the association's device type.
		for (DiscoveryConfigurationDeviceAssociation cfg : cfgSet) {
			DeviceType device = cfg.getDeviceType();
			ConnectionProfile cp = cfg.getConnectionProfile();
			ConnectionProfile conProfile = connectionProfileMgr
			.getConnectionProfile(cp.getConnectionProfileId());
			List<Credential> creds = conProfile.getCredentialsList();
			addToDeviceCredentialMap(device, creds);
		}

	}

	/**
	 * Merges credentials per device type. A non-empty list already stored gets the new ones
	 * appended in place. A missing or empty entry is replaced by the given list object itself, so
	 * two profiles for one type end up in the list of whichever was added first.
	 */
	private void addToDeviceCredentialMap(DeviceType device,
			List<Credential> creds) {
		logger.info("adding credential details for device type"
				+ device.getDescription());
		List<Credential> credList = deviceCredentialMap
		.get(device);
		if (credList != null && !credList.isEmpty()) {
			credList.addAll(creds);
		} else {
			deviceCredentialMap.put(device, creds);
		}
	}

	/**
	 * Builds the device list for sub-tasks, with the chassis itself first. Blades, IOA modules and
	 * storage devices from the stored inventory follow only after a chassis was discovered in deep
	 * mode. The hotfix share update path field carries each entry's device type value.
	 */
	@Override
	public List<Device> getDevices() {
		if (logger.isDebugEnabled()) {
			logger.info("Calling getDevices for Chassis Discovery Task");
		}
		LinkedList<Device> devices = new LinkedList<Device>();

		List<ConsoleEntity> entities = task.getConsoleEntities();
		// The first console entity is the discoverable chassis device. Its id is used as both
		// entity id and infrastructure device id of the chassis entry.
		long discoveryChassisId = entities.get(0).getEntityId();
		DiscoveryConfiguration discoveryConfig = repository
		.findDiscoverableDeviceById(entities.get(0).getEntityId());
		String chassisIpAddress = discoveryConfig.getIpAddress();
		// find the DiscoverableDevices for the group
		List<DiscoveryConfiguration> fullDiscoverableDevices = repository
		.findFullChassisDiscoverableDeviceByGroupId(discoveryChassisId);

		long discoveryId = entities.get(0).getEntityId();
		
		if (discoveryId != -1)
		{
			Device dev = new Device();
			dev.setName(chassisIpAddress);
			dev.setEntityId(discoveryId);
			dev.setIdracIP(chassisIpAddress);
			dev.setIP(chassisIpAddress);
			dev.setInfradeviceId(discoveryId);
			dev.setHotfixShareUpdatePath(DeviceTypeEnum.CHASSIS.getValue());
			devices.add(dev);
		}
		
		// Get the devices from chassis
		if (isChassisdiscovered()  && chassisDiscoveryType.equalsIgnoreCase("deep")) {
			
			// Blade devices are read from the repository group saved in acessDiscoveryBlade, not
			// from the inventory list, so each carries its discovery configuration id.
			if (chassisInventoryDetails.getBladeDetails() != null && !chassisInventoryDetails.getBladeDetails().isEmpty()) {
				List<DiscoveryConfiguration> discoveryConfigDevices = repository
				.findDiscoverableDeviceByGroupId(bladeDiscoveryGroupId);
				
				for (DiscoveryConfiguration entity : discoveryConfigDevices) {
					if (logger.isDebugEnabled()) {
						logger.info("Creating Device object for iDrac "
								+ entity.getIpAddress());
					}

					Device dev = new Device();
					dev.setName(entity.getIpAddress());
					dev.setEntityId(entity.getDiscoveryConfigurationId());
					dev.setIdracIP(entity.getIpAddress());
					dev.setHotfixShareUpdatePath(DeviceTypeEnum.SERVER.getValue());
					devices.add(dev);
				}
			}
						
			if (chassisInventoryDetails.getIOADetails() != null && !chassisInventoryDetails.getIOADetails().isEmpty()) {
				
				for (IOADetails IOADetails1 : chassisInventoryDetails.getIOADetails())
				{			
					// Only IOAs tagged STORAGEIOM or NETWORKIOM during deep discovery are added,
					// and any other type is skipped. The name, also stored as the iDRAC IP, is the
					// chassis service tag concatenated with the identifier.
					if(IOADetails1.getIomType().equals(DeviceTypeEnum.STORAGEIOM.getValue())){
				
						logger.info("IOADevices() - Setting HotFixShareUpdatePath" + IOADetails1.getDeviceName());
						
						Device dev = new Device();
						
						dev.setIP(IOADetails1.getIpAddress());
						String IOADeviceName= IOADetails1.getChassisServiceTag() + IOADetails1.getIdentifier();
						dev.setName(IOADeviceName);
						dev.setIdracIP(IOADeviceName);					
						dev.setHotfixShareUpdatePath(DeviceTypeEnum.STORAGEIOM.getValue());	
						
						devices.add(dev);
					}
					else if(IOADetails1.getIomType().equals(DeviceTypeEnum.NETWORKIOM.getValue())){
						
						logger.info("IOADevices() - Setting HotFixShareUpdatePath" + IOADetails1.getDeviceName());
						
						Device dev = new Device();
						
						dev.setIP(IOADetails1.getIpAddress());
						String IOADeviceName= IOADetails1.getChassisServiceTag() + IOADetails1.getIdentifier();
						dev.setName(IOADeviceName);
						dev.setIdracIP(IOADeviceName);					
						dev.setHotfixShareUpdatePath(DeviceTypeEnum.NETWORKIOM.getValue());	
						
						devices.add(dev);
						
					}
				}
			
			}
			
			// Storage entries use the instance id as IP and the service tag as both name and iDRAC
			// IP.
			if (chassisInventoryDetails.getStorageDetails() != null && !chassisInventoryDetails.getStorageDetails().isEmpty()) {
			
			for (StorageDetails storageDevice : chassisInventoryDetails.getStorageDetails())
				{			
					logger.info("StorageDevices() - Setting HotFixShareUpdatePath");
					
					Device dev = new Device();
					
					dev.setIP(storageDevice.getInstanceId());
					dev.setName(storageDevice.getServiceTag());
					dev.setIdracIP(storageDevice.getServiceTag());	
					dev.setHotfixShareUpdatePath(DeviceTypeEnum.STORAGE.getValue());	
					
					devices.add(dev);
				}			
			}
		}
		
		return devices;
	}

	/**
	 * Returns the first console entity of the task, and throws if the task has none.
	 */
	private ConsoleEntity getGroupEntity() {
		List<ConsoleEntity> consoleEntities = task.getConsoleEntities();
		return consoleEntities.get(0);
	}

	/**
	 * Replaces the DAO and helper fields with the beans of these names from the application
	 * context. setupDataForTask calls it first, since every later step uses them.
	 */
	private void initializeRepository() {
		repository = (DiscoveryRepository) appContext
		.getBean("discoveryDAO");
		connectionProfileMgr = (ConnectionProfileMgr) appContext
		.getBean("tetrisConnectionProfileMgr");
		infrastructureDAO = (InfrastructureDeviceRepository) appContext
		.getBean("infrastructureDAO");

		tetrisConnectionProfileDAO = (ConnectionProfileRepository) appContext
		.getBean("tetrisConnectionProfileDAO");
		
		passwordHelper = (PasswordHelper) appContext.getBean("passwordHelper");
	}

	/**
	 * Returns a fixed display name, while the log line prints the CHASSISDISCOVERY enum name.
	 */
	@Override
	protected String getTaskGroupName() {
		logger.info(" Chassis discovery task name "
				+ TaskTypeEnum.CHASSISDISCOVERY.name());
		return "Chassis discovery";
	}

	/**
	 * Each child gets the same credential map instances and the discovered flags as they stand
	 * when the child is created. A child created before setupDataForTask finishes sees empty maps
	 * or false flags.
	 */
	@Override
	protected TetrisBaseSubTask getNewChildTask() {
		logger.info(" creating child sub task for Chassis discovery");
		ChassisDiscoverySubTask task = new ChassisDiscoverySubTask();
		task.setDiscoveryRepository(getRepository());
		task.setDeviceGroupId(getDeviceGroupId());
		task.setInfrastructureDAO(infrastructureDAO);
		task.setDeviceCredentialMap(deviceCredentialMap);
		task.setBladeCredentialMap(bladeCredentialMap);
		task.setChassisdiscovered(isChassisdiscovered);
		task.setIOADiscovered(isIOAdiscovered);
		task.setStorageDiscovered(isStoragediscovered);
		return task;
	}
	
	/**
	 * Saves the blades as a new discovery group, then loads that group's profile credentials into
	 * bladeCredentialMap.
	 */
	private void discoverBladeFromNGM(List<BladeDetails> bladeDetails){
		
			logger.info("NGM Blade Discovery starts");
			
			bladeDiscoveryConfigGroup = acessDiscoveryBlade(
					bladeDetails);
	
			initializeBladeObjects(bladeDiscoveryConfigGroup);
		
	}
	
	/**
	 * Same merge as initializeObjects, but for the blade group and into bladeCredentialMap. The
	 * associations built for this group hold only a profile id, so each full profile is fetched by
	 * that id.
	 */
	private void initializeBladeObjects(
			DiscoveryConfigurationGroup discoveryConfigGroup) {

		Set<DiscoveryConfigurationDeviceAssociation> cfgSet = discoveryConfigGroup
		.getDiscoveryDeviceAssociation();

		logger.info("device credential assication set size for group id"
				+ discoveryConfigGroup.getDiscoveryGroupId() + " is "
				+ cfgSet.size());

		for (DiscoveryConfigurationDeviceAssociation cfg : cfgSet) {
			DeviceType device = cfg.getDeviceType();
			ConnectionProfile cp = cfg.getConnectionProfile();
			ConnectionProfile conProfile = connectionProfileMgr
			.getConnectionProfile(cp.getConnectionProfileId());
			List<Credential> creds = conProfile.getCredentialsList();
			addToBladeDeviceCredentialMap(device, creds);
		}

	}

	/**
	 * Same merge rule as addToDeviceCredentialMap, applied to bladeCredentialMap.
	 */
	private void addToBladeDeviceCredentialMap(DeviceType device,
			List<Credential> creds) {
		logger.info("adding credential details for device type"
				+ device.getDescription());
		List<Credential> credList = bladeCredentialMap
		.get(device);
		if (credList != null && !credList.isEmpty()) {
			credList.addAll(creds);
		} else {
			bladeCredentialMap.put(device, creds);
		}
	}
	
	/**
	 * Each blade becomes a single-address range whose start and end are its IP, so N blades give N
	 * ranges in one request named Chassis_BladeDiscovery. After saving, the group id is kept in
	 * bladeDiscoveryGroupId for getDevices.
	 */
	private DiscoveryConfigurationGroup acessDiscoveryBlade(
			List<BladeDetails> bladeDetails) {

		logger.info("Calling acessDiscoveryBlade() method");
		
		DiscoverDevicesRequest discoveryRequest = new DiscoverDevicesRequest();
		
		discoveryRequest.setName("Chassis_BladeDiscovery");
		
		List<IPAddressRange> ipAddressRange = new ArrayList<IPAddressRange>();
		IPAddressRange IPAddressRange = null ;
		
		for (BladeDetails blade : bladeDetails) {
			IPAddressRange = new IPAddressRange();
			IPAddressRange.setStartIP(blade.getIPAddress());
			IPAddressRange.setEndIP(blade.getIPAddress());
			ipAddressRange.add(IPAddressRange);			
		}
		
		discoveryRequest.getIpRange().addAll(ipAddressRange);	

		DiscoveryConfigurationGroup discoveryConfigurationGroup = createAndSaveDiscoveryRequest(discoveryRequest);
		bladeDiscoveryGroupId = discoveryConfigurationGroup.getDiscoveryGroupId();
		logger.info("bladeDiscoveryGroupId" + bladeDiscoveryGroupId);
		
		return discoveryConfigurationGroup;
	}
	
	/**
	 * This is the entry method responsible for creating and saving DiscoverDevicesRequest
	 * @param discoveryRequest
	 * @return discoveryConfigurationGroup
	 */
	public DiscoveryConfigurationGroup createAndSaveDiscoveryRequest(
			DiscoverDevicesRequest discoveryRequest) {

		logger.info("Calling createAndSaveDiscoveryRequest() method");

		// The group, with its fixed name, description and profile association, and the device rows
		// are both built from the same request, then saved together.
		DiscoveryConfigurationGroup discoverConfigurationGroup = getDiscoverableDeviceConfigurationGroup(discoveryRequest);		
		List<DiscoveryConfiguration> devices = DTOAssembler.convertToDiscoveryConfiguration(discoveryRequest);
		return persistDiscoveryRequestForExecution(discoverConfigurationGroup, devices);
	}

	/**
	 * Save all the data into DB required for execution of Discover Devices.
	 * @param discoverConfigurationGroup
	 * @param devices
	 * @return discoveryConfigurationGroup
	 */
	private DiscoveryConfigurationGroup persistDiscoveryRequestForExecution(
			DiscoveryConfigurationGroup discoverConfigurationGroup,
			List<DiscoveryConfiguration> devices) {
		
		// then save the Discoverable Configuration Group
		Long discoveryConfigurationGroupId = repository
				.createOrUpdateDiscoverableGroup(discoverConfigurationGroup);
		// then set on each device and save
		for (DiscoveryConfiguration device : devices) {
			// The group was saved first because its generated id must be set as each device's
			// group id before the device list is saved.
			device.setGroupId(discoveryConfigurationGroupId);
		}
		// now save each device for the group
		repository.createOrUpdateDiscoverableDeviceList(devices);
		
		// set it in discoverConfigurationGroup
		discoverConfigurationGroup.setDiscoveryGroupId(discoveryConfigurationGroupId);
		
		return discoverConfigurationGroup;
	}

	
	/**
	 * This method forms the instance of DiscoveryConfigurationGroup based on the user request  
	 * for Discover Devices.
	 * @param discoveryRequest
	 * @return discoverableConfigurationGroup
	 */
	public DiscoveryConfigurationGroup getDiscoverableDeviceConfigurationGroup(DiscoverDevicesRequest discoveryRequest) {
		// The group name and description are fixed values; the request's own name is not copied
		// into the group.
		DiscoveryConfigurationGroup discoverableConfigurationGroup = new DiscoveryConfigurationGroup();
		logger.info("Inside getDiscoverableServerGroup() - Start");

		discoverableConfigurationGroup.setGroupName("chassisBladediscovery");
		discoverableConfigurationGroup.setGroupDescription("NGM Chassis");
		
		// set the device group
		InfrastructureGroup infrastructureGroup = new InfrastructureGroup();
		// An infrastructure group is linked only for a positive device group id; otherwise the
		// group gets none.
		if (discoveryRequest.getDeviceGroupId() > 0) {
			infrastructureGroup.setGroupId(discoveryRequest.getDeviceGroupId());
			// set the infrastructure object
			discoverableConfigurationGroup
					.setInfrastructureGroup(infrastructureGroup);
		}

		Set<DiscoveryConfigurationDeviceAssociation> discoveryAssociation = setDiscoverDeviceAssociation(
				discoverableConfigurationGroup, discoveryRequest);

		discoverableConfigurationGroup
				.setDiscoveryDeviceAssociation(discoveryAssociation);

		logger.info("Inside getDiscoverableServerGroup() - End");

		return discoverableConfigurationGroup;
	}

	/**
	 * This method will create and set the DiscoveryConfigurationDeviceAssociation  based on the connection profile. 
	 * @param discoverableConfigurationGroup
	 * @param discoveryRequest
	 * @return
	 */
	private Set<DiscoveryConfigurationDeviceAssociation> setDiscoverDeviceAssociation(
			DiscoveryConfigurationGroup discoverableConfigurationGroup,
			DiscoverDevicesRequest discoveryRequest) {
		
		// The empty set is attached to the group first and then filled in place, so the group
		// already holds the associations before the caller sets the returned set again.
		Set<DiscoveryConfigurationDeviceAssociation> discoveryDeviceAssociation = new HashSet<DiscoveryConfigurationDeviceAssociation>();
		discoverableConfigurationGroup
				.setDiscoveryDeviceAssociation(discoveryDeviceAssociation);
		
		// Prefers the IDRAC default connection profile and falls back to
		// connectionProfileIdDefault. Example: with no defaults configured this returns -1, so
		// cpId becomes -99.
		int defaultDeviceProfileId = getDeviceCredentialDefaultCP();
		int cpId = -1;
		
		if (defaultDeviceProfileId != -1) {
			cpId = defaultDeviceProfileId;
		} else {
			cpId = connectionProfileIdDefault ;
		}
		logger.info("final cp" + cpId);
		
        List<Integer> cpIds = new ArrayList<>();
        cpIds.add(cpId);        
        
        Set<DiscoveryConfigurationDeviceAssociation> discoverySetAssociation = createAndSetDiscoveryConfigurationDeviceAssociation(
                cpIds, discoverableConfigurationGroup,discoveryDeviceAssociation);
		return discoverySetAssociation;
	}
	
	/**
	 * Get Device credential default connection profile.
	 * @return
	 */
	public int getDeviceCredentialDefaultCP() {
		int deviceCredential = -1;
		DefaultsType defaultsType = DefaultsType.valueOf("IDRAC");
		logger.info("Get CP defaults for:" + defaultsType);
		ConnectionProfileDefaults cpDefaults = connectionProfileMgr
				.findConnectionProfileDefaults(defaultsType);

		if (cpDefaults != null) {
			logger.info("default device cp"
					+ cpDefaults.getConnectionProfile()
							.getConnectionProfileId());
			deviceCredential = cpDefaults.getConnectionProfile()
					.getConnectionProfileId();
			return deviceCredential;
		} else {
			return -1;
		}
	}
	
	/**
	 * Create and Set DiscoveryConfigurationDeviceAssociation w.r.t the discoverable device 
	 * @param cpIds
	 * @param discoverableConfigurationGroup
	 * @param discoveryDeviceAssociation2
	 * @return
	 */
	private Set<DiscoveryConfigurationDeviceAssociation> createAndSetDiscoveryConfigurationDeviceAssociation(
            List<Integer> cpIds,
            DiscoveryConfigurationGroup discoverableConfigurationGroup, Set<DiscoveryConfigurationDeviceAssociation> discoveryDeviceAssociation2) {
        
        // One device type, with id 1000 and description SERVER, is shared by every association
        // created here.
        DeviceType deviceType = new DeviceType();
        deviceType.setDeviceType(1000L);
        deviceType.setDescription("SERVER");
        
        for (Integer profileId : cpIds) {
        	
            int cp = profileId;
            // Only the id is set; initializeBladeObjects later fetches the full profile by this
            // id.
            ConnectionProfile connectionProfile = new ConnectionProfile();
            connectionProfile.setConnectionProfileId(cp);
            
            DiscoveryConfigurationDeviceAssociation discoveryDeviceAssociation = new DiscoveryConfigurationDeviceAssociation();
            discoveryDeviceAssociation.setConnectionProfile(connectionProfile);
            discoveryDeviceAssociation.setDeviceType(deviceType);
            discoveryDeviceAssociation.setDiscoverableGroup(discoverableConfigurationGroup);
            
            discoveryDeviceAssociation2.add(discoveryDeviceAssociation);
        }
        return discoveryDeviceAssociation2;
    }
	
	// invoke NGM API and discover the details
	private ChassisInventoryDetails invokeNGMDiscoveryRestAPI(String IPAddress,String userName,String Password,boolean bCertCheck) {

		// A new inventory object replaces the field on every call, so no result from an earlier
		// run is mixed in. The shallow and deep helpers write into this same object.
		chassisInventoryDetails = new ChassisInventoryDetails();
		List<ChassisDetails> chassisDetailsList = new ArrayList<ChassisDetails>();
		ChassisDetails chassisDetails;
		ngmInventoryImplementation objNgmInventory = new ngmInventoryImplementation();
		Integer responseStatus=0;


		try {
			
			// The NGM device config supplies the host, user and password for the REST client.
			ngmDeviceConfig objNgmDeviceConfig = new ngmDeviceConfig(IPAddress,userName,Password);
			RestClient objRestClient = new RestClient(objNgmDeviceConfig.getIpHostName(), objNgmDeviceConfig.getUsername(), objNgmDeviceConfig.getPassword());		

			// An empty authorization header is treated as failed authentication. The status
			// becomes 401, the message is set, the chassis and blade lists are null, and neither
			// discovery mode runs.
			if(!objRestClient.getAuthorizationHeader().isEmpty()){
				
				// Preemptive basic authentication: a context carrying these credentials and a
				// cached BasicScheme for the host makes HttpClient send credentials with its first
				// request there.
				HttpHost targetHost = new HttpHost(IPAddress);	    
		    	CredentialsProvider credsProvider = new BasicCredentialsProvider();
		        credsProvider.setCredentials(new AuthScope(targetHost),new UsernamePasswordCredentials(objRestClient.getUsername(), objRestClient.getPassword()));
		        AuthCache authCache = new BasicAuthCache();
		        BasicScheme basicAuth = new BasicScheme();
		        authCache.put(targetHost, basicAuth);
		        HttpClientContext context = HttpClientContext.create();
		        context.setCredentialsProvider(credsProvider);
		        context.setAuthCache(authCache);
		        
				// bCertCheck comes from the profile's certificate-check flag and is passed to the
				// client factory.
				HttpClient httpClient = RestClient.createHttpClient(bCertCheck);
				
				// Any other mode value runs neither helper, and the new, empty inventory object is
				// used as it is.
				if(chassisDiscoveryType.equalsIgnoreCase("shallow"))				
				{
					chassisInventoryDetails = discoverShallowdiscovery(new ArrayList<ChassisDetails>(),objNgmInventory, objRestClient, context, httpClient);
				}
				else if(chassisDiscoveryType.equalsIgnoreCase("deep")){
					chassisInventoryDetails = discoverDeepDiscovery(objNgmInventory, objRestClient, context,httpClient);
				}			
				logger.info("chassisInventoryDetails SIZE" + chassisInventoryDetails.getChassisDetails().size());
				chassisInventoryDetails.setChassisDetails(chassisInventoryDetails.getChassisDetails());
				// Status is set to 200 once a mode was chosen, whatever status the helper stored.
				chassisInventoryDetails.setResponseStatus(200);	
				
			}else{
				responseStatus=401;
				chassisInventoryDetails.setResponseStatus(responseStatus);
				chassisInventoryDetails.setResponse("Authentication failed");
				chassisInventoryDetails.setChassisDetails(null);
				chassisInventoryDetails.setBladeDetails(null);
				
			}	

			return chassisInventoryDetails;


		}catch (Exception ex) {
			// Any exception in the block ends here, including a null chassis list reaching the
			// size call above. The result is status 404 and a chassis list with one empty
			// ChassisDetails, which persistChassisDevice skips because it requires 200.
			responseStatus=-1;
			chassisDetails = new ChassisDetails();
			chassisDetailsList.add(chassisDetails);
			chassisInventoryDetails.setChassisDetails(chassisDetailsList);
			chassisInventoryDetails.setResponseStatus(404);
			return chassisInventoryDetails;
		}
	}

	/**
	 * Reads one map from doDeepDiscovery, keyed by an integer device type. Blades are built from
	 * key 1000, IOA modules from keys 8000 and 4000, storage from key 3000 and chassis from key
	 * 2000. Each goes into its own list stored on chassisInventoryDetails.
	 */
	private ChassisInventoryDetails discoverDeepDiscovery(ngmInventoryImplementation objNgmInventory,
			RestClient objRestClient, HttpClientContext context, HttpClient httpClient){
		
		logger.info("deep discovery starts");
		
		DeviceDiscoveryStatus deviceStatus = null;

		ChassisDetails chassisDetails;
		List<ChassisDetails> chassisDetailsList = new ArrayList<ChassisDetails>();

		List<BladeDetails> bladeDetailsList = new ArrayList<BladeDetails>();
		BladeDetails bladeDetails;
		
		List<IOADetails> IOADetailsList = new ArrayList<IOADetails>();
		IOADetails IOADetails;		
		
		List<StorageDetails> storageDetailsList = new ArrayList<StorageDetails>();
		StorageDetails storageDetails;		

		List<ChassisFirmwareComponentDetails> chassisFirmwareComponentDetailsList;

		try {

			// getRedFishData must succeed first. If it returns false, all four lists are null and
			// the status is 404.
			if(objNgmInventory.getRedFishData(httpClient, objRestClient.getIpHostName())){

				deviceStatus = objNgmInventory.doDeepDiscovery(httpClient, objRestClient);
				
				// A non-200 status leaves all four lists null and passes that status on.
				if (deviceStatus.getResponseStatus() == 200) {
					
					Map<Integer, List<Value>> deepDiscoveryList = deviceStatus.getDeviceDiscovery();
					
					// A null map still yields status 200, but with one empty placeholder in each
					// of the four lists.
					if (deepDiscoveryList != null) {
						String ipAddress;	
						
						List<Value> bladeDeviceValueList = deepDiscoveryList.get(1000);
						for (Value bladeDevice : bladeDeviceValueList) {
						    bladeDetails = new BladeDetails();
						    
						    ipAddress = null;
						    
							// The first management entry supplies the blade IP. Blades without one
							// are dropped, since each IP later becomes a discovery range.
							if(bladeDevice.deviceManagement!= null && !bladeDevice.deviceManagement.isEmpty()){
								ipAddress = bladeDevice.deviceManagement.get(0).networkAddress;
							}
						    
						    bladeDetails.setIPAddress(ipAddress);		
						    bladeDetails.setServiceTag(bladeDevice.deviceServiceTag.toString());
						    
						    // only blades with a management address are discovered
						    if(ipAddress != null && !ipAddress.isEmpty()){
						    	bladeDetailsList.add(bladeDetails);
						    }	    
						}
						
						/** Fetching the IOA Devices **/

						List<Value> IOADeviceValueList = new ArrayList<>();
					    
					    // Both IOA lists are merged so one loop builds every IOA entry, and the
					    // type field tells them apart below.
					    List<Value> storageIOADeviceValueList = deepDiscoveryList.get(8000);
					    List<Value> networkIOADeviceValueList = deepDiscoveryList.get(4000);
					    
					    IOADeviceValueList.addAll(storageIOADeviceValueList);
					    IOADeviceValueList.addAll(networkIOADeviceValueList);	
					    
					    for (Value IOADeviceValue : IOADeviceValueList) {
					    	
					    	log.info("Deep Discovery - IOA Device");
					    	
							IOADetails = new IOADetails();
							
							IOADetails.setId(IOADeviceValue.id);
							IOADetails.setModel(IOADeviceValue.model);
							
							IOADetails.setSystemId((long) IOADeviceValue.systemId);
																
							IOADetails.setServiceTag((IOADeviceValue.deviceServiceTag != null) ? IOADeviceValue.deviceServiceTag.toString() : null);
							
							String IPAddress = "";
							String managementURL = "";
							
							if(IOADeviceValue.type == 4000) 
							{
								if(IOADeviceValue.deviceManagement != null && !IOADeviceValue.deviceManagement.isEmpty())
								{
									IPAddress = IOADeviceValue.deviceManagement.get(0).networkAddress;						
																
									if (IOADeviceValue.deviceManagement.get(0).managementProfile != null && !IOADeviceValue.deviceManagement.get(0).managementProfile.isEmpty()) {
										
										String managementURLTemp =  IOADeviceValue.deviceManagement.get(0).managementProfile.get(0).managementURL;
										
										if(IOADeviceValue.model != null && !IOADeviceValue.model.isEmpty() && IOADeviceValue.model.toUpperCase().contains("MXG610S"))
										{
											if(managementURLTemp == null)
											{
												logger.info("ManagementURL is null");
												IPAddress = "";
											}
											else if(managementURLTemp.trim().equals(""))
											{
												managementURL = "https://" + IPAddress + "/switchExplorer.html";
												logger.info("managementURL :::: "+managementURL);
											}
											else
											{
												managementURL = managementURLTemp;
											}
										}
										else
										{
											logger.info("IPAddress is not FC IOM : "+IPAddress);
											IPAddress = "";
										}
									}
								}
								
								IOADetails.setIpAddress(IPAddress);
								logger.info("IP Address of type :::: "+IOADeviceValue.type +  "IOADetails - IPAddress :::: "+IOADetails.getIpAddress());
								
								IOADetails.setManagementUrl(managementURL);
							}
							else
							{
								// Entries not of type 4000 record Not Applicable and an empty URL.
								IOADetails.setIpAddress(NOT_APPLICABLE);
								IOADetails.setManagementUrl("");
							}
							
							// A missing slot configuration gives an empty slot.
							IOADetails.setSlot( (IOADeviceValue.slotConfiguration != null) ? IOADeviceValue.slotConfiguration.slotNumber : "");
							IOADetails.setDeviceName(IOADeviceValue.deviceName);
							IOADetails.setIdentifier(IOADeviceValue.identifier);							
							String instanceId = "";	
							// The instance id comes from the first software inventory entry, and
							// is empty when there is none.
							if(IOADeviceValue.deviceSoftware != null && IOADeviceValue.deviceSoftware.inventoryInfo != null && !IOADeviceValue.deviceSoftware.inventoryInfo.isEmpty())
							{
								instanceId = IOADeviceValue.deviceSoftware.inventoryInfo.get(0).instanceId;								
							}
							
							IOADetails.setInstanceId(instanceId);							
								
							IOADetails.setChassisServiceTag(IOADeviceValue.chassisServiceTag);
												
							Long IOAType = new Long(IOADeviceValue.type);
														
								
							// getDevices uses iomType to decide whether and how the IOA is listed.
							// A type other than 4000 or 8000 leaves the setter uncalled.
							if (IOADeviceValue.type == 4000)
							{
								IOADetails.setIomType(DeviceTypeEnum.NETWORKIOM.getValue());
							}
							else if (IOADeviceValue.type == 8000)
							{
								IOADetails.setIomType(DeviceTypeEnum.STORAGEIOM.getValue());
							}

							// The raw type number is kept as the device type.
							IOADetails.setDeviceType(Long.parseLong(String.valueOf(IOADeviceValue.type)));
							
							

							// One firmware component per software inventory entry. The description
							// fills both name and description, the installation date fills both
							// date fields, and the device id is the IOA id as an int.
							chassisFirmwareComponentDetailsList = new ArrayList<ChassisFirmwareComponentDetails>();


							DeviceSoftware deviceSoftware = IOADeviceValue.deviceSoftware;
							List<InventoryInfo> inventoryInfoList = deviceSoftware.inventoryInfo;

							ChassisFirmwareComponentDetails chassisFirmwareComponentDetail  = null;
							for (InventoryInfo inventoryInfo : inventoryInfoList) {
								chassisFirmwareComponentDetail = new ChassisFirmwareComponentDetails();

								chassisFirmwareComponentDetail.setComponentid(inventoryInfo.componentId);
								chassisFirmwareComponentDetail.setDescription(inventoryInfo.deviceDescription);
								chassisFirmwareComponentDetail.setDevice_id(IOADeviceValue.id.intValue());
								chassisFirmwareComponentDetail.setInstall_date(inventoryInfo.installationDate);
								chassisFirmwareComponentDetail.setInstallationdate(inventoryInfo.installationDate);
								chassisFirmwareComponentDetail.setInstance_id(inventoryInfo.instanceId);
								chassisFirmwareComponentDetail.setName(inventoryInfo.deviceDescription);
								chassisFirmwareComponentDetail.setSoftware_type(inventoryInfo.softwareType);
								chassisFirmwareComponentDetail.setStatus(inventoryInfo.status);
								chassisFirmwareComponentDetail.setVersion(inventoryInfo.version);

								chassisFirmwareComponentDetailsList.add(chassisFirmwareComponentDetail);
							}

							IOADetails.setChassisFirmwareComponentDetails(chassisFirmwareComponentDetailsList);						
							
							IOADetailsList.add(IOADetails);
					    }
						
						/** Fetching the Storage Devices **/

						    List<Value> storageDeviceValueList = deepDiscoveryList.get(3000);
						    
						    // For each storage device, disks whose state is not Absent are counted
						    // and their capacities summed in terabytes.
						    for (Value storageDeviceValue : storageDeviceValueList) {
						    	
						    	log.info("Deep Discovery - Storage Device");
								
								double totalValue = 0.0;
								double gbValue = 0.0;
								double tbValue = 0.0;
								double convertedTbValue = 0.0;
								int count = 0;
								
								if(storageDeviceValue.storagePhysicalDisks.inventoryInfo != null && !storageDeviceValue.storagePhysicalDisks.inventoryInfo.isEmpty())
								{
									for (com.selnenia.pg.spectre.ngm.StoragePhysicalDisks.InventoryInfo storageInventoryInfo : storageDeviceValue.storagePhysicalDisks.inventoryInfo) 
									{
										// Conmparision for Absence of disk
										if(storageInventoryInfo.state.equalsIgnoreCase(STATE_ABSENT))
										{
											// Do nothing
										}
										else
										{
											// Conmparision for GB count to convert into TB
											int gbIndex = storageInventoryInfo.capacity.toUpperCase().indexOf(GB_VALUE);
											// The number is read from the start of the trimmed
											// text up to one character before the unit, so value
											// and unit must be separated by exactly one character.
											// Example: "500 GB" finds GB at index 4, parses "500"
											// and adds 0.5 TB.
											if(gbIndex >= 0)
											{                              
									            String  inventoryInfoCapacity = storageInventoryInfo.capacity.trim();
									            gbValue = Double.parseDouble(inventoryInfoCapacity.substring(0,(gbIndex-1)));
									            convertedTbValue = 0.001 * gbValue;
									            totalValue = totalValue + convertedTbValue ;
									        }
									        
									        // Conmparision for TB count to convert into TB
									        int tbIndex = storageInventoryInfo.capacity.toUpperCase().indexOf(TB_VALUE);
									        // Terabyte values are added as parsed. Example: "2 TB"
									        // adds 2, so together with the 500 GB disk above the
									        // total is 2.5.
									        if(tbIndex >= 0)
									        {
									            String  inventoryInfoCapacity = storageInventoryInfo.capacity.trim();
									            tbValue = Double.parseDouble(inventoryInfoCapacity.substring(0,(tbIndex-1)));
									            totalValue = totalValue + tbValue;
									        }
									        // Every disk not Absent is counted, even one whose
									        // capacity has neither unit and adds nothing to the
									        // total.
									        count++;
										}
									}
								}
								// The total is truncated, not rounded, to five decimals before
								// being stored as text; 2.5 stays "2.5".
								double capacityValue = truncateTo(totalValue,5);
								
								String capacity = String.valueOf(capacityValue);
								
								storageDetails = new StorageDetails();
							
								
								storageDetails.setId(storageDeviceValue.id);
								storageDetails.setModel(storageDeviceValue.model);
								storageDetails.setSystemId((long) storageDeviceValue.systemId);
																
								// A missing service tag becomes an empty string here, whereas IOA
								// entries store null.
								storageDetails.setServiceTag((storageDeviceValue.deviceServiceTag != null) ? storageDeviceValue.deviceServiceTag.toString() : "");								
								storageDetails.setSlot( (storageDeviceValue.slotConfiguration != null) ? storageDeviceValue.slotConfiguration.slotNumber : "");								
								storageDetails.setCapacity(capacity);
								storageDetails.setDisks(Integer.toString(count));
								
								storageDetails.setIdentifier(storageDeviceValue.identifier);
								storageDetails.setDeviceName(storageDeviceValue.deviceName);
								
								String instanceId = "";	
								if(storageDeviceValue.deviceSoftware != null && storageDeviceValue.deviceSoftware.inventoryInfo != null && !storageDeviceValue.deviceSoftware.inventoryInfo.isEmpty())
								{
									instanceId = storageDeviceValue.deviceSoftware.inventoryInfo.get(0).instanceId;								
								}							
								storageDetails.setInstanceId(instanceId);
								
								storageDetails.setChassisServiceTag(storageDeviceValue.chassisServiceTag);
								
								
								
								
								// Firmware components follow the same mapping as for IOA modules,
								// using the storage device id.
								chassisFirmwareComponentDetailsList = new ArrayList<ChassisFirmwareComponentDetails>();

								DeviceSoftware deviceSoftware = storageDeviceValue.deviceSoftware;
								List<InventoryInfo> inventoryInfoList = deviceSoftware.inventoryInfo;

								ChassisFirmwareComponentDetails chassisFirmwareComponentDetail  = null;
								for (InventoryInfo inventoryInfo : inventoryInfoList) {
									chassisFirmwareComponentDetail = new ChassisFirmwareComponentDetails();

									chassisFirmwareComponentDetail.setComponentid(inventoryInfo.componentId);
									chassisFirmwareComponentDetail.setDescription(inventoryInfo.deviceDescription);
									chassisFirmwareComponentDetail.setDevice_id(storageDeviceValue.id.intValue());
									chassisFirmwareComponentDetail.setInstall_date(inventoryInfo.installationDate);
									chassisFirmwareComponentDetail.setInstallationdate(inventoryInfo.installationDate);
									chassisFirmwareComponentDetail.setInstance_id(inventoryInfo.instanceId);
									chassisFirmwareComponentDetail.setName(inventoryInfo.deviceDescription);
									chassisFirmwareComponentDetail.setSoftware_type(inventoryInfo.softwareType);
									chassisFirmwareComponentDetail.setStatus(inventoryInfo.status);
									chassisFirmwareComponentDetail.setVersion(inventoryInfo.version);

									chassisFirmwareComponentDetailsList.add(chassisFirmwareComponentDetail);
								}

								storageDetails.setChassisFirmwareComponentDetails(chassisFirmwareComponentDetailsList);						
								
								storageDetailsList.add(storageDetails);
						    }

						// fetch chassis data from map
						List<Value> chassisDiscoveryList = deepDiscoveryList.get(2000);

						// create chassis and add it to the chassisDetailsLists
						for (Value chassisDevice : chassisDiscoveryList) {

							// Each chassis entry gets its own firmware component list, built from
							// every software inventory entry.
							chassisDetails = new ChassisDetails();
							List<ChassisFirmwareComponentDetails> chassisFirmwareComponentDetailList = new ArrayList<ChassisFirmwareComponentDetails>();

							DeviceSoftware deviceSoftware = chassisDevice.deviceSoftware;
							List<InventoryInfo> inventoryInfoList = deviceSoftware.inventoryInfo;

							for (InventoryInfo inventoryInfo : inventoryInfoList) {
								ChassisFirmwareComponentDetails chassisFirmwareComponentDetail = new ChassisFirmwareComponentDetails();

								chassisFirmwareComponentDetail.setComponentid(inventoryInfo.componentId);
								chassisFirmwareComponentDetail.setDescription(inventoryInfo.deviceDescription);
								chassisFirmwareComponentDetail.setDevice_id(chassisDevice.id.intValue());
								chassisFirmwareComponentDetail.setInstall_date(inventoryInfo.installationDate);
								chassisFirmwareComponentDetail.setInstallationdate(inventoryInfo.installationDate);
								chassisFirmwareComponentDetail.setInstance_id(inventoryInfo.instanceId);
								chassisFirmwareComponentDetail.setName(inventoryInfo.deviceDescription);
								chassisFirmwareComponentDetail.setSoftware_type(inventoryInfo.softwareType);
								chassisFirmwareComponentDetail.setStatus(inventoryInfo.status);
								chassisFirmwareComponentDetail.setVersion(inventoryInfo.version);

								chassisFirmwareComponentDetailList.add(chassisFirmwareComponentDetail);
							}

							chassisDetails.setAssetTag(chassisDevice.assetTag);
							chassisDetails.setChassisDeviceID(chassisDevice.id);
							chassisDetails.setChassisDeviceName(chassisDevice.deviceName);
							chassisDetails.setSystemId((long) chassisDevice.systemId);
							// Marks the entry as coming from deep discovery, while shallow entries
							// are marked "shallow".
							chassisDetails.setDiscoveryType("deep");
							
							ipAddress = null;
							if(chassisDevice.deviceManagement != null && !chassisDevice.deviceManagement.isEmpty()){
								ipAddress = chassisDevice.deviceManagement.get(0).networkAddress;
							}
							
							// The chassis address falls back to the host the REST client was
							// created with when the first management entry is missing, null or
							// blank.
							if (ipAddress == null) {
								ipAddress = objRestClient.getIpHostName();
							} else if (ipAddress.trim().isEmpty()) {
								ipAddress = objRestClient.getIpHostName();
							} else {
								ipAddress = chassisDevice.deviceManagement.get(0).networkAddress;
							}
							
							chassisDetails.setChassisNetworkAddress(ipAddress);
							// The chassis service tag is taken from the identifier field, not from
							// deviceServiceTag.
							chassisDetails.setChassisServiceTag(chassisDevice.identifier);
							// Uses the first inventory entry's instance id, so an empty inventory
							// list throws and ends in the catch below.
							chassisDetails.setInstanceId(chassisDevice.deviceSoftware.inventoryInfo.get(0).instanceId);
							chassisDetails.setModel(chassisDevice.model);

							chassisDetails.setChassisFirmwareComponentDetails(chassisFirmwareComponentDetailList);
							chassisDetailsList.add(chassisDetails);

						}

					} else {
						chassisDetails = new ChassisDetails();
						chassisDetailsList.add(chassisDetails);
						bladeDetails = new BladeDetails();
						bladeDetailsList.add(bladeDetails);
						IOADetails = new IOADetails();
						IOADetailsList.add(IOADetails);
						storageDetails = new StorageDetails();
						storageDetailsList.add(storageDetails);
					}

					// All four lists are stored and the status set to 200 for both the populated
					// and the placeholder case.
					chassisInventoryDetails.setBladeDetails(bladeDetailsList);
					chassisInventoryDetails.setIOADetails(IOADetailsList);
					chassisInventoryDetails.setStorageDetails(storageDetailsList);
					
					
					chassisInventoryDetails.setChassisDetails(chassisDetailsList);
					chassisInventoryDetails.setResponseStatus(200);
				} else {
					chassisInventoryDetails.setBladeDetails(null);
					chassisInventoryDetails.setChassisDetails(null);
					chassisInventoryDetails.setIOADetails(null);
					chassisInventoryDetails.setStorageDetails(null);
					chassisInventoryDetails.setResponseStatus(deviceStatus.getResponseStatus());
				}

			}else{
				chassisInventoryDetails.setBladeDetails(null);
				chassisInventoryDetails.setChassisDetails(null);
				chassisInventoryDetails.setIOADetails(null);
				chassisInventoryDetails.setStorageDetails(null);
				chassisInventoryDetails.setResponseStatus(404);
			}
		}
		catch (Exception ex) {
			// On any exception, the blade, IOA and storage lists each get one empty placeholder.
			// The status is the one doDeepDiscovery returned, or 404 if it never returned. The
			// chassis list is not set here, so it keeps whatever this object already held.
			logger.error(ex.getMessage());
			logger.info("Exception @Deep Discovery");

			bladeDetails = new BladeDetails();
			bladeDetailsList.add(bladeDetails);
			chassisInventoryDetails.setBladeDetails(bladeDetailsList);
			IOADetails = new IOADetails();
			IOADetailsList.add(IOADetails);
			chassisInventoryDetails.setIOADetails(IOADetailsList);
			storageDetails = new StorageDetails();
			storageDetailsList.add(storageDetails);
			chassisInventoryDetails.setStorageDetails(storageDetailsList);
			chassisInventoryDetails.setResponseStatus(deviceStatus != null ? deviceStatus.getResponseStatus() : 404);
			chassisInventoryDetails.setResponse(ex.getMessage());
		}
		
		return chassisInventoryDetails;

	}


	/**
	 * Turns every entry of the map from doShallowDiscovery, whatever its key, into ChassisDetails
	 * appended to the given list. Each carries the server, IOM and storage counts reported with
	 * the status. The firmware list is created once per map entry and filled by all devices of
	 * that entry, so every chassis from one entry shares it.
	 */
	public ChassisInventoryDetails discoverShallowdiscovery(List<ChassisDetails> chassisDetailsList,  ngmInventoryImplementation objNgmInventory, RestClient objRestClient,HttpClientContext context,HttpClient httpClient){
		
		List<ChassisFirmwareComponentDetails> chassisFirmwareComponentDetailsLists;
		ChassisFirmwareComponentDetails chassisFirmwareComponentDetail;
		logger.info("shallow Discovery starts");
		
		try {
			

		
		// Same gate as deep discovery: a false result leaves all lists null with status 404.
		if(objNgmInventory.getRedFishData(httpClient, objRestClient.getIpHostName())){
			
			DeviceDiscoveryStatus deviceDiscoverStatus = objNgmInventory.doShallowDiscovery(httpClient, objRestClient);
			
			if (deviceDiscoverStatus.getResponseStatus() == 200) {
				
					Map<Integer, List<Value>> shallowDiscoveryList = deviceDiscoverStatus.getDeviceDiscovery();
					
			
						// The list and status 200 are written again after each processed map
						// entry.
						for (Map.Entry<Integer, List<Value>>  discoveryObject : shallowDiscoveryList.entrySet()) {
							
							ChassisDetails chassisDetails = new ChassisDetails();
							
						
							chassisFirmwareComponentDetailsLists = new LinkedList<ChassisFirmwareComponentDetails>();
							Integer deviceType = discoveryObject.getKey();
							logger.info("ChassisDevicekey" + deviceType);
							
							List<Value> chassisDeviceValueList = discoveryObject.getValue();
							for (Value chassisDevice : chassisDeviceValueList) {
								chassisDetails = new ChassisDetails();
								DeviceSoftware deviceSoftware = chassisDevice.deviceSoftware;
								List<InventoryInfo> inventoryInfoList = deviceSoftware.inventoryInfo;
								for (InventoryInfo inventoryInfo : inventoryInfoList) {
									chassisFirmwareComponentDetail = new ChassisFirmwareComponentDetails();

									chassisFirmwareComponentDetail.setComponentid(inventoryInfo.componentId);
									chassisFirmwareComponentDetail.setDescription(inventoryInfo.deviceDescription);
									chassisFirmwareComponentDetail.setDevice_id(chassisDevice.id.intValue());
									chassisFirmwareComponentDetail.setInstall_date(inventoryInfo.installationDate);
									chassisFirmwareComponentDetail.setInstallationdate(inventoryInfo.installationDate);
									chassisFirmwareComponentDetail.setInstance_id(inventoryInfo.instanceId);
									chassisFirmwareComponentDetail.setName(inventoryInfo.deviceDescription);
									chassisFirmwareComponentDetail.setSoftware_type(inventoryInfo.softwareType);
									chassisFirmwareComponentDetail.setStatus(inventoryInfo.status);
									chassisFirmwareComponentDetail.setVersion(inventoryInfo.version);

									chassisFirmwareComponentDetailsLists.add(chassisFirmwareComponentDetail);
								}
								
								logger.info("ChassisDeviceID " + chassisDevice.id);
								logger.info("Chassistype: " + chassisDevice.type);
								logger.info("ChassisServiceTag: "+ chassisDevice.chassisServiceTag);
								logger.info("chassisidentifier: " + chassisDevice.identifier);
								logger.info("devicename: " + chassisDevice.deviceName);
								// These log lines read the first inventory entry, so an empty
								// inventory list throws here and is caught below.
								logger.info("componentid" + chassisDevice.deviceSoftware.inventoryInfo.get(0).componentId);
								logger.info("instanceid" + chassisDevice.deviceSoftware.inventoryInfo.get(0).instanceId);
								logger.info("version" + chassisDevice.deviceSoftware.inventoryInfo.get(0).version);
								logger.info("status" + chassisDevice.deviceSoftware.inventoryInfo.get(0).status);
								logger.info("System Id :::: " + chassisDevice.systemId);
																
								chassisDetails.setAssetTag(chassisDevice.assetTag);
								chassisDetails.setChassisDeviceID(chassisDevice.id);
								chassisDetails.setChassisDeviceName(chassisDevice.deviceName);
								chassisDetails.setSystemId((long) chassisDevice.systemId);
								String ipAddress = null;
								if(chassisDevice.deviceManagement != null && !chassisDevice.deviceManagement.isEmpty()){
									ipAddress = chassisDevice.deviceManagement.get(0).networkAddress;
								}
								
								// Same address fallback as deep discovery: the REST client's host
								// replaces a missing, null or blank management address.
								if(ipAddress == null){
									ipAddress = objRestClient.getIpHostName();
								}else if(ipAddress.trim().isEmpty()){
									ipAddress = objRestClient.getIpHostName();
								}else{
									ipAddress = chassisDevice.deviceManagement.get(0).networkAddress;
								}
								chassisDetails.setChassisNetworkAddress(ipAddress);
								chassisDetails.setChassisServiceTag(chassisDevice.identifier);
								chassisDetails.setInstanceId(chassisDevice.deviceSoftware.inventoryInfo.get(0).instanceId);
								
								chassisDetails.setModel(chassisDevice.model);
								// The counts come from the shallow status, not from the device, so
								// every entry carries the same three values.
								chassisDetails.setServerCount(deviceDiscoverStatus.getServerCount());
								chassisDetails.setIomCount(deviceDiscoverStatus.getIomCount());
								chassisDetails.setStorageCount(deviceDiscoverStatus.getStorageCount());
								chassisDetails.setDiscoveryType("shallow");
								chassisDetails.setChassisFirmwareComponentDetails(chassisFirmwareComponentDetailsLists);
								chassisDetailsList.add(chassisDetails);
							}
							
							chassisInventoryDetails.setChassisDetails(chassisDetailsList);							
							chassisInventoryDetails.setResponseStatus(200);
					
					
				}			
				
			}else{	
				
				 
				chassisInventoryDetails.setBladeDetails(null);
				chassisInventoryDetails.setIOADetails(null);
				chassisInventoryDetails.setStorageDetails(null);
				chassisInventoryDetails.setChassisDetails(null);
				chassisInventoryDetails.setResponseStatus(deviceDiscoverStatus.getResponseStatus());
				
			}		

		}else{		
					
			chassisInventoryDetails.setBladeDetails(null);
			chassisInventoryDetails.setIOADetails(null);
			chassisInventoryDetails.setStorageDetails(null);
			chassisInventoryDetails.setChassisDetails(null);
			chassisInventoryDetails.setResponseStatus(404);
			
		}
		
	return chassisInventoryDetails;

	}
		
		catch (Exception ex) {
			
			// Any exception clears all four lists, sets status 404 and keeps the exception message
			// as the response.
			chassisInventoryDetails.setBladeDetails(null);
			chassisInventoryDetails.setIOADetails(null);
			chassisInventoryDetails.setStorageDetails(null);
			chassisInventoryDetails.setChassisDetails(null);
			chassisInventoryDetails.setResponseStatus(404);
			chassisInventoryDetails.setResponse(ex.getMessage());
			
	}		
	return chassisInventoryDetails;
	}
	
	
	/**
	 * Scales by ten to the given power, drops the fraction through the int cast toward zero, and
	 * scales back. Example: 2.123456789 with 5 places gives 212345.6789, then 212345, then
	 * 2.12345. A scaled value above Integer.MAX_VALUE becomes Integer.MAX_VALUE, which caps the
	 * result at 21474.83647 for 5 places.
	 */
	private static double truncateTo(double unroundedNumber, int decimalPlaces) {
	   int truncatedNumberInt = (int) (unroundedNumber * Math.pow(10, decimalPlaces));
	   double truncatedNumber = (double) (truncatedNumberInt / Math.pow(10, decimalPlaces));
	   return truncatedNumber;
	}
	
	/**
	 * Fixed executor name handed to the base task for running this task.
	 */
	@Override
	protected String getTaskExecutorName() {
		return "chassisDiscoveryThreadPool";
	}

}
