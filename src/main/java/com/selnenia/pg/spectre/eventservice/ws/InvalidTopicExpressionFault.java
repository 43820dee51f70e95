/*
 * Checked exception mapped by JAX-WS to the InvalidTopicExpressionFault SOAP fault of the b-2
 * namespace. Both Subscribe and GetCurrentMessage declare it.
 */
package com.selnenia.pg.spectre.eventservice.ws;

import javax.xml.ws.WebFault;
import org.oasis_open.docs.wsn.b_2.InvalidTopicExpressionFaultType;

/**
 * Fault InvalidTopicExpressionFault of the service operations; its detail is a InvalidTopicExpressionFaultType.
 */
@WebFault(name = "InvalidTopicExpressionFault", targetNamespace = "http://docs.oasis-open.org/wsn/b-2")
public class InvalidTopicExpressionFault extends Exception {

    /**
     * Typed detail, kept as given and possibly null, that is marshalled into the fault's detail.
     */
    private InvalidTopicExpressionFaultType faultInfo;

    public InvalidTopicExpressionFault(String message, InvalidTopicExpressionFaultType faultInfo) {
        super(message);
        this.faultInfo = faultInfo;
    }

    /**
     * Keeps the cause chained in addition to the message and detail.
     */
    public InvalidTopicExpressionFault(String message, InvalidTopicExpressionFaultType faultInfo, Throwable cause) {
        super(message, cause);
        this.faultInfo = faultInfo;
    }

    public InvalidTopicExpressionFaultType getFaultInfo() {
        return faultInfo;
    }
}
