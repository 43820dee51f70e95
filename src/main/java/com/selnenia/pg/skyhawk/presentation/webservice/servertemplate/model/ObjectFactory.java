package com.selnenia.pg.skyhawk.presentation.webservice.servertemplate.model;

import com.selnenia.pg.skyhawk.common.TemplateFirmware;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * This object contains factory methods for each Java content interface and Java
 * element interface generated in the
 * com.selnenia.pg.skyhawk.presentation.webservice.servertemplate.model package.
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
	 * Must match the namespace in package-info and the name in the element declaration below, or
	 * the TemplateFirmware element will not bind.
	 */
	private final static QName _TemplateFirmware_QNAME = new QName(
			"http://pg.selnenia.com/skyhawk/ServerTemplate/ws", "TemplateFirmware");

	/**
	 * Create a new ObjectFactory that can be used to create new instances of
	 * schema derived classes for package:
	 * com.selnenia.pg.skyhawk.presentation.webservice.servertemplate.model
	 * 
	 */
	public ObjectFactory() {
	}

	/**
	 * Create an instance of {@link SimpleServerTemplate }
	 * 
	 */
	public SimpleServerTemplate createSimpleServerTemplate() {
		return new SimpleServerTemplate();
	}

	/**
	 * Create an instance of {@link ServerAttributeGroup }
	 * 
	 */
	public ServerAttributeGroup createServerAttributeGroup() {
		return new ServerAttributeGroup();
	}

	/**
	 * Create an instance of {@link ServerAttributeBIOS }
	 * 
	 */
	public ServerAttributeBIOS createServerAttributeBIOS() {
		return new ServerAttributeBIOS();
	}

	/**
	 * Create an instance of {@link ServerAttribute }
	 * 
	 */
	public ServerAttribute createServerAttribute() {
		return new ServerAttribute();
	}

	/**
	 * Create an instance of {@link ValueType }
	 * 
	 */
	public ValueType createValueType() {
		return new ValueType();
	}

	/**
	 * Create an instance of {@link ServerConnectivityCheckResponse }
	 * 
	 */
	public ServerConnectivityCheckResponse createServerConnectivityCheckResponse() {
		return new ServerConnectivityCheckResponse();
	}

	/**
	 * Create an instance of {@link ServerTemplate }
	 * 
	 */
	public ServerTemplate createServerTemplate() {
		return new ServerTemplate();
	}

	/**
	 * Create an instance of {@link ServerConnectivityCheck }
	 * 
	 */
	public ServerConnectivityCheck createServerConnectivityCheck() {
		return new ServerConnectivityCheck();
	}

	public GetServerTemplate createGetServerTemplate() {
		return new GetServerTemplate();
	}

	public GetServerTemplateResponse createGetServerTemplateResponse() {
		return new GetServerTemplateResponse();
	}

	public CreateServerTemplate createCreateServerTemplate() {
		return new CreateServerTemplate();
	}

	public CreateServerTemplateResponse createCreateServerTemplateResponse() {
		return new CreateServerTemplateResponse();
	}

	public UpdateServerTemplate createUpdateServerTemplate() {
		return new UpdateServerTemplate();
	}

	public UpdateServerTemplateResponse createUpdateServerTemplateResponse() {
		return new UpdateServerTemplateResponse();
	}

	public DeleteServerTemplate createDeleteServerTemplate() {
		return new DeleteServerTemplate();
	}

	public DeleteServerTemplateResponse createDeleteServerTemplateResponse() {
		return new DeleteServerTemplateResponse();
	}

	public GetServerTemplatesRequest createGetServerTemplatesRequest() {
		return new GetServerTemplatesRequest();
	}

	public GetServerTemplatesResponse createGetServerTemplatesResponse() {
		return new GetServerTemplatesResponse();
	}

	public CreateServerTemplateFromReference createCreateServerTemplateFromReference() {
		return new CreateServerTemplateFromReference();
	}

	public CreateServerTemplateFromReferenceResponse createCreateServerTemplateFromReferenceResponse() {
		return new CreateServerTemplateFromReferenceResponse();
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link TemplateFirmware }
	 * {@code >}}
	 * 
	 * @param value
	 *            Java instance representing xml element's value.
	 * @return the new instance of {@link JAXBElement }{@code <}{@link TemplateFirmware
	 *         }{@code >}}
	 */
	@XmlElementDecl(namespace = "http://pg.selnenia.com/skyhawk/ServerTemplate/ws", name = "TemplateFirmware")
	public JAXBElement<TemplateFirmware> createTemplateFirmware(
			TemplateFirmware value) {
		// The null scope makes this a global element, so it can appear anywhere the schema refers
		// to TemplateFirmware.
		return new JAXBElement<TemplateFirmware>(_TemplateFirmware_QNAME,
				TemplateFirmware.class, null, value);
	}

}
