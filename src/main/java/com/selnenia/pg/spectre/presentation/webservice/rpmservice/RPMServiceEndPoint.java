package com.selnenia.pg.spectre.presentation.webservice.rpmservice;

import com.selnenia.pg.spectre.business.rpmservice.RPMServiceMgr;
import com.selnenia.pg.spectre.presentation.webservice.rpmservice.model.UpgradePossibleInfo;
import com.selnenia.pg.spectre.presentation.webservice.rpmservice.service.RPMServicesSOAP;
import com.selnenia.pg.spectre.presentation.webservice.rpmservice.service.SpectreFaultMsg;
import com.selnenia.pg.tetris.business.griddata.JobAndLogCenterHelper;
import com.selnenia.pg.tetris.business.griddata.entity.LogType;
import com.selnenia.pg.tetris.presentation.webservice.SpectreSoapFaultFactory;

import javax.jws.WebService;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * This class acts as endpoint for SOAP requests corresponding to
 * RestRPMServices.
 */
@WebService
(
        endpointInterface = "com.selnenia.pg.spectre.presentation.webservice.rpmservice.service.RPMServicesSOAP")
        public class RPMServiceEndPoint implements RPMServicesSOAP
        {
    /**
     * Class variable for logging.
     */
    private static final Logger logger = Logger
        .getLogger(RPMServiceEndPoint.class);
    /**
     * This Object Provides a instance for the Rpm Manager used by the RPM
     * Service.
     */
    private RPMServiceMgr rpmServiceMgr = null;
    
    /**
     * This object provides an instance for the JobAndLogCenterHelper.
     */
    @Autowired
    private JobAndLogCenterHelper jobAndLogCenterHelper;


    /**
     * This is to get jobandlogcenterhelper object
     * 
     * @return Reference to JobAndLogCenterHelper object
     * 
     */
    public JobAndLogCenterHelper getJobAndLogCenterHelper()
    {
        // Spring injects this field; the setter also allows wiring it by hand.
        return jobAndLogCenterHelper;
    }

    /**
     * This is to set jobandlogcenterhelper object
     * 
     * @param jobAndLogCenterHelper Instance of the JobAndLogCenterHelper
     *            object to be set
     */
    public void setJobAndLogCenterHelper(JobAndLogCenterHelper jobAndLogCenterHelper)
    {
        this.jobAndLogCenterHelper = jobAndLogCenterHelper;
    }

    /**
     * This method returns the current repository URL as configured in the
     * appliance.
     * 
     * @return the URL of the current repository configured in the appliance
     */
    @Override
    public String getCurrentRepoURL() throws SpectreFaultMsg
    {
        logger.debug("Entering the method getCurrentRepoURL() ");
        String currentRepURL = null;
        try
        {
            // Log context is set per call and cleared in finally, so it never leaks into later
            // requests on the same thread.
            jobAndLogCenterHelper.addLogDBParams(null, LogType.APPLIANCE);
            // Unlike the version getters, there is no null check on the manager, so a missing
            // manager surfaces as a fault built from the exception.
            currentRepURL = rpmServiceMgr.getCurrentRepoURL();
        }
        catch (Exception e)
        {
            logger.error("", e);
            // The message comes from the exception and may be null.
            SpectreFaultMsg msg = new SpectreFaultMsg(e.getMessage(), SpectreSoapFaultFactory
                .getInstance().createFaultInstance(e));
            throw msg;
        }
        finally
        {
            jobAndLogCenterHelper.removeLogDBParams();
        }
        logger.debug("Exiting the method getCurrentRepoURL() ");
        return currentRepURL;
    }
    
    /**
     * This method sets the parameter as the current repository URL for this
     * appliance.
     * 
     * @param repoURLToSet
     *            repository URL which has to be set for the appliance
     */
    @Override
    public void setRepoURL(String repoURLToSet) throws SpectreFaultMsg
    {
        logger.debug("Entering the method setRepoURL() ");
        try
        {
            // Same per-call log context as the other operations, removed in finally even on
            // failure.
            jobAndLogCenterHelper.addLogDBParams(null, LogType.APPLIANCE);
            rpmServiceMgr.setCurrentRepoURL(repoURLToSet);
        }
        catch (Exception e)
        {
            logger.error("", e);
            SpectreFaultMsg msg = new SpectreFaultMsg(e.getMessage(), SpectreSoapFaultFactory
                .getInstance().createFaultInstance(e));
            throw msg;
        }
        finally
        {
            jobAndLogCenterHelper.removeLogDBParams();
        }
        logger.debug("Exiting the method setRepoURL() ");
    }

    /**
     * This method returns the infrastructure version currently installed in the
     * appliance.
     * 
     * @return the infrastructure version currently installed in the appliance
     */
    @Override
    public String getCurrentInfrastructureVersion() throws SpectreFaultMsg
    {
        logger.debug("Entering getCurrentInfrastructureVersion endpoint");
        // Checked before the log context is added, so the finally cleanup is not run for this
        // early exit.
        if (rpmServiceMgr == null)
        {
            logger.error("CRITICAL: The RPM Service Manager wasn't created.");
            // Both message and fault detail are null in this fault.
            throw new SpectreFaultMsg(null, null);
        }
        // The default is returned only if the manager returns without assigning; any exception
        // becomes a fault.
        String currentVersion = "0";
        try
        {
            jobAndLogCenterHelper.addLogDBParams(null, LogType.APPLIANCE);
            currentVersion = this.rpmServiceMgr.getInstalledInfrastructureVersion();
        }
        catch (Exception ex)
        {
            logger.error(ex, ex);
            // Fault message is null here; the detail comes from the exception through the factory.
            throw new SpectreFaultMsg(null, SpectreSoapFaultFactory.getInstance()
                .createFaultInstance(ex));
        }
        finally
        {
            jobAndLogCenterHelper.removeLogDBParams();
        }
        return currentVersion;
    }
    
    /**
     * This method returns the current Spectre version installed in the
     * appliance.
     * 
     * 
     * @return the Spectre version currently installed in the appliance.
     * @throws SpectreFaultMsg
     */
    @Override
    public String getCurrentVersion() throws SpectreFaultMsg
    {
        logger.debug("Entering getCurrentVersion endpoint");
        if (rpmServiceMgr == null)
        {
            logger.error("CRITICAL: The RPM Service Manager wasn't created.");
            throw new SpectreFaultMsg(null, null);
        }
        // The default "0.0" is always overwritten by the manager's result on success.
        String currentVersion = "0.0";
        try
        {
            jobAndLogCenterHelper.addLogDBParams(null, LogType.APPLIANCE);
            currentVersion = this.rpmServiceMgr.getCurrentVersion();
        }
        catch (Exception ex)
        {
            logger.error(ex, ex);
            throw new SpectreFaultMsg(null, SpectreSoapFaultFactory.getInstance()
                .createFaultInstance(ex));
        }
        finally
        {
            jobAndLogCenterHelper.removeLogDBParams();
        }
        return currentVersion;
    }
    
    /**
     * This method returns the versions of the spectre available in the
     * repository.
     * 
     * 
     * @return the spectre versions available in the repository
     * @throws SpectreFaultMsg
     */
    @Override
    public UpgradePossibleInfo getAvailableVersion() throws SpectreFaultMsg
    {
        UpgradePossibleInfo upi = null;
        // Same guard as the version getters: without a manager the caller gets a fault with no
        // detail.
        if(rpmServiceMgr == null)
        {
            logger.error("CRITICAL: The RPM Service Manager wasn't created.");
            throw new SpectreFaultMsg(null, null);
        }
        try
        {
            jobAndLogCenterHelper.addLogDBParams(null, LogType.APPLIANCE);
            // May return null, and the value is passed to the client as it is.
            upi = this.rpmServiceMgr.getAvailableVersion();
        }
        catch (Exception ex)
        {
            logger.error(ex, ex);
            throw new SpectreFaultMsg(null, SpectreSoapFaultFactory.getInstance()
                .createFaultInstance(ex));
        }
        finally
        {
            jobAndLogCenterHelper.removeLogDBParams();
        }
        return upi;
    }
    
    /**
     * This method returns the list of infrastructure versions available
     * in the repository.
     * 
     * @return UpgradePossibleInfo a list of infrastructure versions
     * @throws SpectreFaultMsg
     */
    @Override
    public UpgradePossibleInfo getAvailableInfrastructureVersion()
            throws SpectreFaultMsg
    {
        UpgradePossibleInfo upi = null;
        if (rpmServiceMgr == null)
        {
            logger.error("CRITICAL: The RPM Service Manager wasn't created.");
            throw new SpectreFaultMsg(null, null);
        }
        try
        {
            jobAndLogCenterHelper.addLogDBParams(null, LogType.APPLIANCE);
            // Same pattern as getAvailableVersion, but for infrastructure versions.
            upi = this.rpmServiceMgr.getAvailableInfrastructureVersion();
        }
        catch (Exception ex)
        {
            logger.error(ex, ex);
            throw new SpectreFaultMsg(null, SpectreSoapFaultFactory.getInstance()
                .createFaultInstance(ex));
        }
        finally
        {
            jobAndLogCenterHelper.removeLogDBParams();
        }
        return upi;
    }
    

    /**
     * This method performs the upgrade of spectre using available versions in
     * the repository. 
     * @return the result reported by the RPM service manager's upgrade
     */
    @Override
    public boolean upgrade() throws SpectreFaultMsg
    {
        logger.debug("Entering method upgrade() ");
        try
        {
            // The log context is cleared in finally after the upgrade returns or fails.
            jobAndLogCenterHelper.addLogDBParams(null, LogType.APPLIANCE);
            
            // Returns the manager's result directly; exceptions are turned into a fault carrying
            // their message.
            return rpmServiceMgr.upgrade();
        }
        catch (Exception e)
        {
            logger.error("", e);
            SpectreFaultMsg msg = new SpectreFaultMsg(e.getMessage(), SpectreSoapFaultFactory
                .getInstance().createFaultInstance(e));
            throw msg;
        }
        finally
        {
            jobAndLogCenterHelper.removeLogDBParams();
        }
    }
    
    /**
     * This method gets the rpm service manager instance set.
     * 
     * @return RPMServiceMgr
     */
    public RPMServiceMgr getRpmServiceMgr()
    {
        // The manager has no Autowired annotation, so it must be wired through this setter;
        // otherwise the null checks above apply.
        return rpmServiceMgr;
    }
    
    
    /**
     * This is to set rpm service manager instance.
     * 
     * @param rpmServiceMgr
     *            set the RPMServiceManager instance.
     */
    public void setRpmServiceMgr(RPMServiceMgr rpmServiceMgr)
    {
        this.rpmServiceMgr = rpmServiceMgr;
    }

}
