/*
 * Maps management template operations onto calls to one SOAP endpoint. The WebServiceTemplate is
 * created lazily during field initialization. The constructor configures it with a fault resolver
 * and a JAXB marshaller for the management template model package. Every operation sends to the
 * URL stored by setDefaultServiceUrl, so that setter has to run first. Each method fills only the
 * request fields whose arguments are non-null and posts the request with marshalSendAndReceive; it
 * then either returns one field of the typed reply or, for the two update calls, ignores the
 * reply.
 */
package com.selnenia.pg.skyhawk.ui.adapter.impl;

import com.selnenia.pg.skyhawk.common.TemplatePagination;
import com.selnenia.pg.skyhawk.common.TemplateStatus;
import com.selnenia.pg.skyhawk.presentation.webservice.chassiscontrollertemplate.model.ChassisControllerEvents;
import com.selnenia.pg.skyhawk.presentation.webservice.managementtemplate.model.CopyManagementTemplate;
import com.selnenia.pg.skyhawk.presentation.webservice.managementtemplate.model.CopyManagementTemplateResponse;
import com.selnenia.pg.skyhawk.presentation.webservice.managementtemplate.model.CreateManagementTemplate;
import com.selnenia.pg.skyhawk.presentation.webservice.managementtemplate.model.CreateManagementTemplateResponse;
import com.selnenia.pg.skyhawk.presentation.webservice.managementtemplate.model.DeleteManagementTemplate;
import com.selnenia.pg.skyhawk.presentation.webservice.managementtemplate.model.DeleteManagementTemplateResponse;
import com.selnenia.pg.skyhawk.presentation.webservice.managementtemplate.model.GetAllManagementBriefTemplates;
import com.selnenia.pg.skyhawk.presentation.webservice.managementtemplate.model.GetAllManagementBriefTemplatesResponse;
import com.selnenia.pg.skyhawk.presentation.webservice.managementtemplate.model.GetManagementTemplate;
import com.selnenia.pg.skyhawk.presentation.webservice.managementtemplate.model.GetManagementTemplateDefaultMappingsRequest;
import com.selnenia.pg.skyhawk.presentation.webservice.managementtemplate.model.GetManagementTemplateDefaultMappingsResponse;
import com.selnenia.pg.skyhawk.presentation.webservice.managementtemplate.model.GetManagementTemplateResponse;
import com.selnenia.pg.skyhawk.presentation.webservice.managementtemplate.model.GetManagementTemplateTrap;
import com.selnenia.pg.skyhawk.presentation.webservice.managementtemplate.model.GetManagementTemplateTrapResponse;
import com.selnenia.pg.skyhawk.presentation.webservice.managementtemplate.model.ManagementBriefTemplateList;
import com.selnenia.pg.skyhawk.presentation.webservice.managementtemplate.model.ManagementTemplate;
import com.selnenia.pg.skyhawk.presentation.webservice.managementtemplate.model.ManagementTemplateDefaultMappings;
import com.selnenia.pg.skyhawk.presentation.webservice.managementtemplate.model.UpdateManagementTemplate;
import com.selnenia.pg.skyhawk.presentation.webservice.managementtemplate.model.UpdateManagementTemplateTrap;
import com.selnenia.pg.skyhawk.ui.adapter.service.ManagementTemplateServiceAdapter;
import com.selnenia.pg.skyhawk.ui.exception.SpectreFaultClientException;
import com.selnenia.pg.skyhawk.ui.spring.SkyhawkServiceMessageCallBack;
import com.selnenia.pg.skyhawk.ui.spring.SpectreFaultMessageResolver;
import com.selnenia.pg.skyhawk.ui.util.ContextUtility;

import java.net.MalformedURLException;
import java.net.URL;

import org.apache.log4j.Logger;
import org.springframework.oxm.jaxb.Jaxb2Marshaller;
import org.springframework.ws.client.core.WebServiceTemplate;

public class SOAPManagementTemplateServiceAdapter implements ManagementTemplateServiceAdapter {
    private final Logger log = Logger.getLogger(SOAPManagementTemplateServiceAdapter.class);
    /**
     * Null until setDefaultServiceUrl stores a full https URL; every operation below passes this
     * value as the request target.
     */
    protected String defaultServiceUrl = null;

    /**
     * Field initializers run before the constructor body, and the field is still null here, so the
     * getter creates the template the constructor then configures.
     */
    WebServiceTemplate soapServiceTemplate = getSoapServiceTemplate();

    public SOAPManagementTemplateServiceAdapter() {

        soapServiceTemplate.setFaultMessageResolver(new SpectreFaultMessageResolver());
        // custom message binding
        Jaxb2Marshaller marshaller = new Jaxb2Marshaller();
        marshaller.setContextPath("com.selnenia.pg.skyhawk.presentation.webservice.managementtemplate.model");

        // One marshaller serves both directions: it writes each request object into the SOAP body
        // and reads the reply back into the model classes.
        soapServiceTemplate.setMarshaller(marshaller);
        soapServiceTemplate.setUnmarshaller(marshaller);

    }

    public String getDefaultServiceUrl() {
        return defaultServiceUrl;
    }

    public void setDefaultServiceUrl(String defaultServiceUrl) {
        // prepend the hostname and port
        String baseURL = ContextUtility.getSoapServicesBaseURL(log);
        URL url = null;
        try {
            url = new URL("https://" + baseURL + defaultServiceUrl);
        } catch (MalformedURLException e) {
            log.error("Malformed URL ", e);
            // Wraps the checked exception in an unchecked one while keeping the original as the
            // cause.
            throw new IllegalArgumentException("Malformed URL", e);
        }
        // Reached only if construction succeeded above, so a bad path leaves the old
        // URL in place.
        this.defaultServiceUrl = url.toString();
    }

    /**
     * Creates a template only while the field is null, which holds during field initialization;
     * afterwards it returns the configured instance.
     */
    public WebServiceTemplate getSoapServiceTemplate() {
        if (soapServiceTemplate == null) {
            soapServiceTemplate = new WebServiceTemplate();
        }
        return soapServiceTemplate;
    }

    /**
     * The template set here replaces the configured one and is used as given, without the
     * constructor's fault resolver or marshaller.
     */
    public void setSoapServiceTemplate(WebServiceTemplate soapServiceTemplate) {
        this.soapServiceTemplate = soapServiceTemplate;
    }

    @Override
    public ManagementTemplate getManagementTemplate(String templateGuid) throws SpectreFaultClientException {
        // payload
        GetManagementTemplate requestObj = new GetManagementTemplate();
        // The GUID argument is sent as the request's template ID; a null argument leaves that
        // field unset.
        if (templateGuid != null)
            requestObj.setTemplateId(templateGuid);

        // invoke the web service
        GetManagementTemplateResponse response = (GetManagementTemplateResponse) this.soapServiceTemplate
                .marshalSendAndReceive(getDefaultServiceUrl(), requestObj, new SkyhawkServiceMessageCallBack(true));

        // The cast assumes a GetManagementTemplateResponse reply; any other reply type raises
        // ClassCastException here.
        return response.getManagementTemplate();
    }

    @Override
    public String createManagementTemplate(ManagementTemplate managementTemplate) throws SpectreFaultClientException {

        // payload
        CreateManagementTemplate requestObj = new CreateManagementTemplate();
        // A null template leaves the create request empty rather than failing locally.
        if (managementTemplate != null)
            requestObj.setManagementTemplate(managementTemplate);

        // invoke the web service
        CreateManagementTemplateResponse response = (CreateManagementTemplateResponse) this.soapServiceTemplate
                .marshalSendAndReceive(getDefaultServiceUrl(), requestObj, new SkyhawkServiceMessageCallBack(true));

        // Returns the template ID field from the create reply.
        return response.getTemplateId();
    }

    @Override
    public ManagementBriefTemplateList getAllManagementBriefTemplates(TemplateStatus status, TemplatePagination pagination)
            throws SpectreFaultClientException {
        // payload
        GetAllManagementBriefTemplates requestObj = new GetAllManagementBriefTemplates();
        // Status and pagination are independent filters: either, both or neither may be set on the
        // request.
        if (status != null)
            requestObj.setTemplateStatus(status);
        if (pagination != null)
            requestObj.setPagination(pagination);

        // invoke the web service
        GetAllManagementBriefTemplatesResponse response = (GetAllManagementBriefTemplatesResponse) this.soapServiceTemplate
                .marshalSendAndReceive(getDefaultServiceUrl(), requestObj, new SkyhawkServiceMessageCallBack(true));

        return response.getManagementBriefTemplateList();
    }

    @Override
    public void updateManagementTemplate(ManagementTemplate managementTemplate) throws SpectreFaultClientException {
        // payload
        UpdateManagementTemplate requestObj = new UpdateManagementTemplate();
        // The reply is not read, so this method hands nothing back to the caller.
        if (managementTemplate != null)
            requestObj.setManagementTemplate(managementTemplate);

        // invoke the web service
        this.soapServiceTemplate.marshalSendAndReceive(getDefaultServiceUrl(), requestObj,
                new SkyhawkServiceMessageCallBack(true));
    }

    @Override
    public String deleteManagementTemplate(String templateGuid) throws SpectreFaultClientException {

        // payload
        DeleteManagementTemplate requestObj = new DeleteManagementTemplate();
        // The GUID is sent as the template ID, and a null argument leaves it unset.
        if (templateGuid != null)
            requestObj.setTemplateId(templateGuid);

        // invoke the web service
        DeleteManagementTemplateResponse response = (DeleteManagementTemplateResponse) this.soapServiceTemplate
                .marshalSendAndReceive(getDefaultServiceUrl(), requestObj, new SkyhawkServiceMessageCallBack(true));

        // The delete request is keyed by template ID, but the value returned is the template name
        // taken from the reply.
        return response.getTemplateName();
    }

    @Override
    public String copyManagementTemplate(String origTemplateGuid, String newName, String newDesc)
            throws SpectreFaultClientException {

        // payload
        CopyManagementTemplate requestObj = new CopyManagementTemplate();
        // Each of the three arguments is optional on its own; only non-null values are copied into
        // the request.
        if (origTemplateGuid != null)
            requestObj.setOrigTemplateGuid(origTemplateGuid);
        if (newName != null)
            requestObj.setNewTemplateName(newName);
        if (newDesc != null)
            requestObj.setNewTemplateDesc(newDesc);

        // invoke the web service
        CopyManagementTemplateResponse response = (CopyManagementTemplateResponse) this.soapServiceTemplate
                .marshalSendAndReceive(getDefaultServiceUrl(), requestObj, new SkyhawkServiceMessageCallBack(true));

        // Returns the template ID field of the copy reply.
        return response.getTemplateId();
    }

    /**
     * Takes no arguments, so the request is sent with no fields set.
     */
    @Override
    public ManagementTemplateDefaultMappings getManagementTemplateDefaultMappings() throws SpectreFaultClientException {
        // payload
        GetManagementTemplateDefaultMappingsRequest requestObj = new GetManagementTemplateDefaultMappingsRequest();

        // invoke the web service
        GetManagementTemplateDefaultMappingsResponse response = (GetManagementTemplateDefaultMappingsResponse) this.soapServiceTemplate
                .marshalSendAndReceive(getDefaultServiceUrl(), requestObj, new SkyhawkServiceMessageCallBack(true));

        return response.getManagementTemplateDefaultMappings();
    }

    ////////////////////// Trap Template /////////////////////////////////////////
    @Override
    public ChassisControllerEvents getManagementTemplateTrap() throws SpectreFaultClientException {
        // payload
        GetManagementTemplateTrap requestObj = new GetManagementTemplateTrap();

        // invoke the web service
        GetManagementTemplateTrapResponse response = (GetManagementTemplateTrapResponse) this.soapServiceTemplate
                .marshalSendAndReceive(getDefaultServiceUrl(), requestObj, new SkyhawkServiceMessageCallBack(true));

        // The reply's accessor is named getManagementTemplate but returns ChassisControllerEvents,
        // the type this method declares.
        return response.getManagementTemplate();
    }

    @Override
    public void updateManagementTemplateTrap(ChassisControllerEvents managementTemplate) throws SpectreFaultClientException {
        // payload
        UpdateManagementTemplateTrap requestObj = new UpdateManagementTemplateTrap();
        // A null argument leaves the trap request empty, and the reply to this update is not read.
        if (managementTemplate != null)
            requestObj.setManagementTemplate(managementTemplate);

        // invoke the web service
        this.soapServiceTemplate.marshalSendAndReceive(getDefaultServiceUrl(), requestObj,
                new SkyhawkServiceMessageCallBack(true));
    }

}
