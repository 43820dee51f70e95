/*
 * Checked exception bound by JAX-WS to the InvalidProducerPropertiesExpressionFault SOAP fault of
 * the b-2 namespace. Its detail travels as a typed bean next to the message text.
 */
package com.selnenia.pg.spectre.eventservice.ws;

import javax.xml.ws.WebFault;
import org.oasis_open.docs.wsn.b_2.InvalidProducerPropertiesExpressionFaultType;

/**
 * Fault InvalidProducerPropertiesExpressionFault of the service operations; its detail is a InvalidProducerPropertiesExpressionFaultType.
 */
@WebFault(name = "InvalidProducerPropertiesExpressionFault", targetNamespace = "http://docs.oasis-open.org/wsn/b-2")
public class InvalidProducerPropertiesExpressionFault extends Exception {

    /**
     * Taken as given with no null check. The runtime fetches it through getFaultInfo to fill the
     * SOAP detail element.
     */
    private InvalidProducerPropertiesExpressionFaultType faultInfo;

    public InvalidProducerPropertiesExpressionFault(String message, InvalidProducerPropertiesExpressionFaultType faultInfo) {
        super(message);
        this.faultInfo = faultInfo;
    }

    /**
     * The same as the two-argument constructor, but the cause is chained for logging.
     */
    public InvalidProducerPropertiesExpressionFault(String message, InvalidProducerPropertiesExpressionFaultType faultInfo, Throwable cause) {
        super(message, cause);
        this.faultInfo = faultInfo;
    }

    public InvalidProducerPropertiesExpressionFaultType getFaultInfo() {
        return faultInfo;
    }
}
