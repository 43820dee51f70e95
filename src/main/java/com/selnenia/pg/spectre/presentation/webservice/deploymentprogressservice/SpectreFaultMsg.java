/*
 * Checked exception that JAX-WS maps to the SOAP fault named SpectreFault. The message becomes the
 * fault string, and faultInfo, read through getFaultInfo, becomes the fault detail.
 */
package com.selnenia.pg.spectre.presentation.webservice.deploymentprogressservice;

import com.selnenia.pg.spectre.fault.SpectreFault;

import javax.xml.ws.WebFault;

@WebFault(name = "SpectreFault", targetNamespace = "http://ws.vendor.example/spectre/fault")
public class SpectreFaultMsg
    extends Exception
{

    /**
     * Java type that goes as soapenv:Fault detail element.
     * 
     */
    private SpectreFault faultInfo;

    /**
     * The endpoint uses this form, so the original exception is not attached as the cause.
     */
    public SpectreFaultMsg(String message, SpectreFault faultInfo) {
        super(message);
        this.faultInfo = faultInfo;
    }

    /**
     * Keeps the cause for server-side stack traces.
     */
    public SpectreFaultMsg(String message, SpectreFault faultInfo, Throwable cause) {
        super(message, cause);
        this.faultInfo = faultInfo;
    }

    /**
     * 
     * @return
     *     returns fault bean: SpectreFault
     */
    public SpectreFault getFaultInfo() {
        // May be null if a caller passed null.
        return faultInfo;
    }

}
