/*
 * Binds the ViewLCLogsRequest root element, which carries the grid rows chosen for viewing as
 * RequestRowData entries, followed by the required console context.
 */
package com.selnenia.pg.spectre.presentation.webservice.lclogsservice.model;

import com.selnenia.pg.spectre.consolecontext.ConsoleParameters;
import com.selnenia.pg.spectre.griddataservice.ws.RequestRowData;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * This class contains the the parameters needed to do a LC log view
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "viewGroups", "consoleContextParam" })
@XmlRootElement(name = "ViewLCLogsRequest")
public class ViewLCLogsRequest {

	// nillable lets an entry be sent as an explicit nil element instead of being dropped from the
	// list.
	@XmlElement(nillable = true)
	protected List<RequestRowData> viewGroups;
	@XmlElement(required = true)
	protected ConsoleParameters consoleContextParam;

	// Created on first access and returned itself; with no setter, callers add rows to the
	// returned list, and an empty list marshals no viewGroups elements.
	public List<RequestRowData> getViewGroups() {
		if (viewGroups == null) {
			viewGroups = new ArrayList<RequestRowData>();
		}
		return this.viewGroups;
	}

	public ConsoleParameters getConsoleContextParam() {
		return consoleContextParam;
	}

	public void setConsoleContextParam(ConsoleParameters value) {
		this.consoleContextParam = value;
	}

}
