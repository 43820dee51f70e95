package com.selnenia.pg.spectre.presentation.webservice.utilityservice.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for anonymous complex type.
 *
 * <pre>
 * &lt;complexType>
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="purchasedLicenses">
 *           &lt;simpleType>
 *             &lt;restriction base="{http://www.w3.org/2001/XMLSchema}int">
 *             &lt;/restriction>
 *           &lt;/simpleType>
 *         &lt;/element>
 *         &lt;element name="remainingLicenses">
 *           &lt;simpleType>
 *             &lt;restriction base="{http://www.w3.org/2001/XMLSchema}int">
 *             &lt;/restriction>
 *           &lt;/simpleType>
 *         &lt;/element>
 *         &lt;element name="unlicensedHosts">
 *           &lt;simpleType>
 *             &lt;restriction base="{http://www.w3.org/2001/XMLSchema}int">
 *             &lt;/restriction>
 *           &lt;/simpleType>
 *         &lt;/element>
 *         &lt;element name="nodeInUse">
 *           &lt;simpleType>
 *             &lt;restriction base="{http://www.w3.org/2001/XMLSchema}int">
 *             &lt;/restriction>
 *           &lt;/simpleType>
 *         &lt;/element>
 *         &lt;element name="licenseHealth" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "purchasedLicenses", "remainingLicenses", "unlicensedHosts", "nodeInUse",
    "licenseHealth" })
@XmlRootElement(name = "GetLicenseUsageResponse")
public class GetLicenseUsageResponse {

  // These int fields are primitives, so an absent element leaves them at 0 on unmarshal; a reader
  // cannot tell a reported zero from a missing value.
  protected int purchasedLicenses;
  protected int remainingLicenses;
  protected int unlicensedHosts;
  protected int nodeInUse;
  // Marked required, so schema generation emits no minOccurs="0", but unmarshalling does not
  // reject a missing element, and a null value here is simply left out on marshal.
  @XmlElement(required = true)
  protected String licenseHealth;

  /**
   * Gets the value of the purchasedLicenses property.
   *
   */
  public int getPurchasedLicenses() {
    // Returns 0 if the response never carried the element.
    return purchasedLicenses;
  }

  /**
   * Sets the value of the purchasedLicenses property.
   *
   */
  public void setPurchasedLicenses(int value) {
    this.purchasedLicenses = value;
  }

  /**
   * Gets the value of the remainingLicenses property.
   *
   */
  public int getRemainingLicenses() {
    return remainingLicenses;
  }

  /**
   * Sets the value of the remainingLicenses property.
   *
   */
  public void setRemainingLicenses(int value) {
    this.remainingLicenses = value;
  }

  /**
   * Gets the value of the unlicensedHosts property.
   *
   */
  public int getUnlicensedHosts() {
    return unlicensedHosts;
  }

  /**
   * Sets the value of the unlicensedHosts property.
   *
   */
  public void setUnlicensedHosts(int value) {
    this.unlicensedHosts = value;
  }

  /**
   * Gets the value of the nodeInUse property.
   *
   */
  public int getNodeInUse() {
    // The element name is singular, nodeInUse, and must stay so to match the propOrder and the
    // wire name.
    return nodeInUse;
  }

  /**
   * Sets the value of the nodeInUse property.
   *
   */
  public void setNodeInUse(int value) {
    this.nodeInUse = value;
  }

  /**
   * Gets the value of the licenseHealth property.
   *
   * @return
   *     possible object is
   *     {@link String }
   *
   */
  public String getLicenseHealth() {
    // May be null if the element was absent from the received XML.
    return licenseHealth;
  }

  /**
   * Sets the value of the licenseHealth property.
   *
   * @param value
   *     allowed object is
   *     {@link String }
   *
   */
  public void setLicenseHealth(String value) {
    this.licenseHealth = value;
  }

}
