package com.selnenia.pg.tetris.common.protocol.command.wsman.entity.ipprotocolendpoint;

import com.selnenia.pg.spectre.common.protocol.command.wsman.entity.ipprotocolendpoint.*;
import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

@XmlRegistry
public class ObjectFactory {

    private final static QName _CommunicationStatus_QNAME = new QName("http://schema.omc-project.org/wbem/wscim/1/cim-schema/2/OMC_IPMIIPProtocolEndpoint", "CommunicationStatus");
    private final static QName _Address_QNAME = new QName("http://schema.omc-project.org/wbem/wscim/1/cim-schema/2/OMC_IPMIIPProtocolEndpoint", "Address");
    private final static QName _InstanceID_QNAME = new QName("http://schema.omc-project.org/wbem/wscim/1/cim-schema/2/OMC_IPMIIPProtocolEndpoint", "InstanceID");
    private final static QName _Description_QNAME = new QName("http://schema.omc-project.org/wbem/wscim/1/cim-schema/2/OMC_IPMIIPProtocolEndpoint", "Description");
    private final static QName _OtherEnabledState_QNAME = new QName("http://schema.omc-project.org/wbem/wscim/1/cim-schema/2/OMC_IPMIIPProtocolEndpoint", "OtherEnabledState");
    private final static QName _RequestedState_QNAME = new QName("http://schema.omc-project.org/wbem/wscim/1/cim-schema/2/OMC_IPMIIPProtocolEndpoint", "RequestedState");
    private final static QName _IPv4Address_QNAME = new QName("http://schema.omc-project.org/wbem/wscim/1/cim-schema/2/OMC_IPMIIPProtocolEndpoint", "IPv4Address");
    private final static QName _EnabledDefault_QNAME = new QName("http://schema.omc-project.org/wbem/wscim/1/cim-schema/2/OMC_IPMIIPProtocolEndpoint", "EnabledDefault");
    private final static QName _NameFormat_QNAME = new QName("http://schema.omc-project.org/wbem/wscim/1/cim-schema/2/OMC_IPMIIPProtocolEndpoint", "NameFormat");
    private final static QName _IPv6Address_QNAME = new QName("http://schema.omc-project.org/wbem/wscim/1/cim-schema/2/OMC_IPMIIPProtocolEndpoint", "IPv6Address");
    private final static QName _ElementName_QNAME = new QName("http://schema.omc-project.org/wbem/wscim/1/cim-schema/2/OMC_IPMIIPProtocolEndpoint", "ElementName");
    private final static QName _AddressOrigin_QNAME = new QName("http://schema.omc-project.org/wbem/wscim/1/cim-schema/2/OMC_IPMIIPProtocolEndpoint", "AddressOrigin");
    private final static QName _TimeOfLastStateChange_QNAME = new QName("http://schema.omc-project.org/wbem/wscim/1/cim-schema/2/OMC_IPMIIPProtocolEndpoint", "TimeOfLastStateChange");
    private final static QName _OperatingStatus_QNAME = new QName("http://schema.omc-project.org/wbem/wscim/1/cim-schema/2/OMC_IPMIIPProtocolEndpoint", "OperatingStatus");
    private final static QName _SubnetMask_QNAME = new QName("http://schema.omc-project.org/wbem/wscim/1/cim-schema/2/OMC_IPMIIPProtocolEndpoint", "SubnetMask");
    private final static QName _StatusDescriptions_QNAME = new QName("http://schema.omc-project.org/wbem/wscim/1/cim-schema/2/OMC_IPMIIPProtocolEndpoint", "StatusDescriptions");
    private final static QName _EnabledState_QNAME = new QName("http://schema.omc-project.org/wbem/wscim/1/cim-schema/2/OMC_IPMIIPProtocolEndpoint", "EnabledState");
    private final static QName _DetailedStatus_QNAME = new QName("http://schema.omc-project.org/wbem/wscim/1/cim-schema/2/OMC_IPMIIPProtocolEndpoint", "DetailedStatus");
    private final static QName _ProtocolIFType_QNAME = new QName("http://schema.omc-project.org/wbem/wscim/1/cim-schema/2/OMC_IPMIIPProtocolEndpoint", "ProtocolIFType");
    private final static QName _IPv6SubnetPrefixLength_QNAME = new QName("http://schema.omc-project.org/wbem/wscim/1/cim-schema/2/OMC_IPMIIPProtocolEndpoint", "IPv6SubnetPrefixLength");
    private final static QName _TransitioningToState_QNAME = new QName("http://schema.omc-project.org/wbem/wscim/1/cim-schema/2/OMC_IPMIIPProtocolEndpoint", "TransitioningToState");
    private final static QName _Status_QNAME = new QName("http://schema.omc-project.org/wbem/wscim/1/cim-schema/2/OMC_IPMIIPProtocolEndpoint", "Status");
    private final static QName _Caption_QNAME = new QName("http://schema.omc-project.org/wbem/wscim/1/cim-schema/2/OMC_IPMIIPProtocolEndpoint", "Caption");
    private final static QName _OperationalStatus_QNAME = new QName("http://schema.omc-project.org/wbem/wscim/1/cim-schema/2/OMC_IPMIIPProtocolEndpoint", "OperationalStatus");
    private final static QName _OtherTypeDescription_QNAME = new QName("http://schema.omc-project.org/wbem/wscim/1/cim-schema/2/OMC_IPMIIPProtocolEndpoint", "OtherTypeDescription");
    private final static QName _InstallDate_QNAME = new QName("http://schema.omc-project.org/wbem/wscim/1/cim-schema/2/OMC_IPMIIPProtocolEndpoint", "InstallDate");
    private final static QName _PrimaryStatus_QNAME = new QName("http://schema.omc-project.org/wbem/wscim/1/cim-schema/2/OMC_IPMIIPProtocolEndpoint", "PrimaryStatus");
    private final static QName _PrefixLength_QNAME = new QName("http://schema.omc-project.org/wbem/wscim/1/cim-schema/2/OMC_IPMIIPProtocolEndpoint", "PrefixLength");
    private final static QName _ProtocolType_QNAME = new QName("http://schema.omc-project.org/wbem/wscim/1/cim-schema/2/OMC_IPMIIPProtocolEndpoint", "ProtocolType");
    private final static QName _IPv6AddressType_QNAME = new QName("http://schema.omc-project.org/wbem/wscim/1/cim-schema/2/OMC_IPMIIPProtocolEndpoint", "IPv6AddressType");
    private final static QName _AvailableRequestedStates_QNAME = new QName("http://schema.omc-project.org/wbem/wscim/1/cim-schema/2/OMC_IPMIIPProtocolEndpoint", "AvailableRequestedStates");
    /**
     * The XML local name keeps the underscore ("CIM_IPProtocolEndpoint") while the Java names drop
     * it. The QName has to use the XML spelling, not the Java one.
     */
    private final static QName _CIMIPProtocolEndpoint_QNAME = new QName("http://schema.omc-project.org/wbem/wscim/1/cim-schema/2/OMC_IPMIIPProtocolEndpoint", "CIM_IPProtocolEndpoint");
    private final static QName _IPVersionSupport_QNAME = new QName("http://schema.omc-project.org/wbem/wscim/1/cim-schema/2/OMC_IPMIIPProtocolEndpoint", "IPVersionSupport");
    private final static QName _HealthState_QNAME = new QName("http://schema.omc-project.org/wbem/wscim/1/cim-schema/2/OMC_IPMIIPProtocolEndpoint", "HealthState");
    private final static QName _AddressType_QNAME = new QName("http://schema.omc-project.org/wbem/wscim/1/cim-schema/2/OMC_IPMIIPProtocolEndpoint", "AddressType");
    /**
     * This is the only element here in the common namespace rather than the endpoint namespace. It
     * is paired with the scoped declaration at the end of the class.
     */
    private final static QName _CimDateTimeCIMDateTime_QNAME = new QName("http://schemas.dmtf.org/wbem/wscim/1/common", "CIM_DateTime");

    /**
     * Returns an empty IPVersionSupport for the caller to fill in. Like the other no-argument
     * create methods, it does not wrap the object in an element, so it cannot be marshalled as a
     * root on its own. Use the overload that takes a value for that.
     */
    public IPVersionSupport createIPVersionSupport() {
        return new IPVersionSupport();
    }

    /**
     * Create a new instance of {@link CimShort }
     * 
     */
    public CimShort createCimShort() {
        return new CimShort();
    }

    /**
     * Create a new instance of {@link AddressOrigin }
     * 
     */
    public AddressOrigin createAddressOrigin() {
        return new AddressOrigin();
    }

    /**
     * Create a new instance of {@link CIMIPProtocolEndpointType }
     * 
     */
    public CIMIPProtocolEndpointType createCIMIPProtocolEndpointType() {
        return new CIMIPProtocolEndpointType();
    }

    /**
     * Create a new instance of {@link CimByte }
     * 
     */
    public CimByte createCimByte() {
        return new CimByte();
    }

    /**
     * Create a new instance of {@link TransitioningToState }
     * 
     */
    public TransitioningToState createTransitioningToState() {
        return new TransitioningToState();
    }

    /**
     * Create a new instance of {@link QualifierSInt64 }
     * 
     */
    public QualifierSInt64 createQualifierSInt64() {
        return new QualifierSInt64();
    }

    /**
     * Create a new instance of {@link QualifierString }
     * 
     */
    public QualifierString createQualifierString() {
        return new QualifierString();
    }

    /**
     * Create a new instance of {@link QualifierSArray }
     * 
     */
    public QualifierSArray createQualifierSArray() {
        return new QualifierSArray();
    }

    /**
     * Create a new instance of {@link PrimaryStatus }
     * 
     */
    public PrimaryStatus createPrimaryStatus() {
        return new PrimaryStatus();
    }

    /**
     * Create a new instance of {@link SystemName }
     * 
     */
    public SystemName createSystemName() {
        return new SystemName();
    }

    /**
     * Create a new instance of {@link CimInt }
     * 
     */
    public CimInt createCimInt() {
        return new CimInt();
    }

    /**
     * Create a new instance of {@link CimUnsignedByte }
     * 
     */
    public CimUnsignedByte createCimUnsignedByte() {
        return new CimUnsignedByte();
    }

    /**
     * Create a new instance of {@link CimChar16 }
     * 
     */
    public CimChar16 createCimChar16() {
        return new CimChar16();
    }

    /**
     * Create a new instance of {@link ProtocolType }
     * 
     */
    public ProtocolType createProtocolType() {
        return new ProtocolType();
    }

    /**
     * Create a new instance of {@link CimUnsignedInt }
     * 
     */
    public CimUnsignedInt createCimUnsignedInt() {
        return new CimUnsignedInt();
    }

    /**
     * Create a new instance of {@link CimFloat }
     * 
     */
    public CimFloat createCimFloat() {
        return new CimFloat();
    }

    /**
     * Create a new instance of {@link CimBoolean }
     * 
     */
    public CimBoolean createCimBoolean() {
        return new CimBoolean();
    }

    /**
     * Create a new instance of {@link IPv6AddressType }
     * 
     */
    public IPv6AddressType createIPv6AddressType() {
        return new IPv6AddressType();
    }

    /**
     * Create a new instance of {@link CimUnsignedLong }
     * 
     */
    public CimUnsignedLong createCimUnsignedLong() {
        return new CimUnsignedLong();
    }

    /**
     * Create a new instance of {@link QualifierBoolean }
     * 
     */
    public QualifierBoolean createQualifierBoolean() {
        return new QualifierBoolean();
    }

    /**
     * Create a new instance of {@link RequestStateChangeINPUT }
     * 
     */
    public RequestStateChangeINPUT createRequestStateChangeINPUT() {
        return new RequestStateChangeINPUT();
    }

    /**
     * Create a new instance of {@link RequestedState }
     * 
     */
    public RequestedState createRequestedState() {
        return new RequestedState();
    }

    /**
     * Create a new instance of {@link NameFormat }
     * 
     */
    public NameFormat createNameFormat() {
        return new NameFormat();
    }

    /**
     * Create a new instance of {@link EnabledDefault }
     * 
     */
    public EnabledDefault createEnabledDefault() {
        return new EnabledDefault();
    }

    /**
     * Create a new instance of {@link RequestStateChangeOUTPUT }
     * 
     */
    public RequestStateChangeOUTPUT createRequestStateChangeOUTPUT() {
        return new RequestStateChangeOUTPUT();
    }

    /**
     * Create a new instance of {@link OperationalStatus }
     * 
     */
    public OperationalStatus createOperationalStatus() {
        return new OperationalStatus();
    }

    /**
     * Create a new instance of {@link RequestStateChangeINPUT.RequestedState }
     * 
     */
    public RequestStateChangeINPUT.RequestedState createRequestStateChangeINPUTRequestedState() {
        // This builds the RequestedState class nested in RequestStateChangeINPUT. That is a
        // separate type from the top-level RequestedState made by createRequestedState(), and the
        // two cannot be used in place of each other.
        return new RequestStateChangeINPUT.RequestedState();
    }

    /**
     * Create a new instance of {@link CimDouble }
     * 
     */
    public CimDouble createCimDouble() {
        return new CimDouble();
    }

    /**
     * Create a new instance of {@link DetailedStatus }
     * 
     */
    public DetailedStatus createDetailedStatus() {
        return new DetailedStatus();
    }

    /**
     * Create a new instance of {@link Status }
     * 
     */
    public Status createStatus() {
        return new Status();
    }

    /**
     * Create a new instance of {@link CimDateTime }
     * 
     */
    public CimDateTime createCimDateTime() {
        return new CimDateTime();
    }

    /**
     * Create a new instance of {@link CreationClassName }
     * 
     */
    public CreationClassName createCreationClassName() {
        return new CreationClassName();
    }

    /**
     * Create a new instance of {@link ProtocolIFType }
     * 
     */
    public ProtocolIFType createProtocolIFType() {
        return new ProtocolIFType();
    }

    /**
     * Create a new instance of {@link CimBase64Binary }
     * 
     */
    public CimBase64Binary createCimBase64Binary() {
        return new CimBase64Binary();
    }

    /**
     * Create a new instance of {@link Name }
     * 
     */
    public Name createName() {
        return new Name();
    }

    /**
     * Create a new instance of {@link OtherTypeDescription }
     * 
     */
    public OtherTypeDescription createOtherTypeDescription() {
        return new OtherTypeDescription();
    }

    /**
     * Create a new instance of {@link CimReference }
     * 
     */
    public CimReference createCimReference() {
        return new CimReference();
    }

    /**
     * Create a new instance of {@link CimUnsignedShort }
     * 
     */
    public CimUnsignedShort createCimUnsignedShort() {
        return new CimUnsignedShort();
    }

    /**
     * Create a new instance of {@link SystemCreationClassName }
     * 
     */
    public SystemCreationClassName createSystemCreationClassName() {
        return new SystemCreationClassName();
    }

    /**
     * Create a new instance of {@link Caption }
     * 
     */
    public Caption createCaption() {
        return new Caption();
    }

    /**
     * Create a new instance of {@link OperatingStatus }
     * 
     */
    public OperatingStatus createOperatingStatus() {
        return new OperatingStatus();
    }

    /**
     * Create a new instance of {@link CimString }
     * 
     */
    public CimString createCimString() {
        return new CimString();
    }

    /**
     * Create a new instance of {@link QualifierUInt32 }
     * 
     */
    public QualifierUInt32 createQualifierUInt32() {
        return new QualifierUInt32();
    }

    /**
     * Create a new instance of {@link EnabledState }
     * 
     */
    public EnabledState createEnabledState() {
        return new EnabledState();
    }

    /**
     * Create a new instance of {@link CimLong }
     * 
     */
    public CimLong createCimLong() {
        return new CimLong();
    }

    /**
     * Create a new instance of {@link CommunicationStatus }
     * 
     */
    public CommunicationStatus createCommunicationStatus() {
        return new CommunicationStatus();
    }

    /**
     * Create a new instance of {@link CimAnySimpleType }
     * 
     */
    public CimAnySimpleType createCimAnySimpleType() {
        return new CimAnySimpleType();
    }

    /**
     * Create a new instance of {@link AvailableRequestedStates }
     * 
     */
    public AvailableRequestedStates createAvailableRequestedStates() {
        return new AvailableRequestedStates();
    }

    /**
     * Create a new instance of {@link CimHexBinary }
     * 
     */
    public CimHexBinary createCimHexBinary() {
        return new CimHexBinary();
    }

    /**
     * Create a new instance of {@link HealthState }
     * 
     */
    public HealthState createHealthState() {
        return new HealthState();
    }

    /**
     * Create a new instance of {@link RequestStateChangeOUTPUT.ReturnValue }
     * 
     */
    public RequestStateChangeOUTPUT.ReturnValue createRequestStateChangeOUTPUTReturnValue() {
        // This builds the ReturnValue class nested in RequestStateChangeOUTPUT. It exists only as
        // part of that output type and has no element declaration of its own in this registry.
        return new RequestStateChangeOUTPUT.ReturnValue();
    }

    /**
     * Create a new instance of {@link AddressType }
     * 
     */
    public AddressType createAddressType() {
        return new AddressType();
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link CommunicationStatus }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://schema.omc-project.org/wbem/wscim/1/cim-schema/2/OMC_IPMIIPProtocolEndpoint", name = "CommunicationStatus")
    public JAXBElement<CommunicationStatus> createCommunicationStatus(CommunicationStatus value) {
        // The third argument, scope, is null here and in every other endpoint-namespace element.
        // That makes the element global, so it is recognised wherever it appears and can serve as
        // a document root. If value is null, the JAXBElement is nil rather than absent.
        return new JAXBElement<CommunicationStatus>(_CommunicationStatus_QNAME, CommunicationStatus.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link CimString }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://schema.omc-project.org/wbem/wscim/1/cim-schema/2/OMC_IPMIIPProtocolEndpoint", name = "Address")
    public JAXBElement<CimString> createAddress(CimString value) {
        // Many elements here (Address, InstanceID, Description, OtherEnabledState, IPv4Address,
        // IPv6Address, ElementName, SubnetMask, StatusDescriptions) carry the same CimString type.
        // Only the QName tells them apart. Passing one CimString to two of these methods produces
        // two different elements that share the same value object.
        return new JAXBElement<CimString>(_Address_QNAME, CimString.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link CimString }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://schema.omc-project.org/wbem/wscim/1/cim-schema/2/OMC_IPMIIPProtocolEndpoint", name = "InstanceID")
    public JAXBElement<CimString> createInstanceID(CimString value) {
        return new JAXBElement<CimString>(_InstanceID_QNAME, CimString.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link CimString }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://schema.omc-project.org/wbem/wscim/1/cim-schema/2/OMC_IPMIIPProtocolEndpoint", name = "Description")
    public JAXBElement<CimString> createDescription(CimString value) {
        return new JAXBElement<CimString>(_Description_QNAME, CimString.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link CimString }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://schema.omc-project.org/wbem/wscim/1/cim-schema/2/OMC_IPMIIPProtocolEndpoint", name = "OtherEnabledState")
    public JAXBElement<CimString> createOtherEnabledState(CimString value) {
        return new JAXBElement<CimString>(_OtherEnabledState_QNAME, CimString.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link RequestedState }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://schema.omc-project.org/wbem/wscim/1/cim-schema/2/OMC_IPMIIPProtocolEndpoint", name = "RequestedState")
    public JAXBElement<RequestedState> createRequestedState(RequestedState value) {
        return new JAXBElement<RequestedState>(_RequestedState_QNAME, RequestedState.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link CimString }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://schema.omc-project.org/wbem/wscim/1/cim-schema/2/OMC_IPMIIPProtocolEndpoint", name = "IPv4Address")
    public JAXBElement<CimString> createIPv4Address(CimString value) {
        // IPv4Address and IPv6Address are both plain CimString. Nothing in this class checks the
        // address format, so any string is accepted here.
        return new JAXBElement<CimString>(_IPv4Address_QNAME, CimString.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link EnabledDefault }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://schema.omc-project.org/wbem/wscim/1/cim-schema/2/OMC_IPMIIPProtocolEndpoint", name = "EnabledDefault")
    public JAXBElement<EnabledDefault> createEnabledDefault(EnabledDefault value) {
        return new JAXBElement<EnabledDefault>(_EnabledDefault_QNAME, EnabledDefault.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link NameFormat }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://schema.omc-project.org/wbem/wscim/1/cim-schema/2/OMC_IPMIIPProtocolEndpoint", name = "NameFormat")
    public JAXBElement<NameFormat> createNameFormat(NameFormat value) {
        return new JAXBElement<NameFormat>(_NameFormat_QNAME, NameFormat.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link CimString }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://schema.omc-project.org/wbem/wscim/1/cim-schema/2/OMC_IPMIIPProtocolEndpoint", name = "IPv6Address")
    public JAXBElement<CimString> createIPv6Address(CimString value) {
        return new JAXBElement<CimString>(_IPv6Address_QNAME, CimString.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link CimString }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://schema.omc-project.org/wbem/wscim/1/cim-schema/2/OMC_IPMIIPProtocolEndpoint", name = "ElementName")
    public JAXBElement<CimString> createElementName(CimString value) {
        return new JAXBElement<CimString>(_ElementName_QNAME, CimString.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link AddressOrigin }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://schema.omc-project.org/wbem/wscim/1/cim-schema/2/OMC_IPMIIPProtocolEndpoint", name = "AddressOrigin")
    public JAXBElement<AddressOrigin> createAddressOrigin(AddressOrigin value) {
        return new JAXBElement<AddressOrigin>(_AddressOrigin_QNAME, AddressOrigin.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link CimDateTime }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://schema.omc-project.org/wbem/wscim/1/cim-schema/2/OMC_IPMIIPProtocolEndpoint", name = "TimeOfLastStateChange")
    public JAXBElement<CimDateTime> createTimeOfLastStateChange(CimDateTime value) {
        // TimeOfLastStateChange and InstallDate both carry CimDateTime. The date text inside
        // CimDateTime is the scoped CIM_DateTime element built by createCimDateTimeCIMDateTime.
        return new JAXBElement<CimDateTime>(_TimeOfLastStateChange_QNAME, CimDateTime.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link OperatingStatus }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://schema.omc-project.org/wbem/wscim/1/cim-schema/2/OMC_IPMIIPProtocolEndpoint", name = "OperatingStatus")
    public JAXBElement<OperatingStatus> createOperatingStatus(OperatingStatus value) {
        return new JAXBElement<OperatingStatus>(_OperatingStatus_QNAME, OperatingStatus.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link CimString }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://schema.omc-project.org/wbem/wscim/1/cim-schema/2/OMC_IPMIIPProtocolEndpoint", name = "SubnetMask")
    public JAXBElement<CimString> createSubnetMask(CimString value) {
        return new JAXBElement<CimString>(_SubnetMask_QNAME, CimString.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link CimString }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://schema.omc-project.org/wbem/wscim/1/cim-schema/2/OMC_IPMIIPProtocolEndpoint", name = "StatusDescriptions")
    public JAXBElement<CimString> createStatusDescriptions(CimString value) {
        // StatusDescriptions is declared with a single CimString value here. Each call wraps
        // exactly one value, and repeats would need one element per call.
        return new JAXBElement<CimString>(_StatusDescriptions_QNAME, CimString.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link EnabledState }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://schema.omc-project.org/wbem/wscim/1/cim-schema/2/OMC_IPMIIPProtocolEndpoint", name = "EnabledState")
    public JAXBElement<EnabledState> createEnabledState(EnabledState value) {
        return new JAXBElement<EnabledState>(_EnabledState_QNAME, EnabledState.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link DetailedStatus }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://schema.omc-project.org/wbem/wscim/1/cim-schema/2/OMC_IPMIIPProtocolEndpoint", name = "DetailedStatus")
    public JAXBElement<DetailedStatus> createDetailedStatus(DetailedStatus value) {
        return new JAXBElement<DetailedStatus>(_DetailedStatus_QNAME, DetailedStatus.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ProtocolIFType }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://schema.omc-project.org/wbem/wscim/1/cim-schema/2/OMC_IPMIIPProtocolEndpoint", name = "ProtocolIFType")
    public JAXBElement<ProtocolIFType> createProtocolIFType(ProtocolIFType value) {
        return new JAXBElement<ProtocolIFType>(_ProtocolIFType_QNAME, ProtocolIFType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link CimUnsignedShort }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://schema.omc-project.org/wbem/wscim/1/cim-schema/2/OMC_IPMIIPProtocolEndpoint", name = "IPv6SubnetPrefixLength")
    public JAXBElement<CimUnsignedShort> createIPv6SubnetPrefixLength(CimUnsignedShort value) {
        // IPv6SubnetPrefixLength uses CimUnsignedShort, while PrefixLength below uses
        // CimUnsignedByte. The two lengths therefore go through different wrapper types and are
        // not interchangeable when building elements.
        return new JAXBElement<CimUnsignedShort>(_IPv6SubnetPrefixLength_QNAME, CimUnsignedShort.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link TransitioningToState }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://schema.omc-project.org/wbem/wscim/1/cim-schema/2/OMC_IPMIIPProtocolEndpoint", name = "TransitioningToState")
    public JAXBElement<TransitioningToState> createTransitioningToState(TransitioningToState value) {
        return new JAXBElement<TransitioningToState>(_TransitioningToState_QNAME, TransitioningToState.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Status }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://schema.omc-project.org/wbem/wscim/1/cim-schema/2/OMC_IPMIIPProtocolEndpoint", name = "Status")
    public JAXBElement<Status> createStatus(Status value) {
        return new JAXBElement<Status>(_Status_QNAME, Status.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Caption }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://schema.omc-project.org/wbem/wscim/1/cim-schema/2/OMC_IPMIIPProtocolEndpoint", name = "Caption")
    public JAXBElement<Caption> createCaption(Caption value) {
        return new JAXBElement<Caption>(_Caption_QNAME, Caption.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link OperationalStatus }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://schema.omc-project.org/wbem/wscim/1/cim-schema/2/OMC_IPMIIPProtocolEndpoint", name = "OperationalStatus")
    public JAXBElement<OperationalStatus> createOperationalStatus(OperationalStatus value) {
        return new JAXBElement<OperationalStatus>(_OperationalStatus_QNAME, OperationalStatus.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link OtherTypeDescription }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://schema.omc-project.org/wbem/wscim/1/cim-schema/2/OMC_IPMIIPProtocolEndpoint", name = "OtherTypeDescription")
    public JAXBElement<OtherTypeDescription> createOtherTypeDescription(OtherTypeDescription value) {
        return new JAXBElement<OtherTypeDescription>(_OtherTypeDescription_QNAME, OtherTypeDescription.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link CimDateTime }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://schema.omc-project.org/wbem/wscim/1/cim-schema/2/OMC_IPMIIPProtocolEndpoint", name = "InstallDate")
    public JAXBElement<CimDateTime> createInstallDate(CimDateTime value) {
        return new JAXBElement<CimDateTime>(_InstallDate_QNAME, CimDateTime.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link PrimaryStatus }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://schema.omc-project.org/wbem/wscim/1/cim-schema/2/OMC_IPMIIPProtocolEndpoint", name = "PrimaryStatus")
    public JAXBElement<PrimaryStatus> createPrimaryStatus(PrimaryStatus value) {
        return new JAXBElement<PrimaryStatus>(_PrimaryStatus_QNAME, PrimaryStatus.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link CimUnsignedByte }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://schema.omc-project.org/wbem/wscim/1/cim-schema/2/OMC_IPMIIPProtocolEndpoint", name = "PrefixLength")
    public JAXBElement<CimUnsignedByte> createPrefixLength(CimUnsignedByte value) {
        // PrefixLength is the CimUnsignedByte-typed counterpart to IPv6SubnetPrefixLength above.
        // Keep the two wrapper types distinct when changing either declaration.
        return new JAXBElement<CimUnsignedByte>(_PrefixLength_QNAME, CimUnsignedByte.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link ProtocolType }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://schema.omc-project.org/wbem/wscim/1/cim-schema/2/OMC_IPMIIPProtocolEndpoint", name = "ProtocolType")
    public JAXBElement<ProtocolType> createProtocolType(ProtocolType value) {
        return new JAXBElement<ProtocolType>(_ProtocolType_QNAME, ProtocolType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link IPv6AddressType }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://schema.omc-project.org/wbem/wscim/1/cim-schema/2/OMC_IPMIIPProtocolEndpoint", name = "IPv6AddressType")
    public JAXBElement<IPv6AddressType> createIPv6AddressType(IPv6AddressType value) {
        return new JAXBElement<IPv6AddressType>(_IPv6AddressType_QNAME, IPv6AddressType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link AvailableRequestedStates }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://schema.omc-project.org/wbem/wscim/1/cim-schema/2/OMC_IPMIIPProtocolEndpoint", name = "AvailableRequestedStates")
    public JAXBElement<AvailableRequestedStates> createAvailableRequestedStates(AvailableRequestedStates value) {
        return new JAXBElement<AvailableRequestedStates>(_AvailableRequestedStates_QNAME, AvailableRequestedStates.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link CIMIPProtocolEndpointType }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://schema.omc-project.org/wbem/wscim/1/cim-schema/2/OMC_IPMIIPProtocolEndpoint", name = "CIM_IPProtocolEndpoint")
    public JAXBElement<CIMIPProtocolEndpointType> createCIMIPProtocolEndpoint(CIMIPProtocolEndpointType value) {
        // The method name drops the "Type" suffix of its value class, so
        // createCIMIPProtocolEndpoint wraps a CIMIPProtocolEndpointType. This element is the one
        // whose content type is the endpoint class as a whole, not one of its properties.
        return new JAXBElement<CIMIPProtocolEndpointType>(_CIMIPProtocolEndpoint_QNAME, CIMIPProtocolEndpointType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link IPVersionSupport }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://schema.omc-project.org/wbem/wscim/1/cim-schema/2/OMC_IPMIIPProtocolEndpoint", name = "IPVersionSupport")
    public JAXBElement<IPVersionSupport> createIPVersionSupport(IPVersionSupport value) {
        // This overload shares its name with the no-argument createIPVersionSupport at the top of
        // the class. Java picks between them by argument count: without an argument you get the
        // bare object, with one you get it wrapped as the IPVersionSupport element.
        return new JAXBElement<IPVersionSupport>(_IPVersionSupport_QNAME, IPVersionSupport.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link HealthState }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://schema.omc-project.org/wbem/wscim/1/cim-schema/2/OMC_IPMIIPProtocolEndpoint", name = "HealthState")
    public JAXBElement<HealthState> createHealthState(HealthState value) {
        // The same pairing holds for every type here that has both a no-argument factory and a
        // declared element, for example HealthState, EnabledState and Status. The bare object has
        // no element name until it goes through the one-argument form.
        return new JAXBElement<HealthState>(_HealthState_QNAME, HealthState.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link AddressType }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://schema.omc-project.org/wbem/wscim/1/cim-schema/2/OMC_IPMIIPProtocolEndpoint", name = "AddressType")
    public JAXBElement<AddressType> createAddressType(AddressType value) {
        return new JAXBElement<AddressType>(_AddressType_QNAME, AddressType.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://schemas.dmtf.org/wbem/wscim/1/common", name = "CIM_DateTime", scope = CimDateTime.class)
    public JAXBElement<String> createCimDateTimeCIMDateTime(String value) {
        // Passing CimDateTime.class as the scope is what makes this a local element. The content
        // is a raw String, and nothing in this class checks the date format. The constant names
        // the element in the common namespace, not the endpoint namespace, so both parts of the
        // QName must stay as declared in the annotation above.
        return new JAXBElement<String>(_CimDateTimeCIMDateTime_QNAME, String.class, CimDateTime.class, value);
    }

}
