/*
 * Declares the client-side JAX-WS endpoint interface for a SOAP deployment service, which the
 * JAX-WS runtime turns into a proxy that marshals each call to XML with JAXB. Each of three
 * operations comes in three forms that share one action URI: a polling async form that returns a
 * Response, a callback async form that takes an AsyncHandler and returns a Future, and a blocking
 * form. DeployServersType yields a long named taskId, and FindIPForServiceTag takes a long of the
 * same element name along with a service tag and returns an ipAddress string.
 */
package com.selnenia.pg.spectre.presentation.webservice.deploymentservice.client;

import com.selnenia.pg.spectre.presentation.webservice.deploymentservice.model.DeployServersDetails;
import com.selnenia.pg.spectre.presentation.webservice.deploymentservice.model.DeployServersResponse;
import com.selnenia.pg.spectre.presentation.webservice.deploymentservice.model.FindIPForServiceTagResponse;
import com.selnenia.pg.spectre.presentation.webservice.deploymentservice.model.GetLogicalNetworkDetailsRequest;
import com.selnenia.pg.spectre.presentation.webservice.deploymentservice.model.GetLogicalNetworkDetailsResponse;
import com.selnenia.pg.spectre.presentation.webservice.deploymentservice.model.ObjectFactory;

import java.util.concurrent.Future;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.jws.soap.SOAPBinding;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.ws.AsyncHandler;
import javax.xml.ws.RequestWrapper;
import javax.xml.ws.Response;
import javax.xml.ws.ResponseWrapper;

@WebService(name = "DeploymentPort", targetNamespace = "http://pg.selnenia.com/spectre/Deployment/ws")
@XmlSeeAlso({ ObjectFactory.class,
              com.selnenia.pg.tetris.jobschedule.ObjectFactory.class,
              com.selnenia.pg.spectre.fault.ObjectFactory.class,
              com.selnenia.pg.tetris.commontypes.ObjectFactory.class })
public interface DeploymentPort {


    // Polling form: the runtime wraps deployServers in a DeployServersType element and returns at
    // once. Response.get() blocks and yields the whole DeployServersResponse wrapper, not the
    // unwrapped long. It declares no checked fault, so a server fault comes out of get() as an
    // ExecutionException.
    @WebMethod(operationName = "DeployServersType", action = "http://pg.selnenia.com/spectre/Deployment/ws/DeployServersType")
    @RequestWrapper(localName = "DeployServersType", targetNamespace = "http://pg.selnenia.com/spectre/Deployment/ws", className = "com.selnenia.pg.spectre.presentation.webservice.deploymentservice.model.DeployServersType")
    @ResponseWrapper(localName = "DeployServersResponse", targetNamespace = "http://pg.selnenia.com/spectre/Deployment/ws", className = "com.selnenia.pg.spectre.presentation.webservice.deploymentservice.model.DeployServersResponse")
    public Response<DeployServersResponse> deployServersTypeAsync(
        @WebParam(name = "deployServers", targetNamespace = "http://pg.selnenia.com/spectre/Deployment/ws")
        DeployServersDetails deployServers);

    // Callback form: asyncHandler has an empty namespace because it is never sent on the wire. The
    // runtime calls its handleResponse once the reply or fault arrives, and the returned Future
    // can be used to wait for or cancel the call.
    @WebMethod(operationName = "DeployServersType", action = "http://pg.selnenia.com/spectre/Deployment/ws/DeployServersType")
    @RequestWrapper(localName = "DeployServersType", targetNamespace = "http://pg.selnenia.com/spectre/Deployment/ws", className = "com.selnenia.pg.spectre.presentation.webservice.deploymentservice.model.DeployServersType")
    @ResponseWrapper(localName = "DeployServersResponse", targetNamespace = "http://pg.selnenia.com/spectre/Deployment/ws", className = "com.selnenia.pg.spectre.presentation.webservice.deploymentservice.model.DeployServersResponse")
    public Future<?> deployServersTypeAsync(
        @WebParam(name = "deployServers", targetNamespace = "http://pg.selnenia.com/spectre/Deployment/ws")
        DeployServersDetails deployServers,
        @WebParam(name = "asyncHandler", targetNamespace = "")
        AsyncHandler<DeployServersResponse> asyncHandler);

    // Blocking form: wrapper style lets the runtime unpack the taskId element from
    // DeployServersResponse into a plain long. A fault from the server is thrown as
    // SpectreFaultMsg. The annotation names and namespaces must match the service's WSDL exactly,
    // or the request or reply elements will not bind.
    @WebMethod(operationName = "DeployServersType", action = "http://pg.selnenia.com/spectre/Deployment/ws/DeployServersType")
    @WebResult(name = "taskId", targetNamespace = "http://pg.selnenia.com/spectre/Deployment/ws")
    @RequestWrapper(localName = "DeployServersType", targetNamespace = "http://pg.selnenia.com/spectre/Deployment/ws", className = "com.selnenia.pg.spectre.presentation.webservice.deploymentservice.model.DeployServersType")
    @ResponseWrapper(localName = "DeployServersResponse", targetNamespace = "http://pg.selnenia.com/spectre/Deployment/ws", className = "com.selnenia.pg.spectre.presentation.webservice.deploymentservice.model.DeployServersResponse")
    public long deployServersType(
        @WebParam(name = "deployServers", targetNamespace = "http://pg.selnenia.com/spectre/Deployment/ws")
        DeployServersDetails deployServers)
        throws SpectreFaultMsg
    ;

    // Polling form of FindIPForServiceTag: serviceTag and taskId become child elements of a
    // FindIPForServiceTag wrapper. The Response yields the full FindIPForServiceTagResponse.
    @WebMethod(operationName = "FindIPForServiceTag", action = "http://pg.selnenia.com/spectre/Deployment/ws/FindIPForServiceTag")
    @RequestWrapper(localName = "FindIPForServiceTag", targetNamespace = "http://pg.selnenia.com/spectre/Deployment/ws", className = "com.selnenia.pg.spectre.presentation.webservice.deploymentservice.model.FindIPForServiceTag")
    @ResponseWrapper(localName = "FindIPForServiceTagResponse", targetNamespace = "http://pg.selnenia.com/spectre/Deployment/ws", className = "com.selnenia.pg.spectre.presentation.webservice.deploymentservice.model.FindIPForServiceTagResponse")
    public Response<FindIPForServiceTagResponse> findIPForServiceTagAsync(
        @WebParam(name = "serviceTag", targetNamespace = "http://pg.selnenia.com/spectre/Deployment/ws")
        String serviceTag,
        @WebParam(name = "taskId", targetNamespace = "http://pg.selnenia.com/spectre/Deployment/ws")
        long taskId);

    // Callback form of FindIPForServiceTag, with the same wrapping as the polling form. Only the
    // two data parameters are sent, because the handler is local to the client.
    @WebMethod(operationName = "FindIPForServiceTag", action = "http://pg.selnenia.com/spectre/Deployment/ws/FindIPForServiceTag")
    @RequestWrapper(localName = "FindIPForServiceTag", targetNamespace = "http://pg.selnenia.com/spectre/Deployment/ws", className = "com.selnenia.pg.spectre.presentation.webservice.deploymentservice.model.FindIPForServiceTag")
    @ResponseWrapper(localName = "FindIPForServiceTagResponse", targetNamespace = "http://pg.selnenia.com/spectre/Deployment/ws", className = "com.selnenia.pg.spectre.presentation.webservice.deploymentservice.model.FindIPForServiceTagResponse")
    public Future<?> findIPForServiceTagAsync(
        @WebParam(name = "serviceTag", targetNamespace = "http://pg.selnenia.com/spectre/Deployment/ws")
        String serviceTag,
        @WebParam(name = "taskId", targetNamespace = "http://pg.selnenia.com/spectre/Deployment/ws")
        long taskId,
        @WebParam(name = "asyncHandler", targetNamespace = "")
        AsyncHandler<FindIPForServiceTagResponse> asyncHandler);

    // Blocking form of FindIPForServiceTag: the ipAddress element is unwrapped from
    // FindIPForServiceTagResponse and returned as a String. A server fault is thrown as
    // SpectreFaultMsg.
    @WebMethod(operationName = "FindIPForServiceTag", action = "http://pg.selnenia.com/spectre/Deployment/ws/FindIPForServiceTag")
    @WebResult(name = "ipAddress", targetNamespace = "http://pg.selnenia.com/spectre/Deployment/ws")
    @RequestWrapper(localName = "FindIPForServiceTag", targetNamespace = "http://pg.selnenia.com/spectre/Deployment/ws", className = "com.selnenia.pg.spectre.presentation.webservice.deploymentservice.model.FindIPForServiceTag")
    @ResponseWrapper(localName = "FindIPForServiceTagResponse", targetNamespace = "http://pg.selnenia.com/spectre/Deployment/ws", className = "com.selnenia.pg.spectre.presentation.webservice.deploymentservice.model.FindIPForServiceTagResponse")
    public String findIPForServiceTag(
        @WebParam(name = "serviceTag", targetNamespace = "http://pg.selnenia.com/spectre/Deployment/ws")
        String serviceTag,
        @WebParam(name = "taskId", targetNamespace = "http://pg.selnenia.com/spectre/Deployment/ws")
        long taskId)
        throws SpectreFaultMsg
    ;

    // BARE parameter style makes the GetLogicalNetworkDetailsRequest object itself the body
    // element, so no RequestWrapper or ResponseWrapper is declared. Its single part is named
    // parameters, and the Response yields the response object exactly as unmarshalled.
    @WebMethod(operationName = "GetLogicalNetworkDetails", action = "http://pg.selnenia.com/spectre/Deployment/ws/GetLogicalNetworkDetails")
    @SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
    public Response<GetLogicalNetworkDetailsResponse> getLogicalNetworkDetailsAsync(
        @WebParam(name = "GetLogicalNetworkDetailsRequest", targetNamespace = "http://pg.selnenia.com/spectre/Deployment/ws", partName = "parameters")
        GetLogicalNetworkDetailsRequest parameters);

    // Callback form in BARE style: the last parameter is the client-side handler (partName
    // asyncHandler) and is not sent as part of the body. Only the request object travels on the
    // wire.
    @WebMethod(operationName = "GetLogicalNetworkDetails", action = "http://pg.selnenia.com/spectre/Deployment/ws/GetLogicalNetworkDetails")
    @SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
    public Future<?> getLogicalNetworkDetailsAsync(
        @WebParam(name = "GetLogicalNetworkDetailsRequest", targetNamespace = "http://pg.selnenia.com/spectre/Deployment/ws", partName = "parameters")
        GetLogicalNetworkDetailsRequest parameters,
        @WebParam(name = "GetLogicalNetworkDetailsResponse", targetNamespace = "", partName = "asyncHandler")
        AsyncHandler<GetLogicalNetworkDetailsResponse> asyncHandler);

    // Blocking BARE form: the GetLogicalNetworkDetailsResponse body element is returned directly
    // as the result, with no unwrapping step. A server fault is thrown as SpectreFaultMsg.
    @WebMethod(operationName = "GetLogicalNetworkDetails", action = "http://pg.selnenia.com/spectre/Deployment/ws/GetLogicalNetworkDetails")
    @WebResult(name = "GetLogicalNetworkDetailsResponse", targetNamespace = "http://pg.selnenia.com/spectre/Deployment/ws", partName = "parameters")
    @SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
    public GetLogicalNetworkDetailsResponse getLogicalNetworkDetails(
        @WebParam(name = "GetLogicalNetworkDetailsRequest", targetNamespace = "http://pg.selnenia.com/spectre/Deployment/ws", partName = "parameters")
        GetLogicalNetworkDetailsRequest parameters)
        throws SpectreFaultMsg
    ;

}
