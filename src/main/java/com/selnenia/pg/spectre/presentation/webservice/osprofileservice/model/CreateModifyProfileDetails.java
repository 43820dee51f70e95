package com.selnenia.pg.spectre.presentation.webservice.osprofileservice.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for CreateModifyProfileDetails complex type.
 *
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 *
 * <pre>
 * &lt;complexType name="CreateModifyProfileDetails">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="Name" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="installOmsa" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
 *         &lt;element name="useLCDrivers" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
 *         &lt;element name="Description" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="hypervVersion" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="vmmServerAddress" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CreateModifyProfileDetails", propOrder = {
    "name",
    "installOmsa",
    "useLCDrivers",
    "description",
    "hypervVersion",
    "vmmServerAddress"
})
public class CreateModifyProfileDetails {

    // Required, so marshalling emits an element even when name is null, as the schema demands.
    @XmlElement(name = "Name", required = true)
    protected String name;
    // Primitive booleans default to false, so an unset flag is sent as false, never omitted.
    protected boolean installOmsa;
    protected boolean useLCDrivers;
    // Description is optional in the schema; a null value leaves the element out.
    @XmlElement(name = "Description")
    protected String description;
    // hypervVersion and vmmServerAddress are optional and map to elements of the same names; null
    // omits them.
    protected String hypervVersion;
    protected String vmmServerAddress;

    /**
     * Gets the value of the name property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getName() {
        return name;
    }

    /**
     * Sets the value of the name property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setName(String value) {
        this.name = value;
    }

    /**
     * Gets the value of the installOmsa property.
     *
     */
    public boolean isInstallOmsa() {
        return installOmsa;
    }

    /**
     * Sets the value of the installOmsa property.
     *
     */
    public void setInstallOmsa(boolean value) {
        this.installOmsa = value;
    }

    /**
     * Gets the value of the useLCDrivers property.
     *
     */
    public boolean isUseLCDrivers() {
        return useLCDrivers;
    }

    /**
     * Sets the value of the useLCDrivers property.
     *
     */
    public void setUseLCDrivers(boolean value) {
        this.useLCDrivers = value;
    }

    /**
     * Gets the value of the description property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getDescription() {
        return description;
    }

    /**
     * Sets the value of the description property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setDescription(String value) {
        this.description = value;
    }

    /**
     * Gets the value of the hypervVersion property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getHypervVersion() {
        return hypervVersion;
    }

    /**
     * Sets the value of the hypervVersion property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setHypervVersion(String value) {
        this.hypervVersion = value;
    }

    /**
     * Gets the value of the vmmServerAddress property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getVmmServerAddress() {
        return vmmServerAddress;
    }

    /**
     * Sets the value of the vmmServerAddress property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setVmmServerAddress(String value) {
        this.vmmServerAddress = value;
    }

}
