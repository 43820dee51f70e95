package com.selnenia.pg.tetris.presentation.webservice.inventoryservice.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for PhysicalDisk complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="PhysicalDisk">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="Name" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="FQDD" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="UserFriendlyFQDD" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="DeviceId" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *         &lt;element name="Capacity" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="PartNum" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="VendorName" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="SerialNum" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="ModelNum" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="DiskStatus" type="{http://pg.selnenia.com/tetris/inventoryservice/ws}DiskStatusType"/>
 *         &lt;element name="HotSpare" type="{http://pg.selnenia.com/tetris/inventoryservice/ws}HotSpareType"/>
 *         &lt;element name="BusProtocol" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="ControllerId" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *         &lt;element name="EnclosureId" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *         &lt;element name="ConnectorId" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *         &lt;element name="EnclosureKey" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="PhysicalDiskKey" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="ConnectorKey" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PhysicalDisk", propOrder = { "name", "fqdd", "userFriendlyFQDD", "deviceId", "capacity", "partNum",
        "vendorName", "serialNum", "modelNum", "diskStatus", "hotSpare", "busProtocol", "controllerId", "enclosureId",
        "connectorId", "enclosureKey", "physicalDiskKey", "connectorKey" })
public class PhysicalDisk {

	// The Java names fqdd and userFriendlyFQDD map to the XML names FQDD and UserFriendlyFQDD only
	// through these annotations, so removing a name attribute changes the wire format.
	@XmlElement(name = "Name", required = true)
	protected String name;
	@XmlElement(name = "FQDD", required = true)
	protected String fqdd;
	@XmlElement(name = "UserFriendlyFQDD", required = true)
	protected String userFriendlyFQDD;
	// DeviceId, ControllerId, EnclosureId and ConnectorId are primitive ints, so they default to 0
	// and are always marshalled; a missing element reads back as 0, which looks the same as a real
	// id of 0.
	@XmlElement(name = "DeviceId")
	protected int deviceId;
	@XmlElement(name = "Capacity", required = true)
	protected String capacity;
	@XmlElement(name = "PartNum", required = true)
	protected String partNum;
	@XmlElement(name = "VendorName", required = true)
	protected String vendorName;
	@XmlElement(name = "SerialNum", required = true)
	protected String serialNum;
	@XmlElement(name = "ModelNum", required = true)
	protected String modelNum;
	// DiskStatus and HotSpare use schema enum types, so an XML value outside the enum unmarshals
	// as null instead of raising an error.
	@XmlElement(name = "DiskStatus", required = true)
	protected DiskStatusType diskStatus;
	@XmlElement(name = "HotSpare", required = true)
	protected HotSpareType hotSpare;
	@XmlElement(name = "BusProtocol", required = true)
	protected String busProtocol;
	@XmlElement(name = "ControllerId")
	protected int controllerId;
	@XmlElement(name = "EnclosureId")
	protected int enclosureId;
	@XmlElement(name = "ConnectorId")
	protected int connectorId;
	// The three key strings, EnclosureKey, PhysicalDiskKey and ConnectorKey, are separate from the
	// int ids above, and this class keeps no link between them.
	@XmlElement(name = "EnclosureKey", required = true)
	protected String enclosureKey;
	@XmlElement(name = "PhysicalDiskKey", required = true)
	protected String physicalDiskKey;
	@XmlElement(name = "ConnectorKey", required = true)
	protected String connectorKey;

	/**
	 * Gets the value of the name property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getName() {
		return name;
	}

	/**
	 * Sets the value of the name property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setName(String value) {
		this.name = value;
	}

	/**
	 * Gets the value of the fqdd property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getFQDD() {
		// The getter is named getFQDD while the field is fqdd; because access is field-based, JAXB
		// reads the field, so renaming the getter does not affect the XML.
		return fqdd;
	}

	/**
	 * Sets the value of the fqdd property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setFQDD(String value) {
		this.fqdd = value;
	}

	/**
	 * Gets the value of the userFriendlyFQDD property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getUserFriendlyFQDD() {
		return userFriendlyFQDD;
	}

	/**
	 * Sets the value of the userFriendlyFQDD property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setUserFriendlyFQDD(String value) {
		this.userFriendlyFQDD = value;
	}

	/**
	 * Gets the value of the deviceId property.
	 * 
	 */
	public int getDeviceId() {
		// This returns 0 when the id was never set, since int has no null state.
		return deviceId;
	}

	/**
	 * Sets the value of the deviceId property.
	 * 
	 */
	public void setDeviceId(int value) {
		this.deviceId = value;
	}

	/**
	 * Gets the value of the capacity property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getCapacity() {
		return capacity;
	}

	/**
	 * Sets the value of the capacity property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setCapacity(String value) {
		this.capacity = value;
	}

	/**
	 * Gets the value of the partNum property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getPartNum() {
		return partNum;
	}

	/**
	 * Sets the value of the partNum property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setPartNum(String value) {
		this.partNum = value;
	}

	/**
	 * Gets the value of the vendorName property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getVendorName() {
		return vendorName;
	}

	/**
	 * Sets the value of the vendorName property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setVendorName(String value) {
		this.vendorName = value;
	}

	/**
	 * Gets the value of the serialNum property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getSerialNum() {
		return serialNum;
	}

	/**
	 * Sets the value of the serialNum property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setSerialNum(String value) {
		this.serialNum = value;
	}

	/**
	 * Gets the value of the modelNum property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getModelNum() {
		return modelNum;
	}

	/**
	 * Sets the value of the modelNum property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setModelNum(String value) {
		this.modelNum = value;
	}

	/**
	 * Gets the value of the diskStatus property.
	 * 
	 * @return possible object is {@link DiskStatusType }
	 * 
	 */
	public DiskStatusType getDiskStatus() {
		return diskStatus;
	}

	/**
	 * Sets the value of the diskStatus property.
	 * 
	 * @param value
	 *            allowed object is {@link DiskStatusType }
	 * 
	 */
	public void setDiskStatus(DiskStatusType value) {
		this.diskStatus = value;
	}

	/**
	 * Gets the value of the hotSpare property.
	 * 
	 * @return possible object is {@link HotSpareType }
	 * 
	 */
	public HotSpareType getHotSpare() {
		return hotSpare;
	}

	/**
	 * Sets the value of the hotSpare property.
	 * 
	 * @param value
	 *            allowed object is {@link HotSpareType }
	 * 
	 */
	public void setHotSpare(HotSpareType value) {
		this.hotSpare = value;
	}

	/**
	 * Gets the value of the busProtocol property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getBusProtocol() {
		return busProtocol;
	}

	/**
	 * Sets the value of the busProtocol property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setBusProtocol(String value) {
		this.busProtocol = value;
	}

	/**
	 * Gets the value of the controllerId property.
	 * 
	 */
	public int getControllerId() {
		return controllerId;
	}

	/**
	 * Sets the value of the controllerId property.
	 * 
	 */
	public void setControllerId(int value) {
		this.controllerId = value;
	}

	/**
	 * Gets the value of the enclosureId property.
	 * 
	 */
	public int getEnclosureId() {
		return enclosureId;
	}

	/**
	 * Sets the value of the enclosureId property.
	 * 
	 */
	public void setEnclosureId(int value) {
		this.enclosureId = value;
	}

	/**
	 * Gets the value of the connectorId property.
	 * 
	 */
	public int getConnectorId() {
		return connectorId;
	}

	/**
	 * Sets the value of the connectorId property.
	 * 
	 */
	public void setConnectorId(int value) {
		this.connectorId = value;
	}

	/**
	 * Gets the value of the enclosureKey property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getEnclosureKey() {
		return enclosureKey;
	}

	/**
	 * Sets the value of the enclosureKey property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setEnclosureKey(String value) {
		this.enclosureKey = value;
	}

	/**
	 * Gets the value of the physicalDiskKey property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getPhysicalDiskKey() {
		return physicalDiskKey;
	}

	/**
	 * Sets the value of the physicalDiskKey property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setPhysicalDiskKey(String value) {
		this.physicalDiskKey = value;
	}

	/**
	 * Gets the value of the connectorKey property.
	 * 
	 * @return possible object is {@link String }
	 * 
	 */
	public String getConnectorKey() {
		return connectorKey;
	}

	/**
	 * Sets the value of the connectorKey property.
	 * 
	 * @param value
	 *            allowed object is {@link String }
	 * 
	 */
	public void setConnectorKey(String value) {
		this.connectorKey = value;
	}

}
