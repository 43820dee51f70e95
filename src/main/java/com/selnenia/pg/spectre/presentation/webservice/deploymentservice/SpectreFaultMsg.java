/*
 * Declares the checked exception that JAX-WS maps to the SpectreFault SOAP fault. The SpectreFault
 * bean it holds becomes the fault detail and can be read back through getFaultInfo.
 */
package com.selnenia.pg.spectre.presentation.webservice.deploymentservice;

import com.selnenia.pg.spectre.fault.SpectreFault;

import javax.xml.ws.WebFault;

@WebFault(name = "SpectreFault", targetNamespace = "http://pg.selnenia.com/spectre/fault")
public class SpectreFaultMsg extends Exception {
    
    /**
     * Stored exactly as passed to the constructor, and may be null.
     */
    private SpectreFault faultInfo;

    public SpectreFaultMsg(String message, SpectreFault spectreFault) {
        super(message);
        this.faultInfo = spectreFault;
    }

    public SpectreFaultMsg(String message, SpectreFault spectreFault, Throwable cause) {
        super(message, cause);
        this.faultInfo = spectreFault;
    }

    public SpectreFault getFaultInfo() {
        return this.faultInfo;
    }
}
