/*
 * Checked exception for SOAP faults from the asynchronous update-setting service, carrying a
 * message plus the SpectreFault detail bean.
 */
package com.selnenia.pg.tetris.presentation.webservice.updatesetting.async.service;

import com.selnenia.pg.spectre.fault.SpectreFault;

import javax.xml.ws.WebFault;

@WebFault(name = "SpectreFault", targetNamespace = "http://pg.selnenia.com/spectre/fault")
public class SpectreFaultMsg extends Exception {

    /**
    * Java type that goes as soapenv:Fault detail element.
    *
    */
    private SpectreFault faultInfo;

    public SpectreFaultMsg(String message, SpectreFault faultInfo) {
        super(message);
        this.faultInfo = faultInfo;
    }

    /**
     * Adds the underlying cause to the chain; getFaultInfo returns whatever bean was passed, null
     * included.
     */
    public SpectreFaultMsg(String message, SpectreFault faultInfo, Throwable cause) {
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
