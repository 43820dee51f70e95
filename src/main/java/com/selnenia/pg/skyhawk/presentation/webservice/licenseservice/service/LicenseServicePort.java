/*
 * JAX-WS service endpoint interface for a SOAP license service with three operations: validate,
 * store and get a license. With the BARE parameter style, each operation takes one request element
 * as the whole body part and returns one response element. Any failure reaches the caller as a
 * SpectreFaultMsg. @XmlSeeAlso registers three ObjectFactory classes so JAXB can bind the model
 * and fault types that the operations use.
 */
package com.selnenia.pg.skyhawk.presentation.webservice.licenseservice.service;

import com.selnenia.pg.skyhawk.common.ObjectFactory;
import com.selnenia.pg.skyhawk.presentation.webservice.licenseservice.model.GetLicenseRequest;
import com.selnenia.pg.skyhawk.presentation.webservice.licenseservice.model.GetLicenseResponse;
import com.selnenia.pg.skyhawk.presentation.webservice.licenseservice.model.StoreLicenseRequest;
import com.selnenia.pg.skyhawk.presentation.webservice.licenseservice.model.StoreLicenseResponse;
import com.selnenia.pg.skyhawk.presentation.webservice.licenseservice.model.ValidateLicenseRequest;
import com.selnenia.pg.skyhawk.presentation.webservice.licenseservice.model.ValidateLicenseResponse;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.jws.soap.SOAPBinding;
import javax.xml.bind.annotation.XmlSeeAlso;

/**
 * Namespace strings are matched exactly, case included, so the element namespace here and the path
 * in each SOAPAction URI below must be sent by clients as written.
 */
@WebService(name = "LicenseServicePort", targetNamespace = "http://pg.selnenia.com/skyhawk/Licenseservice/ws")
@SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
@XmlSeeAlso({ObjectFactory.class, com.selnenia.pg.skyhawk.presentation.webservice.licenseservice.model.ObjectFactory.class,
        com.selnenia.pg.spectre.fault.ObjectFactory.class})
public interface LicenseServicePort {

    // Reads a ValidateLicenseRequest element and answers with a ValidateLicenseResponse element in
    // the same namespace, or a SpectreFault detail on failure.
    @WebResult(name = "ValidateLicenseResponse", targetNamespace = "http://pg.selnenia.com/skyhawk/Licenseservice/ws", partName = "parameters")
    @WebMethod(operationName = "ValidateLicense", action = "http://pg.selnenia.com/skyhawk/licenseservice/ws/ValidateLicense")
    public ValidateLicenseResponse validateLicense(
            @WebParam(name = "ValidateLicenseRequest", targetNamespace = "http://pg.selnenia.com/skyhawk/Licenseservice/ws", partName = "parameters") ValidateLicenseRequest validateLicenseRequest)
            throws SpectreFaultMsg;

    // Same request and response shape as ValidateLicense, using the StoreLicense elements and
    // SOAPAction.
    @WebResult(name = "StoreLicenseResponse", targetNamespace = "http://pg.selnenia.com/skyhawk/Licenseservice/ws", partName = "parameters")
    @WebMethod(operationName = "StoreLicense", action = "http://pg.selnenia.com/skyhawk/licenseservice/ws/StoreLicense")
    public StoreLicenseResponse storeLicense(
            @WebParam(name = "StoreLicenseRequest", targetNamespace = "http://pg.selnenia.com/skyhawk/Licenseservice/ws", partName = "parameters") StoreLicenseRequest storeLicenseRequest)
            throws SpectreFaultMsg;

    // Same request and response shape, using the GetLicense elements and SOAPAction.
    @WebResult(name = "GetLicenseResponse", targetNamespace = "http://pg.selnenia.com/skyhawk/Licenseservice/ws", partName = "parameters")
    @WebMethod(operationName = "GetLicense", action = "http://pg.selnenia.com/skyhawk/licenseservice/ws/GetLicense")
    public GetLicenseResponse getLicense(
            @WebParam(name = "GetLicenseRequest", targetNamespace = "http://pg.selnenia.com/skyhawk/Licenseservice/ws", partName = "parameters") GetLicenseRequest getLicenseRequest)
            throws SpectreFaultMsg;

}
