/*
 * Binds the ExportLCLogsResponse root element, which returns the task ids produced by an export,
 * one repeated taskId element per id.
 */
package com.selnenia.pg.spectre.presentation.webservice.lclogsservice.model;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * This class contains the return value of LC logs export to external location
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "taskId" })
@XmlRootElement(name = "ExportLCLogsResponse")
public class ExportLCLogsResponse {

	// type = Long.class names the item type of the generic list for the binding.
	@XmlElement(type = Long.class)
	protected List<Long> taskId;

	// Created on first access and returned itself; an empty list marshals to no taskId elements at
	// all.
	public List<Long> getTaskId() {
		if (taskId == null) {
			taskId = new ArrayList<Long>();
		}
		return this.taskId;
	}
}
