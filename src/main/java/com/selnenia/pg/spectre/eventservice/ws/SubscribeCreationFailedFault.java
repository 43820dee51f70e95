/*
 * Checked exception for the subscribe-creation-failed fault of WS-Notification. @WebFault binds it
 * to that fault element in the b-2 namespace, so JAX-WS can send it as a SOAP fault whose detail
 * is faultInfo, or build it from such a fault.
 */
package com.selnenia.pg.spectre.eventservice.ws;

import javax.xml.ws.WebFault;
import org.oasis_open.docs.wsn.b_2.SubscribeCreationFailedFaultType;

/**
 * Fault SubscribeCreationFailedFault of the service operations; its detail is a SubscribeCreationFailedFaultType.
 */
@WebFault(name = "SubscribeCreationFailedFault", targetNamespace = "http://docs.oasis-open.org/wsn/b-2")
public class SubscribeCreationFailedFault extends Exception {

    private SubscribeCreationFailedFaultType faultInfo;

    /**
     * Neither constructor checks faultInfo, so it may be null.
     */
    public SubscribeCreationFailedFault(String message, SubscribeCreationFailedFaultType faultInfo) {
        super(message);
        this.faultInfo = faultInfo;
    }

    public SubscribeCreationFailedFault(String message, SubscribeCreationFailedFaultType faultInfo, Throwable cause) {
        super(message, cause);
        this.faultInfo = faultInfo;
    }

    public SubscribeCreationFailedFaultType getFaultInfo() {
        return faultInfo;
    }
}
