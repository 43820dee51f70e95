/*
 * Runs discovery for one device as a sub-task: processTask loads the stored discovery
 * configuration for the device's entity id, marks it IN_PROGRESS, then performDiscovery walks the
 * injected map of device types to credential lists. For each type a handler class name is looked
 * up and instantiated by reflection, and enumerateCreditalList tries that type's credentials in
 * order until the handler returns a device. The configuration ends as DISCOVERED on success or
 * UNDISCOVERED on a failure inside discovery, and failures are rethrown to the caller after a task
 * history entry is written. The discovery repository and the credential map must be set through
 * the setters before processTask runs.
 */
package com.selnenia.pg.tetris.business.task.discovery;

import com.selnenia.pg.tetris.business.common.OperationTypeEnum;
import com.selnenia.pg.tetris.integration.connectionProfile.entity.Credential;
import com.selnenia.pg.tetris.business.discovery.DiscoverDevice;
import com.selnenia.pg.tetris.business.discovery.DiscoveryRepository;
import com.selnenia.pg.tetris.business.discovery.DiscoveryServiceLocator;
import com.selnenia.pg.tetris.business.discovery.entity.DeviceDiscoveryStatusEnum;
import com.selnenia.pg.tetris.business.discovery.entity.DiscoveryConfiguration;
import com.selnenia.pg.tetris.business.task.TetrisBaseSubTask;
import com.selnenia.pg.tetris.business.task.entity.TaskStatus;
import com.selnenia.pg.tetris.common.protocol.entity.Device;
import com.selnenia.pg.tetris.commons.exception.RuntimeSpectreException;
import com.selnenia.pg.spectre.commons.logging.FriendlyLogMessage;
import com.selnenia.pg.spectre.commons.logging.SpectreLogLevel;
import com.selnenia.pg.tetris.integration.infrastructure.entity.DeviceCredentialMap;
import com.selnenia.pg.tetris.integration.infrastructure.entity.DeviceType;
import com.selnenia.pg.tetris.integration.infrastructure.entity.GroupDeviceAssociation;
import com.selnenia.pg.tetris.integration.infrastructure.entity.InfrastructureDevice;
import com.selnenia.pg.tetris.integration.infrastructure.entity.InfrastructureGroup;
import com.selnenia.pg.tetris.integration.infrastructure.jpa.InfrastructureDeviceRepository;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;

public class DiscoverDevicesIPRangeSubTask extends TetrisBaseSubTask {

	private static final Logger logger = Logger.getLogger(DiscoverDevicesIPRangeSubTask.class);
	private DiscoveryRepository discoveryRepository;
	/**
	 * Fallback group id passed to handlers when infrastructureGroup is not set; it stays 0 unless
	 * setDeviceGroupId is called.
	 */
	private long deviceGroupId = 0L;
	/**
	 * Drives performDiscovery: each key picks a handler and its list holds the credentials to try;
	 * it must be non-null before processTask, or the loop throws NullPointerException.
	 */
	private Map<DeviceType, List<Credential>> deviceCredentialMap;
	/**
	 * When non-null, its group id is passed to every handler call in place of deviceGroupId.
	 */
	private InfrastructureGroup infrastructureGroup;
	private InfrastructureDeviceRepository infrastructureDAO;

	public InfrastructureDeviceRepository getInfrastructureDAO() {
		return infrastructureDAO;
	}

	public void setInfrastructureDAO(InfrastructureDeviceRepository infrastructureDAO) {
		this.infrastructureDAO = infrastructureDAO;
	}

	@Override
	protected void processTask(Device device) throws Exception {
		DiscoveryConfiguration discoverableDevice = null;
		logger.info(" Starting manual discovery for Host");
		try {
			if (logger.isDebugEnabled()) {
				logger.debug("Discovery subTask processTask called for Device: " + device.getName());
			}

			// Get the Discoverable Device
			discoverableDevice = discoveryRepository.findDiscoverableDeviceById(device.getEntityId());
			// A missing configuration is reported with error ID 310031 and the device name; it is
			// thrown before the inner try, so no status is written, and the outer catch keeps its
			// nonzero ID.
			if (discoverableDevice == null) {
				RuntimeSpectreException exception = new RuntimeSpectreException();
				exception.setErrorID(310031);
				exception.addAttribute(device.getName());
				throw exception;
			}

			// Set the Status to "IN_PROGRESS"
			updateDeviceStatus(discoverableDevice, DeviceDiscoveryStatusEnum.IN_PROGRESS);

			// Any failure inside this block, including the not-discovered exception thrown below,
			// lands in the catches, which set UNDISCOVERED and add a MANUAL_DISCOVERY_FAILURE
			// history detail before rethrowing.
			try {
				logger.info(" running manual discovery for iDrac:" + device.getIP());
				// Run discovery with the configured handlers and credentials
				InfrastructureDevice discoveredDevice = performDiscovery(device);

				// A null result means no handler returned a device for any credential it was
				// given; error ID 267066 carries the device name.
				if (discoveredDevice == null) {
					String msg = FriendlyLogMessage.createLogMessage("SERVER_NOT_DISCOVERED", device.getName());
					logger.log(SpectreLogLevel.USER_FACING_ERROR, msg);
					RuntimeSpectreException exception = new RuntimeSpectreException();
					exception.setErrorID(267066);
					exception.addAttribute(device.getName());
					throw exception;
				}
				String msg = FriendlyLogMessage.createLogMessage("SERVER_DISCOVERED_SUCCESSFULLY", device.getName());
				logger.log(SpectreLogLevel.USER_FACING_SUCCESS, msg);
				updateDeviceStatus(discoverableDevice, DeviceDiscoveryStatusEnum.DISCOVERED);

			} catch (Exception e) {
				// Exceptions are rethrown unchanged, so a RuntimeSpectreException still reaches
				// the outer catch with its own ID.
				String msg = FriendlyLogMessage.createLogMessage("MANUAL_DISCOVERY_FAILED", device.getName());
				logger.log(SpectreLogLevel.USER_FACING_ERROR, msg);

				// something happened
				// updateDeviceStatus to undiscovered.
				updateDeviceStatus(discoverableDevice, DeviceDiscoveryStatusEnum.UNDISCOVERED);
				updateTaskHistoryDetail(TaskStatus.IN_PROGRESS, device, "MANUAL_DISCOVERY_FAILURE");
				throw e;
			} catch (Throwable e) {
				// Errors and other non-Exception throwables are wrapped in RuntimeException, which
				// the outer catch does not intercept, so they leave without an error ID being
				// assigned.
				String msg = FriendlyLogMessage.createLogMessage("MANUAL_DISCOVERY_FAILED", device.getName());
				logger.log(SpectreLogLevel.USER_FACING_ERROR, msg);

				// something happened
				// updateDeviceStatus to undiscovered.
				updateDeviceStatus(discoverableDevice, DeviceDiscoveryStatusEnum.UNDISCOVERED);
				updateTaskHistoryDetail(TaskStatus.IN_PROGRESS, device, "MANUAL_DISCOVERY_FAILURE");
				throw new RuntimeException(e);
			}
			if (logger.isDebugEnabled()) {
				logger.debug("Discovery subTask processTask exited for iDRAC: " + device.getName());
			}
		} catch (RuntimeSpectreException e) {
			// Any RuntimeSpectreException still carrying ID 0 is given ID 267209; IDs set earlier,
			// such as 310031 or 267066, are kept.
			if (e.getErrorID() == 0)
				e.setErrorID(267209);
			logger.error("Failed to process Discovery task: " + e.getMessage());
			throw e;
		}
	}

	/**
	 * First records an IN_PROGRESS history entry through the inherited group with the host-login
	 * message and detail, then returns the first device found, or null when every handler returns
	 * null for all its credentials; a device type with no handler name, or a handler that cannot
	 * be created, throws and ends the search even if later types could succeed.
	 */
	private InfrastructureDevice performDiscovery(Device device) throws Exception {
		DiscoverDevice discoverDeviceHandler = null;
		InfrastructureDevice discoveredDevice = null;
		// set the state to progress
		group.updateTaskHistoryDetail(TaskStatus.IN_PROGRESS, device, getHostLoginRequiredErrorMessge(device),
				getHostLoginRequiredErrorMessgeDetail(device));

		String msg = FriendlyLogMessage.createLogMessage("MANUAL_DISCOVERY_STARTED", device.getName());
		logger.log(SpectreLogLevel.USER_FACING_INFO, msg);
		logger.info("calling deviceCredentialMap " + deviceCredentialMap);
		for (Map.Entry<DeviceType, List<Credential>> entry : deviceCredentialMap.entrySet()) {
			DeviceType deviceType = entry.getKey();
			// The locator maps the type's description to a class name that is later passed to
			// Class.forName; a null or empty result falls to the else branch below.
			String discoveryHandler = DiscoveryServiceLocator.get(deviceType.getDescription());
			logger.info("Got handler class from map " + discoveryHandler);
			if (StringUtils.isNotEmpty(discoveryHandler)) {
				// create the handler instance for this device type
				discoverDeviceHandler = getClassInstance(discoveryHandler);
				if (discoverDeviceHandler == null) {
					throw new RuntimeException(" Unable to create handler " + discoveryHandler + " for device" + deviceType.getDescription());
				}
				List<Credential> credList = entry.getValue();
				// Only logged here; the same null check is repeated in the argument below to
				// choose the group id, e.g. with no group and deviceGroupId 5 the handler receives
				// 5.
				if (infrastructureGroup == null) {
					logger.debug("infrastructureGroup is null");
				} else {
					logger.debug("Infrastructure Group ID = " + infrastructureGroup.getGroupId());
				}
				// iterate through list of credentials
				discoveredDevice = enumerateCreditalList(discoverDeviceHandler, credList, device,
						infrastructureGroup == null ? deviceGroupId : infrastructureGroup.getGroupId());

				// Breaking here leaves the remaining device types untried; otherwise
				// discoveredDevice stays null and the next type is attempted.
				if (discoveredDevice != null) {
					logger.info("device : " + device.getIP() + " is discovered");
					break;
				}
			} else {
				throw new RuntimeException(" No handler class found for device" + deviceType.getDescription());
			}
		}
		return discoveredDevice;
	}

	private void addToInfrastructureGroup(InfrastructureDevice discoveredDevice) {
		// Generate GroupDeviceAssociation
		GroupDeviceAssociation deviceGrpAssociation = new GroupDeviceAssociation();
		deviceGrpAssociation.setInfrastructureGroup(infrastructureGroup);
		deviceGrpAssociation.setInfrastructureDevice(discoveredDevice);
		List<GroupDeviceAssociation> groupDeviceAssociation = new ArrayList<>();
		groupDeviceAssociation.add(deviceGrpAssociation);
		discoveredDevice.setGroupDeviceAssociation(groupDeviceAssociation);

		infrastructureDAO.createOrUpdateDevice(discoveredDevice);
	}

	/**
	 * Calls the handler once per credential in list order and stops at the first non-null device;
	 * an exception from one credential is logged and the next is tried, so an empty list or
	 * all-failing credentials yield null.
	 */
	private InfrastructureDevice enumerateCreditalList(DiscoverDevice discoverDeviceHandler, List<Credential> credList,
			Device device, long groupID) {
		InfrastructureDevice discoveredDevice = null;
		for (Credential cred : credList) {
			try {
				discoveredDevice = discoverDeviceHandler.DoDiscovery(device, cred, groupID);
				logger.info(" call from handler for device " + device.getIdracIP());
				if (discoveredDevice == null) {
					continue;
				} else {
					logger.info(
							" server is discovered " + discoveredDevice.getDeviceManagement().get(0).getIpAddress());
					break;

				}
			} catch (Exception e) {
				e.printStackTrace();
				logger.error("Not able to discover server using credentail " + cred.getCredentialsId() + e.getMessage());
				continue;
			}

		}
		return discoveredDevice;
	}

	private void addCredentialToDevice(Credential cred, InfrastructureDevice discoveredDevice) {
		DeviceCredentialMap credMap = new DeviceCredentialMap();
		credMap.setOperationType(OperationTypeEnum.DISCOVERY.getLabel());
		credMap.setInfrastructureDevice(discoveredDevice);
		credMap.setCredential(cred);
		List<DeviceCredentialMap> credentials = new ArrayList<>();
		credentials.add(credMap);
		discoveredDevice.setCredential(credentials);
		// save to database
		infrastructureDAO.createOrUpdateDevice(discoveredDevice);
	}

	/**
	 * Loads the class by name and calls its public no-argument constructor; any failure, including
	 * a class that does not implement DiscoverDevice, is logged and turns into null, which
	 * performDiscovery reports by throwing.
	 */
	private DiscoverDevice getClassInstance(String discoveryHandler) {
		if (StringUtils.isNotEmpty(discoveryHandler)) {
			try {
				logger.info("creating handler instance for device type " + discoveryHandler);
				Class<?> discoveryClass = Class.forName(discoveryHandler);
				DiscoverDevice handler = (DiscoverDevice) discoveryClass.getConstructor().newInstance();
				return handler;
			} catch (Exception ex) {
				logger.error("error creating instance for handler " + discoveryHandler, ex);
			}
		}
		return null;
	}

	/**
	 * Adds the fixed summary key TASK_SUMMARY_YES and forwards to the inherited group's history
	 * update with the given detail key and parameters.
	 */
	private void updateTaskHistoryDetail(TaskStatus status, Device host, String detail, String... params) {
		String summary = "TASK_SUMMARY_YES";
		group.updateTaskHistoryDetail(status, host, summary, detail, params);
	}

	/**
	 * Update the Device Status.
	 * 
	 * @param device
	 * @param status
	 * @throws RuntimeSpectreException
	 */
	private void updateDeviceStatus(DiscoveryConfiguration device, DeviceDiscoveryStatusEnum status)
			throws RuntimeSpectreException {
		if (logger.isDebugEnabled()) {
			logger.debug("Calling updateDeviceStatus for status: " + status.getLabel() + " on Device: "
					+ device.getIpAddress());
		}

		// The device must be non-null because its status is set directly before the repository
		// saves the configuration.
		device.setStatus(status);
		discoveryRepository.createOrUpdateDiscoverableDevice(device);

		if (logger.isDebugEnabled()) {
			logger.debug("Exiting updateDeviceStatus for status: " + status.getLabel() + " on Device: "
					+ device.getIpAddress());
		}
	}

	public long getDeviceGroupId() {
		return deviceGroupId;
	}

	public void setDeviceGroupId(long deviceGroupId) {
		this.deviceGroupId = deviceGroupId;
	}

	public DiscoveryRepository getDiscoveryRepository() {
		return discoveryRepository;
	}

	public void setDiscoveryRepository(DiscoveryRepository discoveryRepository) {
		this.discoveryRepository = discoveryRepository;
	}

	public Map<DeviceType, List<Credential>> getDeviceCredentialMap() {
		return deviceCredentialMap;
	}

	public void setDeviceCredentialMap(Map<DeviceType, List<Credential>> deviceCredentialMap) {
		this.deviceCredentialMap = deviceCredentialMap;
	}

	/**
	 * Returns false so the base sub-task is told this task does not need authentication info; the
	 * credentials it uses come from deviceCredentialMap.
	 */
	@Override
	protected boolean isAuthInfoRequired() {
		return false;
	}

	public InfrastructureGroup getInfrastructureGroup() {
		return infrastructureGroup;
	}

	public void setInfrastructureGroup(InfrastructureGroup infrastructureGroup) {
		this.infrastructureGroup = infrastructureGroup;
	}

}
