/*
 * Keeps each update source's catalog current and reports whether a newer one exists. One scheduled
 * polling task follows the stored polling frequency. checkUpdateAvailable and
 * replaceWithLatestCatalog share the same steps: make a scratch directory named after the source
 * id under the JVM temp path, download the catalog by source type, unpack catalog.xml.gz for FTP
 * and HTTP, then byte-compare the file named like the cached catalog with the cached copy. FTP and
 * HTTP downloads and tests get login and proxy settings from getCredentialFromUpdateSource. The
 * "new catalog available" flag is stored on each source by setUpdateAvailable and read back by
 * isUpdateAvailable.
 */
package com.selnenia.pg.spectre.business.updatesetting;

import com.selnenia.esg.duec.client.DUECClient;
import com.selnenia.pg.spectre.business.common.RepoDetailUtility;
import com.selnenia.pg.spectre.business.fwupdate.ComparisonService;
import com.selnenia.pg.spectre.business.fwupdate.RepoDetail;
import com.selnenia.pg.tetris.connectionprofile.xsd.CredentialParams;
import com.selnenia.pg.tetris.business.connectionprofile.ConnectionProfileMgr;
import com.selnenia.pg.tetris.business.task.TetrisTaskScheduler;
import com.selnenia.pg.tetris.business.task.TetrisTaskSchedulerRepository;
import com.selnenia.pg.tetris.business.task.entity.Console;
import com.selnenia.pg.tetris.business.task.entity.ConsoleEntity;
import com.selnenia.pg.tetris.business.task.entity.ConsoleEntityType;
import com.selnenia.pg.tetris.business.task.entity.Task;
import com.selnenia.pg.tetris.business.task.entity.TaskType;
import com.selnenia.pg.tetris.business.task.entity.TaskTypeEnum;
import com.selnenia.pg.tetris.common.DeviceManagementConsoleRepository;
import com.selnenia.pg.tetris.commons.exception.RuntimeSpectreException;
import com.selnenia.pg.spectre.commons.logging.FriendlyLogMessage;
import com.selnenia.pg.spectre.commons.logging.SpectreLogLevel;
import com.selnenia.pg.tetris.commons.utilities.ExceptionUtilities;
import com.selnenia.pg.tetris.integration.connectionProfile.entity.ConnectionProfile;
import com.selnenia.pg.tetris.integration.connectionProfile.entity.Credential;
import com.selnenia.pg.tetris.integration.connectionProfile.entity.GenericCredentialBean;
import com.selnenia.pg.tetris.integration.updatesource.entity.SourceTypeEnum;
import com.selnenia.pg.tetris.integration.updatesource.entity.UpdateSource;
import com.selnenia.pg.tetris.integration.updatesource.entity.UpdateSourceFtp;
import com.selnenia.pg.tetris.integration.updatesource.entity.UpdateSourceHttp;
import com.selnenia.pg.tetris.integration.updatesource.entity.UpdateSourceRm;
import com.selnenia.pg.tetris.integration.updatesource.entity.UpdateSourceUpdateFrequencyEnum;
import com.selnenia.pg.tetris.integration.updatesource.jpa.UpdateSettingRepository;
import com.selnenia.pg.tetris.integration.updatesource.jpa.UpdateSourceRepository;

import java.io.File;
import java.io.IOException;
import java.net.MalformedURLException;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import org.apache.commons.io.FileUtils;
import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;

public class UpdateSettingMngrImpl implements UpdateSettingMngr {
  private static final Logger logger = Logger.getLogger(UpdateSettingMngrImpl.class);
  /**
   * FTP and HTTP sources fetch this compressed file from the CATALOG_FOLDER_NAME folder; the
   * compare and replace paths unpack it into the same directory it was downloaded to.
   */
  private static final String GZ_CATALOG_FILENAME = "catalog.xml.gz";
  private static final String CATALOG_FOLDER_NAME = "catalog";
  /**
   * Fallback name for the downloaded catalog, kept only if taking the file name from the cached
   * catalog path throws IndexOutOfBoundsException.
   */
  private static final String DEFAULT_CATALOG_FILE_NAME = "Catalog.xml";

  @Autowired
  private ComparisonService comparisonService;
	
  @Autowired
  private UpdateSettingRepository updateSettingRepository;

  @Autowired
  private ConnectionProfileMgr connectionProfileMgr;

  @Autowired
  private DUECClient duecClient;

  @Autowired
  private TetrisTaskScheduler tetrisTaskScheduler;

  @Autowired
  private TetrisTaskSchedulerRepository taskRepository;

  @Autowired
  private UpdateSourceRepository updateSourceRepository;

  @Autowired
  private DeviceManagementConsoleRepository deviceManagementConsoleRepository;

  /**
   * setUpdateSourcePollingFrequency looks the task up by this name, and createAndScheduleTask
   * gives a new task the same name, so the two methods meet on it.
   */
  private static final String UPDATE_SOURCE_POLLING_TASK_NAME = "Update Source Polling";
  
  @Override
  public boolean setUpdateSourcePollingFrequency(UpdateSourceUpdateFrequencyEnum updateFreq) {
    logger.debug("Inside createOrUpdateUpdateSourceUpdateFreq with " + updateFreq);
    UpdateSourceUpdateFrequencyEnum existingFreq = updateSettingRepository.getUpdateSourceUpdateFrequency();
    // Enum constants compare by identity, so equal values skip the scheduler entirely.
    if (updateFreq == existingFreq) {
      logger.info("No change in freq.");
      return true;
    }

    try {
      Task t = taskRepository.findTaskByName(UPDATE_SOURCE_POLLING_TASK_NAME);
      if (t == null) {
        logger.info("Update Source Polling Task does not exist.");
        // A new task gets updateFreq's job schedule directly, including when updateFreq is NEVER.
        t = createAndScheduleTask(updateFreq);
      } else {
        logger.debug("Update Source Polling Task exist.");
        // NEVER stops the existing task rather than deleting it, so a later frequency can resume
        // the same task.
        if (updateFreq == UpdateSourceUpdateFrequencyEnum.NEVER) {
          tetrisTaskScheduler.stopTask(t);
        }
        else {
          t.setSchedule(updateFreq.getJobSchedule());
          // Coming from NEVER the task was stopped, so it is resumed with the new schedule instead
          // of modified. Example: stored NEVER, requested another value, gives setSchedule then
          // resumeTask.
          if (existingFreq == UpdateSourceUpdateFrequencyEnum.NEVER) {
            tetrisTaskScheduler.resumeTask(t);
          }
          else {
            tetrisTaskScheduler.modifyTask(t);
          }
        }
      }
      logger.debug("Update Source Polling Task modified and will next run at " + t.getNextRun());
      // Saving the frequency last means a scheduler failure above leaves the old value stored, and
      // the next call attempts the same transition again.
      updateSettingRepository.setUpdateSourceUpdateFrequency(updateFreq);
    } catch (Exception e) {
      logger.error("Exception in polling task creation/modification task", e);
      return false;
    }
    logger.info("Exiting createOrUpdateUpdateSourceUpdateFreq");
    return true;
  }

  /**
   * Sets the new job schedule and persists the task through the repository directly, without going
   * through the scheduler; any exception is logged and yields false.
   */
  private boolean modifyTask(Task t, UpdateSourceUpdateFrequencyEnum updateFreq) {
    try {
      t.setSchedule(updateFreq.getJobSchedule());
      taskRepository.updateTask(t);
    } catch (Exception e) {
      logger.error("Exception in creating polling task", e);
      return false;
    }
    return true;
  }

  /**
   * Builds a system-owned polling task, registers it with the scheduler and schedules it by the
   * returned id. It returns the built task even when the id is not positive and the task was not
   * scheduled, and returns null when any step throws.
   */
  private Task createAndScheduleTask(UpdateSourceUpdateFrequencyEnum updateFreq) {
    Task task = null;
    try {
      task = new Task();
      task.setName(UPDATE_SOURCE_POLLING_TASK_NAME);
      task.setDescription("System generated update source polling task.");
      task.setCreatedBy("System");
      task.setCollectionSize(0);
      task.setClientId(0L);

      // The task carries a single server-group console entity named "N.A." whose console network
      // address comes from the console repository.
      List<ConsoleEntity> consoleEntities = new ArrayList<ConsoleEntity>();
      ConsoleEntity consoleEntity = new ConsoleEntity();
      consoleEntity.setName("N.A.");
      consoleEntity.setType(ConsoleEntityType.SERVER_GROUP);

      Console console = new Console();
      String consoleNetworkAddress = deviceManagementConsoleRepository.getConsoleDetails();
      console.setNetworkAddress(consoleNetworkAddress);
      consoleEntity.setConsole(console);

      consoleEntity.setEntityId(Long.MIN_VALUE);
      consoleEntities.add(consoleEntity);
      task.setConsoleEntities(consoleEntities);
      
      task.setSchedule(updateFreq.getJobSchedule());
      
      // The task type's name and id are taken from the same enum constant, so they match.
      TaskTypeEnum pollingType = TaskTypeEnum.UPDATESOURCEPOLLING;
      TaskType tt = new TaskType();
      tt.setName(pollingType);
      tt.setId(pollingType.getId());
      task.setTaskType(tt);
      logger.info("Task created of type " + pollingType);

      long taskId = tetrisTaskScheduler.addTask(task);
      // A non-positive id means the task was not added, so scheduleTask is not called; the task
      // object is still returned to the caller.
      if (taskId > 0) {
        tetrisTaskScheduler.scheduleTask(taskId);
        
        logger.info("Task scheduled and ID is " + taskId);
      }
    } catch (Exception e) {
      logger.error("Exception in creating polling task", e);
      return null;
    }

    return task;
  }

  @Override
  public boolean checkUpdateAvailable(UpdateSource updateSource) {
    logger.debug("Inside checkUpdateAvailable for " + updateSource.getSourceName());
    String compareDownloadDir = System.getProperty("java.io.tmpdir");
    // The directory is a child of the temp path named after the source id, whether or not the
    // temp path ends with a separator.
    compareDownloadDir = new File(compareDownloadDir, String.valueOf(updateSource.getSourceId())).getPath();
    File f = new File(compareDownloadDir);
    // File.delete removes a directory only when it is empty; mkdirs then creates it with any
    // missing parents, and deleteOnExit asks for removal when the JVM exits.
    f.delete();
    f.mkdirs();
    f.deleteOnExit();
    logger.debug("Temporary directory location is :" + compareDownloadDir);
    // The type is kept so the unpacking step below can tell compressed sources from share sources.
    SourceTypeEnum sourceType = updateSource.getSourceType().getEnum();
    boolean isCached = false;
    // RM and INV_FILE both go through the share download; a type with no case leaves isCached
    // false and ends in the failure branch below.
    switch (updateSource.getSourceType().getEnum()) {
    case FTP:
      isCached = downloadCatalogFromFTP(updateSource, compareDownloadDir);
      break;
    case HTTP:
      isCached = downloadCatalogFromHTTP(updateSource, compareDownloadDir);
      break;
    case RM:
      isCached = downloadCatalogFromCIFS(updateSource, compareDownloadDir);
      break;
    case INV_FILE:
      isCached = downloadCatalogFromCIFS(updateSource, compareDownloadDir);
      break;
    }
    // Share sources copy the catalog file as it is, so only FTP and HTTP need catalog.xml.gz
    // unpacked; the extraction result replaces isCached, so a failed unpack counts as a failed
    // download.
    if (isCached && (sourceType == SourceTypeEnum.FTP || sourceType == SourceTypeEnum.HTTP)) {
      String gzipFile = compareDownloadDir + File.separator + GZ_CATALOG_FILENAME;
      logger.debug("GZIp file to be extracted is " + gzipFile);
      isCached = duecClient.extractGZipCatalog(gzipFile, compareDownloadDir);
    }
    if (!isCached) {
      logger.error("Getting latest catalog for update source " + updateSource + " failed.");
      logger.log(SpectreLogLevel.USER_FACING_ERROR, FriendlyLogMessage.createLogMessage("UPDATE_SOURCE_POLL_ERROR",
          new String[] {updateSource.getSourceName()}));
      return false;
    }
    String catalogFileName = DEFAULT_CATALOG_FILE_NAME;
    // The new file is looked up under the cached catalog's own name. Example: with separator "/",
    // a cached path "/data/cache/Catalog.xml" gives "Catalog.xml"; a path with no separator gives
    // lastIndexOf -1, so substring(0) keeps the whole string.
    try {
      String cachedFile = updateSource.getCachedCatalogLocation();
      catalogFileName = cachedFile.substring(cachedFile.lastIndexOf(File.separator) + 1);
    } catch (IndexOutOfBoundsException e) {
      logger.error(e);
    }
    File originalFile = new File(updateSource.getCachedCatalogLocation());
    File newFile = new File(compareDownloadDir + File.separator + catalogFileName);
    // Both files must exist, so a source that has no cached catalog yet reports no update from
    // this method.
    if (originalFile.exists() && newFile.exists()) {
      boolean isEqual = false;
      try {
        logger.debug("Comparing " + originalFile.getAbsolutePath() + " and " + newFile.getAbsolutePath());
        // contentEquals compares the two files byte by byte, so any difference, even whitespace,
        // counts as a new catalog.
        isEqual = FileUtils.contentEquals(originalFile, newFile);
      } catch (IOException e) {
        logger.error("Exception in comparing files." + e.getMessage());
        return false;
      } finally {
        // The downloaded copy is removed whether the comparison succeeded or threw, so the next
        // poll cannot compare against a file left over from this one.
        if (newFile.exists()) {
          newFile.delete();
        }
      }
      boolean isUpdateAvbl = !isEqual;
      if (isUpdateAvbl) {
        logger.log(SpectreLogLevel.USER_FACING_INFO, FriendlyLogMessage.createLogMessage("UPDATE_SOURCE_POLL_CATALOG_AVBL",
            new String[] {updateSource.getSourceName()}));
      } else {
        logger.log(SpectreLogLevel.USER_FACING_INFO, FriendlyLogMessage.createLogMessage("UPDATE_SOURCE_POLL_CATALOG_NOT_AVBL",
            new String[] {updateSource.getSourceName()}));
      }
      logger.error("UpdateAvailable result for update source " + updateSource + " is :" + isUpdateAvbl);
      return isUpdateAvbl;
    } else {
      logger.error("Either Source File or New File doesn't exist. Aborting comparision.");
      return false;
    }
  }

  @Override
  public boolean isUpdateAvailable() {
    logger.info("Inside isUpdateAvailable");
    for (UpdateSource updateSource : updateSourceRepository.getPollingEnabledUpdateSource()) {
      if (updateSource.getIsNewAvbl()) {
        return true;
      }
    }
    logger.info("Exiting isUpdateAvailable");
    return false;
  }

  @Override
  public void setUpdateAvailable(UpdateSource updateSource, boolean newAvbl) {
    updateSource.setIsNewAvbl(newAvbl);
    updateSourceRepository.editUpdateSource(updateSource, updateSource.getIsDefault());
    logger.info("Exiting setUpdateAvailable");
  }

  @Override
  public boolean replaceWithLatestCatalog(UpdateSource updateSource) throws RuntimeSpectreException {
    logger.info("Inside replaceWithLatestCatalog for " + updateSource);
    String compareDownloadDir = System.getProperty("java.io.tmpdir");
    compareDownloadDir = new File(compareDownloadDir, String.valueOf(updateSource.getSourceId())).getPath();
    File f = new File(compareDownloadDir);
    try {
      f.delete();
      // mkdir creates only the last level, unlike mkdirs in checkUpdateAvailable; a directory that
      // already exists counts as success through isDirectory.
      if (!f.mkdir() && !f.isDirectory()) {
        throw ExceptionUtilities.getSpectreRuntimeException(400026);
      }
      f.deleteOnExit();
    } catch (Exception e) {
      logger.error("Create dir in temp " + compareDownloadDir + " failed.");
      throw ExceptionUtilities.getSpectreRuntimeException(400026);
    }
    logger.debug("Temporary directory location is :" + compareDownloadDir);
    SourceTypeEnum sourceType = updateSource.getSourceType().getEnum();
    boolean isCached = false;
    switch (updateSource.getSourceType().getEnum()) {
    case FTP:
      isCached = downloadCatalogFromFTP(updateSource, compareDownloadDir);
      break;
    case HTTP:
      isCached = downloadCatalogFromHTTP(updateSource, compareDownloadDir);
      break;
    case RM:
      isCached = downloadCatalogFromCIFS(updateSource, compareDownloadDir);
      break;
    case INV_FILE:
      isCached = downloadCatalogFromCIFS(updateSource, compareDownloadDir);
      break;
    }
    // Same unpacking rule as in checkUpdateAvailable: only FTP and HTTP sources download a
    // compressed catalog.
    if (isCached && (sourceType == SourceTypeEnum.FTP || sourceType == SourceTypeEnum.HTTP)) {
      String gzipFile = compareDownloadDir + File.separator + GZ_CATALOG_FILENAME;
      logger.debug("GZIp file to be extracted is " + gzipFile);
      isCached = duecClient.extractGZipCatalog(gzipFile, compareDownloadDir);
    }
    if (!isCached) {
      logger.error("Getting latest catalog for update source " + updateSource + " failed.");
      throw ExceptionUtilities.getSpectreRuntimeException(400025);      
    }
    String catalogFileName = DEFAULT_CATALOG_FILE_NAME;
    // Same file-name derivation as in checkUpdateAvailable; the empty catch keeps
    // DEFAULT_CATALOG_FILE_NAME.
    try {
      String cachedFile = updateSource.getCachedCatalogLocation();
      catalogFileName = cachedFile.substring(cachedFile.lastIndexOf(File.separator) + 1);
    } catch (IndexOutOfBoundsException e) {
    }
    // No existence check is made here. FileUtils.contentEquals treats two missing files as equal,
    // and one missing and one present as unequal, so a missing cached file with a present download
    // leads to a copy.
    File originalFile = new File(updateSource.getCachedCatalogLocation());
    File newFile = new File(compareDownloadDir + File.separator + catalogFileName);
    boolean shouldChange = false;
    try {
      // A comparison error returns false and the cached catalog is kept.
      shouldChange=!FileUtils.contentEquals(originalFile, newFile);
    }
    catch(IOException e) {
      logger.error("Error while comparing "+e);
      return false;
    }
    // Identical files need no copy, and true tells the caller the source already holds the latest
    // catalog.
    if(!shouldChange) {
      logger.error("No update available. marking replaced.");
      return true;
    }
    try {
      // REPLACE_EXISTING overwrites the cached catalog in place with the downloaded copy from the
      // scratch directory.
      Files.copy(newFile.toPath(), originalFile.toPath(), StandardCopyOption.REPLACE_EXISTING);
    }
    catch(Exception e) {
      logger.error("Error occured while copying "+e);
      throw ExceptionUtilities.getSpectreRuntimeException(400027,e.getMessage());
    }
    // The flag is cleared and the stored comparison refreshed only after a successful copy, so a
    // failed copy leaves the source still marked as having a new catalog.
    setUpdateAvailable(updateSource, false);
    comparisonService.updateComparisonForSource(updateSource.getSourceId());
    logger.info("Exiting replaceWithLatestCatalog");
    return true;
  }

  @Override
  public boolean cacheFileFromUpdateSource(UpdateSource updateSource) {
    String downloadDir = null;
    try {
      String cachedCatalogLocation = updateSource.getCachedCatalogLocation();
      downloadDir = cachedCatalogLocation.substring(0, cachedCatalogLocation.lastIndexOf(File.separator));
    } catch (IndexOutOfBoundsException incorrectParam) {
      return false;
    }
    logger.debug("Download directory is " + downloadDir);
    boolean isCached = false;
    try {
      switch (updateSource.getSourceType().getEnum()) {
      case FTP:
        isCached = downloadCatalogFromFTP(updateSource, downloadDir);
        break;
      case HTTP:
        isCached = downloadCatalogFromHTTP(updateSource, downloadDir);
        break;
      case RM:
        isCached = downloadCatalogFromCIFS(updateSource, downloadDir);
        break;
      case INV_FILE:
        isCached = downloadCatalogFromCIFS(updateSource, downloadDir);
        break;
      }
    } catch (Exception e) {
      logger.error("Exception " + e.getMessage());
      logger.error(e);
    }
    return isCached;
  }

  /**
   * Returns false for any source that is not FTP; otherwise it fetches catalog.xml.gz from the
   * catalog folder at the source location into downloadDir, using the login and, when required,
   * the proxy settings.
   */
  private boolean downloadCatalogFromFTP(UpdateSource updateSource, String downloadDir) {
    if (updateSource.getSourceType().getEnum() != SourceTypeEnum.FTP) {
      return false;
    }
    String ftpIP = updateSource.getSourceLocation();
    // getCredentialFromUpdateSource returns null for a malformed proxy URL, in which case no
    // download is attempted.
    GenericCredentialBean credBean = getCredentialFromUpdateSource(updateSource);
    if (credBean == null) {
      return false;
    }
    String sourceFolderName = CATALOG_FOLDER_NAME;
    String fileName = GZ_CATALOG_FILENAME;
    logger.debug("Calling to DUEC to download file from FTP parameter passed ");
    return duecClient.downloadFileFromFTP(ftpIP, credBean.getUserName(), credBean.getPassword(),
        credBean.getProxyProtocol(), credBean.getProxyHost(), credBean.getProxyUsername(),
        credBean.getProxyPassword(), credBean.getProxyPort(), sourceFolderName, fileName, downloadDir,
        credBean.isProxyReq());
  }

  /**
   * Returns false for any source that is not HTTP. Only proxy settings are passed on, since
   * getCredentialFromUpdateSource fills in a user name and password for FTP sources alone.
   */
  private boolean downloadCatalogFromHTTP(UpdateSource updateSource, String downloadDir) {
    logger.info("Entering to download catalog from http.");
    if (updateSource.getSourceType().getEnum() != SourceTypeEnum.HTTP) {
      return false;
    }
    String httpIP = updateSource.getSourceLocation();
    GenericCredentialBean credBean = getCredentialFromUpdateSource(updateSource);
    if (credBean == null) {
      return false;
    }
    String sourceFolderName = CATALOG_FOLDER_NAME;
    String fileName = GZ_CATALOG_FILENAME;
    logger.info("Calling to DUEC to download file from HTTP parameter passed ");
    return duecClient.downloadFileFromHTTP(httpIP, credBean.getProxyHost(), credBean.getProxyProtocol(),
        credBean.getProxyUsername(), credBean.getProxyPassword(), credBean.getProxyPort(), sourceFolderName,
        fileName, downloadDir, credBean.isProxyReq());
  }

  /**
   * RepoDetailUtility resolves the share address, domain, credentials, share name, mount point and
   * catalog file name from the source; if that throws, the download is skipped and false is
   * returned.
   */
  private boolean downloadCatalogFromCIFS(UpdateSource updateSource, String targetLocation) {
    RepoDetailUtility repoDetailUtility = new RepoDetailUtility();
    RepoDetail repoDetail = null;
    try {
      repoDetail = repoDetailUtility.getRepoLocationInfoAndCredentialsForRM(updateSource);
    } catch (Exception e) {
      logger.error("Parameter are incorrect for " + updateSource);
      return false;
    }
    String cifsIP = repoDetail.shareIPAddr;
    String cifsDomainName = repoDetail.shareDomainName;
    String cifsUserName = repoDetail.shareUserName;
    String cifsPassword = repoDetail.sharePassword;
    String cifsShareName = null;
    // A non-empty mount point is prefixed to the share name. Example: mount point "vol1" and share
    // "catalogs" with separator "/" give "vol1/catalogs"; a null or empty mount point gives
    // "catalogs".
    if (repoDetail.mountPoint != null && !repoDetail.mountPoint.isEmpty()) {
      cifsShareName = repoDetail.mountPoint + File.separator + repoDetail.shareName;
    }
    else {
      cifsShareName = repoDetail.shareName;
    }
    String fileName = repoDetail.catalogFileName;
    logger.info("Calling to DUEC to download file from CIFS parameter passed " + repoDetail);
    return duecClient.downloadFileFromCIFS(cifsIP, cifsDomainName, cifsUserName, cifsPassword, cifsShareName,
        fileName, targetLocation);
  }

  @Override
  public boolean testFTPUpdateSource(String sourceName, String sourceDesc, String sourceLocation, long connectionProfileId,
      boolean isProxyRequired, long proxyConnectionProfileId, String cacheLocation, boolean isDefault) {
    logger.info("Checking FTP update source");
    UpdateSourceFtp tempSource = new UpdateSourceFtp();
    tempSource.setSourceName(sourceName);
    tempSource.setSourceDescription(sourceDesc);
    tempSource.setSourceLocation(sourceLocation);
    tempSource.setCacheLocation(cacheLocation);
    tempSource.setIsDefault(isDefault);
    ConnectionProfile connectionProfile = null;
    ConnectionProfile proxyConnectionProfile = null;
    try {
      connectionProfile = connectionProfileMgr.findConnectionProfileById((int) connectionProfileId);
      if (isProxyRequired) {
        proxyConnectionProfile = connectionProfileMgr.findConnectionProfileById((int) proxyConnectionProfileId);
      }
    } catch (RuntimeSpectreException rsException) {
      logger.error("Error creating Update Source with unknown connectionprofile.");
      throw rsException;
    }
    tempSource.setConnectionProfile(connectionProfile);
    tempSource.setProxyConnectionProfile(proxyConnectionProfile);
    String ftpIP = tempSource.getSourceLocation();
    GenericCredentialBean credBean = getCredentialFromUpdateSource(tempSource);
    if (credBean == null) {
      return false;
    }
    String sourceFolderName = CATALOG_FOLDER_NAME;
    String fileName = GZ_CATALOG_FILENAME;
    boolean testAns = duecClient.checkFTPConnect(ftpIP, credBean.getUserName(), credBean.getPassword(),
        credBean.getProxyProtocol(), credBean.getProxyHost(), credBean.getProxyUsername(),
        credBean.getProxyPassword(), credBean.getProxyPort(), sourceFolderName, fileName, credBean.isProxyReq());
    logger.info("Test " + testAns);
    return testAns;
  }

  @Override
  public boolean testCIFSUpdateSource(String sourceName, String sourceDesc, String sourceLocation, long connectionProfileId,
      boolean isDefault) {
    logger.info("Checking CIFS update source");
    UpdateSourceRm tempSource = new UpdateSourceRm();
    tempSource.setSourceName(sourceName);
    tempSource.setSourceDescription(sourceDesc);
    tempSource.setSourceLocation(sourceLocation);
    tempSource.setIsDefault(isDefault);
    ConnectionProfile connectionProfile = null;
    try {
      connectionProfile = connectionProfileMgr.findConnectionProfileById((int) connectionProfileId);
    } catch (RuntimeSpectreException rsException) {
      logger.error("Error creating Update Source with unknown connectionprofile.");
      throw rsException;
    }
    tempSource.setConnectionProfile(connectionProfile);
    RepoDetailUtility repoDetailUtility = new RepoDetailUtility();
    RepoDetail repoDetail = null;
    try {
      repoDetail = repoDetailUtility.getRepoLocationInfoAndCredentialsForRM(tempSource);
    } catch (Exception e) {
      logger.error("Parameter are incorrect for " + tempSource);
      return false;
    }
    String cifsIP = repoDetail.shareIPAddr;
    String cifsDomainName = repoDetail.shareDomainName;
    String cifsUserName = repoDetail.shareUserName;
    String cifsPassword = repoDetail.sharePassword;
    String cifsShareName = null;
    if (repoDetail.mountPoint != null && !repoDetail.mountPoint.isEmpty()) {
      cifsShareName = repoDetail.mountPoint + File.separator + repoDetail.shareName;
    }
    else {
      cifsShareName = repoDetail.shareName;
    }
    String fileName = repoDetail.catalogFileName;
    boolean testAns = duecClient.checkCIFSConnect(cifsIP, cifsDomainName, cifsUserName, cifsPassword, cifsShareName,
        fileName);
    logger.info("Test " + testAns);
    return testAns;
  }

  @Override
  public boolean testHTTPUpdateSource(String sourceName, String sourceDesc, String sourceLocation, long connectionProfileId,
      boolean isProxyRequired, long proxyConnectionProfileId, String cacheLocation, boolean isDefault) {
    logger.info("Checking HTTP update source");
    UpdateSourceHttp tempSource = new UpdateSourceHttp();
    tempSource.setSourceName(sourceName);
    tempSource.setSourceDescription(sourceDesc);
    tempSource.setSourceLocation(sourceLocation);
    tempSource.setCacheLocation(cacheLocation);
    tempSource.setIsDefault(isDefault);
    ConnectionProfile connectionProfile = null;
    ConnectionProfile proxyConnectionProfile = null;
    try {
      if (isProxyRequired) {
        proxyConnectionProfile = connectionProfileMgr.findConnectionProfileById((int) proxyConnectionProfileId);
      }
    } catch (RuntimeSpectreException rsException) {
      logger.error("Error creating Update Source with unknown connectionprofile.");
      throw rsException;
    }
    tempSource.setConnectionProfile(connectionProfile);
    tempSource.setProxyConnectionProfile(proxyConnectionProfile);
    String httpIP = tempSource.getSourceLocation();
    GenericCredentialBean credBean = getCredentialFromUpdateSource(tempSource);
    if (credBean == null) {
      return false;
    }
    String sourceFolderName = CATALOG_FOLDER_NAME;
    String fileName = GZ_CATALOG_FILENAME;
    boolean testAns = duecClient.checkHTTPConnect(httpIP, credBean.getProxyHost(), credBean.getProxyProtocol(),
        credBean.getProxyUsername(), credBean.getProxyPassword(), credBean.getProxyPort(), sourceFolderName, fileName,
        credBean.isProxyReq());
    logger.info("Test " + testAns);
    return testAns;
  }

  @Override
  public GenericCredentialBean getCredentialFromUpdateSource(UpdateSource updateSource) {
    GenericCredentialBean credBean = new GenericCredentialBean();
    ConnectionProfile connProfile = updateSource.getConnectionProfile();
    if (connProfile != null && connProfile.getCredentialsList() != null && connProfile.getCredentialsList().size() > 0) {
      CredentialParams ftpCred = connectionProfileMgr
          .getCredentialParamsObject(connProfile.getCredentialsList().get(0).getParametersXml());

      if (updateSource.getSourceType().getEnum() == SourceTypeEnum.FTP) {
        credBean.setUserName(ftpCred.getFtp().getUserName());
        credBean.setPassword(ftpCred.getFtp().getPassword());
      }
    }

    ConnectionProfile proxyConnProfile = null;
    // The cast is chosen by the source type, and only FTP and HTTP sources carry a proxy profile;
    // for other types it stays null and no proxy is set.
    if (updateSource.getSourceType().getEnum() == SourceTypeEnum.FTP) {
      proxyConnProfile = ((UpdateSourceFtp) updateSource).getProxyConnectionProfile();
    } else if (updateSource.getSourceType().getEnum() == SourceTypeEnum.HTTP) {
      proxyConnProfile = ((UpdateSourceHttp) updateSource).getProxyConnectionProfile();
    }

    if (proxyConnProfile != null && proxyConnProfile.getCredentialsList() != null
        && proxyConnProfile.getCredentialsList().size() > 0) {
      // The proxy flag is set before the URL is parsed, but a parse failure discards the whole
      // bean by returning null.
      credBean.setProxyReq(true);
      logger.debug("Proxy is enabled");
      CredentialParams proxyCred = connectionProfileMgr
          .getCredentialParamsObject(proxyConnProfile.getCredentialsList().get(0).getParametersXml());
      String proxyServerURL = proxyCred.getProxy().getProxyServerUrl();
      URL proxyURL;
      try {
        // The proxy URL is split into host, upper-cased protocol and port. Example: scheme http
        // with port 8080 gives protocol "HTTP" and port 8080; a URL with no explicit port makes
        // getPort return -1, which is stored as it is.
        proxyURL = new URL(proxyServerURL);
        credBean.setProxyHost(proxyURL.getHost());
        credBean.setProxyProtocol(proxyURL.getProtocol().toUpperCase());
        credBean.setProxyPort(proxyURL.getPort());
      } catch (MalformedURLException e) {
        logger.error("Proxy server is invalid  " + proxyServerURL);
        return null;
      }
      credBean.setProxyUsername(proxyCred.getProxy().getUserName());
      credBean.setProxyPassword(proxyCred.getProxy().getPassword());
    }
    return credBean;
  }

  /**
   * Plain accessors for the injected collaborators, so each can be replaced without Spring field
   * injection.
   */
  public UpdateSettingRepository getUpdateSettingRepository() {
    return updateSettingRepository;
  }

  public void setUpdateSettingRepository(UpdateSettingRepository updateSettingRepository) {
    this.updateSettingRepository = updateSettingRepository;
  }

  public ConnectionProfileMgr getConnectionProfileMgr() {
    return connectionProfileMgr;
  }

  public void setConnectionProfileMgr(ConnectionProfileMgr connectionProfileMgr) {
    this.connectionProfileMgr = connectionProfileMgr;
  }

  public DUECClient getDuecClient() {
    return duecClient;
  }

  public void setDuecClient(DUECClient duecClient) {
    this.duecClient = duecClient;
  }

  public TetrisTaskScheduler getTetrisTaskScheduler() {
    return tetrisTaskScheduler;
  }

  public void setTetrisTaskScheduler(TetrisTaskScheduler tetrisTaskScheduler) {
    this.tetrisTaskScheduler = tetrisTaskScheduler;
  }

  public TetrisTaskSchedulerRepository getTaskRepository() {
    return taskRepository;
  }

  public void setTaskRepository(TetrisTaskSchedulerRepository taskRepository) {
    this.taskRepository = taskRepository;
  }

  public UpdateSourceRepository getUpdateSourceRepository() {
    return updateSourceRepository;
  }

  public void setUpdateSourceRepository(UpdateSourceRepository updateSourceRepository) {
    this.updateSourceRepository = updateSourceRepository;
  }

  public DeviceManagementConsoleRepository getDeviceManagementConsoleRepository() {
    return deviceManagementConsoleRepository;
  }

  public void setDeviceManagementConsoleRepository(DeviceManagementConsoleRepository deviceManagementConsoleRepository) {
    this.deviceManagementConsoleRepository = deviceManagementConsoleRepository;
  }

  public ComparisonService getComparisonService() {
    return comparisonService;
  }

  public void setComparisonService(ComparisonService comparisonService) {
    this.comparisonService = comparisonService;
  }
}
