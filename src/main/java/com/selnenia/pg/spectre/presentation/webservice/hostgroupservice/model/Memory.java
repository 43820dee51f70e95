package com.selnenia.pg.spectre.presentation.webservice.hostgroupservice.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Fields are bound directly (FIELD access), so JAXB reads and writes these fields without going
 * through the getters and setters. propOrder fixes the element order on the wire, and every name
 * listed there must match a field name exactly.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Memory", propOrder = { "hostName",
    "serviceTag", "connectionName", "size", "type" })
public class Memory {

  // HostName is the only element marked required. The setters still accept null, and no check on
  // it is made in this class.
  @XmlElement(name = "HostName", required = true)
  protected String hostName;
  @XmlElement(name = "ServiceTag")
  protected String serviceTag;
  @XmlElement(name = "ConnectionName")
  protected String connectionName;
  // Size is carried as a plain string. No unit or number format is enforced here.
  @XmlElement(name = "Size")
  protected String size;
  @XmlElement(name = "Type")
  protected String type;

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
   * Gets the value of the connectionName property.
   * 
   * @return possible object is {@link String }
   * 
   */
  public String getConnectionName() {
    return connectionName;
  }

  /**
   * Sets the value of the connectionName property.
   * 
   * @param value
   *          allowed object is {@link String }
   * 
   */
  public void setConnectionName(String value) {
    this.connectionName = value;
  }

  /**
   * Gets the value of the size property.
   * 
   * @return possible object is {@link String }
   * 
   */
  public String getSize() {
    return size;
  }

  /**
   * Sets the value of the size property.
   * 
   * @param value
   *          allowed object is {@link String }
   * 
   */
  public void setSize(String value) {
    this.size = value;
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

}
