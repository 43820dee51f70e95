/*
 * Checked exception raised when an alert lookup returns a SOAP fault, holding the model
 * FindAlertFault bean as its detail.
 */
package com.selnenia.pg.vcenter.presentation.webservice.consolesdk.service;

import javax.xml.ws.WebFault;

@WebFault(name = "FindAlertFault", targetNamespace = "http://pg.selnenia.com/vcenter/consolesdk/ws")
@SuppressWarnings("serial")
public class FindAlertFault extends Exception {

    private com.selnenia.pg.vcenter.presentation.webservice.consolesdk.model.FindAlertFault faultInfo;

    public FindAlertFault(String message,
            com.selnenia.pg.vcenter.presentation.webservice.consolesdk.model.FindAlertFault faultInfo) {
        super(message);
        this.faultInfo = faultInfo;
    }

    /**
     * The cause variant lets callers rethrow a lower-level error while keeping the same detail
     * bean that getFaultInfo hands to the runtime.
     */
    public FindAlertFault(String message,
            com.selnenia.pg.vcenter.presentation.webservice.consolesdk.model.FindAlertFault faultInfo, Throwable cause) {
        super(message, cause);
        this.faultInfo = faultInfo;
    }

    public com.selnenia.pg.vcenter.presentation.webservice.consolesdk.model.FindAlertFault getFaultInfo() {
        return faultInfo;
    }

}
