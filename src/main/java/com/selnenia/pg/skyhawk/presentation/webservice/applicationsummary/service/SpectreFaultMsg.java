/*
 * Checked exception carrying the SpectreFault detail of a SOAP fault raised by
 * ApplicationSummaryPort operations. @WebFault maps that fault element to this class, and
 * getFaultInfo hands the detail to callers.
 */
package com.selnenia.pg.skyhawk.presentation.webservice.applicationsummary.service;

import com.selnenia.pg.spectre.fault.SpectreFault;

import javax.xml.ws.WebFault;

@WebFault(
        name = "SpectreFault",
        targetNamespace = "http://pg.selnenia.com/spectre/fault")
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
