/*
 * Service endpoint interface shared by the server endpoint and client proxies. It exposes one
 * operation, restoreDBAndEnroll, sent as a bare document message whose only part is the request
 * element itself. Failures reach the client as SpectreFaultMsg.
 */
package com.selnenia.pg.spectre.presentation.webservice.restoredb.service;

import com.selnenia.pg.spectre.presentation.webservice.restoredb.model.ObjectFactory;
import com.selnenia.pg.spectre.presentation.webservice.restoredb.model.RestoreDBAndEnrollRequest;
import com.selnenia.pg.spectre.presentation.webservice.restoredb.model.RestoreDBAndEnrollResponse;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.jws.soap.SOAPBinding;
import javax.xml.bind.annotation.XmlSeeAlso;

/**
 * XmlSeeAlso adds both the model and fault ObjectFactory classes to the JAXB context, so request,
 * response and fault types can all be bound.
 */
@WebService(targetNamespace = "http://pg.selnenia.com/spectre/RestoreDBService/ws",
        name = "RestoreDBServicePort")
        @XmlSeeAlso(
        {ObjectFactory.class, com.selnenia.pg.spectre.fault.ObjectFactory.class})
        @SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
        public interface RestoreDBServicePort
        {

    // In bare style the root elements are the message bodies. These element names and namespace
    // must therefore match the XmlRootElement values on the model classes.
    @WebResult(name = "restoreDBAndEnrollResponse",
            targetNamespace = "http://pg.selnenia.com/spectre/RestoreDBService/ws", 
            partName = "parameters")
    @WebMethod(
            action = "http://pg.selnenia.com/spectre/RestoreDBService/ws/restoreDBAndEnroll")
    public RestoreDBAndEnrollResponse restoreDBAndEnroll(
            @WebParam(partName = "parameters",
                    name = "restoreDBAndEnrollRequest",
                    targetNamespace = "http://pg.selnenia.com/spectre/RestoreDBService/ws") 
            RestoreDBAndEnrollRequest restoreDBAndEnrollRequest)
            throws SpectreFaultMsg;

        }
