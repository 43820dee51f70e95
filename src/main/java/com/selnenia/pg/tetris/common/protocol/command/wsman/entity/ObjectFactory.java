/*
 * Registers the JAXB bindings that map the XML elements of a DCIM_ModularChassisView instance to
 * Java types, so that a JAXBContext built over this package can unmarshal and marshal them. The
 * no-argument create methods hand out fresh instances of each value type. The @XmlElementDecl
 * methods tie each element name to its value type by wrapping a value in a JAXBElement that
 * carries one of the static QName constants. The class holds no instance state: the QName
 * constants are immutable, built once at class load and shared by every call, and no call order is
 * required. Each element method pairs its annotation's namespace and name with the constant of the
 * same name, and the two must be kept equal by hand.
 */
package com.selnenia.pg.tetris.common.protocol.command.wsman.entity;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

@XmlRegistry
public class ObjectFactory {

    private static final QName _PhysicalLocationDataCenter_QNAME = new QName("http://schemas.selnenia.com/wbem/wscim/1/cim-schema/2/DCIM_ModularChassisView", "PhysicalLocationDataCenter");
    private static final QName _EnhancedCoolingMode_QNAME = new QName("http://schemas.selnenia.com/wbem/wscim/1/cim-schema/2/DCIM_ModularChassisView", "EnhancedCoolingMode");
    private static final QName _ElementName_QNAME = new QName("http://schemas.selnenia.com/wbem/wscim/1/cim-schema/2/DCIM_ModularChassisView", "ElementName");
    /**
     * The local part keeps the underscore of the XML element, DCIM_ModularChassisView, while the
     * Java method and type names drop it; only the QName is written to or matched against the XML.
     */
    private static final QName _DCIMModularChassisView_QNAME = new QName("http://schemas.selnenia.com/wbem/wscim/1/cim-schema/2/DCIM_ModularChassisView", "DCIM_ModularChassisView");
    private static final QName _MaxPowerConservationModeEnableTime_QNAME = new QName("http://schemas.selnenia.com/wbem/wscim/1/cim-schema/2/DCIM_ModularChassisView", "MaxPowerConservationModeEnableTime");
    private static final QName _PhysicalLocationAisle_QNAME = new QName("http://schemas.selnenia.com/wbem/wscim/1/cim-schema/2/DCIM_ModularChassisView", "PhysicalLocationAisle");
    private static final QName _HostName_QNAME = new QName("http://schemas.selnenia.com/wbem/wscim/1/cim-schema/2/DCIM_ModularChassisView", "HostName");
    private static final QName _PhysicalLocationRack_QNAME = new QName("http://schemas.selnenia.com/wbem/wscim/1/cim-schema/2/DCIM_ModularChassisView", "PhysicalLocationRack");
    private static final QName _MgmtControllerFirmwareVersion_QNAME = new QName("http://schemas.selnenia.com/wbem/wscim/1/cim-schema/2/DCIM_ModularChassisView", "MgmtControllerFirmwareVersion");
    private static final QName _PowerState_QNAME = new QName("http://schemas.selnenia.com/wbem/wscim/1/cim-schema/2/DCIM_ModularChassisView", "PowerState");
    private static final QName _DNSCMCName_QNAME = new QName("http://schemas.selnenia.com/wbem/wscim/1/cim-schema/2/DCIM_ModularChassisView", "DNSCMCName");
    private static final QName _PwrInputSystemConsumption_QNAME = new QName("http://schemas.selnenia.com/wbem/wscim/1/cim-schema/2/DCIM_ModularChassisView", "PwrInputSystemConsumption");
    private static final QName _Description_QNAME = new QName("http://schemas.selnenia.com/wbem/wscim/1/cim-schema/2/DCIM_ModularChassisView", "Description");
    private static final QName _ExpressServiceCode_QNAME = new QName("http://schemas.selnenia.com/wbem/wscim/1/cim-schema/2/DCIM_ModularChassisView", "ExpressServiceCode");
    private static final QName _ServiceTag_QNAME = new QName("http://schemas.selnenia.com/wbem/wscim/1/cim-schema/2/DCIM_ModularChassisView", "ServiceTag");
    private static final QName _ChassisExternalPowerCap_QNAME = new QName("http://schemas.selnenia.com/wbem/wscim/1/cim-schema/2/DCIM_ModularChassisView", "ChassisExternalPowerCap");
    private static final QName _InstanceID_QNAME = new QName("http://schemas.selnenia.com/wbem/wscim/1/cim-schema/2/DCIM_ModularChassisView", "InstanceID");
    private static final QName _SystemPSUInputPower_QNAME = new QName("http://schemas.selnenia.com/wbem/wscim/1/cim-schema/2/DCIM_ModularChassisView", "SystemPSUInputPower");
    private static final QName _SystemID_QNAME = new QName("http://schemas.selnenia.com/wbem/wscim/1/cim-schema/2/DCIM_ModularChassisView", "SystemID");
    private static final QName _PhysicalLocationDeviceSize_QNAME = new QName("http://schemas.selnenia.com/wbem/wscim/1/cim-schema/2/DCIM_ModularChassisView", "PhysicalLocationDeviceSize");
    private static final QName _RACType_QNAME = new QName("http://schemas.selnenia.com/wbem/wscim/1/cim-schema/2/DCIM_ModularChassisView", "RACType");
    private static final QName _IPv4Address_QNAME = new QName("http://schemas.selnenia.com/wbem/wscim/1/cim-schema/2/DCIM_ModularChassisView", "IPv4Address");
    private static final QName _Generation_QNAME = new QName("http://schemas.selnenia.com/wbem/wscim/1/cim-schema/2/DCIM_ModularChassisView", "Generation");
    private static final QName _SystemPSUOutputPower_QNAME = new QName("http://schemas.selnenia.com/wbem/wscim/1/cim-schema/2/DCIM_ModularChassisView", "SystemPSUOutputPower");
    private static final QName _AssetTag_QNAME = new QName("http://schemas.selnenia.com/wbem/wscim/1/cim-schema/2/DCIM_ModularChassisView", "AssetTag");
    private static final QName _PhysicalLocationChassisName_QNAME = new QName("http://schemas.selnenia.com/wbem/wscim/1/cim-schema/2/DCIM_ModularChassisView", "PhysicalLocationChassisName");
    private static final QName _Model_QNAME = new QName("http://schemas.selnenia.com/wbem/wscim/1/cim-schema/2/DCIM_ModularChassisView", "Model");
    private static final QName _ChassisPCIeSlotReassignmentEnabled_QNAME = new QName("http://schemas.selnenia.com/wbem/wscim/1/cim-schema/2/DCIM_ModularChassisView", "ChassisPCIeSlotReassignmentEnabled");
    private static final QName _Location_QNAME = new QName("http://schemas.selnenia.com/wbem/wscim/1/cim-schema/2/DCIM_ModularChassisView", "Location");
    private static final QName _SNMPCommunityBladeIRAlert_QNAME = new QName("http://schemas.selnenia.com/wbem/wscim/1/cim-schema/2/DCIM_ModularChassisView", "SNMPCommunityBladeIRAlert");
    private static final QName _PhysicalLocationRackSlot_QNAME = new QName("http://schemas.selnenia.com/wbem/wscim/1/cim-schema/2/DCIM_ModularChassisView", "PhysicalLocationRackSlot");
    private static final QName _ServerPerformanceOverPowerRedundancyEnabled_QNAME = new QName("http://schemas.selnenia.com/wbem/wscim/1/cim-schema/2/DCIM_ModularChassisView", "ServerPerformanceOverPowerRedundancyEnabled");
    private static final QName _DNSDomainName_QNAME = new QName("http://schemas.selnenia.com/wbem/wscim/1/cim-schema/2/DCIM_ModularChassisView", "DNSDomainName");
    private static final QName _CMCModel_QNAME = new QName("http://schemas.selnenia.com/wbem/wscim/1/cim-schema/2/DCIM_ModularChassisView", "CMCModel");
    private static final QName _PwrInputInfrastructureAllocation_QNAME = new QName("http://schemas.selnenia.com/wbem/wscim/1/cim-schema/2/DCIM_ModularChassisView", "PwrInputInfrastructureAllocation");
    private static final QName _UseHostNameForSlotName_QNAME = new QName("http://schemas.selnenia.com/wbem/wscim/1/cim-schema/2/DCIM_ModularChassisView", "UseHostNameForSlotName");
    private static final QName _FQDD_QNAME = new QName("http://schemas.selnenia.com/wbem/wscim/1/cim-schema/2/DCIM_ModularChassisView", "FQDD");
    private static final QName _MaxPowerConservationModeEnabled_QNAME = new QName("http://schemas.selnenia.com/wbem/wscim/1/cim-schema/2/DCIM_ModularChassisView", "MaxPowerConservationModeEnabled");
    private static final QName _ChassisDefaultLowerPowerCap_QNAME = new QName("http://schemas.selnenia.com/wbem/wscim/1/cim-schema/2/DCIM_ModularChassisView", "ChassisDefaultLowerPowerCap");
    private static final QName _SNMPDestinationBladeIRAlert_QNAME = new QName("http://schemas.selnenia.com/wbem/wscim/1/cim-schema/2/DCIM_ModularChassisView", "SNMPDestinationBladeIRAlert");
    private static final QName _Caption_QNAME = new QName("http://schemas.selnenia.com/wbem/wscim/1/cim-schema/2/DCIM_ModularChassisView", "Caption");
    private static final QName _PrimaryStatus_QNAME = new QName("http://schemas.selnenia.com/wbem/wscim/1/cim-schema/2/DCIM_ModularChassisView", "PrimaryStatus");
    private static final QName _URLString_QNAME = new QName("http://schemas.selnenia.com/wbem/wscim/1/cim-schema/2/DCIM_ModularChassisView", "URLString");
    /**
     * Unlike the constants above, this name is in the common CIM namespace rather than the
     * chassis-view one, and only the declaration scoped to CimDateTime at the end of the class
     * uses it.
     */
    private static final QName _CimDateTimeCIMDateTime_QNAME = new QName("http://schemas.dmtf.org/wbem/wscim/1/common", "CIM_DateTime");

    /**
     * JAXB needs this public no-argument constructor to instantiate the registry; it has nothing
     * to set up because all fields are static.
     */
    public ObjectFactory() {
    }

    /**
     * Each no-argument factory returns a new, default-constructed instance on every call, with
     * nothing shared between calls. JAXB can use these while unmarshalling, and callers can use
     * them to build values before wrapping them with the element methods below.
     */
    public CimInt createCimInt() {
        return new CimInt();
    }

    public CimFloat createCimFloat() {
        return new CimFloat();
    }

    public QualifierUInt32 createQualifierUInt32() {
        return new QualifierUInt32();
    }

    public CimUnsignedInt createCimUnsignedInt() {
        return new CimUnsignedInt();
    }

    public CimBoolean createCimBoolean() {
        return new CimBoolean();
    }

    /**
     * CimDateTime is the only type here that has a scoped element declaration: the CIM_DateTime
     * string element declared at the end of the class, which applies only inside a CimDateTime.
     */
    public CimDateTime createCimDateTime() {
        return new CimDateTime();
    }

    public CimBase64Binary createCimBase64Binary() {
        return new CimBase64Binary();
    }

    public QualifierString createQualifierString() {
        return new QualifierString();
    }

    public QualifierSInt64 createQualifierSInt64() {
        return new QualifierSInt64();
    }

    public CimUnsignedLong createCimUnsignedLong() {
        return new CimUnsignedLong();
    }

    public CimAnySimpleType createCimAnySimpleType() {
        return new CimAnySimpleType();
    }

    public CimString createCimString() {
        return new CimString();
    }

    public CimUnsignedByte createCimUnsignedByte() {
        return new CimUnsignedByte();
    }

    public QualifierBoolean createQualifierBoolean() {
        return new QualifierBoolean();
    }

    public CimHexBinary createCimHexBinary() {
        return new CimHexBinary();
    }

    public CimLong createCimLong() {
        return new CimLong();
    }

    /**
     * This is the value type that the DCIM_ModularChassisView declaration further down binds to
     * the root element; an instance made here is what createDCIMModularChassisView wraps.
     */
    public DCIMModularChassisViewType createDCIMModularChassisViewType() {
        return new DCIMModularChassisViewType();
    }

    public CimChar16 createCimChar16() {
        return new CimChar16();
    }

    public CimShort createCimShort() {
        return new CimShort();
    }

    public CimUnsignedShort createCimUnsignedShort() {
        return new CimUnsignedShort();
    }

    public CimDouble createCimDouble() {
        return new CimDouble();
    }

    public CimByte createCimByte() {
        return new CimByte();
    }

    public QualifierSArray createQualifierSArray() {
        return new QualifierSArray();
    }

    public CimReference createCimReference() {
        return new CimReference();
    }

    /**
     * Every global element method from here down to URLString follows one pattern: it builds a
     * JAXBElement from a fixed QName, a declared type equal to the parameter type, a null scope
     * and the given value. With a null scope, JAXBElement records GlobalScope, so the element
     * counts as a top-level declaration. For example, createPhysicalLocationDataCenter(v) returns
     * an element whose getName().getLocalPart() is "PhysicalLocationDataCenter", whose
     * getDeclaredType() is CimString.class and whose getValue() is v.
     */
    @XmlElementDecl(namespace = "http://schemas.selnenia.com/wbem/wscim/1/cim-schema/2/DCIM_ModularChassisView", name = "PhysicalLocationDataCenter")
    public JAXBElement<CimString> createPhysicalLocationDataCenter(CimString value) {
        // A null value is accepted here. JAXBElement then reports isNil() as true, and marshalling
        // writes the element marked with xsi:nil instead of failing.
        return new JAXBElement<CimString>(_PhysicalLocationDataCenter_QNAME, CimString.class, null, value);
    }

    @XmlElementDecl(namespace = "http://schemas.selnenia.com/wbem/wscim/1/cim-schema/2/DCIM_ModularChassisView", name = "EnhancedCoolingMode")
    public JAXBElement<CimUnsignedInt> createEnhancedCoolingMode(CimUnsignedInt value) {
        // Properties bound to CimUnsignedInt, such as this one, PowerState, SystemID and the PSU
        // power figures, carry their content in that wrapper. A caller reading them therefore gets
        // a CimUnsignedInt from getValue(), not a CimString.
        return new JAXBElement<CimUnsignedInt>(_EnhancedCoolingMode_QNAME, CimUnsignedInt.class, null, value);
    }

    @XmlElementDecl(namespace = "http://schemas.selnenia.com/wbem/wscim/1/cim-schema/2/DCIM_ModularChassisView", name = "ElementName")
    public JAXBElement<CimString> createElementName(CimString value) {
        return new JAXBElement<CimString>(_ElementName_QNAME, CimString.class, null, value);
    }

    /**
     * Binds the root element of a chassis-view instance to DCIMModularChassisViewType. When an
     * unmarshaller with this registry meets DCIM_ModularChassisView in this namespace, this
     * declaration supplies the Java type. Marshalling the returned JAXBElement writes the
     * underscored name held in the constant.
     */
    @XmlElementDecl(namespace = "http://schemas.selnenia.com/wbem/wscim/1/cim-schema/2/DCIM_ModularChassisView", name = "DCIM_ModularChassisView")
    public JAXBElement<DCIMModularChassisViewType> createDCIMModularChassisView(DCIMModularChassisViewType value) {
        return new JAXBElement<DCIMModularChassisViewType>(_DCIMModularChassisView_QNAME, DCIMModularChassisViewType.class, null, value);
    }

    /**
     * This element is declared as CimString, not CimDateTime, so its content reaches Java as a
     * CimString; turning it into a time value is left to the caller.
     */
    @XmlElementDecl(namespace = "http://schemas.selnenia.com/wbem/wscim/1/cim-schema/2/DCIM_ModularChassisView", name = "MaxPowerConservationModeEnableTime")
    public JAXBElement<CimString> createMaxPowerConservationModeEnableTime(CimString value) {
        return new JAXBElement<CimString>(_MaxPowerConservationModeEnableTime_QNAME, CimString.class, null, value);
    }

    @XmlElementDecl(namespace = "http://schemas.selnenia.com/wbem/wscim/1/cim-schema/2/DCIM_ModularChassisView", name = "PhysicalLocationAisle")
    public JAXBElement<CimString> createPhysicalLocationAisle(CimString value) {
        return new JAXBElement<CimString>(_PhysicalLocationAisle_QNAME, CimString.class, null, value);
    }

    @XmlElementDecl(namespace = "http://schemas.selnenia.com/wbem/wscim/1/cim-schema/2/DCIM_ModularChassisView", name = "HostName")
    public JAXBElement<CimString> createHostName(CimString value) {
        return new JAXBElement<CimString>(_HostName_QNAME, CimString.class, null, value);
    }

    @XmlElementDecl(namespace = "http://schemas.selnenia.com/wbem/wscim/1/cim-schema/2/DCIM_ModularChassisView", name = "PhysicalLocationRack")
    public JAXBElement<CimString> createPhysicalLocationRack(CimString value) {
        return new JAXBElement<CimString>(_PhysicalLocationRack_QNAME, CimString.class, null, value);
    }

    @XmlElementDecl(namespace = "http://schemas.selnenia.com/wbem/wscim/1/cim-schema/2/DCIM_ModularChassisView", name = "MgmtControllerFirmwareVersion")
    public JAXBElement<CimString> createMgmtControllerFirmwareVersion(CimString value) {
        return new JAXBElement<CimString>(_MgmtControllerFirmwareVersion_QNAME, CimString.class, null, value);
    }

    @XmlElementDecl(namespace = "http://schemas.selnenia.com/wbem/wscim/1/cim-schema/2/DCIM_ModularChassisView", name = "PowerState")
    public JAXBElement<CimUnsignedInt> createPowerState(CimUnsignedInt value) {
        // The declared type is fixed to CimUnsignedInt.class. getDeclaredType() reports that class
        // even when a subclass instance is passed as the value, and JAXB uses the declared type to
        // decide whether to write an xsi:type attribute.
        return new JAXBElement<CimUnsignedInt>(_PowerState_QNAME, CimUnsignedInt.class, null, value);
    }

    @XmlElementDecl(namespace = "http://schemas.selnenia.com/wbem/wscim/1/cim-schema/2/DCIM_ModularChassisView", name = "DNSCMCName")
    public JAXBElement<CimString> createDNSCMCName(CimString value) {
        return new JAXBElement<CimString>(_DNSCMCName_QNAME, CimString.class, null, value);
    }

    @XmlElementDecl(namespace = "http://schemas.selnenia.com/wbem/wscim/1/cim-schema/2/DCIM_ModularChassisView", name = "PwrInputSystemConsumption")
    public JAXBElement<CimUnsignedInt> createPwrInputSystemConsumption(CimUnsignedInt value) {
        return new JAXBElement<CimUnsignedInt>(_PwrInputSystemConsumption_QNAME, CimUnsignedInt.class, null, value);
    }

    @XmlElementDecl(namespace = "http://schemas.selnenia.com/wbem/wscim/1/cim-schema/2/DCIM_ModularChassisView", name = "Description")
    public JAXBElement<CimString> createDescription(CimString value) {
        return new JAXBElement<CimString>(_Description_QNAME, CimString.class, null, value);
    }

    @XmlElementDecl(namespace = "http://schemas.selnenia.com/wbem/wscim/1/cim-schema/2/DCIM_ModularChassisView", name = "ExpressServiceCode")
    public JAXBElement<CimUnsignedInt> createExpressServiceCode(CimUnsignedInt value) {
        // ExpressServiceCode is bound numerically, while ServiceTag just below is a CimString.
        // Code that copies one into the other must convert between the two wrapper types itself.
        return new JAXBElement<CimUnsignedInt>(_ExpressServiceCode_QNAME, CimUnsignedInt.class, null, value);
    }

    @XmlElementDecl(namespace = "http://schemas.selnenia.com/wbem/wscim/1/cim-schema/2/DCIM_ModularChassisView", name = "ServiceTag")
    public JAXBElement<CimString> createServiceTag(CimString value) {
        return new JAXBElement<CimString>(_ServiceTag_QNAME, CimString.class, null, value);
    }

    @XmlElementDecl(namespace = "http://schemas.selnenia.com/wbem/wscim/1/cim-schema/2/DCIM_ModularChassisView", name = "ChassisExternalPowerCap")
    public JAXBElement<CimUnsignedInt> createChassisExternalPowerCap(CimUnsignedInt value) {
        return new JAXBElement<CimUnsignedInt>(_ChassisExternalPowerCap_QNAME, CimUnsignedInt.class, null, value);
    }

    @XmlElementDecl(namespace = "http://schemas.selnenia.com/wbem/wscim/1/cim-schema/2/DCIM_ModularChassisView", name = "InstanceID")
    public JAXBElement<CimString> createInstanceID(CimString value) {
        return new JAXBElement<CimString>(_InstanceID_QNAME, CimString.class, null, value);
    }

    @XmlElementDecl(namespace = "http://schemas.selnenia.com/wbem/wscim/1/cim-schema/2/DCIM_ModularChassisView", name = "SystemPSUInputPower")
    public JAXBElement<CimUnsignedInt> createSystemPSUInputPower(CimUnsignedInt value) {
        return new JAXBElement<CimUnsignedInt>(_SystemPSUInputPower_QNAME, CimUnsignedInt.class, null, value);
    }

    /**
     * SystemID is bound to CimUnsignedInt, whereas the identifying text properties around it, such
     * as InstanceID, ServiceTag and AssetTag, are CimString.
     */
    @XmlElementDecl(namespace = "http://schemas.selnenia.com/wbem/wscim/1/cim-schema/2/DCIM_ModularChassisView", name = "SystemID")
    public JAXBElement<CimUnsignedInt> createSystemID(CimUnsignedInt value) {
        return new JAXBElement<CimUnsignedInt>(_SystemID_QNAME, CimUnsignedInt.class, null, value);
    }

    @XmlElementDecl(namespace = "http://schemas.selnenia.com/wbem/wscim/1/cim-schema/2/DCIM_ModularChassisView", name = "PhysicalLocationDeviceSize")
    public JAXBElement<CimString> createPhysicalLocationDeviceSize(CimString value) {
        return new JAXBElement<CimString>(_PhysicalLocationDeviceSize_QNAME, CimString.class, null, value);
    }

    @XmlElementDecl(namespace = "http://schemas.selnenia.com/wbem/wscim/1/cim-schema/2/DCIM_ModularChassisView", name = "RACType")
    public JAXBElement<CimUnsignedInt> createRACType(CimUnsignedInt value) {
        // RACType is another CimUnsignedInt property; this method only wraps the value and does
        // not check its range, so any value the CimUnsignedInt holds is marshalled as is.
        return new JAXBElement<CimUnsignedInt>(_RACType_QNAME, CimUnsignedInt.class, null, value);
    }

    @XmlElementDecl(namespace = "http://schemas.selnenia.com/wbem/wscim/1/cim-schema/2/DCIM_ModularChassisView", name = "IPv4Address")
    public JAXBElement<CimString> createIPv4Address(CimString value) {
        return new JAXBElement<CimString>(_IPv4Address_QNAME, CimString.class, null, value);
    }

    @XmlElementDecl(namespace = "http://schemas.selnenia.com/wbem/wscim/1/cim-schema/2/DCIM_ModularChassisView", name = "Generation")
    public JAXBElement<CimUnsignedInt> createGeneration(CimUnsignedInt value) {
        return new JAXBElement<CimUnsignedInt>(_Generation_QNAME, CimUnsignedInt.class, null, value);
    }

    @XmlElementDecl(namespace = "http://schemas.selnenia.com/wbem/wscim/1/cim-schema/2/DCIM_ModularChassisView", name = "SystemPSUOutputPower")
    public JAXBElement<CimUnsignedInt> createSystemPSUOutputPower(CimUnsignedInt value) {
        return new JAXBElement<CimUnsignedInt>(_SystemPSUOutputPower_QNAME, CimUnsignedInt.class, null, value);
    }

    @XmlElementDecl(namespace = "http://schemas.selnenia.com/wbem/wscim/1/cim-schema/2/DCIM_ModularChassisView", name = "AssetTag")
    public JAXBElement<CimString> createAssetTag(CimString value) {
        return new JAXBElement<CimString>(_AssetTag_QNAME, CimString.class, null, value);
    }

    @XmlElementDecl(namespace = "http://schemas.selnenia.com/wbem/wscim/1/cim-schema/2/DCIM_ModularChassisView", name = "PhysicalLocationChassisName")
    public JAXBElement<CimString> createPhysicalLocationChassisName(CimString value) {
        return new JAXBElement<CimString>(_PhysicalLocationChassisName_QNAME, CimString.class, null, value);
    }

    @XmlElementDecl(namespace = "http://schemas.selnenia.com/wbem/wscim/1/cim-schema/2/DCIM_ModularChassisView", name = "Model")
    public JAXBElement<CimString> createModel(CimString value) {
        return new JAXBElement<CimString>(_Model_QNAME, CimString.class, null, value);
    }

    @XmlElementDecl(namespace = "http://schemas.selnenia.com/wbem/wscim/1/cim-schema/2/DCIM_ModularChassisView", name = "ChassisPCIeSlotReassignmentEnabled")
    public JAXBElement<CimUnsignedInt> createChassisPCIeSlotReassignmentEnabled(CimUnsignedInt value) {
        return new JAXBElement<CimUnsignedInt>(_ChassisPCIeSlotReassignmentEnabled_QNAME, CimUnsignedInt.class, null, value);
    }

    @XmlElementDecl(namespace = "http://schemas.selnenia.com/wbem/wscim/1/cim-schema/2/DCIM_ModularChassisView", name = "Location")
    public JAXBElement<CimString> createLocation(CimString value) {
        return new JAXBElement<CimString>(_Location_QNAME, CimString.class, null, value);
    }

    @XmlElementDecl(namespace = "http://schemas.selnenia.com/wbem/wscim/1/cim-schema/2/DCIM_ModularChassisView", name = "SNMPCommunityBladeIRAlert")
    public JAXBElement<CimString> createSNMPCommunityBladeIRAlert(CimString value) {
        return new JAXBElement<CimString>(_SNMPCommunityBladeIRAlert_QNAME, CimString.class, null, value);
    }

    @XmlElementDecl(namespace = "http://schemas.selnenia.com/wbem/wscim/1/cim-schema/2/DCIM_ModularChassisView", name = "PhysicalLocationRackSlot")
    public JAXBElement<CimString> createPhysicalLocationRackSlot(CimString value) {
        return new JAXBElement<CimString>(_PhysicalLocationRackSlot_QNAME, CimString.class, null, value);
    }

    @XmlElementDecl(namespace = "http://schemas.selnenia.com/wbem/wscim/1/cim-schema/2/DCIM_ModularChassisView", name = "ServerPerformanceOverPowerRedundancyEnabled")
    public JAXBElement<CimUnsignedInt> createServerPerformanceOverPowerRedundancyEnabled(CimUnsignedInt value) {
        return new JAXBElement<CimUnsignedInt>(_ServerPerformanceOverPowerRedundancyEnabled_QNAME, CimUnsignedInt.class, null, value);
    }

    @XmlElementDecl(namespace = "http://schemas.selnenia.com/wbem/wscim/1/cim-schema/2/DCIM_ModularChassisView", name = "DNSDomainName")
    public JAXBElement<CimString> createDNSDomainName(CimString value) {
        return new JAXBElement<CimString>(_DNSDomainName_QNAME, CimString.class, null, value);
    }

    @XmlElementDecl(namespace = "http://schemas.selnenia.com/wbem/wscim/1/cim-schema/2/DCIM_ModularChassisView", name = "CMCModel")
    public JAXBElement<CimString> createCMCModel(CimString value) {
        return new JAXBElement<CimString>(_CMCModel_QNAME, CimString.class, null, value);
    }

    @XmlElementDecl(namespace = "http://schemas.selnenia.com/wbem/wscim/1/cim-schema/2/DCIM_ModularChassisView", name = "PwrInputInfrastructureAllocation")
    public JAXBElement<CimUnsignedInt> createPwrInputInfrastructureAllocation(CimUnsignedInt value) {
        return new JAXBElement<CimUnsignedInt>(_PwrInputInfrastructureAllocation_QNAME, CimUnsignedInt.class, null, value);
    }

    /**
     * UseHostNameForSlotName is the only element in this class bound to CimBoolean. Wrapping a
     * value for it requires a CimBoolean, and the compiler rejects a CimString here.
     */
    @XmlElementDecl(namespace = "http://schemas.selnenia.com/wbem/wscim/1/cim-schema/2/DCIM_ModularChassisView", name = "UseHostNameForSlotName")
    public JAXBElement<CimBoolean> createUseHostNameForSlotName(CimBoolean value) {
        return new JAXBElement<CimBoolean>(_UseHostNameForSlotName_QNAME, CimBoolean.class, null, value);
    }

    @XmlElementDecl(namespace = "http://schemas.selnenia.com/wbem/wscim/1/cim-schema/2/DCIM_ModularChassisView", name = "FQDD")
    public JAXBElement<CimString> createFQDD(CimString value) {
        return new JAXBElement<CimString>(_FQDD_QNAME, CimString.class, null, value);
    }

    /**
     * MaxPowerConservationModeEnabled is declared as CimString, not CimBoolean, and
     * ChassisDefaultLowerPowerCap below is also CimString, while ChassisExternalPowerCap is
     * CimUnsignedInt. Code reading these elements must take their values as CimString.
     */
    @XmlElementDecl(namespace = "http://schemas.selnenia.com/wbem/wscim/1/cim-schema/2/DCIM_ModularChassisView", name = "MaxPowerConservationModeEnabled")
    public JAXBElement<CimString> createMaxPowerConservationModeEnabled(CimString value) {
        return new JAXBElement<CimString>(_MaxPowerConservationModeEnabled_QNAME, CimString.class, null, value);
    }

    @XmlElementDecl(namespace = "http://schemas.selnenia.com/wbem/wscim/1/cim-schema/2/DCIM_ModularChassisView", name = "ChassisDefaultLowerPowerCap")
    public JAXBElement<CimString> createChassisDefaultLowerPowerCap(CimString value) {
        return new JAXBElement<CimString>(_ChassisDefaultLowerPowerCap_QNAME, CimString.class, null, value);
    }

    @XmlElementDecl(namespace = "http://schemas.selnenia.com/wbem/wscim/1/cim-schema/2/DCIM_ModularChassisView", name = "SNMPDestinationBladeIRAlert")
    public JAXBElement<CimString> createSNMPDestinationBladeIRAlert(CimString value) {
        return new JAXBElement<CimString>(_SNMPDestinationBladeIRAlert_QNAME, CimString.class, null, value);
    }

    @XmlElementDecl(namespace = "http://schemas.selnenia.com/wbem/wscim/1/cim-schema/2/DCIM_ModularChassisView", name = "Caption")
    public JAXBElement<CimString> createCaption(CimString value) {
        return new JAXBElement<CimString>(_Caption_QNAME, CimString.class, null, value);
    }

    @XmlElementDecl(namespace = "http://schemas.selnenia.com/wbem/wscim/1/cim-schema/2/DCIM_ModularChassisView", name = "PrimaryStatus")
    public JAXBElement<CimUnsignedInt> createPrimaryStatus(CimUnsignedInt value) {
        return new JAXBElement<CimUnsignedInt>(_PrimaryStatus_QNAME, CimUnsignedInt.class, null, value);
    }

    /**
     * URLString is the last global declaration. Adding a property takes a QName constant plus an
     * annotated method whose annotation namespace and name, constant and JAXBElement type
     * arguments all agree; a mismatch between annotation and constant makes reading and writing
     * disagree on the element name.
     */
    @XmlElementDecl(namespace = "http://schemas.selnenia.com/wbem/wscim/1/cim-schema/2/DCIM_ModularChassisView", name = "URLString")
    public JAXBElement<CimString> createURLString(CimString value) {
        return new JAXBElement<CimString>(_URLString_QNAME, CimString.class, null, value);
    }

    /**
     * The scope argument restricts this declaration to CIM_DateTime elements inside a CimDateTime;
     * the same name met elsewhere is not bound by it. The value is a plain String rather than a
     * wrapper, so the date-time text is carried as text with no conversion to a date type. For
     * example, createCimDateTimeCIMDateTime(s) yields an element whose getScope() is
     * CimDateTime.class and whose getValue() is s.
     */
    @XmlElementDecl(namespace = "http://schemas.dmtf.org/wbem/wscim/1/common", name = "CIM_DateTime", scope = CimDateTime.class)
    public JAXBElement<String> createCimDateTimeCIMDateTime(String value) {
        // Unlike the methods above, the third argument is CimDateTime.class rather than null, so
        // getScope() returns that class instead of GlobalScope. It has to stay equal to the scope
        // named in the annotation; passing null would make this a global declaration of
        // CIM_DateTime in the common namespace.
        return new JAXBElement<String>(_CimDateTimeCIMDateTime_QNAME, String.class, CimDateTime.class, value);
    }

}
