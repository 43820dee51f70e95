/*
 * Checks a user's credentials against the Tejas security SOAP service and returns whether the
 * service reports them valid. The constructor sets up one WebServiceTemplate with a fault resolver
 * and a JAXB marshaller for the security model package. validateUser sends through that template
 * to the URL built by setDefaultUrl, which must be called first because the URL starts as null.
 */
package com.selnenia.clarity.sdk.ui.adapter.impl;

import com.selnenia.clarity.sdk.ui.adapter.TejasSecurityAdapter;
import com.selnenia.clarity.sdk.ui.exception.SpectreFaultClientException;
import com.selnenia.clarity.sdk.ui.spring.SpectreFaultMessageResolver;
import com.selnenia.clarity.sdk.ui.util.ContextUtility;
import com.selnenia.pg.spectre.presentation.webservice.tejasSecurityService.model.Identification;
import com.selnenia.pg.spectre.presentation.webservice.tejasSecurityService.model.TejasSecurity;
import com.selnenia.pg.spectre.presentation.webservice.tejasSecurityService.model.VMMClient;
import com.selnenia.pg.spectre.presentation.webservice.tejasSecurityService.model.ValidateUserRequest;
import com.selnenia.pg.spectre.presentation.webservice.tejasSecurityService.model.ValidateUserResponse;

import java.net.MalformedURLException;
import java.net.URL;

import org.apache.log4j.Logger;
import org.springframework.oxm.jaxb.Jaxb2Marshaller;
import org.springframework.ws.client.core.WebServiceTemplate;

/**
 * Security adapter for Tejas.
 */
public class SOAPTejasSecurityAdapterImpl extends BaseServiceAdapter implements TejasSecurityAdapter {

    private final Logger log = Logger.getLogger(SOAPTejasSecurityAdapterImpl.class);
    /**
     * The tejas security service default url.
     */
    protected String defaultUrl = null;

    /**
     * This runs before the constructor body while the field is still null, so the getter creates
     * the template that the constructor then configures.
     */
    WebServiceTemplate soapServiceTemplate = getSoapServiceTemplate();

    public SOAPTejasSecurityAdapterImpl() {
        soapServiceTemplate
                .setFaultMessageResolver(new SpectreFaultMessageResolver());

        Jaxb2Marshaller marshaller = new Jaxb2Marshaller();
        marshaller
                .setContextPath("com.selnenia.pg.spectre.presentation.webservice.tejasSecurityService.model");
        soapServiceTemplate.setMarshaller(marshaller);
        soapServiceTemplate.setUnmarshaller(marshaller);

    }

    @Override
    public boolean validateUser(String userName, String pwd, String consoleFqdn) throws SpectreFaultClientException {
        ValidateUserRequest request = new ValidateUserRequest();
        // The header is attached to the request before its identification is filled in. This works
        // because the request holds a reference to the same TejasSecurity object, so the later
        // setters are visible when it is marshalled.
        TejasSecurity tejasSecurity = new TejasSecurity();
        request.setTejasHeader(tejasSecurity);

        Identification identification = new VMMClient();
        tejasSecurity.setIdentification(identification);
        identification.setUserName(userName);
        // The password argument travels in the identification's userID field, and the console
        // address travels in its SCVMMAddress field.
        identification.setUserID(pwd);
        identification.setSCVMMAddress(consoleFqdn);

        // Unlike the calls in the other adapters, this one passes no message callback, so the
        // request is sent exactly as marshalled. The reply is cast and its isValid flag becomes
        // the result.
        ValidateUserResponse response = (ValidateUserResponse) soapServiceTemplate.marshalSendAndReceive(getDefaultUrl(), request);

        return response.isIsValid();
    }

    /**
     * Gets the soap service template.
     *
     * @return the soap service template
     */
    public WebServiceTemplate getSoapServiceTemplate() {
        if (soapServiceTemplate == null) {
            soapServiceTemplate = new WebServiceTemplate();
        }
        return soapServiceTemplate;
    }

    /**
     * Gets the default url.
     *
     * @return the default url
     */
    public String getDefaultUrl() {
        return defaultUrl;
    }

    /**
     * Sets the default url.
     *
     * @param defaultSecurityUrl
     *            the service path appended to the soap services base url
     */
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
        defaultUrl = url.toString();
        log.debug("Default URL updated to:" + defaultUrl);
    }

}
