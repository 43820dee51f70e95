package com.selnenia.pg.spectre.presentation.webservice.deploymentprogressservice.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for Details complex type.
 *
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="Details">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="serviceTag" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="ipAddress" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Details", propOrder = {
    "serviceTag",
    "ipAddress"
})
public class Details {

    // Required in the schema, but JAXB does not enforce it on unmarshal unless schema validation
    // is on, so this field can still be null. Element order on the wire follows propOrder:
    // serviceTag first, then ipAddress.
    @XmlElement(required = true)
    protected String serviceTag;
    // Also required; when marshalled from Java, a null value simply drops the element, giving
    // output the schema rejects.
    @XmlElement(required = true)
    protected String ipAddress;

    /**
     * Gets the value of the serviceTag property.
     *
     * @return possible object is
     *         {@link String }
     *
     */
    public String getServiceTag() {
        return serviceTag;
    }

    /**
     * Sets the value of the serviceTag property.
     *
     * @param value
     *            allowed object is
     *            {@link String }
     *
     */
    public void setServiceTag(String value) {
        this.serviceTag = value;
    }

    /**
     * Gets the value of the ipAddress property.
     *
     * @return possible object is
     *         {@link String }
     *
     */
    public String getIpAddress() {
        return ipAddress;
    }

    /**
     * Sets the value of the ipAddress property.
     *
     * @param value
     *            allowed object is
     *            {@link String }
     *
     */
    public void setIpAddress(String value) {
        this.ipAddress = value;
    }

}
