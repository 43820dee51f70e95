package com.selnenia.pg.spectre.business.update;

import com.selnenia.pg.spectre.business.inventory.entity.IDRACInfo;
import com.selnenia.pg.spectre.business.update.entity.ApplicableFile;
import com.selnenia.pg.spectre.business.update.entity.UpdateBundle;
import com.selnenia.pg.spectre.business.update.entity.UpdateJob;
import com.selnenia.pg.spectre.business.update.entity.UpdateRepository;
import com.selnenia.pg.spectre.business.update.entity.UpdateSettings;
import com.selnenia.pg.spectre.business.update.entity.UpdateToken;
import com.selnenia.pg.spectre.common.protocol.command.wsman.entity.update.UpdateFileInfo;
import com.selnenia.pg.spectre.common.protocol.entity.LifeCycleJob;
import com.selnenia.pg.spectre.common.protocol.entity.SoftwareIdentity;
import com.selnenia.pg.spectre.commons.exception.RuntimeSpectreException;
import com.selnenia.pg.spectre.protocol.exceptions.PackageNotApplicableException;

import java.net.MalformedURLException;
import java.util.List;

/**
 * This interface allows the user to perform hardware update operations
 *
 */
public interface HardwareUpdateService
{
   /**
    * @param updateFileInfo
    *           Update File Input
    * @return JobName for tracking the status of update job
    */
   String pushUpdate( UpdateToken updateFileInfo, String jobUuid, boolean doReboot ) throws RuntimeSpectreException;
   
   /**
    * @param updateToken
    * @param jobUuid
    * @param doReboot
    * @param iDrac
    * @param forceReboot
    * @return
    * @throws RuntimeSpectreException
    */
   public String pushUpdate( UpdateToken updateToken, String jobUuid,
            boolean doReboot, IDRACInfo iDrac, boolean forceReboot) throws RuntimeSpectreException;
   
   /**
    * @param jobUuid
    * @return
    */
   List< LifeCycleJob > checkUpdateStatus( String jobUuid ) throws RuntimeSpectreException;

   /**
    * Overload of checkUpdateStatus that also takes the iDRAC connection details to query for the
    * job status.
    */
   public List< LifeCycleJob > checkUpdateStatus( String jobUuid, IDRACInfo iDrac ) throws RuntimeSpectreException ;

   /**
    * @param username
    * @param shareUser
    * @param sharePassword
    * @param shareDomain
    * @return
    */
   public UpdateRepository loadRepositoryFromShare( String username, String shareUser, String sharePassword, String shareDomain) throws RuntimeSpectreException;

   /**
    * @return
    */
   public UpdateRepository loadRepositoryFromURL( String url ) throws RuntimeSpectreException;      
   
   /**
    * Returns the software identities reported by the given host, addressed by host name or IP
    * address.
    */
   public List< SoftwareIdentity > getSoftwareInventory( String hostnameOrIpAddress ) throws RuntimeSpectreException;
   
   /**
    * Gets the list of applicable bundles in the given update repository
    * 
    * @param updateRepository
    * @param systemModel
    * @return
    */
   public List< UpdateBundle > getApplicableBundles( List< UpdateBundle > updateRepository,
            String systemModel );

   /**
    * Gets the list of applicable files in the given update repository
    * 
    * @param updateRepository
    * @param systemModel
    * @return
    * @throws MalformedURLException 
    * @throws PackageNotApplicableException 
    */
   public List< ApplicableFile > getApplicableFiles( List< UpdateFileInfo > updateRepository,
            String systemModel) throws MalformedURLException, PackageNotApplicableException;
   
   /**
    * Checks if the given repository's connection url is reachable or not 
    * @param repositoryPath
    * @return
    */
   public boolean checkRepositoryConnection(String repositoryPath);
   
   /**
    * Sets the update settings in database
    * @param updateSettings
    * @throws Exception
    */
   public void setUpdateSettings(UpdateSettings updateSettings) throws Exception;
   
   /**
    * Gets the update settings from database
    * @throws Exception
    */
   public UpdateSettings getUpdateSettings() throws Exception;
   
   /**
    * Stages the required update files to the share
 * 
**/
   public String stageUpdate(UpdateToken updateToken, boolean doReboot, boolean removeFromMaintenanceMode, boolean forceReboot)
		   				throws RuntimeSpectreException;
   
   /**
    * Clears update tasks left without an owning job; which tasks count as orphaned is up to the
    * implementation.
    */
   public void clearOrphanedUpdateTasks();
   
   /**
    * Looks up the tracked update job for the given job UUID.
    */
   public UpdateJob getUpdateJob(String jobUuid);

   public UpdateRepository getDefaultUpdateRepository();

   public UpdateRepository getUpdateRepository(com.selnenia.pg.tetris.integration.updatesource.entity.UpdateSource updateSource);
}
