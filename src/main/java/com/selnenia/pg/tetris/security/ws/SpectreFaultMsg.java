/*
 * Checked exception that findSpectrePermissions throws for a SpectreFault reply. The message and
 * optional cause go to Exception, while the fault detail is kept apart for getFaultInfo.
 */
package com.selnenia.pg.tetris.security.ws;

import javax.xml.ws.WebFault;

@WebFault(name = "SpectreFault", targetNamespace = "http://pg.selnenia.com/spectre/fault")
public class SpectreFaultMsg extends Exception {
    
    private com.selnenia.pg.spectre.fault.SpectreFault faultInfo;

    public SpectreFaultMsg(String message, com.selnenia.pg.spectre.fault.SpectreFault spectreFault) {
        super(message);
        this.faultInfo = spectreFault;
    }

    public SpectreFaultMsg(String message, com.selnenia.pg.spectre.fault.SpectreFault spectreFault, Throwable cause) {
        super(message, cause);
        this.faultInfo = spectreFault;
    }

    public com.selnenia.pg.spectre.fault.SpectreFault getFaultInfo() {
        return this.faultInfo;
    }
}
