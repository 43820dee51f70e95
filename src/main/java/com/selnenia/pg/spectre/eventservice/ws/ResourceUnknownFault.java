/*
 * Checked exception that JAX-WS maps to the ResourceUnknownFault SOAP fault of the r-2 namespace.
 * Both the subscription and notification ports declare it.
 */
package com.selnenia.pg.spectre.eventservice.ws;

import javax.xml.ws.WebFault;
import org.oasis_open.docs.wsrf.r_2.ResourceUnknownFaultType;

/**
 * Fault ResourceUnknownFault of the service operations; its detail is a ResourceUnknownFaultType.
 */
@WebFault(name = "ResourceUnknownFault", targetNamespace = "http://docs.oasis-open.org/wsrf/r-2")
public class ResourceUnknownFault extends Exception {

    /**
     * Detail bean stored without a check and exposed to the runtime by getFaultInfo.
     */
    private ResourceUnknownFaultType faultInfo;

    public ResourceUnknownFault(String message, ResourceUnknownFaultType faultInfo) {
        super(message);
        this.faultInfo = faultInfo;
    }

    /**
     * Also chains the cause for logging.
     */
    public ResourceUnknownFault(String message, ResourceUnknownFaultType faultInfo, Throwable cause) {
        super(message, cause);
        this.faultInfo = faultInfo;
    }

    public ResourceUnknownFaultType getFaultInfo() {
        return faultInfo;
    }
}
