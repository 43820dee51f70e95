/*
 * Checked exception thrown by SelLogPort operations when the service answers with a SpectreFault;
 * callers read the fault detail through getFaultInfo.
 */
package com.selnenia.pg.tetris.presentation.webservice.sellogservice.service;

import com.selnenia.pg.spectre.fault.SpectreFault;

import javax.xml.ws.WebFault;

@WebFault(name = "SpectreFault", targetNamespace = "http://pg.selnenia.com/spectre/fault")
public class SpectreFaultMsg extends Exception {
    
    /**
     * Stored as given by either constructor, so it is null if null was passed.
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
