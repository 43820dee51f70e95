/*
 * Declares the JAX-WS contract for the ResolveSync SOAP service, whose only operation,
 * GetUnresolvedHosts, takes an UnresolvedHostsRequest and returns an UnresolvedHostsResponse or
 * fails with SpectreFaultMsg.
 */
package com.selnenia.pg.spectre.presentation.webservice.resolvesyncservice.service;

import com.selnenia.pg.spectre.presentation.webservice.resolvesyncservice.model.UnresolvedHostsRequest;
import com.selnenia.pg.spectre.presentation.webservice.resolvesyncservice.model.UnresolvedHostsResponse;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.jws.soap.SOAPBinding;
import javax.xml.bind.annotation.XmlSeeAlso;

/**
 * Lists four ObjectFactory registries so JAXB also binds the types they declare. With the BARE
 * parameter style, the request and response elements form the whole SOAP body part instead of
 * being wrapped in an operation element.
 */
@WebService(name = "ResolveSyncServicePort", targetNamespace = "http://pg.selnenia.com/spectre/ResolveSyncService/ws")
@XmlSeeAlso({com.selnenia.pg.spectre.consolecontext.ObjectFactory.class, com.selnenia.pg.spectre.fault.ObjectFactory.class, com.selnenia.pg.tetris.jobschedule.ObjectFactory.class,
        com.selnenia.pg.spectre.presentation.webservice.resolvesyncservice.model.ObjectFactory.class })
@SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
public interface ResolveSyncServicePort {

        /**
         * 
         * @param unresolvedHostsRequest
         * @return returns com.selnenia.pg.spectre.presentation.webservice.resolvesyncservice.model.UnresolvedHostsResponse
         * @throws SpectreFaultMsg
         */
        @WebMethod(operationName = "GetUnresolvedHosts", action = "http://pg.selnenia.com/spectre/ResolveSyncService/ws/GetUnresolvedHosts")
        @WebResult(name = "UnresolvedHostsResponse", targetNamespace = "http://pg.selnenia.com/spectre/ResolveSyncService/ws", partName = "parameters")
        public UnresolvedHostsResponse getUnresolvedHosts(@WebParam(name = "UnresolvedHostsRequest", targetNamespace = "http://pg.selnenia.com/spectre/ResolveSyncService/ws", partName = "parameters") UnresolvedHostsRequest unresolvedHostsRequest)
                throws SpectreFaultMsg;

}
