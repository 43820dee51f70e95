/*
 * Declares one SOAP operation, SetInstallationError, in bare document/literal style: the whole
 * SetInstallationErrorReguest element is the single message part, and the
 * SetInstallationErrorResponse element is the return value. A failure is declared as
 * SpectreFaultMsg, which carries a SpectreFault as the fault detail. The @XmlSeeAlso list gives
 * JAXB both factory classes, so the model and fault types join one binding context. The client
 * NonWindowsOSD and the server NonWindowsOSDServiceEndPoint both use this interface.
 */
package com.selnenia.pg.spectre.presentation.webservice.nonwindowsosd.service;

import com.selnenia.pg.spectre.fault.ObjectFactory;
import com.selnenia.pg.spectre.presentation.webservice.nonwindowsosd.model.SetInstallationErrorReguest;
import com.selnenia.pg.spectre.presentation.webservice.nonwindowsosd.model.SetInstallationErrorResponse;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.jws.soap.SOAPBinding;
import javax.xml.bind.annotation.XmlSeeAlso;

@WebService(name = "NonWindowsOSDPort", targetNamespace = "http://pg.selnenia.com/spectre/nonwindowsosd/ws")
@SOAPBinding(parameterStyle = SOAPBinding.ParameterStyle.BARE)
@XmlSeeAlso({
        // The ObjectFactory from the fault package, where the SpectreFault type held by
        // SpectreFaultMsg lives.
        ObjectFactory.class,
        com.selnenia.pg.spectre.presentation.webservice.nonwindowsosd.model.ObjectFactory.class
})
public interface NonWindowsOSDPort {


    /**
     * Passes installation status information for a system identified by its service tag.
     *
     * @param parameters
     * @return returns
     * com.selnenia.pg.spectre.presentation.webservice.nonwindowsosd.model
     * .SetInstallationErrorResponse
     * @throws SpectreFaultMsg
     */
    @WebMethod(operationName = "SetInstallationError", action = "http://pg.selnenia.com/spectre/nonwindowsosd/SetInstallationError")
    @WebResult(name = "SetInstallationErrorResponse", targetNamespace = "http://pg.selnenia.com/spectre/nonwindowsosd/ws", partName = "parameters")
    public SetInstallationErrorResponse setInstallationError(@WebParam(name = "SetInstallationErrorReguest", targetNamespace = "http://pg.selnenia.com/spectre/nonwindowsosd/ws", partName = "parameters") SetInstallationErrorReguest parameters) throws SpectreFaultMsg;

}
