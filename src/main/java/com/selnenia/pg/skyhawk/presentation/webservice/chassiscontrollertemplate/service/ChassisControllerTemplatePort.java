/*
 * Declares the JAX-WS endpoint interface for the SOAP operations on chassis controller templates.
 * Clients can fetch one template by id, list brief templates filtered by a TemplateStatus and a
 * TemplatePagination, and create, update, delete or copy templates. They can also read default
 * mappings and create a template from a reference request. A connectivity check over a list of
 * chassis IPs and a credential id returns a string result named JobID, and a separate operation
 * takes a JobId string and returns a list of ConnectivityCheckResponse. Every operation declares
 * SpectreFaultMsg. Nine operations use request and response wrapper classes; create-from-reference
 * uses BARE style, sending its request object as the single message part.
 */
package com.selnenia.pg.skyhawk.presentation.webservice.chassiscontrollertemplate.service;

import com.selnenia.pg.skyhawk.common.TemplatePagination;
import com.selnenia.pg.skyhawk.common.TemplateStatus;
import com.selnenia.pg.skyhawk.presentation.webservice.chassiscontrollertemplate.model.ChassisControllerBriefTemplateList;
import com.selnenia.pg.skyhawk.presentation.webservice.chassiscontrollertemplate.model.ChassisControllerTemplate;
import com.selnenia.pg.skyhawk.presentation.webservice.chassiscontrollertemplate.model.ChassisControllerTemplateDefaultMappings;
import com.selnenia.pg.skyhawk.presentation.webservice.chassiscontrollertemplate.model.ConnectivityCheckResponse;
import com.selnenia.pg.skyhawk.presentation.webservice.chassiscontrollertemplate.model.CreateChassisControllerTemplateFromReferenceRequest;
import com.selnenia.pg.skyhawk.presentation.webservice.chassiscontrollertemplate.model.CreateChassisControllerTemplateFromReferenceResponse;
import com.selnenia.pg.spectre.fault.ObjectFactory;

import java.util.List;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.jws.soap.SOAPBinding;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.ws.RequestWrapper;
import javax.xml.ws.ResponseWrapper;

/**
 * Provides web service interface to create, retrieve, update, and delete chassis controller templates.
 * 
 * 
 */
@WebService(targetNamespace = "http://pg.selnenia.com/skyhawk/chassiscontrollertemplate/ws", name = "ChassisControllerTemplatePort")
@XmlSeeAlso({
    // @XmlSeeAlso adds these three ObjectFactory classes to the JAXB context built for this port,
    // so types from the fault, common and model packages can be bound when messages and faults are
    // marshalled; removing one leaves that package's types unknown to the context.
    ObjectFactory.class,
    com.selnenia.pg.skyhawk.common.ObjectFactory.class,
    com.selnenia.pg.skyhawk.presentation.webservice.chassiscontrollertemplate.model.ObjectFactory.class
})
public interface ChassisControllerTemplatePort {


    /**
     * Get chassis controller template by the specified template Id
     * 
     * @param templateId
     * @return returns com.selnenia.pg.skyhawk.presentation.webservice.chassiscontrollertemplate.model.ChassisControllerTemplate
     * @throws SpectreFaultMsg
     */
    @WebMethod(operationName = "GetChassisControllerTemplates", action = "http://pg.selnenia.com/skyhawk/chassiscontrollertemplate/ws/GetChassisControllerTemplates")
    @WebResult(name = "ChassisControllerTemplate", targetNamespace = "http://pg.selnenia.com/skyhawk/chassiscontrollertemplate/ws")
    @RequestWrapper(localName = "GetChassisControllerTemplates", targetNamespace = "http://pg.selnenia.com/skyhawk/chassiscontrollertemplate/ws", className = "com.selnenia.pg.skyhawk.presentation.webservice.chassiscontrollertemplate.model.GetChassisControllerTemplates")
    @ResponseWrapper(localName = "GetChassisControllerTemplatesResponse", targetNamespace = "http://pg.selnenia.com/skyhawk/chassiscontrollertemplate/ws", className = "com.selnenia.pg.skyhawk.presentation.webservice.chassiscontrollertemplate.model.GetChassisControllerTemplatesResponse")
    public ChassisControllerTemplate getChassisControllerTemplates(
        @WebParam(name = "TemplateId", targetNamespace = "http://pg.selnenia.com/skyhawk/chassiscontrollertemplate/ws")
        String templateId)
        throws SpectreFaultMsg
    ;

    /**
     * Gets chassis controller templates
     * 
     * @param pagination
     * @param templateStatus
     * @return returns com.selnenia.pg.skyhawk.presentation.webservice.chassiscontrollertemplate.model.ChassisControllerBriefTemplateList
     * @throws SpectreFaultMsg
     */
    @WebMethod(operationName = "GetAllChassisControllerBriefTemplates", action = "http://pg.selnenia.com/skyhawk/chassiscontrollertemplate/ws/GetAllChassisControllerBriefTemplates")
    @WebResult(name = "ChassisControllerBriefTemplateList", targetNamespace = "http://pg.selnenia.com/skyhawk/chassiscontrollertemplate/ws")
    @RequestWrapper(localName = "GetAllChassisControllerBriefTemplates", targetNamespace = "http://pg.selnenia.com/skyhawk/chassiscontrollertemplate/ws", className = "com.selnenia.pg.skyhawk.presentation.webservice.chassiscontrollertemplate.model.GetAllChassisControllerBriefTemplates")
    @ResponseWrapper(localName = "GetAllChassisControllerBriefTemplatesResponse", targetNamespace = "http://pg.selnenia.com/skyhawk/chassiscontrollertemplate/ws", className = "com.selnenia.pg.skyhawk.presentation.webservice.chassiscontrollertemplate.model.GetAllChassisControllerBriefTemplatesResponse")
    public ChassisControllerBriefTemplateList getAllChassisControllerBriefTemplates(
        @WebParam(name = "TemplateStatus", targetNamespace = "http://pg.selnenia.com/skyhawk/chassiscontrollertemplate/ws")
        TemplateStatus templateStatus,
        @WebParam(name = "Pagination", targetNamespace = "http://pg.selnenia.com/skyhawk/chassiscontrollertemplate/ws")
        TemplatePagination pagination)
        throws SpectreFaultMsg
    ;

    /**
     * Create chassis controller template 
     * 
     * @param chassisControllerTemplate
     * @return returns java.lang.String templateId returns the id of created template
     * @throws SpectreFaultMsg
     */
    @WebMethod(operationName = "CreateChassisControllerTemplate", action = "http://pg.selnenia.com/skyhawk/chassiscontrollertemplate/ws/CreateChassisControllerTemplate")
    @WebResult(name = "TemplateId", targetNamespace = "http://pg.selnenia.com/skyhawk/chassiscontrollertemplate/ws")
    @RequestWrapper(localName = "CreateChassisControllerTemplate", targetNamespace = "http://pg.selnenia.com/skyhawk/chassiscontrollertemplate/ws", className = "com.selnenia.pg.skyhawk.presentation.webservice.chassiscontrollertemplate.model.CreateChassisControllerTemplate")
    @ResponseWrapper(localName = "CreateChassisControllerTemplateResponse", targetNamespace = "http://pg.selnenia.com/skyhawk/chassiscontrollertemplate/ws", className = "com.selnenia.pg.skyhawk.presentation.webservice.chassiscontrollertemplate.model.CreateChassisControllerTemplateResponse")
    public String createChassisControllerTemplate(
        @WebParam(name = "ChassisControllerTemplate", targetNamespace = "http://pg.selnenia.com/skyhawk/chassiscontrollertemplate/ws")
        ChassisControllerTemplate chassisControllerTemplate)
        throws SpectreFaultMsg
    ;

    /**
     * Update chassis controller template.
     * 
     * @param chassisControllerTemplate
     * @throws SpectreFaultMsg
     */
    @WebMethod(operationName = "UpdateChassisControllerTemplate", action = "http://pg.selnenia.com/skyhawk/chassiscontrollertemplate/ws/UpdateChassisControllerTemplate")
    @RequestWrapper(localName = "UpdateChassisControllerTemplate", targetNamespace = "http://pg.selnenia.com/skyhawk/chassiscontrollertemplate/ws", className = "com.selnenia.pg.skyhawk.presentation.webservice.chassiscontrollertemplate.model.UpdateChassisControllerTemplate")
    @ResponseWrapper(localName = "UpdateChassisControllerTemplateResponse", targetNamespace = "http://pg.selnenia.com/skyhawk/chassiscontrollertemplate/ws", className = "com.selnenia.pg.skyhawk.presentation.webservice.chassiscontrollertemplate.model.UpdateChassisControllerTemplateResponse")
    public void updateChassisControllerTemplate(
        @WebParam(name = "ChassisControllerTemplate", targetNamespace = "http://pg.selnenia.com/skyhawk/chassiscontrollertemplate/ws")
        ChassisControllerTemplate chassisControllerTemplate)
        throws SpectreFaultMsg
    ;

    /**
     * Gets default mappings for chassis controller template
     * 
     * @return returns com.selnenia.pg.skyhawk.presentation.webservice.chassiscontrollertemplate.model.ChassisControllerTemplateDefaultMappings
     * @throws SpectreFaultMsg
     */
    @WebMethod(operationName = "GetChassisControllerTemplateDefaultMappings", action = "http://pg.selnenia.com/skyhawk/chassiscontrollertemplate/ws/GetChassisControllerTemplateDefaultMappings")
    @WebResult(name = "ChassisControllerTemplateDefaultMappings", targetNamespace = "http://pg.selnenia.com/skyhawk/chassiscontrollertemplate/ws")
    @RequestWrapper(localName = "GetChassisControllerTemplateDefaultMappings", targetNamespace = "http://pg.selnenia.com/skyhawk/chassiscontrollertemplate/ws", className = "com.selnenia.pg.skyhawk.presentation.webservice.chassiscontrollertemplate.model.GetChassisControllerTemplateDefaultMappings")
    @ResponseWrapper(localName = "GetChassisControllerTemplateDefaultMappingsResponse", targetNamespace = "http://pg.selnenia.com/skyhawk/chassiscontrollertemplate/ws", className = "com.selnenia.pg.skyhawk.presentation.webservice.chassiscontrollertemplate.model.GetChassisControllerTemplateDefaultMappingsResponse")
    public ChassisControllerTemplateDefaultMappings getChassisControllerTemplateDefaultMappings()
        throws SpectreFaultMsg
    ;

    /**
     * Deletes the specified chassis controller template
     * 
     * @param templateId
     * @throws SpectreFaultMsg
     */
    @WebMethod(operationName = "DeleteChassisControllerTemplate", action = "http://pg.selnenia.com/skyhawk/chassiscontrollertemplate/ws/DeleteChassisControllerTemplate")
    @RequestWrapper(localName = "DeleteChassisControllerTemplate", targetNamespace = "http://pg.selnenia.com/skyhawk/chassiscontrollertemplate/ws", className = "com.selnenia.pg.skyhawk.presentation.webservice.chassiscontrollertemplate.model.DeleteChassisControllerTemplate")
    @ResponseWrapper(localName = "DeleteChassisControllerTemplateResponse", targetNamespace = "http://pg.selnenia.com/skyhawk/chassiscontrollertemplate/ws", className = "com.selnenia.pg.skyhawk.presentation.webservice.chassiscontrollertemplate.model.DeleteChassisControllerTemplateResponse")
    public void deleteChassisControllerTemplate(
        @WebParam(name = "TemplateId", targetNamespace = "http://pg.selnenia.com/skyhawk/chassiscontrollertemplate/ws")
        String templateId)
        throws SpectreFaultMsg
    ;

    /**
     * Initiates chassis connectivity check
     * 
     * @param connectivityCheckOnly
     * @param credentialGuid
     * @param chassisIp
     * @return returns java.lang.String
     * @throws SpectreFaultMsg
     */
    @WebMethod(operationName = "ChassisConnectivityCheck", action = "http://pg.selnenia.com/skyhawk/chassiscontrollertemplate/ws/ChassisConnectivityCheck")
    @WebResult(name = "JobID", targetNamespace = "http://pg.selnenia.com/skyhawk/chassiscontrollertemplate/ws")
    @RequestWrapper(localName = "ChassisConnectivityCheck", targetNamespace = "http://pg.selnenia.com/skyhawk/chassiscontrollertemplate/ws", className = "com.selnenia.pg.skyhawk.presentation.webservice.chassiscontrollertemplate.model.ChassisConnectivityCheck")
    @ResponseWrapper(localName = "ChassisConnectivityCheckResponse", targetNamespace = "http://pg.selnenia.com/skyhawk/chassiscontrollertemplate/ws", className = "com.selnenia.pg.skyhawk.presentation.webservice.chassiscontrollertemplate.model.ChassisConnectivityCheckResponse")
    public String chassisConnectivityCheck(
        @WebParam(name = "ChassisIP", targetNamespace = "http://pg.selnenia.com/skyhawk/chassiscontrollertemplate/ws")
        List<String> chassisIp,
        @WebParam(name = "CredentialGuid", targetNamespace = "http://pg.selnenia.com/skyhawk/chassiscontrollertemplate/ws")
        String credentialGuid,
        @WebParam(name = "ConnectivityCheckOnly", targetNamespace = "http://pg.selnenia.com/skyhawk/chassiscontrollertemplate/ws")
        Boolean connectivityCheckOnly)
        throws SpectreFaultMsg
    ;

    /**
     * Gets chassis connectivity check job status
     * 
     * @param jobId
     * @return returns java.util.List<com.selnenia.pg.skyhawk.presentation.webservice.chassiscontrollertemplate.model.ConnectivityCheckResponse>
     * @throws SpectreFaultMsg
     */
    @WebMethod(operationName = "GetChassisConnectivityCheckStatus", action = "http://pg.selnenia.com/skyhawk/chassiscontrollertemplate/ws/GetChassisConnectivityCheckStatus")
    @WebResult(name = "ConnectivityCheckResponse", targetNamespace = "http://pg.selnenia.com/skyhawk/chassiscontrollertemplate/ws")
    @RequestWrapper(localName = "GetChassisConnectivityCheckStatus", targetNamespace = "http://pg.selnenia.com/skyhawk/chassiscontrollertemplate/ws", className = "com.selnenia.pg.skyhawk.presentation.webservice.chassiscontrollertemplate.model.GetChassisConnectivityCheckStatus")
    @ResponseWrapper(localName = "GetChassisConnectivityCheckStatusResponse", targetNamespace = "http://pg.selnenia.com/skyhawk/chassiscontrollertemplate/ws", className = "com.selnenia.pg.skyhawk.presentation.webservice.chassiscontrollertemplate.model.GetChassisConnectivityCheckStatusResponse")
    public List<ConnectivityCheckResponse> getChassisConnectivityCheckStatus(
        @WebParam(name = "JobId", targetNamespace = "http://pg.selnenia.com/skyhawk/chassiscontrollertemplate/ws")
        String jobId)
        throws SpectreFaultMsg
    ;

    /**
     * Create new chassis controller template as the one specified by the templateId, with the given new name and description.
     *  
     * 
     * @param templateId
     * @param newName
     * @param newDescription
     * @return returns java.lang.String newTemplateId returns the id of newly created chassis controller template
     * @throws SpectreFaultMsg
     */
    @WebMethod(operationName = "CopyChassisControllerTemplate", action = "http://pg.selnenia.com/skyhawk/chassiscontrollertemplate/ws/CopyChassisControllerTemplate")
    @WebResult(name = "NewTemplateId", targetNamespace = "http://pg.selnenia.com/skyhawk/chassiscontrollertemplate/ws")
    @RequestWrapper(localName = "CopyChassisControllerTemplate", targetNamespace = "http://pg.selnenia.com/skyhawk/chassiscontrollertemplate/ws", className = "com.selnenia.pg.skyhawk.presentation.webservice.chassiscontrollertemplate.model.CopyChassisControllerTemplate")
    @ResponseWrapper(localName = "CopyChassisControllerTemplateResponse", targetNamespace = "http://pg.selnenia.com/skyhawk/chassiscontrollertemplate/ws", className = "com.selnenia.pg.skyhawk.presentation.webservice.chassiscontrollertemplate.model.CopyChassisControllerTemplateResponse")
    public String copyChassisControllerTemplate(
        @WebParam(name = "TemplateId", targetNamespace = "http://pg.selnenia.com/skyhawk/chassiscontrollertemplate/ws")
        String templateId,
        @WebParam(name = "NewName", targetNamespace = "http://pg.selnenia.com/skyhawk/chassiscontrollertemplate/ws")
        String newName,
        @WebParam(name = "NewDescription", targetNamespace = "http://pg.selnenia.com/skyhawk/chassiscontrollertemplate/ws")
        String newDescription)
        throws SpectreFaultMsg
    ;

    /**
     * To create a new chassis controller template from an existing named chassis controller template
     * 
     * @param createChassisControllerTemplateFromReferenceRequest
     * @return returns com.selnenia.pg.skyhawk.presentation.webservice.chassiscontrollertemplate.model.CreateChassisControllerTemplateFromReferenceResponse
     * @throws SpectreFaultMsg
     */
    @WebMethod(operationName = "CreateChassisControllerTemplateFromReference", action = "http://pg.selnenia.com/skyhawk/chassiscontrollertemplate/ws/CreateChassisControllerTemplateFromReference")
    @WebResult(name = "CreateChassisControllerTemplateFromReferenceResponse", targetNamespace = "http://pg.selnenia.com/skyhawk/chassiscontrollertemplate/ws", partName = "parameters")
    @SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
    public CreateChassisControllerTemplateFromReferenceResponse createChassisControllerTemplateFromReference(
        @WebParam(name = "CreateChassisControllerTemplateFromReferenceRequest", targetNamespace = "http://pg.selnenia.com/skyhawk/chassiscontrollertemplate/ws", partName = "parameters")
        CreateChassisControllerTemplateFromReferenceRequest createChassisControllerTemplateFromReferenceRequest)
        throws SpectreFaultMsg
    ;

}
