/*
 * Declares the compliance service's SOAP operations as a JAX-WS endpoint interface, and it is the
 * proxy type returned by Compliance.getCompliancePort. Each operation takes one request wrapper
 * and returns one response wrapper. The BARE style maps that single object straight to the body
 * element named in WebParam and WebResult. Any operation can fail with SpectreFaultMsg, which
 * carries the fault detail.
 */
package com.selnenia.pg.spectre.presentation.webservice.compliance.service;

import com.selnenia.pg.spectre.presentation.webservice.compliance.model.ComplianceDetailSummaryRequest;
import com.selnenia.pg.spectre.presentation.webservice.compliance.model.ComplianceDetailSummaryResponse;
import com.selnenia.pg.spectre.presentation.webservice.compliance.model.ComplianceSummaryRequest;
import com.selnenia.pg.spectre.presentation.webservice.compliance.model.ComplianceSummaryResponse;
import com.selnenia.pg.spectre.presentation.webservice.compliance.model.ObjectFactory;
import com.selnenia.pg.spectre.presentation.webservice.compliance.model.RunComplianceRequest;
import com.selnenia.pg.spectre.presentation.webservice.compliance.model.RunComplianceResponse;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.jws.soap.SOAPBinding;
import javax.xml.bind.annotation.XmlSeeAlso;

/**
 * The action URIs below are sent as the SOAPAction of each call and must match the service's
 * binding.
 */
@WebService(targetNamespace = "http://ws.vendor.example/spectre/Compliance/ws", name = "CompliancePort")
@XmlSeeAlso({
    // Adds these factories to the JAXB context, so fault and console context types can be bound
    // alongside the compliance model.
    com.selnenia.pg.spectre.fault.ObjectFactory.class,
    com.selnenia.pg.spectre.consolecontext.ObjectFactory.class,
    ObjectFactory.class
})
@SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
public interface CompliancePort {

    // Without an operationName, the WSDL operation name defaults to the Java method name; the
    // response carries a job id.
    @WebResult(name = "runComplianceResponse", targetNamespace = "http://ws.vendor.example/spectre/Compliance/ws", partName = "parameters")
    @WebMethod(action = "http://ws.vendor.example/spectre/Compliance/ws/runCompliance")
    public RunComplianceResponse runCompliance(
        @WebParam(partName = "parameters", name = "runComplianceRequest", targetNamespace = "http://ws.vendor.example/spectre/Compliance/ws")
        RunComplianceRequest parameters
    ) throws SpectreFaultMsg;

    /**
     * This Method takes the object of ComplianceSummaryRequest parameter and
     * returns the object of ComplianceSummaryResponse
     *
     * @param parameters1
     * @return the compliance summary response
     */
    @WebResult(name = "ComplianceSummaryResponse", targetNamespace = "http://ws.vendor.example/spectre/Compliance/ws", partName = "parameters")
    @WebMethod(operationName = "ComplianceSummary", action = "http://ws.vendor.example/spectre/Compliance/ws/ComplianceSummary")
    public ComplianceSummaryResponse complianceSummary(
        @WebParam(partName = "parameters", name = "ComplianceSummaryRequest", targetNamespace = "http://ws.vendor.example/spectre/Compliance/ws") 
        ComplianceSummaryRequest parameters1
    ) throws SpectreFaultMsg;

    /**
     * This Method takes the object of ComplianceDetailSummaryRequest parameter
     * and returns the object of ComplianceDetailSummaryResponse
     *
     * @param parameters2
     * @return the compliance detail summary response
     */
    @WebResult(name = "ComplianceDetailSummaryResponse", targetNamespace = "http://ws.vendor.example/spectre/Compliance/ws", partName = "parameters")
    @WebMethod(operationName = "ComplianceDetailSummary", action = "http://ws.vendor.example/spectre/Compliance/ws/ComplianceDetailSummary")
    public ComplianceDetailSummaryResponse complianceDetailSummary(
        @WebParam(partName = "parameters", name = "ComplianceDetailSummaryRequest", targetNamespace = "http://ws.vendor.example/spectre/Compliance/ws") 
        ComplianceDetailSummaryRequest parameters2
    ) throws SpectreFaultMsg;
}
