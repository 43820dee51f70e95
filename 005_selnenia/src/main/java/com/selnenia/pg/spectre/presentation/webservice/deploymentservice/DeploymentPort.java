/*
 * Service endpoint interface for the Deployment service, used both as the type of the client proxy
 * returned by Deployment and as the contract DeploymentServiceEndPoint implements; it declares two
 * wrapped operations that report failures as SpectreFaultMsg.
 */
package com.selnenia.pg.spectre.presentation.webservice.deploymentservice;

import com.selnenia.pg.tetris.commontypes.ObjectFactory;
import com.selnenia.pg.spectre.presentation.webservice.deploymentservice.model.DeployServersDetails;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.ws.RequestWrapper;
import javax.xml.ws.ResponseWrapper;

/**
 * XmlSeeAlso adds the types from the four listed ObjectFactory registries to the JAXB context, so
 * those schema classes can be bound when messages are read or written.
 */
@WebService(targetNamespace = "http://pg.selnenia.com/spectre/Deployment/ws", name = "DeploymentPort")
@XmlSeeAlso({ObjectFactory.class, com.selnenia.pg.tetris.jobschedule.ObjectFactory.class, com.selnenia.pg.spectre.fault.ObjectFactory.class, com.selnenia.pg.spectre.presentation.webservice.deploymentservice.model.ObjectFactory.class})
public interface DeploymentPort {

    // The single deployServers element travels inside a DeployServers request wrapper bound to
    // DeployServersType; the method returns nothing, yet a DeployServersResponse wrapper is
    // declared for the reply.
    @WebMethod(operationName = "DeployServers", action = "http://pg.selnenia.com/spectre/Deployment/ws/DeployServers")
    @RequestWrapper(localName = "DeployServers", targetNamespace = "http://pg.selnenia.com/spectre/Deployment/ws", className = "com.selnenia.pg.spectre.presentation.webservice.deploymentservice.model.DeployServersType")
    @ResponseWrapper(localName = "DeployServersResponse", targetNamespace = "http://pg.selnenia.com/spectre/Deployment/ws", className = "com.selnenia.pg.spectre.presentation.webservice.deploymentservice.model.DeployServersResponse")
    public void deployServers(
        @WebParam(name = "deployServers", targetNamespace = "http://pg.selnenia.com/spectre/Deployment/ws")
        DeployServersDetails deployServers
    ) throws SpectreFaultMsg;

    // Both parameters become child elements of the FindIPForServiceTag wrapper, and the returned
    // string travels as the ipAddress element inside FindIPForServiceTagResponse.
    @WebMethod(operationName = "FindIPForServiceTag", action = "http://pg.selnenia.com/spectre/Deployment/ws/FindIPForServiceTag")
    @ResponseWrapper(localName = "FindIPForServiceTagResponse", targetNamespace = "http://pg.selnenia.com/spectre/Deployment/ws", className = "com.selnenia.pg.spectre.presentation.webservice.deploymentservice.model.FindIPForServiceTagResponse")
    @RequestWrapper(localName = "FindIPForServiceTag", targetNamespace = "http://pg.selnenia.com/spectre/Deployment/ws", className = "com.selnenia.pg.spectre.presentation.webservice.deploymentservice.model.FindIPForServiceTag")
    @WebResult(name = "ipAddress", targetNamespace = "http://pg.selnenia.com/spectre/Deployment/ws")
    public java.lang.String findIPForServiceTag(
        @WebParam(name = "serviceTag", targetNamespace = "http://pg.selnenia.com/spectre/Deployment/ws")
        java.lang.String serviceTag,
        @WebParam(name = "taskId", targetNamespace = "http://pg.selnenia.com/spectre/Deployment/ws")
        long taskId
    ) throws SpectreFaultMsg;
}
