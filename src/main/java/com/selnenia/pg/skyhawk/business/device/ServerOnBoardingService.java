package com.selnenia.pg.skyhawk.business.device;

import com.selnenia.pg.skyhawk.business.common.SkyHawkMgmtDictionaryKey;
import com.selnenia.pg.skyhawk.business.common.SkyHawkMgmtErrorCode;
import com.selnenia.pg.skyhawk.business.credentialmanager.CredentialRepository;
import com.selnenia.pg.skyhawk.business.credentialmanager.EntityCredentialData;
import com.selnenia.pg.skyhawk.business.credentialmanager.entity.CredentialEntity;
import com.selnenia.pg.skyhawk.business.entity.DeploymentProfile;
import com.selnenia.pg.skyhawk.business.entity.DeviceAssociation;
import com.selnenia.pg.skyhawk.business.entity.InfrastructureDevice;
import com.selnenia.pg.skyhawk.business.entity.LogicalNetworkIdentityInventory;
import com.selnenia.pg.skyhawk.business.entity.LogicalNetworkInterface;
import com.selnenia.pg.skyhawk.business.entity.NetworkConfiguration;
import com.selnenia.pg.skyhawk.business.entity.Profile;
import com.selnenia.pg.skyhawk.business.entity.ServerInventory;
import com.selnenia.pg.skyhawk.business.infrastructure.InfrastructureDeviceMgr;
import com.selnenia.pg.skyhawk.business.networkconfiguration.IPAddressPoolMgr;
import com.selnenia.pg.skyhawk.business.networkconfiguration.NetworkConfigurationMgr;
import com.selnenia.pg.skyhawk.business.servertemplate.DTOAssembler;
import com.selnenia.pg.skyhawk.business.servertemplate.ServerTemplateMgr;
import com.selnenia.pg.skyhawk.business.task.device.DeviceOnboardingGroupSubTask;
import com.selnenia.pg.skyhawk.business.template.entity.Template;
import com.selnenia.pg.skyhawk.common.OperationalStatus;
import com.selnenia.pg.skyhawk.common.TemplateStatus;
import com.selnenia.pg.skyhawk.commons.utilities.SkyHawkUtils;
import com.selnenia.pg.skyhawk.presentation.webservice.chassiscontrollertemplate.service.SpectreFaultMsg;
import com.selnenia.pg.skyhawk.presentation.webservice.credentialservice.CredentialDTOAssembler;
import com.selnenia.pg.skyhawk.presentation.webservice.credentialservice.model.Credential;
import com.selnenia.pg.skyhawk.presentation.webservice.credentialservice.model.DeviceCredential;
import com.selnenia.pg.skyhawk.presentation.webservice.credentialservice.model.ServerCredential;
import com.selnenia.pg.skyhawk.presentation.webservice.deploymenttemplateservice.model.BootInfo;
import com.selnenia.pg.skyhawk.presentation.webservice.deploymenttemplateservice.model.BootType;
import com.selnenia.pg.skyhawk.presentation.webservice.deploymenttemplateservice.model.SecureBootInfo;
import com.selnenia.pg.skyhawk.presentation.webservice.servertemplate.model.ServerTemplate;
import com.selnenia.pg.tetris.business.common.SpringUtil;
import com.selnenia.pg.tetris.business.common.entity.CommandResponse;
import com.selnenia.pg.tetris.common.servcom.SessionDetail;
import com.selnenia.pg.spectre.business.hardwareprofile.BiosConfigMgr;
import com.selnenia.pg.spectre.business.hardwareprofile.BootConfigMgr;
import com.selnenia.pg.spectre.business.hardwareprofile.HPUtils;
import com.selnenia.pg.spectre.business.hardwareprofile.HardwareProfileMgr;
import com.selnenia.pg.spectre.business.hardwareprofile.HardwareProfileRepository;
import com.selnenia.pg.spectre.business.hardwareprofile.IDracConfigResult;
import com.selnenia.pg.spectre.business.hardwareprofile.IDracConfigurationMgr;
import com.selnenia.pg.spectre.business.task.SpectreBaseSubTask;
import com.selnenia.pg.spectre.business.task.SpectreBaseTask;
import com.selnenia.pg.tetris.business.task.entity.TaskTypeEnum;
import com.selnenia.pg.spectre.common.protocol.command.wsman.DeleteJobCmd;
import com.selnenia.pg.spectre.common.protocol.command.wsman.EnumerateSystemViewCmd;
import com.selnenia.pg.spectre.common.protocol.command.wsman.SetEventsCmd;
import com.selnenia.pg.tetris.common.protocol.command.wsman.entity.CimString;
import com.selnenia.pg.spectre.common.protocol.command.wsman.entity.ConfigJobDetail;
import com.selnenia.pg.tetris.common.protocol.command.wsman.entity.DCIMBIOSEnumerationType;
import com.selnenia.pg.tetris.common.protocol.command.wsman.entity.DCIMSystemViewType;
import com.selnenia.pg.tetris.common.protocol.entity.Device;
import com.selnenia.pg.spectre.common.protocol.entity.KeyValuePair;
import com.selnenia.pg.spectre.commons.exception.RuntimeSpectreException;
import com.selnenia.pg.spectre.commons.logging.FriendlyLogMessage;
import com.selnenia.pg.spectre.commons.logging.SpectreLogLevel;
import com.selnenia.pg.spectre.commons.utilities.ExceptionUtilities;
import com.selnenia.pg.spectre.commons.utilities.Utilities;
import com.selnenia.pg.spectre.integration.DeploymentDAO;
import com.selnenia.pg.spectre.presentation.webservice.SpectreSoapFaultFactory;
import com.selnenia.pg.spectre.presentation.webservice.hardwareprofile.model.BiosAttribute;
import com.selnenia.pg.spectre.presentation.webservice.hardwareprofile.model.BiosAttributeDetail;
import com.selnenia.pg.spectre.presentation.webservice.hardwareprofile.model.BootOrderDetails;
import com.selnenia.pg.spectre.presentation.webservice.hardwareprofile.model.ControllerInfo;
import com.selnenia.pg.spectre.presentation.webservice.hardwareprofile.model.RaidLevels;
import com.selnenia.pg.spectre.presentation.webservice.hardwareprofile.model.RaidTopology;
import com.selnenia.pg.spectre.presentation.webservice.hardwareprofile.model.VirtualDiskInfo;
import com.selnenia.pg.spectre.presentation.webservice.idrac.model.Group;
import com.selnenia.pg.spectre.presentation.webservice.idrac.model.IDRACconfig;
import com.selnenia.pg.spectre.utilities.SpectreUtils;
import com.selnenia.pg.tetris.utilities.XmlHelper;

import java.net.SocketException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.commons.lang.StringUtils;
import org.springframework.context.ApplicationContext;
import org.springframework.util.CollectionUtils;

public class ServerOnBoardingService extends DeviceOnboardingGroupSubTask implements DeviceOnboardingService,
		DeployService {
	private ServerTemplateMgr serverTemplateMgr;
	private InfrastructureDeviceMgr infrastructureDeviceMgr;
	private HardwareProfileMgr hardwareprofileMgr;
	private HardwareProfileRepository hardwareProfileRepository;
	private CredentialRepository credentialRepository;
	private BootConfigMgr bootConfigMgr;
	private BiosConfigMgr biosConfigMgr;
	private IDracConfigurationMgr idracConfigMgr;
	private IPAddressPoolMgr ipAddressPoolManager;
	private NetworkConfigurationMgr networkConfigurationManager;
	private ServerDeployService deployService;
	private ServerOperations serverOp;
	public SpectreBaseTask group;
	public Device host = null;
	public static ApplicationContext appContext = null;
	public boolean isUndeployTask = false;
	DeploymentProfile currentDeploymentProfile;
	private boolean isDeployTask = false;
	public boolean isDetachTask = false;
	public boolean isAttachTask = false;
	private boolean isIPAssignedSuccessfully = true;

	private static final String CD_MOUNT_TIME = "00000000040000.000000:000";
	private static final int CD_MOUNT_WAIT_RETRIES = 20;

	public ServerTemplateMgr getServerTemplateMgr() {
		return serverTemplateMgr;
	}

	public void setServerTemplateMgr(ServerTemplateMgr serverTemplateMgr) {
		this.serverTemplateMgr = serverTemplateMgr;
	}

	private SpectreBaseSubTask task = null;
	public Device device = null;

	@Override
	public void setTask(SpectreBaseSubTask task, Device device) {
		this.task = task;
		this.device = device;
	}

	/**
	 * Does nothing until setTask has supplied both a task and a device.
	 */
	private void UpdateTaskStep(String... attribs) {
		if (task != null && device != null) {
			task.updateTaskStep(device, attribs);
		}
	}

	@Override
	public void onBoardDevicebyGUID(String DeviceGUID, String TemplateID) throws Exception {
		ServerInventory serverFromDB = null;
		Date creationDate = SpectreUtils.getUTCDate();
		try {
			log.info("Onboarding server with GUID" + DeviceGUID);
			this.isDeployTask = this.group.getTask().getTaskType().getName().equals(TaskTypeEnum.SH_DEPLOY_DEVICE);
			if (this.isDeployTask || isAttachTask) {
				log.info("Deploying server with GUID" + DeviceGUID);
			}

			DeviceAssociation devAssociation = infrastructureDeviceMgr
					.getDeviceAssociationByDeviceId(DeviceGUID);
			serverFromDB = (ServerInventory) devAssociation.getInfrastructureDeviceInventory();
			// If the association has no inventory, the server is marked as an onboarding error
			// when it still exists. The method then returns without throwing, so the caller sees
			// no exception for this case.
			if (serverFromDB == null) {
				serverFromDB = infrastructureDeviceMgr.getServerByGUID(DeviceGUID);
				if (serverFromDB != null) {
					serverFromDB.setOperationalState(OperationalStatus.ONBOARDING_ERROR);
					serverFromDB
					.setOperationalDetails("Error occurred during onboarding: Server is no longer available in the chassis.");
					infrastructureDeviceMgr.updateServer(serverFromDB);
				} else {
					log.error("Server " + DeviceGUID + " not found in DB.");
				}
				log.error("Server " + DeviceGUID + " not associated with a chassis.");
				return;
			}
			// Servers in a state that does not allow onboarding are skipped silently, with no
			// state change.
			if (!InfrastructureDeviceUtils.IsDeviceOKToOnBoard(serverFromDB.getOperationalState())) {
				log.info("Server " + DeviceGUID + " is in a state " + serverFromDB.getOperationalState()
						+ " where it cannot be onboarded.");
				return;
			}
			String chassisIP = devAssociation.getChassisInventory().getManagementIP();
			Integer serverSlot = devAssociation.getLocationId();
			String serverSubSlot = devAssociation.getLocationSubId();
			// A null sub-slot would appear as the text "null" in the racadm module names, so it is
			// normalized to "".
			if (serverSubSlot == null) {
				serverSubSlot = "";
			}
			CredentialEntity credEntity = devAssociation.getChassisInventory().getCredential();

			Credential cred = CredentialDTOAssembler.convertPersistenceObjToPresentation(credEntity);

			String sUserName = cred.getEntityCredential().getChassisCredential().getUserName();
			String sPassword = cred.getEntityCredential().getChassisCredential().getPassword();
			boolean bCertCheck = cred.getEntityCredential().getChassisCredential().isCertCheck();

			ServerTemplate serverTemplate = this.serverTemplateMgr.getServerTemplateById(TemplateID);
			NetworkConfiguration config = getNetworkConfigurationMgr().findNetworkConfigurationById(
					serverTemplate.getNetworkConfigRef());
			if (((serverTemplate.getCredentialsRef() == null) || (serverTemplate.getCredentialsRef().length() == 0))
					&& (((!this.isDeployTask) || (!this.isAttachTask)))) {
				SkyHawkUtils.throwSpectreException(SkyHawkMgmtErrorCode.SKYHAWK_CRED_NOT_FOUND_IN_TEMPLATE
						.getErrorCode(), serverTemplate.getName());
			}

			// The template credential is attached only for a new onboard. Deploy, undeploy and
			// detach keep the server's existing credential.
			if ((!this.isDeployTask) && (!this.isUndeployTask) && (!this.isDetachTask)) {
				CredentialEntity serverCredEntity = new CredentialEntity();
				serverCredEntity.setId(serverTemplate.getCredentialsRef());
				serverFromDB.setCredential(serverCredEntity);
			}

			if (((serverTemplate.getNetworkConfigRef() == null) || (serverTemplate.getNetworkConfigRef().length() == 0))
					&& (((!this.isDeployTask) || (!this.isAttachTask)))) {
				SkyHawkUtils.throwSpectreException(SkyHawkMgmtErrorCode.SKYHAWK_NETWORK_NOT_FOUND_IN_TEMPLATE
						.getErrorCode(), serverTemplate.getName());
			}

			Profile profile = new Profile();
			profile.setDevice(serverFromDB);
			profile.setProfileData("");
			Template templateDTO = new Template();
			templateDTO.setId(TemplateID);
			profile.setTemplate(templateDTO);
			serverFromDB.setTemplateApplyTime(creationDate);

			// An existing profile id is reused so the profile is updated in place. A new profile
			// is created and persisted only when the server has none.
			if (serverFromDB.getProfile() != null) {
				profile.setId(serverFromDB.getProfile().getId());
			} else {
				log.info("Server with servicetag: " + serverFromDB.getServiceTag()
						+ " does not have a profile. Onboarding will create a new profile.");
				infrastructureDeviceMgr.CreateOrUpdateProfile(profile);
			}

			serverFromDB.setProfile(profile);
			serverFromDB.setManagementNetwork(serverTemplate.getNetworkConfigRef());

			// PENDING_APPLY_TEMPLATE is persisted before any remote change. On failure the catch
			// block moves the server to ONBOARDING_ERROR.
			serverFromDB.setOperationalState(OperationalStatus.PENDING_APPLY_TEMPLATE);
			infrastructureDeviceMgr.updateServer(serverFromDB);
			// The NIC, the password and the check that they took effect run only for a new
			// onboard, in this order. The check needs the new IP and the template password that
			// the first two steps set.
			if ((!this.isDeployTask) && (!this.isUndeployTask) && (!this.isDetachTask)) {
				log.info("Setting up IP, username and password on server: " + serverFromDB.getServiceTag());

				applyNICConfig(serverFromDB, chassisIP, sUserName, sPassword, bCertCheck, serverSlot, serverSubSlot,
						config, DeviceGUID);
				applyPassword(chassisIP, sUserName, sPassword, bCertCheck, serverSlot, serverSubSlot, serverTemplate);
				checkIfSettingsWereApplied(serverFromDB, serverTemplate);
			} else {
				log.info("Skipping Setting up IP, username and password on server: " + DeviceGUID
						+ " since this is not a new onboard request.");
			}

			onBoardDevice(serverFromDB, TemplateID, serverTemplate.getCredentialsRef());

			ServerInventoryService inventoryService = new ServerInventoryService();
			// The session uses the management IP and credential now on the server, which for a new
			// onboard are the ones just applied.
			SessionDetail destSessionDetail = getSessionDetail(serverFromDB.getManagementIP(), serverFromDB
					.getCredential().getId());
			inventoryService.InventoryByIP(serverFromDB, devAssociation, serverFromDB.getManagementIP(),
					destSessionDetail.getUserName(), destSessionDetail.getPassword(), destSessionDetail.isbCertCheck(),
					this.isUndeployTask, this.isDetachTask);
		} catch (Exception e) {
			log.error("Error in onboarding", e);
			// The operational details are written in order of precedence. The generic message
			// comes first, it is replaced by the pool-exhausted text when IP assignment failed,
			// and the SOAP fault message wins last when one is available. The exception is always
			// rethrown after the server is persisted.
			if (serverFromDB != null) {
				serverFromDB.setOperationalState(OperationalStatus.ONBOARDING_ERROR);
				serverFromDB.setOperationalDetails("Error occurred during onboarding: " + e.getMessage());

				if (!this.isIPAssignedSuccessfully) {
					serverFromDB.setOperationalDetails("The IP Pool selected has run out of IP addresses.");
				}

				if ((e instanceof RuntimeSpectreException)) {
					SpectreFaultMsg msg = new SpectreFaultMsg(null, SpectreSoapFaultFactory.getInstance()
							.createFaultInstance(e));
					if ((msg.getFaultInfo() != null)
							&& (msg.getFaultInfo().getMessage() != null)
							&& (msg.getFaultInfo().getMessage().length() > 0)) {
						serverFromDB.setOperationalDetails(msg.getFaultInfo().getMessage());
					}
				}

				// Current identities are reset before the error state is saved, so identities
				// applied during the failed run are not persisted as current.
				clearServerIdentityData(serverFromDB);

				infrastructureDeviceMgr.updateServer(serverFromDB);
			}

			throw e;
		}
	}

	/**
	 * For each identity of each interface that has a non-empty current identity, the current
	 * identity is replaced by the permanent one. Empty or null current identities are left
	 * unchanged.
	 */
	private void clearServerIdentityData(ServerInventory serverInventory) {
		if ((serverInventory != null) && (serverInventory.getNetworkInterfaceList() != null)
				&& (serverInventory.getNetworkInterfaceList().size() > 0)) {
			for (int i = 0; i < serverInventory.getNetworkInterfaceList().size(); i++) {
				LogicalNetworkInterface networkInterface = serverInventory
						.getNetworkInterfaceList().get(i);

				if ((networkInterface != null) && (networkInterface.getIdentityList() != null)
						&& (networkInterface.getIdentityList().size() > 0)) {
					for (int j = 0; j < networkInterface.getIdentityList().size(); j++) {
						LogicalNetworkIdentityInventory networkIdentity = networkInterface
								.getIdentityList().get(j);

						if ((networkIdentity.getCurrentIdentity() != null)
								&& (networkIdentity.getCurrentIdentity().length() > 0)) {
							networkIdentity.setCurrentIdentity(networkIdentity.getPermanentIdentity());
						}
					}
				}
			}
		}
	}

	private void checkIfSettingsWereApplied(ServerInventory server, ServerTemplate template) throws Exception {
		SessionDetail destSessionDetail = getSessionDetail(server.getManagementIP(), template.getCredentialsRef());
		EnumerateSystemViewCmd command = new EnumerateSystemViewCmd(server.getManagementIP(),
				destSessionDetail.getUserName(), destSessionDetail.getPassword());
		int retry = 0;
		// Each attempt sleeps 15 s first, so 20 attempts allow up to 300 s for the iDRAC to answer
		// on its new IP. A reply from a different service tag counts as a failed attempt, not a
		// success, so a stale device already holding that address is not mistaken for this server.
		// An exception also uses up an attempt. After 20 attempts the communication error is
		// raised with the IP.
		while (retry < 20) {
			try {
				Thread.sleep(15000L);
				DCIMSystemViewType result = command.execute();
				if (!StringUtils.equals(result.getServiceTag().getValue(), server.getServiceTag())) {
					log.error("iDRAC with service tag " + result.getServiceTag().getValue() + " responded at "
							+ server.getManagementIP());
					retry++;
				} else {
					return;
				}
			} catch (Exception e) {
				log.info("Retrying command with new IP: " + server.getManagementIP());
				retry++;
			}
		}
		SkyHawkUtils.throwSpectreException(SkyHawkMgmtErrorCode.SKYHAWK_COMMUNICATION_ERROR_POST_IP_SET.getErrorCode(),
				server.getManagementIP());
	}

	private void applyPassword(String chassisIP, String userName, String password, boolean certCheck,
			Integer serverSlot, String serverSubSlot, ServerTemplate serverTemplate) throws Exception {
		SessionDetail destSessionDetail = getSessionDetail("", serverTemplate.getCredentialsRef());
		// The root password sent to the server comes from the template's credential, looked up
		// with an empty IP because only the credential is needed.
		String cmd = "deploy -m server-" + serverSlot + serverSubSlot + " -u root -p "
				+ destSessionDetail.getPassword();
		ChassisOnboardingService commandExecuter = new ChassisOnboardingService();
		commandExecuter.setRacadmChassisSettings(chassisIP, userName, password, cmd, certCheck,
				false);
	}

	private void applyNICConfig(ServerInventory serverFromDB, String chassisIP, String userName, String password,
			boolean certCheck, Integer serverSlot, String serverSubSlot, NetworkConfiguration config, String deviceGUID)
					throws Exception {
		String ipAddress = "";
		Set<String> ipAddr = null;
		ChassisOnboardingService commandExecuter = new ChassisOnboardingService();

		// The slot and sub-slot are concatenated to form the module name. Slot 3 with sub-slot "a"
		// gives "server-3a"; a null sub-slot was turned into "" earlier, giving "server-3".
		String cmdToGetConfig = "getniccfg -m server-" + serverSlot + serverSubSlot;

		if (config.isStatic()) {
			ipAddr = getIpAddressPoolManager().getIPAddressesAssignedToGUID(deviceGUID, config.getId());
			// The flag is false only while a new address is being taken from the pool. If
			// assignIPAddresses throws, it stays false, and the error handler then reports the
			// pool as out of addresses. A GUID that already holds addresses in this configuration
			// reuses them instead of drawing again.
			if ((ipAddr == null) || (ipAddr.isEmpty())) {
				isIPAssignedSuccessfully = false;
				ipAddr = getIpAddressPoolManager().assignIPAddresses(config.getId(), deviceGUID, 1);
				isIPAssignedSuccessfully = true;
			}
			String netMask = config.getSubnet();
			String gateway = config.getGateway();

			// Only exactly one address is applied. Gateway and netmask must also be non-empty,
			// otherwise no command is sent and ipAddress stays "", which then becomes the
			// management IP.
			if ((!ipAddr.isEmpty()) && (ipAddr.size() == 1)) {
				for (String ip : ipAddr) {
					if ((StringUtils.isNotEmpty(ip)) && (StringUtils.isNotEmpty(gateway))
							&& (StringUtils.isNotEmpty(netMask))) {
						ipAddress = ip;
						int count = 0;
						boolean haveChangesBeenApplied = false;
						log.info("Setting static IP " + ip + " to server: " + serverFromDB.getServiceTag() + " slot: "
								+ serverSlot + serverSubSlot);
						UpdateTaskStep(new String[] { "DEVICE_STATIC_IP_SET", ip });
						String cmdToSetStaticIP = "setniccfg -m server-" + serverSlot + serverSubSlot + " -s " + ip
								+ " " + netMask + " " + gateway;
						commandExecuter.setRacadmChassisSettings(chassisIP, userName, password, cmdToSetStaticIP,
								certCheck, true);

						// Each pass waits 15 s, reads the NIC config back and compares the
						// reported IP with the one requested. On a mismatch the set command is
						// re-sent and the attempt counter goes up. At 20 mismatches the
						// static-IP-failed error is reported with the IP and service tag.
						while (!haveChangesBeenApplied) {
							Thread.sleep(15000L);
							String result = commandExecuter.setRacadmChassisSettings(chassisIP, userName, password,
									cmdToGetConfig, certCheck, true);
							String newIpAddress = getValueBetweenTags(result, "<IP_Address>", "</IP_Address>");
							if (ipAddress.equals(newIpAddress)) {
								haveChangesBeenApplied = true;
							} else {
								commandExecuter.setRacadmChassisSettings(chassisIP, userName, password,
										cmdToSetStaticIP, certCheck, true);
								count++;

								if (count == 20) {
									ExceptionUtilities.handleSpectreRuntimeException(
											SkyHawkMgmtErrorCode.SKYHAWK_STATICIPSET_FAILED.getErrorCode(), new String[] { ipAddress,
											serverFromDB.getServiceTag() });
								}
							}
						}
					}
				}
			}
		} else {
			String result = commandExecuter.setRacadmChassisSettings(chassisIP, userName, password, cmdToGetConfig,
					certCheck, true);

			ipAddress = getValueBetweenTags(result, "<IP_Address>", "</IP_Address>");

			if ("0".equalsIgnoreCase(getValueBetweenTags(result, "<DHCP_Enabled>", "</DHCP_Enabled>"))) {
				boolean haveChangesBeenApplied = false;

				log.info("Setting DHCP to server: " + serverFromDB.getServiceTag() + " slot: " + serverSlot
						+ serverSubSlot);
				String cmdToEnableDHCP = "setniccfg -m server-" + serverSlot + serverSubSlot + " -d";
				UpdateTaskStep(new String[] { "DEVICE_DHCP_IP_SET" });
				commandExecuter.setRacadmChassisSettings(chassisIP, userName, password, cmdToEnableDHCP, certCheck,
						true);

				int count = 0;
				while (!haveChangesBeenApplied) {
					Thread.sleep(15000L);
					result = commandExecuter.setRacadmChassisSettings(chassisIP, userName, password, cmdToGetConfig,
							certCheck, true);

					ipAddress = getValueBetweenTags(result, "<IP_Address>", "</IP_Address>");
					if (("1".equalsIgnoreCase(getValueBetweenTags(result, "<DHCP_Enabled>", "</DHCP_Enabled>")))
							&& (ipAddress != null) && (!ipAddress.equals("0.0.0.0"))) {
						ipAddress = getValueBetweenTags(result, "<IP_Address>", "</IP_Address>");
						haveChangesBeenApplied = true;
					} else {
						if ("0".equalsIgnoreCase(getValueBetweenTags(result, "<DHCP_Enabled>", "</DHCP_Enabled>"))) {
							commandExecuter.setRacadmChassisSettings(chassisIP, userName, password, cmdToEnableDHCP,
									certCheck, true);
						}
						count++;

						if (count == 20) {
							RuntimeSpectreException ex = new RuntimeSpectreException(
									"DHCP could not pick up an IP address. Failed to assign IP.");
							throw ex;
						}
					}
				}
			} else if (ipAddress == null) {
				throw new RuntimeSpectreException("DHCP could not pick up an IP address. Failed to assign IP.");
			} else {
				log.info("DHCP already enabled - no need to set");
			}
		}

		// The management IP is set in memory only. onBoardDevicebyGUID relies on this new value
		// for the post-change check and for the session used by inventory.
		serverFromDB.setManagementIP(ipAddress);
	}

	/**
	 * StringUtils.substringBetween returns null when the input is null or either tag is missing.
	 * Callers get null rather than an empty string in that case.
	 */
	private String getValueBetweenTags(String xmlBlob, String startTag, String endTag) {
		String sValue = StringUtils.substringBetween(xmlBlob, startTag, endTag);
		return sValue;
	}

	@Override
	public void deployServerByIP(DeploymentProfile deployProfile, String credentialGuid) throws Exception {
		this.currentDeploymentProfile = deployProfile;

		log.info("Deploy Server by IP " + this.currentDeploymentProfile.getServerInventory().getManagementIP());
		String deviceIP = this.currentDeploymentProfile.getServerInventory().getManagementIP();

		// The deploy flag is recomputed from the group task on every entry, so group must be set
		// before this call.
		this.isDeployTask = this.group.getTask().getTaskType().getName().equals(TaskTypeEnum.SH_DEPLOY_DEVICE);

		ServerTemplate serverTemplate = null;
		if (this.currentDeploymentProfile.getDeploymentTemplate().getServerTemplate() != null) {
			serverTemplate = DTOAssembler.convertServerTemplateEntity2Model(this.currentDeploymentProfile
					.getDeploymentTemplate().getServerTemplate());
			validateServerTemplate(this.currentDeploymentProfile.getDeploymentTemplate().getId(), serverTemplate);
		}

		SessionDetail destSessionDetail = getSessionDetail(deviceIP, credentialGuid);

		// The server must be ready for commands before validation touches it. Otherwise a
		// user-facing critical message is logged and error 267120 is raised, the same id
		// createRebootAndPoll treats as a bad data-manager state.
		if (!this.serverOp.isServerReadyForNextCommand(destSessionDetail, 55000))
		{
			log
			.error("Tried to clear all the jobs to proceed ..but the system is still not ready for any commands...");
			FriendlyLogMessage msg = FriendlyLogMessage.createLogMessage(FriendlyLogMessage.Severity.CRITICAL,
					FriendlyLogMessage.Category.INFRASTRUCTURE_HARDWARE_CONF, this.group.getTask().getCreatedBy(),
					new String[] { "INVALID_DATA_MANAGER_STATE", destSessionDetail.getIpAddress() });
			log.log(SpectreLogLevel.USER_FACING_ERROR, msg);
			ExceptionUtilities.handleSpectreRuntimeException(267120);
		}

		validateDeployment(serverTemplate, destSessionDetail);

		// NICs disabled in BIOS are enabled and the server rebooted before the template is
		// applied, so that bootable NICs can be found when the boot order is built.
		if (needToEnableNicsforDeploy(destSessionDetail)) {
			applyBiosAttributesToEnableNIC(serverTemplate, destSessionDetail);
		}
		applyServerTemplate(serverTemplate, destSessionDetail);
		log.info("Exiting Deploy Server by IP " + deviceIP);
	}

	/**
	 * A missing template raises template-not-found. A template that is not in READY status raises
	 * not-ready with its name.
	 */
	private void validateServerTemplate(String templateID, ServerTemplate serverTemplate) {
		if (null == serverTemplate) {
			log.error("The template for deployment template with id " + templateID + " doesn't exist ");
			SkyHawkUtils.throwSpectreException(SkyHawkMgmtErrorCode.SKYHAWK_TEMPLATE_ID_NOT_FOUND.getErrorCode(),
					"Default");
		}
		if (!TemplateStatus.READY.equals(serverTemplate.getTemplateStatus())) {
			SkyHawkUtils.throwSpectreException(SkyHawkMgmtErrorCode.SKYHAWK_TEMPLATE_NOT_IN_READY_STATUS.getErrorCode(),
					serverTemplate.getName());
		}
	}

	/**
	 * The checks run against the deployment template's boot type. SAN iSCSI is rejected when the
	 * boot mode is UEFI. That mode is taken from the template when it includes boot order,
	 * otherwise from the device. LOCAL_HD and SD require the device to report at least one hard
	 * drive. The boot order fetched for iSCSI is reused instead of being read twice.
	 */
	protected void validateDeployment(ServerTemplate serverTemplate, SessionDetail sd)
			throws Exception {
		if (this.currentDeploymentProfile == null) {
			ExceptionUtilities.handleInvalidArgs(new String[] { "deployment profile" });
		}
		BootType bootType = this.currentDeploymentProfile.getDeploymentTemplate().getBootType();
		BootOrderDetails currentBOD = null;
		if (BootType.SAN_I_SCSI.equals(bootType)) {
			BootOrderDetails bod = serverTemplate != null ? serverTemplate.getBootOrderDetails() : null;
			if ((bod == null) || (!bod.isIncludeBootOrderInProfile())) {
				currentBOD = this.bootConfigMgr.getBootOrderDetails(sd, null);
				if ((currentBOD != null) && ("UEFI".equalsIgnoreCase(currentBOD.getCurrentBootMode()))) {
					ExceptionUtilities.handleSpectreRuntimeException(SkyHawkMgmtErrorCode.INVALID_BOOT_TYPE_CONFIGURATION
							.getErrorCode());
				}
			} else if ("UEFI".equalsIgnoreCase(bod.getCurrentBootMode())) {
				ExceptionUtilities.handleSpectreRuntimeException(SkyHawkMgmtErrorCode.INVALID_BOOT_TYPE_CONFIGURATION
						.getErrorCode());
			}
		}

		if ((BootType.LOCAL_HD.equals(bootType)) || (BootType.SD.equals(bootType))) {
			if (currentBOD == null) {
				currentBOD = this.bootConfigMgr.getBootOrderDetails(sd, null);
			}
			// A null boot order from the device passes this check; only a present but empty drive
			// list fails.
			if ((currentBOD != null)
					&& ((currentBOD.getHardDrives() == null) || (CollectionUtils.isEmpty(currentBOD.getHardDrives()
							.getHardDrive())))) {
				ExceptionUtilities.handleSpectreRuntimeException(SkyHawkMgmtErrorCode.INVALID_BOOT_TYPE_CONFIGURATION_HARD_DRIVE
						.getErrorCode());
			}
		}
	}

	private void applyBiosAttributesToEnableNIC(ServerTemplate serverTemplate, SessionDetail destSessionDetail)
			throws Exception {
		List<ConfigJobDetail> configJobDetails = new ArrayList();
		List<String> jobRefs = new ArrayList();

		ConfigJobDetail configJobForBios = applyBiosAttributes(serverTemplate, destSessionDetail, configJobDetails,
				jobRefs);

		// A reboot is needed only if a BIOS job was created. The second reboot after the job
		// completes makes the enabled NICs take effect.
		if (!configJobDetails.isEmpty()) {
			createRebootAndPoll(configJobDetails, jobRefs, destSessionDetail);
			if (isBiosConfigComplete(destSessionDetail, configJobForBios,
					serverTemplate != null ? serverTemplate.getAttributeBIOS() : null)) {
				this.deployService.rebootServer(destSessionDetail);
				FriendlyLogMessage msg = FriendlyLogMessage.createLogMessage(
						FriendlyLogMessage.Severity.INFORMATION,
						FriendlyLogMessage.Category.INFRASTRUCTURE_HARDWARE_CONF,
						"COMPLETED_APPLYING_NICENABLEMENT", new String[] { destSessionDetail.getIpAddress(),
						serverTemplate != null ? serverTemplate.getName() : "Deployment", "successful" });
				log.log(SpectreLogLevel.USER_FACING_SUCCESS, msg);
			}
		} else {
			log.debug("There were no jobs to poll ");
		}
	}

	private void createRebootAndPoll(List<ConfigJobDetail> configJobDetails, List<String> jobRefs, SessionDetail sd)
			throws Exception {
		try {
			this.serverOp.createRebootAndPoll(configJobDetails, jobRefs, sd);
		} catch (RuntimeSpectreException e) {
			// Error 267120 gets a user-facing critical log; any other reboot failure marks the
			// task step instead. Both are rethrown.
			if (267120 == e.getErrorID()) {
				FriendlyLogMessage msg = FriendlyLogMessage.createLogMessage(
						FriendlyLogMessage.Severity.CRITICAL,
						FriendlyLogMessage.Category.INFRASTRUCTURE_HARDWARE_CONF, this.group.getTask()
						.getCreatedBy(), new String[] { "INVALID_DATA_MANAGER_STATE",
								sd.getIpAddress() });
				log.log(SpectreLogLevel.USER_FACING_ERROR, msg);
			} else {
				UpdateTaskStep(new String[] { "SERVER_REBOOT_ERROR" });
			}
			throw e;
		}
	}

	private void applyServerTemplate(ServerTemplate serverTemplate, SessionDetail destSessionDetail)
			throws Exception {
		if (!this.serverOp.isServerReadyForNextCommand(destSessionDetail, 55000)) {
			log
			.error("Tried to clear all the jobs to proceed ..but the system is still not ready for any commands...");
			FriendlyLogMessage msg = FriendlyLogMessage.createLogMessage(FriendlyLogMessage.Severity.CRITICAL,
					FriendlyLogMessage.Category.INFRASTRUCTURE_HARDWARE_CONF, "INVALID_DATA_MANAGER_STATE",
					new String[] { destSessionDetail.getIpAddress() });
			log.log(SpectreLogLevel.USER_FACING_ERROR, msg);
			ExceptionUtilities.handleSpectreRuntimeException(267120);
		}
		try {
			// All pending iDRAC jobs are cleared first so new BIOS and RAID jobs are not blocked.
			// They are cleared again on any failure so leftover jobs do not block the next
			// attempt.
			this.hardwareProfileRepository.deleteJobCmd(destSessionDetail, "JID_CLEARALL");

			applyBiosRaidIDracNIC(serverTemplate, destSessionDetail);

			applyBootOrderChanges(serverTemplate, destSessionDetail);
			if ((this.isDeployTask) || (this.isAttachTask)) {
				BootInfo bootInfo = this.currentDeploymentProfile.getDeploymentTemplate().getBootInfoObj();

				if ((bootInfo != null) && (BootType.SECURE_BOOT_VIA_IDRAC.equals(bootInfo.getType()))) {
					secureBootServer(destSessionDetail, bootInfo);
				}

			}

		} catch (Exception aExc) {
			DeleteJobCmd deleteJobCmd = new DeleteJobCmd(destSessionDetail.getIpAddress(), destSessionDetail
					.getUserName(), destSessionDetail.getPassword(), "JID_CLEARALL");
			deleteJobCmd.execute();

			throw aExc;
		}
	}

	/**
	 * Returns true as soon as one of the NIC BIOS attributes has a first current value containing
	 * "Disabled". Missing attributes are skipped.
	 */
	private boolean needToEnableNicsforDeploy(SessionDetail destSessionDetail) throws Exception {
		List<String> attributeNames = getAttributeNamesToEnableNIC();
		List<DCIMBIOSEnumerationType> biosEnumList = null;

		for (String attributeName : attributeNames) {
			biosEnumList = this.hardwareProfileRepository.getBiosAttributes(destSessionDetail, attributeName);
			if (!CollectionUtils.isEmpty(biosEnumList)) {
				DCIMBIOSEnumerationType dcimBiosEnum = biosEnumList.get(0);
				if ((null != dcimBiosEnum)
						&& (StringUtils.contains(dcimBiosEnum.getCurrentValue().get(0).getValue(),
								"Disabled"))) {
					return true;
				}
			}
		}
		return false;
	}

	@Override
	public String onBoardDevicebyIP(String deviceIP, String TemplateID, String CredentialGuid) throws Exception {
		InfrastructureDevice device = this.infrastructureDeviceMgr.findDeviceByManagementIP(deviceIP);
		return onBoardDevice(device, TemplateID, CredentialGuid);
	}

	@Override
	public String onBoardDevice(InfrastructureDevice device, String templateID, String CredentialGuid)
			throws Exception {
		if (device == null) {
			ExceptionUtilities.handleInvalidArgs(new String[] { "device" });
		}
		String deviceIP = device.getManagementIP();
		log.info("Onboarding server with IP " + deviceIP);
		this.isDeployTask = this.group.getTask().getTaskType().getName().equals(TaskTypeEnum.SH_DEPLOY_DEVICE);

		ServerTemplate serverTemplate = null;

		// With a blank template id, serverTemplate stays null past this point.
		if (StringUtils.isBlank(templateID)) {
			if ((!this.isDeployTask) || (!this.isAttachTask)) {
				ExceptionUtilities.handleInvalidArgs(new String[] { ExceptionUtilities
						.getDictionaryValue(SkyHawkMgmtDictionaryKey.TEMPLATE_ID) });
			}
		} else {
			serverTemplate = this.serverTemplateMgr.getServerTemplateById(templateID);
			validateServerTemplate(templateID, serverTemplate);
		}

		SessionDetail destSessionDetail = getSessionDetail(device, serverTemplate.getCredentialsRef());

		applyServerTemplate(serverTemplate, destSessionDetail);

		// A fixed string is returned regardless of the device.
		return "testGUID";
	}

	private SessionDetail getSessionDetail(String deviceIP, String credentialRef) {
		InfrastructureDevice device = new InfrastructureDevice();
		device.setManagementIP(deviceIP);
		return getSessionDetail(device, credentialRef);
	}

	/**
	 * When the credential is not found or its data cannot be parsed, the session carries only the
	 * IP and service tag, with no user name or password.
	 */
	private SessionDetail getSessionDetail(InfrastructureDevice device, String credentialRef) {
		log.info("Entering method getSessionDetail ");

		SessionDetail sessionDetail = new SessionDetail();
		sessionDetail.setIpAddress(device.getManagementIP());
		sessionDetail.setServiceTag(device.getServiceTag());

		CredentialEntity credential = this.credentialRepository.findCredentialById(credentialRef);
		if (null != credential) {
			EntityCredentialData entityCred = XmlHelper.xmlToObject(credential
					.getCredentialData(), false, EntityCredentialData.class);
			if (null != entityCred) {
				ServerCredential serverCredential = entityCred.getServerCredential();
				DeviceCredential deviceCredential = serverCredential.getServerOutOfBandCredential();
				sessionDetail.setUserName(deviceCredential.getUserName());
				sessionDetail.setPassword(deviceCredential.getPassword());
				sessionDetail.setbCertCheck(deviceCredential.isCertCheck());
			}
		}

		return sessionDetail;
	}

	/**
	 * BIOS and RAID jobs are collected into one list so that a single reboot runs both. iDRAC
	 * settings are applied only for a plain onboard. The deployment profile is applied after the
	 * reboot, for deploy or attach only.
	 */
	private void applyBiosRaidIDracNIC(ServerTemplate serverTemplate, SessionDetail destSessionDetail) throws Exception {
		log.debug("Entering the method applyRaidBiosAndIDrac() ");

		List<ConfigJobDetail> configJobDetails = new ArrayList();
		List<String> jobRefs = new ArrayList();

		ConfigJobDetail configJobForBios = applyBiosAttributes(serverTemplate, destSessionDetail, configJobDetails,
				jobRefs);

		RaidConfigResponse response = applyRaidTopology(serverTemplate, destSessionDetail, configJobDetails, jobRefs);

		if ((!this.isDeployTask) && (!this.isUndeployTask) && (!this.isDetachTask) && (!this.isAttachTask)) {
			applyIDRACConfig(serverTemplate, destSessionDetail);
		}

		if (!configJobDetails.isEmpty()) {
			UpdateTaskStep(new String[] { "SERVER_REBOOT_WAIT_FOR_JOB" });
			createRebootAndPoll(configJobDetails, jobRefs, destSessionDetail);
			if (isBiosConfigComplete(destSessionDetail, configJobForBios,
					serverTemplate != null ? serverTemplate.getAttributeBIOS() : null)) {
				FriendlyLogMessage msg = FriendlyLogMessage.createLogMessage(
						FriendlyLogMessage.Severity.INFORMATION,
						FriendlyLogMessage.Category.INFRASTRUCTURE_HARDWARE_CONF,
						"COMPLETED_APPLYING_BIOSATTRIBUTES", new String[] {
								this.group.getTask().getCreatedBy(),
								destSessionDetail.getIpAddress(),
								serverTemplate != null ? serverTemplate.getName() : "Deployment", " Success" });
				log.log(SpectreLogLevel.USER_FACING_SUCCESS, msg);
			}
			if (isRaidConfigComplete(destSessionDetail, response)) {
				FriendlyLogMessage msg = FriendlyLogMessage.createLogMessage(
						FriendlyLogMessage.Severity.INFORMATION,
						FriendlyLogMessage.Category.INFRASTRUCTURE_HARDWARE_CONF, this.group.getTask()
						.getCreatedBy(), new String[] { "PERFORM_EXPRESS_RAID_CONFIGURATION",
								destSessionDetail.getIpAddress() });
				log.log(SpectreLogLevel.USER_FACING_SUCCESS, msg);
			}
		}

		if ((this.isDeployTask) || (this.isAttachTask)) {
			this.deployService.applyDeploymentProfile(this.currentDeploymentProfile);
		}
	}

	/**
	 * No response means RAID was not requested and counts as not complete. A response without a
	 * job counts as complete. Job list entries 0 and 1 are passed to the job poll. A virtual disk
	 * that is not ready afterwards raises error 267022. Hot spares are awaited only when their
	 * creation reported no error and an FQDD is present.
	 */
	private boolean isRaidConfigComplete(SessionDetail destSessionDetail, RaidConfigResponse response)
			throws Exception {
		if (null == response) {
			return false;
		}
		ConfigJobDetail configJobDetail = response.getConfigJobDetail();
		if (null != configJobDetail) {
			try {
				this.serverOp.pollForJobStatus(destSessionDetail, configJobDetail.getJobList().get(0),
						configJobDetail.getJobList().get(1));

				boolean status = this.hardwareprofileMgr.poolForVDStatus(destSessionDetail, response
						.getValidateCtrlFQDD(), 1, 5000, 55000);
				if (!status) {
					throw ExceptionUtilities.getSpectreRuntimeException(267022);
				}
				if ((!response.isErrorCreatingHS()) && (StringUtils.isNotEmpty(response.getValidateHSFQDD()))) {
					this.hardwareprofileMgr.poolForHotSpareStatus(destSessionDetail, response
							.getValidateHSFQDD(), 5000, 55000);
				} else {
					log.error("Cannot create dedicated hotspare(s) on host: " + destSessionDetail.getIpAddress()
					+ " for controller: " + response.getValidateCtrlFQDD() + ".\n");
				}
			} catch (Exception aExc) {
				String errorMessage = "Error while executing isRaidConfigComplete on server iDRAC IP: "
						+ destSessionDetail.getIpAddress();
				String faultMessage = SpectreSoapFaultFactory.getInstance().createFaultInstance(aExc).getMessage();
				log.error(errorMessage + " with error: " + faultMessage, aExc);
				UpdateTaskStep(new String[] { "SERVER_RAID_ERROR" });
				log.debug("Exiting Onboarding for iDRAC IP: " + destSessionDetail.getIpAddress());
				throw aExc;
			}
		}

		return true;
	}

	/**
	 * A null job or a NO_JOB_PENDING return code counts as complete. Otherwise the job must
	 * succeed and every requested attribute must read back as set.
	 */
	private boolean isBiosConfigComplete(SessionDetail destSessionDetail, ConfigJobDetail biosConfigJob,
			BiosAttributeDetail biosAttributeDetail) throws Exception {
		log.debug("Entering method isBiosConfigComplete() " + destSessionDetail.getIpAddress());
		boolean isBiosConfigComplete = false;

		if ((null != biosConfigJob)
				&& (!ConfigJobDetail.ConfigJobReturnCode.NO_JOB_PENDING.equals(biosConfigJob.getReturnCode()))) {
			try {
				if (this.serverOp.pollForJobStatus(destSessionDetail, biosConfigJob.getJobList().get(0),
						biosConfigJob.getJobList().get(1))) {
					List<String> attributesNotSet = null == biosAttributeDetail ? null : this.biosConfigMgr
							.checkIfBiosAttributesAreSet(destSessionDetail, biosAttributeDetail.getBiosAttributes());
					if (CollectionUtils.isEmpty(attributesNotSet)) {
						isBiosConfigComplete = true;
					}
				} else {
					isBiosConfigComplete = false;
				}
			} catch (Exception aExc) {
				log.error("Error while executing isBiosConfigComplete on server iDRAC IP: "
						+ destSessionDetail.getIpAddress() + " with error: "
						+ SpectreSoapFaultFactory.getInstance().createFaultInstance(aExc).getMessage(), aExc);
				UpdateTaskStep(new String[] { "SERVER_IDRAC_BIOS_ERROR" });
				log.debug("Exiting Onboarding for iDRAC IP: " + destSessionDetail.getIpAddress());

				throw aExc;
			}
		} else {
			isBiosConfigComplete = true;
		}
		log.debug("Exiting method isBiosConfigComplete() " + destSessionDetail.getIpAddress());
		return isBiosConfigComplete;
	}

	private void applyBootOrderChanges(ServerTemplate serverTemplate, SessionDetail destSessionDetail)
			throws Exception {
		log.debug("Entering method applyBootOrderChanges() ");
		BootOrderDetails bootOrderDetails = serverTemplate != null ? serverTemplate.getBootOrderDetails() : null;
		String serverTemplateName = serverTemplate != null ? serverTemplate.getName() : "Deployment";

		// For deploy or attach, the boot order is rebuilt from the deployment boot type and the
		// bootable NICs. It is applied even when the template does not include boot order.
		if ((this.isDeployTask) || (this.isAttachTask)) {
			BootType bootType = this.currentDeploymentProfile.getDeploymentTemplate().getBootType();
			bootOrderDetails = this.bootConfigMgr.createBootOrderDetailsForBootInfo(destSessionDetail,
					bootOrderDetails, bootType, this.deployService.getAllBootableNICFQDDs(destSessionDetail, this.deployService.getCurrentConfiguration()));
		}

		if (((null != bootOrderDetails) && (bootOrderDetails.isIncludeBootOrderInProfile()))
				|| (this.isDeployTask)
				|| (this.isAttachTask)) {
			UpdateTaskStep(new String[] { "SERVER_BOOT_CONFIG" });

			try {
				this.bootConfigMgr.applyBootOrderChanges(bootOrderDetails, destSessionDetail);
			} catch (Exception aExc) {
				log.error("Error while executing applyBootOrder on server iDRAC IP: "
						+ destSessionDetail.getIpAddress() + " with error: "
						+ SpectreSoapFaultFactory.getInstance().createFaultInstance(aExc).getMessage(), aExc);
				UpdateTaskStep(new String[] { "SERVER_IDRAC_RAID_ERROR" });
				log.debug("performHardwareConfig exited for server iDRAC IP: " + destSessionDetail.getIpAddress());

				throw aExc;
			}
		} else {
			log.info("IncludeBootOrder for the profile " + serverTemplateName + "is false");
			FriendlyLogMessage msg = FriendlyLogMessage.createLogMessage(FriendlyLogMessage.Severity.INFORMATION,
					FriendlyLogMessage.Category.INFRASTRUCTURE_HARDWARE_CONF, this.group.getTask().getCreatedBy(),
					new String[] { "BOOTORDER_NOT_INCLUDED_IN_PROFILE", serverTemplateName });
			log.log(SpectreLogLevel.USER_FACING_INFO, msg);
		}
		log.debug("Exiting method applyBootOrderChanges() ");
	}

	private RaidConfigResponse applyRaidTopology(ServerTemplate serverTemplate, SessionDetail destSessionDetail,
			List<ConfigJobDetail> configJobDetails, List<String> jobRefs)
					throws Exception {
		RaidConfigResponse response = null;

		if (null != serverTemplate) {
			log.info("Entering method applyRaidTopology for iDRAC: " + destSessionDetail.getIpAddress());

			RaidTopology raidTopology = serverTemplate.getRaidTopology();
			if (null != raidTopology) {
				if (raidTopology.isIncludeRaidInProfile()) {
					UpdateTaskStep(new String[] { "SERVER_IDRAC_RAID" });

					RaidLevels raidLevel = null;
					List<ControllerInfo> controllerList = raidTopology.getCtrlInfo();
					// Only the RAID level of the last virtual disk of the last controller is kept
					// and passed on; earlier levels are overwritten.
					for (ControllerInfo controller : controllerList) {
						List<VirtualDiskInfo> vdInfoList = controller.getVDInfo();
						for (VirtualDiskInfo vdInfo : vdInfoList) {
							raidLevel = RaidLevels.fromValue(vdInfo.getRaidLevel());
						}
					}

					try {
						response = this.hardwareprofileMgr
								.performRaidConfiguration(destSessionDetail, raidLevel);

						ConfigJobDetail configJobForRaid = null;
						if (null != response) {
							configJobForRaid = response.getConfigJobDetail();
							if (null != configJobForRaid) {
								configJobDetails.add(configJobForRaid);
								// Only job list entry 0 is used as the reboot reference;
								// isRaidConfigComplete later reads entries 0 and 1.
								jobRefs.add(configJobForRaid.getJobList().get(0));
							}
						}
					} catch (Exception e) {
						log.error("Error while executing applyRaidTopology on server iDRAC IP: "
								+ destSessionDetail.getIpAddress() + " with error: "
								+ SpectreSoapFaultFactory.getInstance().createFaultInstance(e).getMessage(), e);
						UpdateTaskStep(new String[] { "SERVER_IDRAC_RAID_TOPOLOGY" });
						log.debug("performHardwareConfig exited for server iDRAC IP: "
								+ destSessionDetail.getIpAddress());

						throw e;
					}

				} else {
					FriendlyLogMessage msg = FriendlyLogMessage.createLogMessage(
							FriendlyLogMessage.Severity.INFORMATION,
							FriendlyLogMessage.Category.INFRASTRUCTURE_HARDWARE_CONF, this.group.getTask()
							.getCreatedBy(), new String[] { "RAID_TOPOLOGY_NOT_INCLUDED_IN_PROFILE",
									serverTemplate.getName() });
					log.log(SpectreLogLevel.USER_FACING_INFO, msg);
				}
			}
		}

		return response;
	}

	/**
	 * These names are used both to detect disabled NICs and to choose which attributes to set to
	 * "Enabled".
	 */
	private List<String> getAttributeNamesToEnableNIC() {
		List<String> nicAttributeNamesList = new ArrayList();
		nicAttributeNamesList.add("IntegratedNetwork1");
		nicAttributeNamesList.add("Slot1");
		nicAttributeNamesList.add("Slot2");
		return nicAttributeNamesList;
	}

	private void doBiosChangesToEnableNICs(BiosAttributeDetail biosAttributes, BiosAttributeDetail destBiosAttributeDetail)
			throws Exception {
		List<String> attributeNamesForNIC = getAttributeNamesToEnableNIC();

		// The device's own attribute objects are changed to "Enabled" and added to the list to be
		// applied, so that list holds the device's instances.
		for (BiosAttribute destBiosAttribute : destBiosAttributeDetail.getBiosAttributes()) {
			if (attributeNamesForNIC.contains(destBiosAttribute.getAttributeName())) {
				destBiosAttribute.getCurrentValue().setValue("Enabled");
				biosAttributes.getBiosAttributes().add(destBiosAttribute);
			}
		}
	}

	/**
	 * BootMode is added only when it differs from the device, compared case-insensitively on the
	 * display value. BootSeqRetry is always added when boot order is included.
	 */
	private void doBiosChangesForBootConfig(BootOrderDetails bootOrderDetails, BiosAttributeDetail biosAttributes,
			BiosAttributeDetail destBiosAttributeDetail) throws Exception {
		if (bootOrderDetails.isIncludeBootOrderInProfile()) {
			List<BiosAttribute> biosAttributesList = destBiosAttributeDetail.getBiosAttributes();
			for (BiosAttribute biosAttribute : biosAttributesList)
				if (StringUtils.equalsIgnoreCase("BootMode", biosAttribute.getAttributeName())) {
					if (!biosAttribute.getCurrentValue().getDisplayValue()
							.equalsIgnoreCase(bootOrderDetails.getCurrentBootMode())) {
						biosAttribute.setCurrentValue(HPUtils.getValueType(HPUtils
								.getBootModeAttributeString(bootOrderDetails.getCurrentBootMode()), bootOrderDetails
								.getCurrentBootMode()));

						biosAttributes.getBiosAttributes().add(biosAttribute);
					}
				} else if (StringUtils.equalsIgnoreCase("BootSeqRetry", biosAttribute.getAttributeName())) {
					biosAttribute.setCurrentValue(HPUtils.getValueType(bootOrderDetails.getBootSequenceRetry()
							.getCurrentValue(), bootOrderDetails.getBootSequenceRetry().getCurrentValue()));

					biosAttributes.getBiosAttributes().add(biosAttribute);
				}
		}
	}

	private ConfigJobDetail applyBiosAttributes(ServerTemplate serverTemplate, SessionDetail sd,
			List<ConfigJobDetail> configJobDetails, List<String> jobRefs) throws Exception {
		log.debug("Entering method applyBiosAttributes() " + sd.getIpAddress());
		UpdateTaskStep(new String[] { "SERVER_IDRAC_BIOS" });

		ConfigJobDetail configJobForBios = null;
		BiosAttributeDetail biosAttributeDetail = null;
		BiosAttributeDetail destBiosAttributeDetail = this.biosConfigMgr.getBiosAttributeDetails(sd, false);
		boolean doBiosChanges = false;
		if (null != serverTemplate) {
			biosAttributeDetail = serverTemplate.getAttributeBIOS();
			// When the template includes BIOS, boot-config attributes are appended to the
			// template's own BIOS detail, so that object is changed in place.
			if (biosAttributeDetail.isIncludeBiosInProfile()) {
				doBiosChangesForBootConfig(serverTemplate.getBootOrderDetails(), serverTemplate.getAttributeBIOS(),
						destBiosAttributeDetail);

				doBiosChanges = true;
			} else {
				if (serverTemplate.getBootOrderDetails().isIncludeBootOrderInProfile()) {
					biosAttributeDetail = new BiosAttributeDetail();
					doBiosChangesForBootConfig(serverTemplate.getBootOrderDetails(), biosAttributeDetail,
							destBiosAttributeDetail);

					doBiosChanges = true;
				}
				log.info("IncludeBiosInProfile for the profile " + serverTemplate.getName() + " is false");
				FriendlyLogMessage msg = FriendlyLogMessage.createLogMessage(
						FriendlyLogMessage.Severity.INFORMATION,
						FriendlyLogMessage.Category.INFRASTRUCTURE_HARDWARE_CONF, this.group.getTask()
						.getCreatedBy(), new String[] { "BIOS_NOT_INCLUDED_IN_PROFILE",
								serverTemplate.getName() });
				log.log(SpectreLogLevel.USER_FACING_INFO, msg);
			}
		}
		// Deploy and attach always add NIC enablement, creating an empty detail when the template
		// provides none.
		if ((this.isDeployTask) || (this.isAttachTask)) {
			if (null == biosAttributeDetail) {
				biosAttributeDetail = new BiosAttributeDetail();
			}
			if (null == destBiosAttributeDetail) {
				destBiosAttributeDetail = this.biosConfigMgr.getBiosAttributeDetails(sd, false);
			}
			log.info("Doing bios changes needed for enabling the NICs for deployment ");
			doBiosChangesToEnableNICs(biosAttributeDetail, destBiosAttributeDetail);

			doBiosChanges = true;
		}

		// A job is submitted only if at least one attribute was collected. An empty list logs and
		// returns null.
		if ((null != biosAttributeDetail) && (!CollectionUtils.isEmpty(biosAttributeDetail.getBiosAttributes()))
				&& (doBiosChanges)) {
			try {
				configJobForBios = this.biosConfigMgr.applyBIOSAttributesChange(biosAttributeDetail,
						sd);
				if ((null != configJobForBios) && (!CollectionUtils.isEmpty(configJobForBios.getJobList()))) {
					configJobDetails.add(configJobForBios);
					jobRefs.add(configJobForBios.getJobList().get(0));
				}
			} catch (Exception e) {
				log.error(
						"Error while executing applyBiosAttributes on server iDRAC IP: " + sd.getIpAddress()
						+ " with error: "
						+ SpectreSoapFaultFactory.getInstance().createFaultInstance(e).getMessage(), e);
				UpdateTaskStep(new String[] { "SERVER_IDRAC_BIOS_ERROR" });
				log.debug("applyBiosAttributes exited for server iDRAC IP: " + sd.getIpAddress());

				throw e;
			}

		} else {
			log.info("There is no bios attribute change to be done !! ");
		}

		log.debug("Exiting method applyBiosAttributes() " + sd.getIpAddress());
		return configJobForBios;
	}

	private IDracConfigResult applyIDRACConfig(ServerTemplate serverTemplate, SessionDetail destSessionDetail)
			throws Exception {
		IDracConfigResult result = new IDracConfigResult(IDracConfigResult.Status.SUCCESS);

		if (null != serverTemplate) {
			NetworkConfiguration config = getNetworkConfigurationMgr().findNetworkConfigurationById(
					serverTemplate.getNetworkConfigRef());
			try {
				UpdateTaskStep(new String[] { "SERVER_IDRAC" });

				IDRACconfig iDracConfig = serverTemplate.getIDRACconfig();
				if (iDracConfig != null) {
					// An admin group built from the session's own user name and password is added
					// to the iDRAC config, along with DNS settings for static networks.
					Group adminGroup = this.idracConfigMgr.createAdminUserGroup(destSessionDetail
							.getUserName(), destSessionDetail.getPassword(), 2);
					iDracConfig.getGroup().add(adminGroup);

					if (log.isDebugEnabled()) {
						log.info("modifyAndApplyIdracConfiguration returned: " + result.getStatus());
					}

					if (config.isStatic()) {
						String primaryDNS = config.getPrimaryDNS();
						String secondaryDNS = config.getSecondaryDNS();
						String suffixDNS = config.getDNSSuffix();

						Group DNSGroup = this.idracConfigMgr.createDNSGroup(primaryDNS, secondaryDNS, suffixDNS);
						iDracConfig.getGroup().add(DNSGroup);
					}
					String applianceIp = null;
					try {
						applianceIp = Utilities.getApplianceIPAddressOnly();
					} catch (SocketException se) {
						log
						.warn("While getting the default template, could not find appliance IP tp specify ourselves as a SNMP trap destination.");
					}
					// Trap destinations are set only when the appliance IP is known. A
					// SocketException only logs a warning.
					if (applianceIp != null) {
						enableEvents(destSessionDetail, applianceIp);
					}
				} else {
					log.info("Not applying iDrac config since it is not present in template: "
							+ serverTemplate.getName());
				}
			} catch (Exception e) {
				log.error(
						String.format("Error applying server template %s to idrac %s", new Object[] {
								serverTemplate.getId(), destSessionDetail.getIpAddress() }), e);
				UpdateTaskStep(new String[] { "SERVER_IDRAC_ERROR" });
				throw e;
			}
		} else {
			log.info("No Server template attached !! ");
		}
		return result;
	}

	/**
	 * Every key/value returned is checked. A value of "2" raises 238020 and a value of "1" raises
	 * 238022; any other value passes.
	 */
	public void enableEvents(SessionDetail sessionDetail, String applianceIP) throws Exception {
		SetEventsCmd cmd = new SetEventsCmd(sessionDetail.getIpAddress(), sessionDetail.getUserName(),
				sessionDetail.getPassword());
		cmd.setTrapDestinationIP(applianceIP);
		RuntimeSpectreException exception = new RuntimeSpectreException();

		List<KeyValuePair> keyValuePairs = (List) cmd.execute();
		for (KeyValuePair keyValuePair : keyValuePairs) {
			log.info("Key = " + keyValuePair.getKey() + " Value = " + keyValuePair.getValue());
			if (keyValuePair.getValue().equalsIgnoreCase("2")) {
				exception.setErrorID(238020);
				throw exception;
			}
			if (keyValuePair.getValue().equalsIgnoreCase("1")) {
				exception.setErrorID(238022);
				throw exception;
			}
		}
	}

	/**
	 * The deploy service shares this group, host and task, so they must be set before initialize
	 * runs.
	 */
	private ServerDeployService getServerDeployService() {
		ServerDeployService instanceOfDeploy = new ServerDeployService();
		instanceOfDeploy.group = this.group;
		instanceOfDeploy.host = this.host;
		instanceOfDeploy.setTask(this.task, this.host);
		instanceOfDeploy.initialize();
		return instanceOfDeploy;
	}

	/**
	 * Returns quietly when there is no boot info or no secure boot info, so a deploy without
	 * secure boot settings does nothing here.
	 */
	private void secureBootServer(SessionDetail destSessionDetail, BootInfo bootInfoObj) throws Exception {
		if (bootInfoObj == null) {
			return;
		}
		SecureBootInfo secBootInfo = bootInfoObj.getSecureBootInfo();
		if (secBootInfo == null)
		{
			return;
		}
		String domain = "";
		String username = secBootInfo.getUser() != null ? secBootInfo.getUser() : "";
		String password = secBootInfo.getPassword() != null ? secBootInfo.getPassword() : "";
		com.selnenia.pg.spectre.presentation.webservice.serverconfigurationservice.DTOAssembler.ShareTypeEnum shareType = com.selnenia.pg.spectre.presentation.webservice.serverconfigurationservice.DTOAssembler.ShareTypeEnum
				.fromValue(secBootInfo.getNetworkShareType().name());

		if (username.contains("@")) {
			String[] p = username.split("@");
			username = p[0];
			domain = p[1];
		} else if (username.contains("\\")) {
			String[] p = username.split("\\\\");
			username = p[1];
			domain = p[0];
		}
		String shareIp = null;
		String shareShare = null;
		String sharePath = null;

		Pattern p = Pattern.compile("\\/*([^\\/:]+):?(\\/.*)\\/([^\\/]+)",34);
		Matcher m = p.matcher(secBootInfo.getShareLocation());
		if (m.matches()) {
			shareIp = m.group(1);
			shareShare = m.group(2);
			sharePath = m.group(3);
		}
		DeploymentDAO deploymentDAO = new DeploymentDAO();
		CommandResponse commandResponse = deploymentDAO.bootToNetworkISO(destSessionDetail.getIpAddress(),
				destSessionDetail.getUserName(), destSessionDetail.getPassword(), shareIp, shareShare, shareType
				.getValue(), username, password, domain, sharePath, "00000000040000.000000:000");
		if (commandResponse.isbSuccess()) {
			// A successful call whose job id is "0" is treated the same as a failed call: both
			// raise the ISO-unmountable error. Only a real job id is polled, with the arguments
			// 30000 and 20.
			if (!"0".equals(commandResponse.getJobID())) {
				if (log.isDebugEnabled()) {
					log.debug("Calling jobStatusCheckCmd for " + destSessionDetail.getIpAddress() + " and JobID "
							+ commandResponse.getJobID());
				}
				deploymentDAO.jobStatusCheckCmd(destSessionDetail.getIpAddress(), destSessionDetail.getUserName(),
						destSessionDetail.getPassword(), commandResponse.getJobID(), commandResponse.getResourceURI(),
						30000, 20, false);
			} else {
				if (log.isDebugEnabled()) {
					log.debug("Error calling bootToISO for " + destSessionDetail.getIpAddress() + " with error "
							+ commandResponse.getDetails());
				}
				RuntimeSpectreException exception = new RuntimeSpectreException();
				exception.setErrorID(SkyHawkMgmtErrorCode.SKYHAWK_SERVER_ISO_UNMOUNTABLE.getErrorCode());
				throw exception;
			}
		} else {
			if (log.isDebugEnabled()) {
				log.debug("Error calling bootToISO for " + destSessionDetail.getIpAddress() + " with error "
						+ commandResponse.getDetails());
			}
			RuntimeSpectreException exception = new RuntimeSpectreException();
			exception.setErrorID(SkyHawkMgmtErrorCode.SKYHAWK_SERVER_ISO_UNMOUNTABLE.getErrorCode());
			throw exception;
		}
	}

	@Override
	public void initialize() {
		log.info("Entering initialize");
		// The application context is static and cached, so it is fetched once and shared by all
		// instances.
		if (null == appContext) {
			appContext = SpringUtil.getApplicationContext();
		}
		this.serverTemplateMgr = ((ServerTemplateMgr) appContext.getBean("serverTemplateMgr"));
		this.hardwareprofileMgr = ((HardwareProfileMgr) appContext.getBean("hardwareProfileMgr"));
		this.hardwareProfileRepository = ((HardwareProfileRepository) appContext.getBean("hardwareProfileDAO"));
		this.credentialRepository = ((CredentialRepository) appContext.getBean("credentialDAO"));
		this.biosConfigMgr = ((BiosConfigMgr) appContext.getBean("biosConfigMgr"));
		this.bootConfigMgr = ((BootConfigMgr) appContext.getBean("bootConfigMgr"));
		this.idracConfigMgr = ((IDracConfigurationMgr) appContext.getBean("idracConfigMgr"));
		this.infrastructureDeviceMgr = ((InfrastructureDeviceMgr) appContext.getBean("infraServiceMgr"));
		this.networkConfigurationManager = ((NetworkConfigurationMgr) appContext.getBean("networkConfigurationManager"));
		setIpAddressPoolManager((IPAddressPoolMgr) appContext.getBean("ipAddressPoolManager"));
		// The deploy service is built from the current group and host, so initialize must run
		// after both are assigned.
		this.deployService = getServerDeployService();
		this.serverOp = ((ServerOperations) appContext.getBean("serverOperations"));
		log.info("Exiting initialize");
	}

	public HardwareProfileMgr getHardwareprofileMgr() {
		return this.hardwareprofileMgr;
	}

	public void setHardwareprofileMgr(HardwareProfileMgr hardwareprofileMgr) {
		this.hardwareprofileMgr = hardwareprofileMgr;
	}

	public CredentialRepository getCredentialRepository() {
		return this.credentialRepository;
	}

	public void setCredentialRepository(CredentialRepository credentialRepository) {
		this.credentialRepository = credentialRepository;
	}

	public HardwareProfileRepository getHardwareProfileRepository() {
		return this.hardwareProfileRepository;
	}

	public void setHardwareProfileRepository(HardwareProfileRepository hardwareProfileRepository) {
		this.hardwareProfileRepository = hardwareProfileRepository;
	}

	public void setIpAddressPoolManager(IPAddressPoolMgr ipAddressPoolManager) {
		this.ipAddressPoolManager = ipAddressPoolManager;
	}

	public IPAddressPoolMgr getIpAddressPoolManager() {
		return this.ipAddressPoolManager;
	}

	public void setNetworkConfigurationMgr(NetworkConfigurationMgr networkConfigurationMgr) {
		this.networkConfigurationManager = networkConfigurationMgr;
	}

	public NetworkConfigurationMgr getNetworkConfigurationMgr() {
		return this.networkConfigurationManager;
	}

	BootConfigMgr getBootConfigMgr() {
		return this.bootConfigMgr;
	}

	void setBootConfigMgr(BootConfigMgr bootConfigMgr) {
		this.bootConfigMgr = bootConfigMgr;
	}

	ServerOperations getServerOp() {
		return this.serverOp;
	}

	void setServerOp(ServerOperations serverOp) {
		this.serverOp = serverOp;
	}
}
