package com.selnenia.pg.spectre.presentation.webservice.dashboardentry.async.service;

import com.selnenia.pg.spectre.fault.SpectreFault;

import javax.xml.ws.WebFault;

/**
 * Maps the SpectreFault detail element in a SOAP fault to this checked exception on the client
 * side.
 */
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
     * 
     * @param faultInfo
     * @param message
     */
    public SpectreFaultMsg(String message, SpectreFault faultInfo) {
        super(message);
        // The fault bean is kept as given; it may be null if the caller passes null.
        this.faultInfo = faultInfo;
    }

    /**
     * 
     * @param faultInfo
     * @param cause
     * @param message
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
        // Gives the detail carried in the SOAP fault body.
        return faultInfo;
    }

}
