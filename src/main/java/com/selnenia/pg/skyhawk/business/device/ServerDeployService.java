/*
 * Applies a deployment profile to a server's NICs and chassis IOM ports over WS-Man. It reads the
 * server's NIC ports and partitions and maps each port to the IOM port it is wired to. It then
 * gives each virtual connection a partition with enough bandwidth and deploys network profiles on
 * the matching IOM ports through the DFM manager. NIC attributes are written as pending values,
 * turned into config jobs and queued with a reboot job, and the code polls until the LC is ready
 * again. Collaborators come from setters or from initialize, which must run first, and task
 * progress flows through the task, host and group fields. The class also powers servers on or off,
 * attaches a profile to a server and migrates a profile between servers.
 */
package com.selnenia.pg.skyhawk.business.device;

import com.selnenia.pg.skyhawk.business.common.SkyHawkMgmtDictionaryKey;
import com.selnenia.pg.skyhawk.business.common.SkyHawkMgmtErrorCode;
import com.selnenia.pg.skyhawk.business.credentialmanager.EntityCredentialData;
import com.selnenia.pg.skyhawk.business.credentialmanager.entity.CredentialEntity;
import com.selnenia.pg.skyhawk.business.deploymenttemplate.DeploymentTemplateRepository;
import com.selnenia.pg.skyhawk.business.device.entity.IOMPortInfo;
import com.selnenia.pg.skyhawk.business.device.entity.NICInfo;
import com.selnenia.pg.skyhawk.business.device.entity.NICPartitionCNAConfiguration;
import com.selnenia.pg.skyhawk.business.device.entity.NICPortInfo;
import com.selnenia.pg.skyhawk.business.device.entity.NICUtil;
import com.selnenia.pg.skyhawk.business.device.entity.ServerNICCNAConfiguration;
import com.selnenia.pg.skyhawk.business.entity.ChassisInventory;
import com.selnenia.pg.skyhawk.business.entity.DeploymentIdentityInfo;
import com.selnenia.pg.skyhawk.business.entity.DeploymentProfile;
import com.selnenia.pg.skyhawk.business.entity.DeviceAssociation;
import com.selnenia.pg.skyhawk.business.entity.InfrastructureDevice;
import com.selnenia.pg.skyhawk.business.entity.LogicalNetworkInterfaceCapabilities;
import com.selnenia.pg.skyhawk.business.entity.NetworkConfiguration;
import com.selnenia.pg.skyhawk.business.entity.NicToSwitchPortMapping;
import com.selnenia.pg.skyhawk.business.entity.ServerInventory;
import com.selnenia.pg.skyhawk.business.entity.SkyhawkDeploymentTemplate;
import com.selnenia.pg.skyhawk.business.entity.StorageInventory;
import com.selnenia.pg.skyhawk.business.entity.VirtualConnection;
import com.selnenia.pg.skyhawk.business.entity.VirtualConnectionNetworks;
import com.selnenia.pg.skyhawk.business.infrastructure.DeploymentRepository;
import com.selnenia.pg.skyhawk.business.infrastructure.FabricConfigurationMgr;
import com.selnenia.pg.skyhawk.business.infrastructure.InfrastructureDeviceMgr;
import com.selnenia.pg.skyhawk.business.networkconfiguration.NetworkConfigurationRepository;
import com.selnenia.pg.skyhawk.common.DeviceType;
import com.selnenia.pg.skyhawk.common.OperationalStatus;
import com.selnenia.pg.skyhawk.commons.utilities.SkyHawkUtils;
import com.selnenia.pg.skyhawk.dfm.DFMErrorCodes;
import com.selnenia.pg.skyhawk.dfm.DFMMgrIfc;
import com.selnenia.pg.skyhawk.dfm.DfmAdapterException;
import com.selnenia.pg.skyhawk.presentation.webservice.credentialservice.CredentialDTOAssembler;
import com.selnenia.pg.skyhawk.presentation.webservice.credentialservice.model.DeviceCredential;
import com.selnenia.pg.skyhawk.presentation.webservice.credentialservice.model.EntityCredential;
import com.selnenia.pg.skyhawk.presentation.webservice.credentialservice.model.IOMCredential;
import com.selnenia.pg.skyhawk.presentation.webservice.credentialservice.model.ServerCredential;
import com.selnenia.pg.skyhawk.presentation.webservice.deploymenttemplateservice.model.BootType;
import com.selnenia.pg.skyhawk.presentation.webservice.deploymenttemplateservice.model.ConnectionType;
import com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model.ServerSelectionType;
import com.selnenia.pg.skyhawk.presentation.webservice.iomservice.model.NetworkProfile;
import com.selnenia.pg.skyhawk.presentation.webservice.iomservice.model.NetworkProfiles;
import com.selnenia.pg.skyhawk.utilities.Validator;
import com.selnenia.pg.tetris.business.common.SpringUtil;
import com.selnenia.pg.tetris.common.servcom.SessionDetail;
import com.selnenia.pg.spectre.business.hardwareprofile.HardwareProfileMgr;
import com.selnenia.pg.spectre.business.hardwareprofile.HardwareProfileRepository;
import com.selnenia.pg.spectre.business.hardwareprofile.RebootJobType;
import com.selnenia.pg.spectre.business.task.SpectreBaseSubTask;
import com.selnenia.pg.spectre.business.task.SpectreBaseTask;
import com.selnenia.pg.tetris.business.task.entity.TaskStatus;
import com.selnenia.pg.spectre.common.protocol.command.wsman.DeleteJobCmd;
import com.selnenia.pg.spectre.common.protocol.command.wsman.EnumerateBIOSAttributeCmd;
import com.selnenia.pg.spectre.common.protocol.command.wsman.EnumerateNICView;
import com.selnenia.pg.spectre.common.protocol.command.wsman.EnumerateSystemViewCmd;
import com.selnenia.pg.spectre.common.protocol.command.wsman.JobStatusCheckCmd;
import com.selnenia.pg.spectre.common.protocol.command.wsman.PowerBootCmd;
import com.selnenia.pg.spectre.common.protocol.command.wsman.UpdateBIOSAttributeCmd;
import com.selnenia.pg.spectre.common.protocol.command.wsman.UpdateBIOSAttributesCmd;
import com.selnenia.pg.spectre.common.protocol.command.wsman.entity.CimString;
import com.selnenia.pg.spectre.common.protocol.command.wsman.entity.ConfigJobDetail;
import com.selnenia.pg.tetris.common.protocol.command.wsman.entity.DCIMBIOSEnumerationType;
import com.selnenia.pg.spectre.common.protocol.command.wsman.entity.DCIMNICViewType;
import com.selnenia.pg.tetris.common.protocol.command.wsman.entity.DCIMSystemViewType;
import com.selnenia.pg.spectre.common.protocol.command.wsman.nic.CreateNICConfigJobCmd;
import com.selnenia.pg.spectre.common.protocol.command.wsman.nic.DeletePendingNICConfigurationCmd;
import com.selnenia.pg.spectre.common.protocol.command.wsman.nic.GetNICEnumerationCmd;
import com.selnenia.pg.spectre.common.protocol.command.wsman.nic.GetNICStringCmd;
import com.selnenia.pg.spectre.common.protocol.command.wsman.nic.UpdateNICAttributesCmd;
import com.selnenia.pg.spectre.common.protocol.command.wsman.nic.entity.DCIMNICEnumerationType;
import com.selnenia.pg.spectre.common.protocol.command.wsman.nic.entity.DCIMNICStringType;
import com.selnenia.pg.spectre.common.protocol.command.wsman.raidcmd.RaidWSManMethParmEnum;
import com.selnenia.pg.tetris.common.protocol.entity.Device;
import com.selnenia.pg.spectre.common.protocol.wsman.WSManUtilities;
import com.selnenia.pg.spectre.commons.exception.RuntimeSpectreException;
import com.selnenia.pg.spectre.commons.logging.FriendlyLogMessage;
import com.selnenia.pg.spectre.commons.logging.SpectreLogLevel;
import com.selnenia.pg.spectre.commons.utilities.ExceptionUtilities;
import com.selnenia.pg.spectre.fault.SpectreFault;
import com.selnenia.pg.spectre.presentation.webservice.SpectreSoapFaultFactory;
import com.selnenia.pg.spectre.utilities.SpectreUtils;
import com.selnenia.pg.tetris.utilities.XmlHelper;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;
import org.springframework.context.ApplicationContext;
import org.springframework.util.CollectionUtils;

public class ServerDeployService implements DeviceDeployService {	

	protected Logger log = Logger.getLogger(getClass().getName());
	/**
	 * The field is static, so every instance shares it. initialize fills it from SpringUtil only
	 * while it is still null, so later instances reuse the same context.
	 */
	public static ApplicationContext appContext = null;
	private InfrastructureDeviceMgr infrastructureDeviceMgr = null;
	private FabricConfigurationMgr fabricConfigMgr = null;
	private HardwareProfileMgr hardwareprofileMgr = null;
	private DeploymentRepository deploymentProfileDAO = null;
	private DeploymentTemplateRepository deploymentTemplateDAO = null;
	private HardwareProfileRepository hardwareProfileRepository = null;
	private NetworkConfigurationRepository networkConfigurationDAO;
	/**
	 * Sub-task used by UpdateTaskStep and handed to the inventory service after a power action. It
	 * is set through setTask together with host.
	 */
	private SpectreBaseSubTask task = null;
	private VendorNICFactory vendorNICFactory = null;
	private DFMMgrIfc dfmMgrIfc = null;
	/**
	 * Last configuration built by applyDeploymentProfile. It is stored only when the whole
	 * workflow finishes without an exception, so a failed run leaves the previous value in place.
	 */
	private ServerNICCNAConfiguration currentConfiguration = null;
	
	/**
	 * Parent task. Every not-ready path reads group.getTask() to build a user-facing log message,
	 * so it must be assigned before those paths can run. updateTaskHistoryDetail does nothing
	 * while it is null.
	 */
	public SpectreBaseTask group;
	/**
	 * Device passed to task step and task history updates. Both updates are skipped while it is
	 * null.
	 */
	public Device host = null; 

	/**
	 * Intervals are in milliseconds and are passed to the WS-Man polling helpers and the reboot
	 * job; for example SLEEP_2_MINUTES is 2 × 60 × 1000 = 120000.
	 */
	private static final int SLEEP_5_SEC = 5000;
	private static final int SLEEP_30_SEC = 30000;
	private static final int SLEEP_55_SEC = 55000;
	private static final int SLEEP_60_SEC = 60000;
	private static final int SLEEP_2_MINUTES = 120000;
	/**
	 * Each retry count is paired with an interval in its polling call: 20 with 30 s for job
	 * completion, 10 with 5 s for the Scheduled check, 20 with 60 s or 30 s for LC state, and 40
	 * with 2 minutes after a reboot.
	 */
	private static final int NO_OF_JOB_STATUS_RETRIES = 20;
	private static final int NO_OF_JOB_SCHEDULED_STATUS_RETRIES = 10;
	private static final int NO_OF_LC_STATUS_RETRIES = 20;
	private static final int NO_OF_LC_JOB_READY_STATUS_RETRIES = 40;
	/**
	 * NIC attribute key holding a whole-number string. updateNICPartitionsRelativeMinBandwidth
	 * writes it and setBandwidthDifferences parses it back.
	 */
	private static final String MIN_BANDWIDTH = "MinBandwidth";
	
	
	
	public InfrastructureDeviceMgr getInfrastructureDeviceMgr() {
		return infrastructureDeviceMgr;
	}

	public void setInfrastructureDeviceMgr(
			InfrastructureDeviceMgr infrastructureDeviceMgr) {
		this.infrastructureDeviceMgr = infrastructureDeviceMgr;
	}
	
	public FabricConfigurationMgr getFabricConfigurationMgr() {
		return fabricConfigMgr;
	}

	public void setFabricConfigurationMgr(
			FabricConfigurationMgr fabricConfigMgr) {
		this.fabricConfigMgr = fabricConfigMgr;
	}

	public DeploymentRepository getDeploymentProfileDAO() {
		return deploymentProfileDAO;
	}


	public HardwareProfileMgr getHardwareprofileMgr() {
		return hardwareprofileMgr;
	}

	public void setHardwareprofileMgr(HardwareProfileMgr hardwareprofileMgr) {
		this.hardwareprofileMgr = hardwareprofileMgr;
	}

	public void setDeploymentProfileDAO(DeploymentRepository deploymentProfileDAO) {
		this.deploymentProfileDAO = deploymentProfileDAO;
	}


	public DeploymentTemplateRepository getDeploymentTemplateDAO() {
		return deploymentTemplateDAO;
	}

	public void setDeploymentTemplateDAO(DeploymentTemplateRepository deploymentTemplateDAO) {
		this.deploymentTemplateDAO = deploymentTemplateDAO;
	}
	
	public HardwareProfileRepository getHardwareProfileRepository() {
		return hardwareProfileRepository;
	}

	public void setHardwareProfileRepository(
			HardwareProfileRepository hardwareProfileRepository) {
		this.hardwareProfileRepository = hardwareProfileRepository;
	}

	public NetworkConfigurationRepository getNetworkConfigurationDAO() {
		return networkConfigurationDAO;
	}

	public void setNetworkConfigurationDAO(
			NetworkConfigurationRepository networkConfigurationDAO) {
		this.networkConfigurationDAO = networkConfigurationDAO;
	}
		
	public VendorNICFactory getVendorNICFactory() {
		return vendorNICFactory;
	}
	
	public void setVendorNICFactory(VendorNICFactory vendorNICFactory) {
		this.vendorNICFactory = vendorNICFactory;
	}

	public DFMMgrIfc getDfmMgrIfc() {
		return dfmMgrIfc;
	}
	public void setDfmMgrIfc(DFMMgrIfc dfmMgrIfc) {
		this.dfmMgrIfc = dfmMgrIfc;
	}
	
	public ServerNICCNAConfiguration getCurrentConfiguration() {
		return currentConfiguration;
	}

	public void setCurrentConfiguration(
			ServerNICCNAConfiguration currentConfiguration) {
		this.currentConfiguration = currentConfiguration;
	}
	
	
	/**
	 * Looks up each collaborator in the Spring context only when its setter has not already
	 * supplied one, so injected values are kept. It must run before applyDeploymentProfile and the
	 * other workflows, which use these fields without null checks. The bean names are used exactly
	 * as written.
	 */
	@Override
	public void initialize(){
		log.info("Entering initialize");
		if(null == appContext){
			appContext = SpringUtil.getApplicationContext();
		}
		if(infrastructureDeviceMgr == null){
	    	infrastructureDeviceMgr = (InfrastructureDeviceMgr)appContext.getBean("infraServiceMgr");
		}
		if (fabricConfigMgr == null) {
			fabricConfigMgr = (FabricConfigurationMgr) appContext
					.getBean("fabricConfigurationMgr");
		}
		if(hardwareprofileMgr == null){
			hardwareprofileMgr = (HardwareProfileMgr)appContext.getBean("hardwareProfileMgr");
		}
		if(deploymentProfileDAO == null){
			deploymentProfileDAO = (DeploymentRepository)appContext.getBean("deploymentProfileDAO");
		}
		if(deploymentTemplateDAO == null){
			deploymentTemplateDAO = (DeploymentTemplateRepository)appContext.getBean("skyhawkDeploymentTemplateDAO");
		}
		if(hardwareProfileRepository == null){
			hardwareProfileRepository = (HardwareProfileRepository)appContext.getBean("hardwareProfileDAO");
		}		
		if(networkConfigurationDAO == null){
			networkConfigurationDAO = (NetworkConfigurationRepository)appContext.getBean("networkConfigurationDAO");
		}
		if(vendorNICFactory == null){
			vendorNICFactory = (VendorNICFactory)appContext.getBean("vendorNICFactory");
		}
		if(dfmMgrIfc == null){
			dfmMgrIfc = (DFMMgrIfc) appContext.getBean("dfmMgr");
		}
		log.info("Exiting initialize");
	}

	
	/**
	 * Runs the NIC and IOM workflow for one profile. It needs a non-null profile with a template,
	 * identity info that Validator accepts, and a server inventory whose credentials produce a
	 * session. If there is something to configure, the server must first be ready. Its job queue
	 * is then cleared, NICs are enabled in BIOS if needed, and either the native-VLAN-only path or
	 * the five-step partition path runs. Any exception is logged, recorded in task history and
	 * rethrown unchanged.
	 */
	@Override
	public void applyDeploymentProfile(DeploymentProfile profile) throws Exception{
		String logPrefix = null;
		SessionDetail sessionDetail = null;
		ServerNICCNAConfiguration  serverCNAConfig = null;
		
		if (profile == null){
			log.error("Deployment Profile is invalid");
			ExceptionUtilities.handleInvalidArgs(new String[] { ExceptionUtilities
					.getDictionaryValue(SkyHawkMgmtDictionaryKey.DEPLOYMENT_PROFILE) });			
		}

		if (profile.getDeploymentTemplate() == null) {
			log.error("Deployment Template is invalid");
			ExceptionUtilities.handleInvalidArgs(new String[] { ExceptionUtilities
					.getDictionaryValue(SkyHawkMgmtDictionaryKey.DEPLOYMENT_TEMPLATE) });
		}
 		
		Validator.validateDeploymentIdentityInfo(profile);
				
		 try {			
			log.debug("Entering method applyDeploymentProfile(): "+profile.getName());
			
			// The session is built from the inventory's management IP, service tag and out-of-band
			// credentials. Every later WS-Man command in this flow uses it.
			sessionDetail = getSessionDetail(profile.getServerInventory());
			logPrefix = "Server: " + sessionDetail.getIpAddress() + ": applyDeploymentProfile: "+profile.getName()+ ": ";
			
			SkyhawkDeploymentTemplate deploymentTemplate = profile.getDeploymentTemplate();		
			// With no identity info, no boot type and no native network there is nothing to
			// configure, so the method returns before any task step or server command.
			if (CollectionUtils.isEmpty(profile.getDeploymentIdentityInfo())
					&& deploymentTemplate.getBootType() == null
					&& StringUtils.isEmpty(deploymentTemplate
							.getNativeNetworkId())) {
				log.info(logPrefix
						+ "Skipping CNA work flow as included Identify Info: "
						+ !CollectionUtils.isEmpty(profile
								.getDeploymentIdentityInfo())
						+ " and Boot Type: "
						+ deploymentTemplate.getBootType());
				return;
			}

			updateTaskHistoryDetail(
					"Started applying deployment profile for iDRAC: "
							+ sessionDetail.getIpAddress(), "NIC CNA changes");
			UpdateTaskStep("SERVER_APPLY_DEPLOYMENT_PROFILE");
			
			// The draft check comes after the early exit, so a draft template with nothing to
			// configure passes without a report.
			if (profile.getDeploymentTemplate().isDraft()) {
				log.error(logPrefix + "Deployment template: "
						+ profile.getDeploymentTemplate().getName() + " is in draft state");
				ExceptionUtilities
						.handleSpectreRuntimeException(
								SkyHawkMgmtErrorCode.SKYHAWK_TEMPLATE_NOT_IN_READY_STATUS
										.getErrorCode(),
								new String[] { profile.getDeploymentTemplate()
										.getName() });
			}
			
			UpdateTaskStep("SERVER_READY_WAIT");
			
			// Polls every 60 s, up to 20 times, for the server to accept commands. On failure it
			// logs a critical user-facing message, which needs group, and reports error id 267120.
			boolean isServerReady = WSManUtilities
					.isServerReadyForNextCommand(sessionDetail.getIpAddress(),
							sessionDetail.getUserName(),
							sessionDetail.getPassword(), SLEEP_60_SEC,
							NO_OF_LC_STATUS_RETRIES);
			log.info(logPrefix + "Server Ready: " + isServerReady);
			if (!isServerReady) {
				log.error(logPrefix + "System is still not ready for any commands...");
				FriendlyLogMessage msg = FriendlyLogMessage.createLogMessage(FriendlyLogMessage.Severity.CRITICAL,
						FriendlyLogMessage.Category.INFRASTRUCTURE_HARDWARE_CONF, group.getTask().getCreatedBy(), new String[] { "INVALID_DATA_MANAGER_STATE", sessionDetail.getIpAddress() });
				log.log(SpectreLogLevel.USER_FACING_ERROR, msg);
				ExceptionUtilities
					.handleSpectreRuntimeException(267120);
			}

			UpdateTaskStep("SERVER_READY_JID_CLEARALL");
			// The special job id JID_CLEARALL is used to clear the existing job queue before this
			// workflow creates its own jobs.
			DeleteJobCmd deleteJobCmd = new DeleteJobCmd(sessionDetail
					.getIpAddress(), sessionDetail.getUserName(),
					sessionDetail.getPassword(), "JID_CLEARALL");
			deleteJobCmd.execute();

			// Enable NIC before creating any config job
			Map<String, String> nicIdentifierBIOSStatusMap = getNICStatusInBIOS(sessionDetail);
			// Disabled or DisabledOs on any of the three BIOS NIC attributes triggers
			// enableNICInBIOS, which also reboots the server. A null value, meaning the attribute
			// had no readable value, does not trigger it.
			if (nicIdentifierBIOSStatusMap
					.containsValue("Disabled") || nicIdentifierBIOSStatusMap
					.containsValue("DisabledOs") ) {			
				enableNICInBIOS(sessionDetail);				
			}
			
			// Without identity info but with a boot type or native network, only the native-VLAN
			// IOM setup runs. Any profile with identity info takes the else branch. The identity
			// list is copied there because identifyNICCNAConfigurations sorts it in place.
			if (CollectionUtils.isEmpty(profile.getDeploymentIdentityInfo())
					&& (deploymentTemplate.getBootType() != null || StringUtils
							.isNotEmpty(deploymentTemplate.getNativeNetworkId()))) {
				serverCNAConfig = configureForNoVNIC(profile, sessionDetail);
			} else {
				List<DeploymentIdentityInfo> identityInfos = new ArrayList<DeploymentIdentityInfo>();
				identityInfos.addAll(profile.getDeploymentIdentityInfo());
				
				/* 
				 * 1. Create ServerNICCNAConfiguration by identifying the NIC and IOM 
				 *    configurations associated to each Virtual Connection that is provided 
				 *    in the DeploymentIdentityInfo
				 */
				serverCNAConfig = identifyNICCNAConfigurations(sessionDetail, identityInfos, profile.getDeploymentTemplate());
						
				/* 
				 * 2. Enable NIC Partitioning w/ F1/F2 prompt disabled. This is skipped (not needed) if 
				 *    none of the ports are partitioned
				 */
				enableNICPartitioning(sessionDetail, serverCNAConfig);
				
				// True when any entry in the per-NIC partitioning map is true. It decides whether
				// partition-level intermediate settings are searched for in step 3.
				boolean isAnyNICPartitioningEnabled = serverCNAConfig.getPartitioningPerNICStatus().containsValue(true);
				/* 
				 * 3. Identify and apply intermediate NIC configurations before the
				 *    final configurations are applied in step (5).
				 */
				LinkedHashMap<String, NICPartitionCNAConfiguration> intermediateNicPartitionsConfigurations = identifyIntermediateNICCNAConfigurations(sessionDetail, serverCNAConfig.getNicPartitionsConfigurations(), isAnyNICPartitioningEnabled);
				// Intermediate settings go through the same pending-value, job and reboot cycle as
				// the final ones, so the server reboots here once if any are found.
				applyIntermediateNICCNAConfigurations(sessionDetail, intermediateNicPartitionsConfigurations);
				
				/* 
				 * 4. Configure IOM ports
				 */
				Map<IOMPortInfo, Set<VirtualConnection>> iomPortInfoAndVNICsMap = serverCNAConfig.getConfigureIOMPortInfoAndVirtualConnectionsMap(); 
				log.info(logPrefix + "IOMs to be configured: "+ (!CollectionUtils.isEmpty(iomPortInfoAndVNICsMap) ? iomPortInfoAndVNICsMap.keySet().toString() : "NONE"));
				// No native VLAN is passed on this path; each IOM port receives the set of virtual
				// connections mapped to it. The returned profiles are serialized onto the
				// deployment profile as its IOM configuration XML.
				NetworkProfiles ntkProfiles = applyIOMServerPortConfigurations(sessionDetail, iomPortInfoAndVNICsMap, null);
				
				profile.setIomConfigurationXML(SkyHawkUtils.objectToString(ntkProfiles)); 
					
				/*
				 * 5. Apply NIC configurations by sorting on partition/port or relative min bandwidth order
				 */	
				//Get sorted list of ServerNICCNAConfiguration based on relative min bandwidth order
				Map<String, NICPartitionCNAConfiguration> nicPartitionsConfigurations = serverCNAConfig.getNicPartitionsConfigurations();
				// The sort re-reads the live NIC view so each configuration's bandwidth delta
				// reflects current values before the order is fixed.
				List<NICPartitionCNAConfiguration> sortedConfigs = sortNICCNAConfigurations(sessionDetail, nicPartitionsConfigurations);
				
				//Create jobs and reboot
				applyNICCNAConfigurations(sessionDetail, sortedConfigs);
			}
			
			// Stored only on success. On the native-VLAN-only path the stored configuration holds
			// just the current partitioning status.
			setCurrentConfiguration(serverCNAConfig);	
		 }
			catch (Exception e) {				
				// The fault factory turns any exception into a readable message for both the log
				// and task history. The original exception is rethrown, so callers see the same
				// type.
				log.error(logPrefix + "Error applying deployment profile: "+SpectreSoapFaultFactory.getInstance().createFaultInstance(e).getMessage(), e);
				// If the failure happened before sessionDetail was assigned, no address is shown.
				updateTaskHistoryDetail("Failed applying deployment profile for iDRAC: "
								+ (sessionDetail != null ? sessionDetail.getIpAddress() : null) + " with error "+SpectreSoapFaultFactory.getInstance().createFaultInstance(e).getMessage(), "Error: NIC CNA changes");
				throw e;			
			}	 
	}

	/**
	 * Collects bootable port or partition FQDDs for all vendors. Configurations are grouped by
	 * vendor id, each vendor's implementation returns its own set, and the sets are merged. A null
	 * or empty vendor result adds nothing, and the returned set is never null.
	 */
	protected Set<String> getAllBootableNICFQDDs(
			SessionDetail sessionDetail,
			ServerNICCNAConfiguration serverCNAConfig) throws Exception {

		String logPrefix = "Server: " + sessionDetail.getIpAddress()
				+ ": getAllBootableNICFQDDs: ";
		Map<String, Map<String, NICPartitionCNAConfiguration>> vendorIdNICCNAConfigPartitionsMap = NICUtil
				.groupNICVendorNICCNAConfigurations(sessionDetail,
						serverCNAConfig.getNicPartitionsConfigurations());
		log.info(logPrefix + "Identified Vendors: "
				+ vendorIdNICCNAConfigPartitionsMap.keySet());
		Set<String> bootableAllNicFQDDs = new HashSet<String>();
		for (String vendorId : vendorIdNICCNAConfigPartitionsMap.keySet()) {
			Map<String, NICPartitionCNAConfiguration> vendorNICConfigPartitionFQDDMap = vendorIdNICCNAConfigPartitionsMap
					.get(vendorId);
			VendorNICConfiguration vendorNICConfigImpl = getVendorNICFactory()
					.getVendorNICConfiguration(vendorId);
			Set<String> bootableNicFQDDs = vendorNICConfigImpl
					.getBootableNICFQDDs(sessionDetail,
							vendorNICConfigPartitionFQDDMap.values());
			if (!CollectionUtils.isEmpty(bootableNicFQDDs)) {
				bootableAllNicFQDDs.addAll(bootableNicFQDDs);
			}
		}
		log.info(logPrefix + "Identified bootable nic port/partitions: "
				+ bootableAllNicFQDDs.toString());
		return bootableAllNicFQDDs;
	}
	
	 /**
	  * Applies configurations in the given order in three phases: write attributes as pending
	  * values, create one config job per FQDD, then queue the jobs with a reboot and poll. A
	  * failure in any phase first removes the jobs and pending values recorded so far, then
	  * rethrows. The LinkedHashMap keeps insertion order, so cleanup and the final checks follow
	  * the sorted order.
	  */
	 private void applyNICCNAConfigurations(
			SessionDetail sessionDetail,
			List<NICPartitionCNAConfiguration> sortedConfigs) throws Exception {

		String logPrefix = "Server: " + sessionDetail.getIpAddress()
				+ ": applyNICCNAConfigurations: ";
		// Maps each FQDD to its config job id. Entries start as null so cleanup can still clear
		// pending values for FQDDs that never got a job.
		LinkedHashMap<String, String> nicPartitionFQDDConfigJobIdMap = new LinkedHashMap<String, String>();
		List<String> jobList = new ArrayList<String>();

		UpdateTaskStep("SV_NIC");
		
		// Apply NIC attributes as part of pending values
		try {
			for (NICPartitionCNAConfiguration nicPartitiongCNAConfig : sortedConfigs) {
				nicPartitionFQDDConfigJobIdMap.put(nicPartitiongCNAConfig
						.getNicPartitionFQDD(), null);
				UpdateNICAttributesCmd updateNICCmd = new UpdateNICAttributesCmd(
						sessionDetail.getIpAddress(),
						sessionDetail.getUserName(),
						sessionDetail.getPassword(),
						nicPartitiongCNAConfig.getApplyAttributes(),
						nicPartitiongCNAConfig.getNicPartitionFQDD(), false,
						false);
				String updateNICJobStatus = updateNICCmd.execute();
				log.info(String.format(logPrefix
						+ "Applying pending values for NIC Partition: %s, Job Status: %s",
						nicPartitiongCNAConfig.getNicPartitionFQDD(),
						updateNICJobStatus));
			}
		} catch (Exception ex) {
			log.error(logPrefix
					+ "Error applying nic attributes pending values: "
					+ SpectreSoapFaultFactory.getInstance()
							.createFaultInstance(ex).getMessage(), ex);
			deleteAnyPendingNICConfig(sessionDetail,
					nicPartitionFQDDConfigJobIdMap);
			throw ex;
		}

		// Create config job for all NIC partitions
		try {
			for (NICPartitionCNAConfiguration nicPartitiongCNAConfig : sortedConfigs) {
				CreateNICConfigJobCmd nicConfigJobCmd = new CreateNICConfigJobCmd(
						sessionDetail.getIpAddress(),
						sessionDetail.getUserName(),
						sessionDetail.getPassword(), nicPartitiongCNAConfig
								.getNicPartitionFQDD(), false, false);
				ConfigJobDetail nicConfigJobDtl = nicConfigJobCmd.execute();
				// Only the first job id in the detail is kept. A missing detail or an empty job
				// list gives null, and that null is still stored in the map and added to jobList.
				String configJobId = (nicConfigJobDtl != null && !CollectionUtils
						.isEmpty(nicConfigJobDtl.getJobList())) ? nicConfigJobDtl
						.getJobList().get(0)
						: null;
				log.info(String
						.format(logPrefix
								+ "Creating config job for NIC Partition: %s, Job Id: %s, Job Status: %s",
								nicPartitiongCNAConfig.getNicPartitionFQDD(),
								configJobId, nicConfigJobDtl.getReturnCode()));
				nicPartitionFQDDConfigJobIdMap.put(nicPartitiongCNAConfig
						.getNicPartitionFQDD(), configJobId);
				jobList.add(configJobId);
			}
		} catch (Exception ex) {			
			log.error(logPrefix + "Error creating nic partition(s) job: "+SpectreSoapFaultFactory.getInstance().createFaultInstance(ex).getMessage(), ex);
			deleteAnyPendingNICConfig(sessionDetail, nicPartitionFQDDConfigJobIdMap);
			throw ex;
		}

		try {			
			// Runs only after every config job exists. A failure here also deletes the jobs
			// created in the previous phase.
			createRebootAndPoll(sessionDetail, jobList);
		} catch (Exception ex) {			
			log.error(logPrefix + "Error creating reboot job and scheduling: "+SpectreSoapFaultFactory.getInstance().createFaultInstance(ex).getMessage(), ex);
			deleteAnyPendingNICConfig(sessionDetail, nicPartitionFQDDConfigJobIdMap);
			throw ex;
		}
		
		// The completion check runs outside the cleanup blocks, so a job that fails here is
		// reported but its pending values are not removed.
		checkNICCNAConfigurationsComplete(sessionDetail, nicPartitionFQDDConfigJobIdMap);
	}
	 
	/**
	 * Polls each job for completion every 30 s, up to 20 times. A RuntimeSpectreException is
	 * recorded and the loop continues, so every partition is checked; any other exception stops
	 * the loop and propagates. If any job failed, one error carrying the concatenated summary of
	 * all failures is reported, so two failures give one message with two "NIC Partition: … Error:
	 * …" segments.
	 */
	private void checkNICCNAConfigurationsComplete(
			SessionDetail sessionDetail,
			Map<String, String> nicPartitionFQDDConfigJobIdMap) throws Exception{
		 
		String logPrefix = "Server: " + sessionDetail.getIpAddress()
				+ ": checkNICCNAConfigurationsComplete: ";
		StringBuffer failuresSummary = new StringBuffer();
		Map<String, RuntimeSpectreException> failedNICPartitionFQDDStatusMap = new HashMap<String, RuntimeSpectreException>();
		for (String nicPartitionFQDD : nicPartitionFQDDConfigJobIdMap.keySet()) {
			try {
				String jobId = nicPartitionFQDDConfigJobIdMap
						.get(nicPartitionFQDD);
				JobStatusCheckCmd jobStatusCmd = new JobStatusCheckCmd(sessionDetail.getIpAddress(),
						sessionDetail.getUserName(),
						sessionDetail.getPassword(), jobId,
						RaidWSManMethParmEnum.LifeCycleURI.getDisplayString(),
						SLEEP_30_SEC, NO_OF_JOB_STATUS_RETRIES);
				jobStatusCmd.execute();
				log.info(String
						.format(logPrefix
								+ "Sucessfully completed configuration for NIC Partition-JobId: %s-%s ",
								nicPartitionFQDD, jobId));
			} catch (RuntimeSpectreException ex) {
				log.error(logPrefix + SpectreSoapFaultFactory.getInstance().createFaultInstance(ex).getMessage(), ex);
				failedNICPartitionFQDDStatusMap.put(nicPartitionFQDD, ex);
				failuresSummary.append("NIC Partition: ").append(nicPartitionFQDD)
				.append(" Error: ").append(SpectreSoapFaultFactory.getInstance().createFaultInstance(ex).getMessage());
			}
		}
		
		if(StringUtils.isNotBlank(failuresSummary.toString())){
			log.error(logPrefix + "One or more NIC Partition configuration failed: "+failedNICPartitionFQDDStatusMap.keySet());
			ExceptionUtilities
			.handleSpectreRuntimeException(
					SkyHawkMgmtErrorCode.SKYHAWK_SERVER_NIC_CONFIGURATION_FAILED
							.getErrorCode(),
					new String[] { failuresSummary.toString() });
		}
		
		log.info(logPrefix
				+ "Sucessfully completed all configurations for NIC Partition-JobId: "
				+ nicPartitionFQDDConfigJobIdMap.toString());
		
	}
	 
	/**
	 * Works like the completion check, but waits for each job to reach the Scheduled status,
	 * polling every 5 s up to 10 times. Failures are gathered per job and reported together under
	 * the scheduling-failed error.
	 */
	private void checkNICCNAJobsScheduled(
			SessionDetail sessionDetail, List<String> jobIds) throws Exception{
		 
		String logPrefix = "Server: " + sessionDetail.getIpAddress()
				+ ": checkNICCNAJobsScheduled: ";
		StringBuffer failuresSummary = new StringBuffer();

		for (String jobId : jobIds) {
			try {
				JobStatusCheckCmd jobStatusCmd = new JobStatusCheckCmd(sessionDetail.getIpAddress(),
						sessionDetail.getUserName(),
						sessionDetail.getPassword(), jobId,
						RaidWSManMethParmEnum.LifeCycleURI.getDisplayString(),
						"Scheduled",
						SLEEP_5_SEC, NO_OF_JOB_SCHEDULED_STATUS_RETRIES);
				jobStatusCmd.execute();
				log.info(String
						.format(logPrefix
								+ "Sucessfully completed scheduling for JobId: %s",
								jobId));
			} catch (RuntimeSpectreException ex) {
				log.error(logPrefix + SpectreSoapFaultFactory.getInstance().createFaultInstance(ex).getMessage(), ex);
				failuresSummary.append("Job Id: ").append(jobId)
				.append(" Error: ").append(SpectreSoapFaultFactory.getInstance().createFaultInstance(ex).getMessage());
			}
		}
		
		if(StringUtils.isNotBlank(failuresSummary.toString())){
			log.error(logPrefix + "One or more NIC Partition configuration jobs scheduling failed: "+failuresSummary.toString());
			ExceptionUtilities
			.handleSpectreRuntimeException(
					SkyHawkMgmtErrorCode.SKYHAWK_SERVER_NIC_CONFIGURATION_SCHEDULING_FAILED
							.getErrorCode(),
					new String[] { failuresSummary.toString() });
		}
		
		log.info(logPrefix
				+ "Sucessfully scheduled configurations for JobIds: "
				+ jobIds.toString());
	}
	
	/**
	 * Does nothing for an empty job list. The reboot job is created first so its id is known. It
	 * is queued only after every config job has been queued and confirmed as Scheduled, so the
	 * reboot comes last in the queue. Once the reboot job completes, the method waits for the LC
	 * to go not-ready and then ready again before returning.
	 */
	private void createRebootAndPoll(
			SessionDetail sessionDetail, List<String> jobIds)
			throws Exception {

		String logPrefix = "Server: " + sessionDetail.getIpAddress()
				+ ": createRebootAndPoll: ";
		if (!jobIds.isEmpty()) {

			List<String> rebootJobList = new ArrayList<String>();
			// Creates a graceful warm-boot job with 5 s and 55 s timing values. A blank id is
			// reported as error 267166 with the server IP before anything is queued.
			String rebootJobId = hardwareprofileMgr.createRebootJob(
					sessionDetail, SLEEP_5_SEC, SLEEP_55_SEC,
					RebootJobType.GRACEFUL_WARM_BOOT);
			log.info(logPrefix + "Reboot Job Id: " + rebootJobId);
			if (StringUtils.isBlank(rebootJobId)) {
				ExceptionUtilities.handleSpectreRuntimeException(
						267166,
						new String[] { sessionDetail.getIpAddress() });
			}

			rebootJobList.add(rebootJobId);

			// Jobs are queued in batches of at most this many
			int setupJobQueueLimit = 16;
			// With 35 job ids the loop queues indexes 0–15, 16–31 and 32–34; Math.min clamps the
			// end, so the last batch may be short. Each batch must return status "0" and reach
			// Scheduled before the next one is queued.
			for (int i = 0; i < jobIds.size(); i += setupJobQueueLimit) {
				// The subList view is copied, so the repository and the scheduling check get a
				// list of their own.
				List<String> subsetJobList = new ArrayList<String>();
				subsetJobList.addAll(jobIds.subList(i, Math.min(jobIds.size(), i
						+ setupJobQueueLimit)));
				log.info(logPrefix + "Job List(subset): "
						+ subsetJobList.toString());
				String result = hardwareProfileRepository.setupJobQueue(sessionDetail.getIpAddress(),
						sessionDetail.getUserName(),
						sessionDetail.getPassword(), subsetJobList);
				log.info(logPrefix + "Setup Job Queue Status: " + result);

				if (!StringUtils.equals(result,
						"0")) {
					log.error(String
							.format(logPrefix
									+ "Failed Job Scheduling with Error: %s for Jobs: %s",
									result, subsetJobList));
					ExceptionUtilities
							.handleSpectreRuntimeException(
									SkyHawkMgmtErrorCode.SKYHAWK_SERVER_JOB_SCHEDULING_FAILED
											.getErrorCode(),
									new String[] { result });
				}
				
				checkNICCNAJobsScheduled(sessionDetail, subsetJobList);
				log.info(logPrefix + "Job List(subset): "
						+ subsetJobList.toString() + " completed scheduling");
			}
			
			// The reboot job is queued on its own after all config batches. Any status other than
			// "0" is reported as a scheduling failure with that status.
			String result = hardwareProfileRepository.setupJobQueue(sessionDetail.getIpAddress(),
					sessionDetail.getUserName(),
					sessionDetail.getPassword(), rebootJobList);
			log.info(logPrefix + "Setup Job Queue Status(reboot included): " + result);

			if (!StringUtils.equals(result,
					"0")) {
				log.error(String
						.format(logPrefix
								+ "Failed Job Scheduling with Error: %s for Reboot Job: %s",
								result, rebootJobId));
				ExceptionUtilities
						.handleSpectreRuntimeException(
								SkyHawkMgmtErrorCode.SKYHAWK_SERVER_JOB_SCHEDULING_FAILED
										.getErrorCode(),
								new String[] { result });
			}
						
			// isRebootComplete either returns true or throws, so this block runs whenever the
			// reboot job finished without an error.
			if (isRebootComplete(sessionDetail, rebootJobId)) {
				log.info(logPrefix + "Reboot job completed");

				// Wait for the LC to go "Not Ready" before waiting for it to be "Ready" again
				boolean isServerNotReady = WSManUtilities
						.waitForLCNotReadyStatus(sessionDetail.getIpAddress(),
								sessionDetail.getUserName(),
								sessionDetail.getPassword(), SLEEP_30_SEC,
								NO_OF_LC_STATUS_RETRIES);
				log.info(logPrefix + "Server in Not Ready: " + isServerNotReady);
				
				// Staying ready through all 20 polls counts as a failure and gets the same
				// user-facing message and error id as never becoming ready.
				if (!isServerNotReady) {
					log.error(logPrefix + "System is still ready for any commands...");
					FriendlyLogMessage msg = FriendlyLogMessage.createLogMessage(FriendlyLogMessage.Severity.CRITICAL,
							FriendlyLogMessage.Category.INFRASTRUCTURE_HARDWARE_CONF, group.getTask().getCreatedBy(), new String[] { "INVALID_DATA_MANAGER_STATE", sessionDetail.getIpAddress() });
					log.log(SpectreLogLevel.USER_FACING_ERROR, msg);
					ExceptionUtilities
						.handleSpectreRuntimeException(267120);
				}
				
				log.info(logPrefix + "System is not ready for next command. Hence server has transitiond to not ready status.");
			
				// The wait after a reboot is the longest in the class: 2-minute intervals, up to
				// 40 polls.
				boolean isServerReady = WSManUtilities
						.isServerReadyForNextCommand(sessionDetail.getIpAddress(),
								sessionDetail.getUserName(),
								sessionDetail.getPassword(),
								SLEEP_2_MINUTES, NO_OF_LC_JOB_READY_STATUS_RETRIES);
				log.info(logPrefix + "Server Ready: " + isServerReady);
				if (!isServerReady) {
					log.error(logPrefix + "System is still not ready for any commands...");
					FriendlyLogMessage msg = FriendlyLogMessage.createLogMessage(FriendlyLogMessage.Severity.CRITICAL,
							FriendlyLogMessage.Category.INFRASTRUCTURE_HARDWARE_CONF, group.getTask().getCreatedBy(), new String[] { "INVALID_DATA_MANAGER_STATE", sessionDetail.getIpAddress() });
					log.log(SpectreLogLevel.USER_FACING_ERROR, msg);
					ExceptionUtilities
						.handleSpectreRuntimeException(267120);
				}
				
				log.info(logPrefix + "System is ready for next command. Hence server has transitiond to ready status.");
		
			}
		}
	}
	
	/**
	 * Returns true when the job status check finishes; on a RuntimeSpectreException it rethrows
	 * instead of returning. For error id 267068 it first waits for the server to be ready again
	 * (30 s, up to 20 tries), only logging the outcome, and then rethrows.
	 */
	private boolean isRebootComplete(SessionDetail sessionDetail, String rebootJobId) throws Exception{
		String logPrefix = "Server: " + sessionDetail.getIpAddress()
				+ ": isRebootComplete: ";
		boolean isSuccessFul = true;
		try {			
			JobStatusCheckCmd jobChCmd = new JobStatusCheckCmd(sessionDetail.getIpAddress(), sessionDetail.getUserName(), sessionDetail.getPassword(),
					rebootJobId, RaidWSManMethParmEnum.LifeCycleURI.getDisplayString(), SLEEP_30_SEC,
					NO_OF_JOB_STATUS_RETRIES);
			jobChCmd.execute();
		} catch (RuntimeSpectreException ex) {
			log.error(logPrefix + "Error: "+SpectreSoapFaultFactory.getInstance().createFaultInstance(ex).getMessage(), ex);
			isSuccessFul = false;
			if (ex.getErrorID() == 267068) {
				boolean isServerReady = WSManUtilities
						.isServerReadyForNextCommand(sessionDetail.getIpAddress(),
								sessionDetail.getUserName(),
								sessionDetail.getPassword(),
								SLEEP_30_SEC, NO_OF_JOB_STATUS_RETRIES);
				log.info(logPrefix + "Server Ready: " + isServerReady);
			}
			throw ex;
		}
		
		return isSuccessFul;
		
	}
	
	/**
	 * Cleanup used by every failure path of applyNICCNAConfigurations. First it deletes each
	 * created config job, skipping entries whose id is null. Then it deletes pending attribute
	 * values for every FQDD in the map, including those that never got a job. Errors and non-zero
	 * delete statuses are only logged, so the caller can rethrow its own exception.
	 */
	private void deleteAnyPendingNICConfig(SessionDetail sessionDetail, LinkedHashMap<String, String> nicPartitionFQDDConfigJobIdMap) {
		String logPrefix = "Server: " + sessionDetail.getIpAddress()
		+ ": deleteAnyPendingNICConfig: ";
		for (String nicPartitionFQDD : nicPartitionFQDDConfigJobIdMap.keySet()) {
			if(nicPartitionFQDDConfigJobIdMap.get(nicPartitionFQDD) == null) continue;
			String configJobId = nicPartitionFQDDConfigJobIdMap.get(nicPartitionFQDD);
			try {							
				DeleteJobCmd deletePendingJobCmd = new DeleteJobCmd(sessionDetail.getIpAddress(), sessionDetail
						.getUserName(), sessionDetail.getPassword(), false, configJobId);
				Integer deleteStatus = deletePendingJobCmd.execute();
				
				log.info(String
						.format(logPrefix
								+ "Delete scheduled job for NIC Partition: %s Job Id: %s Status: %s",
								nicPartitionFQDD, configJobId, deleteStatus));
				if(deleteStatus != 0){
					log.error(String.format( logPrefix
									+ "Failed deleting scheduled job for NIC Partition: %s Job Id: %s",
									nicPartitionFQDD, configJobId));
				}
			} catch (Exception ex) {
				log.error(String.format( logPrefix
						+ "Failed deleting scheduled job for NIC Partition: %s Job Id: %s",
						nicPartitionFQDD, configJobId), ex);
			}		
		}
		
		for (String nicPartitionFQDD : nicPartitionFQDDConfigJobIdMap.keySet()) {			
			try {
				DeletePendingNICConfigurationCmd deletePendingValuesCmd = new DeletePendingNICConfigurationCmd(
						sessionDetail.getIpAddress(),
						sessionDetail.getUserName(),
						sessionDetail.getPassword(), nicPartitionFQDD);
				
				String deleteStatus = deletePendingValuesCmd.execute();					
				log.info(String
						.format(logPrefix
								+ "Delete pending values for NIC Partition: %s Status: %s",
								nicPartitionFQDD, deleteStatus));
			} catch (Exception ex) {
				log.error(String.format(logPrefix
								+ "Failed deleting pending values for NIC Partition: %s",
								nicPartitionFQDD), ex);
			}
		}	
		
	}

	/**
	 * Builds an ordered map of intermediate settings to apply before the final ones.
	 * Partition-level personality settings are searched for only when some NIC has partitioning
	 * enabled; port-level settings are always searched. Both steps add to the same LinkedHashMap,
	 * so entries keep the order in which they were found.
	 */
	private LinkedHashMap<String, NICPartitionCNAConfiguration> identifyIntermediateNICCNAConfigurations(SessionDetail sessionDetail, Map<String, NICPartitionCNAConfiguration> nicConfigPartitions, boolean isAnyNICPartitioningEnabled) throws Exception{
		String logPrefix = "Server: " + sessionDetail.getIpAddress()
		+ ": identifyIntermediateNICCNAConfigurations: ";
		
		LinkedHashMap<String, NICPartitionCNAConfiguration> intermediateNicPartitionsConfigurations = new LinkedHashMap<String, NICPartitionCNAConfiguration>();
		
		if(isAnyNICPartitioningEnabled) identifyIntermediatePartitionConfigurations(sessionDetail, nicConfigPartitions, intermediateNicPartitionsConfigurations);
		
		identifyIntermediatePortConfigurations(sessionDetail, nicConfigPartitions, intermediateNicPartitionsConfigurations);
		
		log.info(logPrefix
				+ "Identified Intermediate NIC CNA Configurations: "
				+ (CollectionUtils.isEmpty(intermediateNicPartitionsConfigurations) ? "NONE" : intermediateNicPartitionsConfigurations.values()));		

		return intermediateNicPartitionsConfigurations;
	}
	
	/**
	 * Does nothing for an empty map. Otherwise the values are sorted by their natural order and
	 * passed to applyNICCNAConfigurations, which includes its own reboot and completion checks.
	 */
	private void applyIntermediateNICCNAConfigurations(SessionDetail sessionDetail, LinkedHashMap<String, NICPartitionCNAConfiguration> intermediateNicPartitionsConfigurations) throws Exception{
		String logPrefix = "Server: " + sessionDetail.getIpAddress()
		+ ": applyIntermediateNICCNAConfigurations: ";
		
		log.info(logPrefix
				+ "Identified Intermediate NIC CNA Configurations: "
				+ (CollectionUtils.isEmpty(intermediateNicPartitionsConfigurations) ? "NONE" : intermediateNicPartitionsConfigurations.values()));		

		if (!CollectionUtils.isEmpty(intermediateNicPartitionsConfigurations)) {

			List<NICPartitionCNAConfiguration> sortedIntermediateNicPartitionsConfigs = new ArrayList<NICPartitionCNAConfiguration>();
			sortedIntermediateNicPartitionsConfigs.addAll(intermediateNicPartitionsConfigurations
					.values());
			Collections.sort(sortedIntermediateNicPartitionsConfigs);
			log.info(logPrefix + "Identified Intermediate NIC CNA Configurations(Sorted): "
					+ sortedIntermediateNicPartitionsConfigs.toString());

			applyNICCNAConfigurations(sessionDetail, sortedIntermediateNicPartitionsConfigs);
			
			log.info(logPrefix + "Completed applying intermediate changes for NIC Partitions");
		} 
	}

	/**
	 * Reads three port-level NIC attributes from the server, groups the rows by vendor, and lets
	 * each vendor's implementation add the ports that need an intermediate change to the shared
	 * map. An empty query result is reported as an error. The logged total counts only what this
	 * call added: 2 entries before and 5 after logs 3.
	 */
	private void identifyIntermediatePortConfigurations(SessionDetail sessionDetail, Map<String, NICPartitionCNAConfiguration> nicConfigPartitions, LinkedHashMap<String, NICPartitionCNAConfiguration> intermediateNicPartitionsConfigurations) throws Exception{
		String logPrefix = "Server: " + sessionDetail.getIpAddress()
		+ ": identifyIntermediatePortConfigurations: ";
		int initialConfigsIdentified = intermediateNicPartitionsConfigurations.size();
		Map<String, Map<String, NICPartitionCNAConfiguration>> vendorIdNICCNAConfigPartitionsMap = NICUtil.groupNICVendorNICCNAConfigurations(sessionDetail, nicConfigPartitions);
		
		List<String> searchAttributeNames = new ArrayList<String>();
		searchAttributeNames.add("TcpIpViaDHCP");
		searchAttributeNames.add("ChapMutualAuth");
		searchAttributeNames.add("ConnectFirstFCoETarget");
		
		log.info(logPrefix + "Search for attributes: "
				+ searchAttributeNames.toString());
		GetNICEnumerationCmd getNICEnumCmd = new GetNICEnumerationCmd(
				sessionDetail.getIpAddress(), sessionDetail.getUserName(),
				sessionDetail.getPassword(), "AttributeName",
				searchAttributeNames);

		List<DCIMNICEnumerationType> nicAttributePartitions = getNICEnumCmd.execute();

		if (CollectionUtils.isEmpty(nicAttributePartitions)) {
			log.error(logPrefix
					+ "Server NIC Partitions not found for Partition Attribute(s): "
					+ searchAttributeNames.toString());
			ExceptionUtilities
					.handleSpectreRuntimeException(
							SkyHawkMgmtErrorCode.SKYHAWK_SERVER_NIC_PARTITION_INFO_NOT_FOUND
									.getErrorCode(),
							new String[] { searchAttributeNames.toString() });
		}
		
		Map<String, Set<DCIMNICEnumerationType>> vendorIdNICAttributePartitionsMap = NICUtil.groupVendorNICAttributes(sessionDetail, vendorIdNICCNAConfigPartitionsMap, nicAttributePartitions);
		
		for (String vendorId : vendorIdNICAttributePartitionsMap.keySet()) {
			Set<DCIMNICEnumerationType> vendorNICAttributePartitions = vendorIdNICAttributePartitionsMap
					.get(vendorId);
			Map<String, Set<DCIMNICEnumerationType>> vendorNICAttributePartitionsMap = NICUtil.groupNICAttributePartitions(sessionDetail, vendorNICAttributePartitions);
			Map<String, NICPartitionCNAConfiguration> vendorNICConfigPartitionFQDDMap = vendorIdNICCNAConfigPartitionsMap.get(vendorId);
			VendorNICConfiguration vendorNICConfigImpl = getVendorNICFactory()
					.getVendorNICConfiguration(vendorId);
			vendorNICConfigImpl.identifyIntermediatePortConfigurations(sessionDetail, vendorNICConfigPartitionFQDDMap, vendorNICAttributePartitionsMap, intermediateNicPartitionsConfigurations);
		}
		
		log.info(logPrefix
				+ "Total identified intermediate attributes(port) partition configurations: "
				+ (intermediateNicPartitionsConfigurations.size() - initialConfigsIdentified));
	}
	
	/**
	 * Same flow as the port variant, but for the personality attributes NicMode, iScsiOffloadMode
	 * and FCoEOffloadMode, delegating to each vendor's
	 * identifyIntermediatePartitionConfigurations.
	 */
	private void identifyIntermediatePartitionConfigurations(SessionDetail sessionDetail, Map<String, NICPartitionCNAConfiguration> nicConfigPartitions, LinkedHashMap<String, NICPartitionCNAConfiguration> intermediateNicPartitionsConfigurations) throws Exception{
		String logPrefix = "Server: " + sessionDetail.getIpAddress()
		+ ": identifyIntermediatePartitionConfigurations: ";
		int initialConfigsIdentified = intermediateNicPartitionsConfigurations.size();
		Map<String, Map<String, NICPartitionCNAConfiguration>> vendorIdNICCNAConfigPartitionsMap = NICUtil.groupNICVendorNICCNAConfigurations(sessionDetail, nicConfigPartitions);
		
		List<String> searchAttributeNames = new ArrayList<String>();
		searchAttributeNames.add("NicMode");
		searchAttributeNames.add("iScsiOffloadMode");
		searchAttributeNames.add("FCoEOffloadMode");
		
		log.info(logPrefix + "Search for attributes: "
				+ searchAttributeNames.toString());
		GetNICEnumerationCmd getNICEnumCmd = new GetNICEnumerationCmd(
				sessionDetail.getIpAddress(), sessionDetail.getUserName(),
				sessionDetail.getPassword(), "AttributeName",
				searchAttributeNames);

		List<DCIMNICEnumerationType> nicAttributePartitions = getNICEnumCmd.execute();

		if (CollectionUtils.isEmpty(nicAttributePartitions)) {
			log.error(logPrefix
					+ "Server NIC Partitions not found for Partition Attribute(s): "
					+ searchAttributeNames.toString());
			ExceptionUtilities
					.handleSpectreRuntimeException(
							SkyHawkMgmtErrorCode.SKYHAWK_SERVER_NIC_PARTITION_INFO_NOT_FOUND
									.getErrorCode(),
							new String[] { searchAttributeNames.toString() });
		}
		
		Map<String, Set<DCIMNICEnumerationType>> vendorIdNICAttributePartitionsMap = NICUtil.groupVendorNICAttributes(sessionDetail, vendorIdNICCNAConfigPartitionsMap, nicAttributePartitions);
		
		for (String vendorId : vendorIdNICAttributePartitionsMap.keySet()) {
			Set<DCIMNICEnumerationType> vendorNICAttributePartitions = vendorIdNICAttributePartitionsMap
					.get(vendorId);
			Map<String, Set<DCIMNICEnumerationType>> vendorNICAttributePartitionsMap = NICUtil.groupNICAttributePartitions(sessionDetail, vendorNICAttributePartitions);
			Map<String, NICPartitionCNAConfiguration> vendorNICConfigPartitionFQDDMap = vendorIdNICCNAConfigPartitionsMap.get(vendorId);
			VendorNICConfiguration vendorNICConfigImpl = getVendorNICFactory()
					.getVendorNICConfiguration(vendorId);
			vendorNICConfigImpl.identifyIntermediatePartitionConfigurations(sessionDetail, vendorNICConfigPartitionFQDDMap, vendorNICAttributePartitionsMap, intermediateNicPartitionsConfigurations);
		}
		
		log.info(logPrefix
				+ "Total identified intermediate personality partition configurations: "
				+ (intermediateNicPartitionsConfigurations.size() - initialConfigsIdentified));
	}
	
	/**
	 * Returns the live NIC view. An empty or null result is reported as the NIC-info-not-found
	 * error.
	 */
	protected List<DCIMNICViewType> getNICView(SessionDetail sessionDetail)
			throws Exception {

		EnumerateNICView nicViewCmd = new EnumerateNICView(sessionDetail
				.getIpAddress(), sessionDetail.getUserName(), sessionDetail
				.getPassword());
		List<DCIMNICViewType> nicPartitions = nicViewCmd.execute();

		if (CollectionUtils.isEmpty(nicPartitions)) {
			log.error("Server: " + sessionDetail.getIpAddress()
					+ ": getNICView: Server NICs/Ports/Partitions not found");
			ExceptionUtilities
					.handleSpectreRuntimeException(SkyHawkMgmtErrorCode.SKYHAWK_SERVER_NIC_INFO_NOT_FOUND
							.getErrorCode());
		}
		log.info("Server: " + sessionDetail.getIpAddress()
				+ ": getNICView: Found total nic partitions: "
				+ nicPartitions.size());

		return nicPartitions;
	}
	
	
	/**
	 * For each live partition that also has a planned MinBandwidth, stores current minus planned
	 * as that configuration's bandwidth delta. For example, current 50 and planned 30 gives 20,
	 * and planned 70 gives -20. Partitions missing from the plan, or planned without MinBandwidth,
	 * are skipped with a warning and keep their existing delta. The planned value must be a
	 * whole-number string or parseInt throws.
	 */
	protected void setBandwidthDifferences(
			SessionDetail sessionDetail,
			List<DCIMNICViewType> existingPartitions,
			Map<String, NICPartitionCNAConfiguration> futureConfigurationMap) {

		String logPrefix = "Server: " + sessionDetail.getIpAddress()
				+ ": setBandwidthDifferences: ";

		for (DCIMNICViewType currNicPartition : existingPartitions) {
			
			
			if (futureConfigurationMap.containsKey(currNicPartition.getFQDD().getValue())) {
				NICPartitionCNAConfiguration futureNicPartitionConfig = futureConfigurationMap
						.get(currNicPartition.getFQDD().getValue());
				if (futureNicPartitionConfig.getApplyAttributes()
						.containsKey(MIN_BANDWIDTH)) {
					String futureBandwidth = futureNicPartitionConfig
							.getApplyAttributes().get(MIN_BANDWIDTH);
					int bandwidthDiff = currNicPartition.getMinBandwidth().getValue()
							- Integer.parseInt(futureBandwidth);
					futureNicPartitionConfig.setBandwidthDelta(bandwidthDiff);
				} else {
					log.warn(logPrefix
							+ futureNicPartitionConfig.getNicPartitionFQDD()
							+ " does not contain a " + MIN_BANDWIDTH + " key.");
					continue;
				}
			} else {
				log.warn(logPrefix
						+ "nicPartitionConfig map does not contain a "
						+ currNicPartition.getFQDD().getValue() + " key.");
				continue;
			}

		}
	}

	/**
	 * Refreshes the bandwidth deltas from the live NIC view, then copies the map's values into a
	 * list and sorts it by NICPartitionCNAConfiguration's natural order. The map itself is not
	 * reordered.
	 */
	protected List<NICPartitionCNAConfiguration> sortNICCNAConfigurations(SessionDetail sessionDetail, Map<String, NICPartitionCNAConfiguration> nicPartitionsConfigurations) throws Exception {
		String logPrefix = "Server: " + sessionDetail.getIpAddress()
		+ ": sortNICCNAConfigurations: ";
		List<DCIMNICViewType> nicView = getNICView(sessionDetail);
		setBandwidthDifferences(sessionDetail, nicView,
				nicPartitionsConfigurations);
		List<NICPartitionCNAConfiguration> sortedList = new ArrayList<NICPartitionCNAConfiguration>();
		sortedList.addAll(nicPartitionsConfigurations.values());
		Collections.sort(sortedList);
		log.info(logPrefix + "Identified NIC CNA Configurations(Sorted): "
				+ sortedList.toString());
		return sortedList;
	}
	
	


	/**
	 * Deploys a network profile on each IOM port. The set of virtual connections may be null
	 * (native-VLAN-only path) and nativeVLanId may be null (virtual-connection path). A failure on
	 * one IOM is logged and the loop continues, except for the multiple-VLANs error. A record is
	 * added for every IOM that is not aborted, including failed ones. The whole call is reported
	 * as failed only when the map is non-empty and no IOM succeeded, so an empty map returns empty
	 * profiles.
	 */
	protected NetworkProfiles applyIOMServerPortConfigurations(SessionDetail sessionDetail, Map<IOMPortInfo, Set<VirtualConnection>> iomPortInfoAndVNICsMap, Integer nativeVLanId) throws RuntimeSpectreException, DfmAdapterException {
		String logPrefix = "Server: " + sessionDetail.getIpAddress()
				+ ": applyIOMServerPortConfigurations: ";
		List<String> iomIPAddressList = new ArrayList<String>();
		NetworkProfiles ntkProfiles = new NetworkProfiles();
		
		UpdateTaskStep("SV_IOM");
		
		log.info(logPrefix + "Configure IOMs: "
				+ iomPortInfoAndVNICsMap.keySet().toString());
		int successfulIOMPortConfigurations = 0;
		for (IOMPortInfo iomPortInfo : iomPortInfoAndVNICsMap.keySet()) {
			iomIPAddressList.add(iomPortInfo.getIomIPAddress());
			IOMCredential iomCredential = CredentialDTOAssembler.getIOMCredential(iomPortInfo.getIomCredential());
			Set<VirtualConnection> vNICs = iomPortInfoAndVNICsMap.get(iomPortInfo);
			log.info(logPrefix
					+ String.format(
							"Configuring IOM IP: %s, VCs: %s",
							iomPortInfo.getIomIPAddress(),
							NICUtil.getVirtualConnectionNamesForLogging(vNICs)));
			try {
				dfmMgrIfc.deployNetworkProfile(iomPortInfo
						.getIomIPAddress(), iomCredential, iomPortInfo
						.getIomPort(), nativeVLanId, vNICs, null);
				successfulIOMPortConfigurations++;
			} catch (RuntimeSpectreException rse) {
				log.error(logPrefix
						+ "Failed applying iom configurations for IOM: "
						+ iomPortInfo.getIomIPAddress()
						+ " Error: "
						+ SpectreSoapFaultFactory.getInstance()
								.createFaultInstance(rse).getMessage());
				// Only this DFM error id is rethrown and stops the loop at once; every other
				// failure is handled as a per-IOM failure.
				if(DFMErrorCodes.SKYHAWK_MULTIPLE_VLANS_ERROR.getErrorCode() == rse.getErrorID()) {
					throw rse;
				}
			} catch (Exception e) {
				log.error(logPrefix
						+ "Failed applying iom configurations for IOM: "
						+ iomPortInfo.getIomIPAddress()
						+ " Error: "
						+ SpectreSoapFaultFactory.getInstance()
								.createFaultInstance(e).getMessage());
			}
			NetworkProfile ntkProfile = getNetworkProfile(iomPortInfo
					.getIomIPAddress(), iomCredential, iomPortInfo
					.getIomPort());
			ntkProfiles.getNetworkProfile().add(ntkProfile);
		}

		log.info(logPrefix + "IOM IPs: " + iomIPAddressList
				.toString());
		log.info("Server: " + sessionDetail.getIpAddress() + ": applyIOMServerPortConfigurations: Total successful IOM configurations: "+successfulIOMPortConfigurations);
		// The brackets from the list's toString are stripped for the message, so "[a, b]" becomes
		// "a, b".
		if(iomPortInfoAndVNICsMap.size() > 0 && successfulIOMPortConfigurations == 0){
			log.error(logPrefix
					+ "Failed applying iom configurations on IOMs: "
					+ iomIPAddressList.toString());
			ExceptionUtilities
			.handleSpectreRuntimeException(
					SkyHawkMgmtErrorCode.SKYHAWK_IOM_CONFIGURATION_FAILED
							.getErrorCode(),
					new String[] { StringUtils.replaceChars(iomIPAddressList.toString(), "[]",
							"") });
		}
		
		return ntkProfiles;
	}
	
	/**
	 * Builds the record saved into the profile's IOM configuration XML. It holds the IOM address,
	 * credential and port, but no VLAN details.
	 */
	private NetworkProfile getNetworkProfile(String iomIPAddress, IOMCredential iomCredential, int iomPort){
		NetworkProfile ntkProfile = new NetworkProfile();
		ntkProfile.setIOMIPAddress(iomIPAddress);
		ntkProfile.setIOMCred(iomCredential);
		ntkProfile.setIOMPort(iomPort);		
		return ntkProfile;
	}

	
	/**
	 * For each NIC that needs partitioning but is not partitioned now, writes
	 * NicPartitioning=Enabled on its first port and partition and creates a config job. If any job
	 * was created, the BIOS ErrPrompt is disabled and the method waits until the server is ready.
	 * The current-status map must contain every NIC in the required map, because both Boolean
	 * values are unboxed.
	 */
	private void enableNICPartitioning(SessionDetail sessionDetail,
			ServerNICCNAConfiguration serverCNAConfig) throws Exception {
		String logPrefix = "Server: " + sessionDetail.getIpAddress()
				+ ": enableNICPartitioning: ";
		
		UpdateTaskStep("SERVER_ENABLE_NIC_PARTITIONING");
		
		Map<String, Boolean> reqdPartitioningPerNICStatus = serverCNAConfig
				.getPartitioningPerNICStatus();
		log.info(logPrefix + "Required partitioning per NIC Status: "
				+ reqdPartitioningPerNICStatus.toString());
		log.info(logPrefix
				+ "Current Partitioning per NIC Status: "
				+ serverCNAConfig.getCurrentPartitioningPerNICStatus()
						.toString());
		boolean nicPartitioningConfigJobCreated = false;
		LinkedHashMap<String, String> enablePartitionAttribute = new LinkedHashMap<String, String>();
		enablePartitionAttribute
				.put("NicPartitioning", "Enabled");
		for (String nicIdentifier : reqdPartitioningPerNICStatus.keySet()) {
			boolean currentNICPartitioningStatus = serverCNAConfig
					.getCurrentPartitioningPerNICStatus().get(nicIdentifier);
			boolean configureNICPartitionStatus = reqdPartitioningPerNICStatus
					.get(nicIdentifier);
			if (configureNICPartitionStatus && !currentNICPartitioningStatus) {
				// For the NIC identifier NIC.Slot.2 the target FQDD is NIC.Slot.2-1-1.
				String firstNICPort = nicIdentifier + "-1-1";
				UpdateNICAttributesCmd updateNICCmd = new UpdateNICAttributesCmd(
						sessionDetail.getIpAddress(),
						sessionDetail.getUserName(),
						sessionDetail.getPassword(), enablePartitionAttribute,
						firstNICPort, true, false);
				String updateNICJobStatus = updateNICCmd.execute();
				ConfigJobDetail configJobStatus = updateNICCmd
						.getConfigJobStatus();
				String configJobId = (configJobStatus != null && !CollectionUtils
						.isEmpty(configJobStatus.getJobList())) ? configJobStatus
						.getJobList().get(0)
						: null;
				nicPartitioningConfigJobCreated = true;
				log.info(logPrefix + "Enabling NIC Partitioning Job Status: "
						+ updateNICJobStatus);
				log.info(logPrefix + "Enabling NIC Partitioning Config JobId: "
						+ configJobId);
			}
		}
		if (nicPartitioningConfigJobCreated) {
			// Disable the F1/F2 prompt after enabling NIC Partitioning
			UpdateBIOSAttributeCmd updateBIOScmd = new UpdateBIOSAttributeCmd(sessionDetail
					.getIpAddress(), sessionDetail.getUserName(),
					sessionDetail.getPassword(), "ErrPrompt", "Disabled", true);
			String updateBIOSJobStatus = updateBIOScmd.execute();
			log.info(logPrefix
					+ "Disable BIOS Setting for F1/F2 prompt status: " + updateBIOSJobStatus);

			// The readiness wait after the BIOS change uses 60 s intervals and 20 tries, like the
			// first check in applyDeploymentProfile.
			boolean isServerReady = WSManUtilities
					.isServerReadyForNextCommand(sessionDetail.getIpAddress(),
							sessionDetail.getUserName(),
							sessionDetail.getPassword(), SLEEP_60_SEC,
							NO_OF_LC_STATUS_RETRIES);
			log.info(logPrefix + "Server Ready: " + isServerReady);
			if (!isServerReady) {
				log.error(logPrefix + "System is still not ready for any commands...");
				FriendlyLogMessage msg = FriendlyLogMessage.createLogMessage(FriendlyLogMessage.Severity.CRITICAL,
						FriendlyLogMessage.Category.INFRASTRUCTURE_HARDWARE_CONF, group.getTask().getCreatedBy(), new String[] { "INVALID_DATA_MANAGER_STATE", sessionDetail.getIpAddress() });
				log.log(SpectreLogLevel.USER_FACING_ERROR, msg);
				ExceptionUtilities
					.handleSpectreRuntimeException(267120);
			}
		}
	}
	
	/**
	 * The IP and service tag are always set. User, password and certificate check are set only
	 * when a credential exists and its XML parses to an object; otherwise they are not set here.
	 */
	private SessionDetail getSessionDetail(ServerInventory serverInventory){
		SessionDetail sessionDetail = new SessionDetail();
		sessionDetail.setIpAddress(serverInventory.getManagementIP());
		sessionDetail.setServiceTag(serverInventory.getServiceTag());
		
		CredentialEntity credential = serverInventory.getCredential();
		if (null != credential) {
			EntityCredentialData entityCred = XmlHelper
					.xmlToObject(credential.getCredentialData(), false,
							EntityCredentialData.class);
			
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
	 * Fixed list of the onboard and slot NIC BIOS attributes, each mapped to Enabled. It serves
	 * both as the names to read and as the values to write.
	 */
	private Map<String, String> listNICAttributesinBIOS() {
		Map<String, String> nicIdentifierBIOSStatusMap = new HashMap<String, String>();
		nicIdentifierBIOSStatusMap.put("IntegratedNetwork1",
				"Enabled");
		nicIdentifierBIOSStatusMap.put("Slot1", "Enabled");
		nicIdentifierBIOSStatusMap.put("Slot2", "Enabled");
		return nicIdentifierBIOSStatusMap;
	}

	/**
	 * Reads each listed attribute's current value by joining all its non-null CimString parts. An
	 * attribute with no rows, or no non-null parts, is stored as null. The returned map has the
	 * same three keys as listNICAttributesinBIOS.
	 */
	private Map<String, String> getNICStatusInBIOS(SessionDetail sessionDetail)
			throws Exception {

		Map<String, String> nicIdentifierBIOSStatusMap = listNICAttributesinBIOS();
		for (String biosNicIdentifier : nicIdentifierBIOSStatusMap.keySet()) {
			EnumerateBIOSAttributeCmd enumerateCmd = new EnumerateBIOSAttributeCmd(
					sessionDetail.getIpAddress(), sessionDetail.getUserName(),
					sessionDetail.getPassword(), biosNicIdentifier);
			List<DCIMBIOSEnumerationType> enumerationList = enumerateCmd
					.execute();
			String currentValue = null;
			if (!CollectionUtils.isEmpty(enumerationList)) {
				for (com.selnenia.pg.tetris.common.protocol.command.wsman.entity.CimString cStr : enumerationList.get(0)
						.getCurrentValue()) {
					if (cStr != null) {
						// The first non-null part turns null into an empty string, so the
						// concatenation does not start with the text "null".
						if (StringUtils.isEmpty(currentValue))
							currentValue = new String();
						currentValue += cStr.getValue();
					}
				}
			}

			log.info("Server: " + sessionDetail.getIpAddress()
					+ ": getNICStatusInBIOS: NIC Identifier: "
					+ biosNicIdentifier + ": Current Status: " + currentValue);
			nicIdentifierBIOSStatusMap.put(biosNicIdentifier, currentValue);
		}

		return nicIdentifierBIOSStatusMap;
	}

	/**
	 * Writes the three NIC attributes as Enabled, plus BootMode=Bios, in one BIOS update, then
	 * re-reads the NIC attributes. If any is still Disabled or DisabledOs it reports the
	 * enabling-failed error; otherwise it reboots and waits for the server to be ready.
	 */
	private void enableNICInBIOS(SessionDetail sessionDetail) throws Exception {
		
		UpdateTaskStep("SERVER_ENABLE_NIC");
		
		Map<String, String> nicIdentifierBIOSStatusMap = listNICAttributesinBIOS();
		nicIdentifierBIOSStatusMap.put(
				"BootMode", "Bios");
		
		UpdateBIOSAttributesCmd updateCmd = new UpdateBIOSAttributesCmd(
				sessionDetail.getIpAddress(), sessionDetail.getUserName(),
				sessionDetail.getPassword(), new ArrayList<String>(nicIdentifierBIOSStatusMap
						.keySet()), new ArrayList<String>(nicIdentifierBIOSStatusMap.values()),
				true);
		String updateBIOSJobStatus = updateCmd.execute();
		log.info("Server: " + sessionDetail.getIpAddress()
				+ ": enableNICInBIOS: JobStatus: " + updateBIOSJobStatus);

		nicIdentifierBIOSStatusMap = getNICStatusInBIOS(sessionDetail);
		if (nicIdentifierBIOSStatusMap
				.containsValue("Disabled") || nicIdentifierBIOSStatusMap
				.containsValue("DisabledOs")) {
			log.error("Server: " + sessionDetail.getIpAddress()
					+ ": enableNICInBIOS: Failed enabling NIC BIOS attribute. Status: "
					+ nicIdentifierBIOSStatusMap.toString());
			ExceptionUtilities
					.handleSpectreRuntimeException(SkyHawkMgmtErrorCode.SKYHAWK_ENABLING_SERVER_NIC_FAILED
							.getErrorCode());
		}

		rebootServer(sessionDetail);
	}
	
	
	/**
	 * Issues a plain reboot. A non-zero return code is reported as the reboot-failed error.
	 * Otherwise the method waits for readiness (60 s intervals, 20 tries) and reports 267120 if
	 * the server never becomes ready.
	 */
	protected void rebootServer(SessionDetail sessionDetail) throws Exception{
		String logPrefix = "Server: " + sessionDetail.getIpAddress()
				+ ": rebootServer: ";
		
		PowerBootCmd bootCmd = new PowerBootCmd(sessionDetail
				.getIpAddress(), sessionDetail.getUserName(), sessionDetail
				.getPassword(), PowerBootCmd.PowerRebootEnum.REBOOT);
		int returnValue = bootCmd.execute();
		log.info(logPrefix
				+ "Return Value: " + returnValue);
	
		if (returnValue != 0) {
			log.error(logPrefix + "Failed explicit reboot attempt");
			ExceptionUtilities.handleSpectreRuntimeException(SkyHawkMgmtErrorCode.SKYHAWK_SERVER_REBOOT_FAILED.getErrorCode());
		}	
		
		boolean isServerReady = WSManUtilities
		.isServerReadyForNextCommand(sessionDetail.getIpAddress(),
				sessionDetail.getUserName(),
				sessionDetail.getPassword(), SLEEP_60_SEC,
				NO_OF_LC_STATUS_RETRIES);
				log.info(logPrefix + "Server Ready: " + isServerReady);
				if (!isServerReady) {
					log.error(logPrefix + "System is still not ready for any commands...");
					FriendlyLogMessage msg = FriendlyLogMessage.createLogMessage(FriendlyLogMessage.Severity.CRITICAL,
							FriendlyLogMessage.Category.INFRASTRUCTURE_HARDWARE_CONF, group.getTask().getCreatedBy(), new String[] { "INVALID_DATA_MANAGER_STATE", sessionDetail.getIpAddress() });
					log.log(SpectreLogLevel.USER_FACING_ERROR, msg);
					ExceptionUtilities
						.handleSpectreRuntimeException(267120);
				}
	
				
	}
	
	/**
	 * Handles templates without virtual connections. It discovers the NIC ports and their IOM
	 * ports. If the template names a native network, every IOM port whose IOM carries that
	 * network's VLAN is configured with only the native VLAN. ioms and nicPortFQDDInfoMap are
	 * filled by identifyIOMPorts and read here. The returned configuration holds the current
	 * partitioning status but no partition configurations.
	 */
	private ServerNICCNAConfiguration configureForNoVNIC(
			DeploymentProfile deployProfile, SessionDetail sessionDetail)
			throws Exception {
		String logPrefix = "Server: " + sessionDetail.getIpAddress()
				+ ": configureForNoVNIC: ";
		List<DeviceAssociation> ioms = new ArrayList<DeviceAssociation>();
		Map<String, NICPortInfo> nicPortFQDDInfoMap = new HashMap<String, NICPortInfo>();
		Map<String, String> nicPartitionPortFQDDMap = new HashMap<String, String>();

		UpdateTaskStep("SERVER_APPLY_NIC_CONFIG");
		
		SkyhawkDeploymentTemplate deploymentTemplate = deployProfile
				.getDeploymentTemplate();

		// Identifies IOM Ports for currently installed NIC cards -
		// partitions/ports and bandwidth, and IOM ports connected to NIC ports
		ServerNICCNAConfiguration serverConfig = identifyIOMPorts(
				sessionDetail, ioms, nicPortFQDDInfoMap,
				nicPartitionPortFQDDMap, deploymentTemplate);

		if (StringUtils.isNotBlank(deploymentTemplate.getNativeNetworkId())) {

			log.info("BootType is ------- " +  deploymentTemplate.getBootType());
			NetworkConfiguration nativeNetwork = getNativeNetwork(
					sessionDetail, deploymentTemplate.getNativeNetworkId());

			Map<IOMPortInfo, Set<VirtualConnection>> iomPortInfoNoVNICsMap = new HashMap<IOMPortInfo, Set<VirtualConnection>>();
			for (DeviceAssociation iom : ioms) {
				List<NetworkConfiguration> iomNetworks = fabricConfigMgr.getNetworkConfigurationsByGUIDFromWiring(iom
								.getInfrastructureDeviceInventory().getId());
				
				if (CollectionUtils.isEmpty(iomNetworks)) {
					log.info(logPrefix
							+ String.format("IOM IP: %s, Networks Found: %s",
									iom.getInfrastructureDeviceInventory()
											.getManagementIP(), 0));
					continue;
				}

				log.info(logPrefix
						+ String.format("IOM IP: %s, Networks Found: %s", iom
								.getInfrastructureDeviceInventory()
								.getManagementIP(), iomNetworks.size()));
				log.info(logPrefix
						+ String.format("IOM IP: %s, Network VLanIds: %s", iom
								.getInfrastructureDeviceInventory()
								.getManagementIP(), NICUtil
								.getVLanIdsForLogging(iomNetworks)));
				
				
				// A port is added when its IOM location equals this IOM's location. The map value
				// is null, meaning no virtual connections, and adding the same IOMPortInfo object
				// again keeps a single entry.
				for (NetworkConfiguration iomNetwork : iomNetworks) { // At least one network should match native network
					if (iomNetwork.getVlanId().intValue() == nativeNetwork.getVlanId().intValue()) {
						for (NICPortInfo nicPortInfo : nicPortFQDDInfoMap
								.values()) {
							if (nicPortInfo.getIomPortInfo() != null
									&& StringUtils.equals(nicPortInfo
											.getIomPortInfo()
											.getIomLocationName(), iom
											.getLocationName())) {
								IOMPortInfo iomPortInfo = nicPortInfo
										.getIomPortInfo();
								iomPortInfoNoVNICsMap.put(iomPortInfo, null);
								log.info(logPrefix + "Found matching IOM IP: "
										+ iom
												.getInfrastructureDeviceInventory()
												.getManagementIP());
							}
						}
					}
				}

			}

			// With no matching ports nothing is sent to any IOM, and the profile's IOM XML is left
			// unchanged.
			if (!CollectionUtils.isEmpty(iomPortInfoNoVNICsMap)) {
				log.info(iomPortInfoNoVNICsMap.keySet());
				NetworkProfiles ntkProfiles = applyIOMServerPortConfigurations(
						sessionDetail, iomPortInfoNoVNICsMap, nativeNetwork
								.getVlanId());
				deployProfile.setIomConfigurationXML(SkyHawkUtils.objectToString(ntkProfiles));
			} else {
				log.info("There are no matching IOM ports to configure !!! ");
			}

		}
		return serverConfig;
	}
	
	/**
	 * Discovers the server's chassis slot, onboarded IOMs and NIC ports, and fills the caller's
	 * lists and maps: ioms, port FQDD → NICPortInfo (capabilities, bandwidth, connected IOM port)
	 * and partition FQDD → port FQDD. Passing null for one of them makes the method use a local
	 * one that the caller never sees. A missing server, association, IOM set, capability list, NIC
	 * view, supported port or slot mapping is each reported as its own error. Returns a
	 * configuration carrying only the current per-NIC partitioning status.
	 */
	private ServerNICCNAConfiguration identifyIOMPorts(SessionDetail sessionDetail,
			List<DeviceAssociation> ioms,
			Map<String, NICPortInfo> nicPortFQDDInfoMap,
			Map<String, String> nicPartitionPortFQDDMap,
			SkyhawkDeploymentTemplate deploymentTemplate) throws Exception {
		String logPrefix = "Server: " + sessionDetail.getIpAddress()
				+ ": identifyIOMPorts: ";
		
		if(null == nicPortFQDDInfoMap)
			nicPortFQDDInfoMap = new HashMap<String, NICPortInfo>();
		if(null == nicPartitionPortFQDDMap)
			nicPartitionPortFQDDMap = new HashMap<String, String>();
		
		ServerInventory server = infrastructureDeviceMgr.getServerFromDBByServiceTag(sessionDetail.getServiceTag());
		if (server == null) {
			log.error(logPrefix + "Server not found for servicetag: "
					+ sessionDetail.getServiceTag());
			ExceptionUtilities
					.handleSpectreRuntimeException(
							SkyHawkMgmtErrorCode.SKYHAWK_SERVER_NOT_FOUND
									.getErrorCode(),
							new String[] { sessionDetail.getServiceTag() });
		}

		log.info(logPrefix + "Server Info: " + server.getServiceTag() + " "
				+ server.getId());

		DeviceAssociation serverAssociations = infrastructureDeviceMgr
				.getDeviceAssociationByDeviceId(server.getId());

		if (serverAssociations == null
				|| serverAssociations.getLocationId() == null
				|| StringUtils.isBlank(serverAssociations.getLocationType())
				|| serverAssociations.getChassisInventory() == null
				|| CollectionUtils.isEmpty(serverAssociations
						.getChassisInventory().getDeviceAssociationList())) {
			log.error(logPrefix + "Server Associations not found for Server Id: "
					+ server.getId());
			ExceptionUtilities
					.handleSpectreRuntimeException(SkyHawkMgmtErrorCode.SKYHAWK_SERVER_ASSOCIATIONS_NOT_FOUND
							.getErrorCode());
		}

		Integer slotNumber = serverAssociations.getLocationId();
		String slotSubNumber = serverAssociations.getLocationSubId();
		// A missing sub-slot becomes an empty string, so the slot key is just the number: slot 3
		// with sub-slot a gives "3a", and without one gives "3".
		slotSubNumber = (slotSubNumber == null ? "" : slotSubNumber);
		String serverHeight = serverAssociations.getLocationType();
		log.info(logPrefix + "Server Slot/Height Info: " + slotNumber+slotSubNumber + " "
				+ serverHeight);

		ChassisInventory chassis = serverAssociations.getChassisInventory();
		log.info(logPrefix + "Chassis Info: " + chassis.getServiceTag() + " "
				+ chassis.getId());

		// Step 1: Collect the onboarded IOMs in the chassis
		if(null == ioms)
			ioms = new ArrayList<DeviceAssociation>();
		
		for (DeviceAssociation deviceAssociation : chassis
				.getDeviceAssociationList()) {
			InfrastructureDevice infraDevice = deviceAssociation
					.getInfrastructureDeviceInventory();
			// Only onboarded IOMs are kept. An IOM that is not onboarded is logged with its
			// operational state, and devices other than IOMs are ignored.
			if (infraDevice != null
					&& infraDevice.getDevice() == DeviceType.IOM
					&& infraDevice.isOnboarded()) {
				ioms.add(deviceAssociation);
			} else if (infraDevice != null
					&& infraDevice.getDevice() == DeviceType.IOM) {
				log.error(logPrefix + "Did not pass status check for IOM: "
						+ infraDevice.getServiceTag() + " Id: "
						+ infraDevice.getId() + " Status: "
						+ infraDevice.getOperationalState().toString());
			}
		}

		if (CollectionUtils.isEmpty(ioms)) {
			log.error(logPrefix + "IOMs not found for Chassis: "
					+ chassis.getServiceTag());
			ExceptionUtilities
					.handleSpectreRuntimeException(
							SkyHawkMgmtErrorCode.SKYHAWK_IOMS_NOT_FOUND
									.getErrorCode(),
							new String[] { chassis.getServiceTag() });
		}
		log.info(logPrefix + "IOMs Found: " + ioms.size() + " for Chassis: "
				+ chassis.getServiceTag());

		// Step 2: Identify NIC configuration for partitions - bandwidth
		List<LogicalNetworkInterfaceCapabilities> allNICCapabilities = deploymentProfileDAO
				.findAllNetworkCapabilities();

		if (CollectionUtils.isEmpty(allNICCapabilities)) {
			log.error(logPrefix + "Cannot find NIC Capabilities");
			ExceptionUtilities
					.handleSpectreRuntimeException(SkyHawkMgmtErrorCode.SKYHAWK_NETWORK_CAPABILITIES_NOT_FOUND
							.getErrorCode());
		}

		EnumerateNICView nicViewCmd = new EnumerateNICView(sessionDetail
				.getIpAddress(), sessionDetail.getUserName(), sessionDetail
				.getPassword());
		List<DCIMNICViewType> nicPortOrPartitions = nicViewCmd.execute();

		if (CollectionUtils.isEmpty(nicPortOrPartitions)) {
			log.error(logPrefix + "Server NICs/Ports/Partitions not found");
			ExceptionUtilities
					.handleSpectreRuntimeException(SkyHawkMgmtErrorCode.SKYHAWK_SERVER_NIC_INFO_NOT_FOUND
							.getErrorCode());
		}

		Map<String, Boolean> currentPartitioningPerNICStatusMap = new HashMap<String, Boolean>();
		for (DCIMNICViewType nicPortOrPartition : nicPortOrPartitions) {

			// Entries whose vendor and sub-device ids match no known capability are skipped
			// entirely, so they never reach either map.
			LogicalNetworkInterfaceCapabilities nicCapabilities = NICUtil
					.getNICCapabilities(allNICCapabilities,
							nicPortOrPartition.getPCIVendorID().getValue(),
							nicPortOrPartition.getPCISubDeviceID().getValue());
			if (nicCapabilities == null) {
				log
						.error(String
								.format(logPrefix
										+ "Capabilities not found for NIC Partition FQDD: %s, Vendor: %s, Product: %s",
										nicPortOrPartition.getFQDD().getValue(),
										nicPortOrPartition.getPCIVendorID()
												.getValue(),
										nicPortOrPartition.getPCISubDeviceID()
												.getValue()));
				continue;
			}		


			// For the FQDD NIC.Slot.2-1-3, the NIC identifier is NIC.Slot.2, the port FQDD is
			// NIC.Slot.2-1-1 (everything before the last dash, plus -1), and the partition number
			// is 3. The last segment must be an integer or parseInt throws.
			String nicIdentifier = StringUtils.substringBefore(nicPortOrPartition.getFQDD().getValue(), "-");
			String nicPortFQDD = StringUtils.substringBeforeLast(nicPortOrPartition.getFQDD().getValue(), "-")+"-1";
			int nicPartitionIdentifier = Integer.parseInt(StringUtils.substringAfterLast(nicPortOrPartition.getFQDD().getValue(), "-"));
			
			// A NIC counts as partitioned now as soon as any of its FQDDs differs from its port
			// FQDD, that is, any partition number other than 1 is reported. Once set to true,
			// later entries do not reset it.
			if(currentPartitioningPerNICStatusMap.containsKey(nicIdentifier)){
				boolean status = currentPartitioningPerNICStatusMap.get(nicIdentifier);
				if(!StringUtils.equals(nicPortFQDD, nicPortOrPartition.getFQDD().getValue()) && !status){
					currentPartitioningPerNICStatusMap.put(nicIdentifier, true);
				}
			}else{
				if(!StringUtils.equals(nicPortFQDD, nicPortOrPartition.getFQDD().getValue()))
					currentPartitioningPerNICStatusMap.put(nicIdentifier, true);
				else
					currentPartitioningPerNICStatusMap.put(nicIdentifier, false);
			}
			
			// Port info is built once per port, from its partition-1 entry. Every other partition
			// only adds a partition → port mapping.
			if (nicPartitionIdentifier == 1) {
				if (!nicPortFQDDInfoMap.containsKey(nicPortFQDD)) {
					NICInfo nicInfo = new NICInfo();
					nicInfo.setNicIdentifier(nicIdentifier);
					nicInfo.setNicCapabilities(nicCapabilities);
					
					NICPortInfo portAttributes = new NICPortInfo();
					portAttributes.setNicPortFQDD(nicPortFQDD);
					// Set NIC Port Bus/Device/Function
					StringBuffer busDeviceFunctionStr = new StringBuffer();
					// Each part is zero-padded to at least two digits, so bus 3, device 0,
					// function 1 gives 03:00:01.
					busDeviceFunctionStr.append(
							String.format("%02d", nicPortOrPartition.getBusNumber().getValue())).append(
							":");
					busDeviceFunctionStr.append(
							String.format("%02d", nicPortOrPartition.getDeviceNumber().getValue())).append(
							":");
					busDeviceFunctionStr.append(
							String.format("%02d", nicPortOrPartition.getFunctionNumber().getValue()));
					portAttributes.setBusDeviceFunction(busDeviceFunctionStr.toString());					
					
					log.info(logPrefix +  "Allow Over Subscription: " + deploymentTemplate.allowNicOversubscription());
					// Available bandwidth starts at the capability's oversubscription value or its
					// normal per-port value, depending on the template. It is reduced as virtual
					// connections are placed.
					if(deploymentTemplate.allowNicOversubscription())
						portAttributes.setAvailableBandwidth(nicCapabilities
							.getOverSubscriptionBWPerNICPort());
					else
						portAttributes.setAvailableBandwidth(nicCapabilities
								.getAvailableBWPerNICPort());
					portAttributes.setNicInfo(nicInfo);
					nicPortFQDDInfoMap.put(nicPortFQDD, portAttributes);
				}
			} 
			nicPartitionPortFQDDMap.put(nicPortOrPartition.getFQDD().getValue(), nicPortFQDD);
		}
	
		// The map is empty when every reported entry was skipped for missing capabilities.
		if(CollectionUtils.isEmpty(nicPartitionPortFQDDMap)){
			log.error(logPrefix + "Supported partitions/ports not found");
			ExceptionUtilities
					.handleSpectreRuntimeException(SkyHawkMgmtErrorCode.SKYHAWK_SUPPORTED_PORTS_OR_PARTITIONS_NOT_FOUND
							.getErrorCode());									
		}

		log.info(logPrefix + "Identified NIC Ports: "+nicPortFQDDInfoMap.keySet());
		
		if(SkyhawkDeploymentTemplate.NetworkAllocationOrder.PCI.equals(deploymentTemplate.getNetworkAllocationOrder())) {
			// PCI order uses the BusDeviceFunction attribute reported for each NIC port
			updateNICPortBusDeviceFunctionInfo(sessionDetail, nicPortFQDDInfoMap);
		}
		
		// The slot key (number plus sub-slot) and the server height select the stored
		// NIC-to-switch-port wiring. An empty mapping is reported as an invalid slot and type.
		List<NicToSwitchPortMapping> nicToSwitchPortMappings = deploymentTemplateDAO
				.getSwitchPortsForSlot(slotNumber + slotSubNumber, serverHeight);
		Map<String, String> nicPortFQDDIOMPortMap = NICUtil
				.createNicToSwitchPortMap(nicToSwitchPortMappings);
		if (CollectionUtils.isEmpty(nicPortFQDDIOMPortMap)) {
			log
					.error(String
							.format("slotNumber: %s and slotType: %s not found",
									slotNumber + slotSubNumber, serverHeight));
			ExceptionUtilities
					.handleSpectreRuntimeException(SkyHawkMgmtErrorCode.SKYHAWK_INVALID_SERVER_SLOT_AND_TYPE
							.getErrorCode(), new String[] { slotNumber + slotSubNumber,
							serverHeight });
		}
		// Step 3: Map each NIC port to the IOM port it is connected to
		for (NICPortInfo nicPort : nicPortFQDDInfoMap.values()) {
			// Each mapping value is an IOM location and port joined by a dash, so "A1-5" gives
			// location A1 and port 5. A port with no mapping gets null, which matches no IOM with
			// a set location name, and it keeps no IOM port info.
			String iomInfo = nicPortFQDDIOMPortMap.get(nicPort
					.getNicPortFQDD());
			for (DeviceAssociation iom : ioms) {
				if (StringUtils.equals(iom.getLocationName(), StringUtils
						.substringBefore(iomInfo, "-"))) {
					IOMPortInfo iomPortInfo = new IOMPortInfo();
					iomPortInfo
							.setIomIPAddress(iom
									.getInfrastructureDeviceInventory()
									.getManagementIP());
					iomPortInfo
							.setIomCredential(iom
									.getInfrastructureDeviceInventory()
									.getCredential());
					iomPortInfo.setIomLocationName(StringUtils
							.substringBefore(iomInfo, "-"));
					iomPortInfo.setIomPort(Integer
							.parseInt(StringUtils.substringAfter(iomInfo,
									"-")));
					nicPort.setIomPortInfo(iomPortInfo);
				}
			}
		}
		
		// Adds FQDDs for partitions 2 through N on ports of NICs that are not partitioned now, so
		// those partitions can be chosen just like reported ones.
		addMockPortPartitions(currentPartitioningPerNICStatusMap, nicPortFQDDInfoMap.values(), nicPartitionPortFQDDMap);
		
		ServerNICCNAConfiguration serverCNAConfig = new ServerNICCNAConfiguration();
		serverCNAConfig.setCurrentPartitioningPerNICStatus(currentPartitioningPerNICStatusMap);

		return serverCNAConfig;
	}

	/**
	 * Returns null for a blank id. A non-blank id that is not found is reported as the
	 * native-network-not-found error.
	 */
	private NetworkConfiguration getNativeNetwork(SessionDetail sessionDetail,
			String nativeNetworkId) {
		String logPrefix = "Server: " + sessionDetail.getIpAddress() + ": getNativeNetwork: ";
		NetworkConfiguration nativeNetwork = null;
		if (StringUtils.isNotBlank(nativeNetworkId)) {
			nativeNetwork = networkConfigurationDAO.findById(
					NetworkConfiguration.class, nativeNetworkId);
			if (nativeNetwork == null) {
				log.error(logPrefix + "Invalid Native Network: "
						+ nativeNetworkId);
				ExceptionUtilities
						.handleSpectreRuntimeException(SkyHawkMgmtErrorCode.SKYHAWK_NATIVE_NETWORK_NOT_FOUND
								.getErrorCode(),
								new String[] { nativeNetworkId });
			}
		}
		return nativeNetwork;
	}

	/**
	 * Returns null for an empty id, and an unknown id is reported as the storage-not-found error.
	 * It is called only for iSCSI boot connections.
	 */
	private StorageInventory getStorage(SessionDetail sessionDetail, String storageId){
		String logPrefix = "Server: " + sessionDetail.getIpAddress() + ": getStorage: ";
		StorageInventory storage = null;
		
		if (StringUtils.isNotEmpty(storageId)) {
			storage = infrastructureDeviceMgr.getStorageDeviceByGUID(storageId);
			if (storage == null) {
				log.error(logPrefix
						+ "Invalid Storage: " + storageId);
				ExceptionUtilities
						.handleSpectreRuntimeException(SkyHawkMgmtErrorCode.SKYHAWK_STORAGE_NOT_FOUND
								.getErrorCode(),
								new String[] { storageId });
			}

		}
		return storage;
	}
	
	/**
	 * Assigns each identity's virtual connection to a NIC partition. For each identity it finds
	 * IOMs carrying all the connection's networks and its native VLAN, finds NIC ports wired to
	 * those IOMs, orders them, and picks the first valid partition with enough bandwidth.
	 * Port-level settings go to the port's own configuration. Afterwards relative min bandwidths
	 * are computed per port, and unused partitions on NICs that need partitioning get a disable
	 * configuration. The chosen FQDD is written back onto each identity.
	 */
	public ServerNICCNAConfiguration identifyNICCNAConfigurations(
			SessionDetail sessionDetail,
			List<DeploymentIdentityInfo> identityInfos,
			SkyhawkDeploymentTemplate deploymentTemplate) throws Exception {

		String logPrefix = "Server: " + sessionDetail.getIpAddress()
				+ ": identifyNICCNAConfigurations: ";
		List<DeviceAssociation> ioms = new ArrayList<DeviceAssociation>();
		Map<String, NICPortInfo> nicPortFQDDInfoMap = new HashMap<String, NICPortInfo>();
		Map<String, String> nicPartitionPortFQDDMap = new HashMap<String, String>();

		BootType bootType = deploymentTemplate.getBootType();
		SkyhawkDeploymentTemplate.NetworkAllocationOrder ntkAllocationOrder = deploymentTemplate
				.getNetworkAllocationOrder();
		log.info(logPrefix
				+ "Identity Info: "
				+ (CollectionUtils.isEmpty(identityInfos) ? 0 : identityInfos
						.size()) + " Boot Type: " + bootType
				+ " Network Allocation Order: " + ntkAllocationOrder);

		// Identifies IOM Ports for currently installed NIC cards -
		// partitions/ports and bandwidth, and IOM ports connected to NIC ports
		ServerNICCNAConfiguration serverCNAConfig = identifyIOMPorts(
				sessionDetail, ioms, nicPortFQDDInfoMap,
				nicPartitionPortFQDDMap, deploymentTemplate);

		// Sort the identity info
		log.info(logPrefix + "Unsorted Identity Info: "
				+ identityInfos.toString());
		// Sorted in place by DeploymentIdentityInfo's natural order. That order decides which
		// connection gets first pick of partitions and bandwidth.
		Collections.sort(identityInfos);
		log.info(logPrefix + "Sorted Identity Info: "
				+ identityInfos.toString());
		Map<String, NICPartitionCNAConfiguration> configurePartitionFQDDMap = new HashMap<String, NICPartitionCNAConfiguration>();
		// Records the port used by a redundant connection's first placement, so a later placement
		// of the same connection can be kept off that port.
		Map<VirtualConnection, String>  configuredRedundancyVnicPortFQDDMap = new HashMap<VirtualConnection, String>(); 

		for (DeploymentIdentityInfo identityInfo : identityInfos) {
			VirtualConnection vNIC = identityInfo.getVirtualConnection();
			List<NetworkConfiguration> vNICNetworks = new ArrayList<NetworkConfiguration>();
			for(VirtualConnectionNetworks networkRef : vNIC.getVirtualConnectionNetworks()){
				vNICNetworks.add(networkRef.getNetworkConfig());
			}

			// A connection with no networks is reported as an error before any IOM matching.
			if (CollectionUtils.isEmpty(vNICNetworks)) {
				log
						.error(String
								.format(logPrefix+ "Networks not found for Virtual Connection: Name: %s, Id: %s",
										vNIC.getName(), vNIC.getId()));
				ExceptionUtilities
						.handleSpectreRuntimeException(SkyHawkMgmtErrorCode.SKYHAWK_INVALID_VIRTUAL_CONNECTION_NETWORKS
								.getErrorCode(), new String[] { vNIC.getName() });
			}

			NetworkConfiguration vNICNativeNetwork = vNIC
					.getNativevLanConfiguration();
			log
					.info(String
							.format(logPrefix
									+ "Native Network for Virtual Connection: Name: %s, Id: %s, VLanId: %s",
									vNIC.getName(),
									vNIC.getId(),
									vNICNativeNetwork != null ? vNICNativeNetwork
											.getVlanId()
											: "NONE"));

			// Select the matching IOMs that can support the virtual networks
			// including the native network
			List<DeviceAssociation> matchingIOMs = new ArrayList<DeviceAssociation>();
			for (DeviceAssociation iom : ioms) {
				List<NetworkConfiguration> iomNetworks = fabricConfigMgr.getNetworkConfigurationsByGUIDFromWiring(iom
								.getInfrastructureDeviceInventory().getId());
				
				if (CollectionUtils.isEmpty(iomNetworks)) {
					log.info(logPrefix
							+ String.format("IOM IP: %s, Networks Found: %s",
									iom.getInfrastructureDeviceInventory()
											.getManagementIP(), 0));
					continue;
				}

				log.info(logPrefix
						+ String.format("IOM IP: %s, Networks Found: %s", iom
								.getInfrastructureDeviceInventory()
								.getManagementIP(), iomNetworks.size()));
				log.info(logPrefix
						+ String.format("IOM IP: %s, Network VLanIds: %s", iom
								.getInfrastructureDeviceInventory()
								.getManagementIP(), NICUtil
								.getVLanIdsForLogging(iomNetworks)));

				// Counts every (connection network, IOM network) pair with equal VLAN ids. The IOM
				// matches when that count plus the native match equals the connection's network
				// count, plus one if it has a native VLAN. For example, VLANs 10 and 20 with
				// native 30, against an IOM carrying 10, 20 and 30, gives 2 + 1 = 3, a match; an
				// IOM without 20 gives 1 + 1 = 2 and is skipped.
				int foundNetworks = 0;
				for (NetworkConfiguration vNICNetwork : vNICNetworks) {
					for (NetworkConfiguration iomNetwork : iomNetworks) {
						if (iomNetwork.getVlanId().intValue() == vNICNetwork.getVlanId()
								.intValue()) {
							foundNetworks++;
						}
					}
				}
				int foundNativeNetwork = 0;
				if (vNICNativeNetwork != null) {
					for (NetworkConfiguration iomNetwork : iomNetworks) {
						if (iomNetwork.getVlanId().intValue() == vNICNativeNetwork.getVlanId()
								.intValue())
							foundNativeNetwork++;
					}
				}
				log.info(logPrefix + "Found Networks: " + foundNetworks
						+ " Found native Networks: " + foundNativeNetwork);
				int totalNetworks = (vNICNetworks.size())
						+ (vNICNativeNetwork != null ? 1 : 0);
				if (!(foundNetworks + foundNativeNetwork == totalNetworks))
					continue;
				matchingIOMs.add(iom);
				log.info(logPrefix + "Found matching IOM IP: "
						+ iom.getInfrastructureDeviceInventory()
								.getManagementIP());
			}

			if (CollectionUtils.isEmpty(matchingIOMs)) {
				log
						.error(String
								.format(logPrefix
										+ "No matching IOMs configured to support Virtual Connection: Name: %s, Id: %s",
										vNIC.getName(), vNIC.getId()));
				ExceptionUtilities
						.handleSpectreRuntimeException(SkyHawkMgmtErrorCode.SKYHAWK_NO_MATCHING_IOMS_FOUND
								.getErrorCode(), new String[] { vNIC.getName() });
			}

			// A port is listed once for each matching IOM whose location name equals the port's
			// IOM location.
			List<String> matchingNICPortFQDDs = new ArrayList<String>();
			for (NICPortInfo nicPortInfo : nicPortFQDDInfoMap.values()) {
				for (DeviceAssociation iom : matchingIOMs) {
					if (nicPortInfo.getIomPortInfo() != null
							&& StringUtils.equals(nicPortInfo.getIomPortInfo()
									.getIomLocationName(), iom.getLocationName())) {
						matchingNICPortFQDDs.add(nicPortInfo.getNicPortFQDD());
					}
				}
			}

			if (CollectionUtils.isEmpty(matchingNICPortFQDDs)) {
				log
						.error(String
								.format(logPrefix
												+ "No matching NIC Ports found that connect to IOM Ports to support Virtual Connection: Name: %s, Id: %s",
										vNIC.getName(), vNIC.getId()));
				ExceptionUtilities.handleSpectreRuntimeException(
						SkyHawkMgmtErrorCode.SKYHAWK_NO_MATCHING_NIC_PORTS_FOUND
								.getErrorCode(),
						new String[] { vNIC.getName() });
			}

			// Ports are ordered by PCI bus/device/function or by name, according to the template's
			// allocation order.
			sortNICPartitionsOrPortFQDDs(sessionDetail, matchingNICPortFQDDs,
					nicPortFQDDInfoMap, ntkAllocationOrder);
			
			// A redundant virtual connection that was already configured once is
			// placed on a NIC partition of a different NIC port
			
			if (vNIC.isRedundancy()
					&& (!vNIC.isRedundancy() || configuredRedundancyVnicPortFQDDMap.containsKey(vNIC))) {
				
				//Remove nic port fqdd as NIC partition redundancy cannot be allocated on the same nic port
				matchingNICPortFQDDs.remove(configuredRedundancyVnicPortFQDDMap.get(vNIC));								
				
				//After removing nic port fqdd, select from among the remaining to find a selected matching NIC partition redundancy
				NICPartitionCNAConfiguration matchingRedundancyPartition = selectFirstMatchingNICPartition(sessionDetail, identityInfo, nicPartitionPortFQDDMap, nicPortFQDDInfoMap, matchingNICPortFQDDs, ntkAllocationOrder);
				
				// This branch runs only for a redundant connection that was already placed once.
				// Its earlier port was removed from the candidates, so the new partition lands on
				// another port. Earlier attributes for the same partition FQDD are merged in, and
				// on equal keys the earlier values win because they are put in last.
				if(configurePartitionFQDDMap.containsKey(matchingRedundancyPartition.getNicPartitionFQDD())) {
					matchingRedundancyPartition.getApplyAttributes().putAll(configurePartitionFQDDMap.get(matchingRedundancyPartition.getNicPartitionFQDD()).getApplyAttributes());
				}
				
				 configurePartitionFQDDMap.put(
							matchingRedundancyPartition.getNicPartitionFQDD(),
							matchingRedundancyPartition);
				 
				 // Port-level settings: if the chosen FQDD is the port itself, they go onto that
				 // configuration. Otherwise they go onto the port's existing configuration, or
				 // onto a new one that is added to the map.
				 String matchingRedundancyNICPortFQDD = matchingRedundancyPartition
							.getNicPortInfo().getNicPortFQDD();
					String matchingRedundancyVendorId = matchingRedundancyPartition.getNicPortInfo()
							.getNicInfo().getNicCapabilities().getVendorId();

					// Check if a partition has to be configured for booting over SAN
					StorageInventory storage = null;
					// Storage from the template is looked up only for iSCSI boot connections;
					// every other connection passes null storage.
					if (ConnectionType.SAN_I_SCSI.equals(vNIC
							.getConnection_type())
							&& vNIC.isBootNetwork()) {
						// Fetch storage device information contained in the
						// deployment template
						storage = getStorage(sessionDetail, deploymentTemplate
								.getStorageDeviceId());
					}
					
					VendorNICConfiguration vendorNICConfigImpl = getVendorNICFactory()
					.getVendorNICConfiguration(matchingRedundancyVendorId);
					
					if (StringUtils.equals(matchingRedundancyNICPortFQDD, matchingRedundancyPartition.getNicPartitionFQDD())){					
						vendorNICConfigImpl.updateNICPortCNAConfiguration(sessionDetail, identityInfo, matchingRedundancyPartition, storage);					
					} else {
						if(configurePartitionFQDDMap.containsKey(matchingRedundancyNICPortFQDD)){
							NICPartitionCNAConfiguration matchingRedundancyPort = configurePartitionFQDDMap.get(matchingRedundancyNICPortFQDD);					
							vendorNICConfigImpl.updateNICPortCNAConfiguration(sessionDetail, identityInfo, matchingRedundancyPort, storage);
						}else {
							// Create the port configuration and apply iSCSI configuration if needed
							NICPartitionCNAConfiguration matchingRedundancyPort = new NICPartitionCNAConfiguration();
							matchingRedundancyPort.setNicPartitionFQDD(matchingRedundancyNICPortFQDD);
							matchingRedundancyPort.setNicPortInfo(matchingRedundancyPartition.getNicPortInfo());
							vendorNICConfigImpl.updateNICPortCNAConfiguration(sessionDetail, identityInfo, matchingRedundancyPort, storage);
							configurePartitionFQDDMap.put(matchingRedundancyPort.getNicPartitionFQDD(),matchingRedundancyPort);
						}
					}
					// Writing the chosen partition onto the identity is how the caller's identity
					// objects learn the placement.
					identityInfo.setNic_fqdd(matchingRedundancyPartition.getNicPartitionFQDD());
					
			}else{
				
				// Select the first matching NIC partition for the virtual connection
												
				NICPartitionCNAConfiguration matchingPartition = selectFirstMatchingNICPartition(sessionDetail, identityInfo, nicPartitionPortFQDDMap, nicPortFQDDInfoMap, matchingNICPortFQDDs, ntkAllocationOrder);
				
				 // A partition FQDD that is chosen again keeps the attributes of its earlier
				 // configuration. Those earlier values overwrite the new ones on equal keys, and
				 // then the new object replaces the map entry.
				 if(configurePartitionFQDDMap.containsKey(matchingPartition.getNicPartitionFQDD())) {
					 NICPartitionCNAConfiguration existingMatchingPartition =  configurePartitionFQDDMap.get(matchingPartition.getNicPartitionFQDD());
					 matchingPartition.getApplyAttributes().putAll(existingMatchingPartition.getApplyAttributes());
				 }
				
				 configurePartitionFQDDMap.put(
							matchingPartition.getNicPartitionFQDD(),
							matchingPartition);
				 
					String matchingNICPortFQDD = matchingPartition
							.getNicPortInfo().getNicPortFQDD();
					String matchingNICVendorId = matchingPartition.getNicPortInfo()
							.getNicInfo().getNicCapabilities().getVendorId();

					// Check if a partition has to be configured for booting over SAN
					StorageInventory storage = null;
					if (ConnectionType.SAN_I_SCSI.equals(vNIC
							.getConnection_type())
							&& vNIC.isBootNetwork()) {
						// Fetch storage device information contained in the
						// deployment template
						storage = getStorage(sessionDetail, deploymentTemplate
								.getStorageDeviceId());
					}
					
					VendorNICConfiguration vendorNICConfigImpl = getVendorNICFactory()
					.getVendorNICConfiguration(matchingNICVendorId);
					
					if (StringUtils.equals(matchingNICPortFQDD, matchingPartition.getNicPartitionFQDD())){					
						vendorNICConfigImpl.updateNICPortCNAConfiguration(sessionDetail, identityInfo, matchingPartition, storage);					
					} else {
						if(configurePartitionFQDDMap.containsKey(matchingNICPortFQDD)){
							NICPartitionCNAConfiguration matchingPort = configurePartitionFQDDMap.get(matchingNICPortFQDD);					
							vendorNICConfigImpl.updateNICPortCNAConfiguration(sessionDetail, identityInfo, matchingPort, storage);
						}else {
							// Create the port configuration and apply iSCSI configuration if needed
							NICPartitionCNAConfiguration matchingPort = new NICPartitionCNAConfiguration();
							matchingPort.setNicPartitionFQDD(matchingNICPortFQDD);
							matchingPort.setNicPortInfo(matchingPartition.getNicPortInfo());
							vendorNICConfigImpl.updateNICPortCNAConfiguration(sessionDetail, identityInfo, matchingPort, storage);
							configurePartitionFQDDMap.put(matchingPort.getNicPartitionFQDD(),matchingPort);
						}
					}								
					identityInfo.setNic_fqdd(matchingPartition.getNicPartitionFQDD());	
					
					// Only the first placement of a redundant connection is recorded. A later
					// identity with an equal VirtualConnection key takes the redundancy branch.
					if(vNIC.isRedundancy()) {
						configuredRedundancyVnicPortFQDDMap.put(vNIC, matchingNICPortFQDD);
					}									
				}			
			}

		// Relative min bandwidths are set per port before the map is stored on the configuration.
		// Disable entries created later in this method get no new MinBandwidth from this step.
		Map<String, List<NICPartitionCNAConfiguration>> nicPortNICCNAConfigPartitionsMap = NICUtil
				.groupNICPortNICCNAConfigurations(sessionDetail,
						configurePartitionFQDDMap);
		updateNICPartitionsRelativeMinBandwidth(sessionDetail,
				nicPortNICCNAConfigPartitionsMap);
		serverCNAConfig.setNicPartitionsConfigurations(configurePartitionFQDDMap);
		
		// Per-NIC partitioning requirement, computed by the configuration object from the stored
		// partition configurations.
		Map<String, Boolean> partitioningReqdPerPortMap = serverCNAConfig
				.identifyIfPartitioningPerNICNeeded();
		// By now selection has removed every used partition from the map, so only unused ones,
		// reported or added by addMockPortPartitions, are left. On NICs that need partitioning,
		// each gets a vendor disable configuration, merged with any existing entry for that FQDD.
		for (String nicPartitionFQDD : nicPartitionPortFQDDMap.keySet()) {
			String nicIdentifier = StringUtils.substringBefore(
					nicPartitionFQDD, "-");					
			boolean partitioningNeeded = false;
			if (partitioningReqdPerPortMap.containsKey(nicIdentifier))
				partitioningNeeded = partitioningReqdPerPortMap.get(nicIdentifier);			
			if (StringUtils.contains(nicPartitionFQDD, nicIdentifier)
					&& partitioningNeeded) {
				String nicPortFQDD = nicPartitionPortFQDDMap.get(nicPartitionFQDD);
				NICPortInfo nicPortInfo = nicPortFQDDInfoMap.get(nicPortFQDD);
				String vendorId = nicPortInfo.getNicInfo().getNicCapabilities()
						.getVendorId();

				VendorNICConfiguration vendorNICConfigImpl = getVendorNICFactory()
						.getVendorNICConfiguration(vendorId);
				NICPartitionCNAConfiguration disablePartition = vendorNICConfigImpl.disableNICPartitionPersonalities(nicPortInfo, nicPartitionFQDD);
				
				if(configurePartitionFQDDMap.containsKey(disablePartition.getNicPartitionFQDD())){
					NICPartitionCNAConfiguration existingMatchingPartition = configurePartitionFQDDMap.get(disablePartition.getNicPartitionFQDD());					
					disablePartition.getApplyAttributes().putAll(existingMatchingPartition.getApplyAttributes());					
				}
				
				configurePartitionFQDDMap.put(disablePartition.getNicPartitionFQDD(), disablePartition);
				
			}
		}

		log.info(logPrefix + "Identified NIC CNA Configurations: "
				+ serverCNAConfig.toString());

		return serverCNAConfig;
	}
	
	/**
	 * Lists partitions on the candidate ports that are still free in nicPartitionPortFQDDMap and
	 * that the vendor accepts for this connection. It orders them and takes the first whose port
	 * still has at least the connection's bandwidth. Choosing a partition changes its port:
	 * bandwidth drops, the counters and relative weight grow, and the partition leaves the free
	 * map. No valid partition, or none with enough bandwidth, is reported as an error.
	 */
	private NICPartitionCNAConfiguration  selectFirstMatchingNICPartition(
			SessionDetail sessionDetail,
			DeploymentIdentityInfo identityInfo,
			Map<String, String> nicPartitionPortFQDDMap,
			Map<String, NICPortInfo> nicPortFQDDInfoMap,
			List<String> matchingNICPortFQDDs,
			SkyhawkDeploymentTemplate.NetworkAllocationOrder ntkAllocationOrder
			) throws Exception {
		
		String logPrefix = "Server: " + sessionDetail.getIpAddress()
			+ ": selectFirstMatchingNICPartition: ";
		
		 NICPartitionCNAConfiguration configurePartition = new NICPartitionCNAConfiguration();		
		 VirtualConnection vNIC = identityInfo.getVirtualConnection();
		 
		 List<String> matchingNICPartitionFQDDs = new ArrayList<String>();
			for (String nicPortFQDD : matchingNICPortFQDDs) {
				NICPortInfo matchingNICPortInfo = nicPortFQDDInfoMap
						.get(nicPortFQDD);
				NICInfo matchingNICInfo = matchingNICPortInfo.getNicInfo();
				LogicalNetworkInterfaceCapabilities matchingNICCapabilities = matchingNICInfo
						.getNicCapabilities();
				// A port without capabilities is reported as an error naming its FQDD.
				if (matchingNICCapabilities == null) {
					log.error(logPrefix
							+ "NIC Capabilities not found for Port: "
							+ nicPortFQDD);
					ExceptionUtilities
							.handleSpectreRuntimeException(
									SkyHawkMgmtErrorCode.SKYHAWK_SERVER_NIC_CAPABILITIES_NOT_FOUND
											.getErrorCode(),
									new String[] { nicPortFQDD });
				}

				for (String nicPartitionFQDD : nicPartitionPortFQDDMap.keySet()) {
					String nicPartitionPortFQDD = nicPartitionPortFQDDMap
							.get(nicPartitionFQDD);

					if (StringUtils.equals(nicPartitionPortFQDD, nicPortFQDD)) {

						VendorNICConfiguration vendorNICConfigImpl = getVendorNICFactory()
								.getVendorNICConfiguration(matchingNICInfo
										.getNicCapabilities().getVendorId());
						boolean isValidPartition = vendorNICConfigImpl
								.isValidNICPartition(sessionDetail, vNIC,
										matchingNICInfo.getNicCapabilities(),
										matchingNICPortInfo, nicPartitionFQDD);
						if (isValidPartition) {
							matchingNICPartitionFQDDs
									.add(nicPartitionFQDD);
						}
					}
				}
			}

			if (CollectionUtils.isEmpty(matchingNICPartitionFQDDs)) {
				log
						.error(String
								.format(logPrefix
										+ "No matching partitions found for Virtual Connection: Name: %s, Id: %s",
										vNIC.getName(),
										vNIC.getId()));
				ExceptionUtilities
						.handleSpectreRuntimeException(SkyHawkMgmtErrorCode.SKYHAWK_NO_MATCHING_NIC_PARTITIONS_FOUND
								.getErrorCode(),
								new String[] { vNIC.getName() });
			}
			sortNICPartitionsOrPortFQDDs(sessionDetail,
					matchingNICPartitionFQDDs, nicPortFQDDInfoMap,
					ntkAllocationOrder);
			boolean firstMatchingNICPartitionFound = false;
			for (String nicPartitionFQDD : matchingNICPartitionFQDDs) {
				String nicPortFQDD = nicPartitionPortFQDDMap
						.get(nicPartitionFQDD);
				NICPortInfo nicPortInfo = nicPortFQDDInfoMap.get(nicPortFQDD);
				int nicPortBandwidth = nicPortInfo.getAvailableBandwidth();
				String vendorId = nicPortInfo.getNicInfo().getNicCapabilities()
						.getVendorId();
				
				// A port with 100 available and a connection needing 40 is chosen and left with
				// 60. A later connection needing 70 then skips this port's partitions.
				if (nicPortBandwidth < vNIC.getBandwidth()) // Insufficient NIC
															// Bandwidth
					continue;
				
				VendorNICConfiguration vendorNICConfigImpl = getVendorNICFactory()
						.getVendorNICConfiguration(vendorId);
				
				
				
				configurePartition = vendorNICConfigImpl
						.createNICPartitionCNAConfiguration(sessionDetail, identityInfo,
								nicPortInfo, nicPartitionFQDD);

				nicPortInfo
						.setAvailableBandwidth(nicPortBandwidth
								- vNIC.getBandwidth());
				// Increment total count of personality, iSCSI and Boot
				// partitions configured
				nicPortInfo
						.setTotalPersonalityPartitionsConfigured(nicPortInfo
								.getTotalPersonalityPartitionsConfigured() + 1);
				// Removing the partition from the free map hides it from later connections and
				// from the final unused-partition pass in identifyNICCNAConfigurations.
				nicPartitionPortFQDDMap.remove(nicPartitionFQDD);
				if (ConnectionType.SAN_I_SCSI.equals(vNIC
						.getConnection_type())) {
					nicPortInfo.setTotalIscsiPartitionsConfigured(nicPortInfo
							.getTotalIscsiPartitionsConfigured() + 1);
				}
				if (ConnectionType.SAN_F_CO_E.equals(vNIC
						.getConnection_type())) {
					nicPortInfo.setTotalFcoePartitionsConfigured(nicPortInfo
							.getTotalFcoePartitionsConfigured() + 1);
				}
				if (vNIC.isBootNetwork())
					nicPortInfo.setBootPartitionConfigured(true);
				// The accumulated weight becomes the divisor in
				// updateNICPartitionsRelativeMinBandwidth; weights 3, 3 and 4 on one port total
				// 10.
				nicPortInfo
						.setAllocatedTotalRelativeWeight(nicPortInfo
								.getAllocatedTotalRelativeWeight()
								+ vNIC.getRelativeWeight());

				firstMatchingNICPartitionFound = true;
				break;
			}

			if (!firstMatchingNICPartitionFound) {
				log
						.error(String
								.format(logPrefix
										+ "No matching partition found to meet the required bandwidth for Virtual Connection: Name: %s, Id: %s",
										vNIC.getName(),
										vNIC.getId()));
				ExceptionUtilities
						.handleSpectreRuntimeException(SkyHawkMgmtErrorCode.SKYHAWK_NO_MATCHING_NIC_PARTITIONS_SUPPORT_BW_FOUND
								.getErrorCode(),
								new String[] { vNIC.getName() });
			}
			
			return configurePartition;
	}
	
	/**
	 * For each NIC that is not partitioned now, maps the FQDDs of partitions 2 up to the
	 * capability's partitions-per-port count to their port. Port X-1-1 with 4 partitions per port
	 * adds X-1-2, X-1-3 and X-1-4. A count of 1 or less adds nothing.
	 */
	private void addMockPortPartitions(Map<String, Boolean> currentPartitioningPerNICStatusMap, Collection<NICPortInfo> nicPortInfos, Map<String, String> nicPartitionPortFQDDMap){
		for(String nicIdentifier : currentPartitioningPerNICStatusMap.keySet()){
			boolean isPartitioningEnabled = currentPartitioningPerNICStatusMap.get(nicIdentifier);
			if(!isPartitioningEnabled){
				for(NICPortInfo nicPortInfo : nicPortInfos){	
					NICInfo nicInfo =  nicPortInfo.getNicInfo();
					if(StringUtils.equals(nicInfo.getNicIdentifier(), nicIdentifier)){
						for (int i = 2; i <= nicInfo.getNicCapabilities()
								.getPartitionsPerNICPort(); i++) {
							String nicPartitionFQDDPrefix = StringUtils.substringBeforeLast(nicPortInfo.getNicPortFQDD(), "-");
							nicPartitionPortFQDDMap.put(nicPartitionFQDDPrefix
									+ "-" +i,
									nicPortInfo.getNicPortFQDD());
						}
					}
				}
			}
		}
		
	}

	/**
	 * Per port, sorts the configurations and gives each one with a virtual connection a
	 * MinBandwidth share of weight × 100 / total weight, using integer division. The last such
	 * configuration takes 100 minus the running sum so the shares add up to 100. For weights 1, 1,
	 * 1: 100/3 gives 33, then 33, and the last gets 100 − 66 = 34. Configurations without a
	 * connection get no MinBandwidth, and a port whose total weight is 0 gets none at all.
	 */
	private void updateNICPartitionsRelativeMinBandwidth(
			SessionDetail sessionDetail,
			Map<String, List<NICPartitionCNAConfiguration>> nicPortNICCNAConfigPartitionsMap) {

		String logPrefix = "Server: " + sessionDetail.getIpAddress()
				+ ": updateNICPartitionsRelativeMinBandwidth: ";

		for (List<NICPartitionCNAConfiguration> nicCNAConfigPartitions : nicPortNICCNAConfigPartitionsMap
				.values()) {

			// The port info is read from the first entry, so each list holds the configurations of
			// one port and must not be empty.
			NICPortInfo nicPortInfo = nicCNAConfigPartitions.get(0)
					.getNicPortInfo();
			int allocatedTotalRelativeWeight = nicPortInfo
					.getAllocatedTotalRelativeWeight();

			log.info(String.format(logPrefix
					+ "NIC Port: %s, Allocated Total Relative Weight: %s",
					nicPortInfo.getNicPortFQDD(), allocatedTotalRelativeWeight));
			Collections.sort(nicCNAConfigPartitions);
			int totalRelativeMinBandwidth = 0;
			// This counts only configurations with a connection, so the last of them takes the
			// remainder.
			int totalPartitionsLeftToAttempt = 0;
			for (NICPartitionCNAConfiguration nicCNAConfigPartition : nicCNAConfigPartitions) {
				if (nicCNAConfigPartition.getVirtualConnection() != null)
					totalPartitionsLeftToAttempt++;
			}

			for (NICPartitionCNAConfiguration nicCNAConfigPartition : nicCNAConfigPartitions) {
				Map<String, String> applyAttributes = nicCNAConfigPartition
						.getApplyAttributes();

				if (allocatedTotalRelativeWeight > 0
						&& nicCNAConfigPartition.getVirtualConnection() != null) {

					int partitionRelativeWeight = nicCNAConfigPartition
							.getVirtualConnection().getRelativeWeight();

					int partitionRelativeMinBandwidth = 0;
					if (totalPartitionsLeftToAttempt > 1) {
						partitionRelativeMinBandwidth = (partitionRelativeWeight
								* 100 / allocatedTotalRelativeWeight);
					} else {
						// Last partition takes the remainder so the total is 100
						partitionRelativeMinBandwidth = (100 - totalRelativeMinBandwidth);
					}

					totalRelativeMinBandwidth += partitionRelativeMinBandwidth;
					
					applyAttributes.put(MIN_BANDWIDTH, String.valueOf(
							partitionRelativeMinBandwidth));
					
					log
							.info(String
									.format(
											logPrefix
													+ "NIC Partition: %s, Relative Min Bandwidth: %s",
											nicCNAConfigPartition
													.getNicPartitionFQDD(),
											partitionRelativeMinBandwidth));
					totalPartitionsLeftToAttempt--;
				} 
			}
		}

		log
				.info(logPrefix
						+ "Completed updating relative bandwidth for Partitions associated to Ports: "
						+ nicPortNICCNAConfigPartitionsMap.keySet());

	}

	/**
	 * PCI order replaces the list's contents with the values of the TreeMap built by NICUtil, in
	 * that map's key order. Otherwise the FQDD strings are sorted lexically, so X-1-10 comes
	 * before X-1-2. The list is changed in place.
	 */
	private void sortNICPartitionsOrPortFQDDs(SessionDetail sessionDetail,
			List<String> nicPortOrPartitionFQDDs,
			Map<String, NICPortInfo> nicPortFQDDInfoMap,
			SkyhawkDeploymentTemplate.NetworkAllocationOrder ntkAllocationOrder) {

		String logPrefix = "Server: " + sessionDetail.getIpAddress()
				+ ": sortNICPartitionsOrPortFQDDs: ";
		log
				.info(logPrefix + "Unsorted NIC Port/Partitions: "
						+ nicPortOrPartitionFQDDs.size()
						+ " Network Allocation Order: " + ntkAllocationOrder);

		if (SkyhawkDeploymentTemplate.NetworkAllocationOrder.PCI
				.equals(ntkAllocationOrder)) {
			
			TreeMap<String, String> busDeviceFuncNICPartitionOrPortFQDDMap = NICUtil
					.getBusDeviceFuncNICPartitionOrPortFQDDMap(
							nicPortOrPartitionFQDDs, nicPortFQDDInfoMap);
			
			nicPortOrPartitionFQDDs.clear();
			nicPortOrPartitionFQDDs
					.addAll(busDeviceFuncNICPartitionOrPortFQDDMap.values());
		} else {
			Collections.sort(nicPortOrPartitionFQDDs);
		}

		log.info(logPrefix + "Sorted NIC Port/Partitions: "
				+ nicPortOrPartitionFQDDs.size());

	}

	/**
	 * Asks each vendor which NICs need partitioning for its configurations and merges the answers.
	 * It then adds false for every NIC in the current-status map that no vendor named. The result
	 * is stored on the configuration as the required per-NIC status and also returned.
	 */
	private Map<String, Boolean> identifyIfPartitioningPerNICNeeded(
			SessionDetail sessionDetail,
			ServerNICCNAConfiguration serverCNAConfig) throws Exception {

		String logPrefix = "Server: " + sessionDetail.getIpAddress()
				+ ": identifyIfPartitioningPerNICNeeded: ";

		Map<String, Boolean> partitioningReqdPerPortMap = new HashMap<String, Boolean>();
		Map<String, Map<String, NICPartitionCNAConfiguration>> vendorIdNICCNAConfigPartitionsMap = NICUtil
				.groupNICVendorNICCNAConfigurations(sessionDetail,
						serverCNAConfig.getNicPartitionsConfigurations());
		log.info(logPrefix + "Identified Vendors: "
				+ vendorIdNICCNAConfigPartitionsMap.keySet());

		for (String vendorId : vendorIdNICCNAConfigPartitionsMap.keySet()) {
			Map<String, NICPartitionCNAConfiguration> vendorNICConfigPartitionFQDDMap = vendorIdNICCNAConfigPartitionsMap
					.get(vendorId);
			VendorNICConfiguration vendorNICConfigImpl = getVendorNICFactory()
					.getVendorNICConfiguration(vendorId);
			Map<String, Boolean> partitioningReqdPerPort = vendorNICConfigImpl
					.identifyIfPartitioningPerNICNeeded(sessionDetail,
							vendorNICConfigPartitionFQDDMap.values(),
							serverCNAConfig.getCurrentPartitioningPerNICStatus());
			if (!CollectionUtils.isEmpty(partitioningReqdPerPort))
				partitioningReqdPerPortMap.putAll(partitioningReqdPerPort);
		}
		log
				.info(logPrefix
						+ "Identified vendor partitioning(required/not required) for nics: "
						+ partitioningReqdPerPortMap.toString());

		for (String nicIdentifier : serverCNAConfig
				.getCurrentPartitioningPerNICStatus().keySet()) {
			if (!partitioningReqdPerPortMap.containsKey(nicIdentifier))
				partitioningReqdPerPortMap.put(nicIdentifier, false);
		}
		log
				.info(logPrefix
						+ "Identified total partitioning(required/not required) for nics: "
						+ partitioningReqdPerPortMap.toString());
		serverCNAConfig
				.setPartitioningPerNICStatus(partitioningReqdPerPortMap);
		return partitioningReqdPerPortMap;
	}

	/**
	 * Lets each vendor adjust its configurations for ports that are not partitioned, given both
	 * the current and the required per-NIC status. The method itself only delegates and logs.
	 */
	private void updateUnPartitionedNICCNAConfigurations(
			SessionDetail sessionDetail,
			ServerNICCNAConfiguration serverCNAConfig) throws Exception {

		String logPrefix = "Server: " + sessionDetail.getIpAddress()
				+ ": updateUnPartitionedNICCNAConfigurations: ";
		Map<String, Map<String, NICPartitionCNAConfiguration>> vendorIdNICCNAConfigPartitionsMap = NICUtil
				.groupNICVendorNICCNAConfigurations(sessionDetail,
						serverCNAConfig.getNicPartitionsConfigurations());
		log.info(logPrefix + "Identified Vendors: "
				+ vendorIdNICCNAConfigPartitionsMap.keySet());

		for (String vendorId : vendorIdNICCNAConfigPartitionsMap.keySet()) {
			Map<String, NICPartitionCNAConfiguration> vendorNICConfigPartitionFQDDMap = vendorIdNICCNAConfigPartitionsMap
					.get(vendorId);
			VendorNICConfiguration vendorNICConfigImpl = getVendorNICFactory()
					.getVendorNICConfiguration(vendorId);

			vendorNICConfigImpl.updateUnPartitionedNICCNAConfigurations(
					sessionDetail, vendorNICConfigPartitionFQDDMap,
					serverCNAConfig.getCurrentPartitioningPerNICStatus(),
					serverCNAConfig.getPartitioningPerNICStatus());
		}

		log
				.info(logPrefix
						+ "Completed updating the partitions configurations for ports that are unpartitioned");

	}
	/**
	 * Overwrites each port's bus/device/function with the value the server reports for the
	 * BusDeviceFunction attribute of the matching port FQDD, replacing dots with colons, so
	 * 03.00.01 becomes 03:00:01. Rows for FQDDs that are not port FQDDs match nothing. An empty
	 * result is reported as the partition-info-not-found error.
	 */
	private void updateNICPortBusDeviceFunctionInfo(SessionDetail sessionDetail,
			Map<String, NICPortInfo> nicPortFQDDInfoMap) throws Exception{
		String logPrefix = "Server: " + sessionDetail.getIpAddress()
				+ ": updateNICPortBusDeviceFunctionInfo: ";
		
		GetNICStringCmd getNICStringCmd = new GetNICStringCmd(sessionDetail.getIpAddress(),
				sessionDetail.getUserName(),
				sessionDetail.getPassword(), "AttributeName",
				"BusDeviceFunction");

		List<DCIMNICStringType> nicAttributePartitions = getNICStringCmd
				.execute();

		if (CollectionUtils.isEmpty(nicAttributePartitions)) {
			log
					.error(logPrefix
							+ "Server NIC Partitions not found for Partition Attribute(s): "
							+ "BusDeviceFunction");
			ExceptionUtilities
					.handleSpectreRuntimeException(
							SkyHawkMgmtErrorCode.SKYHAWK_SERVER_NIC_PARTITION_INFO_NOT_FOUND
									.getErrorCode(),
							new String[] { "BusDeviceFunction" });
		}
				
			for (DCIMNICStringType nicAttributePartition : nicAttributePartitions) {
				for (NICPortInfo nicPortInfo : nicPortFQDDInfoMap.values()) {					
					if (StringUtils.equals(nicPortInfo.getNicPortFQDD(),
							nicAttributePartition.getFQDD().getValue())) {						
						nicPortInfo
								.setBusDeviceFunction(StringUtils.replace(nicAttributePartition.getCurrentValueSummary().getValue(), 
										".",
										":"));
					}
				}
			}
			log
					.info(logPrefix
							+ "Server NIC Ports 'BusDeviceFunction' attribute updated.");			
	}

	
	/**
	 * History entries get a pipe-wrapped UTC timestamp prefix and always carry IN_PROGRESS status.
	 * Nothing is written unless both group and host are set.
	 */
	private void updateTaskHistoryDetail(String detail, String summary) {
		if (group != null && host != null) {
			group.updateTaskHistoryDetail(TaskStatus.IN_PROGRESS, host,
					summary, this.getFormattedDate() + ": " + detail);
		}
	}
	
	private String getFormattedDate() {
		return "|" + SpectreUtils.getUTCDate() + "|";
	}
	
		
	/**
	 * Finds the server through a deployment profile or directly by server id, depending on the
	 * flag, and returns quietly if either one is missing. It sends the power command with the
	 * server's out-of-band credentials. On return code 0 it polls the system view every 10 s, up
	 * to 30 times, until the power state fits the request. Errors from the command or the polling
	 * are only logged. A zero return code then triggers a fresh inventory of the server.
	 */
	private void PowerOnOffDeployment(String sDeploymentGUID,
			PowerBootCmd.PowerRebootEnum type, boolean bGuidIsDeployment) throws Exception {

		DeploymentProfile deploymentProfile = null;
		ServerInventory serverFromDB = null;

		String sUserName = "";
		String sPassword = "";
		boolean bCertCheck = false;

		boolean bLocked = false;

		bLocked = true;

		CredentialEntity credEntity;
		try {

			if (bGuidIsDeployment) {
				deploymentProfile = deploymentProfileDAO.findDeploymentById(sDeploymentGUID);
				if (deploymentProfile == null) {
					return;
				}

				serverFromDB = deploymentProfile.getServerInventory();
				if (serverFromDB == null) {
					return;
				}
			} else {
				serverFromDB = infrastructureDeviceMgr
						.getServerByGUID(sDeploymentGUID);
				if (serverFromDB == null) {
					return;
				}
				deploymentProfile = serverFromDB
						.getDeploymentProfile();
			}

			credEntity = serverFromDB.getCredential();

			EntityCredential cred = null;
			cred = CredentialDTOAssembler.convertXMLToModel(credEntity.getCredentialData());

			if (cred != null && cred.getServerCredential() != null && cred.getServerCredential().getServerOutOfBandCredential() != null) {
				sUserName = cred.getServerCredential()
						.getServerOutOfBandCredential().getUserName();
				sPassword = cred.getServerCredential()
						.getServerOutOfBandCredential().getPassword();
				bCertCheck = cred.getServerCredential()
						.getServerOutOfBandCredential().isCertCheck();
			}

			int iPowerReturnCode = 0;
			try {
				PowerBootCmd cmd = new PowerBootCmd(serverFromDB
						.getManagementIP(), sUserName, sPassword, bCertCheck,
						type);
				iPowerReturnCode = cmd.execute();
				if (iPowerReturnCode == 0) {
					boolean bStop = false;
					int iAttemptNumber = 0;

					// Poll the power state until it reflects the requested action
					while (!bStop && iAttemptNumber < 30) {
						Thread.sleep(10000);
						iAttemptNumber++;
						log
								.info("ServerDeployService: PowerOnOffDeployment executing EnumerateSystemViewCmd: Attempt: "
										+ iAttemptNumber);

						EnumerateSystemViewCmd systemViewCmd = new EnumerateSystemViewCmd(
								serverFromDB.getManagementIP(), sUserName,
								sPassword, bCertCheck);
						DCIMSystemViewType systemView = systemViewCmd
								.execute();

						// For TURN_OFF, polling stops once the reported power state is 8; for any
						// other action it stops once the state is anything but 8.
						if (type == PowerBootCmd.PowerRebootEnum.TURN_OFF) {
							if (systemView.getPowerState().getValue() == 8) {
								bStop = true;
							}
						} else {
							if (systemView.getPowerState().getValue() != 8) {
								bStop = true;
							}
						}
					}
				}
			} catch (Exception e) {
				log.error("Exception while taking power action", e);

			}

			log.info("Return code from power command = " + iPowerReturnCode);

			// iPowerReturnCode == 0 indicates success code
			if (iPowerReturnCode == 0) {
				// The inventory runs on a new service bound to this instance's task and host.
				ServerInventoryService svc = new ServerInventoryService();
				svc.setTask(task, this.host);
				svc.InventoryDevice(serverFromDB.getId());
			}
		} catch (Exception e) {
			log.info("Exception while power action deployment", e);
			throw e;
		}
	}
	
	
	/**
	 * Task steps are sent only when both task and host were set through setTask; otherwise the
	 * call does nothing.
	 */
	private void UpdateTaskStep(String... attribs){
		if(task != null && host != null){
			task.updateTaskStep(this.host, attribs);
		}
	}
	
	/**
	 * Entry point for powering off. The flag says whether the id is a deployment profile id or a
	 * server id.
	 */
	public void PowerOffDeployment(String sDeploymentGUID, boolean bIsDeploymentGUID)
	throws Exception {
		if (bIsDeploymentGUID)
			log.info("PowerOffDeployment: " + sDeploymentGUID);
		else
			log.info("PowerOffServer: " + sDeploymentGUID);
		
		UpdateTaskStep("SERVER_POWER_OFF");
		PowerOnOffDeployment(sDeploymentGUID, PowerBootCmd.PowerRebootEnum.TURN_OFF,	bIsDeploymentGUID);
	}
	
	public void PowerOnDeployment(String sDeploymentGUID, boolean bIsDeploymentGUID)
	throws Exception {
		
		if (bIsDeploymentGUID)
			log.info("PowerOnDeployment: " + sDeploymentGUID);
		else
			log.info("PowerOnServer: " + sDeploymentGUID);
		
		UpdateTaskStep("SERVER_POWER_ON");
		PowerOnOffDeployment(sDeploymentGUID, PowerBootCmd.PowerRebootEnum.TURN_ON, bIsDeploymentGUID);
	}
	
	/**
	 * Links a server to a profile that has no server yet and saves it. The checks run in this
	 * order: the profile must exist, it must not already have a server, and the server must exist.
	 * Both lookups happen before any check.
	 */
	@Override
	public DeploymentProfile attachDeployment(String serverGuid, String deploymentGuid, ServerSelectionType type) {

		// Step 1: look up the specified server and deployment profile
		log.info(String.format("Attach Deployment: Linking server %s to deployment %s",serverGuid, deploymentGuid));
		ServerInventory server = this.infrastructureDeviceMgr.getServerByGUID(serverGuid);		
		DeploymentProfile deploymentProfile = this.infrastructureDeviceMgr.getDeploymentProfileById(deploymentGuid);
		
		// Step 2: verify if the deployment profile is already linked to a server
		log.info("Attach Deployment: Checking whether a server is already attached...");
		if (deploymentProfile == null) {
			SkyHawkUtils.throwSpectreException(SkyHawkMgmtErrorCode.SKYHAWK_DEVICE_NOT_FOUND.getErrorCode(), "Deployment Profile");
		}
		if (deploymentProfile.getServerInventory() != null) {
			SkyHawkUtils.throwSpectreException(SkyHawkMgmtErrorCode.SKYHAWK_SERVER_ALREADY_ATTACHED.getErrorCode(), deploymentProfile.getServerInventory().getServiceTag());
		}

		// Step 3: verify the specified server exists
		if (server == null) {
			log.info("Attach Deployment: Unable to find specified server");
			SkyHawkUtils.throwSpectreException(SkyHawkMgmtErrorCode.SKYHAWK_DEVICE_NOT_FOUND.getErrorCode(), serverGuid);
		}
		deploymentProfile.setServerInventory(server);
		log.info(String.format("Attach Deployment: Deployment %s successfully linked to server %s", deploymentProfile.getName(), server.getServiceTag()));
		
		// Step 4: Set the profile and save it
		deploymentProfileDAO.createOrUpdateDeployment(deploymentProfile);
		return deploymentProfile;
	}

	/**
	 * Together these two values gate UpdateTaskStep, and host also gates updateTaskHistoryDetail.
	 */
	@Override
	public void setTask(SpectreBaseSubTask task, Device device) {
		this.task = task;
		this.host = device;	
	}
	
	/**
	 * Moves a profile from its current server to the target server. It checks that the profile and
	 * target exist and that the profile is attached. It then detaches through a
	 * ServerUndeployService that shares this task context, attaches the profile to the target, and
	 * runs setupDeployment on it.
	 */
	public void migrateDeployment(String targetServerGuid, String deploymentGuid,
			ServerSelectionType serverSelectionType,
			boolean applyOnBoardingTemplateafterDetach, SpectreBaseSubTask subtask,
			boolean isForce) throws Exception {

		// Step #1: Forms the domain object for validation
		DeploymentProfile deploymentProfile = this.infrastructureDeviceMgr
				.getDeploymentProfileById(deploymentGuid);
		ServerInventory server = this.infrastructureDeviceMgr
				.getServerByGUID(targetServerGuid);

		// Step #2: Doing basic validation for migrating deployment
		log.info("Migrate Deployment: Validating the Migrate Deployment Request");
		if (deploymentProfile == null){
			SkyHawkUtils.throwSpectreException(SkyHawkMgmtErrorCode.SKYHAWK_DEVICE_NOT_FOUND
					.getErrorCode(), "Deployment Profile");
		}
		if (server == null){
			SkyHawkUtils.throwSpectreException(SkyHawkMgmtErrorCode.SKYHAWK_DEVICE_NOT_FOUND
					.getErrorCode(), "Server");
		}
		if (deploymentProfile.getServerInventory() == null){
			SkyHawkUtils.throwSpectreException(SkyHawkMgmtErrorCode.SKYHAWK_DEVICE_NOT_FOUND
					.getErrorCode(), "Server");
		}
		log.info("Migrate Deployment: To Server " + server.getServiceTag());
		
		// Step #3: Detach the deployment from previous server
		ServerUndeployService serverUnDeployService = new ServerUndeployService();
		// The undeploy service gets its own initialize call and the same group, task and host, so
		// its progress is recorded under the same task.
		serverUnDeployService.initialize();
		serverUnDeployService.setbForce(isForce);
		serverUnDeployService.group = this.group;
		serverUnDeployService.setTask(this.task, this.host);
		log.info(String.format("Migrate Deployment: Detaching server %s from deployment %s", deploymentProfile.getServerInventory().getServiceTag(), deploymentProfile.getName()));
		updateTaskHistoryDetail(String.format("Migrate Deployment: Detaching server %s from deployment %s", deploymentProfile.getServerInventory().getServiceTag(), deploymentProfile.getName()), "Detach Server");
		
		/*
		 * On a detach failure the target server is reset to ready when a server is
		 * still attached and the migration is not forced; a forced migration continues.
		 */
		try {
		serverUnDeployService.detachDeployment(deploymentGuid, applyOnBoardingTemplateafterDetach);
		} catch(Exception e) {
			DeploymentProfile deploymentProfileNew = this.infrastructureDeviceMgr
					.getDeploymentProfileById(deploymentGuid);
			// The profile is read again to see whether the failed detach left it attached.
			if (deploymentProfileNew.getServerInventory() != null) {
				if (isForce == false) {
					server = this.infrastructureDeviceMgr
							.getServerByGUID(targetServerGuid);
					server.setOperationalState(OperationalStatus.READY);
					server.setOperationalDetails("");
					this.infrastructureDeviceMgr.updateServer(server);
				}
			}
			if (isForce == false) {
				throw e;
			}
		}

		log.info("Migrate Deployment: Completed detaching the deployment from previous server... Attempting to attach to a different server");
		updateTaskHistoryDetail("Completed detaching the deployment from previous server... Attempting to attach to a different server", "Attaching Server");
		UpdateTaskStep("ATTACH_LINK", server.getServiceTag(), deploymentProfile.getName());
		
		// Step #4: Attach the deployment profile to a server
		deploymentProfile = this.attachDeployment(targetServerGuid,
				deploymentGuid, serverSelectionType);

		// Step #5: Deploy this profile to the linked server
		log.info("Migrate Deployment: Completed Attaching the deployment to a new server. About to Deploy the new server");
		updateTaskHistoryDetail("Completed Attaching the deployment to a new server. About to Deploy the new server", "Deployment");
		UpdateTaskStep("ATTACH_DEPLOY", server.getServiceTag(), deploymentProfile.getName());
		setupDeployment(deploymentProfile, subtask);
		log.info("Migrate Deployment: Successfully completed deployment and migration.");
	}
	
	/**
	 * Deploys an attached profile through a ServerOnBoardingService that shares this task context.
	 * The profile is saved as PENDING_DEPLOY before deploying. On failure the state becomes ERROR
	 * with the fault message and the exception is rethrown; on success the finally block writes
	 * back the state read on entry. Either way the profile is saved and, when it has a server, an
	 * inventory is run.
	 */
	public void setupDeployment(DeploymentProfile deploymentProfile, SpectreBaseSubTask subtask) throws Exception {
		// Step #1: Verify the deployment profile status and if linked to server
		log.info("Setup Deployment: Prerequisites for deploying " + deploymentProfile.getName());
		OperationalStatus operationalStatus = deploymentProfile.getOperationState();
		ServerOnBoardingService onboardingService = new ServerOnBoardingService();
		onboardingService.group = this.group;
		onboardingService.host = this.host;
		onboardingService.device = this.host;
		onboardingService.isAttachTask = true;
		String operationDetails = null;

		try { 
			// Step #1: Initialize and set-up task and retrieve require params for deployment
			log.info("Setup Deployment: Initializing Deployment...");
			onboardingService.initialize();

			onboardingService.setTask(subtask, this.host);
			// The profile must have a server with a credential; the credential's id is what
			// deployServerByIP receives.
			String credentialGuid = deploymentProfile.getServerInventory().getCredential().getId();
			
			// Step #2: Set the status as pending deploy
			deploymentProfile.setOperationState(OperationalStatus.PENDING_DEPLOY);
			deploymentProfileDAO.createOrUpdateDeployment(deploymentProfile);

			// Step #3: Invoke the deployServerByIP method
			log.info("Setup Deployment: About to Deploy Server");
			onboardingService.deployServerByIP(deploymentProfile, credentialGuid);
			log.info("Setup Deployment: Deployment completed Successfully");
		} catch (Exception e) {
			// Step #4: Reset the status
			operationalStatus = OperationalStatus.ERROR;
			log.error("Setup Deployment: Exception while deploying the server.", e);
			
			SpectreFault fault = SpectreSoapFaultFactory.getInstance().createFaultInstance(e);

			if (deploymentProfile != null) {
				if (deploymentProfile.getServerInventory() != null) {
					log.debug(" Deploy exited for server iDRAC IP : "
							+ deploymentProfile.getServerInventory().getManagementIP());

				}
				operationDetails = fault.getMessage();
				deploymentProfile.setOperationalDetails(fault.getMessage());
			}
			throw e;
		} finally {
			if (null != deploymentProfile) {
				deploymentProfile.setOperationState(operationalStatus);
				if (!StringUtils.isEmpty(operationDetails)) {
					deploymentProfile.setOperationalDetails(operationDetails);
				}
				deploymentProfileDAO.createOrUpdateDeployment(deploymentProfile);
				//perform an inventory on the device
				if( deploymentProfile.getServerInventory() != null ) {
					ServerInventoryService srvInvService = new ServerInventoryService();
					log.info("Setup Deployment: Performing an inventory on the device");
					srvInvService.InventoryDevice(deploymentProfile .getServerInventory().getId());
				}
			}
		}
	}
	
	
}
