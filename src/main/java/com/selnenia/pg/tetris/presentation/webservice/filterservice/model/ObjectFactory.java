package com.selnenia.pg.tetris.presentation.webservice.filterservice.model;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * JAXB looks up this registry to build each schema-derived type in the package; every factory
 * method here takes no arguments and returns a new, empty instance.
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
     * Create an instance of {@link WSFilterType }
     * 
     */
    public WSFilterType createWSFilterType() {
        // Each call returns a fresh object, so callers never share state through the factory.
        return new WSFilterType();
    }

    /**
     * Create an instance of {@link GetMaintenanceCenterFiltersRequest }
     * 
     */
    public GetMaintenanceCenterFiltersRequest createGetMaintenanceCenterFiltersRequest() {
        return new GetMaintenanceCenterFiltersRequest();
    }

    /**
     * Create an instance of {@link GetMaintenanceCenterFiltersResponse }
     * 
     */
    public GetMaintenanceCenterFiltersResponse createGetMaintenanceCenterFiltersResponse() {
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
     * Create an instance of {@link WSFilter }
     * 
     */
    public WSFilter createWSFilter() {
        return new WSFilter();
    }

}
