/*
 * Checked exception for the utilities service that carries a SpectreFault detail with its message,
 * mapped by JAX-WS to the SOAP fault element declared in WebFault.
 */
package com.selnenia.pg.spectre.presentation.webservice.spectreutilities.service;

import com.selnenia.pg.spectre.fault.SpectreFault;

import javax.xml.ws.WebFault;

@WebFault(name = "SpectreFault", targetNamespace = "http://pg.selnenia.com/spectre/fault")
public class SpectreFaultMsg extends Exception {

    private SpectreFault faultInfo;

    public SpectreFaultMsg(String message,SpectreFault faultInfo) {
        super(message);
        this.faultInfo = faultInfo;
    }
    public SpectreFaultMsg(String message,SpectreFault faultInfo, Throwable cause) {
        super(message, cause);
        this.faultInfo = faultInfo;
    }

    /**
     * Gives back the constructor's detail object unchanged, possibly null; JAX-WS uses this getter
     * to read the fault detail.
     */
    public SpectreFault getFaultInfo() {
        return faultInfo;
    }

}
