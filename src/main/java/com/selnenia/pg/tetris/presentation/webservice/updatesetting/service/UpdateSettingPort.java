/*
 * Defines the SOAP contract of an update-setting web service as a JAX-WS endpoint interface with
 * five operations: checking for an available update, changing and listing the polling frequency,
 * checking whether the latest catalog is available, and replacing the update source with the
 * latest one. Each operation takes a single request object and returns a single response object
 * from the model package, and each declares SpectreFaultMsg as its fault. Because the parameter
 * style is bare, the request object is itself the SOAP body element named in its WebParam, and the
 * response is the body element named in its WebResult. The XmlSeeAlso list makes the JAXB classes
 * of three packages known to the service's data binding.
 */
package com.selnenia.pg.tetris.presentation.webservice.updatesetting.service;

import com.selnenia.pg.spectre.consolecontext.ObjectFactory;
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
 * The name and target namespace here set the WSDL port type and the namespace shared by every
 * element and SOAPAction below, so changing either means clients built on the old values no longer
 * match. The isLatestCatalogAvailable method sets no operationName, so JAX-WS takes the operation
 * name from the method name, with a lowercase first letter, unlike the other four. The
 * GetPollingFrequencyList operation exchanges elements named GetPollingFrequencyRequest and
 * GetPollingFrequencyResponse, so its operation and element names differ.
 */
@WebService(name = "UpdateSettingPort", targetNamespace = "http://pg.selnenia.com/spectre/UpdateSettingService/ws")
@SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
@XmlSeeAlso({
    // This entry is the imported consolecontext ObjectFactory, not the model package's
    // ObjectFactory of the same simple name, which is listed fully qualified two entries below.
    // Changing the import to the model class would list that one twice and leave the
    // consolecontext factory out of the JAXB context. Listing a factory registers every type it
    // creates, so types not named in the method signatures can still be marshalled and
    // unmarshalled.
    ObjectFactory.class,
    com.selnenia.pg.spectre.fault.ObjectFactory.class,
    com.selnenia.pg.tetris.presentation.webservice.updatesetting.model.ObjectFactory.class
})
public interface UpdateSettingPort {


    /**
     * 
     * @param parameters
     * @return
     *     returns com.selnenia.pg.tetris.presentation.webservice.updatesetting.model.CheckUpdateAvailableResponse
     * @throws SpectreFaultMsg
     */
    @WebMethod(operationName = "CheckUpdateAvailable", action = "http://pg.selnenia.com/spectre/UpdateSettingService/ws/CheckUpdateAvailable")
    @WebResult(name = "CheckUpdateAvailableResponse", targetNamespace = "http://pg.selnenia.com/spectre/UpdateSettingService/ws", partName = "parameters")
    public CheckUpdateAvailableResponse checkUpdateAvailable(
        @WebParam(name = "CheckUpdateAvailableRequest", targetNamespace = "http://pg.selnenia.com/spectre/UpdateSettingService/ws", partName = "parameters")
        CheckUpdateAvailableRequest parameters)
        throws SpectreFaultMsg
    ;

    /**
     * 
     * @param parameters
     * @return
     *     returns com.selnenia.pg.tetris.presentation.webservice.updatesetting.model.UpdatePollingFrequencyResponse
     * @throws SpectreFaultMsg
     */
    @WebMethod(operationName = "UpdatePollingFrequency", action = "http://pg.selnenia.com/spectre/UpdateSettingService/ws/UpdatePollingFrequency")
    @WebResult(name = "UpdatePollingFrequencyResponse", targetNamespace = "http://pg.selnenia.com/spectre/UpdateSettingService/ws", partName = "parameters")
    public UpdatePollingFrequencyResponse updatePollingFrequency(
        @WebParam(name = "UpdatePollingFrequencyRequest", targetNamespace = "http://pg.selnenia.com/spectre/UpdateSettingService/ws", partName = "parameters")
        UpdatePollingFrequencyRequest parameters)
        throws SpectreFaultMsg
    ;

    /**
     * 
     * @param parameters
     * @return
     *     returns com.selnenia.pg.tetris.presentation.webservice.updatesetting.model.GetPollingFrequencyResponse
     * @throws SpectreFaultMsg
     */
    @WebMethod(operationName = "GetPollingFrequencyList", action = "http://pg.selnenia.com/spectre/UpdateSettingService/ws/GetPollingFrequencyList")
    @WebResult(name = "GetPollingFrequencyResponse", targetNamespace = "http://pg.selnenia.com/spectre/UpdateSettingService/ws", partName = "parameters")
    public GetPollingFrequencyResponse getPollingFrequencyList(
        @WebParam(name = "GetPollingFrequencyRequest", targetNamespace = "http://pg.selnenia.com/spectre/UpdateSettingService/ws", partName = "parameters")
        GetPollingFrequencyRequest parameters)
        throws SpectreFaultMsg
    ;

    /**
     * 
     * @param parameters
     * @return
     *     returns com.selnenia.pg.tetris.presentation.webservice.updatesetting.model.IsLatestCatalogAvailableResponse
     * @throws SpectreFaultMsg
     */
    @WebMethod(action = "http://pg.selnenia.com/spectre/UpdateSettingService/ws/isLatestCatalogAvailable")
    @WebResult(name = "isLatestCatalogAvailableResponse", targetNamespace = "http://pg.selnenia.com/spectre/UpdateSettingService/ws", partName = "parameters")
    public IsLatestCatalogAvailableResponse isLatestCatalogAvailable(
        @WebParam(name = "isLatestCatalogAvailableRequest", targetNamespace = "http://pg.selnenia.com/spectre/UpdateSettingService/ws", partName = "parameters")
        IsLatestCatalogAvailableRequest parameters)
        throws SpectreFaultMsg
    ;

    /**
     * 
     * @param parameters
     * @return
     *     returns com.selnenia.pg.tetris.presentation.webservice.updatesetting.model.ReplaceWithLatestUpdateSourceResponse
     * @throws SpectreFaultMsg
     */
    @WebMethod(operationName = "ReplaceWithLatestUpdateSource", action = "http://pg.selnenia.com/spectre/UpdateSettingService/ws/ReplaceWithLatestUpdateSource")
    @WebResult(name = "ReplaceWithLatestUpdateSourceResponse", targetNamespace = "http://pg.selnenia.com/spectre/UpdateSettingService/ws", partName = "parameters")
    public ReplaceWithLatestUpdateSourceResponse replaceWithLatestUpdateSource(
        @WebParam(name = "ReplaceWithLatestUpdateSourceRequest", targetNamespace = "http://pg.selnenia.com/spectre/UpdateSettingService/ws", partName = "parameters")
        ReplaceWithLatestUpdateSourceRequest parameters)
        throws SpectreFaultMsg
    ;

}
