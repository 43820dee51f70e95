package com.selnenia.pg.spectre.serveraction.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for LaunchOMSARequest complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="LaunchOMSARequest">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="vCenterIPorHostName" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "LaunchOMSARequest", propOrder = {
    "vCenterIPorHostName"
})
public class LaunchOMSARequest {

    // The field name starts with a lower-case v followed by an upper-case C. That is why the
    // accessors are named getVCenterIPorHostName, while the element name stays
    // vCenterIPorHostName.
    @XmlElement(required = true)
    protected String vCenterIPorHostName;

    /**
     * Gets the value of the vCenterIPorHostName property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getVCenterIPorHostName() {
        return vCenterIPorHostName;
    }

    /**
     * Sets the value of the vCenterIPorHostName property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setVCenterIPorHostName(String value) {
        // The value is stored as given. It may be an IP address or a host name, and neither is
        // checked.
        this.vCenterIPorHostName = value;
    }

}
