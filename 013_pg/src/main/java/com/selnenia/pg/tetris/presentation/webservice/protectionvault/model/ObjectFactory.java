package com.selnenia.pg.tetris.presentation.webservice.protectionvault.model;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * This object contains factory methods for each Java content interface and Java element interface generated in the
 * com.selnenia.pg.tetris.presentation.webservice.protectionvault.model package.
 * <p>
 * An ObjectFactory allows you to programatically construct new instances of the Java representation for XML content. The Java representation of
 * XML content can consist of schema derived interfaces and classes representing the binding of schema type definitions, element declarations
 * and model groups. Factory methods for each of these are provided in this class.
 * 
 */
@XmlRegistry
public class ObjectFactory
{

	/**
	 * Create a new ObjectFactory that can be used to create new instances of schema derived classes for package:
	 * com.selnenia.pg.tetris.presentation.webservice.protectionvault.model
	 * 
	 */
	public ObjectFactory()
	{
	}

	/**
	 * Create an instance of {@link GetProtectionVaultByIdRequest }
	 * 
	 */
	public GetProtectionVaultByIdRequest createGetProtectionVaultByIdRequest()
	{
		// Each create method returns a fresh instance with default field values: null references,
		// 0 for numbers and false for booleans. List properties stay null until their getter runs.
		return new GetProtectionVaultByIdRequest();
	}

	/**
	 * Create an instance of {@link GetAllProtectionVaultTypesRequest }
	 * 
	 */
	public GetAllProtectionVaultTypesRequest createGetAllProtectionVaultTypesRequest()
	{
		return new GetAllProtectionVaultTypesRequest();
	}

	/**
	 * Create an instance of {@link GetProtectionVaultByIdResponse }
	 * 
	 */
	public GetProtectionVaultByIdResponse createGetProtectionVaultByIdResponse()
	{
		return new GetProtectionVaultByIdResponse();
	}

	/**
	 * Create an instance of {@link CreateProtectionVaultRequest }
	 * 
	 */
	public CreateProtectionVaultRequest createCreateProtectionVaultRequest()
	{
		return new CreateProtectionVaultRequest();
	}

	/**
	 * Create an instance of {@link ProtectionVault }
	 * 
	 */
	public ProtectionVault createProtectionVault()
	{
		// Because of the @XmlRegistry annotation, JAXB uses this method to create ProtectionVault
		// instances. Removing it can break context creation when this class is the entry point.
		return new ProtectionVault();
	}

	/**
	 * Create an instance of {@link ProtectionVaultType }
	 * 
	 */
	public ProtectionVaultType createProtectionVaultType()
	{
		// Instances start with typeId 0 and a null label.
		return new ProtectionVaultType();
	}

	/**
	 * Create an instance of {@link EditProtectionVaultRequest }
	 * 
	 */
	public EditProtectionVaultRequest createEditProtectionVaultRequest()
	{
		return new EditProtectionVaultRequest();
	}

	/**
	 * Create an instance of {@link CreateProtectionVaultResponse }
	 * 
	 */
	public CreateProtectionVaultResponse createCreateProtectionVaultResponse()
	{
		// The new response carries protectionVaultId 0 until it is set.
		return new CreateProtectionVaultResponse();
	}

	/**
	 * Create an instance of {@link GetAllProtectionVaultRequest }
	 * 
	 */
	public GetAllProtectionVaultRequest createGetAllProtectionVaultRequest()
	{
		return new GetAllProtectionVaultRequest();
	}

	/**
	 * Create an instance of {@link DeleteProtectionVaultRequest }
	 * 
	 */
	public DeleteProtectionVaultRequest createDeleteProtectionVaultRequest()
	{
		return new DeleteProtectionVaultRequest();
	}

	/**
	 * Create an instance of {@link DeleteProtectionVaultResponse }
	 * 
	 */
	public DeleteProtectionVaultResponse createDeleteProtectionVaultResponse()
	{
		// The new response has success false until it is set.
		return new DeleteProtectionVaultResponse();
	}

	/**
	 * Create an instance of {@link GetAllProtectionVaultTypesResponse }
	 * 
	 */
	public GetAllProtectionVaultTypesResponse createGetAllProtectionVaultTypesResponse()
	{
		return new GetAllProtectionVaultTypesResponse();
	}

	/**
	 * Create an instance of {@link GetAllProtectionVaultResponse }
	 * 
	 */
	public GetAllProtectionVaultResponse createGetAllProtectionVaultResponse()
	{
		return new GetAllProtectionVaultResponse();
	}

	/**
	 * Create an instance of {@link EditProtectionVaultResponse }
	 * 
	 */
	public EditProtectionVaultResponse createEditProtectionVaultResponse()
	{
		return new EditProtectionVaultResponse();
	}

}
