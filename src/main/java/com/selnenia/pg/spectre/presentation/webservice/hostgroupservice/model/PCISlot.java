package com.selnenia.pg.spectre.presentation.webservice.hostgroupservice.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Binding is by field. propOrder sets the order of the nine elements, with HostName first and
 * Occupied last.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PCISlot", propOrder = { "hostName",
    "serviceTag", "slot", "manufacture", "description", "speed", "type",
    "width", "occupied" })
public class PCISlot {

  // HostName is the only element marked required.
  @XmlElement(name = "HostName", required = true)
  protected String hostName;
  @XmlElement(name = "ServiceTag")
  protected String serviceTag;
  // The slot identifier is a string, so it is not limited to numbers.
  @XmlElement(name = "Slot")
  protected String slot;
  @XmlElement(name = "Manufacture")
  protected String manufacture;
  @XmlElement(name = "Description")
  protected String description;
  // Speed, Type and Width are free-form strings. No units or allowed values are checked in this
  // class.
  @XmlElement(name = "Speed")
  protected String speed;
  @XmlElement(name = "Type")
  protected String type;
  @XmlElement(name = "Width")
  protected String width;
  // This is a Boolean rather than a boolean. Null means the occupied state is unknown, which
  // differs from false, an empty slot. The getter follows the JAXB is-prefix convention even for
  // the wrapper type.
  @XmlElement(name = "Occupied")
  protected Boolean occupied;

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
   * Gets the value of the slot property.
   * 
   * @return possible object is {@link String }
   * 
   */
  public String getSlot() {
    return slot;
  }

  /**
   * Sets the value of the slot property.
   * 
   * @param value
   *          allowed object is {@link String }
   * 
   */
  public void setSlot(String value) {
    this.slot = value;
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
   * Gets the value of the speed property.
   * 
   * @return possible object is {@link String }
   * 
   */
  public String getSpeed() {
    return speed;
  }

  /**
   * Sets the value of the speed property.
   * 
   * @param value
   *          allowed object is {@link String }
   * 
   */
  public void setSpeed(String value) {
    this.speed = value;
  }

  /**
   * Gets the value of the type property.
   * 
   * @return possible object is {@link String }
   * 
   */
  public String getType() {
    return type;
  }

  /**
   * Sets the value of the type property.
   * 
   * @param value
   *          allowed object is {@link String }
   * 
   */
  public void setType(String value) {
    this.type = value;
  }

  /**
   * Gets the value of the width property.
   * 
   * @return possible object is {@link String }
   * 
   */
  public String getWidth() {
    return width;
  }

  /**
   * Sets the value of the width property.
   * 
   * @param value
   *          allowed object is {@link String }
   * 
   */
  public void setWidth(String value) {
    this.width = value;
  }

  /**
   * Gets the value of the occupied property.
   * 
   * @return possible object is {@link Boolean }
   * 
   */
  public Boolean isOccupied() {
    return occupied;
  }

  /**
   * Sets the value of the occupied property.
   * 
   * @param value
   *          allowed object is {@link Boolean }
   * 
   */
  public void setOccupied(Boolean value) {
    this.occupied = value;
  }

}
