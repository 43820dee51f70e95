/*
 * Checked exception carrying a SpectreFault bean, which JAX-WS maps to the application's own
 * SpectreFault SOAP fault rather than to a WSRF fault.
 */
package com.selnenia.pg.spectre.presentation.webservice.eventservice.service;

import com.selnenia.pg.spectre.fault.SpectreFault;

import javax.xml.ws.WebFault;

@WebFault(name = "SpectreFault", targetNamespace = "http://pg.selnenia.com/spectre/fault")
public class SpectreFaultMsg
    extends Exception
{

    /**
	 * @uml.property  name="faultInfo"
	 * @uml.associationEnd  
	 */
    private SpectreFault faultInfo;

    /**
     * 
     * @param message
     * @param faultInfo
     */
    public SpectreFaultMsg(String message, SpectreFault faultInfo) {
        super(message);
        // Neither constructor checks its arguments, so a null message or null faultInfo is stored
        // and returned as is.
        this.faultInfo = faultInfo;
    }

    /**
     * 
     * @param message
     * @param cause
     * @param faultInfo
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
