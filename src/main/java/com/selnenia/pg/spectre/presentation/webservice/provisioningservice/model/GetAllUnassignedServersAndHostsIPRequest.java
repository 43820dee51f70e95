package com.selnenia.pg.spectre.presentation.webservice.provisioningservice.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for anonymous complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType>
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="ConsoleFqdn" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="DeviceType" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "consoleFqdn", "deviceType" })
@XmlRootElement(name = "GetAllUnassignedServersAndHostsIPRequest")
public class GetAllUnassignedServersAndHostsIPRequest {

    // The XML name starts with a capital letter, unlike the field. Keep name set here so the wire
    // format stays ConsoleFqdn whatever the field is called.
    @XmlElement(name = "ConsoleFqdn", required = true)
    protected String consoleFqdn;
    // Like ConsoleFqdn, the element name is fixed by this attribute rather than the field name. It
    // is required by the schema, but JAXB only checks that when a schema is attached.
    @XmlElement(name = "DeviceType", required = true)
    protected String deviceType;

    /**
     * Gets the value of the consoleFqdn property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getConsoleFqdn() {
        // Null when the element was absent; the value is passed through without trimming or format
        // checks.
        return consoleFqdn;
    }

    /**
     * Sets the value of the consoleFqdn property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setConsoleFqdn(String value) {
        // Stored as given with no validation of the string.
        this.consoleFqdn = value;
    }

    /**
     * Gets the value of the deviceType property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getDeviceType() {
        // Null when absent; the value is free text with no fixed set of allowed values in this
        // class.
        return deviceType;
    }

    /**
     * Sets the value of the deviceType property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setDeviceType(String value) {
        // Any string is accepted here, including null, which drops the element on output.
        this.deviceType = value;
    }

}
