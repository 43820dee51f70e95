/*
 * Checked exception for a maintenance-mode exit fault, carrying a SpectreFault detail that JAX-WS
 * marshals from getFaultInfo.
 */
package com.selnenia.pg.vcenter.presentation.webservice.consolesdk.service;

import com.selnenia.pg.spectre.fault.SpectreFault;

import javax.xml.ws.WebFault;

@WebFault(name = "SpectreFault", targetNamespace = "http://pg.selnenia.com/spectre/fault")
@SuppressWarnings("serial")
public class ExitMaintenanceModeFault extends Exception {

    private SpectreFault faultInfo;

    public ExitMaintenanceModeFault(String message, SpectreFault faultInfo) {
        super(message);
        this.faultInfo = faultInfo;
    }

    /**
     * Keeps the underlying throwable as the exception cause, so stack traces show where the fault
     * came from.
     */
    public ExitMaintenanceModeFault(String message, SpectreFault faultInfo, Throwable cause) {
        super(message, cause);
        this.faultInfo = faultInfo;
    }

    public SpectreFault getFaultInfo() {
        return faultInfo;
    }

}
