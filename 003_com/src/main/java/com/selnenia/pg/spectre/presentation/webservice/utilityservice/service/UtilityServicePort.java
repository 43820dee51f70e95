/*
 * Declares the utility service's three SOAP operations as a port interface. JAX-WS turns it into a
 * client proxy, which is obtained from UtilityService. Each operation takes one request object and
 * returns one response object, covering the SCVMM version query, server license validation and
 * license usage. Each operation may throw SpectreFaultMsg when the service replies with a fault.
 * JAXB learns the request, response and fault types through the three factories listed in
 * XmlSeeAlso.
 */
package com.selnenia.pg.spectre.presentation.webservice.utilityservice.service;

import com.selnenia.pg.spectre.consolecontext.ObjectFactory;
import com.selnenia.pg.spectre.presentation.webservice.utilityservice.model.GetLicenseUsageRequest;
import com.selnenia.pg.spectre.presentation.webservice.utilityservice.model.GetLicenseUsageResponse;
import com.selnenia.pg.spectre.presentation.webservice.utilityservice.model.GetSCVMMVersionRequest;
import com.selnenia.pg.spectre.presentation.webservice.utilityservice.model.GetSCVMMVersionResponse;
import com.selnenia.pg.spectre.presentation.webservice.utilityservice.model.ValidateServerLicenseRequest;
import com.selnenia.pg.spectre.presentation.webservice.utilityservice.model.ValidateServerLicenseResponse;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.jws.soap.SOAPBinding;
import javax.xml.bind.annotation.XmlSeeAlso;

/**
 * BARE style makes each request object the entire message body element, with no wrapper element
 * named after the operation. XmlSeeAlso adds the types of all three factories to the JAXB context
 * so that they can be bound.
 */
@WebService(targetNamespace = "http://pg.selnenia.com/spectre/utilityservice/ws", name = "UtilityServicePort")

@XmlSeeAlso({ObjectFactory.class, com.selnenia.pg.spectre.fault.ObjectFactory.class, com.selnenia.pg.spectre.presentation.webservice.utilityservice.model.ObjectFactory.class})
@SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)

public interface UtilityServicePort {

    // The response element name and namespace must match the element the service returns for the
    // reply to bind to GetSCVMMVersionResponse.
    @WebResult(name = "GetSCVMMVersionResponse", targetNamespace = "http://pg.selnenia.com/spectre/utilityservice/ws", partName = "parameters")
    @WebMethod(operationName = "GetSCVMMVersion", action = "http://pg.selnenia.com/spectre/utilityservice/GetSCVMMVersion")
    public GetSCVMMVersionResponse getSCVMMVersion(
        @WebParam(partName = "parameters", name = "GetSCVMMVersionRequest", targetNamespace = "http://pg.selnenia.com/spectre/utilityservice/ws")
        GetSCVMMVersionRequest parameters
    ) throws SpectreFaultMsg;

    // Sends the request element as the whole body and returns the bound reply; a SOAP fault from
    // the service surfaces as SpectreFaultMsg.
    @WebResult(name = "ValidateServerLicenseResponse", targetNamespace = "http://pg.selnenia.com/spectre/utilityservice/ws", partName = "parameters")
    @WebMethod(operationName = "ValidateServerLicense", action = "http://pg.selnenia.com/spectre/utilityservice/ValidateServerLicense")
    public ValidateServerLicenseResponse validateServerLicense(
        @WebParam(partName = "parameters", name = "ValidateServerLicenseRequest", targetNamespace = "http://pg.selnenia.com/spectre/utilityservice/ws")
        ValidateServerLicenseRequest parameters
    ) throws SpectreFaultMsg;

    // The action ends in GetLicenseStatus, not in the operation name, so a server that dispatches
    // on the SOAP action must expect that string.
    @WebResult(name = "GetLicenseUsageResponse", targetNamespace = "http://pg.selnenia.com/spectre/utilityservice/ws", partName = "parameters")
    @WebMethod(operationName = "GetLicenseUsage", action = "http://pg.selnenia.com/spectre/utilityservice/GetLicenseStatus")
    public GetLicenseUsageResponse getLicenseUsage(
        @WebParam(partName = "parameters", name = "GetLicenseUsageRequest", targetNamespace = "http://pg.selnenia.com/spectre/utilityservice/ws")
        GetLicenseUsageRequest parameters
    ) throws SpectreFaultMsg;
}
