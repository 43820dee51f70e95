/*
 * Declares the client-side contract of the utility web service, which the JAX-WS runtime turns
 * into a proxy. Each of the three operations appears in three forms that share one operation name
 * and action. The first is a blocking call that returns the response or throws SpectreFaultMsg,
 * the second a polling form returning Response, and the third a callback form taking an
 * AsyncHandler and returning Future. With BARE parameter style, the request object is the whole
 * SOAP body element and the response object is the whole reply, so no wrapper elements are added.
 */
package com.selnenia.pg.spectre.presentation.webservice.utilityservice.service.async;

import com.selnenia.pg.spectre.fault.ObjectFactory;
import com.selnenia.pg.spectre.presentation.webservice.utilityservice.model.GetLicenseUsageRequest;
import com.selnenia.pg.spectre.presentation.webservice.utilityservice.model.GetLicenseUsageResponse;
import com.selnenia.pg.spectre.presentation.webservice.utilityservice.model.GetSCVMMVersionRequest;
import com.selnenia.pg.spectre.presentation.webservice.utilityservice.model.GetSCVMMVersionResponse;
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

@WebService(targetNamespace = "http://pg.selnenia.com/spectre/utilityservice/ws", name = "UtilityServicePort")
@XmlSeeAlso({ObjectFactory.class, com.selnenia.pg.spectre.consolecontext.ObjectFactory.class, com.selnenia.pg.spectre.presentation.webservice.utilityservice.model.ObjectFactory.class})
@SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
public interface UtilityServicePort {

    // The partName and element names must match the WSDL message parts, because renaming them here
    // changes the XML on the wire.
    @WebResult(name = "GetSCVMMVersionResponse", targetNamespace = "http://pg.selnenia.com/spectre/utilityservice/ws", partName = "parameters")
    @WebMethod(operationName = "GetSCVMMVersion", action = "http://pg.selnenia.com/spectre/utilityservice/GetSCVMMVersion")
    public GetSCVMMVersionResponse getSCVMMVersion(
        @WebParam(partName = "parameters", name = "GetSCVMMVersionRequest", targetNamespace = "http://pg.selnenia.com/spectre/utilityservice/ws")
        GetSCVMMVersionRequest parameters
    ) throws SpectreFaultMsg;

    // The polling form declares no checked fault; a server fault instead surfaces as an
    // ExecutionException when Response.get is called.
    @WebMethod(operationName = "GetSCVMMVersion", action = "http://pg.selnenia.com/spectre/utilityservice/GetSCVMMVersion")
    public Response<GetSCVMMVersionResponse> getSCVMMVersionAsync(
        @WebParam(partName = "parameters", name = "GetSCVMMVersionRequest", targetNamespace = "http://pg.selnenia.com/spectre/utilityservice/ws")
        GetSCVMMVersionRequest parameters
    );

    // The handler is not sent as a message part. The runtime calls it with the Response once the
    // reply arrives, and the returned Future can be used to wait or cancel.
    @WebMethod(operationName = "GetSCVMMVersion", action = "http://pg.selnenia.com/spectre/utilityservice/GetSCVMMVersion")
    public Future<?> getSCVMMVersionAsync(
        @WebParam(partName = "parameters", name = "GetSCVMMVersionRequest", targetNamespace = "http://pg.selnenia.com/spectre/utilityservice/ws")
        GetSCVMMVersionRequest parameters,
        @WebParam(partName = "asyncHandler", name = "GetSCVMMVersionResponse", targetNamespace = "")
        AsyncHandler<GetSCVMMVersionResponse> asyncHandler
    );

    // Same three-form pattern as above for the ValidateServerLicense operation, with its own
    // request and response elements.
    @WebResult(name = "ValidateServerLicenseResponse", targetNamespace = "http://pg.selnenia.com/spectre/utilityservice/ws", partName = "parameters")
    @WebMethod(operationName = "ValidateServerLicense", action = "http://pg.selnenia.com/spectre/utilityservice/ValidateServerLicense")
    public ValidateServerLicenseResponse validateServerLicense(
        @WebParam(partName = "parameters", name = "ValidateServerLicenseRequest", targetNamespace = "http://pg.selnenia.com/spectre/utilityservice/ws")
        ValidateServerLicenseRequest parameters
    ) throws SpectreFaultMsg;

    @WebMethod(operationName = "ValidateServerLicense", action = "http://pg.selnenia.com/spectre/utilityservice/ValidateServerLicense")
    public Response<ValidateServerLicenseResponse> validateServerLicenseAsync(
        @WebParam(partName = "parameters", name = "ValidateServerLicenseRequest", targetNamespace = "http://pg.selnenia.com/spectre/utilityservice/ws")
        ValidateServerLicenseRequest parameters
    );

    @WebMethod(operationName = "ValidateServerLicense", action = "http://pg.selnenia.com/spectre/utilityservice/ValidateServerLicense")
    public Future<?> validateServerLicenseAsync(
        @WebParam(partName = "parameters", name = "ValidateServerLicenseRequest", targetNamespace = "http://pg.selnenia.com/spectre/utilityservice/ws")
        ValidateServerLicenseRequest parameters,
        @WebParam(partName = "asyncHandler", name = "ValidateServerLicenseResponse", targetNamespace = "")
        AsyncHandler<ValidateServerLicenseResponse> asyncHandler
    );

    // The SOAP action sent comes from this annotation, not from the operation name, and here the
    // two differ, so all three forms of this operation must keep the same action string.
    @WebResult(name = "GetLicenseUsageResponse", targetNamespace = "http://pg.selnenia.com/spectre/utilityservice/ws", partName = "parameters")
    @WebMethod(operationName = "GetLicenseUsage", action = "http://pg.selnenia.com/spectre/utilityservice/GetLicenseStatus")
    public GetLicenseUsageResponse getLicenseUsage(
        @WebParam(partName = "parameters", name = "GetLicenseUsageRequest", targetNamespace = "http://pg.selnenia.com/spectre/utilityservice/ws")
        GetLicenseUsageRequest parameters
    ) throws SpectreFaultMsg;

    @WebMethod(operationName = "GetLicenseUsage", action = "http://pg.selnenia.com/spectre/utilityservice/GetLicenseStatus")
    public Response<GetLicenseUsageResponse> getLicenseUsageAsync(
        @WebParam(partName = "parameters", name = "GetLicenseUsageRequest", targetNamespace = "http://pg.selnenia.com/spectre/utilityservice/ws")
        GetLicenseUsageRequest parameters
    );

    // The handler may run on a runtime executor thread rather than the caller's, so it must not
    // rely on state bound to the calling thread.
    @WebMethod(operationName = "GetLicenseUsage", action = "http://pg.selnenia.com/spectre/utilityservice/GetLicenseStatus")
    public Future<?> getLicenseUsageAsync(
        @WebParam(partName = "parameters", name = "GetLicenseUsageRequest", targetNamespace = "http://pg.selnenia.com/spectre/utilityservice/ws")
        GetLicenseUsageRequest parameters,
        @WebParam(partName = "asyncHandler", name = "GetLicenseUsageResponse", targetNamespace = "")
        AsyncHandler<GetLicenseUsageResponse> asyncHandler
    );
}
