/*
 * Runs a compliance check across a group of servers. setupDataForTask resolves Spring beans from
 * the application context and loads the compliance group for the task's first console entity. It
 * also records the group's device view, defaulting to "serverview", and creates a per-group log
 * directory under LCT_DIR_PREFIX. getDevices turns each server row of that group into a Device,
 * taking its iDRAC IP and service tag from the infrastructure record and, in server view, its
 * credentials from the inventory service. getNewChildTask builds a ComplianceSubTask carrying the
 * LCT id, group id, log directory, view and services. Both read the repositories, deviceView and
 * LCT_DIR set by setupDataForTask, so setup has to run first.
 */
package com.selnenia.pg.spectre.business.task.compliance;

import com.selnenia.pg.spectre.business.compliance.ComplianceServiceMgr;
import com.selnenia.pg.spectre.business.fwupdate.ComparisonService;
import com.selnenia.pg.spectre.business.fwupdate.FwUpdateMgr;
import com.selnenia.pg.spectre.business.inventory.InventoryService;
import com.selnenia.pg.spectre.business.inventory.entity.IDRACInfo;
import com.selnenia.pg.spectre.business.lctapply.LctApplyServiceMgr;
import com.selnenia.pg.spectre.business.lctapply.LctFwUpdateMgr;
import com.selnenia.pg.spectre.business.updateconfig.UpdatableGroupMngr;
import com.selnenia.pg.spectre.integration.compliance.entity.LctComplianceServer;
import com.selnenia.pg.spectre.integration.compliance.entity.LctComplianceServerGroup;
import com.selnenia.pg.spectre.integration.compliance.jpa.ComplianceDaoRepository;
import com.selnenia.pg.spectre.integration.lctapply.jpa.LctApplyRepository;
import com.selnenia.pg.spectre.integration.lctservice.jpa.LctDaoRepository;
import com.selnenia.pg.tetris.business.griddata.JobAndLogCenterHelper;
import com.selnenia.pg.tetris.business.griddata.entity.LogType;
import com.selnenia.pg.tetris.business.task.TetrisBaseSubTask;
import com.selnenia.pg.tetris.business.task.TetrisBaseTask;
import com.selnenia.pg.tetris.business.task.entity.ConsoleEntity;
import com.selnenia.pg.tetris.business.task.entity.TaskTypeEnum;
import com.selnenia.pg.tetris.business.updatecenter.UpdateCenterCore;
import com.selnenia.pg.tetris.common.protocol.entity.Device;
import com.selnenia.pg.tetris.commons.exception.RuntimeSpectreException;
import com.selnenia.pg.tetris.integration.infrastructure.entity.InfrastructureDevice;
import com.selnenia.pg.tetris.integration.infrastructure.jpa.InfrastructureDeviceRepository;
import com.selnenia.pg.tetris.integration.provision.jpa.ServerDeviceRepository;

import java.io.File;
import java.util.LinkedList;
import java.util.List;

import org.apache.log4j.Logger;
import org.springframework.beans.BeansException;
import org.springframework.beans.factory.annotation.Autowired;

public class ComplianceGroupTask extends TetrisBaseTask {
	private static Logger logger = Logger.getLogger(ComplianceGroupTask.class);
	private LctApplyRepository lctApplyRepository;
	private ComplianceDaoRepository lctComplianceRepository;
	@Autowired
	private ServerDeviceRepository serverDeviceRepository;
	private InventoryService inventoryService;
	private LctApplyServiceMgr lctApplyServiceMgr;
	protected InfrastructureDeviceRepository infrastructureDAO;
	private ComparisonService comparisonService;
	private LctFwUpdateMgr lctFwUpdateMgr;
	protected UpdatableGroupMngr updatableGroupMngr;
	private UpdateCenterCore updateCenterCore;
	private FwUpdateMgr fwUpdateMgr;
	private String nfsRepoLocation;
	private long updateSourceId;
	private LctDaoRepository lctRepository;
	private ComplianceServiceMgr complianceService;
	/**
	 * Holds the group's stored view or "serverview"; stays empty until setupDataForTask runs, and
	 * is compared case-insensitively here and in ComplianceSubTask.
	 */
	private String deviceView = "";
	private JobAndLogCenterHelper jobAndLogCenterHelper;
	/**
	 * The group id is appended with no separator, so group 42 gives
	 * "/usr/share/tomcatTejas/lclogs/42".
	 */
	public static final String LCT_DIR_PREFIX = "/usr/share/tomcatTejas/lclogs/";
	/**
	 * Set by setupDataForTask to the group's log directory and handed to every child task as its
	 * LCT location.
	 */
	private String LCT_DIR = "";

	public LctFwUpdateMgr getLctFwUpdateMgr() {
		return lctFwUpdateMgr;
	}

	public void setLctFwUpdateMgr(LctFwUpdateMgr lctFwUpdateMgr) {
		this.lctFwUpdateMgr = lctFwUpdateMgr;
	}

	public LctApplyServiceMgr getLctApplyServiceMgr() {
		return lctApplyServiceMgr;
	}

	public void setLctApplyServiceMgr(LctApplyServiceMgr lctApplyServiceMgr) {
		this.lctApplyServiceMgr = lctApplyServiceMgr;
	}

	/**
	 * Does nothing; credentials are put on each Device inside getDevices instead.
	 */
	protected void setCredentials(Device device, String IPOrName) {

	}

	/**
	 * Returns null; devices for this task are built by getDevices rather than looked up by IP.
	 */
	protected Device findDeviceByIP(String IP,
			Device.CredentialType credentialTypeForDevice) {
		return null;
	}

	/**
	 * Returns null; as with findDeviceByIP, no lookup by name happens here.
	 */
	protected Device findDeviceByName(String serviceTag,
			Device.CredentialType credentialTypeForDevice) {
		return null;
	}

	protected void setupDataForTask() {

		logger.debug("Entering the method setupDataForTask()");
		try {
			// Beans must be resolved before anything else, because lctComplianceRepository and
			// jobAndLogCenterHelper are used on the next lines.
			initializeRepository();
			// Only the first console entity is used; an empty list throws, and the catch below
			// turns that into a RuntimeSpectreException.
			String consoleFqdn = task.getConsoleEntities().get(0).getConsole()
					.getNetworkAddress();
			log.debug("Console FQDN is: " + consoleFqdn);
			// Log DB parameters stay in place only for the rest of setup; the finally block
			// removes them on both success and failure.
			jobAndLogCenterHelper.addLogDBParams(null, LogType.GENERIC,
					consoleFqdn);

			List<ConsoleEntity> entities = task.getConsoleEntities();
			// A missing group leads to a NullPointerException on the next line, which is wrapped
			// like any other failure.
			LctComplianceServerGroup lctDepGrp = lctComplianceRepository
					.findLctComplianceGroupByGroupId(entities.get(0)
							.getEntityId());
			if (lctDepGrp.getDeviceview() != null) {
				deviceView = lctDepGrp.getDeviceview();
			} else {
				deviceView = "serverview";
			}

			// For a group id of 7 this yields "/usr/share/tomcatTejas/lclogs/7".
			String lctDirectory = new String(LCT_DIR_PREFIX + lctDepGrp.getGroupId());
			File lctDir = new File(lctDirectory);
			// Create servergroupDir where subTask specific logs will be preset
			if (!lctDir.exists()) {
				// The result of mkdirs is not checked, so the path is stored in LCT_DIR even when
				// creation fails.
				lctDir.mkdirs();
			}
			this.LCT_DIR = lctDirectory;
			logger.debug("LCT_DIR:"+LCT_DIR);		
		} catch (Exception e) {
			log.error("Exception while setting data dor LCT Apply task: ", e);
			// Every failure is rethrown unchecked with error ID 267070 and the inherited groupName
			// as its attribute.
			RuntimeSpectreException exception = new RuntimeSpectreException(e);
			exception
					.setErrorID(267070);
			exception.addAttribute(groupName);
			throw exception;
		} finally {
			// The null check covers a failure in initializeRepository before the helper bean was
			// assigned.
			if (jobAndLogCenterHelper != null) {
				jobAndLogCenterHelper.removeLogDBParams();
			}
		}
		logger.debug("Exiting the method setupDataForTask()");
	}

	protected String getTaskGroupName() {
		logger.info("Entering the method getTaskGroupName()");
		logger.info("Task group name is :"+TaskTypeEnum.LCTCOMPLIANCE.getLabel());
		return TaskTypeEnum.LCTCOMPLIANCE.getLabel();
	}

	protected String getTaskExecutorName() {
		return "lctComplianceThreadPool";
	}

	/**
	 * Called once per child; it re-reads the group from the repository each time rather than
	 * caching it.
	 */
	protected TetrisBaseSubTask getNewChildTask() {
		logger.info("Entering the method getNewChildTask()");
		ComplianceSubTask subTask = new ComplianceSubTask();
		List<ConsoleEntity> entities = task.getConsoleEntities();
		LctComplianceServerGroup lctDepGrp = lctComplianceRepository
				.findLctComplianceGroupByGroupId(entities.get(0).getEntityId());
		subTask.setLctId(lctDepGrp.getLctId());
		subTask.setGroupTaskId(lctDepGrp.getGroupId());
		// LCT_DIR is still empty if setupDataForTask has not run.
		subTask.setLctLocation(LCT_DIR);
		subTask.setLctApplyServiceMgr(lctApplyServiceMgr);
		subTask.setComplianceService(complianceService);
		subTask.setCreatedBy(task.getCreatedBy());
		subTask.setConsoleFqdn(entities.get(0).getConsole().getNetworkAddress());
		subTask.setDeviceView(deviceView);
		logger.info("Exiting the method getNewChildTask()");
		return subTask;
	}

	/**
	 * Produces one Device per compliance server row of the group; an empty group gives an empty
	 * list.
	 */
	public List<Device> getDevices() {
		logger.debug("Entering the method getDevices()");
		LinkedList<Device> devices = new LinkedList<Device>();

		logger.info("task:"+task);
		List<ConsoleEntity> entities = task.getConsoleEntities();
		logger.info("entities:"+entities);
		logger.info("lctComplianceRepository:"+lctComplianceRepository);
		logger.info("entities.get(0):"+entities.get(0));
		logger.info("entities.get(0).getEntityId():"+entities.get(0).getEntityId());
		List<LctComplianceServer> lctDeployableServerList = lctComplianceRepository
				.findLctCOmplianceServerByGroupId(entities.get(0).getEntityId());
		for (LctComplianceServer lctDeployableServer : lctDeployableServerList) {
			Device device = new Device();
			// These values from the compliance row are replaced below by the infrastructure
			// record's IP and service tag; the infra and entity ids are kept.
			device.setIdracIP(lctDeployableServer.getiDRACIP());
			device.setName(lctDeployableServer.getServiceTag());
			device.setInfradeviceId(lctDeployableServer.getInfraDeviceId());
			device.setEntityId(lctDeployableServer.getServerId());
			// infrastructure ID is also getting set, so have to get the ipAddressand Service Tag using the Infra id.
			logger.debug("infrastructureDAO: "+infrastructureDAO);
			InfrastructureDevice infraDevice = infrastructureDAO
					.findFullObjectByID(lctDeployableServer.getInfraDeviceId());
			logger.debug("infraDevice:"+infraDevice);
			// Uses the first device-management entry; an empty list or a null infraDevice throws
			// here, outside the try, and aborts the whole list.
			device.setIdracIP(infraDevice.getDeviceManagement().get(0).getIpAddress());
			device.setName(infraDevice.getServiceTag());
			logger.debug("device idrac ip:"+device.getIdracIP());
			logger.debug("device service tag:"+device.getHostName());

			// Get credentials
			try {
				logger.debug("inventoryService: "+inventoryService);
				if (deviceView.equalsIgnoreCase("serverview")) {
					IDRACInfo idracInfo = inventoryService
							.getIDracInfoForHostIP(infraDevice
									.getDeviceManagement().get(0)
									.getIpAddress());
					device.setLoginName(idracInfo.getUserName());
					device.setLoginPassword(idracInfo.getPassword());
				}
			} catch (Exception e) {
				logger
						.error("Error while getting Idrac inforamtion from inventory service for IP");
			}
			
			
			devices.add(device);
		}
		logger.debug("Exiting the method getDevices()");
		return devices;
	}

	

	/**
	 * Every bean is looked up by name; a missing bean raises BeansException, which
	 * setupDataForTask wraps with error ID 267070.
	 */
	protected void initializeRepository() throws BeansException {
		logger.debug("Entering the method initializeRepository()");
		lctApplyRepository = (LctApplyRepository) appContext
				.getBean("lctApplyRepository");
		lctComplianceRepository = (ComplianceDaoRepository) appContext
				.getBean("lctComplianceRepository");
		lctApplyServiceMgr = (LctApplyServiceMgr) appContext
				.getBean("lctApplyServiceMgr");
		infrastructureDAO = (InfrastructureDeviceRepository) appContext
				.getBean("infrastructureDAO");
		inventoryService = (InventoryService) appContext
				.getBean("inventoryService");
		comparisonService = (ComparisonService) appContext
				.getBean("comparisonService");
		lctFwUpdateMgr = (LctFwUpdateMgr) appContext.getBean("lctFwUpdateMgr");
		lctRepository = (LctDaoRepository) appContext.getBean("lctRepository");
		complianceService = (ComplianceServiceMgr) appContext.getBean("complianceService");
		updatableGroupMngr = (UpdatableGroupMngr) appContext
				.getBean("UpdatableGroupMngr");
		updateCenterCore = (UpdateCenterCore) appContext
				.getBean("UpdateCenterCore");
		fwUpdateMgr = (FwUpdateMgr) appContext.getBean("fwUpdateMgr");

		comparisonService = (ComparisonService) appContext.getBean("comparisonService");
		jobAndLogCenterHelper = (JobAndLogCenterHelper) appContext.getBean("jobAndLogCenterHelper");
		logger.debug("Exiting the method initializeRepository()");
	}

	public UpdateCenterCore getUpdateCenterCore() {
		return updateCenterCore;
	}

	public void setUpdateCenterCore(UpdateCenterCore updateCenterCore) {
		this.updateCenterCore = updateCenterCore;
	}

}
