/*
 * Refreshes the default online firmware catalogs in three steps run in order, HTTP, HTTPS and then
 * FTP, and finally starts a firmware repository cleanup. Each step looks up its update source by a
 * fixed name, downloads and unpacks the gzip catalog, refreshes the comparison for that source on
 * success, and hands the source with a map of index paths to the default catalog processor. The
 * index paths are fetched from the DUEC client in the two web steps and kept in fields shared
 * across steps, so the FTP step reuses whatever map the web steps filled. Nothing runs when the
 * console type is "scom"; otherwise the work is bracketed by adding and removing log database
 * parameters.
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
	
	public static final String[] CATALOG_TYPES = {"S2D"};
	private static final String GZ_CATALOG_FILENAME = "catalog.gz";
	private static final String S2D_CATALOG_FILENAME = "S2D-Catalog.xml.gz" ;
	
	/**
	 * Hold the latest index paths fetched by a web step; when both the HTTP and HTTPS steps reach
	 * that point, the HTTPS values replace the HTTP ones.
	 */
	String S2dpath=null;
	String ngmpath=null;
	/**
	 * One map for the object's lifetime: each web step overwrites the "NGM" and "S2D" keys and the
	 * same instance is passed to every source, so the FTP source gets whatever the last completed
	 * step stored, or an empty map on a fresh instance if neither web step got that far.
	 */
	HashMap<String,String> pathMap=new HashMap();
	/**
	 * Not injected; run calls startCleanupTask on it after the FTP step, so if it is still null
	 * that call throws out of run.
	 */
	private FwRepoCleanupMgr fwRepoCleanupMgr;

	

	@Override
	public void run() {
		logger.info("In downloading HTTP catalog.");
		String consoleType = ConsoleType.getConsoleType();
		logger.info("console type in createUpdateSource.." +consoleType);		
		// For the "scom" console type nothing is downloaded, no cleanup runs and the log
		// parameters are neither added nor removed.
		if(!"scom".equalsIgnoreCase(consoleType)){
			try {
				// Sets the log context used while the steps run; the finally block below removes
				// it on every exit from this try, including a rethrown exception.
				jobAndLogCenterHelper.addLogDBParams(
					null,
					LogType.GENERICMULTICONSOLE,
					ConsoleLogType.APPLIANCE.getLabel()); 

				//Begin downloading HTTP catalog
				try {
					// A missing source yields null and skips the whole HTTP step, leaving pathMap
					// and the path fields as they were.
					UpdateSource httpUpdateSource = updateSourceRepository.findByName("DELL ONLINE HTTP CATALOG");
					logger.debug("Default http update source is " + httpUpdateSource);

					if (httpUpdateSource != null) 
					{
						boolean isDownloaded = false;
						logger.info("Download have issue to check ");
						isDownloaded = updateSettingMngr.cacheFileFromUpdateSource(httpUpdateSource);
											
						if(isDownloaded)
	                     {		                	 
		                	 //for extraction of GZ of HTTP
		                     String downloadLocation = httpUpdateSource.getCachedCatalogLocation();
		                     // The archive is expected beside the cached catalog: for a cached
		                     // location "/x/y/catalog.xml", destLocation is "/x/y" and
		                     // sourceZipName "/x/y/catalog.gz".
		                     String destLocation = downloadLocation.substring(0,downloadLocation.lastIndexOf(File.separator));
		                     String sourceZipName = destLocation + File.separator + GZ_CATALOG_FILENAME;
		                     logger.info("Extracting " + sourceZipName +"to " + destLocation);
		                	 // The extraction result replaces the download flag, so a failed
		                	 // extraction is reported the same way as a failed download.
		                	 isDownloaded = duecClient.extractGZipCatalog(sourceZipName, destLocation);
		                	 //Rename File
		                	 if(isDownloaded){
								// Extraction leaves a file named as the cached location with every
								// ".xml" removed; in the example above "/x/y/catalog" is renamed
								// to "/x/y/catalog.xml" when it exists.
								File f1 = new File(downloadLocation.replace(".xml", "").trim());
								File f2 = new File(downloadLocation);
								if(f1.exists()){
									f1.renameTo(f2); 
								}
							 }
		                	// end of ext  
	                     }
						
						if (!isDownloaded)
						{
							String msg = FriendlyLogMessage.createLogMessage("UPDATE_SOURCE_DOWNLOAD_FAIL",new String[]{httpUpdateSource.getSourceName()});
							logger.log(SpectreLogLevel.USER_FACING_ERROR, msg);							
						}
						else
						{
							logger.info("Default http update source has been downloaded and extracted.");
							comparisonService.updateComparisonForSource(httpUpdateSource.getSourceId());
						}
						// From here on the step runs whether or not the download and extraction
						// succeeded; only the comparison refresh above depends on that result.
						logger.info("SuccessFully Download Catalog");
						 GenericCredentialBean credBean = updateSettingMngr.getCredentialFromUpdateSource(httpUpdateSource);
						 // Each index path is fetched with the source's stored credentials and
						 // proxy settings; the first result is stored under "S2D" and the second
						 // under "NGM".
						 this.S2dpath = duecClient.getIndexPath("E76FA78D-FEF2-4E63-94A9-AA9FEBDAAD6D", credBean.getUserName(),
     								credBean.getPassword(),credBean.getDomainName(),credBean.getProxyHost(), credBean.getProxyPort(),
     								credBean.getProxyUsername(),credBean.getProxyPassword());
						 this.ngmpath = duecClient.getIndexPath("9F6F705E-CAA6-44D2-BBB3-B18138461001", credBean.getUserName(),
	     								credBean.getPassword(),credBean.getDomainName(),credBean.getProxyHost(), credBean.getProxyPort(),
	     								credBean.getProxyUsername(),credBean.getProxyPassword());
						 
						 pathMap.put("NGM", ngmpath);
						 pathMap.put("S2D", S2dpath);
						 httpUpdateSource.setPathMap(pathMap);
						 // The processor receives the source carrying the shared pathMap set on
						 // the line above.
						 updateSettingMngr.defaultAllTypeCatalogProcessor(httpUpdateSource);
					}
			
			} catch (Exception e) {
				// Any exception in the HTTP step, including the substring failure when the cached
				// location contains no separator, is logged here so the HTTPS step still runs.
				logger.error("Exception in Downloading default http catalog." + e);
			}
		logger.info("End downloading HTTP catalog.");
		//End
		
		//Start Code to download catalog from HTTPS
		logger.info("In downloading HTTPS catalog.");
		try {
			// Same sequence as the HTTP step, except that the index paths come from
			// getHTTPSIndexPath.
			UpdateSource httpsUpdateSource = updateSourceRepository.findByName("DELL ONLINE HTTPS CATALOG");
			logger.debug("Default https update source is " + httpsUpdateSource);

			if (httpsUpdateSource != null) 
			{
				boolean isDownloaded = false;
				logger.info("Download have issue to check ");
				isDownloaded = updateSettingMngr.cacheFileFromUpdateSource(httpsUpdateSource);
									
				if(isDownloaded)
                {
					//for extraction of GZ of HTTPS
                    String downloadLocation = httpsUpdateSource.getCachedCatalogLocation();
                    String destLocation = downloadLocation.substring(0,downloadLocation.lastIndexOf(File.separator));
                    String sourceZipName = destLocation + File.separator + GZ_CATALOG_FILENAME;
                   	logger.info("Extracting " + sourceZipName +"to " + destLocation);
               	 isDownloaded = duecClient.extractGZipCatalog(sourceZipName, destLocation);
               	 //Rename File
               	 if(isDownloaded){
						File f1 = new File(downloadLocation.replace(".xml", "").trim());
						File f2 = new File(downloadLocation);
						if(f1.exists()){
							f1.renameTo(f2); 
						}
					 }
               	// end of ext  
                }
				
				if (!isDownloaded)
				{
					String msg = FriendlyLogMessage.createLogMessage("UPDATE_SOURCE_DOWNLOAD_FAIL",new String[]{httpsUpdateSource.getSourceName()});
					logger.log(SpectreLogLevel.USER_FACING_ERROR, msg);							
				}
				else
				{
					logger.info("Default https update source has been downloaded and extracted.");						
					comparisonService.updateComparisonForSource(httpsUpdateSource.getSourceId());
				}
				logger.info("SuccessFully Download Catalog");
				GenericCredentialBean credBean = updateSettingMngr.getCredentialFromUpdateSource(httpsUpdateSource);
				
				// These calls overwrite the path fields and, below, the map keys left by the HTTP
				// step.
				this.S2dpath = duecClient.getHTTPSIndexPath("E76FA78D-FEF2-4E63-94A9-AA9FEBDAAD6D", credBean.getUserName(),
								credBean.getPassword(),credBean.getDomainName(),credBean.getProxyHost(), credBean.getProxyPort(),
								credBean.getProxyUsername(),credBean.getProxyPassword());
				
				
				this.ngmpath = duecClient.getHTTPSIndexPath("9F6F705E-CAA6-44D2-BBB3-B18138461001", credBean.getUserName(),
								credBean.getPassword(),credBean.getDomainName(),credBean.getProxyHost(), credBean.getProxyPort(),
								credBean.getProxyUsername(),credBean.getProxyPassword());
				
				 pathMap.put("NGM", ngmpath);
				 pathMap.put("S2D", S2dpath);
				 
				 httpsUpdateSource.setPathMap(pathMap);
				 updateSettingMngr.defaultAllTypeCatalogProcessor(httpsUpdateSource);
			}
	
		} catch (Exception e) { 
			// Caught so that the FTP step and the repository cleanup still run.
			logger.error("Exception in Downloading default https catalog." + e);
		} 
		logger.info("End downloading HTTPS catalog.");
	
		//End
		String fileName = "catalog.gz";
		logger.info("In downloading FTP catalog thread.");
		UpdateSource defaultFTPSource = updateSourceRepository.findByName("DELL ONLINE FTP CATALOG");
	
		UpdateSource updateSource = defaultFTPSource;
		try {
			// Throws if the source named "DELL ONLINE FTP CATALOG" is missing or not an FTP
			// source; the catch then logs the failure and the repo cleanup still runs.
			UpdateSourceFtp ftpUpdateSource = (UpdateSourceFtp) updateSource;
			// The presence of a proxy connection profile decides both the flag and which profile
			// id is passed to the download.
			final boolean isProxyRequired = ftpUpdateSource.getProxyConnectionProfile() != null;
			String catalogPath = "/nfsstage/";
			boolean isDownloaded = true;
			
			if (isProxyRequired) {
				isDownloaded =  updateCenterMngr.downLoadCatalogFromFTP(isProxyRequired, updateSource.getSourceLocation(),
						catalogPath, ftpUpdateSource.getProxyConnectionProfile().getConnectionProfileId(),
						updateSource.getConnectionProfile().getConnectionProfileId());
			} else {
				// With no proxy profile, -1 is passed in place of a proxy profile id.
				isDownloaded =  updateCenterMngr.downLoadCatalogFromFTP(isProxyRequired, updateSource.getSourceLocation(),
						catalogPath, -1,
								updateSource.getConnectionProfile().getConnectionProfileId());
			}
			if(isDownloaded) {
				logger.info("catalog.xml.gz is downloaded");
				// Since catalogPath already ends in a separator, on a system whose separator is
				// "/" path becomes "/nfsstage//catalog/catalog.gz" and destPath
				// "/nfsstage//catalog".
				String path  = catalogPath + File.separator + "catalog" + File.separator + fileName;
				String destPath = catalogPath + File.separator + "catalog";
				logger.info("file in path" +path);
				//extracting catalog.gz
				isDownloaded = duecClient.extractGZipCatalog(path, destPath);
				logger.info(" Done extraction of zip file");
				if(isDownloaded){
					// The unpacked file is expected as "catalog" in the same folder and is renamed
					// to "catalog.xml" when present.
					File f1 = new File(catalogPath + File.separator + "catalog" + File.separator + "catalog");
					File f2 = new File(catalogPath + File.separator + "catalog" + File.separator + "catalog.xml");
					if(f1.exists()){
						f1.renameTo(f2); 
					}
				 }
				//end extracting catalog.gz
			}
			
			
			// As in the HTTP and HTTPS steps, the comparison for this source is refreshed only
			// after a successful download and extraction.
			if (!isDownloaded) {
				logger.info("Not able to download catalog.gz");
				logger.error("Error in downloading catalog from Default FTP source");
				String msg = FriendlyLogMessage.createLogMessage("UPDATE_SOURCE_DOWNLOAD_FAIL",new String[]{ftpUpdateSource.getSourceName()});
				logger.log(SpectreLogLevel.USER_FACING_ERROR, msg);
			} else {
				comparisonService.updateComparisonForSource(ftpUpdateSource.getSourceId());
			}
			// The FTP step fetches no index paths itself; the source receives the map filled by
			// the earlier steps, and the processor runs whether or not the download succeeded.
			updateSource.setPathMap(pathMap);
			updateSettingMngr.defaultAllTypeCatalogProcessor(updateSource);

		} catch (Exception e) {
			logger.error("Exception in downloading catalog from Default FTP source");
			// defaultFTPSource is null when the lookup found nothing, so the fixed source name is
			// used for the message instead.
			String msg = FriendlyLogMessage.createLogMessage("UPDATE_SOURCE_DOWNLOAD_FAIL",new String[]{defaultFTPSource != null ? defaultFTPSource.getSourceName() : "DELL ONLINE FTP CATALOG"});
			logger.log(SpectreLogLevel.USER_FACING_ERROR, msg);
		}
		logger.info("downloading FTP catalog thread complete.");
		
		logger.info("Starting repo clean up job.");
		// Runs after the FTP step even when that step failed, because its exceptions are caught
		// above.
		fwRepoCleanupMgr.startCleanupTask();
		logger.info("Ending repo clean up job.");

}catch(Exception e){ 
	// run declares no checked exceptions, so only unchecked ones reach here; they leave run after
	// the finally block has removed the log parameters.
	throw e;
}finally{
	// This finally belongs to the try inside the non-"scom" branch, so the check is true whenever
	// it is reached and removal pairs with the earlier addLogDBParams.
	if(!"scom".equalsIgnoreCase(consoleType)){
		jobAndLogCenterHelper.removeLogDBParams();
	}
}
		}
	}

	/**
	 * @return the fwRepoCleanupMgr
	 */
	public FwRepoCleanupMgr getFwRepoCleanupMgr() {
		return fwRepoCleanupMgr;
	}

	/**
	 * @param fwRepoCleanupMgr the fwRepoCleanupMgr to set
	 */
	public void setFwRepoCleanupMgr(FwRepoCleanupMgr fwRepoCleanupMgr) {
		this.fwRepoCleanupMgr = fwRepoCleanupMgr;
	}

	/**
	 * @return the updateSourceRepository
	 */
	public UpdateSourceRepository getUpdateSourceRepository() {
		return updateSourceRepository;
	}

	/**
	 * @param updateSourceRepository the updateSourceRepository to set
	 */
	public void setUpdateSourceRepository(UpdateSourceRepository updateSourceRepository) {
		this.updateSourceRepository = updateSourceRepository;
	}

	/**
	 * @return the updateCenterMngr
	 */
	public UpdateCenterMngr getUpdateCenterMngr() {
		return updateCenterMngr;
	}

	/**
	 * @param updateCenterMngr the updateCenterMngr to set
	 */
	public void setUpdateCenterMngr(UpdateCenterMngr updateCenterMngr) {
		this.updateCenterMngr = updateCenterMngr;
	}

	/**
	 * @return the duecClient
	 */
	public DUECClient getDuecClient() {
		return duecClient;
	}

	/**
	 * @param duecClient the duecClient to set
	 */
	public void setDuecClient(DUECClient duecClient) {
		this.duecClient = duecClient;
	}

	/**
	 * @return the updateSettingMngr
	 */
	public UpdateSettingMngr getUpdateSettingMngr() {
		return updateSettingMngr;
	}

	/**
	 * @param updateSettingMngr the updateSettingMngr to set
	 */
	public void setUpdateSettingMngr(UpdateSettingMngr updateSettingMngr) {
		this.updateSettingMngr = updateSettingMngr;
	}

	/**
	 * @return the comparisonService
	 */
	public ComparisonService getComparisonService() {
		return comparisonService;
	}

	/**
	 * @param comparisonService the comparisonService to set
	 */
	public void setComparisonService(ComparisonService comparisonService) {
		this.comparisonService = comparisonService;
	}

	/**
	 * @return the jobAndLogCenterHelper
	 */
	public JobAndLogCenterHelper getJobAndLogCenterHelper() {
		return jobAndLogCenterHelper;
	}

	/**
	 * @param jobAndLogCenterHelper the jobAndLogCenterHelper to set
	 */
	public void setJobAndLogCenterHelper(JobAndLogCenterHelper jobAndLogCenterHelper) {
		this.jobAndLogCenterHelper = jobAndLogCenterHelper;
	}

}
