/*
 * Runs manual discovery for one device entry as a task step. It loads the stored discovery
 * configuration by the device's entity ID and marks it IN_PROGRESS. It then walks
 * deviceCredentialMap, building each device type's handler class by reflection and trying that
 * type's credentials in order until one returns a discovered device. The first success stores the
 * winning credential in a field and passes it to the chassis bean for CMC details, then marks the
 * configuration DISCOVERED. A failure after the IN_PROGRESS update marks it UNDISCOVERED, writes a
 * task history entry and rethrows, and a RuntimeSpectreException without an error ID gets a
 * default one.
 */
package com.selnenia.pg.tetris.business.task.discovery;

import com.selnenia.pg.tetris.business.common.OperationTypeEnum;
import com.selnenia.pg.tetris.business.common.SpringUtil;
import com.selnenia.pg.tetris.business.discovery.DiscoverChassis;
import com.selnenia.pg.tetris.business.discovery.DiscoverDevice;
import com.selnenia.pg.tetris.business.discovery.DiscoveryRepository;
import com.selnenia.pg.tetris.business.discovery.DiscoveryServiceLocator;
import com.selnenia.pg.tetris.business.discovery.entity.DeviceDiscoveryStatusEnum;
import com.selnenia.pg.tetris.business.discovery.entity.DiscoveryConfiguration;
import com.selnenia.pg.tetris.business.task.TetrisBaseSubTask;
import com.selnenia.pg.tetris.business.task.entity.ConsoleEntity;
import com.selnenia.pg.tetris.business.task.entity.TaskStatus;
import com.selnenia.pg.tetris.business.updatecenter.UpdateCenterCore;
import com.selnenia.pg.tetris.common.protocol.entity.Device;
import com.selnenia.pg.tetris.commons.exception.RuntimeSpectreException;
import com.selnenia.pg.spectre.commons.logging.FriendlyLogMessage;
import com.selnenia.pg.spectre.commons.logging.SpectreLogLevel;
import com.selnenia.pg.tetris.integration.connectionProfile.entity.Credential;
import com.selnenia.pg.tetris.integration.infrastructure.entity.DeviceCredentialMap;
import com.selnenia.pg.tetris.integration.infrastructure.entity.DeviceManagement;
import com.selnenia.pg.tetris.integration.infrastructure.entity.DeviceType;
import com.selnenia.pg.tetris.integration.infrastructure.entity.GroupDeviceAssociation;
import com.selnenia.pg.tetris.integration.infrastructure.entity.InfrastructureDevice;
import com.selnenia.pg.tetris.integration.infrastructure.jpa.InfrastructureDeviceRepository;

import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;
import org.springframework.context.ApplicationContext;

/**
 * Overrides the base sub-task hooks isAuthInfoRequired, processTask and cleanup; the group object
 * used throughout for task history and console data is inherited from TetrisBaseSubTask.
 */
public class DiscoverDevicesIPRangeSubTask extends TetrisBaseSubTask {

	private static final Logger logger = Logger.getLogger(DiscoverDevicesIPRangeSubTask.class);
	/**
	 * Static, so one context reference is shared by every instance; it is re-read from SpringUtil
	 * before each bean lookup rather than relied on as injected.
	 */
	protected static ApplicationContext appContext = null;
	private DiscoveryRepository discoveryRepository;
	private long deviceGroupId = 0;
	/**
	 * One credential list per device type; performDiscovery walks the entries in the map's own
	 * iteration order, so that order decides which type is tried first.
	 */
	private Map<DeviceType, List<Credential>> deviceCredentialMap;
	private InfrastructureDeviceRepository infrastructureDAO;
	/**
	 * Holds the credential that most recently produced a discovered device; enumerateCreditalList
	 * writes it and performDiscovery passes it to the chassis step right after.
	 */
	private Credential iDRACCred;
	/**
	 * Replaced by the Spring bean in performPostServerDiscovery on every successful discovery, so
	 * a value set through the setter does not survive that step.
	 */
	private DiscoverChassis discoverChassis;
	private UpdateCenterCore infrastructureGroupMngr;

	@Override
	protected boolean isAuthInfoRequired() {
		// Credentials are not taken from the base task's auth info here; they come from
		// deviceCredentialMap during discovery.
		return false;
	}

	/**
	 * @return the infrastructureDAO
	 */
	public InfrastructureDeviceRepository getInfrastructureDAO() {
		return infrastructureDAO;
	}

	/**
	 * @param infrastructureDAO
	 *            the infrastructureDAO to set
	 */
	public void setInfrastructureDAO(InfrastructureDeviceRepository infrastructureDAO) {
		this.infrastructureDAO = infrastructureDAO;
	}

	@Override
	protected void processTask(Device device) throws Exception {
		DiscoveryConfiguration discoverableDevice = null;



		String consoleFQDN ="";

		// Needs at least one console entity on the task. With an empty list this throws before the
		// configuration is loaded, so no status is changed.
		consoleFQDN=group.getTask().getConsoleEntities().get(0).getConsole().getNetworkAddress();


		logger.info(" Starting manual discovery for Host");
		logger.info("groupsss"+group.getTask().getConsoleEntities().get(0).getConsole().getNetworkAddress());
		try {
			if (logger.isDebugEnabled()) {
				logger.debug("Discovery subTask processTask called for Device: " + device.getName());
			}

			// Find the discover device object by ID
			discoverableDevice = discoveryRepository.findDiscoverableDeviceById(device.getEntityId());

			// Thrown outside the inner try, so the configuration keeps its stored status and the
			// outer catch keeps error ID 310031 because it is not zero.
			if (discoverableDevice == null) {
				RuntimeSpectreException exception = new RuntimeSpectreException();
				exception.setErrorID(310031);
				exception.addAttribute(device.getName());
				throw  exception;

			}

			// Update the device status to IN_PROGRESS and start discovery
			updateDeviceStatus(discoverableDevice, DeviceDiscoveryStatusEnum.IN_PROGRESS);

				try {
					logger.info(" running manual discovery for iDrac:"+device.getIP());
					InfrastructureDevice discoveredDevice = performDiscovery(device,consoleFQDN);

					// A null result means no device type and credential succeeded. The exception
					// carries no error ID; the inner catch marks UNDISCOVERED and rethrows, and
					// the outer catch then sets 267209.
					if (discoveredDevice == null) {
						logger.debug(" Device was not discovered for IP: " + device.getName());
						RuntimeSpectreException exception = new RuntimeSpectreException();
						 exception.addAttribute(device.getName());
						 throw exception;
					} else {
						String msg = FriendlyLogMessage.createLogMessage("SERVER_DISCOVERED_SUCCESSFULLY", device.getName());
						logger.log(SpectreLogLevel.USER_FACING_SUCCESS, msg);
						updateDeviceStatus(discoverableDevice, DeviceDiscoveryStatusEnum.DISCOVERED);
					}
				}  catch (Exception e) {
					String msg = FriendlyLogMessage.createLogMessage("MANUAL_DISCOVERY_FAILED", device.getName());
					logger.log(SpectreLogLevel.USER_FACING_ERROR, msg);
					updateDeviceStatus(discoverableDevice, DeviceDiscoveryStatusEnum.UNDISCOVERED);
					updateTaskHistoryDetail(TaskStatus.IN_PROGRESS, device, "MANUAL_DISCOVERY_FAILURE");
					throw e;
				} catch (Throwable e) {
					String msg = FriendlyLogMessage.createLogMessage("MANUAL_DISCOVERY_FAILED", device.getName());
					logger.log(SpectreLogLevel.USER_FACING_ERROR, msg);
					updateDeviceStatus(discoverableDevice, DeviceDiscoveryStatusEnum.UNDISCOVERED);
					updateTaskHistoryDetail(TaskStatus.IN_PROGRESS, device, "MANUAL_DISCOVERY_FAILURE");
					throw new RuntimeException(e);
				}


			if (logger.isDebugEnabled()) {
				logger.debug("Discovery subTask processTask exited for iDRAC: " + device.getName());
			}
		} catch (RuntimeSpectreException e) {
			// Zero means no specific ID was set earlier. For example, the null-result exception
			// arrives with 0 and leaves with 267209.
			if(e.getErrorID()==0){
				e.setErrorID(267209);
			}
			logger.info("error occured in discovery:e:"+e.getErrorID());
			logger.error("Failed to process Discovery task: " + e.getMessage());
			throw e;
		}
	}

	/**
	 * Same flow as the overload below, but the handler's DoDiscovery is called without the console
	 * address.
	 */
	private InfrastructureDevice performDiscovery(Device device) throws Exception {
		DiscoverDevice discoverDeviceHandler = null;
		InfrastructureDevice discoveredDevice = null;
		group.updateTaskHistoryDetail(TaskStatus.IN_PROGRESS, device, getHostLoginRequiredErrorMessge(device),
				getHostLoginRequiredErrorMessgeDetail(device));
		String msg = FriendlyLogMessage.createLogMessage("MANUAL_DISCOVERY_STARTED", device.getName());
		logger.log(SpectreLogLevel.USER_FACING_INFO, msg);
		logger.info("calling deviceCredentialMap " + deviceCredentialMap);
		for (Map.Entry<DeviceType, List<Credential>> entry : deviceCredentialMap.entrySet()) {
			DeviceType deviceType = entry.getKey();
			String discoveryHandler = DiscoveryServiceLocator.get(deviceType.getDescription());
			logger.info("Got handler class from map " + discoveryHandler);
			if (!StringUtils.isNotEmpty(discoveryHandler)) {
				throw new RuntimeException(" No handler class found for device" + deviceType.getDescription());
			}
			discoverDeviceHandler = getClassInstance(discoveryHandler);
			List<Credential> credList = entry.getValue();
			discoveredDevice = enumerateCreditalList(discoverDeviceHandler, credList, device);
			if (discoveredDevice == null) {
				continue;
			}
			logger.info("device : " +device.getIP()+ " is discovered");
			performPostServerDiscovery(device,iDRACCred);
			break;
		}

		return discoveredDevice;

	}

	/**
	 * The task history entry is written first, then device types are tried one by one. For each
	 * type a fresh handler is built and its credentials are tried; the first non-null device
	 * triggers the chassis step and ends the loop, so later types are never tried.
	 */
	private InfrastructureDevice performDiscovery(Device device,String consoleFQDN) throws Exception {
		DiscoverDevice discoverDeviceHandler = null;
		InfrastructureDevice discoveredDevice = null;
		group.updateTaskHistoryDetail(TaskStatus.IN_PROGRESS, device, getHostLoginRequiredErrorMessge(device),
				getHostLoginRequiredErrorMessgeDetail(device));
		String msg = FriendlyLogMessage.createLogMessage("MANUAL_DISCOVERY_STARTED", device.getName());
		logger.log(SpectreLogLevel.USER_FACING_INFO, msg);
		logger.info("calling deviceCredentialMap " + deviceCredentialMap);
		for (Map.Entry<DeviceType, List<Credential>> entry : deviceCredentialMap.entrySet()) {
			DeviceType deviceType = entry.getKey();
			String discoveryHandler = DiscoveryServiceLocator.get(deviceType.getDescription());
			logger.info("Got handler class from map " + discoveryHandler);
			// A null or empty handler name aborts the whole discovery at once, even if later
			// device types could have succeeded.
			if (!StringUtils.isNotEmpty(discoveryHandler)) {
				throw new RuntimeException(" No handler class found for device" + deviceType.getDescription());
			}
			// getClassInstance throws a RuntimeException carrying the cause on any reflection
			// failure.
			discoverDeviceHandler = getClassInstance(discoveryHandler);
			List<Credential> credList = entry.getValue();
			// Returns null when every credential of this type failed or returned nothing; the loop
			// then moves to the next device type.
			discoveredDevice = enumerateCreditalList(discoverDeviceHandler, credList, device,consoleFQDN);
			if (discoveredDevice == null) {
				continue;
			}
			logger.info("device : " +device.getIP()+ " is discovered");
			performPostServerDiscovery(device,iDRACCred);
			break;
		}

		return discoveredDevice;

	}
	private void performPostServerDiscovery(Device device, Credential iDRACCred2) {
		try {

			// Refreshes the shared static context before fetching the discoverChassis bean by
			// name.
			appContext = SpringUtil.getApplicationContext();
			this.setDiscoverChassis((DiscoverChassis) appContext.getBean("discoverChassis"));
			logger.debug("set discover Chassis bean");
			discoverChassis.updateCMCDetails(device,iDRACCred2);
			iDRACCred2 = null;
		} catch (Exception ex) {
			// gracefully ignore
			logger.error("Exception in populating Chassis Inventory: " + ex.getMessage());
		}

	}

	/**
	 * Replaces the device's association list with a single new association that references only
	 * the device, then saves through infrastructureDAO.
	 */
	private void addToInfrastructureGroup(InfrastructureDevice discoveredDevice) {
		GroupDeviceAssociation deviceGrpAssociation = new GroupDeviceAssociation();
		deviceGrpAssociation.setInfrastructureDevice(discoveredDevice);
		List<GroupDeviceAssociation> groupDeviceAssociation = new ArrayList<GroupDeviceAssociation>();
		groupDeviceAssociation.add(deviceGrpAssociation);
		discoveredDevice.setGroupDeviceAssociation(groupDeviceAssociation);
		infrastructureDAO.createOrUpdateDevice(discoveredDevice);

	}

	private InfrastructureDevice enumerateCreditalList(DiscoverDevice discoverDeviceHandler, List<Credential> credList,
			Device device) {
		InfrastructureDevice discoveredDevice = null;
		// Credentials are tried in list order and the loop stops at the first non-null device. For
		// example, with A returning null, B throwing and C succeeding, C's device is returned and
		// iDRACCred becomes C. An empty list returns null.
		for (Credential cred : credList) {
			try {
				discoveredDevice = discoverDeviceHandler.DoDiscovery(device, cred);
				logger.info(" call from handler for device "+device.getIdracIP());
				if (discoveredDevice == null) {
					continue;
				}
				logger.info(" server is discovered "+discoveredDevice.getDeviceManagement().get(0).getIpAddress());
				iDRACCred = cred;

			} catch (Exception e) {
				// A failing credential is logged and skipped. The assignment above never
				// completed, so discoveredDevice is still null from the previous attempt.
				e.printStackTrace();
				logger.error("Not able to discover server using credentail " + cred.getCredentialsId()
						+ " " + e.getMessage());
				continue;
			}
			break;
		}
		return discoveredDevice;
	}

	private InfrastructureDevice enumerateCreditalList(DiscoverDevice discoverDeviceHandler, List<Credential> credList,
			Device device, String consoleFQDN) {
		InfrastructureDevice discoveredDevice = null;
		for (Credential cred : credList) {
			try {
				// Passes the console network address read in processTask through to the handler.
				discoveredDevice = discoverDeviceHandler.DoDiscovery(device, cred,consoleFQDN);
				logger.info(" call from handler for device "+device.getIdracIP());

				if (discoveredDevice == null) {
					continue;
				}
				logger.info(" server is discovered "+discoveredDevice.getDeviceManagement().get(0).getIpAddress());

				iDRACCred = cred;


				} catch (Exception e) {
				e.printStackTrace();
				// Resetting here means an exception after DoDiscovery returned, such as from the
				// logging line on an empty management list, also counts as a failed credential.
				discoveredDevice = null;

				logger.error("Not able to discover server using credentail " + cred.getCredentialsId()
						+ " " + e.getMessage());
				continue;
			}
			break;
		}
		return discoveredDevice;
	}

	private void addCredentialToDevice(Credential cred, InfrastructureDevice discoveredDevice) {
		// Replaces the device's credential list with one mapping tagged with the DISCOVERY
		// operation label, then saves through infrastructureDAO.
		DeviceCredentialMap credMap = new DeviceCredentialMap();
		credMap.setOperationType(OperationTypeEnum.DISCOVERY.getLabel());
		credMap.setInfrastructureDevice(discoveredDevice);

		credMap.setCredential(cred);
		List<DeviceCredentialMap> credentials = new ArrayList<DeviceCredentialMap>();
		credentials.add(credMap);
		discoveredDevice.setCredential(credentials);
		infrastructureDAO.createOrUpdateDevice(discoveredDevice);

	}

	/**
	 * Builds the handler from a class name via its public no-arg constructor; returns null for an
	 * empty name and throws a RuntimeException for any reflection error.
	 */
	private DiscoverDevice getClassInstance(String discoveryHandler) {
		// A non-empty name is required before any reflection is attempted; callers in this class
		// have already rejected empty names.
		if (StringUtils.isNotEmpty(discoveryHandler)) {
			try {

				logger.info("creating handler instance for device type " + discoveryHandler);
				Class<?> cl = null;
				cl = Class.forName(discoveryHandler);
				// Needs a public no-argument constructor; the cast fails if the class does not
				// implement DiscoverDevice, and the catch below turns that into a
				// RuntimeException.
				Constructor<?> cons = cl.getConstructor();
				return (DiscoverDevice) cons.newInstance();

			} catch (Exception ex) {
				logger.error("error creating instance for handler " + discoveryHandler);
				throw new RuntimeException("error creating instance for handler " + discoveryHandler, ex);
			}
		}
		return null;
	}

	private void updateTaskHistoryDetail(TaskStatus status, Device host, String detail, String... params) {
		// Every entry written through this helper uses the same fixed summary key; only the
		// status, host, detail key and parameters vary.
		String summary = "TASK_SUMMARY_YES";
		group.updateTaskHistoryDetail(status, host, summary, detail, params);
	}


	private void updateDeviceStatus(DiscoveryConfiguration device, DeviceDiscoveryStatusEnum status)
			throws RuntimeSpectreException {
		if (logger.isDebugEnabled()) {
			logger.debug("Calling updateDeviceStatus for status: " + status.getLabel() + " on Device: " + device.getIpAddress());
		}

		// The status change is only visible to others after the repository save on the next line.
		device.setStatus(status);
		discoveryRepository.createOrUpdateDiscoverableDevice(device);
		if (logger.isDebugEnabled()) {
			logger.debug("Exiting updateDeviceStatus for status: " + status.getLabel() + " on Device: " + device.getIpAddress());
		}
	}


	@Override
	protected void cleanup() {
		// Base cleanup runs first; the update center bean is then fetched from the refreshed
		// context and stored in infrastructureGroupMngr.
		super.cleanup();

		appContext = SpringUtil.getApplicationContext();
		this.setInfrastructureGroupMngr((UpdateCenterCore) appContext.getBean("UpdateCenterCore"));

		logger.debug("Deleting all the empty groups: ");

	}

	/**
	 * @return the deviceGroupId
	 */
	public long getDeviceGroupId() {
		return deviceGroupId;
	}

	/**
	 * @param deviceGroupId the deviceGroupId to set
	 */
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

	public DiscoverChassis getDiscoverChassis() {
		return discoverChassis;
	}

	public void setDiscoverChassis(DiscoverChassis discoverChassis) {
		this.discoverChassis= discoverChassis;
	}


	public UpdateCenterCore getInfrastructureGroupMngr() {
		return infrastructureGroupMngr;
	}

	public void setInfrastructureGroupMngr(UpdateCenterCore infrastructureGroupMngr) {
		this.infrastructureGroupMngr = infrastructureGroupMngr;
	}


}
