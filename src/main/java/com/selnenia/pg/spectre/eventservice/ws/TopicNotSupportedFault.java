/*
 * Checked exception mapped by @WebFault to the b-2 TopicNotSupportedFault element. When it is
 * thrown from an operation, JAX-WS marshals faultInfo as the detail; when a client receives the
 * fault, JAX-WS fills faultInfo from the detail.
 */
package com.selnenia.pg.spectre.eventservice.ws;

import javax.xml.ws.WebFault;
import org.oasis_open.docs.wsn.b_2.TopicNotSupportedFaultType;

/**
 * Fault TopicNotSupportedFault of the service operations; its detail is a TopicNotSupportedFaultType.
 */
@WebFault(name = "TopicNotSupportedFault", targetNamespace = "http://docs.oasis-open.org/wsn/b-2")
public class TopicNotSupportedFault extends Exception {

    private TopicNotSupportedFaultType faultInfo;

    public TopicNotSupportedFault(String message, TopicNotSupportedFaultType faultInfo) {
        super(message);
        this.faultInfo = faultInfo;
    }

    public TopicNotSupportedFault(String message, TopicNotSupportedFaultType faultInfo, Throwable cause) {
        super(message, cause);
        this.faultInfo = faultInfo;
    }

    /**
     * Returns the detail as stored, possibly null.
     */
    public TopicNotSupportedFaultType getFaultInfo() {
        return faultInfo;
    }
}
