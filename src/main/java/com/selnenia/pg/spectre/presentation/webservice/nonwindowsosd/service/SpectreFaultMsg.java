package com.selnenia.pg.spectre.presentation.webservice.nonwindowsosd.service;

import com.selnenia.pg.spectre.fault.SpectreFault;

import javax.xml.ws.WebFault;

/**
 * The name and namespace must match the fault element in the WSDL so clients map the SOAP fault
 * detail to this class.
 */
@WebFault(name = "SpectreFault", targetNamespace = "http://pg.selnenia.com/spectre/fault")
public class SpectreFaultMsg extends Exception {

    /**
     * Java type that goes as soapenv:Fault
     * detail
     * element.
     *
     */
    private SpectreFault faultInfo;

    /**
     * @param faultInfo
     * @param message
     */
    public SpectreFaultMsg(String message, SpectreFault faultInfo) {
        // The message becomes the SOAP fault string; faultInfo is sent as the detail element.
        super(message);
        this.faultInfo = faultInfo;
    }

    /**
     * @param faultInfo
     * @param message
     * @param cause
     */
    public SpectreFaultMsg(String message, SpectreFault faultInfo, Throwable cause) {
        super(message, cause);
        this.faultInfo = faultInfo;
    }

    /**
     * @return returns fault bean: com.selnenia.pg.spectre.fault.SpectreFault
     */
    public SpectreFault getFaultInfo() {
        return faultInfo;
    }

}
