/*
 * Declares the SOAP contract for managing server templates: fetch, create, update and delete by
 * template ID, create one from an IP address and credential reference, list templates, and check
 * whether a server answers for a given credential reference. JAX-WS builds client proxies and
 * endpoint bindings from these annotations. The element names, namespaces, actions and wrapper
 * class names here therefore decide what travels on the wire and must stay in step with the WSDL.
 * Six operations use wrapped parameters, where request and response wrapper classes hold the
 * arguments and the result; getServerTemplates instead passes whole request and response objects.
 * Every operation reports service errors as SpectreFaultMsg.
 */
package com.selnenia.pg.skyhawk.presentation.webservice.servertemplate.service;

import com.selnenia.pg.spectre.presentation.webservice.hardwareprofile.model.ObjectFactory;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.jws.soap.SOAPBinding;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.ws.RequestWrapper;
import javax.xml.ws.ResponseWrapper;

@WebService(targetNamespace = "http://pg.selnenia.com/skyhawk/ServerTemplate/ws", name = "ServerTemplateService")
@XmlSeeAlso({ObjectFactory.class, com.selnenia.pg.spectre.presentation.webservice.update.model.ObjectFactory.class, com.selnenia.pg.skyhawk.presentation.webservice.servertemplate.model.ObjectFactory.class, com.selnenia.pg.spectre.fault.ObjectFactory.class, com.selnenia.pg.skyhawk.common.ObjectFactory.class})
public interface ServerTemplateService {

    // The request wrapper GetServerTemplate carries the templateID element; the response wrapper's
    // template element is unwrapped and returned as the ServerTemplate.
    @WebResult(name = "template", targetNamespace = "http://pg.selnenia.com/skyhawk/ServerTemplate/ws")
    @RequestWrapper(localName = "getServerTemplate", targetNamespace = "http://pg.selnenia.com/skyhawk/ServerTemplate/ws", className = "com.selnenia.pg.skyhawk.presentation.webservice.servertemplate.model.GetServerTemplate")
    @WebMethod(action = "http://pg.selnenia.com/skyhawk/ServerTemplate/ws/getServerTemplate")
    @ResponseWrapper(localName = "getServerTemplateResponse", targetNamespace = "http://pg.selnenia.com/skyhawk/ServerTemplate/ws", className = "com.selnenia.pg.skyhawk.presentation.webservice.servertemplate.model.GetServerTemplateResponse")
    public com.selnenia.pg.skyhawk.presentation.webservice.servertemplate.model.ServerTemplate getServerTemplate(@WebParam(name = "templateID", targetNamespace = "http://pg.selnenia.com/skyhawk/ServerTemplate/ws") String templateID) throws SpectreFaultMsg;

    // Takes a full ServerTemplate and answers with the new template's ID as a string, read from
    // the templateID element of the response wrapper.
    @WebResult(name = "templateID", targetNamespace = "http://pg.selnenia.com/skyhawk/ServerTemplate/ws")
    @RequestWrapper(localName = "createServerTemplate", targetNamespace = "http://pg.selnenia.com/skyhawk/ServerTemplate/ws", className = "com.selnenia.pg.skyhawk.presentation.webservice.servertemplate.model.CreateServerTemplate")
    @WebMethod(action = "http://pg.selnenia.com/skyhawk/ServerTemplate/ws/createServerTemplate")
    @ResponseWrapper(localName = "createServerTemplateResponse", targetNamespace = "http://pg.selnenia.com/skyhawk/ServerTemplate/ws", className = "com.selnenia.pg.skyhawk.presentation.webservice.servertemplate.model.CreateServerTemplateResponse")
    public String createServerTemplate(@WebParam(name = "template", targetNamespace = "http://pg.selnenia.com/skyhawk/ServerTemplate/ws") com.selnenia.pg.skyhawk.presentation.webservice.servertemplate.model.ServerTemplate template) throws SpectreFaultMsg;

    // No @WebResult is declared, so the response wrapper carries no payload and a normal return
    // only signals that no fault occurred.
    @RequestWrapper(localName = "updateServerTemplate", targetNamespace = "http://pg.selnenia.com/skyhawk/ServerTemplate/ws", className = "com.selnenia.pg.skyhawk.presentation.webservice.servertemplate.model.UpdateServerTemplate")
    @WebMethod(action = "http://pg.selnenia.com/skyhawk/ServerTemplate/ws/updateServerTemplate")
    @ResponseWrapper(localName = "updateServerTemplateResponse", targetNamespace = "http://pg.selnenia.com/skyhawk/ServerTemplate/ws", className = "com.selnenia.pg.skyhawk.presentation.webservice.servertemplate.model.UpdateServerTemplateResponse")
    public void updateServerTemplate(@WebParam(name = "template", targetNamespace = "http://pg.selnenia.com/skyhawk/ServerTemplate/ws") com.selnenia.pg.skyhawk.presentation.webservice.servertemplate.model.ServerTemplate template) throws SpectreFaultMsg;

    // Same empty-response shape as updateServerTemplate; the template is chosen by the templateID
    // element alone.
    @RequestWrapper(localName = "deleteServerTemplate", targetNamespace = "http://pg.selnenia.com/skyhawk/ServerTemplate/ws", className = "com.selnenia.pg.skyhawk.presentation.webservice.servertemplate.model.DeleteServerTemplate")
    @WebMethod(action = "http://pg.selnenia.com/skyhawk/ServerTemplate/ws/deleteServerTemplate")
    @ResponseWrapper(localName = "deleteServerTemplateResponse", targetNamespace = "http://pg.selnenia.com/skyhawk/ServerTemplate/ws", className = "com.selnenia.pg.skyhawk.presentation.webservice.servertemplate.model.DeleteServerTemplateResponse")
    public void deleteServerTemplate(@WebParam(name = "templateID", targetNamespace = "http://pg.selnenia.com/skyhawk/ServerTemplate/ws") String templateID) throws SpectreFaultMsg;

    // The four strings travel as separate elements in the request wrapper. The result is a long
    // read from the jobID element, a job ID distinct from the string templateID that the other
    // operations take.
    @WebResult(name = "jobID", targetNamespace = "http://pg.selnenia.com/skyhawk/ServerTemplate/ws")
    @RequestWrapper(localName = "createServerTemplateFromReference", targetNamespace = "http://pg.selnenia.com/skyhawk/ServerTemplate/ws", className = "com.selnenia.pg.skyhawk.presentation.webservice.servertemplate.model.CreateServerTemplateFromReference")
    @WebMethod(action = "http://pg.selnenia.com/skyhawk/ServerTemplate/ws/createServerTemplateFromReference")
    @ResponseWrapper(localName = "createServerTemplateFromReferenceResponse", targetNamespace = "http://pg.selnenia.com/skyhawk/ServerTemplate/ws", className = "com.selnenia.pg.skyhawk.presentation.webservice.servertemplate.model.CreateServerTemplateFromReferenceResponse")
    public long createServerTemplateFromReference(@WebParam(name = "templateName", targetNamespace = "http://pg.selnenia.com/skyhawk/ServerTemplate/ws") String templateName, @WebParam(name = "description", targetNamespace = "http://pg.selnenia.com/skyhawk/ServerTemplate/ws") String description, @WebParam(name = "ipAddress", targetNamespace = "http://pg.selnenia.com/skyhawk/ServerTemplate/ws") String ipAddress, @WebParam(name = "credentialRef", targetNamespace = "http://pg.selnenia.com/skyhawk/ServerTemplate/ws") String credentialRef) throws SpectreFaultMsg;

    // BARE style means no wrapper: the GetServerTemplatesRequest object is itself the
    // getServerTemplatesRequest body element, and the response object is the body element
    // returned, so new inputs or outputs belong in those classes rather than in this signature.
    @WebResult(name = "getServerTemplatesResponse", targetNamespace = "http://pg.selnenia.com/skyhawk/ServerTemplate/ws", partName = "parameters")
    @WebMethod(action = "http://pg.selnenia.com/skyhawk/ServerTemplate/ws/getServerTemplates")
    @SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
    public com.selnenia.pg.skyhawk.presentation.webservice.servertemplate.model.GetServerTemplatesResponse getServerTemplates(@WebParam(partName = "parameters", name = "getServerTemplatesRequest", targetNamespace = "http://pg.selnenia.com/skyhawk/ServerTemplate/ws") com.selnenia.pg.skyhawk.presentation.webservice.servertemplate.model.GetServerTemplatesRequest request) throws SpectreFaultMsg;

    // Uses the same ipAddress and credentialRef element names as createServerTemplateFromReference
    // and returns the connectivityStatus element as a boolean; an error the service reports as a
    // fault arrives as SpectreFaultMsg rather than as false.
    @WebResult(name = "connectivityStatus", targetNamespace = "http://pg.selnenia.com/skyhawk/ServerTemplate/ws")
    @RequestWrapper(localName = "serverConnectivityCheck", targetNamespace = "http://pg.selnenia.com/skyhawk/ServerTemplate/ws", className = "com.selnenia.pg.skyhawk.presentation.webservice.servertemplate.model.ServerConnectivityCheck")
    @WebMethod(action = "http://pg.selnenia.com/skyhawk/ServerTemplate/ws/serverConnectivityCheck")
    @ResponseWrapper(localName = "serverConnectivityCheckResponse", targetNamespace = "http://pg.selnenia.com/skyhawk/ServerTemplate/ws", className = "com.selnenia.pg.skyhawk.presentation.webservice.servertemplate.model.ServerConnectivityCheckResponse")
    public boolean serverConnectivityCheck(
        @WebParam(name = "ipAddress", targetNamespace = "http://pg.selnenia.com/skyhawk/ServerTemplate/ws")
        java.lang.String ipAddress,
        @WebParam(name = "credentialRef", targetNamespace = "http://pg.selnenia.com/skyhawk/ServerTemplate/ws")
        java.lang.String credentialRef
    ) throws SpectreFaultMsg;
}
