/*
 * Checked exception that carries a SpectreFault bean as the detail of a SOAP fault.
 */
package com.selnenia.pg.spectre.presentation.webservice.deploymenttemplateservice;

import com.selnenia.pg.spectre.fault.SpectreFault;

import javax.xml.ws.WebFault;

/**
 * JAX-WS maps this exception to the named fault element and namespace, and takes the fault detail
 * from getFaultInfo.
 */
@WebFault(name = "SpectreFault", targetNamespace = "http://pg.selnenia.com/spectre/fault")
public class SpectreFaultMsg
    extends Exception
{
    private SpectreFault faultInfo;
 
    public SpectreFaultMsg(String message, SpectreFault faultInfo) {
       super(message);
       this.faultInfo = faultInfo;
    }
 
    public SpectreFaultMsg(String message, SpectreFault faultInfo, Throwable cause) {
       super(message, cause);
       this.faultInfo = faultInfo;
    }

    public SpectreFault getFaultInfo() {
       return faultInfo;
    }
}
