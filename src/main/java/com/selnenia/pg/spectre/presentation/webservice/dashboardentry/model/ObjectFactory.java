/*
 * Lets JAXB create the request, response and DashBoard types through its registry. The port
 * interfaces list it in @XmlSeeAlso so these types join the binding context.
 */
package com.selnenia.pg.spectre.presentation.webservice.dashboardentry.model;

import javax.xml.bind.annotation.XmlRegistry;

@XmlRegistry
public class ObjectFactory {

	public ObjectFactory() {
	}

	public GetDashBoardEntryRequest createGetDashBoardEntryRequest() {
		return new GetDashBoardEntryRequest();
	}

	public DashBoard createDashBoard() {
		return new DashBoard();
	}

	public GetDashBoardEntryResponse createGetDashBoardEntryResponse() {
		return new GetDashBoardEntryResponse();
	}
}
