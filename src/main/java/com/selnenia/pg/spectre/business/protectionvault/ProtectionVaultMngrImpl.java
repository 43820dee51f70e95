/*
 * Guards and carries out deletion of protection vaults, and applies edits to them, loading each
 * vault by ID through the core repository first. Deletion runs three checks in a fixed order. A
 * missing vault raises error 440001. A vault with a running EXPORTIMPORT task on any of its
 * maintenance group configurations raises 430006. A vault that still has infrastructure devices
 * also raises 430006. Only after all three checks pass is the vault removed. Editing overwrites
 * the roll-over count and connection profile on the loaded vault and saves it, and every outcome
 * is logged as a user-facing message.
 */
package com.selnenia.pg.spectre.business.protectionvault;

import com.selnenia.pg.spectre.integration.devicebackup.entity.MaintainableGroupConfig;
import com.selnenia.pg.spectre.integration.devicebackup.jpa.MaintenanceGroupConfigRepository;
import com.selnenia.pg.tetris.business.connectionprofile.ConnectionProfileMgr;
import com.selnenia.pg.tetris.business.griddata.JobAndLogCenterHelper;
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
 * This class is having logic to manage ProtectionVault related activities.
 * 
 * 
 */

// This class is having logic to manage ProtectionVault related activities.
public class ProtectionVaultMngrImpl implements ProtectionVaultMngr {

	/**
	 * One logger shared by all instances, used both for trace lines and, through logger.log with
	 * SpectreLogLevel, for user-facing success and error messages.
	 */
	private static final Logger logger = Logger
			.getLogger(ProtectionVaultMngrImpl.class);

	/**
	 * Used only by editProtectionVault, to turn the connection profile ID into an entity.
	 */
	@Autowired
	private ConnectionProfileMgr connectionProfileMgr;

	/**
	 * Loads vaults by ID and persists their update or deletion.
	 */
	@Autowired
	private ProtectionVaultCoreRepository protectionVaultCoreRepository;

	/**
	 * Yields the maintenance group configurations of a vault; each one's maintainable instance ID
	 * is the key for the running-task lookup.
	 */
	@Autowired
	private MaintenanceGroupConfigRepository maintenanceGroupConfigRepository;

	@Autowired
	private TetrisTaskSchedulerRepository tetrisTaskSchedulerRepository;

	/**
	 * Supplies the infrastructure devices tied to a vault; any returned device blocks deletion.
	 */
	@Autowired
	private ProtectionVaultCore protectionVaultCore;

         @Autowired
        JobAndLogCenterHelper jobAndLogCenterHelper;

        /**
         * Getter method of JobAndLogCenterHelper class instance
         */

        public JobAndLogCenterHelper getJobAndLogCenterHelper() {
            return jobAndLogCenterHelper;
        }
        /**
         * Setter of JobAndLogCenterHelper class instance
         */
        public void setJobAndLogCenterHelper(JobAndLogCenterHelper jobAndLogCenterHelper) {
            // Setters let each collaborator be supplied by hand, replacing the autowired instance.
            this.jobAndLogCenterHelper = jobAndLogCenterHelper;
        }

	/**
	 * Getter method of ConnectionProfileMgr class instance
	 * 
	 * @return ConnectionProfileMgr
	 */
	public ConnectionProfileMgr getConnectionProfileMgr() {
		return connectionProfileMgr;
	}

	/**
	 * Setter method of ConnectionProfileMgr class instance
	 * 
	 * @param connectionProfileMgr
	 */
	public void setConnectionProfileMgr(
			final ConnectionProfileMgr connectionProfileMgr) {
		this.connectionProfileMgr = connectionProfileMgr;
	}

	/**
	 * Getter method of ProtectionVaultCoreRepository class instance
	 * 
	 * @return ProtectionVaultCoreRepository
	 */
	public ProtectionVaultCoreRepository getProtectionVaultCoreRepository() {
		return protectionVaultCoreRepository;
	}

	/**
	 * Setter method of ProtectionVaultCoreRepository class instance
	 * 
	 * @param protectionVaultCoreRepository
	 */
	public void setProtectionVaultCoreRepository(
			final ProtectionVaultCoreRepository protectionVaultCoreRepository) {
		this.protectionVaultCoreRepository = protectionVaultCoreRepository;
	}

	/**
	 * Getter method of MaintenanceGroupConfigRepository class instance
	 * 
	 * @return MaintenanceGroupConfigRepository
	 */
	public MaintenanceGroupConfigRepository getMaintenanceGroupConfigRepository() {
		return maintenanceGroupConfigRepository;
	}

	/**
	 * Setter method of MaintenanceGroupConfigRepository class instance
	 * 
	 * @param maintenanceGroupConfigRepository
	 */
	public void setMaintenanceGroupConfigRepository(
			final MaintenanceGroupConfigRepository maintenanceGroupConfigRepository) {
		this.maintenanceGroupConfigRepository = maintenanceGroupConfigRepository;
	}

	/**
	 * Getter method of TetrisTaskSchedulerRepository class instance
	 * 
	 * @return TetrisTaskSchedulerRepository
	 */
	public TetrisTaskSchedulerRepository getTetrisTaskSchedulerRepository() {
		return tetrisTaskSchedulerRepository;
	}

	/**
	 * Setter method of TetrisTaskSchedulerRepository class instance
	 * 
	 * @param tetrisTaskSchedulerRepository
	 */
	public void setTetrisTaskSchedulerRepository(
			final TetrisTaskSchedulerRepository tetrisTaskSchedulerRepository) {
		this.tetrisTaskSchedulerRepository = tetrisTaskSchedulerRepository;
	}

	/**
	 * Getter method of ProtectionVaultCore class instance
	 * 
	 * @return ProtectionVaultCore
	 */
	public ProtectionVaultCore getProtectionVaultCore() {
		return protectionVaultCore;
	}

	/**
	 * Setter method of ProtectionVaultCore class instance
	 * 
	 * @param protectionVaultCore
	 */
	public void setProtectionVaultCore(
			final ProtectionVaultCore protectionVaultCore) {
		this.protectionVaultCore = protectionVaultCore;
	}

	/**
	 * This method is used to check if protectionVault is in use.
	 * 
	 * @param protectionVaultId
	 */
	@SuppressWarnings({ "rawtypes", "unchecked" })
	public String isProtectionVaultInUseByTask(final Long protectionVaultId) {
		// Returns the label of the first running EXPORTIMPORT task found, or null when there is
		// none. Running tasks of other types do not count, and deleteProtectionVault treats any
		// non-null result as "in use".
		logger.info("Entering the method isProtectionVaultInUseByTask()");
		logger.info("vault id" + protectionVaultId);
		List<MaintainableGroupConfig> maintenGroupConfigs = maintenanceGroupConfigRepository
				.findByProtectionVault(protectionVaultId);
		logger.debug("Got "
				+ (maintenGroupConfigs != null ? maintenGroupConfigs.size()
						: "zero") + " maintenGroupConfig of this device");
		// Example: if the first configuration has only a running task of another type and the
		// second has an EXPORTIMPORT task, the loop passes the first and returns the second task's
		// label.
		for (final MaintainableGroupConfig maintenGroupConfig : maintenGroupConfigs) {
			// Use Maintainable instance ID to get running tasks on this device
			final List<Task> runningTasks = tetrisTaskSchedulerRepository
					.findRunningTasksByEntities(maintenGroupConfig
							.getMaintainableInstanceId());

			if (runningTasks != null && !runningTasks.isEmpty()) {
				for (final Task runningTask : runningTasks) {
					// Matches on the type name's value, ignoring case, while the label is what
					// gets returned for display.
					if (runningTask.getTaskType().getName().getValue()
							.equalsIgnoreCase("EXPORTIMPORT")) {
						logger.info(runningTask.getTaskType().getName()
								+ " is in progress.");
						logger.info("Exiting the method isProtectionVaultInUseByTask()");
						return runningTask.getTaskType().getName().getLabel();
					}
				}
			}
		}
		logger.info("Exiting the method isProtectionVaultInUseByTask(), protectionvault is not in use");
		// Null is the "not in use" signal that the caller tests.
		return null;
	}

        /**
         * Method to check the validity of the protectionvault against the configured infradevice.
         * 
         * @throws Exception  To propagate the error messages.
         * @param protectionVaultId Primarykey of protectionVaultId.
         **/
        private boolean isProtectionVaultAssociatedWithDevice(Long protectionVaultId) throws Exception {
            // True when the core returns at least one device for the vault; a null list and an
            // empty list both give false, and exceptions from the core propagate to the caller.
            logger.info("Entering the method isProtectionVaultAssociatedWithDevice()");
                List<InfrastructureDevice> infraDeviceList =protectionVaultCore.getInfradevicsByProtectionVaultId(protectionVaultId);
                if (infraDeviceList != null && !infraDeviceList.isEmpty()) {  
                    logger.info("ProtectionVault is associated with device");
                    return true;
                }
            logger.info("Exiting the method isProtectionVaultAssociatedWithDevice()");
                return false;
            }

	// Delete the protection vault
	@Override
	public void deleteProtectionVault(Long id) throws Exception {
		logger.info("Entering the method deleteProtectionVault()");

		// Loading first means a bad ID fails before any task or device query, and the vault name
		// is then available for every message below.
		final ProtectionVault pv = protectionVaultCoreRepository
				.getProtectionVaultById(id);
		if (pv == null) {
			logger.error("Non existing protectionvault ID provided.");
			// Error 440001 carries the requested ID as text.
			final RuntimeSpectreException ex = ExceptionUtilities
					.getSpectreRuntimeException(440001, String.valueOf(id));
			throw ex;
		}
		// The task check runs before the device check, so a vault blocked on both counts reports
		// the task reason.
		final String taskType = isProtectionVaultInUseByTask(id);
		if (taskType != null) {
			logger.error("Protectionvault " + pv.getProtectionVaultname()
					+ " is being used by in-progress/scheduled task.");
			final String msg = FriendlyLogMessage.createLogMessage(
					"PROTECTION_VAULT_NOT_DELETED_IN_USE",
					new String[] { pv.getProtectionVaultname(), taskType });
			logger.log(SpectreLogLevel.USER_FACING_ERROR, msg);
			// Both blocking cases use the same code 430006; only the logged message tells them
			// apart.
			throw ExceptionUtilities.getSpectreRuntimeException(430006);
		}
                 
                boolean isDevAssociatedWithProtecionVault =  isProtectionVaultAssociatedWithDevice(id);
                   if(isDevAssociatedWithProtecionVault){
                      logger.error("device is associated with pv");
                      // taskType is null at this point, because a non-null value already threw
                      // above, so the second message argument is null.
                      final String msg = FriendlyLogMessage.createLogMessage(
					"PROTECTION_VAULT_NOT_DELETED_IN_USE_DEVICE",
					new String[] { pv.getProtectionVaultname(), taskType });
                        logger.log(SpectreLogLevel.USER_FACING_ERROR, msg);
                        throw ExceptionUtilities.getSpectreRuntimeException(430006);
                   }
                // Delete the protection vault if not in use.
		protectionVaultCoreRepository.deleteProtectionVault(pv);
		// The success message is logged only after the repository delete returns; if the delete
		// throws, nothing is reported as deleted.
		final String msg = FriendlyLogMessage.createLogMessage(
				"PROTECTION_VAULT_DELETED",
				new String[] { pv.getProtectionVaultname() });
		logger.log(SpectreLogLevel.USER_FACING_SUCCESS, msg);
		logger.info("Exiting the method deleteProtectionVault()");
	}

	@Override
	public void editProtectionVault(Long id, int connProfId, int rollOverCount)
			throws Exception {
		// Unlike deletion, editing performs no in-use or device check; only the vault's existence
		// is verified.
		logger.info("Entering the method editProtectionVault()");

		final ProtectionVault pv = protectionVaultCoreRepository
				.getProtectionVaultById(id);
		ConnectionProfile connectionProfile = null;
		if (pv == null) {
			logger.error("Non existing protectionvault ID provided.");
			final RuntimeSpectreException ex = ExceptionUtilities
					.getSpectreRuntimeException(440001, String.valueOf(id));
			throw ex;
		}
		// A lookup failure is logged and rethrown unchanged before the vault is touched, so no
		// partial change reaches the update.
		try {
			connectionProfile = connectionProfileMgr
					.findConnectionProfileById(connProfId);
		} catch (final RuntimeSpectreException rsException) {
			logger.error("Error getting connectionprofile.");
			throw rsException;
		}
		// The values are applied as given, with no range check here, and updateProtectionVault
		// then persists the whole entity.
		pv.setBakupRollOverCount(rollOverCount);
		pv.setConnectionProfile(connectionProfile);
		// Now update whatever can be updated.
		protectionVaultCoreRepository.updateProtectionVault(pv);
		final String msg = FriendlyLogMessage.createLogMessage(
				"PROTECTION_VAULT_MODIFIED",
				new String[] { pv.getProtectionVaultname() });
		logger.log(SpectreLogLevel.USER_FACING_SUCCESS, msg);
		logger.info("Exiting the method editProtectionVault()");

	}
}
