/*
 * Holds a Spring-WS template set up for the server template service, together with the endpoint
 * URL it posts to. Construction gets the template through the lazy getter, then attaches a fault
 * resolver and a JAXB marshaller for the server template model package. setDefaultServiceUrl joins
 * an https prefix, the SOAP base read through ContextUtility, and the given path.
 */
package com.selnenia.pg.skyhawk.ui.adapter.impl;

import com.selnenia.pg.skyhawk.common.TemplatePagination;
import com.selnenia.pg.skyhawk.common.TemplateStatus;
import com.selnenia.pg.skyhawk.presentation.webservice.servertemplate.model.ServerTemplate;
import com.selnenia.pg.skyhawk.ui.adapter.model.ServerTemplateSummaries;
import com.selnenia.pg.skyhawk.ui.adapter.service.ServerTemplateServiceAdapter;
import com.selnenia.pg.skyhawk.ui.exception.SpectreFaultClientException;
import com.selnenia.pg.skyhawk.ui.spring.SpectreFaultMessageResolver;
import com.selnenia.pg.skyhawk.ui.util.ContextUtility;

import java.net.MalformedURLException;
import java.net.URL;

import org.apache.log4j.Logger;
import org.springframework.oxm.jaxb.Jaxb2Marshaller;
import org.springframework.ws.client.core.WebServiceTemplate;

public class SOAPServerTemplateServiceAdapter implements ServerTemplateServiceAdapter {

    private final Logger log = Logger.getLogger(SOAPServerTemplateServiceAdapter.class);

    protected String defaultServiceUrl = null;

    /**
     * The field is still null while this initialiser runs, so the getter creates the template,
     * stores it and returns it for the constructor to configure.
     */
    WebServiceTemplate soapServiceTemplate = getSoapServiceTemplate();

    public SOAPServerTemplateServiceAdapter() {

        // This runs on the template made by the field initialiser, which is never null here
        // because instance initialisers run before the constructor body.
        soapServiceTemplate.setFaultMessageResolver(new SpectreFaultMessageResolver());
        // Create Marshaller
        Jaxb2Marshaller marshaller = new Jaxb2Marshaller();
        // Set the Context Path
        marshaller.setContextPath("com.selnenia.pg.skyhawk.presentation.webservice.servertemplate.model");
        // add marshaller to web service template
        soapServiceTemplate.setMarshaller(marshaller);
        // The same marshaller instance unmarshals replies, so responses must also map to classes
        // in the model package.
        soapServiceTemplate.setUnmarshaller(marshaller);
    }

    public String getDefaultServiceUrl() {
        return defaultServiceUrl;
    }

    public void setDefaultServiceUrl(String defaultServiceUrl) {
        String baseURL = ContextUtility.getSoapServicesBaseURL(log);
        URL url = null;

        try {
            url = new URL("https://" + baseURL + defaultServiceUrl);
        } catch (MalformedURLException e) {
            log.error("Malformed URL ", e);
        }
        this.defaultServiceUrl = url.toString();
    }

    /**
     * Creates a template only when the field is null. Apart from the field initialiser, that
     * happens only after null was passed to setSoapServiceTemplate, and a template made then has
     * no resolver or marshaller.
     */
    public WebServiceTemplate getSoapServiceTemplate() {
        if (soapServiceTemplate == null) {
            soapServiceTemplate = new WebServiceTemplate();
        }
        return soapServiceTemplate;
    }

    /**
     * The given template is used as it is, and the constructor's fault resolver and marshaller are
     * not applied to it.
     */
    public void setSoapServiceTemplate(WebServiceTemplate soapServiceTemplate) {
        this.soapServiceTemplate = soapServiceTemplate;
    }

    @Override
    public String createServerTemplate(ServerTemplate template) throws SpectreFaultClientException {
        return null;
    }

    @Override
    public void updateServerTemplate(ServerTemplate template) throws SpectreFaultClientException {

    }

    @Override
    public void deleteServerTemplate(String id) throws SpectreFaultClientException {

    }

    @Override
    public ServerTemplate getDefaultServerTemplate() throws SpectreFaultClientException {
        return null;
    }

    @Override
    public ServerTemplate getServerTemplate(String id) throws SpectreFaultClientException {
        return null;
    }

    @Override
    public ServerTemplate getServerTemplateByName(String name) throws SpectreFaultClientException {
        return null;
    }

    @Override
    public ServerTemplateSummaries getServerTemplateList(TemplateStatus status, TemplatePagination pagination, Boolean filterDeployTemplate) throws SpectreFaultClientException {
        return null;
    }

    @Override
    public String copyServerTemplate(String id, String name, String description) throws SpectreFaultClientException {
        return null;
    }

    @Override
    public boolean serverConnectivityCheck(String ip, String credential) throws SpectreFaultClientException {
        return false;
    }

    @Override
    public Long createServerTemplateFromReference(String name, String description, String ip, String credential) throws SpectreFaultClientException {
        return null;
    }

}
