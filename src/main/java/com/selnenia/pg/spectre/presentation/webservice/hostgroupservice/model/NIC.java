package com.selnenia.pg.spectre.presentation.webservice.hostgroupservice.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Binding is by field, and propOrder sets the XML element order. Renaming a field without updating
 * propOrder makes the JAXB context fail to build.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "NIC", propOrder = { "hostName", "serviceTag",
    "name", "manufacture", "macAddress", "description", "link" })
public class NIC {

  // This is the only required element. Every other field may be left null, and a null element is
  // omitted when marshalled.
  @XmlElement(name = "HostName", required = true)
  protected String hostName;
  @XmlElement(name = "ServiceTag")
  protected String serviceTag;
  @XmlElement(name = "Name")
  protected String name;
  // The element name Manufacture is spelled this way on the wire. Changing it would break clients
  // that bind to the existing schema.
  @XmlElement(name = "Manufacture")
  protected String manufacture;
  // The MAC address is kept as an unparsed string. Its format is not checked.
  @XmlElement(name = "MacAddress")
  protected String macAddress;
  @XmlElement(name = "Description")
  protected String description;
  @XmlElement(name = "Link")
  protected String link;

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
   * Gets the value of the manufacture property.
   * 
   * @return possible object is {@link String }
   * 
   */
  public String getManufacture() {
    return manufacture;
  }

  /**
   * Sets the value of the manufacture property.
   * 
   * @param value
   *          allowed object is {@link String }
   * 
   */
  public void setManufacture(String value) {
    this.manufacture = value;
  }

  /**
   * Gets the value of the macAddress property.
   * 
   * @return possible object is {@link String }
   * 
   */
  public String getMacAddress() {
    return macAddress;
  }

  /**
   * Sets the value of the macAddress property.
   * 
   * @param value
   *          allowed object is {@link String }
   * 
   */
  public void setMacAddress(String value) {
    this.macAddress = value;
  }

  /**
   * Gets the value of the description property.
   * 
   * @return possible object is {@link String }
   * 
   */
  public String getDescription() {
    return description;
  }

  /**
   * Sets the value of the description property.
   * 
   * @param value
   *          allowed object is {@link String }
   * 
   */
  public void setDescription(String value) {
    this.description = value;
  }

  /**
   * Gets the value of the link property.
   * 
   * @return possible object is {@link String }
   * 
   */
  public String getLink() {
    return link;
  }

  /**
   * Sets the value of the link property.
   * 
   * @param value
   *          allowed object is {@link String }
   * 
   */
  public void setLink(String value) {
    this.link = value;
  }

}
