/*
 * JAX-WS service endpoint interface that defines the three SOAP operations of the deployment
 * progress service: UpdateHostDetails, GetIdentity and SetInstallationError. Annotations map each
 * Java method to its operation name, its SOAPAction and the JAXB wrapper classes for its request
 * and response elements, all in one target namespace. Any operation can report failure as a
 * SpectreFaultMsg. Both the client proxy from DeploymentProgress and the server class
 * DeploymentProgressEndPoint rely on this interface.
 */
package com.selnenia.pg.spectre.presentation.webservice.deploymentprogressservice;

import com.selnenia.pg.spectre.fault.ObjectFactory;
import com.selnenia.pg.spectre.presentation.webservice.deploymentprogressservice.model.ServerDetails;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.ws.RequestWrapper;
import javax.xml.ws.ResponseWrapper;

/**
 * The XmlSeeAlso annotation below registers both the fault and the model ObjectFactory classes, so
 * the JAXB context can bind the fault detail and every wrapper class.
 */
@WebService(targetNamespace = "http://ws.vendor.example/spectre/deploymentprogress/ws", name = "DeploymentProgressPort")
@XmlSeeAlso({ObjectFactory.class, com.selnenia.pg.spectre.presentation.webservice.deploymentprogressservice.model.ObjectFactory.class})
public interface DeploymentProgressPort {

    // The request wrapper is the model class Details, whose child elements match the serviceTag
    // and ipAddress parameters; the response wrapper is DetailsResponse and carries no result
    // because the method returns void.
    @WebMethod(operationName = "UpdateHostDetails", action = "http://ws.vendor.example/spectre/deploymentprogress/ws/UpdateHostDetails")
    @RequestWrapper(localName = "UpdateHostDetails", targetNamespace = "http://ws.vendor.example/spectre/deploymentprogress/ws", className = "com.selnenia.pg.spectre.presentation.webservice.deploymentprogressservice.model.Details")
    @ResponseWrapper(localName = "UpdateHostDetailsResponse", targetNamespace = "http://ws.vendor.example/spectre/deploymentprogress/ws", className = "com.selnenia.pg.spectre.presentation.webservice.deploymentprogressservice.model.DetailsResponse")
    public void updateHostDetails(
        @WebParam(name = "serviceTag", targetNamespace = "http://ws.vendor.example/spectre/deploymentprogress/ws")
        String serviceTag,
        @WebParam(name = "ipAddress", targetNamespace = "http://ws.vendor.example/spectre/deploymentprogress/ws")
        String ipAddress)
        throws SpectreFaultMsg
    ;
    
    // The return value is written as the ServerDetails element inside the GetIdentityResponse
    // wrapper, and requestToken travels next to serviceTag inside the GetIdentity request element.
    @WebMethod(operationName = "GetIdentity", action = "http://ws.vendor.example/spectre/deploymentprogress/ws/GetIdentity")
    @WebResult(name = "ServerDetails", targetNamespace = "http://ws.vendor.example/spectre/deploymentprogress/ws")
    @RequestWrapper(localName = "GetIdentity", targetNamespace = "http://ws.vendor.example/spectre/deploymentprogress/ws", className = "com.selnenia.pg.spectre.presentation.webservice.deploymentprogressservice.model.IdentityInfo")
    @ResponseWrapper(localName = "GetIdentityResponse", targetNamespace = "http://ws.vendor.example/spectre/deploymentprogress/ws", className = "com.selnenia.pg.spectre.presentation.webservice.deploymentprogressservice.model.IdentityInfoResponse")
    public ServerDetails getIdentity(
        @WebParam(name = "serviceTag", targetNamespace = "http://ws.vendor.example/spectre/deploymentprogress/ws")
        String serviceTag,
        @WebParam(name="requestToken",targetNamespace="http://ws.vendor.example/spectre/deploymentprogress/ws")
        String requestToken)
        throws SpectreFaultMsg
    ;
    
    // errorLogs is a plain string parameter, so the whole log text travels inline in the
    // SetInstallationError request element, next to serviceTag and errorCode.
    @WebMethod(operationName = "SetInstallationError", action = "http://ws.vendor.example/spectre/deploymentprogress/ws/SetInstallationError")
    @RequestWrapper(localName = "SetInstallationError", targetNamespace = "http://ws.vendor.example/spectre/deploymentprogress/ws", className = "com.selnenia.pg.spectre.presentation.webservice.deploymentprogressservice.model.ErrorDetails")
    @ResponseWrapper(localName = "SetInstallationErrorResponse", targetNamespace = "http://ws.vendor.example/spectre/deploymentprogress/ws", className = "com.selnenia.pg.spectre.presentation.webservice.deploymentprogressservice.model.ErrorDetailsResponse")
    public void setInstallationError(
        @WebParam(name = "serviceTag", targetNamespace = "http://ws.vendor.example/spectre/deploymentprogress/ws")
        String serviceTag,
        @WebParam(name = "errorCode", targetNamespace = "http://ws.vendor.example/spectre/deploymentprogress/ws")
        String errorCode,
        @WebParam(name = "errorLogs", targetNamespace = "http://ws.vendor.example/spectre/deploymentprogress/ws")
        String errorLogs)
        throws SpectreFaultMsg
    ;
}
