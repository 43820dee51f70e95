/*
 * Starts a license-usage request on the utility SOAP service without waiting for the reply, stores
 * the pending response in a shared job container and returns the key it was stored under.
 * setDefaultUrl must run first, because it builds serviceURL, which each call reads to create a
 * new service and port. Each request carries the current Spring Security user as an AdminPortal
 * through outbound handlers. The port gets a request timeout of ten minutes.
 */
package com.selnenia.tejas.admin.ui.adapter.impl;

import com.selnenia.pg.spectre.presentation.webservice.tejasSecurityService.model.AdminPortal;
import com.selnenia.pg.spectre.presentation.webservice.utilityservice.model.GetLicenseUsageRequest;
import com.selnenia.pg.spectre.presentation.webservice.utilityservice.model.GetLicenseUsageResponse;
import com.selnenia.pg.spectre.presentation.webservice.utilityservice.service.async.UtilityService;
import com.selnenia.pg.spectre.presentation.webservice.utilityservice.service.async.UtilityServicePort;
import com.selnenia.tejas.admin.ui.adapter.service.UtilityServiceAsyncAdapter;
import com.selnenia.tejas.admin.ui.util.ContextUtility;
import com.selnenia.tejas.admin.ui.util.TejasOutBoundRequestHelper;
import com.selnenia.tejas.admin.ui.util.TejasUIAsyncJobContainer;

import java.net.MalformedURLException;
import java.net.URL;

import javax.xml.ws.BindingProvider;
import javax.xml.ws.Response;

import org.apache.log4j.Logger;
import org.springframework.security.core.context.SecurityContext;
import org.springframework.security.core.context.SecurityContextHolder;
import org.springframework.security.core.userdetails.UserDetails;

public class UtilityServiceAsyncAdapterImpl implements UtilityServiceAsyncAdapter {

    /**
     * Logger
     */
    private final Logger log = Logger.getLogger(UtilityServiceAsyncAdapterImpl.class);

    /**
     * Represents a URL.
     */
    private URL serviceURL;

    /**
     * gets Default URL
     *
     * @return
     */
    public String getDefaultUrl() {
        return defaultUrl;
    }

    /**
     * defaultUrl
     */
    private String defaultUrl;

    /**
     * Sets Default URL
     *
     * @param defaultSecurityUrl
     */
    public void setDefaultUrl(String defaultSecurityUrl) {
        String baseURL = ContextUtility.getSoapServicesBaseURL(log);
        log.info("Base URL got is:" + baseURL);
        log.info("Default URL got is:" + defaultSecurityUrl);
        try {
            serviceURL = new URL("https://" + baseURL + defaultSecurityUrl);
        } catch (MalformedURLException e) {
            log.error("Malformed URL ", e);
            throw new IllegalArgumentException("Malformed URL: https://" + baseURL + defaultSecurityUrl, e);
        }
        // getDefaultUrl therefore returns the full built URL, not the argument passed in.
        defaultUrl = serviceURL.toString();
        log.debug("Default URL updated to:" + defaultUrl);
    }

    
    public URL getServiceURL() {
        return serviceURL;
    }

    
    @Override
    public String getLicenseData() {
    	Response<?> response=getLicenseDataFromDCLM();
    	
    	// The key is the caller's only handle on the pending Response; the result is looked up
    	// later by this key.
    	String key=TejasUIAsyncJobContainer.addNewUIJob(response);
    	
       return key;
    	
    }
    
    /**
     * Configure, extract object from service and return response object
     *
     * @return
     */
    public Response<?> getLicenseDataFromDCLM() {
    	log.info(" Calling getLicenseUsage   license. ");
        UtilityService service = new UtilityService(getServiceURL());
        UtilityServicePort port = service.getUtilityServicePort();
        ((BindingProvider) port).getRequestContext().put("com.sun.xml.internal.ws.request.timeout", 600000);
        SecurityContext scontext = SecurityContextHolder.getContext();
        // Needs an authenticated user whose principal is a UserDetails; otherwise this line throws
        // before any request is sent.
        UserDetails user = (UserDetails) scontext.getAuthentication().getPrincipal();
        AdminPortal tejasApp = new AdminPortal();
        log.info("retrieve  user session details with user name:" + user.getUsername());
        tejasApp.setUserName(user.getUsername());
        tejasApp.setUserID(user.getPassword());
        // The handlers must be attached before the call below so that the outbound message carries
        // tejasApp.
        TejasOutBoundRequestHelper.addOutboundRequestHandlers((BindingProvider) port, tejasApp);
        GetLicenseUsageRequest request = new GetLicenseUsageRequest();
        // Returns at once with a Response that completes later, so the log line below marks only
        // that the request was sent, not that a reply arrived.
        Response<GetLicenseUsageResponse> response=port.getLicenseUsageAsync(request);
        log.info("Done with getLicenseUsage  method");
        return response;
    }


}
