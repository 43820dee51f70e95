/*
 * Service endpoint interface with a single SOAP operation, GetWarrantyByHostName, which takes a
 * host name and returns its AssetWarranty. JAX-WS wraps the host name in the GetWarrantyByHostName
 * request class and unwraps the AssetWarranty from GetWarrantyByHostNameResponse, as the wrapper
 * annotations name them. @XmlSeeAlso adds this model's ObjectFactory and the fault package's
 * ObjectFactory to the JAXB context, so both response and fault types can be bound. A fault from
 * the service reaches the caller as SpectreFaultMsg.
 */
package com.selnenia.pg.tetris.presentation.webservice.warrantyservice.service;

import com.selnenia.pg.tetris.presentation.webservice.warrantyservice.model.AssetWarranty;
import com.selnenia.pg.tetris.presentation.webservice.warrantyservice.model.ObjectFactory;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.ws.RequestWrapper;
import javax.xml.ws.ResponseWrapper;

@WebService(name = "WarrantyServicePort", targetNamespace = "http://pg.selnenia.com/tetris/warrantyservice/ws")
@XmlSeeAlso({ObjectFactory.class, com.selnenia.pg.spectre.fault.ObjectFactory.class})
public interface WarrantyServicePort {


    /**
     * Gets an assets warranty details
     *
     * @param hostName
     * @return returns AssetWarranty
     * @throws SpectreFaultMsg
     */
    @WebMethod(operationName = "GetWarrantyByHostName", action = "http://pg.selnenia.com/tetris/warrantyservice/ws/GetWarrantyByHostName")
    @WebResult(name = "AssetWarranty", targetNamespace = "http://pg.selnenia.com/tetris/warrantyservice/ws")
    @RequestWrapper(localName = "GetWarrantyByHostName", targetNamespace = "http://pg.selnenia.com/tetris/warrantyservice/ws", className = "com.selnenia.pg.tetris.presentation.webservice.warrantyservice.model.GetWarrantyByHostName")
    @ResponseWrapper(localName = "GetWarrantyByHostNameResponse", targetNamespace = "http://pg.selnenia.com/tetris/warrantyservice/ws", className = "com.selnenia.pg.tetris.presentation.webservice.warrantyservice.model.GetWarrantyByHostNameResponse")
    AssetWarranty getWarrantyByHostName(
            @WebParam(name = "HostName", targetNamespace = "http://pg.selnenia.com/tetris/warrantyservice/ws")
            String hostName)
            throws SpectreFaultMsg;
}
