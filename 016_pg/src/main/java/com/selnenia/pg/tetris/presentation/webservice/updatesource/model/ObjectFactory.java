package com.selnenia.pg.tetris.presentation.webservice.updatesource.model;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * This object contains factory methods for each Java content interface and Java
 * element interface generated in the
 * com.selnenia.pg.tetris.presentation.webservice.updatesource.model package.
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
	 * com.selnenia.pg.tetris.presentation.webservice.updatesource.model
	 * 
	 */
	public ObjectFactory() {
	}

	/**
	 * Create an instance of {@link RMUpdateSource }
	 * 
	 */
	public RMUpdateSource createRMUpdateSource() {
		// JAXB looks for a class named ObjectFactory marked @XmlRegistry when a context is built
		// from this package name, so the class name and annotation must stay as they are. Each
		// method returns a new default-constructed object on every call, and the factory holds no
		// state.
		return new RMUpdateSource();
	}

	/**
	 * Create an instance of {@link HTTPUpdateSource }
	 * 
	 */
	public HTTPUpdateSource createHTTPUpdateSource() {
		// The four source kinds (RMUpdateSource, HTTPUpdateSource, InvFileUpdateSource,
		// FTPUpateSource) each have their own method. Nothing here picks a subclass from a type
		// value, so callers choose the concrete class themselves.
		return new HTTPUpdateSource();
	}

	/**
	 * Create an instance of {@link GetAllUpdateSourceTypesRequest }
	 * 
	 */
	public GetAllUpdateSourceTypesRequest createGetAllUpdateSourceTypesRequest() {
		// Operations come as Request/Response pairs: GetAllUpdateSourceTypes, GetAllUpdateSource,
		// GetAllUpdateSourceByType, GetUpdateSource, CreateUpdateSource, EditUpdateSource,
		// DeleteUpdateSource and TestUpdateSource. A new operation needs both of its methods added
		// here.
		return new GetAllUpdateSourceTypesRequest();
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
	 * Create an instance of {@link UpdateSource }
	 * 
	 */
	public UpdateSource createUpdateSource() {
		return new UpdateSource();
	}

	/**
	 * Create an instance of {@link EditUpdateSourceResponse }
	 * 
	 */
	public EditUpdateSourceResponse createEditUpdateSourceResponse() {
		return new EditUpdateSourceResponse();
	}

	/**
	 * Create an instance of {@link GetAllUpdateSourceByTypeRequest }
	 * 
	 */
	public GetAllUpdateSourceByTypeRequest createGetAllUpdateSourceByTypeRequest() {
		return new GetAllUpdateSourceByTypeRequest();
	}

	/**
	 * Create an instance of {@link EditUpdateSourceRequest }
	 * 
	 */
	public EditUpdateSourceRequest createEditUpdateSourceRequest() {
		return new EditUpdateSourceRequest();
	}

	/**
	 * Create an instance of {@link SourceTypeMap }
	 * 
	 */
	public SourceTypeMap createSourceTypeMap() {
		return new SourceTypeMap();
	}

	/**
	 * Create an instance of {@link DeleteUpdateSourceResponse }
	 * 
	 */
	public DeleteUpdateSourceResponse createDeleteUpdateSourceResponse() {
		return new DeleteUpdateSourceResponse();
	}

	/**
	 * Create an instance of {@link InvFileUpdateSource }
	 * 
	 */
	public InvFileUpdateSource createInvFileUpdateSource() {
		return new InvFileUpdateSource();
	}

	/**
	 * Create an instance of {@link GetAllUpdateSourceResponse }
	 * 
	 */
	public GetAllUpdateSourceResponse createGetAllUpdateSourceResponse() {
		return new GetAllUpdateSourceResponse();
	}

	/**
	 * Create an instance of {@link DeleteUpdateSourceRequest }
	 * 
	 */
	public DeleteUpdateSourceRequest createDeleteUpdateSourceRequest() {
		return new DeleteUpdateSourceRequest();
	}

	/**
	 * Create an instance of {@link GetAllUpdateSourceByTypeResponse }
	 * 
	 */
	public GetAllUpdateSourceByTypeResponse createGetAllUpdateSourceByTypeResponse() {
		return new GetAllUpdateSourceByTypeResponse();
	}

	/**
	 * Create an instance of {@link FTPUpateSource }
	 * 
	 */
	public FTPUpateSource createFTPUpateSource() {
		// The method name matches the class name FTPUpateSource letter for letter, so renaming the
		// class means renaming this method too.
		return new FTPUpateSource();
	}

	/**
	 * Create an instance of {@link GetUpdateSourceRequest }
	 * 
	 */
	public GetUpdateSourceRequest createGetUpdateSourceRequest() {
		return new GetUpdateSourceRequest();
	}

	/**
	 * Create an instance of {@link CreateUpdateSourceResponse }
	 * 
	 */
	public CreateUpdateSourceResponse createCreateUpdateSourceResponse() {
		return new CreateUpdateSourceResponse();
	}

	/**
	 * Create an instance of {@link TestUpdateSourceResponse }
	 * 
	 */
	public TestUpdateSourceResponse createTestUpdateSourceResponse() {
		return new TestUpdateSourceResponse();
	}

	/**
	 * Create an instance of {@link CreateUpdateSourceRequest }
	 * 
	 */
	public CreateUpdateSourceRequest createCreateUpdateSourceRequest() {
		return new CreateUpdateSourceRequest();
	}

	/**
	 * Create an instance of {@link TestUpdateSourceRequest }
	 * 
	 */
	public TestUpdateSourceRequest createTestUpdateSourceRequest() {
		return new TestUpdateSourceRequest();
	}

	/**
	 * Create an instance of {@link GetUpdateSourceResponse }
	 * 
	 */
	public GetUpdateSourceResponse createGetUpdateSourceResponse() {
		return new GetUpdateSourceResponse();
	}

}
