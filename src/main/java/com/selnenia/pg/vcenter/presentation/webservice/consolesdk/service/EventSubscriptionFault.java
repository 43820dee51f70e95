/*
 * Checked exception wrapping the model's EventSubscriptionFault bean as the SOAP fault detail;
 * both constructors store the bean, and one also chains an underlying cause.
 */
package com.selnenia.pg.vcenter.presentation.webservice.consolesdk.service;

import javax.xml.ws.WebFault;

@WebFault(name = "EventSubscriptionFault", targetNamespace = "http://pg.selnenia.com/vcenter/consolesdk/ws")
@SuppressWarnings("serial")
public class EventSubscriptionFault extends Exception {

    /**
     * Qualified name avoids clashing with this class; the reference is kept as given, with no null
     * check, so getFaultInfo can return null.
     */
    private com.selnenia.pg.vcenter.presentation.webservice.consolesdk.model.EventSubscriptionFault faultInfo;

    public EventSubscriptionFault(String message,
            com.selnenia.pg.vcenter.presentation.webservice.consolesdk.model.EventSubscriptionFault faultInfo) {
        super(message);
        this.faultInfo = faultInfo;
    }

    public EventSubscriptionFault(String message,
            com.selnenia.pg.vcenter.presentation.webservice.consolesdk.model.EventSubscriptionFault faultInfo,
            Throwable cause) {
        super(message, cause);
        this.faultInfo = faultInfo;
    }

    public com.selnenia.pg.vcenter.presentation.webservice.consolesdk.model.EventSubscriptionFault getFaultInfo() {
        return faultInfo;
    }

}
