/*
 * Checked exception that the port operations throw for a SOAP fault, carrying the SpectreFault
 * detail from the fault namespace.
 */
package com.selnenia.pg.spectre.presentation.webservice.me4management.service;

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
     * Returns the detail object exactly as it was passed to the constructor.
     */
    public SpectreFault getFaultInfo() {
        return faultInfo;
    }

}
