/*
 * Client contract for the single ValidateUser SOAP operation: a ValidateUserRequest wrapping the
 * caller's identification goes out, and a ValidateUserResponse carrying isValid comes back, or a
 * SpectreFaultMsg is thrown when the service returns a fault.
 */
package com.selnenia.pg.spectre.presentation.webservice.tejasSecurityService.service;

import com.selnenia.pg.spectre.fault.ObjectFactory;
import com.selnenia.pg.spectre.presentation.webservice.tejasSecurityService.model.ValidateUserRequest;
import com.selnenia.pg.spectre.presentation.webservice.tejasSecurityService.model.ValidateUserResponse;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.jws.soap.SOAPBinding;
import javax.xml.bind.annotation.XmlSeeAlso;

/**
 * Both ObjectFactory registries are listed so that JAXB knows the fault bean as well as the model
 * types.
 */
@WebService(targetNamespace = "http://pg.selnenia.com/spectre/tejasSecurityService/ws", name = "TejasSecurityServicePort")
@XmlSeeAlso({ObjectFactory.class, com.selnenia.pg.spectre.presentation.webservice.tejasSecurityService.model.ObjectFactory.class})
@SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
public interface TejasSecurityServicePort {

    // BARE style makes the request bean itself the body element, so its root name
    // ValidateUserRequest must match the WebParam name.
    @WebMethod(operationName = "ValidateUser", action = "http://pg.selnenia.com/spectre/tejasSecurity/ws/ValidateUser")
    @WebResult(name = "ValidateUserResponse", targetNamespace = "http://pg.selnenia.com/spectre/tejasSecurityService/ws", partName = "parameters")
    public ValidateUserResponse validateUser(
        @WebParam(partName = "parameters", name = "ValidateUserRequest", targetNamespace = "http://pg.selnenia.com/spectre/tejasSecurityService/ws")
        ValidateUserRequest parameters
    ) throws SpectreFaultMsg;
}
