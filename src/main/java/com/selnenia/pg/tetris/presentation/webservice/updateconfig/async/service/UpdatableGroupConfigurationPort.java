/*
 * Declares the client contract for the TriggerUpgrade SOAP operation in three forms: blocking,
 * polling and callback. All three carry the same operation name and SOAP action, so each sends the
 * same request message. The @XmlSeeAlso list registers the object factories JAXB needs for the
 * nested types in the request and response. A caller picks one form per call and does not combine
 * them.
 */
package com.selnenia.pg.tetris.presentation.webservice.updateconfig.async.service;

import com.selnenia.pg.spectre.consolecontext.ObjectFactory;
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
@XmlSeeAlso({ObjectFactory.class, com.selnenia.pg.spectre.griddataservice.ws.ObjectFactory.class, com.selnenia.pg.spectre.fault.ObjectFactory.class, com.selnenia.pg.tetris.jobschedule.ObjectFactory.class, com.selnenia.pg.tetris.presentation.webservice.updateconfig.model.ObjectFactory.class})
@SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
public interface UpdatableGroupConfigurationPort {

    // Blocks until the reply arrives; a SOAP fault comes back as SpectreFaultMsg.
    @WebMethod(operationName = "TriggerUpgrade", action = "http://pg.selnenia.com/spectre/UpdatableGroupConfigurationService/ws/TriggerUpgrade")
    @WebResult(name = "triggerUpgradeResponse", targetNamespace = "http://pg.selnenia.com/spectre/UpdatableGroupConfigurationService/ws", partName = "parameters")
    public TriggerUpgradeResponse triggerUpgrade(
        @WebParam(partName = "parameters", name = "triggerUpgradeRequest", targetNamespace = "http://pg.selnenia.com/spectre/UpdatableGroupConfigurationService/ws")
        TriggerUpgradeRequest triggerUpgradeRequest
    )
        throws SpectreFaultMsg;

    // Returns at once; the result or fault is read later from the Response, whose get throws
    // ExecutionException on failure.
    @WebMethod(operationName = "TriggerUpgrade", action = "http://pg.selnenia.com/spectre/UpdatableGroupConfigurationService/ws/TriggerUpgrade")
    public Response<TriggerUpgradeResponse> triggerUpgradeAsync(
        @WebParam(partName = "parameters", name = "triggerUpgradeRequest", targetNamespace = "http://pg.selnenia.com/spectre/UpdatableGroupConfigurationService/ws")
        TriggerUpgradeRequest triggerUpgradeRequest
    );

    // Passes the result to the handler when it arrives; the returned Future can be used to wait or
    // cancel. The handler is not sent on the wire.
    @WebMethod(operationName = "TriggerUpgrade", action = "http://pg.selnenia.com/spectre/UpdatableGroupConfigurationService/ws/TriggerUpgrade")
    public Future<?> triggerUpgradeAsync(
        @WebParam(partName = "parameters", name = "triggerUpgradeRequest", targetNamespace = "http://pg.selnenia.com/spectre/UpdatableGroupConfigurationService/ws")
        TriggerUpgradeRequest triggerUpgradeRequest,
    
        @WebParam(name = "TriggerUpgradeResponse", targetNamespace = "", partName = "asyncHandler")
        AsyncHandler<TriggerUpgradeResponse> asyncHandler
    );
}
