/*
 * Checked exception through which a SpectreFault SOAP fault reaches callers, carrying the fault's
 * detail object beside the message.
 */
package com.selnenia.pg.spectre.presentation.webservice.networkswitch.service;

import com.selnenia.pg.spectre.fault.SpectreFault;

import javax.xml.ws.WebFault;

@WebFault(name = "SpectreFault", targetNamespace = "http://pg.selnenia.com/spectre/fault")
public class SpectreFaultMsg extends Exception {
    public SpectreFaultMsg(String message, SpectreFault faultInfo) {
        super(message);
        this.faultInfo = faultInfo;
    }
    public SpectreFaultMsg(String message, SpectreFault faultInfo, Throwable cause) {
        super(message, cause);
        this.faultInfo = faultInfo;
    }
    public SpectreFault getFaultInfo() {
        return this.faultInfo;
    }
    /**
     * Set only in the constructors and returned as is by getFaultInfo.
     */
    private SpectreFault faultInfo;
}
