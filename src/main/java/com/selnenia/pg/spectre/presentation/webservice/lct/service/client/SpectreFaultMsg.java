/*
 * Wraps a SOAP fault named SpectreFault as a checked exception, keeping its fault detail so
 * callers of the synchronous service operations can read it through getFaultInfo.
 */
package com.selnenia.pg.spectre.presentation.webservice.lct.service.client;

import com.selnenia.pg.spectre.fault.SpectreFault;

import javax.xml.ws.WebFault;

@WebFault(name = "SpectreFault", targetNamespace = "http://pg.selnenia.com/spectre/fault")
public class SpectreFaultMsg extends Exception {

    private SpectreFault faultInfo;

    public SpectreFaultMsg(String message, SpectreFault faultInfo) {
        super(message);
        this.faultInfo = faultInfo;
    }

    public SpectreFaultMsg(String message, SpectreFault faultInfo, Throwable cause) {
        super(message, cause);
        this.faultInfo = faultInfo;
    }

    /**
     * Returns the payload exactly as given to the constructor; neither constructor checks it, so
     * it may be null.
     */
    public SpectreFault getFaultInfo() {
        return faultInfo;
    }

}
