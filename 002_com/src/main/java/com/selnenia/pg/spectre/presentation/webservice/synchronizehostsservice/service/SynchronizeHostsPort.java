/*
 * Declares the SOAP contract for synchronizing hosts: one operation takes a request that carries
 * console parameters and a device-view string, and returns a SynchronizeHostsResponse.
 */
package com.selnenia.pg.spectre.presentation.webservice.synchronizehostsservice.service;

import com.selnenia.pg.spectre.consolecontext.ObjectFactory;
import com.selnenia.pg.spectre.presentation.webservice.synchronizehostsservice.model.SynchronizeHostsRequest;
import com.selnenia.pg.spectre.presentation.webservice.synchronizehostsservice.model.SynchronizeHostsResponse;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.jws.soap.SOAPBinding;
import javax.xml.bind.annotation.XmlSeeAlso;

/**
 * With BARE style, the request element is itself the single message part, so the method takes and
 * returns whole beans rather than separate arguments. The five XmlSeeAlso registries bring the
 * console context, grid data, job schedule and fault types into the JAXB context.
 */
@WebService(targetNamespace = "http://pg.selnenia.com/spectre/SynchronizeHostsService/ws", name = "SynchronizeHostsPort")
@SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
@XmlSeeAlso( { ObjectFactory.class, com.selnenia.pg.spectre.presentation.webservice.synchronizehostsservice.model.ObjectFactory.class,
    com.selnenia.pg.spectre.griddataservice.ws.ObjectFactory.class, com.selnenia.pg.tetris.jobschedule.ObjectFactory.class,
    com.selnenia.pg.spectre.fault.ObjectFactory.class })
public interface SynchronizeHostsPort {

    // The partName, element name and namespace must match the WSDL. Failures reach callers as
    // SpectreFaultMsg.
    @WebResult(name = "SynchronizeHostsResponse", targetNamespace = "http://pg.selnenia.com/spectre/SynchronizeHostsService/ws", partName = "parameters")
    @WebMethod(operationName = "SynchronizeHosts", action = "http://pg.selnenia.com/spectre/SynchronizeHostsService/ws/SynchronizeHosts")
    public SynchronizeHostsResponse synchronizeHosts(
            @WebParam(partName = "parameters", name = "SynchronizeHostsRequest", targetNamespace = "http://pg.selnenia.com/spectre/SynchronizeHostsService/ws") SynchronizeHostsRequest parameters)
            throws SpectreFaultMsg;
}
