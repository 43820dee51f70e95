/*
 * Adds the two client-side asynchronous forms that JAX-WS defines next to each of the three
 * blocking utility operations. The polling form returns a javax.xml.ws.Response, a Future whose
 * get yields the response object and whose context carries response metadata. The callback form
 * takes an AsyncHandler, which is handed that Response when the call completes; its returned
 * Future serves only for waiting or cancelling. Neither async form declares SpectreFaultMsg, so a
 * service fault surfaces as an ExecutionException thrown from get, with the fault as its cause.
 * The blocking methods keep their synchronous contract.
 */
package com.selnenia.pg.spectre.presentation.webservice.utilityservice.service.async;

import com.selnenia.pg.spectre.presentation.webservice.utilityservice.model.GetLicenseUsageRequest;
import com.selnenia.pg.spectre.presentation.webservice.utilityservice.model.GetLicenseUsageResponse;
import com.selnenia.pg.spectre.presentation.webservice.utilityservice.model.GetSCVMMVersionRequest;
import com.selnenia.pg.spectre.presentation.webservice.utilityservice.model.GetSCVMMVersionResponse;
import com.selnenia.pg.spectre.presentation.webservice.utilityservice.model.ObjectFactory;
import com.selnenia.pg.spectre.presentation.webservice.utilityservice.model.ValidateServerLicenseRequest;
import com.selnenia.pg.spectre.presentation.webservice.utilityservice.model.ValidateServerLicenseResponse;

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
 * All three forms of an operation share one operationName and one action, so each form sends the
 * same SOAP request. The Async suffix and the Response or AsyncHandler types mark a method as
 * client-side asynchronous. Only the blocking methods carry WebResult, because the async forms
 * return a wrapper rather than the response element itself. For GetLicenseUsage, all three forms
 * send the same action URI, whose last segment is not the operation name.
 */
@WebService(targetNamespace = "http://pg.selnenia.com/spectre/utilityservice/ws", name = "UtilityServicePort")
@XmlSeeAlso({
    // Registers the console-context, model and fault factories with JAXB, the same three as the
    // blocking interface. Fault detail classes therefore stay known even though no async method
    // declares the fault. JAX-WS recognizes the asyncHandler parameter by its AsyncHandler type
    // and leaves it out of the SOAP body. Its WebParam, which names the response element with an
    // empty namespace, therefore does not add a part to the request.
    com.selnenia.pg.spectre.consolecontext.ObjectFactory.class,
    ObjectFactory.class,
    com.selnenia.pg.spectre.fault.ObjectFactory.class
})
@SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
public interface UtilityServicePort {


    /**
     * 
     * @param parameters
     * @return
     *     returns java.util.concurrent.Future<? extends java.lang.Object>
     */
    @WebMethod(operationName = "ValidateServerLicense", action = "http://pg.selnenia.com/spectre/utilityservice/ValidateServerLicense")
    public Response<ValidateServerLicenseResponse> validateServerLicenseAsync(
        @WebParam(name = "ValidateServerLicenseRequest", targetNamespace = "http://pg.selnenia.com/spectre/utilityservice/ws", partName = "parameters")
        ValidateServerLicenseRequest parameters);

    /**
     * 
     * @param asyncHandler
     * @param parameters
     * @return
     *     returns java.util.concurrent.Future<? extends java.lang.Object>
     */
    @WebMethod(operationName = "ValidateServerLicense", action = "http://pg.selnenia.com/spectre/utilityservice/ValidateServerLicense")
    public Future<?> validateServerLicenseAsync(
        @WebParam(name = "ValidateServerLicenseRequest", targetNamespace = "http://pg.selnenia.com/spectre/utilityservice/ws", partName = "parameters")
        ValidateServerLicenseRequest parameters,
        @WebParam(name = "ValidateServerLicenseResponse", targetNamespace = "", partName = "asyncHandler")
        AsyncHandler<ValidateServerLicenseResponse> asyncHandler);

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
     *     returns java.util.concurrent.Future<? extends java.lang.Object>
     */
    @WebMethod(operationName = "GetSCVMMVersion", action = "http://pg.selnenia.com/spectre/utilityservice/GetSCVMMVersion")
    public Response<GetSCVMMVersionResponse> getSCVMMVersionAsync(
        @WebParam(name = "GetSCVMMVersionRequest", targetNamespace = "http://pg.selnenia.com/spectre/utilityservice/ws", partName = "parameters")
        GetSCVMMVersionRequest parameters);

    /**
     * 
     * @param asyncHandler
     * @param parameters
     * @return
     *     returns java.util.concurrent.Future<? extends java.lang.Object>
     */
    @WebMethod(operationName = "GetSCVMMVersion", action = "http://pg.selnenia.com/spectre/utilityservice/GetSCVMMVersion")
    public Future<?> getSCVMMVersionAsync(
        @WebParam(name = "GetSCVMMVersionRequest", targetNamespace = "http://pg.selnenia.com/spectre/utilityservice/ws", partName = "parameters")
        GetSCVMMVersionRequest parameters,
        @WebParam(name = "GetSCVMMVersionResponse", targetNamespace = "", partName = "asyncHandler")
        AsyncHandler<GetSCVMMVersionResponse> asyncHandler);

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
     *     returns java.util.concurrent.Future<? extends java.lang.Object>
     */
    @WebMethod(operationName = "GetLicenseUsage", action = "http://pg.selnenia.com/spectre/utilityservice/GetLicenseStatus")
    public Response<GetLicenseUsageResponse> getLicenseUsageAsync(
        @WebParam(name = "GetLicenseUsageRequest", targetNamespace = "http://pg.selnenia.com/spectre/utilityservice/ws", partName = "parameters")
        GetLicenseUsageRequest parameters);

    /**
     * 
     * @param asyncHandler
     * @param parameters
     * @return
     *     returns java.util.concurrent.Future<? extends java.lang.Object>
     */
    @WebMethod(operationName = "GetLicenseUsage", action = "http://pg.selnenia.com/spectre/utilityservice/GetLicenseStatus")
    public Future<?> getLicenseUsageAsync(
        @WebParam(name = "GetLicenseUsageRequest", targetNamespace = "http://pg.selnenia.com/spectre/utilityservice/ws", partName = "parameters")
        GetLicenseUsageRequest parameters,
        @WebParam(name = "GetLicenseUsageResponse", targetNamespace = "", partName = "asyncHandler")
        AsyncHandler<GetLicenseUsageResponse> asyncHandler);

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
