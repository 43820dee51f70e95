package com.selnenia.pg.spectre.presentation.webservice.utilityservice.model;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * This object contains factory methods for each Java content interface and Java
 * element interface generated in the
 * com.selnenia.pg.spectre.presentation.webservice.utilityservice.model package.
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
	 * com.selnenia.pg.spectre.presentation.webservice
	 * .utilityservice.model
	 * 
	 */
	public ObjectFactory() {
	}

	/**
	 * Create an instance of {@link GetSCVMMVersionResponse }
	 * 
	 */
	public GetSCVMMVersionResponse createGetSCVMMVersionResponse() {
		// Each factory method returns a new empty object; fields stay at their Java defaults until
		// the caller sets them.
		return new GetSCVMMVersionResponse();
	}

	/**
	 * Create an instance of {@link ValidateServerLicenseResponse }
	 * 
	 */
	public ValidateServerLicenseResponse createValidateServerLicenseResponse() {
		return new ValidateServerLicenseResponse();
	}

	/**
	 * Create an instance of {@link GetSCVMMVersionRequest }
	 * 
	 */
	public GetSCVMMVersionRequest createGetSCVMMVersionRequest() {
		// The request is created without its ConsoleParameters, which must be set before sending
		// because the schema marks it required.
		return new GetSCVMMVersionRequest();
	}

	/**
	 * Create an instance of {@link ValidateServerLicenseRequest }
	 * 
	 */
	public ValidateServerLicenseRequest createValidateServerLicenseRequest() {
		return new ValidateServerLicenseRequest();
	}

	/**
	 * Create an instance of {@link GetLicenseUsageRequest }
	 * 
	 */
	public GetLicenseUsageRequest createGetLicenseUsageRequest() {
		// With @XmlRegistry, JAXB uses these methods to find every request and response type in
		// the package.
		return new GetLicenseUsageRequest();
	}

	/**
	 * Create an instance of {@link GetLicenseUsageResponse }
	 * 
	 */
	public GetLicenseUsageResponse createGetLicenseUsageResponse() {
		// Each of the three operations has its own request and response pair here; adding an
		// operation means adding both.
		return new GetLicenseUsageResponse();
	}

}
