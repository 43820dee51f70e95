/*
 * Discovers a server through its iDRAC over WS-Management and creates or refreshes its
 * ServerDevice record. DoDiscovery builds a session from the credential and enumerates the system
 * view. It matches the result to an SCVMM host by platform GUID, and to a stored server by service
 * tag and identifier or else by iDRAC address. It then fills inventory, firmware, NIC, compliance,
 * license and CSIOR data, picks an update group and persists the device. The session and console
 * FQDN are instance fields read by many helpers, so init and setSessionForHost must run before any
 * repository call that takes the session.
 */
package com.selnenia.pg.tetris.business.discovery;

import com.selnenia.pg.spectre.common.protocol.command.wsman.entity.BootSourceSettingDetails;
import com.selnenia.pg.spectre.common.protocol.command.wsman.entity.CPUView;
import com.selnenia.pg.spectre.common.protocol.command.wsman.entity.MemoryView;
import com.selnenia.pg.tetris.connectionprofile.xsd.CredentialParams;
import com.selnenia.pg.tetris.business.common.OperationTypeEnum;
import com.selnenia.pg.tetris.business.common.SpringUtil;
import com.selnenia.pg.tetris.business.connectionprofile.ConnectionProfileMgr;
import com.selnenia.pg.tetris.business.infrastructure.entity.DeviceLicenseStatusEnum;
import com.selnenia.pg.tetris.business.infrastructure.entity.DeviceStatusEnum;
import com.selnenia.pg.tetris.business.infrastructure.entity.DeviceTypeEnum;
import com.selnenia.pg.tetris.business.infrastructure.entity.ManagementTypeEnum;
import com.selnenia.pg.tetris.business.infrastructure.entity.SoftwareTypeEnum;
import com.selnenia.pg.tetris.business.serverdevice.entity.OperationalStatusEnum;
import com.selnenia.pg.tetris.business.updatecenter.UpdateCenterCore;
import com.selnenia.pg.tetris.common.DeviceManagementConsoleRepository;
import com.selnenia.pg.spectre.common.protocol.command.wsman.entity.DCIMNICViewType;
import com.selnenia.pg.tetris.common.protocol.command.wsman.entity.DCIMSoftwareIdentityType;
import com.selnenia.pg.tetris.common.protocol.command.wsman.entity.DCIMSystemViewType;
import com.selnenia.pg.tetris.common.protocol.entity.Device;
import com.selnenia.pg.tetris.common.servcom.SessionDetail;
import com.selnenia.pg.tetris.commons.exception.RuntimeSpectreException;
import com.selnenia.pg.tetris.commons.utilities.ExceptionUtilities;
import com.selnenia.pg.spectre.commons.utilities.VersionsUtility;
import com.selnenia.pg.spectre.commons.utilities.entity.FirmwareVersions;
import com.selnenia.pg.tetris.integration.connectionProfile.entity.Credential;
import com.selnenia.pg.tetris.integration.infrastructure.entity.DeviceCredentialMap;
import com.selnenia.pg.tetris.integration.infrastructure.entity.DeviceLicenseStatus;
import com.selnenia.pg.tetris.integration.infrastructure.entity.DeviceManagement;
import com.selnenia.pg.tetris.integration.infrastructure.entity.DeviceSoftware;
import com.selnenia.pg.tetris.integration.infrastructure.entity.DeviceStatus;
import com.selnenia.pg.tetris.integration.infrastructure.entity.DeviceType;
import com.selnenia.pg.tetris.integration.infrastructure.entity.GroupDeviceAssociation;
import com.selnenia.pg.tetris.integration.infrastructure.entity.GroupTypeEnum;
import com.selnenia.pg.tetris.integration.infrastructure.entity.InfrastructureDevice;
import com.selnenia.pg.tetris.integration.infrastructure.entity.InfrastructureGroup;
import com.selnenia.pg.tetris.integration.infrastructure.entity.ManagementType;
import com.selnenia.pg.tetris.integration.infrastructure.entity.PowerState;
import com.selnenia.pg.tetris.integration.infrastructure.entity.SoftwareType;
import com.selnenia.pg.tetris.integration.infrastructure.jpa.InfrastructureDeviceRepository;
import com.selnenia.pg.tetris.integration.provision.entity.Host;
import com.selnenia.pg.tetris.integration.provision.entity.OperationalStatus;
import com.selnenia.pg.tetris.integration.provision.entity.ServerDevice;
import com.selnenia.pg.tetris.integration.provision.entity.ServerNetworkInterface;
import com.selnenia.pg.tetris.integration.provision.jpa.ServerDeviceRepository;
import com.selnenia.pg.tetris.integration.resolvesync.entity.UnresolvedVMMHost;
import com.selnenia.pg.tetris.integration.resolvesync.jpa.VMMHostRepository;

import java.io.IOException;
import java.net.ConnectException;
import java.net.NoRouteToHostException;
import java.net.ProtocolException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.regex.Pattern;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;
import org.springframework.context.ApplicationContext;
import org.springframework.stereotype.Component;
import org.springframework.util.CollectionUtils;

/**
 * Discovery specific functionality for discovering a server implemented here
 */
@DiscoveryServiceImplementor(name = "SERVER")
@Component
public class DiscoverServerDevice extends DiscoverDevice {

	private static final Logger logger = Logger.getLogger(DiscoverServerDevice.class);
	/**
	 * Software identities are stored by updateAllComponentVersions only when their status equals
	 * one of these two values, ignoring case, and their version is non-empty.
	 */
	public static final String SOFTWARE_INSTALLED_STATUS = "Installed";
	public static final String SOFTWARE_AVAILABLE_STATUS = "Available";
	/**
	 * Compared, ignoring case, with the word after the generation number: "13G Modular" yields
	 * "Modular" and sends the server to a chassis group.
	 */
	public static final String MODULAR = "Modular";
	
	/**
	 * Generation names stored on the device. updateServerGeneration stores Generation13 for any
	 * reported number of 13 or more, and updateSystemGeneration chooses 11 or 12 from the firmware
	 * components found.
	 */
	public static enum SystemGeneration {
			Generation11, Generation12,Generation13
	}
	
	/**
	 * Matches exactly seven ASCII letters or digits with no vowel in either case: "BCD1234"
	 * matches, while "ABC1234" fails on the A and "BCD123" fails on length.
	 */
	public static final Pattern serviceTagPattern = Pattern.compile("^[A-Za-z0-9&&[^AEIOUaeiou]]{7}$");

	/**
	 * Each collaborator is looked up by bean name in init on every discovery rather than injected,
	 * so none of them may be used before init has run.
	 */
	private ServerDeviceRepository serverDeviceRepository;

	private ConnectionProfileMgr tetrisConnectionProfileMgr;

	private DeviceManagementConsoleRepository deviceMgmtRepository;

	private InfrastructureDeviceRepository infrastructureDAO;

	private UpdateCenterCore infrastructureGroupMngr;

	private VMMHostRepository vmmHostRepository;
	
	/**
	 * Static, so every instance shares it, and each init call overwrites it with the current
	 * application context.
	 */
	protected static ApplicationContext appContext;

	/**
	 * Replaced by setSessionForHost on each discovery; holds the iDRAC address plus the user name
	 * and password taken from the credential, and every WSMan query below reads it.
	 */
	private SessionDetail sessionDetail;
	/**
	 * Needs two or more digits, a G in either case, one whitespace character and then letters:
	 * "13G Monolithic" matches, while "9G Modular" (one digit) and "13G" (no type word) do not.
	 */
	public String generationPattern = "[\\d]+[\\d]+[Gg][\\s][A-Za-z]+";
	/**
	 * Splits "13G Modular" into "13" and " Modular". Only the first two pieces are read, so a
	 * later g in the type word only shortens the second piece.
	 */
	public String splitPattern = "[Gg]";
	
	/**
	 * Fetches the application context and the six collaborators by bean name; a missing bean makes
	 * getBean fail before any iDRAC call is made.
	 */
	private void init() {

		appContext = SpringUtil.getApplicationContext();

		logger.info("Obtained App context = " + appContext);

		serverDeviceRepository = (ServerDeviceRepository) appContext.getBean("serverDeviceRepository");
		tetrisConnectionProfileMgr = (ConnectionProfileMgr) appContext.getBean("tetrisConnectionProfileMgr");
		deviceMgmtRepository = (DeviceManagementConsoleRepository) appContext.getBean("deviceMgmtConsoleRepository");
		infrastructureDAO = (InfrastructureDeviceRepository) appContext.getBean("infrastructureDAO");
		infrastructureGroupMngr = (UpdateCenterCore) appContext.getBean("UpdateCenterCore");
		vmmHostRepository = (VMMHostRepository) appContext.getBean("vmmHostRepository");

	}

	/**
	 * Creates a new server for a host and will set all of its attributes. If
	 * the server already exists, it will update all the attributes of the
	 * server and container. Returns the server discovered.
	 * 
	 * @param host
	 *            The device that needs to be discovered
	 * @param credentials
	 *            The credentials object which is used to connect to idrac
	 * @return
	 */
	// the console that runs the discovery (the FQDN its unresolved hosts are stored under)
	private String consoleFqdn;

	/**
	 * The console FQDN is held only while the nested call runs. The finally block clears it even
	 * on failure, so a later two-argument call gets the console-less lookup in
	 * isServerAlreadyProvisioned and removeFromUnresolvedHosts.
	 */
	@Override
	public InfrastructureDevice DoDiscovery(Device host, Credential credentials, String consoleFqdn) throws Exception {
		this.consoleFqdn = consoleFqdn;
		try {
			return DoDiscovery(host, credentials);
		} finally {
			this.consoleFqdn = null;
		}
	}

	/**
	 * Order matters. The session must exist before the view is enumerated. Host status is set
	 * before the attribute update, because updateServerStatus reads the operational status to tell
	 * a DEPLOYED host from other servers. Group assignment reads the global status set during the
	 * compliance step, and the record is persisted only after all of this.
	 */
	@Override
	public InfrastructureDevice DoDiscovery(Device host, Credential credentials) throws Exception {
	
		// Runs on every call, so collaborators always come from the current context.
		init();
		ServerDevice serverDevice = null;
		DCIMSystemViewType dcimViewType = null;
		logger.info("DoDiscovery: performing WSMan discovery. IP: " + host.getIdracIP());
		setSessionForHost(host, credentials);
		logger.debug("After setting session.");
		// If the enumeration fails with an exception that processIdracExceptions does not map, that
		// exception is passed on to the caller.
		dcimViewType = getDCIMView(dcimViewType);

		// This SMBIOS GUID is the key used to ask the console repository whether SCVMM already
		// manages the server.
		String platformGuid = dcimViewType.getUUID().getValue().toString();
		logger.debug("DoDiscovery: fetched platformGuid: " + platformGuid);

		Host Host = isServerAlreadyProvisioned(host, platformGuid);
		if(Host == null){
			logger.info("The server with SMBios GUID " + platformGuid + "does not exist in SCVMM");
		}
		else
		{
			logger.info("The server with SMBios GUID " + platformGuid + "already exists in SCVMM");
			// Stamps this run's console FQDN on the host, which is null on the two-argument path;
			// updateHostDetails copies console fields to the stored host only when it is non-null.
			Host.setConsoleFqdn(consoleFqdn);
		}
		
		// create or update the server
		serverDevice = getAlreadyServerDiscoveredByServericeTag(dcimViewType);
		// A stored server with the same service tag and identifier is the same machine. If only
		// its iDRAC address changed, its management row is replaced.
		if (serverDevice != null) {
			logger.debug("Server already discovered earlier");
			if (!isSameIPAddress(serverDevice, host)) {
				updateIPaddress(serverDevice, host);
			}
			logger.debug("Update attributes for already discovered server");

		} else {
			// Fallback lookup by iDRAC address. A device found this way but with a different tag
			// is another machine that took the address: its address is nulled, it is quarantined,
			// and a new device record is built instead.
			serverDevice = findServerByIPAddress(host);
			if (serverDevice != null && !isServerTagSame(serverDevice, dcimViewType)) {
				logger.info("found by Ip address and service tag are not same");
				serverDevice.getDeviceManagement().get(0).setIpAddress(null);
				// if found by Ip address then it should be marked as
				// non-compliant as service tag has changed
				// now a new entry will be created
				markExistingServerNonComplaint(serverDevice);
				serverDevice = null;
			}

			// A new device gets type SERVER, one iDRAC management row and a license status. The
			// unconfigured marking made here is later overridden by
			// retainHostStatusOrMarkUnconfigured.
			if (serverDevice == null) {
				serverDevice = getServerObject(host);
				setDeviceConsoleLicenseStatus(serverDevice);
				// server should be marked as unconfigured, this
				// flag will be updated while checking for compliance
				// if server is
				// compliant it should be unconfigured
				markServerUnConfigured(serverDevice);
			}else
			{
				logger.info("clearing netowrk collection "+serverDevice.getNetworkInterface().size());
				// The software and NIC collections of the device found by address are emptied in
				// memory so that this enumeration rebuilds them.
				serverDevice.getDeviceSoftware().clear();
				serverDevice.getNetworkInterface().clear();
				logger.info("clearing netowrk collection "+serverDevice.getNetworkInterface().size());
						
			}
		}
		
		// Host details must be settled before status and group choice, since both depend on
		// whether an SCVMM host was found.
		updateHostDetails(serverDevice, Host);
		// Resets the status of an existing device, including an earlier quarantine, before
		// compliance is evaluated again in updateServerDeviceAttributes.
		retainHostStatusOrMarkUnconfigured(serverDevice, Host); 
		
		logger.info("before calling  updateServerDeviceAttributes");
		updateServerDeviceAttributes(serverDevice, dcimViewType);
		logger.info("AFTER calling  updateServerDeviceAttributes");
		
		// The new credential becomes the device's discovery credential, and stored discovery
		// mappings are deleted.
		addCredentialToDevice(serverDevice, credentials);
		
		logger.debug("Assign Servers to group: ");
		
		// Reads the global status set by the compliance checks, so it must follow
		// updateServerDeviceAttributes.
		addServerToGroup(serverDevice, Host, dcimViewType);

		// A persistence failure becomes error 267121, and the steps below do not run.
		persistServer(serverDevice);
		// The task's device (stored with its history row) carries the service tag and an address, by which the trap
		// handler and the event service find the server (031 ProfileConsoleEntityDAO); the controller's stands in
		// for a host address not known.
		host.setServiceTag(serverDevice.getServiceTag());
		if (host.getIP() == null) {
			host.setIP(host.getIdracIP());
		}

		logger.info("Updating the firmware component comparison");
		// Runs after persistServer and uses the device id; its failures are only logged.
		updateServerComponentUpdateStatus(serverDevice);
		logger.info("Updated the firmware component comparison");

		// Runs last; its failures are logged and do not fail discovery.
		removeFromUnresolvedHosts(serverDevice, Host);

		logger.debug("Removing device from unresolved host list: ");
		logger.info("returning server device with Id" +serverDevice.getDeviceId());
		return serverDevice;

	}

	/**
	 * Refreshes the firmware comparison for the device id; any exception is logged and swallowed,
	 * so discovery still returns the device.
	 */
	private void updateServerComponentUpdateStatus(ServerDevice device) {
		try{
		deviceMgmtRepository.updateComparison(device.getDeviceId());
		}
		catch(Exception e){
			logger.error("ERROR IN UPDATING THE COMPARISON FOR SERVER ", e);
		}
	}

	/**
	 * Three cases. If a stored host list is non-empty and SCVMM returned a host, only fields of
	 * the first stored host are refreshed. If SCVMM returned a host and the stored list is null or
	 * empty, that host becomes the only host, with its back-link set. If SCVMM returned nothing
	 * and a stored list exists, the rows are cleared. A null stored list with no SCVMM host is
	 * left as it is.
	 */
	private void updateHostDetails(ServerDevice serverDevice, Host Host) {
		List<Host> hosts = serverDevice.getHost();
		// When both a stored host and an SCVMM host exist, only name, console (FQDN and id, when the
		// discovery ran for one) and cluster FQDN are refreshed on the first stored host; a missing
		// cluster FQDN is stored as the empty string.
		if (hosts != null && !hosts.isEmpty() && Host!= null) {
				logger.info(" getting host value");
				serverDevice.getHost().get(0).setHostName(Host.getHostName());
				if (Host.getConsoleFqdn() != null) {
					serverDevice.getHost().get(0).setConsoleFqdn(Host.getConsoleFqdn());
					serverDevice.getHost().get(0).setRegistered_scvmmId(Host.getRegistered_scvmmId());
				}
				String clusterFqDN = StringUtils.EMPTY;
				if ((Host.getCluster_fqdn() != null) && StringUtils.isNotEmpty(Host.getCluster_fqdn())) {
					
					logger.info("Getting Cluster FQDN: " +Host.getCluster_fqdn()); 
					clusterFqDN = Host.getCluster_fqdn();
					logger.debug("Setting Cluster FQDN in Host table "); 
				}
				serverDevice.getHost().get(0).setCluster_fqdn(clusterFqDN);
		} else if(Host != null){
			logger.info(" getting non host value");

			List<Host> lstHosts = new ArrayList<Host>();
			lstHosts.add(Host);
			serverDevice.setHost(lstHosts);
			Host.setServer(serverDevice);
		} 
		// The repository clears the stored host rows first, and then the in-memory list is emptied
		// to match them.
		if (hosts != null && Host == null) {
			logger.debug("Removing host detail as host is not present in SCVMM");
			serverDeviceRepository.clearHost(serverDevice);
			serverDevice.getHost().clear(); 
		}
	}

	/**
	 * Quarantines every device whose stored generation name is not Generation13, ignoring case;
	 * the generation must already be set, because a null value fails the comparison.
	 */
	private void setAllNon13GServerNonCompliant(ServerDevice serverDevice) {
		logger.info("server genearation :" +serverDevice.getGeneration());
		if(!serverDevice.getGeneration().equalsIgnoreCase(SystemGeneration.Generation13.name()))
		{
			logger.info("server genearation found to be non 13G  :" + serverDevice.getGeneration());
			markExistingServerNonComplaint(serverDevice);
		}
	}

	/**
	 * No SCVMM host means operational status UNCONFIGURED, and a host means DEPLOYED. In both
	 * cases the global status starts as UNCONFIGURED until compliance is checked.
	 */
	private void retainHostStatusOrMarkUnconfigured(ServerDevice serverDevice, Host Host) {
			if (Host == null) {
				logger.info(" it is a unassigned server "+ serverDevice.getServiceTag());
				markServerUnConfigured(serverDevice);
			} else {
				logger.info("Server is present in SCVMM. Mark it as Host");
				markServerDeployed(serverDevice);
			}
	}

	/**
	 * The global status is UNCONFIGURED, as for an unassigned server; only the operational status
	 * differs. notDeployedHost and updateDeviceLicence read that operational status later. The log
	 * line needs at least one management row.
	 */
	private void markServerDeployed(ServerDevice serverDevice) {
		DeviceStatus status = new DeviceStatus();
		status.setGlobalStatus(DeviceStatusEnum.UNCONFIGURED.getId());
		serverDevice.setGlobalStatus(status);
		logger.debug("Changing Global Status: " + serverDevice.getGlobalStatus().getGlobalStatus());
		OperationalStatus opStatus = new OperationalStatus();
		opStatus.setOperationStatus(OperationalStatusEnum.DEPLOYED.getId());
		serverDevice.setOperationalStatus(opStatus);
		logger.debug("marked server :" + serverDevice.getDeviceManagement().get(0).getIpAddress() + " to deployed");
	}

	/**
	 * Sets both the global and the operational status to UNCONFIGURED; the log line needs at least
	 * one management row.
	 */
	private void markServerUnConfigured(ServerDevice serverDevice) {
		DeviceStatus status = new DeviceStatus();
		status.setGlobalStatus(DeviceStatusEnum.UNCONFIGURED.getId());
		serverDevice.setGlobalStatus(status);
		logger.debug("Changing Global Status: " + serverDevice.getGlobalStatus().getGlobalStatus());
		OperationalStatus opStatus = new OperationalStatus();
		opStatus.setOperationStatus(OperationalStatusEnum.UNCONFIGURED.getId());
		serverDevice.setOperationalStatus(opStatus);
		logger.debug("marked server :" + serverDevice.getDeviceManagement().get(0).getIpAddress() + " to unconfigured");
	}
 
	/**
	 * Example: service tag "BCD1234" and node id "BCD1234-2" give identifier "BCD1234-2", and the
	 * lookup then uses "BCD1234-2" for both arguments. Without a node id, both arguments are
	 * "BCD1234". A blank tag or identifier is reported through handleSpectreRuntimeException with
	 * 267046.
	 */
	private ServerDevice getAlreadyServerDiscoveredByServericeTag(DCIMSystemViewType dcimViewType) throws Exception {

		String hostServiceTag = null;
		String hostIdentifier = null;

		hostServiceTag = getServiceTag(dcimViewType);
		hostIdentifier = getHostIdentifier(dcimViewType);
		logger.info(" Service tag : " + hostServiceTag + " identifier : " + hostIdentifier);
		if (StringUtils.isEmpty(hostServiceTag) || StringUtils.isEmpty(hostIdentifier)) {
			logger.error("Invalid service tag");
			ExceptionUtilities.handleSpectreRuntimeException(267046);
		}

		// Using the node id as the tag too matches what updateServiceTagInformation stores, where
		// a node id overwrites both fields.
		if (!hostIdentifier.equalsIgnoreCase(hostServiceTag)) {
			logger.debug("Found an Aqua node with service tag and Id: " + hostServiceTag + " " + hostIdentifier);
			hostServiceTag = hostIdentifier;
		}

		logger.debug("Service Tag and Id: " + hostServiceTag + " " + hostIdentifier);
		return serverDeviceRepository.findByServiceTagAndIdentifer(hostServiceTag, hostIdentifier);
	}

	/**
	 * Returns the node id only when it is non-empty and differs from the service tag, ignoring
	 * case; otherwise returns the service tag. A node id is read together with the service tag, so
	 * the tag element must be present whenever a node id is.
	 */
	private String getHostIdentifier(DCIMSystemViewType dcimViewType) {
		if (HasValidNodeId(dcimViewType)) {
			logger.debug("getting node Id for Aqua server ");
			logger.info("ServiceTag: " + dcimViewType.getServiceTag().getValue() 
					+ "NodeId: " + dcimViewType.getNodeID().getValue());
			if (dcimViewType.getNodeID().getValue().equalsIgnoreCase(dcimViewType.getServiceTag().getValue())) {
				return dcimViewType.getServiceTag().getValue();
			} else {
				return dcimViewType.getNodeID().getValue();
			}

		} else {
			return dcimViewType.getServiceTag().getValue();
		}

	}

	/**
	 * Returns null for a missing view or tag element, and for an empty or whitespace-only value
	 * such as "   ".
	 */
	private String getServiceTag(DCIMSystemViewType dcimViewType) {

		if (serviceTagNotBlankOrEmpty(dcimViewType)) {
			return dcimViewType.getServiceTag().getValue();
		} else {
			return null;
		}
	}

	/**
	 * A whitespace-only node id counts as valid here, because only emptiness is tested.
	 */
	private boolean HasValidNodeId(DCIMSystemViewType dcimViewType) {
		if (dcimViewType.getNodeID() != null && StringUtils.isNotEmpty(dcimViewType.getNodeID().getValue())) {
			logger.info(" nodeId is set in server");
			return true;
		}
		return false;
	}

	/**
	 * True only for a present view and tag whose value holds at least one non-whitespace
	 * character.
	 */
	private boolean serviceTagNotBlankOrEmpty(DCIMSystemViewType dcimViewType) {
		if (dcimViewType != null && dcimViewType.getServiceTag() != null
				&& StringUtils.isNotEmpty(dcimViewType.getServiceTag().getValue())
				&& StringUtils.isNotBlank(dcimViewType.getServiceTag().getValue())) {
			return true;
		}
		return false;
	}

	/**
	 * Called only for newly built devices: NOT_LICENSED when console licensing is enabled,
	 * otherwise NOT_APPLICABLE. The license check in updateDeviceLicence is stored separately.
	 */
	private void setDeviceConsoleLicenseStatus(ServerDevice serverDevice) {
		DeviceLicenseStatus deviceLicenseStatus = new DeviceLicenseStatus();
		if (deviceMgmtRepository.isDeviceConsoleLicenseEnabled()) {
			deviceLicenseStatus.setDeviceLicenseStatus(DeviceLicenseStatusEnum.NOT_LICENSED.getId());
			serverDevice.setDeviceLicenseStatus(deviceLicenseStatus);
		} else {
			deviceLicenseStatus.setDeviceLicenseStatus(DeviceLicenseStatusEnum.NOT_APPLICABLE.getId());
			serverDevice.setDeviceLicenseStatus(deviceLicenseStatus);
		}
	}

	/**
	 * Adds the given server instance to the passed in infrastructure group
	 * 
	 * @param server
	 *            The server object
	 * @param infraGroup
	 *            The infrastructure group
	 */
	private void addToInfrastructureGroup(ServerDevice server, InfrastructureGroup infraGroup) {

		GroupDeviceAssociation deviceGrpAssociation = new GroupDeviceAssociation();
		deviceGrpAssociation.setInfrastructureGroup(infraGroup);
		deviceGrpAssociation.setInfrastructureDevice(server);
		List<GroupDeviceAssociation> groupDeviceAssociation = new ArrayList<GroupDeviceAssociation>();
		groupDeviceAssociation.add(deviceGrpAssociation);
		// Sets a new one-element list, so any existing associations are replaced rather than added
		// to.
		server.setGroupDeviceAssociation(groupDeviceAssociation);
	}

	/**
	 * The device ends with a list holding only the new discovery mapping. Stored mappings of the
	 * DISCOVERY operation type are deleted through the repository first. The credential must be
	 * non-null, because the debug line reads its id, and stored mappings must have a non-null
	 * operation type.
	 */
	private void addCredentialToDevice(ServerDevice serverDevice, Credential cred) {
		logger.debug("Entering Adding Credential to Device: ");
		DeviceCredentialMap credMap = new DeviceCredentialMap();
		credMap.setOperationType(OperationTypeEnum.DISCOVERY.getLabel());
		credMap.setInfrastructureDevice(serverDevice);
		credMap.setCredential(cred);
		List<DeviceCredentialMap> credentials = new ArrayList<DeviceCredentialMap>();
		credentials.add(credMap);
		logger.debug("Cred object: " + credentials.get(0).getCredential().getCredentialsId());
		List<DeviceCredentialMap> previousCreds = new ArrayList<>();
		if (serverDevice.getCredential() != null && !(serverDevice.getCredential().isEmpty())) {
			logger.debug("fetching cred object: " + serverDevice.getCredential().size());
			for (DeviceCredentialMap devCredMap : serverDevice.getCredential()) {
				logger.debug("Operation Type from DB: " + devCredMap.getOperationType());
				if (devCredMap.getOperationType().equalsIgnoreCase(OperationTypeEnum.DISCOVERY.getLabel())) {
					previousCreds.add(devCredMap);
					logger.debug("Credential object added: " + devCredMap.getCredential().getCredentialsId());
				}
			}
		}

		// delete discovery credentials if any of the same operation type exists
		if (previousCreds != null && !previousCreds.isEmpty()) {
			logger.info("deleting existing row from device_credential_map for device id :" + serverDevice.getDeviceId());
			// Deleting the rows before clearing the in-memory list keeps the database from still
			// holding the old discovery mappings once the new list is persisted.
			serverDeviceRepository.deleteAllDeviceCredential(previousCreds);
			serverDevice.getCredential().clear();
			logger.debug(" device credential list size for " + serverDevice.getDeviceId() + " is "
					+ serverDevice.getCredential().size() );
			
		}
		serverDevice.setCredential(credentials);
	}

	/**
	 * This method will get a server device
	 * 
	 * @param host
	 * @return
	 */
	private ServerDevice getServerObject(Device host) {

		// Builds a transient device of type SERVER whose only management row points at the iDRAC
		// address; it has no id until persistServer stores it.
		logger.debug(" creating new trasient instance of server ");
		ServerDevice serverDevice=new ServerDevice();
		DeviceTypeEnum deviceEnum = DeviceTypeEnum.valueOf("SERVER");
		DeviceType deviceType = new DeviceType();
		deviceType.setDeviceType(deviceEnum.getId());
		serverDevice.setDeviceType(deviceType);
		setDeviceManagementAttribute(serverDevice, host);
		return serverDevice;
	}

	/**
	 * Sets the discovered machine's attributes
	 * 
	 * @param serverDevice
	 * @param host
	 */
	private void setDeviceManagementAttribute(ServerDevice serverDevice, Device host) {

		// Always exactly one management row; many helpers and log lines read index 0.
		List<DeviceManagement> mngts = new ArrayList<DeviceManagement>();
		DeviceManagement mngt = getDeviceManagementObject(serverDevice, host);
		mngts.add(mngt);
		serverDevice.setDeviceManagement(mngts);
	}

	/**
	 * This method will create and return a new Device management instance
	 * @param serverDevice
	 * @param host
	 * @return
	 */
	private DeviceManagement getDeviceManagementObject(ServerDevice serverDevice, Device host) {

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
	 * This method updates the ipAddress of the existing server.
	 * 
	 * @param serverDevice
	 * @param host
	 */
	private void updateIPaddress(ServerDevice serverDevice, Device host) {

		// Only a non-empty management list is replaced: the old rows are deleted in the
		// repository, and then the list is cleared and refilled with a single row for the new
		// address. An empty list stays empty.
		if (!CollectionUtils.isEmpty(serverDevice.getDeviceManagement())) {
			DeviceManagement deviceMngt = getDeviceManagementObject(serverDevice, host);
			serverDeviceRepository.deleteAllDeviceManamgement(serverDevice.getDeviceManagement());
			serverDevice.getDeviceManagement().clear();
			serverDevice.getDeviceManagement().add(deviceMngt);

		}
	}

	/**
	 * Update all the device attributes
	 * 
	 * @param serverDevice
	 * @param dcimViewType
	 */
	private void updateServerDeviceAttributes(ServerDevice serverDevice, DCIMSystemViewType dcimViewType) {
		// Generic attributes come first. Firmware, GUID, model, tag, chassis tag and NIC checks
		// follow, then generation, then status, license and CSIOR. updateSystemGeneration needs
		// the software and chassis tag set by the earlier step, and updateCSIORStatus needs the
		// service tag.
		try {
			genricAtrributes(serverDevice, dcimViewType);
			boolean isCompliant = updateModelNicsFirmwareAndServiceTagInformation(serverDevice, dcimViewType);
			// The non-short-circuit &= means the generation is always worked out and stored, even
			// when earlier checks already failed.
			isCompliant &= updateServerGeneration(serverDevice, dcimViewType);
			
			logger.info("Compliance Status : " + isCompliant);
			updateServerStatus(serverDevice, isCompliant);
			logger.debug("Returning from Update server status: " + isCompliant);
			// The license check uses the same iDRAC user and password as the session; a false
			// result quarantines only devices that are not DEPLOYED.
			boolean isLicenseCurrent = deviceMgmtRepository.getLicenseCompliance(serverDevice,
					this.getSessionDetail().getUserName(), this.getSessionDetail().getPassword());
			updateDeviceLicence(serverDevice, isLicenseCurrent);
			updateCSIORStatus(serverDevice);

			if (dcimViewType.getChassisServiceTag() != null) {
				serverDevice.setChassisServiceTag(dcimViewType.getChassisServiceTag().getValue());
			}
			serverDevice.setSystemID(dcimViewType.getSystemID().getValue());
			logger.debug("setting System ID: " + serverDevice.getSystemID());

		} catch (Exception ex) {
			logger.error("Error in setting device attributes. " + ex.getMessage());
			// A spectre exception is raised again under the same error id only. Any other failure,
			// such as a missing SystemID element, becomes 310030 with its message.
			if (ex instanceof RuntimeSpectreException) {
				throw ExceptionUtilities.getSpectreRuntimeException(
						((RuntimeSpectreException) ex).getErrorID());
			} else {
				throw ExceptionUtilities.getSpectreRuntimeException(310030, "Msg = " + ex.getMessage());
			}
		}
	}

	/**
	 * "14G Monolithic" parses to 14, which is 13 or more, so the device is stored as Generation13
	 * and counts as compliant without any firmware version check. "12G Modular", a missing value
	 * or a non-matching value such as "9G" falls through to updateSystemGeneration. A digit run
	 * beyond int range makes parseInt throw, and the caller reports that as 310030.
	 */
	private boolean updateServerGeneration(ServerDevice serverDevice, DCIMSystemViewType dcimViewType) {
		boolean isCompliant = false;
		String generationValue = null;
			if(dcimViewType.getSystemGeneration()!=null){
				generationValue = dcimViewType.getSystemGeneration().getValue();
			}
			logger.info("getting generationValue : " + generationValue);
			if (StringUtils.isNotEmpty(generationValue) && generationValue.matches(generationPattern)) {
				String[] splitValues = generationValue.split(splitPattern);
				int generationNumber = Integer.parseInt(splitValues[0]);
				if(generationNumber>=13 ){
					isCompliant = true;
					serverDevice.setGeneration(SystemGeneration.Generation13.toString());
					logger.debug("13G Compliance set: " + isCompliant + " returning from condition");
					return isCompliant;
				}
			}
			logger.info("checking for 11G and 12G");
			isCompliant = updateSystemGeneration(serverDevice);
			logger.info("Returned from updateServerGeneration. isCompliant = " + isCompliant + " and server Generation " + serverDevice.getGeneration());
			return isCompliant;
		}

	/**
	 * Any persistence failure is logged with the id and first management address and raised as
	 * 267121, without the original exception attached.
	 */
	private void persistServer(ServerDevice serverDevice) {
		try {
			serverDeviceRepository.createOrUpdateServer(serverDevice);
			logger.debug("Persisting server device in DB with ST: " + serverDevice.getServiceTag());
		} catch (Exception ex) {
			logger.error("Error persisting server object with key " + serverDevice.getDeviceId() + " and ip address "
					+ serverDevice.getDeviceManagement().get(0).getIpAddress());
			throw ExceptionUtilities.getSpectreRuntimeException(267121, "error while persisting server");
		}
	}

	/**
	 * When non-compliant, a device that is not DEPLOYED gets QUARANTINED for both statuses, while
	 * a DEPLOYED device keeps DEPLOYED with a QUARANTINED global status. A compliant device keeps
	 * the status set by retainHostStatusOrMarkUnconfigured.
	 */
	private void updateServerStatus(ServerDevice serverDevice, boolean isCompliant) {
		if (!isCompliant && !notDeployedHost(serverDevice)) {
			logger.debug("Already discovered server found to be non-compliant");
			markServerNonCompliant(serverDevice);
		} else if (!isCompliant) {
			logger.debug("Already discovered host found to be non-compliant");
			markHostNonCompliant(serverDevice);
		}

	}

	/**
	 * Returns true exactly when the operational status id equals DEPLOYED's. Comparing long values
	 * avoids depending on whether the Long objects are identical; the operational status must
	 * already be set.
	 */
	private boolean notDeployedHost(ServerDevice serverDevice) {
		if (serverDevice.getOperationalStatus().getOperationStatus().longValue() == OperationalStatusEnum.DEPLOYED
				.getId().longValue()) {
			return true;
		} else {
			return false;
		}

	}

	/**
	 * Quarantines both the global and the operational status. addServerToGroup then places the
	 * device in the Non-Compliant Group.
	 */
	private void markServerNonCompliant(ServerDevice serverDevice) {
		logger.debug("marking server server non-compliant");
		DeviceStatus status = new DeviceStatus();
		status.setGlobalStatus(DeviceStatusEnum.QUARANTINED.getId());
		serverDevice.setGlobalStatus(status);
		logger.debug("Changing Global Status: " + serverDevice.getGlobalStatus().getGlobalStatus());
		OperationalStatus opStatus = new OperationalStatus();
		opStatus.setOperationStatus(OperationalStatusEnum.QUARANTINED.getId());
		serverDevice.setOperationalStatus(opStatus);
		logger.debug("marked server :" + serverDevice.getDeviceManagement().get(0).getIpAddress() + " to non-compliant");

	}

	/**
	 * Keeps the operational status DEPLOYED while setting the global status to QUARANTINED, so the
	 * group choice still moves the device to the Non-Compliant Group.
	 */
	private void markHostNonCompliant(ServerDevice serverDevice) {
		logger.debug("marking host server non-compliant");
		DeviceStatus status = new DeviceStatus();
		status.setGlobalStatus(DeviceStatusEnum.QUARANTINED.getId());
		serverDevice.setGlobalStatus(status);
		logger.debug("Changing Global Status: " + serverDevice.getGlobalStatus().getGlobalStatus());
		OperationalStatus opStatus = new OperationalStatus();
		opStatus.setOperationStatus(OperationalStatusEnum.DEPLOYED.getId());
		serverDevice.setOperationalStatus(opStatus);
		logger.debug("marked host :" + serverDevice.getDeviceManagement().get(0).getIpAddress() + " to non-compliant");
	}

	/**
	 * The license result is stored as the string "true" or "false"; a missing license quarantines
	 * only devices that are not DEPLOYED.
	 */
	private void updateDeviceLicence(ServerDevice serverDevice, boolean isLicenseCurrent) {
		logger.debug("DeviceLicense");
		if (!isLicenseCurrent && !notDeployedHost(serverDevice)) {
			markServerNonCompliant(serverDevice);
		}
		serverDevice.setDeviceLicense(String.valueOf(isLicenseCurrent));
	}

	/**
	 * Asset tag, power state and manufacturer change only when the view carries them, so an
	 * existing device keeps its earlier values otherwise. The CPU and memory queries may throw
	 * mapped iDRAC errors, while a boot-settings failure only yields no SD card.
	 */
	private void genricAtrributes(ServerDevice serverDevice, DCIMSystemViewType dcimViewType) {

		setAssetTag(serverDevice, dcimViewType);
		setPowerStatus(serverDevice, dcimViewType);
		serverDevice.setLastInventoryTime(new Date());
		setManufacturer(serverDevice, dcimViewType);
		setTotalCPUCount(serverDevice);
		setTotalMemoryCount(serverDevice);
		setSDCardPresence(serverDevice);
	}

	private void setSDCardPresence(ServerDevice serverDevice) {
		boolean isSDFound = false;
		List<BootSourceSettingDetails> bootSettings = null;
		try {
			bootSettings = serverDeviceRepository.findBootSourceSetting(sessionDetail);
		} catch (Exception e) {
			logger.error("WSMan call failed, couldn't find the boot source settings information for the iDRAC.");
		}

		if (bootSettings != null && !bootSettings.isEmpty()) {
			for (BootSourceSettingDetails detail : bootSettings) {
				// Matches "internal dual sd" anywhere in the trimmed, lower-cased boot string, so
				// the case of the reported string does not matter; each boot string must be
				// non-null.
				if (detail.getBiosBootString().trim().toLowerCase().contains("internal dual sd")) {
					isSDFound = true;
					break;
				}
			}
		} else {
			logger.error("No boot source settings found on iDRAC: "
					+ serverDevice.getDeviceManagement().get(0).getIpAddress());
			isSDFound = false;
		}
		logger.debug("SD Card: " + isSDFound);
		serverDevice.setSdCardPresence(isSDFound);
	}

	/**
	 * An unmapped failure is swallowed by processIdracExceptions, which leaves the list null, so
	 * total memory becomes 0.
	 */
	private void setTotalMemoryCount(ServerDevice serverDevice) {
		logger.debug("Entering get Memory view command.");
		List<MemoryView> memViews = null;
		try {
			memViews = serverDeviceRepository.getMemoryView(sessionDetail);
		} catch (Exception e) {
			logger.error("WSMan call failed, couldn't find the DCIM_MemoryView for the server");
			processIdracExceptions(e, serverDevice.getDeviceManagement().get(0).getIpAddress());
		}
		Integer memSize = getTotalMemory(memViews);
		serverDevice.setTotalMemory(memSize);
	}

	/**
	 * As with memory, an unmapped failure leaves the list null and stores 0 CPUs.
	 */
	private void setTotalCPUCount(ServerDevice serverDevice) {
		List<CPUView> cpuViews = null;
		try {
			cpuViews = serverDeviceRepository.getCPUView(sessionDetail);
		} catch (Exception e) {
			logger.error("WSMan call failed, couldn't find the DCIM_CPUView for the server");
			processIdracExceptions(e, serverDevice.getDeviceManagement().get(0).getIpAddress());
		}
		Integer noOfCpus = getTotalCPUs(cpuViews);
		serverDevice.setNumberOfCPU(noOfCpus);
	}

	
	/**
	 * Sets both statuses to QUARANTINED without reading the management list, unlike
	 * markServerNonCompliant; DoDiscovery calls it on a device whose address has just been nulled.
	 */
	private void markExistingServerNonComplaint(ServerDevice serverDevice) {
		
		DeviceStatus status = new DeviceStatus();
		status.setGlobalStatus(DeviceStatusEnum.QUARANTINED.getId());
		serverDevice.setGlobalStatus(status);
		OperationalStatus opStatus = new OperationalStatus();
		opStatus.setOperationStatus(OperationalStatusEnum.QUARANTINED.getId());
		serverDevice.setOperationalStatus(opStatus);

		logger.info(" updating server with key" + serverDevice.getDeviceId());
	}

	/**
	 * With both a tag and a node id in the view, the stored tag and the stored identifier must
	 * both match, ignoring case. With only a tag, just the tag is compared. With no tag, the
	 * result is false, so DoDiscovery treats the device at that address as a different machine.
	 * The stored tag and identifier must be non-null.
	 */
	private boolean isServerTagSame(ServerDevice serverDevice, DCIMSystemViewType dcimViewType) {
		if (dcimViewType.getServiceTag() != null && dcimViewType.getNodeID() != null) {
			return serverDevice.getServiceTag().equalsIgnoreCase(dcimViewType.getServiceTag().getValue())
					&& serverDevice.getIdentifier().equalsIgnoreCase(dcimViewType.getNodeID().getValue());

		} else if (dcimViewType.getServiceTag() != null) {
			return serverDevice.getServiceTag().equalsIgnoreCase(dcimViewType.getServiceTag().getValue());
		} else {
			return false;
		}

	}

	/**
	 * Parses the credential's parameters XML for the device user name and password. The session
	 * targets the iDRAC address, not the host address, and replaces any earlier session on this
	 * instance.
	 */
	private void setSessionForHost(Device host, Credential credential) {

		logger.info("Setting session for Host " + host + ", with , " + credential);

		CredentialParams credParams = tetrisConnectionProfileMgr.getCredentialParamsObject(credential
				.getParametersXml());

		logger.debug("Credential Params :" + credParams.getDevice().getUserName());
		sessionDetail = new SessionDetail();
		sessionDetail.setIpAddress(host.getIdracIP());
		sessionDetail.setUserName(credParams.getDevice().getUserName());
		sessionDetail.setPassword(credParams.getDevice().getPassword());

		logger.info(" created wsman session for host" + host.getIdracIP());

	}

	/**
	 * The argument is only overwritten. A mapped iDRAC error surfaces as the spectre exception
	 * thrown by processIdracExceptions, and any other failure is wrapped in RuntimeException, so
	 * discovery never goes on without a system view.
	 */
	private DCIMSystemViewType getDCIMView(DCIMSystemViewType dcimViewType) {
		try {
			dcimViewType = serverDeviceRepository.enumerateSystemViewType(this.getSessionDetail());
		} catch (Exception e) {
			logger.error("WSMan call failed, couldn't find the model/service tag and other information for the iDRAC.",
					e);
			processIdracExceptions(e, sessionDetail.getIpAddress());
			throw new RuntimeException(e);
		}
		return dcimViewType;
	}

	/**
	 * Compares only the first management row's address with the iDRAC address, ignoring case; an
	 * empty management list counts as a different address.
	 */
	private boolean isSameIPAddress(ServerDevice serverDevice, Device host) {

		if (!CollectionUtils.isEmpty(serverDevice.getDeviceManagement())) {
			DeviceManagement deviceMngt = serverDevice.getDeviceManagement().get(0);
			return StringUtils.equalsIgnoreCase(deviceMngt.getIpAddress(), host.getIdracIP());
		}
		return false;

	}

	private Host isServerAlreadyProvisioned(Device host, String platformGuid) {
		Host Host = null;
		// The cast assumes the repository returns a Host or null. A discovery run for a console asks that console's
		// gateway, which also gives the host the console's registered id.
		Host = (Host) (consoleFqdn == null ? deviceMgmtRepository.isDeviceManaged(0L, StringUtils.EMPTY, host, platformGuid, "dummy")
				: deviceMgmtRepository.isDeviceManaged(0L, StringUtils.EMPTY, host, platformGuid, "dummy", consoleFqdn));
		return Host;
	}

	
	/**
	 * Looks up the stored server whose management address equals this iDRAC address.
	 */
	private ServerDevice findServerByIPAddress(Device host) {
		return serverDeviceRepository.findByIPaddress(host.getIdracIP());
	}

	/**
	 * Maps four failures: a redirect-loop ProtocolException and an HTTP 401 IOException both
	 * become 267121, while a timed-out ConnectException or a NoRouteToHostException becomes
	 * 238025. Because ProtocolException and ConnectException are IOExceptions, the 401 test comes
	 * last and can still catch them. Any other exception returns normally, leaving the caller to
	 * decide.
	 */
	private void processIdracExceptions(Exception e, final String ipAddress) throws RuntimeSpectreException {
		if (e instanceof ProtocolException && e.getMessage().toLowerCase().contains("server redirected too many")) {
			logger.debug("Incorrect credentials provided: " + e.getMessage());
			throw ExceptionUtilities.getSpectreRuntimeException(267121, ipAddress);

		} else if (e instanceof ConnectException && e.getMessage().toLowerCase().contains("connection timed out")) {
			logger.debug("Incorrect IP address provided: " + e.getMessage());
			throw ExceptionUtilities.getSpectreRuntimeException(238025, ipAddress);
		} else if (e instanceof NoRouteToHostException) {
			logger.debug("Incorrect IP address or server unreachable: " + e.getMessage());
			throw ExceptionUtilities.getSpectreRuntimeException(238025, ipAddress);
		} else if (e instanceof IOException && e.getMessage().toLowerCase().contains("http response code: 401")) {
			logger.debug("Incorrect credentials provided: " + e.getMessage());
			throw ExceptionUtilities.getSpectreRuntimeException(267121, ipAddress);
		}
	}

	public SessionDetail getSessionDetail() {
		return sessionDetail;
	}

	/**
	 * A session set here lasts only until the next DoDiscovery, where setSessionForHost replaces
	 * it.
	 */
	public void setSessionDetail(SessionDetail sessionDetail) {
		this.sessionDetail = sessionDetail;
	}

	/**
	 * Compliant only when the view's service tag is non-blank. Example: tag "BCD1234" with no node
	 * id stores "BCD1234" as both tag and identifier. With no usable tag and no node id, the
	 * identifier keeps its stored value, or "" if it had none, and the tag is left as it was.
	 */
	private boolean updateServiceTagInformation(ServerDevice server, DCIMSystemViewType dcimViewType) {
		logger.info("Entering the method updateServiceTagInformation() ");
		String clientIdentifier = (server.getIdentifier() != null && !server.getIdentifier().isEmpty()) ? server
				.getIdentifier() : "";
		boolean isCompliant = false;
		if (dcimViewType != null) {
			if (dcimViewType.getServiceTag() != null) {
				String serviceTag = dcimViewType.getServiceTag().getValue();
				if (serviceTag != null && !(serviceTag.trim().isEmpty())) {
					clientIdentifier = serviceTag;
					server.setServiceTag(serviceTag);
					isCompliant = true;
				} else {
					logger.info("Couldn't find the service tag and other information for the iDRAC");
				}
			}
		}
		// When a non-empty node id exists it overwrites both the identifier and the service tag set above.
		if(HasValidNodeId(dcimViewType)){
		String serverIdentifier = dcimViewType.getNodeID().getValue();
		String serviceTag = dcimViewType.getServiceTag().getValue();

		server.setIdentifier(serverIdentifier);
		server.setServiceTag(serverIdentifier);
		}
		else{
		server.setIdentifier(clientIdentifier);
		}

		logger.info("Exiting the method updateServiceTagInformation() ");
		return isCompliant;
	}

	/**
	 * Sums the core count of each CPU view: two processors of 8 cores give 16. A null or empty
	 * list gives 0, and each core value is parsed from its string form.
	 */
	private Integer getTotalCPUs(List<CPUView> cpuViews) {
		logger.info("Entering the method getTotalCPUs() ");
		if (null != cpuViews && cpuViews.size() != 0) {
			int tempTotal = 0;
			for (CPUView cpu : cpuViews) {
				tempTotal = tempTotal + Integer.valueOf(cpu.getNumberOfProcessorCores().toString());
			}
			logger.info("Exiting the method getTotalCPUs() ");
			return Integer.valueOf(tempTotal);
		} else {
			logger.info("Exiting the method getTotalCPUs() ");
			return Integer.valueOf(0);
		}
	}

	/**
	 * Sums the module sizes and then divides by 1024 with integer division: four modules of 16384
	 * give 65536 and store 64, while a total of 1536 stores 1. A null or empty list gives 0.
	 */
	private Integer getTotalMemory(List<MemoryView> memViews) {
		logger.info("Entering the method getTotalMemory() ");
		if (null != memViews && memViews.size() != 0) {
			int tempTotal = 0;
			for (MemoryView mem : memViews) {
				tempTotal += Integer.valueOf(mem.getSize().toString());
			}
			tempTotal = (tempTotal / 1024);

			logger.info("Exiting the method getTotalMemory() ");
			return Integer.valueOf(tempTotal);
		} else {
			logger.info("Exiting the method getTotalMemory() ");
			return Integer.valueOf(0);
		}
	}

	private void setManufacturer(ServerDevice server, DCIMSystemViewType dcimViewType) {

		if (dcimViewType.getManufacturer() != null) {
			server.setManufacturer(dcimViewType.getManufacturer().getValue());
		}
	}

	private void setPowerStatus(ServerDevice server, DCIMSystemViewType dcimViewType) {
		if (dcimViewType.getPowerState() != null) {
			PowerState powerState = new PowerState();
			powerState.setPowerState(dcimViewType.getPowerState().getValue());
			server.setPowerState(powerState);
		}
	}

	private void setAssetTag(ServerDevice server, DCIMSystemViewType dcimViewType) {
		logger.info("setting asset tag " + dcimViewType + " server" + server);
		if (dcimViewType.getAssetTag() != null) {
			server.setAssetTag(dcimViewType.getAssetTag().getValue());
		}
	}

	/**
	 * Each check runs even after an earlier one failed, because &= does not short-circuit. A
	 * thrown exception skips the remaining steps and gives false. That includes the 267160
	 * exception from updateAllComponentVersions, so a software enumeration I/O error lowers
	 * compliance instead of failing discovery.
	 */
	private boolean updateModelNicsFirmwareAndServiceTagInformation(ServerDevice server,
			DCIMSystemViewType dcimViewType) throws Exception {
		logger.info("Entering the method updateModelNicsFirmwareAndServiceTagInformation() ");

		SessionDetail sessionDetail = this.getSessionDetail();
		boolean isCompliant = true;
		try {
			if(!updateAllComponentVersions(server, sessionDetail)){
				isCompliant = false;
			}
			logger.info("Returned from updateAllComponentVersions. isCompliant = " + isCompliant);
			isCompliant &= updateGUID(server, dcimViewType);
			logger.debug("Returned from updateGUID. isCompliant = " + isCompliant);
			isCompliant &= updateModelInformation(server, dcimViewType);
			logger.debug("Returned from updateModelInformation. isCompliant = " + isCompliant);
			isCompliant &= updateServiceTagInformation(server, dcimViewType);
			logger.debug("Returned from updateServiceTagInformation. isCompliant = " + isCompliant);
			// The chassis tag written here is overwritten with the raw view value, when present, after the
			// compliance checks in updateServerDeviceAttributes.
			updateChassisServiceTagInformation(server, dcimViewType);
			isCompliant &= updateServerWithNICDetails(server);
			logger.debug("Returned from updateServerWithNICDetails. isCompliant = " + isCompliant);

		} catch (Exception e) {
			isCompliant = false;
			logger.error("Unable to get BIOS iDRAC and LC versions.");
		}
		logger.debug("About to return updateModelNicsFirmwareAndServiceTagInformation. isCompliant = " + isCompliant);
		logger.info("Exiting the method updateModelNicsFirmwareAndServiceTagInformation() ");
		return isCompliant;
	}

	/**
	 * Needs all four supported versions to be present and non-empty, otherwise the device is
	 * non-compliant. If the 12G iDRAC component id is among the device's software, the device is
	 * Generation12 and is held to the 12G LC and iDRAC versions. Otherwise it is Generation11,
	 * held to the monolithic or modular iDRAC version and the base LC version. It reads the
	 * software set by updateAllComponentVersions and the chassis tag, so it must run after both.
	 */
	private boolean updateSystemGeneration(ServerDevice server) {

		boolean isCompliant = true;
		FirmwareVersions supportedFirmwares = serverDeviceRepository.fetchFirmwareVersions();
		logger.info("Checking 11G and 12G Firmware Compliance");
		if (null != supportedFirmwares) {
			if (null != supportedFirmwares.getLifecycleControllerVersion()
					&& null != supportedFirmwares.getIdracMonolithicFirmwareVersion()
					&& null != supportedFirmwares.getIdracModularFirmwareVersion()
					&& null != supportedFirmwares.getIdrac12gFirmwareVersion()
					&& !supportedFirmwares.getLifecycleControllerVersion().trim().isEmpty()
					&& !supportedFirmwares.getIdracMonolithicFirmwareVersion().trim().isEmpty()
					&& !supportedFirmwares.getIdracModularFirmwareVersion().trim().isEmpty()
					&& !supportedFirmwares.getIdrac12gFirmwareVersion().isEmpty()) {

				String supp_iDracVersion = "";
				String supp_lcVersion = supportedFirmwares.getLifecycleControllerVersion();
				// 12G iDRAC and LC available
				if (isComponentAvailable(server, supportedFirmwares.getiDrac12gCompId().trim())) {
					server.setGeneration(SystemGeneration.Generation12.toString());
					supp_lcVersion = supportedFirmwares.getLifecycleController12gVersion();
					supp_iDracVersion = supportedFirmwares.getIdrac12gFirmwareVersion();
				
				} else {
					server.setGeneration(SystemGeneration.Generation11.toString());
					// 11G LC will be found as it is
					// check the platform (monolithic or modular)
					if (isMonolithic(server)) {
						supp_iDracVersion = supportedFirmwares.getIdracMonolithicFirmwareVersion();
					} else {
						supp_iDracVersion = supportedFirmwares.getIdracModularFirmwareVersion();
					}
				} 
				// Fetch and compare LC version
				String lcVersionString = getComponentVersion(server, supportedFirmwares.getLc12gCompId());
				if (lcVersionString == null) {
					lcVersionString = getComponentVersion(server, supportedFirmwares.getLc11gCompId());
				}
				if (lcVersionString != null) {
					if (!VersionsUtility.validateVersions(supp_lcVersion, lcVersionString)) {
						isCompliant = false;
					}
				} else {
					isCompliant = false;
				}
				// Fetch and compare iDRAC version
				String idracVersionString = getComponentVersion(server, supportedFirmwares.getiDrac12gCompId());
				if (idracVersionString == null) {
					if (isMonolithic(server)) {
						idracVersionString = getComponentVersion(server,
								supportedFirmwares.getiDracMonolithic11gCompId());
					} else {
						idracVersionString = getComponentVersion(server, supportedFirmwares.getiDracModular11gCompId());
					}
				}
				
				if (idracVersionString != null) {
					if (!VersionsUtility.validateVersions(supp_iDracVersion, idracVersionString)) {
						isCompliant = false;
					}
				} else {
					isCompliant = false;
				}
			} else {
				// No iDRAC versions specified
				isCompliant = false;
			}
		} else {
			// No versions found
			isCompliant = false;
		}
		return isCompliant;
	}

	/**
	 * Finds the first software entry whose component id matches, ignoring case; the device's
	 * software set must be non-null.
	 */
	private boolean isComponentAvailable(ServerDevice server, String componentId) {
		Set<DeviceSoftware> swDevList = server.getDeviceSoftware();
		boolean foundComponent = false;
		for (DeviceSoftware sw : swDevList) {
			if (sw.getComponentId() != null && sw.getComponentId().equalsIgnoreCase(componentId)) {
				foundComponent = true;
				break;
			}
		}
		logger.debug("From isComponentAvailable: ");
		return foundComponent;
	}

	/**
	 * Returns the version of the first matching software entry, or null when no entry has that
	 * component id.
	 */
	private String getComponentVersion(ServerDevice server, String componentId) {
		Set<DeviceSoftware> swDevList = server.getDeviceSoftware();
		String versionString = null;
		for (DeviceSoftware sw : swDevList) {
			if (sw.getComponentId() != null && sw.getComponentId().equalsIgnoreCase(componentId)) {
				versionString = sw.getVersion();
				break;
			}
		}
		logger.debug("From getComponentVersion: " + versionString);
		return versionString;
	}

	/**
	 * Modular only when the trimmed chassis tag is non-empty, is not "UNKNOWN" and differs from
	 * the service tag. The default "UNKNOWN" from updateChassisServiceTagInformation therefore
	 * means monolithic, as does a chassis tag equal to the service tag.
	 */
	private boolean isMonolithic(ServerDevice server) {
		if (server.getChassisServiceTag() != null && !server.getChassisServiceTag().trim().isEmpty()
				&& !server.getChassisServiceTag().trim().equalsIgnoreCase("UNKNOWN")
				&& !server.getChassisServiceTag().trim().equalsIgnoreCase(server.getServiceTag())) {
			return false;
		} else
			return true;
	}

	/**
	 * A missing or blank model is stored as "UNKNOWN" and makes the device non-compliant.
	 */
	private boolean updateModelInformation(ServerDevice server, DCIMSystemViewType dcimViewType) {
		logger.info("Entering the method updateModelInformation() ");
		String model = "UNKNOWN";
		boolean isCompliant = false;
		if (dcimViewType != null) {
			if (dcimViewType.getModel() != null) {
				String modelReturned = dcimViewType.getModel().getValue();
				if (!StringUtils.isBlank(modelReturned) && !StringUtils.isEmpty(modelReturned)) {
					model = modelReturned;
					isCompliant = true;
				} else {
					logger.info("Couldn't find the model/service tag and other information for the iDRAC");
				}
			}

		}
		server.setModel(model);
		logger.info("Exiting the method updateModelInformation() ");
		return isCompliant;
	}

	/**
	 * Stores "UNKNOWN" when the view has no chassis tag element, which isMonolithic reads as a
	 * monolithic server.
	 */
	private void updateChassisServiceTagInformation(ServerDevice server, DCIMSystemViewType dcimViewType) {
		logger.info("Entering the method updateChassisServiceTagInformation() ");
		String chassisServiceTag = "UNKNOWN";
		if (dcimViewType != null && dcimViewType.getChassisServiceTag() != null) {
			chassisServiceTag = dcimViewType.getChassisServiceTag().getValue();

		}
		server.setChassisServiceTag(chassisServiceTag);
		logger.info("Exiting the method updateChassisServiceTagInformation() ");
	}

	/**
	 * Stored software rows are deleted and replaced by a new set before the iDRAC is queried. An
	 * empty enumeration stores Generation12 and returns false, though updateServerGeneration may
	 * later store another generation. An IOException becomes 267160, naming the session's service
	 * tag when non-blank and otherwise its address; any other failure is logged and returns false.
	 */
	private boolean updateAllComponentVersions(ServerDevice server, SessionDetail sessionDetail) {

		Set<String> set = new HashSet<String>();
		try {
			// delete existing device software entries
			if (null != server.getDeviceSoftware()) {
				logger.info("deleting existing row from device software for device id :" + server.getDeviceId());
				serverDeviceRepository.deleteAllDeviceSoftware(server.getDeviceSoftware()); 
				server.getDeviceSoftware().clear();
				logger.debug(" device software list size for " + server.getDeviceId() + " is "
						+ server.getDeviceSoftware().size() );
			}

			Set<DeviceSoftware> deviceSoftwareSet = new HashSet<DeviceSoftware>();
			server.setDeviceSoftware(deviceSoftwareSet);

			List<DCIMSoftwareIdentityType> softwareIdentityList = serverDeviceRepository
					.enumerateSoftwareIdentity(sessionDetail);
			if (softwareIdentityList == null || softwareIdentityList.size() == 0) {
				server.setGeneration(SystemGeneration.Generation12.toString());
				return false;
			}
			for (DCIMSoftwareIdentityType softwareIdentity : softwareIdentityList) {
				if ((softwareIdentity.getInstanceID() != null)
						&& (softwareIdentity.getInstanceID().getValue() != null)) {
					String instanceId = softwareIdentity.getInstanceID().getValue();
					// Entries with a repeated instance id are skipped, so the first one wins;
					// entries with no instance id are never checked for duplicates.
					if (set.contains(instanceId)) {
						logger.info("Set has existing duplicate for instance id : IGNORE this instance id " + instanceId);
						continue;
					} else {
						logger.info("Adding instance id to unique set to avoid DUPLICATES" + instanceId);
						set.add(instanceId);
					}

				}
				// A missing status or version element here throws, which ends the loop through the
				// generic catch; the method then returns false with only the entries added so far.
				if (StringUtils.equalsIgnoreCase(SOFTWARE_INSTALLED_STATUS, softwareIdentity.getStatus().getValue())
						&& StringUtils.isNotEmpty(softwareIdentity.getVersionString().getValue())) {
					logger.info("checking for  SOFTWARE_INSTALLED_STATUS");
					logger.debug("Creating entry for Installed Software in table: ");
					createDeviceSoftware(server, softwareIdentity);
				} else if (StringUtils.equalsIgnoreCase(SOFTWARE_AVAILABLE_STATUS, softwareIdentity.getStatus()
						.getValue())
						&& StringUtils.isNotEmpty(softwareIdentity.getVersionString().getValue())) {
					logger.info("checking for  SOFTWARE_AVAILABLE_STATUS");
					logger.debug("creating entry for Available Software in table: ");
					createDeviceSoftware(server, softwareIdentity);
				}
			}
			return true;
		} catch (IOException ie) {
			throw ExceptionUtilities.getSpectreRuntimeException(267160,
					((sessionDetail.getServiceTag() != null) && !(sessionDetail.getServiceTag().trim().isEmpty())) ? sessionDetail.getServiceTag() : sessionDetail.getIpAddress());
		}
		catch (Exception e) {
			logger.error(e);
			return false;
		}

	}

	/**
	 * True when a version element exists and its trimmed value is neither empty nor "unknown" in
	 * any case; the element's value must be non-null.
	 */
	private boolean isComponentVersionValid(DCIMSoftwareIdentityType softwareIdentity) {
		if (null != softwareIdentity.getVersionString() 
				&& ! softwareIdentity.getVersionString().getValue().trim().isEmpty()
				&& !softwareIdentity.getVersionString().getValue().trim().equalsIgnoreCase("unknown")) {
			logger.info("returning from isComponentVersionValidtrue");
			return true;
		} else {
			logger.info("returning from isComponentVersionValidfalse");
			return false;
		}
	}

	/**
	 * Applies the same test as isComponentVersionValid: the trimmed version must be non-empty and
	 * not "unknown" in any case.
	 */
	private boolean isIdracLCVersionValid(DCIMSoftwareIdentityType softwareIdentity) {
		if (null != softwareIdentity.getVersionString() 
				&& ! softwareIdentity.getVersionString().getValue().trim().isEmpty()
				&& !softwareIdentity.getVersionString().getValue().trim().equalsIgnoreCase("unknown")) {
			logger.info("returning from isIdracLCVersionValidtrue");
			return true;
		} else {
			logger.info("returning from isIdracLCVersionValidfalse");
			return false;
		}
	}

	/**
	 * Every stored entry has software type FIRMWARE. Each field is copied only when its element
	 * and value are present, and string values are trimmed, except the status, which is stored as
	 * given.
	 */
	private void createDeviceSoftware(ServerDevice server, DCIMSoftwareIdentityType softwareIdentity) {

		DeviceSoftware deviceSW = new DeviceSoftware();
		SoftwareType swType = new SoftwareType();
		swType.setSoftwareType(SoftwareTypeEnum.FIRMWARE.getId());
		if (softwareIdentity.getElementName() != null && softwareIdentity.getElementName().getValue() != null){
			deviceSW.setName(softwareIdentity.getElementName().getValue().trim());
		}
		if (softwareIdentity.getVersionString() != null &&  softwareIdentity.getVersionString().getValue() != null) {
			deviceSW.setVersion(softwareIdentity.getVersionString().getValue().trim());
		}
		if (softwareIdentity.getInstallationDate() != null && softwareIdentity.getInstallationDate().getValue() != null){
			deviceSW.setInstallationDate(softwareIdentity.getInstallationDate().getValue().trim());
		}
		if (softwareIdentity.getManufacturer() != null && softwareIdentity.getManufacturer().getValue() != null){
			deviceSW.setManufacturer(softwareIdentity.getManufacturer().getValue().trim());
		}
		if (softwareIdentity.getVendorID() != null && softwareIdentity.getVendorID().getValue() != null){
			deviceSW.setVendorId(softwareIdentity.getVendorID().getValue().trim());
		}
		if (softwareIdentity.getSubDeviceID() != null && softwareIdentity.getSubDeviceID().getValue() != null){
			deviceSW.setSubDeviceId(softwareIdentity.getSubDeviceID().getValue().trim());
		}
		if (softwareIdentity.getSubVendorID() != null && softwareIdentity.getSubVendorID().getValue() != null){
			deviceSW.setSubVendorId(softwareIdentity.getSubVendorID().getValue().trim());
		}
		if (softwareIdentity.getComponentID() != null && softwareIdentity.getComponentID().getValue() != null){
			deviceSW.setComponentId(softwareIdentity.getComponentID().getValue().trim());
		}
		if (softwareIdentity.getInstanceID() != null && softwareIdentity.getInstanceID().getValue() != null){
			deviceSW.setInstanceId(softwareIdentity.getInstanceID().getValue().trim());
		}
		if (softwareIdentity.getUpdateable() != null){
			deviceSW.setFirmwareUpdatable(softwareIdentity.getUpdateable().isValue());
		}
		if (softwareIdentity.getBuildNumber() != null){
			deviceSW.setBuildNumber(Integer.toString(softwareIdentity.getBuildNumber().getValue()));
		}
		if (softwareIdentity.getComponentType() != null && softwareIdentity.getComponentType().getValue() != null){
			deviceSW.setComponentType(softwareIdentity.getComponentType().getValue().trim());
		}
		if (softwareIdentity.getDescription() != null && softwareIdentity.getDescription().getValue() != null){
			deviceSW.setDescription(softwareIdentity.getDescription().getValue().trim());
		}
		if (softwareIdentity.getInstallDate() != null && softwareIdentity.getInstallDate().toString() != null){
			deviceSW.setInstallDate(softwareIdentity.getInstallDate().toString().trim());
		}
		if (softwareIdentity.getIsEntity() != null){
			deviceSW.setIsEntity(softwareIdentity.getIsEntity().isValue());
		}
		if (softwareIdentity.getReleaseDate() != null && softwareIdentity.getReleaseDate().toString() != null){
			deviceSW.setReleaseDate(softwareIdentity.getReleaseDate().toString().trim());
		}
		if (softwareIdentity.getRevisionNumber() != null){
			deviceSW.setRevisionNumber(Integer.toString(softwareIdentity.getRevisionNumber().getValue()));
		}
		// When both are present, the revision string overwrites the numeric revision number set
		// just above.
		if (softwareIdentity.getRevisionString() != null && softwareIdentity.getRevisionString().getValue() != null){
			deviceSW.setRevisionNumber(softwareIdentity.getRevisionString().getValue().trim());
		}
		if (softwareIdentity.getMajorVersion() != null){
			deviceSW.setMajorVersion(Integer.toString(softwareIdentity.getMajorVersion().getValue()));
		}
		if (softwareIdentity.getMinorVersion() != null){
			deviceSW.setMinorVersion(Integer.toString(softwareIdentity.getMinorVersion().getValue()));
		}
		if (softwareIdentity.getDeviceID() != null && softwareIdentity.getDeviceID().getValue() != null){
			deviceSW.setComponentDeviceId(softwareIdentity.getDeviceID().getValue().trim());
		}
		if (softwareIdentity.getStatus() != null && softwareIdentity.getStatus().getValue() != null){
			deviceSW.setStatus(softwareIdentity.getStatus().getValue());
		}
		
		// Linking the entry to the device and adding it to the set, which
		// updateAllComponentVersions created, is what later lets isComponentAvailable and
		// getComponentVersion find it.
		deviceSW.setInfrastructureDevice(server);
		deviceSW.setSoftwareType(swType);
		server.getDeviceSoftware().add(deviceSW);
	}

	/**
	 * A missing or blank UUID is stored as the platform GUID "UNKNOWN" and makes the device
	 * non-compliant.
	 */
	private boolean updateGUID(ServerDevice server, DCIMSystemViewType dcimViewType) {
		logger.info("Entering the method updateGUID() ");
		String guid = "UNKNOWN";
		boolean isCompliant = false;

		if (dcimViewType != null) {
			if (dcimViewType.getUUID() != null) {
				String guidReturned = dcimViewType.getUUID().getValue();
				if (!StringUtils.isBlank(guidReturned) && !StringUtils.isEmpty(guidReturned)) {
					guid = guidReturned;
					isCompliant = true;
				} else {
					logger.info("Couldn't find the UUID and other information for the iDRAC");
				}
			}

		}

		server.setPlatformGUID(guid);
		logger.info("Exiting the method updateGUID() ");
		return isCompliant;
	}

	/**
	 * Returns true only when at least one NIC was read. Any failure, including the error raised by
	 * getHostNICDetails, leaves an empty NIC list and returns false.
	 */
	private boolean updateServerWithNICDetails(ServerDevice server) throws Exception {
		logger.info("Entering updateServerWithNICDetails()");

		boolean isNicsAvailable = false;

		List<ServerNetworkInterface> iDRACNICDetailsList = new ArrayList<ServerNetworkInterface>();
		SessionDetail sessionDetail = this.getSessionDetail();
		try {

			if (null != server.getNetworkInterface() && !server.getNetworkInterface().isEmpty()) {

				for (ServerNetworkInterface serverNetInterface : server.getNetworkInterface()) {
					// Stored NICs are unlinked from the device before their rows are deleted, and
					// then the list is cleared.
					serverNetInterface.setServer(null);
				}
				serverDeviceRepository.deleteAllNicDetails(server.getNetworkInterface());
				server.getNetworkInterface().clear();
				logger.debug("Deleted all existing NIC details from server device: " + server.getNetworkInterface().size());
			}

			iDRACNICDetailsList = getHostNICDetails(sessionDetail);

			if (null != iDRACNICDetailsList && !iDRACNICDetailsList.isEmpty()) {
				logger.debug("WSMAN retrieved NIC on the device: " + iDRACNICDetailsList.size());
				for (ServerNetworkInterface iDracNicDetails : iDRACNICDetailsList) {
					iDracNicDetails.setServer(server);
				}
				// Each new NIC is linked back to the device before the list is set, so the NIC
				// rows persist with the device.
				server.setNetworkInterface(iDRACNICDetailsList);
				isNicsAvailable = true;
			}
		} catch (Exception e) {
			server.setNetworkInterface(iDRACNICDetailsList);
			logger.error("Unable to extract iDrac nic details against host: " + sessionDetail.getIpAddress());
		}

		logger.info("Exiting updateServerWithNICDetails()");
		return isNicsAvailable;
	}

	/**
	 * Builds one interface per NIC view and sorts them by ServerNetworkInterface's natural order
	 * before numbering. Each view must carry its FQDD, product name and both MAC address elements.
	 */
	public List<ServerNetworkInterface> getHostNICDetails(SessionDetail sessionDetail) {
		logger.info("Entering method getHostNICDetails()");
		List<DCIMNICViewType> nicDetails = null;
		try {

			nicDetails = serverDeviceRepository.getNICViewDetails(sessionDetail);
		} catch (Exception e) {
			logger.error(" WSMan call failed to get Nic Details ");
			ExceptionUtilities.handleRuntimeSpectre(267100, new String[] { " Nic Details " });
		}

		List<ServerNetworkInterface> iDRACNICDetailsList = new ArrayList<ServerNetworkInterface>();

		for (DCIMNICViewType nicDetail : nicDetails) {

			ServerNetworkInterface details = new ServerNetworkInterface();
			details.setFqdd(nicDetail.getFQDD().getValue());
			updateCurrentPermAndFlexAddress(details, nicDetail.getProductName().getValue(), nicDetail
					.getPermanentMACAddress().getValue(), nicDetail.getCurrentMACAddress().getValue());
			iDRACNICDetailsList.add(details);
		}
		// Display order follows the sorted order: after sorting, three NICs get 0, 1 and 2.
		Collections.sort(iDRACNICDetailsList);
		updateDisplayOrder(iDRACNICDetailsList);
		logger.info("Exiting the method getHostNICDetails()");
		return iDRACNICDetailsList;
	}

	private void updateDisplayOrder(List<ServerNetworkInterface> iDracNicDetailsList) {
		int i = 0;
		for (ServerNetworkInterface idracNICDetails : iDracNicDetailsList) {
			idracNICDetails.setDisplayOrder(i);
			i++;
		}
	}

	private void updateCurrentPermAndFlexAddress(ServerNetworkInterface details, String productName,
			String permanentMacAdd, String currentMacAdd) {

		// Only when the current MAC equals the permanent one, ignoring case, is a product-name
		// suffix after the last " - " that differs from the permanent MAC replaced by it. "Port 1
		// - M1" with permanent MAC "M2" becomes "Port 1 - M2". replaceAll reads the suffix as a
		// regular expression and replaces every match.
		if (StringUtils.equalsIgnoreCase(permanentMacAdd, currentMacAdd)) {
			String flexMacAddress = StringUtils.substringAfterLast(productName, " - ");
			if (null != flexMacAddress && !flexMacAddress.trim().isEmpty()
					&& !StringUtils.equalsIgnoreCase(flexMacAddress, permanentMacAdd)) {
				productName = productName.replaceAll(flexMacAddress, permanentMacAdd);
			}
		} else if (null != currentMacAdd && !currentMacAdd.trim().isEmpty()) {
		}
		details.setPermanentMacAddress(permanentMacAdd);
		details.setCurrentMacAddress(currentMacAdd);
		details.setProductName(productName);
	}

	/**
	 * Needs the service tag set by updateServiceTagInformation; a blank tag or "unknown" in any
	 * case is reported with 267046. If the CSIOR query fails, the status is stored as false and
	 * discovery goes on.
	 */
	private void updateCSIORStatus(ServerDevice server) {

		logger.info("Entering into business method getCSIORStatus()");
		if (server == null) {
			logger.error("Null or invalid service tag.");
			ExceptionUtilities.handleSpectreRuntimeException(267071, new String[] { "service tag" });
		}

		if (server.getServiceTag() == null || server.getServiceTag().trim().isEmpty()
				|| server.getServiceTag().trim().equalsIgnoreCase("unknown")) {
			logger.error("Invalid service tag");
			ExceptionUtilities.handleSpectreRuntimeException(267046);
		}
		try {
			server.setCsiorStatus(serverDeviceRepository.isCSIREnabled(sessionDetail.getIpAddress(),
					sessionDetail.getUserName(), sessionDetail.getPassword()));
			logger.debug("csior status " +server.isCsiorStatus());
		} catch (Exception e) {
			server.setCsiorStatus(false);
			logger.error("Message: Unable to get CSIOR status against server: "
					+ server.getDeviceManagement().get(0).getIpAddress() + "\nDetails: " + e);
		}
		logger.info("Exiting from business method getCSIORStatus()");
	}

	private void addServerToGroup(ServerDevice serverDevice, Host Host , DCIMSystemViewType dcimViewType) {

		InfrastructureGroup defaultUnassignedGroup = infrastructureGroupMngr
				.findInfrastructureGroupByName("Default Unassigned Servers Update Group");
		InfrastructureGroup defaultHostGroup = infrastructureGroupMngr
				.findInfrastructureGroupByName("Default Host Update Group");
		logger.debug("In adding server " + serverDevice.getServiceTag() + " to group method. Host parameter is "
				+ (Host == null ? "null" : "not null"));
		logger.debug("GLOBAL STAUS " + serverDevice.getGlobalStatus().getGlobalStatus());
		// Quarantine takes priority over every other rule, so a non-compliant server goes to the
		// Non-Compliant Group whatever its host or chassis.
		if (serverDevice.getGlobalStatus().getGlobalStatus() == DeviceStatusEnum.QUARANTINED.getId().longValue()) {
			logger.debug("Assigning to non compliant group");
			InfrastructureGroup nonCompliantGroup = infrastructureGroupMngr
					.findInfrastructureGroupByName("Non-Compliant Group");
			serverDevice.setInfraGroup(nonCompliantGroup);
			return;
		}
		// A host with a non-empty cluster FQDN goes to that cluster's group, which is created when
		// missing. If creation fails, the group is looked up again by name, and only a
		// still-missing group raises 310030.
		if ((Host != null) && (Host.getCluster_fqdn() != null)
				&& (!Host.getCluster_fqdn().isEmpty())) {
			logger.debug("Assigning to Cluster Group for " + Host.getCluster_fqdn());
			String clusterGroupName = infrastructureGroupMngr
					.getClusterGroupName(Host.getCluster_fqdn());
			InfrastructureGroup clusterInfraGroup = infrastructureGroupMngr
					.findInfrastructureGroupByName(clusterGroupName);
			if (clusterInfraGroup == null) {
				try {
					Long groupId = infrastructureGroupMngr.createInfrastructureGroup(
							clusterGroupName, "System Generated Cluster Group",
							GroupTypeEnum.CLUSTER_UPDATE_GROUP);
					clusterInfraGroup = infrastructureGroupMngr.findInfrastructureGroupById(groupId);
				} catch (Exception e) {
					logger.error("Error creating cluster group " + clusterGroupName, e);
					clusterInfraGroup = infrastructureGroupMngr.findInfrastructureGroupByName(clusterGroupName);
					if (clusterInfraGroup == null) {
						throw ExceptionUtilities.getSpectreRuntimeException(310030, "Msg = " + e.getMessage());
					}
				}
			}
			serverDevice.setInfraGroup(clusterInfraGroup);
			logger.info("Server " + serverDevice.getServiceTag() + " added to "
					+ clusterInfraGroup.getGroupName());
			return;
		}
		
		// A generation value matching the pattern sends only Modular servers to a chassis group. A
		// matching non-modular value such as "13G Monolithic" skips the chassis-tag test below and
		// goes on to the default groups.
		String generationValue = null;
		if(dcimViewType.getSystemGeneration()!=null){
			generationValue = dcimViewType.getSystemGeneration().getValue();
			logger.info("getting generationValue : " + generationValue);
		}
		if (StringUtils.isNotEmpty(generationValue) && generationValue.matches(generationPattern)) {
			String[] splitValues = generationValue.split(splitPattern);
			// "13G Modular" splits into "13" and " Modular", which is trimmed to "Modular".
			String serverType =  splitValues[1].trim();
			logger.debug("Server Type is: " + serverType);
			if (serverType.equalsIgnoreCase(MODULAR)) {
				logger.debug("12G+ Modular Server found, assign to Chassis Group: ");
				serverDevice = assignToChassisGroup(serverDevice);
				logger.info("Server " + serverDevice.getServiceTag() + " added to "
						+ serverDevice.getInfraGroup().getGroupName());
				return;
			}
		} 
		
		else if ((serverDevice.getChassisServiceTag() != null)
				&& (!serverDevice.getServiceTag().equalsIgnoreCase(serverDevice.getChassisServiceTag()))) {
			logger.debug("Assigning to Chassis Group for " + serverDevice.getChassisServiceTag());

			serverDevice = assignToChassisGroup(serverDevice);
			logger.info("Server " + serverDevice.getServiceTag() + " added to "
					+ serverDevice.getInfraGroup().getGroupName());
			return;
		}
		// With no SCVMM host, a device in a host or cluster group, the unassigned group or the
		// Non-Compliant Group moves to the default unassigned group. With a host, the unassigned,
		// cluster and non-compliant groups move to the default host group. A device with no group
		// takes one by host presence, and any other group is kept.
		InfrastructureGroup currentInfraGroup = serverDevice.getInfraGroup();
		if (currentInfraGroup != null
				&& (currentInfraGroup.getGroupType().getGroupTypeEnum() == GroupTypeEnum.HOST_UPDATE_GROUP
						|| currentInfraGroup.getGroupType().getGroupTypeEnum() == GroupTypeEnum.CLUSTER_UPDATE_GROUP
						|| currentInfraGroup.getGroupName().equalsIgnoreCase(
								"Default Unassigned Servers Update Group") || currentInfraGroup
						.getGroupName().equalsIgnoreCase("Non-Compliant Group")) && Host == null) {
			serverDevice.setInfraGroup(defaultUnassignedGroup);
			logger.info("Moving to default unassigned from " + currentInfraGroup.getGroupName());
			return;
		} else if (currentInfraGroup != null
				&& (currentInfraGroup.getGroupName().equalsIgnoreCase(
						"Default Unassigned Servers Update Group")
						|| currentInfraGroup.getGroupType().getGroupTypeEnum() == GroupTypeEnum.CLUSTER_UPDATE_GROUP || currentInfraGroup
						.getGroupName().equalsIgnoreCase("Non-Compliant Group"))
				&& Host != null) {
			serverDevice.setInfraGroup(defaultHostGroup);
			logger.info("Moving to default host from " + currentInfraGroup.getGroupName());
			return;
		} else if (currentInfraGroup == null && Host == null) {
			serverDevice.setInfraGroup(defaultUnassignedGroup);
			logger.info("Moving to default unassigned from none.");
			return;
		} else if (currentInfraGroup == null && Host != null) {
			serverDevice.setInfraGroup(defaultHostGroup);
			logger.info("Moving to default host from none.");
			return;
		} else {
			logger.info("Group has not changed after discovery.");
		}
	}

	/**
	 * Finds or creates the group named for the device's chassis tag. If creation fails, the group
	 * is looked up again by name, and only a still-missing group raises 310030. The same device is
	 * returned with the group set.
	 */
	private ServerDevice assignToChassisGroup(ServerDevice serverDevice) {
		logger.debug("Assigning to Chassis Group for " + serverDevice.getChassisServiceTag());
		String chassisGroupName = infrastructureGroupMngr.getChassisGroupName(serverDevice.getChassisServiceTag());
		InfrastructureGroup chassisInfraGroup = infrastructureGroupMngr.findInfrastructureGroupByName(chassisGroupName);

		if (chassisInfraGroup == null) {
			try {
				Long groupId = infrastructureGroupMngr.createInfrastructureGroup(chassisGroupName,
						"System Generated Chassis Group", GroupTypeEnum.CHASSIS_UPDATE_GROUP);
				chassisInfraGroup = infrastructureGroupMngr.findInfrastructureGroupById(groupId);
			} catch (Exception e) {
				logger.error("Error creating chassis group " + chassisGroupName, e);
				chassisInfraGroup = infrastructureGroupMngr.findInfrastructureGroupByName(chassisGroupName);
				if (chassisInfraGroup == null) {
					throw ExceptionUtilities.getSpectreRuntimeException(310030, "Msg = " + e.getMessage());
				}
			}
		}
		serverDevice.setInfraGroup(chassisInfraGroup);
		logger.info(
				"Server " + serverDevice.getServiceTag() + " added to " + chassisInfraGroup.getGroupName());
		return serverDevice;
	}

	private void removeFromUnresolvedHosts(ServerDevice serverDevice, Host Host) {

		UnresolvedVMMHost vmmHost = null;
		try {
			logger.debug("Checking if the server is a part of unresolved hosts: "
					+ serverDevice.getServiceTag());
			// A host found in SCVMM is matched by host name and its console FQDN. Otherwise the
			// first management address and this run's console FQDN are used, and that FQDN is null
			// outside the three-argument overload. Any failure is only logged.
			if (Host != null) {
				vmmHost = vmmHostRepository.findByName(Host.getHostName(), Host.getConsoleFqdn());
				if (vmmHost != null) {
					vmmHostRepository.deleteHost(vmmHost);
					logger.debug("Deleting host from unresolved host: " + Host.getHostName());
				}
			} else {
				logger.debug("Removed from SCVMM, find by IP address: " + serverDevice.getServiceTag());
				String iDRACIP = serverDevice.getDeviceManagement().get(0).getIpAddress();
				vmmHost = vmmHostRepository.findByIP(iDRACIP, consoleFqdn);
				if (vmmHost != null) {
					vmmHostRepository.deleteHost(vmmHost);
					logger.debug("Deleting unassigned server from unresolved host: " + iDRACIP);
				}
			}
		} catch (Exception ex) {
			logger.error("Error deleting unresolved vmm host object from DB:  ", ex);
		}

	}
}
