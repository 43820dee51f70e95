package com.selnenia.pg.tetris.presentation.webservice.inventoryservice.service;

import com.selnenia.pg.spectre.fault.SpectreFault;

import javax.xml.ws.WebFault;

/**
 * SpectreFaultMsg represents the inventory fault type with fault information.
 */
@WebFault(name = "SpectreFault", targetNamespace = "http://pg.selnenia.com/spectre/fault")
public class SpectreFaultMsg extends Exception {

    /**
     * faultInfo carries the structured SpectreFault detail. JAX-WS reads it through getFaultInfo
     * to build the fault detail, and the message alone is not sent as detail. It may be null if a
     * caller passes null.
     */
    private SpectreFault faultInfo;

    /**
     * @param message the fault message
     * @param faultInfo the fault details
     */
    public SpectreFaultMsg(String message, SpectreFault faultInfo) {
        // The message becomes the SOAP faultstring, and faultInfo becomes the fault detail
        // element.
        super(message);
        this.faultInfo = faultInfo;
    }

    /**
     * @param message the fault message
     * @param faultInfo the fault details
     * @param cause the underlying cause
     */
    public SpectreFaultMsg(String message, SpectreFault faultInfo, Throwable cause) {
        super(message, cause);
        this.faultInfo = faultInfo;
    }

    /**
     * @return the faultInfo
     */
    public SpectreFault getFaultInfo() {
        return faultInfo;
    }
}
