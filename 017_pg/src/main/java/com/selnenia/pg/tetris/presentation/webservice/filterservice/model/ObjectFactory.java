/*
 * JAXB registry that builds empty instances of the filter service's request, response and filter
 * model types. The service interface lists it in @XmlSeeAlso, which makes these classes known to
 * the JAXB context.
 */
package com.selnenia.pg.tetris.presentation.webservice.filterservice.model;

import javax.xml.bind.annotation.XmlRegistry;

@XmlRegistry
public class ObjectFactory {

	public ObjectFactory() {

	}

	public GetMaintenanceCenterFiltersResponse createGetMaintenanceCenterFiltersResponse() {
		return new GetMaintenanceCenterFiltersResponse();
	}

	public WSFiltersByType createWSFiltersByType() {
		return new WSFiltersByType();
	}

	public GetMaintenanceCenterFiltersRequest createGetMaintenanceCenterFiltersRequest() {
		return new GetMaintenanceCenterFiltersRequest();
	}

	public WSFilter createWSFilter() {
		return new WSFilter();
	}

	public WSFilterType createWSFilterType() {
		return new WSFilterType();
	}

}
