/*
 * Binds the ViewLCLogsResponse root element, which returns a list of ServerLogData entries as
 * repeated selectedServersLogs elements.
 */
package com.selnenia.pg.spectre.presentation.webservice.lclogsservice.model;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * This class contains the return value of LC log view
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "selectedServersLogs" })
@XmlRootElement(name = "ViewLCLogsResponse")
public class ViewLCLogsResponse {

	protected List<ServerLogData> selectedServersLogs;

	// Created on first access and returned itself rather than a copy; callers fill it through this
	// reference, as there is no setter.
	public List<ServerLogData> getSelectedServersLogs() {
		if (selectedServersLogs == null) {
			selectedServersLogs = new ArrayList<ServerLogData>();
		}
		return this.selectedServersLogs;
	}
}
