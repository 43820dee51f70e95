/*
 * Service endpoint interface shared by the endpoint implementation and the client proxies for the
 * server health operation. GetServerHealth takes a host name or address and returns a
 * ServerHealth. The request travels wrapped in a GetServerHealth element and the reply inside
 * GetServerHealthResponse as its serverhealth child, with SpectreFaultMsg as the declared SOAP
 * fault.
 */
package com.selnenia.pg.spectre.presentation.webservice.serverhealthservice.service;

import com.selnenia.pg.spectre.presentation.webservice.serverhealthservice.model.ObjectFactory;
import com.selnenia.pg.spectre.presentation.webservice.serverhealthservice.model.ServerHealth;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.ws.RequestWrapper;
import javax.xml.ws.ResponseWrapper;

@WebService(name = "ServerHealthServicePort", targetNamespace = "http://pg.selnenia.com/spectre/serverhealthservice/ws")
@XmlSeeAlso({
    // Both object factories are listed so the JAXB context also knows the fault payload types, not
    // only the health model.
    ObjectFactory.class,
    com.selnenia.pg.spectre.fault.ObjectFactory.class
})
public interface ServerHealthServicePort {


    /**
     * 
     * @param hostNameorAddress
     * @return
     *     returns com.selnenia.pg.spectre.presentation.webservice.serverhealthservice.model.ServerHealth
     * @throws SpectreFaultMsg
     */
    @WebMethod(operationName = "GetServerHealth", action = "http://pg.selnenia.com/spectre/configurationservice/ws/GetServerHealth")
    @WebResult(name = "serverhealth", targetNamespace = "http://pg.selnenia.com/spectre/serverhealthservice/ws")
    @RequestWrapper(localName = "GetServerHealth", targetNamespace = "http://pg.selnenia.com/spectre/serverhealthservice/ws", className = "com.selnenia.pg.spectre.presentation.webservice.serverhealthservice.model.GetServerHealth")
    @ResponseWrapper(localName = "GetServerHealthResponse", targetNamespace = "http://pg.selnenia.com/spectre/serverhealthservice/ws", className = "com.selnenia.pg.spectre.presentation.webservice.serverhealthservice.model.GetServerHealthResponse")
    public ServerHealth getServerHealth(
        @WebParam(name = "HostNameorAddress", targetNamespace = "http://pg.selnenia.com/spectre/serverhealthservice/ws")
        String hostNameorAddress)
        throws SpectreFaultMsg
    ;

}
