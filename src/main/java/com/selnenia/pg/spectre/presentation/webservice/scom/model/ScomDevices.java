package com.selnenia.pg.spectre.presentation.webservice.scom.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for ScomDevices complex type.
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * <p>
 * <pre>
 * &lt;complexType name="ScomDevices">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="servicetag" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="ip" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="username" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="password" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ScomDevices", propOrder = { "servicetag", "ip", "username",
    "password" })
public class ScomDevices {

  // required = true affects schema generation and validation only. A null here is still allowed in
  // Java, and the element is simply left out when marshalling.
  @XmlElement(required = true)
  protected String servicetag;
  @XmlElement(required = true)
  protected String ip;
  @XmlElement(required = true)
  protected String username;
  // The password is kept as a plain String field and is marshalled as element content, in the same
  // way as the other three fields.
  @XmlElement(required = true)
  protected String password;

  /**
   * Gets the value of the servicetag property.
   *
   * @return possible object is {@link String }
   *
   */
  public String getServicetag() {
    return servicetag;
  }

  /**
   * Sets the value of the servicetag property.
   *
   * @param value
   *          allowed object is {@link String }
   *
   */
  public void setServicetag(String value) {
    // No format checks are made in this setter or in the others; any string, including null, is
    // stored exactly as given.
    this.servicetag = value;
  }

  /**
   * Gets the value of the ip property.
   *
   * @return possible object is {@link String }
   *
   */
  public String getIp() {
    return ip;
  }

  /**
   * Sets the value of the ip property.
   *
   * @param value
   *          allowed object is {@link String }
   *
   */
  public void setIp(String value) {
    this.ip = value;
  }

  /**
   * Gets the value of the username property.
   *
   * @return possible object is {@link String }
   *
   */
  public String getUsername() {
    return username;
  }

  /**
   * Sets the value of the username property.
   *
   * @param value
   *          allowed object is {@link String }
   *
   */
  public void setUsername(String value) {
    this.username = value;
  }

  /**
   * Gets the value of the password property.
   *
   * @return possible object is {@link String }
   *
   */
  public String getPassword() {
    return password;
  }

  /**
   * Sets the value of the password property.
   *
   * @param value
   *          allowed object is {@link String }
   *
   */
  public void setPassword(String value) {
    this.password = value;
  }

}
