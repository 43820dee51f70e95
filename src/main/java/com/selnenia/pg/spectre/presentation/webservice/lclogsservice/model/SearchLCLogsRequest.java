/*
 * Binds the SearchLCLogsRequest root element, which carries the service tags to search, a required
 * search pattern string and the console context, marshalled in that order.
 */
package com.selnenia.pg.spectre.presentation.webservice.lclogsservice.model;

import com.selnenia.pg.spectre.consolecontext.ConsoleParameters;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * This class contains the the parameters needed to do a LC log searching
 */

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "serviceTags", "searchPattern",
		"consoleContextParam" })
@XmlRootElement(name = "SearchLCLogsRequest")
public class SearchLCLogsRequest {

	// Has no XmlElement annotation, so the schema leaves it optional; each tag marshals as its own
	// serviceTags element.
	protected List<String> serviceTags;
	// Passed on as a string; this class neither compiles nor validates it.
	@XmlElement(required = true)
	protected String searchPattern;
	@XmlElement(required = true)
	protected ConsoleParameters consoleContextParam;

	// Lazily creates the list and returns it itself; with no setter, tags are added to the
	// returned list, and an empty list sends no serviceTags elements.
	public List<String> getServiceTags() {
		if (serviceTags == null) {
			serviceTags = new ArrayList<String>();
		}
		return this.serviceTags;
	}

	public String getSearchPattern() {
		return searchPattern;
	}

	public void setSearchPattern(String value) {
		this.searchPattern = value;
	}

	public ConsoleParameters getConsoleContextParam() {
		return consoleContextParam;
	}

	public void setConsoleContextParam(ConsoleParameters value) {
		this.consoleContextParam = value;
	}

}
