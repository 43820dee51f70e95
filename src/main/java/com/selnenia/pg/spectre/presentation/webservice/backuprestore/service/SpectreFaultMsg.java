/*
 * Wraps a SpectreFault as the detail of a checked exception; the @WebFault mapping lets JAX-WS
 * turn a SpectreFault fault into this type and back.
 */
package com.selnenia.pg.spectre.presentation.webservice.backuprestore.service;

import com.selnenia.pg.spectre.fault.SpectreFault;

import javax.xml.ws.WebFault;

@WebFault(name = "SpectreFault", targetNamespace = "http://pg.selnenia.com/spectre/fault")
public class SpectreFaultMsg extends Exception {
    
    /**
     * Set only by the constructors and never changed afterward.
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
        return faultInfo;
    }
}
