package com.selnenia.pg.spectre.presentation.webservice.utilityservice.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for anonymous complex type
 *
 * <pre>
 * &lt;complexType>
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="scvmmVersion" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "scvmmVersion" })
@XmlRootElement(name = "GetSCVMMVersionResponse")
public class GetSCVMMVersionResponse {

  // Required in the schema, yet the field stays null when the element is absent; the binding does
  // not enforce this on read.
  @XmlElement(required = true)
  protected String scvmmVersion;

  /**
   * Gets the value of the scvmmVersion property.
   *
   * @return
   *     possible object is
   *     {@link String }
   *
   */
  public String getScvmmVersion() {
    // Callers should expect null when the service sent no version element.
    return scvmmVersion;
  }

  /**
   * Sets the value of the scvmmVersion property.
   *
   * @param value
   *     allowed object is
   *     {@link String }
   *
   */
  public void setScvmmVersion(String value) {
    this.scvmmVersion = value;
  }

}
