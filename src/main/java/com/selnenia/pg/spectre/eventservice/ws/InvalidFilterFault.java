/*
 * Checked exception that JAX-WS maps to and from a SOAP fault whose detail is an
 * InvalidFilterFault element in the b-2 namespace.
 */
package com.selnenia.pg.spectre.eventservice.ws;

import javax.xml.ws.WebFault;
import org.oasis_open.docs.wsn.b_2.InvalidFilterFaultType;

/**
 * Fault InvalidFilterFault of the service operations; its detail is a InvalidFilterFaultType.
 */
@WebFault(name = "InvalidFilterFault", targetNamespace = "http://docs.oasis-open.org/wsn/b-2")
public class InvalidFilterFault extends Exception {

    /**
     * The fault detail, stored as given, possibly null. It is what gets marshalled into the SOAP
     * detail.
     */
    private InvalidFilterFaultType faultInfo;

    public InvalidFilterFault(String message, InvalidFilterFaultType faultInfo) {
        super(message);
        this.faultInfo = faultInfo;
    }

    /**
     * Keeps the underlying cause chained for server-side logs.
     */
    public InvalidFilterFault(String message, InvalidFilterFaultType faultInfo, Throwable cause) {
        super(message, cause);
        this.faultInfo = faultInfo;
    }

    public InvalidFilterFaultType getFaultInfo() {
        return faultInfo;
    }
}
