/*
 * Binds the DisplayFileResponse root element, which holds a list of LCLogData entries marshalled
 * as repeated logEvents elements.
 */
package com.selnenia.pg.spectre.presentation.webservice.lclogsservice.model;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * This class contains the return value of LC log search result display
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "logEvents" })
@XmlRootElement(name = "DisplayFileResponse")
public class DisplayFileResponse {

	protected List<LCLogData> logEvents;

	// Creates the list on first call and returns that same list, so callers fill it by adding to
	// what is returned, since there is no setter.
	public List<LCLogData> getLogEvents() {
		if (logEvents == null) {
			logEvents = new ArrayList<LCLogData>();
		}
		return this.logEvents;
	}
}
