/*
 * Sends life cycle template requests as synchronous SOAP calls through one Spring
 * WebServiceTemplate, which the constructor sets up with a JAXB marshaller bound to the LCT model
 * package and a SpectreFaultMessageResolver. setLifeCycleTemplatesURL must run before any request
 * method, because each request method sends to the stored URL. Each request method fills a fresh
 * request object with the console parameters and attaches a new security message callback for that
 * call. It then casts the unmarshalled reply to the response type it expects.
 */
package com.selnenia.clarity.sdk.ui.adapter.impl;

import com.selnenia.clarity.sdk.ui.adapter.LifeCycleTemplatesAdapter;
import com.selnenia.clarity.sdk.ui.exception.SpectreFaultClientException;
import com.selnenia.clarity.sdk.ui.model.UILifecycleTemplatesToAssignRequest;
import com.selnenia.clarity.sdk.ui.spring.DellSecurityMessageCallBack;
import com.selnenia.clarity.sdk.ui.spring.SpectreFaultMessageResolver;
import com.selnenia.clarity.sdk.ui.util.ContextUtility;
import com.selnenia.pg.spectre.consolecontext.ConsoleParameters;
import com.selnenia.pg.spectre.presentation.webservice.lct.model.DeleteLCTRequest;
import com.selnenia.pg.spectre.presentation.webservice.lct.model.GetAllLCTByViewTypeRequest;
import com.selnenia.pg.spectre.presentation.webservice.lct.model.GetAllLCTByViewTypeResponse;
import com.selnenia.pg.spectre.presentation.webservice.lct.model.GetAllLCTRequest;
import com.selnenia.pg.spectre.presentation.webservice.lct.model.GetAllLCTResponse;

import java.net.MalformedURLException;
import java.net.URL;

import org.apache.log4j.Logger;
import org.springframework.oxm.jaxb.Jaxb2Marshaller;
import org.springframework.ws.client.core.WebServiceTemplate;

/**
 * This Class <code>SOAPLifeCycleTemplatesAdapterImpl</code> is the implementation of LifeCycleTemplatesAdapter interface
 * containing all methods of LifeCycleTemplatesAdapter and calls SOAP webservices
 */
public class SOAPLifeCycleTemplatesAdapterImpl implements LifeCycleTemplatesAdapter {
    private final Logger log = Logger.getLogger(SOAPLifeCycleTemplatesAdapterImpl.class);

    protected String lifeCycleTemplatesURL = null;

    /**
     * This runs during field initialisation, before the constructor body. getSoapServiceTemplate
     * finds the field still null, creates the template, and the result is assigned back, so the
     * constructor always configures a non-null instance.
     */
    WebServiceTemplate soapServiceTemplate = getSoapServiceTemplate();

    public SOAPLifeCycleTemplatesAdapterImpl() {
        this.soapServiceTemplate.setFaultMessageResolver(new SpectreFaultMessageResolver());
        // The marshaller and the unmarshaller share one JAXB context built over the LCT model
        // package. Request or response classes outside that package cannot be converted by this
        // template.
        Jaxb2Marshaller marshaller = new Jaxb2Marshaller();
        marshaller.setContextPath("com.selnenia.pg.spectre.presentation.webservice.lct.model");
        soapServiceTemplate.setMarshaller(marshaller);
        soapServiceTemplate.setUnmarshaller(marshaller);
    }

    public WebServiceTemplate getSoapServiceTemplate() {
        if (soapServiceTemplate == null)
            soapServiceTemplate = new WebServiceTemplate();
        return soapServiceTemplate;
    }

    public String getLifeCycleTemplatesURL() {
        return lifeCycleTemplatesURL;
    }

    /**
     * Joins the scheme, the base URL from ContextUtility and the given path with no separator
     * added. The path must therefore carry its own leading slash unless the base already ends in
     * one. If java.net.URL rejects the result, the error is logged and rethrown as
     * IllegalArgumentException, and the previous URL stays in place.
     */
    public void setLifeCycleTemplatesURL(final String defaultSecurityUrl) {
        String baseURL = ContextUtility.getSoapServicesBaseURL(log);
        log.info("Base URL got is:" + baseURL);
        log.info("Default URL got is:" + defaultSecurityUrl);
        URL url = null;
        try {
            url = new URL("https://" + baseURL + defaultSecurityUrl);
        } catch (MalformedURLException e) {
            log.error("Malformed URL: ", e);
            throw new IllegalArgumentException("Malformed URL: https://" + baseURL + defaultSecurityUrl, e);
        }
        this.lifeCycleTemplatesURL = url.toString();
        log.info("Life Cycle Templates URL updated to:" + getLifeCycleTemplatesURL());
    }

    /**
     * Retrieve the list of life cycle templates
     *
     * @return GetAllLCTResponse
     * @throws SpectreFaultClientException
     */
    @SuppressWarnings("unchecked")
    public GetAllLCTResponse getAllLifeCycleTemplates(ConsoleParameters consoleParameters) throws SpectreFaultClientException {
        GetAllLCTRequest getAllLCTRequest = new GetAllLCTRequest();
        getAllLCTRequest.setConsoleContextParam(consoleParameters);
        // The cast is unchecked, so a reply of any other type raises ClassCastException here
        // rather than inside the template.
        GetAllLCTResponse response = (GetAllLCTResponse) this.soapServiceTemplate.marshalSendAndReceive(this
                .getLifeCycleTemplatesURL(), getAllLCTRequest, new DellSecurityMessageCallBack());
        return response;

    }

    public GetAllLCTByViewTypeResponse getAllLifeCycleTemplatesToAssign(UILifecycleTemplatesToAssignRequest request, ConsoleParameters consoleParameters) throws SpectreFaultClientException {
        GetAllLCTByViewTypeRequest getAllLCTByViewTypeRequest = new GetAllLCTByViewTypeRequest();
        getAllLCTByViewTypeRequest.setConsoleContextParam(consoleParameters);
        // Only requestObj of the UI request is forwarded, as the device type flag. The request
        // argument must not be null.
        getAllLCTByViewTypeRequest.setDeviceTypeFlag(request.requestObj);
        GetAllLCTByViewTypeResponse response = (GetAllLCTByViewTypeResponse) this.soapServiceTemplate.marshalSendAndReceive(this
                .getLifeCycleTemplatesURL(), getAllLCTByViewTypeRequest, new DellSecurityMessageCallBack());
        return response;
    }

    /**
     * Delete the selected life cycle templates profile item
     *
     * @throws SpectreFaultClientException
     */
    @SuppressWarnings("unchecked")
    public void delete(long LctId, ConsoleParameters consoleParameters) throws SpectreFaultClientException {
        DeleteLCTRequest request = new DeleteLCTRequest();
        request.setLctId(LctId);
        request.setConsoleContextParam(consoleParameters);
        // The reply is discarded, so success is signalled only by no exception being thrown.
        this.soapServiceTemplate.marshalSendAndReceive(this.getLifeCycleTemplatesURL(), request,
                new DellSecurityMessageCallBack());
    }

}
