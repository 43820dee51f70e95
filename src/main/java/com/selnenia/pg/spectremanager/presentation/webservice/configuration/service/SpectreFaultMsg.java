package com.selnenia.pg.spectremanager.presentation.webservice.configuration.service;

import com.selnenia.pg.spectre.fault.SpectreFault;

import javax.xml.ws.WebFault;

/**
 * The name and namespace must match the fault element, so that SOAP faults map to this class and
 * getFaultInfo carries the detail bean.
 */
@WebFault(name = "SpectreFault", targetNamespace = "http://pg.selnenia.com/spectre/fault")
public class SpectreFaultMsg
	extends Exception
{

	/**
     * Java type that goes as soapenv:Fault detail element.
     * 
     */
    private SpectreFault faultInfo;

    /**
     * 
     * @param message
     * @param faultInfo
     */
    public SpectreFaultMsg(String message, SpectreFault faultInfo) {
        // Only the message reaches Exception; the fault detail is kept separately in faultInfo.
        super(message);
        // faultInfo is stored exactly as passed, null included, without copying.
        this.faultInfo = faultInfo;
    }

    /**
     * 
     * @param message
     * @param faultInfo
     * @param cause
     */
    public SpectreFaultMsg(String message, SpectreFault faultInfo, Throwable cause) {
        // The cause is chained through Exception, so stack traces show the underlying failure.
        super(message, cause);
        this.faultInfo = faultInfo;
    }

    /**
     * 
     * @return
     *     returns fault bean: com.selnenia.pg.spectre.fault.SpectreFault
     */
    public SpectreFault getFaultInfo() {
        // This returns the stored SpectreFault itself, not a copy.
        return faultInfo;
    }

}
