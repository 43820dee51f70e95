package com.selnenia.pg.tetris.presentation.webservice.updatesetting.model;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * This object contains factory methods for each
 * Java content interface and Java element interface
 * in this package.
 * <p>
 * An ObjectFactory allows you to programatically
 * construct new instances of the Java representation
 * for XML content. The Java representation of XML
 * content can consist of schema derived interfaces
 * and classes representing the binding of schema
 * type definitions, element declarations and model
 * groups.  Factory methods for each of these are
 * provided in this class.
 */
@XmlRegistry
public class ObjectFactory {

    /**
     * Create a new ObjectFactory that can be used to create new instances of schema derived classes for this package.
     */
    public ObjectFactory() {
    }


    /**
     * Create an instance of {@link CheckUpdateAvailableResponse }
     */
    public CheckUpdateAvailableResponse createCheckUpdateAvailableResponse() {
        // JAXB looks for the XmlRegistry class in this package and uses these create methods to
        // build instances while unmarshalling.
        return new CheckUpdateAvailableResponse();
    }

    /**
     * Create an instance of {@link GetPollingFrequencyRequest }
     */
    public GetPollingFrequencyRequest createGetPollingFrequencyRequest() {
        return new GetPollingFrequencyRequest();
    }

    /**
     * Create an instance of {@link CheckUpdateAvailableRequest }
     */
    public CheckUpdateAvailableRequest createCheckUpdateAvailableRequest() {
        return new CheckUpdateAvailableRequest();
    }

    /**
     * Create an instance of {@link IsLatestCatalogAvailableResponse }
     */
    public IsLatestCatalogAvailableResponse createIsLatestCatalogAvailableResponse() {
        return new IsLatestCatalogAvailableResponse();
    }

    /**
     * Create an instance of {@link ReplaceWithLatestUpdateSourceResponse }
     */
    public ReplaceWithLatestUpdateSourceResponse createReplaceWithLatestUpdateSourceResponse() {
        return new ReplaceWithLatestUpdateSourceResponse();
    }

    /**
     * Create an instance of {@link IsLatestCatalogAvailableRequest }
     */
    public IsLatestCatalogAvailableRequest createIsLatestCatalogAvailableRequest() {
        return new IsLatestCatalogAvailableRequest();
    }

    /**
     * Create an instance of {@link GetPollingFrequencyResponse }
     */
    public GetPollingFrequencyResponse createGetPollingFrequencyResponse() {
        return new GetPollingFrequencyResponse();
    }

    /**
     * Create an instance of {@link UpdatePollingFrequencyRequest }
     */
    public UpdatePollingFrequencyRequest createUpdatePollingFrequencyRequest() {
        return new UpdatePollingFrequencyRequest();
    }

    /**
     * Create an instance of {@link ReplaceWithLatestUpdateSourceRequest }
     */
    public ReplaceWithLatestUpdateSourceRequest createReplaceWithLatestUpdateSourceRequest() {
        return new ReplaceWithLatestUpdateSourceRequest();
    }

    /**
     * Create an instance of {@link UpdateSourcePollingType }
     */
    public UpdateSourcePollingType createUpdateSourcePollingType() {
        // UpdateSourcePollingType is the only named type here and the only class with no
        // XmlRootElement, so it appears only nested inside the request and response elements.
        return new UpdateSourcePollingType();
    }

    /**
     * Create an instance of {@link UpdatePollingFrequencyResponse }
     */
    public UpdatePollingFrequencyResponse createUpdatePollingFrequencyResponse() {
        return new UpdatePollingFrequencyResponse();
    }

}
