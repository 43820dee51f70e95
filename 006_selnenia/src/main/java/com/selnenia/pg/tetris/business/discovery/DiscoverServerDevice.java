/*
 * Discovers a single server through WS-Management calls to its iDRAC and turns it into a stored
 * ServerDevice that belongs to an infrastructure group. DoDiscovery opens a session from the
 * supplied credential, reads the system view, and rejects a host whose platform GUID is already
 * managed. It then reuses a record found by service tag or by IP address, or builds a new one.
 * Each helper fills attributes from further WSMan calls that read the shared sessionDetail field,
 * so the session must be set first. Failures in helpers that make the server non-compliant
 * quarantine it instead of aborting, and the result is saved through createOrUpdateServer.
 */
package com.selnenia.pg.tetris.business.discovery;

import com.selnenia.pg.tetris.business.common.OperationTypeEnum;
import com.selnenia.pg.tetris.business.common.SpringUtil;
import com.selnenia.pg.tetris.business.connectionprofile.ConnectionProfileMgr;
import com.selnenia.pg.tetris.integration.connectionProfile.entity.Credential;
import com.selnenia.pg.tetris.business.host.license.HostDeviceLicenseMgr;
import com.selnenia.pg.tetris.business.host.license.LicenseInfo;
import com.selnenia.pg.tetris.business.infrastructure.entity.DeviceStatusEnum;
import com.selnenia.pg.tetris.business.infrastructure.entity.DeviceTypeEnum;
import com.selnenia.pg.tetris.business.infrastructure.entity.ManagementTypeEnum;
import com.selnenia.pg.tetris.business.infrastructure.entity.SoftwareTypeEnum;
import com.selnenia.pg.tetris.business.inventory.entity.IDRACInfo;
import com.selnenia.pg.tetris.common.DeviceManagementConsoleRepository;
import com.selnenia.pg.spectre.common.protocol.command.wsman.entity.BootSourceSettingDetails;
import com.selnenia.pg.spectre.common.protocol.command.wsman.entity.CPUView;
import com.selnenia.pg.spectre.common.protocol.command.wsman.entity.DCIMNICViewType;
import com.selnenia.pg.tetris.common.protocol.command.wsman.entity.DCIMSoftwareIdentityType;
import com.selnenia.pg.tetris.common.protocol.command.wsman.entity.DCIMSystemViewType;
import com.selnenia.pg.spectre.common.protocol.command.wsman.entity.MemoryView;
import com.selnenia.pg.tetris.common.protocol.entity.Device;
import com.selnenia.pg.tetris.common.servcom.SessionDetail;
import com.selnenia.pg.tetris.commons.exception.RuntimeSpectreException;
import com.selnenia.pg.spectre.commons.logging.FriendlyLogMessage;
import com.selnenia.pg.spectre.commons.logging.SpectreLogLevel;
import com.selnenia.pg.tetris.commons.utilities.ExceptionUtilities;
import com.selnenia.pg.spectre.commons.utilities.VersionsUtility;
import com.selnenia.pg.spectre.commons.utilities.entity.FirmwareVersions;
import com.selnenia.pg.tetris.connectionprofile.xsd.CredentialParams;
import com.selnenia.pg.tetris.integration.infrastructure.entity.DeviceCredentialMap;
import com.selnenia.pg.tetris.integration.infrastructure.entity.DeviceManagement;
import com.selnenia.pg.tetris.integration.infrastructure.entity.DeviceSoftware;
import com.selnenia.pg.tetris.integration.infrastructure.entity.DeviceStatus;
import com.selnenia.pg.tetris.integration.infrastructure.entity.DeviceType;
import com.selnenia.pg.tetris.integration.infrastructure.entity.GroupDeviceAssociation;
import com.selnenia.pg.tetris.integration.infrastructure.entity.InfrastructureDevice;
import com.selnenia.pg.tetris.integration.infrastructure.entity.InfrastructureGroup;
import com.selnenia.pg.tetris.integration.infrastructure.entity.ManagementType;
import com.selnenia.pg.tetris.integration.infrastructure.entity.PowerState;
import com.selnenia.pg.tetris.integration.infrastructure.entity.SoftwareType;
import com.selnenia.pg.tetris.integration.infrastructure.jpa.InfrastructureDeviceRepository;
import com.selnenia.pg.tetris.integration.provision.entity.ServerDevice;
import com.selnenia.pg.tetris.integration.provision.entity.ServerNetworkInterface;
import com.selnenia.pg.tetris.integration.provision.jpa.ServerDeviceRepository;
import com.selnenia.pg.tetris.presentation.webservice.inventoryservice.model.LicenseComplianceStatus;

import java.io.IOException;
import java.net.ConnectException;
import java.net.NoRouteToHostException;
import java.net.ProtocolException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;
import org.springframework.context.ApplicationContext;
import org.springframework.stereotype.Component;
import org.springframework.util.CollectionUtils;

/**
 * Registered as the discovery implementation for the "SERVER" type. The repositories and session
 * are instance fields that DoDiscovery reassigns on every call, and the private helpers read them
 * instead of taking them as parameters.
 */
@DiscoveryServiceImplementor(name = "SERVER")
@Component
public class DiscoverServerDevice extends DiscoverDevice {
	private static final Logger logger = Logger.getLogger(DiscoverServerDevice.class);
	// Enum for generation.
	private enum SystemGeneration {
		/**
		 * The constant names, for example "Generation12", are the strings written to the server
		 * through setGeneration.
		 */
		Generation11, Generation12, Generation13;
	}

	/**
	 * Accepts exactly seven letters or digits with no vowel of either case, because the character
	 * class intersects alphanumerics with the negated vowel set: "BCD1234" matches, while
	 * "ABC1234" fails on the A and "BCD123" fails on length.
	 */
	public final static Pattern serviceTagPattern = Pattern
			.compile("^[A-Za-z0-9&&[^AEIOUaeiou]]{7}$");
	/**
	 * Used for both database work (find, delete, createOrUpdate) and the WSMan enumerations, so
	 * most helpers depend on it and on sessionDetail together.
	 */
	private ServerDeviceRepository serverDeviceRepository;
	private ConnectionProfileMgr tetrisConnectionProfileMgr;
	private DeviceManagementConsoleRepository deviceMgmtRepository;
	private HostDeviceLicenseMgr licenseMgr;
	private InfrastructureDeviceRepository infrastructureDAO;
	/**
	 * Static, so each init call overwrites it for every instance of this class.
	 */
	protected static ApplicationContext appContext;
	/**
	 * Set by setSessionForHost; the memory, CPU, boot source, software identity, NIC, license and
	 * CSIOR calls all read this field, so they only see the host from the most recent
	 * setSessionForHost call.
	 */
	private SessionDetail sessionDetail;

	/**
	 * Fetches each collaborator by bean name from the application context instead of relying on
	 * injection, and runs at the start of every DoDiscovery call, so values set earlier through
	 * setLicenseMgr are replaced.
	 */
	private void init() {
		DiscoverServerDevice.appContext = SpringUtil.getApplicationContext();
		logger.info("Obtained App context = " + DiscoverServerDevice.appContext);
		serverDeviceRepository = (ServerDeviceRepository) DiscoverServerDevice.appContext
				.getBean("serverDeviceRepository");
		tetrisConnectionProfileMgr = (ConnectionProfileMgr) DiscoverServerDevice.appContext
				.getBean("tetrisConnectionProfileMgr");
		licenseMgr = (HostDeviceLicenseMgr) DiscoverServerDevice.appContext
				.getBean("hostDeviceLicenseMgr");
		deviceMgmtRepository = (DeviceManagementConsoleRepository) DiscoverServerDevice.appContext
				.getBean("deviceMgmtConsoleRepository");
		infrastructureDAO = (InfrastructureDeviceRepository) DiscoverServerDevice.appContext
				.getBean("infrastructureDAO");

	}

	/**
	 * Returns the persisted ServerDevice for the host, reusing a stored record when one matches by
	 * service tag or by IP address. It throws when the system view cannot be read, when the
	 * platform GUID is already managed for the group, or when saving fails.
	 */
	@Override
	public InfrastructureDevice DoDiscovery(Device host, Credential credential,
			long groupID) throws Exception {

		// Must run before anything else because every repository field below is null until init
		// assigns it.
		init();

		ServerDevice serverDevice = null;

		// 1. create wsman session
		DCIMSystemViewType dcimViewType = null;
		logger.info("DoDiscovery: performing WSMan discovery. IP: "
				+ host.getIdracIP());
		// The session must exist before getDCIMView, which passes getSessionDetail() to the
		// enumeration call.
		setSessionForHost(host, credential);

		// get the service tag of the idrac
		dcimViewType = getDCIMView(dcimViewType);

		// The group is loaded once and used both for the already-managed check (its name) and for
		// the group association added before persisting.
		InfrastructureGroup infraGroup = infrastructureDAO
				.getInfrastructureGroupById(groupID);

		// Get guid
		String platgformGuid = dcimViewType.getPlatformGUID().getValue()
				.toString();

		// Uses the platform GUID from the first system view read. If the device is already
		// managed, the method stops here before any record is created or changed.
		if (isServerAlreadyProvisioned(host, platgformGuid, infraGroup)) {
			logger.error("The server with SMBios GUID " + platgformGuid
					+ "already exists in SCVMM, Not adding to database, Plz delete and try discovery");
			String msg = FriendlyLogMessage.createLogMessage(
					"SERVER_ALREADY_EXISTS_IN_SCVMM",
					new String[] { host.getIdracIP() });
			logger.log(SpectreLogLevel.USER_FACING_ERROR, msg);
			// Throws a runtime exception built from the code and the GUID, so nothing is written
			// to the database for this host.
			throw ExceptionUtilities
					.getSpectreRuntimeException(
							267210,
							platgformGuid);
		}

		// re-create the session again with credential.
		setSessionForHost(host, credential);

		// The session is rebuilt and the view read again. Its result replaces the first one and is
		// the one used for the service tag and for every attribute update below.
		dcimViewType = getDCIMView(dcimViewType);

		// get serviceTag of host
		String hostServiceTag = dcimViewType.getServiceTag().getValue();

		// search with serviceTag if same server already discovered
		serverDevice = getAlreadyServerDiscoveredByServericeTag(hostServiceTag);

		// A record matched by service tag is always treated as the same machine. Only its
		// management IP is brought up to date before its attributes are refreshed.
		if (serverDevice != null) {
			// reset the ip address if different

			if (!isSameIPAddress(serverDevice, host)) {
				// Runs only when the first management entry's IP differs from the host's iDRAC IP,
				// ignoring case.
				updateIPaddress(serverDevice, host);
			}
			// persist new attributes
			updateServerDeviceAttributes(serverDevice, dcimViewType);
		} else {

			// this will return null if we did not find any server
			serverDevice = findServerByIPAddress(host);

			// check if server service tag found on other ip
			// is same and reset the ip address

			if (serverDevice != null
					&& !isServerTagSame(serverDevice, dcimViewType)) {

				logger.info("found by Ip address and service tag are not same");
				// Another stored server holds this IP but reports a different service tag. That
				// record is quarantined and saved with its IP cleared, and a fresh record is built
				// for the host.
				markExistingServerNonComplaint(serverDevice);
				// now null the reference so that new server be created
				serverDevice = null;

			}

			// serverDevice is null here either because no record holds the IP or because the one
			// found was just set aside above.
			if (serverDevice == null) {
				// create new server
				serverDevice = getServerObject(host);
			} else {
				// cleared network collection so that new be added

				logger.info("clearing netowrk collection "
						+ serverDevice.getNetworkInterface().size());
				// Reusing a record found by IP: software and NIC collections are emptied so the
				// refresh below fills them only with what the iDRAC reports now.
				serverDevice.getDeviceSoftware().clear();
				serverDevice.getNetworkInterface().clear();
				logger.info("clearing netowrk collection "
						+ serverDevice.getNetworkInterface().size());
			}
			// Both branches end with the same attribute refresh. Any exception inside it is logged
			// and swallowed, so the server is still persisted below.
			updateServerDeviceAttributes(serverDevice, dcimViewType);
		}
		// Credential and group are attached after the attribute refresh. Each replaces the
		// device's whole list with a single new entry.
		addCredentialToDevice(serverDevice, credential);
		addToInfrastructureGroup(serverDevice, infraGroup);

		// One save for the new or reused record. The quarantined record from the IP-mismatch
		// branch was already saved separately.
		persistServer(serverDevice);
		logger.info("returning server device with Id"
				+ serverDevice.getDeviceId());

		return serverDevice;

	}

	/**
	 * Builds one association linking the device to the group and sets it as the device's complete
	 * association list, replacing any existing associations held in that list.
	 */
	private void addToInfrastructureGroup(ServerDevice serverDevice,
			InfrastructureGroup infraGroup2) {

		GroupDeviceAssociation deviceGrpAssociation = new GroupDeviceAssociation();

		deviceGrpAssociation.setInfrastructureGroup(infraGroup2);
		deviceGrpAssociation.setInfrastructureDevice(serverDevice);

		List<GroupDeviceAssociation> groupDeviceAssociation = new ArrayList<GroupDeviceAssociation>();

		groupDeviceAssociation.add(deviceGrpAssociation);

		serverDevice.setGroupDeviceAssociation(groupDeviceAssociation);

	}

	/**
	 * Records the credential used, tagged with the DISCOVERY operation label, as the device's only
	 * credential mapping.
	 */
	private void addCredentialToDevice(ServerDevice serverDevice,
			Credential cred) {
		DeviceCredentialMap credMap = new DeviceCredentialMap();
		credMap.setOperationType(OperationTypeEnum.DISCOVERY.getLabel());

		credMap.setInfrastructureDevice(serverDevice);

		credMap.setCredential(cred);

		List<DeviceCredentialMap> credentials = new ArrayList<DeviceCredentialMap>();
		credentials.add(credMap);

		serverDevice.setCredential(credentials);
	}

	/**
	 * Builds an unsaved server of type SERVER with a single iDRAC management entry for the host.
	 * Its id is assigned only when persistServer saves it.
	 */
	private ServerDevice getServerObject(Device host) {
		logger.debug(" creating new trasient instance of server ");
		ServerDevice serverDevice = new ServerDevice();
		DeviceTypeEnum deviceEnum= DeviceTypeEnum.valueOf("SERVER");
		DeviceType deviceType = new DeviceType();
		deviceType.setDeviceType(deviceEnum.getId());
		serverDevice.setDeviceType(deviceType);
		setDeviceManagementAttribute(serverDevice, host);
		return serverDevice;
	}

	private void setDeviceManagementAttribute(ServerDevice serverDevice,
			Device host) {

		List<DeviceManagement> mngts = new ArrayList<DeviceManagement>();
		DeviceManagement mngt = getDeviceManagementObject(serverDevice, host);
		mngts.add(mngt);

		serverDevice.setDeviceManagement(mngts);

	}

	/**
	 * The entry points back to the server and stores the iDRAC IP twice, as the address and inside
	 * the management URL.
	 */
	private DeviceManagement getDeviceManagementObject(
			ServerDevice serverDevice, Device host) {
		DeviceManagement mngt = new DeviceManagement();
		mngt.setIpAddress(host.getIdracIP());
		mngt.setDevice(serverDevice);
		ManagementType mngtType = new ManagementType();
		mngtType.setManagementType(ManagementTypeEnum.IDRAC.getId());
		mngtType.setDescription(ManagementTypeEnum.IDRAC.getDescription());
		mngt.setManagementType(mngtType);
		mngt.setManagementURL("https://" + host.getIdracIP());
		return mngt;
	}

	/**
	 * Replaces every management entry with one new iDRAC entry for the host's IP. A server with no
	 * entries is left unchanged, which matches isSameIPAddress returning false for that case.
	 */
	private void updateIPaddress(ServerDevice serverDevice, Device host) {
		if (!CollectionUtils.isEmpty(serverDevice.getDeviceManagement())) {

			DeviceManagement deviceMngt = getDeviceManagementObject(
					serverDevice, host);

			// Old rows are deleted through the repository before the in-memory list is cleared and
			// refilled, so the following save does not keep the previous address rows.
			serverDeviceRepository.deleteAllDeviceManamgement(serverDevice
					.getDeviceManagement());

			serverDevice.getDeviceManagement().clear();

			serverDevice.getDeviceManagement().add(deviceMngt);
		}
	}

	/**
	 * Order matters. The generic attributes run first, then license, then firmware/model/service
	 * tag, then CSIOR. The service tag validated by updateCSIORStatus is set by the firmware step,
	 * and the license lookup reads the service tag already on the record.
	 */
	private void updateServerDeviceAttributes(ServerDevice serverDevice,
			DCIMSystemViewType dcimViewType) {
		try {
			genricAtrributes(serverDevice, dcimViewType);

			boolean isLicenseCurrent = getLicenseCompliance(serverDevice);
			updateDeviceLicence(serverDevice, isLicenseCurrent);

			boolean isCompliant = updateModelNicsFirmwareAndServiceTagInformation(
					serverDevice, dcimViewType);
			updateServerStatus(serverDevice, isCompliant);

			// get CSIOR status
			updateCSIORStatus(serverDevice);

		} catch (Exception ex) {
			// Any exception, including the runtime ones raised by processIdracExceptions in the
			// memory and CPU steps, stops the remaining steps but is not rethrown. DoDiscovery
			// then continues with whatever was set.
			logger.error("error in setting attributes" + ex.getMessage());
			ex.printStackTrace();
		}

	}

	/**
	 * Saves new and existing servers through one call. On failure it logs the id and the first
	 * management IP, then throws a runtime exception instead of the original.
	 */
	private void persistServer(ServerDevice serverDevice) {
		try {
			serverDeviceRepository.createOrUpdateServer(serverDevice);
		} catch (Exception ex) {
			logger.error("Error persisting server object with key "
					+ serverDevice.getDeviceId()
					+ " and ip address "
					+ serverDevice.getDeviceManagement().get(0).getIpAddress());
			// The original exception is not chained into the thrown one, so its details appear
			// only in the log line above.
			throw ExceptionUtilities.getSpectreRuntimeException(
					267121,
					"error while persisting server");
		}

	}

	/**
	 * Only ever sets QUARANTINED. A compliant result leaves the existing status as it is, so an
	 * earlier quarantine from the license check stays in place.
	 */
	private void updateServerStatus(ServerDevice serverDevice,
			boolean isCompliant) {

		if (!isCompliant) {
			DeviceStatus status = new DeviceStatus();
			status.setGlobalStatus(DeviceStatusEnum.QUARANTINED.getId());
			serverDevice.setGlobalStatus(status);
		}

	}

	/**
	 * Quarantines on a non-current license, like updateServerStatus, and never clears an existing
	 * status.
	 */
	private void updateDeviceLicence(ServerDevice serverDevice,
			boolean isLicenseCurrent) {
		if (!isLicenseCurrent) {
			DeviceStatus status = new DeviceStatus();
			status.setGlobalStatus(DeviceStatusEnum.QUARANTINED.getId());
			serverDevice.setGlobalStatus(status);
		}

		// Stored as text: "true" or "false".
		serverDevice.setDeviceLicense(String.valueOf(isLicenseCurrent));

	}

	/**
	 * Power state, manufacturer and asset tag come from the system view. The CPU, memory and SD
	 * card values each need a further WSMan call on the current session.
	 */
	private void genricAtrributes(ServerDevice serverDevice,
			DCIMSystemViewType dcimViewType) {
		setAssetTag(serverDevice, dcimViewType);
		setPowerStatus(serverDevice, dcimViewType);
		// The inventory time is stamped here, before the remaining WSMan calls, so it marks when
		// this refresh started.
		serverDevice.setLastInventoryTime(new java.util.Date());
		setManufacturer(serverDevice, dcimViewType);
		setTotalCPUCount(serverDevice);
		setTotalMemoryCount(serverDevice);
		setSDCardPresence(serverDevice);

	}

	/**
	 * Sets SD card presence to true only if some boot source BIOS string contains "internal dual
	 * sd", ignoring case and surrounding spaces. A failed call, a null list or an empty list all
	 * give false.
	 */
	private void setSDCardPresence(ServerDevice serverDevice) {
		boolean isSDFound=false;
		List<BootSourceSettingDetails> bootSettings = null;
		try {
			bootSettings = serverDeviceRepository.findBootSourceSetting(sessionDetail);
		} catch (Exception e) {
			logger.error("WSMan call failed, couldn't find the boot source settings information for the iDRAC.");
		}
		if (bootSettings != null && !bootSettings.isEmpty()) {
			for (BootSourceSettingDetails detail : bootSettings) {

				// The match is a substring test, so a string such as "Internal Dual SD: Slot 1"
				// also counts.
				if (detail.getBiosBootString().trim().toLowerCase().contains("internal dual sd")) {
					isSDFound = true;
					break;
				}

			}
		} else {
			logger.error("No boot source settings found on iDRAC: "+ serverDevice.getDeviceManagement().get(0).getIpAddress());
			isSDFound=false;
		}
		logger.debug("SD Card: " + isSDFound);
		serverDevice.setSdCardPresence(isSDFound);
	}
	
	/**
	 * Stores the result of getTotalMemory over the memory views read on the current session.
	 */
	private void setTotalMemoryCount(ServerDevice serverDevice) {
		logger.debug("Entering get Memory view command.");
		List<MemoryView> memViews = null;

		try {
			memViews = serverDeviceRepository.getMemoryView(sessionDetail);

		} catch (Exception e) {
			logger.error("WSMan call failed, couldn't find the DCIM_MemoryView for the server");
			// Credential and reachability failures become runtime exceptions here. They are caught
			// by updateServerDeviceAttributes, which skips the later attribute steps.
			processIdracExceptions(
					e,
					serverDevice.getDeviceManagement().get(0).getIpAddress());

		}

		// See getTotalMemory for how the module sizes are combined.
		Integer memSize = getTotalMemory(memViews);

		serverDevice.setTotalMemory(memSize);

	}

	/**
	 * Stores the total core count from getTotalCPUs, using the same failure handling as the memory
	 * step.
	 */
	private void setTotalCPUCount(ServerDevice serverDevice) {
		List<CPUView> cpuViews = null;
		try {
			cpuViews = serverDeviceRepository.getCPUView(sessionDetail);
		} catch (Exception e) {
			logger.error("WSMan call failed, couldn't find the DCIM_CPUView for the server");
			processIdracExceptions(
					e,
					serverDevice.getDeviceManagement().get(0).getIpAddress());
		}

		// With two CPU views reporting 8 cores each, the stored value is 16.
		Integer noOfCpus = getTotalCPUs(cpuViews);

		serverDevice.setNumberOfCPU(noOfCpus);

	}

	/**
	 * Sets a record aside: clears the IP on its first management entry, quarantines it and saves
	 * it at once, so it is stored before DoDiscovery builds the replacement record.
	 */
	private void markExistingServerNonComplaint(ServerDevice serverDevice) {
		// Assumes at least one management entry exists. A record found through findByIPaddress is
		// expected to have one.
		serverDevice.getDeviceManagement().get(0).setIpAddress(null);
		DeviceStatus status = new DeviceStatus();
		status.setGlobalStatus(DeviceStatusEnum.QUARANTINED.getId());
		serverDevice.setGlobalStatus(status);
		logger.info(" updating server with key" + serverDevice.getDeviceId());
		// If this save fails, persistServer throws and DoDiscovery ends without creating the new
		// server.
		persistServer(serverDevice);
	}

	/**
	 * Compares the stored tag with the reported one, ignoring case. It returns false when the view
	 * carries no service tag, which makes DoDiscovery treat the IP match as a different machine.
	 */
	private boolean isServerTagSame(ServerDevice serverDevice,
			DCIMSystemViewType dcimViewType) {
		if ((dcimViewType.getServiceTag() != null)) {
			return serverDevice.getServiceTag().equalsIgnoreCase(
					dcimViewType.getServiceTag().getValue());
		}
		return false;
	}

	/**
	 * Builds a fresh session from the WSMan user name and password held in the credential's
	 * parameter XML, for the host's iDRAC IP.
	 */
	private void setSessionForHost(Device host, Credential credential) {
		CredentialParams credParams = tetrisConnectionProfileMgr
				.getCredentialParamsObject(credential.getParametersXml());

		// A new object each time, so references held earlier by callers of getSessionDetail keep
		// the old values.
		sessionDetail = new SessionDetail();
		sessionDetail.setIpAddress(host.getIdracIP());
		sessionDetail.setUserName(credParams.getWsman().getUserName());
		sessionDetail.setPassword(credParams.getWsman().getPassword());

		logger.info(" created wsman session for host" + host.getIdracIP());

	}

	/**
	 * The argument is never read. The method returns the new enumeration result or throws, so
	 * callers always assign its return value.
	 */
	private DCIMSystemViewType getDCIMView(DCIMSystemViewType dcimViewType) {
		try {
			dcimViewType = serverDeviceRepository
					.enumerateSystemViewType(getSessionDetail());
		} catch (Exception e) {
			logger.error("WSMan call failed, couldn't find the model/service tag and other information for the iDRAC.");
			processIdracExceptions(e, sessionDetail.getIpAddress());
			// Reached only when processIdracExceptions did not recognise the failure. The original
			// exception is wrapped unchanged.
			throw new RuntimeException(e);
		}
		return dcimViewType;
	}

	/**
	 * Compares only the first management entry's IP with the host's iDRAC IP, ignoring case. It
	 * returns false when the device has no entries.
	 */
	private boolean isSameIPAddress(ServerDevice serverDevice, Device host) {
		if (!CollectionUtils.isEmpty(serverDevice.getDeviceManagement())) {

			DeviceManagement deviceMngt = serverDevice.getDeviceManagement()
					.get(0);
			return deviceMngt.getIpAddress().equalsIgnoreCase(
					host.getIdracIP());
		}
		return false;
	}

	/**
	 * Returns the stored server with this service tag, or null when none matches, which sends
	 * DoDiscovery down the IP lookup branch.
	 */
	private ServerDevice getAlreadyServerDiscoveredByServericeTag(
			String hostServiceTag) {
		return serverDeviceRepository.findByServiceTag(hostServiceTag);
	}

	/**
	 * Delegates to the management-console repository with the host, the platform GUID and the
	 * group name, along with the fixed arguments 0L and "".
	 */
	private boolean isServerAlreadyProvisioned(Device host,
			String platformGuid, InfrastructureGroup infraGroup2) {
		return deviceMgmtRepository.isDeviceManaged(0L, "", host, platformGuid,infraGroup2.getGroupName());
	}

	/**
	 * Returns null when no stored server has this iDRAC IP, as DoDiscovery's comment also relies
	 * on.
	 */
	private ServerDevice findServerByIPAddress(Device host) {
		return serverDeviceRepository.findByIPaddress(host.getIdracIP());
	}

	/**
	 * Turns known failure messages into runtime exceptions carrying the IP. Any other exception
	 * falls through and the method returns normally, leaving the caller to decide.
	 */
	private void processIdracExceptions(Exception e, String ipAddress)
			throws RuntimeSpectreException {
		// The more specific IOException subclasses are tested first. A 401 arriving as a
		// ProtocolException without the redirect text is still caught by the last IOException
		// branch.
		if (e instanceof ProtocolException
				&& e.getMessage().toLowerCase()
						.contains("server redirected too many")) {
			logger.debug("Incorrect credentials provided: " + e.getMessage());
			throw ExceptionUtilities.getSpectreRuntimeException(
					267121, ipAddress);
		} else if (e instanceof ConnectException
				&& e.getMessage().toLowerCase()
						.contains("connection timed out")) {
			logger.debug("Incorrect IP address provided: " + e.getMessage());
			throw ExceptionUtilities.getSpectreRuntimeException(
					238025, ipAddress);
		} else if (e instanceof NoRouteToHostException) {
			logger.debug("Incorrect IP address or server unreachable: "
					+ e.getMessage());
			throw ExceptionUtilities.getSpectreRuntimeException(
					238025, ipAddress);
		} else if (e instanceof IOException
				&& e.getMessage().toLowerCase()
						.contains("http response code: 401")) {
			// A 401 response is reported with the same code as the redirect case, which is logged
			// as incorrect credentials.
			logger.debug("Incorrect credentials provided: " + e.getMessage());
			throw ExceptionUtilities.getSpectreRuntimeException(
					267121, ipAddress);
		}
	}

	/**
	 * Exposes the current session. It is replaced on each setSessionForHost call.
	 */
	public SessionDetail getSessionDetail() {
		return sessionDetail;
	}

	/**
	 * A value set here is overwritten by the next setSessionForHost, which DoDiscovery calls
	 * twice.
	 */
	public void setSessionDetail(SessionDetail sessionDetail) {
		this.sessionDetail = sessionDetail;
	}

	/**
	 * Sets the service tag and the identifier of the server from the service
	 * tag reported by the iDRAC. If no service tag is reported, the existing
	 * identifier (or an empty one) is kept.
	 * 
	 * @param server
	 * @param dcimViewType
	 * @return true if a service tag was found
	 */
	private boolean updateServiceTagInformation(ServerDevice server,
			com.selnenia.pg.tetris.common.protocol.command.wsman.entity.DCIMSystemViewType dcimViewType) {

		logger.info("Entering the method updateServiceTagInformation() ");
		// Starts from the existing identifier when it is non-empty, so an old identifier survives
		// a missing service tag. Otherwise it starts from an empty string.
		String clientIdentifier = "";

		if (server.getIdentifier() != null
				&& !server.getIdentifier().isEmpty()) {
			clientIdentifier = server.getIdentifier();
		}
		boolean isCompliant = false;
		// Only a non-blank reported tag counts as compliant. A tag of spaces leaves both the
		// service tag and the compliance result unchanged.
		if (dcimViewType != null && dcimViewType.getServiceTag() != null) {

			String serviceTag = dcimViewType.getServiceTag().getValue();

			if (serviceTag != null && !serviceTag.trim().isEmpty()) {
				clientIdentifier = serviceTag;
				server.setServiceTag(serviceTag);
				isCompliant = true;
			} else {
				logger.info("Couldn't find the service tag and other information for the iDRAC");
			}
		}
		logger.info("Exiting the method updateServiceTagInformation() ");
		// The identifier is always written back, either as the new service tag or as the preserved
		// value.
		server.setIdentifier(clientIdentifier);
		return isCompliant;
	}

	/**
	 * This method will take the CPUView object list as input parameter and it
	 * will sum up the no of cores for all of the CPU type.
	 * 
	 * @param cpuViews
	 *            list of the CPUView to extract the total no of CPUs
	 * @return total no of CPU cores
	 */
	private Integer getTotalCPUs(List<CPUView> cpuViews) {

		logger.info("Entering the method getTotalCPUs() ");
		// An empty list yields 0, which is also stored on the server.
		if (cpuViews.size() != 0) {
			int tempTotal = 0;
			for (CPUView cpu : cpuViews) {
				// Each core count is converted through its string form. For views reporting 4 and
				// 6 cores the total is 10.
				tempTotal += Integer.valueOf(cpu.getNumberOfProcessorCores()
						.toString());
			}

			logger.info("Exiting the method getTotalCPUs() ");
			return new Integer(tempTotal);

		}

		logger.info("Exiting the method getTotalCPUs() ");
		return new Integer(0);

	}

	/**
	 * This method takes the MemoryView components object array list as input
	 * parameter and it returns the sum of the memory reported for each memory
	 * module, divided by 1024.
	 * 
	 * @param memViews
	 *            to extract the memory of each of the memory module
	 * @return totalMemory sum of all the memory modules
	 */
	private Integer getTotalMemory(List<MemoryView> memViews) {

		logger.info("Entering the method getTotalMemory() ");
		// An empty list gives 0 without dividing.
		if (memViews.size() != 0) {

			int tempTotal = 0;
			for (MemoryView mem : memViews) {
				tempTotal += Integer.valueOf(mem.getSize().toString());
			}
			// Integer division after summing: modules of 8192 and 4096 give 12288 / 1024 = 12, and
			// any remainder is dropped.
			tempTotal = tempTotal / 1024;
			logger.info("Exiting the method getTotalMemory() ");
			return new Integer(tempTotal);

		}

		logger.info("Exiting the method getTotalMemory() ");
		return new Integer(0);

	}

	/**
	 * Clears the stored host licenses, requests the server's license data and
	 * returns whether the license is compliant.
	 * 
	 * @param server
	 * @return license compliance status.
	 */
	private boolean getLicenseCompliance(ServerDevice server) {

		// The iDRAC details are built from the record's first management IP and service tag plus
		// the session's credentials, and are used only to clear stored host licenses.
		IDRACInfo iDracInfo = new IDRACInfo();
		iDracInfo.setiDRACIP(server.getDeviceManagement().get(0).getIpAddress());
		iDracInfo.setServiceTag(server.getServiceTag());
		iDracInfo.setUserName(sessionDetail.getUserName());
		iDracInfo.setPassword(sessionDetail.getPassword());

		boolean isLicenseCurrent = false;

		// Stored licenses are cleared before the fresh lookup, so the compliance result reflects
		// only what getLicenseInfo returns now.
		getLicenseMgr().clearHostLicenses(iDracInfo);
		LicenseInfo licenseInfo = getLicenseMgr().getLicenseInfo(
				sessionDetail.getIpAddress(), sessionDetail.getUserName(),
				sessionDetail.getPassword(), null);

		// Compliant only when the status text equals COMPLIANT's toString exactly. A null
		// LicenseInfo counts as not current.
		if (licenseInfo != null
				&& LicenseComplianceStatus.COMPLIANT.toString().equals(
						licenseInfo.getLicenseComplianceStatus())) {
			logger.debug("Server license is current");
			isLicenseCurrent = true;
		} else {
			logger.debug("Server license is NOT current");
			isLicenseCurrent = false;
		}

		return isLicenseCurrent;
	}

	/**
	 * This method will set the Manufactured value for the server object
	 * outofband inventory
	 * 
	 * @param server
	 *            to set the manufactured
	 * @param dcimViewType
	 *            to extract the manufactured
	 */
	private void setManufacturer(ServerDevice server,
			DCIMSystemViewType dcimViewType) {

		// A missing manufacturer leaves any value already stored on a reused record.
		if (dcimViewType.getManufacturer() != null) {
			server.setManufacturer(dcimViewType.getManufacturer().getValue());
		}

	}

	/**
	 * This method will set the PowerState value for the server object for
	 * outofband inventory
	 * 
	 * @param server
	 *            server object to set the PowerState
	 * @param dcimViewType
	 *            to extract the PowerState
	 */
	private void setPowerStatus(ServerDevice server,
			DCIMSystemViewType dcimViewType) {

		if (dcimViewType.getPowerState() != null) {

			// A new PowerState object is created each time rather than updating the one already on
			// the server.
			PowerState powerState = new PowerState();
			powerState.setPowerState(dcimViewType.getPowerState().getValue());
			server.setPowerState(powerState);

		}

	}

	/**
	 * This method will set the asset tag for the server object for out of band
	 * inventory
	 * 
	 * @param server
	 *            server object to set the assettag
	 * @param dcimViewType
	 *            to extract the asset tag
	 */
	private void setAssetTag(ServerDevice server,
			DCIMSystemViewType dcimViewType) {
		logger.info("setting asset tag " + dcimViewType + " server" + server);
		if (dcimViewType.getAssetTag() != null) {

			server.setAssetTag(dcimViewType.getAssetTag().getValue());
		}

	}

	/**
	 * This method takes the ServerDevice and dcimViewType object and sets the
	 * various data in the server: firmware versions, GUID, model, service tag,
	 * chassis service tag, NICs and system generation.
	 * 
	 * 
	 * @param server
	 *            to set the modelinformation
	 * @param dcimViewType
	 *            to extract the ServcieTag and the model information from
	 * @return true if the server is compliant
	 * @throws Exception
	 */
	private boolean updateModelNicsFirmwareAndServiceTagInformation(
			ServerDevice server, DCIMSystemViewType dcimViewType)
			throws Exception {

		// Every step updates isCompliant with &=, which always evaluates its right side, so later
		// steps still run after an earlier one fails.
		logger.info("Entering the method updateModelAndServiceTagInformation() ");

		SessionDetail sessionDetail = getSessionDetail();

		boolean isCompliant = true;

		try {

			// Runs first because it rebuilds the device software set that updateSystemGeneration
			// later searches by component id.
			if (!updateBiosIDracAndLCVersions(server, sessionDetail)) {
				isCompliant = false;
			}
			// A missing UUID stores "UNKNOWN" and makes the server non-compliant.
			isCompliant &= updateGUID(server, dcimViewType);
			isCompliant &= updateModelInformation(server, dcimViewType);

			isCompliant &= updateServiceTagInformation(server, dcimViewType);
			// Runs after the service tag is set because isMonolithic compares the chassis tag with
			// the service tag. It does not affect compliance.
			updateChassisServiceTagInformation(server, dcimViewType);

			// The NIC step can delete the stored NIC rows even when it then reports no NICs.
			isCompliant &= updateServerWithNICDetails(server);
		} catch (Exception e) {
			isCompliant = false;
			logger.error("Unable to get BIOS iDRAC and LC versions.");
		}

		// Read the supported firmwares which will be used for further
		// processing.
		if (isCompliant) {
			// The generation and version check runs only if every earlier step succeeded, and its
			// result replaces the running value.
			try {
				isCompliant = updateSystemGeneration(server);
			} catch (Exception e) {
				isCompliant = false;
				logger.error("Unable to load supported firmware version file.");
			}
		}

		logger.info("Exiting the method updateModelAndServiceTagInformation() ");

		return isCompliant;
	}

	/**
	 * Reads the supported firmware table and marks the server non-compliant if the table is
	 * missing or incomplete, or if the iDRAC or Lifecycle Controller version found in device
	 * software fails validateVersions against the supported one.
	 */
	private boolean updateSystemGeneration(ServerDevice server) {
		// Assume the system to be valid
		boolean isCompliant = true;

		FirmwareVersions supportedFirmwares = serverDeviceRepository
				.fetchFirmwareVersions();

		// Without the table no generation is set, so a reused record keeps its previous
		// generation.
		if (supportedFirmwares == null) {
			isCompliant = false;
		} else if ((supportedFirmwares.getLifecycleControllerVersion() == null)
				|| (supportedFirmwares.getIdracMonolithicFirmwareVersion() == null)
				|| (supportedFirmwares.getIdracModularFirmwareVersion() == null)
				|| (supportedFirmwares.getIdrac12gFirmwareVersion() == null)
				|| supportedFirmwares.getLifecycleControllerVersion().trim()
						.isEmpty()
				|| supportedFirmwares.getIdracMonolithicFirmwareVersion()
						.trim().isEmpty()
				|| supportedFirmwares.getIdracModularFirmwareVersion().trim()
						.isEmpty()
				|| supportedFirmwares.getIdrac12gFirmwareVersion().isEmpty()) {
			isCompliant = false;
		} else {
			// Version validation starts here.
			String supp_iDracVersion = "";
			String supp_lcVersion = supportedFirmwares
					.getLifecycleControllerVersion();
			// iDRAC 12G
			if (isComponentAvailable(server, supportedFirmwares
					.getiDrac12gCompId().trim())) {
				// The 12G path is chosen only when device software holds an entry whose component
				// id exactly matches the iDRAC 12G id, ignoring case. Otherwise the server is
				// treated as 11G.
				server.setGeneration(SystemGeneration.Generation12.toString());
				supp_lcVersion = supportedFirmwares
						.getLifecycleController12gVersion();
				supp_iDracVersion = supportedFirmwares
						.getIdrac12gFirmwareVersion();
			} else {

				// iDRAC 11G
				server.setGeneration(SystemGeneration.Generation11.toString());
				// For 11G the expected iDRAC version depends on isMonolithic. The expected LC
				// version stays the general Lifecycle Controller version set above.
				if (isMonolithic(server)) {
					supp_iDracVersion = supportedFirmwares
							.getIdracMonolithicFirmwareVersion();
				} else {
					supp_iDracVersion = supportedFirmwares
							.getIdracModularFirmwareVersion();
				}
			}
			// Fetch LC 12G version.
			String lcVersionString = getComponentVersion(server,
					supportedFirmwares.getLc12gCompId());
			// The LC 11G id is tried only when no entry matches the LC 12G id.
			if (lcVersionString == null) {
				// Fetch LC 11G Version.
				lcVersionString = getComponentVersion(server,
						supportedFirmwares.getLc11gCompId());
			}
			// A missing LC entry is non-compliant, the same as a version that fails validation.
			if (lcVersionString != null) {
				if (!(VersionsUtility.validateVersions(supp_lcVersion,
						lcVersionString))) {
					isCompliant = false;
				}
			} else {
				isCompliant = false;
			}
			// Get iDRAC version.
			String idracVersionString = getComponentVersion(server,
					supportedFirmwares.getiDrac12gCompId());
			// Falls back to the 11G iDRAC id chosen by isMonolithic, the same rule used to pick
			// the expected version.
			if (idracVersionString == null) {
				if (isMonolithic(server)) {
					idracVersionString = getComponentVersion(server,
							supportedFirmwares.getiDracMonolithic11gCompId());
				} else {
					idracVersionString = getComponentVersion(server,
							supportedFirmwares.getiDracModular11gCompId());
				}
			}
			// As with LC, a missing iDRAC entry makes the server non-compliant.
			if (idracVersionString != null) {
				if (!(VersionsUtility.validateVersions(supp_iDracVersion,
						idracVersionString))) {
					isCompliant = false;
				}
			} else {
				isCompliant = false;
			}
		}
		return isCompliant;
	}

	/**
	 * Exact match on component id, ignoring case, unlike the substring matching used when the
	 * software set was filled.
	 */
	private boolean isComponentAvailable(ServerDevice server, String componentId) {
		Set<DeviceSoftware> swDevList = server.getDeviceSoftware();
		boolean foundComponent = false;
		for (DeviceSoftware sw : swDevList) {
			if (sw.getComponentId().equalsIgnoreCase(componentId)) {
				foundComponent = true;
				break;
			}
		}
		return foundComponent;
	}

	/**
	 * Returns the version of the first entry in the set's iteration order whose component id
	 * matches, or null if none does.
	 */
	private String getComponentVersion(ServerDevice server, String componentId) {
		Set<DeviceSoftware> swDevList = server.getDeviceSoftware();
		String versionString = null;
		for (DeviceSoftware sw : swDevList) {
			if (sw.getComponentId().equalsIgnoreCase(componentId)) {
				versionString = sw.getVersion();
				break;
			}
		}
		return versionString;
	}

	/**
	 * Treated as monolithic when the chassis tag is null, blank, "UNKNOWN" or equal to the
	 * server's own tag. Because updateChassisServiceTagInformation stores "UNKNOWN" when none is
	 * reported, a server without a chassis tag counts as monolithic.
	 */
	private boolean isMonolithic(ServerDevice server) {
		if ((server.getChassisServiceTag() == null)
				|| server.getChassisServiceTag().trim().isEmpty()
				|| (server.getChassisServiceTag().trim()
						.equalsIgnoreCase("UNKNOWN"))
				|| (server.getChassisServiceTag().trim()
						.equalsIgnoreCase(server.getServiceTag()))) {
			return true;
		}
		return false;
	}

	/**
	 * This method will take the ServerDevice and dcimViewType object and set
	 * the model information. If the model information is not available then
	 * model value will be UNKNOWN.
	 * 
	 * @param server
	 *            to set the modelinformation
	 * @param dcimViewType
	 *            to extract the model information from
	 * @return true if a model was found
	 */
	private boolean updateModelInformation(ServerDevice server,
			DCIMSystemViewType dcimViewType) {

		logger.info("Entering the method updateModelInformation() ");
		// The model is always written, falling back to "UNKNOWN", but only a real model counts as
		// compliant.
		String model = "UNKNOWN";
		boolean isCompliant = false;
		if (dcimViewType != null && dcimViewType.getModel() != null) {

			String modelReturned = dcimViewType.getModel().getValue();

			if (!StringUtils.isBlank(modelReturned)
					&& !StringUtils.isEmpty(modelReturned)) {
				model = modelReturned;
				isCompliant = true;
			} else {
				logger.info("Couldn't find the model/service tag and other information for the iDRAC");
			}
		}
		server.setModel(model);

		logger.info("Exiting the method updateModelInformation() ");

		return isCompliant;

	}

	private void updateChassisServiceTagInformation(ServerDevice server,
			DCIMSystemViewType dcimViewType) {

		logger.info("Entering the method updateChassisServiceTagInformation() ");
		// Defaults to "UNKNOWN", which isMonolithic treats as monolithic. A reported value is
		// stored without trimming.
		String chassisServiceTag = "UNKNOWN";
		if (dcimViewType != null && dcimViewType.getChassisServiceTag() != null) {

			chassisServiceTag = dcimViewType.getChassisServiceTag().getValue();

		}
		server.setChassisServiceTag(chassisServiceTag);

		logger.info("Exiting the method updateChassisServiceTagInformation() ");

	}

	/**
	 * This method will extract the BIOS, LC and IDRAC version information from
	 * the iDRAC and store it in the server's device software for the
	 * persisting purposes.
	 * 
	 * @param server
	 *            to add the device software to
	 * @param sessionDetail
	 *            to get the session details
	 * @return false if no software was reported, an iDRAC/LC version is
	 *         invalid or an error occurred
	 */
	private boolean updateBiosIDracAndLCVersions(ServerDevice server,
			SessionDetail sessionDetail) {

		// Stays true unless an iDRAC or LC entry has a missing or "unknown" version. Other entries
		// are still processed after such a failure.
		boolean isIdracLCVersionValid = true;
		try {
			// Delete and clear existing device software before fetching it again
			if (server.getDeviceSoftware() != null) {
				logger.info("deleting existing row from device software for device id :"
						+ server.getDeviceId());
				// Existing software rows are deleted in the database and the set is emptied before
				// a new set replaces it, so only entries reported by this call remain.
				serverDeviceRepository.deleteAllDeviceSoftware(server
						.getDeviceSoftware());
				server.getDeviceSoftware().clear();
				logger.debug(" device software list sizs for "
						+ server.getDeviceId() + " is "
						+ server.getDeviceSoftware().size());
			}
			// The new set is attached before the enumeration, so even the empty-list return below
			// leaves the server with an empty set.
			Set<DeviceSoftware> deviceSoftwareSet = new HashSet<DeviceSoftware>();
			server.setDeviceSoftware(deviceSoftwareSet);

			FirmwareVersions versions = serverDeviceRepository
					.fetchFirmwareVersions();
			List<DCIMSoftwareIdentityType> softwareIdentityList = serverDeviceRepository
					.enumerateSoftwareIdentity(sessionDetail);

			// No software reported: the generation is set to Generation12 and false is returned
			// before any entries are added.
			if (((softwareIdentityList == null) || (softwareIdentityList.size() == 0))) {
				server.setGeneration(SystemGeneration.Generation12.toString());
				return false;
			} else {

				for (DCIMSoftwareIdentityType softwareIdentity : softwareIdentityList) {
					if ((softwareIdentity.getStatus() != null)
							&& (softwareIdentity.getComponentID() != null)
							&& (softwareIdentity.getVersionString() != null)) {
						// Entries missing a status, component id or version string are skipped
						// entirely.
						String componentId = softwareIdentity.getComponentID()
								.getValue().trim();
						// Installed and Available entries are handled the same way. Entries with
						// any other status are ignored.
						if (StringUtils.equalsIgnoreCase("Installed",
								softwareIdentity.getStatus().getValue())) {
							logger.info("checking for  SOFTWARE_INSTALLED_STATUS");

							// Matching is by substring containment of the trimmed supported
							// component ids, so a reported id counts if it contains any iDRAC id.
							if (StringUtils
									.contains(
											componentId,
											versions.getiDracMonolithic11gCompId()
													.trim())
									|| StringUtils.contains(
											componentId,
											versions.getiDracModular11gCompId()
													.trim())
									|| StringUtils.contains(
											componentId,
											versions.getiDrac12gCompId().trim())) {
								if (isIdracLCVersionValid(softwareIdentity)) {
									logger.info("creating entry for software installed status");
									createDeviceSoftware(server,
											softwareIdentity);
								} else {
									// The entry is not stored, and the method's result becomes
									// false.
									isIdracLCVersionValid = false;
								}
							} else if (StringUtils
									.contains(componentId, versions
											.getLc11gCompId().trim())
									|| StringUtils.contains(componentId,
											versions.getLc12gCompId().trim())) {
								if (isIdracLCVersionValid(softwareIdentity)) {
									// Add software identity only if its a valid
									// version.
									logger.info("creating entry for software installed status for 11G");
									createDeviceSoftware(server,
											softwareIdentity);
								} else {
									isIdracLCVersionValid = false;
								}
							} else if (StringUtils.contains(componentId,
									versions.getBios11gCompId().trim())
									|| StringUtils.contains(componentId,
											versions.getBios12gCompId().trim())) {
								// BIOS entries are stored without the version check applied to
								// iDRAC and LC entries.
								logger.info("creating entry for software installed status");
								createDeviceSoftware(server, softwareIdentity);
							}
						}

						else if (StringUtils.equalsIgnoreCase("Available",
								softwareIdentity.getStatus().getValue())) {
							// check for all iDRAC's, LC and bios with available
							// status

							if (StringUtils
									.contains(
											componentId,
											versions.getiDracMonolithic11gCompId()
													.trim())
									|| StringUtils.contains(
											componentId,
											versions.getiDracModular11gCompId()
													.trim())
									|| StringUtils.contains(
											componentId,
											versions.getiDrac12gCompId().trim())) {

								// Same rule as for installed iDRAC entries.
								if (isIdracLCVersionValid(softwareIdentity)) {
									logger.info("creating entry for SOFTWARE_AVAILABLE_STATUS");
									createDeviceSoftware(server,
											softwareIdentity);
								} else {
									isIdracLCVersionValid = false;
								}

							} else if (StringUtils
									.contains(componentId, versions
											.getLc11gCompId().trim())
									|| StringUtils.contains(componentId,
											versions.getLc12gCompId().trim())) {

								if (isIdracLCVersionValid(softwareIdentity)) {
									createDeviceSoftware(server,
											softwareIdentity);
								} else {
									isIdracLCVersionValid = false;
								}
							} else if (StringUtils.contains(componentId,
									versions.getBios11gCompId().trim())
									|| StringUtils.contains(componentId,
											versions.getBios12gCompId().trim())) {
								createDeviceSoftware(server, softwareIdentity);
							}

						}
					}
				}
			}
		} catch (IOException ie) {
			// Input/output failures are rethrown as a runtime exception that names the session's
			// service tag when it is non-blank, and the IP otherwise.
			throw ExceptionUtilities
					.getSpectreRuntimeException(
							267160,
							(sessionDetail.getServiceTag() != null && !sessionDetail
									.getServiceTag().trim().isEmpty()) ? sessionDetail
									.getServiceTag() : sessionDetail
									.getIpAddress());

		} catch (Exception e) {
			// Any other failure returns false, which the caller treats as non-compliant.
			logger.error(e);
			return false;
		}

		return isIdracLCVersionValid;
	}

	private boolean isIdracLCVersionValid(
			DCIMSoftwareIdentityType softwareIdentity) {

		// A version is valid when present, non-blank after trimming and not "unknown" in any case.
		if (softwareIdentity.getVersionString() != null
				&& !softwareIdentity.getVersionString().getValue().trim()
						.isEmpty()
				&& !softwareIdentity.getVersionString().getValue().trim()
						.equalsIgnoreCase("unknown")) {
			logger.info("returning from isIdracLCVersionValidtrue");
			return true;

		}
		logger.info("returning from isIdracLCVersionValidfalse");
		return false;

	}

	private void createDeviceSoftware(ServerDevice server,
			DCIMSoftwareIdentityType softwareIdentity) {
		// Copies each non-null reported field, trimmed, into a new firmware entry that is linked
		// back to the server.
		DeviceSoftware deviceSW = new DeviceSoftware();

		SoftwareType swType = new SoftwareType();

		// Every entry is typed FIRMWARE, whether it came from an iDRAC, LC or BIOS component.
		swType.setSoftwareType(SoftwareTypeEnum.FIRMWARE.getId());
		if (softwareIdentity.getElementName() != null
				&& softwareIdentity.getElementName().getValue() != null) {
			deviceSW.setName(softwareIdentity.getElementName().getValue()
					.trim());
		}
		if (softwareIdentity.getVersionString() != null
				&& softwareIdentity.getVersionString().getValue() != null) {
			deviceSW.setVersion(softwareIdentity.getVersionString().getValue()
					.trim());
		}
		if (softwareIdentity.getInstallationDate() != null
				&& softwareIdentity.getInstallationDate().getValue() != null) {
			deviceSW.setInstallationDate(softwareIdentity.getInstallationDate()
					.getValue().trim());
		}
		if (softwareIdentity.getManufacturer() != null
				&& softwareIdentity.getManufacturer().getValue() != null) {
			deviceSW.setManufacturer(softwareIdentity.getManufacturer()
					.getValue().trim());
		}
		if (softwareIdentity.getVendorID() != null
				&& softwareIdentity.getVendorID().getValue() != null) {
			deviceSW.setVendorId(softwareIdentity.getVendorID().getValue()
					.trim());
		}
		if (softwareIdentity.getSubDeviceID() != null
				&& softwareIdentity.getSubDeviceID().getValue() != null) {
			deviceSW.setSubDeviceId(softwareIdentity.getSubDeviceID()
					.getValue().trim());
		}
		if (softwareIdentity.getSubVendorID() != null
				&& softwareIdentity.getSubVendorID().getValue() != null) {
			deviceSW.setSubVendorId(softwareIdentity.getSubVendorID().getValue()
					.trim());
		}
		if (softwareIdentity.getComponentID() != null
				&& softwareIdentity.getComponentID().getValue() != null) {
			deviceSW.setComponentId(softwareIdentity.getComponentID().getValue()
					.trim());
		}
		if (softwareIdentity.getInstanceID() != null
				&& softwareIdentity.getInstanceID().getValue() != null) {
			deviceSW.setInstanceId(softwareIdentity.getInstanceID().getValue()
					.trim());
		}

		// The entry is added to the server's current set, so the set must already be initialised,
		// as updateBiosIDracAndLCVersions ensures.
		deviceSW.setInfrastructureDevice(server);
		deviceSW.setSoftwareType(swType);
		server.getDeviceSoftware().add(deviceSW);

	}

	/**
	 * This method will check the guid if available and then set it to the
	 * platform guid if not it will set it to UNKNOWN
	 * 
	 * @param server
	 *            to set platform guid
	 * @param dcimViewType
	 *            to extract the platform guid
	 * @return true if a guid was found
	 */

	private boolean updateGUID(ServerDevice server,
			DCIMSystemViewType dcimViewType) {
		logger.info("Entering the method updateGUID() ");
		String guid = "UNKNOWN";
		boolean isCompliant = false;
		if (dcimViewType != null && dcimViewType.getUUID() != null) {
			String guidReturned = dcimViewType.getUUID().getValue();
			if (!StringUtils.isBlank(guidReturned)
					&& !StringUtils.isEmpty(guidReturned)) {
				guid = guidReturned;
				isCompliant = true;
			} else {
				logger.info("Couldn't find the UUID and other information for the iDRAC");
			}
		}
		server.setPlatformGUID(guid);

		logger.info("Exiting the method updateGUID() ");

		return isCompliant;

	}

	private boolean updateServerWithNICDetails(ServerDevice server)
			throws Exception {

		logger.info("Entering updateServerWithNICDetails()");
		// True only when at least one NIC was read. Any failure gives false and leaves the server
		// with the empty starting list.
		boolean isNicsAvailable = false;
		List<ServerNetworkInterface> iDRACNICDetailsList = new ArrayList<ServerNetworkInterface>();
		SessionDetail sessionDetail = getSessionDetail();
		try {
			// Stored NIC rows are deleted before the fresh read, even if the read later fails or
			// returns nothing.
			if (server.getNetworkInterface() != null
					&& !server.getNetworkInterface().isEmpty()) {
				serverDeviceRepository.deleteAllNicDetails(server.getNetworkInterface());
			}
			// Uses the session from getSessionDetail, the same one stored by setSessionForHost.
			iDRACNICDetailsList = getHostNICDetails(sessionDetail);
			if ((iDRACNICDetailsList != null)
					&& (!iDRACNICDetailsList.isEmpty())) {
				for (ServerNetworkInterface iDracNicDetails : iDRACNICDetailsList) {
					iDracNicDetails.setServer(server);

				}
				// Each NIC is linked to the server before the list replaces the server's
				// collection.
				server.setNetworkInterface(iDRACNICDetailsList);
				isNicsAvailable = true;
			}
		} catch (Exception e) {
			// On failure the collection is still replaced, here with the list as it was before the
			// failing call, which is usually empty.
			server.setNetworkInterface(iDRACNICDetailsList);
			logger.error("Unable to extract iDrac nic details against host: "
					+ sessionDetail.getIpAddress());
		}
		logger.info("Exiting updateServerWithNICDetails()");
		return isNicsAvailable;
	}

	/**
	 * This method will get the NIC details from idrac through WSMan
	 * 
	 * @param sessionDetail
	 * @return List of NIC details
	 */
	public List<ServerNetworkInterface> getHostNICDetails(
			SessionDetail sessionDetail) {

		logger.info("Entering method getHostNICDetails()");

		// Stays null if the WSMan call fails.
		List<DCIMNICViewType> nicDetails = null;
		try {
			nicDetails = serverDeviceRepository.getNICViewDetails(sessionDetail);
		} catch (Exception e) {
			logger.error(" WSMan call failed to get Nic Details ");
			// Reports the failure through handleRuntimeSpectre. If that call returns, processing
			// continues with nicDetails still null and an empty list comes back.
			ExceptionUtilities.handleRuntimeSpectre(
					267100,
					new String[] { " Nic Details " });
		}

		List<ServerNetworkInterface> iDRACNICDetailsList = new ArrayList<ServerNetworkInterface>();
		if (nicDetails != null) {
			for (DCIMNICViewType nicDetail : nicDetails) {
				ServerNetworkInterface details = new ServerNetworkInterface();
				// Each NIC records its FQDD, then the product name and MAC addresses through
				// updateCurrentPermAndFlexAddress.
				details.setFqdd(nicDetail.getFQDD().getValue());

				updateCurrentPermAndFlexAddress(details, nicDetail
						.getProductName().getValue(), nicDetail
						.getPermanentMACAddress().getValue(), nicDetail
						.getCurrentMACAddress().getValue());

				iDRACNICDetailsList.add(details);

			}
		}
		// Sorted by ServerNetworkInterface's own ordering before display positions are assigned,
		// so the positions follow that ordering.
		Collections.sort(iDRACNICDetailsList);

		// Positions must be assigned after sorting.
		updateDisplayOrder(iDRACNICDetailsList);
		logger.info("Exiting the method getHostNICDetails()");
		return iDRACNICDetailsList;
	}

	private void updateDisplayOrder(List<ServerNetworkInterface> iDracNicDetailsList) {
		// Numbers the NICs from zero in list order. Three NICs get 0, 1 and 2.
		int i = 0;
		for (ServerNetworkInterface idracNICDetails : iDracNicDetailsList) {
			idracNICDetails.setDisplayOrder(i);
			i++;

		}

	}

	private void updateCurrentPermAndFlexAddress(ServerNetworkInterface details,
			String productName, String permanentMacAdd, String currentMacAdd) {
		// The product name is rewritten only when the permanent and current MACs are equal,
		// ignoring case. Otherwise it is stored as reported.
		if (StringUtils.equalsIgnoreCase(permanentMacAdd, currentMacAdd)) {
			// Takes the text after the last " - ". For "Port 1 - 00:11:22:33:44:55" with both MACs
			// 00:11:22:33:44:66, that text is replaced so the name ends in 00:11:22:33:44:66.
			String flexMacAddress = StringUtils.substringAfterLast(productName,
					" - ");
			if (flexMacAddress != null
					&& !flexMacAddress.trim().isEmpty()
					&& !StringUtils.equalsIgnoreCase(flexMacAddress,
							permanentMacAdd)) {
				productName = productName.replaceAll(flexMacAddress,
						permanentMacAdd);
			}
		}

		else if (currentMacAdd != null && !currentMacAdd.trim().isEmpty()) {
		}
		// Both MAC addresses are stored as reported in every case.
		details.setPermanentMacAddress(permanentMacAdd);
		details.setCurrentMacAddress(currentMacAdd);
		details.setProductName(productName);
	}

	/**
	 * Validates the server's service tag and gets its CSIOR status.
	 * 
	 * @param server
	 *            server to update.
	 */
	private void updateCSIORStatus(ServerDevice server) {
		logger.info("Entering into business method getCSIORStatus()");

		// A null server is reported through handleSpectreRuntimeException before the service tag
		// is read.
		if (server == null) {
			logger.error("Null or invalid service tag.");
			ExceptionUtilities
					.handleSpectreRuntimeException(
							267071,
							new String[] { "service tag" });
		}
		// The tag must match serviceTagPattern. A non-blank tag other than "unknown" is reported
		// with its value, and a blank or "unknown" tag is reported with the other code.
		if (!validateSvcTagFormat(server.getServiceTag())) {
			logger.error("Invalid service tag");
			if (server.getServiceTag() != null
					&& !server.getServiceTag().trim().isEmpty()
					&& !server.getServiceTag().trim()
							.equalsIgnoreCase("unknown")) {
				ExceptionUtilities.handleSpectreRuntimeException(
						267044,
						new String[] { server.getServiceTag() });
			} else {
				ExceptionUtilities
						.handleSpectreRuntimeException(267046);
			}
		}
		try {
			// The CSIOR flag comes from a separate check on the session's IP and credentials, not
			// from the system view.
			server.setCsiorStatus(serverDeviceRepository.isCSIREnabled(
					sessionDetail.getIpAddress(),
					sessionDetail.getUserName(), sessionDetail.getPassword()));
			logger.debug("csior status "+server.isCsiorStatus());
		} catch (Exception e) {
			// A failed check stores false instead of keeping any earlier value.
			server.setCsiorStatus(false);
			logger.error("Message: Unable to get CSIOR status against server: "
					+ server.getDeviceManagement().get(0).getIpAddress() + "\nDetails: "
					+ e);
		}
		
		logger.info("Exiting from business method getCSIORStatus()");

	}

	/**
	 * This method is responsible for validating the service tag pattern. If
	 * {@code clientIdentifier} is matching the pattern then it is valid
	 * otherwise invalid.
	 * 
	 * @param clientIdentifier
	 *            valid service tag.
	 * @return true if valid service Tag else false.
	 * @throws PatternSyntaxException
	 */
	public boolean validateSvcTagFormat(String clientIdentifier)
			throws PatternSyntaxException {
		// The whole string must match, so spaces or an eighth character make it invalid.
		Matcher matcher = serviceTagPattern.matcher(clientIdentifier);
		return matcher.matches();
	}

	/**
	 * Returns the manager that init assigned on the last DoDiscovery call, unless replaced through
	 * the setter since.
	 */
	public HostDeviceLicenseMgr getLicenseMgr() {
		return licenseMgr;
	}

	/**
	 * The value set here lasts only until the next DoDiscovery call, where init fetches the
	 * manager from the context again.
	 */
	public void setLicenseMgr(HostDeviceLicenseMgr licenseMgr) {
		this.licenseMgr = licenseMgr;
	}

}
