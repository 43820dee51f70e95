/*
 * A checked exception that carries a SpectreFault bean alongside the usual message and optional
 * cause. The @WebFault annotation ties it to the SOAP fault element of that name and namespace.
 * getFaultInfo returns the bean exactly as it was passed to the constructor.
 */
package com.selnenia.pg.tetris.presentation.webservice.taskschedulerservice.service;

import com.selnenia.pg.spectre.fault.SpectreFault;

import javax.xml.ws.WebFault;

@WebFault(name = "SpectreFault", targetNamespace = "http://pg.selnenia.com/spectre/fault")
public class SpectreFaultMsg
    extends Exception
{

    /**
     * The constructors store this as given without a null check, so getFaultInfo can return null.
     */
    private SpectreFault faultInfo;

    /**
     * 
     * @param faultInfo
     * @param message
     */
    public SpectreFaultMsg(String message, SpectreFault faultInfo) {
        super(message);
        this.faultInfo = faultInfo;
    }

    /**
     * 
     * @param faultInfo
     * @param message
     * @param cause
     */
    public SpectreFaultMsg(String message, SpectreFault faultInfo, Throwable cause) {
        super(message, cause);
        this.faultInfo = faultInfo;
    }

    /**
     * 
     * @return
     *     returns fault bean: com.selnenia.pg.spectre.fault.SpectreFault
     */
    public SpectreFault getFaultInfo() {
        return faultInfo;
    }

}
