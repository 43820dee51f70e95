package com.selnenia.pg.spectre.business.protectionvault;

import com.selnenia.pg.spectre.integration.devicebackup.entity.MaintainableGroupConfig;
import com.selnenia.pg.spectre.integration.devicebackup.jpa.MaintenanceGroupConfigRepository;
import com.selnenia.pg.tetris.business.connectionprofile.ConnectionProfileMgr;
import com.selnenia.pg.tetris.business.protectionvault.ProtectionVaultCore;
import com.selnenia.pg.tetris.business.task.TetrisTaskSchedulerRepository;
import com.selnenia.pg.tetris.business.task.entity.Task;
import com.selnenia.pg.tetris.commons.exception.RuntimeSpectreException;
import com.selnenia.pg.spectre.commons.logging.FriendlyLogMessage;
import com.selnenia.pg.spectre.commons.logging.SpectreLogLevel;
import com.selnenia.pg.tetris.commons.utilities.ExceptionUtilities;
import com.selnenia.pg.tetris.integration.connectionProfile.entity.ConnectionProfile;
import com.selnenia.pg.tetris.integration.infrastructure.entity.InfrastructureDevice;
import com.selnenia.pg.tetris.integration.protectionvault.entity.ProtectionVault;
import com.selnenia.pg.tetris.integration.protectionvault.jpa.ProtectionVaultCoreRepository;

import java.util.List;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * This class acts as an implementation for ProtectionVaultMngr and will provide
 * access to protectionvault core component and any other protectionvault-component
 * from within application-spectre.
 * 
 * 
 */
public class ProtectionVaultMngrImpl implements ProtectionVaultMngr {

	/**
	 * All log output of this class goes through this one Log4j logger, including the user-facing
	 * success and error messages written with SpectreLogLevel.
	 */
	private static final Logger logger = Logger
			.getLogger(ProtectionVaultMngrImpl.class);
	/**
	 * These collaborators are field-injected by Spring, and each also has a setter so they can be
	 * wired by hand; every public method assumes all five are set.
	 */
	@Autowired
	private ConnectionProfileMgr connectionProfileMgr;
	@Autowired
	private ProtectionVaultCoreRepository protectionVaultCoreRepository; 
	@Autowired	
	private MaintenanceGroupConfigRepository maintenanceGroupConfigRepository; 
	@Autowired
	private TetrisTaskSchedulerRepository tetrisTaskSchedulerRepository;	
	@Autowired
	private ProtectionVaultCore protectionVaultCore;

	/**
	 * @return the connectionProfileMgr
	 */
	public ConnectionProfileMgr getConnectionProfileMgr() {
		return connectionProfileMgr;
	}

	/**
	 * @param connectionProfileMgr
	 *            the connectionProfileMgr to set
	 */
	public void setConnectionProfileMgr(
			ConnectionProfileMgr connectionProfileMgr) {
		this.connectionProfileMgr = connectionProfileMgr;
	}

	/**
	 * @return the protectionVaultCoreRepository
	 */
	public ProtectionVaultCoreRepository getProtectionVaultCoreRepository() {
		return protectionVaultCoreRepository;
	}

	/**
	 * @param protectionVaultCoreRepository
	 *            the protectionVaultCoreRepository to set
	 */
	public void setProtectionVaultCoreRepository(
			ProtectionVaultCoreRepository protectionVaultCoreRepository) {
		this.protectionVaultCoreRepository = protectionVaultCoreRepository;
	}

	/**
	 * @return the maintenanceGroupConfigRepository
	 */
	public MaintenanceGroupConfigRepository getMaintenanceGroupConfigRepository() {
		return maintenanceGroupConfigRepository;
	}

	/**
	 * @param maintenanceGroupConfigRepository
	 *            the maintenanceGroupConfigRepository to set
	 */
	public void setMaintenanceGroupConfigRepository(
			MaintenanceGroupConfigRepository maintenanceGroupConfigRepository) {
		this.maintenanceGroupConfigRepository = maintenanceGroupConfigRepository;
	}

	/**
	 * @return the tetrisTaskSchedulerRepository
	 */
	public TetrisTaskSchedulerRepository getTetrisTaskSchedulerRepository() {
		return tetrisTaskSchedulerRepository;
	}

	/**
	 * @param tetrisTaskSchedulerRepository
	 *            the tetrisTaskSchedulerRepository to set
	 */
	public void setTetrisTaskSchedulerRepository(
			TetrisTaskSchedulerRepository tetrisTaskSchedulerRepository) {
		this.tetrisTaskSchedulerRepository = tetrisTaskSchedulerRepository;
	}

	/**
	 * @return the protectionVaultCore
	 */
	public ProtectionVaultCore getProtectionVaultCore() {
		return protectionVaultCore;
	}

	/**
	 * @param protectionVaultCore
	 *            the protectionVaultCore to set
	 */
	public void setProtectionVaultCore(ProtectionVaultCore protectionVaultCore) {
		this.protectionVaultCore = protectionVaultCore;
	}

	/**
	 * Returns the type of the running/scheduled task using the protectionVault,
	 * or null if it is not in use by any task.
	 * 
	 * @param protectionVaultId
	 *            Unique identifier of the protection Vault.
	 * @return the protectionvault used by task type as String.
	 */
	public String isProtectionVaultInUseByTask(Long protectionVaultId) {

		// A protection vault counts as in use by a task if any maintenance group config that
		// references it has a running or scheduled task.
		logger.info("Entering the method isProtectionVaultInUseByTask()");

		/*
		 * Returns all the maintenance group config associated with the
		 * protection vault.
		 */
		List<MaintainableGroupConfig> maintenGroupConfigs = maintenanceGroupConfigRepository
				.findByProtectionVault(protectionVaultId);

		// The null branch only affects this message; a null list would still fail in the loop
		// below, so findByProtectionVault must return a list, possibly empty.
		logger.debug("Got "
				+ (maintenGroupConfigs != null ? maintenGroupConfigs.size()
						: "zero") + " maintenGroupConfig of this device");

		/*
		 * Returns the list of running/scheduled tasks for the each maintenGroupConfig.
		 */
		for (MaintainableGroupConfig maintenGroupConfig : maintenGroupConfigs) {
			// Tasks are looked up by the maintainable instance id of the config, not by the vault
			// id.
			List<Task> runningTasks = tetrisTaskSchedulerRepository
					.findRunningTasksByEntities(maintenGroupConfig
							.getMaintainableInstanceId());
			// The first config with any running task decides the result; the remaining configs are
			// not checked.
			if (runningTasks != null && !runningTasks.isEmpty()) {
				logger.info(runningTasks.get(0).getName()
						+ " is in progress.");
				logger.info("Exiting the method isProtectionVaultInUseByTask()");
				// The label of the first task's type is returned and is used in the user-facing
				// delete error message; a non-null return means the vault is busy.
				return runningTasks.get(0).getTaskType().getName().getLabel();
			}
		}
		logger.info("Exiting the method isProtectionVaultInUseByTask(), protectionvault is not in use");

		// Null is the only "not in use" signal, and it is also the result when there are no
		// configs at all.
		return null;
	}

	/**
	 * Returns a boolean value indicating whether the protectionVault is
	 * associated with any device.
	 * 
	 * @param protectionVaultId
	 *            Unique identifier of the protection Vault.
	 * @return true/false.
	 */
	private boolean isProtectionVaultAssociatedWithDevice(Long protectionVaultId) throws Exception {

		logger.info("Entering the method isProtectionVaultAssociatedWithDevice()");
		
		/*
		 * Returns all the devices associated with the protection vault
		 */
		List<InfrastructureDevice> infraDeviceList = protectionVaultCore.getInfradevicsByProtectionVaultId(protectionVaultId);
		

		// A null or empty device list both count as "not associated".
		if (infraDeviceList != null && !infraDeviceList.isEmpty()) {
			logger.info("ProtectionVault is associated with device");
			return true;
		}

		logger.info("Exiting the method isProtectionVaultAssociatedWithDevice()");	
		
		return false;
	}

	/**
	 * Deletes protectionvault
	 * 
	 * 
	 * @param id
	 *            Unique identifier of protectionvault to be deleted
	 */

	@Override
	public void deleteProtectionVault(Long id) throws Exception {

		logger.info("Entering the method deleteProtectionVault()");

		/*
		 * Gets the protectionVault on the ID provided.
		 */
		ProtectionVault pv = protectionVaultCoreRepository.getProtectionVaultById(id);

		/*
		 * The protectionvault Id provided is non existing.
		 */
		if (pv == null) {
			logger.error("Non existing protectionvault ID provided.");
			// Error 440001 takes the requested id as its message argument; the same code is used
			// by editProtectionVault for a missing vault.
			RuntimeSpectreException ex = ExceptionUtilities
					.getSpectreRuntimeException(
							440001,
							String.valueOf(id));
			throw ex;
		}

		/*
		 * Checks if the providing protectionvault is used by some task
		 */
		String taskType = isProtectionVaultInUseByTask(id);
		if (taskType != null) {
			logger.error("Protectionvault " + pv.getProtectionVaultname()
					+ " is being used by in-progress/scheduled task.");

			String msg = FriendlyLogMessage.createLogMessage(
					"PROTECTION_VAULT_NOT_DELETED_IN_USE", new String[] {
							pv.getProtectionVaultname(), taskType });
			logger.log(SpectreLogLevel.USER_FACING_ERROR, msg);
			// The same error code 430006 is thrown for both the task and device cases; only the
			// logged user-facing message tells them apart.
			throw ExceptionUtilities
					.getSpectreRuntimeException(430006);
		}
		
		
		/*
		 * Checks if the protection vault is associated with device
		 */
		boolean isDevAssociatedWithProtecionVault = isProtectionVaultAssociatedWithDevice(id);
		
		if(isDevAssociatedWithProtecionVault){
			logger.error("device is associated with pv");
			
			// taskType is always null at this point, because a non-null value has already thrown
			// above, so the second message argument is null.
			String msg = FriendlyLogMessage.createLogMessage(
					"PROTECTION_VAULT_NOT_DELETED_IN_USE_DEVICE", new String[] {
							pv.getProtectionVaultname(), taskType });
			logger.log(SpectreLogLevel.USER_FACING_ERROR, msg);

			throw ExceptionUtilities
					.getSpectreRuntimeException(430006);
		}
		
		// Deletion happens only after both checks pass, and the success message is logged only
		// after the delete call returns.
		protectionVaultCoreRepository.deleteProtectionVault(pv);

		String msg = FriendlyLogMessage.createLogMessage(
				"PROTECTION_VAULT_DELETED", new String[] { pv
						.getProtectionVaultname() });
		logger.log(SpectreLogLevel.USER_FACING_SUCCESS, msg);

		logger.info("Exiting the method deleteProtectionVault()");
	}

	/**
	 * Edits protectionvault.
	 * 
	 * 
	 * @param id
	 *            Unique identifier of protectionvault to be edited.
	 * @param connProfId
	 *            Unique identifier of connection profile to be mapped with the
	 *            protectionvault.
	 * @param rollOverCount
	 *            Roll over count for the protectionvault.
	 * @throws Exception
	 *             The spectre exception thrown if the id provided is invalid.
	 */
	@Override
	public void editProtectionVault(Long id, int connProfId, int rollOverCount)
			throws Exception {

		logger.info("Entering the method editProtectionVault()");

		/*
		 * Gets the protectionVault on the ID provided.
		 */
		ProtectionVault pv = protectionVaultCoreRepository.getProtectionVaultById(id);

		/*
		 * The protectionvault Id provided is non-existing.
		 */
		if (pv == null) {
			logger.error("Non existing protectionvault ID provided.");
			RuntimeSpectreException ex = ExceptionUtilities
					.getSpectreRuntimeException(
							440001,
							String.valueOf(id));
			throw ex;
		}

		ConnectionProfile connectionProfile = null;
		// Only RuntimeSpectreException is caught here, logged and rethrown unchanged; any other
		// exception passes through without this log line.
		try {

			/*
			 * Gets the connectionprofile on the ID provided.
			 */
			connectionProfile = connectionProfileMgr
					.findConnectionProfileById(connProfId);
		} catch (RuntimeSpectreException rsException) {
			logger.error("Error getting connectionprofile.");
			throw rsException;
		}

		// Nothing here checks that the connection profile was found: if the lookup returns null,
		// the vault is saved with a null connection profile.
		pv.setBakupRollOverCount(rollOverCount);
		pv.setConnectionProfile(connectionProfile);
		// The roll-over count is stored exactly as given, with no range check, so zero or negative
		// values are persisted too.
		protectionVaultCoreRepository.updateProtectionVault(pv);

		String msg = FriendlyLogMessage.createLogMessage(
				"PROTECTION_VAULT_MODIFIED", new String[] { pv
						.getProtectionVaultname() });

		logger.log(SpectreLogLevel.USER_FACING_SUCCESS, msg);

		logger.info("Exiting the method editProtectionVault()");
	}
}
