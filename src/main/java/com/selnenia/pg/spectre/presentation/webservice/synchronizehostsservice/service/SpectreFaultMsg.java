/*
 * Checked SOAP fault for the synchronize-hosts port. It carries a SpectreFault bean that JAX-WS
 * writes as the fault detail under the SpectreFault element in the fault namespace.
 */
package com.selnenia.pg.spectre.presentation.webservice.synchronizehostsservice.service;

import com.selnenia.pg.spectre.fault.SpectreFault;

import javax.xml.ws.WebFault;

@WebFault(name = "SpectreFault", targetNamespace = "http://pg.selnenia.com/spectre/fault")
public class SpectreFaultMsg extends Exception {
    
 
    /**
     * Stored exactly as given and returned unchanged by getFaultInfo.
     */
    private SpectreFault faultInfo;
    
    /**
     * 
     * @param message
     */
     public SpectreFaultMsg(String message,SpectreFault faultInfo) {
        super(message);
        this.faultInfo = faultInfo;
    }
    
    /**
     * 
     * @param message
     * @param cause
     */
    public SpectreFaultMsg(String message,SpectreFault faultInfo, Throwable cause) {
        // Keeps the original exception as cause. The endpoint in this package uses the
        // two-argument form instead.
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
