package com.selnenia.pg.spectre.presentation.webservice.hostgroupservice.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Overview", propOrder = { "hostName",
    "modelName", "serviceTag", "numberOfCPUs", "powerState", "idracipAddress",
    "operatingSystemVersion", "connectionProfile", "inventoryStatus",
    "iDracFirmwareVersion", "biosFirmwareVersion", "nicipAddress", 
    "assetTag", "installedMemory", "isBlade", "cmcURL", "cmcServiceTag", "bladeSlot" })
public class Overview {

  // HostName is the only required element.
  @XmlElement(name = "HostName", required = true)
  protected String hostName;
  @XmlElement(name = "ModelName")
  protected String modelName;
  @XmlElement(name = "ServiceTag")
  protected String serviceTag;
  // This is an Integer rather than an int, so an absent element stays null instead of becoming 0.
  @XmlElement(name = "NumberOfCPUs")
  protected Integer numberOfCPUs;
  @XmlElement(name = "PowerState")
  protected String powerState;
  // The element name is IDRACIPAddress, but the accessors are getIDRACIPAddress and
  // setIDRACIPAddress. With FIELD access, the XML name comes only from this annotation.
  @XmlElement(name = "IDRACIPAddress")
  protected String idracipAddress;
  @XmlElement(name = "OperatingSystemVersion")
  protected String operatingSystemVersion;
  @XmlElement(name = "ConnectionProfile")
  protected String connectionProfile;
  // Although named a status, this field holds an xs:dateTime value, not a text status.
  @XmlElement(name = "InventoryStatus")
  @XmlSchemaType(name = "dateTime")
  protected XMLGregorianCalendar inventoryStatus;
  // The element name here is IDracFirmwareVersion, which uses different casing from
  // IDRACIPAddress. Clients depend on these exact spellings.
  @XmlElement(name = "IDracFirmwareVersion")
  protected String iDracFirmwareVersion;
  @XmlElement(name = "BIOSFirmwareVersion")
  protected String biosFirmwareVersion;
  @XmlElement(name = "NICIPAddress")
  protected String nicipAddress;
  @XmlElement(name = "AssetTag")
  protected String assetTag;
  // Installed memory is a free-form string. No unit is enforced.
  @XmlElement(name = "InstalledMemory")
  protected String installedMemory;
  // This is a Boolean, so null means the value was not reported, as distinct from false. The
  // getter is named isIsBlade.
  @XmlElement(name = "IsBlade")
  protected Boolean isBlade;
  // These three fields have no @XmlElement. Their XML element names therefore default to the field
  // names, cmcURL, cmcServiceTag and bladeSlot, in lower camel case, unlike the capitalized names
  // above.
  protected String cmcURL;
  protected String cmcServiceTag;
  protected String bladeSlot;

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
   * Gets the value of the modelName property.
   * 
   * @return possible object is {@link String }
   * 
   */
  public String getModelName() {
    return modelName;
  }

  /**
   * Sets the value of the modelName property.
   * 
   * @param value
   *          allowed object is {@link String }
   * 
   */
  public void setModelName(String value) {
    this.modelName = value;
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
   * Gets the value of the numberOfCPUs property.
   * 
   * @return possible object is {@link Integer }
   * 
   */
  public Integer getNumberOfCPUs() {
    return numberOfCPUs;
  }

  /**
   * Sets the value of the numberOfCPUs property.
   * 
   * @param value
   *          allowed object is {@link Integer }
   * 
   */
  public void setNumberOfCPUs(Integer value) {
    this.numberOfCPUs = value;
  }

  /**
   * Gets the value of the powerState property.
   * 
   * @return possible object is {@link String }
   * 
   */
  public String getPowerState() {
    return powerState;
  }

  /**
   * Sets the value of the powerState property.
   * 
   * @param value
   *          allowed object is {@link String }
   * 
   */
  public void setPowerState(String value) {
    this.powerState = value;
  }

  /**
   * Gets the value of the idracipAddress property.
   * 
   * @return possible object is {@link String }
   * 
   */
  public String getIDRACIPAddress() {
    return idracipAddress;
  }

  /**
   * Sets the value of the idracipAddress property.
   * 
   * @param value
   *          allowed object is {@link String }
   * 
   */
  public void setIDRACIPAddress(String value) {
    this.idracipAddress = value;
  }

  /**
   * Gets the value of the operatingSystemVersion property.
   * 
   * @return possible object is {@link String }
   * 
   */
  public String getOperatingSystemVersion() {
    return operatingSystemVersion;
  }

  /**
   * Sets the value of the operatingSystemVersion property.
   * 
   * @param value
   *          allowed object is {@link String }
   * 
   */
  public void setOperatingSystemVersion(String value) {
    this.operatingSystemVersion = value;
  }

  /**
   * Gets the value of the connectionProfile property.
   * 
   * @return possible object is {@link String }
   * 
   */
  public String getConnectionProfile() {
    return connectionProfile;
  }

  /**
   * Sets the value of the connectionProfile property.
   * 
   * @param value
   *          allowed object is {@link String }
   *          
   */
  public void setConnectionProfile(String value) {
    this.connectionProfile = value;
  }

  /**
   * Gets the value of the inventoryStatus property.
   * 
   * @return possible object is {@link XMLGregorianCalendar }
   * 
   */
  public XMLGregorianCalendar getInventoryStatus() {
    return inventoryStatus;
  }

  /**
   * Sets the value of the inventoryStatus property.
   * 
   * @param value
   *          allowed object is {@link XMLGregorianCalendar }
   * 
   */
  public void setInventoryStatus(XMLGregorianCalendar value) {
    this.inventoryStatus = value;
  }

  /**
   * Gets the value of the iDracFirmwareVersion property.
   * 
   * @return possible object is {@link String }
   * 
   */
  public String getIDracFirmwareVersion() {
    return iDracFirmwareVersion;
  }

  /**
   * Sets the value of the iDracFirmwareVersion property.
   * 
   * @param value
   *          allowed object is {@link String }
   * 
   */
  public void setIDracFirmwareVersion(String value) {
    this.iDracFirmwareVersion = value;
  }

  /**
   * Gets the value of the biosFirmwareVersion property.
   * 
   * @return possible object is {@link String }
   * 
   */
  public String getBIOSFirmwareVersion() {
    return biosFirmwareVersion;
  }

  /**
   * Sets the value of the biosFirmwareVersion property.
   * 
   * @param value
   *          allowed object is {@link String }
   * 
   */
  public void setBIOSFirmwareVersion(String value) {
    this.biosFirmwareVersion = value;
  }

  /**
   * Gets the value of the nicipAddress property.
   * 
   * @return possible object is {@link String }
   * 
   */
  public String getNICIPAddress() {
    return nicipAddress;
  }

  /**
   * Sets the value of the nicipAddress property.
   * 
   * @param value
   *          allowed object is {@link String }
   * 
   */
  public void setNICIPAddress(String value) {
    this.nicipAddress = value;
  }

  /**
   * Gets the value of the assetTag property.
   * 
   * @return possible object is {@link String }
   * 
   */
  public String getAssetTag() {
    return assetTag;
  }

  /**
   * Sets the value of the assetTag property.
   * 
   * @param value
   *          allowed object is {@link String }
   * 
   */
  public void setAssetTag(String value) {
    this.assetTag = value;
  }

  /**
   * Gets the value of the installedMemory property.
   * 
   * @return possible object is {@link String }
   * 
   */
  public String getInstalledMemory() {
    return installedMemory;
  }

  /**
   * Sets the value of the installedMemory property.
   * 
   * @param value
   *          allowed object is {@link String }
   * 
   */
  public void setInstalledMemory(String value) {
    this.installedMemory = value;
  }

  /**
   * Gets the value of the isBlade property.
   * 
   * @return possible object is {@link Boolean }
   * 
   */
  public Boolean isIsBlade() {
    return isBlade;
  }

  /**
   * Sets the value of the isBlade property.
   * 
   * @param value
   *          allowed object is {@link Boolean }
   * 
   */
  public void setIsBlade(Boolean value) {
    this.isBlade = value;
  }

  /**
   * Gets the value of the cmcURL property.
   * 
   * @return
   *     possible object is
   *     {@link String }
   *     
   */
  public String getCmcURL() {
      return cmcURL;
  }

  /**
   * Sets the value of the cmcURL property.
   * 
   * @param value
   *     allowed object is
   *     {@link String }
   *     
   */
  public void setCmcURL(String value) {
      this.cmcURL = value;
  }

  /**
   * Gets the value of the cmcServiceTag property.
   * 
   * @return
   *     possible object is
   *     {@link String }
   *     
   */
  public String getCmcServiceTag() {
      return cmcServiceTag;
  }

  /**
   * Sets the value of the cmcServiceTag property.
   * 
   * @param value
   *     allowed object is
   *     {@link String }
   *     
   */
  public void setCmcServiceTag(String value) {
      this.cmcServiceTag = value;
  }

  /**
   * Gets the value of the bladeSlot property.
   * 
   * @return
   *     possible object is
   *     {@link String }
   *     
   */
  public String getBladeSlot() {
      return bladeSlot;
  }

  /**
   * Sets the value of the bladeSlot property.
   * 
   * @param value
   *     allowed object is
   *     {@link String }
   *     
   */
  public void setBladeSlot(String value) {
      this.bladeSlot = value;
  }

}
