/*
 * Refreshes the stored firmware inventory of server and chassis devices chosen by device ids or
 * group ids. For each device it loads the full entity, takes its DISCOVERY credential, builds a
 * WS-Man session in the shared sessionDetailForDevice field, and enumerates software identities
 * with the server or CMC call that matches its management type. The returned components then
 * replace the device's DeviceSoftware rows, the device is persisted, and the comparison service
 * recomputes baseline data. The session field belongs to the instance and is overwritten for each
 * device, so setSessionForDevice must run before either enumeration helper reads it.
 */
package com.selnenia.pg.spectre.business.refreshinventory;

import com.selnenia.pg.spectre.business.fwupdate.ComparisonService;
import com.selnenia.pg.tetris.connectionprofile.xsd.CredentialParams;
import com.selnenia.pg.tetris.business.common.OperationTypeEnum;
import com.selnenia.pg.tetris.business.connectionprofile.ConnectionProfileMgr;
import com.selnenia.pg.tetris.business.infrastructure.entity.ManagementTypeEnum;
import com.selnenia.pg.tetris.business.infrastructure.entity.SoftwareTypeEnum;
import com.selnenia.pg.tetris.common.protocol.command.wsman.entity.DCIMSoftwareIdentityType;
import com.selnenia.pg.tetris.common.servcom.SessionDetail;
import com.selnenia.pg.spectre.commons.logging.FriendlyLogMessage;
import com.selnenia.pg.spectre.commons.logging.SpectreLogLevel;
import com.selnenia.pg.tetris.commons.utilities.ExceptionUtilities;
import com.selnenia.pg.tetris.integration.connectionProfile.entity.Credential;
import com.selnenia.pg.tetris.integration.infrastructure.entity.DeviceCredentialMap;
import com.selnenia.pg.tetris.integration.infrastructure.entity.DeviceManagement;
import com.selnenia.pg.tetris.integration.infrastructure.entity.DeviceSoftware;
import com.selnenia.pg.tetris.integration.infrastructure.entity.InfrastructureDevice;
import com.selnenia.pg.tetris.integration.infrastructure.entity.SoftwareType;
import com.selnenia.pg.tetris.integration.infrastructure.jpa.InfrastructureDeviceRepository;
import com.selnenia.pg.tetris.integration.provision.jpa.ServerDeviceRepository;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.ApplicationContext;

public class RefreshInventoryMgrImpl implements RefreshInventoryMgr{
	
	private static Logger logger = Logger.getLogger(RefreshInventoryMgrImpl.class);	
	
	protected static ApplicationContext appContext;
	/**
	 * Compared case-insensitively against each component's Status value; only components with one
	 * of these two statuses and a non-empty version are stored.
	 */
	public static final String SOFTWARE_INSTALLED_STATUS = "Installed";
	public static final String SOFTWARE_AVAILABLE_STATUS = "Available";
	
	
	@Autowired
	private InfrastructureDeviceRepository infrastructureDeviceRepository;
	
	@Autowired
	private ServerDeviceRepository serverDeviceRepository;
	
	/**
	 * Session of the device currently being processed; setSessionForDevice replaces it on every
	 * loop iteration and the enumeration calls read it back through the getter.
	 */
	private SessionDetail sessionDetailForDevice;
	
	@Autowired
	private ConnectionProfileMgr connectionProfileMngr;
	
	@Autowired
	private ComparisonService comparisonService;
	
	/**
	 * Function to refresh software inventory information for Server/Chassis.
	 * 
	 * @param deviceIDs IDs of servers for which firmwares details are to be fetched.
	 * @param deviceGroupIDs IDs of device group for which firmwares details are to be fetched.
	 * 
	 */
	@Override
	public List<Long> refreshSoftwareInventoryDetails(List<Long> deviceIDs, List<Long> deviceGroupIDs) {
		
		// Both lists must be non-null here, since size() is called on each before any query runs.
		logger.debug("In Refresh SoftwareInventory Details business layer for selected Devices: " +deviceIDs.size() +" and "+deviceGroupIDs.size());
		// Collects only ids whose full-object lookup returns null; devices whose WS-Man call fails
		// are logged as failed but not added here.
		List<Long> invalidIds = new ArrayList<Long>();
		// Declared outside the loop and reset for each device, so a device whose management type
		// is neither IDRAC nor CHASSIS gets no list and its stored inventory is left untouched.
		List<DCIMSoftwareIdentityType> updatedSoftwareIdentityList = null;
		List<InfrastructureDevice> selectedDevices = null;
		String msg = null;
		
		logger.debug("Selected Devices obtained: ");
		
		// The devices returned here are used only for their ids; the full entity with software and
		// credentials is reloaded per device below.
		selectedDevices = infrastructureDeviceRepository.getInfrastructureDevicesByDeviceIdOrGroupId(deviceIDs, deviceGroupIDs);
		logger.debug("Selected Devices obtained: " +selectedDevices.size());
		
		for(InfrastructureDevice infraDevice: selectedDevices){
			updatedSoftwareIdentityList = null;
			
			logger.debug("Finding Full Infrastructure Device with Device Software and Credentials for ID: "+infraDevice.getDeviceId());
			// The full object is needed because later steps read getCredential and
			// getDeviceSoftware from it.
			InfrastructureDevice infraDeviceObject = this.infrastructureDeviceRepository.findFullObjectByID(infraDevice.getDeviceId());
			if(infraDeviceObject == null){
				invalidIds.add(infraDevice.getDeviceId());
				continue;
			}
			
			// Only the first management entry supplies the IP and management type; an empty
			// management list would throw IndexOutOfBoundsException.
			DeviceManagement deviceManagement = infraDeviceObject.getDeviceManagement().get(0);
			
			String ipAddress = deviceManagement.getIpAddress();
			logger.debug("Device with IP obtained: " +ipAddress);
			
			Credential deviceCredentials = getCredentialsForDevice(infraDeviceObject);
			logger.debug("Starting Refresh Inventory on the obtained device: ");
			
			msg = FriendlyLogMessage.createLogMessage("REFRESH_INV_STARTED", new String[]{infraDeviceObject.getServiceTag(), ipAddress});
			logger.log(SpectreLogLevel.USER_FACING_INFO,msg);
			
			// Must precede the enumeration calls below, which read the session this call stores in
			// the shared field.
			setSessionForDevice(ipAddress, deviceCredentials);
			
			logger.debug("Device Management Type: " +deviceManagement.getManagementType().getManagementType());
			
			// Management type ids pick the call: an IDRAC device uses enumerateSoftwareIdentity, a
			// CHASSIS device uses enumerateSoftwareIdentityCMC.
			if(deviceManagement.getManagementType().getManagementType().equals(ManagementTypeEnum.IDRAC.getId())){
				
				logger.debug("Making WSMAN call for server device: " +infraDeviceObject.getDeviceId());
				updatedSoftwareIdentityList = getServerInventoryFromWsMan(getSessionDetailForDevice());
				
			}
			else if(deviceManagement.getManagementType().getManagementType().equals(ManagementTypeEnum.CHASSIS.getId())){
				
				logger.debug("Making WSMAN call for chassis device: " +infraDeviceObject.getDeviceId());
				updatedSoftwareIdentityList = getChassisInventoryFromWsMan(getSessionDetailForDevice());
				
			}
			
			// Null comes from either a failed WS-Man call or an unmatched management type, and
			// both are logged as REFRESH_INV_FAILED; an empty list is not null, so it clears the
			// stored inventory and is logged as completed.
			if(updatedSoftwareIdentityList != null){
				
				// The order matters: old rows are deleted and the new set is built in memory, then
				// the device is persisted, and only then is the comparison recomputed from the
				// saved software.
				updateDeviceInventory(infraDeviceObject, updatedSoftwareIdentityList);
				logger.debug("Device Inventory updated: ");
				this.persistInfraDeviceObject(infraDeviceObject);
				logger.debug("Performing Device comparison update for device : "+infraDevice.getDeviceId());
				comparisonService.updateComparisonForDevice(infraDeviceObject.getDeviceId());
				logger.debug("Baseline Version and Update Action updated for device in Refresh Inventory: "+infraDevice.getServiceTag());
				
				msg = FriendlyLogMessage.createLogMessage("REFRESH_INV_COMPLETED", new String[]{infraDeviceObject.getServiceTag(), ipAddress});
				logger.log(SpectreLogLevel.USER_FACING_SUCCESS,msg);
			}else{
				logger.debug("Target Device is not reachable, skip inventory update: ");
				msg = FriendlyLogMessage.createLogMessage("REFRESH_INV_FAILED", new String[]{infraDeviceObject.getServiceTag(), ipAddress});
				logger.log(SpectreLogLevel.USER_FACING_ERROR,msg);
			}
		}
		return invalidIds;
	}
	
	/**
	 * Returns the credential of the first DeviceCredentialMap whose operation type equals the
	 * DISCOVERY label, ignoring case; later DISCOVERY entries are ignored.
	 */
	private Credential getCredentialsForDevice(InfrastructureDevice infraDevice) {

		Credential credentials = null;

		logger.debug("Obtaining Cred Object to be used: ");

		for (DeviceCredentialMap deviceCredentialMap : infraDevice.getCredential()) {
			logger.debug("Credential object for infra device: "+infraDevice.getDeviceId());
			if (deviceCredentialMap.getOperationType().equalsIgnoreCase(OperationTypeEnum.DISCOVERY.getLabel())) { 
				credentials = deviceCredentialMap.getCredential();
				logger.debug("Credential object for DISCOVERY operation : " + deviceCredentialMap.getCredential().getCredentialsId());
				break;
			}
		}
		// Each device needs a DISCOVERY credential map, because credentials is dereferenced here;
		// without one a NullPointerException leaves refreshSoftwareInventoryDetails and no further
		// devices are processed.
		logger.info("Credential Object for Device is: " +credentials.getCredentialsId());
		return credentials;
	}
	
	/**
	 * Updates device inventory information in database.
	 * 
	 * @param infraDevice infraDevice
	 * @param updatedSoftwareIdentityList updatedSoftwareIdentityList
	 *            
	 */
	private void updateDeviceInventory(InfrastructureDevice infraDevice, List<DCIMSoftwareIdentityType> updatedSoftwareIdentityList) {

		logger.debug("Update inventory data in DB: ");
		// Instance ids seen in this call, so the first component with a given id wins and later
		// ones are skipped; components with no instance id are never deduplicated.
		Set<String> set = new HashSet<String>();
		String instanceId;
		try {
			//Remove entries if already present
			if (infraDevice.getDeviceSoftware() != null) {
					logger.info("deleting existing row from device software for device id :"+ infraDevice.getDeviceId());
					// Rows are deleted from the database and the in-memory collection is cleared,
					// so the refreshed list fully replaces the previous inventory.
					serverDeviceRepository.deleteAllDeviceSoftware(infraDevice.getDeviceSoftware());
					infraDevice.getDeviceSoftware().clear();
	                logger.debug(" device software list size for "+infraDevice.getDeviceId()+ " is "
	                                + infraDevice.getDeviceSoftware().size());
			}
			//Creating new empty set
			Set<DeviceSoftware> deviceSoftwareSet = new HashSet<DeviceSoftware>();
			// createDeviceSoftware adds to getDeviceSoftware, so this fresh set must be installed
			// before the loop.
			infraDevice.setDeviceSoftware(deviceSoftwareSet);
			for (DCIMSoftwareIdentityType softwareComponent : updatedSoftwareIdentityList) {
				logger.debug("Device Software for Component: " + softwareComponent.getElementName().getValue());
					if (softwareComponent.getInstanceID() != null && softwareComponent.getInstanceID().getValue() != null){
						instanceId = softwareComponent.getInstanceID().getValue();
							// An id is recorded before the status filter, so a first entry
							// rejected for its status still causes a later entry with the same id
							// to be skipped.
							if (set.contains(instanceId)){
									logger.info("Set has existing duplicate for instance id :  " + instanceId);
									continue;
							} else {
									logger.info("Adding instance id to unique set to avoid DUPLICATES: " + instanceId);
									set.add(instanceId);
							}
					}
						// Example: Status "installed" with version "2.10" is stored; Status
						// "Available" with an empty version, or any other status, is skipped.
						if (StringUtils.equalsIgnoreCase(SOFTWARE_INSTALLED_STATUS, softwareComponent.getStatus().getValue())
							&& StringUtils.isNotEmpty(softwareComponent.getVersionString().getValue())) {
									logger.info("Adding Component with SOFTWARE_INSTALLED_STATUS: "+(softwareComponent.getInstanceID() != null ? softwareComponent.getInstanceID().getValue() : null));
									createDeviceSoftware(infraDevice, softwareComponent);
						} else if (StringUtils.equalsIgnoreCase(SOFTWARE_AVAILABLE_STATUS, softwareComponent.getStatus().getValue())
							&& StringUtils.isNotEmpty(softwareComponent.getVersionString().getValue())) {
								logger.info("Adding Component with SOFTWARE_AVAILABLE_STATUS: " + (softwareComponent.getInstanceID() != null ? softwareComponent.getInstanceID().getValue() : null));
								createDeviceSoftware(infraDevice, softwareComponent);
						}
				}
			}catch (Exception e){
				logger.error(e);
			}
		}
	
	/**
	 * Saves Firmware details to DeviceSoftware in DB
	 * @param infraDevice infraDevice
	 * @param softwareIdentity softwareIdentity
	 * 
	 */
	private void createDeviceSoftware(InfrastructureDevice infraDevice , DCIMSoftwareIdentityType softwareIdentity){
		
		logger.debug("Creating entry in Device Software for: " +softwareIdentity.getElementName().getValue());
		DeviceSoftware deviceSW = new DeviceSoftware();
		SoftwareType swType = new SoftwareType();
		swType.setSoftwareType(SoftwareTypeEnum.FIRMWARE.getId());
		
		
		if (softwareIdentity.getElementName() != null && softwareIdentity.getElementName().getValue()!= null) {
			deviceSW.setName(softwareIdentity.getElementName().getValue().trim());
		} 
		if (softwareIdentity.getVersionString() != null && softwareIdentity.getVersionString().getValue()!= null) {
			deviceSW.setVersion(softwareIdentity.getVersionString().getValue().trim());
		}
		if (softwareIdentity.getInstallationDate() != null && softwareIdentity.getInstallationDate().getValue()!= null ) {
			deviceSW.setInstallationDate(softwareIdentity.getInstallationDate().getValue().trim());
		}
		if (softwareIdentity.getVendorID() != null && softwareIdentity.getVendorID().getValue()!= null) {
			deviceSW.setVendorId(softwareIdentity.getVendorID().getValue().trim());
		}
		if (softwareIdentity.getSubDeviceID() != null && softwareIdentity.getSubDeviceID().getValue()!= null) {
			deviceSW.setSubDeviceId(softwareIdentity.getSubDeviceID().getValue().trim());
		}
		if (softwareIdentity.getSubVendorID() != null && softwareIdentity.getSubVendorID().getValue()!= null) {
			deviceSW.setSubVendorId(softwareIdentity.getSubVendorID().getValue().trim());
		}
		if (softwareIdentity.getComponentID() != null && softwareIdentity.getComponentID().getValue()!= null) {
			deviceSW.setComponentId(softwareIdentity.getComponentID().getValue().trim());
		}
		if (softwareIdentity.getInstanceID() != null && softwareIdentity.getInstanceID().getValue()!= null) {
			deviceSW.setInstanceId(softwareIdentity.getInstanceID().getValue().trim());
		}
		if (softwareIdentity.getUpdateable() != null) {
			deviceSW.setFirmwareUpdatable(softwareIdentity.getUpdateable().isValue());
		}
		if (softwareIdentity.getBuildNumber() != null) {
			// Numeric fields are stored as decimal strings, e.g. BuildNumber 4021 becomes "4021".
			deviceSW.setBuildNumber(Integer.toString(softwareIdentity.getBuildNumber().getValue()));
		}
		if (softwareIdentity.getComponentType() != null && softwareIdentity.getComponentType().getValue()!= null ) {
			deviceSW.setComponentType(softwareIdentity.getComponentType().getValue().trim());
		}
		// Uses toString() of the install date object rather than a getValue() call like the other
		// fields.
		if (softwareIdentity.getInstallDate() != null && softwareIdentity.getInstallDate().toString()!= null) {
			deviceSW.setInstallDate(softwareIdentity.getInstallDate().toString().trim());
		}
		if (softwareIdentity.getIsEntity() != null) {
			deviceSW.setIsEntity(softwareIdentity.getIsEntity().isValue());
		}
		if (softwareIdentity.getRevisionNumber() != null) {
			// RevisionNumber and RevisionString both write the revision field, and the string is
			// applied second; e.g. RevisionNumber 3 with RevisionString "A01" stores "A01".
			deviceSW.setRevisionNumber(Integer.toString(softwareIdentity.getRevisionNumber().getValue()));
		}
		if (softwareIdentity.getRevisionString() != null && softwareIdentity.getRevisionString().getValue()!= null) {
			deviceSW.setRevisionNumber(softwareIdentity.getRevisionString().getValue().trim());
		}
		if (softwareIdentity.getMajorVersion() != null) {
			deviceSW.setMajorVersion(Integer.toString(softwareIdentity.getMajorVersion().getValue()));
		}
		if (softwareIdentity.getMinorVersion() != null) {
			deviceSW.setMinorVersion(Integer.toString(softwareIdentity.getMinorVersion().getValue()));
		}
		if (softwareIdentity.getDeviceID() != null && softwareIdentity.getDeviceID().getValue()!= null) {
			deviceSW.setComponentDeviceId(softwareIdentity.getDeviceID().getValue().trim());
		}

		// Status is stored untrimmed, unlike the other string fields.
		if (softwareIdentity.getStatus() != null && softwareIdentity.getStatus().getValue() != null) {
			deviceSW.setStatus(softwareIdentity.getStatus().getValue());
		}

		// Links both sides of the association and adds the entity to the set that
		// updateDeviceInventory installed on the device.
		deviceSW.setInfrastructureDevice(infraDevice);
		deviceSW.setSoftwareType(swType);
		infraDevice.getDeviceSoftware().add(deviceSW);
		logger.debug("Device Software set for infrastructure device: ");
	}
	
	/**
	 * Retrieve server software identity details.
	 * 
	 * @param sessionDetail sessionDetail
	 *            
	 * @return List<DCIMSoftwareIdentityType> returns the list of software identity types.
	 */
	private List<DCIMSoftwareIdentityType> getServerInventoryFromWsMan(SessionDetail sessionDetail) {

		List<DCIMSoftwareIdentityType> serverSoftwareIdentityList = null;
		try
		{
			serverSoftwareIdentityList = serverDeviceRepository.enumerateSoftwareIdentity(sessionDetail);
		}catch(Exception e){
			logger.error("WSMan call failed, couldn't find firmware component details for Server");
		}
		return serverSoftwareIdentityList;
		
	}
	
	/**
	 * Retrieve chassis software identity details.
	 * 
	 * @param sessionDetail sessionDetail
	 *            
	 * @return List<DCIMSoftwareIdentityType> returns the list of software identity types.
	 */
	private List<DCIMSoftwareIdentityType> getChassisInventoryFromWsMan(SessionDetail sessionDetail) {
		// Returns null on any failure of the WS-Man call.
		List<DCIMSoftwareIdentityType> cmcSoftwareIdentityList = null;
		try{
			cmcSoftwareIdentityList = serverDeviceRepository.enumerateSoftwareIdentityCMC(sessionDetail);
				logger.debug("DCIM_SoftwareIdentity on CMC: ");
				// The loop only logs; if the enumeration returns null, this loop throws inside the
				// try and the method returns null.
				for (DCIMSoftwareIdentityType softwareIdentity : cmcSoftwareIdentityList) {
					logger.debug("SoftwareIdentity in CMC: " +(softwareIdentity.getElementName() != null ? softwareIdentity.getElementName().getValue() : null)+"  and  "+(softwareIdentity.getVersionString() != null ? softwareIdentity.getVersionString().getValue() : null));
				}	
		}catch(Exception e){
			logger.error("WSMan call failed, couldn't find firmware component details for CMC");
		}
		return cmcSoftwareIdentityList;
	}
	
	
	/**
	 * Function to get session details for a device.
	 *  
	 * @param deviceIP deviceIP
	 * @param credential credential
	 */
	
	private void setSessionForDevice(String deviceIP, Credential credential) {

		logger.info("Setting session for Device "+deviceIP+", with , "+credential);

		// The credential must be non-null, since its parameters XML is read directly.
		CredentialParams credParams = connectionProfileMngr.getCredentialParamsObject(credential.getParametersXml());
		
		logger.debug("Credential Params :"+credParams.getDevice().getUserName());
		sessionDetailForDevice = new SessionDetail();
		sessionDetailForDevice.setIpAddress(deviceIP);
		sessionDetailForDevice.setUserName(credParams.getDevice().getUserName());
		sessionDetailForDevice.setPassword(credParams.getDevice().getPassword());

		logger.info(" created wsman session for Server"+deviceIP);

	}
	
	/**
	 * Persist Infrastructure Device Object to DB.
	 * @param infraDevice infraDevice object
	 */
	private void persistInfraDeviceObject(InfrastructureDevice infraDevice) {

		try {

			this.infrastructureDeviceRepository.createOrUpdateDevice(infraDevice);
			logger.debug("Infrastructure Device successfuly saved to DB: "+infraDevice.getDeviceId());
		} catch (Exception ex) {

			logger.error("Error persisting device with key "+infraDevice.getDeviceId()+" and ip address "+infraDevice.getDeviceManagement().get(0).getIpAddress());
			// Any persistence error becomes a runtime exception with code 267121, which leaves the
			// refresh loop, so devices after this one are not refreshed.
			throw ExceptionUtilities.getSpectreRuntimeException(267121, "error while persisting device");
		}

	}
	
	/**
	 * 
	 * @return sessionDetailForDevice 
	 */ 
	public SessionDetail getSessionDetailForDevice() {
		return sessionDetailForDevice;
	}

	/**
	 * Set a value to sessionDetailForDevice
	 * 
	 * @param sessionDetailForDevice sessionDetailForDevice
	 */
	public void setSessionDetailForDevice(SessionDetail sessionDetailForDevice) {
		this.sessionDetailForDevice = sessionDetailForDevice;
	}

	public InfrastructureDeviceRepository getInfrastructureDeviceRepository() {
		return infrastructureDeviceRepository;
	}

	public void setInfrastructureDeviceRepository(InfrastructureDeviceRepository infrastructureDeviceRepository) {
		this.infrastructureDeviceRepository = infrastructureDeviceRepository;
	}

	public ServerDeviceRepository getServerDeviceRepository() {
		return serverDeviceRepository;
	}

	public void setServerDeviceRepository(ServerDeviceRepository serverDeviceRepository) {
		this.serverDeviceRepository = serverDeviceRepository;
	}

	public ConnectionProfileMgr getConnectionProfileMngr() {
		return connectionProfileMngr;
	}

	public void setConnectionProfileMngr(ConnectionProfileMgr connectionProfileMngr) {
		this.connectionProfileMngr = connectionProfileMngr;
	}
	
	public ComparisonService getComparisonService() {
		return comparisonService;
	}

	public void setComparisonService(ComparisonService comparisonService) {
		this.comparisonService = comparisonService;
	}
}
