/*
 * Fetches a version string from the utility SOAP service for the console parameters given. A
 * WebServiceTemplate is created during field initialization, and the constructor fits it with a
 * JAXB marshaller bound to the utility model package and a fault resolver. setDefaultUrl then
 * builds the https endpoint from the context base URL. It must run before getSCVMMVersion, which
 * sends to that endpoint.
 */
package com.selnenia.clarity.sdk.ui.adapter.impl;

import com.selnenia.clarity.sdk.ui.adapter.UtilityServiceAdapter;
import com.selnenia.clarity.sdk.ui.exception.SpectreFaultClientException;
import com.selnenia.clarity.sdk.ui.spring.DellSecurityMessageCallBack;
import com.selnenia.clarity.sdk.ui.spring.SpectreFaultMessageResolver;
import com.selnenia.clarity.sdk.ui.util.ContextUtility;
import com.selnenia.pg.spectre.consolecontext.ConsoleParameters;
import com.selnenia.pg.spectre.presentation.webservice.utilityservice.model.GetSCVMMVersionRequest;
import com.selnenia.pg.spectre.presentation.webservice.utilityservice.model.GetSCVMMVersionResponse;

import java.net.MalformedURLException;
import java.net.URL;

import org.apache.log4j.Logger;
import org.springframework.oxm.jaxb.Jaxb2Marshaller;
import org.springframework.ws.client.core.WebServiceTemplate;

public class SOAPUtilityServiceAdapterImpl extends BaseServiceAdapter implements UtilityServiceAdapter {

    private final Logger log = Logger.getLogger(SOAPUtilityServiceAdapterImpl.class);
    protected String defaultUrl = null;
    /**
     * Built by the lazy getter while fields initialize, because the field is still null at that
     * point; the constructor then configures it.
     */
    WebServiceTemplate soapServiceTemplate = getSoapServiceTemplate();

    public SOAPUtilityServiceAdapterImpl() {
        soapServiceTemplate.setFaultMessageResolver(new SpectreFaultMessageResolver());
        Jaxb2Marshaller marshaller = new Jaxb2Marshaller();
        marshaller.setContextPath("com.selnenia.pg.spectre.presentation.webservice.utilityservice.model");
        soapServiceTemplate.setMarshaller(marshaller);
        soapServiceTemplate.setUnmarshaller(marshaller);
    }

    @Override
    public String getSCVMMVersion(ConsoleParameters consoleParameters) throws SpectreFaultClientException {
        log.debug("Inside  utilityserviceadapter getSCVMMVersion method");
        GetSCVMMVersionRequest getSCVMMVersionRequest = new GetSCVMMVersionRequest();
        // The console parameters are passed into the request unchanged.
        getSCVMMVersionRequest.setConsoleContextParam(consoleParameters);

        GetSCVMMVersionResponse getSCVMMVersionResponse = (GetSCVMMVersionResponse) soapServiceTemplate.marshalSendAndReceive(getDefaultUrl(),
                getSCVMMVersionRequest, new DellSecurityMessageCallBack());
        log.debug("getSCVMMVersionResponse.getScvmmVersion() : " + getSCVMMVersionResponse.getScvmmVersion());
        // Returns the version exactly as the service reports it, with no parsing or defaulting
        // here.
        return getSCVMMVersionResponse.getScvmmVersion();
    }

    public WebServiceTemplate getSoapServiceTemplate() {
        if (soapServiceTemplate == null) soapServiceTemplate = new WebServiceTemplate();
        return soapServiceTemplate;
    }

    public String getDefaultUrl() {
        return defaultUrl;
    }

    public void setDefaultUrl(String defaultSecurityUrl) {
        String baseURL = ContextUtility.getSoapServicesBaseURL(log);
        log.info("Base URL got is:" + baseURL);
        log.info("Default URL got is:" + defaultSecurityUrl);
        URL url = null;
        try {
            url = new URL("https://" + baseURL + defaultSecurityUrl);
        } catch (MalformedURLException e) {
            log.error("Malformed URL ", e);
            throw new IllegalArgumentException("Malformed URL: https://" + baseURL + defaultSecurityUrl, e);
        }
        this.defaultUrl = url.toString();
        log.info("Default URL updated to:" + this.getDefaultUrl());

    }
}
