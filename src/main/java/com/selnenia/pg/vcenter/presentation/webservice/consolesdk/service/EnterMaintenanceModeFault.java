/*
 * Checked exception for a maintenance-mode entry fault whose detail is a SpectreFault element in
 * the spectre fault namespace, exposed through getFaultInfo.
 */
package com.selnenia.pg.vcenter.presentation.webservice.consolesdk.service;

import com.selnenia.pg.spectre.fault.SpectreFault;

import javax.xml.ws.WebFault;

/**
 * ExitMaintenanceModeFault and SpectreFaultMsg carry these same name and namespace values.
 */
@WebFault(name = "SpectreFault", targetNamespace = "http://pg.selnenia.com/spectre/fault")
@SuppressWarnings("serial")
public class EnterMaintenanceModeFault extends Exception {

    private SpectreFault faultInfo;

    public EnterMaintenanceModeFault(String message, SpectreFault faultInfo) {
        super(message);
        this.faultInfo = faultInfo;
    }

    public EnterMaintenanceModeFault(String message, SpectreFault faultInfo, Throwable cause) {
        super(message, cause);
        this.faultInfo = faultInfo;
    }

    public SpectreFault getFaultInfo() {
        return faultInfo;
    }

}
