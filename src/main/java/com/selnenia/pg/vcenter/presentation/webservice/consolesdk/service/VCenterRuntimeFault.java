/*
 * Checked exception wrapping the model VCenterRuntimeFault bean; JAX-WS writes that bean into the
 * fault detail under the element named by @WebFault.
 */
package com.selnenia.pg.vcenter.presentation.webservice.consolesdk.service;

import javax.xml.ws.WebFault;

@WebFault(name = "VCenterRuntimeFault", targetNamespace = "http://pg.selnenia.com/vcenter/consolesdk/ws")
@SuppressWarnings("serial")
public class VCenterRuntimeFault extends Exception {

    /**
     * The model bean declares no fields, so the detail element carries no content and the
     * exception message is the only description of the error.
     */
    private com.selnenia.pg.vcenter.presentation.webservice.consolesdk.model.VCenterRuntimeFault faultInfo;

    public VCenterRuntimeFault(String message,
            com.selnenia.pg.vcenter.presentation.webservice.consolesdk.model.VCenterRuntimeFault faultInfo) {
        super(message);
        this.faultInfo = faultInfo;
    }

    public VCenterRuntimeFault(String message,
            com.selnenia.pg.vcenter.presentation.webservice.consolesdk.model.VCenterRuntimeFault faultInfo, Throwable cause) {
        super(message, cause);
        this.faultInfo = faultInfo;
    }

    public com.selnenia.pg.vcenter.presentation.webservice.consolesdk.model.VCenterRuntimeFault getFaultInfo() {
        return faultInfo;
    }

}
