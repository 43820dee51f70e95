/*
 * Checked exception for an invalid-extension SOAP fault; the @WebFault values name the detail
 * element, and getFaultInfo supplies the model bean written into it.
 */
package com.selnenia.pg.vcenter.presentation.webservice.consolesdk.service;

import javax.xml.ws.WebFault;

@WebFault(name = "InvalidExtensionFault", targetNamespace = "http://pg.selnenia.com/vcenter/consolesdk/ws")
@SuppressWarnings("serial")
public class InvalidExtensionFault extends Exception {

    /**
     * Written only in the constructors; with no setter the reference stays fixed for the
     * exception's lifetime, though the bean object itself is shared, not copied.
     */
    private com.selnenia.pg.vcenter.presentation.webservice.consolesdk.model.InvalidExtensionFault faultInfo;

    public InvalidExtensionFault(String message,
            com.selnenia.pg.vcenter.presentation.webservice.consolesdk.model.InvalidExtensionFault faultInfo) {
        super(message);
        this.faultInfo = faultInfo;
    }

    public InvalidExtensionFault(String message,
            com.selnenia.pg.vcenter.presentation.webservice.consolesdk.model.InvalidExtensionFault faultInfo, Throwable cause) {
        super(message, cause);
        this.faultInfo = faultInfo;
    }

    public com.selnenia.pg.vcenter.presentation.webservice.consolesdk.model.InvalidExtensionFault getFaultInfo() {
        return faultInfo;
    }

}
