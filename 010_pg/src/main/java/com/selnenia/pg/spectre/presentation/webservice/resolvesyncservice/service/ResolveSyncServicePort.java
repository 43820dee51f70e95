/*
 * Declares the SOAP contract shared by the server, which ResolveSyncEndPoint implements, and by
 * client proxies, which ResolveSyncService returns. Its single operation, GetUnresolvedHosts,
 * takes an UnresolvedHostsRequest element and returns an UnresolvedHostsResponse element. It may
 * instead end with a SpectreFaultMsg, which is sent as a SOAP fault.
 */
package com.selnenia.pg.spectre.presentation.webservice.resolvesyncservice.service;

import com.selnenia.pg.tetris.jobschedule.ObjectFactory;
import com.selnenia.pg.spectre.presentation.webservice.resolvesyncservice.model.UnresolvedHostsRequest;
import com.selnenia.pg.spectre.presentation.webservice.resolvesyncservice.model.UnresolvedHostsResponse;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.jws.soap.SOAPBinding;
import javax.xml.bind.annotation.XmlSeeAlso;

@WebService(name = "ResolveSyncServicePort", targetNamespace = "http://pg.selnenia.com/spectre/ResolveSyncService/ws")
@SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
@XmlSeeAlso({ ObjectFactory.class, com.selnenia.pg.spectre.fault.ObjectFactory.class, com.selnenia.pg.spectre.presentation.webservice.resolvesyncservice.model.ObjectFactory.class })
public interface ResolveSyncServicePort {

    /**
     * 
     * @param resolveSyncRequest
     * @return returns com.selnenia.pg.spectre.presentation.webservice.resolvesyncservice.model.UnresolvedHostsResponse
     * @throws SpectreFaultMsg
     */
    @WebMethod(operationName = "GetUnresolvedHosts", action = "http://pg.selnenia.com/spectre/ResolveSyncService/ws/GetUnresolvedHosts")
    @WebResult(name = "UnresolvedHostsResponse", targetNamespace = "http://pg.selnenia.com/spectre/ResolveSyncService/ws", partName = "parameters")
    public UnresolvedHostsResponse getUnresolvedHosts(
        @WebParam(name = "UnresolvedHostsRequest", targetNamespace = "http://pg.selnenia.com/spectre/ResolveSyncService/ws", partName = "parameters")
        UnresolvedHostsRequest resolveSyncRequest)
        throws SpectreFaultMsg
    ;

}
