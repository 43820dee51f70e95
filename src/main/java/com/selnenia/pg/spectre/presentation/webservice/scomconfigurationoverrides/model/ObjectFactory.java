package com.selnenia.pg.spectre.presentation.webservice.scomconfigurationoverrides.model;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * This object contains factory methods for each Java content interface and Java
 * element interface generated in the
 * com.selnenia.pg.spectre.presentation.webservice.scomconfigurationoverrides.model
 * package.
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
	 * com.selnenia.pg.spectre.presentation.webservice.scomconfigurationoverrides.model
	 * 
	 */
	public ObjectFactory() {
	}

	/**
	 * Create an instance of {@link SaveSCOMOverridesResponse }
	 * 
	 */
	public SaveSCOMOverridesResponse createSaveSCOMOverridesResponse() {
		// Each factory method returns a fresh, empty instance with all lists unset and primitives
		// at their defaults.
		return new SaveSCOMOverridesResponse();
	}

	/**
	 * Create an instance of {@link GetSCOMOverridesRequest }
	 * 
	 */
	public GetSCOMOverridesRequest createGetSCOMOverridesRequest() {
		return new GetSCOMOverridesRequest();
	}

	/**
	 * Create an instance of {@link GetSCOMOverridesResponse }
	 * 
	 */
	public GetSCOMOverridesResponse createGetSCOMOverridesResponse() {
		return new GetSCOMOverridesResponse();
	}

	/**
	 * Create an instance of {@link SCOMOverrides }
	 * 
	 */
	public SCOMOverrides createSCOMOverrides() {
		// A new SCOMOverrides has id 0 and deviceSelected false until set, because both are
		// primitives.
		return new SCOMOverrides();
	}

	/**
	 * Create an instance of {@link SaveSCOMOverridesRequest }
	 * 
	 */
	public SaveSCOMOverridesRequest createSaveSCOMOverridesRequest() {
		return new SaveSCOMOverridesRequest();
	}

}
