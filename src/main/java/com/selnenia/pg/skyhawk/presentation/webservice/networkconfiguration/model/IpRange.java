package com.selnenia.pg.skyhawk.presentation.webservice.networkconfiguration.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for IpRange complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="IpRange">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="Id" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="StartingIp" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="EndingIp" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "IpRange", propOrder = {
    "id",
    "startingIp",
    "endingIp"
})
public class IpRange {

    // Id is optional, so it can be null. For a range that has not yet been stored, Id is null and
    // is left out of the output.
    @XmlElement(name = "Id")
    protected String id;
    // StartingIp and EndingIp are free-form strings. Nothing here checks their format or that the
    // start comes before the end.
    @XmlElement(name = "StartingIp", required = true)
    protected String startingIp;
    @XmlElement(name = "EndingIp", required = true)
    protected String endingIp;

    /**
     * Gets the value of the id property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getId() {
        return id;
    }

    /**
     * Sets the value of the id property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setId(String value) {
        this.id = value;
    }

    /**
     * Gets the value of the startingIp property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getStartingIp() {
        return startingIp;
    }

    /**
     * Sets the value of the startingIp property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setStartingIp(String value) {
        this.startingIp = value;
    }

    /**
     * Gets the value of the endingIp property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getEndingIp() {
        return endingIp;
    }

    /**
     * Sets the value of the endingIp property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setEndingIp(String value) {
        this.endingIp = value;
    }

}
