/*
 * Declares only the blocking TriggerUpgrade contract, with the same namespace, port name and SOAP
 * action as the asynchronous interface, so both describe one operation. The @XmlSeeAlso list names
 * the same five object factories in a different order.
 */
package com.selnenia.pg.tetris.presentation.webservice.updateconfig.service;

import com.selnenia.pg.spectre.griddataservice.ws.ObjectFactory;
import com.selnenia.pg.tetris.presentation.webservice.updateconfig.model.TriggerUpgradeRequest;
import com.selnenia.pg.tetris.presentation.webservice.updateconfig.model.TriggerUpgradeResponse;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.jws.soap.SOAPBinding;
import javax.xml.bind.annotation.XmlSeeAlso;

/**
 * BARE style makes the request object the SOAP body element itself, with no wrapper element for
 * the operation.
 */
@WebService(targetNamespace = "http://pg.selnenia.com/spectre/UpdatableGroupConfigurationService/ws", name = "UpdatableGroupConfigurationPort")
@XmlSeeAlso({ObjectFactory.class, com.selnenia.pg.tetris.presentation.webservice.updateconfig.model.ObjectFactory.class, com.selnenia.pg.spectre.fault.ObjectFactory.class, com.selnenia.pg.tetris.jobschedule.ObjectFactory.class, com.selnenia.pg.spectre.consolecontext.ObjectFactory.class})
@SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
public interface UpdatableGroupConfigurationPort {

    // The reply is unmarshalled from the triggerUpgradeResponse element; a SOAP fault is thrown as
    // SpectreFaultMsg.
    @WebResult(name = "triggerUpgradeResponse", targetNamespace = "http://pg.selnenia.com/spectre/UpdatableGroupConfigurationService/ws", partName = "parameters")
    @WebMethod(operationName = "TriggerUpgrade", action = "http://pg.selnenia.com/spectre/UpdatableGroupConfigurationService/ws/TriggerUpgrade")
    public TriggerUpgradeResponse triggerUpgrade(
        @WebParam(partName = "parameters", name = "triggerUpgradeRequest", targetNamespace = "http://pg.selnenia.com/spectre/UpdatableGroupConfigurationService/ws")
        TriggerUpgradeRequest triggerUpgradeRequest
    ) throws SpectreFaultMsg;
}
