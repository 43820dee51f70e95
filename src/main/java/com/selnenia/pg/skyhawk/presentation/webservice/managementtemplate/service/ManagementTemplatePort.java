/*
 * Declares the SOAP contract for management templates as a JAX-WS interface. It covers reading one
 * template by id, listing brief templates by status and pagination, and creating, updating,
 * copying and deleting templates. It also covers reading and updating trap settings held as
 * ChassisControllerEvents, and fetching default mappings. A client gets a proxy implementing it
 * from ManagementTemplateService, and the runtime turns each call into a SOAP message. Eight of
 * the nine operations are wrapped: their arguments go into the request bean named by
 * RequestWrapper, and the result is read from the ResponseWrapper bean. Every operation may throw
 * SpectreFaultMsg when the service answers with a fault.
 */
package com.selnenia.pg.skyhawk.presentation.webservice.managementtemplate.service;

import com.selnenia.pg.skyhawk.common.TemplatePagination;
import com.selnenia.pg.skyhawk.common.TemplateStatus;
import com.selnenia.pg.skyhawk.presentation.webservice.chassiscontrollertemplate.model.ChassisControllerEvents;
import com.selnenia.pg.skyhawk.presentation.webservice.managementtemplate.model.GetManagementTemplateDefaultMappingsRequest;
import com.selnenia.pg.skyhawk.presentation.webservice.managementtemplate.model.GetManagementTemplateDefaultMappingsResponse;
import com.selnenia.pg.skyhawk.presentation.webservice.managementtemplate.model.ManagementBriefTemplateList;
import com.selnenia.pg.skyhawk.presentation.webservice.managementtemplate.model.ManagementTemplate;
import com.selnenia.pg.skyhawk.presentation.webservice.managementtemplate.model.ObjectFactory;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.jws.soap.SOAPBinding;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.ws.RequestWrapper;
import javax.xml.ws.ResponseWrapper;

/**
 * The name has to match the port type declared in the WSDL. The same target namespace is repeated
 * on each operation's wrappers, results and parameters, so all of them must change together for
 * the element names on the wire to stay consistent.
 */
@WebService(targetNamespace = "http://pg.selnenia.com/skyhawk/managementtemplate/ws", name = "ManagementTemplatePort")
@XmlSeeAlso({
    // Registers these JAXB object factories in the context the runtime builds for this port. This
    // lets types that appear only inside parameters, results or fault details, such as
    // TemplateStatus, TemplatePagination, ChassisControllerEvents and the fault bean, be
    // marshalled and unmarshalled. A package left out of this list can leave its types unknown to
    // that context, and messages carrying them then fail to bind. The first entry is the factory
    // for this port's own wrapper and model package.
    ObjectFactory.class,
    com.selnenia.pg.spectre.presentation.webservice.idrac.model.ObjectFactory.class,
    com.selnenia.pg.skyhawk.iominfo.ObjectFactory.class,
    com.selnenia.pg.skyhawk.common.ObjectFactory.class,
    com.selnenia.pg.spectre.fault.ObjectFactory.class,
    com.selnenia.pg.skyhawk.presentation.webservice.chassiscontrollertemplate.model.ObjectFactory.class
})
public interface ManagementTemplatePort {


    /**
     *
     * @param templateId
     * @return
     *     returns com.selnenia.pg.skyhawk.presentation.webservice.managementtemplate.model.ManagementTemplate
     * @throws SpectreFaultMsg
     */
    @WebMethod(operationName = "GetManagementTemplate", action = "http://pg.selnenia.com/skyhawk/managementtemplate/ws/GetManagementTemplate")
    @WebResult(name = "ManagementTemplate", targetNamespace = "http://pg.selnenia.com/skyhawk/managementtemplate/ws")
    @RequestWrapper(localName = "GetManagementTemplate", targetNamespace = "http://pg.selnenia.com/skyhawk/managementtemplate/ws", className = "com.selnenia.pg.skyhawk.presentation.webservice.managementtemplate.model.GetManagementTemplate")
    @ResponseWrapper(localName = "GetManagementTemplateResponse", targetNamespace = "http://pg.selnenia.com/skyhawk/managementtemplate/ws", className = "com.selnenia.pg.skyhawk.presentation.webservice.managementtemplate.model.GetManagementTemplateResponse")
    public ManagementTemplate getManagementTemplate(
        @WebParam(name = "TemplateId", targetNamespace = "http://pg.selnenia.com/skyhawk/managementtemplate/ws")
        String templateId)
        throws SpectreFaultMsg
    ;

    /**
     *
     * @param pagination
     * @param templateStatus
     * @return
     *     returns com.selnenia.pg.skyhawk.presentation.webservice.managementtemplate.model.ManagementBriefTemplateList
     * @throws SpectreFaultMsg
     */
    @WebMethod(operationName = "GetAllManagementBriefTemplates", action = "http://pg.selnenia.com/skyhawk/managementtemplate/ws/GetAllManagementBriefTemplates")
    @WebResult(name = "ManagementBriefTemplateList", targetNamespace = "http://pg.selnenia.com/skyhawk/managementtemplate/ws")
    @RequestWrapper(localName = "GetAllManagementBriefTemplates", targetNamespace = "http://pg.selnenia.com/skyhawk/managementtemplate/ws", className = "com.selnenia.pg.skyhawk.presentation.webservice.managementtemplate.model.GetAllManagementBriefTemplates")
    @ResponseWrapper(localName = "GetAllManagementBriefTemplatesResponse", targetNamespace = "http://pg.selnenia.com/skyhawk/managementtemplate/ws", className = "com.selnenia.pg.skyhawk.presentation.webservice.managementtemplate.model.GetAllManagementBriefTemplatesResponse")
    public ManagementBriefTemplateList getAllManagementBriefTemplates(
        @WebParam(name = "TemplateStatus", targetNamespace = "http://pg.selnenia.com/skyhawk/managementtemplate/ws")
        TemplateStatus templateStatus,
        @WebParam(name = "Pagination", targetNamespace = "http://pg.selnenia.com/skyhawk/managementtemplate/ws")
        TemplatePagination pagination)
        throws SpectreFaultMsg
    ;

    /**
     *
     * @param managementTemplate
     * @return
     *     returns java.lang.String
     * @throws SpectreFaultMsg
     */
    @WebMethod(operationName = "CreateManagementTemplate", action = "http://pg.selnenia.com/skyhawk/managementtemplate/ws/CreateManagementTemplate")
    @WebResult(name = "TemplateId", targetNamespace = "http://pg.selnenia.com/skyhawk/managementtemplate/ws")
    @RequestWrapper(localName = "CreateManagementTemplate", targetNamespace = "http://pg.selnenia.com/skyhawk/managementtemplate/ws", className = "com.selnenia.pg.skyhawk.presentation.webservice.managementtemplate.model.CreateManagementTemplate")
    @ResponseWrapper(localName = "CreateManagementTemplateResponse", targetNamespace = "http://pg.selnenia.com/skyhawk/managementtemplate/ws", className = "com.selnenia.pg.skyhawk.presentation.webservice.managementtemplate.model.CreateManagementTemplateResponse")
    public String createManagementTemplate(
        @WebParam(name = "ManagementTemplate", targetNamespace = "http://pg.selnenia.com/skyhawk/managementtemplate/ws")
        ManagementTemplate managementTemplate)
        throws SpectreFaultMsg
    ;

    /**
     *
     * @param templateId
     * @return
     *     returns java.lang.String
     * @throws SpectreFaultMsg
     */
    @WebMethod(operationName = "DeleteManagementTemplate", action = "http://pg.selnenia.com/skyhawk/managementtemplate/ws/DeleteManagementTemplate")
    @WebResult(name = "TemplateName", targetNamespace = "http://pg.selnenia.com/skyhawk/managementtemplate/ws")
    @RequestWrapper(localName = "DeleteManagementTemplate", targetNamespace = "http://pg.selnenia.com/skyhawk/managementtemplate/ws", className = "com.selnenia.pg.skyhawk.presentation.webservice.managementtemplate.model.DeleteManagementTemplate")
    @ResponseWrapper(localName = "DeleteManagementTemplateResponse", targetNamespace = "http://pg.selnenia.com/skyhawk/managementtemplate/ws", className = "com.selnenia.pg.skyhawk.presentation.webservice.managementtemplate.model.DeleteManagementTemplateResponse")
    public String deleteManagementTemplate(
        @WebParam(name = "TemplateId", targetNamespace = "http://pg.selnenia.com/skyhawk/managementtemplate/ws")
        String templateId)
        throws SpectreFaultMsg
    ;

    /**
     *
     * @param managementTemplate
     * @throws SpectreFaultMsg
     */
    @WebMethod(operationName = "UpdateManagementTemplate", action = "http://pg.selnenia.com/skyhawk/managementtemplate/ws/UpdateManagementTemplate")
    @RequestWrapper(localName = "UpdateManagementTemplate", targetNamespace = "http://pg.selnenia.com/skyhawk/managementtemplate/ws", className = "com.selnenia.pg.skyhawk.presentation.webservice.managementtemplate.model.UpdateManagementTemplate")
    @ResponseWrapper(localName = "UpdateManagementTemplateResponse", targetNamespace = "http://pg.selnenia.com/skyhawk/managementtemplate/ws", className = "com.selnenia.pg.skyhawk.presentation.webservice.managementtemplate.model.UpdateManagementTemplateResponse")
    public void updateManagementTemplate(
        @WebParam(name = "ManagementTemplate", targetNamespace = "http://pg.selnenia.com/skyhawk/managementtemplate/ws")
        ManagementTemplate managementTemplate)
        throws SpectreFaultMsg
    ;

    /**
     *
     * @param managementTemplate
     * @throws SpectreFaultMsg
     */
    @WebMethod(operationName = "UpdateManagementTemplateTrap", action = "http://pg.selnenia.com/skyhawk/managementtemplate/ws/UpdateManagementTemplateTrap")
    @RequestWrapper(localName = "UpdateManagementTemplateTrap", targetNamespace = "http://pg.selnenia.com/skyhawk/managementtemplate/ws", className = "com.selnenia.pg.skyhawk.presentation.webservice.managementtemplate.model.UpdateManagementTemplateTrap")
    @ResponseWrapper(localName = "UpdateManagementTemplateTrapResponse", targetNamespace = "http://pg.selnenia.com/skyhawk/managementtemplate/ws", className = "com.selnenia.pg.skyhawk.presentation.webservice.managementtemplate.model.UpdateManagementTemplateTrapResponse")
    public void updateManagementTemplateTrap(
        @WebParam(name = "ManagementTemplate", targetNamespace = "http://pg.selnenia.com/skyhawk/managementtemplate/ws")
        ChassisControllerEvents managementTemplate)
        throws SpectreFaultMsg
    ;

    /**
     *
     * @return
     *     returns com.selnenia.pg.skyhawk.presentation.webservice.chassiscontrollertemplate.model.ChassisControllerEvents
     * @throws SpectreFaultMsg
     */
    @WebMethod(operationName = "GetManagementTemplateTrap", action = "http://pg.selnenia.com/skyhawk/managementtemplate/ws/GetManagementTemplateTrap")
    @WebResult(name = "ManagementTemplate", targetNamespace = "http://pg.selnenia.com/skyhawk/managementtemplate/ws")
    @RequestWrapper(localName = "GetManagementTemplateTrap", targetNamespace = "http://pg.selnenia.com/skyhawk/managementtemplate/ws", className = "com.selnenia.pg.skyhawk.presentation.webservice.managementtemplate.model.GetManagementTemplateTrap")
    @ResponseWrapper(localName = "GetManagementTemplateTrapResponse", targetNamespace = "http://pg.selnenia.com/skyhawk/managementtemplate/ws", className = "com.selnenia.pg.skyhawk.presentation.webservice.managementtemplate.model.GetManagementTemplateTrapResponse")
    public ChassisControllerEvents getManagementTemplateTrap()
        throws SpectreFaultMsg
    ;

    /**
     *
     * @param origTemplateGuid
     * @param newTemplateName
     * @param newTemplateDesc
     * @return
     *     returns java.lang.String
     * @throws SpectreFaultMsg
     */
    @WebMethod(operationName = "CopyManagementTemplate", action = "http://pg.selnenia.com/skyhawk/managementtemplate/ws/CopyManagementTemplate")
    @WebResult(name = "TemplateId", targetNamespace = "http://pg.selnenia.com/skyhawk/managementtemplate/ws")
    @RequestWrapper(localName = "CopyManagementTemplate", targetNamespace = "http://pg.selnenia.com/skyhawk/managementtemplate/ws", className = "com.selnenia.pg.skyhawk.presentation.webservice.managementtemplate.model.CopyManagementTemplate")
    @ResponseWrapper(localName = "CopyManagementTemplateResponse", targetNamespace = "http://pg.selnenia.com/skyhawk/managementtemplate/ws", className = "com.selnenia.pg.skyhawk.presentation.webservice.managementtemplate.model.CopyManagementTemplateResponse")
    public String copyManagementTemplate(
        @WebParam(name = "OrigTemplateGuid", targetNamespace = "http://pg.selnenia.com/skyhawk/managementtemplate/ws")
        String origTemplateGuid,
        @WebParam(name = "NewTemplateName", targetNamespace = "http://pg.selnenia.com/skyhawk/managementtemplate/ws")
        String newTemplateName,
        @WebParam(name = "NewTemplateDesc", targetNamespace = "http://pg.selnenia.com/skyhawk/managementtemplate/ws")
        String newTemplateDesc)
        throws SpectreFaultMsg
    ;

    /**
     *
     * @param getManagementTemplateDefaultMappingsRequest
     * @return
     *     returns com.selnenia.pg.skyhawk.presentation.webservice.managementtemplate.model.GetManagementTemplateDefaultMappingsResponse
     * @throws SpectreFaultMsg
     */
    @WebMethod(operationName = "GetManagementTemplateDefaultMappings", action = "http://pg.selnenia.com/skyhawk/chassiscontrollertemplate/ws/GetManagementTemplateDefaultMappings")
    @WebResult(name = "GetManagementTemplateDefaultMappingsResponse", targetNamespace = "http://pg.selnenia.com/skyhawk/managementtemplate/ws", partName = "parameters")
    @SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
    public GetManagementTemplateDefaultMappingsResponse getManagementTemplateDefaultMappings(
        @WebParam(name = "GetManagementTemplateDefaultMappingsRequest", targetNamespace = "http://pg.selnenia.com/skyhawk/managementtemplate/ws", partName = "parameters")
        GetManagementTemplateDefaultMappingsRequest getManagementTemplateDefaultMappingsRequest)
        throws SpectreFaultMsg
    ;

}
