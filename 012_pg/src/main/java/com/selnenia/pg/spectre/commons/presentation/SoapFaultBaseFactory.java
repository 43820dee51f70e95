/*
 * Turns any exception into a SpectreFault that carries an error ID, localized message and details,
 * a severity and a timestamp, and logs a friendly message for it. createFaultInstance first
 * reduces the input to a RuntimeSpectreException: it searches a Spectre exception's cause chain
 * for a non-zero error ID, and wraps any other exception under a default ID. It then builds the
 * fault through the overridable createSpectreFault and fills the text in the current request
 * locale. The exception's severity is mapped twice, once to the fault's severity string and once
 * to a log level. Subclasses supply the domain bundle names.
 */
package com.selnenia.pg.spectre.commons.presentation;

import com.selnenia.pg.tetris.business.localizedmessage.LocalizedMessage;
import com.selnenia.pg.spectre.commons.exception.ExceptionSeverityEnum;
import com.selnenia.pg.spectre.commons.exception.RuntimeSpectreException;
import com.selnenia.pg.spectre.commons.exception.SpectreException;
import com.selnenia.pg.spectre.commons.logging.FriendlyLogMessage;
import com.selnenia.pg.spectre.commons.logging.SpectreLogLevel;
import com.selnenia.pg.spectre.commons.utilities.ExceptionUtilities;
import com.selnenia.pg.spectre.fault.SpectreFault;
import com.selnenia.pg.spectre.presentation.webservice.locale.LocaleHelper;

import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;

import javax.xml.datatype.DatatypeConfigurationException;
import javax.xml.datatype.DatatypeFactory;
import javax.xml.datatype.XMLGregorianCalendar;

import org.apache.log4j.Logger;

public abstract class SoapFaultBaseFactory {

	protected static final String COMMON_MAP_BUNDLE_NAME = "ExceptionCodeMapGeneralBundle";
	protected static final String COMMON_BUNDLE_NAME = "ExceptionsDtlsCommonBundle";
	protected static final String MSG = "_EX_MSG";
	protected static final String DTL = "_EX_DTL";
	/**
	 * The logger is named after the runtime class, so each concrete subclass logs under its own
	 * name.
	 */
	private Logger log = Logger.getLogger(getClass().getName());

	protected abstract String getDomainErrorCodeMapBundleName();

	protected abstract String getDomainBundleName();

	public SpectreFault createFaultInstance(Exception ex) {
		Locale locale = LocaleHelper.getLocale();

		SpectreFault fault = null;
		// This default ID is used to wrap non-Spectre exceptions and to replace any fault ID that
		// would otherwise be 0.
		int errorId = 267027;
		RuntimeSpectreException rse = null;
		SpectreLogLevel spectreLogLevel = SpectreLogLevel.USER_FACING_ERROR;

		if (ex instanceof RuntimeSpectreException) {
			rse = (RuntimeSpectreException) ex;
			// This can still return an exception whose ID is 0, which the next steps handle.
			rse = getValidRuntimeSpectreException(rse);
			spectreLogLevel = rseSeverityToSpectreLogLevel(rse.getSeverity());
		} else {
			rse = ExceptionUtilities.getSpectreRuntimeException(errorId, ex.getMessage());
		}

		// When the ID is 0, the text comes from a new exception built from the default ID and the
		// original message, so the message codes are never built from 0.
		RuntimeSpectreException msgSource = rse.getErrorID() == 0
				? ExceptionUtilities.getSpectreRuntimeException(errorId, ex.getMessage()) : rse;
		LocalizedMessage lMessage = msgSource.generateLocalizedMessage();
		LocalizedMessage lDetails = msgSource.generateLocalizedDetail();

		// The ID may still be 0 here. The CRITICAL severity set inside createSpectreFault is
		// replaced a few lines below.
		fault = createSpectreFault(rse.getErrorID());
		fault.setMessage(lMessage.getLocalizedMessageString(locale));
		fault.setDetails(lDetails.getLocalizedMessageString(locale));
		String severity = rseSeverityToFaultSeverity(rse.getSeverity());
		fault.setSeverity(severity);

		String friendlymsg = null;
		// From here on the fault ID is never 0, so the log key is always built from a real ID.
		if (fault.getID() == 0) {
			fault.setID(errorId);
		}

		if (ex instanceof SpectreException) {
			// The key is the fault ID plus MSG; for example, ID 1234 gives "1234_EX_MSG".
			// RuntimeSpectreException implements SpectreException, so it takes this branch too and
			// passes its attributes.
			friendlymsg = FriendlyLogMessage.createLogMessage(fault.getID() + MSG,
					((SpectreException) ex).getAttributesList().toArray(new String[0]));
		} else {

			friendlymsg = FriendlyLogMessage.createLogMessage(fault.getID() + MSG);
		}

		// These error IDs are not logged
		if (rse.getErrorID() != 272016 &&
				rse.getErrorID() != 3132) {
			log.log(spectreLogLevel, friendlymsg);
		}
		return fault;
	}

	/**
	 * The recursion stops at the first exception in the cause chain with a non-zero ID, or at one
	 * whose cause is not a RuntimeSpectreException; that last one may still have ID 0.
	 */
	private RuntimeSpectreException getValidRuntimeSpectreException(RuntimeSpectreException rse) {
		if (rse != null && rse.getErrorID() != 0 ) {
			return rse;
		}
		else if (rse != null && rse.getCause() != null && rse.getCause() instanceof RuntimeSpectreException) {
			if (((RuntimeSpectreException) rse.getCause()).getErrorID() != 0) {
				return (RuntimeSpectreException) rse.getCause();
			}
			else {
				return getValidRuntimeSpectreException((RuntimeSpectreException) rse.getCause());
			}
		}
		else {
			return rse;
		}
	}

	/**
	 * Subclasses may override this. The default sets the ID, a CRITICAL severity and the current
	 * time as an XML calendar.
	 */
	protected SpectreFault createSpectreFault(int errorID) {
		SpectreFault rsFault = new SpectreFault();
		rsFault.setID(errorID);
		rsFault.setSeverity(ExceptionSeverityEnum.CRITICAL.toString());
		XMLGregorianCalendar date = null;
		try {
			GregorianCalendar c = new GregorianCalendar();
			c.setTime(new Date());

			date = DatatypeFactory.newInstance().newXMLGregorianCalendar(c);
			rsFault.setDatetime(date);
		}
		catch (DatatypeConfigurationException e) {
			// If the datatype factory cannot be created, the fault is returned without its
			// datetime being set.
			log.debug("Error Creating Data. Keep going");
		}

		return rsFault;
	}

	/**
	 * Null and every severity other than INFORMATIONAL and WARNING map to the error level.
	 */
	private static SpectreLogLevel rseSeverityToSpectreLogLevel(ExceptionSeverityEnum exceptionSeverityEnum) {
		if (null == exceptionSeverityEnum) return SpectreLogLevel.USER_FACING_ERROR;
		switch (exceptionSeverityEnum) {
			case INFORMATIONAL:
				return SpectreLogLevel.USER_FACING_INFO;
			case WARNING:
				return SpectreLogLevel.USER_FACING_WARNING;
			case CRITICAL: // fall through
			default:
				return SpectreLogLevel.USER_FACING_ERROR;
		}
	}

	/**
	 * This mirrors the log-level mapping but gives the fault's severity string, with CRITICAL for
	 * null.
	 */
	private static String rseSeverityToFaultSeverity(ExceptionSeverityEnum exceptionSeverityEnum) {
		if (null == exceptionSeverityEnum) return "CRITICAL";
		switch (exceptionSeverityEnum) {
			case INFORMATIONAL:
				return "INFORMATIONAL";
			case WARNING:
				return "WARNING";
			case CRITICAL: // fall through
			default:
				return "CRITICAL";
		}
	}
}
