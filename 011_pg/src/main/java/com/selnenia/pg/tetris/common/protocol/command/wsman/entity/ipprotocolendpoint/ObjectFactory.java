/*
 * Maps the XML element names of the IP protocol endpoint schema to Java classes for JAXB, so that
 * a JAXB context built over this package can marshal and unmarshal them. Two kinds of factory
 * method sit side by side. The no-argument ones return a fresh instance of a bound class. The
 * one-argument ones are annotated with @XmlElementDecl and wrap a caller's value in a JAXBElement
 * that carries one of the precomputed QName constants. Those static final constants are the only
 * state; each wrapping method reads exactly one of them, and no method needs calls in any order or
 * keeps anything between calls.
 */
package com.selnenia.pg.tetris.common.protocol.command.wsman.entity.ipprotocolendpoint;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

@XmlRegistry
public class ObjectFactory {

    private static final QName _CommunicationStatus_QNAME = new QName("http://schema.omc-project.org/wbem/wscim/1/cim-schema/2/OMC_IPMIIPProtocolEndpoint", "CommunicationStatus");
    private static final QName _Address_QNAME = new QName("http://schema.omc-project.org/wbem/wscim/1/cim-schema/2/OMC_IPMIIPProtocolEndpoint", "Address");
    private static final QName _InstanceID_QNAME = new QName("http://schema.omc-project.org/wbem/wscim/1/cim-schema/2/OMC_IPMIIPProtocolEndpoint", "InstanceID");
    private static final QName _Description_QNAME = new QName("http://schema.omc-project.org/wbem/wscim/1/cim-schema/2/OMC_IPMIIPProtocolEndpoint", "Description");
    private static final QName _OtherEnabledState_QNAME = new QName("http://schema.omc-project.org/wbem/wscim/1/cim-schema/2/OMC_IPMIIPProtocolEndpoint", "OtherEnabledState");
    private static final QName _RequestedState_QNAME = new QName("http://schema.omc-project.org/wbem/wscim/1/cim-schema/2/OMC_IPMIIPProtocolEndpoint", "RequestedState");
    private static final QName _IPv4Address_QNAME = new QName("http://schema.omc-project.org/wbem/wscim/1/cim-schema/2/OMC_IPMIIPProtocolEndpoint", "IPv4Address");
    private static final QName _EnabledDefault_QNAME = new QName("http://schema.omc-project.org/wbem/wscim/1/cim-schema/2/OMC_IPMIIPProtocolEndpoint", "EnabledDefault");
    private static final QName _NameFormat_QNAME = new QName("http://schema.omc-project.org/wbem/wscim/1/cim-schema/2/OMC_IPMIIPProtocolEndpoint", "NameFormat");
    private static final QName _IPv6Address_QNAME = new QName("http://schema.omc-project.org/wbem/wscim/1/cim-schema/2/OMC_IPMIIPProtocolEndpoint", "IPv6Address");
    private static final QName _ElementName_QNAME = new QName("http://schema.omc-project.org/wbem/wscim/1/cim-schema/2/OMC_IPMIIPProtocolEndpoint", "ElementName");
    private static final QName _AddressOrigin_QNAME = new QName("http://schema.omc-project.org/wbem/wscim/1/cim-schema/2/OMC_IPMIIPProtocolEndpoint", "AddressOrigin");
    private static final QName _TimeOfLastStateChange_QNAME = new QName("http://schema.omc-project.org/wbem/wscim/1/cim-schema/2/OMC_IPMIIPProtocolEndpoint", "TimeOfLastStateChange");
    private static final QName _OperatingStatus_QNAME = new QName("http://schema.omc-project.org/wbem/wscim/1/cim-schema/2/OMC_IPMIIPProtocolEndpoint", "OperatingStatus");
    private static final QName _SubnetMask_QNAME = new QName("http://schema.omc-project.org/wbem/wscim/1/cim-schema/2/OMC_IPMIIPProtocolEndpoint", "SubnetMask");
    private static final QName _StatusDescriptions_QNAME = new QName("http://schema.omc-project.org/wbem/wscim/1/cim-schema/2/OMC_IPMIIPProtocolEndpoint", "StatusDescriptions");
    private static final QName _EnabledState_QNAME = new QName("http://schema.omc-project.org/wbem/wscim/1/cim-schema/2/OMC_IPMIIPProtocolEndpoint", "EnabledState");
    private static final QName _DetailedStatus_QNAME = new QName("http://schema.omc-project.org/wbem/wscim/1/cim-schema/2/OMC_IPMIIPProtocolEndpoint", "DetailedStatus");
    private static final QName _ProtocolIFType_QNAME = new QName("http://schema.omc-project.org/wbem/wscim/1/cim-schema/2/OMC_IPMIIPProtocolEndpoint", "ProtocolIFType");
    private static final QName _IPv6SubnetPrefixLength_QNAME = new QName("http://schema.omc-project.org/wbem/wscim/1/cim-schema/2/OMC_IPMIIPProtocolEndpoint", "IPv6SubnetPrefixLength");
    private static final QName _TransitioningToState_QNAME = new QName("http://schema.omc-project.org/wbem/wscim/1/cim-schema/2/OMC_IPMIIPProtocolEndpoint", "TransitioningToState");
    private static final QName _Status_QNAME = new QName("http://schema.omc-project.org/wbem/wscim/1/cim-schema/2/OMC_IPMIIPProtocolEndpoint", "Status");
    private static final QName _Caption_QNAME = new QName("http://schema.omc-project.org/wbem/wscim/1/cim-schema/2/OMC_IPMIIPProtocolEndpoint", "Caption");
    private static final QName _OperationalStatus_QNAME = new QName("http://schema.omc-project.org/wbem/wscim/1/cim-schema/2/OMC_IPMIIPProtocolEndpoint", "OperationalStatus");
    private static final QName _OtherTypeDescription_QNAME = new QName("http://schema.omc-project.org/wbem/wscim/1/cim-schema/2/OMC_IPMIIPProtocolEndpoint", "OtherTypeDescription");
    private static final QName _InstallDate_QNAME = new QName("http://schema.omc-project.org/wbem/wscim/1/cim-schema/2/OMC_IPMIIPProtocolEndpoint", "InstallDate");
    private static final QName _PrimaryStatus_QNAME = new QName("http://schema.omc-project.org/wbem/wscim/1/cim-schema/2/OMC_IPMIIPProtocolEndpoint", "PrimaryStatus");
    private static final QName _PrefixLength_QNAME = new QName("http://schema.omc-project.org/wbem/wscim/1/cim-schema/2/OMC_IPMIIPProtocolEndpoint", "PrefixLength");
    private static final QName _ProtocolType_QNAME = new QName("http://schema.omc-project.org/wbem/wscim/1/cim-schema/2/OMC_IPMIIPProtocolEndpoint", "ProtocolType");
    private static final QName _IPv6AddressType_QNAME = new QName("http://schema.omc-project.org/wbem/wscim/1/cim-schema/2/OMC_IPMIIPProtocolEndpoint", "IPv6AddressType");
    private static final QName _AvailableRequestedStates_QNAME = new QName("http://schema.omc-project.org/wbem/wscim/1/cim-schema/2/OMC_IPMIIPProtocolEndpoint", "AvailableRequestedStates");
    /**
     * The local part here is CIM_IPProtocolEndpoint, with an underscore, although the constant and
     * its method drop it. The string, not the Java name, is what appears in the XML, so renaming
     * the constant is harmless but editing the string changes the wire name.
     */
    private static final QName _CIMIPProtocolEndpoint_QNAME = new QName("http://schema.omc-project.org/wbem/wscim/1/cim-schema/2/OMC_IPMIIPProtocolEndpoint", "CIM_IPProtocolEndpoint");
    private static final QName _IPVersionSupport_QNAME = new QName("http://schema.omc-project.org/wbem/wscim/1/cim-schema/2/OMC_IPMIIPProtocolEndpoint", "IPVersionSupport");
    private static final QName _HealthState_QNAME = new QName("http://schema.omc-project.org/wbem/wscim/1/cim-schema/2/OMC_IPMIIPProtocolEndpoint", "HealthState");
    private static final QName _AddressType_QNAME = new QName("http://schema.omc-project.org/wbem/wscim/1/cim-schema/2/OMC_IPMIIPProtocolEndpoint", "AddressType");
    /**
     * This is the only constant in a different namespace, the common one rather than the endpoint
     * one. Only the scoped CIM_DateTime declaration at the end of the class reads it.
     */
    private static final QName _CimDateTimeCIMDateTime_QNAME = new QName("http://schemas.dmtf.org/wbem/wscim/1/common", "CIM_DateTime");

    public QualifierSArray createQualifierSArray() {
        return new QualifierSArray();
    }

    /**
     * Like the other plain creators, this returns a new object on every call and never shares or
     * caches instances, so two calls never return the same reference.
     */
    public CimUnsignedInt createCimUnsignedInt() {
        return new CimUnsignedInt();
    }

    public SystemCreationClassName createSystemCreationClassName() {
        return new SystemCreationClassName();
    }

    public QualifierString createQualifierString() {
        return new QualifierString();
    }

    public CimByte createCimByte() {
        return new CimByte();
    }

    /**
     * DetailedStatus has both this creator and an element wrapper further down. A caller usually
     * builds the value here and then passes it to createDetailedStatus(DetailedStatus) to get a
     * named element.
     */
    public DetailedStatus createDetailedStatus() {
        return new DetailedStatus();
    }

    public CreationClassName createCreationClassName() {
        return new CreationClassName();
    }

    public QualifierSInt64 createQualifierSInt64() {
        return new QualifierSInt64();
    }

    public IPv6AddressType createIPv6AddressType() {
        return new IPv6AddressType();
    }

    public CimDouble createCimDouble() {
        return new CimDouble();
    }

    public QualifierBoolean createQualifierBoolean() {
        return new QualifierBoolean();
    }

    public OperationalStatus createOperationalStatus() {
        return new OperationalStatus();
    }

    public ProtocolType createProtocolType() {
        return new ProtocolType();
    }

    /**
     * No element declaration in this class wraps RequestStateChangeOUTPUT, so only this creator
     * refers to the type here.
     */
    public RequestStateChangeOUTPUT createRequestStateChangeOUTPUT() {
        return new RequestStateChangeOUTPUT();
    }

    public CimInt createCimInt() {
        return new CimInt();
    }

    public CimBase64Binary createCimBase64Binary() {
        return new CimBase64Binary();
    }

    /**
     * The object built here is what createCIMIPProtocolEndpoint expects. That wrapper pairs it
     * with the CIM_IPProtocolEndpoint element name, so the type and the element are named
     * differently.
     */
    public CIMIPProtocolEndpointType createCIMIPProtocolEndpointType() {
        return new CIMIPProtocolEndpointType();
    }

    public TransitioningToState createTransitioningToState() {
        return new TransitioningToState();
    }

    public QualifierUInt32 createQualifierUInt32() {
        return new QualifierUInt32();
    }

    public OperatingStatus createOperatingStatus() {
        return new OperatingStatus();
    }

    public Status createStatus() {
        return new Status();
    }

    public Name createName() {
        return new Name();
    }

    public SystemName createSystemName() {
        return new SystemName();
    }

    public CimReference createCimReference() {
        return new CimReference();
    }

    public NameFormat createNameFormat() {
        return new NameFormat();
    }

    public CimShort createCimShort() {
        return new CimShort();
    }

    public AddressOrigin createAddressOrigin() {
        return new AddressOrigin();
    }

    /**
     * AddressType the class is separate from the AddressType element QName. The wrapper near the
     * end of the class joins the two by declaring this class as the element's type.
     */
    public AddressType createAddressType() {
        return new AddressType();
    }

    public AvailableRequestedStates createAvailableRequestedStates() {
        return new AvailableRequestedStates();
    }

    public ProtocolIFType createProtocolIFType() {
        return new ProtocolIFType();
    }

    public CimUnsignedShort createCimUnsignedShort() {
        return new CimUnsignedShort();
    }

    public HealthState createHealthState() {
        return new HealthState();
    }

    /**
     * CimDateTime appears in three roles in this class. It is created here, declared as the type
     * of the TimeOfLastStateChange and InstallDate elements, and used as the scope of the
     * CIM_DateTime string element.
     */
    public CimDateTime createCimDateTime() {
        return new CimDateTime();
    }

    public CimUnsignedByte createCimUnsignedByte() {
        return new CimUnsignedByte();
    }

    public PrimaryStatus createPrimaryStatus() {
        return new PrimaryStatus();
    }

    /**
     * This builds the RequestedState class nested in RequestStateChangeINPUT, not the top-level
     * RequestedState built by createRequestedState(). The outer class name is folded into the
     * method name so the two no-argument creators do not collide. Mixing the two up gives an
     * object of the wrong class, and the compiler catches that only where the declared type is
     * explicit.
     */
    public RequestStateChangeINPUT.RequestedState createRequestStateChangeINPUTRequestedState() {
        return new RequestStateChangeINPUT.RequestedState();
    }

    public Caption createCaption() {
        return new Caption();
    }

    public CimAnySimpleType createCimAnySimpleType() {
        return new CimAnySimpleType();
    }

    public CimLong createCimLong() {
        return new CimLong();
    }

    public CimString createCimString() {
        return new CimString();
    }

    public CimBoolean createCimBoolean() {
        return new CimBoolean();
    }

    public OtherTypeDescription createOtherTypeDescription() {
        return new OtherTypeDescription();
    }

    public EnabledDefault createEnabledDefault() {
        return new EnabledDefault();
    }

    /**
     * The INPUT object itself is created here, while its nested RequestedState has its own creator
     * above. Building a full request therefore takes separate calls.
     */
    public RequestStateChangeINPUT createRequestStateChangeINPUT() {
        return new RequestStateChangeINPUT();
    }

    public CimHexBinary createCimHexBinary() {
        return new CimHexBinary();
    }

    /**
     * This builds the top-level RequestedState, the type that the RequestedState element wrapper
     * declares, not the type nested in RequestStateChangeINPUT.
     */
    public RequestedState createRequestedState() {
        return new RequestedState();
    }

    public IPVersionSupport createIPVersionSupport() {
        return new IPVersionSupport();
    }

    public CimUnsignedLong createCimUnsignedLong() {
        return new CimUnsignedLong();
    }

    public CommunicationStatus createCommunicationStatus() {
        return new CommunicationStatus();
    }

    public EnabledState createEnabledState() {
        return new EnabledState();
    }

    public CimChar16 createCimChar16() {
        return new CimChar16();
    }

    public CimFloat createCimFloat() {
        return new CimFloat();
    }

    /**
     * This builds the ReturnValue class nested in RequestStateChangeOUTPUT. It is named with the
     * outer prefix for the same reason as the INPUT RequestedState creator.
     */
    public RequestStateChangeOUTPUT.ReturnValue createRequestStateChangeOUTPUTReturnValue() {
        return new RequestStateChangeOUTPUT.ReturnValue();
    }

    /**
     * Every wrapping method follows this pattern and overloads the no-argument creator of the same
     * name by parameter list. Passing null as the value still yields an element, and
     * JAXBElement.isNil() then returns true. The annotation's namespace and name must equal the
     * QName handed to the constructor.
     */
    @XmlElementDecl(namespace = "http://schema.omc-project.org/wbem/wscim/1/cim-schema/2/OMC_IPMIIPProtocolEndpoint", name = "CommunicationStatus")
    public JAXBElement<CommunicationStatus> createCommunicationStatus(CommunicationStatus value) {
        // The arguments are the element name, the declared Java type and a null scope, which
        // JAXBElement turns into GlobalScope, then the value. Example:
        // createCommunicationStatus(s) returns an element whose getName() is the
        // CommunicationStatus QName, whose getDeclaredType() is CommunicationStatus.class and
        // whose getScope() is GlobalScope.class.
        return new JAXBElement<CommunicationStatus>(_CommunicationStatus_QNAME, CommunicationStatus.class, null, value);
    }

    /**
     * Address, InstanceID, Description, OtherEnabledState, IPv4Address, IPv6Address, ElementName,
     * SubnetMask and StatusDescriptions all declare CimString. For these the QName is the only
     * thing that tells the elements apart, so wrapping a string with the wrong method changes the
     * element name written but not the content.
     */
    @XmlElementDecl(namespace = "http://schema.omc-project.org/wbem/wscim/1/cim-schema/2/OMC_IPMIIPProtocolEndpoint", name = "Address")
    public JAXBElement<CimString> createAddress(CimString value) {
        return new JAXBElement<CimString>(_Address_QNAME, CimString.class, null, value);
    }

    @XmlElementDecl(namespace = "http://schema.omc-project.org/wbem/wscim/1/cim-schema/2/OMC_IPMIIPProtocolEndpoint", name = "InstanceID")
    public JAXBElement<CimString> createInstanceID(CimString value) {
        return new JAXBElement<CimString>(_InstanceID_QNAME, CimString.class, null, value);
    }

    @XmlElementDecl(namespace = "http://schema.omc-project.org/wbem/wscim/1/cim-schema/2/OMC_IPMIIPProtocolEndpoint", name = "Description")
    public JAXBElement<CimString> createDescription(CimString value) {
        return new JAXBElement<CimString>(_Description_QNAME, CimString.class, null, value);
    }

    @XmlElementDecl(namespace = "http://schema.omc-project.org/wbem/wscim/1/cim-schema/2/OMC_IPMIIPProtocolEndpoint", name = "OtherEnabledState")
    public JAXBElement<CimString> createOtherEnabledState(CimString value) {
        return new JAXBElement<CimString>(_OtherEnabledState_QNAME, CimString.class, null, value);
    }

    /**
     * The declared type here is the top-level RequestedState. An instance of the nested
     * RequestStateChangeINPUT.RequestedState does not fit this parameter.
     */
    @XmlElementDecl(namespace = "http://schema.omc-project.org/wbem/wscim/1/cim-schema/2/OMC_IPMIIPProtocolEndpoint", name = "RequestedState")
    public JAXBElement<RequestedState> createRequestedState(RequestedState value) {
        return new JAXBElement<RequestedState>(_RequestedState_QNAME, RequestedState.class, null, value);
    }

    /**
     * IPv4Address and IPv6Address share CimString as their declared type. These wrappers do not
     * check the address text against either format; the value is wrapped as given.
     */
    @XmlElementDecl(namespace = "http://schema.omc-project.org/wbem/wscim/1/cim-schema/2/OMC_IPMIIPProtocolEndpoint", name = "IPv4Address")
    public JAXBElement<CimString> createIPv4Address(CimString value) {
        return new JAXBElement<CimString>(_IPv4Address_QNAME, CimString.class, null, value);
    }

    @XmlElementDecl(namespace = "http://schema.omc-project.org/wbem/wscim/1/cim-schema/2/OMC_IPMIIPProtocolEndpoint", name = "EnabledDefault")
    public JAXBElement<EnabledDefault> createEnabledDefault(EnabledDefault value) {
        return new JAXBElement<EnabledDefault>(_EnabledDefault_QNAME, EnabledDefault.class, null, value);
    }

    @XmlElementDecl(namespace = "http://schema.omc-project.org/wbem/wscim/1/cim-schema/2/OMC_IPMIIPProtocolEndpoint", name = "NameFormat")
    public JAXBElement<NameFormat> createNameFormat(NameFormat value) {
        return new JAXBElement<NameFormat>(_NameFormat_QNAME, NameFormat.class, null, value);
    }

    @XmlElementDecl(namespace = "http://schema.omc-project.org/wbem/wscim/1/cim-schema/2/OMC_IPMIIPProtocolEndpoint", name = "IPv6Address")
    public JAXBElement<CimString> createIPv6Address(CimString value) {
        return new JAXBElement<CimString>(_IPv6Address_QNAME, CimString.class, null, value);
    }

    @XmlElementDecl(namespace = "http://schema.omc-project.org/wbem/wscim/1/cim-schema/2/OMC_IPMIIPProtocolEndpoint", name = "ElementName")
    public JAXBElement<CimString> createElementName(CimString value) {
        return new JAXBElement<CimString>(_ElementName_QNAME, CimString.class, null, value);
    }

    @XmlElementDecl(namespace = "http://schema.omc-project.org/wbem/wscim/1/cim-schema/2/OMC_IPMIIPProtocolEndpoint", name = "AddressOrigin")
    public JAXBElement<AddressOrigin> createAddressOrigin(AddressOrigin value) {
        return new JAXBElement<AddressOrigin>(_AddressOrigin_QNAME, AddressOrigin.class, null, value);
    }

    /**
     * TimeOfLastStateChange and InstallDate both declare CimDateTime, so one CimDateTime value
     * could be wrapped by either method. The resulting element differs only in its QName.
     */
    @XmlElementDecl(namespace = "http://schema.omc-project.org/wbem/wscim/1/cim-schema/2/OMC_IPMIIPProtocolEndpoint", name = "TimeOfLastStateChange")
    public JAXBElement<CimDateTime> createTimeOfLastStateChange(CimDateTime value) {
        return new JAXBElement<CimDateTime>(_TimeOfLastStateChange_QNAME, CimDateTime.class, null, value);
    }

    @XmlElementDecl(namespace = "http://schema.omc-project.org/wbem/wscim/1/cim-schema/2/OMC_IPMIIPProtocolEndpoint", name = "OperatingStatus")
    public JAXBElement<OperatingStatus> createOperatingStatus(OperatingStatus value) {
        return new JAXBElement<OperatingStatus>(_OperatingStatus_QNAME, OperatingStatus.class, null, value);
    }

    @XmlElementDecl(namespace = "http://schema.omc-project.org/wbem/wscim/1/cim-schema/2/OMC_IPMIIPProtocolEndpoint", name = "SubnetMask")
    public JAXBElement<CimString> createSubnetMask(CimString value) {
        return new JAXBElement<CimString>(_SubnetMask_QNAME, CimString.class, null, value);
    }

    @XmlElementDecl(namespace = "http://schema.omc-project.org/wbem/wscim/1/cim-schema/2/OMC_IPMIIPProtocolEndpoint", name = "StatusDescriptions")
    public JAXBElement<CimString> createStatusDescriptions(CimString value) {
        return new JAXBElement<CimString>(_StatusDescriptions_QNAME, CimString.class, null, value);
    }

    /**
     * EnabledState, RequestedState and TransitioningToState each declare their own class of the
     * same name. That type-per-element pattern differs from the CimString elements above.
     */
    @XmlElementDecl(namespace = "http://schema.omc-project.org/wbem/wscim/1/cim-schema/2/OMC_IPMIIPProtocolEndpoint", name = "EnabledState")
    public JAXBElement<EnabledState> createEnabledState(EnabledState value) {
        return new JAXBElement<EnabledState>(_EnabledState_QNAME, EnabledState.class, null, value);
    }

    @XmlElementDecl(namespace = "http://schema.omc-project.org/wbem/wscim/1/cim-schema/2/OMC_IPMIIPProtocolEndpoint", name = "DetailedStatus")
    public JAXBElement<DetailedStatus> createDetailedStatus(DetailedStatus value) {
        return new JAXBElement<DetailedStatus>(_DetailedStatus_QNAME, DetailedStatus.class, null, value);
    }

    @XmlElementDecl(namespace = "http://schema.omc-project.org/wbem/wscim/1/cim-schema/2/OMC_IPMIIPProtocolEndpoint", name = "ProtocolIFType")
    public JAXBElement<ProtocolIFType> createProtocolIFType(ProtocolIFType value) {
        return new JAXBElement<ProtocolIFType>(_ProtocolIFType_QNAME, ProtocolIFType.class, null, value);
    }

    /**
     * IPv6SubnetPrefixLength declares CimUnsignedShort, while PrefixLength below declares
     * CimUnsignedByte. The declared class is what the marshaller uses to choose the value's
     * mapping, so the two prefix elements are written through different types.
     */
    @XmlElementDecl(namespace = "http://schema.omc-project.org/wbem/wscim/1/cim-schema/2/OMC_IPMIIPProtocolEndpoint", name = "IPv6SubnetPrefixLength")
    public JAXBElement<CimUnsignedShort> createIPv6SubnetPrefixLength(CimUnsignedShort value) {
        return new JAXBElement<CimUnsignedShort>(_IPv6SubnetPrefixLength_QNAME, CimUnsignedShort.class, null, value);
    }

    @XmlElementDecl(namespace = "http://schema.omc-project.org/wbem/wscim/1/cim-schema/2/OMC_IPMIIPProtocolEndpoint", name = "TransitioningToState")
    public JAXBElement<TransitioningToState> createTransitioningToState(TransitioningToState value) {
        return new JAXBElement<TransitioningToState>(_TransitioningToState_QNAME, TransitioningToState.class, null, value);
    }

    @XmlElementDecl(namespace = "http://schema.omc-project.org/wbem/wscim/1/cim-schema/2/OMC_IPMIIPProtocolEndpoint", name = "Status")
    public JAXBElement<Status> createStatus(Status value) {
        return new JAXBElement<Status>(_Status_QNAME, Status.class, null, value);
    }

    /**
     * Caption has a class of its own, unlike Description, which uses CimString. Callers must build
     * a Caption with createCaption() rather than passing a CimString.
     */
    @XmlElementDecl(namespace = "http://schema.omc-project.org/wbem/wscim/1/cim-schema/2/OMC_IPMIIPProtocolEndpoint", name = "Caption")
    public JAXBElement<Caption> createCaption(Caption value) {
        return new JAXBElement<Caption>(_Caption_QNAME, Caption.class, null, value);
    }

    @XmlElementDecl(namespace = "http://schema.omc-project.org/wbem/wscim/1/cim-schema/2/OMC_IPMIIPProtocolEndpoint", name = "OperationalStatus")
    public JAXBElement<OperationalStatus> createOperationalStatus(OperationalStatus value) {
        return new JAXBElement<OperationalStatus>(_OperationalStatus_QNAME, OperationalStatus.class, null, value);
    }

    @XmlElementDecl(namespace = "http://schema.omc-project.org/wbem/wscim/1/cim-schema/2/OMC_IPMIIPProtocolEndpoint", name = "OtherTypeDescription")
    public JAXBElement<OtherTypeDescription> createOtherTypeDescription(OtherTypeDescription value) {
        return new JAXBElement<OtherTypeDescription>(_OtherTypeDescription_QNAME, OtherTypeDescription.class, null, value);
    }

    /**
     * The value goes into the element as given; this method does not check or normalise the
     * date-time content inside the CimDateTime.
     */
    @XmlElementDecl(namespace = "http://schema.omc-project.org/wbem/wscim/1/cim-schema/2/OMC_IPMIIPProtocolEndpoint", name = "InstallDate")
    public JAXBElement<CimDateTime> createInstallDate(CimDateTime value) {
        return new JAXBElement<CimDateTime>(_InstallDate_QNAME, CimDateTime.class, null, value);
    }

    @XmlElementDecl(namespace = "http://schema.omc-project.org/wbem/wscim/1/cim-schema/2/OMC_IPMIIPProtocolEndpoint", name = "PrimaryStatus")
    public JAXBElement<PrimaryStatus> createPrimaryStatus(PrimaryStatus value) {
        return new JAXBElement<PrimaryStatus>(_PrimaryStatus_QNAME, PrimaryStatus.class, null, value);
    }

    /**
     * The declared type is CimUnsignedByte, matching the generic type of the return value. Passing
     * it through the constructor keeps getDeclaredType() consistent with the value class.
     */
    @XmlElementDecl(namespace = "http://schema.omc-project.org/wbem/wscim/1/cim-schema/2/OMC_IPMIIPProtocolEndpoint", name = "PrefixLength")
    public JAXBElement<CimUnsignedByte> createPrefixLength(CimUnsignedByte value) {
        return new JAXBElement<CimUnsignedByte>(_PrefixLength_QNAME, CimUnsignedByte.class, null, value);
    }

    @XmlElementDecl(namespace = "http://schema.omc-project.org/wbem/wscim/1/cim-schema/2/OMC_IPMIIPProtocolEndpoint", name = "ProtocolType")
    public JAXBElement<ProtocolType> createProtocolType(ProtocolType value) {
        return new JAXBElement<ProtocolType>(_ProtocolType_QNAME, ProtocolType.class, null, value);
    }

    @XmlElementDecl(namespace = "http://schema.omc-project.org/wbem/wscim/1/cim-schema/2/OMC_IPMIIPProtocolEndpoint", name = "IPv6AddressType")
    public JAXBElement<IPv6AddressType> createIPv6AddressType(IPv6AddressType value) {
        return new JAXBElement<IPv6AddressType>(_IPv6AddressType_QNAME, IPv6AddressType.class, null, value);
    }

    @XmlElementDecl(namespace = "http://schema.omc-project.org/wbem/wscim/1/cim-schema/2/OMC_IPMIIPProtocolEndpoint", name = "AvailableRequestedStates")
    public JAXBElement<AvailableRequestedStates> createAvailableRequestedStates(AvailableRequestedStates value) {
        return new JAXBElement<AvailableRequestedStates>(_AvailableRequestedStates_QNAME, AvailableRequestedStates.class, null, value);
    }

    /**
     * The method name drops the underscore and the Type suffix of the class, but the QName keeps
     * the schema name CIM_IPProtocolEndpoint. This is the one declared element here whose class
     * name differs from its element name by more than a prefix.
     */
    @XmlElementDecl(namespace = "http://schema.omc-project.org/wbem/wscim/1/cim-schema/2/OMC_IPMIIPProtocolEndpoint", name = "CIM_IPProtocolEndpoint")
    public JAXBElement<CIMIPProtocolEndpointType> createCIMIPProtocolEndpoint(CIMIPProtocolEndpointType value) {
        return new JAXBElement<CIMIPProtocolEndpointType>(_CIMIPProtocolEndpoint_QNAME, CIMIPProtocolEndpointType.class, null, value);
    }

    @XmlElementDecl(namespace = "http://schema.omc-project.org/wbem/wscim/1/cim-schema/2/OMC_IPMIIPProtocolEndpoint", name = "IPVersionSupport")
    public JAXBElement<IPVersionSupport> createIPVersionSupport(IPVersionSupport value) {
        return new JAXBElement<IPVersionSupport>(_IPVersionSupport_QNAME, IPVersionSupport.class, null, value);
    }

    @XmlElementDecl(namespace = "http://schema.omc-project.org/wbem/wscim/1/cim-schema/2/OMC_IPMIIPProtocolEndpoint", name = "HealthState")
    public JAXBElement<HealthState> createHealthState(HealthState value) {
        return new JAXBElement<HealthState>(_HealthState_QNAME, HealthState.class, null, value);
    }

    /**
     * AddressType is the last globally scoped element in the endpoint namespace. Every declaration
     * from CommunicationStatus to this one uses a null scope.
     */
    @XmlElementDecl(namespace = "http://schema.omc-project.org/wbem/wscim/1/cim-schema/2/OMC_IPMIIPProtocolEndpoint", name = "AddressType")
    public JAXBElement<AddressType> createAddressType(AddressType value) {
        return new JAXBElement<AddressType>(_AddressType_QNAME, AddressType.class, null, value);
    }

    /**
     * This is the only declaration with a scope. Because scope is CimDateTime.class, JAXB applies
     * the CIM_DateTime name to a String only inside CimDateTime content, not as a top-level
     * element. It also uses the common namespace rather than the endpoint one.
     */
    @XmlElementDecl(namespace = "http://schemas.dmtf.org/wbem/wscim/1/common", name = "CIM_DateTime", scope = CimDateTime.class)
    public JAXBElement<String> createCimDateTimeCIMDateTime(String value) {
        // CimDateTime.class is passed as the scope so that the JAXBElement agrees with the scope
        // in the annotation. A null here would make the element global and break the match with
        // its declaration. The declared type is String, so the date-time text is carried as given.
        return new JAXBElement<String>(_CimDateTimeCIMDateTime_QNAME, String.class, CimDateTime.class, value);
    }

}
