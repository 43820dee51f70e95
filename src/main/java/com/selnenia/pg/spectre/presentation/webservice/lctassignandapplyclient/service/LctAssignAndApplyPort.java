/*
 * Describes the LctAssignAndApply SOAP port for callers and offers each of its two operations in
 * three forms: a blocking call, a polling call that returns a Response, and a callback call that
 * takes an AsyncHandler and returns a Future. All three forms of an operation share its
 * operationName and SOAPAction, so they send the same request element and expect the same response
 * element. Blocking calls report a SOAP fault as SpectreFaultMsg. The async forms declare no
 * checked exception; a failure surfaces from get on the Response or Future wrapped in an
 * ExecutionException. The asyncHandler argument is not sent in the message; the runtime calls it
 * when the reply arrives.
 */
package com.selnenia.pg.spectre.presentation.webservice.lctassignandapplyclient.service;

import com.selnenia.pg.spectre.presentation.webservice.lctassignandapply.model.AssignAndApplyNowXSDRequest;
import com.selnenia.pg.spectre.presentation.webservice.lctassignandapply.model.AssignAndApplyNowXSDResponse;
import com.selnenia.pg.spectre.presentation.webservice.lctassignandapply.model.ExportPoolValueXSDRequest;
import com.selnenia.pg.spectre.presentation.webservice.lctassignandapply.model.ExportPoolValueXSDResponse;
import com.selnenia.pg.spectre.presentation.webservice.lctassignandapply.model.ObjectFactory;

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
 * 
 *         LctAssignAndApply operations, synchronous and asynchronous.
 * 
 */

@WebService(targetNamespace = "http://pg.selnenia.com/spectre/LctAssignAndApply/ws", name = "LctAssignAndApplyPort")
@SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
@XmlSeeAlso({
    // Listing these ObjectFactory classes puts their types into the JAXB context built for this
    // interface. That is how the fault detail bean and the types of the other listed packages can
    // be read from a reply even though no method signature names them. The request and response
    // beans themselves come from the lctassignandapply.model package, whose factory is the
    // imported ObjectFactory.
    com.selnenia.pg.tetris.jobschedule.ObjectFactory.class,
    ObjectFactory.class,
    com.selnenia.pg.spectre.fault.ObjectFactory.class,
    com.selnenia.pg.spectre.consolecontext.ObjectFactory.class
})
public interface LctAssignAndApplyPort {

    /**
     * 
     * @param assignAndApplyNowXSDRequest
     * @return returns com.selnenia.pg.spectre.presentation.webservice.lctassignandapply.model.AssignAndApplyNowXSDResponse
     * @throws SpectreFaultMsg
     */
    @WebMethod(action = "http://pg.selnenia.com/spectre/LctAssignAndApply/ws/assignAndApplyNow")
    @WebResult(name = "assignAndApplyNowXSDResponse", targetNamespace = "http://pg.selnenia.com/spectre/LctAssignAndApply/ws", partName = "parameters")
    public AssignAndApplyNowXSDResponse assignAndApplyNow(
        @WebParam(partName = "parameters", name = "assignAndApplyNowXSDRequest", targetNamespace = "http://pg.selnenia.com/spectre/LctAssignAndApply/ws") AssignAndApplyNowXSDRequest assignAndApplyNowXSDRequest
    )
        throws SpectreFaultMsg
    ;

    /**
     * 
     * @param exportPoolValueXSDRequest
     * @return returns com.selnenia.pg.spectre.presentation.webservice.lctassignandapply.model.ExportPoolValueXSDResponse
     * @throws SpectreFaultMsg
     */
    @WebMethod(action = "http://pg.selnenia.com/spectre/LctAssignAndApply/ws/exportPoolValue")
    @WebResult(name = "exportPoolValueXSDResponse", targetNamespace = "http://pg.selnenia.com/spectre/LctAssignAndApply/ws", partName = "parameters")
    public ExportPoolValueXSDResponse exportPoolValue(
        @WebParam(partName = "parameters", name = "exportPoolValueXSDRequest", targetNamespace = "http://pg.selnenia.com/spectre/LctAssignAndApply/ws") ExportPoolValueXSDRequest exportPoolValueXSDRequest
    )
        throws SpectreFaultMsg
    ;

    /**
     * 
     * @param exportPoolValueXSDRequest
     * @return returns java.util.concurrent.Future<? extends java.lang.Object>
     */
    @WebMethod(operationName = "exportPoolValue", action = "http://pg.selnenia.com/spectre/LctAssignAndApply/ws/exportPoolValue")
    public Future<?> exportPoolValueAsync(
        @WebParam(name = "exportPoolValueXSDRequest", targetNamespace = "http://pg.selnenia.com/spectre/LctAssignAndApply/ws", partName = "parameters") ExportPoolValueXSDRequest exportPoolValueXSDRequest,
        @WebParam(name = "exportPoolValueResponse", targetNamespace = "", partName = "asyncHandler") AsyncHandler<ExportPoolValueXSDResponse> asyncHandler
    );

    /**
     * 
     * @param exportPoolValueXSDRequest
     * @return returns javax.xml.ws.Response<com.selnenia.pg.spectre.presentation.webservice.lctassignandapply.model.ExportPoolValueXSDResponse>
     */
    @WebMethod(operationName = "exportPoolValue", action = "http://pg.selnenia.com/spectre/LctAssignAndApply/ws/exportPoolValue")
    public Response<ExportPoolValueXSDResponse> exportPoolValueAsync(
        @WebParam(name = "exportPoolValueXSDRequest", targetNamespace = "http://pg.selnenia.com/spectre/LctAssignAndApply/ws", partName = "parameters") ExportPoolValueXSDRequest exportPoolValueXSDRequest
    );

    /**
     * 
     * @param assignAndApplyNowXSDRequest
     * @return returns javax.xml.ws.Response<com.selnenia.pg.spectre.presentation.webservice.lctassignandapply.model.AssignAndApplyNowXSDResponse>
     */
    @WebMethod(operationName = "assignAndApplyNow", action = "http://pg.selnenia.com/spectre/LctAssignAndApply/ws/assignAndApplyNow")
    public Response<AssignAndApplyNowXSDResponse> assignAndApplyNowAsync(
        @WebParam(name = "assignAndApplyNowXSDRequest", targetNamespace = "http://pg.selnenia.com/spectre/LctAssignAndApply/ws", partName = "parameters") AssignAndApplyNowXSDRequest assignAndApplyNowXSDRequest
    );

    /**
     * 
     * @param assignAndApplyNowXSDRequest
     * @return returns java.util.concurrent.Future<? extends java.lang.Object>
     */
    @WebMethod(operationName = "assignAndApplyNow", action = "http://pg.selnenia.com/spectre/LctAssignAndApply/ws/assignAndApplyNow")
    public Future<?> assignAndApplyNowAsync(
        @WebParam(name = "assignAndApplyNowXSDRequest", targetNamespace = "http://pg.selnenia.com/spectre/LctAssignAndApply/ws", partName = "parameters") AssignAndApplyNowXSDRequest assignAndApplyNowXSDRequest,
        @WebParam(name = "assignAndApplyNowResponse", targetNamespace = "", partName = "asyncHandler") AsyncHandler<AssignAndApplyNowXSDResponse> asyncHandler
    );

}
