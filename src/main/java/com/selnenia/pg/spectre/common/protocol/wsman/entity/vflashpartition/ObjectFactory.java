package com.selnenia.pg.spectre.common.protocol.wsman.entity.vflashpartition;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * This object contains factory methods for each Java content interface and Java
 * element interface generated in the com.selnenia.pg.spectre.common.protocol.wsman.entity.vflashpartition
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
	 * Every element QName except the CIM_DateTime one shares this namespace, so a renamed
	 * namespace has to be changed on each constant and on each matching XmlElementDecl annotation.
	 */
	private final static QName _Description_QNAME = new QName("http://schemas.selnenia.com/wbem/wscim/1/cim-schema/2/DCIM_OpaqueManagementData", "Description");
	/**
	 * The root element name keeps its underscore while the Java type drops it, so the QName local
	 * part must be the schema spelling, not the class name.
	 */
	private final static QName _DCIMOpaqueManagementData_QNAME = new QName("http://schemas.selnenia.com/wbem/wscim/1/cim-schema/2/DCIM_OpaqueManagementData",
			"DCIM_OpaqueManagementData");
	/**
	 * Local parts are case-sensitive and must match the element names in the XML exactly, or
	 * unmarshalling leaves the field unset rather than failing.
	 */
	private final static QName _PartitionIndex_QNAME = new QName("http://schemas.selnenia.com/wbem/wscim/1/cim-schema/2/DCIM_OpaqueManagementData", "PartitionIndex");
	private final static QName _AttachedState_QNAME = new QName("http://schemas.selnenia.com/wbem/wscim/1/cim-schema/2/DCIM_OpaqueManagementData", "AttachedState");
	private final static QName _DeviceID_QNAME = new QName("http://schemas.selnenia.com/wbem/wscim/1/cim-schema/2/DCIM_OpaqueManagementData", "DeviceID");
	private final static QName _Size_QNAME = new QName("http://schemas.selnenia.com/wbem/wscim/1/cim-schema/2/DCIM_OpaqueManagementData", "Size");
	private final static QName _SystemCreationClassName_QNAME = new QName("http://schemas.selnenia.com/wbem/wscim/1/cim-schema/2/DCIM_OpaqueManagementData", "SystemCreationClassName");
	private final static QName _PartitionType_QNAME = new QName("http://schemas.selnenia.com/wbem/wscim/1/cim-schema/2/DCIM_OpaqueManagementData", "PartitionType");
	private final static QName _Name_QNAME = new QName("http://schemas.selnenia.com/wbem/wscim/1/cim-schema/2/DCIM_OpaqueManagementData", "Name");
	private final static QName _Caption_QNAME = new QName("http://schemas.selnenia.com/wbem/wscim/1/cim-schema/2/DCIM_OpaqueManagementData", "Caption");
	private final static QName _CreationClassName_QNAME = new QName("http://schemas.selnenia.com/wbem/wscim/1/cim-schema/2/DCIM_OpaqueManagementData",
			"CreationClassName");
	private final static QName _ElementName_QNAME = new QName("http://schemas.selnenia.com/wbem/wscim/1/cim-schema/2/DCIM_OpaqueManagementData", "ElementName");
	private final static QName _DataFormat_QNAME = new QName("http://schemas.selnenia.com/wbem/wscim/1/cim-schema/2/DCIM_OpaqueManagementData", "DataFormat");
	private final static QName _SystemName_QNAME = new QName("http://schemas.selnenia.com/wbem/wscim/1/cim-schema/2/DCIM_OpaqueManagementData", "SystemName");
	private final static QName _AccessType_QNAME = new QName("http://schemas.selnenia.com/wbem/wscim/1/cim-schema/2/DCIM_OpaqueManagementData", "AccessType");
	/**
	 * This name lives in the common namespace, not the class namespace above, and is bound only
	 * inside CimDateTime.
	 */
	private final static QName _CimDateTimeCIMDateTime_QNAME = new QName("http://schemas.dmtf.org/wbem/wscim/1/common", "CIM_DateTime");

	/**
	 * Create a new ObjectFactory that can be used to create new instances of schema derived classes for package: com.selnenia.pg.spectre.common.protocol.wsman.entity.vflashpartition
	 * 
	 */
	public ObjectFactory() {
	}

	/**
	 * Create an instance of {@link CimUnsignedInt }
	 * 
	 */
	public CimUnsignedInt createCimUnsignedInt() {
		// The no-argument create methods give JAXB one place to build each bound type; each
		// returns a fresh, empty instance on every call.
		return new CimUnsignedInt();
	}

	/**
	 * Create an instance of {@link CimInt }
	 * 
	 */
	public CimInt createCimInt() {
		return new CimInt();
	}

	/**
	 * Create an instance of {@link QualifierBoolean }
	 * 
	 */
	public QualifierBoolean createQualifierBoolean() {
		return new QualifierBoolean();
	}

	/**
	 * Create an instance of {@link CimUnsignedByte }
	 * 
	 */
	public CimUnsignedByte createCimUnsignedByte() {
		return new CimUnsignedByte();
	}

	/**
	 * Create an instance of {@link QualifierString }
	 * 
	 */
	public QualifierString createQualifierString() {
		return new QualifierString();
	}

	/**
	 * Create an instance of {@link QualifierUInt32 }
	 * 
	 */
	public QualifierUInt32 createQualifierUInt32() {
		return new QualifierUInt32();
	}

	/**
	 * Create an instance of {@link CimString }
	 * 
	 */
	public CimString createCimString() {
		return new CimString();
	}

	/**
	 * Create an instance of {@link Caption }
	 * 
	 */
	public Caption createCaption() {
		return new Caption();
	}

	/**
	 * Create an instance of {@link DCIMOpaqueManagementDataType }
	 * 
	 */
	public DCIMOpaqueManagementDataType createDCIMOpaqueManagementDataType() {
		// DCIMOpaqueManagementDataType is the content type of the DCIM_OpaqueManagementData root
		// element declared further down.
		return new DCIMOpaqueManagementDataType();
	}

	/**
	 * Create an instance of {@link CimBoolean }
	 * 
	 */
	public CimBoolean createCimBoolean() {
		return new CimBoolean();
	}

	/**
	 * Create an instance of {@link CimByte }
	 * 
	 */
	public CimByte createCimByte() {
		return new CimByte();
	}

	/**
	 * Create an instance of {@link CimHexBinary }
	 * 
	 */
	public CimHexBinary createCimHexBinary() {
		return new CimHexBinary();
	}

	/**
	 * Create an instance of {@link QualifierSArray }
	 * 
	 */
	public QualifierSArray createQualifierSArray() {
		return new QualifierSArray();
	}

	/**
	 * Create an instance of {@link CimChar16 }
	 * 
	 */
	public CimChar16 createCimChar16() {
		return new CimChar16();
	}

	/**
	 * Create an instance of {@link CimAnySimpleType }
	 * 
	 */
	public CimAnySimpleType createCimAnySimpleType() {
		return new CimAnySimpleType();
	}

	/**
	 * Create an instance of {@link CimUnsignedLong }
	 * 
	 */
	public CimUnsignedLong createCimUnsignedLong() {
		return new CimUnsignedLong();
	}

	/**
	 * Create an instance of {@link CimReference }
	 * 
	 */
	public CimReference createCimReference() {
		return new CimReference();
	}

	/**
	 * Create an instance of {@link CimUnsignedShort }
	 * 
	 */
	public CimUnsignedShort createCimUnsignedShort() {
		return new CimUnsignedShort();
	}

	/**
	 * Create an instance of {@link CimLong }
	 * 
	 */
	public CimLong createCimLong() {
		return new CimLong();
	}

	/**
	 * Create an instance of {@link QualifierSInt64 }
	 * 
	 */
	public QualifierSInt64 createQualifierSInt64() {
		return new QualifierSInt64();
	}

	/**
	 * Create an instance of {@link CimFloat }
	 * 
	 */
	public CimFloat createCimFloat() {
		return new CimFloat();
	}

	/**
	 * Create an instance of {@link CimShort }
	 * 
	 */
	public CimShort createCimShort() {
		return new CimShort();
	}

	/**
	 * Create an instance of {@link CimDateTime }
	 * 
	 */
	public CimDateTime createCimDateTime() {
		return new CimDateTime();
	}

	/**
	 * Create an instance of {@link CimBase64Binary }
	 * 
	 */
	public CimBase64Binary createCimBase64Binary() {
		return new CimBase64Binary();
	}

	/**
	 * Create an instance of {@link CimDouble }
	 * 
	 */
	public CimDouble createCimDouble() {
		return new CimDouble();
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link CimString }{@code >}}
	 * 
	 */
	@XmlElementDecl(namespace = "http://schemas.selnenia.com/wbem/wscim/1/cim-schema/2/DCIM_OpaqueManagementData", name = "Description")
	public JAXBElement<CimString> createDescription(CimString value) {
		// A null scope makes this a global element declaration, so it can appear wherever the
		// schema refers to Description in this namespace.
		return new JAXBElement<CimString>(_Description_QNAME, CimString.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link DCIMOpaqueManagementDataType }{@code >}}
	 * 
	 */
	@XmlElementDecl(namespace = "http://schemas.selnenia.com/wbem/wscim/1/cim-schema/2/DCIM_OpaqueManagementData", name = "DCIM_OpaqueManagementData")
	public JAXBElement<DCIMOpaqueManagementDataType> createDCIMOpaqueManagementData(DCIMOpaqueManagementDataType value) {
		// Wrap a DCIMOpaqueManagementDataType in this element before marshalling it as a document
		// root, since the type alone carries no element name.
		return new JAXBElement<DCIMOpaqueManagementDataType>(_DCIMOpaqueManagementData_QNAME, DCIMOpaqueManagementDataType.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link CimInt }{@code >}}
	 * 
	 */
	@XmlElementDecl(namespace = "http://schemas.selnenia.com/wbem/wscim/1/cim-schema/2/DCIM_OpaqueManagementData", name = "PartitionIndex")
	public JAXBElement<CimInt> createPartitionIndex(CimInt value) {
		// PartitionIndex and Size are bound to CimInt; changing either type here means changing
		// the declared class argument to the same type.
		return new JAXBElement<CimInt>(_PartitionIndex_QNAME, CimInt.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link CimString }{@code >}}
	 * 
	 */
	@XmlElementDecl(namespace = "http://schemas.selnenia.com/wbem/wscim/1/cim-schema/2/DCIM_OpaqueManagementData", name = "AttachedState")
	public JAXBElement<CimString> createAttachedState(CimString value) {
		return new JAXBElement<CimString>(_AttachedState_QNAME, CimString.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link CimString }{@code >}}
	 * 
	 */
	@XmlElementDecl(namespace = "http://schemas.selnenia.com/wbem/wscim/1/cim-schema/2/DCIM_OpaqueManagementData", name = "DeviceID")
	public JAXBElement<CimString> createDeviceID(CimString value) {
		return new JAXBElement<CimString>(_DeviceID_QNAME, CimString.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link CimInt }{@code >}}
	 * 
	 */
	@XmlElementDecl(namespace = "http://schemas.selnenia.com/wbem/wscim/1/cim-schema/2/DCIM_OpaqueManagementData", name = "Size")
	public JAXBElement<CimInt> createSize(CimInt value) {
		// The declared class argument has to agree with the generic type, or JAXB rejects the
		// element when the context is built.
		return new JAXBElement<CimInt>(_Size_QNAME, CimInt.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link CimString }{@code >}}
	 * 
	 */
	@XmlElementDecl(namespace = "http://schemas.selnenia.com/wbem/wscim/1/cim-schema/2/DCIM_OpaqueManagementData", name = "SystemCreationClassName")
	public JAXBElement<CimString> createSystemCreationClassName(CimString value) {
		return new JAXBElement<CimString>(_SystemCreationClassName_QNAME, CimString.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link CimString }{@code >}}
	 * 
	 */
	@XmlElementDecl(namespace = "http://schemas.selnenia.com/wbem/wscim/1/cim-schema/2/DCIM_OpaqueManagementData", name = "PartitionType")
	public JAXBElement<CimString> createPartitionType(CimString value) {
		return new JAXBElement<CimString>(_PartitionType_QNAME, CimString.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link CimString }{@code >}}
	 * 
	 */
	@XmlElementDecl(namespace = "http://schemas.selnenia.com/wbem/wscim/1/cim-schema/2/DCIM_OpaqueManagementData", name = "Name")
	public JAXBElement<CimString> createName(CimString value) {
		return new JAXBElement<CimString>(_Name_QNAME, CimString.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link Caption }{@code >}}
	 * 
	 */
	@XmlElementDecl(namespace = "http://schemas.selnenia.com/wbem/wscim/1/cim-schema/2/DCIM_OpaqueManagementData", name = "Caption")
	public JAXBElement<Caption> createCaption(Caption value) {
		// Caption has its own bound class, unlike the other string-valued elements, which all use
		// CimString.
		return new JAXBElement<Caption>(_Caption_QNAME, Caption.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link CimString }{@code >}}
	 * 
	 */
	@XmlElementDecl(namespace = "http://schemas.selnenia.com/wbem/wscim/1/cim-schema/2/DCIM_OpaqueManagementData", name = "CreationClassName")
	public JAXBElement<CimString> createCreationClassName(CimString value) {
		return new JAXBElement<CimString>(_CreationClassName_QNAME, CimString.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link CimString }{@code >}}
	 * 
	 */
	@XmlElementDecl(namespace = "http://schemas.selnenia.com/wbem/wscim/1/cim-schema/2/DCIM_OpaqueManagementData", name = "ElementName")
	public JAXBElement<CimString> createElementName(CimString value) {
		return new JAXBElement<CimString>(_ElementName_QNAME, CimString.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link CimString }{@code >}}
	 * 
	 */
	@XmlElementDecl(namespace = "http://schemas.selnenia.com/wbem/wscim/1/cim-schema/2/DCIM_OpaqueManagementData", name = "DataFormat")
	public JAXBElement<CimString> createDataFormat(CimString value) {
		return new JAXBElement<CimString>(_DataFormat_QNAME, CimString.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link CimString }{@code >}}
	 * 
	 */
	@XmlElementDecl(namespace = "http://schemas.selnenia.com/wbem/wscim/1/cim-schema/2/DCIM_OpaqueManagementData", name = "SystemName")
	public JAXBElement<CimString> createSystemName(CimString value) {
		return new JAXBElement<CimString>(_SystemName_QNAME, CimString.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link CimString }{@code >}}
	 * 
	 */
	@XmlElementDecl(namespace = "http://schemas.selnenia.com/wbem/wscim/1/cim-schema/2/DCIM_OpaqueManagementData", name = "AccessType")
	public JAXBElement<CimString> createAccessType(CimString value) {
		return new JAXBElement<CimString>(_AccessType_QNAME, CimString.class, null, value);
	}

	/**
	 * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
	 * 
	 */
	@XmlElementDecl(namespace = "http://schemas.dmtf.org/wbem/wscim/1/common", name = "CIM_DateTime", scope = CimDateTime.class)
	public JAXBElement<String> createCimDateTimeCIMDateTime(String value) {
		// Passing CimDateTime.class as scope limits this declaration to CIM_DateTime children of
		// CimDateTime; elsewhere the name is not recognised through this method.
		return new JAXBElement<String>(_CimDateTimeCIMDateTime_QNAME, String.class, CimDateTime.class, value);
	}

}
