/*
 * Checked exception carrying a SpectreFault bean; @WebFault ties it to the SpectreFault fault
 * element, so JAX-WS maps that SOAP fault to this type and back, with getFaultInfo exposing the
 * detail.
 */
package com.selnenia.pg.skyhawk.presentation.webservice.servertemplate.service;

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

    public SpectreFault getFaultInfo() {
        return this.faultInfo;
    }
}
