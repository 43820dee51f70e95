/*
 * Checked exception for a policy request the service does not recognize, bound by @WebFault to the
 * b-2 fault element. JAX-WS uses faultInfo as the SOAP fault detail when sending and receiving it.
 */
package com.selnenia.pg.spectre.eventservice.ws;

import javax.xml.ws.WebFault;
import org.oasis_open.docs.wsn.b_2.UnrecognizedPolicyRequestFaultType;

/**
 * Fault UnrecognizedPolicyRequestFault of the service operations; its detail is a UnrecognizedPolicyRequestFaultType.
 */
@WebFault(name = "UnrecognizedPolicyRequestFault", targetNamespace = "http://docs.oasis-open.org/wsn/b-2")
public class UnrecognizedPolicyRequestFault extends Exception {

    private UnrecognizedPolicyRequestFaultType faultInfo;

    /**
     * The message becomes getMessage(); faultInfo is stored without a check.
     */
    public UnrecognizedPolicyRequestFault(String message, UnrecognizedPolicyRequestFaultType faultInfo) {
        super(message);
        this.faultInfo = faultInfo;
    }

    public UnrecognizedPolicyRequestFault(String message, UnrecognizedPolicyRequestFaultType faultInfo, Throwable cause) {
        super(message, cause);
        this.faultInfo = faultInfo;
    }

    public UnrecognizedPolicyRequestFaultType getFaultInfo() {
        return faultInfo;
    }
}
