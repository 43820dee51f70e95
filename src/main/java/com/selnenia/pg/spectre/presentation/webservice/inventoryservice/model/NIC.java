package com.selnenia.pg.spectre.presentation.webservice.inventoryservice.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 *             object is an inventory network interface card
 *           
 * 
 * <p>Java class for NIC complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="NIC">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="Name" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="Manufacture" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="MacAddress" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="Description" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="Link" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "NIC", propOrder = {
    "name",
    "manufacture",
    "macAddress",
    "description",
    "link"
})
public class NIC {

    // Field access is used, so JAXB reads and writes these fields directly and the getters and
    // setters are never called during marshalling. Each field name must also appear in propOrder
    // or the context will not build. required = true marks the element as mandatory in a derived
    // schema, but a missing element is not rejected on unmarshal unless a schema is set; the field
    // simply stays null.
    @XmlElement(name = "Name", required = true)
    protected String name;
    @XmlElement(name = "Manufacture", required = true)
    protected String manufacture;
    // The MAC address is kept as free text. No format is checked here, so any separator style or
    // case passes through unchanged.
    @XmlElement(name = "MacAddress", required = true)
    protected String macAddress;
    @XmlElement(name = "Description", required = true)
    protected String description;
    // The order of name, manufacture, macAddress, description and link in propOrder fixes the
    // element order on the wire. Reordering the fields in this class does not change that order.
    @XmlElement(name = "Link", required = true)
    protected String link;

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
     * Gets the value of the manufacture property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getManufacture() {
        return manufacture;
    }

    /**
     * Sets the value of the manufacture property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setManufacture(String value) {
        this.manufacture = value;
    }

    /**
     * Gets the value of the macAddress property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getMacAddress() {
        return macAddress;
    }

    /**
     * Sets the value of the macAddress property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setMacAddress(String value) {
        this.macAddress = value;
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
     * Gets the value of the link property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getLink() {
        return link;
    }

    /**
     * Sets the value of the link property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setLink(String value) {
        this.link = value;
    }

}
