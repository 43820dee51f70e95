package com.selnenia.pg.spectre.presentation.webservice.inventoryrefresh.async;

import com.selnenia.pg.spectre.fault.SpectreFault;

import javax.xml.ws.WebFault;

/**
 * The name and namespace must match the fault detail element in the WSDL so the runtime maps that
 * fault to this exception.
 */
@WebFault(name = "SpectreFault",
          targetNamespace = "http://pg.selnenia.com/spectre/fault")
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
        // faultInfo may be null; nothing here checks it.
        super(message);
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
        // Returns the stored detail object itself, so callers see the same instance the runtime
        // put in.
        return faultInfo;
    }

}
