/*
 * Carries a SOAP fault from the service as a checked exception, keeping the unmarshalled
 * SpectreFault detail next to the message.
 */
package com.selnenia.pg.spectre.presentation.webservice.networkswitch.async.service;

import javax.xml.ws.WebFault;

/**
 * WebFault binds the SpectreFault element in the fault namespace to this class.
 */
@WebFault(name = "SpectreFault", targetNamespace = "http://pg.selnenia.com/spectre/fault")
public class SpectreFaultMsg extends java.lang.Exception {
    
    private com.selnenia.pg.spectre.fault.SpectreFault faultInfo;

    public SpectreFaultMsg(String message, com.selnenia.pg.spectre.fault.SpectreFault faultInfo) {
        super(message);
        this.faultInfo = faultInfo;
    }

    public SpectreFaultMsg(String message, com.selnenia.pg.spectre.fault.SpectreFault faultInfo, Throwable cause) {
        super(message, cause);
        this.faultInfo = faultInfo;
    }

    /**
     * Returns the detail exactly as it was passed to the constructor.
     */
    public com.selnenia.pg.spectre.fault.SpectreFault getFaultInfo() {
        return faultInfo;
    }
}
