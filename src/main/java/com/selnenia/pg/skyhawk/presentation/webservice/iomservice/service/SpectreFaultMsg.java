/*
 * Checked exception that JAX-WS raises for SOAP faults whose detail is a SpectreFault element. The
 * unmarshalled detail is kept in faultInfo and read through getFaultInfo.
 */
package com.selnenia.pg.skyhawk.presentation.webservice.iomservice.service;

import com.selnenia.pg.spectre.fault.SpectreFault;

import javax.xml.ws.WebFault;

/**
 * Spectre fault
 * 
 */

@WebFault(name="SpectreFault", targetNamespace = "http://pg.selnenia.com/spectre/fault")
public class SpectreFaultMsg extends Exception {
    
    /**
     * Holds whatever the constructor received, including null.
     */
    private SpectreFault faultInfo;

    public SpectreFaultMsg(String message, SpectreFault faultInfo) {
        super(message); 
        this.faultInfo = faultInfo;
    }

    public SpectreFaultMsg(String message, SpectreFault faultInfo, Throwable cause) {
        super(message, cause);
        this.faultInfo = faultInfo;
    }

    public SpectreFault getFaultInfo() {
        return this.faultInfo;
    }
}
