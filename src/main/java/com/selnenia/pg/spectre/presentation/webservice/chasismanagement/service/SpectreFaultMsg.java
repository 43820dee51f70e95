package com.selnenia.pg.spectre.presentation.webservice.chasismanagement.service;

import com.selnenia.pg.spectre.fault.SpectreFault;

import javax.xml.ws.WebFault;

/**
 * Maps the SOAP fault detail element named SpectreFault in the fault namespace to this checked
 * exception.
 */
@WebFault(name = "SpectreFault", targetNamespace = "http://pg.selnenia.com/spectre/fault")
public class SpectreFaultMsg extends Exception {


    /**
     * Java type that goes as soapenv:Fault detail element.
     * 
     */
    private SpectreFault faultInfo;

    /**
     * 
     * @param message
     * @param faultInfo
     */
    public SpectreFaultMsg(final String message, final SpectreFault faultInfo) {
        // The detail is kept apart from the message. It may be null if the caller passes null.
        super(message);
        this.faultInfo = faultInfo;
    }

    /**
     * 
     * @param message
     * @param faultInfo
     * @param cause
     */
    public SpectreFaultMsg(final String message, final SpectreFault faultInfo, final Throwable cause) {
        // Keeps the cause for chained stack traces.
        super(message, cause);
        this.faultInfo = faultInfo;
    }

    /**
     * 
     * @return returns fault bean: com.selnenia.pg.spectre.fault.SpectreFault
     */
    public SpectreFault getFaultInfo() {
        // Returns the stored detail as is. It is not copied.
        return faultInfo;
    }

}
