/*
 * Checked exception that carries a ResourceUnavailableFaultType bean as its fault detail. The
 * WebFault annotation lets JAX-WS map it to and from a SOAP fault with the element name and
 * namespace it declares, and clients read the detail back through getFaultInfo.
 */
package com.selnenia.pg.spectre.presentation.webservice.eventservice.service;

import javax.xml.ws.WebFault;

import org.oasis_open.docs.wsrf.r_2.ResourceUnavailableFaultType;

@WebFault(name = "ResourceUnavailableFault", targetNamespace = "http://docs.oasis-open.org/wsrf/r-2")
public class ResourceUnavailableFault
    extends Exception
{

    /**
	 * @uml.property  name="faultInfo"
	 * @uml.associationEnd  
	 */
    private ResourceUnavailableFaultType faultInfo;

    /**
     * 
     * @param message
     * @param faultInfo
     */
    public ResourceUnavailableFault(String message, ResourceUnavailableFaultType faultInfo) {
        super(message);
        // faultInfo is stored as given with no null check, so getFaultInfo can return null.
        this.faultInfo = faultInfo;
    }

    /**
     * 
     * @param message
     * @param cause
     * @param faultInfo
     */
    public ResourceUnavailableFault(String message, ResourceUnavailableFaultType faultInfo, Throwable cause) {
        super(message, cause);
        this.faultInfo = faultInfo;
    }

    /**
     * 
     * @return
     *     returns fault bean: org.oasis_open.docs.wsrf.r_2.ResourceUnavailableFaultType
     */
    public ResourceUnavailableFaultType getFaultInfo() {
        return faultInfo;
    }

}
