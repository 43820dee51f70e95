/*
 * Declares the SOAP contract of a host group web service with one operation, GetHostGroupInfo,
 * which takes a HostNames value and returns a HostGroup. The annotations fix the operation name,
 * the SOAP action and the wrapper element classes that JAX-WS uses to marshal the request and the
 * response. @XmlSeeAlso makes the fault and model ObjectFactory classes known to JAXB, and
 * failures reach callers as SpectreFaultMsg.
 */
package com.selnenia.pg.spectre.presentation.webservice.hostgroupservice.service;

import com.selnenia.pg.spectre.fault.ObjectFactory;
import com.selnenia.pg.spectre.presentation.webservice.hostgroupservice.model.HostGroup;
import com.selnenia.pg.spectre.presentation.webservice.hostgroupservice.model.HostNames;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.ws.RequestWrapper;
import javax.xml.ws.ResponseWrapper;

@WebService(targetNamespace = "http://pg.selnenia.com/spectre/hostgroupservice/ws", name = "HostGroupServicePort")
@XmlSeeAlso({ObjectFactory.class, com.selnenia.pg.spectre.presentation.webservice.hostgroupservice.model.ObjectFactory.class})
public interface HostGroupServicePort {

    // The HostNames argument is wrapped in a GetHostGroupInfo element and the HostGroup result in
    // GetHostGroupInfoResponse, both in the service namespace, so the two wrapper classes must
    // match these element names.
    @WebResult(name = "HostGroup", targetNamespace = "http://pg.selnenia.com/spectre/hostgroupservice/ws")
    @RequestWrapper(localName = "GetHostGroupInfo", targetNamespace = "http://pg.selnenia.com/spectre/hostgroupservice/ws", className = "com.selnenia.pg.spectre.presentation.webservice.hostgroupservice.model.GetHostGroupInfo")
    @WebMethod(operationName = "GetHostGroupInfo", action = "http://pg.selnenia.com/spectre/hostgroupservice/ws/GetHostGroupInfo")
    @ResponseWrapper(localName = "GetHostGroupInfoResponse", targetNamespace = "http://pg.selnenia.com/spectre/hostgroupservice/ws", className = "com.selnenia.pg.spectre.presentation.webservice.hostgroupservice.model.GetHostGroupInfoResponse")
    public HostGroup getHostGroupInfo(
        @WebParam(name = "HostNames", targetNamespace = "http://pg.selnenia.com/spectre/hostgroupservice/ws")
        HostNames hostNames
    ) throws SpectreFaultMsg;

}
