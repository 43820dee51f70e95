/*
 * Refreshes the stored software inventory of selected devices. Each device is reloaded with its
 * software and credentials, and its IP and discovery credentials are resolved; storage and IOM
 * devices borrow both from their group's chassis. A session built from them is kept in a field.
 * Servers then go through a WS-Management software identity enumeration that replaces their
 * DeviceSoftware rows, while modular devices go through NGM REST discovery that updates versions
 * on rows already stored. Successful devices are saved, and servers are then passed to the
 * comparison service. The session setter must run before any step that reads the session field.
 */
package com.selnenia.pg.spectre.business.refreshinventory;

import com.selnenia.pg.spectre.business.fwupdate.ComparisonService;
import com.selnenia.pg.tetris.connectionprofile.xsd.CredentialParams;
import com.selnenia.pg.spectre.ngm.DeviceDiscoveryModel.DeviceDiscoveryStatus;
import com.selnenia.pg.spectre.ngm.DeviceModel.Value;
import com.selnenia.pg.spectre.ngm.DeviceSoftwareModel.DeviceSoftwareStatus;
import com.selnenia.pg.spectre.ngm.DeviceSoftwareModel.InventoryInfo;
import com.selnenia.pg.spectre.ngm.ngmInventoryImplementation;
import com.selnenia.pg.spectre.ngmCommon.ngmDeviceConfig;
import com.selnenia.pg.spectre.rest.client.RestClient;
import com.selnenia.pg.tetris.business.common.OperationTypeEnum;
import com.selnenia.pg.tetris.business.connectionprofile.ConnectionProfileMgr;
import com.selnenia.pg.tetris.business.infrastructure.entity.DeviceTypeEnum;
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
import com.selnenia.pg.tetris.integration.provision.entity.ChassisDevice;
import com.selnenia.pg.tetris.integration.provision.entity.Host;
import com.selnenia.pg.tetris.integration.provision.jpa.ServerDeviceRepository;
import com.selnenia.pg.tetris.utilities.iDracCardEnumerationUtil;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.lang.StringUtils;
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
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.ApplicationContext;

/**
 * Refresh Inventory Manager
 *
 */
public class RefreshInventoryMgrImpl implements RefreshInventoryMgr {
	private static Logger logger = Logger.getLogger(RefreshInventoryMgrImpl.class);
	protected static ApplicationContext appContext;
	/**
	 * Both status values are compared ignoring case in updateDeviceInventory; a reported component
	 * is stored only when its status equals one of them and its version string is non-empty.
	 */
	public static final String SOFTWARE_INSTALLED_STATUS = "Installed";
	public static final String SOFTWARE_AVAILABLE_STATUS = "Available";

	/**
	 * Loads the device selection, the full device object and group members, and saves devices
	 * through createOrUpdateDevice.
	 */
	@Autowired
	private InfrastructureDeviceRepository infrastructureDeviceRepository;

	/**
	 * Supplies server generation, hosts with their console FQDN, WS-Management software
	 * enumeration, chassis records and deletion of old DeviceSoftware rows.
	 */
	@Autowired
	private ServerDeviceRepository serverDeviceRepository;

	/**
	 * Holds the session for the device currently being refreshed. setSessionForDevice replaces it
	 * on each loop step, and the WSMAN, NGM and lockdown steps read it, so they must follow the
	 * setter within the same iteration.
	 */
	private SessionDetail sessionDetailForDevice;
	/**
	 * Turns a credential's parameters XML into the user name, password and certificate-check flag
	 * used to build the session.
	 */
	@Autowired
	private ConnectionProfileMgr connectionProfileMngr;
	/**
	 * Called only for servers, after their new inventory has been saved, to update baseline
	 * version and update action data.
	 */
	@Autowired
	private ComparisonService comparisonService;

	/**
	 * Refreshes the software inventory of the selected devices.
	 * 
	 * @param deviceIds
	 * @param groupIds
	 * @return ids of devices that could not be found
	 */
	@Override
	public List<Long> refreshSoftwareInventoryDetails(List<Long> deviceIds, List<Long> groupIds) {
		logger.debug("In Refresh SoftwareInventory Details business layer for selected Devices: " + deviceIds.size()
				+ " and " + groupIds.size());
		// Only ids whose full object cannot be loaded end up here; devices skipped for a missing
		// group chassis or a failed refresh are not reported.
		List<Long> invalidIds = new ArrayList<Long>();
		List<DCIMSoftwareIdentityType> updatedSoftwareIdentityList = null;

		String updatedInventoryInfoForModularSystemMsg = null;
		List<InfrastructureDevice> selectedDevices = null;
		// Overwritten from each device's type before use; the starting value is never read.
		Long infraDeviceType = 1l;
		String msg = null;
		String serverGeneration = null;

		// Get the selected Devices and iterate over each device to update
		// inventory
		logger.debug("Selected Devices obtained: ");
		// Devices matching either id list; each is reloaded below with findFullObjectByID, because
		// its software set and credentials are needed.
		selectedDevices = infrastructureDeviceRepository.getInfrastructureDevicesByDeviceIdOrGroupId(deviceIds,
				groupIds);
		logger.debug("Selected Devices obtained: " + selectedDevices.size());
		for (InfrastructureDevice infraDevice : selectedDevices) {
			logger.debug("Finding Full Infrastructure Device with Device Software and Credentials for ID: "
					+ infraDevice.getDeviceId());
			InfrastructureDevice infraDeviceObject = infrastructureDeviceRepository
					.findFullObjectByID(infraDevice.getDeviceId());
			// Per-device results are reset so that a success left over from the previous device
			// cannot mark this one as refreshed.
			serverGeneration = null;
			updatedSoftwareIdentityList = null;
			updatedInventoryInfoForModularSystemMsg = null;
			// A device returned by the query but no longer loadable is reported to the caller and
			// skipped.
			if (infraDeviceObject == null) {
				invalidIds.add(infraDevice.getDeviceId());
				continue;
			}
			// This type id selects the chassis lookup, the source of IP and credentials, and the
			// WSMAN or NGM path.
			infraDeviceType = infraDeviceObject.getDeviceType().getDeviceType();
			InfrastructureDevice relatedChassisDevice = null;
			String ipAddress = "";
			Credential deviceCredentials = null;

			// Check for StorageIom, NetworkIom & storage and findout there
			// related chassis device of same group.
			// Get IpAddress and Credential details of related Chassis.
			if (infraDeviceType.equals(DeviceTypeEnum.STORAGEIOM.getId())
					|| infraDeviceType.equals(DeviceTypeEnum.NETWORKIOM.getId())
					|| infraDeviceType.equals(DeviceTypeEnum.STORAGE.getId())) {
				// Storage, storage IOM and network IOM devices are reached through the chassis of
				// their own group, using its IP and discovery credentials instead of their own.
				Long infraDeviceGroupId = infraDeviceObject.getInfraGroup().getGroupId();
				relatedChassisDevice = getRelatedChassisDevice(infraDeviceGroupId);
				// Without a chassis in the group the device is skipped with only an error log; it
				// is neither refreshed nor returned as invalid.
				if (relatedChassisDevice == null) {
					logger.error("No chassis device found in group for device: " + infraDeviceObject.getDeviceId());
					continue;
				}

			}

			if (infraDeviceType.equals(DeviceTypeEnum.STORAGEIOM.getId())
					|| infraDeviceType.equals(DeviceTypeEnum.NETWORKIOM.getId())
					|| infraDeviceType.equals(DeviceTypeEnum.STORAGE.getId())) {
				logger.info("device is storageiom or storage so not having ip");
				// If the chassis has no management record, ipAddress stays the empty string and
				// the session is still built with it.
				if (relatedChassisDevice.getDeviceManagement() != null
						&& relatedChassisDevice.getDeviceManagement().size() != 0) {
					// Only the first management entry is used; any others are ignored.
					DeviceManagement deviceManagement = relatedChassisDevice.getDeviceManagement().get(0);
					ipAddress = deviceManagement.getIpAddress();
					logger.info("Device Chassis  IP obtained: " + ipAddress);
				}
			} else if (infraDeviceObject.getDeviceManagement() != null
					&& infraDeviceObject.getDeviceManagement().size() != 0) {

				DeviceManagement deviceManagement = infraDeviceObject.getDeviceManagement().get(0);
				ipAddress = deviceManagement.getIpAddress();
				logger.info("Device with IP obtained: " + ipAddress);
			}

			if (infraDeviceType.equals(DeviceTypeEnum.STORAGEIOM.getId())
					|| infraDeviceType.equals(DeviceTypeEnum.NETWORKIOM.getId())
					|| infraDeviceType.equals(DeviceTypeEnum.STORAGE.getId())) {

				// Credentials follow the same source as the IP, so address and login always belong
				// to the same device.
				deviceCredentials = getCredentialsForDevice(relatedChassisDevice);
			} else {
				deviceCredentials = getCredentialsForDevice(infraDeviceObject);
			}
			logger.debug("Starting Refresh Inventory on the obtained device: ");
			// The user-facing start message carries service tag and IP, the same pair used in the
			// completed or failed message below.
			msg = FriendlyLogMessage.createLogMessage("REFRESH_INV_STARTED",
					new String[] { infraDeviceObject.getServiceTag(), ipAddress });
			logger.log(SpectreLogLevel.USER_FACING_INFO, msg);
			// Create session for Device
			setSessionForDevice(ipAddress, deviceCredentials);
			// Get server inventory from WSMAN, other devices through NGM
			if (infraDeviceType.equals(DeviceTypeEnum.SERVER.getId())) {
				// The generation comes from the server record that has the same IP and decides
				// later whether the lockdown state is read.
				serverGeneration = serverDeviceRepository.findByIPaddress(ipAddress).getGeneration();
				logger.debug("Server generation is: " + serverGeneration);
				logger.debug("Making WSMAN call for server device: " + infraDeviceObject.getDeviceId());
				// Null when the WSMAN enumeration throws, which sends the device to the failure
				// branch below.
				updatedSoftwareIdentityList = getServerInventoryFromWsMan(getSessionDetailForDevice());
			} else {

				logger.info("Making NGM call for chassis device: " + infraDeviceObject.getDeviceId());
				// In this overload every non-server type, chassis included, takes the NGM path,
				// which returns "success" or "fail".
				updatedInventoryInfoForModularSystemMsg = updateChassisInventoryFromModularSystem(
						getSessionDetailForDevice(), infraDeviceObject, relatedChassisDevice);
			}

			// A server counts as refreshed only with a non-empty component list; null and an empty
			// list both lead to the failure message.
			if (updatedSoftwareIdentityList != null && !updatedSoftwareIdentityList.isEmpty()
					&& infraDeviceType.equals(DeviceTypeEnum.SERVER.getId())) {
				// Update device inventory details
				updateDeviceInventory(infraDeviceObject, updatedSoftwareIdentityList);

				// Lockdown is queried only when the generation equals "Generation14" ignoring
				// case; it uses the session set for this device.
				if (serverGeneration != null && serverGeneration.equalsIgnoreCase("Generation14")) {
					updateServerLockDownState(infraDeviceObject);
				}
				logger.debug("Device Inventory updated: ");
				// Write into DB
				persistInfraDeviceObject(infraDeviceObject);

				// Comparison service invocation to update baseline version and
				// upgrade/downgrade information.
				logger.debug("Performing Device comparison update for device : " + infraDevice.getDeviceId());
				// Runs only on the server path and only after the device is saved; modular devices
				// never reach the comparison.
				comparisonService.updateComparisonForDevice(infraDeviceObject.getDeviceId());
				logger.debug("Baseline Version and Update Action updated for device in Refresh Inventory: "
						+ infraDevice.getServiceTag());
				msg = FriendlyLogMessage.createLogMessage("REFRESH_INV_COMPLETED",
						new String[] { infraDeviceObject.getServiceTag(), ipAddress });
				logger.log(SpectreLogLevel.USER_FACING_SUCCESS, msg);
			} else if (updatedInventoryInfoForModularSystemMsg != null
					&& updatedInventoryInfoForModularSystemMsg.equals("success")) {
				// The NGM path has already saved the device inside
				// updateChassisInventoryFromModularSystem; this saves it a second time.
				persistInfraDeviceObject(infraDeviceObject);
				msg = FriendlyLogMessage.createLogMessage("REFRESH_INV_COMPLETED",
						new String[] { infraDeviceObject.getServiceTag(), ipAddress });
				logger.log(SpectreLogLevel.USER_FACING_SUCCESS, msg);
			} else {
				// Reached when WSMAN gave null or an empty list, or NGM returned "fail".
				logger.debug("Target Device is not reachable, skip inventory update: ");
				msg = FriendlyLogMessage.createLogMessage("REFRESH_INV_FAILED",
						new String[] { infraDeviceObject.getServiceTag(), ipAddress });
				logger.log(SpectreLogLevel.USER_FACING_ERROR, msg);
			}
		}
		// A runtime exception thrown by persistInfraDeviceObject on the server path is not caught
		// here and ends the loop for all remaining devices.
		return invalidIds;
	}

	/**
	 * Refreshes the software inventory of the selected devices, skipping hosts
	 * that belong to another console.
	 * 
	 * @param deviceIds
	 * @param groupIds
	 * @param consoleFQDN
	 * @return ids of devices that could not be found
	 */
	@Override
	public List<Long> refreshSoftwareInventoryDetails(List<Long> deviceIds, List<Long> groupIds, String consoleFQDN) {
		logger.debug("In Refresh SoftwareInventory Details business layer for selected Devices: " + deviceIds.size()
				+ " and " + groupIds.size());
		// The FQDN decides below which hosted devices this console may refresh.
		logger.debug("ConsoleFQDN : " + consoleFQDN);
		String serverGeneration = null;
		List<Long> invalidIds = new ArrayList<Long>();
		List<DCIMSoftwareIdentityType> updatedSoftwareIdentityList = null;
		String updatedInventoryInfoForModularSystemMsg = null;
		List<InfrastructureDevice> selectedDevices = null;
		Long infraDeviceType = 1l;
		String msg = null;
		// Get the selected Devices and iterate over each device to update
		// inventory
		logger.info("Selected Devices obtained: ");
		selectedDevices = infrastructureDeviceRepository.getInfrastructureDevicesByDeviceIdOrGroupId(deviceIds,
				groupIds);
		logger.info("Selected Devices obtained: " + selectedDevices.size());
		for (InfrastructureDevice infraDevice : selectedDevices) {
			// The reset happens before the host check, so a skipped device cannot leave results
			// behind for the next one.
			serverGeneration = null;
			updatedSoftwareIdentityList = null;
			updatedInventoryInfoForModularSystemMsg = null;
			// When the device has hosts, the first host's console FQDN must equal consoleFQDN
			// ignoring case, or else the device is skipped. A null consoleFQDN therefore skips
			// every device that has a host, while devices without hosts are always processed. The
			// query runs again on the next line to fetch that host.
			if (serverDeviceRepository.getHostsByInfraDeviceID(infraDevice.getDeviceId()).size() != 0) {
				Host host = serverDeviceRepository.getHostsByInfraDeviceID(infraDevice.getDeviceId()).get(0);
				if (!(consoleFQDN != null && consoleFQDN.equalsIgnoreCase(host.getConsoleFqdn()))) {
					continue;
				}
			}

			logger.info("Finding Full Infrastructure Device with Device Software and Credentials for ID: "
					+ infraDevice.getDeviceId());
			// From here on, each step repeats the two-list overload except for the NGM type filter
			// below.
			InfrastructureDevice infraDeviceObject = infrastructureDeviceRepository
					.findFullObjectByID(infraDevice.getDeviceId());

			// Missing full objects are reported as invalid, but devices skipped for console
			// ownership are not.
			if (infraDeviceObject == null) {
				invalidIds.add(infraDevice.getDeviceId());
				continue;
			}
			infraDeviceType = infraDeviceObject.getDeviceType().getDeviceType();
			InfrastructureDevice relatedChassisDevice = null;
			String ipAddress = "";
			Credential deviceCredentials = null;
			// As in the other overload, storage and IOM devices need the chassis of their group,
			// or they are skipped without being reported.
			if (infraDeviceType.equals(DeviceTypeEnum.STORAGEIOM.getId())
					|| infraDeviceType.equals(DeviceTypeEnum.NETWORKIOM.getId())
					|| infraDeviceType.equals(DeviceTypeEnum.STORAGE.getId())) {
				Long infraDeviceGroupId = infraDeviceObject.getInfraGroup().getGroupId();
				relatedChassisDevice = getRelatedChassisDevice(infraDeviceGroupId);
				if (relatedChassisDevice == null) {
					logger.error("No chassis device found in group for device: " + infraDeviceObject.getDeviceId());
					continue;
				}

			}
			if (infraDeviceType.equals(DeviceTypeEnum.STORAGEIOM.getId())
					|| infraDeviceType.equals(DeviceTypeEnum.NETWORKIOM.getId())
					|| infraDeviceType.equals(DeviceTypeEnum.STORAGE.getId())) {
				logger.info("device is storageiom or storage so not having ip");
				// With no chassis management record the IP stays empty.
				if (relatedChassisDevice.getDeviceManagement() != null
						&& relatedChassisDevice.getDeviceManagement().size() != 0) {
					DeviceManagement deviceManagement = relatedChassisDevice.getDeviceManagement().get(0);
					ipAddress = deviceManagement.getIpAddress();
					logger.info("Device Chassis  IP obtained: " + ipAddress);
				}
			} else if (infraDeviceObject.getDeviceManagement() != null
					&& infraDeviceObject.getDeviceManagement().size() != 0) {
				DeviceManagement deviceManagement = infraDeviceObject.getDeviceManagement().get(0);
				ipAddress = deviceManagement.getIpAddress();
				logger.info("Device with IP obtained: " + ipAddress);
			}

			if (infraDeviceType.equals(DeviceTypeEnum.STORAGEIOM.getId())
					|| infraDeviceType.equals(DeviceTypeEnum.NETWORKIOM.getId())
					|| infraDeviceType.equals(DeviceTypeEnum.STORAGE.getId())) {
				// Chassis credentials for storage and IOM devices, the device's own otherwise.
				deviceCredentials = getCredentialsForDevice(relatedChassisDevice);
			} else {
				deviceCredentials = getCredentialsForDevice(infraDeviceObject);
			}
			logger.info("Starting Refresh Inventory on the obtained device: ");
			msg = FriendlyLogMessage.createLogMessage("REFRESH_INV_STARTED",
					new String[] { infraDeviceObject.getServiceTag(), ipAddress });
			logger.log(SpectreLogLevel.USER_FACING_INFO, msg);
			// Create session for Device
			setSessionForDevice(ipAddress, deviceCredentials);
			// Get server inventory from WSMAN, modular system devices through NGM
			if (infraDeviceType.equals(DeviceTypeEnum.SERVER.getId())) {
				// The generation is looked up by IP and is checked for "Generation14" after a
				// successful enumeration.
				serverGeneration = serverDeviceRepository.findByIPaddress(ipAddress).getGeneration();
				logger.info("Server generation is: " + serverGeneration);
				logger.info("Making WSMAN call for server device: " + infraDeviceObject.getDeviceId());
				// Null after a WSMAN failure.
				updatedSoftwareIdentityList = getServerInventoryFromWsMan(getSessionDetailForDevice());
			}

			else if (infraDeviceType.equals(DeviceTypeEnum.CHASSIS.getId())
					|| infraDeviceType.equals(DeviceTypeEnum.STORAGE.getId())
					|| infraDeviceType.equals(DeviceTypeEnum.STORAGEIOM.getId())
					|| infraDeviceType.equals(DeviceTypeEnum.NETWORKIOM.getId())
					|| infraDeviceType.equals(DeviceTypeEnum.NETWORKSWITCH.getId())) {
				// NGM is called here only for the five listed types; any other non-server type
				// keeps a null message and falls through to the failure branch.
				logger.info("Making NGMMMM call for chassis device: " + infraDeviceObject.getDeviceId());
				updatedInventoryInfoForModularSystemMsg = updateChassisInventoryFromModularSystem(
						getSessionDetailForDevice(), infraDeviceObject, relatedChassisDevice);
			}

			// Same success rules as the two-list overload: a non-empty server list, or a "success"
			// string from NGM.
			if (updatedSoftwareIdentityList != null && !updatedSoftwareIdentityList.isEmpty()
					&& infraDeviceType.equals(DeviceTypeEnum.SERVER.getId())) {

				// Update device inventory details
				updateDeviceInventory(infraDeviceObject, updatedSoftwareIdentityList);

				if (serverGeneration != null && serverGeneration.equalsIgnoreCase("Generation14")) {
					updateServerLockDownState(infraDeviceObject);
				}
				logger.info("Device Inventory updated: ");
				// Write into DB
				persistInfraDeviceObject(infraDeviceObject);

				// Comparison service invocation to update baseline version and
				// upgrade/downgrade information.
				logger.info("Performing Device comparison update for device : " + infraDevice.getDeviceId());
				// Comparison runs only for servers and only after saving.
				comparisonService.updateComparisonForDevice(infraDeviceObject.getDeviceId());
				logger.info("Baseline Version and Update Action updated for device in Refresh Inventory: "
						+ infraDevice.getServiceTag());
				msg = FriendlyLogMessage.createLogMessage("REFRESH_INV_COMPLETED",
						new String[] { infraDeviceObject.getServiceTag(), ipAddress });
				logger.log(SpectreLogLevel.USER_FACING_SUCCESS, msg);
			} else if (updatedInventoryInfoForModularSystemMsg != null
					&& updatedInventoryInfoForModularSystemMsg.equals("success")) {
				// The device was already saved inside the NGM step, so this is a second save.
				persistInfraDeviceObject(infraDeviceObject);
				msg = FriendlyLogMessage.createLogMessage("REFRESH_INV_COMPLETED",
						new String[] { infraDeviceObject.getServiceTag(), ipAddress });
				logger.log(SpectreLogLevel.USER_FACING_SUCCESS, msg);
			} else {
				// Reached for unreachable servers, NGM failures and types outside both paths.
				logger.info("Target Device is not reachable, skip inventory update: ");
				msg = FriendlyLogMessage.createLogMessage("REFRESH_INV_FAILED",
						new String[] { infraDeviceObject.getServiceTag(), ipAddress });
				logger.log(SpectreLogLevel.USER_FACING_ERROR, msg);
			}

		}

		// An exception from the save step on the server path propagates out of this loop as well.
		return invalidIds;
	}

	/**
	 * Get credentials for discovered Device
	 * 
	 * @param infraDevice
	 * @return Credential
	 */
	private Credential getCredentialsForDevice(InfrastructureDevice infraDevice) {
		Credential credentials = null;
		logger.debug("Obtaining Cred Object to be used: ");
		// Takes the first credential map whose operation type matches the DISCOVERY label ignoring
		// case and stops there; later matches are ignored.
		for (DeviceCredentialMap deviceCredentialMap : infraDevice.getCredential()) {

			if (logger.isDebugEnabled()) {
				logger.debug("Credential object for infra device: " + infraDevice.getDeviceId());
			}

			if (deviceCredentialMap.getOperationType().equalsIgnoreCase(OperationTypeEnum.DISCOVERY.getLabel())) {
				credentials = deviceCredentialMap.getCredential();
				logger.debug("Credential object for DISCOVERY operation : "
						+ deviceCredentialMap.getCredential().getCredentialsId());
				break;
			}
		}
		logger.info("Credential Object for Device is: " + credentials.getCredentialsId());
		return credentials;
	}

	/**
	 * Reads the lockdown attribute using the current session's IP, user name and password, and
	 * stores it on the device. Any exception is only logged, and both that case and a null result
	 * leave the device's stored lockdown state unchanged.
	 */
	private void updateServerLockDownState(InfrastructureDevice infraDevice) {
		logger.info("Inside updateServerLockDownState");
		String systemLockDownState = null;

		try {

			// A new utility instance is created on each call; no state is shared between devices.
			iDracCardEnumerationUtil systemLockDownAttrib = new iDracCardEnumerationUtil();
			systemLockDownState = systemLockDownAttrib.getLockdownAttributeValue(sessionDetailForDevice.getIpAddress(),
					sessionDetailForDevice.getUserName(), sessionDetailForDevice.getPassword());

		} catch (Exception e) {
			logger.error("Error occured while  fetching the lockdown state");

		}
		logger.info("returning systemLockDownState::" + systemLockDownState);

		if (systemLockDownState != null) {
			infraDevice.setLockDownState(systemLockDownState);
		}
	}

	/**
	 * Update DeviceInventory with Instance Id, Version, ComponentType for All
	 * reported Software
	 * 
	 * @param infraDevice
	 * @param updatedSoftwareIdentityList
	 */
	private void updateDeviceInventory(InfrastructureDevice infraDevice,
			List<DCIMSoftwareIdentityType> updatedSoftwareIdentityList) {
		logger.debug("Update inventory data in DB: ");
		// Instance ids already used in this run; a later component with the same id is dropped, so
		// the first occurrence in the list wins.
		Set<String> set = new HashSet<>();
		try {
			// Clear DeviceSoftware before updating the newly obtained list
			if (null != infraDevice.getDeviceSoftware() && !infraDevice.getDeviceSoftware().isEmpty()) {

				logger.info("deleting existing row from device software for device id :" + infraDevice.getDeviceId());
				// Old rows are deleted in the repository and the in-memory set is cleared, so the
				// device keeps only components from this enumeration.
				serverDeviceRepository.deleteAllDeviceSoftware(infraDevice.getDeviceSoftware());
				infraDevice.getDeviceSoftware().clear();
				logger.debug(" device software list size for " + infraDevice.getDeviceId() + " is "
						+ infraDevice.getDeviceSoftware().size());

			}
			Set<DeviceSoftware> deviceSoftwareSet = new HashSet<DeviceSoftware>();
			// A fresh set is attached even when nothing was deleted; createDeviceSoftware adds to
			// whatever set the device holds at that moment.
			infraDevice.setDeviceSoftware(deviceSoftwareSet);
			// Iterate over each software component received and add it,
			// skipping duplicate instance ids
			for (DCIMSoftwareIdentityType softwareComponent : updatedSoftwareIdentityList) {
				logger.debug("Device Software for Component: " + softwareComponent.getElementName().getValue());
				// Components without an instance id are never treated as duplicates and can all be
				// stored.
				if (softwareComponent.getInstanceID() != null && softwareComponent.getInstanceID().getValue() != null) {
					String instanceId = softwareComponent.getInstanceID().getValue();
					if (set.contains(instanceId)) {
						logger.info("Set has existing duplicate for instance id :  " + instanceId);
						continue;
					} else {
						logger.info("Adding instance id to unique set to avoid DUPLICATES: " + instanceId);
						set.add(instanceId);
					}
				}
				// A component skipped here has already recorded its instance id, so a later
				// duplicate carrying a status and version is dropped too.
				if (softwareComponent.getStatus() == null || softwareComponent.getVersionString() == null) {
					logger.info("Skipping component without status or version");
					continue;
				}
				// For example, status "installed" with version "1.2" is stored, status "Available"
				// with an empty version is dropped, and any other status is dropped regardless of
				// version.
				if (StringUtils.equalsIgnoreCase(SOFTWARE_INSTALLED_STATUS, softwareComponent.getStatus().getValue())
						&& StringUtils.isNotEmpty(softwareComponent.getVersionString().getValue())) {
					logger.info("Adding Component with SOFTWARE_INSTALLED_STATUS: "
							+ (softwareComponent.getInstanceID() != null ? softwareComponent.getInstanceID().getValue() : null));
					createDeviceSoftware(infraDevice, softwareComponent);
				} else if (StringUtils.equalsIgnoreCase(SOFTWARE_AVAILABLE_STATUS,
						softwareComponent.getStatus().getValue())
						&& StringUtils.isNotEmpty(softwareComponent.getVersionString().getValue())) {
					logger.info("Adding Component with SOFTWARE_AVAILABLE_STATUS: "
							+ (softwareComponent.getInstanceID() != null ? softwareComponent.getInstanceID().getValue() : null));
					createDeviceSoftware(infraDevice, softwareComponent);
				}
			}
		} catch (Exception e) {
			// Any exception is logged and swallowed, so the device may hold only the components
			// processed before it; the caller still saves the device.
			logger.error(e);
		}
	}

	/**
	 * Creates a DeviceSoftware entry for the reported component and adds it to
	 * the device.
	 * 
	 * @param infraDevice
	 * @param softwareIdentity
	 */
	private void createDeviceSoftware(InfrastructureDevice infraDevice, DCIMSoftwareIdentityType softwareIdentity) {
		logger.debug("Creating entry in Device Software for: " + softwareIdentity.getElementName().getValue());
		DeviceSoftware deviceSW = new DeviceSoftware();
		SoftwareType swType = new SoftwareType();
		// Every entry is typed as firmware, whatever component type the device reports.
		swType.setSoftwareType(SoftwareTypeEnum.FIRMWARE.getId());

		// Set Servcom value to DeviceSoftware
		if (softwareIdentity.getElementName() != null && softwareIdentity.getElementName().getValue() != null) {
			// Text fields are trimmed before storing; a missing wrapper or value leaves that field
			// unset.
			deviceSW.setName(softwareIdentity.getElementName().getValue().trim());
		}

		if (softwareIdentity.getVersionString() != null && softwareIdentity.getVersionString().getValue() != null) {
			deviceSW.setVersion(softwareIdentity.getVersionString().getValue().trim());
		}

		if (softwareIdentity.getInstallationDate() != null
				&& softwareIdentity.getInstallationDate().getValue() != null) {
			deviceSW.setInstallationDate(softwareIdentity.getInstallationDate().getValue().trim());
		}
		if (softwareIdentity.getVendorID() != null && softwareIdentity.getVendorID().getValue() != null) {
			deviceSW.setVendorId(softwareIdentity.getVendorID().getValue().trim());
		}
		if (softwareIdentity.getSubDeviceID() != null && softwareIdentity.getSubDeviceID().getValue() != null) {
			deviceSW.setSubDeviceId(softwareIdentity.getSubDeviceID().getValue().trim());
		}
		if (softwareIdentity.getSubVendorID() != null && softwareIdentity.getSubVendorID().getValue() != null) {
			deviceSW.setSubVendorId(softwareIdentity.getSubVendorID().getValue().trim());
		}
		if (softwareIdentity.getComponentID() != null && softwareIdentity.getComponentID().getValue() != null) {
			deviceSW.setComponentId(softwareIdentity.getComponentID().getValue().trim());
		}
		if (softwareIdentity.getInstanceID() != null && softwareIdentity.getInstanceID().getValue() != null) {
			deviceSW.setInstanceId(softwareIdentity.getInstanceID().getValue().trim());
		}
		if (softwareIdentity.getUpdateable() != null) {
			// Boolean wrappers are copied only when present, so an absent flag keeps the entity's
			// default.
			deviceSW.setFirmwareUpdatable(softwareIdentity.getUpdateable().isValue());
		}
		if (softwareIdentity.getBuildNumber() != null) {
			// Numeric fields are stored as decimal strings; a build number of 3100 becomes "3100".
			deviceSW.setBuildNumber(Integer.toString(softwareIdentity.getBuildNumber().getValue()));
		}
		if (softwareIdentity.getComponentType() != null && softwareIdentity.getComponentType().getValue() != null) {
			deviceSW.setComponentType(softwareIdentity.getComponentType().getValue().trim());
		}
		if (softwareIdentity.getInstallDate() != null && softwareIdentity.getInstallDate().toString() != null) {
			// The install date is taken from the wrapper's toString rather than from a getValue
			// call.
			deviceSW.setInstallDate(softwareIdentity.getInstallDate().toString().trim());
		}
		if (softwareIdentity.getIsEntity() != null) {
			deviceSW.setIsEntity(softwareIdentity.getIsEntity().isValue());
		}
		if (softwareIdentity.getRevisionNumber() != null) {
			deviceSW.setRevisionNumber(Integer.toString(softwareIdentity.getRevisionNumber().getValue()));
		}
		if (softwareIdentity.getRevisionString() != null && softwareIdentity.getRevisionString().getValue() != null) {
			// When both a revision number and a revision string are reported, the string is set
			// second and overwrites the number.
			deviceSW.setRevisionNumber(softwareIdentity.getRevisionString().getValue().trim());
		}
		if (softwareIdentity.getMajorVersion() != null) {
			deviceSW.setMajorVersion(Integer.toString(softwareIdentity.getMajorVersion().getValue()));
		}
		if (softwareIdentity.getMinorVersion() != null) {
			deviceSW.setMinorVersion(Integer.toString(softwareIdentity.getMinorVersion().getValue()));
		}
		if (softwareIdentity.getDeviceID() != null && softwareIdentity.getDeviceID().getValue() != null) {
			// The reported device id goes into the component device id field, not the entity's own
			// id.
			deviceSW.setComponentDeviceId(softwareIdentity.getDeviceID().getValue().trim());
		}
		if (softwareIdentity.getStatus() != null && softwareIdentity.getStatus().getValue() != null) {
			// Status is stored without trimming, unlike most other text fields.
			deviceSW.setStatus(softwareIdentity.getStatus().getValue());
		}
		// The back-reference and software type are set on every entry, whatever fields were
		// present.
		deviceSW.setInfrastructureDevice(infraDevice);
		deviceSW.setSoftwareType(swType);
		// Adds to the set updateDeviceInventory attached to the device.
		infraDevice.getDeviceSoftware().add(deviceSW);
		logger.debug("Device Software set for infrastructure device: ");
	}

	/**
	 * Get Server Inventory from WSMAN
	 * 
	 * @param sessionDetail
	 * @return List<DCIMSoftwareIdentityType>
	 */
	private List<DCIMSoftwareIdentityType> getServerInventoryFromWsMan(SessionDetail sessionDetail) {
		List<DCIMSoftwareIdentityType> serverSoftwareIdentityList = null;
		try {
			// Any exception yields null; the caller treats null and an empty list alike as a
			// failed refresh.
			serverSoftwareIdentityList = serverDeviceRepository.enumerateSoftwareIdentity(sessionDetail);
		} catch (Exception e) {
			logger.error("WSMan call failed, couldn't find firmware component details for Server");
		}
		return serverSoftwareIdentityList;
	}

	/**
	 * Get Chassis Inventory from WSMAN
	 * 
	 * @param sessionDetail
	 * @return List<DCIMSoftwareIdentityType>
	 */
	private List<DCIMSoftwareIdentityType> getChassisInventoryFromWsMan(SessionDetail sessionDetail) {
		List<DCIMSoftwareIdentityType> cmcSoftwareIdentityList = null;
		try {

			// Uses the CMC variant of the enumeration; the loop below only logs each component's
			// name and version.
			cmcSoftwareIdentityList = serverDeviceRepository.enumerateSoftwareIdentityCMC(sessionDetail);
			logger.debug("DCIM_SoftwareIdentity on CMC: ");
			for (DCIMSoftwareIdentityType softwareIdentity : cmcSoftwareIdentityList) {
				logger.debug("SoftwareIdentity in CMC: " + softwareIdentity.getElementName().getValue() + "  and  "
						+ softwareIdentity.getVersionString().getValue());
			}
		} catch (Exception e) {
			// An exception thrown while logging, after the fetch succeeded, still returns the
			// fetched list, because it was assigned before the loop.
			logger.error("WSMan call failed, couldn't find firmware component details for CMC");
		}
		return cmcSoftwareIdentityList;
	}

	/**
	 * Updates the software versions of a modular system device through NGM.
	 * 
	 * @param sessionDetail
	 * @param infraDevice
	 * @param relatedChassiDevice
	 * @return "success" or "fail"
	 */
	private String updateChassisInventoryFromModularSystem(SessionDetail sessionDetail, InfrastructureDevice infraDevice,
			InfrastructureDevice relatedChassiDevice) {
		logger.info("updateChassisInventoryFromModularSystem start");
		com.selnenia.pg.spectre.ngm.DeviceSoftwareModel.DeviceSoftware deviceSoft = new com.selnenia.pg.spectre.ngm.DeviceSoftwareModel.DeviceSoftware();
		// Set to "success" only after discovery matched and the device was saved; the early
		// returns and the catch block give "fail".
		String updatedDeviceSoftForModularSystemMsg = "";

		ngmInventoryImplementation objNgmInventory = new ngmInventoryImplementation();
		Integer responseStatus = 0;
		try {
			// Address and login come from the session set for this device, which for storage and
			// IOM devices is the chassis.
			String IPAddress = sessionDetail.getIpAddress();
			String userName = sessionDetail.getUserName();
			String Password = sessionDetail.getPassword();

			logger.info("IPAddress: " + IPAddress + ", userName: " + userName);
			ngmDeviceConfig objNgmDeviceConfig = new ngmDeviceConfig(IPAddress, userName, Password);
			RestClient objRestClient = new RestClient(objNgmDeviceConfig.getIpHostName(),
					objNgmDeviceConfig.getUsername(), objNgmDeviceConfig.getPassword());
			logger.info("objRestclient: " + objNgmDeviceConfig);

			// An empty authorization header from the REST client ends the call with "fail" before
			// any discovery.
			if (objRestClient.getAuthorizationHeader().isEmpty()) {
				logger.info("objRestClient.getAuthorizationHeader(): " + objRestClient.getAuthorizationHeader());
				return "fail";
			}

			// The host is built from the IP alone, and Basic auth for it is cached in the context
			// together with credentials valid for any scope.
			HttpHost targetHost = new HttpHost(IPAddress);
			logger.info("targetHost: " + targetHost);

			CredentialsProvider credsProvider = new BasicCredentialsProvider();
			logger.info("credsProvider: " + credsProvider);
			credsProvider.setCredentials(AuthScope.ANY, new UsernamePasswordCredentials(objRestClient.getUsername(),
					objRestClient.getPassword()));

			// Create AuthCache instance
			AuthCache authCache = new BasicAuthCache();
			// Generate BASIC scheme object and add it to the local auth cache
			BasicScheme basicAuth = new BasicScheme();
			authCache.put(targetHost, basicAuth);
			logger.info("authCache: " + authCache);

			// Add AuthCache to the execution context
			HttpClientContext context = HttpClientContext.create();
			context.setCredentialsProvider(credsProvider);
			context.setAuthCache(authCache);
			logger.info("context: " + context);

			// Certificate checking follows the flag parsed from the credential parameters.
			HttpClient httpClient = RestClient.createHttpClient(sessionDetail.isbCertCheck());
			logger.info("httpClient: " + context);

			ChassisDevice chassisDeviceObject = null;
			// A chassis uses its own chassis record, and storage and IOM devices use their group
			// chassis; for any other type the record stays null and the next call fails into the
			// catch block, which returns "fail".
			if (infraDevice.getDeviceType().getDeviceType().equals(DeviceTypeEnum.CHASSIS.getId())) {
				chassisDeviceObject = serverDeviceRepository.findChassisDeviceById(infraDevice.getDeviceId());
			} else {
				if (infraDevice.getDeviceType().getDeviceType().equals(DeviceTypeEnum.STORAGEIOM.getId())
						|| infraDevice.getDeviceType().getDeviceType().equals(DeviceTypeEnum.NETWORKIOM.getId())
						|| infraDevice.getDeviceType().getDeviceType().equals(DeviceTypeEnum.STORAGE.getId())) {
					chassisDeviceObject = serverDeviceRepository
							.findChassisDeviceById(relatedChassiDevice.getDeviceId());
				}

			}

			logger.info("device discovery type is:" + chassisDeviceObject.getDiscoveryType());
			// Deep discovery is used only when the chassis record's discovery type equals "deep"
			// exactly, case included; anything else, null included, uses shallow discovery.
			if (chassisDeviceObject.getDiscoveryType() != null
					&& chassisDeviceObject.getDiscoveryType().equals("deep")) {
				DeviceDiscoveryStatus deepDiscoveryList = objNgmInventory.doDeepDiscovery(httpClient, objRestClient);
				if (deepDiscoveryList != null) {
					Map<Integer, List<Value>> mnDeviceDiscovery = deepDiscoveryList.getDeviceDiscovery();
					logger.info("mnDeviceDiscovery+" + mnDeviceDiscovery);
					// Every discovered type except server is matched against the selected device.
					// The per-type results are not checked, so the deep path ends in "success"
					// unless an exception occurs.
					for (Integer deviceType : mnDeviceDiscovery.keySet()) {
						if (!deviceType.equals(DeviceTypeEnum.SERVER.getId().intValue())) {
							updateInventoryComponentVersion(mnDeviceDiscovery, infraDevice, objNgmInventory,
									objRestClient, httpClient, deviceType);
						}
					}
				}
			} else {
				DeviceDiscoveryStatus shallowDiscoveryList = objNgmInventory.doShallowDiscovery(httpClient,
						objRestClient);
				logger.info("shallowDiscoveryList:" + shallowDiscoveryList);
				if (shallowDiscoveryList != null) {
					Map<Integer, List<Value>> mnDeviceDiscovery = shallowDiscoveryList.getDeviceDiscovery();
					// Shallow results are searched only under the chassis type key, and that key
					// is matched by service tag, so an IOM or storage device succeeds only if it
					// is listed there with a matching tag.
					Integer deviceType = (DeviceTypeEnum.CHASSIS.getId()).intValue();
					if (!"success".equals(updateInventoryComponentVersion(mnDeviceDiscovery, infraDevice,
							objNgmInventory, objRestClient, httpClient, deviceType))) {
						logger.info("No discovered device matched the selected device");
						return "fail";
					}
				}
			}
			// Saves the versions changed in place by the matching step; a save failure throws
			// inside the try block and becomes "fail".
			persistInfraDeviceObject(infraDevice);
			updatedDeviceSoftForModularSystemMsg = "success";
		} catch (Exception ex) {
			logger.error("Error: " + ex.getMessage());
			responseStatus = -1;
			// Any exception, including a missing chassis record or a failed save, reports "fail"
			// to the caller, which then logs the failure message.
			updatedDeviceSoftForModularSystemMsg = "fail";
		}
		logger.info("updatedDeviceSoftForModularSystem end");
		return updatedDeviceSoftForModularSystemMsg;
	}

	/**
	 * Finds the first discovered device under deviceType that matches the selected device, and
	 * copies its NGM component versions onto the device's existing DeviceSoftware rows by instance
	 * id. It returns "success" right after that first match, and "fail" when the type key is
	 * absent, its list is empty, or no entry matches.
	 */
	public String updateInventoryComponentVersion(Map<Integer, List<Value>> mnDeviceDiscovery,
			InfrastructureDevice infraDevice, ngmInventoryImplementation objNgmInventory, RestClient objRestClient,
			HttpClient httpClient, Integer deviceType) {
		// The identifier is used to match storage IOM entries and the service tag to match all
		// others.
		String selectedDeviceIdentifier = infraDevice.getIdentifier();
		String selectedDeviceServiceTag = infraDevice.getServiceTag();

		logger.info("selectedDeviceIdentifier: " + selectedDeviceIdentifier + " selectedDeviceServiceTag: "
				+ selectedDeviceServiceTag);

		List<Value> chasisValues = mnDeviceDiscovery.get(deviceType);
		if (chasisValues != null && !chasisValues.isEmpty()) {
			for (Value chValues : chasisValues) {
				Integer device_id = chValues.id;
				String service_tag = "";
				// An entry without a service tag compares as the empty string.
				if (chValues.deviceServiceTag != null) {
					service_tag = chValues.deviceServiceTag.toString();
				}
				String identifier = chValues.identifier;
				// Both operands name the storage IOM type, so only that type key is matched by
				// identifier; every other key, network IOM included, is matched by service tag.
				if (deviceType.equals((DeviceTypeEnum.STORAGEIOM.getId()).intValue())
						|| deviceType.equals((DeviceTypeEnum.STORAGEIOM.getId()).intValue())) {
					logger.info("it is storage iom so match identifier: " + identifier);
					if (selectedDeviceIdentifier != null && selectedDeviceIdentifier.equals(identifier)) {
						// The NGM device id is widened to long for the inventory request.
						DeviceSoftwareStatus deviceSoftwareStatus = objNgmInventory.getDeviceSoftwareInventory(
								httpClient, objRestClient, (long) device_id);

						List<InventoryInfo> inventoryInfoList = deviceSoftwareStatus.getDeviceSoftware().inventoryInfo;
						for (InventoryInfo info : inventoryInfoList) {
							Set<com.selnenia.pg.tetris.integration.infrastructure.entity.DeviceSoftware> deviceSoftware = infraDevice
									.getDeviceSoftware();
							for (com.selnenia.pg.tetris.integration.infrastructure.entity.DeviceSoftware dvSoft : deviceSoftware) {
								logger.info("dvSoft.getInstanceId(): " + dvSoft.getInstanceId() + "info.instanceId: "
										+ info.instanceId);
								// No rows are created here: an NGM component whose instance id has
								// no stored row is ignored, and the row's own instance id is the
								// receiver of the comparison.
								if (dvSoft.getInstanceId().equals(info.instanceId)) {
									// A version of "NOT AVAILABLE", in any case, leaves the stored
									// version unchanged.
									if (!info.version.equalsIgnoreCase("NOT AVAILABLE")) {
										logger.info("dvSoft.getInstanceId():::" + dvSoft.getInstanceId()
												+ "info.version." + info.version);
										dvSoft.setVersion(info.version);

									}
								}
							}
						}
						// Returns after the first matching entry, so later entries with the same
						// identifier are never read.
						return "success";
					} else {
						logger.info("identifier is not matching");
						continue;
					}

				} else {
					logger.info("service_tag: " + service_tag);
					// For example, a selected tag of "ABC1234" matches only an entry whose service
					// tag string is exactly "ABC1234", case included.
					if (selectedDeviceServiceTag != null && selectedDeviceServiceTag.equals(service_tag)) {
						DeviceSoftwareStatus deviceSoftwareStatus = objNgmInventory.getDeviceSoftwareInventory(
								httpClient, objRestClient, (long) device_id);

						List<InventoryInfo> inventoryInfoList = deviceSoftwareStatus.getDeviceSoftware().inventoryInfo;
						for (InventoryInfo info : inventoryInfoList) {
							Set<com.selnenia.pg.tetris.integration.infrastructure.entity.DeviceSoftware> deviceSoftware = infraDevice
									.getDeviceSoftware();
							for (com.selnenia.pg.tetris.integration.infrastructure.entity.DeviceSoftware dvSoft : deviceSoftware) {
								logger.info("non storageiom dvSoft.getInstanceId(): " + dvSoft.getInstanceId()
										+ " non storage info.instanceId: " + info.instanceId);
								// Versions are changed on the entities in memory; the caller saves
								// the device afterwards.
								if (dvSoft.getInstanceId().equals(info.instanceId)) {
									if (!info.version.equalsIgnoreCase("NOT AVAILABLE")) {
										logger.info("non storageiom dvSoft.getInstanceId():::" + dvSoft.getInstanceId()
												+ "info.version." + info.version);
										dvSoft.setVersion(info.version);

									}
								}
							}

						}
						return "success";
					} else {
						logger.info("service tag is not matching");
						continue;
					}
				}
			}
		}
		// Reached when the type key is missing, its list is empty, or no entry matched.
		return "fail";
	}

	/**
	 * Get the chassis device by group id
	 * 
	 * @param groupId
	 * @return the chassis device of the group, or null if there is none
	 */
	public InfrastructureDevice getRelatedChassisDevice(long groupId) {
		InfrastructureDevice infraDeviceobj = null;
		// Returns the first chassis in the order the repository lists the group, even when the
		// group holds several; null when the group has none.
		List<InfrastructureDevice> infradevicelist = infrastructureDeviceRepository.findByGroup(groupId);
		for (InfrastructureDevice infradevice : infradevicelist) {
			if (infradevice.getDeviceType().getDeviceType().equals(DeviceTypeEnum.CHASSIS.getId())) {
				infraDeviceobj = infradevice;
				return infraDeviceobj;
			}
		}
		return infraDeviceobj;

	}

	/**
	 * Creates the session details used to reach the device.
	 * 
	 * @param deviceIP
	 * @param credential
	 */
	private void setSessionForDevice(String deviceIP, Credential credential) {
		logger.info("Setting session for Device " + deviceIP + ", with , " + credential);
		// Credentials are stored as parameters XML and are parsed again on each call.
		CredentialParams credParams = connectionProfileMngr.getCredentialParamsObject(credential.getParametersXml());
		logger.debug("Credential Params :" + credParams.getDevice().getUserName());
		// A new SessionDetail replaces the previous device's session, so readers must run after
		// this call for the current device.
		sessionDetailForDevice = new SessionDetail();
		sessionDetailForDevice.setIpAddress(deviceIP);
		sessionDetailForDevice.setUserName(credParams.getDevice().getUserName());
		sessionDetailForDevice.setPassword(credParams.getDevice().getPassword());
		// The certificate-check flag is later used when the NGM HTTP client is created.
		sessionDetailForDevice.setbCertCheck(credParams.getDevice().isCertificateCheck());
		logger.info(" created wsman session for Server" + deviceIP);
	}

	/**
	 * Write into DB
	 * 
	 * @param infraDevice
	 */
	private void persistInfraDeviceObject(InfrastructureDevice infraDevice) {
		try {
			// Creates or updates the device together with the software and lockdown changes made
			// on it in memory.
			infrastructureDeviceRepository.createOrUpdateDevice(infraDevice);
			logger.debug("Infrastructure Device successfuly saved to DB: " + infraDevice.getDeviceId());
		} catch (Exception ex) {
			// The error message reads the first management entry's IP.
			logger.error("Error persisting device with key " + infraDevice.getDeviceId() + " and ip address "
					+ infraDevice.getDeviceManagement().get(0).getIpAddress());
			// Rethrown as a runtime exception with code 267121. Inside the NGM step it is caught
			// and becomes "fail", while in the refresh loops it propagates and stops all remaining
			// devices.
			throw ExceptionUtilities.getSpectreRuntimeException(267121, "error while persisting device");
		}
	}

	/**
	 * Returns the session last built by setSessionForDevice, which is the session of the device
	 * currently in the loop.
	 */
	public SessionDetail getSessionDetailForDevice() {
		return sessionDetailForDevice;
	}

	/**
	 * Replacing the session here changes the address and login used by the next WSMAN, NGM or
	 * lockdown step.
	 */
	public void setSessionDetailForDevice(SessionDetail sessionDetailForDevice) {
		this.sessionDetailForDevice = sessionDetailForDevice;
	}

	/**
	 * The accessors below let the injected repositories and services be set directly instead of
	 * through field injection.
	 */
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
