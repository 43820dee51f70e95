/*
 * Serves one fixed page of five informational log messages from memory and ignores purge requests.
 * The listing method never reads its pagination argument and builds new objects on each call; the
 * purge method has an empty body, so nothing is removed and nothing is thrown.
 */
package com.selnenia.pg.skyhawk.ui.adapter.sample;

import com.selnenia.pg.skyhawk.ui.adapter.service.LogServiceAdapter;
import com.selnenia.pg.skyhawk.ui.exception.SpectreFaultClientException;
import com.selnenia.pg.spectre.presentation.webservice.spectrelogservice.model.FriendlyLogMessage;
import com.selnenia.pg.spectre.presentation.webservice.spectrelogservice.model.FriendlyLogMessageList;
import com.selnenia.pg.spectre.presentation.webservice.spectrelogservice.model.FriendlyLogMessagePagination;
import com.selnenia.pg.spectre.presentation.webservice.spectrelogservice.model.Severity;

import java.util.GregorianCalendar;
import java.util.List;

import javax.xml.datatype.DatatypeFactory;
import javax.xml.datatype.XMLGregorianCalendar;

public class SampleLogServiceAdapter implements LogServiceAdapter {

	@Override
	public FriendlyLogMessageList getFriendlyLogMessages(FriendlyLogMessagePagination pagination) throws SpectreFaultClientException {
		// Stays null if the datatype factory fails, and then every message carries a null date.
		XMLGregorianCalendar now = null;

		try {
			GregorianCalendar cal = new GregorianCalendar(2013, 1, 12, 10, 18, 02);
			now = DatatypeFactory.newInstance().newXMLGregorianCalendar(cal);
		}
		catch(Throwable t) {}
		
		FriendlyLogMessageList loglist = new FriendlyLogMessageList();
		
		// Five messages, with ids, categories, descriptions and users numbered from 0 to 4; all
		// have the same severity and the same timestamp.
		for(int i = 0; i < 5; i++) {
			FriendlyLogMessage log = new FriendlyLogMessage();
			log.setId("ID #" + i);
			log.setCategory("Category #" + i);
			log.setDescription("Description #" + i);
			log.setSeverity(Severity.INFORMATION);
			log.setUser("User #" + i);
			log.setDateAndTime(now);
			
			loglist.getFriendlyLogMessage().add(log);
		}
		
		// The total comes from the list size, 5, not from the pagination.
		loglist.setTotalRecords(loglist.getFriendlyLogMessage().size());
		return loglist;
	}

	@Override
	public void purgeLogMessages(List<Severity> severity, XMLGregorianCalendar olderThanDate) throws SpectreFaultClientException {
	}
}
