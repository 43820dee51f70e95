package com.selnenia.pg.spectre.common.protocol.command.wsman.entity.computersystem;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * JAXB registry for the CIM_ComputerSystem binding. A JAXBContext built on this package finds the
 * element declarations here, so every root or substitutable element the WS-Man payloads use must
 * have a factory method in this class.
 */
@XmlRegistry
public class ObjectFactory
{
    /**
     * This is the only name in the common namespace rather than the CIM_ComputerSystem one.
     * Unmarshalling matches on both parts of the QName, so a namespace typo here makes the element
     * go unrecognised.
     */
    private static final QName _CimDateTimeCIMDateTime_QNAME = new QName ("http://schemas.dmtf.org/wbem/wscim/1/common", "CIM_DateTime");
    /**
     * Each QName below must match the name and namespace in the XmlElementDecl of its factory
     * method. Renaming one without the other breaks the element in only one direction of
     * marshalling.
     */
    private static final QName _CommunicationStatus_QNAME = new QName ("http://schemas.dmtf.org/wbem/wscim/1/cim-schema/2/CIM_ComputerSystem", "CommunicationStatus");
    private static final QName _ElementName_QNAME = new QName ("http://schemas.dmtf.org/wbem/wscim/1/cim-schema/2/CIM_ComputerSystem", "ElementName");
    private static final QName _ResetCapability_QNAME = new QName ("http://schemas.dmtf.org/wbem/wscim/1/cim-schema/2/CIM_ComputerSystem", "ResetCapability");
    private static final QName _Caption_QNAME = new QName ("http://schemas.dmtf.org/wbem/wscim/1/cim-schema/2/CIM_ComputerSystem", "Caption");
    /**
     * Root element of a CIM_ComputerSystem instance. Its content is bound to
     * CIMComputerSystemType, not to a class of the same name.
     */
    private static final QName _CIMComputerSystem_QNAME = new QName ("http://schemas.dmtf.org/wbem/wscim/1/cim-schema/2/CIM_ComputerSystem", "CIM_ComputerSystem");
    private static final QName _OtherDedicatedDescriptions_QNAME = new QName ("http://schemas.dmtf.org/wbem/wscim/1/cim-schema/2/CIM_ComputerSystem", "OtherDedicatedDescriptions");
    private static final QName _PowerManagementCapabilities_QNAME = new QName ("http://schemas.dmtf.org/wbem/wscim/1/cim-schema/2/CIM_ComputerSystem", "PowerManagementCapabilities");
    private static final QName _PrimaryStatus_QNAME = new QName ("http://schemas.dmtf.org/wbem/wscim/1/cim-schema/2/CIM_ComputerSystem", "PrimaryStatus");
    private static final QName _Roles_QNAME = new QName ("http://schemas.dmtf.org/wbem/wscim/1/cim-schema/2/CIM_ComputerSystem", "Roles");
    private static final QName _StatusDescriptions_QNAME = new QName ("http://schemas.dmtf.org/wbem/wscim/1/cim-schema/2/CIM_ComputerSystem", "StatusDescriptions");
    private static final QName _NameFormat_QNAME = new QName ("http://schemas.dmtf.org/wbem/wscim/1/cim-schema/2/CIM_ComputerSystem", "NameFormat");
    private static final QName _TransitioningToState_QNAME = new QName ("http://schemas.dmtf.org/wbem/wscim/1/cim-schema/2/CIM_ComputerSystem", "TransitioningToState");
    private static final QName _IdentifyingDescriptions_QNAME = new QName ("http://schemas.dmtf.org/wbem/wscim/1/cim-schema/2/CIM_ComputerSystem", "IdentifyingDescriptions");
    private static final QName _OtherIdentifyingInfo_QNAME = new QName ("http://schemas.dmtf.org/wbem/wscim/1/cim-schema/2/CIM_ComputerSystem", "OtherIdentifyingInfo");
    private static final QName _DetailedStatus_QNAME = new QName ("http://schemas.dmtf.org/wbem/wscim/1/cim-schema/2/CIM_ComputerSystem", "DetailedStatus");
    private static final QName _PrimaryOwnerContact_QNAME = new QName ("http://schemas.dmtf.org/wbem/wscim/1/cim-schema/2/CIM_ComputerSystem", "PrimaryOwnerContact");
    private static final QName _HealthState_QNAME = new QName ("http://schemas.dmtf.org/wbem/wscim/1/cim-schema/2/CIM_ComputerSystem", "HealthState");
    private static final QName _OperationalStatus_QNAME = new QName ("http://schemas.dmtf.org/wbem/wscim/1/cim-schema/2/CIM_ComputerSystem", "OperationalStatus");
    private static final QName _Description_QNAME = new QName ("http://schemas.dmtf.org/wbem/wscim/1/cim-schema/2/CIM_ComputerSystem", "Description");
    private static final QName _OtherEnabledState_QNAME = new QName ("http://schemas.dmtf.org/wbem/wscim/1/cim-schema/2/CIM_ComputerSystem", "OtherEnabledState");
    private static final QName _PrimaryOwnerName_QNAME = new QName ("http://schemas.dmtf.org/wbem/wscim/1/cim-schema/2/CIM_ComputerSystem", "PrimaryOwnerName");
    private static final QName _InstanceID_QNAME = new QName ("http://schemas.dmtf.org/wbem/wscim/1/cim-schema/2/CIM_ComputerSystem", "InstanceID");
    private static final QName _EnabledDefault_QNAME = new QName ("http://schemas.dmtf.org/wbem/wscim/1/cim-schema/2/CIM_ComputerSystem", "EnabledDefault");
    private static final QName _TimeOfLastStateChange_QNAME = new QName ("http://schemas.dmtf.org/wbem/wscim/1/cim-schema/2/CIM_ComputerSystem", "TimeOfLastStateChange");
    private static final QName _EnabledState_QNAME = new QName ("http://schemas.dmtf.org/wbem/wscim/1/cim-schema/2/CIM_ComputerSystem", "EnabledState");
    private static final QName _InstallDate_QNAME = new QName ("http://schemas.dmtf.org/wbem/wscim/1/cim-schema/2/CIM_ComputerSystem", "InstallDate");
    private static final QName _Status_QNAME = new QName ("http://schemas.dmtf.org/wbem/wscim/1/cim-schema/2/CIM_ComputerSystem", "Status");
    private static final QName _AvailableRequestedStates_QNAME = new QName ("http://schemas.dmtf.org/wbem/wscim/1/cim-schema/2/CIM_ComputerSystem", "AvailableRequestedStates");
    private static final QName _RequestedState_QNAME = new QName ("http://schemas.dmtf.org/wbem/wscim/1/cim-schema/2/CIM_ComputerSystem", "RequestedState");
    private static final QName _OperatingStatus_QNAME = new QName ("http://schemas.dmtf.org/wbem/wscim/1/cim-schema/2/CIM_ComputerSystem", "OperatingStatus");
    private static final QName _Dedicated_QNAME = new QName ("http://schemas.dmtf.org/wbem/wscim/1/cim-schema/2/CIM_ComputerSystem", "Dedicated");

    /**
     * JAXB creates the registry reflectively, so a public no-argument constructor must stay.
     */
    public ObjectFactory ()
    {
    }

    /**
     * Plain factories: each returns a new, empty instance of the bound type with every field
     * unset. JAXB calls them when it builds objects during unmarshalling.
     */
    public CimFloat createCimFloat ()
    {
        return new CimFloat ();
    }

    public CimUnsignedByte createCimUnsignedByte ()
    {
        return new CimUnsignedByte ();
    }

    public RequestedState createRequestedState ()
    {
        return new RequestedState ();
    }

    public CimShort createCimShort ()
    {
        return new CimShort ();
    }

    public QualifierSArray createQualifierSArray ()
    {
        return new QualifierSArray ();
    }

    public CimReference createCimReference ()
    {
        return new CimReference ();
    }

    public HealthState createHealthState ()
    {
        return new HealthState ();
    }

    public CIMComputerSystemType createCIMComputerSystemType ()
    {
        return new CIMComputerSystemType ();
    }

    public CimBase64Binary createCimBase64Binary ()
    {
        return new CimBase64Binary ();
    }

    /**
     * Nested types get their own factories, with the outer and inner names joined in the method
     * name so they do not clash with top-level types of the same simple name.
     */
    public SetPowerStateINPUT.PowerState createSetPowerStateINPUTPowerState ()
    {
        return new SetPowerStateINPUT.PowerState ();
    }

    public CimByte createCimByte ()
    {
        return new CimByte ();
    }

    public PowerManagementCapabilities createPowerManagementCapabilities ()
    {
        return new PowerManagementCapabilities ();
    }

    public CommunicationStatus createCommunicationStatus ()
    {
        return new CommunicationStatus ();
    }

    public CimUnsignedShort createCimUnsignedShort ()
    {
        return new CimUnsignedShort ();
    }

    public CimLong createCimLong ()
    {
        return new CimLong ();
    }

    public CimChar16 createCimChar16 ()
    {
        return new CimChar16 ();
    }

    public TransitioningToState createTransitioningToState ()
    {
        return new TransitioningToState ();
    }

    public OtherIdentifyingInfo createOtherIdentifyingInfo ()
    {
        return new OtherIdentifyingInfo ();
    }

    public Name createName ()
    {
        return new Name ();
    }

    public CimUnsignedInt createCimUnsignedInt ()
    {
        return new CimUnsignedInt ();
    }

    public RequestStateChangeOUTPUT.ReturnValue createRequestStateChangeOUTPUTReturnValue ()
    {
        return new RequestStateChangeOUTPUT.ReturnValue ();
    }

    public CimHexBinary createCimHexBinary ()
    {
        return new CimHexBinary ();
    }

    public QualifierBoolean createQualifierBoolean ()
    {
        return new QualifierBoolean ();
    }

    public CimString createCimString ()
    {
        return new CimString ();
    }

    public Dedicated createDedicated ()
    {
        return new Dedicated ();
    }

    public CimInt createCimInt ()
    {
        return new CimInt ();
    }

    public QualifierUInt32 createQualifierUInt32 ()
    {
        return new QualifierUInt32 ();
    }

    public OperationalStatus createOperationalStatus ()
    {
        return new OperationalStatus ();
    }

    public PrimaryOwnerName createPrimaryOwnerName ()
    {
        return new PrimaryOwnerName ();
    }

    public DetailedStatus createDetailedStatus ()
    {
        return new DetailedStatus ();
    }

    public PrimaryOwnerContact createPrimaryOwnerContact ()
    {
        return new PrimaryOwnerContact ();
    }

    public RequestStateChangeINPUT createRequestStateChangeINPUT ()
    {
        return new RequestStateChangeINPUT ();
    }

    public Caption createCaption ()
    {
        return new Caption ();
    }

    public SetPowerStateINPUT createSetPowerStateINPUT ()
    {
        return new SetPowerStateINPUT ();
    }

    public ResetCapability createResetCapability ()
    {
        return new ResetCapability ();
    }

    public OperatingStatus createOperatingStatus ()
    {
        return new OperatingStatus ();
    }

    public CimAnySimpleType createCimAnySimpleType ()
    {
        return new CimAnySimpleType ();
    }

    public NameFormat createNameFormat ()
    {
        return new NameFormat ();
    }

    /**
     * Kept apart from createRequestedState, which builds the top-level RequestedState element
     * type; this one builds the type nested in RequestStateChangeINPUT.
     */
    public RequestStateChangeINPUT.RequestedState createRequestStateChangeINPUTRequestedState ()
    {
        return new RequestStateChangeINPUT.RequestedState ();
    }

    public QualifierSInt64 createQualifierSInt64 ()
    {
        return new QualifierSInt64 ();
    }

    public AvailableRequestedStates createAvailableRequestedStates ()
    {
        return new AvailableRequestedStates ();
    }

    public SetPowerStateOUTPUT createSetPowerStateOUTPUT ()
    {
        return new SetPowerStateOUTPUT ();
    }

    public CimUnsignedLong createCimUnsignedLong ()
    {
        return new CimUnsignedLong ();
    }

    public EnabledDefault createEnabledDefault ()
    {
        return new EnabledDefault ();
    }

    public PrimaryStatus createPrimaryStatus ()
    {
        return new PrimaryStatus ();
    }

    public CimDateTime createCimDateTime ()
    {
        return new CimDateTime ();
    }

    public EnabledState createEnabledState ()
    {
        return new EnabledState ();
    }

    public QualifierString createQualifierString ()
    {
        return new QualifierString ();
    }

    public CimBoolean createCimBoolean ()
    {
        return new CimBoolean ();
    }

    public RequestStateChangeOUTPUT createRequestStateChangeOUTPUT ()
    {
        return new RequestStateChangeOUTPUT ();
    }

    public Status createStatus ()
    {
        return new Status ();
    }

    public CreationClassName createCreationClassName ()
    {
        return new CreationClassName ();
    }

    public CimDouble createCimDouble ()
    {
        return new CimDouble ();
    }

    /**
     * Scoped declaration: CIM_DateTime is recognised as a String element only inside CimDateTime
     * content. The scope class is passed as the third JAXBElement argument to match.
     */
    @XmlElementDecl (namespace = "http://schemas.dmtf.org/wbem/wscim/1/common", name = "CIM_DateTime", scope = CimDateTime.class)
    public JAXBElement<String> createCimDateTimeCIMDateTime (String value)
    {
        // The declared type is String, so the text content stays unparsed and no date conversion
        // happens at this layer.
        return new JAXBElement<String> (_CimDateTimeCIMDateTime_QNAME, String.class, CimDateTime.class, value);
    }

    /**
     * Global declarations pass a null scope, so these elements are valid wherever the schema
     * allows them. Overloading the no-argument factory names is allowed because the parameter
     * lists differ.
     */
    @XmlElementDecl (namespace = "http://schemas.dmtf.org/wbem/wscim/1/cim-schema/2/CIM_ComputerSystem", name = "CommunicationStatus")
    public JAXBElement<CommunicationStatus> createCommunicationStatus (CommunicationStatus value)
    {
        return new JAXBElement<CommunicationStatus> (_CommunicationStatus_QNAME, CommunicationStatus.class, null, value);
    }

    /**
     * Several properties, such as ElementName, Roles, Description and InstanceID, share the
     * CimString content type. Only the QName tells them apart, so the right factory must be picked
     * for the property being written.
     */
    @XmlElementDecl (namespace = "http://schemas.dmtf.org/wbem/wscim/1/cim-schema/2/CIM_ComputerSystem", name = "ElementName")
    public JAXBElement<CimString> createElementName (CimString value)
    {
        return new JAXBElement<CimString> (_ElementName_QNAME, CimString.class, null, value);
    }

    @XmlElementDecl (namespace = "http://schemas.dmtf.org/wbem/wscim/1/cim-schema/2/CIM_ComputerSystem", name = "ResetCapability")
    public JAXBElement<ResetCapability> createResetCapability (ResetCapability value)
    {
        return new JAXBElement<ResetCapability> (_ResetCapability_QNAME, ResetCapability.class, null, value);
    }

    @XmlElementDecl (namespace = "http://schemas.dmtf.org/wbem/wscim/1/cim-schema/2/CIM_ComputerSystem", name = "Caption")
    public JAXBElement<Caption> createCaption (Caption value)
    {
        return new JAXBElement<Caption> (_Caption_QNAME, Caption.class, null, value);
    }

    /**
     * Wraps a CIMComputerSystemType so it marshals with the CIM_ComputerSystem element name. The
     * type has no root element name of its own, so it needs this wrapper to be written at the top
     * level.
     */
    @XmlElementDecl (namespace = "http://schemas.dmtf.org/wbem/wscim/1/cim-schema/2/CIM_ComputerSystem", name = "CIM_ComputerSystem")
    public JAXBElement<CIMComputerSystemType> createCIMComputerSystem (CIMComputerSystemType value)
    {
        return new JAXBElement<CIMComputerSystemType> (_CIMComputerSystem_QNAME, CIMComputerSystemType.class, null, value);
    }

    @XmlElementDecl (namespace = "http://schemas.dmtf.org/wbem/wscim/1/cim-schema/2/CIM_ComputerSystem", name = "OtherDedicatedDescriptions")
    public JAXBElement<CimString> createOtherDedicatedDescriptions (CimString value)
    {
        return new JAXBElement<CimString> (_OtherDedicatedDescriptions_QNAME, CimString.class, null, value);
    }

    @XmlElementDecl (namespace = "http://schemas.dmtf.org/wbem/wscim/1/cim-schema/2/CIM_ComputerSystem", name = "PowerManagementCapabilities")
    public JAXBElement<PowerManagementCapabilities> createPowerManagementCapabilities (PowerManagementCapabilities value)
    {
        return new JAXBElement<PowerManagementCapabilities> (_PowerManagementCapabilities_QNAME, PowerManagementCapabilities.class, null, value);
    }

    @XmlElementDecl (namespace = "http://schemas.dmtf.org/wbem/wscim/1/cim-schema/2/CIM_ComputerSystem", name = "PrimaryStatus")
    public JAXBElement<PrimaryStatus> createPrimaryStatus (PrimaryStatus value)
    {
        return new JAXBElement<PrimaryStatus> (_PrimaryStatus_QNAME, PrimaryStatus.class, null, value);
    }

    @XmlElementDecl (namespace = "http://schemas.dmtf.org/wbem/wscim/1/cim-schema/2/CIM_ComputerSystem", name = "Roles")
    public JAXBElement<CimString> createRoles (CimString value)
    {
        return new JAXBElement<CimString> (_Roles_QNAME, CimString.class, null, value);
    }

    @XmlElementDecl (namespace = "http://schemas.dmtf.org/wbem/wscim/1/cim-schema/2/CIM_ComputerSystem", name = "StatusDescriptions")
    public JAXBElement<CimString> createStatusDescriptions (CimString value)
    {
        return new JAXBElement<CimString> (_StatusDescriptions_QNAME, CimString.class, null, value);
    }

    @XmlElementDecl (namespace = "http://schemas.dmtf.org/wbem/wscim/1/cim-schema/2/CIM_ComputerSystem", name = "NameFormat")
    public JAXBElement<NameFormat> createNameFormat (NameFormat value)
    {
        return new JAXBElement<NameFormat> (_NameFormat_QNAME, NameFormat.class, null, value);
    }

    @XmlElementDecl (namespace = "http://schemas.dmtf.org/wbem/wscim/1/cim-schema/2/CIM_ComputerSystem", name = "TransitioningToState")
    public JAXBElement<TransitioningToState> createTransitioningToState (TransitioningToState value)
    {
        return new JAXBElement<TransitioningToState> (_TransitioningToState_QNAME, TransitioningToState.class, null, value);
    }

    @XmlElementDecl (namespace = "http://schemas.dmtf.org/wbem/wscim/1/cim-schema/2/CIM_ComputerSystem", name = "IdentifyingDescriptions")
    public JAXBElement<CimString> createIdentifyingDescriptions (CimString value)
    {
        return new JAXBElement<CimString> (_IdentifyingDescriptions_QNAME, CimString.class, null, value);
    }

    @XmlElementDecl (namespace = "http://schemas.dmtf.org/wbem/wscim/1/cim-schema/2/CIM_ComputerSystem", name = "OtherIdentifyingInfo")
    public JAXBElement<OtherIdentifyingInfo> createOtherIdentifyingInfo (OtherIdentifyingInfo value)
    {
        return new JAXBElement<OtherIdentifyingInfo> (_OtherIdentifyingInfo_QNAME, OtherIdentifyingInfo.class, null, value);
    }

    @XmlElementDecl (namespace = "http://schemas.dmtf.org/wbem/wscim/1/cim-schema/2/CIM_ComputerSystem", name = "DetailedStatus")
    public JAXBElement<DetailedStatus> createDetailedStatus (DetailedStatus value)
    {
        return new JAXBElement<DetailedStatus> (_DetailedStatus_QNAME, DetailedStatus.class, null, value);
    }

    @XmlElementDecl (namespace = "http://schemas.dmtf.org/wbem/wscim/1/cim-schema/2/CIM_ComputerSystem", name = "PrimaryOwnerContact")
    public JAXBElement<PrimaryOwnerContact> createPrimaryOwnerContact (PrimaryOwnerContact value)
    {
        return new JAXBElement<PrimaryOwnerContact> (_PrimaryOwnerContact_QNAME, PrimaryOwnerContact.class, null, value);
    }

    @XmlElementDecl (namespace = "http://schemas.dmtf.org/wbem/wscim/1/cim-schema/2/CIM_ComputerSystem", name = "HealthState")
    public JAXBElement<HealthState> createHealthState (HealthState value)
    {
        return new JAXBElement<HealthState> (_HealthState_QNAME, HealthState.class, null, value);
    }

    @XmlElementDecl (namespace = "http://schemas.dmtf.org/wbem/wscim/1/cim-schema/2/CIM_ComputerSystem", name = "OperationalStatus")
    public JAXBElement<OperationalStatus> createOperationalStatus (OperationalStatus value)
    {
        return new JAXBElement<OperationalStatus> (_OperationalStatus_QNAME, OperationalStatus.class, null, value);
    }

    @XmlElementDecl (namespace = "http://schemas.dmtf.org/wbem/wscim/1/cim-schema/2/CIM_ComputerSystem", name = "Description")
    public JAXBElement<CimString> createDescription (CimString value)
    {
        return new JAXBElement<CimString> (_Description_QNAME, CimString.class, null, value);
    }

    @XmlElementDecl (namespace = "http://schemas.dmtf.org/wbem/wscim/1/cim-schema/2/CIM_ComputerSystem", name = "OtherEnabledState")
    public JAXBElement<CimString> createOtherEnabledState (CimString value)
    {
        return new JAXBElement<CimString> (_OtherEnabledState_QNAME, CimString.class, null, value);
    }

    @XmlElementDecl (namespace = "http://schemas.dmtf.org/wbem/wscim/1/cim-schema/2/CIM_ComputerSystem", name = "PrimaryOwnerName")
    public JAXBElement<PrimaryOwnerName> createPrimaryOwnerName (PrimaryOwnerName value)
    {
        return new JAXBElement<PrimaryOwnerName> (_PrimaryOwnerName_QNAME, PrimaryOwnerName.class, null, value);
    }

    @XmlElementDecl (namespace = "http://schemas.dmtf.org/wbem/wscim/1/cim-schema/2/CIM_ComputerSystem", name = "InstanceID")
    public JAXBElement<CimString> createInstanceID (CimString value)
    {
        return new JAXBElement<CimString> (_InstanceID_QNAME, CimString.class, null, value);
    }

    @XmlElementDecl (namespace = "http://schemas.dmtf.org/wbem/wscim/1/cim-schema/2/CIM_ComputerSystem", name = "EnabledDefault")
    public JAXBElement<EnabledDefault> createEnabledDefault (EnabledDefault value)
    {
        return new JAXBElement<EnabledDefault> (_EnabledDefault_QNAME, EnabledDefault.class, null, value);
    }

    /**
     * TimeOfLastStateChange and InstallDate both carry CimDateTime content. Inside that content
     * the scoped CIM_DateTime element holds the actual text.
     */
    @XmlElementDecl (namespace = "http://schemas.dmtf.org/wbem/wscim/1/cim-schema/2/CIM_ComputerSystem", name = "TimeOfLastStateChange")
    public JAXBElement<CimDateTime> createTimeOfLastStateChange (CimDateTime value)
    {
        return new JAXBElement<CimDateTime> (_TimeOfLastStateChange_QNAME, CimDateTime.class, null, value);
    }

    @XmlElementDecl (namespace = "http://schemas.dmtf.org/wbem/wscim/1/cim-schema/2/CIM_ComputerSystem", name = "EnabledState")
    public JAXBElement<EnabledState> createEnabledState (EnabledState value)
    {
        return new JAXBElement<EnabledState> (_EnabledState_QNAME, EnabledState.class, null, value);
    }

    @XmlElementDecl (namespace = "http://schemas.dmtf.org/wbem/wscim/1/cim-schema/2/CIM_ComputerSystem", name = "InstallDate")
    public JAXBElement<CimDateTime> createInstallDate (CimDateTime value)
    {
        return new JAXBElement<CimDateTime> (_InstallDate_QNAME, CimDateTime.class, null, value);
    }

    @XmlElementDecl (namespace = "http://schemas.dmtf.org/wbem/wscim/1/cim-schema/2/CIM_ComputerSystem", name = "Status")
    public JAXBElement<Status> createStatus (Status value)
    {
        return new JAXBElement<Status> (_Status_QNAME, Status.class, null, value);
    }

    @XmlElementDecl (namespace = "http://schemas.dmtf.org/wbem/wscim/1/cim-schema/2/CIM_ComputerSystem", name = "AvailableRequestedStates")
    public JAXBElement<AvailableRequestedStates> createAvailableRequestedStates (AvailableRequestedStates value)
    {
        return new JAXBElement<AvailableRequestedStates> (_AvailableRequestedStates_QNAME, AvailableRequestedStates.class, null, value);
    }

    @XmlElementDecl (namespace = "http://schemas.dmtf.org/wbem/wscim/1/cim-schema/2/CIM_ComputerSystem", name = "RequestedState")
    public JAXBElement<RequestedState> createRequestedState (RequestedState value)
    {
        return new JAXBElement<RequestedState> (_RequestedState_QNAME, RequestedState.class, null, value);
    }

    @XmlElementDecl (namespace = "http://schemas.dmtf.org/wbem/wscim/1/cim-schema/2/CIM_ComputerSystem", name = "OperatingStatus")
    public JAXBElement<OperatingStatus> createOperatingStatus (OperatingStatus value)
    {
        return new JAXBElement<OperatingStatus> (_OperatingStatus_QNAME, OperatingStatus.class, null, value);
    }

    @XmlElementDecl (namespace = "http://schemas.dmtf.org/wbem/wscim/1/cim-schema/2/CIM_ComputerSystem", name = "Dedicated")
    public JAXBElement<Dedicated> createDedicated (Dedicated value)
    {
        return new JAXBElement<Dedicated> (_Dedicated_QNAME, Dedicated.class, null, value);
    }

}
