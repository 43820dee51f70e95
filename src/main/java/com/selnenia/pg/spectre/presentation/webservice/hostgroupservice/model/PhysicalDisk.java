package com.selnenia.pg.spectre.presentation.webservice.hostgroupservice.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Binding is by field. propOrder fixes the order of all eighteen elements, and each entry must
 * match a field name.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PhysicalDisk", propOrder = { "hostName",
    "serviceTag", "configured", "hotSpare", "controllerId", "connectorId",
    "enclosureId", "deviceId", "name", "capacity", "busProtocol",
    "hotSpareType", "diskStatus", "modelNum", "partNum", "serialNum",
    "vendorName", "physicalDiskKey" })
public class PhysicalDisk {

  // HostName is the only required element. Everything else may be null and is then omitted from
  // the XML.
  @XmlElement(name = "HostName", required = true)
  protected String hostName;
  @XmlElement(name = "ServiceTag")
  protected String serviceTag;
  // Configured and HotSpare are Boolean wrappers, so null means not reported. Their getters use
  // the is- prefix, isConfigured and isHotSpare.
  @XmlElement(name = "Configured")
  protected Boolean configured;
  @XmlElement(name = "HotSpare")
  protected Boolean hotSpare;
  // The four ids are Integer wrappers, so a missing element stays null rather than defaulting to
  // 0. Callers that unbox these values must check for null first.
  @XmlElement(name = "ControllerId")
  protected Integer controllerId;
  @XmlElement(name = "ConnectorId")
  protected Integer connectorId;
  @XmlElement(name = "EnclosureId")
  protected Integer enclosureId;
  @XmlElement(name = "DeviceId")
  protected Integer deviceId;
  @XmlElement(name = "Name")
  protected String name;
  // Capacity is a string. No unit or numeric format is imposed here.
  @XmlElement(name = "Capacity")
  protected String capacity;
  @XmlElement(name = "BusProtocol")
  protected String busProtocol;
  // HotSpareType is stored separately from the hotSpare flag. This class does not check whether
  // the two are consistent.
  @XmlElement(name = "HotSpareType")
  protected String hotSpareType;
  @XmlElement(name = "DiskStatus")
  protected String diskStatus;
  @XmlElement(name = "ModelNum")
  protected String modelNum;
  @XmlElement(name = "PartNum")
  protected String partNum;
  @XmlElement(name = "SerialNum")
  protected String serialNum;
  @XmlElement(name = "VendorName")
  protected String vendorName;
  // This key is carried as an opaque string. It is not derived from the controller, connector,
  // enclosure or device ids in this class.
  @XmlElement(name = "PhysicalDiskKey")
  protected String physicalDiskKey;

  /**
   * Gets the value of the hostName property.
   * 
   * @return possible object is {@link String }
   * 
   */
  public String getHostName() {
    return hostName;
  }

  /**
   * Sets the value of the hostName property.
   * 
   * @param value
   *          allowed object is {@link String }
   * 
   */
  public void setHostName(String value) {
    this.hostName = value;
  }

  /**
   * Gets the value of the serviceTag property.
   * 
   * @return possible object is {@link String }
   * 
   */
  public String getServiceTag() {
    return serviceTag;
  }

  /**
   * Sets the value of the serviceTag property.
   * 
   * @param value
   *          allowed object is {@link String }
   * 
   */
  public void setServiceTag(String value) {
    this.serviceTag = value;
  }

  /**
   * Gets the value of the configured property.
   * 
   * @return possible object is {@link Boolean }
   * 
   */
  public Boolean isConfigured() {
    return configured;
  }

  /**
   * Sets the value of the configured property.
   * 
   * @param value
   *          allowed object is {@link Boolean }
   * 
   */
  public void setConfigured(Boolean value) {
    this.configured = value;
  }

  /**
   * Gets the value of the hotSpare property.
   * 
   * @return possible object is {@link Boolean }
   * 
   */
  public Boolean isHotSpare() {
    return hotSpare;
  }

  /**
   * Sets the value of the hotSpare property.
   * 
   * @param value
   *          allowed object is {@link Boolean }
   * 
   */
  public void setHotSpare(Boolean value) {
    this.hotSpare = value;
  }

  /**
   * Gets the value of the controllerId property.
   * 
   * @return possible object is {@link Integer }
   * 
   */
  public Integer getControllerId() {
    return controllerId;
  }

  /**
   * Sets the value of the controllerId property.
   * 
   * @param value
   *          allowed object is {@link Integer }
   * 
   */
  public void setControllerId(Integer value) {
    this.controllerId = value;
  }

  /**
   * Gets the value of the connectorId property.
   * 
   * @return possible object is {@link Integer }
   * 
   */
  public Integer getConnectorId() {
    return connectorId;
  }

  /**
   * Sets the value of the connectorId property.
   * 
   * @param value
   *          allowed object is {@link Integer }
   * 
   */
  public void setConnectorId(Integer value) {
    this.connectorId = value;
  }

  /**
   * Gets the value of the enclosureId property.
   * 
   * @return possible object is {@link Integer }
   * 
   */
  public Integer getEnclosureId() {
    return enclosureId;
  }

  /**
   * Sets the value of the enclosureId property.
   * 
   * @param value
   *          allowed object is {@link Integer }
   * 
   */
  public void setEnclosureId(Integer value) {
    this.enclosureId = value;
  }

  /**
   * Gets the value of the deviceId property.
   * 
   * @return possible object is {@link Integer }
   * 
   */
  public Integer getDeviceId() {
    return deviceId;
  }

  /**
   * Sets the value of the deviceId property.
   * 
   * @param value
   *          allowed object is {@link Integer }
   * 
   */
  public void setDeviceId(Integer value) {
    this.deviceId = value;
  }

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
   *          allowed object is {@link String }
   * 
   */
  public void setName(String value) {
    this.name = value;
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
   *          allowed object is {@link String }
   * 
   */
  public void setCapacity(String value) {
    this.capacity = value;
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
   *          allowed object is {@link String }
   * 
   */
  public void setBusProtocol(String value) {
    this.busProtocol = value;
  }

  /**
   * Gets the value of the hotSpareType property.
   * 
   * @return possible object is {@link String }
   * 
   */
  public String getHotSpareType() {
    return hotSpareType;
  }

  /**
   * Sets the value of the hotSpareType property.
   * 
   * @param value
   *          allowed object is {@link String }
   * 
   */
  public void setHotSpareType(String value) {
    this.hotSpareType = value;
  }

  /**
   * Gets the value of the diskStatus property.
   * 
   * @return possible object is {@link String }
   * 
   */
  public String getDiskStatus() {
    return diskStatus;
  }

  /**
   * Sets the value of the diskStatus property.
   * 
   * @param value
   *          allowed object is {@link String }
   * 
   */
  public void setDiskStatus(String value) {
    this.diskStatus = value;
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
   *          allowed object is {@link String }
   * 
   */
  public void setModelNum(String value) {
    this.modelNum = value;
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
   *          allowed object is {@link String }
   * 
   */
  public void setPartNum(String value) {
    this.partNum = value;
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
   *          allowed object is {@link String }
   * 
   */
  public void setSerialNum(String value) {
    this.serialNum = value;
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
   *          allowed object is {@link String }
   * 
   */
  public void setVendorName(String value) {
    this.vendorName = value;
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
   *          allowed object is {@link String }
   * 
   */
  public void setPhysicalDiskKey(String value) {
    this.physicalDiskKey = value;
  }

}
