/*
 * Starts register-server and credential-update calls on a JAX-WS configuration port asynchronously
 * and returns a key for each started call. Both private helpers build a new service and port from
 * serviceURL and give the port a long request timeout. They attach outbound handlers carrying the
 * current Spring Security user's name and password, fire the async operation and return its
 * Response without waiting. The public methods hand that Response to TejasUIAsyncJobContainer and
 * return the key it produces. serviceURL is assigned only in setDefaultUrl, so that setter has to
 * run before either call.
 */
package com.selnenia.tejas.admin.ui.adapter.impl;

import com.selnenia.pg.spectre.presentation.webservice.configuration.client.SpectreConfigurationPort;
import com.selnenia.pg.spectre.presentation.webservice.configuration.client.SpectreConfigurationService;
import com.selnenia.pg.spectre.presentation.webservice.configuration.model.RegisterServer;
import com.selnenia.pg.spectre.presentation.webservice.configuration.model.RegisterServerResponse;
import com.selnenia.pg.spectre.presentation.webservice.configuration.model.ServerCredential;
import com.selnenia.pg.spectre.presentation.webservice.tejasSecurityService.model.AdminPortal;
import com.selnenia.tejas.admin.ui.adapter.service.SpectreConfigurationAsyncServiceAdapter;
import com.selnenia.tejas.admin.ui.exception.SpectreFaultClientException;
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

public class SpectreConfigurationAsyncServiceAdapterImpl implements
	SpectreConfigurationAsyncServiceAdapter {
    private final Logger log = Logger
    	.getLogger(SpectreConfigurationAsyncServiceAdapterImpl.class);

    /**
     * String form of serviceURL, assigned together with it in setDefaultUrl.
     */
    private String defaultUrl;

    private URL serviceURL;

    public SpectreConfigurationAsyncServiceAdapterImpl() {

    }


    @Override
    public String registerServer(RegisterServer registerServer)
	    throws SpectreFaultClientException {
        // The Response is still pending here; it is registered with the container unresolved, and
        // the generated key is returned.
        Response response = callRegisterServer(registerServer);
        String key = TejasUIAsyncJobContainer.addNewUIJob(response);
        return key;
    }

    private Response<?> callRegisterServer(RegisterServer registerServer) {
        log.info("calling async register server");
        // A new service, port and handler chain is created per call, so calls share only
        // serviceURL.
        SpectreConfigurationService service = new SpectreConfigurationService(
        	getServiceURL());

        // The port then gets a request timeout of 600000 ms (ten minutes) under the JAX-WS
        // reference implementation's internal property key.
        SpectreConfigurationPort port = service
        	.getSpectreConfigurationPort();

        ((BindingProvider) port).getRequestContext().put(
        	"com.sun.xml.internal.ws.request.timeout", 600000);
        // Requires an authenticated principal of type UserDetails. With no authentication this
        // throws a NullPointerException, and with another principal type it throws a
        // ClassCastException.
        SecurityContext scontext = SecurityContextHolder.getContext();
        UserDetails user = (UserDetails) scontext.getAuthentication()
        	.getPrincipal();
        AdminPortal tejasApp = new AdminPortal();
        log.info("retrieve  user session details with user name:"
        	+ user.getUsername());
        tejasApp.setUserName(user.getUsername());
        // The session user's password goes into the userID slot of the identification that the
        // handlers attach.
        tejasApp.setUserID(user.getPassword());
        TejasOutBoundRequestHelper.addOutboundRequestHandlers(
        	(BindingProvider) port, tejasApp);
        // registerServerAsync returns at once; the work completes in the background and its result
        // is read later through the Response.
        final Response<RegisterServerResponse> response = port
        	.registerServerAsync(registerServer.getServerDetailsList(),
        		registerServer.getLicenseServerDetails());
        log.info("done calling register server async method");
        return response;
    }

    public String getDefaultUrl() {
        return this.defaultUrl;
    }

    public void setDefaultUrl(String url) {
        String baseURL = ContextUtility.getSoapServicesBaseURL(log);
        log.info("Base URL got is:" + baseURL);
        log.info("Default URL got is:" + url);
        try {
            serviceURL = new URL("https://" + baseURL + url);
        } catch (MalformedURLException e) {
            log.error("Malformed URL ", e);
            throw new IllegalArgumentException("Malformed URL: https://" + baseURL + url, e);
        }
        defaultUrl = serviceURL.toString();
        log.info("Default URL updated to:" + getDefaultUrl());
    }

    public URL getServiceURL() {
        return serviceURL;
    }


    @Override
    public String updateSCVMMCredential(ServerCredential credential)
	    throws SpectreFaultClientException {
        Response response = updateSCVMMPassword(credential);
        String key = TejasUIAsyncJobContainer.addNewUIJob(response);
        return key;
    }

    /**
     * Follows the same steps as callRegisterServer, including its log text, but invokes
     * updateServerCredentialAsync with the given credential.
     */
    private Response updateSCVMMPassword(ServerCredential credential) {
        log.info("calling async register server");
        SpectreConfigurationService service = new SpectreConfigurationService(
        	getServiceURL());

        SpectreConfigurationPort port = service
        	.getSpectreConfigurationPort();

        ((BindingProvider) port).getRequestContext().put(
        	"com.sun.xml.internal.ws.request.timeout", 600000);
        SecurityContext scontext = SecurityContextHolder.getContext();
        UserDetails user = (UserDetails) scontext.getAuthentication()
        	.getPrincipal();
        AdminPortal tejasApp = new AdminPortal();
        log.info("retrieve  user session details with user name:"
        	+ user.getUsername());
        tejasApp.setUserName(user.getUsername());
        tejasApp.setUserID(user.getPassword());
        TejasOutBoundRequestHelper.addOutboundRequestHandlers(
        	(BindingProvider) port, tejasApp);
        final Response<RegisterServerResponse> response = port
            .updateServerCredentialAsync(credential);
        log.info("done calling register server async method");
        return response;
    }


}
