package com.selnenia.pg.tetris.presentation.webservice.updatesetting.model;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * This object contains factory methods for each
 * Java content interface and Java element interface
 * generated in the com.selnenia.pg.tetris.presentation.webservice.updatesetting.model package.
 * <p>An ObjectFactory allows you to programatically
 * construct new instances of the Java representation
 * for XML content. The Java representation of XML
 * content can consist of schema derived interfaces
 * and classes representing the binding of schema
 * type definitions, element declarations and model
 * groups.  Factory methods for each of these are
 * provided in this class.
 *
 */
@XmlRegistry
public class ObjectFactory {

    /**
     * Create a new ObjectFactory that can be used to create new instances of schema derived classes for package: com.selnenia.pg.tetris.presentation.webservice.updatesetting.model
     *
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link IsLatestCatalogAvailableRequest }
     *
     */
    public IsLatestCatalogAvailableRequest createIsLatestCatalogAvailableRequest() {
        // JAXB looks up these no-argument factory methods when it builds a context for this
        // package, so each element class needs one here. Renaming or removing a method can stop
        // that class from being bound. Each call returns a fresh, empty instance, and the caller
        // fills every field.
        return new IsLatestCatalogAvailableRequest();
    }

    /**
     * Create an instance of {@link CheckUpdateAvailableRequest }
     *
     */
    public CheckUpdateAvailableRequest createCheckUpdateAvailableRequest() {
        // Request and response types come in pairs, one pair for each operation in
        // UpdateSettingPort. Adding an operation means adding both factory methods.
        return new CheckUpdateAvailableRequest();
    }

    /**
     * Create an instance of {@link UpdatePollingFrequencyRequest }
     *
     */
    public UpdatePollingFrequencyRequest createUpdatePollingFrequencyRequest() {
        return new UpdatePollingFrequencyRequest();
    }

    /**
     * Create an instance of {@link GetPollingFrequencyResponse }
     *
     */
    public GetPollingFrequencyResponse createGetPollingFrequencyResponse() {
        return new GetPollingFrequencyResponse();
    }

    /**
     * Create an instance of {@link ReplaceWithLatestUpdateSourceResponse }
     *
     */
    public ReplaceWithLatestUpdateSourceResponse createReplaceWithLatestUpdateSourceResponse() {
        return new ReplaceWithLatestUpdateSourceResponse();
    }

    /**
     * Create an instance of {@link ReplaceWithLatestUpdateSourceRequest }
     *
     */
    public ReplaceWithLatestUpdateSourceRequest createReplaceWithLatestUpdateSourceRequest() {
        return new ReplaceWithLatestUpdateSourceRequest();
    }

    /**
     * Create an instance of {@link IsLatestCatalogAvailableResponse }
     *
     */
    public IsLatestCatalogAvailableResponse createIsLatestCatalogAvailableResponse() {
        return new IsLatestCatalogAvailableResponse();
    }

    /**
     * Create an instance of {@link CheckUpdateAvailableResponse }
     *
     */
    public CheckUpdateAvailableResponse createCheckUpdateAvailableResponse() {
        return new CheckUpdateAvailableResponse();
    }

    /**
     * Create an instance of {@link GetPollingFrequencyRequest }
     *
     */
    public GetPollingFrequencyRequest createGetPollingFrequencyRequest() {
        return new GetPollingFrequencyRequest();
    }

    /**
     * Create an instance of {@link UpdateSourcePollingType }
     *
     */
    public UpdateSourcePollingType createUpdateSourcePollingType() {
        // This is the one class here that is not a request or response wrapper. It is a nested
        // type carried inside the polling-frequency messages, and JAXB still needs a factory
        // method to create it while unmarshalling.
        return new UpdateSourcePollingType();
    }

    /**
     * Create an instance of {@link UpdatePollingFrequencyResponse }
     *
     */
    public UpdatePollingFrequencyResponse createUpdatePollingFrequencyResponse() {
        return new UpdatePollingFrequencyResponse();
    }

}
