/*
 * Runs as a background task that refreshes two default update sources in turn and then starts a
 * firmware repository cleanup. The first block looks up the HTTP catalog source by name, caches
 * its file through UpdateSettingMngr, unpacks the gzip catalog next to the cached file with
 * DUECClient and, on success, refreshes comparisons for that source through ComparisonService. The
 * second block does the same for the FTP source through UpdateCenterMngr, picking the proxy form
 * of the call when a proxy profile is set. Each block has its own catch, so a failure in one is
 * logged and does not stop the other or the cleanup. fwRepoCleanupMgr has no @Autowired, so it
 * must be set through its setter before run.
 */
package com.selnenia.pg.spectre.presentation.webservice.updatesource;

import com.selnenia.esg.duec.client.DUECClient;
import com.selnenia.pg.spectre.business.fwupdate.ComparisonService;
import com.selnenia.pg.spectre.business.task.cleanup.FwRepoCleanupMgr;
import com.selnenia.pg.spectre.business.updatecenter.UpdateCenterMngr;
import com.selnenia.pg.spectre.business.updatesetting.UpdateSettingMngr;
import com.selnenia.pg.spectre.commons.logging.FriendlyLogMessage;
import com.selnenia.pg.spectre.commons.logging.SpectreLogLevel;
import com.selnenia.pg.tetris.integration.updatesource.entity.UpdateSource;
import com.selnenia.pg.tetris.integration.updatesource.entity.UpdateSourceFtp;
import com.selnenia.pg.tetris.integration.updatesource.jpa.UpdateSourceRepository;

import java.io.File;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * This class is used to download Default HTTP and FTP catalog in the backgound thread.
 *
 */
public class DefaultFTPCatalogHandler implements Runnable {

    private static final Logger logger = Logger.getLogger(DefaultFTPCatalogHandler.class); 

    @Autowired
    private UpdateSourceRepository updateSourceRepository ;

    @Autowired
    private UpdateCenterMngr updateCenterMngr;

    @Autowired
    private DUECClient duecClient;

    @Autowired
    private ComparisonService comparisonService;
    @Autowired
    private UpdateSettingMngr updateSettingMngr;

    /**
     * Unlike the other collaborators this field is not autowired; it is filled only by
     * setFwRepoCleanupMgr, and run dereferences it at the end without a null check.
     */
    private FwRepoCleanupMgr fwRepoCleanupMgr;

    @Override
    public void run() {

        logger.info("In downloading HTTP catalog.");
        try {
            // A missing source yields null, which skips the whole HTTP step with no user-facing
            // error.
            UpdateSource httpUpdateSource = updateSourceRepository.findByName("DELL ONLINE HTTP CATALOG");
            logger.debug("Default http update source is " + httpUpdateSource);
            if (httpUpdateSource != null){
                boolean isDownloaded = false;

                // The same flag is later overwritten with the extraction result, so the single
                // check below covers both download and extraction.
                isDownloaded = updateSettingMngr.cacheFileFromUpdateSource(httpUpdateSource);

                if(isDownloaded){
                    String cachedCatalogLocation = httpUpdateSource.getCachedCatalogLocation();
                    // Takes the directory part of the cached path, e.g. "/a/b/x.xml" gives "/a/b".
                    // A path with no separator makes lastIndexOf return -1 and substring throw,
                    // which lands in the catch below and skips the user-facing message.
                    String downloadDir = cachedCatalogLocation.substring(0, cachedCatalogLocation.lastIndexOf(File.separator));
                    //Extract catalog file at the same location
                    String filePathToExtract = downloadDir+File.separator+"catalog.xml.gz";
                    logger.debug("Extracting "+filePathToExtract +"to " +downloadDir);
                    isDownloaded = duecClient.extractGZipCatalog(filePathToExtract , downloadDir);
                }       

                if (!isDownloaded) {
                    // Reached only when download or extraction returned false; an exception
                    // instead goes only to the plain error log in the catch.
                    String msg = FriendlyLogMessage.createLogMessage("UPDATE_SOURCE_DOWNLOAD_FAIL",new String[]{httpUpdateSource.getSourceName()} );
                    logger.log(SpectreLogLevel.USER_FACING_ERROR, msg);
                }else{
                    logger.info("Default http update source has been downloaded and extracted.");
                    comparisonService.updateComparisonForSource(httpUpdateSource.getSourceId());
                }
            } 
        }catch(Exception e1){
            logger.error("Excpetion in Downloading default http catalog." + e1);
        }
        logger.info("End downloading HTTP catalog.");

        logger.info("In downloading FTP catalog thread.");
        //Get update source

        UpdateSource defaultFTPSource = updateSourceRepository.findByName("DELL ONLINE CATALOG");

        try{
            // A null source passes the cast but fails on the next line with a
            // NullPointerException, and a source of another subtype throws ClassCastException;
            // both go to the catch below.
            UpdateSourceFtp ftpSource = (UpdateSourceFtp)defaultFTPSource;
            boolean isProxyRequired = (ftpSource.getProxyConnectionProfile() != null);
            String cacheLocation = "/nfsstage/";
            boolean isDownloaded = true;

            // With a proxy, its profile id is passed alongside the source's own connection profile
            // id; without one, -1L fills the proxy id argument.
            if(isProxyRequired){
                isDownloaded = updateCenterMngr.downLoadCatalogFromFTP(isProxyRequired,
                        defaultFTPSource.getSourceLocation(), 
                        cacheLocation, 
                        ftpSource.getProxyConnectionProfile().getConnectionProfileId(), 
                        defaultFTPSource.getConnectionProfile().getConnectionProfileId());

            } else {
                isDownloaded = updateCenterMngr.downLoadCatalogFromFTP(isProxyRequired,
                        defaultFTPSource.getSourceLocation(), 
                        cacheLocation, 
                        -1L, 
                        defaultFTPSource.getConnectionProfile().getConnectionProfileId());
            }

            if(isDownloaded){
                // The downloaded archive is expected under a catalog subfolder of cacheLocation
                // and is unpacked into that same subfolder.
                String sourceZipName = cacheLocation+File.separator+"catalog"+File.separator+"catalog.xml.gz";
                logger.debug("file in path"+sourceZipName);
                isDownloaded = duecClient.extractGZipCatalog(sourceZipName, cacheLocation+File.separator+"catalog");
                logger.debug(" Done extraction of zip file");
            }

            // Here the comparison is refreshed only after both download and extraction succeed.
            if (!isDownloaded) {
                logger.error("Error in downloading catalog from Default FTP source");
                String msg = FriendlyLogMessage.createLogMessage("UPDATE_SOURCE_DOWNLOAD_FAIL",new String[]{ftpSource.getSourceName()} );
                logger.log(SpectreLogLevel.USER_FACING_ERROR, msg);
            } else {
                comparisonService.updateComparisonForSource(ftpSource.getSourceId());
            }

        } catch(Exception e){
            logger.error("Exception in downloading catalog from Default FTP source");
            // defaultFTPSource can be null when this catch runs, so the literal source name is
            // used for the message in that case.
            String msg = FriendlyLogMessage.createLogMessage("UPDATE_SOURCE_DOWNLOAD_FAIL",new String[]{defaultFTPSource != null ? defaultFTPSource.getSourceName() : "DELL ONLINE CATALOG"} );
            logger.log(SpectreLogLevel.USER_FACING_ERROR, msg);
        }
        logger.info("downloading FTP catalog thread complete.");

        logger.info("Starting repo clean up job.");
        // Runs after both download steps whatever their outcome; it is not wrapped in a try, so an
        // exception here propagates out of run.
        fwRepoCleanupMgr.startCleanupTask();
        
        logger.info("Ending repo clean up job.");
    }

    public FwRepoCleanupMgr getFwRepoCleanupMgr() {
        return fwRepoCleanupMgr;
    }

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

    public void setUpdateSettingMngr(UpdateSettingMngr updateSettingMngr) {
        this.updateSettingMngr = updateSettingMngr;
    }

    public ComparisonService getComparisonService() {
        return comparisonService;
    }

    public void setComparisonService(ComparisonService comparisonService) {
        this.comparisonService = comparisonService;
    }



}
