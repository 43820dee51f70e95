package com.selnenia.pg.tetris.presentation.webservice.updatesource.model;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * This object contains factory methods for each 
 * Java content interface and Java element interface 
 * generated in the com.selnenia.pg.tetris.presentation.webservice.updatesource.model package. 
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
     * Create a new ObjectFactory that can be used to create new instances of schema derived classes for package: com.selnenia.pg.tetris.presentation.webservice.updatesource.model
     * 
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link GetAllUpdateSourceTypesRequest }
     * 
     */
    public GetAllUpdateSourceTypesRequest createGetAllUpdateSourceTypesRequest() {
        // Each factory method just returns a fresh instance with no extra setup; JAXB finds this
        // class through @XmlRegistry, and the port interface lists it in @XmlSeeAlso so these
        // types get bound.
        return new GetAllUpdateSourceTypesRequest();
    }

    /**
     * Create an instance of {@link GetAllUpdateSourceByTypeResponse }
     * 
     */
    public GetAllUpdateSourceByTypeResponse createGetAllUpdateSourceByTypeResponse() {
        return new GetAllUpdateSourceByTypeResponse();
    }

    /**
     * Create an instance of {@link UpdateSource }
     * 
     */
    public UpdateSource createUpdateSource() {
        // Returns the base UpdateSource type; the concrete FTP, HTTP, RM and InvFile subtypes have
        // their own factory methods below.
        return new UpdateSource();
    }

    /**
     * Create an instance of {@link TestUpdateSourceRequest }
     * 
     */
    public TestUpdateSourceRequest createTestUpdateSourceRequest() {
        return new TestUpdateSourceRequest();
    }

    /**
     * Create an instance of {@link EditUpdateSourceResponse }
     * 
     */
    public EditUpdateSourceResponse createEditUpdateSourceResponse() {
        return new EditUpdateSourceResponse();
    }

    /**
     * Create an instance of {@link GetUpdateSourceRequest }
     * 
     */
    public GetUpdateSourceRequest createGetUpdateSourceRequest() {
        return new GetUpdateSourceRequest();
    }

    /**
     * Create an instance of {@link DeleteUpdateSourceResponse }
     * 
     */
    public DeleteUpdateSourceResponse createDeleteUpdateSourceResponse() {
        return new DeleteUpdateSourceResponse();
    }

    /**
     * Create an instance of {@link EditUpdateSourceRequest }
     * 
     */
    public EditUpdateSourceRequest createEditUpdateSourceRequest() {
        // The new request has forceEdit false and null updateSource and consoleContextParam, which
        // callers must set before sending.
        return new EditUpdateSourceRequest();
    }

    /**
     * Create an instance of {@link FTPUpateSource }
     * 
     */
    public FTPUpateSource createFTPUpateSource() {
        // The type name is spelled FTPUpateSource, without the d, and is used as it stands;
        // renaming it here would break the references to the generated class.
        return new FTPUpateSource();
    }

    /**
     * Create an instance of {@link GetAllUpdateSourceByTypeRequest }
     * 
     */
    public GetAllUpdateSourceByTypeRequest createGetAllUpdateSourceByTypeRequest() {
        return new GetAllUpdateSourceByTypeRequest();
    }

    /**
     * Create an instance of {@link CreateUpdateSourceRequest }
     * 
     */
    public CreateUpdateSourceRequest createCreateUpdateSourceRequest() {
        // Both required fields start null; set them before marshalling or the request will lack
        // elements the schema requires.
        return new CreateUpdateSourceRequest();
    }

    /**
     * Create an instance of {@link GetUpdateSourceResponse }
     * 
     */
    public GetUpdateSourceResponse createGetUpdateSourceResponse() {
        return new GetUpdateSourceResponse();
    }

    /**
     * Create an instance of {@link CreateUpdateSourceResponse }
     * 
     */
    public CreateUpdateSourceResponse createCreateUpdateSourceResponse() {
        return new CreateUpdateSourceResponse();
    }

    /**
     * Create an instance of {@link GetAllUpdateSourceRequest }
     * 
     */
    public GetAllUpdateSourceRequest createGetAllUpdateSourceRequest() {
        return new GetAllUpdateSourceRequest();
    }

    /**
     * Create an instance of {@link GetAllUpdateSourceTypesResponse }
     * 
     */
    public GetAllUpdateSourceTypesResponse createGetAllUpdateSourceTypesResponse() {
        return new GetAllUpdateSourceTypesResponse();
    }

    /**
     * Create an instance of {@link DeleteUpdateSourceRequest }
     * 
     */
    public DeleteUpdateSourceRequest createDeleteUpdateSourceRequest() {
        // The new request holds a null id list until getUpdateSourceId is first called, and that
        // call creates it.
        return new DeleteUpdateSourceRequest();
    }

    /**
     * Create an instance of {@link SourceTypeMap }
     * 
     */
    public SourceTypeMap createSourceTypeMap() {
        // SourceTypeMap is listed here like the other types so the JAXB context can bind it as
        // well.
        return new SourceTypeMap();
    }

    /**
     * Create an instance of {@link HTTPUpdateSource }
     * 
     */
    public HTTPUpdateSource createHTTPUpdateSource() {
        return new HTTPUpdateSource();
    }

    /**
     * Create an instance of {@link GetAllUpdateSourceResponse }
     * 
     */
    public GetAllUpdateSourceResponse createGetAllUpdateSourceResponse() {
        return new GetAllUpdateSourceResponse();
    }

    /**
     * Create an instance of {@link TestUpdateSourceResponse }
     * 
     */
    public TestUpdateSourceResponse createTestUpdateSourceResponse() {
        return new TestUpdateSourceResponse();
    }

    /**
     * Create an instance of {@link InvFileUpdateSource }
     * 
     */
    public InvFileUpdateSource createInvFileUpdateSource() {
        return new InvFileUpdateSource();
    }

    /**
     * Create an instance of {@link RMUpdateSource }
     * 
     */
    public RMUpdateSource createRMUpdateSource() {
        return new RMUpdateSource();
    }

}
