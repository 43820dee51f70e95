/*
 * Declares the deployment web service contract, which the endpoint class in this package
 * implements. DeployServersType submits a DeployServersDetails and returns a long task id.
 * FindIPForServiceTag takes a service tag together with such a task id and returns an IP address
 * string. GetLogicalNetworkDetails uses the bare parameter style: its request and response classes
 * are themselves the message body elements under the part name "parameters", with no wrapper class
 * around them. The other two operations use wrapper classes from the model package. Every
 * operation may fail with a SpectreFaultMsg.
 */
package com.selnenia.pg.spectre.presentation.webservice.deploymentservice;

import com.selnenia.pg.spectre.fault.ObjectFactory;
import com.selnenia.pg.spectre.presentation.webservice.deploymentservice.model.DeployServersDetails;
import com.selnenia.pg.spectre.presentation.webservice.deploymentservice.model.GetLogicalNetworkDetailsRequest;
import com.selnenia.pg.spectre.presentation.webservice.deploymentservice.model.GetLogicalNetworkDetailsResponse;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.jws.soap.SOAPBinding;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.ws.RequestWrapper;
import javax.xml.ws.ResponseWrapper;

/**
 * This namespace is spelled with a capital "Deployment", unlike the lower-case deploymentprogress
 * namespace. Clients must match it exactly. The action URIs and element namespaces below repeat
 * it, so all of them have to change together.
 */
@WebService(name = "DeploymentPort", targetNamespace = "http://pg.selnenia.com/spectre/Deployment/ws")
@XmlSeeAlso({
    // The unqualified ObjectFactory here is the one imported from the fault package; the model
    // package factory is listed by its full name. The jobschedule factory covers JobSchedule,
    // which the endpoint reads out of the request details. Without these entries the JAXB context
    // would not know the types that the annotations reach only by class name.
    ObjectFactory.class,
    com.selnenia.pg.tetris.jobschedule.ObjectFactory.class,
    com.selnenia.pg.spectre.presentation.webservice.deploymentservice.model.ObjectFactory.class,
    com.selnenia.pg.tetris.commontypes.ObjectFactory.class
})
public interface DeploymentPort {


    /**
     * 
     * @param deployServers
     * @return
     *     returns long
     * @throws SpectreFaultMsg
     */
    @WebMethod(operationName = "DeployServersType", action = "http://pg.selnenia.com/spectre/Deployment/ws/DeployServersType")
    @WebResult(name = "taskId", targetNamespace = "http://pg.selnenia.com/spectre/Deployment/ws")
    @RequestWrapper(localName = "DeployServersType", targetNamespace = "http://pg.selnenia.com/spectre/Deployment/ws", className = "com.selnenia.pg.spectre.presentation.webservice.deploymentservice.model.DeployServersType")
    @ResponseWrapper(localName = "DeployServersResponse", targetNamespace = "http://pg.selnenia.com/spectre/Deployment/ws", className = "com.selnenia.pg.spectre.presentation.webservice.deploymentservice.model.DeployServersResponse")
    public long deployServersType(
        @WebParam(name = "deployServers", targetNamespace = "http://pg.selnenia.com/spectre/Deployment/ws")
        DeployServersDetails deployServers)
        throws SpectreFaultMsg
    ;

    /**
     * 
     * @param serviceTag
     * @param taskId
     * @return
     *     returns java.lang.String
     * @throws SpectreFaultMsg
     */
    @WebMethod(operationName = "FindIPForServiceTag", action = "http://pg.selnenia.com/spectre/Deployment/ws/FindIPForServiceTag")
    @WebResult(name = "ipAddress", targetNamespace = "http://pg.selnenia.com/spectre/Deployment/ws")
    @RequestWrapper(localName = "FindIPForServiceTag", targetNamespace = "http://pg.selnenia.com/spectre/Deployment/ws", className = "com.selnenia.pg.spectre.presentation.webservice.deploymentservice.model.FindIPForServiceTag")
    @ResponseWrapper(localName = "FindIPForServiceTagResponse", targetNamespace = "http://pg.selnenia.com/spectre/Deployment/ws", className = "com.selnenia.pg.spectre.presentation.webservice.deploymentservice.model.FindIPForServiceTagResponse")
    public String findIPForServiceTag(
        @WebParam(name = "serviceTag", targetNamespace = "http://pg.selnenia.com/spectre/Deployment/ws")
        String serviceTag,
        @WebParam(name = "taskId", targetNamespace = "http://pg.selnenia.com/spectre/Deployment/ws")
        long taskId)
        throws SpectreFaultMsg
    ;

    /**
     * 
     * @param getLogicalNetworkDetailsRequest
     * @return
     *     returns com.selnenia.pg.spectre.presentation.webservice.deploymentservice.model.GetLogicalNetworkDetailsResponse
     * @throws SpectreFaultMsg
     */
    @WebMethod(operationName = "GetLogicalNetworkDetails", action = "http://pg.selnenia.com/spectre/Deployment/ws/GetLogicalNetworkDetails")
    @WebResult(name = "GetLogicalNetworkDetailsResponse", targetNamespace = "http://pg.selnenia.com/spectre/Deployment/ws", partName = "parameters")
    @SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
    public GetLogicalNetworkDetailsResponse getLogicalNetworkDetails(
        @WebParam(name = "GetLogicalNetworkDetailsRequest", targetNamespace = "http://pg.selnenia.com/spectre/Deployment/ws", partName = "parameters")
        GetLogicalNetworkDetailsRequest getLogicalNetworkDetailsRequest)
        throws SpectreFaultMsg
    ;

}
