/*
 * Builds the device list for a chassis firmware update group task and configures the child
 * subtasks that act on it. getDevices takes the first console entity of the task and loads the
 * devices scheduled for firmware update under that entity's id. It reloads each device in full and
 * sorts it into one of three kinds: a host on this console, a chassis with a host name, or a plain
 * server. For each it sets the task name, the hotfix share path and its address, then looks up
 * login credentials from the inventory service. getNewChildTask copies the inherited collaborators
 * and update settings into each new subtask.
 */
package com.selnenia.pg.spectre.business.task.fwupdate;

import com.selnenia.pg.spectre.business.inventory.entity.IDRACInfo;
import com.selnenia.pg.tetris.business.infrastructure.entity.DeviceTypeEnum;
import com.selnenia.pg.tetris.business.task.TetrisBaseSubTask;
import com.selnenia.pg.tetris.business.task.entity.ConsoleEntity;
import com.selnenia.pg.tetris.common.protocol.entity.Device;
import com.selnenia.pg.tetris.integration.infrastructure.entity.InfrastructureDevice;
import com.selnenia.pg.tetris.integration.provision.entity.ChassisDevice;
import com.selnenia.pg.tetris.integration.provision.entity.Host;
import com.selnenia.pg.tetris.integration.provision.entity.ServerDevice;

import java.util.LinkedList;
import java.util.List;
import java.util.Set;

import org.apache.log4j.Logger;

public class ChasisUpdateGroupTask extends FirmwareUpdateGroupTask {

    private static final Logger logger = Logger
            .getLogger(ChasisUpdateGroupTask.class);

    /**
     * Names are compared case-insensitively, by toString, with the chassis type string read from
     * the repository.
     */
    private enum CHASSIS_TYPE {
        NGM, CMC;
    }

    @Override
    protected String getTaskGroupName() {
        return "Firmware Update";
    }

    @Override
    protected TetrisBaseSubTask getNewChildTask() {
        // Each call returns a new subtask that holds the same collaborator references this group
        // task holds.
        ChasisUpdateGroupSubTask subTask = new ChasisUpdateGroupSubTask();
        subTask.setUpdateMethod(getUpdateMethod());
        subTask.setUpdateSource(getUpdateSouce());
        subTask.setProvisionRepository(provisionRepository);
        subTask.setFwUpdateMgr(fwUpdateMgr);
        subTask.setJobTrackMngr(jobTrackMngr);
        subTask.setTejasLicenseManagerImpl(tejasLicenseManagerImpl);
        subTask.setFwUpdateLogMgr(fwUpdateLogMgr);
        subTask.setNfsRepoLocation(nfsRepoLocation);
        subTask.setRefreshInventoryMgr(refreshInventoryMgr);
        subTask.setComparisonService(comparisonService);
        // Uses the first console entity's id as the group id, so the task needs at least one
        // console entity or get(0) throws.
        subTask.setGroupTaskID(task.getConsoleEntities().get(0)
                .getEntityId());
        return subTask;
    }

    @Override
    public List<Device> getDevices() {
        logger.info("Calling getDevices for Chasis firmware update task");
        LinkedList<Device> devices = new LinkedList<Device>();

        List<ConsoleEntity> entities = this.task.getConsoleEntities();
        // A host later counts as belonging to this task only if its console FQDN matches this
        // address.
        String consoleAddr = entities.get(0).getConsole().getNetworkAddress();
        logger.info("ConsoleAddr: " + consoleAddr);

        // Scheduled devices are keyed by the first console entity's id, the same id handed to
        // subtasks as the group task id.
        Set<InfrastructureDevice> servers = updatableGroupMngr
                .getAllFwScheduledDevices(entities.get(0).getEntityId());
        logger.info("Chassis Firmware Group Task :: Devices are " + servers);
        for (InfrastructureDevice server : servers) {
            Device dev = new Device();
            if (logger.isDebugEnabled()) {
                logger.info("Device identity/svctag is: "
                        + server.getDeviceId() + "/"
                        + server.getServiceTag());
            }

            // Replaces the summary entry with the fully loaded object, because the management
            // addresses read below come from it.
            server = infrastructureDAO.findFullObjectByID(server
                    .getDeviceId());
            // Any failure while resolving host or chassis details is logged and the device is
            // skipped, so it is not added partly filled.
            try {
                logger.info("device id:" + server.getDeviceId());
                ServerDevice infraDevice = serverDeviceRepository
                        .findFullObjectById(server.getDeviceId());
                ChassisDevice chassisDevice = serverDeviceRepository
                        .findFullChassisObjectById(server.getDeviceId());
                logger.info("infradevice:" + infraDevice);
                logger.info("chasisDevice:" + chassisDevice);
                if (infraDevice != null && infraDevice.getHost() != null
                        && !infraDevice.getHost().isEmpty()) {// Host
                    
                    // Only the first host entry is checked, and case is ignored: a console address
                    // "Mgmt-A" matches an FQDN "mgmt-a", while any other value skips the device.
                    if (infraDevice.getHost().get(0).getConsoleFqdn()
                            .equalsIgnoreCase(consoleAddr)) {
                        dev.setIsHost(true);
                        dev.setTaskName(infraDevice.getHost().get(0)
                                .getHostName());
                        dev.setHotfixShareUpdatePath(DeviceTypeEnum.SERVER
                                .getValue());
                    } else {

                        // Skips the device entirely, so hosts managed by a different console are
                        // never returned.
                        continue;
                    }
                } else {// could be host or could be server.Server mapped from
                        // OOB REST console are host.
                    if (chassisDevice != null
                            && chassisDevice.getHost_name() != null) {
                        dev.setIsHost(true);
                        dev.setTaskName(chassisDevice.getHost_name());

                        if (chassisDevice.getChassis_type() != null
                                && !chassisDevice.getChassis_type().isEmpty()) {
                            if (chassisDevice.getChassis_type().equalsIgnoreCase(
                                    CHASSIS_TYPE.NGM.toString())) {
                                logger.info("Calling NGM Chassis Firmware Update");
                                dev.setHotfixShareUpdatePath(DeviceTypeEnum.CHASSIS.getValue());
                            }
                        }
                    } else {
                        // A device with neither a host nor a named chassis record is named by its
                        // first management IP and gets the server hotfix path.
                        dev.setTaskName(server.getDeviceManagement().get(0)
                                .getIpAddress());
                        dev.setHotfixShareUpdatePath(DeviceTypeEnum.SERVER
                                .getValue());
                    }
                }
                logger.info("device name:" + dev.getName());
            } catch (Exception e) {
                logger.error("Exception occurred in fetching the host name for device: " + server.getDeviceId(), e);
                continue;
            }
            // Identity fields are set only after classification succeeds, since every skip above
            // happens before this point.
            dev.setInfradeviceId(server.getDeviceId());
            dev.setName(server.getServiceTag());
            dev.setIP(server.getDeviceManagement().get(0).getIpAddress());
            
            
            // The IP and the iDRAC IP both take the first management address.
            dev.setIdracIP(server.getDeviceManagement().get(0).getIpAddress());
            // Credentials are looked up by that same management IP; if anything in the lookup
            // throws, the error is logged and the device is still added without credentials being
            // set here.
            try {
                IDRACInfo idracInfo = getInventoryService()
                        .getIDracInfoForHostIP(
                                server.getDeviceManagement().get(0)
                                        .getIpAddress());
                dev.setLoginName(idracInfo.getUserName());
                dev.setLoginPassword(idracInfo.getPassword());

            } catch (Exception e) {
                
                logger.error("Error while getting Idrac inforamtion from inventory service for IP");
            }
           
            devices.add(dev);
            
            if (logger.isDebugEnabled()) {
                logger.debug("Device identity/svctag is: "
                        + dev.getName());
            }
        }

        return devices;
    }

    /**
     * Returns a fixed executor name that does not depend on the task or its devices.
     */
    protected String getTaskExecutorName() {
        return "chasisFirmwareUpdateThreadPool";
    }

}
