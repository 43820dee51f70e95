/*
 * Turns WNM failures into a Spectre runtime exception that carries a numeric error id and, when
 * present, detail and resolution text as attributes. One constructor reads a WnmException fault
 * and the other reads a response Status. Both take the id from DFMErrorCodes, and the remaining
 * fault fields, including the WNM's own error code, are written only to the debug log.
 */
package com.selnenia.pg.skyhawk.dfm;

import com.selnenia.pg.skyhawk.dfm.webservice.wnmservice.service.WnmException;
import com.selnenia.pg.skyhawk.dfm.wnmcommon.ErrorObject;
import com.selnenia.pg.skyhawk.dfm.wnmcommon.Status;
import com.selnenia.pg.spectre.commons.exception.RuntimeSpectreException;

import org.apache.log4j.Logger;

/**
 * This Exception class wraps errors reported by the WNM service
 * as a Spectre runtime exception
 */
public class DfmAdapterException extends RuntimeSpectreException {
	private static final long serialVersionUID = 1L;
	private static final Logger log = Logger.getLogger(DfmAdapterException.class);	


	/**
	 * Sets no error id and adds no attributes.
	 */
	public DfmAdapterException() {
	}

	/**
	 * Every mapped WNM error gets the generic code 285008, so the WNM's own code is not kept on
	 * the exception.
	 */
	private int getSkyhawkErrorCode(){
		return DFMErrorCodes.DFM_GENERIC_ERROR_MESSAGE.getErrorCode();
	}
	/**
	 * Expects a non-null wnmException, and its fault info must be non-null whenever getMessage()
	 * is non-null, or the attribute calls throw NullPointerException.
	 */
	public DfmAdapterException(WnmException wnmException) {
		setErrorID(getSkyhawkErrorCode());
		// With a null message the exception carries only the generic id; otherwise attributes are
		// added in a fixed order, details first and resolution second.
		if(wnmException.getMessage() != null){
			addAttribute(wnmException.getFaultInfo().getErrorDetails());
			addAttribute(wnmException.getFaultInfo().getErrorResolution());
			
			log.debug("wnmException.getMessage(): "+wnmException.getMessage());
			log.debug("wnmException.getLocalizedMessage(): "+wnmException.getLocalizedMessage());
			
			log.debug("wnmException.getFaultInfo().getErrorDetails(): "+wnmException.getFaultInfo().getErrorDetails());
			log.debug("wnmException.getFaultInfo().getErrorMessage(): "+wnmException.getFaultInfo().getErrorMessage());
			log.debug("wnmException.getFaultInfo().getErrorResolution(): "+wnmException.getFaultInfo().getErrorResolution());
			log.debug("wnmException.getFaultInfo().getLocalizedErrorMessage(): "+wnmException.getFaultInfo().getLocalizedErrorMessage());
			log.debug("wnmException.getFaultInfo().getLocalizedErrorResolution(): "+wnmException.getFaultInfo().getLocalizedErrorResolution());
			log.debug("wnmException.getFaultInfo().getErrorCode(): "+wnmException.getFaultInfo().getErrorCode());
		}
	}
	
	/**
	 * A null status, a null error list and an empty error list all map to UN_KNOWN_ERROR (285009)
	 * with no attributes; otherwise the first error object gives the generic code 285008 and any
	 * later error objects are ignored.
	 */
	public DfmAdapterException(Status status) {
		if (status == null || status.getErrorObjects() == null ||
				status.getErrorObjects().isEmpty()) {

			setErrorID(DFMErrorCodes.UN_KNOWN_ERROR.getErrorCode());
		} else {

			// only the first error object is reported
			ErrorObject dfmErrorObject = status.getErrorObjects().get(0);
			setErrorID(getSkyhawkErrorCode());
			// Resolution is added only when details are non-null, so details null with resolution
			// "retry" gives no attributes at all.
			if(dfmErrorObject.getErrorDetails() != null){
				addAttribute(dfmErrorObject.getErrorDetails());
				addAttribute(dfmErrorObject.getErrorResolution());
				
				log.debug("wnmException.getFaultInfo().getErrorDetails(): "+dfmErrorObject.getErrorDetails());
				log.debug("wnmException.getFaultInfo().getErrorMessage(): "+dfmErrorObject.getErrorMessage());
				log.debug("wnmException.getFaultInfo().getErrorResolution(): "+dfmErrorObject.getErrorResolution());
				log.debug("wnmException.getFaultInfo().getLocalizedErrorMessage(): "+dfmErrorObject.getLocalizedErrorMessage());
				log.debug("wnmException.getFaultInfo().getLocalizedErrorResolution(): "+dfmErrorObject.getLocalizedErrorResolution());
				log.debug("wnmException.getFaultInfo().getErrorCode(): "+dfmErrorObject.getErrorCode());
			}
		}
	}
}
