/*
 * Downloads the default HTTP catalog and then the default FTP catalog, unpacks each gzip archive,
 * refreshes the firmware comparison for each source, and finally starts a firmware repository
 * cleanup, all within one run of this Runnable. Nothing happens when the console type is "scom".
 * The HTTP step fills pathMap with two index paths from the DUEC client, and the FTP step hands
 * the same map to its source, so the HTTP step must come first. Each step catches its own
 * exceptions, so a failure in the HTTP step does not stop the FTP step or the cleanup.
 */
package com.selnenia.pg.spectre.presentation.webservice.updatesource;

import com.selnenia.esg.duec.client.DUECClient;
import com.selnenia.pg.spectre.business.fwupdate.ComparisonService;
import com.selnenia.pg.spectre.business.task.cleanup.FwRepoCleanupMgr;
import com.selnenia.pg.spectre.business.updatecenter.UpdateCenterMngr;
import com.selnenia.pg.spectre.business.updatesetting.UpdateSettingMngr;
import com.selnenia.pg.tetris.business.common.ConsoleType;
import com.selnenia.pg.tetris.business.griddata.JobAndLogCenterHelper;
import com.selnenia.pg.tetris.business.griddata.entity.ConsoleLogType;
import com.selnenia.pg.tetris.business.griddata.entity.LogType;
import com.selnenia.pg.spectre.commons.logging.FriendlyLogMessage;
import com.selnenia.pg.spectre.commons.logging.SpectreLogLevel;
import com.selnenia.pg.tetris.integration.connectionProfile.entity.GenericCredentialBean;
import com.selnenia.pg.tetris.integration.updatesource.entity.UpdateSource;
import com.selnenia.pg.tetris.integration.updatesource.entity.UpdateSourceFtp;
import com.selnenia.pg.tetris.integration.updatesource.jpa.UpdateSourceRepository;

import java.io.File;
import java.util.HashMap;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;

public class DefaultFTPCatalogHandler implements Runnable {

    private static final Logger logger = Logger.getLogger(DefaultFTPCatalogHandler.class);

    @Autowired
    private UpdateSourceRepository updateSourceRepository;

    @Autowired
    private UpdateCenterMngr updateCenterMngr;

    @Autowired
    private DUECClient duecClient;

    @Autowired
    private ComparisonService comparisonService;

    @Autowired
    private UpdateSettingMngr updateSettingMngr;

    @Autowired
    private JobAndLogCenterHelper jobAndLogCenterHelper;

    public static final String[] CATALOG_TYPES = { "S2D" };

    private static final String GZ_CATALOG_FILENAME = "catalog.xml.gz";
    private static final String S2D_CATALOG_FILENAME = "S2D-Catalog.xml.gz";

    /**
     * Both paths are assigned only in the HTTP step of run and stay null until then.
     */
    String S2dpath = null;
    String ngmpath = null;
    /**
     * Keyed "NGM" and "S2D"; run passes this one map object to both update sources through
     * setPathMap.
     */
    HashMap<String, String> pathMap = new HashMap<String, String>();

    /**
     * Unlike the other collaborators this field has no autowiring, and run calls startCleanupTask
     * on it at the end.
     */
    private FwRepoCleanupMgr fwRepoCleanupMgr;

    @Override
    public void run() {

        logger.info("In downloading HTTP catalog.");
        // For "scom" in any letter case, run skips everything, including setting up log
        // parameters.
        String consoleType = ConsoleType.getConsoleType();
        logger.info("console type in createUpdateSource.." + consoleType);
        if (!("scom".equalsIgnoreCase(consoleType))) {
            try {
                // Sets up the appliance log context; the finally block below removes it, so every
                // exit from this try clears it.
                jobAndLogCenterHelper.addLogDBParams(null, LogType.GENERICMULTICONSOLE, ConsoleLogType.APPLIANCE.getLabel());

                try {

                    // If no source has this name, the whole HTTP step is skipped, and pathMap
                    // stays empty for the FTP step.
                    UpdateSource httpUpdateSource = updateSourceRepository.findByName("DELL ONLINE HTTP CATALOG");
                    logger.debug("Default http update source is " + httpUpdateSource);

                    if (httpUpdateSource != null) {
                        boolean isDownloaded = false;

                        logger.info("Download have issue to check ");
                        // A false result skips extraction and leads straight to the user-facing
                        // failure message.
                        isDownloaded = updateSettingMngr.cacheFileFromUpdateSource(httpUpdateSource);

                        if (isDownloaded) {
                            String cachedCatalogLocation = httpUpdateSource.getCachedCatalogLocation();
                            // The archive is expected beside the cached location; for example,
                            // "/a/b/cache" gives "/a/b". With no separator, lastIndexOf returns
                            // -1, substring throws, and the catch below logs it.
                            String downloadDir = cachedCatalogLocation.substring(0, cachedCatalogLocation.lastIndexOf(File.separator));
                            String filePathToExtract = downloadDir + File.separator + GZ_CATALOG_FILENAME;
                            logger.info("Extracting " + filePathToExtract + "to " + downloadDir);
                            // isDownloaded is reused, so a failed extraction is reported the same
                            // way as a failed download.
                            isDownloaded = duecClient.extractGZipCatalog(filePathToExtract, downloadDir);
                            // Rename the extracted file to catalog.xml
                            if (isDownloaded) {
                                // Extraction can leave a file named just "catalog" with no
                                // extension; it is renamed to catalog.xml only when it exists.
                                File file = new File(cachedCatalogLocation + File.separator + "catalog" + File.separator + "catalog");
                                File renameFile = new File(cachedCatalogLocation + File.separator + "catalog" + File.separator
                                        + "catalog.xml");
                                if (file.exists()) {
                                    file.renameTo(renameFile);
                                }
                            }

                        }

                        if (!isDownloaded) {
                            String msg = FriendlyLogMessage.createLogMessage("UPDATE_SOURCE_DOWNLOAD_FAIL",
                                    new String[] { httpUpdateSource.getSourceName() });
                            logger.log(SpectreLogLevel.USER_FACING_ERROR, msg);
                        } else {
                            logger.info("Default http update source has been downloaded and extracted.");
                            // The comparison is refreshed only after both the download and the
                            // extraction succeed.
                            comparisonService.updateComparisonForSource(httpUpdateSource.getSourceId());
                        }

                        // Updating path map

                        logger.info("SuccessFully Download Catalog");

                        // Credentials and proxy settings come from the HTTP source and are fetched
                        // whether or not the download succeeded.
                        GenericCredentialBean credBean = updateSettingMngr.getCredentialFromUpdateSource(httpUpdateSource);

                        // Each index lookup passes its own fixed identifier together with the same
                        // credentials; the results go into the instance fields.
                        S2dpath = duecClient.getIndexPath("E76FA78D-FEF2-4E63-94A9-AA9FEBDAAD6D", credBean.getUserName(),
                                credBean.getPassword(), credBean.getDomainName(), credBean.getProxyHost(),
                                credBean.getProxyPort(), credBean.getProxyUsername(), credBean.getProxyPassword());

                        ngmpath = duecClient.getIndexPath("9F6F705E-CAA6-44D2-BBB3-B18138461001", credBean.getUserName(),
                                credBean.getPassword(), credBean.getDomainName(), credBean.getProxyHost(),
                                credBean.getProxyPort(), credBean.getProxyUsername(), credBean.getProxyPassword());

                        pathMap.put("NGM", ngmpath);
                        pathMap.put("S2D", S2dpath);
                        httpUpdateSource.setPathMap(pathMap);

                        // Runs catalog processing on the HTTP source once its path map has been
                        // set.
                        updateSettingMngr.defaultAllTypeCatalogProcessor(httpUpdateSource);
                    }
                } catch (Exception e1) {
                    // The exception is only logged, so the FTP step still runs.
                    logger.error("Exception in Downloading default http catalog." + e1);
                }
                logger.info("End downloading HTTP catalog.");

                logger.info("In downloading FTP catalog thread.");
                // The lookup sits outside the try, but a null result fails at the first getter
                // inside the try, and that catch substitutes the fixed name in its message.
                UpdateSource defaultFTPSource = updateSourceRepository.findByName("DELL ONLINE FTP CATALOG");
                try {

                    // Assumes the source stored under this name is an FTP source; any other type
                    // throws ClassCastException, which the catch below handles.
                    UpdateSourceFtp ftpSource = (UpdateSourceFtp) defaultFTPSource;
                    // A proxy is used exactly when the source has a proxy connection profile
                    // attached.
                    boolean isProxyRequired = (ftpSource.getProxyConnectionProfile() != null);
                    // A fixed staging directory; the archive is expected in its "catalog"
                    // subfolder.
                    String cacheLocation = "/nfsstage/";
                    boolean isDownloaded = true;

                    if (isProxyRequired) {

                        isDownloaded = updateCenterMngr.downLoadCatalogFromFTP(isProxyRequired, defaultFTPSource
                                .getSourceLocation(), cacheLocation, ftpSource.getProxyConnectionProfile()
                                .getConnectionProfileId(), defaultFTPSource.getConnectionProfile()
                                .getConnectionProfileId());
                    } else {
                        // Without a proxy, -1 is passed in place of a proxy profile id.
                        isDownloaded = updateCenterMngr.downLoadCatalogFromFTP(isProxyRequired, defaultFTPSource
                                .getSourceLocation(), cacheLocation, -1l, defaultFTPSource.getConnectionProfile()
                                .getConnectionProfileId());

                    }

                    if (isDownloaded) {
                        logger.info(GZ_CATALOG_FILENAME + " is downloaded");

                        // For example, this builds "/nfsstage/" + "/" + "catalog" + "/" +
                        // "catalog.xml.gz", because cacheLocation already ends with a separator.
                        String sourceZipName = cacheLocation + File.separator + "catalog" + File.separator + GZ_CATALOG_FILENAME;
                        logger.info("file in path" + sourceZipName);
                        // Extracts into the same catalog subfolder, so the rename below looks
                        // there for the bare "catalog" file.
                        isDownloaded = duecClient.extractGZipCatalog(sourceZipName, cacheLocation + File.separator + "catalog");
                        logger.info(" Done extraction of zip file");
                        if (isDownloaded) {
                            File file = new File(cacheLocation + File.separator + "catalog" + File.separator + "catalog");
                            File renameFile = new File(cacheLocation + File.separator + "catalog" + File.separator + "catalog.xml");
                            if (file.exists()) {
                                file.renameTo(renameFile);
                            }
                        }
                    }

                    // As in the HTTP step, this step refreshes the comparison for the FTP source
                    // only after a successful download and extraction.
                    if (!isDownloaded) {
                        logger.info("Not able to download catalog.gz");
                        logger.error("Error in downloading catalog from Default FTP source");
                        String msg = FriendlyLogMessage.createLogMessage("UPDATE_SOURCE_DOWNLOAD_FAIL",
                                new String[] { ftpSource.getSourceName() });
                        logger.log(SpectreLogLevel.USER_FACING_ERROR, msg);
                    } else {
                        comparisonService.updateComparisonForSource(ftpSource.getSourceId());
                    }

                    // The FTP source receives the map filled by the HTTP step, which is empty if
                    // that step found no source or failed before the puts.
                    defaultFTPSource.setPathMap(pathMap);
                    updateSettingMngr.defaultAllTypeCatalogProcessor(defaultFTPSource);

                } catch (Exception e) {
                    logger.error("Exception in downloading catalog from Default FTP source");
                    // Falls back to the fixed lookup name when the source was never found.
                    String msg = FriendlyLogMessage.createLogMessage("UPDATE_SOURCE_DOWNLOAD_FAIL",
                            new String[] { defaultFTPSource != null ? defaultFTPSource.getSourceName() : "DELL ONLINE FTP CATALOG" });
                    logger.log(SpectreLogLevel.USER_FACING_ERROR, msg);
                }

                logger.info("downloading FTP catalog thread complete.");
                logger.info("Starting repo clean up job.");
                // The cleanup runs after both catalog steps, even if both failed. An exception
                // from it propagates out of run after the finally block.
                fwRepoCleanupMgr.startCleanupTask();
                logger.info("Ending repo clean up job.");

            } catch (Exception e) {
                // run cannot declare checked exceptions, so only unchecked ones reach this point;
                // they are rethrown unchanged once the finally block has run.
                throw e;
            } finally {
                // This is always true here because of the enclosing check; it pairs the removal
                // with the addLogDBParams call above.
                if (!("scom".equalsIgnoreCase(consoleType))) {
                    jobAndLogCenterHelper.removeLogDBParams();
                }
            }
        }
    }

    public FwRepoCleanupMgr getFwRepoCleanupMgr() {
        return fwRepoCleanupMgr;
    }

    /**
     * This setter is the only place in this class that assigns fwRepoCleanupMgr, so it must be
     * called before run, which dereferences the field at its end.
     */
    public void setFwRepoCleanupMgr(FwRepoCleanupMgr fwRepoCleanupMgr) {
        this.fwRepoCleanupMgr = fwRepoCleanupMgr;
    }

    public UpdateSourceRepository getUpdateSourceRepository() {
        return updateSourceRepository;
    }

    public void setUpdateSourceRepository(UpdateSourceRepository updateSourceRepository) {
        this.updateSourceRepository = updateSourceRepository;
    }

    public UpdateCenterMngr getUpdateCenterMngr() {
        return updateCenterMngr;
    }

    public void setUpdateCenterMngr(UpdateCenterMngr updateCenterMngr) {
        this.updateCenterMngr = updateCenterMngr;
    }

    public DUECClient getDuecClient() {
        return duecClient;
    }

    public void setDuecClient(DUECClient duecClient) {
        this.duecClient = duecClient;
    }

    public UpdateSettingMngr getUpdateSettingMngr() {
        return updateSettingMngr;
    }

    /**
     * run uses this manager for caching the HTTP catalog, reading credentials and processing the
     * catalog for both sources.
     */
    public void setUpdateSettingMngr(UpdateSettingMngr updateSettingMngr) {
        this.updateSettingMngr = updateSettingMngr;
    }

    public ComparisonService getComparisonService() {
        return comparisonService;
    }

    public void setComparisonService(ComparisonService comparisonService) {
        this.comparisonService = comparisonService;
    }

    public JobAndLogCenterHelper getJobAndLogCenterHelper() {
        return jobAndLogCenterHelper;
    }

    /**
     * run uses this helper to add the log context at the start and remove it in the finally block.
     */
    public void setJobAndLogCenterHelper(JobAndLogCenterHelper jobAndLogCenterHelper) {
        this.jobAndLogCenterHelper = jobAndLogCenterHelper;
    }

}
