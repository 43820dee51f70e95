/*
 * Declares the web service contract for reporting a server's deployment progress, with three
 * operations in one namespace, each keyed by a serviceTag string. UpdateHostDetails sends a tag
 * with an IP address, GetIdentity sends a tag with a request token and gets a ServerDetails back,
 * and SetInstallationError sends a tag with an error code and error logs. Each operation names a
 * request and a response wrapper class in the model package, so on the wire its parameters travel
 * as child elements of that wrapper element rather than as separate message parts. The two void
 * operations still get an empty response element from their wrapper class. Any of the three may
 * fail with a SpectreFaultMsg.
 */
package com.selnenia.pg.spectre.presentation.webservice.deploymentprogressservice;

import com.selnenia.pg.spectre.presentation.webservice.deploymentprogressservice.model.ObjectFactory;
import com.selnenia.pg.spectre.presentation.webservice.deploymentprogressservice.model.ServerDetails;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.ws.RequestWrapper;
import javax.xml.ws.ResponseWrapper;

/**
 * The name and targetNamespace set the port type name and namespace that clients bind to. The SOAP
 * action URIs and every request, response and parameter namespace below repeat this same namespace
 * string, so a change here has to be made in all of them together or the messages stop matching.
 */
@WebService(name = "DeploymentProgressPort", targetNamespace = "http://pg.selnenia.com/spectre/deploymentprogress/ws")
@XmlSeeAlso({
    // Listing both factories puts their types into the JAXB context built for this interface. That
    // lets the wrapper classes named only as strings in the annotations below, and the fault types
    // from the fault package, be marshalled and unmarshalled even though no method signature
    // refers to them.
    ObjectFactory.class,
    com.selnenia.pg.spectre.fault.ObjectFactory.class
})
public interface DeploymentProgressPort {


    /**
     * 
     * @param serviceTag
     * @param ipAddress
     * @throws SpectreFaultMsg
     */
    @WebMethod(operationName = "UpdateHostDetails", action = "http://pg.selnenia.com/spectre/deploymentprogress/ws/UpdateHostDetails")
    @RequestWrapper(localName = "UpdateHostDetails", targetNamespace = "http://pg.selnenia.com/spectre/deploymentprogress/ws", className = "com.selnenia.pg.spectre.presentation.webservice.deploymentprogressservice.model.Details")
    @ResponseWrapper(localName = "UpdateHostDetailsResponse", targetNamespace = "http://pg.selnenia.com/spectre/deploymentprogress/ws", className = "com.selnenia.pg.spectre.presentation.webservice.deploymentprogressservice.model.DetailsResponse")
    public void updateHostDetails(
        @WebParam(name = "serviceTag", targetNamespace = "http://pg.selnenia.com/spectre/deploymentprogress/ws")
        String serviceTag,
        @WebParam(name = "ipAddress", targetNamespace = "http://pg.selnenia.com/spectre/deploymentprogress/ws")
        String ipAddress)
        throws SpectreFaultMsg
    ;

    /**
     * 
     * @param serviceTag
     * @param requestToken
     * @return
     *     returns com.selnenia.pg.spectre.presentation.webservice.deploymentprogressservice.model.ServerDetails
     * @throws SpectreFaultMsg
     */
    @WebMethod(operationName = "GetIdentity", action = "http://pg.selnenia.com/spectre/deploymentprogress/ws/GetIdentity")
    @WebResult(name = "ServerDetails", targetNamespace = "http://pg.selnenia.com/spectre/deploymentprogress/ws")
    @RequestWrapper(localName = "GetIdentity", targetNamespace = "http://pg.selnenia.com/spectre/deploymentprogress/ws", className = "com.selnenia.pg.spectre.presentation.webservice.deploymentprogressservice.model.IdentityInfo")
    @ResponseWrapper(localName = "GetIdentityResponse", targetNamespace = "http://pg.selnenia.com/spectre/deploymentprogress/ws", className = "com.selnenia.pg.spectre.presentation.webservice.deploymentprogressservice.model.IdentityInfoResponse")
    public ServerDetails getIdentity(
        @WebParam(name = "serviceTag", targetNamespace = "http://pg.selnenia.com/spectre/deploymentprogress/ws")
        String serviceTag,
        @WebParam(name = "requestToken", targetNamespace = "http://pg.selnenia.com/spectre/deploymentprogress/ws")
        String requestToken)
        throws SpectreFaultMsg
    ;

    /**
     * 
     * @param serviceTag
     * @param errorCode
     * @param errorLogs
     * @throws SpectreFaultMsg
     */
    @WebMethod(operationName = "SetInstallationError", action = "http://pg.selnenia.com/spectre/deploymentprogress/ws/SetInstallationError")
    @RequestWrapper(localName = "SetInstallationError", targetNamespace = "http://pg.selnenia.com/spectre/deploymentprogress/ws", className = "com.selnenia.pg.spectre.presentation.webservice.deploymentprogressservice.model.ErrorDetails")
    @ResponseWrapper(localName = "SetInstallationErrorResponse", targetNamespace = "http://pg.selnenia.com/spectre/deploymentprogress/ws", className = "com.selnenia.pg.spectre.presentation.webservice.deploymentprogressservice.model.ErrorDetailsResponse")
    public void setInstallationError(
        @WebParam(name = "serviceTag", targetNamespace = "http://pg.selnenia.com/spectre/deploymentprogress/ws")
        String serviceTag,
        @WebParam(name = "errorCode", targetNamespace = "http://pg.selnenia.com/spectre/deploymentprogress/ws")
        String errorCode,
        @WebParam(name = "errorLogs", targetNamespace = "http://pg.selnenia.com/spectre/deploymentprogress/ws")
        String errorLogs)
        throws SpectreFaultMsg
    ;

}
