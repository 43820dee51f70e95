/*
 * Declares the client-side contract for the update-setting SOAP service: five operations, each
 * taking one request object and returning one response object, and each may fail with
 * SpectreFaultMsg. Callers get an implementation of this interface from
 * UpdateSettingService.getUpdateSettingPort, and the JAX-WS runtime turns each call into a SOAP
 * message sent with the action given on that method.
 */
package com.selnenia.pg.tetris.presentation.webservice.updatesetting.service;

import com.selnenia.pg.spectre.fault.ObjectFactory;
import com.selnenia.pg.tetris.presentation.webservice.updatesetting.model.CheckUpdateAvailableRequest;
import com.selnenia.pg.tetris.presentation.webservice.updatesetting.model.CheckUpdateAvailableResponse;
import com.selnenia.pg.tetris.presentation.webservice.updatesetting.model.GetPollingFrequencyRequest;
import com.selnenia.pg.tetris.presentation.webservice.updatesetting.model.GetPollingFrequencyResponse;
import com.selnenia.pg.tetris.presentation.webservice.updatesetting.model.IsLatestCatalogAvailableRequest;
import com.selnenia.pg.tetris.presentation.webservice.updatesetting.model.IsLatestCatalogAvailableResponse;
import com.selnenia.pg.tetris.presentation.webservice.updatesetting.model.ReplaceWithLatestUpdateSourceRequest;
import com.selnenia.pg.tetris.presentation.webservice.updatesetting.model.ReplaceWithLatestUpdateSourceResponse;
import com.selnenia.pg.tetris.presentation.webservice.updatesetting.model.UpdatePollingFrequencyRequest;
import com.selnenia.pg.tetris.presentation.webservice.updatesetting.model.UpdatePollingFrequencyResponse;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.jws.soap.SOAPBinding;
import javax.xml.bind.annotation.XmlSeeAlso;

/**
 * With BARE parameter style the single argument is sent as the whole body element, so each
 * WebParam name and namespace must match the request element in the service schema, and each
 * WebResult name must match the response element.
 */
@WebService(name = "UpdateSettingPort", targetNamespace = "http://pg.selnenia.com/spectre/UpdateSettingService/ws")
@SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
@XmlSeeAlso({
    // Both object factories are listed so the JAXB context knows the fault detail type as well as
    // the request and response model types; without the first, a SpectreFault detail in an
    // incoming fault could not be bound.
    ObjectFactory.class,
    com.selnenia.pg.tetris.presentation.webservice.updatesetting.model.ObjectFactory.class
})
public interface UpdateSettingPort {

    // Each method's operationName, action and element names share one service namespace, and
    // changing any of them without the same change on the server side breaks dispatch.
    @WebMethod(operationName = "CheckUpdateAvailable", action = "http://pg.selnenia.com/spectre/UpdateSettingService/ws/CheckUpdateAvailable")
    @WebResult(name = "CheckUpdateAvailableResponse", targetNamespace = "http://pg.selnenia.com/spectre/UpdateSettingService/ws", partName = "parameters")
    public CheckUpdateAvailableResponse checkUpdateAvailable(
        @WebParam(name = "CheckUpdateAvailableRequest", targetNamespace = "http://pg.selnenia.com/spectre/UpdateSettingService/ws", partName = "parameters")
        CheckUpdateAvailableRequest parameters)
        throws SpectreFaultMsg
    ;

    @WebMethod(operationName = "UpdatePollingFrequency", action = "http://pg.selnenia.com/spectre/UpdateSettingService/ws/UpdatePollingFrequency")
    @WebResult(name = "UpdatePollingFrequencyResponse", targetNamespace = "http://pg.selnenia.com/spectre/UpdateSettingService/ws", partName = "parameters")
    public UpdatePollingFrequencyResponse updatePollingFrequency(
        @WebParam(name = "UpdatePollingFrequencyRequest", targetNamespace = "http://pg.selnenia.com/spectre/UpdateSettingService/ws", partName = "parameters")
        UpdatePollingFrequencyRequest parameters)
        throws SpectreFaultMsg
    ;

    // The operation is named GetPollingFrequencyList while its body elements are
    // GetPollingFrequencyRequest and GetPollingFrequencyResponse, so a rename on either side must
    // keep both spellings as they are.
    @WebMethod(operationName = "GetPollingFrequencyList", action = "http://pg.selnenia.com/spectre/UpdateSettingService/ws/GetPollingFrequencyList")
    @WebResult(name = "GetPollingFrequencyResponse", targetNamespace = "http://pg.selnenia.com/spectre/UpdateSettingService/ws", partName = "parameters")
    public GetPollingFrequencyResponse getPollingFrequencyList(
        @WebParam(name = "GetPollingFrequencyRequest", targetNamespace = "http://pg.selnenia.com/spectre/UpdateSettingService/ws", partName = "parameters")
        GetPollingFrequencyRequest parameters)
        throws SpectreFaultMsg
    ;

    // No operationName is given, so the operation name defaults to the method name
    // isLatestCatalogAvailable; its element names also start in lower case, unlike the other
    // operations.
    @WebMethod(action = "http://pg.selnenia.com/spectre/UpdateSettingService/ws/isLatestCatalogAvailable")
    @WebResult(name = "isLatestCatalogAvailableResponse", targetNamespace = "http://pg.selnenia.com/spectre/UpdateSettingService/ws", partName = "parameters")
    public IsLatestCatalogAvailableResponse isLatestCatalogAvailable(
        @WebParam(name = "isLatestCatalogAvailableRequest", targetNamespace = "http://pg.selnenia.com/spectre/UpdateSettingService/ws", partName = "parameters")
        IsLatestCatalogAvailableRequest parameters)
        throws SpectreFaultMsg
    ;

    // As with the other operations, a server-side fault arrives as SpectreFaultMsg, whose
    // getFaultInfo holds the decoded SpectreFault detail.
    @WebMethod(operationName = "ReplaceWithLatestUpdateSource", action = "http://pg.selnenia.com/spectre/UpdateSettingService/ws/ReplaceWithLatestUpdateSource")
    @WebResult(name = "ReplaceWithLatestUpdateSourceResponse", targetNamespace = "http://pg.selnenia.com/spectre/UpdateSettingService/ws", partName = "parameters")
    public ReplaceWithLatestUpdateSourceResponse replaceWithLatestUpdateSource(
        @WebParam(name = "ReplaceWithLatestUpdateSourceRequest", targetNamespace = "http://pg.selnenia.com/spectre/UpdateSettingService/ws", partName = "parameters")
        ReplaceWithLatestUpdateSourceRequest parameters)
        throws SpectreFaultMsg
    ;

}
