/*
 * Checked exception for a SOAP fault from the warranty service. It carries a SpectreFault bean as
 * the fault detail next to the message.
 */
package com.selnenia.pg.spectre.presentation.webservice.warrantyservice.service;

import com.selnenia.pg.spectre.fault.SpectreFault;

import javax.xml.ws.WebFault;

@WebFault(name = "SpectreFault", targetNamespace = "http://pg.selnenia.com/spectre/fault")
public class SpectreFaultMsg extends Exception {

    /**
     * Java type that goes as soapenv:Fault detail element.
     */
    private SpectreFault faultInfo;

    /**
     * The bean is stored as given, so a null here makes getFaultInfo return null.
     */
    public SpectreFaultMsg(String message, SpectreFault faultInfo) {
        super(message);
        this.faultInfo = faultInfo;
    }

    /**
     * Also keeps the underlying cause for stack traces.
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
