/*
 * Client for the setup-and-configuration status SOAP service: setSetupStatus sends a
 * SetupAndConfig to the service and getSetupStepStatus reads the current one back. Both go through
 * one WebServiceTemplate to the full URL built by setDefaultServiceUrl, which must be called
 * first. The field initializer creates that template, and the constructor gives it a fault
 * resolver and a JAXB marshaller for the setupandconfig model package.
 */
package com.selnenia.pg.skyhawk.ui.adapter.impl;

import com.selnenia.pg.skyhawk.presentation.webservice.setupandconfig.model.GetSetupAndConfigStatusRequest;
import com.selnenia.pg.skyhawk.presentation.webservice.setupandconfig.model.GetSetupAndConfigStatusResponse;
import com.selnenia.pg.skyhawk.presentation.webservice.setupandconfig.model.SetSetupAndConfigStatusRequest;
import com.selnenia.pg.skyhawk.presentation.webservice.setupandconfig.model.SetupAndConfig;
import com.selnenia.pg.skyhawk.ui.adapter.service.SetupAndConfigServiceAdapter;
import com.selnenia.pg.skyhawk.ui.exception.SpectreFaultClientException;
import com.selnenia.pg.skyhawk.ui.spring.SkyhawkServiceMessageCallBack;
import com.selnenia.pg.skyhawk.ui.spring.SpectreFaultMessageResolver;
import com.selnenia.pg.skyhawk.ui.util.ContextUtility;

import java.net.MalformedURLException;
import java.net.URL;

import org.apache.log4j.Logger;
import org.springframework.oxm.jaxb.Jaxb2Marshaller;
import org.springframework.ws.client.core.WebServiceTemplate;

public class SOAPSetupAndConfigServiceAdapter implements SetupAndConfigServiceAdapter {

    private final Logger log = Logger.getLogger(SOAPSetupAndConfigServiceAdapter.class);

    protected String defaultServiceUrl = null;

    /**
     * Runs before the constructor body, so the getter sees a null field and creates the template
     * configured below.
     */
    WebServiceTemplate soapServiceTemplate = getSoapServiceTemplate();

    public SOAPSetupAndConfigServiceAdapter() {

        soapServiceTemplate.setFaultMessageResolver(new SpectreFaultMessageResolver());
        // Create Marshaller
        Jaxb2Marshaller marshaller = new Jaxb2Marshaller();
        // Set the Context Path
        marshaller.setContextPath("com.selnenia.pg.skyhawk.presentation.webservice.setupandconfig.model");
        // add marshaller to web service template
        soapServiceTemplate.setMarshaller(marshaller);
        soapServiceTemplate.setUnmarshaller(marshaller);
    }

    public String getDefaultServiceUrl() {
        return defaultServiceUrl;
    }

    public void setDefaultServiceUrl(String defaultServiceUrl) {
        String baseURL = ContextUtility.getSoapServicesBaseURL(this.log);
        URL url = null;

        try {
            url = new URL("https://" + baseURL + defaultServiceUrl);
        } catch (MalformedURLException e) {
            log.error("Malformed URL ", e);
            throw new IllegalArgumentException("Malformed URL: https://" + baseURL + defaultServiceUrl, e);
        }
        this.defaultServiceUrl = url.toString();
    }

    public WebServiceTemplate getSoapServiceTemplate() {
        if (soapServiceTemplate == null) {
            soapServiceTemplate = new WebServiceTemplate();
        }
        return soapServiceTemplate;
    }

    public void setSoapServiceTemplate(WebServiceTemplate soapServiceTemplate) {
        this.soapServiceTemplate = soapServiceTemplate;
    }

    @Override
    public void setSetupStatus(SetupAndConfig config) throws SpectreFaultClientException {
        SetSetupAndConfigStatusRequest request = new SetSetupAndConfigStatusRequest();
        // A null config is not rejected; the request is still sent, just without a SetupAndConfig.
        if (config != null) {
            request.setSetupAndConfig(config);
        }
        soapServiceTemplate.marshalSendAndReceive(getDefaultServiceUrl(), request, new SkyhawkServiceMessageCallBack(true));
    }

    @Override
    public SetupAndConfig getSetupStepStatus() throws SpectreFaultClientException {

        GetSetupAndConfigStatusRequest request = new GetSetupAndConfigStatusRequest();
        // The reply is cast to GetSetupAndConfigStatusResponse, and its SetupAndConfig is returned
        // as unmarshalled.
        GetSetupAndConfigStatusResponse response = (GetSetupAndConfigStatusResponse) soapServiceTemplate.marshalSendAndReceive(getDefaultServiceUrl(), request, new SkyhawkServiceMessageCallBack(true));

        return response.getSetupAndConfig();
    }

}
