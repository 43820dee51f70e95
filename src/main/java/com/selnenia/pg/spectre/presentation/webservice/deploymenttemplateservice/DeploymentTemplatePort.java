/*
 * Declares the SOAP operations of the deployment template web service as a JAX-WS interface, and
 * DeploymentTemplate.getDeploymentTemplatePort returns proxies of this type. The operations list
 * templates for a VMM server address, read one template's header, delete several by ID, rename,
 * edit, create, duplicate, and find the tasks a template affects. Every operation can throw
 * SpectreFaultMsg. The DTOAssembler methods shown produce these types: a DeploymentTemplateDetail
 * becomes a business entity, and entities become DeploymentTemplateHeader or
 * DeploymentTemplateHeaderJoin results.
 */
package com.selnenia.pg.spectre.presentation.webservice.deploymenttemplateservice;

import com.selnenia.pg.spectre.presentation.webservice.deploymenttemplateservice.model.DeploymentTemplateDetail;
import com.selnenia.pg.spectre.presentation.webservice.deploymenttemplateservice.model.DeploymentTemplateHeader;
import com.selnenia.pg.spectre.presentation.webservice.deploymenttemplateservice.model.DeploymentTemplateHeaderJoin;
import com.selnenia.pg.spectre.presentation.webservice.deploymenttemplateservice.model.ObjectFactory;
import com.selnenia.pg.spectre.presentation.webservice.deploymenttemplateservice.model.Task;

import java.util.List;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.ws.RequestWrapper;
import javax.xml.ws.ResponseWrapper;

/**
 * Every className in the wrapper annotations below must name an existing model class, and
 * localName values must match the WSDL elements. GetDeploymentTemplates uses
 * GetDeploymentTemplatesJoinResponse because it returns the Join headers, which also carry profile
 * and update source names. RenameDeploymentTemplate has no WebResult, so its response wrapper has
 * no payload. DeleteDeploymentTemplate takes a List of Long that is sent as repeated TemplateID
 * elements. CreateDeploymentTemplate and DuplicateDeploymentTemplate both return the new ID as
 * TemplateID.
 */
@WebService(targetNamespace = "http://pg.selnenia.com/spectre/DeploymentTemplate/ws", name = "DeploymentTemplatePort")
@XmlSeeAlso({
    // The model and fault ObjectFactory classes are listed so JAXB binds both the wrapper classes
    // and the SpectreFaultMsg fault detail types. If either were dropped, those types could fail
    // to marshal.
    ObjectFactory.class,
    com.selnenia.pg.spectre.fault.ObjectFactory.class
})
public interface DeploymentTemplatePort {


    /**
     * 
     * @param vmmServerAddress
     * @return
     *     returns java.util.List<com.selnenia.pg.spectre.presentation.webservice.deploymenttemplateservice.model.DeploymentTemplateHeaderJoin>
     * @throws SpectreFaultMsg
     */
    @WebMethod(operationName = "GetDeploymentTemplates", action = "http://pg.selnenia.com/spectre/DeploymentTemplate/ws/GetDeploymentTemplates")
    @WebResult(name = "TemplateHeader", targetNamespace = "http://pg.selnenia.com/spectre/DeploymentTemplate/ws")
    @RequestWrapper(localName = "GetDeploymentTemplates", targetNamespace = "http://pg.selnenia.com/spectre/DeploymentTemplate/ws", className = "com.selnenia.pg.spectre.presentation.webservice.deploymenttemplateservice.model.GetDeploymentTemplates")
    @ResponseWrapper(localName = "GetDeploymentTemplatesJoinResponse", targetNamespace = "http://pg.selnenia.com/spectre/DeploymentTemplate/ws", className = "com.selnenia.pg.spectre.presentation.webservice.deploymenttemplateservice.model.GetDeploymentTemplatesJoinResponse")
    public List<DeploymentTemplateHeaderJoin> getDeploymentTemplates(
    		@WebParam(name = "vmmServerAddress", targetNamespace = "http://pg.selnenia.com/spectre/DeploymentTemplate/ws") String vmmServerAddress)
        throws SpectreFaultMsg
    ;

    /**
     * 
     * @param templateID
     * @return
     *     returns com.selnenia.pg.spectre.presentation.webservice.deploymenttemplateservice.model.DeploymentTemplateHeader
     * @throws SpectreFaultMsg
     */
    @WebMethod(operationName = "GetDeploymentTemplateDetail", action = "http://pg.selnenia.com/spectre/DeploymentTemplate/ws/GetDeploymentTemplateDetail")
    @WebResult(name = "TemplateDetails", targetNamespace = "http://pg.selnenia.com/spectre/DeploymentTemplate/ws")
    @RequestWrapper(localName = "GetDeploymentTemplateDetail", targetNamespace = "http://pg.selnenia.com/spectre/DeploymentTemplate/ws", className = "com.selnenia.pg.spectre.presentation.webservice.deploymenttemplateservice.model.GetDeploymentTemplateDetail")
    @ResponseWrapper(localName = "GetDeploymentTemplateDetailResponse", targetNamespace = "http://pg.selnenia.com/spectre/DeploymentTemplate/ws", className = "com.selnenia.pg.spectre.presentation.webservice.deploymenttemplateservice.model.GetDeploymentTemplateDetailResponse")
    public DeploymentTemplateHeader getDeploymentTemplateDetail(
            @WebParam(name = "TemplateID", targetNamespace = "http://pg.selnenia.com/spectre/DeploymentTemplate/ws")
            long templateID)
        throws SpectreFaultMsg
    ;

    /**
     * 
     * @param templateID
     * @return
     *     returns boolean
     * @throws SpectreFaultMsg
     */
    @WebMethod(operationName = "DeleteDeploymentTemplate", action = "http://pg.selnenia.com/spectre/DeploymentTemplate/ws/DeleteDeploymentTemplate")
    @WebResult(name = "isSuccess", targetNamespace = "http://pg.selnenia.com/spectre/DeploymentTemplate/ws")
    @RequestWrapper(localName = "DeleteDeploymentTemplate", targetNamespace = "http://pg.selnenia.com/spectre/DeploymentTemplate/ws", className = "com.selnenia.pg.spectre.presentation.webservice.deploymenttemplateservice.model.DeleteDeploymentTemplate")
    @ResponseWrapper(localName = "DeleteDeploymentTemplateResponse", targetNamespace = "http://pg.selnenia.com/spectre/DeploymentTemplate/ws", className = "com.selnenia.pg.spectre.presentation.webservice.deploymenttemplateservice.model.DeleteDeploymentTemplateResponse")
    public boolean deleteDeploymentTemplate(
            @WebParam(name = "TemplateID", targetNamespace = "http://pg.selnenia.com/spectre/DeploymentTemplate/ws")
            List<Long> templateID)
        throws SpectreFaultMsg
    ;

    /**
     * 
     * @param newTemplateName
     * @param templateID
     * @throws SpectreFaultMsg
     */
    @WebMethod(operationName = "RenameDeploymentTemplate", action = "http://pg.selnenia.com/spectre/DeploymentTemplate/ws/RenameDeploymentTemplate")
    @RequestWrapper(localName = "RenameDeploymentTemplate", targetNamespace = "http://pg.selnenia.com/spectre/DeploymentTemplate/ws", className = "com.selnenia.pg.spectre.presentation.webservice.deploymenttemplateservice.model.RenameDeploymentTemplate")
    @ResponseWrapper(localName = "RenameDeploymentTemplateResponse", targetNamespace = "http://pg.selnenia.com/spectre/DeploymentTemplate/ws", className = "com.selnenia.pg.spectre.presentation.webservice.deploymenttemplateservice.model.RenameDeploymentTemplateResponse")
    public void renameDeploymentTemplate(
            @WebParam(name = "TemplateID", targetNamespace = "http://pg.selnenia.com/spectre/DeploymentTemplate/ws")
            long templateID,
            @WebParam(name = "NewTemplateName", targetNamespace = "http://pg.selnenia.com/spectre/DeploymentTemplate/ws")
            String newTemplateName)
        throws SpectreFaultMsg
    ;

    /**
     * 
     * @param templateID
     * @param templateDetails
     * @return
     *     returns boolean
     * @throws SpectreFaultMsg
     */
    @WebMethod(operationName = "EditDeploymentTemplate", action = "http://pg.selnenia.com/spectre/DeploymentTemplate/ws/EditDeploymentTemplate")
    @WebResult(name = "isSuccess", targetNamespace = "http://pg.selnenia.com/spectre/DeploymentTemplate/ws")
    @RequestWrapper(localName = "EditDeploymentTemplate", targetNamespace = "http://pg.selnenia.com/spectre/DeploymentTemplate/ws", className = "com.selnenia.pg.spectre.presentation.webservice.deploymenttemplateservice.model.EditDeploymentTemplate")
    @ResponseWrapper(localName = "EditDeploymentTemplateResponse", targetNamespace = "http://pg.selnenia.com/spectre/DeploymentTemplate/ws", className = "com.selnenia.pg.spectre.presentation.webservice.deploymenttemplateservice.model.EditDeploymentTemplateResponse")
    public boolean editDeploymentTemplate(
            @WebParam(name = "TemplateID", targetNamespace = "http://pg.selnenia.com/spectre/DeploymentTemplate/ws")
            long templateID,
            @WebParam(name = "TemplateDetails", targetNamespace = "http://pg.selnenia.com/spectre/DeploymentTemplate/ws")
            DeploymentTemplateDetail templateDetails)
        throws SpectreFaultMsg
    ;

    /**
     * 
     * @param templateDetails
     * @return
     *     returns long
     * @throws SpectreFaultMsg
     */
    @WebMethod(operationName = "CreateDeploymentTemplate", action = "http://pg.selnenia.com/spectre/DeploymentTemplate/ws/CreateDeploymentTemplate")
    @WebResult(name = "TemplateID", targetNamespace = "http://pg.selnenia.com/spectre/DeploymentTemplate/ws")
    @RequestWrapper(localName = "CreateDeploymentTemplate", targetNamespace = "http://pg.selnenia.com/spectre/DeploymentTemplate/ws", className = "com.selnenia.pg.spectre.presentation.webservice.deploymenttemplateservice.model.CreateDeploymentTemplate")
    @ResponseWrapper(localName = "CreateDeploymentTemplateResponse", targetNamespace = "http://pg.selnenia.com/spectre/DeploymentTemplate/ws", className = "com.selnenia.pg.spectre.presentation.webservice.deploymenttemplateservice.model.CreateDeploymentTemplateResponse")
    public long createDeploymentTemplate(
            @WebParam(name = "TemplateDetails", targetNamespace = "http://pg.selnenia.com/spectre/DeploymentTemplate/ws")
            DeploymentTemplateDetail templateDetails)
        throws SpectreFaultMsg
    ;

    /**
     * 
     * @param templateIDToCopy
     * @param templateName
     * @return
     *     returns long
     * @throws SpectreFaultMsg
     */
    @WebMethod(operationName = "DuplicateDeploymentTemplate", action = "http://pg.selnenia.com/spectre/DeploymentTemplate/ws/DuplicateDeploymentTemplate")
    @WebResult(name = "TemplateID", targetNamespace = "http://pg.selnenia.com/spectre/DeploymentTemplate/ws")
    @RequestWrapper(localName = "DuplicateDeploymentTemplate", targetNamespace = "http://pg.selnenia.com/spectre/DeploymentTemplate/ws", className = "com.selnenia.pg.spectre.presentation.webservice.deploymenttemplateservice.model.DuplicateDeploymentTemplate")
    @ResponseWrapper(localName = "DuplicateDeploymentTemplateResponse", targetNamespace = "http://pg.selnenia.com/spectre/DeploymentTemplate/ws", className = "com.selnenia.pg.spectre.presentation.webservice.deploymenttemplateservice.model.DuplicateDeploymentTemplateResponse")
    public long duplicateDeploymentTemplate(
            @WebParam(name = "TemplateIDToCopy", targetNamespace = "http://pg.selnenia.com/spectre/DeploymentTemplate/ws")
            long templateIDToCopy,
            @WebParam(name = "TemplateName", targetNamespace = "http://pg.selnenia.com/spectre/DeploymentTemplate/ws")
            String templateName)
        throws SpectreFaultMsg
    ;

    /**
     * 
     * @param templateID
     * @return
     *     returns java.util.List<com.selnenia.pg.spectre.presentation.webservice.deploymenttemplateservice.model.Task>
     * @throws SpectreFaultMsg
     */
    @WebMethod(operationName = "FindAllAffectedTasksForDeploymentTemplate", action = "http://pg.selnenia.com/spectre/DeploymentTemplate/ws/FindAllAffectedTasksForDeploymentTemplate")
    @WebResult(name = "Task", targetNamespace = "http://pg.selnenia.com/spectre/DeploymentTemplate/ws")
    @RequestWrapper(localName = "FindAllAffectedTasksForDeploymentTemplate", targetNamespace = "http://pg.selnenia.com/spectre/DeploymentTemplate/ws", className = "com.selnenia.pg.spectre.presentation.webservice.deploymenttemplateservice.model.FindAllAffectedTasksForDeploymentTemplate")
    @ResponseWrapper(localName = "FindAllAffectedTasksForDeploymentTemplateResponse", targetNamespace = "http://pg.selnenia.com/spectre/DeploymentTemplate/ws", className = "com.selnenia.pg.spectre.presentation.webservice.deploymenttemplateservice.model.FindAllAffectedTasksForDeploymentTemplateResponse")
    public List<Task> findAllAffectedTasksForDeploymentTemplate(
            @WebParam(name = "TemplateID", targetNamespace = "http://pg.selnenia.com/spectre/DeploymentTemplate/ws")
            long templateID)
        throws SpectreFaultMsg
    ;

}
