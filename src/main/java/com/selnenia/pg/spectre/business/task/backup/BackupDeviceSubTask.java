/*
 * Runs the database backup for one device. It reads the parent task's parameter string and parses
 * it into key/value pairs, with the username and password decrypted. It decrypts the
 * BackupEncryptionKey property through ProxyInfo, then passes everything to backupDatabase. Both
 * services must be set through the setters before processTask runs, as the group task's
 * getNewChildTask does.
 */
package com.selnenia.pg.spectre.business.task.backup;

import com.selnenia.pg.spectre.business.backuprestore.BackupRestoreService;
import com.selnenia.pg.spectre.business.backuprestore.BackupRestoreServiceImpl;
import com.selnenia.pg.spectre.business.common.ConfigurationService;
import com.selnenia.pg.tetris.business.proxy.ProxyInfo;
import com.selnenia.pg.spectre.business.task.SpectreBaseSubTask;
import com.selnenia.pg.tetris.common.protocol.entity.Device;

import java.util.Hashtable;

import org.apache.log4j.Logger;

public class BackupDeviceSubTask extends SpectreBaseSubTask {
  private static Logger logger = Logger.getLogger(BackupDeviceSubTask.class);

  private static final String SHARE_URL = "shareUrl";
  private static final String DOMAIN = "domain";
  private static final String USERNAME = "username";
  private static final String PASSWORD = "password";

  /**
   * Static instance shared by all subtasks; it only decrypts credential values in string2Hash and
   * is separate from the injected backupService.
   */
  private static BackupRestoreServiceImpl backupBizness =

  new BackupRestoreServiceImpl();
  private BackupRestoreService backupService;
  private ConfigurationService configurationService;

  /**
   * Parses a semicolon-separated list of alternating keys and values, for example
   * "domain;CORP;username;X" gives domain to CORP and username to the decryption of X. A later
   * pair with the same key overwrites an earlier one.
   */
  private static Hashtable<String, String> string2Hash(String stringhash) {
    logger.info("converting string to hash");
    String[] stringarray = stringhash.split(";");
    Hashtable<String, String> ht = new Hashtable<String, String>();
    for (int i = 0; i < stringarray.length; i++) {
      if ((stringarray[i] != null) && (stringarray[i + 1] != null)) {
        if (stringarray[i].equals(USERNAME) || stringarray[i].equals(PASSWORD)) {
          // The decrypted value replaces the array entry before it is stored, so the table holds
          // plain-text credentials.
          stringarray[i + 1] = backupBizness.decryptString(stringarray[i + 1]);
        }
      }
      // Java evaluates the arguments left to right, so the key is read at i and the value at i +
      // 1. Together with the loop's own increment, i advances two per pair, from 0 to 2 to 4.
      ht.put(stringarray[i++], stringarray[i]);
    }
    return ht;
  }

  @Override
  protected void processTask(Device host) throws Exception {
    logger.info("In processTask for BackupDeviceSubTask");
    logger.info("The appliance IP is "+host.getIP());
    String params = this.group.getTask().getParameters();
    Hashtable<String, String> ht = string2Hash(params);


    // Hashtable.get returns null for any key missing from the parameters, and that null is passed
    // on to backupDatabase.
    String url = ht.get(SHARE_URL);
    String domain = ht.get(DOMAIN);
    String username = ht.get(USERNAME);
    String pwd = ht.get(PASSWORD);

    logger.info("Proceeding with backup");

    // Start processing of scheduled remote backup
    ProxyInfo pInfo = new ProxyInfo();
    // Stays empty when the BackupEncryptionKey property is not set.
    String decryptedPassword = "";
    String password = getConfigurationService().getProperty("BackupEncryptionKey");
    if(password != null) {
      decryptedPassword = pInfo.decryptPassword(password);
    }
    this.backupService.backupDatabase(url, domain, username, pwd, decryptedPassword, true);

    logger.info("Scheduled db backup finished");
  }

  @Override
  protected boolean isAuthInfoRequired() {
    // Reports that this backup subtask needs no authentication info for the device.
    return false;
  }

  public BackupRestoreService getBackupRestoreService() {
    return backupService;
  }

  /**
   * Must be called before processTask, which dereferences backupService.
   */
  public void setBackupRestoreService(BackupRestoreService service) {
    backupService = service;
  }

  /**
   * @return the configurationService
   */
  public ConfigurationService getConfigurationService() {
    return configurationService;
  }

  /**
   * @param configurationService the configurationService to set
   */
  public void setConfigurationService(ConfigurationService configurationService) {
    this.configurationService = configurationService;
  }


}
