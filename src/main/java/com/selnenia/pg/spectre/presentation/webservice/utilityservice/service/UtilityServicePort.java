/*
 * Declares the blocking client view of the three utility operations: license validation, a version
 * query and license usage. With BARE parameter style, each method sends one request element object
 * as the message body and returns one response element object directly, with no wrapper element.
 * The element names and the namespace in the annotations decide how JAXB writes and reads those
 * bodies. A fault declared for these operations reaches the caller as SpectreFaultMsg.
 * UtilityService.getUtilityServicePort in this package returns a proxy of this type.
 */
package com.selnenia.pg.spectre.presentation.webservice.utilityservice.service;

import com.selnenia.pg.spectre.fault.ObjectFactory;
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
 * Every operation shares this target namespace with its request and response elements.
 * GetLicenseUsage sends an action URI whose last segment differs from its operation name, so the
 * SOAPAction header for that call is the literal string given on the method, not one derived from
 * the operation name.
 */
@WebService(targetNamespace = "http://pg.selnenia.com/spectre/utilityservice/ws", name = "UtilityServicePort")
@XmlSeeAlso({
    // These three ObjectFactory classes register the console-context, model and fault packages
    // with the JAXB context built for the proxy. Types that no method signature names, such as
    // fault detail content, can then still be marshalled and unmarshalled.
    com.selnenia.pg.spectre.consolecontext.ObjectFactory.class,
    com.selnenia.pg.spectre.presentation.webservice.utilityservice.model.ObjectFactory.class,
    ObjectFactory.class
})
@SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
public interface UtilityServicePort {


    /**
     * 
     * @param parameters
     * @return
     *     returns com.selnenia.pg.spectre.presentation.webservice.utilityservice.model.ValidateServerLicenseResponse
     * @throws SpectreFaultMsg
     */
    @WebMethod(operationName = "ValidateServerLicense", action = "http://pg.selnenia.com/spectre/utilityservice/ValidateServerLicense")
    @WebResult(name = "ValidateServerLicenseResponse", targetNamespace = "http://pg.selnenia.com/spectre/utilityservice/ws", partName = "parameters")
    public ValidateServerLicenseResponse validateServerLicense(
        @WebParam(name = "ValidateServerLicenseRequest", targetNamespace = "http://pg.selnenia.com/spectre/utilityservice/ws", partName = "parameters")
        ValidateServerLicenseRequest parameters)
        throws SpectreFaultMsg
    ;

    /**
     * 
     * @param parameters
     * @return
     *     returns com.selnenia.pg.spectre.presentation.webservice.utilityservice.model.GetSCVMMVersionResponse
     * @throws SpectreFaultMsg
     */
    @WebMethod(operationName = "GetSCVMMVersion", action = "http://pg.selnenia.com/spectre/utilityservice/GetSCVMMVersion")
    @WebResult(name = "GetSCVMMVersionResponse", targetNamespace = "http://pg.selnenia.com/spectre/utilityservice/ws", partName = "parameters")
    public GetSCVMMVersionResponse getSCVMMVersion(
        @WebParam(name = "GetSCVMMVersionRequest", targetNamespace = "http://pg.selnenia.com/spectre/utilityservice/ws", partName = "parameters")
        GetSCVMMVersionRequest parameters)
        throws SpectreFaultMsg
    ;

    /**
     * 
     * @param parameters
     * @return
     *     returns com.selnenia.pg.spectre.presentation.webservice.utilityservice.model.GetLicenseUsageResponse
     * @throws SpectreFaultMsg
     */
    @WebMethod(operationName = "GetLicenseUsage", action = "http://pg.selnenia.com/spectre/utilityservice/GetLicenseStatus")
    @WebResult(name = "GetLicenseUsageResponse", targetNamespace = "http://pg.selnenia.com/spectre/utilityservice/ws", partName = "parameters")
    public GetLicenseUsageResponse getLicenseUsage(
        @WebParam(name = "GetLicenseUsageRequest", targetNamespace = "http://pg.selnenia.com/spectre/utilityservice/ws", partName = "parameters")
        GetLicenseUsageRequest parameters)
        throws SpectreFaultMsg
    ;

}
