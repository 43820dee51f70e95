/*
 * Asks a SOAP security service whether a user's credentials are valid and whether the account is
 * locked. validateUser nests an AdminPortal identification holding the user name and pwd inside a
 * TejasSecurity header, then posts it through a WebServiceTemplate. That template is set up with a
 * JAXB marshaller and a Spectre fault resolver and targets the URL from setDefaultUrl. The two
 * reply flags come back as a list.
 */
package com.selnenia.tejas.admin.ui.adapter.impl;

import com.selnenia.pg.spectre.presentation.webservice.tejasSecurityService.model.AdminPortal;
import com.selnenia.pg.spectre.presentation.webservice.tejasSecurityService.model.Identification;
import com.selnenia.pg.spectre.presentation.webservice.tejasSecurityService.model.TejasSecurity;
import com.selnenia.pg.spectre.presentation.webservice.tejasSecurityService.model.ValidateUserRequest;
import com.selnenia.pg.spectre.presentation.webservice.tejasSecurityService.model.ValidateUserResponse;
import com.selnenia.tejas.admin.ui.adapter.service.TejasSecurityAdapter;
import com.selnenia.tejas.admin.ui.exception.SpectreFaultClientException;
import com.selnenia.tejas.admin.ui.spring.SpectreFaultMessageResolver;
import com.selnenia.tejas.admin.ui.util.ContextUtility;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;
import org.springframework.oxm.jaxb.Jaxb2Marshaller;
import org.springframework.ws.client.core.WebServiceTemplate;

public class SOAPTejasSecurityAdapterImpl extends BaseServiceAdapter implements
	TejasSecurityAdapter {
    private final Logger log = Logger
    	.getLogger(SOAPTejasSecurityAdapterImpl.class);

    protected String defaultUrl = null;

    WebServiceTemplate soapServiceTemplate = null;

    public SOAPTejasSecurityAdapterImpl() {
        // The getter creates the template here because the field is still null; the following
        // lines configure it.
        soapServiceTemplate = getSoapServiceTemplate();
        soapServiceTemplate
        .setFaultMessageResolver(new SpectreFaultMessageResolver());

        Jaxb2Marshaller marshaller = new Jaxb2Marshaller();
        marshaller.setContextPath("com.selnenia.pg.spectre.presentation.webservice.tejasSecurityService.model");
        soapServiceTemplate.setMarshaller(marshaller);
        soapServiceTemplate.setUnmarshaller(marshaller);
    }

    @Override
    public List<Boolean> validateUser(String userName, String pwd)
	    throws SpectreFaultClientException {
        // Fixed layout: index 0 is the validity flag and index 1 is the locked flag. For example,
        // [true, false] means valid and not locked.
        List<Boolean> authenticationDetails = new ArrayList<Boolean>();

        ValidateUserRequest validateUserRequest = new ValidateUserRequest();
        TejasSecurity tejasHeader = new TejasSecurity();

        validateUserRequest.setTejasHeader(tejasHeader);
        // The identification is attached to the header before its fields are set; this works
        // because the header holds the same object reference.
        Identification vmmClient = new AdminPortal();
        tejasHeader.setIdentification(vmmClient);
        vmmClient.setUserName(userName);
        // pwd is sent in the userID slot, and the sender version is fixed to "New".
        vmmClient.setUserID(pwd);
        vmmClient.setSenderVersion("New");

        // Unlike the other adapters' calls, this one passes no message callback, so only the body
        // carries the credentials.
        ValidateUserResponse validateUserResponse = (ValidateUserResponse) soapServiceTemplate
        	.marshalSendAndReceive(getDefaultUrl(), validateUserRequest);
        authenticationDetails.add(validateUserResponse.isIsValid());
        authenticationDetails.add(validateUserResponse.isIsAccountLocked());

        return authenticationDetails;
    }

    public WebServiceTemplate getSoapServiceTemplate() {
        if (soapServiceTemplate == null) {
            soapServiceTemplate = new WebServiceTemplate();
        }
        return soapServiceTemplate;
    }

    public String getDefaultUrl() {
        return defaultUrl;
    }

    public void setDefaultUrl(String defaultSecurityUrl) {
        String baseURL = ContextUtility.getSoapServicesBaseURL(log);
        URL url = null;
        try {
            url = new URL("https://" + baseURL
        	    + defaultSecurityUrl);
        } catch (MalformedURLException e) {
            log.error("Malformed URL ", e);
            throw new IllegalArgumentException("Malformed URL", e);
        }
        this.defaultUrl = url.toString();
    }

}
