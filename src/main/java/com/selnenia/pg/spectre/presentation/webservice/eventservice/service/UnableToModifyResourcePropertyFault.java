/*
 * Checked exception that JAX-WS maps to the UnableToModifyResourcePropertyFault SOAP fault,
 * carrying an UnableToModifyResourcePropertyFaultType bean as the fault detail.
 * SetResourceProperties declares it among its faults.
 */
package com.selnenia.pg.spectre.presentation.webservice.eventservice.service;

import javax.xml.ws.WebFault;

import org.oasis_open.docs.wsrf.rp_2.UnableToModifyResourcePropertyFaultType;

@WebFault(name = "UnableToModifyResourcePropertyFault", targetNamespace = "http://docs.oasis-open.org/wsrf/rp-2")
public class UnableToModifyResourcePropertyFault
    extends Exception
{

    /**
	 * @uml.property  name="faultInfo"
	 * @uml.associationEnd  
	 */
    private UnableToModifyResourcePropertyFaultType faultInfo;

    /**
     * 
     * @param message
     * @param faultInfo
     */
    public UnableToModifyResourcePropertyFault(String message, UnableToModifyResourcePropertyFaultType faultInfo) {
        super(message);
        this.faultInfo = faultInfo;
    }

    /**
     * 
     * @param message
     * @param cause
     * @param faultInfo
     */
    public UnableToModifyResourcePropertyFault(String message, UnableToModifyResourcePropertyFaultType faultInfo, Throwable cause) {
        // The cause is chained through Exception; faultInfo is kept separately and is what
        // getFaultInfo hands back for the fault detail.
        super(message, cause);
        this.faultInfo = faultInfo;
    }

    /**
     * 
     * @return
     *     returns fault bean: org.oasis_open.docs.wsrf.rp_2.UnableToModifyResourcePropertyFaultType
     */
    public UnableToModifyResourcePropertyFaultType getFaultInfo() {
        return faultInfo;
    }

}
