/*
 * A checked exception that JAX-WS maps to the WS-ResourceProperties InvalidModificationFault
 * element; the message goes to Throwable, while faultInfo holds the schema-typed detail returned
 * by getFaultInfo.
 */
package com.selnenia.pg.spectre.presentation.webservice.eventservice.service;

import javax.xml.ws.WebFault;

import org.oasis_open.docs.wsrf.rp_2.InvalidModificationFaultType;

@WebFault(name = "InvalidModificationFault",
          targetNamespace = "http://docs.oasis-open.org/wsrf/rp-2")
public class InvalidModificationFault extends Exception {

    /**
     * The constructors store whatever they are given here, null included.
     */
    private InvalidModificationFaultType faultInfo;

    public InvalidModificationFault(String message,
                                    InvalidModificationFaultType faultInfo) {
        super(message);
        this.faultInfo = faultInfo;
    }

    public InvalidModificationFault(String message,
                                    InvalidModificationFaultType faultInfo,
                                    Throwable cause) {
        super(message, cause);
        this.faultInfo = faultInfo;
    }

    public InvalidModificationFaultType getFaultInfo() {
        return faultInfo;
    }

}
