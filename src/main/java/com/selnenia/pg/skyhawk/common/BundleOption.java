package com.selnenia.pg.skyhawk.common;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for BundleOption complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="BundleOption">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="BundleName" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="BundleVersion" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="BundleDate" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "BundleOption", propOrder = {
    "bundleName",
    "bundleVersion",
    "bundleDate"
})
public class BundleOption {

    // Marked required, but JAXB does not enforce this on unmarshal without a schema; a missing
    // element leaves the field null.
    @XmlElement(name = "BundleName", required = true)
    protected String bundleName;
    // The version is carried as free text; nothing here parses or compares it.
    @XmlElement(name = "BundleVersion", required = true)
    protected String bundleVersion;
    // The date is kept as a plain string, so any ordering or parsing is up to the caller.
    @XmlElement(name = "BundleDate", required = true)
    protected String bundleDate;

    /**
     * Gets the value of the bundleName property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getBundleName() {
        return bundleName;
    }

    /**
     * Sets the value of the bundleName property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setBundleName(String value) {
        this.bundleName = value;
    }

    /**
     * Gets the value of the bundleVersion property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getBundleVersion() {
        return bundleVersion;
    }

    /**
     * Sets the value of the bundleVersion property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setBundleVersion(String value) {
        this.bundleVersion = value;
    }

    /**
     * Gets the value of the bundleDate property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getBundleDate() {
        return bundleDate;
    }

    /**
     * Sets the value of the bundleDate property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setBundleDate(String value) {
        this.bundleDate = value;
    }

}
