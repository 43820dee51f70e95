/*
 * Binds the SearchLCLogsResponse root element, which returns the matched LogEvent entries as
 * repeated eventMap elements.
 */
package com.selnenia.pg.spectre.presentation.webservice.lclogsservice.model;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * This class contains the return value of LC log searching
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "eventMap" })
@XmlRootElement(name = "SearchLCLogsResponse")
public class SearchLCLogsResponse {

	protected List<LogEvent> eventMap;

	// Holds an ordered List of LogEvent, created on first access and returned itself for callers
	// to fill.
	public List<LogEvent> getEventMap() {
		if (eventMap == null) {
			eventMap = new ArrayList<LogEvent>();
		}
		return this.eventMap;
	}
}
