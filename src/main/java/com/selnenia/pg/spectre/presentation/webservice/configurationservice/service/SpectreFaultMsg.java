/*
 * Checked exception that returns a SpectreFault bean as the detail of a SOAP fault. The @WebFault
 * annotation maps it to the SpectreFault element, and getFaultInfo hands that bean to JAX-WS for
 * marshalling.
 */
package com.selnenia.pg.spectre.presentation.webservice.configurationservice.service;

import com.selnenia.pg.spectre.fault.SpectreFault;

import javax.xml.ws.WebFault;

@WebFault(name = "SpectreFault", targetNamespace = "http://pg.selnenia.com/spectre/fault")

public class SpectreFaultMsg extends Exception {

    
    private SpectreFault faultInfo;

    public SpectreFaultMsg(String message, SpectreFault faultInfo) {

        super(message);

        this.faultInfo = faultInfo;

    }

    

    /**
     * Same as the two-argument form, but also keeps the underlying cause for logging and stack
     * traces.
     */
    public SpectreFaultMsg(String message, SpectreFault faultInfo, Throwable cause) {

        super(message, cause);

        this.faultInfo = faultInfo;

    }



    public SpectreFault getFaultInfo() {

        return this.faultInfo;

    }

}
