/*
 * Web service endpoint for hardware updates that turns SOAP calls into calls on the hardware
 * update business service and maps results back through DTOAssembler. Most operations follow one
 * shape: convert the incoming model to a business entity, delegate, convert the result back, and
 * wrap any exception in a SpectreFaultMsg built by SpectreSoapFaultFactory. Repository share
 * settings live in ConfigurationService, update settings live in the business service, and
 * repositories loaded by URL are memoised in an optional Ehcache keyed by that URL. Saving update
 * settings validates the share path and then starts the first recurring catalog download task;
 * init reuses that save path to fill in an internal staging folder.
 */
package com.selnenia.pg.spectre.presentation.webservice.update;

import com.selnenia.pg.skyhawk.common.DeviceModelList;
import com.selnenia.pg.skyhawk.common.DeviceType;
import com.selnenia.pg.spectre.business.common.ConfigurationService;
import com.selnenia.pg.tetris.business.proxy.ProxyInfo;
import com.selnenia.pg.spectre.business.task.TaskSchedulerMgr;
import com.selnenia.pg.tetris.business.task.entity.Task;
import com.selnenia.pg.tetris.business.task.entity.TaskTypeEnum;
import com.selnenia.pg.spectre.business.update.HardwareUpdateServiceImpl;
import com.selnenia.pg.spectre.business.update.entity.ApplicableFile;
import com.selnenia.pg.spectre.business.update.entity.UpdateToken;
import com.selnenia.pg.spectre.common.protocol.entity.LifeCycleJob;
import com.selnenia.pg.spectre.commons.exception.RuntimeSpectreException;
import com.selnenia.pg.spectre.commons.utilities.ExceptionUtilities;
import com.selnenia.pg.spectre.commons.utilities.Utilities;
import com.selnenia.pg.spectre.presentation.webservice.SpectreSoapFaultFactory;
import com.selnenia.pg.spectre.presentation.webservice.update.model.ApplicableFiles;
import com.selnenia.pg.spectre.presentation.webservice.update.model.HardwareUpdateToken;
import com.selnenia.pg.spectre.presentation.webservice.update.model.Repository;
import com.selnenia.pg.spectre.presentation.webservice.update.model.SoftwareIdentity;
import com.selnenia.pg.spectre.presentation.webservice.update.model.UpdateBundle;
import com.selnenia.pg.spectre.presentation.webservice.update.model.UpdateMethods;
import com.selnenia.pg.spectre.presentation.webservice.update.model.UpdateRepository;
import com.selnenia.pg.spectre.presentation.webservice.update.model.UpdateSettings;
import com.selnenia.pg.spectre.presentation.webservice.update.model.UpdateStatus;
import com.selnenia.pg.spectre.presentation.webservice.update.service.SpectreFaultMsg;
import com.selnenia.pg.spectre.presentation.webservice.update.service.UpdatePort;
import com.selnenia.pg.spectre.utilities.SpectreUtils;

import java.util.List;

import javax.jws.WebService;

import net.sf.ehcache.Cache;
import net.sf.ehcache.Element;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;

/*
 * The HardwareUpdateService EndPoint class that implements the interface UpdatePort @see {@link com.selnenia.pg.spectre.presentation.webservice.update.service.UpdatePort}
 */

@WebService(endpointInterface = "com.selnenia.pg.spectre.presentation.webservice.update.service.UpdatePort")
public class HardwareUpdateEndPoint implements UpdatePort
{

    private static Logger                log = Logger.getLogger (HardwareUpdateEndPoint.class);

    @Autowired
    private TaskSchedulerMgr taskSchedulerMgr;
    
    /**
     * Optional. When null, loadRepositoryFromURL neither reads nor writes a cache and loads the
     * catalog on every call.
     */
    private Cache                        catalogCache;
    private HardwareUpdateServiceImpl          hardwareUpdateService;
    private ConfigurationService         configurationService;

    public Cache getCatalogCache()
    {
        return catalogCache;
    }

    public void setCatalogCache(Cache catalogCache)
    {
        this.catalogCache = catalogCache;
    }

    public ConfigurationService getConfigurationService()
    {
        return configurationService;
    }

    public void setConfigurationService(ConfigurationService configurationService)
    {
        this.configurationService = configurationService;
    }

    /**
     * Expects the hardware update service to be set first; if it is unset, nothing happens. Any
     * failure is only logged, never thrown, so a missing IP or bad settings do not stop start-up.
     */
    public void init()
    {
        // Set the default/internal staging folder.
        setDefaultStagingFolder ();
    }

    /**
     * This method sets the default staging folder in the SPECTRE settings. If the staging folder location is not set already, it will get the appliance IP and set the
     * staging location to point to that IP.
     */
    private void setDefaultStagingFolder ()
    {

        UpdateSettings settings;

        log.info ("Started setting default staging location at startup.");

        try
        {
            // With no service there are no settings to read, so the method quietly does nothing;
            // null settings are skipped the same way.
            if (hardwareUpdateService != null)
            {
                log.info ("Found the hardware update service handle");
                log.info ("Getting update settings from DB.");
                settings = DTOAssembler.fromUpdateSettingsToUpdateSettingsDTO(getHardwareUpdateService ().getUpdateSettings ());
                if (settings != null)
                {
                    log.info ("Current Settings: Method = " + settings.getUpdateMethod ().name ()  + " Path = " + settings.getSharePath ());

                    // Only applies when the staged repository is the update method.
                    if (settings.getUpdateMethod () == UpdateMethods.STAGED_REPOSITORY)
                    {
                        try
                        {
                            // We use the internal staging location
                            // /nfsstage/repository here.
                            // If any other staging folder is set, we would skip this step.
                            // If the call returns some text and it ends with /nfsstage/repository, we
                            // assume that it is the internal staging folder location.
                            String currentPath = settings.getSharePath ();
                            if (currentPath != null && (!currentPath.isEmpty ()) && !currentPath.endsWith ("/nfsstage/repository"))
                            {
                                log.info ("Not applying the default/internal staging folder because user has a custom value: " + settings.getSharePath ());
                            }
                            else
                            {
                                log.info ("Finding Appliance IP");
                                // A null or empty IP stops the rewrite and only logs an error.
                                String ip = Utilities.getApplianceIPAddressOnly ();
                                log.info ("IP = " + ip);
                                if (ip != null && !ip.equals (""))
                                {
                                    String nfsPath = String.format ("%s:%s", ip, "/nfsstage/repository");
                                    settings.setSharePath (nfsPath);
                                    // Goes through the public setUpdateSettings so the new path is
                                    // validated, trimmed, stored and followed by a catalog
                                    // download run. A SpectreFaultMsg from that call lands in the
                                    // inner catch and is only logged.
                                    setUpdateSettings (settings);
                                    log.info ("successfully set the default staging folder location to: " + nfsPath);
                                }
                                else
                                {
                                    log.error ("Not able to set the default staging location, appliance ip address not found");
                                }
                            }
                        }
                        catch (Exception e)
                        {
                            log.error ("Not able to set the default staging location, error ocurred while getting the update settings");
                            log.error(e, e);
                        }
                    }
                    else
                    {
                        // Any update method other than STAGED_REPOSITORY leaves the stored
                        // settings untouched.
                        log.info ("Not applying the default/internal staging folder because user has a custom value for shared repository: " + settings.getSharePath ());
                    }
                }
            }
        }
        catch (Exception e)
        {
            log.error ("Unable to set the default staging folder");
            log.error(e, e);
        }

    }

    /**
     * 
     * @return returns the hardware update service
     */
    public HardwareUpdateServiceImpl getHardwareUpdateService()
    {
        return hardwareUpdateService;
    }

    /**
     * 
     * @param hardwareUpdateService the hardware updateservice.
     * 
     */
    public void setHardwareUpdateService(HardwareUpdateServiceImpl hardwareUpdateService)
    {
        this.hardwareUpdateService = hardwareUpdateService;
    }

    /**
     * Get the Update Status of the given job.
     * 
     * @throws SpectreFaultMsg
     * 
     */
    @Override
    public UpdateStatus checkUpdateStatus(String jobId) throws SpectreFaultMsg
    {

        try
        {
            // The business service returns the life-cycle job records for the id, and DTOAssembler
            // folds that list into a single UpdateStatus.
            List<LifeCycleJob> statuses = getHardwareUpdateService().checkUpdateStatus(jobId);

            // Convert the list into UpdateStatus
            UpdateStatus updateStatus = DTOAssembler.ConvertToUpdateStatus(statuses);

            return updateStatus;

        }
        catch (RuntimeSpectreException e)
        {

            // RuntimeSpectreException is caught before the general RuntimeException, so its fault
            // is built from the Spectre exception and the wrapper gets no message of its own.
            SpectreFaultMsg msg = new SpectreFaultMsg(null, SpectreSoapFaultFactory.getInstance().createFaultInstance(e));
            throw msg;
        }

        catch (RuntimeException e)
        {
            // For any other runtime error, the exception message is put on the wrapper and also
            // copied into the fault info, so the SOAP fault carries the text.
            SpectreFaultMsg msg = new SpectreFaultMsg(e.getMessage(), SpectreSoapFaultFactory.getInstance().createFaultInstance(e));
            msg.getFaultInfo().setMessage(e.getMessage());
            throw msg;
        }

    }

    /**
     * Push the update to a host.
     * 
     * @throws SpectreFaultMsg
     * 
     */
    @Override
    public String pushUpdate(HardwareUpdateToken updateToken) throws SpectreFaultMsg
    {
        try
        {
            // Converts the token to the business UpdateToken and pushes with the fixed extra
            // arguments "" and false; the returned string goes back to the caller unchanged.
            return getHardwareUpdateService().pushUpdate(DTOAssembler.ConvertHardwareUpdateToken(updateToken), "", false);
        }
        catch (RuntimeSpectreException e)
        {

            SpectreFaultMsg msg = new SpectreFaultMsg(null, SpectreSoapFaultFactory.getInstance().createFaultInstance(e));
            throw msg;
        }
        catch (RuntimeException e)
        {
            SpectreFaultMsg msg = new SpectreFaultMsg(e.getMessage(), SpectreSoapFaultFactory.getInstance().createFaultInstance(e));
            msg.getFaultInfo().setMessage(e.getMessage());
            throw msg;
        }

    }

    /**
     * Load Repository from share.
     * 
     * @throws SpectreFaultMsg
     * 
     */
    @Override
    public com.selnenia.pg.spectre.presentation.webservice.update.model.UpdateRepository
        loadRepositoryFromWindowsShare(String repositoryPath, String sourceUser, String sourcePassword, String domain) throws SpectreFaultMsg
    {
        // Call Business service
        try
        {
        	// Credentials are checked before any share access. An invalid combination of domain,
        	// user and password hands error 200264 to ExceptionUtilities.
        	if (!SpectreUtils.validateCifsUserinfo(domain, sourceUser, sourcePassword))
        	{
        		ExceptionUtilities
                .handleRuntimeSpectre(200264, new String[0]);
        	}
        	
            // The business call takes the domain first, unlike this method's own parameter order.
            com.selnenia.pg.spectre.business.update.entity.UpdateRepository repository = getHardwareUpdateService().loadRepositoryFromShare(domain, repositoryPath, sourceUser,
                                                                                            sourcePassword);
            if (repository == null)
            {
                // A null repository is returned to the caller as null rather than as a fault.
                return null;
            }
            System.out.println(" repository in presentaiton layer is" + DTOAssembler.ConvertUpdateRepsitoryEntity(repository));
            // Convert the entity into local class
            return DTOAssembler.ConvertUpdateRepsitoryEntity(repository);
        }
        catch (Exception e)
        {
            // Every exception, checked or not, becomes a SpectreFaultMsg with no message of its
            // own; the fault info comes from the factory.
            SpectreFaultMsg msg = new SpectreFaultMsg(null, SpectreSoapFaultFactory.getInstance().createFaultInstance(e));
            throw msg;
        }
    }

    /**
     * Load Repository from a URL.
     * 
     * @throws SpectreFaultMsg
     * 
     */
    @Override
    public com.selnenia.pg.spectre.presentation.webservice.update.model.UpdateRepository
        loadRepositoryFromURL(String fullURL) throws SpectreFaultMsg
    {
        // Call Business service
        try
        {
            log.info("Entered load Repository");
            // The cache is keyed by the exact URL string, so differently written URLs for one
            // catalog are cached separately. A hit returns the stored presentation-model
            // repository without calling the business service.
            if (null != catalogCache)
            {
                Element e = catalogCache.get (fullURL);
                if (null != e)
                {

                    log.info("Returning Cached Repository");
                    return (UpdateRepository) e.getObjectValue ();
                }
            }
            com.selnenia.pg.spectre.business.update.entity.UpdateRepository repository = getHardwareUpdateService().loadRepositoryFromURL(fullURL);
            if (repository == null)
            {
                // Null results are not cached, so a failed load is tried again on the next call.
                return null;
            }
            
			log.info("Returning non null repository");
            UpdateRepository convertedRepository = DTOAssembler.ConvertUpdateRepsitoryEntity(repository);

            if (null != catalogCache)
            {
                // Only the converted presentation object is stored, which is why the hit path can
                // cast straight to UpdateRepository.
                Element e = new Element(fullURL, convertedRepository);
                catalogCache.put (e);
            }

            // Convert the entity into local class
            return convertedRepository;
        }
        catch (Exception e)
        {
            SpectreFaultMsg msg = new SpectreFaultMsg(null, SpectreSoapFaultFactory.getInstance().createFaultInstance(e));
            throw msg;
        }
    }

    /**
     * get the software inventory of a host using the host name or ip address
     * 
     * @throws SpectreFaultMsg
     * 
     */
    @Override
    public List<SoftwareIdentity> getSoftwareInventory(String hostNameOrAddress) throws SpectreFaultMsg
    {
        try
        {

            // The host may be a name or an address and is passed on unchanged; the returned
            // identities are converted to the presentation model.
            return DTOAssembler.convertSoftwareIdentity(hardwareUpdateService.getSoftwareInventory(hostNameOrAddress));
        }
        catch (Exception e)
        {
            SpectreFaultMsg msg = new SpectreFaultMsg(null, SpectreSoapFaultFactory.getInstance().createFaultInstance(e));
            throw msg;
        }
    }

    /**
     * Set the repository
     * 
     * @throws SpectreFaultMsg
     * 
     */
    @Override
    public void setRepository(Repository repository) throws SpectreFaultMsg
    {
        try
        {
            // Share and user name are stored as given, while the password is stored only after
            // ProxyInfo.encryptPassword. The three writes are separate, so if encryption fails,
            // the share and user name are already updated.
            ProxyInfo pInfo = new ProxyInfo();
            String pwd = "";
            getConfigurationService().setProperty("RepositoryShare", repository.getRepositoryShare(), "Repository share path");
            getConfigurationService().setProperty("RepositoryUserName", repository.getRepositoryUserName(), "Repository - username");
            pwd = pInfo.encryptPassword(repository.getRepositoryPassword());
            getConfigurationService().setProperty("RepositoryPassword", pwd, "Repository share password");

        }
        catch (Exception e)
        {
            SpectreFaultMsg msg = new SpectreFaultMsg(null, SpectreSoapFaultFactory.getInstance().createFaultInstance(e));
            throw msg;
        }

    }

    /**
     * Gets the repository
     * 
     * @throws SpectreFaultMsg
     * 
     */
    @Override
    public Repository getRepository() throws SpectreFaultMsg
    {
        Repository repository = new Repository();
        try
        {

            // Missing properties are returned as empty strings instead of null.
            if (getConfigurationService().getProperty("RepositoryShare") == null)
            {
                repository.setRepositoryShare("");
            }
            else
            {
                repository.setRepositoryShare(getConfigurationService().getProperty("RepositoryShare"));
            }

            if (getConfigurationService().getProperty("RepositoryUserName") == null)
            {
                repository.setRepositoryUserName("");
            }
            else
            {
                repository.setRepositoryUserName(getConfigurationService().getProperty("RepositoryUserName"));
            }

            // The stored password is never sent back; clients always receive an empty string.
            repository.setRepositoryPassword("");

            return repository;

        }
        catch (Exception e)
        {
            SpectreFaultMsg msg = new SpectreFaultMsg(null, SpectreSoapFaultFactory.getInstance().createFaultInstance(e));
            throw msg;
        }

    }

    /**
     * Get Applicable Bundles to push that are applicable for the host IP
     * 
     * @throws SpectreFaultMsg
     * 
     */
    @Override
    public List<UpdateBundle> getApplicableBundles(com.selnenia.pg.spectre.presentation.webservice.update.model.UpdateRepository repository, String hostIP)
                                                                                                                                                          throws SpectreFaultMsg
    {
        try
        {
            // The incoming repository is expanded by DTOAssembler.getFullRepository, and its
            // bundles are converted to business entities for filtering against the host IP. The
            // filtered list is then converted back to the presentation model.
            UpdateRepository fullRepository = DTOAssembler.getFullRepository(repository);
            log.info ("Entered lgetApplicableBundles");
            // Call Business service to get applicable bundles
            List<com.selnenia.pg.spectre.business.update.entity.UpdateBundle> bundles = getHardwareUpdateService().getApplicableBundles(
                                                                                                                                     DTOAssembler.ConvertUpdateBundles(fullRepository.getUpdateBundles()), hostIP);
            log.info ("successfully got bundles");
            // Convert to local class and return them
            return DTOAssembler.convertUpdateBundlesEntity(bundles);
        }
        catch (Exception e)
        {
            SpectreFaultMsg msg = new SpectreFaultMsg(null, SpectreSoapFaultFactory.getInstance().createFaultInstance(e));
            throw msg;
        }
    }

    /**
     * Get Applicable Files to push that are applicable for the host IP
     * 
     * @throws SpectreFaultMsg
     * 
     */
    @Override
    public List<ApplicableFiles> getApplicableFiles(com.selnenia.pg.spectre.presentation.webservice.update.model.UpdateBundle updateBundles, String hostIP)
                                                                                                                                                         throws SpectreFaultMsg
    {
        // The bundle's files are converted to business form and filtered for the host IP by the
        // business service, then converted back to presentation ApplicableFiles.
        try
        {

            // Call Business service to get the business files
            List<ApplicableFile> files = getHardwareUpdateService().getApplicableFiles(DTOAssembler.convertUpdateFiles(updateBundles), hostIP);
            // Convert Applicable Files to Local Class and return
            return DTOAssembler.convertAppliacableFilesEntity(files);
        }
        catch (Exception e)
        {
            SpectreFaultMsg msg = new SpectreFaultMsg(null, SpectreSoapFaultFactory.getInstance().createFaultInstance(e));
            throw msg;
        }
    }

    /**
     * Check to see if the URL is actually valid and connects.
     * 
     * @throws SpectreFaultMsg
     */
    @Override
    public boolean checkRepositoryURLConnection(String fullURL) throws SpectreFaultMsg
    {
        try
        {
            // Returns the business service's connectivity result; exceptions thrown by that call
            // surface as faults rather than as false.
            return getHardwareUpdateService().checkRepositoryConnection(fullURL);
        }
        catch (Exception e)
        {
            SpectreFaultMsg msg = new SpectreFaultMsg(null, SpectreSoapFaultFactory.getInstance().createFaultInstance(e));
            throw msg;
        }
    }

    /**
     * Loads the repository from the share stored in the update settings rather than from values
     * the caller supplies. The method must be SHARED_REPOSITORY, otherwise error 200267 is handed
     * to ExceptionUtilities, and the share path must be non-empty. The stored domain, user name
     * and password then go to the same share loader used by loadRepositoryFromWindowsShare,
     * without repeating its CIFS credential check.
     */
    @Override
    public UpdateRepository loadRepositoryUsingSharedInfo() throws SpectreFaultMsg
    {
        try
        {
            com.selnenia.pg.spectre.business.update.entity.UpdateSettings settings = getHardwareUpdateService().getUpdateSettings();
            if (settings.getUpdateMethod() != com.selnenia.pg.spectre.business.update.entity.UpdateMethods.SHARED_REPOSITORY)
            {
                ExceptionUtilities
                        .handleRuntimeSpectre(200267, new String[0]);
            }
            if (settings.getSharePath() == null || settings.getSharePath().isEmpty())
            {
                ExceptionUtilities.handleInvalidArgs(new String[] { "Repository Share" });
            }
            
            com.selnenia.pg.spectre.business.update.entity.UpdateRepository repository = getHardwareUpdateService().loadRepositoryFromShare(settings.getShareDomain(),
                                                                                                       settings.getSharePath(), settings.getShareUsername(),
                                                                                                       settings.getSharePassword());
            if (repository == null)
            {
                return null;
            }
            return DTOAssembler.ConvertUpdateRepsitoryEntity(repository);
        }
        catch (Exception e)
        {
            SpectreFaultMsg msg = new SpectreFaultMsg(null, SpectreSoapFaultFactory.getInstance().createFaultInstance(e));
            throw msg;
        }
    }

    /**
     * Gets the Settings for the Update.
     * 
     * @throws SpectreFaultMsg
     * 
     */
    @Override
    public UpdateSettings getUpdateSettings() throws SpectreFaultMsg
    {

        UpdateSettings result = null;

        log.debug("Inside getUpdateSettings");

        try
        {
            // Converts the business settings to the presentation DTO. Errors are logged before
            // being wrapped, which most other operations here do not do.
            result = DTOAssembler.fromUpdateSettingsToUpdateSettingsDTO(getHardwareUpdateService().getUpdateSettings());
            log.debug("Leaving getUpdateSettings Successfully.");
        }
        catch (Exception ex)
        {
            log.error(ex, ex);

            SpectreFaultMsg msg = new SpectreFaultMsg(null, SpectreSoapFaultFactory.getInstance().createFaultInstance(ex));

            throw msg;
        }
        return result;
    }

    /**
     * Sets the Settings for the Update.
     * 
     * @throws SpectreFaultMsg
     * 
     */
    @Override
    public void setUpdateSettings(UpdateSettings settings) throws SpectreFaultMsg
    {
        try
        {
            log.debug("Inside setUpdateSettings");

            // Sanity check on the share setting.
            if (settings.getUpdateMethod() == UpdateMethods.SHARED_REPOSITORY || settings.getUpdateMethod () == UpdateMethods.STAGED_REPOSITORY)
            {
                // The path must be non-blank after trimming.
                if (settings.getSharePath() == null || settings.getSharePath().trim().isEmpty())
                {
                    ExceptionUtilities.handleInvalidArgs(new String[] { "SharePath" });
                }

                // A CIFS path needs a non-blank user and password that also pass
                // validateCifsUserinfo together with the domain, else error 200264. Any other path
                // must be recognised as NFS or it is rejected as SharePath.
                if (SpectreUtils.isCIFSPath(settings.getSharePath()))
                {
                    // in case of CIFS, the username and password needs to be filled
                    if (settings.getShareUser() == null || settings.getShareUser().trim().isEmpty())
                    {
                        ExceptionUtilities.handleInvalidArgs(new String[] { "ShareUser" });
                    }
                    if (settings.getSharePassword() == null || settings.getSharePassword().trim().isEmpty())
                    {
                        ExceptionUtilities.handleInvalidArgs(new String[] { "SharePassword" });
                    }

                    if (!SpectreUtils.validateCifsUserinfo(settings.getShareDomain(), settings.getShareUser(),
                                                                       settings.getSharePassword()))
                    {
                        ExceptionUtilities
                                .handleRuntimeSpectre(200264, new String[0]);
                    }

                }
                else if (!SpectreUtils.isNFSPath(settings.getSharePath()))
                {
                    log.debug("path is " + settings.getSharePath());
                    ExceptionUtilities.handleInvalidArgs(new String[] { "SharePath" });
                }

                // removes the trailing slash if any.
                if (settings.getSharePath().endsWith("\\") || settings.getSharePath().endsWith("/"))
                {
                    // Drops exactly one trailing separator and changes the caller's DTO. For
                    // example, "server:/exports/repo/" becomes "server:/exports/repo", while a
                    // path ending in two slashes keeps one.
                    settings.setSharePath(settings.getSharePath().substring(0, settings.getSharePath().length() - 1));
                }
            }

            com.selnenia.pg.spectre.business.update.entity.UpdateSettings result = DTOAssembler.fromUpdateSettingsDTOToUpdateSettings(settings);
            log.debug("start setting update settings.");
            // Settings are persisted before the catalog task runs, so that task reads the new
            // values.
            getHardwareUpdateService().setUpdateSettings(result);

            log.debug("successfully set the update settings.");
            log.debug("Leaving setUpdateSettings successfully.");
  
            // Background scheduled task will make use of changed settings
            List<Task> taskListCatalog = taskSchedulerMgr.getAllTasksByType(TaskTypeEnum.SH_RECURRING_CATALOG_DOWNLOAD);
            // Only the first recurring catalog download task is started now, and with none
            // scheduled nothing is triggered. A failure here is reported as a fault even though
            // the settings are already saved.
            if (null != taskListCatalog && taskListCatalog.size() > 0)
            {
                //run the catalog download task
                taskSchedulerMgr.runTaskNow(taskListCatalog.get(0).getId());
            }
        }
        catch (Exception ex)
        {
            log.error(ex, ex);

            SpectreFaultMsg msg = new SpectreFaultMsg(null, SpectreSoapFaultFactory.getInstance().createFaultInstance(ex));

            throw msg;
        }
    }

    /**
     * Stage the update to the shared nfs/repository location
     * 
     * @throws SpectreFaultMsg
     * 
     */
    @Override
    public String stageUpdate(HardwareUpdateToken updateToken, boolean doReboot, boolean forceReboot, boolean removeFromMaintenanceModeAfterUpdate) throws SpectreFaultMsg
    {
        try
        {
            // The reboot and maintenance-mode flags are passed straight through, and faults follow
            // the same two-level mapping as pushUpdate.
            UpdateToken token = DTOAssembler.ConvertHardwareUpdateToken(updateToken);
            return getHardwareUpdateService().stageUpdate(token, doReboot, forceReboot, removeFromMaintenanceModeAfterUpdate );
        }
        catch (RuntimeSpectreException e)
        {

            SpectreFaultMsg msg = new SpectreFaultMsg(null, SpectreSoapFaultFactory.getInstance().createFaultInstance(e));
            throw msg;
        }
        catch (RuntimeException e)
        {
            SpectreFaultMsg msg = new SpectreFaultMsg(e.getMessage(), SpectreSoapFaultFactory.getInstance().createFaultInstance(e));
            msg.getFaultInfo().setMessage(e.getMessage());
            throw msg;
        }
    }

    /**
     * Get All bundles of particular type.
     * 
     * @throws SpectreFaultMsg
     * 
     */
    @Override
    public List<com.selnenia.pg.spectre.presentation.webservice.update.model.UpdateBundle> getBundlesByType(DeviceType type) throws SpectreFaultMsg
    {
        try
        {
            log.info ("Entered getBundlesByType");
            // Bundles come from the online catalog rather than the configured repository. The site
            // from getOnlineCatalogSite is joined with /catalog/catalog.xml.gz, the full
            // repository is loaded from that URL, and this path does not use catalogCache.
            UpdateRepository fullRepository = DTOAssembler.getFullRepository(HardwareUpdateServiceImpl.getOnlineCatalogSite("ftp.vendor.example") + "/catalog/catalog.xml.gz");
            // Call Business service to get applicable bundles
            List<com.selnenia.pg.spectre.business.update.entity.UpdateBundle> bundles = getHardwareUpdateService().getBundlesByType(
                                                                                                                                     DTOAssembler.ConvertUpdateBundles(fullRepository.getUpdateBundles()), type);
            log.info ("successfully got bundles");
            // Convert to local class and return them
            return DTOAssembler.convertUpdateBundlesEntity(bundles);
        }
        catch (Exception e)
        {
            SpectreFaultMsg msg = new SpectreFaultMsg(null, SpectreSoapFaultFactory.getInstance().createFaultInstance(e));
            throw msg;
        }
    }

    /**
     * get Bundle options filtered by type, from the loaded catalog of the update method
     * 
     * @throws SpectreFaultMsg
     * 
     */
    @Override
    public DeviceModelList getBundleOptionsByType(DeviceType type) throws SpectreFaultMsg
    {
    	DeviceModelList retVal = new DeviceModelList();
        try
        {
            log.info ("Entered getBundleOptionsByType");
            // The initial empty DeviceModelList is replaced by the service's result, which is
            // returned without conversion.
            retVal = getHardwareUpdateService().getBundleOptionsByType(type);
            log.info ("successfully got bundles");
            return retVal;
        }
        catch (Exception e)
        {
            SpectreFaultMsg msg = new SpectreFaultMsg(null, SpectreSoapFaultFactory.getInstance().createFaultInstance(e));
            throw msg;
        }
    }
    
    public TaskSchedulerMgr getTaskSchedulerMgr() {
		return taskSchedulerMgr;
	}

	public void setTaskSchedulerMgr(TaskSchedulerMgr taskSchedulerMgr) {
		this.taskSchedulerMgr = taskSchedulerMgr;
	}

}
