package com.selnenia.pg.spectre.presentation.webservice.utilityservice.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for anonymous complex type.
 *
 * <pre>
 * &lt;complexType>
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="hasEnoughLicense" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "hasEnoughLicense" })
@XmlRootElement(name = "ValidateServerLicenseResponse")
public class ValidateServerLicenseResponse {

  // A primitive boolean, so a missing element reads as false, which is the same as a real "not
  // enough licenses" answer.
  protected boolean hasEnoughLicense;

  /**
   * Gets the value of the hasEnoughLicense property.
   *
   */
  public boolean isHasEnoughLicense() {
    // JAXB names boolean getters with "is", which gives the doubled isHasEnoughLicense.
    return hasEnoughLicense;
  }

  /**
   * Sets the value of the hasEnoughLicense property.
   *
   */
  public void setHasEnoughLicense(boolean value) {
    this.hasEnoughLicense = value;
  }

}
