/*
 * Defines a SOAP web service contract with three compliance operations: running compliance, and
 * fetching a summary and a detail summary. Each operation takes one request object and returns one
 * response object, and each may throw SpectreFaultMsg. All three use the same target namespace,
 * and each SOAPAction is that namespace followed by the operation name.
 */
package com.selnenia.pg.spectre.presentation.webservice.compliance.service;

import com.selnenia.pg.spectre.fault.ObjectFactory;
import com.selnenia.pg.spectre.presentation.webservice.compliance.model.ComplianceDetailSummaryRequest;
import com.selnenia.pg.spectre.presentation.webservice.compliance.model.ComplianceDetailSummaryResponse;
import com.selnenia.pg.spectre.presentation.webservice.compliance.model.ComplianceSummaryRequest;
import com.selnenia.pg.spectre.presentation.webservice.compliance.model.ComplianceSummaryResponse;
import com.selnenia.pg.spectre.presentation.webservice.compliance.model.RunComplianceRequest;
import com.selnenia.pg.spectre.presentation.webservice.compliance.model.RunComplianceResponse;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.jws.soap.SOAPBinding;
import javax.xml.bind.annotation.XmlSeeAlso;

/**
 * The BARE parameter style makes each method's single parameter the whole SOAP body element, so
 * renaming a WebParam or WebResult name or namespace changes the wire message that clients must
 * send or expect. runCompliance sets no operationName, so its operation takes the Java method
 * name, while the other two set capitalized operation names to match their request and response
 * element names. XmlSeeAlso lists the fault, compliance model and console context ObjectFactory
 * classes, so the JAXB context also knows the types those factories create, not just the types in
 * the method signatures.
 */
@WebService(targetNamespace = "http://pg.selnenia.com/spectre/Compliance/ws", name = "CompliancePort")
@XmlSeeAlso({ObjectFactory.class, com.selnenia.pg.spectre.presentation.webservice.compliance.model.ObjectFactory.class, com.selnenia.pg.spectre.consolecontext.ObjectFactory.class})
@SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
public interface CompliancePort {

	    /**
	     * 
	     * @param runComplianceRequest
	     * @return
	     *     returns com.selnenia.pg.spectre.presentation.webservice.compliance.model.RunComplianceResponse
	     * @throws SpectreFaultMsg
	     */
	    @WebMethod(action = "http://pg.selnenia.com/spectre/Compliance/ws/runCompliance")
	    @WebResult(name = "runComplianceResponse", targetNamespace = "http://pg.selnenia.com/spectre/Compliance/ws", partName = "parameters")
	    public RunComplianceResponse runCompliance(
	        @WebParam(name = "runComplianceRequest", targetNamespace = "http://pg.selnenia.com/spectre/Compliance/ws", partName = "parameters")
	        RunComplianceRequest runComplianceRequest)
	        throws SpectreFaultMsg;

	    /**
	     * 
	     * @param complianceSummaryRequest
	     * @return
	     *     returns com.selnenia.pg.spectre.presentation.webservice.compliance.model.ComplianceSummaryResponse
	     * @throws SpectreFaultMsg
	     */
	    @WebMethod(operationName = "ComplianceSummary", action = "http://pg.selnenia.com/spectre/Compliance/ws/ComplianceSummary")
	    @WebResult(name = "ComplianceSummaryResponse", targetNamespace = "http://pg.selnenia.com/spectre/Compliance/ws", partName = "parameters")
	    public ComplianceSummaryResponse complianceSummary(
	        @WebParam(name = "ComplianceSummaryRequest", targetNamespace = "http://pg.selnenia.com/spectre/Compliance/ws", partName = "parameters")
	        ComplianceSummaryRequest complianceSummaryRequest)
	        throws SpectreFaultMsg;

	    /**
	     * 
	     * @param complianceDetailSummaryRequest
	     * @return
	     *     returns com.selnenia.pg.spectre.presentation.webservice.compliance.model.ComplianceDetailSummaryResponse
	     * @throws SpectreFaultMsg
	     */
	    @WebMethod(operationName = "ComplianceDetailSummary", action = "http://pg.selnenia.com/spectre/Compliance/ws/ComplianceDetailSummary")
	    @WebResult(name = "ComplianceDetailSummaryResponse", targetNamespace = "http://pg.selnenia.com/spectre/Compliance/ws", partName = "parameters")
	    public ComplianceDetailSummaryResponse complianceDetailSummary(
	        @WebParam(name = "ComplianceDetailSummaryRequest", targetNamespace = "http://pg.selnenia.com/spectre/Compliance/ws", partName = "parameters")
	        ComplianceDetailSummaryRequest complianceDetailSummaryRequest)
	        throws SpectreFaultMsg;

	}
