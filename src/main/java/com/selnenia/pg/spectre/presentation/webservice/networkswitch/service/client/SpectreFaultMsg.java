/*
 * Checked exception that the client proxy throws from its blocking operations when the service
 * replies with a SpectreFault SOAP fault, keeping the fault detail beside the message.
 */
package com.selnenia.pg.spectre.presentation.webservice.networkswitch.service.client;

import com.selnenia.pg.spectre.fault.SpectreFault;

import javax.xml.ws.WebFault;

@WebFault(name = "SpectreFault", targetNamespace = "http://pg.selnenia.com/spectre/fault")
public class SpectreFaultMsg extends Exception {

    public SpectreFaultMsg(String message, SpectreFault faultInfo) {
        super(message);
        this.faultInfo = faultInfo;
    }

    public SpectreFaultMsg(String message, SpectreFault faultInfo, Throwable cause) {
        super(message, cause);
        this.faultInfo = faultInfo;
    }

    public SpectreFault getFaultInfo() {
        return this.faultInfo;
    }

    /**
     * Returned unchanged by getFaultInfo.
     */
    private SpectreFault faultInfo;
}
