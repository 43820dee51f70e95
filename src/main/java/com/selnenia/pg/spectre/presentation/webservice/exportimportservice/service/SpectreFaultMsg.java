package com.selnenia.pg.spectre.presentation.webservice.exportimportservice.service;

import com.selnenia.pg.spectre.fault.SpectreFault;

import javax.xml.ws.WebFault;

/**
 * The WebFault name and namespace must match the fault detail element, or the client cannot map
 * the SOAP fault to this exception.
 */
@WebFault(name = "SpectreFault", targetNamespace = "http://pg.selnenia.com/spectre/fault")
public class SpectreFaultMsg
    extends Exception
{

    /**
     * Holds the unmarshalled fault detail. It may be null if a null was passed to a constructor.
     */
    private SpectreFault faultInfo;

    /**
     * Constructor
     * 
     * @param message
     * @param faultInfo
     */
    public SpectreFaultMsg(String message, SpectreFault faultInfo)
    {
        super(message);
        this.faultInfo = faultInfo;
    }

    /**
     * @param message message
     * @param faultInfo faultInfo
     * @param cause cause
     */
    public SpectreFaultMsg(String message, SpectreFault faultInfo, Throwable cause)
    {
        super(message, cause);
        this.faultInfo = faultInfo;
    }

    /**
     * Get fault info
     * 
     * @return faultInfo
     */
    public SpectreFault getFaultInfo()
    {
        return faultInfo;
    }
}
