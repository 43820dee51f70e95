/*
 * Checked exception thrown by the dashboard entry port and mapped by @WebFault to a SpectreFault
 * SOAP fault. The SpectreFault bean it holds becomes the fault detail, read through getFaultInfo.
 */
package com.selnenia.pg.spectre.presentation.webservice.dashboardentry;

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
     * Also records the Throwable that caused the fault, so it is chained for logs.
     */
    public SpectreFaultMsg(String message, SpectreFault faultInfo, Throwable cause) {

        super(message, cause);

        this.faultInfo = faultInfo;

    }



    public SpectreFault getFaultInfo() {

        return this.faultInfo;

    }

}
