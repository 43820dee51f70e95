/*
 * Implements the infrastructure device manager. It reads and writes chassis, server, IOM and
 * storage inventory and deployment profiles through repositories, checks each request against the
 * devices' operational states, and turns accepted requests into tasks for the task scheduler. Most
 * request paths take two steps. First a validateAndSetPending... method checks every target and
 * marks it with a PENDING_ state inside one transaction. Then a schedule...Job method passes
 * serialized parameters to scheduleJobRunNow, which builds a task on the console looked up by
 * network address and starts it at once. Deploying also reserves and assigns I/O identities and IP
 * addresses through the identity and IP pool managers. The synchronized methods share the lock on
 * this instance, so their checks and state changes never interleave with each other.
 */
package com.selnenia.pg.skyhawk.business.infrastructure;

import com.selnenia.pg.skyhawk.business.common.SkyHawkMgmtDictionaryKey;
import com.selnenia.pg.skyhawk.business.common.SkyHawkMgmtErrorCode;
import com.selnenia.pg.skyhawk.business.credentialmanager.CredentialMgr;
import com.selnenia.pg.skyhawk.business.credentialmanager.entity.CredentialEntity;
import com.selnenia.pg.skyhawk.business.deploymenttemplate.DeploymentTemplateMgr;
import com.selnenia.pg.skyhawk.business.deploymenttemplate.DeploymentTemplateRepository;
import com.selnenia.pg.skyhawk.business.device.ChassisInventoryService;
import com.selnenia.pg.skyhawk.business.device.IOMInventoryService;
import com.selnenia.pg.skyhawk.business.device.InfrastructureDeviceUtils;
import com.selnenia.pg.skyhawk.business.device.ServerInventoryService;
import com.selnenia.pg.skyhawk.business.entity.ChassisInventory;
import com.selnenia.pg.skyhawk.business.entity.DeploymentIdentityInfo;
import com.selnenia.pg.skyhawk.business.entity.DeploymentProfile;
import com.selnenia.pg.skyhawk.business.entity.DeviceAssociation;
import com.selnenia.pg.skyhawk.business.entity.IOIdentity;
import com.selnenia.pg.skyhawk.business.entity.IOMInventory;
import com.selnenia.pg.skyhawk.business.entity.InfrastructureDevice;
import com.selnenia.pg.skyhawk.business.entity.NetworkConfiguration;
import com.selnenia.pg.skyhawk.business.entity.Profile;
import com.selnenia.pg.skyhawk.business.entity.ServerInventory;
import com.selnenia.pg.skyhawk.business.entity.SkyhawkDeploymentTemplate;
import com.selnenia.pg.skyhawk.business.entity.StorageInventory;
import com.selnenia.pg.skyhawk.business.entity.VirtualConnection;
import com.selnenia.pg.skyhawk.business.entity.VirtualConnectionNetworks;
import com.selnenia.pg.skyhawk.business.ioidentity.IOIdentityMgr;
import com.selnenia.pg.skyhawk.business.managementtemplate.ManagementTemplateMgr;
import com.selnenia.pg.skyhawk.business.networkconfiguration.IPAddressPoolMgr;
import com.selnenia.pg.skyhawk.business.networkconfiguration.NetworkConfigurationMgr;
import com.selnenia.pg.skyhawk.business.networkconfiguration.utility.ValidatedInet4Address;
import com.selnenia.pg.skyhawk.business.task.server.ServerActionTaskParameter;
import com.selnenia.pg.skyhawk.business.task.server.ServerActionTaskParameter.ServerAction;
import com.selnenia.pg.skyhawk.business.template.TemplateRepository;
import com.selnenia.pg.skyhawk.business.template.entity.Template;
import com.selnenia.pg.skyhawk.business.template.entity.TemplateData;
import com.selnenia.pg.skyhawk.common.DeviceType;
import com.selnenia.pg.skyhawk.common.FabricNameTypes;
import com.selnenia.pg.skyhawk.common.FabricPurposeTypes;
import com.selnenia.pg.skyhawk.common.HealthIndicators;
import com.selnenia.pg.skyhawk.common.IOIdentityType;
import com.selnenia.pg.skyhawk.common.NetworkConfigType;
import com.selnenia.pg.skyhawk.common.OperationalStatus;
import com.selnenia.pg.skyhawk.common.TemplateDataType;
import com.selnenia.pg.skyhawk.common.TemplateStatus;
import com.selnenia.pg.skyhawk.commons.utilities.SkyHawkUtils;
import com.selnenia.pg.skyhawk.integration.database.jpa.NetworkConfigurationDTO;
import com.selnenia.pg.skyhawk.integration.database.jpa.eagerfind.ConstraintTuple;
import com.selnenia.pg.skyhawk.integration.database.jpa.eagerfind.Reference;
import com.selnenia.pg.skyhawk.integration.database.jpa.eagerfind.TemplateDTOFinder;
import com.selnenia.pg.skyhawk.presentation.webservice.credentialservice.CredentialDTOAssembler;
import com.selnenia.pg.skyhawk.presentation.webservice.credentialservice.model.Credential;
import com.selnenia.pg.skyhawk.presentation.webservice.credentialservice.model.DeviceCredential;
import com.selnenia.pg.skyhawk.presentation.webservice.credentialservice.model.EntityCredential;
import com.selnenia.pg.skyhawk.presentation.webservice.credentialservice.model.ServerCredential;
import com.selnenia.pg.skyhawk.presentation.webservice.deploymenttemplateservice.model.BootType;
import com.selnenia.pg.skyhawk.presentation.webservice.deploymenttemplateservice.model.ConnectionType;
import com.selnenia.pg.skyhawk.presentation.webservice.deploymenttemplateservice.model.DeploymentCriteria;
import com.selnenia.pg.skyhawk.presentation.webservice.deploymenttemplateservice.model.DeploymentTemplate;
import com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.InfrastructureDeviceDTOAssembler;
import com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model.BaselineFirmwareType;
import com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model.BaselineFirmwareVersion;
import com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model.BriefDeploymentProfilesPagination;
import com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model.ChassisIdentity;
import com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model.ChassisWiringScheme;
import com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model.ConfigureChassisRequest;
import com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model.FabricConfiguration;
import com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model.IOMIdentity;
import com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model.InfrastructureDeviceComplianceCheckRequest;
import com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model.InfrastructureDeviceDeleteRequest;
import com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model.InfrastructureDeviceInventoryRequest;
import com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model.InfrastructureDevicePagination;
import com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model.ServerIdentity;
import com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model.VirtualConnectionInstance;
import com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model.VirtualConnectionList;
import com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model.VirtualConnectionWithServerReference;
import com.selnenia.pg.skyhawk.presentation.webservice.ioidentity.model.NetworkConfigurationBrief;
import com.selnenia.pg.skyhawk.utilities.Validator;
import com.selnenia.pg.spectre.business.provision.ProvisionRepository;
import com.selnenia.pg.spectre.business.task.TaskSchedulerMgr;
import com.selnenia.pg.spectre.business.task.TaskSchedulerRepository;
import com.selnenia.pg.tetris.business.task.entity.Console;
import com.selnenia.pg.tetris.business.task.entity.ConsoleEntity;
import com.selnenia.pg.tetris.business.task.entity.ConsoleEntityType;
import com.selnenia.pg.tetris.business.task.entity.Task;
import com.selnenia.pg.tetris.business.task.entity.TaskExecutionHistory;
import com.selnenia.pg.tetris.business.task.entity.TaskStatus;
import com.selnenia.pg.tetris.business.task.entity.TaskType;
import com.selnenia.pg.tetris.business.task.entity.TaskTypeEnum;
import com.selnenia.pg.tetris.common.protocol.command.cmc.EnumModularChassisViewCmd;
import com.selnenia.pg.tetris.common.protocol.command.cmc.entity.ModularChassisViewEntity;
import com.selnenia.pg.spectre.common.protocol.command.wsman.EnumerateSystemViewCmd;
import com.selnenia.pg.tetris.common.protocol.command.wsman.entity.DCIMSystemViewType;
import com.selnenia.pg.spectre.commons.exception.InvalidArguments;
import com.selnenia.pg.spectre.commons.exception.MultiRuntimeException;
import com.selnenia.pg.spectre.commons.exception.RuntimeSpectreException;
import com.selnenia.pg.spectre.commons.utilities.ExceptionUtilities;
import com.selnenia.pg.spectre.commons.utilities.entity.FirmwareVersions;
import com.selnenia.pg.spectre.presentation.webservice.hardwareprofile.model.ControllerInfo;
import com.selnenia.pg.spectre.presentation.webservice.hardwareprofile.model.RaidTopology;
import com.selnenia.pg.spectre.presentation.webservice.hardwareprofile.model.VirtualDiskInfo;
import com.selnenia.pg.spectre.presentation.webservice.taskschedulerservice.TaskDTOAssembler;
import com.selnenia.pg.spectre.presentation.webservice.taskschedulerservice.model.Job;
import com.selnenia.pg.spectre.presentation.webservice.taskschedulerservice.model.JobTarget;
import com.selnenia.pg.spectre.presentation.webservice.taskschedulerservice.model.JobType;
import com.selnenia.pg.spectre.utilities.SpectreUtils;
import com.selnenia.pg.tetris.utilities.XmlHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.CollectionUtils;

/**
 * InfrastructureDeviceMgr interface implementation
 * 
 */
public class InfrastructureDeviceMgrImpl implements InfrastructureDeviceMgr {
	// Logger instance used to log message
	private static final Logger log = Logger.getLogger (InfrastructureDeviceMgrImpl.class);
	// Required for executing asynchronous tasks via the task scheduler framework

	@Autowired
	private TaskSchedulerMgr taskSchedulerMgr;
	/**
	 * Read in this class only by scheduleJobRunNow, to find the console that every task it creates
	 * is attached to.
	 */
	@Autowired
	private TaskSchedulerRepository taskSchedulerRepository;
	@Autowired
	private DeploymentTemplateMgr deploymentTemplateMgr;
	/**
	 * Source of persisted deployment templates and their virtual connections, for both identity
	 * reservation and deployment creation.
	 */
	@Autowired
	private DeploymentTemplateRepository skyhawkDeploymentTemplateDAO;
	@Autowired
	private IOIdentityMgr ioIdentityMgr;
	@Autowired
	private NetworkConfigurationMgr networkConfigMgr;
	/**
	 * Holds deployment profiles. It serves status reads and writes, name uniqueness checks, paging
	 * and the save of every new or changed deployment.
	 */
	@Autowired
	private DeploymentRepository deploymentProfileDAO;
	/**
	 * Used only by getTemplateHDRaidLevel, to load a server template together with its template
	 * data.
	 */
	@Autowired
	private TemplateRepository templateDAO;
	@Autowired
	private ManagementTemplateMgr managementTemplateMgr;
	/**
	 * Supplies the baseline firmware versions that getBaselineFirmware turns into response
	 * entries.
	 */
	@Autowired
	private ProvisionRepository provisionPostgresDao;
	/**
	 * Answers fabric purpose and fabric network lookups for a chassis and a fabric name.
	 */
	@Autowired
	private FabricConfigurationMgr fabricConfigurationMgr;

	/**
	 * Not autowired, unlike the fields above: it is set only through setInfrastructureRepository.
	 * It must be set before any device read or write, because nearly every method here goes
	 * through it.
	 */
	InfrastructureDeviceRepository infrastructureRepository;

	/**
	 * Set through setCredMgr. It creates, updates and reads credentials in InventoryByIP and
	 * createStorage.
	 */
	private CredentialMgr credMgr;

	/**
	 * Stays null until setIpPoolMgr is called. Initiator IP reservation, IP assignment at deploy
	 * time and management IP reservation all use it.
	 */
	public IPAddressPoolMgr ipPoolMgr = null;

	/**
	 * Port given to a storage device saved without one. A port that is supplied must pass the
	 * 1..65535 range check in validateStorageInput.
	 */
	private static int STORAGE_PORT_DEFAULT = 3260;

	// Default duration is 7 days (in hours)
	private static int DEPLOY_IDENTITY_EXPIRY_DURATION = 168;

	/**
	 * Recovers state after a restart in one transaction, then makes sure the recurring scheduler
	 * tasks exist. Devices and deployments still in a pending state are moved to an error state
	 * with a reset message. The health check and inventory tasks are created if no task of their
	 * type exists, and the first catalog download task, if any, runs immediately. Any exception is
	 * logged and not rethrown, so the caller never sees it and the steps after the failing one are
	 * skipped.
	 */
	@Override
	@Transactional (propagation = Propagation.REQUIRED, readOnly = false)
	public synchronized void initialize () {

		// clean up job status
		try {
			// Stored as the operational details of every device and deployment reset below, so the
			// UI shows why the state changed.
			String sDetail = "The application was reset.";
			// Returns ids only, so each status is read again below through
			// GetOperationalStatusDevice. That method maps an empty status to ERROR.
			List<String> devicesInPendingState = this.infrastructureRepository.findDevicesInPendingState ();

			if (devicesInPendingState != null && devicesInPendingState.size () > 0) {
				for (int i = 0; i < devicesInPendingState.size (); i++) {
					OperationalStatus status = this.GetOperationalStatusDevice (devicesInPendingState.get (i));
					if (status != null) {
						// An interrupted template apply becomes ONBOARDING_ERROR rather than
						// ERROR. checkIfDeviceIsOkayToRunInventory and the server action checks
						// treat ONBOARDING_ERROR as not configured, which keeps the device out of
						// later jobs until it is onboarded again.
						if (status == OperationalStatus.PENDING_APPLY_TEMPLATE) {
							this.SetOperationalStatusDevice (devicesInPendingState.get (i),
									OperationalStatus.ONBOARDING_ERROR, sDetail);
						} else {
							// Every other pending state, for example PENDING_INVENTORY or
							// PENDING_REMOVE, falls back to ERROR.
							this.SetOperationalStatusDevice (devicesInPendingState.get (i), OperationalStatus.ERROR,
									sDetail);
						}
					}
				}
			}

			// Consider any deployments which might be pending deployments
			// etc and put them in error state

			List<String> deploymentsInPendingState = this.deploymentProfileDAO.findDeploymentsInPendingState ();

			if (deploymentsInPendingState != null && deploymentsInPendingState.size () > 0) {
				for (int i = 0; i < deploymentsInPendingState.size (); i++) {
					OperationalStatus status = this.GetOperationalStatusDeployment (deploymentsInPendingState.get (i));
					if (status != null) {
						// Deployments get ERROR whatever pending state they were in; there is no
						// onboarding distinction for them.
						this.SetOperationalStatusDeployment (deploymentsInPendingState.get (i), OperationalStatus.ERROR,
								sDetail);
					}
				}
			}

			log.info ("Checking if health status check job exists");
			List<Task> taskList = this.taskSchedulerMgr
					.getAllTasksByType (TaskTypeEnum.SH_RECURRING_HEALTH_STATUS_CHECK);
			// A default health status check job is created only when none of that type exists, so
			// restarts do not stack duplicates.
			if (taskList == null || taskList.isEmpty ()) {
				// Create a default health status check job
				this.taskSchedulerMgr.createDefaultStatusCheckJob ();
			}

			// Kick off a catalog download
			List<Task> taskListCatalog = this.taskSchedulerMgr
					.getAllTasksByType (TaskTypeEnum.SH_RECURRING_CATALOG_DOWNLOAD);
			// Only the first catalog download task is started, even if more than one of that type
			// exists.
			if (taskListCatalog != null && taskListCatalog.size () > 0) {
				this.taskSchedulerMgr.runTaskNow (taskListCatalog.get (0).getId ());
			}

			// Check if device inventory job is created, if not create one
			List<Task> taskListInventory = this.taskSchedulerMgr
					.getAllTasksByType (TaskTypeEnum.SH_RECURRING_DEVICE_INVENTORY);
			// As with the health check, the recurring inventory job is created only when missing.
			if (taskListInventory == null || taskListInventory.isEmpty ()) {
				// Create a default device inventory job
				this.taskSchedulerMgr.createDefaultInventoryJob ();
			}

		} catch (Exception e) {
			// Swallowed on purpose, so startup goes on even if recovery or task setup fails. The
			// log is the only trace.
			log.error ("Exception while initializing", e);
		}
	}

	/**
	 * Passes the caller's parameter string unchanged to scheduleJobRunNow as the task parameters
	 * and returns the new task id. The schedule methods below follow the same pattern with other
	 * job types.
	 */
	@Override
	public long scheduleOnboardJob (String parameters, String userName) {
		log.info ("scheduleOnboardJob: " + parameters);
		long jobId = this.scheduleJobRunNow (parameters, JobType.SH_DEVICE_ONBOARDING, userName);
		return jobId;
	}

	/**
	 * Uses the same SH_CONFIGURE_DEVICE job type as scheduleConfigureJob; the two differ only in
	 * their log text.
	 */
	@Override
	public long configureChassisJob (String parameters, String userName) {
		log.info ("configureChassisJob: " + parameters);
		long jobId = this.scheduleJobRunNow (parameters, JobType.SH_CONFIGURE_DEVICE, userName);
		return jobId;
	}

	@Override
	public long scheduleComplianceJob (String parameters, String userName) {
		log.info ("scheduleComplianceJob: " + parameters);
		long jobId = this.scheduleJobRunNow (parameters, JobType.SH_COMPLIANCE_CHECK, userName);
		return jobId;
	}

	@Override
	public long scheduleDiscoverJob (String parameters, String userName) {
		log.info ("scheduleDiscoverJob: " + parameters);
		long jobId = this.scheduleJobRunNow (parameters, JobType.SH_DISCOVER_DEVICE, userName);
		return jobId;
	}

	@Override
	public long scheduleConfigureJob (String parameters, String userName) {
		log.info ("scheduleConfigureJob: " + parameters);
		long jobId = this.scheduleJobRunNow (parameters, JobType.SH_CONFIGURE_DEVICE, userName);
		return jobId;
	}

	/**
	 * Accepts a wiring scheme only if its fabric list is non-empty, every network guid it names
	 * resolves to a network configuration, and at least one fabric has a purpose other than null
	 * or NONE. For example, fabrics A (NONE) and B (with a purpose) pass, while A alone fails with
	 * SKYHAWK_WIRING_SCHEME_SELECTION_ERROR. The loop checks all network guids first, so an
	 * unknown guid is reported before a missing purpose.
	 */
	@Override
	public void validateWiringScheme (ChassisWiringScheme wiringScheme) {
		List<FabricConfiguration> fabricList = wiringScheme.getFabricConfiguration ();
		// An empty or missing list throws InvalidArguments naming the attribute, before any
		// network lookup is made.
		if (wiringScheme.getFabricConfiguration () == null || wiringScheme.getFabricConfiguration ().isEmpty ()) {
			InvalidArguments exception = new InvalidArguments ();
			exception.addAttribute ("Fabric Configuration");
			throw exception;
		}
		boolean fabricsPassedValidation = false;
		for (FabricConfiguration currentConfig : fabricList) {
			if (currentConfig.getFabricPurpose () != null
					&& currentConfig.getFabricPurpose () != FabricPurposeTypes.NONE) {
				fabricsPassedValidation = true;
			}
			List<String> networkGuids = currentConfig.getNetworkGuid ();
			// Removes every empty and null entry in place, so the caller's request object loses
			// those entries too. Only real guids are looked up below.
			networkGuids.removeAll (Arrays.asList ("", null));
			if (networkGuids != null && !networkGuids.isEmpty ()) {
				for (String currentGuid : networkGuids) {
					NetworkConfiguration networkConfig = this.networkConfigMgr.findNetworkConfigurationById (currentGuid);
					// One unknown network guid fails the whole scheme with
					// SKYHAWK_GEN_INVALID_DATA.
					if (networkConfig == null) {
						SkyHawkUtils.throwSpectreException (
								SkyHawkMgmtErrorCode.SKYHAWK_GEN_INVALID_DATA.getErrorCode (), "");
					}
				}
			}
		}
		// This is checked only after the loop, so one fabric with a purpose is enough for the
		// whole scheme to pass.
		if (!fabricsPassedValidation) {
			SkyHawkUtils.throwSpectreException (
					SkyHawkMgmtErrorCode.SKYHAWK_WIRING_SCHEME_SELECTION_ERROR.getErrorCode (), "");
		}

	}

	/**
	 * The attach, detach and migrate schedulers expect their validateAndSet...Request methods to
	 * have run first, since they do no state checks of their own.
	 */
	@Override
	public long scheduleAttachDeploymentJob (String parameters, String userName) {
		log.info ("scheduleAttachDeploymentJob: " + parameters);
		long jobId = this.scheduleJobRunNow (parameters, JobType.SH_ATTACH_DEPLOYMENT, userName);
		return jobId;
	}

	@Override
	public long scheduleDetachDeploymentJob (String parameters, String userName) {
		log.info ("scheduleDetachDeploymentJob: " + parameters);
		long jobId = this.scheduleJobRunNow (parameters, JobType.SH_DETACH_DEPLOYMENT, userName);
		return jobId;
	}

	@Override
	public long scheduleMigrateDeploymentJob (String parameters, String userName) {
		log.info ("scheduleMigrateDeploymentJob: " + parameters);
		long jobId = this.scheduleJobRunNow (parameters, JobType.SH_MIGRATE_DEPLOYMENT, userName);
		return jobId;
	}

	/**
	 * The device guid itself is used as the task parameter string, not a serialized request.
	 */
	@Override
	public long scheduleStatusCheckJobRunNow (String deviceGuid, String userName) {
		log.info ("scheduleStatusCheckJob: " + deviceGuid);

		long jobId = this.scheduleJobRunNow (deviceGuid, JobType.SH_HEALTH_STATUS_CHECK, userName);
		return jobId;
	}

	/**
	 * Deletes the entity directly with no state checks and no job; the request-based overload
	 * below does the checks.
	 */
	@Override
	public void deleteDevice (InfrastructureDevice d) {
		this.infrastructureRepository.delete (d);
	}

	/**
	 * rollbackFor Exception also covers checked exceptions. A failure anywhere in
	 * deleteDeviceInTransaction undoes the PENDING_REMOVE marks and deployment updates already
	 * written in this transaction.
	 */
	@Override
	@Transactional (propagation = Propagation.REQUIRED, readOnly = false, rollbackFor = Exception.class)
	public synchronized long deleteDevice (InfrastructureDeviceDeleteRequest oParameters, String userName)
			throws Exception {
		return this.deleteDeviceInTransaction (oParameters, userName);
	}

	/**
	 * Uses only one list from the request: chassis guids win over server guids, and server guids
	 * win over IOM guids. Every target must exist, must not be PENDING_REMOVE and must not be in
	 * progress. A chassis also brings in all its associated devices, while a server or IOM must
	 * not belong to a chassis. Unknown guids are skipped. Collected ids are marked PENDING_REMOVE
	 * before the delete job is scheduled, and the method returns the job id, or 0 when nothing was
	 * collected.
	 */
	@Transactional (propagation = Propagation.REQUIRED, readOnly = false)
	public synchronized long deleteDeviceInTransaction (InfrastructureDeviceDeleteRequest oParameters, String userName)
			throws Exception {
		long jobId = 0;
		List<String> deviceListToDelete = new ArrayList<String> ();
		if (oParameters.getChassisGuid () != null && oParameters.getChassisGuid ().size () > 0) {
			// Forced before the request is serialized at the end, so the delete job receives
			// force=true for every accepted request.
			oParameters.setForce (true);
			for (int i = 0; i < oParameters.getChassisGuid ().size (); i++) {
				ChassisInventory c = this.getChassisByGUID (oParameters.getChassisGuid ().get (i));
				if (c != null) {
					// Check if device is being used in any of the deployments
					// and if so when pending delete these deployments
					if (c.getOperationalState () == OperationalStatus.PENDING_REMOVE) {
						SkyHawkUtils
								.throwSpectreException (
										SkyHawkMgmtErrorCode.SKYHAWK_DEVICE_PENDING_REMOVAL.getErrorCode (),
										c.getServiceTag ());
					}
					// Runs after the PENDING_REMOVE check, so a device already being removed
					// reports pending removal rather than in use.
					if (InfrastructureDeviceUtils.IsDeviceInProgress (c.getOperationalState ())) {
						SkyHawkUtils.throwSpectreException (
								SkyHawkMgmtErrorCode.SKYHAWK_DEVICE_IN_USE.getErrorCode (), c.getServiceTag ());
					}
					// The chassis id is added before its members are checked, but a later member
					// failure throws and the transaction discards the whole attempt.
					deviceListToDelete.add (c.getId ());

					if (c.getDeviceAssociationList () != null && c.getDeviceAssociationList ().size () > 0) {
						for (int j = 0; j < c.getDeviceAssociationList ().size (); j++) {
							if (c.getDeviceAssociationList ().get (j).getInfrastructureDeviceInventory () != null) {
								InfrastructureDevice d = c.getDeviceAssociationList ().get (j)
										.getInfrastructureDeviceInventory ();

								// Check if device is being used in any of the
								// deployments
								// and if so when pending delete these
								// deployments
								if (d.getOperationalState () == OperationalStatus.PENDING_REMOVE) {
									SkyHawkUtils.throwSpectreException (
											SkyHawkMgmtErrorCode.SKYHAWK_DEVICE_PENDING_REMOVAL.getErrorCode (),
											d.getServiceTag ());
								}
								if (InfrastructureDeviceUtils.IsDeviceInProgress (d.getOperationalState ())) {
									SkyHawkUtils.throwSpectreException (
											SkyHawkMgmtErrorCode.SKYHAWK_DEVICE_IN_USE.getErrorCode (),
											d.getServiceTag ());
								}
								deviceListToDelete.add (d.getId ());

								// A server inside the chassis that carries a deployment has that
								// deployment marked PENDING_REMOVE with cleared details, so the
								// deployment is removed with its hardware.
								if (d instanceof ServerInventory
										&& ((ServerInventory) d).getDeploymentProfile () != null) {
									((ServerInventory) d).getDeploymentProfile ().setOperationState (
											OperationalStatus.PENDING_REMOVE);
									((ServerInventory) d).getDeploymentProfile ().setOperationalDetails ("");
									this.deploymentProfileDAO.createOrUpdateDeployment (
											((ServerInventory) d).getDeploymentProfile ());

								}
							}
						}
					}
				}
			}
		} else if (oParameters.getServerGuid () != null && oParameters.getServerGuid ().size () > 0) {
			oParameters.setForce (true);
			for (int i = 0; i < oParameters.getServerGuid ().size (); i++) {
				ServerInventory c = this.getServerByGUID (oParameters.getServerGuid ().get (i));
				if (c != null) {
					// A server still associated with a chassis can only be deleted through its
					// chassis, so it fails with SKYHAWK_DEVICE_NOT_ORPHAN.
					DeviceAssociation d = this.getDeviceAssociationByDeviceId (c.getId ());
					if (d != null) {
						if (d.getChassisInventory () != null) {
							SkyHawkUtils.throwSpectreException (
									SkyHawkMgmtErrorCode.SKYHAWK_DEVICE_NOT_ORPHAN.getErrorCode (),
									c.getServiceTag ());
						}
					}
					if (c.getOperationalState () == OperationalStatus.PENDING_REMOVE) {
						SkyHawkUtils.throwSpectreException (
								SkyHawkMgmtErrorCode.SKYHAWK_DEVICE_PENDING_REMOVAL.getErrorCode (),
								c.getServiceTag ());
					}
					if (InfrastructureDeviceUtils.IsDeviceInProgress (c.getOperationalState ())) {
						SkyHawkUtils.throwSpectreException (
								SkyHawkMgmtErrorCode.SKYHAWK_DEVICE_IN_USE.getErrorCode (), c.getServiceTag ());
					}
					deviceListToDelete.add (c.getId ());
				}
			}
		} else if (oParameters.getIOMGuid () != null && oParameters.getIOMGuid ().size () > 0) {
			oParameters.setForce (true);
			for (int i = 0; i < oParameters.getIOMGuid ().size (); i++) {
				IOMInventory c = this.getIOMByGUID (oParameters.getIOMGuid ().get (i));
				if (c != null) {
					// Same chassis-membership rule as for servers: an IOM in a chassis cannot be
					// deleted on its own.
					DeviceAssociation d = this.getDeviceAssociationByDeviceId (c.getId ());
					if (d != null) {
						if (d.getChassisInventory () != null) {
							SkyHawkUtils.throwSpectreException (
									SkyHawkMgmtErrorCode.SKYHAWK_DEVICE_NOT_ORPHAN.getErrorCode (),
									c.getServiceTag ());
						}
					}
					if (c.getOperationalState () == OperationalStatus.PENDING_REMOVE) {
						SkyHawkUtils.throwSpectreException (
								SkyHawkMgmtErrorCode.SKYHAWK_DEVICE_PENDING_REMOVAL.getErrorCode (),
								c.getServiceTag ());
					}
					if (InfrastructureDeviceUtils.IsDeviceInProgress (c.getOperationalState ())) {
						SkyHawkUtils.throwSpectreException (
								SkyHawkMgmtErrorCode.SKYHAWK_DEVICE_IN_USE.getErrorCode (), c.getServiceTag ());
					}
					deviceListToDelete.add (c.getId ());
				}
			}
		}
		// Devices are marked PENDING_REMOVE before scheduling, so by the time the delete job runs,
		// other requests already see them as pending removal.
		if (deviceListToDelete.size () > 0) {
			for (int i = 0; i < deviceListToDelete.size (); i++) {
				this.SetOperationalStatusDevice (deviceListToDelete.get (i), OperationalStatus.PENDING_REMOVE, "");
			}

			String parameters = SkyHawkUtils.objectToString (oParameters);
			jobId = this.scheduleJobRunNow (parameters, JobType.SH_DEVICE_DELETE, userName);
			return jobId;

		}
		// Reached when every guid was unknown or all lists were empty; no job is created.
		return 0;
	}

	/**
	 * Does no device checks. validateAndSetPendingForInventory is meant to run first with the same
	 * request, as inventoryDiscoveredChassisByIP does.
	 */
	@Override
	public long scheduleInventoryJob (InfrastructureDeviceInventoryRequest oParameters, String userName) {
		long jobId = 0;
		String parameters = InfrastructureDeviceDTOAssembler
				.converInventoryRequestModelToString (oParameters);
		jobId = this.scheduleJobRunNow (parameters, JobType.SH_DEVICE_INVENTORY, userName);
		return jobId;
	}

	/**
	 * Packs the guids, the action and the bDeployment flag into a ServerActionTaskParameter,
	 * serializes it and schedules SH_SERVER_ACTION. bDeployment tells the job whether the guids
	 * are deployment ids or server ids. Any failure, including serialization, becomes a
	 * RuntimeSpectreException with SKYHAWK_SCHEDULER_GEN.
	 */
	@SuppressWarnings ({ "unused" })
	@Override
	public long scheduleServerActionJob (List<String> deploymentGuids,
			ServerActionTaskParameter.ServerAction actionToPerform, String userName, boolean bDeployment) {
		long jobId = 0;
		ServerActionTaskParameter params = new ServerActionTaskParameter ();
		params.setGuids (deploymentGuids);
		params.setActionToPerform (actionToPerform);
		params.setDeploymentGuid (bDeployment);

		try {
			String parameters = SkyHawkUtils.objectToString (params);
			jobId = this.scheduleJobRunNow (parameters, JobType.SH_SERVER_ACTION, userName);
		} catch (Exception e) {
			log.error ("Error creating task ", e);
			RuntimeSpectreException rse = new RuntimeSpectreException ();
			rse.setErrorID (SkyHawkMgmtErrorCode.SKYHAWK_SCHEDULER_GEN.getErrorCode ());
			throw rse;
		}
		return jobId;
	}

	/**
	 * The checks run in a fixed order, and the first failure sets the error code: unsupported,
	 * then not onboarded or ONBOARDING_ERROR, then in progress or locked, then not ready by
	 * IsDeviceOKToRunInventory, then already PENDING_INVENTORY. It returns true when none of them
	 * throws.
	 */
	private boolean checkIfDeviceIsOkayToRunInventory (InfrastructureDevice d) {
		boolean bReturnValue = true;
		// Check if device is supported and not in any other type of state
		// (data collection, pending inventory, discovered etc)
		// if it is either of these complain

		if (!d.isSupported ()) {
			SkyHawkUtils.throwSpectreException (
					SkyHawkMgmtErrorCode.SKYHAWK_DEVICE_NOT_SUPPORTED.getErrorCode (), d.getServiceTag ());
		}

		if (!d.isOnboarded ()
				|| d.getOperationalState () == OperationalStatus.ONBOARDING_ERROR) {
			SkyHawkUtils.throwSpectreException (
					SkyHawkMgmtErrorCode.SKYHAWK_DEVICE_NOT_CONFIGURED.getErrorCode (), d.getServiceTag ());
		}
		if (InfrastructureDeviceUtils.IsDeviceInProgress (d.getOperationalState ())
				|| InfrastructureDeviceUtils.isDeviceLocked (d.getId ())) {
			SkyHawkUtils.throwSpectreException (
					SkyHawkMgmtErrorCode.SKYHAWK_DEVICE_IN_USE.getErrorCode (), d.getServiceTag ());
		}
		if (!InfrastructureDeviceUtils.IsDeviceOKToRunInventory (d)) {
			SkyHawkUtils.throwSpectreException (
					SkyHawkMgmtErrorCode.SKYHAWK_DEVICE_NOT_READY.getErrorCode (), d.getServiceTag ());
		}
		if (d.getOperationalState () == OperationalStatus.PENDING_INVENTORY) {
			SkyHawkUtils.throwSpectreException (
					SkyHawkMgmtErrorCode.SKYHAWK_DEVICE_PENDING_INVENTORY.getErrorCode (),
					d.getServiceTag ());
		}

		return bReturnValue;
	}

	/**
	 * Collects the devices named in the request, checks each one, then marks them all
	 * PENDING_INVENTORY and saves them. The request is chosen in the order chassis guids, IOM
	 * guids, server guids. rollbackFor Exception means one failed check leaves no device marked.
	 * The return value is the number of devices marked, not a job id.
	 */
	@Override
	@Transactional (rollbackFor = Exception.class)
	public synchronized long validateAndSetPendingForInventory (
			InfrastructureDeviceInventoryRequest oParameters) {
		String parameters = InfrastructureDeviceDTOAssembler
				.converInventoryRequestModelToString (oParameters);

		List<InfrastructureDevice> guidsToRunInventory = new ArrayList<InfrastructureDevice> ();
		// First of all determine which devices are unsupported and fail it
		// upfront
		if (parameters != null) {
			if (oParameters.getChassisGuid () != null && oParameters.getChassisGuid ().size () > 0) {
				for (int i = 0; i < oParameters.getChassisGuid ().size (); i++) {
					ChassisInventory chassisInv = this.getChassisByGUID (oParameters
							.getChassisGuid ().get (i));
					if (chassisInv != null) {
						this.checkIfDeviceIsOkayToRunInventory (chassisInv);
						guidsToRunInventory.add (chassisInv);
						// Unless the request asks for the chassis only, associated devices are
						// inventoried too. For example, a chassis with three members, one in
						// progress and one not onboarded, yields 2: the chassis and the one
						// remaining member.
						if (!oParameters.isInventoryChassisOnly () &&
								chassisInv.getDeviceAssociationList () != null &&
								chassisInv.getDeviceAssociationList ().size () > 0) {
							for (int j = 0; j < chassisInv.getDeviceAssociationList ().size (); j++) {
								if (chassisInv.getDeviceAssociationList ().get (j)
										.getInfrastructureDeviceInventory () != null) {
									InfrastructureDevice d = chassisInv.getDeviceAssociationList ()
											.get (j).getInfrastructureDeviceInventory ();
									// Members that are not onboarded or are busy are skipped
									// silently instead of failing the request. Only members that
									// pass this filter go through the strict check.
									if (d != null && d.isOnboarded ()
											&& !InfrastructureDeviceUtils.IsDeviceInProgress (d
													.getOperationalState ())) {
										this.checkIfDeviceIsOkayToRunInventory (d);
										guidsToRunInventory.add (d);
									}
								}
							}
						}
					}
				}

			} else if (oParameters.getIOMGuid () != null && oParameters.getIOMGuid ().size () > 0) {
				for (int i = 0; i < oParameters.getIOMGuid ().size (); i++) {
					IOMInventory iomInv = this.getIOMByGUID (oParameters.getIOMGuid ().get (i));
					if (iomInv != null) {
						this.checkIfDeviceIsOkayToRunInventory (iomInv);
						guidsToRunInventory.add (iomInv);
					}
				}
			} else if (oParameters.getServerGuid () != null
					&& oParameters.getServerGuid ().size () > 0) {
				for (int i = 0; i < oParameters.getServerGuid ().size (); i++) {
					ServerInventory serverInv = this.getServerByGUID (oParameters.getServerGuid ()
							.get (i));
					if (serverInv != null) {
						this.checkIfDeviceIsOkayToRunInventory (serverInv);
						guidsToRunInventory.add (serverInv);
					}
				}
			}
		}

		log.info ("scheduleInventoryJob: " + parameters);
		for (int i = 0; i < guidsToRunInventory.size (); i++) {
			log.info ("GUID to Inventory = " + guidsToRunInventory.get (i));
			InfrastructureDevice oDevice = guidsToRunInventory.get (i);
			// All checks are done before this loop, so states change only when every listed device
			// passed.
			oDevice.setOperationalState (OperationalStatus.PENDING_INVENTORY);
			oDevice.setOperationalDetails ("Inventory Job is scheduled.");
			// The update method is chosen by getDevice(), matching the cast to the concrete
			// inventory type.
			if (oDevice.getDevice () == DeviceType.CHASSIS) {
				this.updateChassis ((ChassisInventory) oDevice);
			}
			if (oDevice.getDevice () == DeviceType.IOM) {
				this.updateIOM ((IOMInventory) oDevice);
			}
			if (oDevice.getDevice () == DeviceType.SERVER) {
				this.updateServer ((ServerInventory) oDevice);
			}
		}

		return guidsToRunInventory.size ();
	}

	/**
	 * Allows compliance checks only on onboarded devices that are not ERROR, ONBOARDING_ERROR or
	 * NOT_SUPPORTED, not already PENDING_COMPLIANCE_CHECK and not in progress. The first failing
	 * check sets the error code; otherwise it returns true.
	 */
	private boolean checkIfDeviceIsOkayToRunCompliance (InfrastructureDevice d) {
		boolean bReturnValue = true;
		// Check if device is unsupported, merely suspect
		// errored, or unonboarded, null or just added to the inventory...
		// only thing OK is a ready, just-onboarded or
		// colleciting data for compliance status

		if (!d.isOnboarded ()
				|| d.getOperationalState () == OperationalStatus.ERROR
				|| d.getOperationalState () == OperationalStatus.ONBOARDING_ERROR
				|| d.getOperationalState () == OperationalStatus.NOT_SUPPORTED) {
			SkyHawkUtils.throwSpectreException (
					SkyHawkMgmtErrorCode.SKYHAWK_DEVICE_NOT_READY_FOR_COMPLIANCE_CHECK
							.getErrorCode (), d.getServiceTag ());
		}
		if (d.getOperationalState () == OperationalStatus.PENDING_COMPLIANCE_CHECK) {
			SkyHawkUtils.throwSpectreException (
					SkyHawkMgmtErrorCode.SKYHAWK_DEVICE_PENDING_COMPLIANCE.getErrorCode (),
					d.getServiceTag ());
		}
		if (InfrastructureDeviceUtils.IsDeviceInProgress (d.getOperationalState ())) {
			SkyHawkUtils.throwSpectreException (
					SkyHawkMgmtErrorCode.SKYHAWK_DEVICE_IN_USE.getErrorCode (), d.getServiceTag ());
		}
		return bReturnValue;
	}

	/**
	 * Works like validateAndSetPendingForInventory, but takes guids of any device type through
	 * getDeviceyGUID and has no chassis expansion. Unknown guids are skipped, and the count of
	 * devices marked PENDING_COMPLIANCE_CHECK is returned.
	 */
	@Override
	@Transactional (rollbackFor = Exception.class)
	public synchronized long validateAndSetPendingForComplianceCheck (
			InfrastructureDeviceComplianceCheckRequest oParameters) {
		List<InfrastructureDevice> guidsToRunCompliance = new ArrayList<InfrastructureDevice> ();
		if (oParameters.getDeviceGuid () != null && oParameters.getDeviceGuid ().size () > 0) {
			for (int i = 0; i < oParameters.getDeviceGuid ().size (); i++) {
				InfrastructureDevice currentDevice = this.getDeviceyGUID (oParameters
						.getDeviceGuid ().get (i));
				if (currentDevice != null) {
					this.checkIfDeviceIsOkayToRunCompliance (currentDevice);
					guidsToRunCompliance.add (currentDevice);
				}
			}
		}
		String parameters = InfrastructureDeviceDTOAssembler
				.convertComplianceRequestModelToString (oParameters);
		log.info ("Schedule Compliance Check Job: " + parameters);
		for (int i = 0; i < guidsToRunCompliance.size (); i++) {
			log.info ("GUID to Check for Compliance = " + guidsToRunCompliance.get (i));
			InfrastructureDevice oDevice = guidsToRunCompliance.get (i);
			oDevice.setOperationalState (OperationalStatus.PENDING_COMPLIANCE_CHECK);
			oDevice.setOperationalDetails ("Compliance Check Job is scheduled.");
			if (oDevice.getDevice () == DeviceType.CHASSIS) {
				this.updateChassis ((ChassisInventory) oDevice);
			}
			if (oDevice.getDevice () == DeviceType.IOM) {
				this.updateIOM ((IOMInventory) oDevice);
			}
			if (oDevice.getDevice () == DeviceType.SERVER) {
				this.updateServer ((ServerInventory) oDevice);
			}
		}
		return guidsToRunCompliance.size ();
	}

	public void setTaskSchedulerRepository (
			final TaskSchedulerRepository taskSchedulerRepository) {
		this.taskSchedulerRepository = taskSchedulerRepository;
	}

	public TaskSchedulerRepository getTaskSchedulerRepository () {
		return this.taskSchedulerRepository;
	}

	public TaskSchedulerMgr getTaskSchedulerMgr () {
		return this.taskSchedulerMgr;
	}

	public void setTaskSchedulerMgr (TaskSchedulerMgr taskSchedulerMgr) {
		this.taskSchedulerMgr = taskSchedulerMgr;
	}

	public void setInfrastructureRepository (InfrastructureDeviceRepository infrastructureRepository) {
		this.infrastructureRepository = infrastructureRepository;
	}

	public InfrastructureDeviceRepository getInfrastructureRepository () {
		return this.infrastructureRepository;
	}

	/**
	 * Builds a one-off task that starts immediately. It starts from a default job for the console
	 * whose network address is the fixed string below, clears ids so new rows are created, copies
	 * the job type and parameter-derived name and description, and attaches a WAITING execution
	 * history. It returns the id from addTask and schedules the task only when that id is not
	 * negative. Any exception, including a missing console, becomes a RuntimeSpectreException with
	 * SKYHAWK_SCHEDULER_GEN.
	 */
	private long scheduleJobRunNow (String parameters, JobType jobType, String jobOwner) {
		try {
			Job job = null;
			Task task = null;

			// The console must already exist. A null result makes the next line throw, which the
			// catch turns into a scheduler error.
			Console skyhawkConsole = this.taskSchedulerRepository
					.findConsoleByNetworkAddress ("dummy_vcenter_for_skyhawk");

			job = TaskDTOAssembler.createDefaultJob (skyhawkConsole.getNetworkAddress (),
					jobType);
			// The default job may carry ids, and clearing them along with the target ids below
			// makes addTask store new records instead of overwriting existing ones.
			job.setId (null); // new task so clear task id
			job.setOwner (jobOwner);
			job.setConsoleId (skyhawkConsole.getId ());
			List<JobTarget> jobTargets = job.getJobTarget ();
			for (JobTarget jt : jobTargets) {
				jt.setJobTargetId (null);
			}

			task = TaskDTOAssembler.getEntityForJob (job);
			TaskType taskType = new TaskType ();
			// The job type is mapped to the task type by enum constant name, so every JobType used
			// here needs a TaskTypeEnum constant with the same name. Otherwise valueOf throws and
			// the catch reports a scheduler error.
			taskType.setName (TaskTypeEnum.valueOf (jobType.name ()));
			taskType.setId (TaskTypeEnum.valueOf (jobType.name ()).getId ());
			task.setTaskType (taskType);
			task.setName (InfrastructureDeviceUtils.getTaskName(TaskTypeEnum.valueOf (jobType.name ()), parameters));
			task.setDescription (InfrastructureDeviceUtils.getTaskDescription(TaskTypeEnum.valueOf (jobType.name ()), parameters));
			task.setParameters (parameters);
			task.setDisabled (false);
			// A null schedule marks a task that runs once, started by scheduleTask below, not a
			// recurring one.
			task.setSchedule (null);

			// Gives the task a starting execution record in WAITING with progress "0", so status
			// queries have a row to read before the job starts.
			TaskExecutionHistory taskExHistory = new TaskExecutionHistory ();
			taskExHistory.setStartTime (SpectreUtils.getUTCDate ());
			taskExHistory.setExecutedBy (task.getCreatedBy ());
			taskExHistory.setLastUpdateTime (SpectreUtils.getUTCDate ());
			taskExHistory.setStatus (TaskStatus.WAITING);
			taskExHistory.setTask (task);
			taskExHistory.setProgress ("0");
			taskExHistory.setMessage ("");
			List<TaskExecutionHistory> taskHistList = new ArrayList<TaskExecutionHistory> ();
			taskHistList.add (taskExHistory);
			task.setTaskExecutionHistory (taskHistList);
			// TO DO Add ConsoleEntity for this task and set target.

			long taskId;

			taskId = this.taskSchedulerMgr.addTask (task);

			// A negative id is returned to the caller without scheduling.
			if (taskId >= 0) {
				this.taskSchedulerMgr.scheduleTask (taskId);
			}

			return taskId;
		} catch (Exception e) {
			log.error ("Error creating task ", e);
			RuntimeSpectreException rse = new RuntimeSpectreException ();
			rse.setErrorID (SkyHawkMgmtErrorCode.SKYHAWK_SCHEDULER_GEN.getErrorCode ());
			throw rse;

		}
	}

	/**
	 * Discovers a device by management IP and credentials, creates its inventory record if needed,
	 * then runs a full inventory through the matching inventory service. For a chassis it reads
	 * the modular chassis view; for a server, the system view. It finds the record by the reported
	 * service tag, and on first sight it stores a DISCOVERED record with a credential named after
	 * that service tag. For IOM it only initializes the service. It returns an empty string in
	 * every case.
	 */
	@Override
	public String InventoryByIP (String IP, DeviceType deviceType, final String sUsername,
			final String sPassword, final boolean bCertcheck) throws Exception {
		if (deviceType == DeviceType.CHASSIS) {
			ChassisInventoryService invService = new ChassisInventoryService ();
			invService.initialize ();
			ModularChassisViewEntity chassisView = null;
			try {
				EnumModularChassisViewCmd chassisViewCmd = new EnumModularChassisViewCmd (IP,
						sUsername, sPassword, bCertcheck);
				chassisView = chassisViewCmd.execute ();
			} catch (Exception e) {
				log.error ("Exception while running chassisViewCmd", e);
				// Connection or query failures are logged and rethrown unchanged, before anything
				// is written.
				throw e;
			}
			final Date creationDate = SpectreUtils.getUTCDate ();
			ChassisInventory chassisFromDB = this.getChassisFromDBByServiceTag (chassisView
					.getServiceTag ());
			// Only a chassis unknown by service tag is created. A known chassis keeps its stored
			// state and credential, and only the inventory below runs.
			if (chassisFromDB == null) {
				log.info ("chassis does not exist. Creating new Chassis with service tag: "
						+ chassisView.getServiceTag ());
				chassisFromDB = new ChassisInventory ();
				chassisFromDB.setOperationalState (OperationalStatus.DISCOVERED);
				chassisFromDB.setDiscoveryTime (creationDate);
				chassisFromDB.setDevice (DeviceType.CHASSIS);
				chassisFromDB.setHealth (HealthIndicators.UNKNOWN);
				chassisFromDB.setServiceTag (chassisView.getServiceTag ());
				Template wiringDTO = new Template ();
				// New chassis get a wiring-diagram Template reference with a fixed id rather than
				// one looked up by name.
				wiringDTO.setId ("21");
				chassisFromDB.setWiringDiagram (wiringDTO);

				Credential cred = new Credential ();
				cred.setName (chassisView.getServiceTag ());
				cred.setDescription ("Dummy credentials created for testing");
				cred.setCredentialType (DeviceType.CHASSIS);
				EntityCredential entityCred = new EntityCredential ();
				DeviceCredential deviceCred = new DeviceCredential ();
				deviceCred.setCertCheck (bCertcheck);
				deviceCred.setUserName (sUsername);
				deviceCred.setPassword (sPassword);
				entityCred.setChassisCredential (deviceCred);
				cred.setEntityCredential (entityCred);

				// A credential is looked up by the service tag as its name. An existing one is
				// updated in place, keeping its id, so repeated discovery of the same device does
				// not create duplicate credentials.
				CredentialEntity currentCred = this.credMgr.getCredentialByName (
						chassisView.getServiceTag (), DeviceType.CHASSIS);
				String sCredGuid = "";
				if (currentCred != null) {
					cred.setId (currentCred.getId ());
					sCredGuid = currentCred.getId ();
					this.credMgr.updateCredential (
							CredentialDTOAssembler.convertPresentationToPersistence (cred, true),
							false);
				} else {
					sCredGuid = this.credMgr.createCredential (CredentialDTOAssembler
							.convertPresentationToPersistence (cred, true));
				}

				// Reloads the stored credential entity by guid, so the chassis references the
				// persisted row rather than the presentation object.
				chassisFromDB.setCredential (this.credMgr.getCredential (sCredGuid));
				this.createChassis (chassisFromDB);
			}
			invService.InventoryByIP (chassisFromDB, IP, sUsername, sPassword, bCertcheck, false);
		} else if (deviceType == DeviceType.SERVER) {
			ServerInventoryService invService = new ServerInventoryService ();
			invService.initialize ();
			DCIMSystemViewType systemView = null;
			try {
				EnumerateSystemViewCmd systemViewCmd = new EnumerateSystemViewCmd (IP, sUsername,
						sPassword, bCertcheck);
				systemView = systemViewCmd.execute ();
			} catch (Exception e) {
				log.error ("Exception while running chassisViewCmd", e);
				throw e;
			}
			final Date creationDate = SpectreUtils.getUTCDate ();
			String sServiceTag = systemView.getServiceTag ().getValue ().toString ();
			ServerInventory serverFromDB = this.getServerFromDBByServiceTag (sServiceTag);
			// Unlike the chassis branch, a server that exists but has no credential is also
			// rebuilt: its state goes back to DISCOVERED and it receives a credential.
			if (serverFromDB == null || serverFromDB.getCredential () == null) {
				log.info ("Server does not exist. Creating new Server with service tag: "
						+ sServiceTag);
				if (serverFromDB == null) {
					serverFromDB = new ServerInventory ();
				}
				serverFromDB.setOperationalState (OperationalStatus.DISCOVERED);
				serverFromDB.setDiscoveryTime (creationDate);
				serverFromDB.setDevice (DeviceType.SERVER);
				serverFromDB.setHealth (HealthIndicators.UNKNOWN);
				serverFromDB.setServiceTag (sServiceTag);

				Credential cred = new Credential ();
				cred.setName (systemView.getServiceTag ().getValue ().toString ());
				cred.setDescription ("Dummy credentials created for testing");
				cred.setCredentialType (DeviceType.SERVER);
				EntityCredential entityCred = new EntityCredential ();
				ServerCredential serverCred = new ServerCredential ();
				DeviceCredential deviceCred = new DeviceCredential ();
				deviceCred.setCertCheck (bCertcheck);
				deviceCred.setUserName (sUsername);
				deviceCred.setPassword (sPassword);
				serverCred.setServerOutOfBandCredential (deviceCred);
				entityCred.setServerCredential (serverCred);
				cred.setEntityCredential (entityCred);
				CredentialEntity currentCred = this.credMgr.getCredentialByName (sServiceTag,
						DeviceType.SERVER);
				String sCredGuid = "";
				if (currentCred != null) {
					cred.setId (currentCred.getId ());
					sCredGuid = currentCred.getId ();
					this.credMgr.updateCredential (
							CredentialDTOAssembler.convertPresentationToPersistence (cred, true),
							false);
				} else {
					sCredGuid = this.credMgr.createCredential (CredentialDTOAssembler
							.convertPresentationToPersistence (cred, true));
				}
				serverFromDB.setCredential (this.credMgr.getCredential (sCredGuid));
				// Saved with updateServer even when the record is new, where the chassis branch
				// uses createChassis.
				this.updateServer (serverFromDB);
			}
			invService.InventoryByIP (serverFromDB, null, IP, sUsername, sPassword, bCertcheck,
					false, false);
		} else if (deviceType == DeviceType.IOM) {
			IOMInventoryService invService = new IOMInventoryService ();
			invService.initialize ();
		}
		return "";
	}

	/**
	 * Returns the first match when several records share the service tag, or null when none does.
	 */
	@Override
	public ChassisInventory getChassisFromDBByServiceTag (String sServiceTag) {
		List<ChassisInventory> chassisList = this.infrastructureRepository.findByServiceTag (
				sServiceTag, ChassisInventory.class);
		ChassisInventory retVal = null;
		if (chassisList != null && chassisList.size () > 0) {
			retVal = chassisList.get (0);
			// Touching the collection loads it while the session is open, so callers can read
			// associations later without a lazy-load failure.
			retVal.getDeviceAssociationList ().hashCode (); // Initialize the
															// device association
															// list so that
															// there are no lazy
															// load issues later
		}
		return retVal;
	}

	/**
	 * Casts the lookup result, so the guid must belong to a chassis. It loads the association list
	 * and, when there is a credential, that credential's template and device lists, so later
	 * readers outside the session can use them.
	 */
	@Override
	public ChassisInventory getChassisByGUID (String sGUID) {
		ChassisInventory chassis = (ChassisInventory) this.infrastructureRepository.findById (sGUID);
		if (chassis != null) {
			chassis.getDeviceAssociationList ().size (); // loaded now, as getChassisFromDBByServiceTag means to: no lazy load issues later
			if (chassis.getCredential () != null) { // its login, read by the device jobs (IOMUtils.getChassisCredential)
				chassis.getCredential ().getTemplateList ().size ();
				chassis.getCredential ().getDeviceList ().size ();
			}
		}
		return chassis;
	}

	/**
	 * Casts to ServerInventory, so the guid must belong to a server. When the entity has no
	 * deployment profile, it attaches one found by server id, so callers such as the server action
	 * and attach checks see the server's deployment.
	 */
	@Override
	public ServerInventory getServerByGUID (String sGUID) {
		ServerInventory server = (ServerInventory) this.infrastructureRepository.findById (sGUID);
		if (server != null && server.getDeploymentProfile () == null && server.getId () != null) {
			DeploymentProfile dp = this.deploymentProfileDAO
					.findDeploymentByServer (server.getId ());
			if (dp != null) {
				log.info ("getServerByGUID deploymentProfile name: " + dp.getName ());
				server.setDeploymentProfile (dp);
			}
		}
		return server;
	}

	@Override
	public IOMInventory getIOMByGUID (String sGUID) {
		IOMInventory iom = (IOMInventory) this.infrastructureRepository.findById (sGUID);
		return iom;
	}

	/**
	 * Returns any device type with no cast, which lets compliance checks and chassis detection
	 * accept mixed guids.
	 */
	@Override
	public InfrastructureDevice getDeviceyGUID (String sGUID) {
		InfrastructureDevice device = this.infrastructureRepository.findById (sGUID);
		return device;
	}

	@Override
	public StorageInventory getStorageDeviceByGUID (String sGUID) {
		StorageInventory storage = (StorageInventory) this.infrastructureRepository.findById (sGUID);
		return storage;
	}

	/**
	 * The pagination object goes straight to the repository; the storage variant below passes null
	 * for all records.
	 */
	@Override
	public InfrastructureDeviceListDTO<ChassisInventory> getAllChassisDevices (
			final InfrastructureDevicePagination pagination) {
		return this.infrastructureRepository.getAllDevices (ChassisInventory.class, pagination);
	}

	@Override
	public InfrastructureDeviceListDTO<ServerInventory> getAllServerDevices (
			final InfrastructureDevicePagination pagination) {
		return this.infrastructureRepository.getAllDevices (ServerInventory.class, pagination);
	}

	@Override
	public InfrastructureDeviceListDTO<IOMInventory> getAllIOMDevices (
			final InfrastructureDevicePagination pagination) {
		return this.infrastructureRepository.getAllDevices (IOMInventory.class, pagination);
	}

	@Override
	public InfrastructureDeviceListDTO<StorageInventory> getAllStorageDevices () {
		return this.infrastructureRepository.getAllDevices (StorageInventory.class, null);
	}

	@Override
	@Transactional (propagation = Propagation.REQUIRED, readOnly = false)
	public void createChassis (ChassisInventory c) {
		this.infrastructureRepository.create (c);
	}

	@Override
	@Transactional (propagation = Propagation.REQUIRED, readOnly = false)
	public void updateChassis (ChassisInventory c) {
		this.infrastructureRepository.updateChassis (c);
	}

	@Override
	@Transactional (propagation = Propagation.REQUIRED, readOnly = false)
	public void createServer (ServerInventory c) {
		this.infrastructureRepository.create (c);
	}

	@Override
	@Transactional (propagation = Propagation.REQUIRED, readOnly = false)
	public void updateServer (ServerInventory c) {
		this.infrastructureRepository.updateServer (c);
	}

	@Override
	@Transactional (propagation = Propagation.REQUIRED, readOnly = false)
	public void createIOM (IOMInventory c) {
		this.infrastructureRepository.create (c);
	}

	@Override
	@Transactional (propagation = Propagation.REQUIRED, readOnly = false)
	public void updateIOM (IOMInventory c) {
		this.infrastructureRepository.updateIOM (c);
	}

	/**
	 * Validates a new storage device in this order: not null, valid name, name not used by another
	 * storage device, parseable IPv4 management address, then port in 1..65535 when set. A null
	 * port is allowed here because createStorage fills in the default.
	 */
	private void validateStorageInput (StorageInventory storageInventory) {
		if (null == storageInventory) {
			ExceptionUtilities.handleInvalidArgs (new String [] {"storageInventory"});
		}
		Validator.validateName (storageInventory.getName ());
		if (null != this.infrastructureRepository.findByName (storageInventory.getName (),
				StorageInventory.class)) {
			log.error ("There is already another Storage device with the name " + storageInventory.getName ());
			ExceptionUtilities.handleSpectreRuntimeException (SkyHawkMgmtErrorCode.SKYHAWK_STORAGE_INVENTORY_NAME_ALREADY_EXISTS.getErrorCode (), new String [] {storageInventory.getName ()});
		}
		// Now lets validate the IP address as well :)
		new ValidatedInet4Address (storageInventory.getManagementIP ());

		if (null != storageInventory.getPort ()
				&& (storageInventory.getPort () < 1 || storageInventory.getPort () > 65535)) {
			log.error (" The port should be between 1 and 65535 " );
			ExceptionUtilities.handleSpectreRuntimeException (SkyHawkMgmtErrorCode.SKYHAWK_STORAGE_INVALID_PORT.getErrorCode ());
		}
	}

	/**
	 * Always inserts a new record: any incoming id is cleared before validation. The credential is
	 * optional, but when a guid is given it must resolve to a STORAGE-type credential. Otherwise
	 * InvalidArguments names "Credentials".
	 */
	@Override
	@Transactional (propagation = Propagation.REQUIRED, readOnly = false)
	public void createStorage (StorageInventory storageInventory, String credentialGUID) {
		log.debug ("Entering method createStorage() ");
		
		// we dont accept ids, create always creates a record
		storageInventory.setId (null);

		// validate device inventory
		this.validateStorageInput (storageInventory);

		if (StringUtils.isNotBlank(credentialGUID)) {
			CredentialEntity credentialEntiry = credMgr.getCredential (credentialGUID);
			if (null == credentialEntiry) {
				ExceptionUtilities.handleInvalidArgs (new String [] {"Credentials"});
			}
			if (!DeviceType.STORAGE.equals (credentialEntiry.getCredentialType ())) {
				log.error ("Credentials should be of type STORAGE");
				ExceptionUtilities.handleInvalidArgs (new String [] {"Credentials"});
			}
			storageInventory.setCredential (credentialEntiry);
		}
		
		// Defaulting happens after validation, so a missing port is never range-checked.
		if(null == storageInventory.getPort()) {
			storageInventory.setPort (STORAGE_PORT_DEFAULT);
		}
		
		this.infrastructureRepository.create (storageInventory);
		log.debug ("Exiting method createStorage() ");
	}

	/**
	 * First match on the service tag, or null; the IOM lookup below works the same way.
	 */
	@Override
	public ServerInventory getServerFromDBByServiceTag (String serviceTag) {
		List<ServerInventory> serverList = this.infrastructureRepository.findByServiceTag (
				serviceTag, ServerInventory.class);
		if (serverList != null && serverList.size () > 0) {
			return serverList.get (0);
		}
		return null;
	}

	@Override
	public DeviceAssociation getDeviceAssociationByDeviceId (String id) {
		DeviceAssociation retVal = this.infrastructureRepository.findDeviceAssociationByDeviceId (id);
		return retVal;
	}

	@Override
	public void deleteDeviceAssociation (DeviceAssociation serviceTag) {
		this.infrastructureRepository.deleteDeviceAssociation (serviceTag);
	}

	@Override
	public IOMInventory getIOMFromDBByServiceTag (String serviceTag) {
		List<IOMInventory> iomList = this.infrastructureRepository.findByServiceTag (serviceTag,
				IOMInventory.class);
		if (iomList != null && iomList.size () > 0) {
			return iomList.get (0);
		}
		return null;
	}

	/**
	 * A null or empty stored status maps to ERROR rather than null, so callers such as initialize
	 * always get a value. A stored "READY" value would go through OperationalStatus.fromValue.
	 */
	@Override
	public OperationalStatus GetOperationalStatusDevice (String sGUID) {
		String sStatus = this.infrastructureRepository.GetOperationalStatus (sGUID);
		OperationalStatus status = OperationalStatus.ERROR;
		if (!SpectreUtils.isStringEmpty (sStatus)) {
			status = OperationalStatus.fromValue (sStatus);
		}
		return status;
	}

	/**
	 * Same ERROR default as GetOperationalStatusDevice, but read from the deployment table.
	 */
	@Override
	public OperationalStatus GetOperationalStatusDeployment (String sGUID) {
		String sStatus = this.deploymentProfileDAO.GetOperationalStatus (sGUID);
		OperationalStatus status = OperationalStatus.ERROR;
		if (!SpectreUtils.isStringEmpty (sStatus)) {
			status = OperationalStatus.fromValue (sStatus);
		}
		return status;
	}

	@Override
	public String GetServiceTag (String sGUID) {
		String sStatus = this.infrastructureRepository.GetServiceTag (sGUID);
		return sStatus;
	}

	@Override
	public String GetOperationalStatusDetails (String sGUID) {
		String sStatus = this.infrastructureRepository.GetOperationalStatusDetails (sGUID);
		return sStatus;
	}

	/**
	 * Writes status and details by guid without loading the entity, which is how initialize and
	 * deleteDeviceInTransaction change state.
	 */
	@Override
	@Transactional (propagation = Propagation.REQUIRED, readOnly = false)
	public void SetOperationalStatusDevice (String sGUID, OperationalStatus status, String sDetails) {
		this.infrastructureRepository.SetOperationalStatus (sGUID, status, sDetails);
	}

	@Override
	@Transactional (propagation = Propagation.REQUIRED, readOnly = false)
	public void SetOperationalStatusDeployment (String sGUID, OperationalStatus status, String sDetails) {
		this.deploymentProfileDAO.SetOperationalStatus (sGUID, status, sDetails);
	}

	@Override
	public String findChassisGuidForDevice (String sGUID) {
		String sChassisGUID = this.infrastructureRepository.findChassisGuidForDevice (sGUID);
		return sChassisGUID;
	}

	/**
	 * Finds servers that meet a deployment template's criteria. It rejects a blank template id,
	 * then passes the template's criteria list, boot type and the largest RAID level from its
	 * server-attributes template to the repository query. The RAID level is null when the template
	 * has no server attributes or no RAID level applies.
	 */
	@Override
	public List<ServerInventory> findServerDevicesByDeploymentTemplate (String deploymentTemplateRef) {
		if (StringUtils.isBlank (deploymentTemplateRef)) {
			ExceptionUtilities.handleInvalidArgs (new String []{ExceptionUtilities
			                     			.getDictionaryValue (SkyHawkMgmtDictionaryKey.ID) });
		}

		DeploymentTemplate dt = this.deploymentTemplateMgr.getDeploymentTemplateById (deploymentTemplateRef);
		List<DeploymentCriteria> listCriteria = dt.getCriteria ();
		BootType bootType = dt.getBootInfo ().getType ();

		String raidLevel = null;

		// Get RAID-Level for deplyment template
		// If raid level is none then this will be NULL
		if (dt.getServerAttributes () != null) {
			raidLevel = this.getTemplateHDRaidLevel (dt.getServerAttributes ().getId ());
		}
		return this.infrastructureRepository.findByDeploymentCriteria (listCriteria, bootType, raidLevel,
				ServerInventory.class);
	}

	@Override
	public void DeleteFirmwareInventoryRecord (String sGUID) {
		this.infrastructureRepository.deleteFirmwareInventory (sGUID);
	}

	@Override
	public void DeleteWiringScheme (String sChassisID) {
		this.infrastructureRepository.deleteWiringScheme (sChassisID);
	}

	@Override
	public void DeleteLogicalNetworkInterfaceRecord (String sGUID) {
		this.infrastructureRepository.deleteLogicalNetworkInterface (sGUID);
	}

	@Override
	public void DeleteProcessorRecord (String sGUID) {
		this.infrastructureRepository.deleteProcessor (sGUID);
	}

	public CredentialMgr getCredMgr () {
		return this.credMgr;
	}

	public void setCredMgr (CredentialMgr credMgr) {
		this.credMgr = credMgr;
	}

	@Override
	public void CreateOrUpdateProfile (Profile profile) {
		this.infrastructureRepository.createOrUpdateProfile (profile);
	}

	public IPAddressPoolMgr getIpPoolMgr () {
		return this.ipPoolMgr;
	}

	public void setIpPoolMgr (IPAddressPoolMgr ipPoolMgr) {
		this.ipPoolMgr = ipPoolMgr;
	}

	@Override
	public <T extends InfrastructureDevice> List<T> getAllDevicesByCredentialId (String id) {
		return this.infrastructureRepository.getAllDevicesByCredentialId (id);
	}

	/**
	 * Returns the device with that management IP, or null when none is stored.
	 */
	@Override
	public InfrastructureDevice findDeviceByManagementIP (String ip) {
		InfrastructureDevice oDevice = this.infrastructureRepository.findByManagementIP (ip);
		if (oDevice != null) {
			log.info ("Found guid " + oDevice.getId () + " for managementIP " + ip);
			return oDevice;
		}
		return null;

	}

	private String getDeviceGuidByIP(String targetHost) {
		InfrastructureDevice infraDevice = this.findDeviceByManagementIP(targetHost);
		return infraDevice != null ? infraDevice.getId() : null;
	}
	
	/**
	 * Schedules a chassis-only inventory for an address, under the "system" user, when the address
	 * belongs to a known chassis. Any other device type or unknown address is ignored. A failed
	 * check or scheduling error is logged with the address and rethrown to the caller.
	 */
	@Override
	public void inventoryDiscoveredChassisByIP(String targetHost) throws Exception {
		// target host could be a server or chassis
		
		String sDeviceGuid = this.getDeviceGuidByIP(targetHost);
		if ( sDeviceGuid != null && this.getDeviceyGUID(sDeviceGuid) instanceof ChassisInventory) {
			InfrastructureDeviceInventoryRequest parameters = new InfrastructureDeviceInventoryRequest();
			parameters.setInventoryChassisOnly(true);
			parameters.getChassisGuid().add(sDeviceGuid);
			try {
				// Validation runs first so the chassis is marked PENDING_INVENTORY before the job
				// that reads the same request is scheduled.
				this.validateAndSetPendingForInventory(parameters);
				this.scheduleInventoryJob(parameters, "system");
			} catch (Exception e) {
				// Ideally we need to stop auto discovery and log an error so that
				// someone else can take a look at the error.
				log.error ("Exception while scheduling Inventory job for IP: " + targetHost);
				throw e;
			}
		}
	}
	
	/**
	 * Reserves the identities one virtual connection needs, according to its connection type.
	 * Reservations are keyed to the template id and use DEPLOY_IDENTITY_EXPIRY_DURATION, and each
	 * takes the first value returned. SAN_I_SCSI always gets a MAC. Only the primary instance of a
	 * boot connection also gets an initiator identity and, when both the network and the initiator
	 * IP are static, an initiator IP. LAN and LAN_SW_I_SCSI get a MAC only, SAN_F_CO_E gets an
	 * FCoE identity and its MAC, and any other type returns null.
	 */
	private VirtualConnectionInstance reserveIdentityInfo(VirtualConnection virtualConnection, SkyhawkDeploymentTemplate skyhawkDeploymentTemplate, boolean isForRedundancy){
		String deploymentTemplateID = skyhawkDeploymentTemplate.getId();
		log.info("Entering the method reserveIdentityInfo() ");
		VirtualConnectionInstance virtualConnectionInstance = null;
		ConnectionType connectionType = virtualConnection.getConnection_type();
		// The connection's IO pool, when it has one, selects the pool that every reservation below
		// draws from.
		String ioPoolID = null == virtualConnection.getIoPool() ? null : virtualConnection.getIoPool().getId();
		if(ConnectionType.SAN_I_SCSI.equals(connectionType)) {
			virtualConnectionInstance = new VirtualConnectionInstance();
			// reserve initiator identity
			if(virtualConnection.isBootNetwork() && !isForRedundancy) {
				//reserve iSCSI IP address and IQN
				if(!virtualConnection.getVirtualConnectionNetworks().iterator().hasNext()) {
					ExceptionUtilities.handleInvalidArgs(new String[] {
							"Networks in the Virtual Connection "});
				}
				
				//TODO we are passing only one parameter for reservation of IP, so access the element directly
				VirtualConnectionNetworks vcNetworks = virtualConnection.getVirtualConnectionNetworks().iterator().next();
				if(null != vcNetworks) {
					NetworkConfiguration networkConfiguration = vcNetworks.getNetworkConfig();
					// An initiator IP is reserved only when both the network and the connection
					// ask for a static address; otherwise it stays unset.
					if(null != networkConfiguration && networkConfiguration.isStatic() && virtualConnection.isInitiatorIPStatic()) {
						Set<String> ipAddress = this.ipPoolMgr.reserveIPAddresses(networkConfiguration.getId(), 1, 
									10, DEPLOY_IDENTITY_EXPIRY_DURATION);
						virtualConnectionInstance.setInitiatorIP(ipAddress.iterator().next());
					}
				}
				
				List<IOIdentity> ioIdentityIQNList = this.ioIdentityMgr.reserveIdentities(IOIdentityType.ISCSI, deploymentTemplateID, 
										1, 10, DEPLOY_IDENTITY_EXPIRY_DURATION, ioPoolID);
				
				// The iSCSI identity supplies both the initiator identity and the MAC, so the
				// fallback below reserves nothing further for it.
				virtualConnectionInstance.setInitiatorIdentity(ioIdentityIQNList.get(0).getValue());
				virtualConnectionInstance.setMAC(ioIdentityIQNList.get(0).getMacAddress());
			} 
			
			// Redundant or non-boot iSCSI connections reach here with no MAC and get a plain LAN
			// MAC.
			if(StringUtils.isBlank(virtualConnectionInstance.getMAC())) {
				virtualConnectionInstance.setMAC(reserveMAC(deploymentTemplateID, ioPoolID));
			}

		} else if(ConnectionType.LAN.equals(connectionType) || ConnectionType.LAN_SW_I_SCSI.equals(connectionType)) {
			virtualConnectionInstance = new VirtualConnectionInstance();
			//we reserve only a virtual MAC
			virtualConnectionInstance.setMAC(reserveMAC(deploymentTemplateID, ioPoolID));
			
		} else if(ConnectionType.SAN_F_CO_E.equals(connectionType)) {
			virtualConnectionInstance = new VirtualConnectionInstance();
			List<IOIdentity> ioIdentityList = this.ioIdentityMgr.reserveIdentities(IOIdentityType.FCOE, deploymentTemplateID,
									1, 10, DEPLOY_IDENTITY_EXPIRY_DURATION, ioPoolID);
			
			//TODO check if the List returned contains the values. If yes then, no need to use for loop to pass only one value to set virtual WWN
			IOIdentity ioIdentity = ioIdentityList.get(0);
			// FCoE takes its MAC from the FCoE identity record; assignIOIdentities later leaves
			// that MAC out of assignment.
			virtualConnectionInstance.setInitiatorIdentity(ioIdentity.getValue());
			virtualConnectionInstance.setMAC(ioIdentity.getMacAddress());
		}
		
		log.info("Exiting the method reserveIdentityInfo() ");
		
		return virtualConnectionInstance;
	}

	/**
	 * Reserves one LAN MAC identity for the template and returns its value.
	 */
	private String reserveMAC(String deploymentTemplateID, String ioPoolID) {
		List<IOIdentity> ioIdentityVirtualMacList = this.ioIdentityMgr.reserveIdentities(IOIdentityType.MAC_LAN, deploymentTemplateID, 
								1, 10, DEPLOY_IDENTITY_EXPIRY_DURATION, ioPoolID);
		return ioIdentityVirtualMacList.get(0).getValue();
	}
	
	
	/**
	 * Reserves identities for every pair of server and virtual connection in a ready template. It
	 * rejects a blank id, a missing template or a draft template. Each connection gets a primary
	 * instance and, when it has redundancy, a second non-bootable one, each tagged with the server
	 * reference. For example, 2 servers and a template with one redundant LAN connection and one
	 * plain FCoE connection give 3 instances per server, and a total of 6.
	 */
	@Override
	public synchronized VirtualConnectionList reserveVCByDeploymentTemplate(String deploymentTemplateID, List<String> serverInventoryRef) {
		log.info("Entering method reserveVCByDeploymentTemplate() ");
		
		if (StringUtils.isBlank(deploymentTemplateID)) {
			ExceptionUtilities.handleInvalidArgs(new String[] {
					ExceptionUtilities.getDictionaryValue(SkyHawkMgmtDictionaryKey.TEMPLATE_ID) });
		}
		
		SkyhawkDeploymentTemplate skyhawkDeploymentTemplate = skyhawkDeploymentTemplateDAO.findDeploymentTemplateById(deploymentTemplateID);
		if (null == skyhawkDeploymentTemplate) {
			ExceptionUtilities.handleSpectreRuntimeException(SkyHawkMgmtErrorCode.SKYHAWK_TEMPLATE_DATA_NOT_EXISTS.getErrorCode());
		}else if(skyhawkDeploymentTemplate.isDraft()) {
			ExceptionUtilities.handleSpectreRuntimeException(SkyHawkMgmtErrorCode.SKYHAWK_TEMPLATE_NOT_IN_READY_STATUS.getErrorCode());
		}
		
		VirtualConnectionList vcList = new VirtualConnectionList();
		List<VirtualConnectionWithServerReference> virtualConnectionInstanceList = new ArrayList<VirtualConnectionWithServerReference>();
		// Reservations happen as the loop runs and are not released if a later reservation throws.
		// This method is not transactional.
		for(String serverInventory : serverInventoryRef) {
			Set<VirtualConnection> virtualConnectionSet = skyhawkDeploymentTemplate.getVirtualConnection();
			Iterator<VirtualConnection> virtualConnectionIterator = virtualConnectionSet.iterator();
			while(virtualConnectionIterator.hasNext()) {
				VirtualConnectionWithServerReference virtualConnectionRef = new VirtualConnectionWithServerReference();
				virtualConnectionRef.setServerInventoryRef(serverInventory);
				
				VirtualConnection virtualConnection = virtualConnectionIterator.next();
				
				VirtualConnectionInstance virtualConnectionInstance = getVirtualConnectionAfterReserve(virtualConnection, skyhawkDeploymentTemplate, false);
				// Connection types that reserveIdentityInfo does not handle return null and are
				// left out of the result.
				if(null != virtualConnectionInstance) {
					virtualConnectionRef.setVirtualConnection(virtualConnectionInstance);
					virtualConnectionInstanceList.add(virtualConnectionRef);
				}

				if(virtualConnection.isRedundancy()) {
					VirtualConnectionInstance virtualConnInstanceForRed = getVirtualConnectionAfterReserve(virtualConnection, skyhawkDeploymentTemplate, true);
					if(null != virtualConnInstanceForRed) {
						VirtualConnectionWithServerReference	virtualConnectionRefForRed = new VirtualConnectionWithServerReference();
						virtualConnectionRefForRed.setServerInventoryRef(serverInventory);
						virtualConnectionRefForRed.setVirtualConnection(virtualConnInstanceForRed);
						virtualConnectionInstanceList.add(virtualConnectionRefForRed);
					}
				}
			}	
		}
		vcList.getVirtualConnectionInstance().addAll(virtualConnectionInstanceList);
		vcList.setTotalRecords(virtualConnectionInstanceList.size());
		log.info("Exiting method reserveVCByDeploymentTemplate() ");
		
		return vcList;
	}

	/**
	 * Reserves identities, then stamps the instance with the connection id and type and decides
	 * whether it is bootable. A redundant instance is never bootable. A primary SAN_I_SCSI or
	 * SAN_F_CO_E instance is bootable exactly when the connection is the boot network, and any
	 * other type is not bootable.
	 */
	private VirtualConnectionInstance getVirtualConnectionAfterReserve(VirtualConnection virtualConnection,
			SkyhawkDeploymentTemplate skyhawkDeploymentTemplate, boolean isForRedundancy) {
		
		VirtualConnectionInstance virtualConnectionInstance = reserveIdentityInfo(virtualConnection, skyhawkDeploymentTemplate, isForRedundancy);
		if(null != virtualConnectionInstance) {
			virtualConnectionInstance.setVirtualConnectionRef(virtualConnection.getId());
			virtualConnectionInstance.setVirtualConnectionType(virtualConnection.getConnection_type());
			
			if(isForRedundancy) {
				virtualConnectionInstance.setBootable(false);
			} else {
				boolean bootable = false;
				// for SAN network bootable property only is true only when the network in the chosen imported profile 
				// has the boot network property set to true; for non san network it will always set to false.
				if(virtualConnection.getConnection_type().equals(ConnectionType.SAN_I_SCSI) ||
						virtualConnection.getConnection_type().equals(ConnectionType.SAN_F_CO_E)) {
					bootable = virtualConnection.isBootNetwork();
				}
				virtualConnectionInstance.setBootable(bootable);
 			}
		}
		return virtualConnectionInstance;
	}

	/**
	 * Checks a deployment request before any lookup or save: a template id is present, the name is
	 * valid and unused, the description is under 300 characters and well formed, and a server
	 * reference with a non-blank id is present. The first failing check throws.
	 */
	private void validateDeployInput(DeploymentProfile deploymentProfile) {
		if (null == deploymentProfile) {
			ExceptionUtilities.handleInvalidArgs(new String[] {
					"deploymentProfile" });
		}
		if (StringUtils.isBlank(deploymentProfile.getDeploymentTemplate().getId())) {
			ExceptionUtilities.handleInvalidArgs(new String[] {
					ExceptionUtilities.getDictionaryValue(SkyHawkMgmtDictionaryKey.TEMPLATE_ID) });
		}
		Validator.validateName(deploymentProfile.getName());
		String description = deploymentProfile.getDescription();
		// Empty descriptions pass, and anything else must be under 300 characters. For example,
		// 299 characters pass and 300 fail with SKYHAWK_GEN_INVALID_DESC_LENGTH.
		boolean isDescriptionLengthValid = SpectreUtils.isStringEmpty(description) || 
		(description != null && description.length() < 300);
		 boolean isDescriptionValid = description == null || Validator.isDescriptionValid(description);
		 RuntimeSpectreException spectreException = new RuntimeSpectreException();
		 if (!isDescriptionLengthValid) {
			 spectreException.setErrorID(SkyHawkMgmtErrorCode.SKYHAWK_GEN_INVALID_DESC_LENGTH.getErrorCode());
			 spectreException.addAttribute("Description");
			 throw spectreException;
		 }
		 if(!isDescriptionValid) {
			 spectreException.setErrorID(SkyHawkMgmtErrorCode.SKYHAWK_GEN_INVALID_DESC_FORMAT.getErrorCode());
			 spectreException.addAttribute("Description");
			 throw spectreException;
		 }
		
		// Names must be unique across all deployment profiles, not only within one template.
		if(null != deploymentProfileDAO.findDeploymentByName(deploymentProfile.getName())) {
			log.error("There is already a deployment profile with the given name " + deploymentProfile.getName());
			ExceptionUtilities.handleSpectreRuntimeException(SkyHawkMgmtErrorCode.SKYHAWK_DEPLOYMENT_NAME_ALREADY_EXISTS.getErrorCode(), new String[] {deploymentProfile.getName()});
		}
		
		if(null != deploymentProfile.getServerInventory() && StringUtils.isBlank(deploymentProfile.getServerInventory().getId())) {
			log.error("The server id can't be null or empty");
			ExceptionUtilities.handleSpectreRuntimeException(SkyHawkMgmtErrorCode.SKYHAWK_MISSING_SERVER_REFERENCE_FOR_DEPLOY.getErrorCode(), new String[] {deploymentProfile.getName()});
		}
		
		if(null == deploymentProfile.getServerInventory()) {
			log.error("The server reference can't be null ");
			ExceptionUtilities.handleSpectreRuntimeException(SkyHawkMgmtErrorCode.SKYHAWK_MISSING_SERVER_REFERENCE_FOR_DEPLOY.getErrorCode(), new String[] {deploymentProfile.getName()});
		} else {
			if(StringUtils.isBlank(deploymentProfile.getServerInventory().getId())) {
				log.error("The server id can't be null or empty ");
				ExceptionUtilities.handleSpectreRuntimeException(SkyHawkMgmtErrorCode.SKYHAWK_DEPLOYMENT_NAME_ALREADY_EXISTS.getErrorCode(), new String[] {deploymentProfile.getName()});
			}
		}
		
	}
	
	/**
	 * Creates a deployment for each profile and reports failures per profile instead of stopping
	 * at the first. noRollbackFor MultiRuntimeException keeps the profiles that were saved
	 * committed when the collected failures are thrown at the end. A runtime exception of any
	 * other type escapes the loop and rolls the whole transaction back. It returns the ids of the
	 * saved deployments.
	 */
	@Override
	@Transactional(noRollbackFor=MultiRuntimeException.class, propagation=Propagation.REQUIRED, readOnly=false)
	public List<String> deployInfrastructureDevice(List<DeploymentProfile> deploymentProfiles) {
		log.info("Entering method deployInfrastructureDevice() ");
		
		List<RuntimeException> runtimeExceptions = new ArrayList<RuntimeException>();
		List<String> deployProfileIds = new ArrayList<String>();
		
		for(DeploymentProfile deploymentProfile : deploymentProfiles ) {
			try{
				// Always creates: any incoming id is cleared. The later filter then counts a
				// profile as saved only if its id is set again after this point.
				deploymentProfile.setId(null);

				validateDeployInput(deploymentProfile);
				
				SkyhawkDeploymentTemplate template = skyhawkDeploymentTemplateDAO.findDeploymentTemplateById(deploymentProfile.getDeploymentTemplate().getId());
				if (null == template) {
					ExceptionUtilities.handleSpectreRuntimeException(SkyHawkMgmtErrorCode.SKYHAWK_TEMPLATE_DATA_NOT_EXISTS.getErrorCode());
				} else if(!TemplateStatus.READY.equals(template.getStatus())) {
					ExceptionUtilities.handleSpectreRuntimeException(SkyHawkMgmtErrorCode.SKYHAWK_TEMPLATE_NOT_IN_READY_STATUS.getErrorCode(), new String[] {template.getName()});
				}
				deploymentProfile.setDeploymentTemplate(template);
				
				// The server must exist and be READY. It then replaces the request's stub
				// reference, so the stored deployment points at the loaded entity.
				ServerInventory serverInventory = getServerByGUID(deploymentProfile.getServerInventory().getId());
				if (null == serverInventory) {
					log.error("The server reference can't be null ");
					ExceptionUtilities.handleSpectreRuntimeException(SkyHawkMgmtErrorCode.SKYHAWK_MISSING_SERVER_REFERENCE_FOR_DEPLOY.getErrorCode(), new String[] {deploymentProfile.getName()});
				}
				if(!OperationalStatus.READY.equals(serverInventory.getOperationalState())) {
					log.error("The server is not in READY status");
					ExceptionUtilities.handleSpectreRuntimeException(SkyHawkMgmtErrorCode.SKYHAWK_SERVER_NOT_IN_READY_STATE.getErrorCode(), new String[] {serverInventory.getManagementIP()});
				}
				deploymentProfile.setServerInventory(serverInventory);
				
				boolean isIdentityInfo = false;
				
				// Each identity entry's virtual connection is swapped for the template's own
				// instance, matched by id. An id the template does not contain fails this profile
				// with SKYHAWK_GEN_INVALID_DATA.
				if (null != deploymentProfile.getDeploymentIdentityInfo() && deploymentProfile.getDeploymentIdentityInfo().iterator().hasNext()){
					isIdentityInfo = true;
					Iterator<DeploymentIdentityInfo> identityInfoIterator = deploymentProfile.getDeploymentIdentityInfo().iterator();
					while(identityInfoIterator.hasNext()) {
						DeploymentIdentityInfo identityInfo = identityInfoIterator.next();
						VirtualConnection virtualConnection = getVirtualConnection(template, identityInfo.getVirtualConnection().getId());
						if (null == virtualConnection) {
							ExceptionUtilities.handleSpectreRuntimeException(SkyHawkMgmtErrorCode.SKYHAWK_GEN_INVALID_DATA.getErrorCode(), new String[] {deploymentProfile.getName()});
						}
						identityInfo.setVirtualConnection(virtualConnection);
					}
				}
				
				// The server is marked PENDING_DEPLOY before the deployment is saved, so it cannot
				// be picked by another request while the deploy job is queued.
				serverInventory.setOperationalState(OperationalStatus.PENDING_DEPLOY);
				this.infrastructureRepository.updateServer(serverInventory);
				
				String deploymentId = deploymentProfileDAO.createOrUpdateDeployment(deploymentProfile);
				deployProfileIds.add(deploymentId);
				
				// Assignment runs after the save, because assignIdentities keys every assignment
				// by the identity entry's id.
				if (isIdentityInfo) {
					assignIdentities(deploymentProfile);
				}
			} catch (RuntimeSpectreException aExc){
				log.error(aExc);
				runtimeExceptions.add(aExc);
			}
		}
		
		// The identity check runs over every profile in the request, including ones that failed
		// above, but only when at least one was saved. Its failures join the same collected list.
		if (!CollectionUtils.isEmpty(deployProfileIds)){
			for(DeploymentProfile deploymentProfile : deploymentProfiles ){
				try {
					Validator.validateDeploymentIdentityInfo(deploymentProfile);
				} catch (InvalidArguments iaExc) {
					log.error(iaExc);
					runtimeExceptions.add(iaExc);
				}catch (RuntimeSpectreException aExc){
					log.error(aExc);
					runtimeExceptions.add(aExc);
				}
			}
		}


		if (!CollectionUtils.isEmpty(deployProfileIds)) {
			List<DeploymentProfile> deploymentProfilesForJOb = new ArrayList<DeploymentProfile>();
			for(DeploymentProfile deploymentProfile : deploymentProfiles){
				// Only profiles that were given an id during this call go into the deploy job.
				if (StringUtils.isNotBlank(deploymentProfile.getId())){
					deploymentProfilesForJOb.add(deploymentProfile);
				}
			}
						
			if(!CollectionUtils.isEmpty(deploymentProfilesForJOb)) {		
				// schedule a job to deploy the deployment profiles
				long jobId = createDeploymentJob(deploymentProfilesForJOb);
				log.info("JOB ID ************ " + jobId);
			}
		}

		// Any collected failure is thrown after the job is scheduled, so the saved profiles,
		// which stay committed, still get their deployment job.
		if (!CollectionUtils.isEmpty(runtimeExceptions)) {
			throw new MultiRuntimeException(runtimeExceptions);
		}

		return deployProfileIds;
	}

	
	/**
	 * Builds one SH_DEPLOY_DEVICE task for all saved profiles. Name, description and creator come
	 * from the first profile, and each profile becomes a SERVER_GROUP console entity named by its
	 * deployment id. The task is stored at once, but scheduleTask is deferred to after commit.
	 * This needs an active transaction synchronization, which the transactional
	 * deployInfrastructureDevice provides. A failure in addTask or registration becomes
	 * SKYHAWK_SCHEDULER_GEN.
	 */
	private long createDeploymentJob(List<DeploymentProfile> deploymentProfiles) {
		Task task = new Task();
		task.setName(deploymentProfiles.get(0).getName());
		task.setDescription(deploymentProfiles.get(0).getDescription());
		task.setCreatedBy(deploymentProfiles.get(0).getCreatedBy());
		task.setDisabled(false);
		
		List<ConsoleEntity> consoleEntities = new ArrayList<ConsoleEntity>();
		ConsoleEntity consoleEntity = null;
		Console console = new Console();
		// The console is a new object carrying only the network address, unlike scheduleJobRunNow,
		// which loads the stored console.
		console.setNetworkAddress("dummy_vcenter_for_skyhawk");
		for (DeploymentProfile deploymentProfile: deploymentProfiles) {
			consoleEntity = new ConsoleEntity();
			consoleEntity.setName(deploymentProfile.getId());
			consoleEntity.setType(ConsoleEntityType.SERVER_GROUP);
			consoleEntity.setConsole(console);
			consoleEntities.add(consoleEntity);
			task.setConsoleEntities(consoleEntities);
		}
		
		task.setSchedule(null);
		
		TaskType taskType = new TaskType();
		taskType.setName(TaskTypeEnum.SH_DEPLOY_DEVICE);
		taskType.setId(TaskTypeEnum.SH_DEPLOY_DEVICE.getId());
		task.setTaskType(taskType);
		
		try {
			final long jobId = taskSchedulerMgr.addTask(task);
			if (jobId >= 0) {
				// the job reads its task and the deployments: it starts once this transaction has stored them
				org.springframework.transaction.support.TransactionSynchronizationManager.registerSynchronization(
						new org.springframework.transaction.support.TransactionSynchronization() {
					@Override
					public void afterCommit() {
						try {
							// A scheduling failure after commit is only logged. The task and
							// deployments stay stored, but the job is not started.
							taskSchedulerMgr.scheduleTask(jobId);
						} catch (Exception e) {
							log.error("Error scheduling task " + jobId, e);
						}
					}
				});
			}
			return jobId;
		} catch (Exception e) {
			log.error("Error creating task ", e);
			RuntimeSpectreException rse = new RuntimeSpectreException();
			rse.setErrorID(SkyHawkMgmtErrorCode.SKYHAWK_SCHEDULER_GEN.getErrorCode());
			throw rse;
		}
	}

	/**
	 * Assigns, for each identity entry of a saved deployment, its reserved I/O identities and then
	 * its initiator IP, turning reservations into assignments keyed by the entry id.
	 */
	private void assignIdentities(DeploymentProfile deploymentProfile) {
		if(null != deploymentProfile.getDeploymentIdentityInfo() && deploymentProfile.getDeploymentIdentityInfo().iterator().hasNext()) {
			Iterator<DeploymentIdentityInfo> identityInfoIterator = deploymentProfile.getDeploymentIdentityInfo().iterator();
			while(identityInfoIterator.hasNext()) {
				DeploymentIdentityInfo identityInfo = identityInfoIterator.next();
				//assign all identity values associated with this deployment
				assignIOIdentities(identityInfo);
				
				//assign IP address for this deployment
				assignIPAddress(identityInfo);
			}
		}
		
	}

	/**
	 * Only primary entries with an initiator IP assign an address. The pool is the network
	 * configuration of the connection's first network, matching the one used for the reservation.
	 */
	private void assignIPAddress(DeploymentIdentityInfo identityInfo) {
		if(!identityInfo.getIsRedundancy() && StringUtils.isNotBlank(identityInfo.getInitiatorIP())) {
			Set<String> ipAddresses = new HashSet<String>();
			ipAddresses.add(identityInfo.getInitiatorIP());
			this.ipPoolMgr.assignIPAddresses(identityInfo.getVirtualConnection().getVirtualConnectionNetworks().iterator().next().getNetworkConfig().getId(), 
					identityInfo.getId(), ipAddresses);
		}
	}

	/**
	 * Collects the identity values to assign for one entry: the initiator identity for primary
	 * entries, plus the virtual MAC unless the connection is FCoE. Blank values are skipped, and
	 * nothing is sent when the list ends up empty.
	 */
	private void assignIOIdentities(DeploymentIdentityInfo identityInfo) {
		List<String> ioIdentityList = new ArrayList<String>();
		if(!identityInfo.getIsRedundancy()) {
			String initiatorIQN = identityInfo.getInitiatorIdentity();
			if(StringUtils.isNotBlank(initiatorIQN)) {
				ioIdentityList.add(initiatorIQN);
			}
		}
		
		if(!ConnectionType.SAN_F_CO_E.equals(identityInfo.getVirtualConnection().getConnection_type())) {
			//virtual MAC must not assigned for FCOE connection type
			String mac = identityInfo.getVirtualMAC();
			if(StringUtils.isNotBlank(mac)) {
				ioIdentityList.add(mac);
			}
		}
		
		if(!CollectionUtils.isEmpty(ioIdentityList)) {
			ioIdentityMgr.assignIdentities(ioIdentityList, identityInfo.getId());
		}
	}

	/**
	 * Compares ids ignoring case and returns the first match, or null when the template has none.
	 */
	private VirtualConnection getVirtualConnection(SkyhawkDeploymentTemplate template, String virtualConnectionRef) {
		Iterator<VirtualConnection> virtualConnectionIterator = template.getVirtualConnection().iterator();
		while(virtualConnectionIterator.hasNext()) {
			VirtualConnection virtualConnection = virtualConnectionIterator.next();
			if(StringUtils.equalsIgnoreCase(virtualConnection.getId(), virtualConnectionRef)) {
				return virtualConnection;
			}
		}
		return null;
	}
	
	/**
	 * Checks the servers for a power action and marks them pending. Each found server must not be
	 * busy or locked, must be supported, and must be onboarded without ONBOARDING_ERROR. Unknown
	 * guids are skipped, but having none left fails with SKYHAWK_GEN_INVALID_DATA. Only POWER_OFF
	 * and POWER_ON change states, on the server and on any deployment it carries. Every server is
	 * then saved and the count is returned.
	 */
	private long validateAndSetPendingForServerActionServers(List<String> GUIDs, ServerActionTaskParameter.ServerAction actionToPerform) {
		List<ServerInventory> sServersActionOn = new ArrayList<ServerInventory>();

		for (int i = 0; i < GUIDs.size (); i++) {
			ServerInventory inv = this.getServerByGUID (GUIDs.get (i));
			if (inv != null) {
				String sServiceTag = inv.getServiceTag ();

				// PENDING_REMOVE Device cannot be in use for deployment
				if (InfrastructureDeviceUtils.IsDeviceInProgress (inv.getOperationalState ()) ||
						InfrastructureDeviceUtils.isDeviceLocked (GUIDs.get (i))) {
						SkyHawkUtils.throwSpectreException (
								SkyHawkMgmtErrorCode.SKYHAWK_DEVICE_IN_USE.getErrorCode (), sServiceTag);
				}
				if (!inv.isSupported ()) {
					SkyHawkUtils.throwSpectreException (
							SkyHawkMgmtErrorCode.SKYHAWK_DEVICE_NOT_SUPPORTED.getErrorCode (), inv.getServiceTag ());
				}

				if (!inv.isOnboarded ()
						|| inv.getOperationalState () == OperationalStatus.ONBOARDING_ERROR) {
						SkyHawkUtils.throwSpectreException (
							SkyHawkMgmtErrorCode.SKYHAWK_DEVICE_NOT_CONFIGURED.getErrorCode (), inv.getServiceTag ());
				}

				sServersActionOn.add (inv);
			}
		}
		// Passes null as the detail, since no device is left to name.
		if(sServersActionOn.size () == 0){
			SkyHawkUtils
			.throwSpectreException (
					SkyHawkMgmtErrorCode.SKYHAWK_GEN_INVALID_DATA.getErrorCode (), null);
		}

		for (int i = 0; i < sServersActionOn.size (); i++) {
			log.info ("GUID to Take Server Action = " + sServersActionOn.get (i));
			ServerInventory inv = sServersActionOn.get (i);
			if(actionToPerform == ServerActionTaskParameter.ServerAction.POWER_OFF){
				if(inv.getDeploymentProfile() != null) {
					inv.getDeploymentProfile ().setOperationState (OperationalStatus.PENDING_POWER_OFF);
				}
				inv.setOperationalState (OperationalStatus.PENDING_POWER_OFF);
			}
			if(actionToPerform == ServerActionTaskParameter.ServerAction.POWER_ON){
				if(inv.getDeploymentProfile() != null) {
					inv.getDeploymentProfile ().setOperationState (OperationalStatus.PENDING_POWER_ON);
				}
				inv.setOperationalState (OperationalStatus.PENDING_POWER_ON);
			}

			this.updateServer (inv);
		}
		return sServersActionOn.size ();
	}

	/**
	 * Makes sure every chassis in a configure request exists and is neither busy nor locked, and
	 * changes no state. For a missing chassis, the error uses the service tag from the request,
	 * since there is no entity to read it from.
	 */
	@Override
	@Transactional (rollbackFor = Exception.class)
	
	public void validateConfigureRequest (ConfigureChassisRequest request) {
		for (ChassisIdentity currentChassis : request.getChassisIdentity ()) {
			
			// Check if chassis is being pulled up for deletion
			// this operation is NOT allowed while the device
			// is going to be deleted
			ChassisInventory chassis = (ChassisInventory) this.infrastructureRepository
					.findById (currentChassis.getGuid ());
			if (chassis != null) {
				if (InfrastructureDeviceUtils.IsDeviceInProgress (chassis.getOperationalState ()) ||
						InfrastructureDeviceUtils.isDeviceLocked (chassis.getId ())) {
					SkyHawkUtils.throwSpectreException (
							SkyHawkMgmtErrorCode.SKYHAWK_DEVICE_IN_USE.getErrorCode (),
							chassis.getServiceTag ());
				}
			} else {
				SkyHawkUtils.throwSpectreException (
						SkyHawkMgmtErrorCode.SKYHAWK_DEVICE_NOT_FOUND.getErrorCode (),
						currentChassis.getServiceTag ());
			}
		}
	}

	/**
	 * With bDeployment false the guids are servers and the server variant handles them. Otherwise
	 * each found deployment is checked: not busy or locked, not detached again, power actions only
	 * on deployments that are not in ERROR and have a server, and that server not busy. Each is
	 * then moved to the pending state for the action. Unknown guids are skipped, and an empty
	 * result fails with SKYHAWK_GEN_INVALID_DATA. It returns the number of deployments changed.
	 */
	@Override
	@Transactional (rollbackFor = Exception.class)
	public synchronized long validateAndSetPendingForServerAction(List<String> GUIDs, ServerActionTaskParameter.ServerAction actionToPerform, boolean bDeployment) {

		if(!bDeployment) {
			return validateAndSetPendingForServerActionServers(GUIDs, actionToPerform);
		}

		// if we are here we will check for deployments now!
		// Deployment action instead of server action
		List<DeploymentProfile> sDeploymentsActionOn = new ArrayList<DeploymentProfile>();

		for (int i = 0; i < GUIDs.size (); i++) {
			DeploymentProfile d = this.deploymentProfileDAO.findDeploymentById (GUIDs.get (i));
			if (d != null) {

				// PENDING_REMOVE Device cannot be in use for deployment
				if (InfrastructureDeviceUtils.IsDeviceInProgress (d.getOperationState ()) ||
						InfrastructureDeviceUtils.isDeviceLocked (d.getId ())){
						SkyHawkUtils.throwSpectreException (
								SkyHawkMgmtErrorCode.SKYHAWK_DEPLOYMENT_IN_USE.getErrorCode (), d.getName ());
				}

				// Detaching a deployment that is already DETACHED fails with its own error code
				// rather than being treated as a no-op.
				if((actionToPerform==ServerAction.DETACH) && (d.getOperationState () == OperationalStatus.DETACHED)) {
					log.info ("cannot Detach on already detached deployment");
					SkyHawkUtils.throwSpectreException (
							SkyHawkMgmtErrorCode.SKYHAWK_SERVER_ALREADY_DETACHED.getErrorCode (), d.getName ());
				}
			
				if (d.getServerInventory () != null) {

					String sServiceTag = d.getServerInventory ().getServiceTag ();

					// For Power On and OFF the deployment state has to be success and server
					// also should not be in operation
					if (((actionToPerform==ServerAction.POWER_OFF) ||
							(actionToPerform==ServerAction.POWER_ON)) &&
							(d.getOperationState () == OperationalStatus.ERROR)) {
						log.info ("Power on/off can only be performed on deployments which are successful.");
						SkyHawkUtils
						.throwSpectreException (
								SkyHawkMgmtErrorCode.SKYHAWK_GEN_INVALID_DATA.getErrorCode (), null);
					}
					if (InfrastructureDeviceUtils.IsDeviceInProgress (d.getServerInventory ()
							.getOperationalState ()) ||
							InfrastructureDeviceUtils.isDeviceLocked (d.getServerInventory ().getId ())){
							SkyHawkUtils.throwSpectreException (
									SkyHawkMgmtErrorCode.SKYHAWK_DEVICE_IN_USE.getErrorCode (), sServiceTag);
					}
				} else { // If there is no Server Inventory associated with
							// deployment
					if((actionToPerform==ServerAction.POWER_OFF) ||
							(actionToPerform==ServerAction.POWER_ON)) {
						log.info ("Power on/off can only be performed on deployments which have a server associated with it.");
						SkyHawkUtils
						.throwSpectreException (
								SkyHawkMgmtErrorCode.SKYHAWK_DEPLOYMENT_WITHOUT_SERVER.getErrorCode (), d.getName ());
					}
				}
				sDeploymentsActionOn.add (d);
			}

		}

		if(sDeploymentsActionOn.size () == 0){
			SkyHawkUtils
			.throwSpectreException (
					SkyHawkMgmtErrorCode.SKYHAWK_GEN_INVALID_DATA.getErrorCode (), null);
		}
		// Deployments that can be acted upon
		for (int i = 0; i < sDeploymentsActionOn.size (); i++) {
			log.info ("GUID to Take Deployment Server Action = "
					+ sDeploymentsActionOn.get (i));
			DeploymentProfile d = sDeploymentsActionOn.get (i);
			// Reset the error messages if any
			d.setOperationalDetails ("");
			// Undeploy marks the deployment PENDING_REMOVE but its server PENDING_APPLY_TEMPLATE,
			// since the server stays and gets reconfigured.
			if (actionToPerform == ServerAction.UNDEPLOY) { // undeploy
				d.setOperationState (OperationalStatus.PENDING_REMOVE);
				if (d.getServerInventory () != null) {
					d.getServerInventory ().setOperationalState (OperationalStatus.PENDING_APPLY_TEMPLATE);
					d.getServerInventory ().setOperationalDetails ("");
				}
			}
			if (actionToPerform == ServerAction.POWER_OFF) { // POWER_OFF
				d.setOperationState(OperationalStatus.PENDING_POWER_OFF);
				if(d.getServerInventory() != null) {
					d.getServerInventory ().setOperationalState (OperationalStatus.PENDING_POWER_OFF);
					d.getServerInventory ().setOperationalDetails ("");
				} 
			}
			if (actionToPerform == ServerAction.POWER_ON) { // POWER_ON
				d.setOperationState(OperationalStatus.PENDING_POWER_ON);
				if(d.getServerInventory() != null) {
					d.getServerInventory ().setOperationalState (OperationalStatus.PENDING_POWER_ON);
					d.getServerInventory ().setOperationalDetails ("");
				}
			}
			if (actionToPerform == ServerAction.DETACH) { // Detach
				d.setOperationState (OperationalStatus.PENDING_DETACH);
				if (d.getServerInventory () != null) {
					d.getServerInventory ().setOperationalState (OperationalStatus.PENDING_DETACH);
					d.getServerInventory ().setOperationalDetails ("");
				}
			}
			// A deployment with a server is saved through updateServer, and one without a server
			// is saved directly through the deployment repository.
			if(d.getServerInventory () != null) {
				this.updateServer (d.getServerInventory ());
			}
			else {
				// If a deployment profile without a server
				// is sent down to perform some action on it
				this.deploymentProfileDAO.createOrUpdateDeployment (d);
			}
		}
		return sDeploymentsActionOn.size ();
	}
	
	@Override
	@Transactional (rollbackFor = Exception.class)
	public DeploymentProfile getDeploymentProfileById (String deploymentProfileId) {
		DeploymentProfile deploymentProfile = this.deploymentProfileDAO
				.findDeploymentById (deploymentProfileId);
		return deploymentProfile;
	}

	
	public DeploymentTemplateMgr getDeploymentTemplateMgr () {
		return this.deploymentTemplateMgr;
	}

	public void setDeploymentTemplateMgr (
			DeploymentTemplateMgr deploymentTemplateMgr) {
		this.deploymentTemplateMgr = deploymentTemplateMgr;
	}

	public DeploymentTemplateRepository getSkyhawkDeploymentTemplateDAO () {
		return this.skyhawkDeploymentTemplateDAO;
	}

	public void setSkyhawkDeploymentTemplateDAO (
			DeploymentTemplateRepository skyhawkDeploymentTemplateDAO) {
		this.skyhawkDeploymentTemplateDAO = skyhawkDeploymentTemplateDAO;
	}

	public IOIdentityMgr getIoIdentityMgr () {
		return this.ioIdentityMgr;
	}

	public void setIoIdentityMgr (IOIdentityMgr ioIdentityMgr) {
		this.ioIdentityMgr = ioIdentityMgr;
	}

	public NetworkConfigurationMgr getNetworkConfigMgr () {
		return this.networkConfigMgr;
	}

	public void setNetworkConfigMgr (NetworkConfigurationMgr networkConfigMgr) {
		this.networkConfigMgr = networkConfigMgr;
	}

	public TemplateRepository getTemplateDAO () {
		return this.templateDAO;
	}

	public void setTemplateDAO (TemplateRepository templateDAO) {
		this.templateDAO = templateDAO;
	}

	public DeploymentRepository getDeploymentProfileDAO () {
		return this.deploymentProfileDAO;
	}

	public void setDeploymentProfileDAO (DeploymentRepository deploymentProfileDAO) {
		this.deploymentProfileDAO = deploymentProfileDAO;
	}

	public void setManagementTemplateMgr (ManagementTemplateMgr managementTemplateMgr) {
		this.managementTemplateMgr = managementTemplateMgr;
	}

	/**
	 * Returns all deployments when pagination is null, or a page when the offset is at least 0,
	 * the limit is above 0 and a sort key is set. Any other pagination is logged and treated as a
	 * request for all rows. For example, offset 0 with limit 0 returns every deployment. Sort keys
	 * map to query aliases; a key with no mapping leaves sortby null.
	 */
	@Override
	public List<DeploymentProfile> getDeploymentProfiles (BriefDeploymentProfilesPagination pagination) {
		DeploymentRepository DAO = this.getDeploymentProfileDAO ();
		List<DeploymentProfile> dpList = null;
		String sortby = null;

		if (pagination == null) {
			dpList = DAO.findAllDeployments ();
		} else if (pagination.getOffset () >= 0
				&& pagination.getLimit () > 0
				&& pagination.getSortBy () != null) {
			switch (pagination.getSortBy ()) {
				case NAME:
					sortby = "dp.name";
					break;
				case TEMPLATE_NAME:
					sortby = "dt.name";
					break;
				case STATE:
					sortby = "dp.operationState";
					break;
				case SERVER_IP_ADDRESS:
					sortby = "s.managementIP";
					break;
				// No break here, but the default case only breaks, so sortby stays "dp.updatedBy".
				case INSTANTIATED_BY:
					sortby = "dp.updatedBy";
				default:
					break;
			}

			dpList = DAO.findPagedDeployments (pagination.getOffset (),
					pagination.getLimit (), pagination.isAscending (), sortby);
		} else {
			log.warn ("getDeploymentProfiles: using findAll due to invalid pagination " +
					pagination.getOffset () + " " + pagination.getLimit () + " " + pagination.getSortBy ());
			dpList = DAO.findAllDeployments ();
		}
		return dpList;
	}
	
	/**
	 * Re-runs onboarding for chassis that have at least one associated device still in DISCOVERED.
	 * Each found chassis must be onboarded and have a profile template, whose id is copied into
	 * the request. The request is limited to discovered devices and scheduled as one configure job
	 * per qualifying chassis. A chassis with no discovered device fails with
	 * SKYHAWK_ONBOARDING_NOT_NEEDED. It returns the last job id, or 0 when no listed chassis is
	 * found.
	 */
	@Override
	public long validateAndScheduleReOnboardJob(ConfigureChassisRequest parameters, String sLoggedinUserName) {
		
		List<String> guidsToRunRedeploy = new ArrayList<String>();
		long sJobID = 0;
		
		// Now build up the list of devices that will have to be re-deployed
		parameters.setConfigureOnlyDiscoveredDevices(true);
		
		for(int i = 0; i < parameters.getChassisIdentity().size(); i++){
			ChassisInventory oChassisInventory = this.getChassisByGUID(parameters.getChassisIdentity().get(i).getGuid());
			if(oChassisInventory != null) {
				if(!oChassisInventory.isOnboarded() ||
						oChassisInventory.getProfile() == null ||
						oChassisInventory.getProfile().getTemplate() == null) {
					SkyHawkUtils.throwSpectreException(SkyHawkMgmtErrorCode.SKYHAWK_CHASSIS_NOT_ONBOARDED.getErrorCode(), oChassisInventory.getServiceTag());
				}
				// The template guid on the shared request is overwritten for each chassis. Each
				// job serializes the request as it stands when that chassis is reached.
				parameters.setTemplateGuid(oChassisInventory.getProfile().getTemplate().getId());
				boolean bChassisNeedsReOnBoarding = false;
				if(oChassisInventory.getDeviceAssociationList() != null &&
						oChassisInventory.getDeviceAssociationList().size() > 0) {
					for(int j = 0; j < oChassisInventory.getDeviceAssociationList().size(); j++) {
						InfrastructureDevice infraDevice = oChassisInventory.getDeviceAssociationList().get(j).getInfrastructureDeviceInventory();
						// One DISCOVERED member is enough to mark the chassis as needing
						// re-onboarding.
						if(infraDevice.getOperationalState() == OperationalStatus.DISCOVERED) {
							// We have some device that is registered but failed the last attempt to run onboard 
							bChassisNeedsReOnBoarding = true;
						}
					}
				}
				if(!bChassisNeedsReOnBoarding) {
					SkyHawkUtils.throwSpectreException(SkyHawkMgmtErrorCode.SKYHAWK_ONBOARDING_NOT_NEEDED.getErrorCode(), oChassisInventory.getServiceTag());
				} 
				else {
					sJobID = this.scheduleConfigureJob(InfrastructureDeviceDTOAssembler.convertConfigureRequestModelToString(parameters), sLoggedinUserName);
					
				}
			}
		}
		return sJobID;
	}
	
	@Override
	public int getDeploymentProfilesCount() {
		
		return getDeploymentProfileDAO().countDeployments();
	}
	
	@Override
	public int getChassisInventoryCountByReferencedTemplateId(String templateId) {
		
		return infrastructureRepository.countChassisInventoryByTemplateId(templateId);
	}

	/**
	 * Same paging rules as getDeploymentProfiles, restricted to one template. Sort keys map to
	 * entity property paths here instead of query aliases.
	 */
	@SuppressWarnings ("unchecked")
	@Override
	public List<DeploymentProfile> getDeploymentProfilesByTemplateId(
			String templateId, BriefDeploymentProfilesPagination pagination) {
		
		DeploymentRepository DAO = this.getDeploymentProfileDAO ();
		List<DeploymentProfile> dpList = null;
		String sortby = null;

		if (pagination == null) {
			dpList = DAO.findAllDeploymentsByTemplateId(templateId);
		} else if (pagination.getOffset () >= 0
				&& pagination.getLimit () > 0
				&& pagination.getSortBy () != null) {
			switch (pagination.getSortBy ()) {
				case NAME:
					sortby = "name";
					break;
				case TEMPLATE_NAME:
					sortby = "deploymentTemplate.name";
					break;
				case STATE:
					sortby = "operationState";
					break;
				case SERVER_IP_ADDRESS:
					sortby = "serverInventory.managementIP";
					break;
				// Falls through to a default that only breaks, so "updatedBy" is kept.
				case INSTANTIATED_BY:
					sortby = "updatedBy";
				default:
					break;
			}
			dpList = DAO.findPagedDeploymentsByTemplateId(templateId, pagination.getOffset (),
					pagination.getLimit (), pagination.isAscending (), sortby);
		} else {
			log.warn ("getDeploymentProfiles: using findAll due to invalid pagination " +
					pagination.getOffset () + " " + pagination.getLimit () + " " + pagination.getSortBy ());
			dpList = DAO.findAllDeploymentsByTemplateId(templateId);
		}
		return dpList;
	}
	
	@Override
	public int getDeploymentProfilesByTemplateIdCount(String templateId) {
		
		return getDeploymentProfileDAO().countDeploymentsByTemplateId(templateId);
	}
	
	/**
	 * Returns the largest RAID level named in a server template's RAID data, or null when there is
	 * no RAID entry, the topology is not included in the profile, or no virtual disk has a level.
	 * Only the first RAID template data entry is read. A parse failure becomes
	 * SKYHAWK_TEMPLATE_CONVERSION_EXCEPTION.
	 */
	private String getTemplateHDRaidLevel(String templateId) {
		String raidLevel = null;
		Set<ConstraintTuple> additionalConstraints = new HashSet<ConstraintTuple>();
		additionalConstraints.add(new ConstraintTuple(TemplateDTOFinder.TemplateConstraint.ID
				.getConstraint(), templateId));

		// The template is loaded with its credential, network config, profiles and template data
		// in one query, so the data set below is ready to read.
		List<Reference> references = new LinkedList<Reference>();
		references.add(TemplateDTOFinder.TemplateReference.CREDENTIAL.getReference());
		references.add(TemplateDTOFinder.TemplateReference.NETWORKCONFIG.getReference());
		references.add(TemplateDTOFinder.TemplateReference.PROFILES.getReference());
		references.add(TemplateDTOFinder.TemplateReference.TEMPLATEDATA.getReference());

		Template serverTemplate = this.templateDAO.findTemplate(additionalConstraints, references);

		Set<TemplateData> templateDataSet = serverTemplate.getTemplateData();
		Iterator<TemplateData> it = templateDataSet.iterator();
		while (it.hasNext()) {
			TemplateData templateData = it.next();
			if ((templateData.getTemplateDataType() != null)
					&& (templateData.getTemplateDataType().equals(TemplateDataType.RAID))) {
				String raidTopologyXml = templateData.getTemplateData();
				try {
					if ((raidTopologyXml != null) && (StringUtils.isNotBlank(raidTopologyXml))) {
						RaidTopology raidTopologyObj =
								XmlHelper.complexTypeXMLStrToObject(RaidTopology.class,	raidTopologyXml);
						if (raidTopologyObj.isIncludeRaidInProfile()) {
							List<ControllerInfo> ctrlInfoList = raidTopologyObj.getCtrlInfo();
							for (ControllerInfo cLst : ctrlInfoList) {
								List<VirtualDiskInfo> vdList = cLst.getVDInfo();
								for (VirtualDiskInfo vLst : vdList) {
									String raidLevelValue = vLst.getRaidLevel();

									// take largest numerical raid level
									if((raidLevelValue != null) && ((raidLevel == null)|| 
											(raidLevel.length() < raidLevelValue.length()) ||
											(raidLevel.length() == raidLevelValue.length() && raidLevel.compareTo(raidLevelValue) < 0))) {
										raidLevel = raidLevelValue;
									}
								}
							}
						}
					}	
				} catch (Exception e) {
					log.error("convertion error", e);
					throw ExceptionUtilities.getSpectreRuntimeException(SkyHawkMgmtErrorCode.SKYHAWK_TEMPLATE_CONVERSION_EXCEPTION.getErrorCode());
				}
				// Stops after the first RAID entry, whether or not it produced a level.
				break;
			}	
		}	
		return raidLevel;
	}

	/**
	 * Checks that a deployment with no server and a server with no deployment can be attached, and
	 * that neither is in progress. It then marks both PENDING_DEPLOY with cleared details and
	 * saves them. rollbackFor Exception undoes the first save if the second one fails.
	 */
	@Override
	@Transactional (rollbackFor = Exception.class)
	public void validateAndSetAttachDeploymentRequest (final DeploymentProfile deploymentProfile, final ServerInventory server) {
		log.info("validateAndSetAttachDeploymentRequest");

		// Check if the deployment profile and the server are not null
		if(deploymentProfile == null) {
			SkyHawkUtils
			.throwSpectreException (
					SkyHawkMgmtErrorCode.SKYHAWK_DEVICE_NOT_FOUND.getErrorCode (), "Deployment Profile");
		}
		
		if(server == null) {
			SkyHawkUtils
			.throwSpectreException (
					SkyHawkMgmtErrorCode.SKYHAWK_DEVICE_NOT_FOUND.getErrorCode (), "Server");
		}

		// Check if there is already a server attached to this deployment,
		// if it is throw the error that there is already
		// a server associated with this deployment
		if(deploymentProfile != null && deploymentProfile.getServerInventory () != null) {
			SkyHawkUtils
			.throwSpectreException (
					SkyHawkMgmtErrorCode.SKYHAWK_SERVER_ALREADY_ATTACHED.getErrorCode (), deploymentProfile.getServerInventory().getServiceTag ());
		}
		// Check if the server is already associated with a deployment
		if(server.getDeploymentProfile() != null) {
			SkyHawkUtils
			.throwSpectreException (
					SkyHawkMgmtErrorCode.SKYHAWK_SERVER_ALREADY_ATTACHED.getErrorCode (), server.getServiceTag ());
		}
		// Just throw errors if device/deployment is in the process
		// of being modified -- not even PENDING ONBOARD
			
		if(InfrastructureDeviceUtils.IsDeviceInProgress(server.getOperationalState())) {
			SkyHawkUtils
			.throwSpectreException (
					SkyHawkMgmtErrorCode.SKYHAWK_DEVICE_IN_USE.getErrorCode (), server.getServiceTag ());
		}
		if (InfrastructureDeviceUtils.IsDeviceInProgress (deploymentProfile.getOperationState ())) {
			SkyHawkUtils
			.throwSpectreException (
					SkyHawkMgmtErrorCode.SKYHAWK_DEPLOYMENT_IN_USE.getErrorCode (), deploymentProfile.getName());
		}
		
		// Now set that the deploymentprofile is in the process of trying to attach
		deploymentProfile.setOperationState(OperationalStatus.PENDING_DEPLOY);
		deploymentProfile.setOperationalDetails("");
		this.deploymentProfileDAO.createOrUpdateDeployment(deploymentProfile);
		
		// Set that a server and a deployment profile will be associated
		// we will throw an error if not associate later.
		server.setOperationalState(OperationalStatus.PENDING_DEPLOY);
		server.setOperationalDetails("");
		this.updateServer(server);
	}
	
	
	/**
	 * Checks a migration of a deployment from its current server to another one. The deployment
	 * must have a server, and the target must have no deployment. The deployment, the target and
	 * the current server must all be free of in-progress states. The deployment is then set to
	 * PENDING_DEPLOY through the current server's deployment reference. The current server becomes
	 * PENDING_DETACH, the target PENDING_DEPLOY, and only the two servers are saved.
	 */
	@Override
	@Transactional (rollbackFor = Exception.class)
	public void validateAndSetMigrateDeploymentRequest (final DeploymentProfile deploymentProfile, final ServerInventory server) {
		log.info("validateAndSetMigrateDeploymentRequest");
		
		// Check if passed data is okay or not
		if(deploymentProfile == null) {
			SkyHawkUtils
			.throwSpectreException (
					SkyHawkMgmtErrorCode.SKYHAWK_DEVICE_NOT_FOUND.getErrorCode (), "Deployment Profile");
		}
		
		if(server == null) {
			SkyHawkUtils
			.throwSpectreException (
					SkyHawkMgmtErrorCode.SKYHAWK_DEVICE_NOT_FOUND.getErrorCode (), "Server");
		}
		
		ServerInventory serverFromDeployment = deploymentProfile.getServerInventory();
		if(serverFromDeployment  == null) {
			SkyHawkUtils
			.throwSpectreException (
					SkyHawkMgmtErrorCode.SKYHAWK_DEPLOYMENT_WITHOUT_SERVER.getErrorCode (), deploymentProfile.getName());
		}
		
		// We need to check here if the server passed in is already attached
		// With a deployment - IF IT IS then throw an error, there is already a deployment
		// Associated with this server ...
		if(server.getDeploymentProfile() != null) {
			SkyHawkUtils
			.throwSpectreException (
					SkyHawkMgmtErrorCode.SKYHAWK_DEVICE_IN_USE.getErrorCode (), server.getServiceTag ());
		}
			
		// Just throw errors if device/deployment is in the process
		// of being modified -- not even PENDING ONBOARD
		if (InfrastructureDeviceUtils.IsDeviceInProgress (deploymentProfile.getOperationState ())) {
			SkyHawkUtils
			.throwSpectreException (
					SkyHawkMgmtErrorCode.SKYHAWK_DEPLOYMENT_IN_USE.getErrorCode (), deploymentProfile.getName());
		}
		if (InfrastructureDeviceUtils.IsDeviceInProgress (server.getOperationalState ())) {
			SkyHawkUtils
			.throwSpectreException (
					SkyHawkMgmtErrorCode.SKYHAWK_DEVICE_IN_USE.getErrorCode (), server.getServiceTag ());
		}
		if (InfrastructureDeviceUtils.IsDeviceInProgress (serverFromDeployment.getOperationalState ())) {
			SkyHawkUtils
			.throwSpectreException (
					SkyHawkMgmtErrorCode.SKYHAWK_DEVICE_IN_USE.getErrorCode (), serverFromDeployment.getServiceTag ());
		}

		serverFromDeployment.getDeploymentProfile ().setOperationState(OperationalStatus.PENDING_DEPLOY);
		serverFromDeployment.getDeploymentProfile ().setOperationalDetails("");
		
		// set the state on the server also
		serverFromDeployment.setOperationalState (OperationalStatus.PENDING_DETACH);
		serverFromDeployment.setOperationalDetails("");
		this.updateServer(serverFromDeployment);
		
		server.setOperationalState(OperationalStatus.PENDING_DEPLOY);
		server.setOperationalDetails("");
		this.updateServer(server);
	}
	
	/**
	 * Gives one management IP per device and network, reusing earlier work in this order: an
	 * address already assigned to the guid, then one already reserved for it, and only then a new
	 * reservation with DEPLOY_IDENTITY_EXPIRY_DURATION. When the existing sets hold more than one
	 * address, the first from the iterator is returned. Repeated calls for the same device
	 * therefore return the same address instead of taking new ones.
	 */
	private String reserveIPForDevice(String sServiceTag, String sGUID, String sNetworkGuid) throws Exception {
		try {
			Set<String> ipAddress = this.ipPoolMgr.getIPAddressesAssignedToGUID(sGUID, sNetworkGuid);
			if(ipAddress != null && ipAddress.size() != 0) {
				Iterator<String> ipIterator = ipAddress.iterator();
				if(ipIterator.hasNext()) {
					String ip = ipIterator.next();
					log.info("IPAddress " + ip + " already assigned for service tag " + sServiceTag);
					return ip;
				} else {
					return "";
				}
			} else {
				log.info("IPAddress not assigned for service tag " + sServiceTag);
				ipAddress = this.ipPoolMgr.getIPAddressesReservedToGUID(sGUID, sNetworkGuid);
				if(ipAddress != null && ipAddress.size() != 0) {
					Iterator<String> ipIterator = ipAddress.iterator();
					if(ipIterator.hasNext()) {
						String ip = ipIterator.next();
						log.info("IPAddress " + ip + " already reserved for service tag " + sServiceTag);
						return ip;
					} else {
						return "";
					}
				} else {
					log.info("IPAddress not reserved for service tag " + sServiceTag);
					String ipAddress1 = this.ipPoolMgr.reserveIPAddresses(sNetworkGuid, sGUID, 
							10, DEPLOY_IDENTITY_EXPIRY_DURATION);
					log.info("Reserving IPAddress " + ipAddress1 + " for service tag " + sServiceTag);
					return ipAddress1;
				}
			}
		} catch (Exception e) {
			throw e;
		}
	}
	
	/**
	 * Builds a ChassisIdentity for each listed chassis, including its supported servers and IOMs,
	 * and appends it to the caller's list. Each assigned IP depends on the template's network type
	 * for that device kind. NONE keeps the current management IP, STATIC with a network reserves
	 * one through reserveIPForDevice, and any other type leaves it unset. An unknown chassis guid
	 * fails with SKYHAWK_GEN_INVALID_DATA. rollbackFor Exception releases this call's reservations
	 * if any later step fails.
	 */
	@Override
	@Transactional (rollbackFor = Exception.class)
	public synchronized void allocateIPAndReturnIdentityData(List<String> sChassisGuids, String sTemplateGUID, List<ChassisIdentity> listChassisIdentity) throws Exception {
		// The template's three network configurations are read once and reused for every chassis
		// and member below.
		Template managementTemplate = this.managementTemplateMgr.getManagementTemplate(sTemplateGUID);
			// iterator to get all networkGuid's associated and then allocate IP for them
		NetworkConfiguration sChassisNetworkGuid = managementTemplate.getChassisNetworkConfig();
		NetworkConfiguration sServerNetworkGuid = managementTemplate.getServerNetworkConfig();
		NetworkConfiguration sIOMNetworkGuid = managementTemplate.getIomNetworkConfig();
		for (int i = 0; i < sChassisGuids.size(); i++) {
			ChassisInventory chassisInv = this.getChassisByGUID(sChassisGuids.get(i));
			if (chassisInv == null) {
				SkyHawkUtils.throwSpectreException(SkyHawkMgmtErrorCode.SKYHAWK_GEN_INVALID_DATA.getErrorCode(), null);
			}
			ChassisIdentity chassisIdentity = new ChassisIdentity();
			chassisIdentity.setGuid(chassisInv.getId());
			chassisIdentity.setAisle(chassisInv.getAisle());
			chassisIdentity.setCurrentIP(chassisInv.getManagementIP());
			if(managementTemplate.getChassisNetworkType() == NetworkConfigType.NONE) {
				chassisIdentity.setAssignedIP(chassisInv.getManagementIP());
			} else if(managementTemplate.getChassisNetworkType() == NetworkConfigType.STATIC && sChassisNetworkGuid != null){
				//reserve IP address for the current
				String sIP = this.reserveIPForDevice(chassisInv.getServiceTag(), chassisInv.getId(), sChassisNetworkGuid.getId());
				chassisIdentity.setAssignedIP(sIP);
			}
			chassisIdentity.setDataCenter(chassisInv.getDatacenter());
			chassisIdentity.setDNSName(chassisInv.getDnsName());
			chassisIdentity.setName(chassisInv.getName());
			chassisIdentity.setPowerCap(chassisInv.getPowerCap());
			chassisIdentity.setRack(chassisInv.getRack());
			chassisIdentity.setRackSlot(chassisInv.getRackslot());
			chassisIdentity.setServiceTag(chassisInv.getServiceTag());
			
			//TODO : get the value from hardware when possible
			chassisIdentity.setPowerCapMinWatt(2715);
			chassisIdentity.setPowerCapMaxWatt(16685);

			// Now get data for each device -- do not include devices that are
			// not supported!
			for (DeviceAssociation currentDevice : chassisInv.getDeviceAssociationList ()) {
				// Members with no inventory or in NOT_SUPPORTED are left out, so the identity
				// lists hold only devices that can be configured.
				if (currentDevice.getInfrastructureDeviceInventory () != null
						&& currentDevice.getInfrastructureDeviceInventory ().getOperationalState () != OperationalStatus.NOT_SUPPORTED) {
					if (currentDevice.getInfrastructureDeviceInventory ().getDevice ().equals (DeviceType.SERVER)) {
						ServerInventory serverInventory = (ServerInventory)currentDevice.getInfrastructureDeviceInventory ();
						ServerIdentity serverIdentity = new ServerIdentity();
						serverIdentity.setAssetTag(serverInventory.getAssetTag());
						serverIdentity.setGuid(serverInventory.getId());
						serverIdentity.setCurrentIP(serverInventory.getManagementIP());
						if(managementTemplate.getServerNetworkType() == NetworkConfigType.NONE) {
							serverIdentity.setAssignedIP(serverInventory.getManagementIP());
						} else if(managementTemplate.getServerNetworkType() == NetworkConfigType.STATIC && sServerNetworkGuid != null){
							//reserve IP address for the current
							String sIP = this.reserveIPForDevice(serverInventory.getServiceTag(), serverInventory.getId(), sServerNetworkGuid.getId());
							serverIdentity.setAssignedIP(sIP);
						}
						serverIdentity.setServiceTag(serverInventory.getServiceTag());
						String subId = currentDevice.getLocationSubId();
						if (subId == null) {
							subId = "";
						}
						// The slot number joins the location id and the sub id as text. For
						// example, "3" and "a" give "3a", and a null sub id gives "3".
						serverIdentity.setSlotNumber(currentDevice.getLocationId() +subId);
						serverIdentity.setDNSName(serverInventory.getIdracName());
						chassisIdentity.getServerIdentity().add(serverIdentity);
					} else if (currentDevice.getInfrastructureDeviceInventory ().getDevice ().equals (DeviceType.IOM)) {
						IOMInventory iomInventory = (IOMInventory)currentDevice.getInfrastructureDeviceInventory ();
						IOMIdentity iomIdentity = new IOMIdentity();
						iomIdentity.setGuid(iomInventory.getId());
						iomIdentity.setCurrentIP(iomInventory.getManagementIP());
						if(managementTemplate.getIomNetworkType() == NetworkConfigType.NONE) {
							iomIdentity.setAssignedIP(iomInventory.getManagementIP());
						} else if(managementTemplate.getIomNetworkType() == NetworkConfigType.STATIC && sIOMNetworkGuid != null) {
							// Reserve IP address for the current IP address
							String sIP = this.reserveIPForDevice(iomInventory.getServiceTag(), iomInventory.getId(), sIOMNetworkGuid.getId());
							iomIdentity.setAssignedIP(sIP);
						}
						iomIdentity.setServiceTag(iomInventory.getServiceTag());
						String subId = currentDevice.getLocationSubId();
						if (subId == null) {
							subId = "";
						}
						iomIdentity.setSlotNumber(currentDevice.getLocationId() +subId);
						iomIdentity.setHostName(iomInventory.getHostname());
						chassisIdentity.getIOMIdentity().add(iomIdentity);
					}
				}
			}
			listChassisIdentity.add(chassisIdentity);
		}
	}

	/**
	 * Lists baseline firmware versions for the requested types, or for a default set of seven
	 * types when the list is null or empty. BIOS gives one entry per model in the stored map, and
	 * each other implemented type gives one entry with a fixed model label. The types that are
	 * grouped without an entry contribute nothing. An unhandled type or a null entry is logged and
	 * given an entry with an empty model and version, so the output still shows it.
	 */
	@Override
	public List<BaselineFirmwareVersion> getBaselineFirmware (List<BaselineFirmwareType> inputTypeList) {
		FirmwareVersions firmwareVersions = this.provisionPostgresDao.fetchFirmwareVersions();
		List<BaselineFirmwareVersion> versionList = new ArrayList<>();
		List<BaselineFirmwareType> typeList = inputTypeList;
		
		if (typeList == null || typeList.isEmpty()) {
			typeList = new ArrayList<>();
			typeList.add(BaselineFirmwareType.CMC);
			typeList.add(BaselineFirmwareType.IOA);
			typeList.add(BaselineFirmwareType.BIOS);
			typeList.add(BaselineFirmwareType.BROADCOM_NIC);
			typeList.add(BaselineFirmwareType.QLOGIC_NIC);
			typeList.add(BaselineFirmwareType.I_DRAC_12_G);
			typeList.add(BaselineFirmwareType.LIFECYCLE_CONTROLLER_12_G);
		}
		
		BaselineFirmwareVersion version = null;
		// Entries follow the order of the input types. For example, [BIOS, null] with two BIOS
		// models gives three entries, the last typed UNKNOWN.
		for (BaselineFirmwareType firmwareType : typeList) {
			if (firmwareType != null) {
				switch (firmwareType) {
				case BIOS:
					Map<String, String> biosMap = firmwareVersions.getSupportedBiosVersions();
					for (Map.Entry<String, String> entry : biosMap.entrySet()) {
						version = new BaselineFirmwareVersion();
						version.setType(firmwareType);
						version.setModel(entry.getKey());
						version.setVersion(entry.getValue());
						versionList.add(version);
					}
					break;
				case BROADCOM_NIC:
					version = new BaselineFirmwareVersion();
					version.setType(firmwareType);
					version.setModel("All supported servers");
					version.setVersion(firmwareVersions.getBroadcomNicFirmwareVersion());
					versionList.add(version);
					break;
				case CMC:
					version = new BaselineFirmwareVersion();
					version.setType(firmwareType);
					version.setModel("PowerEdge M1000e");
					version.setVersion(firmwareVersions.getCMCFirmwareVersion());
					versionList.add(version);
					break;
				case I_DRAC_12_G:
					version = new BaselineFirmwareVersion();
					version.setType(firmwareType);
					version.setModel("All supported servers");
					version.setVersion(firmwareVersions.getIdrac12gFirmwareVersion());
					versionList.add(version);
					break;
				case IOA:
					version = new BaselineFirmwareVersion();
					version.setType(firmwareType);
					version.setModel("PowerEdge I/O Aggregator");
					version.setVersion(firmwareVersions.getIOAFirmwareVersion());
					versionList.add(version);
					break;
				case LIFECYCLE_CONTROLLER_12_G:
					version = new BaselineFirmwareVersion();
					version.setType(firmwareType);
					version.setModel("All supported servers");
					version.setVersion(firmwareVersions.getLifecycleController12gVersion());
					versionList.add(version);
					break;
				case QLOGIC_NIC:
					version = new BaselineFirmwareVersion();
					version.setType(firmwareType);
					version.setModel("All supported servers");
					version.setVersion(firmwareVersions.getQlogicNicFirmwareVersion());
					versionList.add(version);
					break;
				//Baseline Firmware Version for OMSA and LC not implemented;
				case OMSA:
				case LIFECYCLE_CONTROLLER:
				case I_DRAC_MONOLITHIC:
				case I_DRAC_MODULAR:
					break;
				default:
					log.error("Unknown baseline firmware type " + firmwareType);
					version = new BaselineFirmwareVersion();
					version.setType(firmwareType);
					version.setModel("");
					version.setVersion("");
					versionList.add(version);
					break;
				}
			} else {
				log.error("Null firmware type");
				version = new BaselineFirmwareVersion();
				version.setType(BaselineFirmwareType.UNKNOWN);
				version.setModel("");
				version.setVersion("");
				versionList.add(version);
			}
		}
		return versionList;
	}

	/**
	 * Returns null when the chassis has no configuration for that fabric name, so callers must
	 * handle a missing purpose.
	 */
	@Override
	public FabricPurposeTypes getFabricPurposeByFabricName(FabricNameTypes fabricName, String chassisID) {
		FabricPurposeTypes fabricPurpose = null;
		com.selnenia.pg.skyhawk.business.entity.FabricConfiguration fabricConfiguration = fabricConfigurationMgr.getFabricConfigurationByFabricName(fabricName, chassisID);
		if (fabricConfiguration != null) {
			fabricPurpose = fabricConfiguration.getPurpose();
		}
		return fabricPurpose;
	}

	/**
	 * Returns null rather than an empty list when the fabric has no networks. Each network is
	 * converted to the brief web model.
	 */
	@Override
	public List<NetworkConfigurationBrief> getNetworkConfigsByFabricName(FabricNameTypes fabricName, String chassisID) throws Exception{
		
		List<NetworkConfigurationBrief> networkConfigBriefList = null;
		List<NetworkConfiguration> networkConfigList = fabricConfigurationMgr.getNetworkConfigsByFabricName(fabricName, chassisID);
		if (networkConfigList != null && !networkConfigList.isEmpty()) {
			networkConfigBriefList = new ArrayList<>();
			for (NetworkConfiguration network : networkConfigList) {
				NetworkConfigurationBrief networkBrief = new NetworkConfigurationBrief();
				networkBrief =(NetworkConfigurationBrief) NetworkConfigurationDTO.translateDAOObjectToWSObjectForNetworkConfigurationBrief(network, networkBrief);
				networkConfigBriefList.add(networkBrief);
			}
		}
		return networkConfigBriefList;
	}
}
