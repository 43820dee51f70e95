/*
 * Declares the SOAP contract of the compliance service, and Compliance.getCompliancePort turns it
 * into a client proxy. Each of the three operations, runCompliance, ComplianceDetailSummary and
 * ComplianceSummary, appears in three forms. The blocking form returns the response or throws
 * SpectreFaultMsg. One async form takes an AsyncHandler and returns a Future, and the other
 * returns a Response to poll. All three forms of an operation share its operationName and SOAP
 * action, so they send the same message and differ only in how the caller waits for the reply.
 */
package com.selnenia.pg.spectre.presentation.webservice.compliance.async.service;

import com.selnenia.pg.spectre.fault.ObjectFactory;
import com.selnenia.pg.spectre.presentation.webservice.compliance.model.ComplianceDetailSummaryRequest;
import com.selnenia.pg.spectre.presentation.webservice.compliance.model.ComplianceDetailSummaryResponse;
import com.selnenia.pg.spectre.presentation.webservice.compliance.model.ComplianceSummaryRequest;
import com.selnenia.pg.spectre.presentation.webservice.compliance.model.ComplianceSummaryResponse;
import com.selnenia.pg.spectre.presentation.webservice.compliance.model.RunComplianceRequest;
import com.selnenia.pg.spectre.presentation.webservice.compliance.model.RunComplianceResponse;

import java.util.concurrent.Future;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.jws.soap.SOAPBinding;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.ws.AsyncHandler;
import javax.xml.ws.Response;

/**
 * With BARE parameter style, each operation's single request object is itself the body element
 * named by its WebParam, such as runComplianceRequest in the Compliance/ws namespace. The reply is
 * the element named by WebResult, not a wrapper named after the operation. XmlSeeAlso adds the
 * listed ObjectFactory registries to the JAXB context so that request, response, console context
 * and fault types can all be bound.
 */
@WebService(name = "CompliancePort", targetNamespace = "http://pg.selnenia.com/spectre/Compliance/ws")
@SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
@XmlSeeAlso({
    // This ObjectFactory is the one imported from the fault package, not the compliance model one
    // on the next line. It comes from the same package as SpectreFault, the detail type that
    // SpectreFaultMsg carries.
    ObjectFactory.class,
    com.selnenia.pg.spectre.presentation.webservice.compliance.model.ObjectFactory.class,
    com.selnenia.pg.spectre.consolecontext.ObjectFactory.class
})
public interface CompliancePort {


    /**
     * 
     * @param parameters
     * @return
     *     returns com.selnenia.pg.spectre.presentation.webservice.compliance.model.RunComplianceResponse
     * @throws SpectreFaultMsg
     */
    @WebMethod(operationName = "runCompliance", action = "http://pg.selnenia.com/spectre/Compliance/ws/runCompliance")
    @WebResult(name = "runComplianceResponse", targetNamespace = "http://pg.selnenia.com/spectre/Compliance/ws", partName = "parameters")
    public RunComplianceResponse runCompliance(
        @WebParam(name = "runComplianceRequest", targetNamespace = "http://pg.selnenia.com/spectre/Compliance/ws", partName = "parameters")
        RunComplianceRequest parameters)
        throws SpectreFaultMsg
    ;

    /**
     * 
     * @param parameters
     * @return
     *     returns java.util.concurrent.Future<? extends java.lang.Object>
     */
    @WebMethod(operationName = "runCompliance", action = "http://pg.selnenia.com/spectre/Compliance/ws/runCompliance")
    public Future<?> runComplianceAsync(
        @WebParam(name = "runComplianceRequest", targetNamespace = "http://pg.selnenia.com/spectre/Compliance/ws", partName = "parameters")
        RunComplianceRequest parameters,
        @WebParam(name = "runComplianceResponse", targetNamespace = "", partName = "asyncHandler")
        AsyncHandler<RunComplianceResponse> asyncHandler);

    /**
     * 
     * @param parameters
     * @return
     *     returns javax.xml.ws.Response<com.selnenia.pg.spectre.presentation.webservice.compliance.model.RunComplianceResponse>
     */
    @WebMethod(operationName = "runCompliance", action = "http://pg.selnenia.com/spectre/Compliance/ws/runCompliance")
    public Response<RunComplianceResponse> runComplianceAsync(
        @WebParam(name = "runComplianceRequest", targetNamespace = "http://pg.selnenia.com/spectre/Compliance/ws", partName = "parameters")
        RunComplianceRequest parameters);

    /**
     * 
     * @param parameters
     * @return
     *     returns com.selnenia.pg.spectre.presentation.webservice.compliance.model.ComplianceDetailSummaryResponse
     * @throws SpectreFaultMsg
     */
    @WebMethod(operationName = "ComplianceDetailSummary", action = "http://pg.selnenia.com/spectre/Compliance/ws/ComplianceDetailSummary")
    @WebResult(name = "ComplianceDetailSummaryResponse", targetNamespace = "http://pg.selnenia.com/spectre/Compliance/ws", partName = "parameters")
    public ComplianceDetailSummaryResponse complianceDetailSummary(
        @WebParam(name = "ComplianceDetailSummaryRequest", targetNamespace = "http://pg.selnenia.com/spectre/Compliance/ws", partName = "parameters")
        ComplianceDetailSummaryRequest parameters)
        throws SpectreFaultMsg
    ;

    /**
     * 
     * @param parameters
     * @return
     *     returns java.util.concurrent.Future<? extends java.lang.Object>
     */
    @WebMethod(operationName = "ComplianceDetailSummary", action = "http://pg.selnenia.com/spectre/Compliance/ws/ComplianceDetailSummary")
    public Future<?> complianceDetailSummaryAsync(
        @WebParam(name = "ComplianceDetailSummaryRequest", targetNamespace = "http://pg.selnenia.com/spectre/Compliance/ws", partName = "parameters")
        ComplianceDetailSummaryRequest parameters,
        @WebParam(name = "ComplianceDetailSummaryResponse", targetNamespace = "", partName = "asyncHandler")
        AsyncHandler<ComplianceDetailSummaryResponse> asyncHandler);

    /**
     * 
     * @param parameters
     * @return
     *     returns javax.xml.ws.Response<com.selnenia.pg.spectre.presentation.webservice.compliance.model.ComplianceDetailSummaryResponse>
     */
    @WebMethod(operationName = "ComplianceDetailSummary", action = "http://pg.selnenia.com/spectre/Compliance/ws/ComplianceDetailSummary")
    public Response<ComplianceDetailSummaryResponse> complianceDetailSummaryAsync(
        @WebParam(name = "ComplianceDetailSummaryRequest", targetNamespace = "http://pg.selnenia.com/spectre/Compliance/ws", partName = "parameters")
        ComplianceDetailSummaryRequest parameters);

    /**
     * 
     * @param parameters
     * @return
     *     returns com.selnenia.pg.spectre.presentation.webservice.compliance.model.ComplianceSummaryResponse
     * @throws SpectreFaultMsg
     */
    @WebMethod(operationName = "ComplianceSummary", action = "http://pg.selnenia.com/spectre/Compliance/ws/ComplianceSummary")
    @WebResult(name = "ComplianceSummaryResponse", targetNamespace = "http://pg.selnenia.com/spectre/Compliance/ws", partName = "parameters")
    public ComplianceSummaryResponse complianceSummary(
        @WebParam(name = "ComplianceSummaryRequest", targetNamespace = "http://pg.selnenia.com/spectre/Compliance/ws", partName = "parameters")
        ComplianceSummaryRequest parameters)
        throws SpectreFaultMsg
    ;

    /**
     * 
     * @param parameters
     * @return
     *     returns java.util.concurrent.Future<? extends java.lang.Object>
     */
    @WebMethod(operationName = "ComplianceSummary", action = "http://pg.selnenia.com/spectre/Compliance/ws/ComplianceSummary")
    public Future<?> complianceSummaryAsync(
        @WebParam(name = "ComplianceSummaryRequest", targetNamespace = "http://pg.selnenia.com/spectre/Compliance/ws", partName = "parameters")
        ComplianceSummaryRequest parameters,
        @WebParam(name = "ComplianceSummaryResponse", targetNamespace = "", partName = "asyncHandler")
        AsyncHandler<ComplianceSummaryResponse> asyncHandler);

    /**
     * 
     * @param parameters
     * @return
     *     returns javax.xml.ws.Response<com.selnenia.pg.spectre.presentation.webservice.compliance.model.ComplianceSummaryResponse>
     */
    @WebMethod(operationName = "ComplianceSummary", action = "http://pg.selnenia.com/spectre/Compliance/ws/ComplianceSummary")
    public Response<ComplianceSummaryResponse> complianceSummaryAsync(
        @WebParam(name = "ComplianceSummaryRequest", targetNamespace = "http://pg.selnenia.com/spectre/Compliance/ws", partName = "parameters")
        ComplianceSummaryRequest parameters);

}
