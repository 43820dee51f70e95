package com.selnenia.pg.tetris.presentation.webservice.updatesource.model;

import javax.xml.bind.annotation.XmlRegistry;

@XmlRegistry
public class ObjectFactory {

    /**
     * Create a new ObjectFactory that can be used to create new instances of schema derived classes for package: com.selnenia.pg.tetris.presentation.webservice.updatesource.model
     * 
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link HTTPUpdateSource }
     * 
     */
    public HTTPUpdateSource createHTTPUpdateSource() {
        return new HTTPUpdateSource();
    }

    /**
     * Create an instance of {@link TestUpdateSourceResponse }
     * 
     */
    public TestUpdateSourceResponse createTestUpdateSourceResponse() {
        // The response carries only a primitive boolean, so a new instance reads as a failed test
        // until it is set.
        return new TestUpdateSourceResponse();
    }

    /**
     * Create an instance of {@link GetAllUpdateSourceResponse }
     * 
     */
    public GetAllUpdateSourceResponse createGetAllUpdateSourceResponse() {
        return new GetAllUpdateSourceResponse();
    }

    /**
     * Create an instance of {@link UpdateSource }
     * 
     */
    public UpdateSource createUpdateSource() {
        // Used both as the payload of test requests and as the element type inside the other
        // request and response wrappers.
        return new UpdateSource();
    }

    /**
     * Create an instance of {@link CreateUpdateSourceResponse }
     * 
     */
    public CreateUpdateSourceResponse createCreateUpdateSourceResponse() {
        return new CreateUpdateSourceResponse();
    }

    /**
     * Create an instance of {@link GetUpdateSourceRequest }
     * 
     */
    public GetUpdateSourceRequest createGetUpdateSourceRequest() {
        return new GetUpdateSourceRequest();
    }

    /**
     * Create an instance of {@link GetAllUpdateSourceByTypeResponse }
     * 
     */
    public GetAllUpdateSourceByTypeResponse createGetAllUpdateSourceByTypeResponse() {
        return new GetAllUpdateSourceByTypeResponse();
    }

    /**
     * Create an instance of {@link DeleteUpdateSourceRequest }
     * 
     */
    public DeleteUpdateSourceRequest createDeleteUpdateSourceRequest() {
        return new DeleteUpdateSourceRequest();
    }

    /**
     * Create an instance of {@link RMUpdateSource }
     * 
     */
    public RMUpdateSource createRMUpdateSource() {
        // RMUpdateSource declares no fields, so it always marshals as an empty element.
        return new RMUpdateSource();
    }

    /**
     * Create an instance of {@link TestUpdateSourceRequest }
     * 
     */
    public TestUpdateSourceRequest createTestUpdateSourceRequest() {
        return new TestUpdateSourceRequest();
    }

    /**
     * Create an instance of {@link InvFileUpdateSource }
     * 
     */
    public InvFileUpdateSource createInvFileUpdateSource() {
        return new InvFileUpdateSource();
    }

    /**
     * Create an instance of {@link FTPUpateSource }
     * 
     */
    public FTPUpateSource createFTPUpateSource() {
        // FTPUpateSource is spelled this way in the schema type and the class, and both must keep
        // the same spelling.
        return new FTPUpateSource();
    }

    /**
     * Create an instance of {@link DeleteUpdateSourceResponse }
     * 
     */
    public DeleteUpdateSourceResponse createDeleteUpdateSourceResponse() {
        return new DeleteUpdateSourceResponse();
    }

    /**
     * Create an instance of {@link CreateUpdateSourceRequest }
     * 
     */
    public CreateUpdateSourceRequest createCreateUpdateSourceRequest() {
        return new CreateUpdateSourceRequest();
    }

    /**
     * Create an instance of {@link GetAllUpdateSourceTypesResponse }
     * 
     */
    public GetAllUpdateSourceTypesResponse createGetAllUpdateSourceTypesResponse() {
        return new GetAllUpdateSourceTypesResponse();
    }

    /**
     * Create an instance of {@link GetAllUpdateSourceRequest }
     * 
     */
    public GetAllUpdateSourceRequest createGetAllUpdateSourceRequest() {
        return new GetAllUpdateSourceRequest();
    }

    /**
     * Create an instance of {@link GetAllUpdateSourceTypesRequest }
     * 
     */
    public GetAllUpdateSourceTypesRequest createGetAllUpdateSourceTypesRequest() {
        return new GetAllUpdateSourceTypesRequest();
    }

    /**
     * Create an instance of {@link EditUpdateSourceRequest }
     * 
     */
    public EditUpdateSourceRequest createEditUpdateSourceRequest() {
        return new EditUpdateSourceRequest();
    }

    /**
     * Create an instance of {@link EditUpdateSourceResponse }
     * 
     */
    public EditUpdateSourceResponse createEditUpdateSourceResponse() {
        return new EditUpdateSourceResponse();
    }

    /**
     * Create an instance of {@link GetUpdateSourceResponse }
     * 
     */
    public GetUpdateSourceResponse createGetUpdateSourceResponse() {
        return new GetUpdateSourceResponse();
    }

    /**
     * Create an instance of {@link GetAllUpdateSourceByTypeRequest }
     * 
     */
    public GetAllUpdateSourceByTypeRequest createGetAllUpdateSourceByTypeRequest() {
        return new GetAllUpdateSourceByTypeRequest();
    }

    /**
     * Create an instance of {@link SourceTypeMap }
     * 
     */
    public SourceTypeMap createSourceTypeMap() {
        // SourceTypeMap pairs one SourceType constant with a display label.
        return new SourceTypeMap();
    }

}
