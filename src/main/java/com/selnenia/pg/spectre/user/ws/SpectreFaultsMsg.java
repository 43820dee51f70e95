/*
 * Checked exception pairing a message with a SpectreFaults bean; @WebFault ties it to the
 * SpectreFaults element of the fault namespace, and getFaultInfo returns whichever bean a
 * constructor stored.
 */
package com.selnenia.pg.spectre.user.ws;

import com.selnenia.pg.spectre.fault.SpectreFaults;

import javax.xml.ws.WebFault;

@WebFault(name = "SpectreFaults", targetNamespace = "http://pg.selnenia.com/spectre/fault")
public class SpectreFaultsMsg extends Exception {


    private SpectreFaults faultInfo;

    public SpectreFaultsMsg(String message, SpectreFaults faultInfo) {
        super(message);
        this.faultInfo = faultInfo;
    }

    public SpectreFaultsMsg(String message, SpectreFaults faultInfo, Throwable cause) {
        // Like the two-argument form, but also keeps cause in the exception chain.
        super(message, cause);
        this.faultInfo = faultInfo;
    }

    /**
     * 
     * @return
     *     returns fault bean: com.selnenia.pg.spectre.fault.SpectreFaults
     */
    public SpectreFaults getFaultInfo() {
        return faultInfo;
    }

}
