/*
 * Sets up a polling run over update sources. setupDataForTask looks up four beans by name from the
 * application context. getNewChildTask reads those fields, so it depends on setupDataForTask
 * having run first; it builds a polling subtask that holds the beans and every update source the
 * repository reports as polling-enabled. Device lookups by IP or name do no search: they return a
 * new Device holding only the given key and credential type. The group name is the label of the
 * UPDATESOURCEPOLLING task type.
 */
package com.selnenia.pg.spectre.business.task.polling;

import com.selnenia.pg.spectre.business.updatesetting.UpdateSettingMngr;
import com.selnenia.pg.tetris.business.task.TetrisBaseSubTask;
import com.selnenia.pg.tetris.business.task.TetrisBaseTask;
import com.selnenia.pg.tetris.business.task.entity.TaskTypeEnum;
import com.selnenia.pg.tetris.business.updatecenter.UpdateCenterCore;
import com.selnenia.pg.tetris.common.protocol.entity.Device;
import com.selnenia.pg.tetris.integration.updatesource.entity.UpdateSource;
import com.selnenia.pg.tetris.integration.updatesource.jpa.UpdateSettingRepository;
import com.selnenia.pg.tetris.integration.updatesource.jpa.UpdateSourceRepository;

import java.util.Set;

public class UpdateSourcePollingGroupTask extends TetrisBaseTask {

    private UpdateSettingMngr updateSettingMngr;
    private UpdateCenterCore updateCenterCore;
    private UpdateSourceRepository updateSourceRepository;
    private UpdateSettingRepository updateSettingRepository;

    @Override
    protected void setCredentials(Device device, String IPOrName) {
    }

    @Override
    protected void setupDataForTask() {
        // The two manager beans are looked up with capitalised names and the repositories with
        // lower camel case, and each name must match the registered bean name exactly.
        updateSettingMngr = (UpdateSettingMngr) appContext.getBean("UpdateSettingMngr");
        updateCenterCore = (UpdateCenterCore) appContext.getBean("UpdateCenterCore");
        updateSettingRepository = (UpdateSettingRepository) appContext.getBean("updateSettingRepository");
        updateSourceRepository = (UpdateSourceRepository) appContext.getBean("updateSourceRepository");
    }

    @Override
    protected TetrisBaseSubTask getNewChildTask() {
        // Each call makes a new subtask, so its polling set starts empty and is filled only by the
        // loop below.
        UpdateSourcePollingSubTask subTask = new UpdateSourcePollingSubTask();
        subTask.setUpdateCenterCore(updateCenterCore);
        subTask.setUpdateSettingMngr(updateSettingMngr);
        subTask.setUpdateSettingRepository(updateSettingRepository);
        // The cast through a raw Set lets the loop read the repository result as UpdateSource
        // items whatever its declared element type is; an element of another type would throw
        // ClassCastException here. The repository is queried again on every call, so each subtask
        // gets the sources enabled when it was built. Sources that are equal collapse into one
        // entry in the subtask's HashSet.
        for (UpdateSource updateSource : (Set<UpdateSource>) (Set) updateSourceRepository.getPollingEnabledUpdateSource()) {
            subTask.getUpdateSourcePollingList().add(updateSource);
        }
        return subTask;
    }

    @Override
    protected Device findDeviceByIP(String IP, Device.CredentialType cred) {
        // No lookup is done: the device exists only to carry the IP and credential type into the
        // framework.
        Device device = new Device();
        device.setIP(IP);
        device.setCredentialType(cred);
        return device;
    }

    @Override
    protected Device findDeviceByName(String name, Device.CredentialType cred) {
        // This mirrors findDeviceByIP, keyed by name instead of IP.
        Device device = new Device();
        device.setName(name);
        device.setCredentialType(cred);
        return device;
    }

    @Override
    protected String getTaskGroupName() {
        return TaskTypeEnum.UPDATESOURCEPOLLING.getLabel();
    }

}
