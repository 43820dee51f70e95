/*
 * Service endpoint interface for the SynchronizeHostsPort port type, implemented by
 * SynchronizeHostsServicePortImpl and used as the proxy type by SynchronizeHostsService.
 * @XmlSeeAlso adds four ObjectFactory classes to the JAXB context so their types can be bound
 * alongside the request and response. BARE style makes the request element itself the SOAP body
 * part, instead of a wrapper around separate parameters.
 */
package com.selnenia.pg.spectre.presentation.webservice.synchronizehostsservice.service;

import com.selnenia.pg.tetris.jobschedule.ObjectFactory;
import com.selnenia.pg.spectre.presentation.webservice.synchronizehostsservice.model.SynchronizeHostsRequest;
import com.selnenia.pg.spectre.presentation.webservice.synchronizehostsservice.model.SynchronizeHostsResponse;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.jws.soap.SOAPBinding;
import javax.xml.bind.annotation.XmlSeeAlso;

@WebService(targetNamespace = "http://pg.selnenia.com/spectre/SynchronizeHostsService/ws", name = "SynchronizeHostsPort")
@XmlSeeAlso({ObjectFactory.class, com.selnenia.pg.spectre.griddataservice.ws.ObjectFactory.class,com.selnenia.pg.spectre.presentation.webservice.synchronizehostsservice.model.ObjectFactory.class,
    com.selnenia.pg.spectre.fault.ObjectFactory.class
})
@SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
public interface SynchronizeHostsPort {

	
    // The single operation takes the SynchronizeHostsRequest element in, returns the
    // SynchronizeHostsResponse element, and reports failures as SpectreFaultMsg faults.
    @WebResult(name = "SynchronizeHostsResponse", targetNamespace = "http://pg.selnenia.com/spectre/SynchronizeHostsService/ws", partName = "parameters")
    @WebMethod(operationName = "SynchronizeHosts", action = "http://pg.selnenia.com/spectre/SynchronizeHostsService/ws/SynchronizeHosts")
    public SynchronizeHostsResponse synchronizeHosts(@WebParam(partName = "parameters", name = "SynchronizeHostsRequest", targetNamespace = "http://pg.selnenia.com/spectre/SynchronizeHostsService/ws")
    SynchronizeHostsRequest parameters)
        throws SpectreFaultMsg;


	    
}
