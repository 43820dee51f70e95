/*
 * SOAP contract for the SetupAndConfig service, used as the proxy type a client obtains from
 * SetupAndConfigService. Both operations use bare parameter style, so each takes one whole request
 * element as its message body and returns one whole response element. The set operation sends a
 * single SetupAndConfig step record, and the get operation reads one back. Either operation may
 * fail with SpectreFaultMsg, which carries the fault detail.
 */
package com.selnenia.pg.skyhawk.presentation.webservice.setupandconfig.service;

import com.selnenia.pg.skyhawk.presentation.webservice.setupandconfig.model.GetSetupAndConfigStatusRequest;
import com.selnenia.pg.skyhawk.presentation.webservice.setupandconfig.model.GetSetupAndConfigStatusResponse;
import com.selnenia.pg.skyhawk.presentation.webservice.setupandconfig.model.ObjectFactory;
import com.selnenia.pg.skyhawk.presentation.webservice.setupandconfig.model.SetSetupAndConfigStatusRequest;
import com.selnenia.pg.skyhawk.presentation.webservice.setupandconfig.model.SetSetupAndConfigStatusResponse;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.jws.soap.SOAPBinding;
import javax.xml.bind.annotation.XmlSeeAlso;

@WebService(targetNamespace = "http://pg.selnenia.com/skyhawk/SetupAndConfig/ws", name = "SetupAndConfigPort")
@SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
@XmlSeeAlso({
    // Registers the object factories for this package, the shared common types and the fault
    // types, so the binding can marshal the fault detail and any referenced common classes.
    ObjectFactory.class,
    com.selnenia.pg.skyhawk.common.ObjectFactory.class,
    com.selnenia.pg.spectre.fault.ObjectFactory.class
})
public interface SetupAndConfigPort {

    // The action string is sent as the SOAPAction for this operation.
    @WebMethod(operationName = "SetSetupAndConfigStatus", action = "http://pg.selnenia.com/skyhawk/SetupAndConfig/ws/SetSetupAndConfigStatus")
    @WebResult(name = "SetSetupAndConfigStatusResponse", targetNamespace = "http://pg.selnenia.com/skyhawk/SetupAndConfig/ws", partName = "parameters")
    public SetSetupAndConfigStatusResponse setSetupAndConfigStatus(
        @WebParam(partName = "parameters", name = "SetSetupAndConfigStatusRequest", targetNamespace = "http://pg.selnenia.com/skyhawk/SetupAndConfig/ws")
        SetSetupAndConfigStatusRequest setSetupAndConfigStatusRequest)
        throws SpectreFaultMsg
    ;

    @WebMethod(operationName = "GetSetupAndConfigStatus", action = "http://pg.selnenia.com/skyhawk/SetupAndConfig/ws/GetSetupAndConfigStatus")
    @WebResult(name = "GetSetupAndConfigStatusResponse", targetNamespace = "http://pg.selnenia.com/skyhawk/SetupAndConfig/ws", partName = "parameters")
    public GetSetupAndConfigStatusResponse getSetupAndConfigStatus(
        @WebParam(partName = "parameters", name = "GetSetupAndConfigStatusRequest", targetNamespace = "http://pg.selnenia.com/skyhawk/SetupAndConfig/ws")
        GetSetupAndConfigStatusRequest getSetupAndConfigStatusRequest)
        throws SpectreFaultMsg
    ;

}
