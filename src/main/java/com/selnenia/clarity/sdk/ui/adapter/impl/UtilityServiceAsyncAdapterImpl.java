/*
 * Starts license checks on the utility service asynchronously and gives callers a job ID instead
 * of a result. Each public entry point builds a fresh JAX-WS port from the service URL and gives
 * it a ten-minute request timeout. It then attaches outbound handlers that carry the signed-in
 * user's name and password from the Spring security context. Finally it fires an async call and
 * stores the returned Response in TejasUIAsyncJobContainer under a new job ID. setDefaultUrl must
 * run first, because every call builds its service from serviceURL.
 */
package com.selnenia.clarity.sdk.ui.adapter.impl;

import com.selnenia.clarity.sdk.ui.adapter.UtilityServiceAsyncAdapter;
import com.selnenia.clarity.sdk.ui.util.ContextUtility;
import com.selnenia.clarity.sdk.ui.util.TejasOutBoundRequestHelper;
import com.selnenia.clarity.sdk.ui.util.TejasUIAsyncJobContainer;
import com.selnenia.pg.spectre.presentation.webservice.tejasSecurityService.model.VMMClient;
import com.selnenia.pg.spectre.presentation.webservice.utilityservice.model.GetLicenseUsageRequest;
import com.selnenia.pg.spectre.presentation.webservice.utilityservice.model.GetLicenseUsageResponse;
import com.selnenia.pg.spectre.presentation.webservice.utilityservice.model.ValidateServerLicenseRequest;
import com.selnenia.pg.spectre.presentation.webservice.utilityservice.model.ValidateServerLicenseResponse;
import com.selnenia.pg.spectre.presentation.webservice.utilityservice.service.async.UtilityService;
import com.selnenia.pg.spectre.presentation.webservice.utilityservice.service.async.UtilityServicePort;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.List;

import javax.xml.ws.BindingProvider;
import javax.xml.ws.Response;

import org.apache.log4j.Logger;
import org.springframework.security.core.context.SecurityContext;
import org.springframework.security.core.context.SecurityContextHolder;
import org.springframework.security.core.userdetails.UserDetails;

public class UtilityServiceAsyncAdapterImpl implements UtilityServiceAsyncAdapter {
    private String defaultUrl;
    /**
     * Set only by setDefaultUrl and null until then; every service construction below reads it.
     */
    private URL serviceURL;
    private final Logger log = Logger.getLogger(UtilityServiceAsyncAdapterImpl.class);

    public String getDefaultUrl() {

        return defaultUrl;
    }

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
        // defaultUrl is the string form of serviceURL, so the two always describe the same
        // endpoint after a successful call.
        this.defaultUrl = this.serviceURL.toString();
        log.debug("Default URL updated to:" + defaultUrl);
    }

    public URL getServiceURL() {
        return this.serviceURL;
    }

    @Override
    public String checkLicenseAvailabilityForServers(List<String> serviceTag) {
        // The Response is not awaited here; the container keeps it, and the caller receives the
        // key under which it was stored.
        Response<?> response = isEnoughLicenseAvailable(serviceTag);
        String jobId = TejasUIAsyncJobContainer.addNewUIJob(response);
        return jobId;
    }

    @Override
    public String getLicenseData() {
        Response<?> response = getLicenseDataFromDCLM();
        String jobId = TejasUIAsyncJobContainer.addNewUIJob(response);
        return jobId;

    }

    public Response<?> getLicenseDataFromDCLM() {
        log.info(" Calling getLicenseUsage   license. ");
        // Builds a new service and port on every call, so the timeout and handlers set below apply
        // only to this request.
        UtilityService service = new UtilityService(getServiceURL());
        UtilityServicePort port = service.getUtilityServicePort();
        ((BindingProvider) port).getRequestContext().put("com.sun.xml.internal.ws.request.timeout", 600000);
        SecurityContext scontext = SecurityContextHolder.getContext();
        // Requires an authenticated context on the calling thread whose principal is a
        // UserDetails; any other principal type fails this cast.
        UserDetails user = (UserDetails) scontext.getAuthentication().getPrincipal();
        VMMClient tejasApp = new VMMClient();
        log.info("retrieved user session details ");
        tejasApp.setUserName(user.getUsername());
        // The principal's password is placed in the client's user-ID field, next to the user name,
        // and both reach the outbound handlers.
        tejasApp.setUserID(user.getPassword());
        // The handlers must be attached before the async call below, since the port sends with
        // whatever configuration it has at that moment.
        TejasOutBoundRequestHelper.addOutboundRequestHandlers((BindingProvider) port, tejasApp);
        GetLicenseUsageRequest request = new GetLicenseUsageRequest();
        // Returns at once; the Response completes when the service answers or the timeout passes.
        Response<GetLicenseUsageResponse> response = port.getLicenseUsageAsync(request);
        log.info("Done with getLicenseDataFromDCLM  method");
        return response;
    }

    public Response<?> isEnoughLicenseAvailable(List<String> serviceTag) {
        log.info(" Calling async validate server license. ");
        // A new service and port for each call, as in getLicenseDataFromDCLM, so settings never
        // carry over between requests.
        UtilityService service = new UtilityService(getServiceURL());
        UtilityServicePort port = service.getUtilityServicePort();
        ((BindingProvider) port).getRequestContext().put("com.sun.xml.internal.ws.request.timeout", 600000);
        SecurityContext scontext = SecurityContextHolder.getContext();
        // Same precondition as above: an authenticated UserDetails principal must be present on
        // this thread.
        UserDetails user = (UserDetails) scontext.getAuthentication().getPrincipal();
        VMMClient tejasApp = new VMMClient();
        log.info("retrieved user session details ");
        tejasApp.setUserName(user.getUsername());
        tejasApp.setUserID(user.getPassword());
        TejasOutBoundRequestHelper.addOutboundRequestHandlers((BindingProvider) port, tejasApp);

        ValidateServerLicenseRequest request = new ValidateServerLicenseRequest();
        // Every tag in the list goes into one request. An empty list sends a request with no tags,
        // and a null list throws from addAll.
        request.getServiceTag().addAll(serviceTag);

        // Returns the pending Response without waiting, so the caller stores it rather than
        // reading a result.
        Response<ValidateServerLicenseResponse> response = port.validateServerLicenseAsync(request);
        log.info("Done with validate server  method");
        return response;
    }


}
