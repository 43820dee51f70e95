package com.selnenia.pg.spectre.business.hardwareprofile.entity;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * This object contains factory methods for each Java content interface and Java element interface in the com.selnenia.pg.spectre.business.hardwareprofile.entity package.
 * <p>
 * An ObjectFactory allows you to programatically construct new instances of the Java representation for XML content. The Java representation of XML content can consist of schema derived
 * interfaces and classes representing the binding of schema type definitions, element declarations and model groups. Factory methods for each of these are provided in this class.
 *
 */
@XmlRegistry
public class ObjectFactory {

	/**
	 * Every element QName here shares the bios attribute registry namespace. A document in another
	 * namespace will not match these declarations.
	 */
	private final static QName _AttributeDescription_QNAME = new QName("http://schemas.selnenia.com/wbem/biosattributeregistry/1", "AttributeDescription");
	private final static QName _REGISTRYENTRIES_QNAME = new QName("http://schemas.selnenia.com/wbem/biosattributeregistry/1", "REGISTRY_ENTRIES");
	private final static QName _ValueID_QNAME = new QName("http://schemas.selnenia.com/wbem/biosattributeregistry/1", "ValueID");
	private final static QName _AttributeName_QNAME = new QName("http://schemas.selnenia.com/wbem/biosattributeregistry/1", "AttributeName");
	private final static QName _GroupDisplayName_QNAME = new QName("http://schemas.selnenia.com/wbem/biosattributeregistry/1", "GroupDisplayName");
	private final static QName _ValueRef_QNAME = new QName("http://schemas.selnenia.com/wbem/biosattributeregistry/1", "ValueRef");
	private final static QName _DESCRIPTION_QNAME = new QName("http://schemas.selnenia.com/wbem/biosattributeregistry/1", "DESCRIPTION");
	private final static QName _DisplayOrder_QNAME = new QName("http://schemas.selnenia.com/wbem/biosattributeregistry/1", "DisplayOrder");
	private final static QName _GroupName_QNAME = new QName("http://schemas.selnenia.com/wbem/biosattributeregistry/1", "GroupName");
	private final static QName _ModelCorrespondence_QNAME = new QName("http://schemas.selnenia.com/wbem/biosattributeregistry/1", "ModelCorrespondence");
	private final static QName _ValueDisplayName_QNAME = new QName("http://schemas.selnenia.com/wbem/biosattributeregistry/1", "ValueDisplayName");
	private final static QName _HelpText_QNAME = new QName("http://schemas.selnenia.com/wbem/biosattributeregistry/1", "HelpText");
	private final static QName _ValueDescription_QNAME = new QName("http://schemas.selnenia.com/wbem/biosattributeregistry/1", "ValueDescription");
	private final static QName _ValueName_QNAME = new QName("http://schemas.selnenia.com/wbem/biosattributeregistry/1", "ValueName");
	private final static QName _DisplayName_QNAME = new QName("http://schemas.selnenia.com/wbem/biosattributeregistry/1", "DisplayName");

	/**
	 * Create a new ObjectFactory that can be used to create new instances of schema derived classes for package: com.selnenia.pg.spectre.business.hardwareprofile.entity
	 *
	 */
	public ObjectFactory() {
	}

	/**
	 * Create an instance of {@link TypeValueUnsupported }
	 *
	 */
	public TypeValueUnsupported createTypeValueUnsupported() {
		return new TypeValueUnsupported();
	}
	
	/**
	 * Lets JAXB and callers build OWNING_ENTITY instances the same way as the other types.
	 */
	public OWNINGENTITY createOWNINGENTITY() {
		return new OWNINGENTITY();
	}

	/**
	 * Create an instance of {@link SPECIFICATION }
	 *
	 */
	public SPECIFICATION createSPECIFICATION() {
		return new SPECIFICATION();
	}

	/**
	 * Create an instance of {@link TypeValueOverride }
	 *
	 */
	public TypeValueOverride createTypeValueOverride() {
		return new TypeValueOverride();
	}

	/**
	 * Create an instance of {@link TypeValueAtomic }
	 *
	 */
	public TypeValueAtomic createTypeValueAtomic() {
		return new TypeValueAtomic();
	}

	/**
	 * Create an instance of {@link TypeAttributeRoot }
	 *
	 */
	public TypeAttributeRoot createTypeAttributeRoot() {
		return new TypeAttributeRoot();
	}

	/**
	 * Create an instance of {@link REGISTRY }
	 *
	 */
	public REGISTRY createREGISTRY() {
		return new REGISTRY();
	}

	/**
	 * Create an instance of {@link CIMSCHEMA }
	 *
	 */
	public CIMSCHEMA createCIMSCHEMA() {
		return new CIMSCHEMA();
	}

	/**
	 * Create an instance of {@link REGISTRYENTRYTYPE }
	 *
	 */
	public REGISTRYENTRYTYPE createREGISTRYENTRYTYPE() {
		return new REGISTRYENTRYTYPE();
	}

	/**
	 * Create an instance of {@link REGISTRYDECLARATION }
	 *
	 */

	public REGISTRYDECLARATION createREGISTRYDECLARATION() {
		return new REGISTRYDECLARATION();
	}

	/**
	 * Create an instance of {@link EDITOR }
	 *
	 */

	public EDITOR createEDITOR() {
		return new EDITOR();
	}

	/**
	 * Create an instance of {@link IDENTIFICATION }
	 *
	 */

	public IDENTIFICATION createIDENTIFICATION() {
		return new IDENTIFICATION();
	}

	/**
	 * Create an instance of {@link TypeAttributeDerived }
	 *
	 */

	public TypeAttributeDerived createTypeAttributeDerived() {
		return new TypeAttributeDerived();
	}
	
	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
	 *
	 */
	@XmlElementDecl(namespace = "http://schemas.selnenia.com/wbem/biosattributeregistry/1", name = "AttributeDescription")
	public JAXBElement<String> createAttributeDescription(String value) {
		// A null scope makes these global elements. The QName fixes the element name independent
		// of the method name.
		return new JAXBElement<String>(_AttributeDescription_QNAME, String.class, null, value);
	}
	
	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link REGISTRYENTRYTYPE }{@code >}}
	 *
	 */
	@XmlElementDecl(namespace = "http://schemas.selnenia.com/wbem/biosattributeregistry/1", name = "REGISTRY_ENTRIES")
	public JAXBElement<REGISTRYENTRYTYPE> createREGISTRYENTRIES(REGISTRYENTRYTYPE value) {
		// Wraps the entry type as the REGISTRY_ENTRIES element, which has no root annotation of
		// its own.
		return new JAXBElement<REGISTRYENTRYTYPE>(_REGISTRYENTRIES_QNAME, REGISTRYENTRYTYPE.class, null, value);
	}
	
	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
	 *
	 */
	@XmlElementDecl(namespace = "http://schemas.selnenia.com/wbem/biosattributeregistry/1", name = "ValueID")
	public JAXBElement<String> createValueID(String value) {
		return new JAXBElement<String>(_ValueID_QNAME, String.class, null, value);
	}
	
	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
	 *
	 */
	@XmlElementDecl(namespace = "http://schemas.selnenia.com/wbem/biosattributeregistry/1", name = "AttributeName")
	public JAXBElement<String> createAttributeName(String value) {
		return new JAXBElement<String>(_AttributeName_QNAME, String.class, null, value);
	}
	
	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
	 *
	 */
	@XmlElementDecl(namespace = "http://schemas.selnenia.com/wbem/biosattributeregistry/1", name = "GroupDisplayName")
	public JAXBElement<String> createGroupDisplayName(String value) {
		return new JAXBElement<String>(_GroupDisplayName_QNAME, String.class, null, value);
	}
	
	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
	 *
	 */
	@XmlElementDecl(namespace = "http://schemas.selnenia.com/wbem/biosattributeregistry/1", name = "ValueRef")
	public JAXBElement<String> createValueRef(String value) {
		return new JAXBElement<String>(_ValueRef_QNAME, String.class, null, value);
	}
	
	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
	 *
	 */
	@XmlElementDecl(namespace = "http://schemas.selnenia.com/wbem/biosattributeregistry/1", name = "DESCRIPTION")
	public JAXBElement<String> createDESCRIPTION(String value) {
		// The element name DESCRIPTION differs in case from AttributeDescription and
		// ValueDescription. Each is a separate QName.
		return new JAXBElement<String>(_DESCRIPTION_QNAME, String.class, null, value);
	}
	
	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link Integer }{@code >}}
	 *
	 */
	@XmlElementDecl(namespace = "http://schemas.selnenia.com/wbem/biosattributeregistry/1", name = "DisplayOrder")
	public JAXBElement<Integer> createDisplayOrder(Integer value) {
		// The only element here typed as Integer. A null value yields an element with no content.
		return new JAXBElement<Integer>(_DisplayOrder_QNAME, Integer.class, null, value);
	}
	
	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
	 *
	 */
	@XmlElementDecl(namespace = "http://schemas.selnenia.com/wbem/biosattributeregistry/1", name = "GroupName")
	public JAXBElement<String> createGroupName(String value) {
		return new JAXBElement<String>(_GroupName_QNAME, String.class, null, value);
	}
	
	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
	 *
	 */
	@XmlElementDecl(namespace = "http://schemas.selnenia.com/wbem/biosattributeregistry/1", name = "ModelCorrespondence")
	public JAXBElement<String> createModelCorrespondence(String value) {
		return new JAXBElement<String>(_ModelCorrespondence_QNAME, String.class, null, value);
	}
	
	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
	 *
	 */
	@XmlElementDecl(namespace = "http://schemas.selnenia.com/wbem/biosattributeregistry/1", name = "ValueDisplayName")
	public JAXBElement<String> createValueDisplayName(String value) {
		return new JAXBElement<String>(_ValueDisplayName_QNAME, String.class, null, value);
	}
	
	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
	 *
	 */
	@XmlElementDecl(namespace = "http://schemas.selnenia.com/wbem/biosattributeregistry/1", name = "HelpText")
	public JAXBElement<String> createHelpText(String value) {
		return new JAXBElement<String>(_HelpText_QNAME, String.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
	 *
	 */
	@XmlElementDecl(namespace = "http://schemas.selnenia.com/wbem/biosattributeregistry/1", name = "ValueDescription")
	public JAXBElement<String> createValueDescription(String value) {
		return new JAXBElement<String>(_ValueDescription_QNAME, String.class, null, value);
	}
	
	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
	 *
	 */
	@XmlElementDecl(namespace = "http://schemas.selnenia.com/wbem/biosattributeregistry/1", name = "ValueName")
	public JAXBElement<String> createValueName(String value) {
		return new JAXBElement<String>(_ValueName_QNAME, String.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
	 *
	 */
	@XmlElementDecl(namespace = "http://schemas.selnenia.com/wbem/biosattributeregistry/1", name = "DisplayName")
	public JAXBElement<String> createDisplayName(String value) {
		return new JAXBElement<String>(_DisplayName_QNAME, String.class, null, value);
	}
}
