/*
 * Checked exception that JAX-WS maps to and from the SpectreFault SOAP fault. It keeps the fault's
 * detail bean with the message and an optional cause.
 */
package com.selnenia.pg.spectre.eventservice.ws;

import com.selnenia.pg.spectre.fault.SpectreFault;

import javax.xml.ws.WebFault;

@WebFault(name = "SpectreFault", targetNamespace = "http://pg.selnenia.com/spectre/fault")
public class SpectreFaultMsg extends Exception {

    /**
     * The detail is stored as passed, so getFaultInfo returns null if the constructor received
     * null.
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
        return faultInfo;
    }

}
