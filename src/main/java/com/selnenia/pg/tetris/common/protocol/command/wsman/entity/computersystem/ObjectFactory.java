/*
 * Builds the JAXB binding objects for a CIM_ComputerSystem resource and its method inputs and
 * outputs, so XML in the CIM_ComputerSystem schema namespace can be marshalled and unmarshalled.
 * There are two kinds of factory method. The no-argument kind returns a new, empty instance of a
 * bound class. The one-argument kind wraps a value in a JAXBElement carrying a fixed qualified
 * name, which tells the marshaller which tag to write and lets the unmarshaller map a tag back to
 * a class. The static QName constants are the only shared state, and only the wrapping methods
 * read them. No call order is required.
 */
package com.selnenia.pg.tetris.common.protocol.command.wsman.entity.computersystem;

import com.selnenia.pg.spectre.common.protocol.command.wsman.entity.computersystem.*;
import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

@XmlRegistry
public class ObjectFactory {

  private static final QName _CommunicationStatus_QNAME =
      new QName(
          "http://schemas.dmtf.org/wbem/wscim/1/cim-schema/2/CIM_ComputerSystem",
          "CommunicationStatus");

  private static final QName _ElementName_QNAME =
      new QName(
          "http://schemas.dmtf.org/wbem/wscim/1/cim-schema/2/CIM_ComputerSystem", "ElementName");

  private static final QName _ResetCapability_QNAME =
      new QName(
          "http://schemas.dmtf.org/wbem/wscim/1/cim-schema/2/CIM_ComputerSystem", "ResetCapability");

  private static final QName _Caption_QNAME =
      new QName("http://schemas.dmtf.org/wbem/wscim/1/cim-schema/2/CIM_ComputerSystem", "Caption");

  /**
   * The only name here that matches the schema class itself. It tags the whole resource body
   * rather than one property and is paired with CIMComputerSystemType in createCIMComputerSystem.
   */
  private static final QName _CIMComputerSystem_QNAME =
      new QName(
          "http://schemas.dmtf.org/wbem/wscim/1/cim-schema/2/CIM_ComputerSystem",
          "CIM_ComputerSystem");

  private static final QName _PowerManagementCapabilities_QNAME =
      new QName(
          "http://schemas.dmtf.org/wbem/wscim/1/cim-schema/2/CIM_ComputerSystem",
          "PowerManagementCapabilities");

  private static final QName _PrimaryStatus_QNAME =
      new QName(
          "http://schemas.dmtf.org/wbem/wscim/1/cim-schema/2/CIM_ComputerSystem", "PrimaryStatus");

  private static final QName _OtherDedicatedDescriptions_QNAME =
      new QName(
          "http://schemas.dmtf.org/wbem/wscim/1/cim-schema/2/CIM_ComputerSystem",
          "OtherDedicatedDescriptions");

  private static final QName _Roles_QNAME =
      new QName("http://schemas.dmtf.org/wbem/wscim/1/cim-schema/2/CIM_ComputerSystem", "Roles");

  private static final QName _StatusDescriptions_QNAME =
      new QName(
          "http://schemas.dmtf.org/wbem/wscim/1/cim-schema/2/CIM_ComputerSystem",
          "StatusDescriptions");

  private static final QName _NameFormat_QNAME =
      new QName("http://schemas.dmtf.org/wbem/wscim/1/cim-schema/2/CIM_ComputerSystem", "NameFormat");

  private static final QName _TransitioningToState_QNAME =
      new QName(
          "http://schemas.dmtf.org/wbem/wscim/1/cim-schema/2/CIM_ComputerSystem",
          "TransitioningToState");

  private static final QName _IdentifyingDescriptions_QNAME =
      new QName(
          "http://schemas.dmtf.org/wbem/wscim/1/cim-schema/2/CIM_ComputerSystem",
          "IdentifyingDescriptions");

  private static final QName _OtherIdentifyingInfo_QNAME =
      new QName(
          "http://schemas.dmtf.org/wbem/wscim/1/cim-schema/2/CIM_ComputerSystem",
          "OtherIdentifyingInfo");

  private static final QName _DetailedStatus_QNAME =
      new QName(
          "http://schemas.dmtf.org/wbem/wscim/1/cim-schema/2/CIM_ComputerSystem", "DetailedStatus");

  private static final QName _PrimaryOwnerContact_QNAME =
      new QName(
          "http://schemas.dmtf.org/wbem/wscim/1/cim-schema/2/CIM_ComputerSystem",
          "PrimaryOwnerContact");

  private static final QName _HealthState_QNAME =
      new QName("http://schemas.dmtf.org/wbem/wscim/1/cim-schema/2/CIM_ComputerSystem", "HealthState");

  private static final QName _OperationalStatus_QNAME =
      new QName(
          "http://schemas.dmtf.org/wbem/wscim/1/cim-schema/2/CIM_ComputerSystem",
          "OperationalStatus");

  private static final QName _Description_QNAME =
      new QName(
          "http://schemas.dmtf.org/wbem/wscim/1/cim-schema/2/CIM_ComputerSystem", "Description");

  private static final QName _OtherEnabledState_QNAME =
      new QName(
          "http://schemas.dmtf.org/wbem/wscim/1/cim-schema/2/CIM_ComputerSystem",
          "OtherEnabledState");

  private static final QName _PrimaryOwnerName_QNAME =
      new QName(
          "http://schemas.dmtf.org/wbem/wscim/1/cim-schema/2/CIM_ComputerSystem",
          "PrimaryOwnerName");

  private static final QName _InstanceID_QNAME =
      new QName("http://schemas.dmtf.org/wbem/wscim/1/cim-schema/2/CIM_ComputerSystem", "InstanceID");

  private static final QName _EnabledDefault_QNAME =
      new QName(
          "http://schemas.dmtf.org/wbem/wscim/1/cim-schema/2/CIM_ComputerSystem", "EnabledDefault");

  private static final QName _TimeOfLastStateChange_QNAME =
      new QName(
          "http://schemas.dmtf.org/wbem/wscim/1/cim-schema/2/CIM_ComputerSystem",
          "TimeOfLastStateChange");

  private static final QName _EnabledState_QNAME =
      new QName(
          "http://schemas.dmtf.org/wbem/wscim/1/cim-schema/2/CIM_ComputerSystem", "EnabledState");

  private static final QName _InstallDate_QNAME =
      new QName(
          "http://schemas.dmtf.org/wbem/wscim/1/cim-schema/2/CIM_ComputerSystem", "InstallDate");

  private static final QName _Status_QNAME =
      new QName("http://schemas.dmtf.org/wbem/wscim/1/cim-schema/2/CIM_ComputerSystem", "Status");

  private static final QName _AvailableRequestedStates_QNAME =
      new QName(
          "http://schemas.dmtf.org/wbem/wscim/1/cim-schema/2/CIM_ComputerSystem",
          "AvailableRequestedStates");

  private static final QName _RequestedState_QNAME =
      new QName(
          "http://schemas.dmtf.org/wbem/wscim/1/cim-schema/2/CIM_ComputerSystem", "RequestedState");

  private static final QName _OperatingStatus_QNAME =
      new QName(
          "http://schemas.dmtf.org/wbem/wscim/1/cim-schema/2/CIM_ComputerSystem",
          "OperatingStatus");

  private static final QName _Dedicated_QNAME =
      new QName("http://schemas.dmtf.org/wbem/wscim/1/cim-schema/2/CIM_ComputerSystem", "Dedicated");

  /**
   * Unlike every other constant, this name lives in the shared common namespace rather than the
   * CIM_ComputerSystem one. It is read only by createCimDateTimeCIMDateTime, whose declaration is
   * scoped to CimDateTime.
   */
  private static final QName _CimDateTimeCIMDateTime_QNAME =
      new QName("http://schemas.dmtf.org/wbem/wscim/1/common", "CIM_DateTime");

  /**
   * The JAXB runtime creates the registry reflectively, so it needs this public no-argument
   * constructor. No state is set because all fields are static constants.
   */
  public ObjectFactory() {}

  /**
   * Each no-argument creator calls new on every invocation, so callers get distinct objects that
   * are empty until their setters are used. The JAXB runtime can also call these methods while
   * unmarshalling.
   */
  public PrimaryStatus createPrimaryStatus() {
    return new PrimaryStatus();
  }

  /**
   * CimString is the value type for eight separate elements: ElementName,
   * OtherDedicatedDescriptions, Roles, StatusDescriptions, IdentifyingDescriptions, Description,
   * OtherEnabledState and InstanceID. Because of this, one instance from here can be wrapped under
   * any of those names.
   */
  public CimString createCimString() {
    return new CimString();
  }

  public CimAnySimpleType createCimAnySimpleType() {
    return new CimAnySimpleType();
  }

  public Dedicated createDedicated() {
    return new Dedicated();
  }

  public CommunicationStatus createCommunicationStatus() {
    return new CommunicationStatus();
  }

  /**
   * The RequestStateChange and SetPowerState method payloads each come as a paired INPUT and
   * OUTPUT class. These creators live alongside the property classes so that one JAXB context
   * covers both resource reads and method calls.
   */
  public RequestStateChangeOUTPUT createRequestStateChangeOUTPUT() {
    return new RequestStateChangeOUTPUT();
  }

  public SetPowerStateOUTPUT createSetPowerStateOUTPUT() {
    return new SetPowerStateOUTPUT();
  }

  public NameFormat createNameFormat() {
    return new NameFormat();
  }

  public PrimaryOwnerContact createPrimaryOwnerContact() {
    return new PrimaryOwnerContact();
  }

  public CimShort createCimShort() {
    return new CimShort();
  }

  public DetailedStatus createDetailedStatus() {
    return new DetailedStatus();
  }

  public QualifierBoolean createQualifierBoolean() {
    return new QualifierBoolean();
  }

  public ResetCapability createResetCapability() {
    return new ResetCapability();
  }

  public RequestedState createRequestedState() {
    return new RequestedState();
  }

  /**
   * The full package name is written out because the nested RequestStateChangeINPUT.RequestedState
   * shares its simple name with the top-level RequestedState returned by createRequestedState. A
   * bare name would resolve to the top-level class. The method name joins the outer and inner
   * class names so the two creators do not clash.
   */
  public com.selnenia.pg.spectre.common.protocol.command.wsman.entity.computersystem.RequestStateChangeINPUT.RequestedState
      createRequestStateChangeINPUTRequestedState() {
    return new com.selnenia.pg.spectre.common.protocol.command.wsman.entity.computersystem.RequestStateChangeINPUT.RequestedState();
  }

  public CimUnsignedInt createCimUnsignedInt() {
    return new CimUnsignedInt();
  }

  public OtherIdentifyingInfo createOtherIdentifyingInfo() {
    return new OtherIdentifyingInfo();
  }

  public OperatingStatus createOperatingStatus() {
    return new OperatingStatus();
  }

  /**
   * This is the nested PowerState type of SetPowerStateINPUT. It is fully qualified for the same
   * reason as the RequestStateChangeINPUT creator above: the nested simple name would otherwise be
   * read as a different class.
   */
  public com.selnenia.pg.spectre.common.protocol.command.wsman.entity.computersystem.SetPowerStateINPUT.PowerState
      createSetPowerStateINPUTPowerState() {
    return new com.selnenia.pg.spectre.common.protocol.command.wsman.entity.computersystem.SetPowerStateINPUT.PowerState();
  }

  public CimFloat createCimFloat() {
    return new CimFloat();
  }

  public EnabledDefault createEnabledDefault() {
    return new EnabledDefault();
  }

  public CimBase64Binary createCimBase64Binary() {
    return new CimBase64Binary();
  }

  public QualifierSArray createQualifierSArray() {
    return new QualifierSArray();
  }

  public TransitioningToState createTransitioningToState() {
    return new TransitioningToState();
  }

  public CimLong createCimLong() {
    return new CimLong();
  }

  public Status createStatus() {
    return new Status();
  }

  public PrimaryOwnerName createPrimaryOwnerName() {
    return new PrimaryOwnerName();
  }

  public CimInt createCimInt() {
    return new CimInt();
  }

  public PowerManagementCapabilities createPowerManagementCapabilities() {
    return new PowerManagementCapabilities();
  }

  public CimUnsignedByte createCimUnsignedByte() {
    return new CimUnsignedByte();
  }

  public CimHexBinary createCimHexBinary() {
    return new CimHexBinary();
  }

  /**
   * CimDateTime is the value type of both TimeOfLastStateChange and InstallDate. It is also the
   * scope class of the CIM_DateTime declaration at the end of this registry, which binds its
   * String content.
   */
  public CimDateTime createCimDateTime() {
    return new CimDateTime();
  }

  public Name createName() {
    return new Name();
  }

  public CimReference createCimReference() {
    return new CimReference();
  }

  public RequestStateChangeINPUT createRequestStateChangeINPUT() {
    return new RequestStateChangeINPUT();
  }

  public CimChar16 createCimChar16() {
    return new CimChar16();
  }

  /**
   * Creates the nested ReturnValue type of RequestStateChangeOUTPUT, fully qualified like the
   * other nested creators. Reading a RequestStateChange response needs this class registered for
   * its return element.
   */
  public com.selnenia.pg.spectre.common.protocol.command.wsman.entity.computersystem.RequestStateChangeOUTPUT.ReturnValue
      createRequestStateChangeOUTPUTReturnValue() {
    return new com.selnenia.pg.spectre.common.protocol.command.wsman.entity.computersystem.RequestStateChangeOUTPUT.ReturnValue();
  }

  public CimBoolean createCimBoolean() {
    return new CimBoolean();
  }

  public EnabledState createEnabledState() {
    return new EnabledState();
  }

  public CreationClassName createCreationClassName() {
    return new CreationClassName();
  }

  public CimByte createCimByte() {
    return new CimByte();
  }

  public Caption createCaption() {
    return new Caption();
  }

  public CimUnsignedLong createCimUnsignedLong() {
    return new CimUnsignedLong();
  }

  public SetPowerStateINPUT createSetPowerStateINPUT() {
    return new SetPowerStateINPUT();
  }

  public AvailableRequestedStates createAvailableRequestedStates() {
    return new AvailableRequestedStates();
  }

  public OperationalStatus createOperationalStatus() {
    return new OperationalStatus();
  }

  public QualifierUInt32 createQualifierUInt32() {
    return new QualifierUInt32();
  }

  public QualifierString createQualifierString() {
    return new QualifierString();
  }

  public QualifierSInt64 createQualifierSInt64() {
    return new QualifierSInt64();
  }

  public HealthState createHealthState() {
    return new HealthState();
  }

  public CimUnsignedShort createCimUnsignedShort() {
    return new CimUnsignedShort();
  }

  /**
   * CIMComputerSystemType is the content type of the root CIM_ComputerSystem element. A caller
   * builds one here, fills it, and passes it to createCIMComputerSystem to obtain something the
   * marshaller can write as a document root.
   */
  public CIMComputerSystemType createCIMComputerSystemType() {
    return new CIMComputerSystemType();
  }

  public CimDouble createCimDouble() {
    return new CimDouble();
  }

  /**
   * The one-argument wrappers overload the no-argument creators of the same name, and Java tells
   * them apart by parameter count. Each wrapper passes a null scope, which makes the element
   * global. A null value is allowed, and JAXBElement.isNil() then reports true.
   */
  @XmlElementDecl(
      namespace = "http://schemas.dmtf.org/wbem/wscim/1/cim-schema/2/CIM_ComputerSystem",
      name = "CommunicationStatus")
  public JAXBElement<CommunicationStatus> createCommunicationStatus(CommunicationStatus value) {
    return new JAXBElement<CommunicationStatus>(
        _CommunicationStatus_QNAME, CommunicationStatus.class, null, value);
  }

  /**
   * ElementName has no class of its own; it reuses CimString. The QName is therefore the only
   * thing that decides the tag. For example, the same CimString passed to createElementName is
   * written as ElementName, and passed to createRoles it is written as Roles.
   */
  @XmlElementDecl(
      namespace = "http://schemas.dmtf.org/wbem/wscim/1/cim-schema/2/CIM_ComputerSystem",
      name = "ElementName")
  public JAXBElement<CimString> createElementName(CimString value) {
    return new JAXBElement<CimString>(_ElementName_QNAME, CimString.class, null, value);
  }

  @XmlElementDecl(
      namespace = "http://schemas.dmtf.org/wbem/wscim/1/cim-schema/2/CIM_ComputerSystem",
      name = "ResetCapability")
  public JAXBElement<ResetCapability> createResetCapability(ResetCapability value) {
    return new JAXBElement<ResetCapability>(
        _ResetCapability_QNAME, ResetCapability.class, null, value);
  }

  @XmlElementDecl(
      namespace = "http://schemas.dmtf.org/wbem/wscim/1/cim-schema/2/CIM_ComputerSystem",
      name = "Caption")
  public JAXBElement<Caption> createCaption(Caption value) {
    return new JAXBElement<Caption>(_Caption_QNAME, Caption.class, null, value);
  }

  /**
   * The element name differs from the Java type name: CIM_ComputerSystem maps to
   * CIMComputerSystemType. This pairing is what lets an unmarshalled root element come back as a
   * JAXBElement holding that type.
   */
  @XmlElementDecl(
      namespace = "http://schemas.dmtf.org/wbem/wscim/1/cim-schema/2/CIM_ComputerSystem",
      name = "CIM_ComputerSystem")
  public JAXBElement<CIMComputerSystemType> createCIMComputerSystem(CIMComputerSystemType value) {
    return new JAXBElement<CIMComputerSystemType>(
        _CIMComputerSystem_QNAME, CIMComputerSystemType.class, null, value);
  }

  /**
   * The declared type passed to the JAXBElement matches the parameter type. A subclass instance
   * passed here is still tagged PowerManagementCapabilities, and JAXB adds type information to the
   * output.
   */
  @XmlElementDecl(
      namespace = "http://schemas.dmtf.org/wbem/wscim/1/cim-schema/2/CIM_ComputerSystem",
      name = "PowerManagementCapabilities")
  public JAXBElement<PowerManagementCapabilities> createPowerManagementCapabilities(
      PowerManagementCapabilities value) {
    return new JAXBElement<PowerManagementCapabilities>(
        _PowerManagementCapabilities_QNAME, PowerManagementCapabilities.class, null, value);
  }

  @XmlElementDecl(
      namespace = "http://schemas.dmtf.org/wbem/wscim/1/cim-schema/2/CIM_ComputerSystem",
      name = "PrimaryStatus")
  public JAXBElement<PrimaryStatus> createPrimaryStatus(PrimaryStatus value) {
    return new JAXBElement<PrimaryStatus>(_PrimaryStatus_QNAME, PrimaryStatus.class, null, value);
  }

  /**
   * This is one of several CimString-valued elements. Changing its QName constant changes only
   * this tag, not ElementName, Roles or the others that share CimString.
   */
  @XmlElementDecl(
      namespace = "http://schemas.dmtf.org/wbem/wscim/1/cim-schema/2/CIM_ComputerSystem",
      name = "OtherDedicatedDescriptions")
  public JAXBElement<CimString> createOtherDedicatedDescriptions(CimString value) {
    return new JAXBElement<CimString>(
        _OtherDedicatedDescriptions_QNAME, CimString.class, null, value);
  }

  @XmlElementDecl(
      namespace = "http://schemas.dmtf.org/wbem/wscim/1/cim-schema/2/CIM_ComputerSystem",
      name = "Roles")
  public JAXBElement<CimString> createRoles(CimString value) {
    return new JAXBElement<CimString>(_Roles_QNAME, CimString.class, null, value);
  }

  @XmlElementDecl(
      namespace = "http://schemas.dmtf.org/wbem/wscim/1/cim-schema/2/CIM_ComputerSystem",
      name = "StatusDescriptions")
  public JAXBElement<CimString> createStatusDescriptions(CimString value) {
    return new JAXBElement<CimString>(_StatusDescriptions_QNAME, CimString.class, null, value);
  }

  /**
   * NameFormat has its own wrapper class, unlike the CimString-valued elements. Any per-element
   * attributes or restrictions therefore live in NameFormat rather than in the shared string type.
   */
  @XmlElementDecl(
      namespace = "http://schemas.dmtf.org/wbem/wscim/1/cim-schema/2/CIM_ComputerSystem",
      name = "NameFormat")
  public JAXBElement<NameFormat> createNameFormat(NameFormat value) {
    return new JAXBElement<NameFormat>(_NameFormat_QNAME, NameFormat.class, null, value);
  }

  @XmlElementDecl(
      namespace = "http://schemas.dmtf.org/wbem/wscim/1/cim-schema/2/CIM_ComputerSystem",
      name = "TransitioningToState")
  public JAXBElement<TransitioningToState> createTransitioningToState(TransitioningToState value) {
    return new JAXBElement<TransitioningToState>(
        _TransitioningToState_QNAME, TransitioningToState.class, null, value);
  }

  /**
   * This tag is built like the other CimString wrappers, so the value object carries no record of
   * which element it was wrapped as. Only the returned JAXBElement's name tells them apart.
   */
  @XmlElementDecl(
      namespace = "http://schemas.dmtf.org/wbem/wscim/1/cim-schema/2/CIM_ComputerSystem",
      name = "IdentifyingDescriptions")
  public JAXBElement<CimString> createIdentifyingDescriptions(CimString value) {
    return new JAXBElement<CimString>(
        _IdentifyingDescriptions_QNAME, CimString.class, null, value);
  }

  @XmlElementDecl(
      namespace = "http://schemas.dmtf.org/wbem/wscim/1/cim-schema/2/CIM_ComputerSystem",
      name = "OtherIdentifyingInfo")
  public JAXBElement<OtherIdentifyingInfo> createOtherIdentifyingInfo(OtherIdentifyingInfo value) {
    return new JAXBElement<OtherIdentifyingInfo>(
        _OtherIdentifyingInfo_QNAME, OtherIdentifyingInfo.class, null, value);
  }

  @XmlElementDecl(
      namespace = "http://schemas.dmtf.org/wbem/wscim/1/cim-schema/2/CIM_ComputerSystem",
      name = "DetailedStatus")
  public JAXBElement<DetailedStatus> createDetailedStatus(DetailedStatus value) {
    return new JAXBElement<DetailedStatus>(_DetailedStatus_QNAME, DetailedStatus.class, null, value);
  }

  @XmlElementDecl(
      namespace = "http://schemas.dmtf.org/wbem/wscim/1/cim-schema/2/CIM_ComputerSystem",
      name = "PrimaryOwnerContact")
  public JAXBElement<PrimaryOwnerContact> createPrimaryOwnerContact(PrimaryOwnerContact value) {
    return new JAXBElement<PrimaryOwnerContact>(
        _PrimaryOwnerContact_QNAME, PrimaryOwnerContact.class, null, value);
  }

  /**
   * HealthState is wrapped with its own class and the global scope. When unmarshalled, a
   * HealthState tag from the CIM_ComputerSystem namespace yields a JAXBElement whose getValue() is
   * a HealthState.
   */
  @XmlElementDecl(
      namespace = "http://schemas.dmtf.org/wbem/wscim/1/cim-schema/2/CIM_ComputerSystem",
      name = "HealthState")
  public JAXBElement<HealthState> createHealthState(HealthState value) {
    return new JAXBElement<HealthState>(_HealthState_QNAME, HealthState.class, null, value);
  }

  @XmlElementDecl(
      namespace = "http://schemas.dmtf.org/wbem/wscim/1/cim-schema/2/CIM_ComputerSystem",
      name = "OperationalStatus")
  public JAXBElement<OperationalStatus> createOperationalStatus(OperationalStatus value) {
    return new JAXBElement<OperationalStatus>(
        _OperationalStatus_QNAME, OperationalStatus.class, null, value);
  }

  /**
   * Description reuses CimString. A maintainer adding another string property can follow this
   * pattern: a new QName constant plus a wrapper method whose annotation repeats the same
   * namespace and local name.
   */
  @XmlElementDecl(
      namespace = "http://schemas.dmtf.org/wbem/wscim/1/cim-schema/2/CIM_ComputerSystem",
      name = "Description")
  public JAXBElement<CimString> createDescription(CimString value) {
    return new JAXBElement<CimString>(_Description_QNAME, CimString.class, null, value);
  }

  @XmlElementDecl(
      namespace = "http://schemas.dmtf.org/wbem/wscim/1/cim-schema/2/CIM_ComputerSystem",
      name = "OtherEnabledState")
  public JAXBElement<CimString> createOtherEnabledState(CimString value) {
    return new JAXBElement<CimString>(_OtherEnabledState_QNAME, CimString.class, null, value);
  }

  @XmlElementDecl(
      namespace = "http://schemas.dmtf.org/wbem/wscim/1/cim-schema/2/CIM_ComputerSystem",
      name = "PrimaryOwnerName")
  public JAXBElement<PrimaryOwnerName> createPrimaryOwnerName(PrimaryOwnerName value) {
    return new JAXBElement<PrimaryOwnerName>(
        _PrimaryOwnerName_QNAME, PrimaryOwnerName.class, null, value);
  }

  /**
   * InstanceID is declared with CimString like the descriptive text elements. Nothing here
   * separates identifier values from free text, so any format rules must be enforced where the
   * value is built.
   */
  @XmlElementDecl(
      namespace = "http://schemas.dmtf.org/wbem/wscim/1/cim-schema/2/CIM_ComputerSystem",
      name = "InstanceID")
  public JAXBElement<CimString> createInstanceID(CimString value) {
    return new JAXBElement<CimString>(_InstanceID_QNAME, CimString.class, null, value);
  }

  @XmlElementDecl(
      namespace = "http://schemas.dmtf.org/wbem/wscim/1/cim-schema/2/CIM_ComputerSystem",
      name = "EnabledDefault")
  public JAXBElement<EnabledDefault> createEnabledDefault(EnabledDefault value) {
    return new JAXBElement<EnabledDefault>(_EnabledDefault_QNAME, EnabledDefault.class, null, value);
  }

  /**
   * This is one of two date-valued elements. It wraps CimDateTime, whose own content is read and
   * written through the scoped CIM_DateTime declaration further down.
   */
  @XmlElementDecl(
      namespace = "http://schemas.dmtf.org/wbem/wscim/1/cim-schema/2/CIM_ComputerSystem",
      name = "TimeOfLastStateChange")
  public JAXBElement<CimDateTime> createTimeOfLastStateChange(CimDateTime value) {
    return new JAXBElement<CimDateTime>(
        _TimeOfLastStateChange_QNAME, CimDateTime.class, null, value);
  }

  @XmlElementDecl(
      namespace = "http://schemas.dmtf.org/wbem/wscim/1/cim-schema/2/CIM_ComputerSystem",
      name = "EnabledState")
  public JAXBElement<EnabledState> createEnabledState(EnabledState value) {
    return new JAXBElement<EnabledState>(_EnabledState_QNAME, EnabledState.class, null, value);
  }

  /**
   * InstallDate shares CimDateTime with TimeOfLastStateChange. The two differ only in their QName
   * constants, so a CimDateTime instance can be reused under either name.
   */
  @XmlElementDecl(
      namespace = "http://schemas.dmtf.org/wbem/wscim/1/cim-schema/2/CIM_ComputerSystem",
      name = "InstallDate")
  public JAXBElement<CimDateTime> createInstallDate(CimDateTime value) {
    return new JAXBElement<CimDateTime>(_InstallDate_QNAME, CimDateTime.class, null, value);
  }

  /**
   * Status has a dedicated class, although StatusDescriptions right above is plain CimString.
   * Callers must pick the matching creator, because the generic type of the returned JAXBElement
   * differs.
   */
  @XmlElementDecl(
      namespace = "http://schemas.dmtf.org/wbem/wscim/1/cim-schema/2/CIM_ComputerSystem",
      name = "Status")
  public JAXBElement<Status> createStatus(Status value) {
    return new JAXBElement<Status>(_Status_QNAME, Status.class, null, value);
  }

  /**
   * The wrapper keeps whatever AvailableRequestedStates object it is given, so later changes to
   * that object appear in the marshalled output. JAXBElement holds a reference, not a copy.
   */
  @XmlElementDecl(
      namespace = "http://schemas.dmtf.org/wbem/wscim/1/cim-schema/2/CIM_ComputerSystem",
      name = "AvailableRequestedStates")
  public JAXBElement<AvailableRequestedStates> createAvailableRequestedStates(
      AvailableRequestedStates value) {
    return new JAXBElement<AvailableRequestedStates>(
        _AvailableRequestedStates_QNAME, AvailableRequestedStates.class, null, value);
  }

  /**
   * This wraps the top-level RequestedState class, not the nested
   * RequestStateChangeINPUT.RequestedState. Passing the nested type here does not compile, because
   * the two are unrelated classes.
   */
  @XmlElementDecl(
      namespace = "http://schemas.dmtf.org/wbem/wscim/1/cim-schema/2/CIM_ComputerSystem",
      name = "RequestedState")
  public JAXBElement<RequestedState> createRequestedState(RequestedState value) {
    return new JAXBElement<RequestedState>(_RequestedState_QNAME, RequestedState.class, null, value);
  }

  @XmlElementDecl(
      namespace = "http://schemas.dmtf.org/wbem/wscim/1/cim-schema/2/CIM_ComputerSystem",
      name = "OperatingStatus")
  public JAXBElement<OperatingStatus> createOperatingStatus(OperatingStatus value) {
    return new JAXBElement<OperatingStatus>(
        _OperatingStatus_QNAME, OperatingStatus.class, null, value);
  }

  /**
   * Dedicated is the last CIM_ComputerSystem-namespace declaration. Every wrapper in that
   * namespace follows the same shape: annotation namespace and name equal to its QName constant,
   * declared type equal to its parameter, and null scope.
   */
  @XmlElementDecl(
      namespace = "http://schemas.dmtf.org/wbem/wscim/1/cim-schema/2/CIM_ComputerSystem",
      name = "Dedicated")
  public JAXBElement<Dedicated> createDedicated(Dedicated value) {
    return new JAXBElement<Dedicated>(_Dedicated_QNAME, Dedicated.class, null, value);
  }

  /**
   * The scope attribute limits this declaration to CIM_DateTime elements that appear inside
   * CimDateTime content, and the value is a plain String. The same local name elsewhere is not
   * matched by this declaration.
   */
  @XmlElementDecl(
      namespace = "http://schemas.dmtf.org/wbem/wscim/1/common",
      name = "CIM_DateTime",
      scope = CimDateTime.class)
  public JAXBElement<String> createCimDateTimeCIMDateTime(String value) {
    // The third constructor argument must equal the annotation's scope. Passing CimDateTime.class
    // marks the element as local to that type, while the wrappers above pass null for global
    // elements. The String value is stored as given, without parsing or checking its format.
    return new JAXBElement<String>(
        _CimDateTimeCIMDateTime_QNAME, String.class, CimDateTime.class, value);
  }
}
