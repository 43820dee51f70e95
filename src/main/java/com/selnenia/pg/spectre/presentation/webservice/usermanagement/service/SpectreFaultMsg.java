/*
 * Checked exception that holds a SpectreFault detail object; the @WebFault mapping lets JAX-WS
 * send it as a SOAP fault whose detail element is SpectreFault in the fault namespace.
 */
package com.selnenia.pg.spectre.presentation.webservice.usermanagement.service;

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
        return faultInfo;
    }

}
