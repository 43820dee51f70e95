package com.selnenia.pg.skyhawk.ui.adapter.service;

import com.selnenia.pg.skyhawk.ui.exception.SpectreFaultClientException;
import com.selnenia.pg.spectre.presentation.webservice.spectrelogservice.model.FriendlyLogMessageList;
import com.selnenia.pg.spectre.presentation.webservice.spectrelogservice.model.FriendlyLogMessagePagination;
import com.selnenia.pg.spectre.presentation.webservice.spectrelogservice.model.Severity;

import java.util.List;

import javax.xml.datatype.XMLGregorianCalendar;

/**
 * UI-side contract for reading and purging friendly log messages.
 */
public interface LogServiceAdapter {
	/**
	 * Fetches the sorted list of friendly messages.
	 * @param logMessagePagination
	 * @return the friendly log messages
	 */
	FriendlyLogMessageList getFriendlyLogMessages(
			FriendlyLogMessagePagination logMessagePagination)
			throws SpectreFaultClientException;
	/**
	 * Purges all the friendly log messages with period and severity.
	 */
	void purgeLogMessages(List<Severity> severities, XMLGregorianCalendar olderThan) throws SpectreFaultClientException;
}
