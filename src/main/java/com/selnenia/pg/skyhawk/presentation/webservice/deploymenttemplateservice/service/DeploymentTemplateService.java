/*
 * Declares the SOAP contract for deployment templates: create, read by id, by name or as a group
 * default, list, list by server template, update, update status, copy and delete. Eight operations
 * use wrapped style, where each argument becomes a named child of a request wrapper element and
 * the return value a child of a response wrapper. getDefaultDeploymentTemplate and
 * getDeploymentTemplates use bare style, where one request object is the whole message part. Every
 * element and action sits in one target namespace. The interface holds no state, and errors reach
 * callers as checked fault exceptions.
 */
package com.selnenia.pg.skyhawk.presentation.webservice.deploymenttemplateservice.service;

import com.selnenia.pg.skyhawk.common.TemplateStatus;
import com.selnenia.pg.skyhawk.presentation.webservice.deploymenttemplateservice.model.DeploymentTemplate;
import com.selnenia.pg.skyhawk.presentation.webservice.deploymenttemplateservice.model.GetDefaultDeploymentTemplateRequest;
import com.selnenia.pg.skyhawk.presentation.webservice.deploymenttemplateservice.model.GetDefaultDeploymentTemplateResponse;
import com.selnenia.pg.skyhawk.presentation.webservice.deploymenttemplateservice.model.GetDeploymentTemplatesRequest;
import com.selnenia.pg.skyhawk.presentation.webservice.deploymenttemplateservice.model.GetDeploymentTemplatesResponse;
import com.selnenia.pg.skyhawk.presentation.webservice.deploymenttemplateservice.model.SimpleDeploymentTemplate;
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
 * The name sets the port type seen by clients. XmlSeeAlso adds the ObjectFactory classes from the
 * fault, hardware profile, server template, this model, common and update packages to the JAXB
 * context built for this endpoint. That lets types reachable through those factories be marshalled
 * even when no method signature names them. Moving a bound type to another package means adding
 * its factory here.
 */
@WebService(targetNamespace = "http://pg.selnenia.com/skyhawk/DeploymentTemplateService/ws", name = "DeploymentTemplateService")
@XmlSeeAlso({ ObjectFactory.class, com.selnenia.pg.spectre.presentation.webservice.hardwareprofile.model.ObjectFactory.class, com.selnenia.pg.skyhawk.presentation.webservice.servertemplate.model.ObjectFactory.class,
        com.selnenia.pg.skyhawk.presentation.webservice.deploymenttemplateservice.model.ObjectFactory.class, com.selnenia.pg.skyhawk.common.ObjectFactory.class, com.selnenia.pg.spectre.presentation.webservice.update.model.ObjectFactory.class })
public interface DeploymentTemplateService {

    // The template argument travels as a template child of createDeploymentTemplate, and the
    // returned string comes back as a templateID child of createDeploymentTemplateResponse.
    // templateID is the same element name that getDeploymentTemplate, deleteDeploymentTemplate and
    // updateDeploymentTemplateStatus take, so a client can pass the returned value straight to
    // them.
    @WebResult(name = "templateID", targetNamespace = "http://pg.selnenia.com/skyhawk/DeploymentTemplateService/ws")
    @RequestWrapper(localName = "createDeploymentTemplate", targetNamespace = "http://pg.selnenia.com/skyhawk/DeploymentTemplateService/ws", className = "com.selnenia.pg.skyhawk.presentation.webservice.deploymenttemplateservice.model.CreateDeploymentTemplate")
    @WebMethod(action = "http://pg.selnenia.com/skyhawk/DeploymentTemplateService/ws/createDeploymentTemplate")
    @ResponseWrapper(localName = "createDeploymentTemplateResponse", targetNamespace = "http://pg.selnenia.com/skyhawk/DeploymentTemplateService/ws", className = "com.selnenia.pg.skyhawk.presentation.webservice.deploymenttemplateservice.model.CreateDeploymentTemplateResponse")
    public String createDeploymentTemplate(@WebParam(name = "template", targetNamespace = "http://pg.selnenia.com/skyhawk/DeploymentTemplateService/ws") DeploymentTemplate template) throws SpectreFaultMsg;

    /**
     * <p>
     * Return the default deployment template for the group specified
     * </p>
     * <p>
     * <b>Response:</b><br/>
     * DeploymentTemplate - Default template for the group<br/>
     * <br/>
     * <b>Validations & Exceptions:</b><br/>
     * - Group does not exist<br/>
     * - Default template does not exist for the group<br/>
     * - Default template is not enabled
     * </p>
     * 
     * @param request
     */
    @WebResult(name = "getDefaultDeploymentTemplateResponse", targetNamespace = "http://pg.selnenia.com/skyhawk/DeploymentTemplateService/ws", partName = "parameters")
    @WebMethod(action = "http://pg.selnenia.com/skyhawk/DeploymentTemplateService/ws/getDefaultDeploymentTemplate")
    @SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
    public GetDefaultDeploymentTemplateResponse getDefaultDeploymentTemplate(@WebParam(partName = "parameters", name = "getDefaultDeploymentTemplateRequest", targetNamespace = "http://pg.selnenia.com/skyhawk/DeploymentTemplateService/ws") GetDefaultDeploymentTemplateRequest request)
            throws SpectreFaultMsg;

    // The request wrapper carries one templateID string, and the result comes back in a template
    // element. getDeploymentTemplateByName uses that same result element name, but the two are
    // told apart by their distinct wrapper names and actions.
    @WebResult(name = "template", targetNamespace = "http://pg.selnenia.com/skyhawk/DeploymentTemplateService/ws")
    @RequestWrapper(localName = "getDeploymentTemplate", targetNamespace = "http://pg.selnenia.com/skyhawk/DeploymentTemplateService/ws", className = "com.selnenia.pg.skyhawk.presentation.webservice.deploymenttemplateservice.model.GetDeploymentTemplate")
    @WebMethod(action = "http://pg.selnenia.com/skyhawk/DeploymentTemplateService/ws/getDeploymentTemplate")
    @ResponseWrapper(localName = "getDeploymentTemplateResponse", targetNamespace = "http://pg.selnenia.com/skyhawk/DeploymentTemplateService/ws", className = "com.selnenia.pg.skyhawk.presentation.webservice.deploymenttemplateservice.model.GetDeploymentTemplateResponse")
    public DeploymentTemplate getDeploymentTemplate(@WebParam(name = "templateID", targetNamespace = "http://pg.selnenia.com/skyhawk/DeploymentTemplateService/ws") String templateID) throws SpectreFaultMsg;

    // The lookup key is sent as templateName rather than templateID. The result is shaped like the
    // one from getDeploymentTemplate, so both lookups hand callers the same DeploymentTemplate
    // model.
    @WebResult(name = "template", targetNamespace = "http://pg.selnenia.com/skyhawk/DeploymentTemplateService/ws")
    @RequestWrapper(localName = "getDeploymentTemplateByName", targetNamespace = "http://pg.selnenia.com/skyhawk/DeploymentTemplateService/ws", className = "com.selnenia.pg.skyhawk.presentation.webservice.deploymenttemplateservice.model.GetDeploymentTemplateByName")
    @WebMethod(action = "http://pg.selnenia.com/skyhawk/DeploymentTemplateService/ws/getDeploymentTemplateByName")
    @ResponseWrapper(localName = "getDeploymentTemplateByNameResponse", targetNamespace = "http://pg.selnenia.com/skyhawk/DeploymentTemplateService/ws", className = "com.selnenia.pg.skyhawk.presentation.webservice.deploymenttemplateservice.model.GetDeploymentTemplateByNameResponse")
    public DeploymentTemplate getDeploymentTemplateByName(@WebParam(name = "templateName", targetNamespace = "http://pg.selnenia.com/skyhawk/DeploymentTemplateService/ws") String templateName) throws SpectreFaultMsg;

    // With a void return and no WebResult, a successful reply is an empty
    // deleteDeploymentTemplateResponse element. Failure shows up only through the declared fault.
    @RequestWrapper(localName = "deleteDeploymentTemplate", targetNamespace = "http://pg.selnenia.com/skyhawk/DeploymentTemplateService/ws", className = "com.selnenia.pg.skyhawk.presentation.webservice.deploymenttemplateservice.model.DeleteDeploymentTemplate")
    @WebMethod(action = "http://pg.selnenia.com/skyhawk/DeploymentTemplateService/ws/deleteDeploymentTemplate")
    @ResponseWrapper(localName = "deleteDeploymentTemplateResponse", targetNamespace = "http://pg.selnenia.com/skyhawk/DeploymentTemplateService/ws", className = "com.selnenia.pg.skyhawk.presentation.webservice.deploymenttemplateservice.model.DeleteDeploymentTemplateResponse")
    public void deleteDeploymentTemplate(@WebParam(name = "templateID", targetNamespace = "http://pg.selnenia.com/skyhawk/DeploymentTemplateService/ws") String templateID) throws SpectreFaultMsg;

    // The parameter name template must match the required template field of
    // UpdateDeploymentTemplate, because that class is the wrapper JAXB fills from the request.
    // UpdateDeploymentTemplateResponse has no fields, so a successful update returns an empty
    // element.
    @RequestWrapper(localName = "updateDeploymentTemplate", targetNamespace = "http://pg.selnenia.com/skyhawk/DeploymentTemplateService/ws", className = "com.selnenia.pg.skyhawk.presentation.webservice.deploymenttemplateservice.model.UpdateDeploymentTemplate")
    @WebMethod(action = "http://pg.selnenia.com/skyhawk/DeploymentTemplateService/ws/updateDeploymentTemplate")
    @ResponseWrapper(localName = "updateDeploymentTemplateResponse", targetNamespace = "http://pg.selnenia.com/skyhawk/DeploymentTemplateService/ws", className = "com.selnenia.pg.skyhawk.presentation.webservice.deploymenttemplateservice.model.UpdateDeploymentTemplateResponse")
    public void updateDeploymentTemplate(@WebParam(name = "template", targetNamespace = "http://pg.selnenia.com/skyhawk/DeploymentTemplateService/ws") DeploymentTemplate template) throws SpectreFaultMsg;

    /**
     * <p>
     * Get all/subset of deployment templates of system.
     * </p>
     * <p>
     * <b>Request Parameters:</b><br/>
     * all - this flag will return all the deployment templates, irrespective of their association with any server template.<br/>
     * ommitted - this flag will return deployment templates which are not associated with any server template.<br/>
     * </p>
     * 
     * @param request
     */
    @WebResult(name = "getDeploymentTemplatesResponse", targetNamespace = "http://pg.selnenia.com/skyhawk/DeploymentTemplateService/ws", partName = "parameters")
    @WebMethod(action = "http://pg.selnenia.com/skyhawk/DeploymentTemplateService/ws/getDeploymentTemplates")
    @SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
    public GetDeploymentTemplatesResponse getDeploymentTemplates(@WebParam(partName = "parameters", name = "getDeploymentTemplatesRequest", targetNamespace = "http://pg.selnenia.com/skyhawk/DeploymentTemplateService/ws") GetDeploymentTemplatesRequest request)
            throws SpectreFaultMsg;

    // Each SimpleDeploymentTemplate in the returned list is written as a repeated templates child
    // of the response wrapper. For an empty list the wrapper carries no templates children, and
    // clients read that back as an empty list.
    @WebResult(name = "templates", targetNamespace = "http://pg.selnenia.com/skyhawk/DeploymentTemplateService/ws")
    @RequestWrapper(localName = "getDeploymentTemplatesByServerTemplateId", targetNamespace = "http://pg.selnenia.com/skyhawk/DeploymentTemplateService/ws", className = "com.selnenia.pg.skyhawk.presentation.webservice.deploymenttemplateservice.model.GetDeploymentTemplatesByServerTemplateId")
    @WebMethod(action = "http://pg.selnenia.com/skyhawk/DeploymentTemplateService/ws/getDeploymentTemplatesByServerTemplateId")
    @ResponseWrapper(localName = "getDeploymentTemplatesByServerTemplateIdResponse", targetNamespace = "http://pg.selnenia.com/skyhawk/DeploymentTemplateService/ws", className = "com.selnenia.pg.skyhawk.presentation.webservice.deploymenttemplateservice.model.GetDeploymentTemplatesByServerTemplateIdResponse")
    public List<SimpleDeploymentTemplate> getDeploymentTemplatesByServerTemplateId(
            @WebParam(name = "serverTemplateId", targetNamespace = "http://pg.selnenia.com/skyhawk/DeploymentTemplateService/ws") String serverTemplateId) throws SpectreFaultMsg;

    // The arguments map onto UpdateDeploymentTemplateStatus in its propOrder: zero or more
    // templateID elements first, then one TemplateStatus element. For example, ids a and b with
    // one status serialize as templateID a, templateID b, TemplateStatus. The capitalised
    // TemplateStatus name must stay equal to that class's element name. This operation declares
    // SpectreFaultsMsg rather than SpectreFaultMsg, so its callers catch a different exception
    // type from the other operations.
    @RequestWrapper(localName = "updateDeploymentTemplateStatus", targetNamespace = "http://pg.selnenia.com/skyhawk/DeploymentTemplateService/ws", className = "com.selnenia.pg.skyhawk.presentation.webservice.deploymenttemplateservice.model.UpdateDeploymentTemplateStatus")
    @WebMethod(action = "http://pg.selnenia.com/skyhawk/DeploymentTemplateService/ws/updateDeploymentTemplateStatus")
    @ResponseWrapper(localName = "updateDeploymentTemplateStatusResponse", targetNamespace = "http://pg.selnenia.com/skyhawk/DeploymentTemplateService/ws", className = "com.selnenia.pg.skyhawk.presentation.webservice.deploymenttemplateservice.model.UpdateDeploymentTemplateStatusResponse")
    public void updateDeploymentTemplateStatus(@WebParam(name = "templateID", targetNamespace = "http://pg.selnenia.com/skyhawk/DeploymentTemplateService/ws") List<String> templateID,
            @WebParam(name = "TemplateStatus", targetNamespace = "http://pg.selnenia.com/skyhawk/DeploymentTemplateService/ws") TemplateStatus templateStatus) throws SpectreFaultsMsg;

    /**
     * <p>
     * Copies a deployment template, given its templateId, and associates it with the same server template as original deployment template
     * </p>
     * <p>
     * <b>Response:</b><br>
     * : Template Id of the newly created template
     * </p>
     * 
     * @param originalTemplateId
     * @param templateName
     * @param templateDescription
     */
    @WebResult(name = "newTemplateID", targetNamespace = "http://pg.selnenia.com/skyhawk/DeploymentTemplateService/ws")
    @RequestWrapper(localName = "copyDeploymentTemplate", targetNamespace = "http://pg.selnenia.com/skyhawk/DeploymentTemplateService/ws", className = "com.selnenia.pg.skyhawk.presentation.webservice.deploymenttemplateservice.model.CopyDeploymentTemplate")
    @WebMethod(action = "http://pg.selnenia.com/skyhawk/DeploymentTemplateService/ws/copyDeploymentTemplate")
    @ResponseWrapper(localName = "copyDeploymentTemplateResponse", targetNamespace = "http://pg.selnenia.com/skyhawk/DeploymentTemplateService/ws", className = "com.selnenia.pg.skyhawk.presentation.webservice.deploymenttemplateservice.model.CopyDeploymentTemplateResponse")
    public String copyDeploymentTemplate(
            @WebParam(name = "templateId", targetNamespace = "http://pg.selnenia.com/skyhawk/DeploymentTemplateService/ws") String originalTemplateId,
            @WebParam(name = "newName", targetNamespace = "http://pg.selnenia.com/skyhawk/DeploymentTemplateService/ws") String templateName,
            @WebParam(name = "newDescription", targetNamespace = "http://pg.selnenia.com/skyhawk/DeploymentTemplateService/ws") String templateDescription) throws SpectreFaultMsg;
}
