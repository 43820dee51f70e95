package com.selnenia.pg.spectre.presentation.webservice.partreplacementservice;

import com.selnenia.pg.spectre.fault.SpectreFault;

import javax.xml.ws.WebFault;

/**
 * The Class SpectreFaultMsg carries a Spectre fault as a web service exception
 */
@WebFault(name = "SpectreFault", targetNamespace = "http://pg.selnenia.com/spectre/fault")
public class SpectreFaultMsg extends Exception {

    /** The fault info. */
    private SpectreFault faultInfo;

    /**
     * Instantiates a new Spectre fault message.
     *
     * @param message the message
     * @param spectreFault the Spectre fault
     */
    public SpectreFaultMsg(String message, SpectreFault spectreFault) {
        super(message);
        this.faultInfo = spectreFault;
    }

    /**
     * Instantiates a new Spectre fault message.
     *
     * @param message the message
     * @param spectreFault the Spectre fault
     * @param cause the cause
     */
    public SpectreFaultMsg(String message, SpectreFault spectreFault, Throwable cause) {
        super(message, cause);
        this.faultInfo = spectreFault;
    }

    /**
     * Gets the fault info.
     *
     * @return fault information
     */
    public SpectreFault getFaultInfo() {
        return faultInfo;
    }

}
