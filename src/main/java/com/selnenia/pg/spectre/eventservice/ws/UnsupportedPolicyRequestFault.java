/*
 * Checked exception for a policy request the service recognizes but does not support. @WebFault
 * binds it to the b-2 fault element, and its faultInfo travels as the SOAP fault detail.
 */
package com.selnenia.pg.spectre.eventservice.ws;

import javax.xml.ws.WebFault;
import org.oasis_open.docs.wsn.b_2.UnsupportedPolicyRequestFaultType;

/**
 * Fault UnsupportedPolicyRequestFault of the service operations; its detail is a UnsupportedPolicyRequestFaultType.
 */
@WebFault(name = "UnsupportedPolicyRequestFault", targetNamespace = "http://docs.oasis-open.org/wsn/b-2")
public class UnsupportedPolicyRequestFault extends Exception {

    private UnsupportedPolicyRequestFaultType faultInfo;

    public UnsupportedPolicyRequestFault(String message, UnsupportedPolicyRequestFaultType faultInfo) {
        super(message);
        this.faultInfo = faultInfo;
    }

    /**
     * Chains cause to the exception; the detail is stored as given, so getFaultInfo may return
     * null.
     */
    public UnsupportedPolicyRequestFault(String message, UnsupportedPolicyRequestFaultType faultInfo, Throwable cause) {
        super(message, cause);
        this.faultInfo = faultInfo;
    }

    public UnsupportedPolicyRequestFaultType getFaultInfo() {
        return faultInfo;
    }
}
