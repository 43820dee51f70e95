/*
 * Declares the SOAP contract that the endpoint implements: four operations, each taking one
 * request object and returning one response object, any of which may raise SpectreFaultMsg. The
 * operation names, SOAP actions and element names fixed here form the wire contract clients see,
 * so changing any of them changes what clients must send.
 */
package com.selnenia.pg.spectre.presentation.webservice.certificateservice;

import com.selnenia.pg.spectre.presentation.webservice.certificateservice.model.CertificateDetailsRequest;
import com.selnenia.pg.spectre.presentation.webservice.certificateservice.model.CertificateDetailsResponse;
import com.selnenia.pg.spectre.presentation.webservice.certificateservice.model.CreateCSRRequest;
import com.selnenia.pg.spectre.presentation.webservice.certificateservice.model.CreateCSRResponse;
import com.selnenia.pg.spectre.presentation.webservice.certificateservice.model.ImportCertificateRequest;
import com.selnenia.pg.spectre.presentation.webservice.certificateservice.model.ImportCertificateResponse;
import com.selnenia.pg.spectre.presentation.webservice.certificateservice.model.ObjectFactory;
import com.selnenia.pg.spectre.presentation.webservice.certificateservice.model.ResetCertificateRequest;
import com.selnenia.pg.spectre.presentation.webservice.certificateservice.model.ResetCertificateResponse;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.jws.soap.SOAPBinding;
import javax.xml.bind.annotation.XmlSeeAlso;

@WebService(name = "CertificateServicePort", targetNamespace = "http://pg.selnenia.com/spectre/CertificateService/ws")
@SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
@XmlSeeAlso({
    // Both object factories are listed so JAXB can bind the model request and response classes as
    // well as the fault detail type that SpectreFaultMsg carries.
    ObjectFactory.class,
    com.selnenia.pg.spectre.fault.ObjectFactory.class
})
public interface CertificateServicePort
{

    /**
     * 
     * @param createCSRRequest
     * @return
     *     returns com.selnenia.pg.spectre.presentation.webservice.certificateservice.model.CreateCSRResponse
     * @throws SpectreFaultMsg
     */
    @WebMethod(operationName = "CreateCSR", action = "http://pg.selnenia.com/spectre/CertificateService/ws/CreateCSR")
    @WebResult(name = "createCSRResponse", targetNamespace = "http://pg.selnenia.com/spectre/CertificateService/ws", partName = "parameters")
    public CreateCSRResponse createCSR(
        @WebParam(name = "createCSRRequest", targetNamespace = "http://pg.selnenia.com/spectre/CertificateService/ws", partName = "parameters") CreateCSRRequest createCSRRequest)
        throws SpectreFaultMsg;

    // Unlike CreateCSR, whose part is named "parameters", the remaining operations name their
    // parts after their request and response elements; these names must match the WSDL that
    // clients use.
    @WebMethod(operationName = "ImportCertificate", action = "http://pg.selnenia.com/spectre/CertificateService/ws/ImportCertificate")
    @WebResult(name = "importCertificateResponse", targetNamespace = "http://pg.selnenia.com/spectre/CertificateService/ws", partName = "importCertificateResponse")
    public ImportCertificateResponse importCertificate(
        @WebParam(name = "importCertificateRequest", targetNamespace = "http://pg.selnenia.com/spectre/CertificateService/ws", partName = "importCertificateRequest") ImportCertificateRequest importCertificateRequest)
        throws SpectreFaultMsg;

    // The endpoint reads nothing from this request, but the element must still be sent as the
    // body.
    @WebMethod(operationName = "ResetCertificate", action = "http://pg.selnenia.com/spectre/CertificateService/ws/ResetCertificate")
    @WebResult(name = "resetCertificateResponse", targetNamespace = "http://pg.selnenia.com/spectre/CertificateService/ws", partName = "resetCertificateResponse")
    public ResetCertificateResponse resetCertificate(
        @WebParam(name = "resetCertificateRequest", targetNamespace = "http://pg.selnenia.com/spectre/CertificateService/ws", partName = "resetCertificateRequest") ResetCertificateRequest resetCertificateRequest)
        throws SpectreFaultMsg;

    // Like ResetCertificate, the request element is required in the body even though the endpoint
    // ignores its content.
    @WebMethod(operationName = "CertificateDetails", action = "http://pg.selnenia.com/spectre/CertificateService/ws/CertificateDetails")
    @WebResult(name = "certificateDetailsResponse", targetNamespace = "http://pg.selnenia.com/spectre/CertificateService/ws", partName = "certificateDetailsResponse")
    public CertificateDetailsResponse certificateDetails(
        @WebParam(name = "certificateDetailsRequest", targetNamespace = "http://pg.selnenia.com/spectre/CertificateService/ws", partName = "certificateDetailsRequest") CertificateDetailsRequest certificateDetailsRequest)
        throws SpectreFaultMsg;

}
