package com.selnenia.pg.vcenter.presentation.webservice.consolesdk.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for CheckAlertsActiveStatus complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="CheckAlertsActiveStatus">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="vmmServerAddress" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="vmmServerObjectId" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CheckAlertsActiveStatus", propOrder = {
    "vmmServerAddress",
    "vmmServerObjectId"
})
public class CheckAlertsActiveStatus {

    // This type's element name is lower-case vmmServerAddress, unlike the capitalized
    // VMMServerAddress in the host requests.
    @XmlElement(required = true)
    protected String vmmServerAddress;
    // Required object identifier that goes with the server address.
    @XmlElement(required = true)
    protected String vmmServerObjectId;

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

    /**
     * Gets the value of the vmmServerObjectId property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getVmmServerObjectId() {
        return vmmServerObjectId;
    }

    /**
     * Sets the value of the vmmServerObjectId property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setVmmServerObjectId(String value) {
        this.vmmServerObjectId = value;
    }

}
