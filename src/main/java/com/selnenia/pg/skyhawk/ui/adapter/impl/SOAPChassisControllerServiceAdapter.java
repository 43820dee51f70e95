/*
 * Sends chassis controller template requests to a SOAP service and returns the part of each reply
 * that the caller needs. The field initializer creates a WebServiceTemplate, and the constructor
 * then gives it a fault resolver and one JAXB marshaller that both writes requests and reads
 * replies. setDefaultServiceUrl must run before any request method, because every call sends to
 * getDefaultServiceUrl(), which stays null until then. Each operation follows one path: build a
 * request object, copy in the non-null arguments, call marshalSendAndReceive with a
 * SkyhawkServiceMessageCallBack, cast the reply to its matching response type and return one field
 * of it.
 */
package com.selnenia.pg.skyhawk.ui.adapter.impl;

import com.selnenia.pg.skyhawk.common.TemplatePagination;
import com.selnenia.pg.skyhawk.common.TemplateStatus;
import com.selnenia.pg.skyhawk.presentation.webservice.chassiscontrollertemplate.model.ChassisConnectivityCheck;
import com.selnenia.pg.skyhawk.presentation.webservice.chassiscontrollertemplate.model.ChassisConnectivityCheckResponse;
import com.selnenia.pg.skyhawk.presentation.webservice.chassiscontrollertemplate.model.ChassisControllerBriefTemplateList;
import com.selnenia.pg.skyhawk.presentation.webservice.chassiscontrollertemplate.model.ChassisControllerTemplate;
import com.selnenia.pg.skyhawk.presentation.webservice.chassiscontrollertemplate.model.ChassisControllerTemplateDefaultMappings;
import com.selnenia.pg.skyhawk.presentation.webservice.chassiscontrollertemplate.model.ConnectivityCheckResponse;
import com.selnenia.pg.skyhawk.presentation.webservice.chassiscontrollertemplate.model.CopyChassisControllerTemplate;
import com.selnenia.pg.skyhawk.presentation.webservice.chassiscontrollertemplate.model.CopyChassisControllerTemplateResponse;
import com.selnenia.pg.skyhawk.presentation.webservice.chassiscontrollertemplate.model.CreateChassisControllerTemplate;
import com.selnenia.pg.skyhawk.presentation.webservice.chassiscontrollertemplate.model.CreateChassisControllerTemplateFromReferenceRequest;
import com.selnenia.pg.skyhawk.presentation.webservice.chassiscontrollertemplate.model.CreateChassisControllerTemplateFromReferenceResponse;
import com.selnenia.pg.skyhawk.presentation.webservice.chassiscontrollertemplate.model.CreateChassisControllerTemplateResponse;
import com.selnenia.pg.skyhawk.presentation.webservice.chassiscontrollertemplate.model.DeleteChassisControllerTemplate;
import com.selnenia.pg.skyhawk.presentation.webservice.chassiscontrollertemplate.model.GetAllChassisControllerBriefTemplates;
import com.selnenia.pg.skyhawk.presentation.webservice.chassiscontrollertemplate.model.GetAllChassisControllerBriefTemplatesResponse;
import com.selnenia.pg.skyhawk.presentation.webservice.chassiscontrollertemplate.model.GetChassisControllerTemplateDefaultMappings;
import com.selnenia.pg.skyhawk.presentation.webservice.chassiscontrollertemplate.model.GetChassisControllerTemplateDefaultMappingsResponse;
import com.selnenia.pg.skyhawk.presentation.webservice.chassiscontrollertemplate.model.GetChassisControllerTemplates;
import com.selnenia.pg.skyhawk.presentation.webservice.chassiscontrollertemplate.model.GetChassisControllerTemplatesResponse;
import com.selnenia.pg.skyhawk.presentation.webservice.chassiscontrollertemplate.model.UpdateChassisControllerTemplate;
import com.selnenia.pg.skyhawk.presentation.webservice.chassiscontrollertemplate.model.GetChassisConnectivityCheckStatus;
import com.selnenia.pg.skyhawk.presentation.webservice.chassiscontrollertemplate.model.GetChassisConnectivityCheckStatusResponse;
import com.selnenia.pg.skyhawk.ui.adapter.service.ChassisControllerServiceAdapter;
import com.selnenia.pg.skyhawk.ui.exception.SpectreFaultClientException;
import com.selnenia.pg.skyhawk.ui.spring.SkyhawkServiceMessageCallBack;
import com.selnenia.pg.skyhawk.ui.spring.SpectreFaultMessageResolver;
import com.selnenia.pg.skyhawk.ui.util.ContextUtility;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.List;

import org.apache.log4j.Logger;
import org.springframework.oxm.jaxb.Jaxb2Marshaller;
import org.springframework.ws.client.core.WebServiceTemplate;

/**
 * SOAP client adapter for chassis controller templates.
 */
public class SOAPChassisControllerServiceAdapter implements
        ChassisControllerServiceAdapter {

    /**
     * Passed to ContextUtility when the endpoint is built, and used to log a malformed URL before
     * the error is rethrown.
     */
    private final Logger log = Logger.getLogger(SOAPChassisControllerServiceAdapter.class);
    /**
     * Holds the full endpoint URL built by setDefaultServiceUrl. It is shared by every request
     * method and is null until that setter runs.
     */
    protected String defaultServiceUrl = null;
    /**
     * Runs before the constructor body while this field is still null, so getSoapServiceTemplate
     * creates a new WebServiceTemplate here; without it, the constructor's setter calls would have
     * no template to configure.
     */
    WebServiceTemplate soapServiceTemplate = getSoapServiceTemplate();
    
    public SOAPChassisControllerServiceAdapter() {
        // Installs the resolver that handles SOAP faults in replies for every later call on this
        // template.
        this.soapServiceTemplate.setFaultMessageResolver(new SpectreFaultMessageResolver());
        Jaxb2Marshaller marshaller = new Jaxb2Marshaller();
        // The context path names the package whose JAXB classes this marshaller can bind, so every
        // request and response type used below must come from that package.
        marshaller.setContextPath("com.selnenia.pg.skyhawk.presentation.webservice.chassiscontrollertemplate.model");
        // One marshaller serves both directions, so requests and replies share a single JAXB
        // context.
        this.soapServiceTemplate.setMarshaller(marshaller);
        this.soapServiceTemplate.setUnmarshaller(marshaller);
    }
    
    /**
     * Fetches one full template by ID. A null id leaves the request's template ID unset, and the
     * template from the reply is returned as is.
     */
    @Override
    public ChassisControllerTemplate getChassisControllerTemplateById(
            String id) throws SpectreFaultClientException {
        GetChassisControllerTemplates requestObj = new GetChassisControllerTemplates();
        if (id != null)
            requestObj.setTemplateId(id);
        // The cast expects a GetChassisControllerTemplatesResponse; any other reply type raises
        // ClassCastException at this point.
        GetChassisControllerTemplatesResponse response = (GetChassisControllerTemplatesResponse) this.soapServiceTemplate.marshalSendAndReceive(getDefaultServiceUrl(), requestObj,
                new SkyhawkServiceMessageCallBack(true));
        return response.getChassisControllerTemplate();
    }

    /**
     * Sends the new template and returns the ID read from the reply. A null template leaves the
     * request's template field unset.
     */
    @Override
    public String createChassisControllerTemplate(
            ChassisControllerTemplate template)
            throws SpectreFaultClientException {
        CreateChassisControllerTemplate requestObj = new CreateChassisControllerTemplate();
        if (template != null)
            requestObj.setChassisControllerTemplate(template);
        CreateChassisControllerTemplateResponse response = (CreateChassisControllerTemplateResponse) this.soapServiceTemplate.marshalSendAndReceive(getDefaultServiceUrl(), requestObj,
                new SkyhawkServiceMessageCallBack(true));
        return response.getTemplateId();
    }

    /**
     * Sends the changed template and discards the reply, so a call that returns without an
     * exception is the only sign of success.
     */
    @Override
    public void updateChassisControllerTemplate(ChassisControllerTemplate template)
            throws SpectreFaultClientException {
        UpdateChassisControllerTemplate requestObj = new UpdateChassisControllerTemplate();
        if (template != null)
            requestObj.setChassisControllerTemplate(template);
        this.soapServiceTemplate.marshalSendAndReceive(getDefaultServiceUrl(), requestObj,
                new SkyhawkServiceMessageCallBack(true));
    }

    /**
     * Deletes by ID with the same send-and-discard pattern as the update. A null id is not copied
     * into the request.
     */
    @Override
    public void deleteChassisControllerTemplate(String id)
            throws SpectreFaultClientException {
        DeleteChassisControllerTemplate requestObj = new DeleteChassisControllerTemplate();
        if (id != null)
            requestObj.setTemplateId(id);
        this.soapServiceTemplate.marshalSendAndReceive(getDefaultServiceUrl(), requestObj,
                new SkyhawkServiceMessageCallBack(true));
    }

    /**
     * Lists brief templates, optionally filtered by status and paged. Each null argument leaves
     * its request field unset.
     */
    @Override
    public ChassisControllerBriefTemplateList getChassisControllerBriefTemplates(
            TemplateStatus status, TemplatePagination pagination)
            throws SpectreFaultClientException {
        GetAllChassisControllerBriefTemplates requestObj = new GetAllChassisControllerBriefTemplates();
        if (status != null)
            requestObj.setTemplateStatus(status);
        if (pagination != null)
            requestObj.setPagination(pagination);
        GetAllChassisControllerBriefTemplatesResponse response = (GetAllChassisControllerBriefTemplatesResponse) this.soapServiceTemplate.marshalSendAndReceive(getDefaultServiceUrl(), requestObj,
                new SkyhawkServiceMessageCallBack(true));
        return response.getChassisControllerBriefTemplateList();
    }

    /**
     * Sends a request object with no fields set, since this operation takes no arguments, and
     * returns the mappings object from the reply.
     */
    @Override
    public ChassisControllerTemplateDefaultMappings getChassisControllerTemplateDefaultMappings()
            throws SpectreFaultClientException {
        GetChassisControllerTemplateDefaultMappings requestObj = new GetChassisControllerTemplateDefaultMappings();
        GetChassisControllerTemplateDefaultMappingsResponse response = (GetChassisControllerTemplateDefaultMappingsResponse) this.soapServiceTemplate.marshalSendAndReceive(getDefaultServiceUrl(), requestObj,
                new SkyhawkServiceMessageCallBack(true));
        return response.getChassisControllerTemplateDefaultMappings();
    }

    /**
     * Starts a connectivity check for the given chassis IPs with the referenced credential and
     * returns the job ID string from the reply. A string of this kind is what
     * chassisConnectivityCheckStatus takes as its jobId.
     */
    @Override
    public String chassisConnectivityCheck(List<String> ipaddresses, String id, Boolean connectivityCheckOnly)
            throws SpectreFaultClientException {
        ChassisConnectivityCheck requestObj = new ChassisConnectivityCheck();
        
        // The IPs are appended to the list that getChassisIP() returns rather than set. A null or
        // empty input therefore leaves that list as the new request created it.
        if(ipaddresses != null && !ipaddresses.isEmpty()){
        requestObj.getChassisIP().addAll(ipaddresses);
        }
        
        if(id != null)
        requestObj.setCredentialGuid(id);
        
        // Only a non-null flag is copied into the request; otherwise the request's own default is
        // sent.
        if(connectivityCheckOnly != null)
        requestObj.setConnectivityCheckOnly(connectivityCheckOnly);
        
        ChassisConnectivityCheckResponse response = (ChassisConnectivityCheckResponse)this.soapServiceTemplate.marshalSendAndReceive(getDefaultServiceUrl(), requestObj,
                new SkyhawkServiceMessageCallBack(true));
        return response.getJobID();
    }

    /**
     * Reads the results of a connectivity check job and returns the reply's list of per-check
     * responses. A null jobId leaves the request's job ID unset.
     */
    @Override
    public List<ConnectivityCheckResponse> chassisConnectivityCheckStatus(String jobId)
            throws SpectreFaultClientException {
        GetChassisConnectivityCheckStatus requestObj = new GetChassisConnectivityCheckStatus();
        
        if(jobId != null)
        requestObj.setJobId(jobId);
        
        GetChassisConnectivityCheckStatusResponse response = (GetChassisConnectivityCheckStatusResponse)this.soapServiceTemplate.marshalSendAndReceive(getDefaultServiceUrl(), requestObj,
                new SkyhawkServiceMessageCallBack(true));
        return response.getConnectivityCheckResponse();  
    }

    /**
     * Returns the URL exactly as setDefaultServiceUrl stored it, or null if that setter has not
     * run.
     */
    public String getDefaultServiceUrl() {        
        return defaultServiceUrl;
    }
    
    public void setDefaultServiceUrl(String defaultServiceUrl) {
        String baseURL = ContextUtility.getSoapServicesBaseURL(log);
        URL url = null;
        // Constructing a URL checks the joined string. A malformed result is logged and rethrown
        // as IllegalArgumentException holding the full text, so a bad setting fails when this
        // setter runs rather than on the first request.
        try {
            url = new URL("https://" + baseURL + defaultServiceUrl);
        } catch (MalformedURLException e) {
            log.error("Malformed URL ", e);
            throw new IllegalArgumentException("Malformed URL: https://" + baseURL + defaultServiceUrl, e);
        }
        // The string form of the checked URL is stored, and this is the URI that
        // marshalSendAndReceive receives.
        this.defaultServiceUrl = url.toString();
    }

    /**
     * Creates the template on first use; the field initializer relies on this to obtain one during
     * construction.
     */
    public WebServiceTemplate getSoapServiceTemplate() {
        if (soapServiceTemplate == null) {
            soapServiceTemplate = new WebServiceTemplate();
        }
        return soapServiceTemplate;
    }

    /**
     * Replaces the template used by all request methods. The constructor's fault resolver and
     * marshaller were set only on the earlier instance, so a replacement is used exactly as the
     * caller configured it.
     */
    public void setSoapServiceTemplate(WebServiceTemplate soapServiceTemplate) {
        this.soapServiceTemplate = soapServiceTemplate;
    }
    
    /**
     * Copies a template under a new name and description and returns the new template ID from the
     * reply. Each null argument leaves its request field unset.
     */
    @Override
    public String copyChassisTemplate(String id, String name, String description)
            throws SpectreFaultClientException {
        CopyChassisControllerTemplate requestObj = new CopyChassisControllerTemplate();
        if (id != null)
            requestObj.setTemplateId(id);
        if (name != null)
            requestObj.setNewName(name);
        if (description != null)
            requestObj.setNewDescription(description);
        CopyChassisControllerTemplateResponse response = (CopyChassisControllerTemplateResponse) this.soapServiceTemplate.marshalSendAndReceive(getDefaultServiceUrl(), requestObj,
                new SkyhawkServiceMessageCallBack(true));
        return response.getNewTemplateId();
    }
    
    /**
     * Unlike the other operations, all four arguments are set without null checks, and the result
     * is the reply's job ID as a Long rather than a template ID.
     */
    @Override
    public Long createChassisTemplateFromReference(String name, String description, String ip, String credential) throws SpectreFaultClientException {
        CreateChassisControllerTemplateFromReferenceRequest requestObj = new CreateChassisControllerTemplateFromReferenceRequest();
        requestObj.setTemplateName(name);
        requestObj.setDescription(description);
        requestObj.setChassisIP(ip);
        requestObj.setCredentialsRef(credential);
        CreateChassisControllerTemplateFromReferenceResponse response = (CreateChassisControllerTemplateFromReferenceResponse) this.soapServiceTemplate.marshalSendAndReceive(getDefaultServiceUrl(), requestObj,
                new SkyhawkServiceMessageCallBack(true));
        return response.getJobId();
    }

}
