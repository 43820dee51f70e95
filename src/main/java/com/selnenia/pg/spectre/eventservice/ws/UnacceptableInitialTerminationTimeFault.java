/*
 * Checked exception for a subscribe request whose initial termination time is not accepted.
 * @WebFault binds it to the b-2 fault element, and JAX-WS turns faultInfo into the SOAP fault
 * detail, or back from it on the client side.
 */
package com.selnenia.pg.spectre.eventservice.ws;

import javax.xml.ws.WebFault;
import org.oasis_open.docs.wsn.b_2.UnacceptableInitialTerminationTimeFaultType;

/**
 * Fault UnacceptableInitialTerminationTimeFault of the service operations; its detail is a UnacceptableInitialTerminationTimeFaultType.
 */
@WebFault(name = "UnacceptableInitialTerminationTimeFault", targetNamespace = "http://docs.oasis-open.org/wsn/b-2")
public class UnacceptableInitialTerminationTimeFault extends Exception {

    private UnacceptableInitialTerminationTimeFaultType faultInfo;

    public UnacceptableInitialTerminationTimeFault(String message, UnacceptableInitialTerminationTimeFaultType faultInfo) {
        super(message);
        this.faultInfo = faultInfo;
    }

    /**
     * Unlike the two-argument form, also records cause for chained stack traces; faultInfo is kept
     * as given, even if null.
     */
    public UnacceptableInitialTerminationTimeFault(String message, UnacceptableInitialTerminationTimeFaultType faultInfo, Throwable cause) {
        super(message, cause);
        this.faultInfo = faultInfo;
    }

    public UnacceptableInitialTerminationTimeFaultType getFaultInfo() {
        return faultInfo;
    }
}
