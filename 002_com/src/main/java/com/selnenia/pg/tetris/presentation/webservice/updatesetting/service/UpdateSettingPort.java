/*
 * Declares the SOAP contract for reading and changing update-related settings, which JAX-WS uses
 * to bind a server implementation or build a client proxy. Bare parameter style means each
 * operation's SOAP body is exactly one request element, and its reply is exactly one response
 * element, both in the same namespace. The Java argument and return value stand for those
 * elements. Any operation can report failure by throwing SpectreFaultMsg, which the runtime sends
 * as a SOAP fault instead of a response element.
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
 * XmlSeeAlso adds three ObjectFactory registries to the JAXB context. Fault and context types from
 * other packages can then be marshalled and unmarshalled, not only the request and response
 * classes named in the signatures.
 */
@WebService(targetNamespace = "http://pg.selnenia.com/spectre/UpdateSettingService/ws", name = "UpdateSettingPort")
@XmlSeeAlso({com.selnenia.pg.spectre.consolecontext.ObjectFactory.class, ObjectFactory.class, com.selnenia.pg.tetris.presentation.webservice.updatesetting.model.ObjectFactory.class})
@SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
public interface UpdateSettingPort {

    // The element names in WebResult and WebParam must match the wire messages exactly, because
    // bare style maps the whole body element onto this argument or return value; action is the
    // SOAPAction value tied to the operation.
    @WebResult(name = "CheckUpdateAvailableResponse", targetNamespace = "http://pg.selnenia.com/spectre/UpdateSettingService/ws", partName = "parameters")
    @WebMethod(operationName = "CheckUpdateAvailable", action = "http://pg.selnenia.com/spectre/UpdateSettingService/ws/CheckUpdateAvailable")
    CheckUpdateAvailableResponse checkUpdateAvailable(
            @WebParam(partName = "parameters", name = "CheckUpdateAvailableRequest", targetNamespace = "http://pg.selnenia.com/spectre/UpdateSettingService/ws")
            CheckUpdateAvailableRequest request) throws SpectreFaultMsg;

    // Takes and returns whole request and response objects, so adding a field means changing the
    // model classes, not this signature.
    @WebResult(name = "UpdatePollingFrequencyResponse", targetNamespace = "http://pg.selnenia.com/spectre/UpdateSettingService/ws", partName = "parameters")
    @WebMethod(operationName = "UpdatePollingFrequency", action = "http://pg.selnenia.com/spectre/UpdateSettingService/ws/UpdatePollingFrequency")
    UpdatePollingFrequencyResponse updatePollingFrequency(
            @WebParam(partName = "parameters", name = "UpdatePollingFrequencyRequest", targetNamespace = "http://pg.selnenia.com/spectre/UpdateSettingService/ws")
            UpdatePollingFrequencyRequest request) throws SpectreFaultMsg;

    // The operation is exposed as GetPollingFrequencyList while its message elements are
    // GetPollingFrequencyRequest and GetPollingFrequencyResponse. Renaming the Java method keeps
    // the wire name, but changing operationName changes the contract.
    @WebResult(name = "GetPollingFrequencyResponse", targetNamespace = "http://pg.selnenia.com/spectre/UpdateSettingService/ws", partName = "parameters")
    @WebMethod(operationName = "GetPollingFrequencyList", action = "http://pg.selnenia.com/spectre/UpdateSettingService/ws/GetPollingFrequencyList")
    GetPollingFrequencyResponse getPollingFrequencyList(
            @WebParam(partName = "parameters", name = "GetPollingFrequencyRequest", targetNamespace = "http://pg.selnenia.com/spectre/UpdateSettingService/ws")
            GetPollingFrequencyRequest request) throws SpectreFaultMsg;

    // With no operationName, the operation name falls back to the Java method name, so renaming
    // this method changes the wire contract. Unlike the other operations, both of its message
    // element names start with a lowercase letter.
    @WebResult(name = "isLatestCatalogAvailableResponse", targetNamespace = "http://pg.selnenia.com/spectre/UpdateSettingService/ws", partName = "parameters")
    @WebMethod(action = "http://pg.selnenia.com/spectre/UpdateSettingService/ws/isLatestCatalogAvailable")
    IsLatestCatalogAvailableResponse isLatestCatalogAvailable(
            @WebParam(partName = "parameters", name = "isLatestCatalogAvailableRequest", targetNamespace = "http://pg.selnenia.com/spectre/UpdateSettingService/ws")
            IsLatestCatalogAvailableRequest request) throws SpectreFaultMsg;

    // Like the others, this returns its result only through the response element, and failures
    // come back as SpectreFaultMsg.
    @WebResult(name = "ReplaceWithLatestUpdateSourceResponse", targetNamespace = "http://pg.selnenia.com/spectre/UpdateSettingService/ws", partName = "parameters")
    @WebMethod(operationName = "ReplaceWithLatestUpdateSource", action = "http://pg.selnenia.com/spectre/UpdateSettingService/ws/ReplaceWithLatestUpdateSource")
    ReplaceWithLatestUpdateSourceResponse replaceWithLatestUpdateSource(
            @WebParam(partName = "parameters", name = "ReplaceWithLatestUpdateSourceRequest", targetNamespace = "http://pg.selnenia.com/spectre/UpdateSettingService/ws")
            ReplaceWithLatestUpdateSourceRequest request) throws SpectreFaultMsg;
}
