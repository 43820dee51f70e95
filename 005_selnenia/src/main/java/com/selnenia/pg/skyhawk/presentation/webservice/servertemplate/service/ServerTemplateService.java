/*
 * Declares the SOAP contract for checking whether a server at a given IP address can be reached
 * with a referenced credential, returning a boolean status or raising SpectreFaultMsg. JAX-WS maps
 * the call onto wrapper elements in the ServerTemplate namespace, and clients get an
 * implementation of this interface as a proxy from ServerTemplateService_Service.
 */
package com.selnenia.pg.skyhawk.presentation.webservice.servertemplate.service;

import com.selnenia.pg.spectre.presentation.webservice.hardwareprofile.model.ObjectFactory;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.ws.RequestWrapper;
import javax.xml.ws.ResponseWrapper;

@WebService(targetNamespace = "http://pg.selnenia.com/skyhawk/ServerTemplate/ws", name = "ServerTemplateService")
@XmlSeeAlso({ObjectFactory.class, com.selnenia.pg.spectre.presentation.webservice.update.model.ObjectFactory.class, com.selnenia.pg.skyhawk.presentation.webservice.servertemplate.model.ObjectFactory.class, com.selnenia.pg.spectre.fault.ObjectFactory.class, com.selnenia.pg.skyhawk.common.ObjectFactory.class})
public interface ServerTemplateService {

    // The boolean travels as the connectivityStatus element inside
    // serverConnectivityCheckResponse; a server-side failure comes back as a SpectreFault detail
    // and surfaces to the caller as SpectreFaultMsg.
    @WebResult(name = "connectivityStatus", targetNamespace = "http://pg.selnenia.com/skyhawk/ServerTemplate/ws")
    @RequestWrapper(localName = "serverConnectivityCheck", targetNamespace = "http://pg.selnenia.com/skyhawk/ServerTemplate/ws", className = "com.selnenia.pg.skyhawk.presentation.webservice.servertemplate.model.ServerConnectivityCheck")
    @WebMethod(action = "http://pg.selnenia.com/skyhawk/ServerTemplate/ws/serverConnectivityCheck")
    @ResponseWrapper(localName = "serverConnectivityCheckResponse", targetNamespace = "http://pg.selnenia.com/skyhawk/ServerTemplate/ws", className = "com.selnenia.pg.skyhawk.presentation.webservice.servertemplate.model.ServerConnectivityCheckResponse")
    public boolean serverConnectivityCheck(
        @WebParam(name = "ipAddress", targetNamespace = "http://pg.selnenia.com/skyhawk/ServerTemplate/ws")
        java.lang.String ipAddress,
        @WebParam(name = "credentialRef", targetNamespace = "http://pg.selnenia.com/skyhawk/ServerTemplate/ws")
        java.lang.String credentialRef
    ) throws SpectreFaultMsg;
}
