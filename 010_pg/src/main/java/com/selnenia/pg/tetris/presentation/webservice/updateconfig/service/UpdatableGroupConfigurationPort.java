/*
 * Service endpoint interface for one SOAP operation: a client proxy built from it sends a
 * TriggerUpgradeRequest, returns the TriggerUpgradeResponse, and throws SpectreFaultMsg when the
 * reply is a fault. The annotations, not any method body, define the message format.
 */
package com.selnenia.pg.tetris.presentation.webservice.updateconfig.service;

import com.selnenia.pg.tetris.presentation.webservice.updateconfig.model.ObjectFactory;
import com.selnenia.pg.tetris.presentation.webservice.updateconfig.model.TriggerUpgradeRequest;
import com.selnenia.pg.tetris.presentation.webservice.updateconfig.model.TriggerUpgradeResponse;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.jws.soap.SOAPBinding;
import javax.xml.bind.annotation.XmlSeeAlso;

@WebService(targetNamespace = "http://pg.selnenia.com/spectre/UpdatableGroupConfigurationService/ws", name = "UpdatableGroupConfigurationPort")
@SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
@XmlSeeAlso({
    // Every ObjectFactory whose types can appear in a message is listed so JAXB builds one context
    // covering them all, including the fault factory that binds the SpectreFault detail; dropping
    // one leaves its types unbound.
    com.selnenia.pg.spectre.griddataservice.ws.ObjectFactory.class,
    com.selnenia.pg.tetris.jobschedule.ObjectFactory.class,
    com.selnenia.pg.spectre.fault.ObjectFactory.class,
    ObjectFactory.class
})
public interface UpdatableGroupConfigurationPort {


    /**
     *
     * @param parameters
     * @return
     *     returns com.selnenia.pg.tetris.presentation.webservice.updateconfig.model.TriggerUpgradeResponse
     * @throws SpectreFaultMsg
     */
    @WebMethod(operationName = "TriggerUpgrade", action = "http://pg.selnenia.com/spectre/UpdatableGroupConfigurationService/ws/TriggerUpgrade")
    @WebResult(name = "triggerUpgradeResponse", targetNamespace = "http://pg.selnenia.com/spectre/UpdatableGroupConfigurationService/ws", partName = "parameters")
    public TriggerUpgradeResponse triggerUpgrade(
        @WebParam(name = "triggerUpgradeRequest", targetNamespace = "http://pg.selnenia.com/spectre/UpdatableGroupConfigurationService/ws", partName = "parameters")
        TriggerUpgradeRequest parameters)
        throws SpectreFaultMsg
    ;

}
