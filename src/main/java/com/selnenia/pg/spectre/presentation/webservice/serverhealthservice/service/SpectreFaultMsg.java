package com.selnenia.pg.spectre.presentation.webservice.serverhealthservice.service;

import com.selnenia.pg.spectre.fault.SpectreFault;

import javax.xml.ws.WebFault;

/**
 * Has the same fault name and namespace as the serverconfigurationservice class, so both services
 * send the same SpectreFault detail.
 */
@WebFault(name = "SpectreFault", targetNamespace = "http://pg.selnenia.com/spectre/fault")
public class SpectreFaultMsg
    extends Exception
{

    /**
     * Exception wrapper that holds remote services exception indicating errors encountered by
     * the remote services during processing of remote services requests against various
     * resources and actions that may be performed on those resources.
     */
    private SpectreFault faultInfo;

    /**
     * Constructor.
     * 
     * @param message exception message (flowed into SOAP Fault)
     * @param faultInfo detailed fault information
     */
    public SpectreFaultMsg(String message, SpectreFault faultInfo) {
        // The message becomes the SOAP fault string; faultInfo is carried as the fault detail.
        super(message);
        this.faultInfo = faultInfo;
    }

    /**
     * Constructor.
     * 
     * @param message exception message (flowed into SOAP Fault)
     * @param faultInfo detailed fault information
     * @param cause inner cause of the exception
     */
    public SpectreFaultMsg(String message, SpectreFault faultInfo, Throwable cause) {
        // The cause stays on the server side; only the message and faultInfo are sent to the
        // caller.
        super(message, cause);
        this.faultInfo = faultInfo;
    }

    /**
     * Returns the detailed fault information.
     * 
     * @return the detailed fault information
     */
    public SpectreFault getFaultInfo() {
        return faultInfo;
    }

}
