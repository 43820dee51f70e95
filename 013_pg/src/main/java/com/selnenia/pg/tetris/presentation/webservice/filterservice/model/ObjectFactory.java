package com.selnenia.pg.tetris.presentation.webservice.filterservice.model;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * This object contains factory methods for each Java content interface and Java
 * element interface generated in the
 * com.selnenia.pg.tetris.presentation.webservice.filterservice.model package.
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
	 * com.selnenia.pg.tetris.presentation.webservice.filterservice.model
	 * 
	 */
	public ObjectFactory() {
	}

	/**
	 * Create an instance of {@link GetMaintenanceCenterFiltersResponse }
	 * 
	 */
	public GetMaintenanceCenterFiltersResponse createGetMaintenanceCenterFiltersResponse() {
		// Each factory method only calls the no-argument constructor, so list properties start
		// null and are created by their getters.
		return new GetMaintenanceCenterFiltersResponse();
	}

	/**
	 * Create an instance of {@link WSFiltersByType }
	 * 
	 */
	public WSFiltersByType createWSFiltersByType() {
		return new WSFiltersByType();
	}

	/**
	 * Create an instance of {@link WSFilterType }
	 * 
	 */
	public WSFilterType createWSFilterType() {
		// A new WSFilterType has typeId 0 and a null typeLabel until set.
		return new WSFilterType();
	}

	/**
	 * Create an instance of {@link WSFilter }
	 * 
	 */
	public WSFilter createWSFilter() {
		// A new WSFilter has filterId 0 and a null filterLabel until set.
		return new WSFilter();
	}

	/**
	 * Create an instance of {@link GetMaintenanceCenterFiltersRequest }
	 * 
	 */
	public GetMaintenanceCenterFiltersRequest createGetMaintenanceCenterFiltersRequest() {
		// The request type has no fields, so every instance marshals to the same empty root
		// element.
		return new GetMaintenanceCenterFiltersRequest();
	}

}
