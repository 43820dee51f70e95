/*
 * Checked exception for the WS-Notification fault raised when a topic expression uses a dialect
 * the service does not know. @WebFault binds it to that b-2 fault element, and JAX-WS carries
 * faultInfo as the SOAP fault detail in both directions.
 */
package com.selnenia.pg.spectre.eventservice.ws;

import javax.xml.ws.WebFault;
import org.oasis_open.docs.wsn.b_2.TopicExpressionDialectUnknownFaultType;

/**
 * Fault TopicExpressionDialectUnknownFault of the service operations; its detail is a TopicExpressionDialectUnknownFaultType.
 */
@WebFault(name = "TopicExpressionDialectUnknownFault", targetNamespace = "http://docs.oasis-open.org/wsn/b-2")
public class TopicExpressionDialectUnknownFault extends Exception {

    private TopicExpressionDialectUnknownFaultType faultInfo;

    public TopicExpressionDialectUnknownFault(String message, TopicExpressionDialectUnknownFaultType faultInfo) {
        super(message);
        this.faultInfo = faultInfo;
    }

    /**
     * Keeps cause as the exception's cause, so the underlying error shows in the stack trace.
     */
    public TopicExpressionDialectUnknownFault(String message, TopicExpressionDialectUnknownFaultType faultInfo, Throwable cause) {
        super(message, cause);
        this.faultInfo = faultInfo;
    }

    public TopicExpressionDialectUnknownFaultType getFaultInfo() {
        return faultInfo;
    }
}
