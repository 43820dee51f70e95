/*
 * Service endpoint interface for the IOM template web service, used as the proxy type that
 * IOMService.getIOMServicePort returns. Each method is a wrapped SOAP operation. Its parameters
 * are packed into the request wrapper class named in @RequestWrapper, and the element named in
 * @WebResult is pulled out of the response wrapper as the return value. A SpectreFault reply
 * surfaces as SpectreFaultMsg. The @XmlSeeAlso list puts the ObjectFactory classes of the fault,
 * template, fabric template, inventory, model and common packages into the JAXB context, so types
 * from all of them can be marshalled in these messages.
 */
package com.selnenia.pg.skyhawk.presentation.webservice.iomservice.service;

import com.selnenia.pg.skyhawk.presentation.webservice.iomservice.model.IOMBriefTemplateList;
import com.selnenia.pg.skyhawk.presentation.webservice.iomservice.model.IOMTemplate;
import com.selnenia.pg.skyhawk.presentation.webservice.iomservice.model.IOMTemplateDefaultMappings;
import com.selnenia.pg.spectre.fault.ObjectFactory;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.ws.RequestWrapper;
import javax.xml.ws.ResponseWrapper;

/**
 * The name maps to the WSDL portType, and targetNamespace is the same namespace IOMService uses
 * for its service and port QNames.
 */
@WebService(targetNamespace = "http://pg.selnenia.com/skyhawk/iomservice/ws", name = "IOMServicePort")
@XmlSeeAlso({ObjectFactory.class, com.selnenia.pg.skyhawk.iomtemplate.ObjectFactory.class, com.selnenia.pg.skyhawk.fabrictemplate.ws.ObjectFactory.class, com.selnenia.pg.skyhawk.iominventory.ObjectFactory.class, com.selnenia.pg.skyhawk.presentation.webservice.iomservice.model.ObjectFactory.class, com.selnenia.pg.skyhawk.common.ObjectFactory.class})
public interface IOMServicePort {

    // Sends the TemplateId element inside GetIOMTemplates and returns the single IOMTemplate
    // element unwrapped from GetIOMTemplatesResponse. The action value is sent as the SOAPAction
    // for this call.
    @WebResult(name = "IOMTemplate", targetNamespace = "http://pg.selnenia.com/skyhawk/iomservice/ws")
    @RequestWrapper(localName = "GetIOMTemplates", targetNamespace = "http://pg.selnenia.com/skyhawk/iomservice/ws", className = "com.selnenia.pg.skyhawk.presentation.webservice.iomservice.model.GetIOMTemplates")
    @WebMethod(operationName = "GetIOMTemplates", action = "http://pg.selnenia.com/skyhawk/iomservice/ws/GetIOMTemplates")
    @ResponseWrapper(localName = "GetIOMTemplatesResponse", targetNamespace = "http://pg.selnenia.com/skyhawk/iomservice/ws", className = "com.selnenia.pg.skyhawk.presentation.webservice.iomservice.model.GetIOMTemplatesResponse")
    public IOMTemplate getIOMTemplates(
        @WebParam(name = "TemplateId", targetNamespace = "http://pg.selnenia.com/skyhawk/iomservice/ws")
        java.lang.String templateId
    ) throws SpectreFaultMsg;

    // Takes a whole IOMTemplate and returns only the text of the TemplateId element in
    // CreateIOMTemplateResponse. That same TemplateId element is what getIOMTemplates,
    // deleteIOMTemplate, getFabricConnectivityTemplate and copyIOMTemplate take as input.
    @WebResult(name = "TemplateId", targetNamespace = "http://pg.selnenia.com/skyhawk/iomservice/ws")
    @RequestWrapper(localName = "CreateIOMTemplate", targetNamespace = "http://pg.selnenia.com/skyhawk/iomservice/ws", className = "com.selnenia.pg.skyhawk.presentation.webservice.iomservice.model.CreateIOMTemplate")
    @WebMethod(operationName = "CreateIOMTemplate", action = "http://pg.selnenia.com/skyhawk/iomservice/ws/CreateIOMTemplate")
    @ResponseWrapper(localName = "CreateIOMTemplateResponse", targetNamespace = "http://pg.selnenia.com/skyhawk/iomservice/ws", className = "com.selnenia.pg.skyhawk.presentation.webservice.iomservice.model.CreateIOMTemplateResponse")
    public java.lang.String createIOMTemplate(
        @WebParam(name = "IOMTemplate", targetNamespace = "http://pg.selnenia.com/skyhawk/iomservice/ws")
        com.selnenia.pg.skyhawk.presentation.webservice.iomservice.model.IOMTemplate iomTemplate
    ) throws SpectreFaultMsg;

    // Has no @WebResult because nothing is returned: a normal response wrapper means the call went
    // through, and a server error arrives only as SpectreFaultMsg. Every operation here declares
    // that checked exception, so every caller must handle it.
    @RequestWrapper(localName = "DeleteIOMTemplate", targetNamespace = "http://pg.selnenia.com/skyhawk/iomservice/ws", className = "com.selnenia.pg.skyhawk.presentation.webservice.iomservice.model.DeleteIOMTemplate")
    @WebMethod(operationName = "DeleteIOMTemplate", action = "http://pg.selnenia.com/skyhawk/iomservice/ws/DeleteIOMTemplate")
    @ResponseWrapper(localName = "DeleteIOMTemplateResponse", targetNamespace = "http://pg.selnenia.com/skyhawk/iomservice/ws", className = "com.selnenia.pg.skyhawk.presentation.webservice.iomservice.model.DeleteIOMTemplateResponse")
    public void deleteIOMTemplate(
        @WebParam(name = "TemplateId", targetNamespace = "http://pg.selnenia.com/skyhawk/iomservice/ws")
        java.lang.String templateId
    ) throws SpectreFaultMsg;

    // Both arguments travel as sibling elements, TemplateStatus and Pagination, in one
    // GetAllIOMBriefTemplates wrapper. Both argument types come from the common package, whose
    // ObjectFactory is listed in @XmlSeeAlso. The whole IOMBriefTemplateList element is returned
    // as one object rather than as a list.
    @WebResult(name = "IOMBriefTemplateList", targetNamespace = "http://pg.selnenia.com/skyhawk/iomservice/ws")
    @RequestWrapper(localName = "GetAllIOMBriefTemplates", targetNamespace = "http://pg.selnenia.com/skyhawk/iomservice/ws", className = "com.selnenia.pg.skyhawk.presentation.webservice.iomservice.model.GetAllIOMBriefTemplates")
    @WebMethod(operationName = "GetAllIOMBriefTemplates", action = "http://pg.selnenia.com/skyhawk/chassiscontrollertemplate/ws/GetAllIOMBriefTemplates")
    @ResponseWrapper(localName = "GetAllIOMBriefTemplatesResponse", targetNamespace = "http://pg.selnenia.com/skyhawk/iomservice/ws", className = "com.selnenia.pg.skyhawk.presentation.webservice.iomservice.model.GetAllIOMBriefTemplatesResponse")
    public IOMBriefTemplateList getAllIOMBriefTemplates(
        @WebParam(name = "TemplateStatus", targetNamespace = "http://pg.selnenia.com/skyhawk/iomservice/ws")
        com.selnenia.pg.skyhawk.common.TemplateStatus templateStatus,
        @WebParam(name = "Pagination", targetNamespace = "http://pg.selnenia.com/skyhawk/iomservice/ws")
        com.selnenia.pg.skyhawk.common.TemplatePagination pagination
    ) throws SpectreFaultMsg;

    // Like deleteIOMTemplate, this returns nothing, and the full IOMTemplate is sent in the
    // UpdateIOMTemplate wrapper. Changing a parameter's @WebParam name or namespace changes the
    // element sent on the wire, so it must stay in step with the wrapper class and the WSDL.
    @RequestWrapper(localName = "UpdateIOMTemplate", targetNamespace = "http://pg.selnenia.com/skyhawk/iomservice/ws", className = "com.selnenia.pg.skyhawk.presentation.webservice.iomservice.model.UpdateIOMTemplate")
    @WebMethod(operationName = "UpdateIOMTemplate", action = "http://pg.selnenia.com/skyhawk/iomservice/ws/UpdateIOMTemplate")
    @ResponseWrapper(localName = "UpdateIOMTemplateResponse", targetNamespace = "http://pg.selnenia.com/skyhawk/iomservice/ws", className = "com.selnenia.pg.skyhawk.presentation.webservice.iomservice.model.UpdateIOMTemplateResponse")
    public void updateIOMTemplate(
        @WebParam(name = "IOMTemplate", targetNamespace = "http://pg.selnenia.com/skyhawk/iomservice/ws")
        com.selnenia.pg.skyhawk.presentation.webservice.iomservice.model.IOMTemplate iomTemplate
    ) throws SpectreFaultMsg;

    // Takes no arguments, so the GetIOMTemplateDefaultMappings request wrapper carries no child
    // elements.
    @WebResult(name = "IOMTemplateDefaultMappings", targetNamespace = "http://pg.selnenia.com/skyhawk/iomservice/ws")
    @RequestWrapper(localName = "GetIOMTemplateDefaultMappings", targetNamespace = "http://pg.selnenia.com/skyhawk/iomservice/ws", className = "com.selnenia.pg.skyhawk.presentation.webservice.iomservice.model.GetIOMTemplateDefaultMappings")
    @WebMethod(operationName = "GetIOMTemplateDefaultMappings", action = "http://pg.selnenia.com/skyhawk/iomservice/ws/GetIOMTemplateDefaultMappings")
    @ResponseWrapper(localName = "GetIOMTemplateDefaultMappingsResponse", targetNamespace = "http://pg.selnenia.com/skyhawk/iomservice/ws", className = "com.selnenia.pg.skyhawk.presentation.webservice.iomservice.model.GetIOMTemplateDefaultMappingsResponse")
    public IOMTemplateDefaultMappings getIOMTemplateDefaultMappings(
    ) throws SpectreFaultMsg;

    // The result element name is shared with getFabricConnectivityTemplate, but here the response
    // wrapper holds a repeated FabricConnectivityTemplate element, and each occurrence becomes one
    // list entry. NumberOfIOMs is a boxed Integer, so a caller may pass null.
    @WebResult(name = "FabricConnectivityTemplate", targetNamespace = "http://pg.selnenia.com/skyhawk/iomservice/ws")
    @RequestWrapper(localName = "GetFabricConnectivityBriefTemplates", targetNamespace = "http://pg.selnenia.com/skyhawk/iomservice/ws", className = "com.selnenia.pg.skyhawk.presentation.webservice.iomservice.model.GetFabricConnectivityBriefTemplates")
    @WebMethod(operationName = "GetFabricConnectivityBriefTemplates", action = "http://pg.selnenia.com/skyhawk/iomservice/ws/GetFabricConnectivityTemplates")
    @ResponseWrapper(localName = "GetFabricConnectivityBriefTemplatesResponse", targetNamespace = "http://pg.selnenia.com/skyhawk/iomservice/ws", className = "com.selnenia.pg.skyhawk.presentation.webservice.iomservice.model.GetFabricConnectivityBriefTemplatesResponse")
    public java.util.List<com.selnenia.pg.skyhawk.presentation.webservice.iomservice.model.FabricConnectivityTemplate> getFabricConnectivityBriefTemplates(
        @WebParam(name = "NumberOfIOMs", targetNamespace = "http://pg.selnenia.com/skyhawk/iomservice/ws")
        java.lang.Integer numberOfIOMs
    ) throws SpectreFaultMsg;

    // Uses the same result element name as the brief call but is typed as one
    // FabricConnectivityTemplate, so the response wrapper is expected to hold a single occurrence.
    @WebResult(name = "FabricConnectivityTemplate", targetNamespace = "http://pg.selnenia.com/skyhawk/iomservice/ws")
    @RequestWrapper(localName = "GetFabricConnectivityTemplate", targetNamespace = "http://pg.selnenia.com/skyhawk/iomservice/ws", className = "com.selnenia.pg.skyhawk.presentation.webservice.iomservice.model.GetFabricConnectivityTemplate")
    @WebMethod(operationName = "GetFabricConnectivityTemplate", action = "http://pg.selnenia.com/skyhawk/iomservice/ws/GetFabricConnectivityTemplates")
    @ResponseWrapper(localName = "GetFabricConnectivityTemplateResponse", targetNamespace = "http://pg.selnenia.com/skyhawk/iomservice/ws", className = "com.selnenia.pg.skyhawk.presentation.webservice.iomservice.model.GetFabricConnectivityTemplateResponse")
    public com.selnenia.pg.skyhawk.presentation.webservice.iomservice.model.FabricConnectivityTemplate getFabricConnectivityTemplate(
        @WebParam(name = "TemplateId", targetNamespace = "http://pg.selnenia.com/skyhawk/iomservice/ws")
        java.lang.String templateId
    ) throws SpectreFaultMsg;

    // Three string arguments go into CopyIOMTemplate as TemplateId, NewName and NewDescription.
    // The return value is the text of the NewTemplateId element, which is a separate element from
    // the TemplateId that was passed in.
    @WebResult(name = "NewTemplateId", targetNamespace = "http://pg.selnenia.com/skyhawk/iomservice/ws")
    @RequestWrapper(localName = "CopyIOMTemplate", targetNamespace = "http://pg.selnenia.com/skyhawk/iomservice/ws", className = "com.selnenia.pg.skyhawk.presentation.webservice.iomservice.model.CopyIOMTemplate")
    @WebMethod(operationName = "CopyIOMTemplate", action = "http://pg.selnenia.com/skyhawk/iomservice/ws/CopyIOMTemplate")
    @ResponseWrapper(localName = "CopyIOMTemplateResponse", targetNamespace = "http://pg.selnenia.com/skyhawk/iomservice/ws", className = "com.selnenia.pg.skyhawk.presentation.webservice.iomservice.model.CopyIOMTemplateResponse")
    public java.lang.String copyIOMTemplate(
        @WebParam(name = "TemplateId", targetNamespace = "http://pg.selnenia.com/skyhawk/iomservice/ws")
        java.lang.String templateId,
        @WebParam(name = "NewName", targetNamespace = "http://pg.selnenia.com/skyhawk/iomservice/ws")
        java.lang.String newName,
        @WebParam(name = "NewDescription", targetNamespace = "http://pg.selnenia.com/skyhawk/iomservice/ws")
        java.lang.String newDescription
    ) throws SpectreFaultMsg;
}
