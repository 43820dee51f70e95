/*
 * Starts life cycle template capture, save and edit operations as asynchronous JAX-WS calls. Each
 * pending Response is handed to TejasUIAsyncJobContainer, and the key the container issues is
 * returned so the UI can look the job up later. Every service-backed call builds a fresh LCT port
 * from serviceURL, so setDefaultUrl must run first. Each port gets a request timeout and outbound
 * handlers carrying details of the user in the Spring Security context, so calls need a thread
 * with an authenticated UserDetails principal. The no-argument profile capture instead reads a
 * bundled JSON resource and registers that text through addNewUIJob1.
 */
package com.selnenia.clarity.sdk.ui.adapter.impl;

import com.selnenia.clarity.sdk.ui.adapter.LifeCycleTemplatesAsyncAdapter;
import com.selnenia.clarity.sdk.ui.exception.SpectreFaultClientException;
import com.selnenia.clarity.sdk.ui.util.ContextUtility;
import com.selnenia.clarity.sdk.ui.util.TejasOutBoundRequestHelper;
import com.selnenia.clarity.sdk.ui.util.TejasUIAsyncJobContainer;
import com.selnenia.pg.spectre.consolecontext.ConsoleParameters;
import com.selnenia.pg.spectre.presentation.webservice.lct.async.service.LCT;
import com.selnenia.pg.spectre.presentation.webservice.lct.async.service.LCTPort;
import com.selnenia.pg.spectre.presentation.webservice.lct.model.CaptureProfileRequest;
import com.selnenia.pg.spectre.presentation.webservice.lct.model.CaptureProfileResponse;
import com.selnenia.pg.spectre.presentation.webservice.lct.model.EditLCTRequest;
import com.selnenia.pg.spectre.presentation.webservice.lct.model.EditLCTResponse;
import com.selnenia.pg.spectre.presentation.webservice.lct.model.LCTProfile;
import com.selnenia.pg.spectre.presentation.webservice.lct.model.ReferenceiDRACDetail;
import com.selnenia.pg.spectre.presentation.webservice.lct.model.SaveLCTRequest;
import com.selnenia.pg.spectre.presentation.webservice.lct.model.SaveLCTResponse;
import com.selnenia.pg.spectre.presentation.webservice.tejasSecurityService.model.VMMClient;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.MalformedURLException;
import java.net.URL;

import javax.xml.ws.BindingProvider;
import javax.xml.ws.Response;

import org.apache.log4j.Logger;
import org.springframework.security.core.context.SecurityContext;
import org.springframework.security.core.context.SecurityContextHolder;
import org.springframework.security.core.userdetails.UserDetails;

/**
 * This Class <code>SOAPLifeCycleTemplatesAsyncAdapterImpl</code> is the implementation of
 * LifeCycleTemplatesAsyncAdapter interface containing all methods of LifeCycleTemplatesAsyncAdapter and calls SOAP
 * webservices
 */
public class SOAPLifeCycleTemplatesAsyncAdapterImpl implements LifeCycleTemplatesAsyncAdapter {
    private final Logger log = Logger.getLogger(SOAPLifeCycleTemplatesAsyncAdapterImpl.class);
    /**
     * Holds the string form of serviceURL for getDefaultUrl. The JAX-WS ports are built from
     * serviceURL itself.
     */
    private String defaultUrl;
    private URL serviceURL;

    public String getDefaultUrl() {
        return defaultUrl;
    }

    /**
     * Concatenates the scheme, the ContextUtility base and the path with no separator added. If
     * the result is malformed, IllegalArgumentException is thrown and both serviceURL and
     * defaultUrl keep their earlier values.
     */
    public void setDefaultUrl(final String defaultSecurityUrl) {
        String baseURL = ContextUtility.getSoapServicesBaseURL(log);
        log.info("Base URL got is:" + baseURL);
        log.info("Default URL got is:" + defaultSecurityUrl);
        try {
            serviceURL = new URL("https://" + baseURL + defaultSecurityUrl);
        } catch (MalformedURLException e) {
            log.error("Malformed URL ", e);
            throw new IllegalArgumentException("Malformed URL: https://" + baseURL + defaultSecurityUrl, e);
        }
        this.defaultUrl = serviceURL.toString();
        log.info("Default URL updated to:" + getDefaultUrl());
    }

    public URL getServiceURL() {
        return serviceURL;
    }

    public String getLifeCycleTemplateProfile() throws SpectreFaultClientException {
        String response;

        response = captureProfile();
        // The file text is registered through addNewUIJob1, the string variant of the job
        // container. The other operations use addNewUIJob for pending responses.
        String key = TejasUIAsyncJobContainer.addNewUIJob1(response);
        return key;
    }

    public String getLifeCycleTemplateProfile(String IPAddress, String lctName, ConsoleParameters consoleParameters) throws SpectreFaultClientException {
        Response response;
        response = captureProfile(IPAddress, lctName, consoleParameters);
        String key = TejasUIAsyncJobContainer.addNewUIJob(response);
        return key;
    }

    private Response captureProfile(String IPAddress, String lctName, ConsoleParameters consoleParameters) {
        log.info("calling CaptureProfile()");
        // A new service and port are created per call, so the handlers and timeout set below
        // affect only this request.
        LCT service = new LCT(this.getServiceURL());
        // The port is cast to BindingProvider right afterwards to set a request timeout, which the
        // JAX-WS RI reads in milliseconds. Here 12000000 ms is 200 minutes, compared with 600000
        // ms, or ten minutes, for save and edit.
        LCTPort port = service.getLCTPort();
        ((BindingProvider) port)
                .getRequestContext().put("com.sun.xml.internal.ws.request.timeout", 12000000);
        SecurityContext scontext = SecurityContextHolder.getContext(); //adding user session details
        // Throws NullPointerException when there is no authentication, and ClassCastException when
        // the principal is not a UserDetails.
        UserDetails user = (UserDetails) scontext.getAuthentication().getPrincipal();
        VMMClient tejasApp = new VMMClient();
        log.info("Retrieve and set the session details for the user logged in");
        tejasApp.setUserName(user.getUsername());
        tejasApp.setUserID(user.getPassword()); // adding user session details
        // The handlers must be attached before the async call below, because they act on the
        // outgoing message.
        TejasOutBoundRequestHelper.addOutboundRequestHandlers((BindingProvider) port,
                tejasApp);
        CaptureProfileRequest captureProfilerequest = new CaptureProfileRequest();
        log.info("IP Address being passed IS: " + IPAddress);
        LCTProfile profile = new LCTProfile();
        ReferenceiDRACDetail referenceiDRACDetail = new ReferenceiDRACDetail();
        referenceiDRACDetail.setIDRACIP(IPAddress);
        profile.setReferenceServer(referenceiDRACDetail);
        profile.setName(lctName);
        // The same address fills both address fields of the reference server detail, setIDRACIP
        // and setHostIPOrName.
        referenceiDRACDetail.setHostIPOrName(IPAddress); // the ip address also serves as host
        captureProfilerequest.setProfile(profile);
        captureProfilerequest.setConsoleContextParam(consoleParameters);
        // Returns at once with a pending handle. The service result or fault is only seen when
        // that handle is read later.
        Response<CaptureProfileResponse> response = port.captureProfileAsync(captureProfilerequest);
        log.info("done calling CaptureProfile");
        return response;
    }

    // Reads a bundled sample profile instead of calling the service
    private String captureProfile() {
        log.info("calling CaptureProfile()");
        String response = getFile("SCPwithimagepath.json");
        log.info("done calling CaptureProfile");
        return response;
    }

    /**
     * Loads a classpath resource through this class's loader and rebuilds it line by line,
     * appending a newline after each line. CRLF endings therefore become LF, and an empty resource
     * yields an empty string. Bytes are decoded with the platform default charset. A missing
     * resource or a read error becomes IllegalStateException, while a failure during close is only
     * printed.
     */
    private String getFile(String fileName) {
        ClassLoader classLoader = getClass().getClassLoader();

        InputStream in = classLoader.getResourceAsStream(fileName);

        String result = "";
        BufferedReader br = null;
        try {
            if (in == null) {
                throw new IOException("Resource not found: " + fileName);
            }
            br = new BufferedReader(new InputStreamReader(in));
            String line;
            while ((line = br.readLine()) != null) {
                result = result + line + "\n";
            }
        } catch (IOException e) {
            log.error("Unable to read " + fileName, e);
            throw new IllegalStateException("Unable to read " + fileName, e);
        } finally {
            try {
                // Closing the reader also closes the underlying resource stream.
                if (br != null) br.close();
            } catch (IOException ex) {
                ex.printStackTrace();
            }
        }
        return result.toString();
    }

    public String getAllLifeCycleTemplates() throws SpectreFaultClientException {
        return null;
    }

    public String saveLifeCycleTemplateProfile(String name, String description, String referenceServer,
                                               String deviceType, String scpId, String lifeCycleTemplate, String lctId, boolean isEditLct,
                                               ConsoleParameters consoleParameters) throws SpectreFaultClientException {
        Response response;
        response = SaveProfile(name, description, referenceServer, deviceType, scpId, lifeCycleTemplate, lctId, isEditLct, consoleParameters);
        String key = TejasUIAsyncJobContainer.addNewUIJob(response);
        return key;
    }

    /**
     * Puts name, description, id, edit flag and reference server into the LCT detail. The template
     * text, capture id and device type go at request level.
     */
    private Response SaveProfile(String name, String description, String referenceServer,
                                 String deviceType, String scpId, String lifeCycleTemplate, String lctId, boolean isEditLct, ConsoleParameters consoleParameters) {
        log.info("calling SaveProfile()");
        log.info("lct id coming is :" + lctId);
        LCT service = new LCT(this.getServiceURL());
        LCTPort port = service.getLCTPort();
        ((BindingProvider) port)
                .getRequestContext().put("com.sun.xml.internal.ws.request.timeout", 600000);
        SecurityContext scontext = SecurityContextHolder.getContext(); //adding user session details
        UserDetails user = (UserDetails) scontext.getAuthentication().getPrincipal();
        VMMClient tejasApp = new VMMClient();
        log.info("Retrieve and set the session details for the user logged in");
        tejasApp.setUserName(user.getUsername());
        tejasApp.setUserID(user.getPassword()); //adding user session details
        TejasOutBoundRequestHelper.addOutboundRequestHandlers((BindingProvider) port,
                tejasApp);
        SaveLCTRequest saveLCTRequest = new SaveLCTRequest();

        LCTProfile profile = new LCTProfile();
        profile.setDescription(description);
        profile.setName(name);
        // An empty lctId leaves the id unset. A non-empty one must parse as a long: "42" becomes
        // 42, while "abc" throws NumberFormatException. A null lctId throws NullPointerException.
        if (!lctId.isEmpty()) {
            profile.setLctId(Long.parseLong(lctId));
        }
        profile.setIsEditLct(isEditLct);
        ReferenceiDRACDetail referenceiDRACDetail = new ReferenceiDRACDetail();
        referenceiDRACDetail.setIDRACIP(referenceServer);
        profile.setReferenceServer(referenceiDRACDetail);
        saveLCTRequest.setLctMetaData(lifeCycleTemplate);
        // scpId has no empty check, so it must always parse as a long. Otherwise
        // NumberFormatException is thrown before anything is sent.
        saveLCTRequest.setCaptureScpId(Long.parseLong(scpId));
        saveLCTRequest.setDeviceType(deviceType);
        saveLCTRequest.setLCTDetail(profile);
        saveLCTRequest.setConsoleContextParam(consoleParameters);
        Response<SaveLCTResponse> response = port.saveLCTAsync(saveLCTRequest);
        log.info("done calling SaveProfile");
        return response;
    }

    @Override
    public String editLifeCycleTemplateProfile(String lctId, String lctName, ConsoleParameters consoleParameters) throws SpectreFaultClientException {
        Response response;
        response = EditLctProfile(lctId, lctName, consoleParameters);
        String key = TejasUIAsyncJobContainer.addNewUIJob(response);
        return key;
    }

    private Response EditLctProfile(String lctId, String lctName, ConsoleParameters consoleParameters) {
        log.info("calling EditLctProfile()");
        LCT service = new LCT(this.getServiceURL());
        LCTPort port = service.getLCTPort();
        ((BindingProvider) port)
                .getRequestContext().put("com.sun.xml.internal.ws.request.timeout", 600000);
        SecurityContext scontext = SecurityContextHolder.getContext(); //adding user session details
        UserDetails user = (UserDetails) scontext.getAuthentication().getPrincipal();
        VMMClient tejasApp = new VMMClient();
        log.info("Retrieve and set the session details for the user logged in");
        tejasApp.setUserName(user.getUsername());
        tejasApp.setUserID(user.getPassword()); //adding user session details
        TejasOutBoundRequestHelper.addOutboundRequestHandlers((BindingProvider) port,
                tejasApp);
        EditLCTRequest editLCTRequest = new EditLCTRequest();
        log.info("Lct Id being passed IS: " + lctId);
        // lctId must parse as a long. Otherwise NumberFormatException is thrown before the port
        // call is made.
        editLCTRequest.setLctId(Long.parseLong(lctId));
        editLCTRequest.setLctName(lctName);
        editLCTRequest.setConsoleContextParam(consoleParameters);
        Response<EditLCTResponse> response = port.editLCTAsync(editLCTRequest);
        log.info("done calling EditLctProfile");
        return response;
    }
}
