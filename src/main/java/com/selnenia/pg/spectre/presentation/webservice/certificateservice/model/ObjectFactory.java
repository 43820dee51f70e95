package com.selnenia.pg.spectre.presentation.webservice.certificateservice.model;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * This object contains factory methods for each Java content interface and Java element interface generated in the
 * com.selnenia.pg.spectre.presentation.webservice.certificateservice.model package.
 * <p>
 * An ObjectFactory allows you to programatically construct new instances of the Java representation for XML content. The Java
 * representation of XML content can consist of schema derived interfaces and classes representing the binding of schema type
 * definitions, element declarations and model groups. Factory methods for each of these are provided in this class.
 * 
 * 
 */
@XmlRegistry
public class ObjectFactory {

	/**
	 * Create a new ObjectFactory that can be used to create new instances of schema derived classes for package:
	 * com.selnenia.pg.spectre.presentation.webservice.certificateservice.model
	 * 
	 */
	public ObjectFactory() {
	}

	/**
	 * Create an instance of {@link CreateCSRRequest }
	 * 
	 */
	public CreateCSRRequest createCreateCSRRequest() {
		// A context built from the package name finds this registry. A root element type with no
		// factory method here would be unknown to that context.
		return new CreateCSRRequest();
	}

	/**
	 * Create an instance of {@link ImportCertificateRequest }
	 * 
	 */
	public ImportCertificateRequest createImportCertificateRequest() {
		return new ImportCertificateRequest();
	}

	/**
	 * Create an instance of {@link ImportCertificateResponse }
	 * 
	 */
	public ImportCertificateResponse createImportCertificateResponse() {
		return new ImportCertificateResponse();
	}

	/**
	 * Create an instance of {@link ResetCertificateResponse }
	 * 
	 */
	public ResetCertificateResponse createResetCertificateResponse() {
		return new ResetCertificateResponse();
	}

	/**
	 * Create an instance of {@link ResetCertificateRequest }
	 * 
	 */
	public ResetCertificateRequest createResetCertificateRequest() {
		// The reset and details requests have no fields, so their root elements are always empty.
		return new ResetCertificateRequest();
	}

	/**
	 * Create an instance of {@link CertificateDetailsResponse }
	 * 
	 */
	public CertificateDetailsResponse createCertificateDetailsResponse() {
		return new CertificateDetailsResponse();
	}

	/**
	 * Create an instance of {@link CertificateDetail }
	 * 
	 */
	public CertificateDetail createCertificateDetail() {
		// CertificateDetail has no root element and appears only nested in other types. This
		// method still registers the type with the context.
		return new CertificateDetail();
	}

	/**
	 * Create an instance of {@link CertificateDetailsRequest }
	 * 
	 */
	public CertificateDetailsRequest createCertificateDetailsRequest() {
		return new CertificateDetailsRequest();
	}

	/**
	 * Create an instance of {@link CreateCSRResponse }
	 * 
	 */
	public CreateCSRResponse createCreateCSRResponse() {
		return new CreateCSRResponse();
	}
}
