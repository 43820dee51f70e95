/*
 * Handles the JSON endpoints under /servicepackupdates that report available application and
 * infrastructure updates, read and save the yum repository URL with its proxy settings, and start
 * the upgrade. Each handler delegates to the two injected adapters and wraps the result in a
 * JobResponse, except startUpdate, which returns a bare boolean. Saving writes the proxy settings
 * first and the repository URL second, and if either step throws, the proxy is reset to disabled.
 * Most failures are caught and turned into a response value instead of propagating to the servlet
 * container.
 */
package com.selnenia.tejas.admin.ui.controller;

import com.selnenia.pg.spectre.presentation.webservice.configurationservice.model.GetProxyResponse;
import com.selnenia.pg.spectre.presentation.webservice.configurationservice.model.SetProxyRequest;
import com.selnenia.pg.spectre.presentation.webservice.rpmservice.model.UpgradePossibleInfo;
import com.selnenia.tejas.admin.ui.adapter.service.ConfigurationServiceAdapter;
import com.selnenia.tejas.admin.ui.adapter.service.RPMServiceAdapter;
import com.selnenia.tejas.admin.ui.model.ErrorObj;
import com.selnenia.tejas.admin.ui.model.JobResponse;
import com.selnenia.tejas.admin.ui.model.ServicePackInfo;
import com.selnenia.tejas.admin.ui.model.UIYumRepoRequest;
import com.selnenia.tejas.admin.ui.model.YumRepositoryInfo;

import java.io.IOException;

import javax.servlet.ServletException;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.ResponseBody;

/**
 * Controller class for handling various requests from the UI for 
 * Service Pack Updates page
 */

@Controller
public class RPMUpdateController extends BaseController{

    private static final Logger log = Logger.getLogger(RPMUpdateController.class);
    
    /**
     * Used to store and read the proxy settings that go with the repository.
     */
    @Autowired
    ConfigurationServiceAdapter configurationServiceAdapter;
    
    /**
     * Used to query versions, look up available updates, get and set the repository URL, and run
     * the upgrade.
     */
    @Autowired
    RPMServiceAdapter rpmServiceAdapter;

    
    /*
     * This function is used to check to see if any updates
     * are available for the application or the infrastructure.
     */

    @RequestMapping(value = "/servicepackupdates/getavailableupdates", method = RequestMethod.GET)
    public @ResponseBody
    JobResponse getUpdateAvailable() throws ServletException, IOException {
        JobResponse jobResponse = new JobResponse();
        // Any throwable not caught by the inner blocks below, such as a failure fetching the
        // application update or the current versions, ends here and becomes a failure response via
        // addFailureResponseInfo.
        try {
            ServicePackInfo servicePackInfo = new ServicePackInfo();
            
            
            //Get the available update from repository. 
            UpgradePossibleInfo update=rpmServiceAdapter.getAvailableUpdate();
            servicePackInfo.setUpdateVersion(update.getVersion()); 

         
            //Get the currently installed application and infra versions
            servicePackInfo.setCurrentVersion(rpmServiceAdapter.getCurrentVersion());
            UpgradePossibleInfo infrastructureUpdate=null;
            String installedInfraVersion = rpmServiceAdapter.getCurrentInfrastructureVersion();
            servicePackInfo.setInstalledInfrastructureVersion(installedInfraVersion);
           
            // A failed infrastructure lookup is tolerated so that the application update can still
            // be reported, but it leaves infrastructureUpdate null.
            try{
                infrastructureUpdate = rpmServiceAdapter.getAvailableInfrastructureUpdate();
                servicePackInfo.setAvailableInfrastructureVersion(infrastructureUpdate.getVersion());
            }catch(Exception e)
            {
                log.info(e);
                //If no updates for infrastructure, then Set it as 'none'
                servicePackInfo.setAvailableInfrastructureVersion("none");
            }
            
            // The order of the next calls matters. When infrastructureUpdate is null, the call to
            // it throws and is caught, but updateApp and resProductTypeMatch have already taken
            // the application's values. For example, an application upgrade with a matching type
            // and a failed infrastructure lookup gives updateApp true, updateInfra false and a
            // product type match of true.
            boolean resProductTypeMatch = false;
            boolean updateApp=false;
            boolean updateInfra=false;
            try{
                updateApp = update.isUpgradePossible();
                resProductTypeMatch = update.isProductTypeMatch();
                updateInfra = infrastructureUpdate.isUpgradePossible();
                // When both updates are present, the product type match is true only if the
                // application and the infrastructure updates both match.
                if (resProductTypeMatch){
                    resProductTypeMatch = infrastructureUpdate.isProductTypeMatch();
                }
            }catch(Exception e)
            {
                log.info(e);
            }
            //Check if any of the app or infra can be updated
            if(updateApp || updateInfra)
            {
                servicePackInfo.setUpdateAppliesToCurrent(true);
            }
            servicePackInfo.setProductTypeMatch(resProductTypeMatch);
            jobResponse.responseObj = servicePackInfo;
            return jobResponse;
        } catch (Throwable t) {
            jobResponse = addFailureResponseInfo(t);
            return jobResponse;
        }
    }

    /*
     * This function helps to configure a yum repo which can be used
     * to check and upgrade the application and infrastructure
     */
    
    @RequestMapping(value = "/servicepackupdates/setyumrepoconfig", method = RequestMethod.POST)
    public @ResponseBody
    JobResponse setYumRepo(@RequestBody UIYumRepoRequest yumRepoRequest) {
        // The request payload is read outside the try so the catch block can still report the
        // repository URL that was attempted.
        YumRepositoryInfo yumRepo = yumRepoRequest.requestObj;
        try {

            log.info("Setting the new Repo URL " + yumRepo.getYumRepositoryUrl());
            SetProxyRequest proxyDetails = new SetProxyRequest();
            log.info("Setting the proxy details");
            // With a proxy enabled, the host, port and optional credentials are copied from the
            // request. Otherwise every proxy field is blanked and the port is set to "0".
            if (yumRepo.isUseProxy()) {
                log.info("Use of proxy is enabled"+yumRepo.isUseProxy());
                proxyDetails.setEnabled(yumRepo.isUseProxy());
                log.info(yumRepo.getProxyHost());
                proxyDetails.setProxyHost(yumRepo.getProxyHost());
                // The port is sent as text, so concatenating it with "" converts the request's
                // port value into a string.
                proxyDetails.setProxyPort(""+yumRepo.getProxyPort());
                if(yumRepo.isProxyCredentials())
                {
                    log.info("Use of proxy credentials is enabled");
                    proxyDetails.setCredentialsRequired(yumRepo.isProxyCredentials());
                    proxyDetails.setProxyUserName(yumRepo.getProxyUsername());
                    proxyDetails.setProxyPassword(yumRepo.getProxyPassword());
                } else {
                    log.info("Use of proxy credentials is not enabled");
                    proxyDetails.setCredentialsRequired(false);
                    proxyDetails.setProxyUserName("");
                    proxyDetails.setProxyPassword("");
                }
            } else {
                proxyDetails.setEnabled(false);
                proxyDetails.setProxyHost("");
                proxyDetails.setProxyPort("0");
                proxyDetails.setCredentialsRequired(false);
                proxyDetails.setProxyUserName("");
                proxyDetails.setProxyPassword("");
            }
            // The proxy is saved before the repository URL, so a failure in setRepoURL happens
            // after the proxy has already changed. That is why the catch block resets it.
            configurationServiceAdapter.setProxyDetails(proxyDetails);
            log.info("Successfully set the proxy details");
            //Set the yum repo URL 
            rpmServiceAdapter.setRepoURL(yumRepo.getYumRepositoryUrl());
            log.info("Successfully set the Repo URL to new location ");
            JobResponse jobResponse = new JobResponse();
            // A response code of 0 marks success. The catch block below uses -1 with an ErrorObj
            // for failure.
            jobResponse.responseCode = 0;
            jobResponse.responseObj = new String("Successfully saved the repository url " + yumRepo.getYumRepositoryUrl());
            return jobResponse;
        } catch (Exception e) {
            log.error(e);
            //Revert back the changes done during this Save 
            log.info("Error in connecting to the URL. Revert back all changes made during Save");
            // The proxy is rolled back to fully disabled, not to the settings it had before the
            // save, because those earlier values are never read.
            SetProxyRequest proxyDetails = new SetProxyRequest();
            proxyDetails.setEnabled(false);
            proxyDetails.setProxyHost("");
            proxyDetails.setProxyPort("0");
            proxyDetails.setCredentialsRequired(false);
            proxyDetails.setProxyUserName("");
            proxyDetails.setProxyPassword("");
            configurationServiceAdapter.setProxyDetails(proxyDetails);
            log.info("Successfully reverted the proxy details");
            JobResponse jobResponse = new JobResponse();
            jobResponse.responseObj = false;
            jobResponse.responseCode = -1;
            jobResponse.errorObj = new ErrorObj();
            jobResponse.errorObj.errorMessage = "Error connecting to the repository URL " + yumRepo.getYumRepositoryUrl() + ".";
            jobResponse.errorObj.errorDetails = "Check the details given and try again.";
            return jobResponse;
        }
    }
    
    /*
     * This function starts the update
     */
    
    @RequestMapping(value = "/servicepackupdates/startupdate", method = RequestMethod.POST)
    public @ResponseBody
    boolean startUpdate() throws ServletException, IOException {
        try {
            // Returns the adapter's own result. Any exception is logged and reported to the caller
            // as false, so the UI cannot tell a thrown error from an upgrade that returned false.
            return rpmServiceAdapter.upgrade();
        } catch (Exception e) {
            log.error(e);
            return false;
        }       
    }
    
    /*
     * This function returns the repository URL and the proxy
     * details if a proxy is enabled.
     */
    
    @RequestMapping(value = "/servicepackupdates/getyumrepoconfig", method = RequestMethod.GET)
    public @ResponseBody
    JobResponse getYumRepo() throws ServletException, IOException {
        try {
            JobResponse jobResponse = new JobResponse();
            YumRepositoryInfo yumRepo = new YumRepositoryInfo();
            yumRepo.setYumRepositoryUrl(rpmServiceAdapter.getRepoURL());
            GetProxyResponse response = configurationServiceAdapter.getProxyDetails();
            // Proxy fields are filled in only when the proxy is enabled. When it is disabled, the
            // returned YumRepositoryInfo carries just the URL.
            if (response.isEnabled()) {
                yumRepo.setUseProxy(response.isEnabled());
                yumRepo.setProxyHost(response.getProxyHost());
                // The stored port is text, so a value that is not numeric makes parseInt throw,
                // and the catch below then returns null.
                yumRepo.setProxyPort(Integer.parseInt(response.getProxyPort()));
                // The username and password are copied only when credentials are required.
                if(response.isCredentialsRequired())
                {
                    yumRepo.setProxyCredentials(response.isCredentialsRequired());
                    yumRepo.setProxyUsername(response.getProxyUserName());
                    yumRepo.setProxyPassword(response.getProxyPassword());
                }
            }

            jobResponse.responseObj = yumRepo;
            return jobResponse;
        } catch (Exception e) {
            // On any failure the endpoint returns null in place of a JobResponse, unlike the other
            // handlers, which send back an error response.
            log.info(e);
            return null;
        }
    }   
}
