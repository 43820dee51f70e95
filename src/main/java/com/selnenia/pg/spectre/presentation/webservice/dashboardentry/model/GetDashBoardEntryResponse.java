package com.selnenia.pg.spectre.presentation.webservice.dashboardentry.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for anonymous complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "dashBoard" })
@XmlRootElement(name = "GetDashBoardEntryResponse")
public class GetDashBoardEntryResponse {

	// Null when the dashboard lookup failed, and then it is left out of the XML.
	protected DashBoard dashBoard;

	/**
	 * Gets the value of the dashBoard property.
	 * 
	 * @return possible object is {@link DashBoard }
	 * 
	 */
	public DashBoard getDashBoard() {
		return dashBoard;
	}

	/**
	 * Sets the value of the dashBoard property.
	 * 
	 * @param value
	 *            allowed object is {@link DashBoard }
	 * 
	 */
	public void setDashBoard(DashBoard value) {
		// Setting null removes the dashBoard element from the response.
		this.dashBoard = value;
	}

}
