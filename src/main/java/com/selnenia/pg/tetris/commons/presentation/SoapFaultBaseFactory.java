package com.selnenia.pg.tetris.commons.presentation;

import com.selnenia.pg.spectre.commons.logging.FriendlyLogMessage;
import com.selnenia.pg.spectre.commons.logging.SpectreLogLevel;
import com.selnenia.pg.spectre.fault.SpectreFault;
import com.selnenia.pg.tetris.business.localizedmessage.LocalizedMessage;
import com.selnenia.pg.tetris.commons.exception.ExceptionSeverityEnum;
import com.selnenia.pg.tetris.commons.exception.RuntimeSpectreException;
import com.selnenia.pg.tetris.commons.exception.SpectreException;
import com.selnenia.pg.tetris.commons.utilities.ExceptionUtilities;
import com.selnenia.pg.tetris.presentation.webservice.locale.LocaleHelper;

import java.util.GregorianCalendar;
import java.util.Locale;

import javax.xml.datatype.DatatypeConfigurationException;
import javax.xml.datatype.DatatypeFactory;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;

/**
 * Makes the SOAP fault a service returns from an exception of the tetris exception family: the
 * fault's ID is the exception's error ID, its message and details are put into words in the
 * caller's locale, and the error goes to the user-facing activity log. Any other exception is
 * reported as error 267027 with its message.
 */
public abstract class SoapFaultBaseFactory {

	private static final int UNKNOWN_ERROR_ID = 267027;

	private Logger log = Logger.getLogger(this.getClass().getName());

	public SpectreFault createFaultInstance(Exception ex) {
		Locale locale = LocaleHelper.getLocale();

		RuntimeSpectreException rse;
		if (ex instanceof RuntimeSpectreException) {
			rse = getValidRuntimeSpectreException((RuntimeSpectreException) ex);
		} else {
			rse = ExceptionUtilities.getSpectreRuntimeException(UNKNOWN_ERROR_ID, ex.getMessage());
		}

		LocalizedMessage lMessage = rse.generateLocalizedMessage();
		LocalizedMessage lDetails = rse.generateLocalizedDetail();

		SpectreFault fault = createSpectreFault(rse.getErrorID());
		fault.setMessage(lMessage.getLocalizedMessageString(locale));
		fault.setDetails(lDetails.getLocalizedMessageString(locale));
		fault.setSeverity(ExceptionSeverityEnum.CRITICAL.toString());

		GregorianCalendar gc = new GregorianCalendar();
		gc.setTimeInMillis(System.currentTimeMillis());
		try {
			fault.setDatetime(DatatypeFactory.newInstance().newXMLGregorianCalendar(gc));
		} catch (DatatypeConfigurationException dce) {
			log.debug("Cannot date the fault");
		}

		String friendlymsg;
		if (ex instanceof SpectreException) {
			// a wrapped RuntimeSpectreException speaks through the one with the error ID found above
			SpectreException se = (ex instanceof RuntimeSpectreException) ? rse : (SpectreException) ex;
			fault.setID(se.getErrorID());
			if (null != se.getSeverity()) {
				fault.setSeverity(se.getSeverity().toString());
			}
			friendlymsg = FriendlyLogMessage.createLogMessage(fault.getID() + "_EX_MSG",
					se.getAttributesList().toArray(new String[0]));
		} else {
			friendlymsg = FriendlyLogMessage.createLogMessage(fault.getID() + "_EX_MSG");
		}
		if (StringUtils.isNotBlank(friendlymsg)) {
			log.log(SpectreLogLevel.USER_FACING_ERROR, friendlymsg);
		}
		return fault;
	}

	/**
	 * The first exception with a non-zero error ID down the chain of RuntimeSpectreException
	 * causes, or the innermost one reached.
	 */
	private RuntimeSpectreException getValidRuntimeSpectreException(RuntimeSpectreException rse) {
		if (rse.getErrorID() != 0) {
			return rse;
		}
		if (rse.getCause() instanceof RuntimeSpectreException) {
			return getValidRuntimeSpectreException((RuntimeSpectreException) rse.getCause());
		}
		return rse;
	}

	protected abstract String getDomainBundleName();

	protected abstract String getDomainErrorCodeMapBundleName();

	protected SpectreFault createSpectreFault(int errorID) {
		SpectreFault fault = new SpectreFault();
		fault.setID(errorID);
		return fault;
	}
}
