package com.selnenia.pg.spectre.presentation.webservice.configuration.model;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * This object contains factory methods for each Java content interface and Java
 * element interface in the
 * com.selnenia.pg.spectre.presentation.webservice.configuration.model package.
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
	 * Shared by every wrapped RegisterServerResponse element, and it must match the namespace in
	 * package-info, or the element will not bind.
	 */
	private final static QName _RegisterServerResponse_QNAME = new QName(
	        "http://pg.selnenia.com/spectre/spectreconfiguration/ws", "RegisterServerResponse");

	/**
	 * Create a new ObjectFactory that can be used to create new instances of
	 * schema derived classes for package:
	 * com.selnenia.pg.spectre.presentation.webservice.configuration.model
	 * 
	 */
	public ObjectFactory() {
	}

	/**
	 * Create an instance of {@link LicenseServerDetail }
	 * 
	 */
	public LicenseServerDetail createLicenseServerDetail() {
		// The no-argument factories are what JAXB finds through XmlRegistry, so each bound class
		// needs one here to be created by the registry.
		return new LicenseServerDetail();
	}

	/**
	 * Create an instance of {@link SetAdminPassword }
	 * 
	 */
	public SetAdminPassword createSetAdminPassword() {
		return new SetAdminPassword();
	}

	/**
	 * Create an instance of {@link RegisterServer }
	 * 
	 */
	public RegisterServer createRegisterServer() {
		return new RegisterServer();
	}

	/**
	 * Create an instance of {@link UpdateServerCredential }
	 * 
	 */
	public UpdateServerCredential createUpdateServerCredential() {
		return new UpdateServerCredential();
	}

	/**
	 * Create an instance of {@link GetRegisteredServerResponse }
	 * 
	 */
	public GetRegisteredServerResponse createGetRegisteredServerResponse() {
		return new GetRegisteredServerResponse();
	}

	/**
	 * Create an instance of {@link GetRegisteredServer }
	 * 
	 */
	public GetRegisteredServer createGetRegisteredServer() {
		return new GetRegisteredServer();
	}

	/**
	 * Create an instance of {@link ServerDetails }
	 * 
	 */
	public ServerDetails createServerDetails() {
		return new ServerDetails();
	}

	/**
	 * Create an instance of {@link RegisteredServers }
	 * 
	 */
	public RegisteredServers createRegisteredServers() {
		return new RegisteredServers();
	}

	/**
	 * Create an instance of {@link UpdateIGCredential }
	 * 
	 */
	public UpdateIGCredential createUpdateIGCredential() {
		return new UpdateIGCredential();
	}

	/**
	 * Create an instance of {@link SetAdminPasswordResponse }
	 * 
	 */
	public SetAdminPasswordResponse createSetAdminPasswordResponse() {
		return new SetAdminPasswordResponse();
	}

	/**
	 * Create an instance of {@link RegisterServerResponse }
	 * 
	 */
	public RegisterServerResponse createRegisterServerResponse() {
		return new RegisterServerResponse();
	}

	/**
	 * Create an instance of {@link ServerCredential }
	 * 
	 */
	public ServerCredential createServerCredential() {
		return new ServerCredential();
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}
	 * {@link RegisterServerResponse }{@code >}
	 * 
	 */
	@XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/spectreconfiguration/ws", name = "RegisterServerResponse")
	public JAXBElement<RegisterServerResponse> createRegisterServerResponse(
	        RegisterServerResponse value) {
		// RegisterServerResponse has no XmlRootElement, so this wrapper is the only way shown to
		// marshal it as a top-level element. The scope argument is null, making the declaration
		// global rather than local to another type.
		return new JAXBElement<RegisterServerResponse>(_RegisterServerResponse_QNAME,
		        RegisterServerResponse.class, null, value);
	}

}
