package com.selnenia.pg.spectre.presentation.webservice.monitoringInventory.service.client;

import com.selnenia.pg.spectre.fault.SpectreFault;

import javax.xml.ws.WebFault;

/**
 * The name and namespace must match the fault detail element in the WSDL. This is how a SOAP fault
 * gets mapped back to this exception.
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
     * @param message
     * @param faultInfo
     */
    public SpectreFaultMsg(String message, SpectreFault faultInfo) {
        super(message);
        // faultInfo carries the parsed fault detail and may be whatever the caller passed,
        // including null.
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
        // Returns the detail bean exactly as given to the constructor.
        return faultInfo;
    }

}
