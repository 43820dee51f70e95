/*
 * Service endpoint interface for the one remote warranty lookup, from which JAX-WS builds the
 * proxy that WarrantyService returns. A call sends the host name wrapped in a
 * GetWarrantyByHostName request element and unwraps the AssetWarranty from a
 * GetWarrantyByHostNameResponse element. A SOAP fault surfaces as SpectreFaultMsg. XmlSeeAlso
 * registers both the fault package's factory and the model factory with JAXB so request, response
 * and fault types can be bound.
 */
package com.selnenia.pg.spectre.presentation.webservice.warrantyservice.service;

import com.selnenia.pg.spectre.fault.ObjectFactory;
import com.selnenia.pg.spectre.presentation.webservice.warrantyservice.model.AssetWarranty;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.ws.RequestWrapper;
import javax.xml.ws.ResponseWrapper;

/**
 * WarrantyService service.
 * 
 */
@WebService(name = "WarrantyServicePort", targetNamespace = "http://pg.selnenia.com/spectre/warrantyservice/ws")
@XmlSeeAlso({
    // This entry is the fault package's ObjectFactory, imported by simple name, not the model
    // factory listed below it.
    ObjectFactory.class,
    com.selnenia.pg.spectre.presentation.webservice.warrantyservice.model.ObjectFactory.class
})
public interface WarrantyServicePort {


    /**
     * 
     * @param hostName
     * @return
     *     returns com.selnenia.pg.spectre.presentation.webservice.warrantyservice.model.AssetWarranty
     * @throws SpectreFaultMsg
     */
    @WebMethod(operationName = "GetWarrantyByHostName", action = "http://pg.selnenia.com/spectre/warrantyservice/ws/GetWarrantyByHostName")
    @WebResult(name = "AssetWarranty", targetNamespace = "http://pg.selnenia.com/spectre/warrantyservice/ws")
    @RequestWrapper(localName = "GetWarrantyByHostName", targetNamespace = "http://pg.selnenia.com/spectre/warrantyservice/ws", className = "com.selnenia.pg.spectre.presentation.webservice.warrantyservice.model.GetWarrantyByHostName")
    @ResponseWrapper(localName = "GetWarrantyByHostNameResponse", targetNamespace = "http://pg.selnenia.com/spectre/warrantyservice/ws", className = "com.selnenia.pg.spectre.presentation.webservice.warrantyservice.model.GetWarrantyByHostNameResponse")
    public AssetWarranty getWarrantyByHostName(
        @WebParam(name = "HostName", targetNamespace = "http://pg.selnenia.com/spectre/warrantyservice/ws")
        String hostName)
        throws SpectreFaultMsg
    ;

}
