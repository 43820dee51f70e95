/*
 * Builds the host list for a VMM host rediscovery task and sets up the sub tasks that process it.
 * getDevices sends a "GetAllHosts" request through the SCVMM integration adapter and turns each
 * non-null host into a Device holding the host name and iDRAC IP. It then appends the hosts stored
 * in the server device repository whose names no longer appear in that response, so both groups
 * are rediscovered. setupDataForTask has to run before getNewChildTask, because every child
 * receives the credential chosen there, together with repository and discovery beans from the
 * application context. The name and IP lookup hooks do no lookup of their own: findDeviceByName
 * only builds a new Device, and findDeviceByIP returns null.
 */
package com.selnenia.pg.spectre.business.task.vmm.synch;

import com.selnenia.pg.spectre.business.scvmmintegration.SCVMMIntegrationAdapter;
import com.selnenia.pg.spectre.presentation.webservice.scvmmintegration.Host;
import com.selnenia.pg.spectre.presentation.webservice.scvmmintegration.ReqGetAllHosts;
import com.selnenia.pg.spectre.presentation.webservice.scvmmintegration.ResGetAllHosts;
import com.selnenia.pg.tetris.business.common.SpectreMgmtErrorCode;
import com.selnenia.pg.tetris.business.connectionprofile.ConnectionProfileMgr;
import com.selnenia.pg.tetris.business.discovery.DiscoverChassis;
import com.selnenia.pg.tetris.business.task.TetrisBaseSubTask;
import com.selnenia.pg.tetris.business.task.TetrisBaseTask;
import com.selnenia.pg.tetris.business.task.entity.TaskTypeEnum;
import com.selnenia.pg.tetris.common.protocol.entity.Device;
import com.selnenia.pg.tetris.commons.exception.RuntimeSpectreException;
import com.selnenia.pg.tetris.integration.connectionProfile.entity.ConnectionProfile;
import com.selnenia.pg.tetris.integration.connectionProfile.entity.ConnectionProfileDefaults;
import com.selnenia.pg.tetris.integration.connectionProfile.entity.Credential;
import com.selnenia.pg.tetris.integration.connectionProfile.entity.DefaultsType;
import com.selnenia.pg.tetris.integration.provision.jpa.ServerDeviceRepository;
import com.selnenia.pg.tetris.integration.resolvesync.jpa.VMMHostRepository;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;

import org.apache.log4j.Logger;
import org.springframework.util.CollectionUtils;

public class VMMSynchronizationTask extends TetrisBaseTask {

	private ConnectionProfileMgr connectionProfileMngr;
	private static final Logger logger = Logger.getLogger(VMMSynchronizationTask.class);
	LinkedList<Device> deviceList = new LinkedList<Device>();
	/**
	 * Chosen in setupDataForTask and handed to every child task created after that, all sharing
	 * this one object; it is null until setupDataForTask has run.
	 */
	private Credential credential;
	private VMMHostRepository vmmHostRepository;
	/**
	 * findRemovedHosts reloads this from the application context on every call, replacing any
	 * value given through the setter.
	 */
	private ServerDeviceRepository serverDeviceRepository;
	private SCVMMIntegrationAdapter scvmmIntegrationAdapter;
	private DiscoverChassis discoverChassis;

	/**
	 * Sets up the connection profile manager and picks the credential used by the child tasks: the first credential
	 * of the iDRAC default connection profile, or of the system created profile if no default exists.
	 */
	protected void setupDataForTask() {
		if (logger.isDebugEnabled()) {
			logger.debug("setupDataForTask called");
		}

		setConnectionProfileMngr((ConnectionProfileMgr) appContext.getBean("tetrisConnectionProfileMgr"));

		ConnectionProfileDefaults cpDefaults = connectionProfileMngr.findConnectionProfileDefaults(DefaultsType.IDRAC);
		if (cpDefaults != null && cpDefaults.getConnectionProfile() != null) {
			log.debug("cpDefaults is not null:" + cpDefaults);
			// Requires the default profile to hold at least one credential, because get(0) throws
			// on an empty list.
			credential = cpDefaults.getConnectionProfile().getCredentialsList().get(0);
			log.debug("CPid Is:" + credential);
		} else {
			logger.debug("Use System Created Default CP : ");
			// Fallback when no IDRAC defaults exist or they have no profile attached; the system
			// created profile must exist and hold at least one credential.
			ConnectionProfile systemDefault = connectionProfileMngr.findSystemCreatedProfile();
			credential = systemDefault.getCredentialsList().get(0);
			logger.debug("System created default CP obtained: " + credential.toString());
		}
	}

	protected String getTaskGroupName() {
		logger.info(" VMM Synchronization Task name: " + TaskTypeEnum.VMMSYNCHRONIZEHOSTS.name());
		return TaskTypeEnum.VMMSYNCHRONIZEHOSTS.getLabel();
	}

	protected TetrisBaseSubTask getNewChildTask() {
		logger.info(" Creating child sub task in VMM Synchronization ");
		// Each call builds a fresh sub task, but all of them get the same credential object and
		// the same named beans.
		VMMSynchronizationSubTask task = new VMMSynchronizationSubTask();
		task.setCredential(credential);
		task.setVmmHostRepository((VMMHostRepository) appContext.getBean("vmmHostRepository"));
		task.setServerDeviceRepository((ServerDeviceRepository) appContext.getBean("serverDeviceRepository"));
		task.setDiscoverChassis((DiscoverChassis) appContext.getBean("discoverChassis"));

		return task;
	}

	/**
	 * This is where we get the ip addresses for all of the information for the hosts we are going to rediscover. 1)
	 * invoke web service 2) call out to the database for the hosts removed from SCVMM
	 * @return hosts reported by SCVMM followed by hosts removed from SCVMM
	 */
	public List<Device> getDevices() {

		LinkedList<Device> devices = new LinkedList<Device>();
		List<Device> removedHosts = null;
		ResGetAllHosts response = null;
		// Never returns null: an adapter failure or a null response is raised as
		// RuntimeSpectreException, which propagates out of getDevices.
		response = getAllHostsFromSCVMM();

		// If the response has no host list, devices stays empty, so every host stored in the
		// repository is then treated as removed and rediscovered.
		if (response.getHostsList() != null && response.getHostsList().getHost() != null) {
			logger.debug("Host Count from VG in Host List: " + response.getHostsList().getHost().size());
			for (Host vmmHost : response.getHostsList().getHost()) {
				if (vmmHost != null) {
					Device dev = new Device();
					dev.setIdracIP(vmmHost.getIdracIp());
					dev.setName(vmmHost.getHostName());
					devices.add(dev);
					logger.debug("Added one Device: " + dev.getIdracIP());
				} else
					logger.debug("Null Host Object obtained from SCVMM response: ");
			}
		}

		logger.debug("Added vmm hosts to device list: " + devices.size());

		// Removed hosts are appended after the SCVMM hosts. For example, if SCVMM reports "hostA"
		// and the repository holds "HOSTA" and "hostB", the result is hostA from SCVMM followed by
		// hostB with its stored IP.
		removedHosts = findRemovedHosts(devices);

		if (removedHosts != null) {
			logger.debug("Adding removed vmm hosts to device list for rediscovery: ");
			devices.addAll(removedHosts);
		}

		logger.debug("Device List obtained for discovery: " + devices.size());
		return devices;
	}

	private List<Device> findRemovedHosts(LinkedList<Device> devices) {
		logger.debug("Get all hosts present in appliance, removed from SCVMM: ");
		serverDeviceRepository = (ServerDeviceRepository) appContext.getBean("serverDeviceRepository");
		List<Device> removedDevices = new ArrayList<Device>();
		try {
			// Sets collapse duplicate host names, so each removed host yields only one Device.
			Set<String> dlciHostsSet = new HashSet<String>();
			Set<String> vmmHostsSet = new HashSet<String>();

			List<com.selnenia.pg.tetris.integration.provision.entity.Host> dlciHosts = null;
			logger.debug("Fetching all the hosts in DB: ");
			dlciHosts = serverDeviceRepository.getAllHosts();

			for (Device device : devices) {
				vmmHostsSet.add(device.getName());
			}

			for (com.selnenia.pg.tetris.integration.provision.entity.Host host : dlciHosts) {
				dlciHostsSet.add(host.getHostName());
			}

			logger.debug("Finding hosts removed from VMM: " + dlciHostsSet.size());
			// Matching ignores case only for the exact, all-upper and all-lower forms. A stored
			// "HostA" against a reported "hosta" survives, and is treated as removed.
			for (String uniqueName : vmmHostsSet) {
				String capsFormat = uniqueName.toUpperCase();
				String lowercaseFormat = uniqueName.toLowerCase();
				// A null host name from SCVMM throws here, before any removed device is built, so
				// the catch below returns an empty list.
				dlciHostsSet.remove(uniqueName);
				dlciHostsSet.remove(capsFormat);
				dlciHostsSet.remove(lowercaseFormat);
				logger.debug("Removing from Hosts list: " + uniqueName + capsFormat + lowercaseFormat);
			}

			if (!CollectionUtils.isEmpty(dlciHostsSet)) {
				for (String hostName : dlciHostsSet) {
					logger.debug("Getting IP for: " + hostName);
					String ipAddress = serverDeviceRepository.findIPFromHostName(hostName);
					logger.debug("IP address obtained: " + ipAddress);
					Device host = new Device();
					host.setName(hostName);
					host.setIdracIP(ipAddress);
					logger.debug("Adding device to removed hosts list: " + host.getIdracIP());
					removedDevices.add(host);
				}
			}

		} catch (Exception ex) {
			logger.error("Error fetching removed SCVMM hosts and the IPs from DB: " + ex);
		}
		return removedDevices;
	}

	private ResGetAllHosts getAllHostsFromSCVMM() throws RuntimeSpectreException {

		// The adapter is looked up from the application context on each call and stored in the
		// field.
		scvmmIntegrationAdapter = (SCVMMIntegrationAdapter) appContext.getBean("scvmmIntegrationAdapter");
		ReqGetAllHosts request = new ReqGetAllHosts();
		ResGetAllHosts response = null;
		try {
			logger.debug("Get All Hosts from SCVMM: ");
			response = (ResGetAllHosts) scvmmIntegrationAdapter.postResponse(false, "GetAllHosts", request,
					ResGetAllHosts.class);
		} catch (Exception e) {
			logger.debug("Exception thrown from SCVMM Virtualization Gateway Integration Layer :-  " + e.getMessage());
			logger.debug(e);
			// The original exception is only logged; callers see SPECTRE_VG_CONNECTION_FAILURE as
			// the error ID.
			RuntimeSpectreException exception = new RuntimeSpectreException();
			exception.setErrorID(SpectreMgmtErrorCode.SPECTRE_VG_CONNECTION_FAILURE.getErrorCode());
			throw exception;
		}

		if (response == null) {
			logger.debug("Raising exception, since null response came for GetAllHosts from VG:");
			RuntimeSpectreException exception = new RuntimeSpectreException();
			exception.setErrorID(SpectreMgmtErrorCode.SPECTRE_VG_NULL_RESPONSE.getErrorCode());
			throw exception;
		}

		logger.debug("SCVMM cmdlet executed successfully: ");
		// Everything from here on only logs the host list for diagnosis; the response is returned
		// unchanged.
		if (response.getHostsList() != null) {
			logger.debug("Host Count from VG outer : " + response.getHostsList().toString());
			if (response.getHostsList().getHost() != null) {
				logger.debug("Host Count from VG: " + response.getHostsList().getHost().size());
				for (Host vmmHost : response.getHostsList().getHost()) {
					if (vmmHost != null) {
						if (vmmHost.getIdracIp() != null) {
							logger.debug("Host IP from VMM: " + vmmHost.getIdracIp());
						} else
							logger.debug("NUll IP: ");
					} else
						logger.debug("NUll Object: ");
				}
			} else
				logger.debug("Get Hosts list inner is Null :");
		} else
			logger.debug("Get Hosts list outer is Null :");

		return response;
	}

	/**
	 * Creates a new device object with the specified name and credential type.
	 * 
	 * @param name
	 *            Host name
	 * @param cred
	 *            Credential type
	 * @return New device object
	 */
	protected Device findDeviceByName(String name, Device.CredentialType cred) {
		Device device = null;
		if (device == null) {
			device = new Device();
			device.setName(name);
			// The given name is stored as both the name and the IP of the new device.
			device.setIP(name);
		}
		device.setCredentialType(cred);

		setCredentials(device, name);

		return device;
	}

	/**
	 * Lookup by IP is not supported by this task.
	 * 
	 * @param IP
	 *            IP addresses
	 * @param cred
	 *            Credential type
	 * @return always null
	 */
	protected Device findDeviceByIP(String IP, Device.CredentialType cred) {

		Device device = null;

		return device;
	}

	/**
	 * Does nothing; credentials are passed to the child tasks instead.
	 * 
	 * @param device
	 *            device to set credential
	 * @param IPOrName
	 *            IP addresses or host name
	 */
	protected void setCredentials(Device device, String IPOrName) {
	}

	/**
	 * @return the connectionProfileMngr
	 */
	public ConnectionProfileMgr getConnectionProfileMngr() {
		return connectionProfileMngr;
	}

	/**
	 * @param connectionProfileMngr
	 *            the connectionProfileMngr to set
	 */
	public void setConnectionProfileMngr(ConnectionProfileMgr connectionProfileMngr) {
		this.connectionProfileMngr = connectionProfileMngr;
	}

	public VMMHostRepository getVmmHostRepository() {
		return vmmHostRepository;
	}

	public void setVmmHostRepository(VMMHostRepository vmmHostRepository) {
		this.vmmHostRepository = vmmHostRepository;
	}

	public ServerDeviceRepository getServerDeviceRepository() {
		return serverDeviceRepository;
	}

	public void setServerDeviceRepository(ServerDeviceRepository serverDeviceRepository) {
		this.serverDeviceRepository = serverDeviceRepository;
	}

	public DiscoverChassis getDiscoverChassis() {
		return discoverChassis;

	}

	public void setDiscoverChassis(DiscoverChassis discoverChassis) {
		this.discoverChassis = discoverChassis;
	}

}
