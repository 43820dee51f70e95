package com.selnenia.pg.skyhawk.dfm.webservice.wnmservice.service;

import com.selnenia.pg.skyhawk.dfm.wnmcommon.ErrorObject;

import javax.xml.ws.WebFault;

/**
 *<p> This class is a wrapper to represent the NBI specific error details.
 * <p> It wraps the {@link ErrorObject} with the root exception.
 *
 *
 */
@WebFault(name = "faultElement", targetNamespace = "http://pg.selnenia.com/om/networking/nbi/common")
public class WnmException extends Exception {

    /**
     * Carries the detail element of the SOAP fault; JAX-WS reads it through getFaultInfo.
     */
    private ErrorObject faultInfo;

    /**
     * Constructor that message and error object.
     *
     * @param message the message to be set.
     * @param faultInfo the error object to be set.
     */
    public WnmException(String message, ErrorObject faultInfo) {
        // faultInfo may be null, and the constructor does not check it.
        super(message);
        this.faultInfo = faultInfo;
    }

    /**
     * Constructor that accepts root exception message, error object and the root cause.
     *
     * @param message the message to be set.
     * @param faultInfo the error object to be set.
     * @param cause the root exception.
     */
    public WnmException(String message, ErrorObject faultInfo, Throwable cause) {
        // The cause stays local to the Java exception chain; only the message and faultInfo form
        // the fault.
        super(message, cause);
        this.faultInfo = faultInfo;
    }

    /**
     * Gets fault info {@link ErrorObject}'s object.
     */
    public ErrorObject getFaultInfo() {
        // The getter's name is fixed by the WebFault convention, so renaming it breaks fault
        // mapping.
        return faultInfo;
    }
}
