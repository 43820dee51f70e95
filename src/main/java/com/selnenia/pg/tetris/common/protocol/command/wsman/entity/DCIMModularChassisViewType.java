package com.selnenia.pg.tetris.common.protocol.command.wsman.entity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAnyAttribute;
import javax.xml.bind.annotation.XmlAnyElement;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.namespace.QName;

/**
 * JAXB reads and writes the fields directly because of FIELD access, so the getters and setters
 * play no part in binding. That is why accessor names such as getCMCModel can differ from the
 * field name cmcModel without any effect on the XML. Every entry in propOrder must exactly match a
 * field name. If a field is renamed, added or removed without updating this list, creating the
 * JAXBContext fails. propOrder also fixes the order in which child elements are written. "any"
 * comes last, so unrecognised elements are gathered after all the typed ones.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DCIM_ModularChassisView_Type", namespace = "http://schemas.selnenia.com/wbem/wscim/1/cim-schema/2/DCIM_ModularChassisView", propOrder = { "assetTag",
		"cmcModel", "caption", "model", "serviceTag", "systemID", "chassisDefaultLowerPowerCap", "chassisExternalPowerCap", "chassisPCIeSlotReassignmentEnabled",
		"dnscmcName", "dnsDomainName", "description", "elementName", "enhancedCoolingMode", "expressServiceCode", "fqdd", "generation", "hostName", "iPv4Address",
		"instanceID", "location", "maxPowerConservationModeEnableTime", "maxPowerConservationModeEnabled", "mgmtControllerFirmwareVersion", "physicalLocationAisle",
		"physicalLocationChassisName", "physicalLocationDataCenter", "physicalLocationDeviceSize", "physicalLocationRack", "physicalLocationRackSlot",
		"powerState", "primaryStatus", "pwrInputInfrastructureAllocation", "pwrInputSystemConsumption", "racType", "snmpCommunityBladeIRAlert",
		"snmpDestinationBladeIRAlert", "serverPerformanceOverPowerRedundancyEnabled", "systemPSUInputPower", "systemPSUOutputPower", "urlString",
		"useHostNameForSlotName", "any" })
public class DCIMModularChassisViewType {

	// Every typed element is nillable. A null field is written as an empty element marked xsi:nil
	// rather than being left out. On reading, both an absent element and an xsi:nil element leave
	// the field null, so callers must null-check every getter.
	@XmlElement(name = "AssetTag", nillable = true)
	protected CimString assetTag;
	@XmlElement(name = "CMCModel", nillable = true)
	protected CimString cmcModel;
	@XmlElement(name = "Caption", nillable = true)
	protected CimString caption;
	@XmlElement(name = "Model", nillable = true)
	protected CimString model;
	@XmlElement(name = "ServiceTag", nillable = true)
	protected CimString serviceTag;
	// SystemID is bound as an unsigned int, unlike the neighbouring identity fields, which are
	// strings. Changing the wrapper type changes how the element text is parsed.
	@XmlElement(name = "SystemID", nillable = true)
	protected CimUnsignedInt systemID;
	// ChassisDefaultLowerPowerCap is a CimString while ChassisExternalPowerCap below is a
	// CimUnsignedInt. The two caps are therefore read differently and cannot be compared without
	// converting one of them.
	@XmlElement(name = "ChassisDefaultLowerPowerCap", nillable = true)
	protected CimString chassisDefaultLowerPowerCap;
	@XmlElement(name = "ChassisExternalPowerCap", nillable = true)
	protected CimUnsignedInt chassisExternalPowerCap;
	// This Enabled flag is an unsigned int, not a boolean. Only UseHostNameForSlotName in this
	// class is bound as CimBoolean.
	@XmlElement(name = "ChassisPCIeSlotReassignmentEnabled", nillable = true)
	protected CimUnsignedInt chassisPCIeSlotReassignmentEnabled;
	@XmlElement(name = "DNSCMCName", nillable = true)
	protected CimString dnscmcName;
	@XmlElement(name = "DNSDomainName", nillable = true)
	protected CimString dnsDomainName;
	@XmlElement(name = "Description", nillable = true)
	protected CimString description;
	@XmlElement(name = "ElementName", nillable = true)
	protected CimString elementName;
	@XmlElement(name = "EnhancedCoolingMode", nillable = true)
	protected CimUnsignedInt enhancedCoolingMode;
	@XmlElement(name = "ExpressServiceCode", nillable = true)
	protected CimUnsignedInt expressServiceCode;
	@XmlElement(name = "FQDD", nillable = true)
	protected CimString fqdd;
	@XmlElement(name = "Generation", nillable = true)
	protected CimUnsignedInt generation;
	@XmlElement(name = "HostName", nillable = true)
	protected CimString hostName;
	@XmlElement(name = "IPv4Address", nillable = true)
	protected CimString iPv4Address;
	@XmlElement(name = "InstanceID", nillable = true)
	protected CimString instanceID;
	@XmlElement(name = "Location", nillable = true)
	protected CimString location;
	@XmlElement(name = "MaxPowerConservationModeEnableTime", nillable = true)
	protected CimString maxPowerConservationModeEnableTime;
	// MaxPowerConservationModeEnabled is bound as a string, unlike the other Enabled fields, which
	// are unsigned ints. Any value check on it has to compare text.
	@XmlElement(name = "MaxPowerConservationModeEnabled", nillable = true)
	protected CimString maxPowerConservationModeEnabled;
	@XmlElement(name = "MgmtControllerFirmwareVersion", nillable = true)
	protected CimString mgmtControllerFirmwareVersion;
	@XmlElement(name = "PhysicalLocationAisle", nillable = true)
	protected CimString physicalLocationAisle;
	@XmlElement(name = "PhysicalLocationChassisName", nillable = true)
	protected CimString physicalLocationChassisName;
	@XmlElement(name = "PhysicalLocationDataCenter", nillable = true)
	protected CimString physicalLocationDataCenter;
	@XmlElement(name = "PhysicalLocationDeviceSize", nillable = true)
	protected CimString physicalLocationDeviceSize;
	@XmlElement(name = "PhysicalLocationRack", nillable = true)
	protected CimString physicalLocationRack;
	@XmlElement(name = "PhysicalLocationRackSlot", nillable = true)
	protected CimString physicalLocationRackSlot;
	@XmlElement(name = "PowerState", nillable = true)
	protected CimUnsignedInt powerState;
	@XmlElement(name = "PrimaryStatus", nillable = true)
	protected CimUnsignedInt primaryStatus;
	@XmlElement(name = "PwrInputInfrastructureAllocation", nillable = true)
	protected CimUnsignedInt pwrInputInfrastructureAllocation;
	@XmlElement(name = "PwrInputSystemConsumption", nillable = true)
	protected CimUnsignedInt pwrInputSystemConsumption;
	@XmlElement(name = "RACType", nillable = true)
	protected CimUnsignedInt racType;
	@XmlElement(name = "SNMPCommunityBladeIRAlert", nillable = true)
	protected CimString snmpCommunityBladeIRAlert;
	@XmlElement(name = "SNMPDestinationBladeIRAlert", nillable = true)
	protected CimString snmpDestinationBladeIRAlert;
	@XmlElement(name = "ServerPerformanceOverPowerRedundancyEnabled", nillable = true)
	protected CimUnsignedInt serverPerformanceOverPowerRedundancyEnabled;
	@XmlElement(name = "SystemPSUInputPower", nillable = true)
	protected CimUnsignedInt systemPSUInputPower;
	@XmlElement(name = "SystemPSUOutputPower", nillable = true)
	protected CimUnsignedInt systemPSUOutputPower;
	@XmlElement(name = "URLString", nillable = true)
	protected CimString urlString;
	// This is the only CimBoolean in the class. Its propOrder entry sits just before "any", so it
	// is the last typed element written.
	@XmlElement(name = "UseHostNameForSlotName", nillable = true)
	protected CimBoolean useHostNameForSlotName;
	// With lax = true, a child element not matched by any field above is unmarshalled into a bound
	// object when the context knows its element name. Otherwise it is kept as a DOM Element. The
	// list is null until either unmarshalling fills it or getAny() is called.
	@XmlAnyElement(lax = true)
	protected List<Object> any;
	// This map is created with the instance and has no setter, so it is always non-null.
	// Attributes on the element that no field binds are stored here, keyed by qualified name.
	@XmlAnyAttribute
	private Map<QName, String> otherAttributes = new HashMap<QName, String>();

	/**
	 * Gets the value of the assetTag property.
	 *
	 * @return possible object is
	 *         {@link CimString }
	 *
	 */
	public CimString getAssetTag() {
		return assetTag;
	}

	/**
	 * Sets the value of the assetTag property.
	 *
	 * @param value allowed object is
	 *              {@link CimString }
	 *
	 */
	public void setAssetTag(CimString value) {
		this.assetTag = value;
	}

	/**
	 * Gets the value of the cmcModel property.
	 *
	 * @return possible object is
	 *         {@link CimString }
	 *
	 */
	public CimString getCMCModel() {
		return cmcModel;
	}

	/**
	 * Sets the value of the cmcModel property.
	 *
	 * @param value allowed object is
	 *              {@link CimString }
	 *
	 */
	public void setCMCModel(CimString value) {
		this.cmcModel = value;
	}

	/**
	 * Gets the value of the caption property.
	 *
	 * @return possible object is
	 *         {@link CimString }
	 *
	 */
	public CimString getCaption() {
		return caption;
	}

	/**
	 * Sets the value of the caption property.
	 *
	 * @param value allowed object is
	 *              {@link CimString }
	 *
	 */
	public void setCaption(CimString value) {
		this.caption = value;
	}

	/**
	 * Gets the value of the model property.
	 *
	 * @return possible object is
	 *         {@link CimString }
	 *
	 */
	public CimString getModel() {
		return model;
	}

	/**
	 * Sets the value of the model property.
	 *
	 * @param value allowed object is
	 *              {@link CimString }
	 *
	 */
	public void setModel(CimString value) {
		this.model = value;
	}

	/**
	 * Gets the value of the serviceTag property.
	 *
	 * @return possible object is
	 *         {@link CimString }
	 *
	 */
	public CimString getServiceTag() {
		return serviceTag;
	}

	/**
	 * Sets the value of the serviceTag property.
	 *
	 * @param value allowed object is
	 *              {@link CimString }
	 *
	 */
	public void setServiceTag(CimString value) {
		this.serviceTag = value;
	}

	/**
	 * Gets the value of the systemID property.
	 *
	 * @return possible object is
	 *         {@link CimUnsignedInt }
	 *
	 */
	public CimUnsignedInt getSystemID() {
		return systemID;
	}

	/**
	 * Sets the value of the systemID property.
	 *
	 * @param value allowed object is
	 *              {@link CimUnsignedInt }
	 *
	 */
	public void setSystemID(CimUnsignedInt value) {
		this.systemID = value;
	}

	/**
	 * Gets the value of the chassisDefaultLowerPowerCap property.
	 *
	 * @return possible object is
	 *         {@link CimString }
	 *
	 */
	public CimString getChassisDefaultLowerPowerCap() {
		return chassisDefaultLowerPowerCap;
	}

	/**
	 * Sets the value of the chassisDefaultLowerPowerCap property.
	 *
	 * @param value allowed object is
	 *              {@link CimString }
	 *
	 */
	public void setChassisDefaultLowerPowerCap(CimString value) {
		this.chassisDefaultLowerPowerCap = value;
	}

	/**
	 * Gets the value of the chassisExternalPowerCap property.
	 *
	 * @return possible object is
	 *         {@link CimUnsignedInt }
	 *
	 */
	public CimUnsignedInt getChassisExternalPowerCap() {
		return chassisExternalPowerCap;
	}

	/**
	 * Sets the value of the chassisExternalPowerCap property.
	 *
	 * @param value allowed object is
	 *              {@link CimUnsignedInt }
	 *
	 */
	public void setChassisExternalPowerCap(CimUnsignedInt value) {
		this.chassisExternalPowerCap = value;
	}

	/**
	 * Gets the value of the chassisPCIeSlotReassignmentEnabled property.
	 *
	 * @return possible object is
	 *         {@link CimUnsignedInt }
	 *
	 */
	public CimUnsignedInt getChassisPCIeSlotReassignmentEnabled() {
		return chassisPCIeSlotReassignmentEnabled;
	}

	/**
	 * Sets the value of the chassisPCIeSlotReassignmentEnabled property.
	 *
	 * @param value allowed object is
	 *              {@link CimUnsignedInt }
	 *
	 */
	public void setChassisPCIeSlotReassignmentEnabled(CimUnsignedInt value) {
		this.chassisPCIeSlotReassignmentEnabled = value;
	}

	/**
	 * Gets the value of the dnscmcName property.
	 *
	 * @return possible object is
	 *         {@link CimString }
	 *
	 */
	public CimString getDNSCMCName() {
		return dnscmcName;
	}

	/**
	 * Sets the value of the dnscmcName property.
	 *
	 * @param value allowed object is
	 *              {@link CimString }
	 *
	 */
	public void setDNSCMCName(CimString value) {
		this.dnscmcName = value;
	}

	/**
	 * Gets the value of the dnsDomainName property.
	 *
	 * @return possible object is
	 *         {@link CimString }
	 *
	 */
	public CimString getDNSDomainName() {
		return dnsDomainName;
	}

	/**
	 * Sets the value of the dnsDomainName property.
	 *
	 * @param value allowed object is
	 *              {@link CimString }
	 *
	 */
	public void setDNSDomainName(CimString value) {
		this.dnsDomainName = value;
	}

	/**
	 * Gets the value of the description property.
	 *
	 * @return possible object is
	 *         {@link CimString }
	 *
	 */
	public CimString getDescription() {
		return description;
	}

	/**
	 * Sets the value of the description property.
	 *
	 * @param value allowed object is
	 *              {@link CimString }
	 *
	 */
	public void setDescription(CimString value) {
		this.description = value;
	}

	/**
	 * Gets the value of the elementName property.
	 *
	 * @return possible object is
	 *         {@link CimString }
	 *
	 */
	public CimString getElementName() {
		return elementName;
	}

	/**
	 * Sets the value of the elementName property.
	 *
	 * @param value allowed object is
	 *              {@link CimString }
	 *
	 */
	public void setElementName(CimString value) {
		this.elementName = value;
	}

	/**
	 * Gets the value of the enhancedCoolingMode property.
	 *
	 * @return possible object is
	 *         {@link CimUnsignedInt }
	 *
	 */
	public CimUnsignedInt getEnhancedCoolingMode() {
		return enhancedCoolingMode;
	}

	/**
	 * Sets the value of the enhancedCoolingMode property.
	 *
	 * @param value allowed object is
	 *              {@link CimUnsignedInt }
	 *
	 */
	public void setEnhancedCoolingMode(CimUnsignedInt value) {
		this.enhancedCoolingMode = value;
	}

	/**
	 * Gets the value of the expressServiceCode property.
	 *
	 * @return possible object is
	 *         {@link CimUnsignedInt }
	 *
	 */
	public CimUnsignedInt getExpressServiceCode() {
		return expressServiceCode;
	}

	/**
	 * Sets the value of the expressServiceCode property.
	 *
	 * @param value allowed object is
	 *              {@link CimUnsignedInt }
	 *
	 */
	public void setExpressServiceCode(CimUnsignedInt value) {
		this.expressServiceCode = value;
	}

	/**
	 * Gets the value of the fqdd property.
	 *
	 * @return possible object is
	 *         {@link CimString }
	 *
	 */
	public CimString getFQDD() {
		return fqdd;
	}

	/**
	 * Sets the value of the fqdd property.
	 *
	 * @param value allowed object is
	 *              {@link CimString }
	 *
	 */
	public void setFQDD(CimString value) {
		this.fqdd = value;
	}

	/**
	 * Gets the value of the generation property.
	 *
	 * @return possible object is
	 *         {@link CimUnsignedInt }
	 *
	 */
	public CimUnsignedInt getGeneration() {
		return generation;
	}

	/**
	 * Sets the value of the generation property.
	 *
	 * @param value allowed object is
	 *              {@link CimUnsignedInt }
	 *
	 */
	public void setGeneration(CimUnsignedInt value) {
		this.generation = value;
	}

	/**
	 * Gets the value of the hostName property.
	 *
	 * @return possible object is
	 *         {@link CimString }
	 *
	 */
	public CimString getHostName() {
		return hostName;
	}

	/**
	 * Sets the value of the hostName property.
	 *
	 * @param value allowed object is
	 *              {@link CimString }
	 *
	 */
	public void setHostName(CimString value) {
		this.hostName = value;
	}

	/**
	 * Gets the value of the iPv4Address property.
	 *
	 * @return possible object is
	 *         {@link CimString }
	 *
	 */
	public CimString getIPv4Address() {
		return iPv4Address;
	}

	/**
	 * Sets the value of the iPv4Address property.
	 *
	 * @param value allowed object is
	 *              {@link CimString }
	 *
	 */
	public void setIPv4Address(CimString value) {
		this.iPv4Address = value;
	}

	/**
	 * Gets the value of the instanceID property.
	 *
	 * @return possible object is
	 *         {@link CimString }
	 *
	 */
	public CimString getInstanceID() {
		return instanceID;
	}

	/**
	 * Sets the value of the instanceID property.
	 *
	 * @param value allowed object is
	 *              {@link CimString }
	 *
	 */
	public void setInstanceID(CimString value) {
		this.instanceID = value;
	}

	/**
	 * Gets the value of the location property.
	 *
	 * @return possible object is
	 *         {@link CimString }
	 *
	 */
	public CimString getLocation() {
		return location;
	}

	/**
	 * Sets the value of the location property.
	 *
	 * @param value allowed object is
	 *              {@link CimString }
	 *
	 */
	public void setLocation(CimString value) {
		this.location = value;
	}

	/**
	 * Gets the value of the maxPowerConservationModeEnableTime property.
	 *
	 * @return possible object is
	 *         {@link CimString }
	 *
	 */
	public CimString getMaxPowerConservationModeEnableTime() {
		return maxPowerConservationModeEnableTime;
	}

	/**
	 * Sets the value of the maxPowerConservationModeEnableTime property.
	 *
	 * @param value allowed object is
	 *              {@link CimString }
	 *
	 */
	public void setMaxPowerConservationModeEnableTime(CimString value) {
		this.maxPowerConservationModeEnableTime = value;
	}

	/**
	 * Gets the value of the maxPowerConservationModeEnabled property.
	 *
	 * @return possible object is
	 *         {@link CimString }
	 *
	 */
	public CimString getMaxPowerConservationModeEnabled() {
		return maxPowerConservationModeEnabled;
	}

	/**
	 * Sets the value of the maxPowerConservationModeEnabled property.
	 *
	 * @param value allowed object is
	 *              {@link CimString }
	 *
	 */
	public void setMaxPowerConservationModeEnabled(CimString value) {
		this.maxPowerConservationModeEnabled = value;
	}

	/**
	 * Gets the value of the mgmtControllerFirmwareVersion property.
	 *
	 * @return possible object is
	 *         {@link CimString }
	 *
	 */
	public CimString getMgmtControllerFirmwareVersion() {
		return mgmtControllerFirmwareVersion;
	}

	/**
	 * Sets the value of the mgmtControllerFirmwareVersion property.
	 *
	 * @param value allowed object is
	 *              {@link CimString }
	 *
	 */
	public void setMgmtControllerFirmwareVersion(CimString value) {
		this.mgmtControllerFirmwareVersion = value;
	}

	/**
	 * Gets the value of the physicalLocationAisle property.
	 *
	 * @return possible object is
	 *         {@link CimString }
	 *
	 */
	public CimString getPhysicalLocationAisle() {
		return physicalLocationAisle;
	}

	/**
	 * Sets the value of the physicalLocationAisle property.
	 *
	 * @param value allowed object is
	 *              {@link CimString }
	 *
	 */
	public void setPhysicalLocationAisle(CimString value) {
		this.physicalLocationAisle = value;
	}

	/**
	 * Gets the value of the physicalLocationChassisName property.
	 *
	 * @return possible object is
	 *         {@link CimString }
	 *
	 */
	public CimString getPhysicalLocationChassisName() {
		return physicalLocationChassisName;
	}

	/**
	 * Sets the value of the physicalLocationChassisName property.
	 *
	 * @param value allowed object is
	 *              {@link CimString }
	 *
	 */
	public void setPhysicalLocationChassisName(CimString value) {
		this.physicalLocationChassisName = value;
	}

	/**
	 * Gets the value of the physicalLocationDataCenter property.
	 *
	 * @return possible object is
	 *         {@link CimString }
	 *
	 */
	public CimString getPhysicalLocationDataCenter() {
		return physicalLocationDataCenter;
	}

	/**
	 * Sets the value of the physicalLocationDataCenter property.
	 *
	 * @param value allowed object is
	 *              {@link CimString }
	 *
	 */
	public void setPhysicalLocationDataCenter(CimString value) {
		this.physicalLocationDataCenter = value;
	}

	/**
	 * Gets the value of the physicalLocationDeviceSize property.
	 *
	 * @return possible object is
	 *         {@link CimString }
	 *
	 */
	public CimString getPhysicalLocationDeviceSize() {
		return physicalLocationDeviceSize;
	}

	/**
	 * Sets the value of the physicalLocationDeviceSize property.
	 *
	 * @param value allowed object is
	 *              {@link CimString }
	 *
	 */
	public void setPhysicalLocationDeviceSize(CimString value) {
		this.physicalLocationDeviceSize = value;
	}

	/**
	 * Gets the value of the physicalLocationRack property.
	 *
	 * @return possible object is
	 *         {@link CimString }
	 *
	 */
	public CimString getPhysicalLocationRack() {
		return physicalLocationRack;
	}

	/**
	 * Sets the value of the physicalLocationRack property.
	 *
	 * @param value allowed object is
	 *              {@link CimString }
	 *
	 */
	public void setPhysicalLocationRack(CimString value) {
		this.physicalLocationRack = value;
	}

	/**
	 * Gets the value of the physicalLocationRackSlot property.
	 *
	 * @return possible object is
	 *         {@link CimString }
	 *
	 */
	public CimString getPhysicalLocationRackSlot() {
		return physicalLocationRackSlot;
	}

	/**
	 * Sets the value of the physicalLocationRackSlot property.
	 *
	 * @param value allowed object is
	 *              {@link CimString }
	 *
	 */
	public void setPhysicalLocationRackSlot(CimString value) {
		this.physicalLocationRackSlot = value;
	}

	/**
	 * Gets the value of the powerState property.
	 *
	 * @return possible object is
	 *         {@link CimUnsignedInt }
	 *
	 */
	public CimUnsignedInt getPowerState() {
		return powerState;
	}

	/**
	 * Sets the value of the powerState property.
	 *
	 * @param value allowed object is
	 *              {@link CimUnsignedInt }
	 *
	 */
	public void setPowerState(CimUnsignedInt value) {
		this.powerState = value;
	}

	/**
	 * Gets the value of the primaryStatus property.
	 *
	 * @return possible object is
	 *         {@link CimUnsignedInt }
	 *
	 */
	public CimUnsignedInt getPrimaryStatus() {
		return primaryStatus;
	}

	/**
	 * Sets the value of the primaryStatus property.
	 *
	 * @param value allowed object is
	 *              {@link CimUnsignedInt }
	 *
	 */
	public void setPrimaryStatus(CimUnsignedInt value) {
		this.primaryStatus = value;
	}

	/**
	 * Gets the value of the pwrInputInfrastructureAllocation property.
	 *
	 * @return possible object is
	 *         {@link CimUnsignedInt }
	 *
	 */
	public CimUnsignedInt getPwrInputInfrastructureAllocation() {
		return pwrInputInfrastructureAllocation;
	}

	/**
	 * Sets the value of the pwrInputInfrastructureAllocation property.
	 *
	 * @param value allowed object is
	 *              {@link CimUnsignedInt }
	 *
	 */
	public void setPwrInputInfrastructureAllocation(CimUnsignedInt value) {
		this.pwrInputInfrastructureAllocation = value;
	}

	/**
	 * Gets the value of the pwrInputSystemConsumption property.
	 *
	 * @return possible object is
	 *         {@link CimUnsignedInt }
	 *
	 */
	public CimUnsignedInt getPwrInputSystemConsumption() {
		return pwrInputSystemConsumption;
	}

	/**
	 * Sets the value of the pwrInputSystemConsumption property.
	 *
	 * @param value allowed object is
	 *              {@link CimUnsignedInt }
	 *
	 */
	public void setPwrInputSystemConsumption(CimUnsignedInt value) {
		this.pwrInputSystemConsumption = value;
	}

	/**
	 * Gets the value of the racType property.
	 *
	 * @return possible object is
	 *         {@link CimUnsignedInt }
	 *
	 */
	public CimUnsignedInt getRACType() {
		return racType;
	}

	/**
	 * Sets the value of the racType property.
	 *
	 * @param value allowed object is
	 *              {@link CimUnsignedInt }
	 *
	 */
	public void setRACType(CimUnsignedInt value) {
		this.racType = value;
	}

	/**
	 * Gets the value of the snmpCommunityBladeIRAlert property.
	 *
	 * @return possible object is
	 *         {@link CimString }
	 *
	 */
	public CimString getSNMPCommunityBladeIRAlert() {
		return snmpCommunityBladeIRAlert;
	}

	/**
	 * Sets the value of the snmpCommunityBladeIRAlert property.
	 *
	 * @param value allowed object is
	 *              {@link CimString }
	 *
	 */
	public void setSNMPCommunityBladeIRAlert(CimString value) {
		this.snmpCommunityBladeIRAlert = value;
	}

	/**
	 * Gets the value of the snmpDestinationBladeIRAlert property.
	 *
	 * @return possible object is
	 *         {@link CimString }
	 *
	 */
	public CimString getSNMPDestinationBladeIRAlert() {
		return snmpDestinationBladeIRAlert;
	}

	/**
	 * Sets the value of the snmpDestinationBladeIRAlert property.
	 *
	 * @param value allowed object is
	 *              {@link CimString }
	 *
	 */
	public void setSNMPDestinationBladeIRAlert(CimString value) {
		this.snmpDestinationBladeIRAlert = value;
	}

	/**
	 * Gets the value of the serverPerformanceOverPowerRedundancyEnabled property.
	 *
	 * @return possible object is
	 *         {@link CimUnsignedInt }
	 *
	 */
	public CimUnsignedInt getServerPerformanceOverPowerRedundancyEnabled() {
		return serverPerformanceOverPowerRedundancyEnabled;
	}

	/**
	 * Sets the value of the serverPerformanceOverPowerRedundancyEnabled property.
	 *
	 * @param value allowed object is
	 *              {@link CimUnsignedInt }
	 *
	 */
	public void setServerPerformanceOverPowerRedundancyEnabled(CimUnsignedInt value) {
		this.serverPerformanceOverPowerRedundancyEnabled = value;
	}

	/**
	 * Gets the value of the systemPSUInputPower property.
	 *
	 * @return possible object is
	 *         {@link CimUnsignedInt }
	 *
	 */
	public CimUnsignedInt getSystemPSUInputPower() {
		return systemPSUInputPower;
	}

	/**
	 * Sets the value of the systemPSUInputPower property.
	 *
	 * @param value allowed object is
	 *              {@link CimUnsignedInt }
	 *
	 */
	public void setSystemPSUInputPower(CimUnsignedInt value) {
		this.systemPSUInputPower = value;
	}

	/**
	 * Gets the value of the systemPSUOutputPower property.
	 *
	 * @return possible object is
	 *         {@link CimUnsignedInt }
	 *
	 */
	public CimUnsignedInt getSystemPSUOutputPower() {
		return systemPSUOutputPower;
	}

	/**
	 * Sets the value of the systemPSUOutputPower property.
	 *
	 * @param value allowed object is
	 *              {@link CimUnsignedInt }
	 *
	 */
	public void setSystemPSUOutputPower(CimUnsignedInt value) {
		this.systemPSUOutputPower = value;
	}

	/**
	 * Gets the value of the urlString property.
	 *
	 * @return possible object is
	 *         {@link CimString }
	 *
	 */
	public CimString getURLString() {
		return urlString;
	}

	/**
	 * Sets the value of the urlString property.
	 *
	 * @param value allowed object is
	 *              {@link CimString }
	 *
	 */
	public void setURLString(CimString value) {
		this.urlString = value;
	}

	/**
	 * Gets the value of the useHostNameForSlotName property.
	 *
	 * @return possible object is
	 *         {@link CimBoolean }
	 *
	 */
	public CimBoolean getUseHostNameForSlotName() {
		return useHostNameForSlotName;
	}

	/**
	 * Sets the value of the useHostNameForSlotName property.
	 *
	 * @param value allowed object is
	 *              {@link CimBoolean }
	 *
	 */
	public void setUseHostNameForSlotName(CimBoolean value) {
		this.useHostNameForSlotName = value;
	}

	/**
	 * Gets the value of the any property.
	 *
	 * <p> this accessor method returns a reference to the live list,
	 * not a snapshot. Therefore any modification you make to the
	 * returned list will be present inside the JAXB object.
	 * This is why there is not a <CODE>set</CODE> method for the any property.
	 *
	 * <p>
	 * For example, to add a new item, do as follows:
	 * <pre>
	 *    getAny().add(newItem);
	 * </pre>
	 *
	 *
	 * <p>
	 * Objects of the following type(s) are allowed in the list
	 * {@link Object }
	 * {@link Element }
	 *
	 *
	 */
	public List<Object> getAny() {
		// The list is created on first access so that getAny() never returns null. After this call
		// the field is non-null, so a later marshal writes whatever the caller adds.
		if (any == null) {
			any = new ArrayList<Object>();
		}
		// This returns the field itself, not a copy. Adding to or clearing the returned list
		// changes what is marshalled.
		return this.any;
	}

	/**
	 * Gets a map that contains attributes that aren't bound to any typed property on this class.
	 *
	 * <p>
	 * the map is keyed by the name of the attribute and
	 * the value is the string value of the attribute.
	 *
	 * the map returned by this method is live, and you can add new attribute
	 * by updating the map directly. Because of this design, there's no setter.
	 *
	 *
	 * @return always non-null
	 */
	public Map<QName, String> getOtherAttributes() {
		// This returns the live map. Entries put into it are written as attributes on marshal.
		return otherAttributes;
	}

}
