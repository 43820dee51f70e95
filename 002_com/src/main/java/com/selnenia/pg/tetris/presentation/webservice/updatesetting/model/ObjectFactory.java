package com.selnenia.pg.tetris.presentation.webservice.updatesetting.model;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * This object contains factory methods for each Java content interface and Java
 * element interface generated in the
 * com.selnenia.pg.tetris.presentation.webservice.updatesetting.model package.
 * <p>
 * An ObjectFactory allows you to programatically construct new instances of the
 * Java representation for XML content. The Java representation of XML content
 * can consist of schema derived interfaces and classes representing the binding
 * of schema type definitions, element declarations and model groups. Factory
 * methods for each of these are provided in this class.
 * 
 */
@XmlRegistry
public class ObjectFactory
{

    /**
     * Create a new ObjectFactory that can be used to create new instances of
     * schema derived classes for package:
     * com.selnenia.pg.tetris.presentation.webservice.updatesetting.model
     * 
     */
    public ObjectFactory()
    {
    }

    /**
     * Create an instance of {@link CheckUpdateAvailableResponse }
     * 
     */
    public CheckUpdateAvailableResponse createCheckUpdateAvailableResponse()
    {
        // JAXB finds the bindable classes of this package through these factory methods, so every
        // new request or response class needs a create method here as well as the XmlSeeAlso entry
        // on the port. The methods take no arguments and return fresh empty beans each time,
        // leaving required fields unset; callers fill them before sending.
        return new CheckUpdateAvailableResponse();
    }

    /**
     * Create an instance of {@link GetPollingFrequencyResponse }
     * 
     */
    public GetPollingFrequencyResponse createGetPollingFrequencyResponse()
    {
        return new GetPollingFrequencyResponse();
    }

    /**
     * Create an instance of {@link GetPollingFrequencyRequest }
     * 
     */
    public GetPollingFrequencyRequest createGetPollingFrequencyRequest()
    {
        return new GetPollingFrequencyRequest();
    }

    /**
     * Create an instance of {@link ReplaceWithLatestUpdateSourceRequest }
     * 
     */
    public ReplaceWithLatestUpdateSourceRequest createReplaceWithLatestUpdateSourceRequest()
    {
        return new ReplaceWithLatestUpdateSourceRequest();
    }

    /**
     * Create an instance of {@link ReplaceWithLatestUpdateSourceResponse }
     * 
     */
    public ReplaceWithLatestUpdateSourceResponse createReplaceWithLatestUpdateSourceResponse()
    {
        return new ReplaceWithLatestUpdateSourceResponse();
    }

    /**
     * Create an instance of {@link UpdatePollingFrequencyResponse }
     * 
     */
    public UpdatePollingFrequencyResponse createUpdatePollingFrequencyResponse()
    {
        return new UpdatePollingFrequencyResponse();
    }

    /**
     * Create an instance of {@link UpdateSourcePollingType }
     * 
     */
    public UpdateSourcePollingType createUpdateSourcePollingType()
    {
        // UpdateSourcePollingType is not a root element but the type of the setFrquency field in
        // UpdatePollingFrequencyRequest, and it still needs a factory method so JAXB can build it
        // while unmarshalling.
        return new UpdateSourcePollingType();
    }

    /**
     * Create an instance of {@link CheckUpdateAvailableRequest }
     * 
     */
    public CheckUpdateAvailableRequest createCheckUpdateAvailableRequest()
    {
        return new CheckUpdateAvailableRequest();
    }

    /**
     * Create an instance of {@link IsLatestCatalogAvailableRequest }
     * 
     */
    public IsLatestCatalogAvailableRequest createIsLatestCatalogAvailableRequest()
    {
        return new IsLatestCatalogAvailableRequest();
    }

    /**
     * Create an instance of {@link UpdatePollingFrequencyRequest }
     * 
     */
    public UpdatePollingFrequencyRequest createUpdatePollingFrequencyRequest()
    {
        return new UpdatePollingFrequencyRequest();
    }

    /**
     * Create an instance of {@link IsLatestCatalogAvailableResponse }
     * 
     */
    public IsLatestCatalogAvailableResponse createIsLatestCatalogAvailableResponse()
    {
        return new IsLatestCatalogAvailableResponse();
    }

}
