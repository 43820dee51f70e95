/*
 * Checked exception, bound by WebFault to the SpectreFault element of the fault namespace, that
 * carries a SpectreFault payload; both constructors store the payload as given, with or without a
 * cause.
 */
package com.selnenia.pg.spectre.taskschedulerservice.ws;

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
     * Returns the stored payload unchanged, so it is null if the constructor received null.
     */
    public SpectreFault getFaultInfo() {
        return faultInfo;
    }

}
