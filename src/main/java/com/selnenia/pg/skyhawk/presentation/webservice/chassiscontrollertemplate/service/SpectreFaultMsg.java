package com.selnenia.pg.skyhawk.presentation.webservice.chassiscontrollertemplate.service;

import com.selnenia.pg.spectre.fault.SpectreFault;

import javax.xml.ws.WebFault;

/**
 * The name and namespace must match the fault element in the WSDL; this is how a SOAP fault's
 * detail is turned into this exception.
 */
@WebFault(name = "SpectreFault", targetNamespace = "http://pg.selnenia.com/spectre/fault")
public class SpectreFaultMsg
    extends Exception
{

    /**
     * Java type that goes as soapenv:Fault detail element.
     * 
     */
    private SpectreFault faultInfo;

    /**
     * 
     * @param faultInfo
     * @param message
     */
    public SpectreFaultMsg(String message, SpectreFault faultInfo) {
        super(message);
        // The detail is stored as given and may be null; getFaultInfo returns the same object.
        this.faultInfo = faultInfo;
    }

    /**
     * 
     * @param faultInfo
     * @param cause
     * @param message
     */
    public SpectreFaultMsg(String message, SpectreFault faultInfo, Throwable cause) {
        // The cause is kept for the stack trace, while the detail is carried separately in
        // faultInfo.
        super(message, cause);
        this.faultInfo = faultInfo;
    }

    public SpectreFault getFaultInfo() {
        return this.faultInfo;
    }

}
