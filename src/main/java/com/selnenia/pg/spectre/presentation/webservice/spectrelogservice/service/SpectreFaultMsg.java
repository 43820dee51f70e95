/*
 * Checked exception pairing a message with a SpectreFault detail object, so JAX-WS can map it to
 * and from the SOAP fault element named in its WebFault annotation.
 */
package com.selnenia.pg.spectre.presentation.webservice.spectrelogservice.service;

import com.selnenia.pg.spectre.fault.SpectreFault;

import javax.xml.ws.WebFault;

@WebFault(name ="SpectreFault", targetNamespace = "http://pg.selnenia.com/spectre/fault")
public class SpectreFaultMsg extends Exception {
    private SpectreFault faultInfo;

    public SpectreFaultMsg(String message, SpectreFault faultInfo){
        super(message);
        this.faultInfo = faultInfo;
    }

    public SpectreFaultMsg(String message, SpectreFault faultInfo, Throwable cause){
        super(message, cause);
        this.faultInfo = faultInfo;
    }

    /**
     * Returns the detail exactly as passed to the constructor, null included; JAX-WS reads fault
     * detail through this getter.
     */
    public SpectreFault getFaultInfo(){
        return faultInfo;
    }

}
