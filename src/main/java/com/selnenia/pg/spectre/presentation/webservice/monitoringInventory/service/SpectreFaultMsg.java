/*
 * Checked exception that a SOAP fault of the SpectreFault type maps to, carrying the message text
 * and the SpectreFault detail separately, with the detail returned by getFaultInfo.
 */
package com.selnenia.pg.spectre.presentation.webservice.monitoringInventory.service;

import com.selnenia.pg.spectre.fault.SpectreFault;

import javax.xml.ws.WebFault;

@WebFault(name = "SpectreFault", targetNamespace = "http://pg.selnenia.com/spectre/fault")
public class SpectreFaultMsg extends Exception
{

    /**
     * Java type that goes as soapenv:Fault detail element.
     * 
     */
    private SpectreFault faultInfo;

    public SpectreFaultMsg(String message, SpectreFault faultInfo)
    {
        super(message);
        this.faultInfo = faultInfo;
    }

    /**
     * Also keeps the underlying cause for exception chaining.
     */
    public SpectreFaultMsg(String message, SpectreFault faultInfo, Throwable cause)
    {
        super(message, cause);
        this.faultInfo = faultInfo;
    }

    public SpectreFault getFaultInfo()
    {
        return faultInfo;
    }

}
