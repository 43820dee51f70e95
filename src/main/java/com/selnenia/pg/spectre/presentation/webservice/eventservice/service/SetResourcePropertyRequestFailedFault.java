/*
 * Checked exception that JAX-WS maps to the SetResourcePropertyRequestFailedFault SOAP fault, with
 * a SetResourcePropertyRequestFailedFaultType bean as its detail. It is one of the faults that the
 * SetResourceProperties operation declares.
 */
package com.selnenia.pg.spectre.presentation.webservice.eventservice.service;

import javax.xml.ws.WebFault;

import org.oasis_open.docs.wsrf.rp_2.SetResourcePropertyRequestFailedFaultType;

@WebFault(name = "SetResourcePropertyRequestFailedFault", targetNamespace = "http://docs.oasis-open.org/wsrf/rp-2")
public class SetResourcePropertyRequestFailedFault
    extends Exception
{

    /**
	 * @uml.property  name="faultInfo"
	 * @uml.associationEnd  
	 */
    private SetResourcePropertyRequestFailedFaultType faultInfo;

    /**
     * 
     * @param message
     * @param faultInfo
     */
    public SetResourcePropertyRequestFailedFault(String message, SetResourcePropertyRequestFailedFaultType faultInfo) {
        super(message);
        this.faultInfo = faultInfo;
    }

    /**
     * 
     * @param message
     * @param cause
     * @param faultInfo
     */
    public SetResourcePropertyRequestFailedFault(String message, SetResourcePropertyRequestFailedFaultType faultInfo, Throwable cause) {
        // The cause is chained through Exception, while the fault bean is kept apart as the detail
        // that is written to the SOAP fault.
        super(message, cause);
        this.faultInfo = faultInfo;
    }

    /**
     * 
     * @return
     *     returns fault bean: org.oasis_open.docs.wsrf.rp_2.SetResourcePropertyRequestFailedFaultType
     */
    public SetResourcePropertyRequestFailedFaultType getFaultInfo() {
        return faultInfo;
    }

}
