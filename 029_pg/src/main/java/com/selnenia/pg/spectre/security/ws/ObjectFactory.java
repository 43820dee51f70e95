package com.selnenia.pg.spectre.security.ws;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * This object contains factory methods for each Java content interface and Java
 * element interface generated in the com.selnenia.pg.spectre.security.ws package.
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

	private final static QName _SpectreSecurity_QNAME = new QName(
			"http://pg.selnenia.com/spectre/security/ws", "SpectreSecurity");

	public TrustedApplicationIdentification createTrustedApplicationIdentification() {
		return new TrustedApplicationIdentification();
	}

	public Identification createIdentification() {
		return new Identification();
	}

	public FindSpectreUserNameResponse createFindSpectreUserNameResponse() {
		return new FindSpectreUserNameResponse();
	}

	public UserIdentification createUserIdentification() {
		return new UserIdentification();
	}

	public SpectrePermission createSpectrePermission() {
		return new SpectrePermission();
	}

	public FindSpectrePermissionsResponse createFindSpectrePermissionsResponse() {
		return new FindSpectrePermissionsResponse();
	}

	public SpectreSecurity createSpectreSecurity() {
		return new SpectreSecurity();
	}

	public VCenterSessionIdentification createVCenterSessionIdentification() {
		return new VCenterSessionIdentification();
	}

	public FindSpectreUserName createFindSpectreUserName() {
		return new FindSpectreUserName();
	}

	public FindSpectrePermissions createFindSpectrePermissions() {
		return new FindSpectrePermissions();
	}

	/**
	 * Registers the SpectreSecurity root element, which lets the handler's getHeaders call
	 * unmarshal the header as a JAXBElement.
	 */
	@XmlElementDecl(namespace = "http://pg.selnenia.com/spectre/security/ws", name = "SpectreSecurity")
	public JAXBElement<SpectreSecurity> createSpectreSecurity(
			SpectreSecurity value) {
		return new JAXBElement<SpectreSecurity>(_SpectreSecurity_QNAME,
				SpectreSecurity.class, null, value);
	}
}
