/*
 * Carries a SOAP fault from the cluster management port as a checked exception, keeping the
 * unmarshalled SpectreFault detail alongside the message.
 */
package com.selnenia.pg.spectre.presentation.webservice.clustermanagementservice;

import javax.xml.ws.WebFault;

@WebFault(name = "SpectreFault", targetNamespace = "http://pg.selnenia.com/spectre/fault")
public class SpectreFaultMsg extends Exception {
    
    private com.selnenia.pg.spectre.fault.SpectreFault spectreFault;

    public SpectreFaultMsg(String message, com.selnenia.pg.spectre.fault.SpectreFault spectreFault) {
        super(message);
        this.spectreFault = spectreFault;
    }

    public SpectreFaultMsg(String message, com.selnenia.pg.spectre.fault.SpectreFault spectreFault, Throwable cause) {
        super(message, cause);
        this.spectreFault = spectreFault;
    }

    /**
     * Returns the detail passed to the constructor, which is null if the caller passed null.
     */
    public com.selnenia.pg.spectre.fault.SpectreFault getFaultInfo() {
        return this.spectreFault;
    }
}
