/*
 * Checked exception that pairs a message, and optionally a cause, with a SpectreFault detail
 * object that callers read back through getFaultInfo.
 */
package com.selnenia.pg.tetris.presentation.webservice.infrastructuregrouping.service;

import com.selnenia.pg.spectre.fault.SpectreFault;

import javax.xml.ws.WebFault;

/**
 * Under JAX-WS, this annotation ties the SpectreFault element in this namespace to this exception
 * class.
 */
@WebFault(name = "SpectreFault", targetNamespace = "http://pg.selnenia.com/spectre/fault")
public class SpectreFaultMsg extends Exception {
    
    /**
     * Stored exactly as passed, so it is null if a constructor received null.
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
