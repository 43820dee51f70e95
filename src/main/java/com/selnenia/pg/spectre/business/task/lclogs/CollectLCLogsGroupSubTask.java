/*
 * Runs one device's part of an LC log export job. It loads the export configuration whose id
 * equals the device's entity id, then reads the export type to decide what the collection manager
 * is asked to do: export active logs, with or without a backup copy, or export archive logs to a
 * share. The repository and manager are set through the setters by the parent group task before
 * processTask runs.
 */
package com.selnenia.pg.spectre.business.task.lclogs;

import com.selnenia.pg.spectre.business.lclogs.LCLogsCollectionMgr;
import com.selnenia.pg.spectre.integration.lclogs.entity.LCLogsInstanceConfig;
import com.selnenia.pg.spectre.integration.lclogs.jpa.LCLogsConfigRepository;
import com.selnenia.pg.tetris.business.task.TetrisBaseSubTask;
import com.selnenia.pg.tetris.common.protocol.entity.Device;

import org.apache.log4j.Logger;

public class CollectLCLogsGroupSubTask extends TetrisBaseSubTask {

    private Logger logger = Logger.getLogger(CollectLCLogsGroupSubTask.class);

    /** The logs collection mgr. */
    private LCLogsCollectionMgr logsCollectionMgr;

    /** The lc logs repository. */
    private LCLogsConfigRepository lcLogsRepository;

    /**
     * Compared with equalsIgnoreCase, so any casing of these two values selects a branch.
     */
    private final static String ACTIVE = "active";

    private final static String ARCHIVE = "archive";

    @Override
    protected void processTask(Device host) throws Exception {

        logger.info("Entering processTask for LC Logs Collection SubTask: ");

        try {
            long collectlogsId;
            // The group task sets this entity id to the console entity id, so it doubles as the
            // key of the export configuration.
            collectlogsId = host.getEntityId();

            LCLogsInstanceConfig configInstance = lcLogsRepository.findConfigById(collectlogsId);
            String exportType = configInstance.getExportType();
            // An export type matching neither constant does nothing, and the method still logs its
            // exit message and returns normally.
            if (exportType.equalsIgnoreCase(ACTIVE)) {
                // With a retained backup, the backup location and backup credential id are passed
                // along; otherwise only the device is needed.
                if (configInstance.isRetainBackup()) {
                    String backupLoc = configInstance.getBackupLocation();
                    long credentialId = configInstance.getBackupCred();
                    logger.info("Collecting active logs with backup");
                    logsCollectionMgr.exportActiveLogsWithBackup(host, backupLoc, credentialId);
                } else {
                    logsCollectionMgr.exportActiveLogs(host);
                }
            } else if (exportType.equalsIgnoreCase(ARCHIVE)) {
                String archiveLocation = configInstance.getArchiveLocation();
                long credId = configInstance.getArchiveCred();
                logger.info("Export archieve log in voke ");
                logsCollectionMgr.exportArchiveLogsToShare(host, archiveLocation, credId);
            }

        } catch (Exception ex) {

            logger.error("Exception in invoking Process task for Export LC Logs: ", ex);
            // Rethrown so the failure reaches the base subtask; the exit log below is skipped on
            // this path.
            throw ex;
        }
        logger.info("Exiting processTask for Export LC Logs: ");
    }

    /**
     * Gets the logs collection mgr.
     *
     * @return the logs collection mgr
     */
    public final LCLogsCollectionMgr getLogsCollectionMgr() {
        return logsCollectionMgr;
    }

    /**
     * Sets the logs collection mgr.
     *
     * @param logsCollectionMgr
     *            the new logs collection mgr
     */
    public final void setLogsCollectionMgr(LCLogsCollectionMgr logsCollectionMgr) {
        this.logsCollectionMgr = logsCollectionMgr;
    }

    /**
     * Gets the lc logs repository.
     *
     * @return the lc logs repository
     */
    public final LCLogsConfigRepository getLcLogsRepository() {
        return lcLogsRepository;
    }

    /**
     * Sets the lc logs repository.
     *
     * @param lcLogsRepository
     *            the new lc logs repository
     */
    public final void setLcLogsRepository(LCLogsConfigRepository lcLogsRepository) {
        this.lcLogsRepository = lcLogsRepository;
    }

}
