/*
 * Polls catalog update sources: it downloads a catalog over FTP, HTTP, HTTPS or an SMB share into
 * java.io.tmpdir/<sourceId>, extracts it and compares it byte for byte with the cached catalog.
 * replaceWithLatestCatalog copies a changed catalog over the cache, clears the source's
 * new-available flag and refreshes comparisonService. Sources with one of six fixed ids fetch one
 * specific file instead, whose remote path comes from an index lookup stored in a path map by
 * catalog type, with location and credentials taken from a master source of the same protocol.
 * setUpdateSourcePollingFrequency keeps the single named polling task in step with the stored
 * frequency.
 */
package com.selnenia.pg.spectre.business.updatesetting;

import com.selnenia.esg.duec.client.DUECClient;
import com.selnenia.pg.spectre.business.common.RepoDetailUtility;
import com.selnenia.pg.spectre.business.fwupdate.ComparisonService;
import com.selnenia.pg.spectre.business.fwupdate.FwUpdateUtility;
import com.selnenia.pg.spectre.business.fwupdate.RepoDetail;
import com.selnenia.pg.spectre.business.nonwindowsdeployment.utility.NonWindowsUtility;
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
import com.selnenia.pg.tetris.integration.updatesource.entity.UpdateSourceHttps;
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
import java.util.HashMap;
import java.util.List;
import java.util.Set;

import org.apache.commons.io.FileUtils;
import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * Holds no state of its own beyond constants and injected collaborators, so every call works only
 * through the repositories, the file system and the clients; entities fetched from the repository,
 * such as the master sources, are changed in place before being passed on.
 */
public class UpdateSettingMngrImpl implements UpdateSettingMngr {

  private static final Logger logger = Logger.getLogger(UpdateSettingMngrImpl.class);

  /**
   * Name of the archive the generic downloads and the connection tests fetch from the catalog
   * folder; checkUpdateAvailable rebuilds the same name from a cached file catalog.xml by dropping
   * .xml and adding .gz.
   */
  private static final String GZ_CATALOG_FILENAME = "catalog.gz";

  /**
   * File name getSourceFileName returns for catalog type S2D, matched without regard to case.
   */
  public static final String S2D_CATALOG_FILENAME = "S2D-Catalog.xml.gz";

  /**
   * Used in two roles: as the remote folder the generic downloads read catalog.gz from, and as the
   * name of an extracted entry that is then renamed to catalog.xml.
   */
  private static final String CATALOG_FOLDER_NAME = "catalog";

  /**
   * Target name for an extracted entry called catalog, and the starting value for the compared
   * file name before the cached location is split.
   */
  private static final String DEFAULT_CATALOG_FILE_NAME = "catalog.xml";

  /**
   * Refreshed with a source id after that source's cached catalog has been re-downloaded or
   * replaced.
   */
  @Autowired
  private ComparisonService comparisonService;

  /**
   * Stores the polling frequency that setUpdateSourcePollingFrequency reads first and writes last.
   */
  @Autowired
  private UpdateSettingRepository updateSettingRepository;

  /**
   * Resolves connection profiles by id in the test methods and parses credential XML for
   * getCredentialFromUpdateSource.
   */
  @Autowired
  private ConnectionProfileMgr connectionProfileMgr;

  /**
   * Performs every index lookup, FTP/HTTP/HTTPS download, gzip extraction and connection check
   * made in this class.
   */
  @Autowired
  private DUECClient duecClient;

  /**
   * Starts, stops, resumes and reschedules the polling task; taskRepository is used here only to
   * find that task by name.
   */
  @Autowired
  private TetrisTaskScheduler tetrisTaskScheduler;

  @Autowired
  private TetrisTaskSchedulerRepository taskRepository;

  /**
   * Looks sources up by name, including the master catalog sources, lists polling-enabled sources
   * and saves edited ones.
   */
  @Autowired
  private UpdateSourceRepository updateSourceRepository;

  /**
   * Supplies the console network address placed on the polling task's console entity.
   */
  @Autowired
  private DeviceManagementConsoleRepository deviceManagementConsoleRepository;

  /**
   * Runs the smbclient argument array for CIFS downloads; directory creation before that uses the
   * static RunUnixCommand instead.
   */
  @Autowired
  private NonWindowsUtility nonWindowsUtility;

  /**
   * Both the lookup and the creation of the polling task use this name, so it identifies the one
   * polling task; a different name would leave an existing task unfound and cause a new one to be
   * created.
   */
  private static final String UPDATE_SOURCE_POLLING_TASK_NAME = "Update Source Polling";


  /**
   * Dispatches on the source name, compared without regard to case, to the handler for that
   * protocol; any other name does nothing. The passed source acts as the master whose path map,
   * keyed by catalog type, drives every download in the chosen handler.
   */
  @Override
  public void defaultAllTypeCatalogProcessor(UpdateSource updateSource) {

    if (updateSource.getSourceName().equalsIgnoreCase("DELL ONLINE HTTP CATALOG")) {
      defaultHTTPCatalogTypehandler(updateSource);
    } else if (updateSource.getSourceName().equalsIgnoreCase("DELL ONLINE FTP CATALOG")) {
      defaultFTPCatalogTypehandler(updateSource);
    } else if (updateSource.getSourceName().equalsIgnoreCase("DELL ONLINE HTTPS CATALOG")) {
      defaultHTTPSCatalogTypehandler(updateSource);
    }
  }

  /**
   * For each predefined FTP name that has a stored source, downloads that source's catalog archive
   * through the master's path map into the directory of its cached catalog, extracts it there and
   * moves the extracted file onto the cached location. Success refreshes comparisonService for
   * that source; a failed download, a null catalog type or a failed extraction logs a user-facing
   * failure instead. Names with no stored source are skipped without a message.
   */
  public void defaultFTPCatalogTypehandler(UpdateSource masterftpUpdateSourceReference) {

    logger.info(" Inside defaultFTPCatalogTypehandler");

    logger.info("Enter the  defaultFTPCatalogTypehandler");

    // The map must hold a remote path per catalog type; a missing entry makes the download report
    // false, so extraction is skipped and the failure message is logged.
    HashMap<String, String> pathMap = masterftpUpdateSourceReference.getPathMap();

    for (int sourceIndex = 0; sourceIndex < UpdateSource.PRE_DEFINED_FTP_SOURCES.length; sourceIndex++) {
      String updateSourceName = UpdateSource.PRE_DEFINED_FTP_SOURCES[sourceIndex];
      logger.info(" specificCatalogUpdateSourceName" + updateSourceName);
      UpdateSource defaultFTPSource = updateSourceRepository.findByName(updateSourceName);
      String sourceLocation = defaultFTPSource != null ? defaultFTPSource.getSourceLocation() : null;
      logger.info("SourceLocation" + sourceLocation);
      if (defaultFTPSource != null) {
        // Every predefined FTP name must resolve to an UpdateSourceFtp; any other subtype throws
        // ClassCastException out of the loop and later names are not processed.
        UpdateSourceFtp ftpSource = (UpdateSourceFtp) defaultFTPSource;

        String cacheLocation = ftpSource.getCachedCatalogLocation();
        logger.info(" cacheLocation" + cacheLocation);

        boolean isDownloaded = false;

        isDownloaded = cacheAllSupportedCatalogFileFromUpdateSource(masterftpUpdateSourceReference, defaultFTPSource);
        logger.info(" isDownloaded" + isDownloaded);

        if (isDownloaded && ftpSource.getCatalogType() != null) {

          String cachedCatalogLocation = ftpSource.getCachedCatalogLocation();
          // cacheAllSupportedCatalogFileFromUpdateSource already returned false for a cached
          // location with no separator, so this split runs only on locations that have one, e.g.
          // /c/n/catalog.xml gives /c/n.
          String downloadDir = cachedCatalogLocation.substring(0, cachedCatalogLocation.lastIndexOf(File.separator));

          String path = pathMap.get(ftpSource.getCatalogType());
          // The archive name is the last segment of the remote path, e.g. a/b/X.xml.gz gives
          // X.xml.gz, the name the download saved it under.
          String fileName = path.substring(path.lastIndexOf(File.separator) + 1);
          logger.info("FileName Details" + fileName);

          String filePathToExtract = downloadDir + File.separator + fileName;

          logger.info("Extracting " + filePathToExtract + "to " + downloadDir);
          // The extraction result replaces isDownloaded, so a failed extraction also leads to the
          // failure message below even though the download worked.
          isDownloaded = duecClient.extractGZipCatalog(filePathToExtract, downloadDir);

          if (isDownloaded) {
            // Removing the .gz text gives the extracted file name, e.g. X.xml.gz becomes X.xml.
            String JustFileName = fileName.replaceAll(".gz", "");
            File file = new File(downloadDir + File.separator + JustFileName);
            if (file.exists()) {
              // File.compareTo compares path names, not contents; the rename runs only when the
              // extracted file's path differs from the cached location.
              if (file.compareTo(new File(cachedCatalogLocation)) == 0) {
                logger.info("File Rename not required");
              } else {
                file.renameTo(new File(cachedCatalogLocation));
              }
            }
          }
        }

        // False here means the download or the extraction failed; true rebuilds the comparison
        // data for this source from the new cache.
        if (!isDownloaded) {
          String msg = FriendlyLogMessage.createLogMessage("UPDATE_SOURCE_DOWNLOAD_FAIL",
              new String[] {ftpSource.getSourceName()});
          logger.log(SpectreLogLevel.USER_FACING_ERROR, msg);
        } else {
          logger.info("Default http update source has been downloaded and extracted.");
          logger.info("httpSource.getSourceId()====" + ftpSource.getSourceId());
          comparisonService.updateComparisonForSource(ftpSource.getSourceId());
        }
      }

    }

  }

  /**
   * Same sequence as the FTP handler over the predefined HTTP names and the HTTP download: fetch
   * through the master's path map into the cached catalog's directory, extract, move onto the
   * cached location, then refresh comparisons or log a user-facing failure.
   */
  public void defaultHTTPCatalogTypehandler(UpdateSource masterHttpUpdateSourceReference) {

    logger.info(" Inside defaultHTTPCatalogTypehandler");

    logger.info("Enter the  defaultFTPCatalogTypehandler");

    HashMap<String, String> pathMap = masterHttpUpdateSourceReference.getPathMap();

    for (int sourceIndex = 0; sourceIndex < UpdateSource.PRE_DEFINED_HTTP_SOURCES.length; sourceIndex++) {


      String specificCatalogUpdateSourceName = UpdateSource.PRE_DEFINED_HTTP_SOURCES[sourceIndex];
      logger.info(" specificCatalogUpdateSourceName" + specificCatalogUpdateSourceName);
      UpdateSource catalogSpecificHttpUpdateSource =
          updateSourceRepository.findByName(specificCatalogUpdateSourceName);

      String sourceLocation = catalogSpecificHttpUpdateSource != null
          ? catalogSpecificHttpUpdateSource.getSourceLocation() : null;
      logger.info("Source Location" + sourceLocation);

      if (catalogSpecificHttpUpdateSource != null) {
        // As in the FTP handler, each predefined HTTP name must resolve to an UpdateSourceHttp or
        // the cast throws out of the loop.
        UpdateSourceHttp httpSource = (UpdateSourceHttp) catalogSpecificHttpUpdateSource;

        boolean isDownloaded = false;

        isDownloaded = cacheAllSupportedCatalogFileFromUpdateSource(masterHttpUpdateSourceReference,
            catalogSpecificHttpUpdateSource);


        if (isDownloaded && httpSource.getCatalogType() != null) {

          String cachedCatalogLocation = httpSource.getCachedCatalogLocation();
          String downloadDir = cachedCatalogLocation.substring(0, cachedCatalogLocation.lastIndexOf(File.separator));
          logger.info("Download Directry For FTP as" + downloadDir);


          // The path is chosen by this source's catalog type, so two sources with different types
          // extract different archives from the same master map.
          String path = pathMap.get(httpSource.getCatalogType());
          String fileName = path.substring(path.lastIndexOf(File.separator) + 1);
          String filePathToExtract = downloadDir + File.separator + fileName;

          logger.info("Extracting " + filePathToExtract + "to " + downloadDir);
          isDownloaded = duecClient.extractGZipCatalog(filePathToExtract, downloadDir);

          if (isDownloaded) {
            String JustFileName = fileName.replaceAll(".gz", "");
            File file = new File(downloadDir + File.separator + JustFileName);
            if (file.exists()) {
              if (file.compareTo(new File(cachedCatalogLocation)) == 0) {
                logger.info("File Rename not required");
              } else {
                file.renameTo(new File(cachedCatalogLocation));
              }
            }

          }

        }


        if (!isDownloaded) {
          String msg = FriendlyLogMessage.createLogMessage("UPDATE_SOURCE_DOWNLOAD_FAIL",
              new String[] {httpSource.getSourceName()});
          logger.log(SpectreLogLevel.USER_FACING_ERROR, msg);
        } else {
          logger.info("Default http update source has been downloaded and extracted.");
          logger.info("httpSource.getSourceId()====" + httpSource.getSourceId());
          comparisonService.updateComparisonForSource(httpSource.getSourceId());
        }
      }

    }

  }

  /**
   * Mirrors the HTTP handler for the predefined HTTPS names; the master passed in supplies both
   * the remote paths and, through getCredentialFromUpdateSource, the proxy settings used for every
   * source in the loop.
   */
  public void defaultHTTPSCatalogTypehandler(UpdateSource masterHttpsUpdateSourceReference) {

    logger.info("Inside defaultHTTPSCatalogTypehandler");

    HashMap<String, String> pathMap = masterHttpsUpdateSourceReference.getPathMap();

    for (int sourceIndex = 0; sourceIndex < UpdateSource.PRE_DEFINED_HTTPS_SOURCES.length; sourceIndex++) {

      String specificCatalogUpdateSourceName = UpdateSource.PRE_DEFINED_HTTPS_SOURCES[sourceIndex];
      UpdateSource catalogSpecificHttpsUpdateSource =
          updateSourceRepository.findByName(specificCatalogUpdateSourceName);

      if (catalogSpecificHttpsUpdateSource != null) {
        catalogSpecificHttpsUpdateSource.getSourceLocation();

        UpdateSourceHttps httpsSource = (UpdateSourceHttps) catalogSpecificHttpsUpdateSource;

        boolean isDownloaded = false;


        isDownloaded = cacheAllSupportedCatalogFileFromUpdateSource(masterHttpsUpdateSourceReference,
            catalogSpecificHttpsUpdateSource);

        if (isDownloaded && httpsSource.getCatalogType() != null) {

          String cachedCatalogLocation = httpsSource.getCachedCatalogLocation();
          String downloadDir = cachedCatalogLocation.substring(0, cachedCatalogLocation.lastIndexOf(File.separator));
          logger.info("Download Directry For HTTPS as " + downloadDir);

          String path = pathMap.get(httpsSource.getCatalogType());
          String fileName = path.substring(path.lastIndexOf(File.separator) + 1);
          String filePathToExtract = downloadDir + File.separator + fileName;
          logger.info("Extracting " + filePathToExtract + "to " + downloadDir);
          isDownloaded = duecClient.extractGZipCatalog(filePathToExtract, downloadDir);

          if (isDownloaded) {
            String downloadedFileName = fileName.replaceAll(".gz", "");
            File file = new File(downloadDir + File.separator + downloadedFileName);
            if (file.exists()) {
              if (file.compareTo(new File(cachedCatalogLocation)) == 0) {
                logger.info("File Rename not required");
              } else {
                file.renameTo(new File(cachedCatalogLocation));
              }
            }

          }

        }

        if (!isDownloaded) {
          String msg = FriendlyLogMessage.createLogMessage("UPDATE_SOURCE_DOWNLOAD_FAIL",
              new String[] {httpsSource.getSourceName()});
          logger.log(SpectreLogLevel.USER_FACING_ERROR, msg);
        } else {
          logger.info(
              "Default https update source has been downloaded and extracted." + httpsSource.getSourceId());
          comparisonService.updateComparisonForSource(httpsSource.getSourceId());
        }
      }
    }
  }

  /**
   * If the polling task does not exist, create it.
   * 
   * If frequency is now 'NEVER' stop the task.
   * 
   * If frequency was earlier 'NEVER' resume the task, else modify it.
   */
  @Override
  public boolean setUpdateSourcePollingFrequency(UpdateSourceUpdateFrequencyEnum updateFreq) {
    // The stored frequency decides below between resuming and rescheduling, so it is read before
    // the new value is saved at the end.
    logger.debug("Inside createOrUpdateUpdateSourceUpdateFreq with " + updateFreq);

    UpdateSourceUpdateFrequencyEnum existingFreq = updateSettingRepository.getUpdateSourceUpdateFrequency();

    // If the frequency is same don't do anything.
    if (updateFreq == existingFreq) {
      logger.info("No change in freq.");
      return true;
    }

    try {
      // Fetch the task object by name.
      Task pollingTask = taskRepository.findTaskByName(UPDATE_SOURCE_POLLING_TASK_NAME);

      // With no task, one is created and scheduled for any new frequency, NEVER included, using
      // that value's job schedule.
      if (pollingTask == null) {// Create the task.
        logger.info(UPDATE_SOURCE_POLLING_TASK_NAME + " Task does not exist.");
        pollingTask = createAndScheduleTask(updateFreq);
      } else {
        logger.debug(UPDATE_SOURCE_POLLING_TASK_NAME + " Task exist.");

        // Stopping leaves the task's schedule as it was; a later change away from NEVER sets the
        // new schedule and resumes it.
        if (updateFreq == UpdateSourceUpdateFrequencyEnum.NEVER) {// Stop the task.
          tetrisTaskScheduler.stopTask(pollingTask);
        } else {// Modify or resume task.
          pollingTask.setSchedule(updateFreq.getJobSchedule());

          if (existingFreq == UpdateSourceUpdateFrequencyEnum.NEVER) {// Resume
            tetrisTaskScheduler.resumeTask(pollingTask);
          } else {// modify
            tetrisTaskScheduler.modifyTask(pollingTask);
          }
        }
      }
      // If createAndScheduleTask failed it returned null, so this call throws, the catch returns
      // false and the new frequency is not stored.
      logger.debug(UPDATE_SOURCE_POLLING_TASK_NAME + " Task modified and will next run at "
          + pollingTask.getNextRun());

      // Saving only after the scheduler calls succeed keeps the stored frequency equal to what the
      // task was last given; any exception skips the save.
      updateSettingRepository.setUpdateSourceUpdateFrequency(updateFreq);
    } catch (Exception e) {
      logger.error("Exception in polling task creation/modification task", e);
      return false;
    }

    logger.info("Exiting createOrUpdateUpdateSourceUpdateFreq");
    return true;
  }


  private boolean modifyTask(Task pollingTask, UpdateSourceUpdateFrequencyEnum updateFreq) {
    try {
      pollingTask.setSchedule(updateFreq.getJobSchedule());
      taskRepository.updateTask(pollingTask);
    } catch (Exception e) {
      logger.error("Exception in creating polling task", e);
      return false;
    }

    return true;
  }

  /**
   * Builds a polling task with one console entity pointing at this console's network address, the
   * frequency's job schedule and the UPDATESOURCEPOLLING type, adds it to the scheduler and
   * schedules it by the returned id. Any exception yields null.
   */
  private Task createAndScheduleTask(UpdateSourceUpdateFrequencyEnum updateFreq) {
    Task task = new Task();

    try {
      task.setName(UPDATE_SOURCE_POLLING_TASK_NAME);
      task.setDescription("System generated update source polling task.");
      task.setCreatedBy("System");
      task.setCollectionSize(0);
      task.setClientId(0l);

      // Set console enity from 'N.A', SERVER_GROUP and Console object.
      List<ConsoleEntity> consoleEntities = new ArrayList<ConsoleEntity>();
      ConsoleEntity consoleEntity = new ConsoleEntity();
      consoleEntity.setName("N.A.");
      consoleEntity.setType(ConsoleEntityType.SERVER_GROUP);

      Console console = new Console();
      String consoleNetworkAddress = deviceManagementConsoleRepository.getConsoleDetails();
      console.setNetworkAddress(consoleNetworkAddress);
      consoleEntity.setConsole(console);
      // The entity carries the fixed id Long.MIN_VALUE and the name N.A. rather than a stored
      // group's values.
      consoleEntity.setEntityId(Long.MIN_VALUE);
      consoleEntities.add(consoleEntity);
      task.setConsoleEntities(consoleEntities);

      // Set schedule object.
      task.setSchedule(updateFreq.getJobSchedule());

      // Set task type.
      TaskTypeEnum pollingType = TaskTypeEnum.UPDATESOURCEPOLLING;
      TaskType taskType = new TaskType();
      taskType.setName(pollingType);
      // The type id is taken from the same enum constant as the name, so the two always match.
      taskType.setId(pollingType.getId());
      task.setTaskType(taskType);

      logger.info("Task created of type " + pollingType);

      // Add and schedule the task.
      long taskId = tetrisTaskScheduler.addTask(task);
      // Only a positive id is scheduled; an id of 0 or less skips scheduling but the task is still
      // returned.
      if (taskId > 0l) {
        tetrisTaskScheduler.scheduleTask(taskId);
        logger.info("Task scheduled and ID is " + taskId);
      }
    } catch (Exception e) {
      logger.error("Exception in creating polling task", e);
      return null;
    }

    return task;
  }

  /**
   * Downloads the source's current catalog into java.io.tmpdir/<sourceId>, extracts it for the
   * network types and returns true only when its bytes differ from the cached catalog; a download
   * or extraction failure logs a user-facing poll error and returns false. FTP, HTTP and HTTPS
   * sources first get the index paths for both catalog types in their path map, and those with one
   * of six fixed ids then take the specific-catalog route.
   */
  @Override
  public boolean checkUpdateAvailable(UpdateSource updateSource) {
    logger.debug("Inside checkUpdateAvailable for " + updateSource.getSourceName());
    SourceTypeEnum sourceType = updateSource.getSourceType().getEnum();
    logger.info("sourceType:::::::::::::::::::::::::::::::::" + sourceType.getValue());

    if ((sourceType == SourceTypeEnum.FTP) || (sourceType == SourceTypeEnum.HTTP)
        || (sourceType == SourceTypeEnum.HTTPS)) {

      /** Get Global HTTP Update Source Instance **/

      UpdateSource masterHttpCatalogUpdateSourceRef =
          updateSourceRepository.findByName("DELL ONLINE HTTP CATALOG");
      // Credentials for the index lookup always come from the master HTTP source, looked up by
      // name, whichever of the three protocols the polled source uses; only the lookup method
      // differs for HTTPS.
      GenericCredentialBean credBean = getCredentialFromUpdateSource(masterHttpCatalogUpdateSourceRef);
      String S2dpath = null;
      String ngmpath = null;
      if (sourceType == SourceTypeEnum.HTTPS) {
        S2dpath =
            duecClient.getHTTPSIndexPath("E76FA78D-FEF2-4E63-94A9-AA9FEBDAAD6D", credBean.getUserName(),
                credBean.getPassword(), credBean.getDomainName(), credBean.getProxyHost(), credBean.getProxyPort(),
                credBean.getProxyUsername(), credBean.getProxyPassword());
        ngmpath =
            duecClient.getHTTPSIndexPath("9F6F705E-CAA6-44D2-BBB3-B18138461001", credBean.getUserName(),
                credBean.getPassword(), credBean.getDomainName(), credBean.getProxyHost(), credBean.getProxyPort(),
                credBean.getProxyUsername(), credBean.getProxyPassword());
      } else {
        S2dpath =
            duecClient.getIndexPath("E76FA78D-FEF2-4E63-94A9-AA9FEBDAAD6D", credBean.getUserName(),
                credBean.getPassword(), credBean.getDomainName(), credBean.getProxyHost(), credBean.getProxyPort(),
                credBean.getProxyUsername(), credBean.getProxyPassword());
        ngmpath =
            duecClient.getIndexPath("9F6F705E-CAA6-44D2-BBB3-B18138461001", credBean.getUserName(),
                credBean.getPassword(), credBean.getDomainName(), credBean.getProxyHost(), credBean.getProxyPort(),
                credBean.getProxyUsername(), credBean.getProxyPassword());
      }

      logger.info("s2dPath information " + S2dpath);
      logger.info("ngmpath information " + ngmpath);

      // The path found with the first identifier is stored under S2D and the one from the second
      // under NGM; the specific-catalog download picks the entry by the source's catalog type.
      HashMap<String, String> pathMap = new HashMap<String, String>();
      pathMap.put("NGM", ngmpath);
      pathMap.put("S2D", S2dpath);
      updateSource.setPathMap(pathMap);

      /** Specific Catalog Update Sources */
      if ((updateSource.getSourceId().longValue() == -92L)
          || (updateSource.getSourceId().longValue() == -93L)
          || (updateSource.getSourceId().longValue() == -96L)
          || (updateSource.getSourceId().longValue() == -97L)
          || (updateSource.getSourceId().longValue() == -86L)
          || (updateSource.getSourceId().longValue() == -87L)) {
        logger.info("checkUpdateAvailable for " + updateSource.getSourceName());
        return checkUpdateAvailableForSpecificCatalog(updateSource);
      }


    }

    // Each source gets its own directory named after its id, e.g. id 12 gives <tmp>/12.
    // File.delete removes it only when empty, mkdirs then makes sure it exists, and deleteOnExit
    // asks the JVM to remove it at exit.
    String compareDownloadDir = System.getProperty("java.io.tmpdir");
    compareDownloadDir = new File(compareDownloadDir, String.valueOf(updateSource.getSourceId())).getPath();
    File f = new File(compareDownloadDir);
    f.delete();
    f.mkdirs();
    f.deleteOnExit();
    logger.debug("Temporary directory location is :" + compareDownloadDir);
    String catalogType = updateSource.getCatalogType();


    String catalogFileName = null;
    boolean isCached = false;
    // Each generic download writes catalog.gz, or for RM and INV_FILE the share's catalog file,
    // into the temporary directory; an unlisted type leaves isCached false and ends in the poll
    // error.
    switch (updateSource.getSourceType().getEnum()) {
      case FTP:
        isCached = downloadCatalogFromFTP(updateSource, compareDownloadDir);
        break;
      case HTTP:
        isCached = downloadCatalogFromHTTP(updateSource, compareDownloadDir);
        break;
      case HTTPS:
        isCached = downloadCatalogFromHTTPS(updateSource, compareDownloadDir);
        break;
      case RM:
        isCached = downloadCatalogFromCIFS(updateSource, compareDownloadDir);
        break;
      case INV_FILE:
        isCached = downloadCatalogFromCIFS(updateSource, compareDownloadDir);
        break;
      default:
        break;
    }

    String cachedFile = null;
    // The compared file name is the last segment of the cached location, e.g. /c/catalog.xml gives
    // catalog.xml; with no separator the whole string is used.
    try {
      cachedFile = updateSource.getCachedCatalogLocation();
      catalogFileName = cachedFile.substring(cachedFile.lastIndexOf(File.separator) + 1);
    } catch (IndexOutOfBoundsException e) {
      logger.error(e);
    }


    // Extract the downloaded archive and rename an extracted 'catalog' file to 'catalog.xml'.
    boolean isUpdateAvbl = false;
    if (isCached && (sourceType == SourceTypeEnum.FTP || sourceType == SourceTypeEnum.HTTP || sourceType==SourceTypeEnum.HTTPS)) {
      String gzipFile = null;
      // The archive name is rebuilt from the cached name, e.g. catalog.xml gives <dir>/catalog.gz,
      // the name the generic downloads write.
      gzipFile = compareDownloadDir + File.separator + catalogFileName.replace(".xml", "") + ".gz";
      logger.info("Catalog fileName" + catalogFileName);
      logger.debug("GZIp file to be extracted is " + gzipFile);
      logger.info("GZIp file to be extracted is:::::::::::: " + gzipFile
          + " DownloadDirectry :::::::::::: " + compareDownloadDir);

      // Extraction may yield an entry called catalog, which is renamed to catalog.xml so it
      // matches the compared name for a cache named catalog.xml. RM and INV_FILE skip this step
      // and compare the fetched file directly.
      isCached = duecClient.extractGZipCatalog(gzipFile, compareDownloadDir);
      logger.info("isCache::::::: " + isCached);
      File file = new File(compareDownloadDir + File.separator + CATALOG_FOLDER_NAME);
      File renameFile = new File(compareDownloadDir + File.separator + DEFAULT_CATALOG_FILE_NAME);
      if (file.exists()) {
        file.renameTo(renameFile);
      }

    }

    // Reached after a failed download, a failed extraction or an unsupported source type.
    if (!isCached) {
      logger.error("Getting latest catalog for update source " + updateSource + " failed.");

      logger.log(SpectreLogLevel.USER_FACING_ERROR, FriendlyLogMessage
          .createLogMessage("UPDATE_SOURCE_POLL_ERROR",
              new String[] {updateSource.getSourceName()}));
      return false;
    }

    File originalFile = new File(cachedFile);
    File newFile = new File(compareDownloadDir + File.separator + catalogFileName);


    logger.debug("originalFile :::::::::::::::::::::::::: " + originalFile.getAbsolutePath());
    logger.debug("newFile :::::::::::::::::::::::::: " + newFile.getAbsolutePath());

    try {
      logger.debug("Comparing " + originalFile.getAbsolutePath() + " and " + newFile.getAbsolutePath());
      // FileUtils.contentEquals is true when both files are missing and false when only one
      // exists, so a missing cache counts as an update when the new file exists. The temporary
      // copy is deleted in finally whatever the outcome.
      isUpdateAvbl = !FileUtils.contentEquals(originalFile, newFile);
    } catch (IOException e) {
      logger.error("Exception in comparing files." + e.getMessage());
      return false;
    } finally {
      if (newFile.exists()) {
        newFile.delete();
      }
    }

    if (isUpdateAvbl) {
      logger.log(SpectreLogLevel.USER_FACING_INFO, FriendlyLogMessage
          .createLogMessage("UPDATE_SOURCE_POLL_CATALOG_AVBL",
              new String[] {updateSource.getSourceName()}));
    } else {
      logger.log(SpectreLogLevel.USER_FACING_INFO, FriendlyLogMessage
          .createLogMessage("UPDATE_SOURCE_POLL_CATALOG_NOT_AVBL",
              new String[] {updateSource.getSourceName()}));
    }

    logger.error("UpdateAvailable result for update source " + updateSource + " is :" + isUpdateAvbl);
    return isUpdateAvbl;
  }

  /**
   * Reads the flag stored on the sources rather than polling: true as soon as one polling-enabled
   * source has its new-available flag set, false for a null or empty set or when none has it.
   */
  @Override
  public boolean isUpdateAvailable() {
    logger.info("Inside isUpdateAvailable");
    Set<UpdateSource> updateList = updateSourceRepository.getPollingEnabledUpdateSource();

    logger.info("updateList inside is updateavailable>>\n" + updateList);

    if ((updateList != null) && (!updateList.isEmpty())) {
      for (UpdateSource updateSource : updateList) {
        if (updateSource.getIsNewAvbl()) {
          // As soon as one is available just return.
          return true;
        }
      }
    }

    logger.info("Exiting isUpdateAvailable");
    return false;
  }

  /**
   * Downloads the single catalog file named by the source's path map entry for its catalog type,
   * through the master source of the same protocol, into java.io.tmpdir/<sourceId>, extracts it
   * and renames the result to the cached catalog's file name. It returns true only when both files
   * exist and differ; a match, a missing file, or any download, path or comparison failure gives
   * false. The path map must already be set on the source, as checkUpdateAvailable does.
   */
  public boolean checkUpdateAvailableForSpecificCatalog(UpdateSource updateSource) {

    /**
     * creating a Temporary Directory
     */
    String compareDownloadDir = System.getProperty("java.io.tmpdir");
    compareDownloadDir = new File(compareDownloadDir, String.valueOf(updateSource.getSourceId())).getPath();
    File f = new File(compareDownloadDir);
    f.delete();
    f.mkdirs();
    f.deleteOnExit();
    logger.debug("Temporary directory location is :" + compareDownloadDir);

    SourceTypeEnum sourceType = updateSource.getSourceType().getEnum();
    String catalogType = updateSource.getCatalogType();

    boolean isCached = false;
    String downloadDir = null;
    String cachedCatalogLocation = null;

    /** Download the specific catalog through its master update source */
    switch (updateSource.getSourceType().getEnum()) {
      case FTP:
        /** Get Global FTP Update Souce Instance */
        UpdateSource masterFtpCatalogUpdateSourceRef =
            updateSourceRepository.findByName("DELL ONLINE FTP CATALOG");

        UpdateSourceFtp ftpSource = (UpdateSourceFtp) updateSource;
        catalogType = ftpSource.getCatalogType();
        cachedCatalogLocation = ftpSource.getCachedCatalogLocation();
        // The master gets this source's path map because the download helper reads both the remote
        // path and the credentials from the master.
        masterFtpCatalogUpdateSourceRef.setPathMap(updateSource.getPathMap());
        isCached = downloadSpecificCatalogFromFTP(masterFtpCatalogUpdateSourceRef, ftpSource, compareDownloadDir,
            catalogType);
        break;
      case HTTP:
        UpdateSource masterHttpCatalogUpdateSourceRef =
            updateSourceRepository.findByName("DELL ONLINE HTTP CATALOG");
        UpdateSourceHttp httpSource = (UpdateSourceHttp) updateSource;
        catalogType = httpSource.getCatalogType();
        cachedCatalogLocation = httpSource.getCachedCatalogLocation();
        masterHttpCatalogUpdateSourceRef.setPathMap(updateSource.getPathMap());
        isCached = downloadSpecificCatalogFromHTTP(masterHttpCatalogUpdateSourceRef, httpSource, compareDownloadDir,
            catalogType);
        break;
      case HTTPS:
        UpdateSource masterHttpsCatalogUpdateSourceRef =
            updateSourceRepository.findByName("DELL ONLINE HTTPS CATALOG");
        UpdateSourceHttps httpsSource = (UpdateSourceHttps) updateSource;
        catalogType = httpsSource.getCatalogType();
        cachedCatalogLocation = httpsSource.getCachedCatalogLocation();
        masterHttpsCatalogUpdateSourceRef.setPathMap(updateSource.getPathMap());
        isCached = downloadSpecificCatalogFromHTTPS(masterHttpsCatalogUpdateSourceRef, httpsSource,
            compareDownloadDir, catalogType);
        break;
      // RM, INV_FILE and other types leave isCached false and end in the poll error below.
      default:
        break;
    }
    logger.info(" isDownloaded" + isCached);

    if (isCached && (sourceType == SourceTypeEnum.FTP || sourceType == SourceTypeEnum.HTTP || sourceType==SourceTypeEnum.HTTPS)) {
      logger.info(" isDownloaded" + isCached);
      String fileName = null;
      try {
        HashMap<String, String> catlogpathDetails = updateSource.getPathMap();
        String path = catlogpathDetails.get(catalogType);
        // Here the name keeps its leading separator, e.g. a/b/X.xml.gz gives /X.xml.gz. A null map
        // or a missing entry throws inside the try and is reported as a poll error.
        fileName = path.substring(path.lastIndexOf(File.separator));
        logger.info("fileName:::::::::: " + fileName);
      } catch (Exception e) {
        logger.error("path getting from catalogIndex failed ");
        logger.log(SpectreLogLevel.USER_FACING_ERROR, FriendlyLogMessage
            .createLogMessage("UPDATE_SOURCE_POLL_ERROR",
                new String[] {updateSource.getSourceName()}));
        return false;
      }

      String filePathToExtract = compareDownloadDir + File.separator + fileName;

      logger.info("Extracting " + filePathToExtract + "to " + compareDownloadDir);
      isCached = duecClient.extractGZipCatalog(filePathToExtract, compareDownloadDir);

      if (isCached) {
        // Removing .gz gives the extracted name, e.g. /X.xml.gz becomes /X.xml; when it differs
        // from the cached catalog's name the file is renamed to that name so the comparison below
        // finds it.
        String JustFileName = fileName.replaceAll(".gz", "");
        File file = new File(compareDownloadDir + File.separator + JustFileName);
        String catalogSpecificFileName = new File(cachedCatalogLocation).getName();
        if (file.exists()) {
          if (file.getName().equals(catalogSpecificFileName)) {
            logger.info("File Names are same");
            logger.info("cachedCatalogLocation" + compareDownloadDir + File.separator + JustFileName);
          } else {
            logger.info("File Name to renamed");
            file.renameTo(new File(compareDownloadDir + File.separator + catalogSpecificFileName));
            logger
                .info("cachedCatalogLocation" + compareDownloadDir + File.separator + catalogSpecificFileName);
          }
        }
      }
    }

    if (!isCached) {
      logger.error("Getting latest catalog for update source " + updateSource + " failed.");

      logger.log(SpectreLogLevel.USER_FACING_ERROR, FriendlyLogMessage
          .createLogMessage("UPDATE_SOURCE_POLL_ERROR",
              new String[] {updateSource.getSourceName()}));

      return false;
    }


    /**
     * comparing the cached xml file and the downloaded xml file.
     */
    String catalogFileName = DEFAULT_CATALOG_FILE_NAME;
    try {
      String cachedFile = updateSource.getCachedCatalogLocation();
      catalogFileName = cachedFile.substring(cachedFile.lastIndexOf(File.separator) + 1);
    } catch (IndexOutOfBoundsException e) {
      logger.error(e);
    }

    File originalFile = new File(updateSource.getCachedCatalogLocation());
    File newFile = new File(compareDownloadDir + File.separator + catalogFileName);
    logger.info(updateSource.getCachedCatalogLocation());
    logger.info(compareDownloadDir + File.separator + catalogFileName);
    // Unlike the generic check, a missing file on either side returns false instead of counting as
    // an update.
    if (originalFile.exists() && newFile.exists()) {
      boolean isEqual = false;
      try {
        logger.debug("Comparing " + originalFile.getAbsolutePath() + " and " + newFile.getAbsolutePath());
        isEqual = FileUtils.contentEquals(originalFile, newFile);
      } catch (IOException e) {
        logger.error("Exception in comparing files." + e.getMessage());
        return false;
      } finally {
        if (newFile.exists()) {
          newFile.delete();
        }
      }

      boolean isUpdateAvbl = !isEqual;


      if (isUpdateAvbl) {
        logger.log(SpectreLogLevel.USER_FACING_INFO, FriendlyLogMessage
            .createLogMessage("UPDATE_SOURCE_POLL_CATALOG_AVBL",
                new String[] {updateSource.getSourceName()}));
      } else {
        logger.log(SpectreLogLevel.USER_FACING_INFO, FriendlyLogMessage
            .createLogMessage("UPDATE_SOURCE_POLL_CATALOG_NOT_AVBL",
                new String[] {updateSource.getSourceName()}));
      }

      logger.error("UpdateAvailable result for update source " + updateSource + " is :" + isUpdateAvbl);
      return isUpdateAvbl;
    } else {
      // either the source file or the new file does not exist.
      logger.error("Either Source File or New File doesn't exist. Aborting comparision.");
      return false;
    }
  }


  /**
   * Sets the new-available flag and saves the source through the repository, passing along its
   * current default flag.
   */
  @Override
  public void setUpdateAvailable(UpdateSource updateSource, boolean newAvbl) {
    updateSource.setIsNewAvbl(newAvbl);
    updateSourceRepository.editUpdateSource(updateSource, updateSource.getIsDefault());
    logger.info("Exiting setUpdateAvailable");
  }

  /**
   * Downloads the latest catalog into java.io.tmpdir/<sourceId>, and for the six fixed ids also
   * the specific file found by a fresh index lookup, extracts it and, if it differs from the
   * cache, copies it over the cached location, clears the new-available flag and refreshes
   * comparisons. It returns true both after replacing and when nothing changed; failures throw
   * RuntimeSpectreException with code 400026 for the directory, 400025 for download or extraction
   * and 400027 for comparing or copying.
   */
  @Override
  public boolean replaceWithLatestCatalog(UpdateSource updateSource) throws RuntimeSpectreException {
    logger.info("Inside replaceWithLatestCatalog for " + updateSource);

    /**
     * creating a Temporary Directory
     */
    String compareDownloadDir = System.getProperty("java.io.tmpdir");
    compareDownloadDir = new File(compareDownloadDir, String.valueOf(updateSource.getSourceId())).getPath();
    File f = new File(compareDownloadDir);
    try {
      f.delete();
      // mkdir, not mkdirs, is used, so java.io.tmpdir must already exist; the exception is thrown
      // only when the directory could not be created and does not already exist. The inner throw
      // is caught below and rethrown with the same code.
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
      case HTTPS:
        isCached = downloadCatalogFromHTTPS(updateSource, compareDownloadDir);
        break;
      case RM:
        isCached = downloadCatalogFromCIFS(updateSource, compareDownloadDir);
        break;
      case INV_FILE:
        isCached = downloadCatalogFromCIFS(updateSource, compareDownloadDir);
        break;
      default:
        break;
    }

    // The specific-catalog steps and extraction run only after the generic download succeeded; RM
    // and INV_FILE sources go straight to comparison with the fetched file.
    if (isCached && (sourceType == SourceTypeEnum.FTP || sourceType == SourceTypeEnum.HTTP || sourceType==SourceTypeEnum.HTTPS)) {

      String cachedFile = updateSource.getCachedCatalogLocation();
      String catalogFileName = cachedFile.substring(cachedFile.lastIndexOf(File.separator) + 1);


      String gzipFile = null;

      String generatedFilename = null;
      // For these ids a fresh index lookup with the source's own credentials names the archive:
      // -96 and -97 use getIndexPath with the identifier checkUpdateAvailable stores under S2D,
      // -92 and -93 the one stored under NGM, while -86 and -87 use getHTTPSIndexPath with the S2D
      // and NGM identifiers respectively.
      if ((updateSource.getSourceId().longValue() == -96L)
          || (updateSource.getSourceId().longValue() == -97L)
          || (updateSource.getSourceId().longValue() == -92L)
          || (updateSource.getSourceId().longValue() == -93L)
          || (updateSource.getSourceId().longValue() == -86L)
          || (updateSource.getSourceId().longValue() == -87L)) {

        GenericCredentialBean credBean = getCredentialFromUpdateSource(updateSource);
        String path = null;
        if ((updateSource.getSourceId().longValue() == -96L)
            || (updateSource.getSourceId().longValue() == -97L)) {
          path = duecClient.getIndexPath("E76FA78D-FEF2-4E63-94A9-AA9FEBDAAD6D", credBean.getUserName(),
              credBean.getPassword(), credBean.getDomainName(), credBean.getProxyHost(), credBean.getProxyPort(),
              credBean.getProxyUsername(), credBean.getProxyPassword());
          // generatedFilename is the last path segment, e.g. a/b/X.xml.gz gives X.xml.gz; once set
          // it selects the named-archive extraction below.
          generatedFilename = path.substring(path.lastIndexOf(File.separator) + 1);
          logger.info("Inside the s2d Information details");
        } else if ((updateSource.getSourceId().longValue() == -92L)
            || (updateSource.getSourceId().longValue() == -93L)) {
          path = duecClient.getIndexPath("9F6F705E-CAA6-44D2-BBB3-B18138461001", credBean.getUserName(),
              credBean.getPassword(), credBean.getDomainName(), credBean.getProxyHost(), credBean.getProxyPort(),
              credBean.getProxyUsername(), credBean.getProxyPassword());
          generatedFilename = path.substring(path.lastIndexOf(File.separator) + 1);
          logger.info("Inside the NGM Information details");
        }

        if (updateSource.getSourceId().longValue() == -86L) {
          path = duecClient.getHTTPSIndexPath("E76FA78D-FEF2-4E63-94A9-AA9FEBDAAD6D", credBean.getUserName(),
              credBean.getPassword(), credBean.getDomainName(), credBean.getProxyHost(), credBean.getProxyPort(),
              credBean.getProxyUsername(), credBean.getProxyPassword());
          generatedFilename = path.substring(path.lastIndexOf(File.separator) + 1);
          logger.info("Inside the HTTPS S2D Information details");
        } else if (updateSource.getSourceId().longValue() == -87L) {
          path = duecClient.getHTTPSIndexPath("9F6F705E-CAA6-44D2-BBB3-B18138461001", credBean.getUserName(),
              credBean.getPassword(), credBean.getDomainName(), credBean.getProxyHost(), credBean.getProxyPort(),
              credBean.getProxyUsername(), credBean.getProxyPassword());
          generatedFilename = path.substring(path.lastIndexOf(File.separator) + 1);
          logger.info("Inside the HTTPS NGM Information details");
        }

        // The one-entry map is keyed by the source's catalog type so the specific download finds
        // its path; its result replaces the generic one, and the extraction below then sets
        // isCached again.
        if (path != null) {
          HashMap<String, String> pathMap = new HashMap<String, String>();
          pathMap.put(updateSource.getCatalogType(), path);
          isCached = downloadSpecificCatalog(updateSource, pathMap, compareDownloadDir);
        }


      }


      // With no named archive the catalog.gz name is rebuilt from the cached name, as in
      // checkUpdateAvailable, and an extracted entry named catalog becomes catalog.xml.
      if (generatedFilename == null) {

        gzipFile = compareDownloadDir + File.separator + catalogFileName.replace(".xml", "") + ".gz";
        isCached = duecClient.extractGZipCatalog(gzipFile, compareDownloadDir);
        File file = new File(compareDownloadDir + File.separator + CATALOG_FOLDER_NAME);
        File renameFile = new File(compareDownloadDir + File.separator + DEFAULT_CATALOG_FILE_NAME);
        if (file.exists()) {
          file.renameTo(renameFile);
        }
      } else {
        logger.info("Path Details as below" + generatedFilename);
        gzipFile = compareDownloadDir + File.separator + generatedFilename;

        logger.info("Path Details as below" + gzipFile);

        logger.debug("GZIp file to be extracted is " + gzipFile);
        isCached = duecClient.extractGZipCatalog(gzipFile, compareDownloadDir);

        // The extracted file is renamed to the cached catalog's name unless the names already
        // match, e.g. X.xml.gz extracts to X.xml and is moved to catalog.xml when the cache is
        // .../catalog.xml.
        generatedFilename = generatedFilename.replaceAll(".gz", "");
        File extactFile = new File(compareDownloadDir + File.separator + generatedFilename);
        File movingFile = new File(compareDownloadDir + File.separator + catalogFileName);

        if (generatedFilename.equals(catalogFileName)) {
          logger.info("Same file  available ");
        } else {

          if (extactFile.exists()) {
            extactFile.renameTo(movingFile);
            logger.info(
                "File has rename to" + movingFile.getAbsolutePath() + " from" + extactFile.getAbsolutePath());
          }
        }
      }
    }

    // For network sources isCached now holds the last extraction's result; for RM and INV_FILE it
    // is the download result.
    if (!isCached) {
      logger.error("Getting latest catalog for update source " + updateSource + " failed.");
      throw ExceptionUtilities.getSpectreRuntimeException(400025);
    }

    /**
     * comparing the cached xml file and the downloaded xml file.
     */
    String catalogFileName = DEFAULT_CATALOG_FILE_NAME;
    try {
      String cachedFile = updateSource.getCachedCatalogLocation();
      catalogFileName = cachedFile.substring(cachedFile.lastIndexOf(File.separator) + 1);
    } catch (IndexOutOfBoundsException e) {
    }

    File originalFile = new File(updateSource.getCachedCatalogLocation());
    File newFile = new File(compareDownloadDir + File.separator + catalogFileName);
    logger.info("originalFile.getAbsolutePath()" + originalFile.getAbsolutePath());
    logger.info("newFile.getAbsolutePath()" + newFile.getAbsolutePath());
    boolean shouldChange = false;

    try {
      // contentEquals treats two missing files as equal, so that case returns true below without
      // copying.
      shouldChange = !FileUtils.contentEquals(originalFile, newFile);
    } catch (IOException e) {
      logger.error("Error while comparing " + e);
      throw ExceptionUtilities.getSpectreRuntimeException(400027, e.getMessage());
    }

    if (shouldChange) {
      try {
        // REPLACE_EXISTING lets the copy overwrite the cached catalog; the flag is cleared and
        // comparisons refreshed only after the copy succeeds.
        Files.copy(newFile.toPath(), originalFile.toPath(), StandardCopyOption.REPLACE_EXISTING);
      } catch (Exception e) {
        logger.error("Error occured while copying " + e);
        throw ExceptionUtilities.getSpectreRuntimeException(400027,
            e.getMessage());
      }
      setUpdateAvailable(updateSource, false);
      comparisonService.updateComparisonForSource(updateSource.getSourceId());
    } else {
      // An unchanged catalog still returns true, and the new-available flag is left as it is.
      logger.error("No update available. marking replaced.");
      return true;
    }

    logger.info("Exiting replaceWithLatestCatalog");
    return true;
  }

  /**
   * Downloads the source's catalog straight into the directory holding its cached catalog, with no
   * extraction or comparison. A cached location with no separator makes substring(0, -1) throw,
   * which returns false; an exception during download and an unlisted source type also give false.
   */
  @Override
  public boolean cacheFileFromUpdateSource(UpdateSource updateSource) {
    String downloadDir = null;

    try {
      String cachedCatalogLocation = updateSource.getCachedCatalogLocation();
      downloadDir = cachedCatalogLocation.substring(0, cachedCatalogLocation.lastIndexOf(File.separator));
    } catch (IndexOutOfBoundsException incorrectParam) {
      return false;
    }

    logger.info("Download directory is " + downloadDir);

    logger.info("updateSource.getSourceType().getEnum() " + updateSource.getSourceType().getEnum());
    boolean isCached = false;

    try {
      switch (updateSource.getSourceType().getEnum()) {
        case FTP:
          isCached = downloadCatalogFromFTP(updateSource, downloadDir);
          break;
        case HTTP:
          isCached = downloadCatalogFromHTTP(updateSource, downloadDir);
          break;
        case HTTPS:
          isCached = downloadCatalogFromHTTPS(updateSource, downloadDir);
          break;
        case RM:
          isCached = downloadCatalogFromCIFS(updateSource, downloadDir);
          break;
        case INV_FILE:
          isCached = downloadCatalogFromCIFS(updateSource, downloadDir);
          break;
        default:
          break;
      }

    } catch (Exception e) {
      logger.error("Exception " + e.getMessage());
      logger.error(e);
      return false;
    }
    return isCached;
  }

  /**
   * Downloads the specific catalog file for the sub source's catalog type into the directory of
   * that sub source's cached catalog, taking the remote path and credentials from the master. Only
   * FTP, HTTP and HTTPS sub sources are handled; other types return false, and any exception,
   * including a cached location with no separator or a failed cast, returns false.
   */
  public boolean cacheAllSupportedCatalogFileFromUpdateSource(UpdateSource masterCatalogUpdateSourceRef,
      UpdateSource subTypeUpdateSourceRef) {
    String downloadDir = null;
    String catalogType = "";
    String cachedCatalogLocation = "";

    logger.info("Download directory is " + downloadDir);

    boolean isCached = false;

    try {
      switch (subTypeUpdateSourceRef.getSourceType().getEnum()) {
        case FTP:
          UpdateSourceFtp ftpSource = (UpdateSourceFtp) subTypeUpdateSourceRef;
          catalogType = ftpSource.getCatalogType();
          logger.info("CatalogType" + catalogType);
          cachedCatalogLocation = ftpSource.getCachedCatalogLocation();
          logger.info("CacheLocation" + cachedCatalogLocation);
          // Only the directory of the cached location is kept, e.g. /c/n/x.xml gives /c/n; the
          // specific file is saved there under its remote name.
          downloadDir = cachedCatalogLocation.substring(0, cachedCatalogLocation.lastIndexOf(File.separator));
          logger.info("Download directory is " + downloadDir);
          logger.info("FTP Source Details" + subTypeUpdateSourceRef.getSourceLocation());
          isCached = downloadSpecificCatalogFromFTP(masterCatalogUpdateSourceRef, ftpSource, downloadDir,
              catalogType);
          break;
        case HTTP:
          UpdateSourceHttp httpSource = (UpdateSourceHttp) subTypeUpdateSourceRef;
          catalogType = httpSource.getCatalogType();
          logger.info("CatalogType" + catalogType);
          cachedCatalogLocation = httpSource.getCachedCatalogLocation();
          downloadDir = cachedCatalogLocation.substring(0, cachedCatalogLocation.lastIndexOf(File.separator));
          logger.info("Download directory is " + downloadDir);
          isCached = downloadSpecificCatalogFromHTTP(masterCatalogUpdateSourceRef, httpSource, downloadDir,
              catalogType);
          break;
        case HTTPS:
          UpdateSourceHttps httpsSource = (UpdateSourceHttps) subTypeUpdateSourceRef;
          catalogType = httpsSource.getCatalogType();
          logger.info("CatalogType " + catalogType);
          cachedCatalogLocation = httpsSource.getCachedCatalogLocation();
          downloadDir = cachedCatalogLocation.substring(0, cachedCatalogLocation.lastIndexOf(File.separator));
          logger.info("Download directory is " + downloadDir);
          isCached = downloadSpecificCatalogFromHTTPS(masterCatalogUpdateSourceRef, httpsSource, downloadDir,
              catalogType);
          break;

        default:
          break;
      }

    } catch (Exception e) {
      logger.error("Exception " + e.getMessage());
      logger.error(e);
      return false;
    }
    return isCached;
  }



  /**
   * Fetches the catalog from FTP source.
   *
   * @param updateSource
   * @param downloadDir
   * @return
   */
  private boolean downloadCatalogFromFTP(UpdateSource updateSource, String downloadDir) {
    // Non-FTP sources return false; a null credential bean, which getCredentialFromUpdateSource
    // returns for a malformed proxy URL, also returns false.
    if (updateSource.getSourceType().getEnum() != SourceTypeEnum.FTP) {
      return false;
    }
    String ftpIP = updateSource.getSourceLocation();

    GenericCredentialBean credBean = getCredentialFromUpdateSource(updateSource);
    if (credBean == null) {
      return false;
    }

    String sourceFolderName = CATALOG_FOLDER_NAME;
    String fileName = GZ_CATALOG_FILENAME;

    logger.debug("Calling to DUEC to download file from FTP parameter passed");

    // Fetches catalog.gz from the catalog folder at the source location into downloadDir, passing
    // the FTP user name and password and any proxy settings.
    return duecClient.downloadFileFromFTP(ftpIP, credBean.getUserName(), credBean.getPassword(),
        credBean.getProxyProtocol(), credBean.getProxyHost(), credBean.getProxyUsername(),
        credBean.getProxyPassword(), credBean.getProxyPort(), sourceFolderName, fileName, downloadDir,
        credBean.isProxyReq());
  }

  /**
   * Same as the FTP download but over HTTPS, and only proxy settings are passed to the client,
   * with no user name or password.
   */
  private boolean downloadCatalogFromHTTPS(UpdateSource updateSource, String downloadDir) {

    logger.info("Entering to download catalog from https.");
    if (updateSource.getSourceType().getEnum() != SourceTypeEnum.HTTPS) {
      return false;
    }

    String httpsIP = updateSource.getSourceLocation();

    GenericCredentialBean credBean = getCredentialFromUpdateSource(updateSource);
    if (credBean == null) {
      return false;
    }

    String sourceFolderName = CATALOG_FOLDER_NAME;
    String fileName = GZ_CATALOG_FILENAME;

    logger.info("Calling to DUEC to download file from HTTPS parameter passed ");

    return duecClient.downloadFileFromHTTPS(httpsIP, credBean.getProxyHost(), credBean.getProxyProtocol(),
        credBean.getProxyUsername(), credBean.getProxyPassword(), credBean.getProxyPort(), sourceFolderName,
        fileName, downloadDir, credBean.isProxyReq());
  }

  /**
   * Same as the HTTPS download but over plain HTTP, again passing proxy settings only.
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
   * Maps a catalog type to its archive name: S2D in any case gives S2D-Catalog.xml.gz, anything
   * else catalog.gz; a null type throws NullPointerException.
   */
  public String getSourceFileName(String catalogType) {
    String catalogFileName = GZ_CATALOG_FILENAME;
    if (catalogType.equalsIgnoreCase("S2D")) {
      catalogFileName = S2D_CATALOG_FILENAME;
    }
    return catalogFileName;

  }

  /**
   * Looks up the master source for the given source's protocol by name, replaces the master's path
   * map with the one given and delegates to the matching specific download, so the master supplies
   * location and credentials; RM, INV_FILE and other types return false.
   */
  private boolean downloadSpecificCatalog(UpdateSource updateSource, HashMap<String, String> pathMap,
      String downloadDir) {
    String catalogType = updateSource.getCatalogType();
    UpdateSource master;
    switch (updateSource.getSourceType().getEnum()) {
      case FTP:
        master = updateSourceRepository.findByName("DELL ONLINE FTP CATALOG");
        master.setPathMap(pathMap);
        return downloadSpecificCatalogFromFTP(master, (UpdateSourceFtp) updateSource, downloadDir, catalogType);
      case HTTP:
        master = updateSourceRepository.findByName("DELL ONLINE HTTP CATALOG");
        master.setPathMap(pathMap);
        return downloadSpecificCatalogFromHTTP(master, (UpdateSourceHttp) updateSource, downloadDir, catalogType);
      case HTTPS:
        master = updateSourceRepository.findByName("DELL ONLINE HTTPS CATALOG");
        master.setPathMap(pathMap);
        return downloadSpecificCatalogFromHTTPS(master, (UpdateSourceHttps) updateSource, downloadDir,
            catalogType);
      default:
        return false;
    }
  }

  /**
   * Splits the path stored under catalogType in the master's map into a directory, appended to the
   * master's location, and a file name, then downloads that file into downloadDir with the
   * master's credentials. E.g. location L and path a/b/X.xml.gz give the address L, separator, a/b
   * and the file X.xml.gz. A null type or a missing entry returns false.
   */
  private boolean downloadSpecificCatalogFromFTP(UpdateSource masterCatalogUpdateSourceRef,
      UpdateSourceFtp subTypeUpdateSourceRef, String downloadDir, String catalogType) {
    logger.info("Entering to download catalog from ftp.");
    if (subTypeUpdateSourceRef.getSourceType().getEnum() != SourceTypeEnum.FTP) {
      return false;
    }
    HashMap<String, String> catalogPathInfo = masterCatalogUpdateSourceRef.getPathMap();
    String path = null;
    if (catalogType != null) {
      path = catalogPathInfo.get(catalogType);
    }


    if (path != null) {

      String ftpIP = masterCatalogUpdateSourceRef.getSourceLocation() + File.separator
          + path.substring(0, path.lastIndexOf(File.separator));

      String fileName = path.substring(path.lastIndexOf(File.separator) + 1);

      GenericCredentialBean credBean = getCredentialFromUpdateSource(masterCatalogUpdateSourceRef);
      if (credBean == null) {
        return false;
      }

      String sourceFolderName = null;

      // With a catalog type the folder argument is empty because the directory is already part of
      // the address.
      if (catalogType != null) {
        sourceFolderName = "";
      } else {
        sourceFolderName = CATALOG_FOLDER_NAME;
      }

      logger.info("Source Location as below" + sourceFolderName);

      logger.info("Calling to DUEC to download file from FTP parameter passed ");

      return duecClient.downloadFileFromFTP(ftpIP, credBean.getUserName(), credBean.getPassword(),
          credBean.getProxyProtocol(), credBean.getProxyHost(), credBean.getProxyUsername(),
          credBean.getProxyPassword(), credBean.getProxyPort(), sourceFolderName, fileName, downloadDir,
          credBean.isProxyReq());
    }


    return false;
  }

  /**
   * Like the FTP variant, but the file name keeps its leading separator, e.g. a/b/X.xml.gz gives
   * /X.xml.gz, and no user name or password is passed. HashMap.get accepts a null catalog type,
   * which returns false unless the map holds a null key.
   */
  private boolean downloadSpecificCatalogFromHTTP(UpdateSource masterCatalogUpdateSourceRef,
      UpdateSourceHttp subTypeUpdateSourceRef, String downloadDir, String catalogType) {
    logger.info("Entering to download catalog from http.");
    if (subTypeUpdateSourceRef.getSourceType().getEnum() != SourceTypeEnum.HTTP) {
      return false;
    }
    HashMap<String, String> catlogpathDetails = masterCatalogUpdateSourceRef.getPathMap();

    String path = catlogpathDetails.get(catalogType);

    if (path != null) {

      String httpIP = masterCatalogUpdateSourceRef.getSourceLocation() + File.separator
          + path.substring(0, path.lastIndexOf(File.separator));
      String fileName = path.substring(path.lastIndexOf(File.separator));

      GenericCredentialBean credBean = getCredentialFromUpdateSource(masterCatalogUpdateSourceRef);
      if (credBean == null) {
        return false;
      }

      String sourceFolderName = null;

      if (catalogType != null) {
        sourceFolderName = "";
      } else {
        sourceFolderName = CATALOG_FOLDER_NAME;
      }

      logger.info("Source Location as below" + sourceFolderName);

      logger.info("Calling to DUEC to download file from HTTP parameter passed ");

      return duecClient.downloadFileFromHTTP(httpIP, credBean.getProxyHost(), credBean.getProxyProtocol(),
          credBean.getProxyUsername(), credBean.getProxyPassword(), credBean.getProxyPort(), sourceFolderName,
          fileName, downloadDir, credBean.isProxyReq());
    }
    return false;
  }

  /**
   * Mirrors the HTTP variant over HTTPS, with the same address split and the same file name that
   * keeps its leading separator.
   */
  private boolean downloadSpecificCatalogFromHTTPS(UpdateSource masterCatalogUpdateSourceRef,
      UpdateSourceHttps subTypeUpdateSourceRef, String downloadDir, String catalogType) {

    logger.info("Entering to download catalog from https.");
    if (subTypeUpdateSourceRef.getSourceType().getEnum() != SourceTypeEnum.HTTPS) {
      return false;
    }

    HashMap<String, String> catlogpathDetails = masterCatalogUpdateSourceRef.getPathMap();

    String path = catlogpathDetails.get(catalogType);
    if (path != null) {

      String httpsIP = masterCatalogUpdateSourceRef.getSourceLocation() + File.separator
          + path.substring(0, path.lastIndexOf(File.separator));
      String fileName = path.substring(path.lastIndexOf(File.separator));

      GenericCredentialBean credBean = getCredentialFromUpdateSource(masterCatalogUpdateSourceRef);
      if (credBean == null) {
        return false;
      }
      String sourceFolderName = null;

      if (catalogType != null) {
        sourceFolderName = "";
      } else {
        sourceFolderName = CATALOG_FOLDER_NAME;
      }

      logger.info("Source Location as below " + sourceFolderName);

      logger.info("Calling to DUEC to download file from HTTPs parameter passed ");

      return duecClient.downloadFileFromHTTPS(httpsIP, credBean.getProxyHost(), credBean.getProxyProtocol(),
          credBean.getProxyUsername(), credBean.getProxyPassword(), credBean.getProxyPort(), sourceFolderName,
          fileName, downloadDir, credBean.isProxyReq());
    }

    return false;
  }

  /**
   * Fetches the catalog from CIFS source.
   *
   * @param updateSource
   * @param targetLocation
   * @return
   */
  private boolean downloadCatalogFromCIFS(UpdateSource updateSource, String targetLocation) {
    // Share location and credentials come from RepoDetailUtility; if they cannot be resolved the
    // method returns false before the file system is touched.
    RepoDetailUtility repoDetailUtility = new RepoDetailUtility();
    RepoDetail repoDetail;

    try {
      repoDetail = repoDetailUtility.getRepoLocationInfoAndCredentialsForRM(updateSource);
    } catch (Exception e) {
      logger.error("Parameter are incorrect for " + updateSource);
      return false;
    }

    logger.info("Calling to SMB to download file from CIFS parameter passed " + repoDetail);
    // The target directory is created through sudo with mode 777; a failure or an exception is
    // only logged and the download is still attempted.
    String makeDirCmd = "sudo mkdir -p  -m 777 " + targetLocation;
    boolean isSuccess = false;
    try {

      isSuccess = NonWindowsUtility.RunUnixCommand(makeDirCmd);
    } catch (Exception e1) {

      logger.info("File tragent Directy no created" + isSuccess);
    }
    if (!isSuccess) {
      logger.info("Folder structure not created successfully" + isSuccess);
    }
    return downloadFileFromCIFSSMB3(repoDetail, targetLocation);

  }

  /**
   * Fetches the catalog file from the SMB share by running smbclient through sudo with SMB3,
   * changing the local directory to targetLocation and issuing get for the file. Returns the
   * command's result, or false when an argument is refused or an exception occurs.
   */
  public boolean downloadFileFromCIFSSMB3(RepoDetail repoDetail, String targetLocation) {
    logger.info("Entering downloadFileFromCIFSSMB3 method");
    boolean retStatus = false;
    String fileName = repoDetail.catalogFileName;
    String cifsShareName = null;
    // A non-empty mount point is put in front of the share name, e.g. m and s give m/s, and the
    // split below then takes m as the share and s as the folder.
    if (repoDetail.mountPoint != null && !repoDetail.mountPoint.isEmpty()) {
      cifsShareName = repoDetail.mountPoint + File.separator + repoDetail.shareName;
    } else {
      cifsShareName = repoDetail.shareName;

    }
    String cifsDomainName = repoDetail.shareDomainName;
    String cifsUserName = repoDetail.shareUserName;
    String cifsPassword = repoDetail.sharePassword;
    String consoleFqdnName = repoDetail.shareIPAddr;
    logger.debug("fileName :::::::::::::::::::::: " + fileName);
    logger.debug("cifsShareName :::::::::::::::::::::: " + cifsShareName);
    logger.debug("cifsDomainName :::::::::::::::::::::: " + cifsDomainName);
    logger.debug("cifsUserName :::::::::::::::::::::: " + cifsUserName);
    logger.debug("consoleFqdnName :::::::::::::::::::::: " + consoleFqdnName);
    logger.debug("targetLocation :::::::::::::::::::::: " + targetLocation);
    // Backslashes become File.separator before the split on '/', so where that separator is / a
    // share s\d\e becomes s/d/e and splits into share s and folder d/e; a slash at index 0 counts
    // as no folder.
    cifsShareName = cifsShareName.replace("\\", File.separator);
    logger.info("cifsShareName" + cifsShareName);
    String cifsOriginalShareName = null;
    String folderLevel = null;
    try {
      int indexOfSlash = cifsShareName.indexOf("/");
      if (indexOfSlash > 0) {
        cifsOriginalShareName = cifsShareName.substring(0, indexOfSlash);
        folderLevel = cifsShareName.substring(indexOfSlash + 1, cifsShareName.length());
      } else {
        folderLevel = "";
        cifsOriginalShareName = cifsShareName;
      }
      // The -c text is parsed by smbclient, where a semicolon separates commands, so a file name
      // or target containing one, or a line break, would add commands; such values are refused.
      // Null passes the check.
      if (!isSmbCommandArgument(fileName) || !isSmbCommandArgument(targetLocation)) {
        logger.error("Invalid catalog file name or target location for CIFS download");
        return false;
      }
      // Each value is its own array element; credentials go in -U in the domain/user%password form
      // that smbclient reads.
      String[] mountCmdArray = new String[] {"sudo", "smbclient",
          "//" + consoleFqdnName + "/" + cifsOriginalShareName, "--directory", folderLevel, "-U",
          cifsDomainName + "/" + cifsUserName + "%" + cifsPassword, "-m", "SMB3",
          "-c", "lcd " + targetLocation + "; get " + fileName};
      retStatus = nonWindowsUtility.RunSMBCommand(mountCmdArray);
    } catch (Exception e) {

      logger.info("Exception occured while executing RunSMBCommand ::::::" + e.getMessage());
    }

    logger.info("Exiting downloadFileFromCIFSSMB3 method");

    return retStatus;

  }

  /**
   * True for null, or for a value with no semicolon, line feed or carriage return.
   */
  private static boolean isSmbCommandArgument(String value) {
    return value == null
        || (value.indexOf(';') < 0 && value.indexOf('\n') < 0 && value.indexOf('\r') < 0);
  }

  /**
   * Execute check FTP connection
   *
   * @return Boolean
   */
  @Override
  public boolean testFTPUpdateSource(
      String sourceName,
      String sourceDesc,
      String sourceLocation,
      long connectionProfileId,
      boolean isProxyRequired,
      long proxyConnectionProfileId,
      String cacheLocation,
      boolean isDefault) {
    // Builds an unsaved FTP source from the arguments only to derive credentials, then asks
    // duecClient whether catalog.gz in the catalog folder at the location can be reached; nothing
    // is stored by this method.
    logger.info("Checking FTP update source");
    UpdateSourceFtp tempSource = new UpdateSourceFtp();
    tempSource.setSourceName(sourceName);
    tempSource.setSourceDescription(sourceDesc);
    tempSource.setSourceLocation(sourceLocation);
    tempSource.setCacheLocation(cacheLocation);
    tempSource.setIsDefault(isDefault);

    ConnectionProfile proxyConnectionProfile = null;
    ConnectionProfile connectionProfile;
    try {
      // The long ids are narrowed with an int cast, so values outside int range wrap; an unknown
      // profile's RuntimeSpectreException is logged and rethrown. The proxy profile is resolved
      // only when isProxyRequired is set.
      connectionProfile = connectionProfileMgr
          .findConnectionProfileById((int) connectionProfileId);
      if (isProxyRequired) {
        proxyConnectionProfile = connectionProfileMgr
            .findConnectionProfileById((int) proxyConnectionProfileId);
      }
    } catch (RuntimeSpectreException rsException) {
      logger.error("Error creating Update Source with unknown connectionprofile.");
      throw rsException;
    }

    tempSource.setConnectionProfile(connectionProfile);
    tempSource.setProxyConnectionProfile(proxyConnectionProfile);

    String ftpIP = tempSource.getSourceLocation();

    // A malformed proxy URL makes this null and the test returns false instead of throwing.
    GenericCredentialBean credBean = getCredentialFromUpdateSource(tempSource);
    if (credBean == null) {
      return false;
    }

    String sourceFolderName = CATALOG_FOLDER_NAME;
    String fileName = GZ_CATALOG_FILENAME;


    boolean testAns = duecClient.checkFTPConnect(ftpIP, credBean.getUserName(),
        credBean.getPassword(), credBean.getProxyProtocol(), credBean.getProxyHost(),
        credBean.getProxyUsername(), credBean.getProxyPassword(), credBean.getProxyPort(),
        sourceFolderName, fileName, credBean.isProxyReq());

    logger.info("Test " + testAns);
    return testAns;
  }

  /**
   * Execute check CIFS connection
   *
   * @return Boolean
   */
  @Override
  public boolean testCIFSUpdateSource(
      String sourceName,
      String sourceDesc,
      String sourceLocation,
      long connectionProfileId,
      boolean isDefault) throws Exception {
    // Builds an unsaved RM source, resolves share details from it through RepoDetailUtility and
    // has FwUpdateUtility check the catalog file on the share; resolution errors are rethrown to
    // the caller.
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
    RepoDetail repoDetail;

    try {
      repoDetail = repoDetailUtility.getRepoLocationInfoAndCredentialsForRM(tempSource);
    } catch (Exception e) {
      logger.info("Safely ignoring as catalog file location won't be null");
      logger.error("Parameter are incorrect for " + tempSource);
      logger.error("error message." + e.getMessage());
      throw e;
    }

    String cifsIP = repoDetail.shareIPAddr;
    String cifsDomainName = repoDetail.shareDomainName;
    String cifsUserName = repoDetail.shareUserName;
    String cifsPassword = repoDetail.sharePassword;
    String cifsShareName = null;
    // When a mount point is set it prefixes the share name here in the same way as in the CIFS
    // download.
    if (repoDetail.mountPoint != null && !repoDetail.mountPoint.isEmpty()) {
      cifsShareName = repoDetail.mountPoint + File.separator + repoDetail.shareName;
    } else {
      cifsShareName = repoDetail.shareName;

    }
    String fileName = repoDetail.catalogFileName;

    FwUpdateUtility fwUpdateUtility = new FwUpdateUtility();
    boolean testAns = fwUpdateUtility.checkCIFS(cifsIP, cifsDomainName, cifsUserName, cifsPassword,
        cifsShareName, fileName);
    logger.info("Test " + testAns);
    return testAns;
  }

  /**
   * Execute check HTTP connection
   *
   * @return Boolean
   */
  @Override
  public boolean testHTTPUpdateSource(String sourceName, String sourceDesc, String sourceLocation,
      long connectionProfileId, boolean isProxyRequired, long proxyConnectionProfileId,
      String cacheLocation, boolean isDefault) {
    // Builds an unsaved HTTP source and checks that catalog.gz in the catalog folder can be
    // reached using proxy settings only; only the proxy profile is looked up, and
    // getCredentialFromUpdateSource reads a user name and password for FTP alone.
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
        proxyConnectionProfile = connectionProfileMgr
            .findConnectionProfileById((int) proxyConnectionProfileId);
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

    boolean testAns = duecClient.checkHTTPConnect(httpIP, credBean.getProxyHost(),
        credBean.getProxyProtocol(), credBean.getProxyUsername(), credBean.getProxyPassword(),
        credBean.getProxyPort(), sourceFolderName, fileName, credBean.isProxyReq());
    logger.info("Test " + testAns);
    return testAns;
  }

  /**
   * Execute check HTTPS connection
   *
   * @return Boolean
   */
  @Override
  public boolean testHTTPSUpdateSource(
      String sourceName,
      String sourceDesc,
      String sourceLocation,
      long connectionProfileId,
      boolean isProxyRequired,
      long proxyConnectionProfileId,
      String cacheLocation,
      boolean isDefault) {
    // Mirrors the HTTP test, calling checkHTTPSConnect with the same proxy-only settings.
    logger.info("Checking HTTPS update source");
    UpdateSourceHttps tempSource = new UpdateSourceHttps();
    tempSource.setSourceName(sourceName);
    tempSource.setSourceDescription(sourceDesc);
    tempSource.setSourceLocation(sourceLocation);
    tempSource.setCacheLocation(cacheLocation);
    tempSource.setIsDefault(isDefault);

    ConnectionProfile connectionProfile = null;
    ConnectionProfile proxyConnectionProfile = null;

    try {
      if (isProxyRequired) {
        proxyConnectionProfile =
            connectionProfileMgr.findConnectionProfileById((int) proxyConnectionProfileId);
      }
    } catch (RuntimeSpectreException rsException) {
      logger.error("Error creating Update Source with unknown connectionprofile.");
      throw rsException;
    }

    tempSource.setConnectionProfile(connectionProfile);
    tempSource.setProxyConnectionProfile(proxyConnectionProfile);

    String httpsIP = tempSource.getSourceLocation();

    GenericCredentialBean credBean = getCredentialFromUpdateSource(tempSource);
    if (credBean == null) {
      return false;
    }

    String sourceFolderName = CATALOG_FOLDER_NAME;
    String fileName = GZ_CATALOG_FILENAME;

    boolean testAns = duecClient.checkHTTPSConnect(httpsIP, credBean.getProxyHost(),
        credBean.getProxyProtocol(), credBean.getProxyUsername(), credBean.getProxyPassword(),
        credBean.getProxyPort(), sourceFolderName, fileName, credBean.isProxyReq());
    return testAns;
  }

  /**
   * Collects transfer settings into a new bean: FTP user name and password from the first
   * credential of the source's connection profile, and proxy host, protocol, port, user name and
   * password from the first credential of the FTP, HTTP or HTTPS subtype's proxy profile. Profiles
   * with no credentials leave those fields unset and the proxy off. It returns null only when the
   * proxy server URL is malformed, which the download helpers treat as failure.
   */
  @Override
  public GenericCredentialBean getCredentialFromUpdateSource(UpdateSource updateSource) {
    GenericCredentialBean credBean = new GenericCredentialBean();
    ConnectionProfile connProfile = updateSource.getConnectionProfile();
    if ((connProfile != null) && (connProfile.getCredentialsList() != null)
        && (connProfile.getCredentialsList().size() > 0)) {
      CredentialParams ftpCred = connectionProfileMgr
          .getCredentialParamsObject(connProfile.getCredentialsList().get(0).getParametersXml());
      if (updateSource.getSourceType().getEnum() == SourceTypeEnum.FTP) {
        credBean.setUserName(ftpCred.getFtp().getUserName());
        credBean.setPassword(ftpCred.getFtp().getPassword());
      }
    }

    ConnectionProfile proxyConnProfile = null;

    // RM and INV_FILE sources match none of these branches, so they never get proxy settings.
    if (updateSource.getSourceType().getEnum() == SourceTypeEnum.FTP) {
      proxyConnProfile = ((UpdateSourceFtp) updateSource).getProxyConnectionProfile();
    } else if (updateSource.getSourceType().getEnum() == SourceTypeEnum.HTTP) {
      proxyConnProfile = ((UpdateSourceHttp) updateSource).getProxyConnectionProfile();
    } else if (updateSource.getSourceType().getEnum() == SourceTypeEnum.HTTPS) {
      proxyConnProfile = ((UpdateSourceHttps) updateSource).getProxyConnectionProfile();
    }

    if ((proxyConnProfile != null) && (proxyConnProfile.getCredentialsList() != null)
        && (proxyConnProfile.getCredentialsList().size() > 0)) {
      // proxyReq is set before the URL is parsed, but a malformed URL returns null, so no
      // half-filled bean reaches a caller.
      credBean.setProxyReq(true);
      logger.debug("Proxy is enabled");
      CredentialParams proxyCred = connectionProfileMgr
          .getCredentialParamsObject(proxyConnProfile.getCredentialsList().get(0).getParametersXml());

      String proxyServerURL = proxyCred.getProxy().getProxyServerUrl();
      try {
        URL proxyURL = new URL(proxyServerURL);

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
   * Accessors for the injected collaborators; each setter lets its collaborator be supplied
   * directly instead of through autowiring.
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

  public void setDeviceManagementConsoleRepository(
      DeviceManagementConsoleRepository deviceManagementConsoleRepository) {
    this.deviceManagementConsoleRepository = deviceManagementConsoleRepository;
  }

  public ComparisonService getComparisonService() {
    return comparisonService;
  }

  public void setComparisonService(ComparisonService comparisonService) {
    this.comparisonService = comparisonService;
  }

}
