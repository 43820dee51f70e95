/*
 * Synchronises the hosts reported by a management console with the hosts the appliance already
 * holds for that console, and builds the device list that the base task splits into child sub
 * tasks. setupDataForTask picks one credential, from the IDRAC connection-profile defaults or from
 * the system-created profile. getNewChildTask hands that credential and the repositories to each
 * sub task, so setup has to run before children are created. getDevices asks the console's gateway
 * for its hosts, parses the key/value reply into Host objects and then Devices, and appends hosts
 * stored in the database under the same console but missing from the reply. The console is always
 * identified by the network address of the task's first console entity.
 */
package com.selnenia.pg.spectre.business.task.vmm.synch;

import com.selnenia.pg.spectre.business.scvmmintegration.SCVMMIntegrationAdapter;
import com.selnenia.pg.spectre.presentation.webservice.scvmmintegration.Host;
import com.selnenia.pg.spectre.presentation.webservice.scvmmintegration.HostsListType;
import com.selnenia.pg.spectre.presentation.webservice.scvmmintegration.ReqGetAllHosts;
import com.selnenia.pg.spectre.presentation.webservice.scvmmintegration.ResGetAllHosts;
import com.selnenia.pg.tetris.business.common.SpectreMgmtErrorCode;
import com.selnenia.pg.tetris.business.connectionprofile.ConnectionProfileMgr;
import com.selnenia.pg.tetris.business.discovery.DiscoverChassis;
import com.selnenia.pg.tetris.business.griddata.JobAndLogCenterHelper;
import com.selnenia.pg.tetris.business.griddata.entity.LogType;
import com.selnenia.pg.tetris.business.task.TetrisBaseSubTask;
import com.selnenia.pg.tetris.business.task.TetrisBaseTask;
import com.selnenia.pg.tetris.business.task.entity.ConsoleEntity;
import com.selnenia.pg.tetris.business.task.entity.TaskTypeEnum;
import com.selnenia.pg.tetris.common.protocol.entity.Device;
import com.selnenia.pg.tetris.commons.exception.RuntimeSpectreException;
import com.selnenia.pg.spectre.commons.logging.FriendlyLogMessage;
import com.selnenia.pg.spectre.commons.logging.SpectreLogLevel;
import com.selnenia.pg.tetris.integration.connectionProfile.entity.ConnectionProfile;
import com.selnenia.pg.tetris.integration.connectionProfile.entity.ConnectionProfileDefaults;
import com.selnenia.pg.tetris.integration.connectionProfile.entity.Credential;
import com.selnenia.pg.tetris.integration.connectionProfile.entity.DefaultsType;
import com.selnenia.pg.tetris.integration.provision.jpa.ServerDeviceRepository;
import com.selnenia.pg.tetris.integration.resolvesync.jpa.VMMHostRepository;
import com.selnenia.tejas.ig.ps.entity.GatewayResponse;
import com.selnenia.tejas.ig.ps.entity.PSObject;
import com.selnenia.tejas.ig.ps.entity.PsResponseEnum;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;

import org.apache.log4j.Logger;
import org.springframework.util.CollectionUtils;

public class VMMSynchronizationTask extends TetrisBaseTask {
	/**
	 * Looked up from the application context in setupDataForTask; null before that runs.
	 */
	private ConnectionProfileMgr connectionProfileMngr;

	private static final Logger logger = Logger
			.getLogger(VMMSynchronizationTask.class);

	LinkedList<Device> deviceList = new LinkedList<Device>();

	/**
	 * Chosen once in setupDataForTask and handed by reference to every child sub task, so all
	 * children share the same credential object.
	 */
	private Credential credential;
	private VMMHostRepository vmmHostRepository;
	private ServerDeviceRepository serverDeviceRepository;
	/**
	 * Assigned from the application context on each call to getAllHostsFromSCVMM.
	 */
	private SCVMMIntegrationAdapter scvmmIntegrationAdapter;
	private DiscoverChassis discoverChassis;
	/**
	 * Also assigned per call in getAllHostsFromSCVMM; used to set and clear the log context around
	 * the gateway call.
	 */
	private JobAndLogCenterHelper jobAndLogCenterHelper;

	@Override
	protected void setupDataForTask() {
		if (logger.isDebugEnabled()) {
			logger.debug("setupDataForTask called");
		}

		setConnectionProfileMngr((ConnectionProfileMgr) this.appContext
				.getBean("tetrisConnectionProfileMgr"));
		// The IDRAC defaults take priority, and the system-created profile is used only when there
		// are no defaults or they carry no profile.
		ConnectionProfileDefaults cpDefaults = connectionProfileMngr
				.findConnectionProfileDefaults(DefaultsType.IDRAC);

		if (cpDefaults != null && cpDefaults.getConnectionProfile() != null) {
			log.debug("cpDefaults is not null:" + cpDefaults);
			// Only the first credential of the profile is used, so the profile's credential list
			// must not be empty.
			credential = cpDefaults.getConnectionProfile()
					.getCredentialsList().get(0);
						log.debug("CPid Is:" + credential);
		} else {
			logger.debug("Use System Created Default CP : ");
			// The fallback expects a system-created profile with at least one credential to exist.
			ConnectionProfile systemDefault = connectionProfileMngr
					.findSystemCreatedProfile();
			credential = systemDefault.getCredentialsList().get(0);
			logger.debug("System created default CP obtained: "
					+ credential.toString());
		}
	}

	@Override
	protected String getTaskGroupName() {
		
		// Logs the enum constant's name, but the group name returned below is its label, which may
		// differ.
		logger.info(" VMM Synchronization Task name: "+TaskTypeEnum.VMMSYNCHRONIZEHOSTS.name());
		return TaskTypeEnum.VMMSYNCHRONIZEHOSTS.getLabel();
	}

	@Override
	protected TetrisBaseSubTask getNewChildTask() {
		logger.info(" Creating child sub task in VMM Synchronization ");
		// A fresh sub task is built on each call; only the credential comes from this task's
		// state, while the repositories and chassis discovery are fetched from the context for
		// each child.
		VMMSynchronizationSubTask task = new VMMSynchronizationSubTask();

		task.setCredential(credential);
		task.setVmmHostRepository((VMMHostRepository) this.appContext
				.getBean("vmmHostRepository"));
		task.setServerDeviceRepository((ServerDeviceRepository) this.appContext
				.getBean("serverDeviceRepository"));
		task.setDiscoverChassis((DiscoverChassis) this.appContext
				.getBean("discoverChassis"));

		return task;
	}

	/**
	 * Returns the hosts reported by the console, plus the hosts known to the
	 * appliance that the console no longer reports, for rediscovery.
	 */
	@Override
	public List<Device> getDevices() {

		// Hosts reported by the console come first; hosts found only in the database are appended
		// after them.
		LinkedList<Device> devices = new LinkedList<Device>();

		List<Device> removedHosts = null;

		// getAllHostsFromSCVMM throws instead of returning null, so the response can be
		// dereferenced below without a null check.
		ResGetAllHosts response = null;
		// Get all the hosts from the SCVMM
		response = getAllHostsFromSCVMM();

		// Adding all the devices in SCVMM response to device list for sync
		if (response.getHostsList() != null
				&& response.getHostsList().getHost() != null) {

			logger.info("Host Count from VG in Host List: "
					+ response.getHostsList().getHost().size());

			for (Host vmmHost : response.getHostsList().getHost()) {
				// Null entries in the reply are skipped, so the device count can be lower than the
				// host count the console reports.
				if (vmmHost != null) {
					Device dev = new Device();
					// The IP taken from the console becomes the device's IDRAC IP, and the host
					// name doubles as the task name.
					dev.setIdracIP(vmmHost.getIdracIp());
					dev.setName(vmmHost.getHostName());
					dev.setIsHost(true);
					dev.setTaskName(vmmHost.getHostName());
					devices.add(dev);
					logger.debug("Added one Device: " + dev.getIdracIP());
				} else {
					logger.debug("Null Host Object obtained from SCVMM response: ");
				}

			}
		}
		logger.debug("Added vmm hosts to device list: " + devices.size());

		// Example: the console reports h1 and h2 while the database holds h1, h2 and h3 for this
		// console; the result is h1, h2, h3, with h3's IP read from the database.
		removedHosts = findRemovedHosts(devices);
		if (removedHosts != null) {
			logger.debug("Adding removed vmm hosts to device list for rediscovery: ");
			devices.addAll(removedHosts);
		}
		logger.debug("Device List obtained for discovery: " + devices.size());
		return devices;
	}

	// Finds hosts known to the appliance for this console that the console no
	// longer reports
	private List<Device> findRemovedHosts(LinkedList<Device> devices) {

		logger.debug("Get all hosts present in appliance, removed from SCVMM: ");
		// Overwrites the field with a fresh context lookup on every call.
		serverDeviceRepository = (ServerDeviceRepository) this.appContext
				.getBean("serverDeviceRepository");
		List<Device> removedDevices = new ArrayList<Device>();

		try {
			Set<String> dlciHostsSet = new HashSet<String>();
			Set<String> vmmHostsSet = new HashSet<String>();
			List<com.selnenia.pg.tetris.integration.provision.entity.Host> dlciHosts = null;

			// Get all the added hosts under this SCVMM console by FQDN
			String consoleFQDN = task.getConsoleEntities().get(0).getConsole()
					.getNetworkAddress();

			logger.debug("Fetching all the hosts in DB: ");
			// Host rows stored for this console's address; their names are compared with the
			// console's list.
			dlciHosts = serverDeviceRepository
					.getAllHostsByCosoleFqdnAndRegistedToScConsole(consoleFQDN);

			// Creating both DB and SCVMM response hosts as a set for comparison
			for (Device device : devices) {
				// Sets drop duplicate names from both sides before the comparison.
				vmmHostsSet.add(device.getName());
			}

			for (com.selnenia.pg.tetris.integration.provision.entity.Host host : dlciHosts) {
				dlciHostsSet.add(host.getHostName());
			}

			logger.debug("Finding hosts removed from VMM: " + dlciHostsSet.size());

			// comparing current added hosts with latest VMM list, to find
			// removed hosts
			for (String uniqueName : vmmHostsSet) {
				// The first pass removes exact, all-upper and all-lower variants; a mixed-case
				// database name such as "Host01" against a reported "host01" survives it.
				String capsFormat = uniqueName.toUpperCase();
				String lowercaseFormat = uniqueName.toLowerCase();
				dlciHostsSet.remove(uniqueName);
				dlciHostsSet.remove(capsFormat);
				dlciHostsSet.remove(lowercaseFormat);
				logger.debug("Removing from Hosts list: " + uniqueName
						+ capsFormat + lowercaseFormat);
			}
			// The second pass catches those mixed-case matches with equalsIgnoreCase, removing
			// through the iterator because the set is being walked.
			for (Iterator<String> it = dlciHostsSet.iterator(); it.hasNext();) {
				String dlciName = it.next();
				for (String uniqueName : vmmHostsSet) {
					if (uniqueName.equalsIgnoreCase(dlciName)) {
						it.remove();
						break;
					}
				}
			}

			// Search for the IP for the removed hostname
			if (!CollectionUtils.isEmpty(dlciHostsSet)) {
				for (String hostName : dlciHostsSet) {

					logger.debug("Getting IP for: " + hostName);
					// The IP comes from the database by host name and may be null; it is stored
					// as-is.
					String ipAddress = serverDeviceRepository
							.findIPFromHostName(hostName);
					logger.debug("IP address obtained: " + ipAddress);

					Device host = new Device();
					host.setName(hostName);
					host.setIdracIP(ipAddress);
					host.setIsHost(true);
					host.setTaskName(hostName);

					logger.debug("Adding device to removed hosts list: "
							+ host.getIdracIP());
					removedDevices.add(host);
				}
			}
		} catch (Exception ex) {
			logger.error("Error fetching removed SCVMM hosts and the IPs from DB: "
					+ ex);
		}

		return removedDevices;

	}

	private ResGetAllHosts getAllHostsFromSCVMM() throws RuntimeSpectreException {
		scvmmIntegrationAdapter = (SCVMMIntegrationAdapter) this.appContext
				.getBean("scvmmIntegrationAdapter");
		ReqGetAllHosts request = new ReqGetAllHosts();
		ResGetAllHosts response = null;

		jobAndLogCenterHelper = (JobAndLogCenterHelper) this.appContext
				.getBean("jobAndLogCenterHelper");

		// getting consoleFQDN from task
		String consoleFQDN = task.getConsoleEntities().get(0).getConsole()
				.getNetworkAddress();

		logger.info("Inside getAllHostsFromSCVMM(). consoleFQDN is: "
				+ consoleFQDN);

		// Log context for this console; paired with removeLogDBParams in the finally block so it
		// is cleared whether the call succeeds or throws.
		jobAndLogCenterHelper.addLogDBParams(null, LogType.GENERIC,
				consoleFQDN);
		try {
			logger.debug("Get All Hosts from SCVMM: ");
			// A null type makes equalsIgnoreCase throw inside the try, which ends as a
			// connection-failure exception; a type matching neither branch leaves response null
			// and triggers the null-response error below.
			String cType=scvmmIntegrationAdapter.getConsoleTypeByFqdn(consoleFQDN);
			logger.debug("ConsoleType: " + cType+"Console FQDN: "+consoleFQDN);
			if(cType.equalsIgnoreCase("SCCM")){
				logger.debug("Synce with SCCM");
				GatewayResponse gresponse = scvmmIntegrationAdapter
						.getConsoleBasedIGResponse(false,
					"GetSCCMAllHosts", request,
					ResGetAllHosts.class, consoleFQDN);
				
				// A null gateway reply leaves response null, which is reported as a null-response
				// error after the try.
				if (gresponse != null) {
					response = new ResGetAllHosts();
					// The gateway code is recorded on the response before the success check.
					response.setERRORCODE(gresponse.getCode().toString());
					// A non-success code is raised as a gateway failure.
					if (!gresponse.getCode().equals(PsResponseEnum.SUCCESS)) {
						// Thrown inside the try, so the catch below replaces it with a
						// connection-failure exception; callers never see this exception itself.
						throw new RuntimeSpectreException();
					}
					if (gresponse.getCode().equals(PsResponseEnum.SUCCESS)) {
						List<PSObject> pslist = gresponse.getConsoleDetails();
						for (PSObject psobject : pslist) {
							if (psobject.getKey().equals("HostCount")) {
								response.setHostCount(psobject.getValue());
							}
							if (psobject.getKey().equals("HostList")) {
								// Hosts are separated by ';' and fields by '*' in the order name,
								// IP, cluster, group, e.g. "h1*ip1*cl1*g1&g2;h2*ip2*cl2*g3" gives
								// two hosts, the first with group "g1,g2". An entry with fewer
								// than four fields throws and ends in the connection-failure path.
								String[] hostdetails = psobject.getValue()
										.split(";");
								List<Host> hostlistfromps = new ArrayList<Host>();
								for (String singleHost : hostdetails) {
									String[] singleHostArr = singleHost
											.split("\\*");
									Host h = new Host();
									h.setHostName(singleHostArr[0]);
									h.setIdracIp(singleHostArr[1]);
									h.setClusterFQDN(singleHostArr[2]);
									h.setGroupName(singleHostArr[3].replace('&',
											','));
									hostlistfromps.add(h);
								}
								HostsListType hostlistType = new HostsListType();
								hostlistType.getHost().addAll(hostlistfromps);
								response.setHostsList(hostlistType);

							}
						}
					}
				}
				
			}else if(cType.equalsIgnoreCase("SCVMM")){
				logger.debug("Synce with SCVMM");
				GatewayResponse gresponse = scvmmIntegrationAdapter
						.getConsoleBasedIGResponse(false,
					"GetAllHosts", request,
					ResGetAllHosts.class, consoleFQDN);
				if (gresponse != null) {
					response = new ResGetAllHosts();
					response.setERRORCODE(gresponse.getCode().toString());
					if (!gresponse.getCode().equals(PsResponseEnum.SUCCESS)) {
						throw new RuntimeSpectreException();
					}
					if (gresponse.getCode().equals(PsResponseEnum.SUCCESS)) {
						List<PSObject> pslist = gresponse.getConsoleDetails();
						for (PSObject psobject : pslist) {
							// This console type uses the keys "Count" and "Details", not
							// "HostCount" and "HostList".
							if (psobject.getKey().equals("Count")) {
								response.setHostCount(psobject.getValue());
							}
							if (psobject.getKey().equals("Details")) {

								// The last character of the value is dropped before splitting on
								// ';', e.g. "ip1_h1_cl1_g1;ip2_h2_cl2_g2;" yields two entries with
								// no empty trailing one.
								String[] hostdetails = psobject
										.getValue()
										.substring(
												0,
												psobject.getValue().length() - 1)
										.split(";");
								List<Host> hostlistfromps = new ArrayList<Host>();
								for (String singleHost : hostdetails) {
									Host h = new Host();
									// Fields are split on '_' with the IP first, then name,
									// cluster and group, which is a different order from the '*'
									// format above.
									h.setIdracIp(singleHost.split("_")[0]);
									h.setHostName(singleHost.split("_")[1]);
									h.setClusterFQDN(singleHost.split("_")[2]);
									h.setGroupName(singleHost.split("_")[3]);
									hostlistfromps.add(h);
								}
								HostsListType hostlistType = new HostsListType();
								hostlistType.getHost().addAll(hostlistfromps);
								response.setHostsList(hostlistType);

							}
						}
					}
				}
				
			}
			
			

		} catch (Exception e) {
			// Two user-facing messages name the console by looking it up from its address; the
			// original exception is only logged, and a new one carries the connection-failure
			// error ID.
			String msg = FriendlyLogMessage.createLogMessage(
					"IG_NOT_FUNCTIONAL", new String[] { scvmmIntegrationAdapter
							.getConsoleNameByConsoleFqdn(consoleFQDN) });
			logger.log(SpectreLogLevel.USER_FACING_ERROR, msg);
			String msg1 = FriendlyLogMessage.createLogMessage(
					"Synchronize with "
							+ scvmmIntegrationAdapter
									.getConsoleNameByConsoleFqdn(consoleFQDN)
							+ " operation failed.", new String[] {});
			logger.log(SpectreLogLevel.USER_FACING_ERROR, msg1);
			logger.info("Exception thrown from SCVMM Virtualization Gateway Integration Layer :-  "
					+ e.getMessage());
			logger.debug(e);
			RuntimeSpectreException exception = new RuntimeSpectreException();
			exception
					.setErrorID(SpectreMgmtErrorCode.SPECTRE_VG_CONNECTION_FAILURE
							.getErrorCode());
			log.info("before throw, the exception is: " + exception);
			throw exception;
		} finally {
			// Runs before the exception above leaves the method and before the null check below.
			jobAndLogCenterHelper.removeLogDBParams();
		}

		// Reached when the console type matched neither branch or the gateway returned null.
		if (response == null) {
			logger.debug("Raising exception, since null response came for GetAllHosts from VG:");
			RuntimeSpectreException exception = new RuntimeSpectreException();
			exception
					.setErrorID(SpectreMgmtErrorCode.SPECTRE_VG_NULL_RESPONSE
							.getErrorCode());
			throw exception;
		} else {
			logger.debug("SCVMM cmdlet executed successfully: ");
			// Everything from here on only logs the parsed hosts; the response is returned
			// unchanged.
			if (response.getHostsList() != null) {
				logger.debug("Host Count from VG outer : "
						+ response.getHostsList().toString());
				if (response.getHostsList().getHost() != null) {
					logger.debug("Host Count from VG: "
							+ response.getHostsList().getHost().size());

					for (Host vmmHost : response.getHostsList().getHost()) {
						if (vmmHost != null) {
							if (vmmHost.getIdracIp() != null) {
								logger.debug("Host IP from VMM: "
										+ vmmHost.getIdracIp());
							} else {
								logger.debug("NUll IP: ");
							}
						} else {
							logger.debug("NUll Object: ");
						}
					}
				} else {
					logger.debug("Get Hosts list inner is Null :");
				}
			} else {
				logger.debug("Get Hosts list outer is Null :");
			}

		}
		return response;
	}

	@Override
	protected Device findDeviceByName(String name, Device.CredentialType cred) {
		// device is always null at the check below, so a new device is always built, with the name
		// used as both name and IP.
		Device device = null;

		if (device == null) {
			device = new Device();
			device.setName(name);
			device.setIP(name);
		}
		device.setCredentialType(cred);
		// setCredentials has an empty body in this class, so only the credential type is set on
		// the device.
		setCredentials(device, name);
		return device;
	}

	@Override
	protected Device findDeviceByIP(String IP, Device.CredentialType cred) {
		// Always returns null; lookup by IP yields no device for this task.
		Device device = null;
		return device;
	}

	@Override
	protected void setCredentials(Device device, String IPOrName) {
	}

	public ConnectionProfileMgr getConnectionProfileMngr() {
		return connectionProfileMngr;
	}

	public void setConnectionProfileMngr(
			ConnectionProfileMgr connectionProfileMngr) {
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

	public void setServerDeviceRepository(
			ServerDeviceRepository serverDeviceRepository) {
		this.serverDeviceRepository = serverDeviceRepository;
	}

	public DiscoverChassis getDiscoverChassis() {
		return discoverChassis;
	}

	public void setDiscoverChassis(DiscoverChassis discoverChassis) {
		this.discoverChassis = discoverChassis;
	}

	
	@Override
    protected String getTaskExecutorName() {
            // Constant executor name; every instance returns the same value.
            return"vmmSyncThreadPool";
            }

}
