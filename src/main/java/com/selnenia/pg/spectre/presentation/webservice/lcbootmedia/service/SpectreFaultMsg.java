package com.selnenia.pg.spectre.presentation.webservice.lcbootmedia.service;

import com.selnenia.pg.spectre.fault.SpectreFault;

import javax.xml.ws.WebFault;

/**
 * Fault exception carrying a SpectreFault detail.
 * 
 */
@WebFault(name = "SpectreFault", targetNamespace = "http://pg.selnenia.com/spectre/fault")
public class SpectreFaultMsg extends Exception
{

    /**
     * Java type that goes as soapenv:Fault detail element.
     * 
     */
    private SpectreFault faultInfo;

    /**
     * @param message
     * @param faultInfo
     */
    public SpectreFaultMsg(String message, SpectreFault faultInfo)
    {
        // faultInfo may be null; nothing here checks it.
        super(message);
        this.faultInfo = faultInfo;
    }

    /**
     * @param faultInfo
     * @param message
     * @param cause
     */
    public SpectreFaultMsg(String message, SpectreFault faultInfo, Throwable cause)
    {
        // The cause is passed on so the original failure stays in the chained stack trace.
        super(message, cause);
        this.faultInfo = faultInfo;
    }

    /**
     * @return returns fault bean: com.selnenia.pg.spectre.fault.SpectreFault
     */
    public SpectreFault getFaultInfo()
    {
        // Returns the SOAP fault detail exactly as it was stored, or null when none was given.
        return faultInfo;
    }

}
