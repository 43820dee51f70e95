/*
 * Checked exception thrown by IOIdentityPort operations when the server returns a SOAP fault; the
 * SpectreFault detail it carries is read through getFaultInfo.
 */
package com.selnenia.pg.skyhawk.presentation.webservice.ioidentity.service;

import com.selnenia.pg.spectre.fault.SpectreFault;

import javax.xml.ws.WebFault;

@WebFault(name ="SpectreFault",
          targetNamespace = "http://pg.selnenia.com/spectre/fault")
public class SpectreFaultMsg extends Exception {
    /**
     * Set only by the constructors, and may be null because neither constructor checks it.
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
