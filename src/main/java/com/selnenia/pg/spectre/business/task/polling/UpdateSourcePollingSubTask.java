/*
 * Polls each queued update source for a new update, records the result per source through
 * UpdateSettingMngr, and raises an update-available flag in UpdateSettingRepository when at least
 * one source has an update. The source set starts empty, and callers fill it through the getter
 * before processTask runs. The managers must be injected through the setters first, because
 * processTask uses them without null checks. The host device passed to processTask is not read.
 */
package com.selnenia.pg.spectre.business.task.polling;

import com.selnenia.pg.spectre.business.updatesetting.UpdateSettingMngr;
import com.selnenia.pg.tetris.business.task.TetrisBaseSubTask;
import com.selnenia.pg.tetris.business.updatecenter.UpdateCenterCore;
import com.selnenia.pg.tetris.common.protocol.entity.Device;
import com.selnenia.pg.tetris.integration.updatesource.entity.UpdateSource;
import com.selnenia.pg.tetris.integration.updatesource.jpa.UpdateSettingRepository;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.apache.log4j.Logger;

public class UpdateSourcePollingSubTask extends TetrisBaseSubTask {

    private static final Logger logger = Logger.getLogger(UpdateSourcePollingSubTask.class);
    private UpdateSettingMngr updateSettingMngr;
    private UpdateCenterCore updateCenterCore;
    private UpdateSettingRepository updateSettingRepository;
    /**
     * A HashSet, so a source added twice (equal by equals) is polled once, and the polling order
     * is not fixed.
     */
    private Set<UpdateSource> updateSourcePollingList;

    public UpdateSourcePollingSubTask() {
        super();
        // Created here so getUpdateSourcePollingList never returns null and callers can add to it
        // directly.
        updateSourcePollingList = new HashSet<UpdateSource>();
    }

    @Override
    protected void processTask(Device host) throws Exception {
        logger.info("Inside processTask UpdateSourcePollingSubTask");
        logger.info("Update Sources to be polled :" + updateSourcePollingList);
        boolean isUpdateAvbl = false;
        List<UpdateSource> updateAvblList = new ArrayList<UpdateSource>();
        // An empty set skips the loop, leaves the overall result false and leaves the repository
        // untouched.
        for (UpdateSource updateSource : updateSourcePollingList) {
            // Null entries are skipped, so they record no result and do not affect the overall
            // flag.
            if (updateSource != null) {
                boolean isAvbl = updateSettingMngr.checkUpdateAvailable(updateSource);
                if (isAvbl) {
                    logger.info("New update source available for " + updateSource);
                    // Each source's flag is written whether the check passes or fails, so a source
                    // that had an update before and has none now is cleared.
                    updateSettingMngr.setUpdateAvailable(updateSource, true);
                    updateAvblList.add(updateSource);
                } else {
                    logger.info("No New update source available for " + updateSource);
                    updateSettingMngr.setUpdateAvailable(updateSource, false);
                }

                // ORs the results of all sources: with A available and B not, A is set true, B is
                // set false, and the overall result is true.
                isUpdateAvbl = isUpdateAvbl || isAvbl;
            }
        }

        logger.info("Is any update Available?" + isUpdateAvbl);
        // The repository flag is only set to true here and never cleared, so a run with no updates
        // leaves any earlier true value in place.
        if (isUpdateAvbl) {
            updateSettingRepository.setUpdateAvailable(true);
        }

        logger.info("Exiting processTask UpdateSourcePollingSubTask");
    }

    @Override
    protected boolean isAuthInfoRequired() {
        return false;
    }

    public UpdateSettingMngr getUpdateSettingMngr() {
        return updateSettingMngr;
    }

    public void setUpdateSettingMngr(UpdateSettingMngr updateSettingMngr) {
        this.updateSettingMngr = updateSettingMngr;
    }

    public UpdateCenterCore getUpdateCenterCore() {
        return updateCenterCore;
    }

    public void setUpdateCenterCore(UpdateCenterCore updateCenterCore) {
        this.updateCenterCore = updateCenterCore;
    }

    public UpdateSettingRepository getUpdateSettingRepository() {
        return updateSettingRepository;
    }

    public void setUpdateSettingRepository(UpdateSettingRepository updateSettingRepository) {
        this.updateSettingRepository = updateSettingRepository;
    }

    /**
     * Returns the live set, not a copy, so whatever the caller adds is what the next processTask
     * polls.
     */
    public Set<UpdateSource> getUpdateSourcePollingList() {
        return updateSourcePollingList;
    }

}
