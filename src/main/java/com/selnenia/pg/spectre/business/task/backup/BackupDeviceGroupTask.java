/*
 * Backs up the appliance itself as a scheduled task group. setupDataForTask looks up the
 * appliance's own IP and adds the matching device to the list that getDevices returns.
 * getNewChildTask gives each new BackupDeviceSubTask the backup-restore and configuration services
 * taken from appContext.
 */
package com.selnenia.pg.spectre.business.task.backup;

import com.selnenia.pg.spectre.business.backuprestore.BackupRestoreService;
import com.selnenia.pg.spectre.business.common.ConfigurationService;
import com.selnenia.pg.spectre.business.task.SpectreBaseSubTask;
import com.selnenia.pg.spectre.business.task.SpectreBaseTask;
import com.selnenia.pg.tetris.business.task.entity.Task;
import com.selnenia.pg.tetris.common.protocol.entity.Device;
import com.selnenia.pg.spectre.commons.utilities.Utilities;

import java.net.SocketException;
import java.util.LinkedList;
import java.util.List;

import org.apache.log4j.Logger;

public class BackupDeviceGroupTask extends SpectreBaseTask {
  private static Logger logger = Logger.getLogger(BackupDeviceGroupTask.class);

  private static final String groupName = "Appliance Backup";

  /**
   * Holds only what setupDataForTask adds, so it is empty until that method runs; each call
   * appends one more entry.
   */
  LinkedList<Device> list = new LinkedList<Device>();
  protected ConfigurationService configurationService;

  /**
   * This initializer runs after the superclass constructor and before the constructor body, so
   * appContext must already be usable by then.
   */
  protected BackupRestoreService backupRestore =

  (BackupRestoreService) appContext
      .getBean("backupRestoreBizness");

  public BackupDeviceGroupTask() {
    this.configurationService = (ConfigurationService) appContext.getBean("configurationService");
  }

    @Override
  protected SpectreBaseSubTask getNewChildTask() {
    // Every subtask shares the same two service instances held by this group.
    BackupDeviceSubTask subtask = new BackupDeviceSubTask();
    subtask.setBackupRestoreService(backupRestore);
    subtask.setConfigurationService(configurationService);
    return subtask;
  }

    @Override
    protected String getTaskGroupName() {
      return groupName;
    }

    @Override
    protected void setupDataForTask() {
    // This stays the fallback when the IP lookup throws SocketException; the error is logged and
    // setup goes on with it.
    String ip = "localhost";

    logger.info("setting up data for appliance");
    try {
      ip = Utilities.getApplianceIPAddress();
    }
    catch (SocketException se) {
      logger.error("Can't get IP address of the appliance.", se);
    }

      Device applianceDummy = findDeviceByIP(ip, null);
      list.add(applianceDummy);
    }

    @Override
    public List<Device> getDevices() {

      return list;
    }

    @Override
    public Task getTask() { return this.task; }
  }
