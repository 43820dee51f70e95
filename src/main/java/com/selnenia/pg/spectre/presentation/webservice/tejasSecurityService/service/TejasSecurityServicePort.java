/*
 * Declares the SOAP contract for user validation: one operation takes a ValidateUserRequest
 * element and returns a ValidateUserResponse element, and may fail with SpectreFaultMsg.
 */
package com.selnenia.pg.spectre.presentation.webservice.tejasSecurityService.service;

import com.selnenia.pg.spectre.presentation.webservice.tejasSecurityService.model.ObjectFactory;
import com.selnenia.pg.spectre.presentation.webservice.tejasSecurityService.model.ValidateUserRequest;
import com.selnenia.pg.spectre.presentation.webservice.tejasSecurityService.model.ValidateUserResponse;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.jws.soap.SOAPBinding;
import javax.xml.bind.annotation.XmlSeeAlso;

/**
 * BARE style makes the request element itself the message body, with no wrapper named after the
 * operation; listing both factories lets JAXB bind the model classes and the fault detail types.
 */
@WebService(targetNamespace = "http://pg.selnenia.com/spectre/tejasSecurityService/ws", name = "TejasSecurityServicePort")
@SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
@XmlSeeAlso( { ObjectFactory.class, com.selnenia.pg.spectre.fault.ObjectFactory.class })
public interface TejasSecurityServicePort {

    // The result and parameter element names and namespaces must match the schema elements the
    // model ObjectFactory declares, or messages will not bind.
    @WebResult(name = "ValidateUserResponse", targetNamespace = "http://pg.selnenia.com/spectre/tejasSecurityService/ws", partName = "parameters")
    @WebMethod(operationName = "ValidateUser", action = "http://pg.selnenia.com/spectre/tejasSecurity/ws/ValidateUser")
    public ValidateUserResponse validateUser(
            @WebParam(partName = "parameters", name = "ValidateUserRequest", targetNamespace = "http://pg.selnenia.com/spectre/tejasSecurityService/ws") ValidateUserRequest parameters)
            throws SpectreFaultMsg;
}
