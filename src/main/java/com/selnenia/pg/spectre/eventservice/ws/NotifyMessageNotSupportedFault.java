/*
 * Checked exception that JAX-WS binds to the NotifyMessageNotSupportedFault SOAP fault of the b-2
 * namespace. Subscribe declares it.
 */
package com.selnenia.pg.spectre.eventservice.ws;

import javax.xml.ws.WebFault;
import org.oasis_open.docs.wsn.b_2.NotifyMessageNotSupportedFaultType;

/**
 * Fault NotifyMessageNotSupportedFault of the service operations; its detail is a NotifyMessageNotSupportedFaultType.
 */
@WebFault(name = "NotifyMessageNotSupportedFault", targetNamespace = "http://docs.oasis-open.org/wsn/b-2")
public class NotifyMessageNotSupportedFault extends Exception {

    /**
     * The fault detail, kept exactly as passed in, null included. The runtime reads it through
     * getFaultInfo to write the detail element.
     */
    private NotifyMessageNotSupportedFaultType faultInfo;

    public NotifyMessageNotSupportedFault(String message, NotifyMessageNotSupportedFaultType faultInfo) {
        super(message);
        this.faultInfo = faultInfo;
    }

    /**
     * Adds a chained cause, which is not part of the SOAP detail.
     */
    public NotifyMessageNotSupportedFault(String message, NotifyMessageNotSupportedFaultType faultInfo, Throwable cause) {
        super(message, cause);
        this.faultInfo = faultInfo;
    }

    public NotifyMessageNotSupportedFaultType getFaultInfo() {
        return faultInfo;
    }
}
