/*
 * A checked exception that carries a SpectreFault detail object alongside its message, which
 * @WebFault maps to the SpectreFault element for SOAP fault marshalling.
 */
package com.selnenia.pg.spectre.presentation.webservice.inventoryrefresh;

import com.selnenia.pg.spectre.fault.SpectreFault;

import javax.xml.ws.WebFault;

@WebFault(name = "SpectreFault",
          targetNamespace = "http://pg.selnenia.com/spectre/fault")

public class SpectreFaultMsg
    extends Exception
{

    /**
     * Set only by the constructors; the getter returns this same reference.
     */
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
