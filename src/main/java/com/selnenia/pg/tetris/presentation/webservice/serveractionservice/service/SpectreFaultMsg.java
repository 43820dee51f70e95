package com.selnenia.pg.tetris.presentation.webservice.serveractionservice.service;

import com.selnenia.pg.spectre.fault.SpectreFault;

import javax.xml.ws.WebFault;

/**
 * Maps SOAP faults named SpectreFault in the fault namespace to this checked exception. The detail
 * element is kept as faultInfo.
 */
@WebFault(name = "SpectreFault", targetNamespace = "http://pg.selnenia.com/spectre/fault")
public class SpectreFaultMsg
    extends Exception {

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
    public SpectreFaultMsg(String message, SpectreFault faultInfo) {
        super(message);
        // faultInfo may be null. The constructor stores whatever it is given without checking.
        this.faultInfo = faultInfo;
    }

    /**
     * 
     * @param message
     * @param faultInfo
     * @param cause
     */
    public SpectreFaultMsg(String message, SpectreFault faultInfo, Throwable cause) {
        super(message, cause);
        this.faultInfo = faultInfo;
    }

    /**
     * 
     * @return returns fault bean: com.selnenia.pg.spectre.fault.SpectreFault
     */
    public SpectreFault getFaultInfo() {
        // Returns the fault detail bean, or null if it was constructed with null.
        return faultInfo;
    }

}
