/*
 * Checked exception that carries a SpectreFault payload, the form JAX-WS uses to map a declared
 * SOAP fault named SpectreFault to and from a Java exception.
 */
package com.selnenia.pg.spectre.presentation.webservice.taskschedulerservice.service;

import com.selnenia.pg.spectre.fault.SpectreFault;

import javax.xml.ws.WebFault;

@WebFault(name = "SpectreFault", targetNamespace = "http://pg.selnenia.com/spectre/fault")
public class SpectreFaultMsg
    extends Exception
{

    /**
     * Exception Fault Info
     */
    private SpectreFault  faultInfo;

    public SpectreFaultMsg(String message, SpectreFault faultInfo)
    {
        super(message);

        this.faultInfo = faultInfo;
    }

    /**
     * Same as the two-argument form, but also keeps the underlying cause so it shows in stack
     * traces.
     */
    public SpectreFaultMsg(String message, SpectreFault faultInfo, Throwable cause)
    {
        super(message, cause);

        this.faultInfo = faultInfo;
    }

    public SpectreFault getFaultInfo()
    {
        return this.faultInfo;
    }

}
