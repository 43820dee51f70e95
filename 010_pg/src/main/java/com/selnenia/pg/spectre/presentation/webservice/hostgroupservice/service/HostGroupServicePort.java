/*
 * Declares the endpoint interface that the JAX-WS client proxies implement. Its single SOAP
 * operation, GetHostGroupInfo, takes a HostNames element and returns a HostGroup, with each side
 * wrapped in request and response wrapper classes from the model package. Service-side failures
 * reach the caller as the checked SpectreFaultMsg, which carries the fault detail.
 */
package com.selnenia.pg.spectre.presentation.webservice.hostgroupservice.service;

import com.selnenia.pg.spectre.presentation.webservice.hostgroupservice.model.HostGroup;
import com.selnenia.pg.spectre.presentation.webservice.hostgroupservice.model.HostNames;
import com.selnenia.pg.spectre.presentation.webservice.hostgroupservice.model.ObjectFactory;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.ws.RequestWrapper;
import javax.xml.ws.ResponseWrapper;

/**
 * Host group service API.
 * 
 */
@WebService(name = "HostGroupServicePort", targetNamespace = "http://pg.selnenia.com/spectre/hostgroupservice/ws")
@XmlSeeAlso({
    // Listing both object factories puts the model types and the fault detail types, which sit in
    // a separate package and namespace, into the JAXB context used for this port.
    ObjectFactory.class,
    com.selnenia.pg.spectre.fault.ObjectFactory.class
})
public interface HostGroupServicePort {


    /**
     * Retrieve a selected set of information regarding the hosts given a set of host names.
     * 
     * @param hostNames
     * @return
     *     returns com.selnenia.pg.spectre.presentation.webservice.hostgroupservice.model.HostGroup
     * @throws SpectreFaultMsg
     */
    @WebMethod(operationName = "GetHostGroupInfo", action = "http://pg.selnenia.com/spectre/hostgroupservice/ws/GetHostGroupInfo")
    @WebResult(name = "HostGroup", targetNamespace = "http://pg.selnenia.com/spectre/hostgroupservice/ws")
    @RequestWrapper(localName = "GetHostGroupInfo", targetNamespace = "http://pg.selnenia.com/spectre/hostgroupservice/ws", className = "com.selnenia.pg.spectre.presentation.webservice.hostgroupservice.model.GetHostGroupInfo")
    @ResponseWrapper(localName = "GetHostGroupInfoResponse", targetNamespace = "http://pg.selnenia.com/spectre/hostgroupservice/ws", className = "com.selnenia.pg.spectre.presentation.webservice.hostgroupservice.model.GetHostGroupInfoResponse")
    public HostGroup getHostGroupInfo(
        @WebParam(name = "HostNames", targetNamespace = "http://pg.selnenia.com/spectre/hostgroupservice/ws")
        HostNames hostNames)
        throws SpectreFaultMsg
    ;

}
