/*
 * Checked exception that carries a SpectreFault SOAP fault; the detail bean is kept in faultInfo
 * and returned by getFaultInfo.
 */
package com.selnenia.pg.spectre.presentation.webservice.tejasSecurityService.service;

import com.selnenia.pg.spectre.fault.SpectreFault;

import javax.xml.ws.WebFault;

@WebFault(name = "SpectreFault", targetNamespace = "http://pg.selnenia.com/spectre/fault")
public class SpectreFaultMsg
    extends Exception
{

    /**
     * Java type that goes as soapenv:Fault detail element.
     * 
     */
    private SpectreFault faultInfo;

    /**
     * The detail bean is stored as given, with no null check.
     */
    public SpectreFaultMsg(String message, SpectreFault faultInfo) {
        super(message);
        this.faultInfo = faultInfo;
    }

    /**
     * Also keeps the underlying cause, so it shows in stack traces.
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
