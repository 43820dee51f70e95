/*
 * Declares the SOAP contract for managing deployment templates, which JAX-WS uses to derive the
 * WSDL and to map each Java call to a document/literal wrapped message. Reads return template
 * headers filtered by a VMM server address, one template's detail with its dates, or the tasks
 * affected by a template. Writes create a template or copy one under a new name, and both return
 * the new TemplateID. Other writes rename, edit or delete templates, and delete takes several IDs
 * in one request. Every operation declares SpectreFaultMsg, so an implementation reports any
 * failure to the client as a SOAP fault rather than as a normal response.
 */
package com.selnenia.pg.spectre.presentation.webservice.deploymenttemplateservice;

import com.selnenia.pg.spectre.presentation.webservice.deploymenttemplateservice.model.DeploymentTemplateDetail;
import com.selnenia.pg.spectre.presentation.webservice.deploymenttemplateservice.model.DeploymentTemplateDetailWithDate;
import com.selnenia.pg.spectre.presentation.webservice.deploymenttemplateservice.model.DeploymentTemplateHeader;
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

@WebService(name = "DeploymentTemplatePort", targetNamespace = "http://pg.selnenia.com/spectre/DeploymentTemplate/ws")
@XmlSeeAlso({ObjectFactory.class, com.selnenia.pg.spectre.fault.ObjectFactory.class })
public interface DeploymentTemplatePort {
    // Each @RequestWrapper or @ResponseWrapper className names the JAXB bean that wraps that
    // operation's parameters or result. Because the result is a List, the
    // GetDeploymentTemplatesResponse wrapper carries one TemplateHeader element per entry, and an
    // empty list gives an empty wrapper. The vmmServerAddress parameter becomes a single child
    // element of GetDeploymentTemplates. Changing a localName, namespace or action here changes
    // the wire format that existing clients depend on.
    @WebResult(name = "TemplateHeader", targetNamespace = "http://pg.selnenia.com/spectre/DeploymentTemplate/ws")
    @WebMethod(operationName = "GetDeploymentTemplates", action = "http://pg.selnenia.com/spectre/DeploymentTemplate/ws/GetDeploymentTemplates")
    @RequestWrapper(localName = "GetDeploymentTemplates", targetNamespace = "http://pg.selnenia.com/spectre/DeploymentTemplate/ws", className = "com.selnenia.pg.spectre.presentation.webservice.deploymenttemplateservice.model.GetDeploymentTemplates")
    @ResponseWrapper(localName = "GetDeploymentTemplatesResponse", targetNamespace = "http://pg.selnenia.com/spectre/DeploymentTemplate/ws", className = "com.selnenia.pg.spectre.presentation.webservice.deploymenttemplateservice.model.GetDeploymentTemplatesResponse")
    public List<DeploymentTemplateHeader> getDeploymentTemplates(

                                                       @WebParam(name = "vmmServerAddress", targetNamespace = "http://pg.selnenia.com/spectre/DeploymentTemplate/ws") String vmmServerAddress
                                                      ) throws SpectreFaultMsg
                                                      ;

    /**
     * 
     * @param templateID
     * @return
     *     returns com.selnenia.pg.spectre.presentation.webservice.deploymenttemplateservice.model.DeploymentTemplateDetailWithDate
     */
    @WebMethod(operationName = "GetDeploymentTemplateDetail", action = "http://pg.selnenia.com/spectre/DeploymentTemplate/ws/GetDeploymentTemplateDetail")
    @WebResult(name = "TemplateDetails", targetNamespace = "http://pg.selnenia.com/spectre/DeploymentTemplate/ws")
    @RequestWrapper(localName = "GetDeploymentTemplateDetail", targetNamespace = "http://pg.selnenia.com/spectre/DeploymentTemplate/ws", className = "com.selnenia.pg.spectre.presentation.webservice.deploymenttemplateservice.model.GetDeploymentTemplateDetail")
    @ResponseWrapper(localName = "GetDeploymentTemplateDetailResponse", targetNamespace = "http://pg.selnenia.com/spectre/DeploymentTemplate/ws", className = "com.selnenia.pg.spectre.presentation.webservice.deploymenttemplateservice.model.GetDeploymentTemplateDetailResponse")
    public DeploymentTemplateDetailWithDate getDeploymentTemplateDetail(
        @WebParam(name = "TemplateID", targetNamespace = "http://pg.selnenia.com/spectre/DeploymentTemplate/ws")
        long templateID) throws SpectreFaultMsg;

    /**
     * 
     * @param templateID
     */
    @WebMethod(operationName = "DeleteDeploymentTemplate", action = "http://pg.selnenia.com/spectre/DeploymentTemplate/ws/DeleteDeploymentTemplate")
    @RequestWrapper(localName = "DeleteDeploymentTemplate", targetNamespace = "http://pg.selnenia.com/spectre/DeploymentTemplate/ws", className = "com.selnenia.pg.spectre.presentation.webservice.deploymenttemplateservice.model.DeleteDeploymentTemplate")
    @ResponseWrapper(localName = "DeleteDeploymentTemplateResponse", targetNamespace = "http://pg.selnenia.com/spectre/DeploymentTemplate/ws", className = "com.selnenia.pg.spectre.presentation.webservice.deploymenttemplateservice.model.DeleteDeploymentTemplateResponse")
    public void deleteDeploymentTemplate(
        @WebParam(name = "TemplateID", targetNamespace = "http://pg.selnenia.com/spectre/DeploymentTemplate/ws")
        List<Long> templateID) throws SpectreFaultMsg;

    /**
     * 
     * @param templateID
     * @param newTemplateName
     */
    @WebMethod(operationName = "RenameDeploymentTemplate", action = "http://pg.selnenia.com/spectre/DeploymentTemplate/ws/RenameDeploymentTemplate")
    @RequestWrapper(localName = "RenameDeploymentTemplate", targetNamespace = "http://pg.selnenia.com/spectre/DeploymentTemplate/ws", className = "com.selnenia.pg.spectre.presentation.webservice.deploymenttemplateservice.model.RenameDeploymentTemplate")
    @ResponseWrapper(localName = "RenameDeploymentTemplateResponse", targetNamespace = "http://pg.selnenia.com/spectre/DeploymentTemplate/ws", className = "com.selnenia.pg.spectre.presentation.webservice.deploymenttemplateservice.model.RenameDeploymentTemplateResponse")
    public void renameDeploymentTemplate(
        @WebParam(name = "TemplateID", targetNamespace = "http://pg.selnenia.com/spectre/DeploymentTemplate/ws")
        long templateID,
        @WebParam(name = "NewTemplateName", targetNamespace = "http://pg.selnenia.com/spectre/DeploymentTemplate/ws")
        String newTemplateName) throws SpectreFaultMsg;

    /**
     * 
     * @param templateID
     * @param deploymentTemplate
     */
    @WebMethod(operationName = "EditDeploymentTemplate", action = "http://pg.selnenia.com/spectre/DeploymentTemplate/ws/EditDeploymentTemplate")
    @RequestWrapper(localName = "EditDeploymentTemplate", targetNamespace = "http://pg.selnenia.com/spectre/DeploymentTemplate/ws", className = "com.selnenia.pg.spectre.presentation.webservice.deploymenttemplateservice.model.EditDeploymentTemplate")
    @ResponseWrapper(localName = "EditDeploymentTemplateResponse", targetNamespace = "http://pg.selnenia.com/spectre/DeploymentTemplate/ws", className = "com.selnenia.pg.spectre.presentation.webservice.deploymenttemplateservice.model.EditDeploymentTemplateResponse")
    public void editDeploymentTemplate(
        @WebParam(name = "TemplateID", targetNamespace = "http://pg.selnenia.com/spectre/DeploymentTemplate/ws")
        long templateID,
        @WebParam(name = "TemplateDetails", targetNamespace = "http://pg.selnenia.com/spectre/DeploymentTemplate/ws")
        DeploymentTemplateDetail deploymentTemplate) throws SpectreFaultMsg;

    /**
     * 
     * @param createDeploymentTemplate
     * @return
     *     returns long
     */
    @WebMethod(operationName = "CreateDeploymentTemplate", action = "http://pg.selnenia.com/spectre/DeploymentTemplate/ws/CreateDeploymentTemplate")
    @WebResult(name = "TemplateID", targetNamespace = "http://pg.selnenia.com/spectre/DeploymentTemplate/ws")
    @RequestWrapper(localName = "CreateDeploymentTemplate", targetNamespace = "http://pg.selnenia.com/spectre/DeploymentTemplate/ws", className = "com.selnenia.pg.spectre.presentation.webservice.deploymenttemplateservice.model.CreateDeploymentTemplate")
    @ResponseWrapper(localName = "CreateDeploymentTemplateResponse", targetNamespace = "http://pg.selnenia.com/spectre/DeploymentTemplate/ws", className = "com.selnenia.pg.spectre.presentation.webservice.deploymenttemplateservice.model.CreateDeploymentTemplateResponse")
    public long createDeploymentTemplate(
        @WebParam(name = "TemplateDetails", targetNamespace = "http://pg.selnenia.com/spectre/DeploymentTemplate/ws")
        DeploymentTemplateDetail createDeploymentTemplate) throws SpectreFaultMsg;

    /**
     * 
     * @param templateIDToCopy
     * @param templateName
     * @return
     *     returns long
     */
    @WebMethod(operationName = "DuplicateDeploymentTemplate", action = "http://pg.selnenia.com/spectre/DeploymentTemplate/ws/DuplicateDeploymentTemplate")
    @WebResult(name = "TemplateID", targetNamespace = "http://pg.selnenia.com/spectre/DeploymentTemplate/ws")
    @RequestWrapper(localName = "DuplicateDeploymentTemplate", targetNamespace = "http://pg.selnenia.com/spectre/DeploymentTemplate/ws", className = "com.selnenia.pg.spectre.presentation.webservice.deploymenttemplateservice.model.DuplicateDeploymentTemplate")
    @ResponseWrapper(localName = "DuplicateDeploymentTemplateResponse", targetNamespace = "http://pg.selnenia.com/spectre/DeploymentTemplate/ws", className = "com.selnenia.pg.spectre.presentation.webservice.deploymenttemplateservice.model.DuplicateDeploymentTemplateResponse")
    public long duplicateDeploymentTemplate(
    		@WebParam(name = "TemplateIDToCopy", targetNamespace = "http://pg.selnenia.com/spectre/DeploymentTemplate/ws") long templateIDToCopy,
    		@WebParam(name = "TemplateName", targetNamespace = "http://pg.selnenia.com/spectre/DeploymentTemplate/ws") String templateName) throws SpectreFaultMsg;
    
    /**
     * 
     * @param templateID
     * @return
     *     returns java.util.List<com.selnenia.pg.spectre.presentation.webservice.deploymenttemplateservice.model.Task>
     * @throws SpectreFaultMsg 
     */
    @WebMethod(operationName = "FindAllAffectedTasksForDeploymentTemplate", action = "http://pg.selnenia.com/spectre/DeploymentTemplate/ws/FindAllAffectedTasksForDeploymentTemplate")
    @WebResult(name = "Task", targetNamespace = "http://pg.selnenia.com/spectre/DeploymentTemplate/ws")
    @RequestWrapper(localName = "FindAllAffectedTasksForDeploymentTemplate", targetNamespace = "http://pg.selnenia.com/spectre/DeploymentTemplate/ws",
                    className = "com.selnenia.pg.spectre.presentation.webservice.deploymenttemplateservice.model.FindAllAffectedTasksForDeploymentTemplate")
    @ResponseWrapper(localName = "FindAllAffectedTasksForDeploymentTemplateResponse", targetNamespace = "http://pg.selnenia.com/spectre/DeploymentTemplate/ws",
                     className = "com.selnenia.pg.spectre.presentation.webservice.deploymenttemplateservice.model.FindAllAffectedTasksForDeploymentTemplateResponse")
    public java.util.List<Task> findAllAffectedTasksForDeploymentTemplate(
        @WebParam(name = "TemplateID", targetNamespace = "http://pg.selnenia.com/spectre/DeploymentTemplate/ws") long templateID) throws SpectreFaultMsg;
}
