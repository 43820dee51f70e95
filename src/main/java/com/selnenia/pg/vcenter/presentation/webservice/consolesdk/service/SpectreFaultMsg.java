/*
 * Checked exception carrying a generic SpectreFault detail, with the same element name and
 * namespace as the maintenance-mode fault wrappers.
 */
package com.selnenia.pg.vcenter.presentation.webservice.consolesdk.service;

import com.selnenia.pg.spectre.fault.SpectreFault;

import javax.xml.ws.WebFault;

@WebFault(name = "SpectreFault", targetNamespace = "http://pg.selnenia.com/spectre/fault")
@SuppressWarnings("serial")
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
     * Returns the stored bean reference itself, so changes made to it are visible to every holder.
     */
    public SpectreFault getFaultInfo() {
        return faultInfo;
    }

}
