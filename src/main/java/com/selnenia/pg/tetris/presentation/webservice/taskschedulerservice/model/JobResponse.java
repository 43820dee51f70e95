package com.selnenia.pg.tetris.presentation.webservice.taskschedulerservice.model;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 *
 *      			A list of jobs and a total records count.
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "JobResponse", propOrder = {
	"jobSummary",
	"totalRecords"
})
public class JobResponse {

	// The list is written as repeated JobSummary elements with no wrapper element.
	@XmlElement(name = "JobSummary")
	protected List<JobSummary> jobSummary;
	// Has no @XmlElement, so the element name is the lower-case "totalRecords". It is a primitive
	// int, so if the element is missing it reads as 0. It is set on its own, apart from the list,
	// so it may differ from the number of summaries in the list.
	protected int totalRecords;

	/**
	 * Gets the value of the jobSummary property.
	 *
	 * <p>
	 * This accessor method returns a reference to the live list,
	 * not a snapshot. Therefore any modification you make to the
	 * returned list will be present inside the JAXB object.
	 * This is why there is not a <CODE>set</CODE> method for the jobSummary property.
	 *
	 * <p>
	 * For example, to add a new item, do as follows:
	 * <pre>
	 *    getJobSummary().add(newItem);
	 * </pre>
	 *
	 *
	 * <p>
	 * Objects of the following type(s) are allowed in the list
	 * {@link JobSummary }
	 *
	 *
	 */
	public List<JobSummary> getJobSummary() {
		// Created on first access, so callers can add items without a null check, and an empty
		// response still returns an empty list.
		if (jobSummary == null) {
			jobSummary = new ArrayList<JobSummary>();
		}
		return this.jobSummary;
	}

	/**
	 * Gets the value of the totalRecords property.
	 *
	 */
	public int getTotalRecords() {
		return totalRecords;
	}

	/**
	 * Sets the value of the totalRecords property.
	 *
	 */
	public void setTotalRecords(int value) {
		this.totalRecords = value;
	}

}
