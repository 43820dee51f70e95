package com.selnenia.pg.spectre.presentation.webservice.dashboardentry.model;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * This object contains factory methods for each Java content interface and Java
 * element interface generated in the
 * com.selnenia.pg.spectre.presentation.webservice.dashboardentry.model package.
 * <p>
 * An ObjectFactory allows you to programatically construct new instances of the
 * Java representation for XML content. The Java representation of XML content
 * can consist of schema derived interfaces and classes representing the binding
 * of schema type definitions, element declarations and model groups. Factory
 * methods for each of these are provided in this class.
 * 
 */
@XmlRegistry
public class ObjectFactory {

	/**
	 * Create a new ObjectFactory that can be used to create new instances of
	 * schema derived classes for package:
	 * com.selnenia.pg.spectre.presentation.webservice.dashboardentry.model
	 * 
	 */
	public ObjectFactory() {
	}

	/**
	 * Used by JAXB when unmarshalling the BARE request body.
	 */
	public GetDashBoardEntryRequest createGetDashBoardEntryRequest() {
		return new GetDashBoardEntryRequest();
	}

	/**
	 * Used by JAXB when marshalling the response root element.
	 */
	public GetDashBoardEntryResponse createGetDashBoardEntryResponse() {
		return new GetDashBoardEntryResponse();
	}

	/**
	 * Create an instance of {@link DashBoard }
	 * 
	 */
	public DashBoard createDashBoard() {
		// Listed here so JAXB registers DashBoard through this registry, which the port names in
		// @XmlSeeAlso.
		return new DashBoard();
	}

}
