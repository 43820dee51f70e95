package com.selnenia.pg.spectre.presentation.webservice.firmwareupdateservice;

import com.selnenia.pg.spectre.fault.SpectreFault;

import javax.xml.ws.WebFault;

/**
 * A separate copy of the fault exception in this package, bound to the same fault element. It is
 * not interchangeable in catch clauses with the export/import one.
 */
@WebFault(name = "SpectreFault", targetNamespace = "http://pg.selnenia.com/spectre/fault")
public class SpectreFaultMsg
    extends Exception
{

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
     * Constructor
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
