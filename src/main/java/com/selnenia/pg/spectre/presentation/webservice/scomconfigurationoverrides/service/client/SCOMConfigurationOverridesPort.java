/*
 * Declares the SOAP client view of a service with two operations, reading and saving SCOM
 * overrides. Each operation comes in three forms, and all three map to the same WSDL operation.
 * The blocking form returns the response element and reports a service fault as a checked
 * SpectreFaultMsg carrying the fault detail. The polling form returns a Response whose get blocks
 * until the reply arrives. The callback form hands the reply to an AsyncHandler and returns a
 * Future for status or cancellation. In both asynchronous forms a fault is not thrown by the call
 * itself but comes back through the Response, Future or handler.
 */
package com.selnenia.pg.spectre.presentation.webservice.scomconfigurationoverrides.service.client;

import com.selnenia.pg.spectre.presentation.webservice.scomconfigurationoverrides.model.GetSCOMOverridesRequest;
import com.selnenia.pg.spectre.presentation.webservice.scomconfigurationoverrides.model.GetSCOMOverridesResponse;
import com.selnenia.pg.spectre.presentation.webservice.scomconfigurationoverrides.model.SaveSCOMOverridesRequest;
import com.selnenia.pg.spectre.presentation.webservice.scomconfigurationoverrides.model.SaveSCOMOverridesResponse;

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
 * The name and target namespace must match the port type in the published WSDL, and each action
 * string below is the SOAPAction sent with that call; both are kept apart from each other and must
 * match what the service publishes, or calls will not be routed. XmlSeeAlso adds the fault,
 * console context and model ObjectFactory classes to the JAXB context so their element types can
 * be bound. With BARE style the request element is the whole message body and the response element
 * is the return value, with no wrapper element around either.
 */
@WebService(name = "SCOMConfigurationOverridesPort", targetNamespace = "http://pg.selnenia.com/spectre/SCOMConfigurationOverrides/ws")
@XmlSeeAlso({com.selnenia.pg.spectre.fault.ObjectFactory.class,com.selnenia.pg.spectre.consolecontext.ObjectFactory.class,com.selnenia.pg.spectre.presentation.webservice.scomconfigurationoverrides.model.ObjectFactory.class})
@SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
public interface SCOMConfigurationOverridesPort {


    /**
     * 
     * @param parameters
     * @param asyncHandler
     */
    @WebMethod(operationName = "getSCOMOverrides", action = "http://pg.selnenia.com/spectre/scom/ws/getSCOMOverrides")
    public Future<?> getSCOMOverridesAsync(
        @WebParam(name = "getSCOMOverridesRequest", targetNamespace = "http://pg.selnenia.com/spectre/SCOMConfigurationOverrides/ws", partName = "parameters")
        GetSCOMOverridesRequest parameters,
        @WebParam(name = "getSCOMOverridesResponse", targetNamespace = "", partName = "asyncHandler")
        AsyncHandler<GetSCOMOverridesResponse> asyncHandler);

    /**
     * 
     * @param parameters
     */
    @WebMethod(operationName = "getSCOMOverrides", action = "http://pg.selnenia.com/spectre/scom/ws/getSCOMOverrides")
    public Response<GetSCOMOverridesResponse> getSCOMOverridesAsync(
        @WebParam(name = "getSCOMOverridesRequest", targetNamespace = "http://pg.selnenia.com/spectre/SCOMConfigurationOverrides/ws", partName = "parameters")
        GetSCOMOverridesRequest parameters);

    /**
     * 
     * @param parameters
     * @return
     *     returns GetSCOMOverridesResponse
     * @throws SpectreFaultMsg
     */
    @WebMethod(action = "http://pg.selnenia.com/spectre/scom/ws/getSCOMOverrides")
    @WebResult(name = "getSCOMOverridesResponse", targetNamespace = "http://pg.selnenia.com/spectre/SCOMConfigurationOverrides/ws", partName = "parameters")
    public GetSCOMOverridesResponse getSCOMOverrides(
        @WebParam(name = "getSCOMOverridesRequest", targetNamespace = "http://pg.selnenia.com/spectre/SCOMConfigurationOverrides/ws", partName = "parameters")
        GetSCOMOverridesRequest parameters)
        throws SpectreFaultMsg
    ;

    /**
     * 
     * @param parameters
     * @param asyncHandler
     */
    @WebMethod(operationName = "saveSCOMOverrides", action = "http://pg.selnenia.com/spectre/scom/ws/saveSCOMOverrides")
    public Future<?> saveSCOMOverridesAsync(
        @WebParam(name = "saveSCOMOverridesRequest", targetNamespace = "http://pg.selnenia.com/spectre/SCOMConfigurationOverrides/ws", partName = "parameters")
        SaveSCOMOverridesRequest parameters,
        @WebParam(name = "saveSCOMOverridesResponse", targetNamespace = "", partName = "asyncHandler")
        AsyncHandler<SaveSCOMOverridesResponse> asyncHandler);

    /**
     * 
     * @param parameters
     */
    @WebMethod(operationName = "saveSCOMOverrides", action = "http://pg.selnenia.com/spectre/scom/ws/saveSCOMOverrides")
    public Response<SaveSCOMOverridesResponse> saveSCOMOverridesAsync(
        @WebParam(name = "saveSCOMOverridesRequest", targetNamespace = "http://pg.selnenia.com/spectre/SCOMConfigurationOverrides/ws", partName = "parameters")
        SaveSCOMOverridesRequest parameters);

    /**
     * 
     * @param parameters
     * @return
     *     returns SaveSCOMOverridesResponse
     * @throws SpectreFaultMsg
     */
    @WebMethod(action = "http://pg.selnenia.com/spectre/scom/ws/saveSCOMOverrides")
    @WebResult(name = "saveSCOMOverridesResponse", targetNamespace = "http://pg.selnenia.com/spectre/SCOMConfigurationOverrides/ws", partName = "parameters")
    public SaveSCOMOverridesResponse saveSCOMOverrides(
        @WebParam(name = "saveSCOMOverridesRequest", targetNamespace = "http://pg.selnenia.com/spectre/SCOMConfigurationOverrides/ws", partName = "parameters")
        SaveSCOMOverridesRequest parameters)
        throws SpectreFaultMsg
    ;

}
