/*
 * Checked exception carrying a SpectreFault; JAX-WS uses getFaultInfo to build the SOAP fault
 * detail element.
 */
package com.selnenia.pg.spectre.presentation.webservice.serveractionservice.service;

import com.selnenia.pg.spectre.fault.SpectreFault;
import javax.xml.ws.WebFault;

/**
 * Fault of the server action service operations; its detail is the service's SpectreFault.
 */
@WebFault(name = "SpectreFault", targetNamespace = "http://pg.selnenia.com/spectre/fault")
public class SpectreFaultMsg extends Exception {

    /**
     * May be null if a caller passes null; nothing here checks it.
     */
    private SpectreFault faultInfo;

    public SpectreFaultMsg(String message, SpectreFault faultInfo) {
        super(message);
        this.faultInfo = faultInfo;
    }

    /**
     * Same as the two-argument form but also chains the underlying cause.
     */
    public SpectreFaultMsg(String message, SpectreFault faultInfo, Throwable cause) {
        super(message, cause);
        this.faultInfo = faultInfo;
    }

    public SpectreFault getFaultInfo() {
        return faultInfo;
    }
}
