/*
 * Checked exception that a JAX-WS port raises for an alerts-configuration SOAP fault; the runtime
 * reads the detail bean through getFaultInfo, and the annotation gives that detail its element
 * name and namespace.
 */
package com.selnenia.pg.vcenter.presentation.webservice.consolesdk.service;

import javax.xml.ws.WebFault;

@WebFault(name = "AlertsConfigurationFault", targetNamespace = "http://pg.selnenia.com/vcenter/consolesdk/ws")
@SuppressWarnings("serial")
public class AlertsConfigurationFault extends Exception {

    /**
     * Fully qualified because the model bean has this class's simple name; set once by a
     * constructor and never changed afterwards.
     */
    private com.selnenia.pg.vcenter.presentation.webservice.consolesdk.model.AlertsConfigurationFault faultInfo;

    public AlertsConfigurationFault(String message,
            com.selnenia.pg.vcenter.presentation.webservice.consolesdk.model.AlertsConfigurationFault faultInfo) {
        super(message);
        this.faultInfo = faultInfo;
    }

    public AlertsConfigurationFault(String message,
            com.selnenia.pg.vcenter.presentation.webservice.consolesdk.model.AlertsConfigurationFault faultInfo,
            Throwable cause) {
        super(message, cause);
        this.faultInfo = faultInfo;
    }

    public com.selnenia.pg.vcenter.presentation.webservice.consolesdk.model.AlertsConfigurationFault getFaultInfo() {
        return faultInfo;
    }

}
