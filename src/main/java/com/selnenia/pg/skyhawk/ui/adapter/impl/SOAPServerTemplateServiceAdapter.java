/*
 * Client for the server-template SOAP service, covering create, read, update, delete, paged
 * listing, copying, connectivity checks and creating a template from a reference server. Each
 * remote operation builds one request object and sends it with marshalSendAndReceive to the URL
 * set by setDefaultServiceUrl. Where a result is needed, the operation casts the reply and returns
 * one field. The template comes from the field initializer, and the constructor gives it a fault
 * resolver and a JAXB marshaller for the servertemplate model package. copyServerTemplate and
 * getDefaultServerTemplate reuse the other operations instead of sending requests of their own.
 */
package com.selnenia.pg.skyhawk.ui.adapter.impl;

import com.selnenia.pg.skyhawk.common.TemplatePagination;
import com.selnenia.pg.skyhawk.common.TemplateStatus;
import com.selnenia.pg.skyhawk.presentation.webservice.servertemplate.model.CreateServerTemplate;
import com.selnenia.pg.skyhawk.presentation.webservice.servertemplate.model.CreateServerTemplateFromReference;
import com.selnenia.pg.skyhawk.presentation.webservice.servertemplate.model.CreateServerTemplateFromReferenceResponse;
import com.selnenia.pg.skyhawk.presentation.webservice.servertemplate.model.CreateServerTemplateResponse;
import com.selnenia.pg.skyhawk.presentation.webservice.servertemplate.model.DeleteServerTemplate;
import com.selnenia.pg.skyhawk.presentation.webservice.servertemplate.model.GetServerTemplate;
import com.selnenia.pg.skyhawk.presentation.webservice.servertemplate.model.GetServerTemplateResponse;
import com.selnenia.pg.skyhawk.presentation.webservice.servertemplate.model.GetServerTemplatesRequest;
import com.selnenia.pg.skyhawk.presentation.webservice.servertemplate.model.GetServerTemplatesResponse;
import com.selnenia.pg.skyhawk.presentation.webservice.servertemplate.model.ServerConnectivityCheck;
import com.selnenia.pg.skyhawk.presentation.webservice.servertemplate.model.ServerConnectivityCheckResponse;
import com.selnenia.pg.skyhawk.presentation.webservice.servertemplate.model.ServerTemplate;
import com.selnenia.pg.skyhawk.presentation.webservice.servertemplate.model.UpdateServerTemplate;
import com.selnenia.pg.skyhawk.ui.adapter.model.ServerTemplateSummaries;
import com.selnenia.pg.skyhawk.ui.adapter.service.ServerTemplateServiceAdapter;
import com.selnenia.pg.skyhawk.ui.exception.SpectreFaultClientException;
import com.selnenia.pg.skyhawk.ui.spring.SkyhawkServiceMessageCallBack;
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
     * Runs before the constructor body, so getSoapServiceTemplate sees a null field and creates
     * the template the constructor configures.
     */
    WebServiceTemplate soapServiceTemplate = getSoapServiceTemplate();

    public SOAPServerTemplateServiceAdapter() {

        // Faults in replies go to this resolver, and the one marshaller serves both directions, so
        // every request and reply class below must belong to the context path set here.
        soapServiceTemplate.setFaultMessageResolver(new SpectreFaultMessageResolver());
        // Create Marshaller
        Jaxb2Marshaller marshaller = new Jaxb2Marshaller();
        // Set the Context Path
        marshaller.setContextPath("com.selnenia.pg.skyhawk.presentation.webservice.servertemplate.model");
        // add marshaller to web service template
        soapServiceTemplate.setMarshaller(marshaller);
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
            throw new IllegalArgumentException("Malformed URL: https://" + baseURL + defaultServiceUrl, e);
        }
        this.defaultServiceUrl = url.toString();
    }

    /**
     * Creates a template only when none is held; an injected one is returned unchanged.
     */
    public WebServiceTemplate getSoapServiceTemplate() {
        if (soapServiceTemplate == null) {
            soapServiceTemplate = new WebServiceTemplate();
        }
        return soapServiceTemplate;
    }

    public void setSoapServiceTemplate(WebServiceTemplate soapServiceTemplate) {
        this.soapServiceTemplate = soapServiceTemplate;
    }

    /**
     * Returns the id read from the reply's templateID; the template passed in is not given that
     * id.
     */
    @Override
    public String createServerTemplate(ServerTemplate template) throws SpectreFaultClientException {
        CreateServerTemplate requestObj = new CreateServerTemplate();
        requestObj.setTemplate(template);
        CreateServerTemplateResponse response = (CreateServerTemplateResponse) this.soapServiceTemplate
                .marshalSendAndReceive(getDefaultServiceUrl(), requestObj, new SkyhawkServiceMessageCallBack(true));
        return response.getTemplateID();
    }

    /**
     * Sends the whole template; the reply is not read.
     */
    @Override
    public void updateServerTemplate(ServerTemplate template) throws SpectreFaultClientException {
        UpdateServerTemplate requestObj = new UpdateServerTemplate();
        requestObj.setTemplate(template);
        this.soapServiceTemplate.marshalSendAndReceive(getDefaultServiceUrl(), requestObj, new SkyhawkServiceMessageCallBack(true));
    }

    /**
     * The id is placed on the request without any check.
     */
    @Override
    public void deleteServerTemplate(String id) throws SpectreFaultClientException {
        DeleteServerTemplate requestObj = new DeleteServerTemplate();
        requestObj.setTemplateID(id);
        this.soapServiceTemplate.marshalSendAndReceive(getDefaultServiceUrl(), requestObj, new SkyhawkServiceMessageCallBack(true));
    }

    /**
     * The service answers the default template for a request without an id.
     */
    @Override
    public ServerTemplate getDefaultServerTemplate() throws SpectreFaultClientException {
        return getServerTemplate(null);
    }

    /**
     * A null id leaves templateID unset on the request, which getDefaultServerTemplate relies on;
     * the reply's template is returned as unmarshalled.
     */
    @Override
    public ServerTemplate getServerTemplate(String id) throws SpectreFaultClientException {
        GetServerTemplate requestObj = new GetServerTemplate();
        requestObj.setTemplateID(id);
        GetServerTemplateResponse response = (GetServerTemplateResponse) this.soapServiceTemplate
                .marshalSendAndReceive(getDefaultServiceUrl(), requestObj, new SkyhawkServiceMessageCallBack(true));
        return response.getTemplate();
    }

    @Override
    public ServerTemplate getServerTemplateByName(String name) throws SpectreFaultClientException {
        return null;
    }

    /**
     * The templates of a status, one page; the service has no filter on the deployment templates that use them.
     */
    @Override
    public ServerTemplateSummaries getServerTemplateList(TemplateStatus status, TemplatePagination pagination, Boolean filterDeployTemplate) throws SpectreFaultClientException {
        GetServerTemplatesRequest requestObj = new GetServerTemplatesRequest();
        requestObj.setTemplateStatus(status);
        requestObj.setPagination(pagination);
        GetServerTemplatesResponse response = (GetServerTemplatesResponse) this.soapServiceTemplate
                .marshalSendAndReceive(getDefaultServiceUrl(), requestObj, new SkyhawkServiceMessageCallBack(true));
        // The page of templates and the total record count both come from the reply, so a caller
        // can page on totalCount: 45 records in pages of 20 means three pages.
        ServerTemplateSummaries summaries = new ServerTemplateSummaries();
        summaries.setSummaries(response.getTemplates());
        summaries.setTotalCount(response.getTotalRecords());
        return summaries;
    }

    /**
     * The copy is the template read back and stored under the new name and description.
     */
    @Override
    public String copyServerTemplate(String id, String name, String description) throws SpectreFaultClientException {
        // Two round trips: if this read throws, no create is attempted.
        ServerTemplate template = getServerTemplate(id);
        // Clearing the id keeps the source template's id out of the create request; the id
        // returned below is the one the service gives the copy.
        template.setId(null);
        template.setName(name);
        template.setDescription(description);
        return createServerTemplate(template);
    }

    /**
     * Returns the reply's connectivity flag for the given address and credential reference.
     */
    @Override
    public boolean serverConnectivityCheck(String ip, String credential) throws SpectreFaultClientException {
        ServerConnectivityCheck requestObj = new ServerConnectivityCheck();
        requestObj.setIpAddress(ip);
        requestObj.setCredentialRef(credential);
        ServerConnectivityCheckResponse response = (ServerConnectivityCheckResponse) this.soapServiceTemplate
                .marshalSendAndReceive(getDefaultServiceUrl(), requestObj, new SkyhawkServiceMessageCallBack(true));
        return response.isConnectivityStatus();
    }

    /**
     * Returns the job id from the reply as a Long, not a template id as createServerTemplate does.
     */
    @Override
    public Long createServerTemplateFromReference(String name, String description, String ip, String credential) throws SpectreFaultClientException {
        CreateServerTemplateFromReference requestObj = new CreateServerTemplateFromReference();
        requestObj.setTemplateName(name);
        requestObj.setDescription(description);
        requestObj.setIpAddress(ip);
        requestObj.setCredentialRef(credential);
        CreateServerTemplateFromReferenceResponse response = (CreateServerTemplateFromReferenceResponse) this.soapServiceTemplate
                .marshalSendAndReceive(getDefaultServiceUrl(), requestObj, new SkyhawkServiceMessageCallBack(true));
        return response.getJobID();
    }

}
