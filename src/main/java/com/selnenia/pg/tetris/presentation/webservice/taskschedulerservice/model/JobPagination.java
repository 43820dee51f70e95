package com.selnenia.pg.tetris.presentation.webservice.taskschedulerservice.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 *
 * 			Holds pagination and sort settings.
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "JobPagination", propOrder = {
	"pagination",
	"sortBy"
})
public class JobPagination {

	// Both fields are marked required, yet either may be null after unmarshalling. Callers should
	// check them before use.
	@XmlElement(name = "Pagination", required = true)
	protected Pagination pagination;

	// Takes one of the JobSortField wire values, such as "startTime".
	@XmlElement(name = "SortBy", required = true)
	protected JobSortField sortBy;

	/**
	 * Gets the value of the pagination property.
	 *
	 * @return
	 *     possible object is
	 *     {@link Pagination }
	 *
	 */
	public Pagination getPagination() {
		return pagination;
	}

	/**
	 * Sets the value of the pagination property.
	 *
	 * @param value
	 *     allowed object is
	 *     {@link Pagination }
	 *
	 */
	public void setPagination(Pagination value) {
		this.pagination = value;
	}

	/**
	 * Gets the value of the sortBy property.
	 *
	 * @return
	 *     possible object is
	 *     {@link JobSortField }
	 *
	 */
	public JobSortField getSortBy() {
		return sortBy;
	}

	/**
	 * Sets the value of the sortBy property.
	 *
	 * @param value
	 *     allowed object is
	 *     {@link JobSortField }
	 *
	 */
	public void setSortBy(JobSortField value) {
		this.sortBy = value;
	}

}
