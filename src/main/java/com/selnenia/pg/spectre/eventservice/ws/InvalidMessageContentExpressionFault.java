/*
 * Checked exception that JAX-WS maps to and from the InvalidMessageContentExpressionFault SOAP
 * fault in the b-2 namespace. It carries its typed detail alongside the message.
 */
package com.selnenia.pg.spectre.eventservice.ws;

import javax.xml.ws.WebFault;
import org.oasis_open.docs.wsn.b_2.InvalidMessageContentExpressionFaultType;

/**
 * Fault InvalidMessageContentExpressionFault of the service operations; its detail is a InvalidMessageContentExpressionFaultType.
 */
@WebFault(name = "InvalidMessageContentExpressionFault", targetNamespace = "http://docs.oasis-open.org/wsn/b-2")
public class InvalidMessageContentExpressionFault extends Exception {

    /**
     * The detail bean is stored unchecked and may be null. JAX-WS reads it through getFaultInfo
     * when building the SOAP fault.
     */
    private InvalidMessageContentExpressionFaultType faultInfo;

    public InvalidMessageContentExpressionFault(String message, InvalidMessageContentExpressionFaultType faultInfo) {
        super(message);
        this.faultInfo = faultInfo;
    }

    /**
     * This variant also records the cause, which stays on the server side.
     */
    public InvalidMessageContentExpressionFault(String message, InvalidMessageContentExpressionFaultType faultInfo, Throwable cause) {
        super(message, cause);
        this.faultInfo = faultInfo;
    }

    public InvalidMessageContentExpressionFaultType getFaultInfo() {
        return faultInfo;
    }
}
