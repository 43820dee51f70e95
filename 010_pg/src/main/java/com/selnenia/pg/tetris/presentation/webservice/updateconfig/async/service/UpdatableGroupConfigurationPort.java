/*
 * Declares the client-side SOAP contract for the TriggerUpgrade operation in three forms that
 * share one operation name and action: callback-based async, polling async and blocking. The bare
 * parameter style means the request and response objects form the whole message body and are not
 * wrapped in an extra element. The XmlSeeAlso list makes the JAXB context know the factories of
 * each package whose types can appear in these messages.
 */
package com.selnenia.pg.tetris.presentation.webservice.updateconfig.async.service;

import com.selnenia.pg.tetris.jobschedule.ObjectFactory;
import com.selnenia.pg.tetris.presentation.webservice.updateconfig.model.TriggerUpgradeRequest;
import com.selnenia.pg.tetris.presentation.webservice.updateconfig.model.TriggerUpgradeResponse;

import java.util.concurrent.Future;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.jws.soap.SOAPBinding;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.ws.AsyncHandler;
import javax.xml.ws.Response;

@WebService(targetNamespace = "http://pg.selnenia.com/spectre/UpdatableGroupConfigurationService/ws", name = "UpdatableGroupConfigurationPort")
@XmlSeeAlso({ObjectFactory.class, com.selnenia.pg.spectre.griddataservice.ws.ObjectFactory.class, com.selnenia.pg.tetris.presentation.webservice.updateconfig.model.ObjectFactory.class, com.selnenia.pg.spectre.fault.ObjectFactory.class})
@SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
public interface UpdatableGroupConfigurationPort {

    // Returns at once. The handler is called with the Response when the reply arrives, and the
    // returned Future can be used to wait for or cancel the call.
    @WebMethod(operationName = "TriggerUpgrade", action = "http://pg.selnenia.com/spectre/UpdatableGroupConfigurationService/ws/TriggerUpgrade")
    public Future<?> triggerUpgradeAsync(
        @WebParam(partName = "parameters", name = "triggerUpgradeRequest", targetNamespace = "http://pg.selnenia.com/spectre/UpdatableGroupConfigurationService/ws")
        TriggerUpgradeRequest triggerUpgradeRequest,
        @WebParam(name = "TriggerUpgradeResponse", targetNamespace = "", partName = "asyncHandler")
        AsyncHandler<TriggerUpgradeResponse> asyncHandler
    );

    // Returns at once. The caller polls or blocks on the Response, whose get method yields the
    // reply or throws if the call failed.
    @WebMethod(operationName = "TriggerUpgrade", action = "http://pg.selnenia.com/spectre/UpdatableGroupConfigurationService/ws/TriggerUpgrade")
    public Response<TriggerUpgradeResponse> triggerUpgradeAsync(
        @WebParam(partName = "parameters", name = "triggerUpgradeRequest", targetNamespace = "http://pg.selnenia.com/spectre/UpdatableGroupConfigurationService/ws")
        TriggerUpgradeRequest triggerUpgradeRequest
    );

    // Blocks until the reply arrives. A SpectreFault sent back by the service is raised here as
    // SpectreFaultMsg.
    @WebMethod(operationName = "TriggerUpgrade", action = "http://pg.selnenia.com/spectre/UpdatableGroupConfigurationService/ws/TriggerUpgrade")
    @WebResult(name = "triggerUpgradeResponse", targetNamespace = "http://pg.selnenia.com/spectre/UpdatableGroupConfigurationService/ws", partName = "parameters")
    public TriggerUpgradeResponse triggerUpgrade(
        @WebParam(partName = "parameters", name = "triggerUpgradeRequest", targetNamespace = "http://pg.selnenia.com/spectre/UpdatableGroupConfigurationService/ws")
        TriggerUpgradeRequest triggerUpgradeRequest
    ) throws SpectreFaultMsg;
}
