/*
 * A checked exception that JAX-WS maps to the SpectreFault SOAP fault. Its faultInfo bean becomes
 * the fault detail.
 */
package com.selnenia.pg.spectre.presentation.webservice.commonservice.service;

import com.selnenia.pg.spectre.fault.SpectreFault;

import javax.xml.ws.WebFault;

@WebFault(name = "SpectreFault", targetNamespace = "http://service.example/fault")
public class SpectreFaultMsg extends Exception {

    private SpectreFault faultInfo;

    /**
     * The message may be null, as the endpoint passes it.
     */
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
