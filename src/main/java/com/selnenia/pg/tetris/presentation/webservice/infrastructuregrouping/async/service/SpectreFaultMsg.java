/*
 * Checked exception bound by @WebFault to the SpectreFault element of the fault namespace, so
 * JAX-WS maps that SOAP fault to this type and back.
 */
package com.selnenia.pg.tetris.presentation.webservice.infrastructuregrouping.async.service;

import javax.xml.ws.WebFault;

import com.selnenia.pg.spectre.fault.SpectreFault;

/**
 * The fault the InfrastructureGrouping ports throw (async client), carrying the SpectreFault details.
 */
@WebFault(name = "SpectreFault", targetNamespace = "http://pg.selnenia.com/spectre/fault")
public class SpectreFaultMsg extends Exception {

    private static final long serialVersionUID = 1L;

    /**
     * The fault detail, which may be null because neither constructor checks it; getFaultInfo
     * returns it as stored.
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
