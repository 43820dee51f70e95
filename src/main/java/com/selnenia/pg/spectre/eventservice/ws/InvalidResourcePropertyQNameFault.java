/*
 * Checked exception that JAX-WS binds to the InvalidResourcePropertyQNameFault SOAP fault in the
 * rp-2 namespace. GetResourceProperty declares it for a property name it does not know.
 */
package com.selnenia.pg.spectre.eventservice.ws;

import javax.xml.ws.WebFault;
import org.oasis_open.docs.wsrf.rp_2.InvalidResourcePropertyQNameFaultType;

/**
 * Fault InvalidResourcePropertyQNameFault of the service operations; its detail is a InvalidResourcePropertyQNameFaultType.
 */
@WebFault(name = "InvalidResourcePropertyQNameFault", targetNamespace = "http://docs.oasis-open.org/wsrf/rp-2")
public class InvalidResourcePropertyQNameFault extends Exception {

    /**
     * The detail element content, stored as passed and possibly null. getFaultInfo exposes it to
     * the runtime.
     */
    private InvalidResourcePropertyQNameFaultType faultInfo;

    public InvalidResourcePropertyQNameFault(String message, InvalidResourcePropertyQNameFaultType faultInfo) {
        super(message);
        this.faultInfo = faultInfo;
    }

    /**
     * Also chains the cause, so server logs show what went wrong.
     */
    public InvalidResourcePropertyQNameFault(String message, InvalidResourcePropertyQNameFaultType faultInfo, Throwable cause) {
        super(message, cause);
        this.faultInfo = faultInfo;
    }

    public InvalidResourcePropertyQNameFaultType getFaultInfo() {
        return faultInfo;
    }
}
