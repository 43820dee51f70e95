/*
 * Declares the JAX-WS service endpoint interface for a warranty lookup: its one SOAP operation
 * takes a host name and returns an AssetWarranty, or fails with SpectreFaultMsg.
 */
package com.selnenia.pg.tetris.presentation.webservice.warrantyservice.service;

import com.selnenia.pg.spectre.fault.ObjectFactory;
import com.selnenia.pg.tetris.presentation.webservice.warrantyservice.model.AssetWarranty;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.ws.RequestWrapper;
import javax.xml.ws.ResponseWrapper;

@WebService(targetNamespace = "http://pg.selnenia.com/spectre/warrantyservice/ws", name = "WarrantyServicePort")
@XmlSeeAlso({ObjectFactory.class, com.selnenia.pg.tetris.presentation.webservice.warrantyservice.model.ObjectFactory.class})
public interface WarrantyServicePort {

    // The HostName argument travels inside a GetWarrantyByHostName element, and the result is
    // taken from the AssetWarranty element of GetWarrantyByHostNameResponse, all in one namespace.
    @WebResult(name = "AssetWarranty", targetNamespace = "http://pg.selnenia.com/spectre/warrantyservice/ws")
    @RequestWrapper(localName = "GetWarrantyByHostName", targetNamespace = "http://pg.selnenia.com/spectre/warrantyservice/ws", className = "com.selnenia.pg.tetris.presentation.webservice.warrantyservice.model.GetWarrantyByHostName")
    @WebMethod(operationName = "GetWarrantyByHostName", action = "http://pg.selnenia.com/spectre/warrantyservice/ws/GetWarrantyByHostName")
    @ResponseWrapper(localName = "GetWarrantyByHostNameResponse", targetNamespace = "http://pg.selnenia.com/spectre/warrantyservice/ws", className = "com.selnenia.pg.tetris.presentation.webservice.warrantyservice.model.GetWarrantyByHostNameResponse")
    public AssetWarranty getWarrantyByHostName(

        @WebParam(name = "HostName", targetNamespace = "http://pg.selnenia.com/spectre/warrantyservice/ws")
        java.lang.String hostName
    ) throws SpectreFaultMsg;
}
