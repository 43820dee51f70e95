/*
 * Checked exception that carries a SpectreFaults bean, mapped through @WebFault to the
 * SpectreFaults element in the fault namespace, so SOAP faults of that type reach callers as this
 * exception.
 */
package com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.service;

import com.selnenia.pg.spectre.fault.SpectreFaults;

import javax.xml.ws.WebFault;

@WebFault(name = "SpectreFaults", targetNamespace = "http://pg.selnenia.com/spectre/fault")
public class SpectreFaultsMsg
    extends Exception
{

    /**
     * Fault detail exactly as given to the constructor; getFaultInfo returns it.
     */
    private SpectreFaults faultInfo;

    public SpectreFaultsMsg(String message, SpectreFaults faultInfo) {
        super(message);
        this.faultInfo = faultInfo;
    }

    public SpectreFaultsMsg(String message, SpectreFaults faultInfo, Throwable cause) {
        super(message, cause);
        this.faultInfo = faultInfo;
    }

    /**
     * 
     * @return
     *     returns fault bean: com.selnenia.pg.spectre.fault.SpectreFaults
     */
    public SpectreFaults getFaultInfo() {
        return faultInfo;
    }

}
