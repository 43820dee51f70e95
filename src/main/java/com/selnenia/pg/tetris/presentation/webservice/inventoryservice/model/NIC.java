package com.selnenia.pg.tetris.presentation.webservice.inventoryservice.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for NIC complex type.
 * <p>
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * <p>
 * 
 * <pre>
 * &lt;complexType name="NIC"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="Name" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="Manufacture" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *         &lt;element name="MacAddress" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *         &lt;element name="Description" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *         &lt;element name="Link" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *         &lt;element name="RawLinkStatus" type="{http://www.w3.org/2001/XMLSchema}int" minOccurs="0"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "NIC", propOrder = {"name", "manufacture", "macAddress", "description", "link", "rawLinkStatus"})
public class NIC {

    @XmlElement(name = "Name", required = true)
    protected String name;
    @XmlElement(name = "Manufacture")
    protected String manufacture;
    @XmlElement(name = "MacAddress")
    protected String macAddress;
    @XmlElement(name = "Description")
    protected String description;
    @XmlElement(name = "Link")
    protected String link;
    // This is an Integer rather than an int, so a missing element stays null instead of reading as
    // 0.
    @XmlElement(name = "RawLinkStatus")
    protected Integer rawLinkStatus;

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
     *            allowed object is {@link String }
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
     *            allowed object is {@link String }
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
     *            allowed object is {@link String }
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
     *            allowed object is {@link String }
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
     *            allowed object is {@link String }
     * 
     */
    public void setLink(String value) {
        this.link = value;
    }

    /**
     * Gets the value of the rawLinkStatus property.
     * 
     * @return possible object is {@link Integer }
     * 
     */
    public Integer getRawLinkStatus() {
        return rawLinkStatus;
    }

    /**
     * Sets the value of the rawLinkStatus property.
     * 
     * @param value
     *            allowed object is {@link Integer }
     * 
     */
    public void setRawLinkStatus(Integer value) {
        this.rawLinkStatus = value;
    }

}
