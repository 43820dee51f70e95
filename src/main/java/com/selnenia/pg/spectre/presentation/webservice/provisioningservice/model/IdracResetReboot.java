package com.selnenia.pg.spectre.presentation.webservice.provisioningservice.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Field access means the XML element names come from the field annotations, not from the
 * getIDRACIP and setIDRACIP accessor names. Element order is serviceTag after iDRACIP, then
 * status.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "IdracResetReboot", propOrder = {
    "idracip",
    "serviceTag",
    "status"
})
public class IdracResetReboot {

    // The XML element is named iDRACIP while the Java field is idracip. Changing either name
    // breaks the mapping with peers that expect the other spelling.
    @XmlElement(name = "iDRACIP", required = true)
    protected String idracip;
    // This is required by the schema, but nothing in this class checks it for null.
    @XmlElement(required = true)
    protected String serviceTag;
    // Status is free text here, and no set of allowed values is enforced by this class.
    @XmlElement(required = true)
    protected String status;

    /**
     * Gets the value of the idracip property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getIDRACIP() {
        return idracip;
    }

    /**
     * Sets the value of the idracip property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setIDRACIP(String value) {
        this.idracip = value;
    }

    /**
     * Gets the value of the serviceTag property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getServiceTag() {
        return serviceTag;
    }

    /**
     * Sets the value of the serviceTag property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setServiceTag(String value) {
        this.serviceTag = value;
    }

    /**
     * Gets the value of the status property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getStatus() {
        return status;
    }

    /**
     * Sets the value of the status property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setStatus(String value) {
        this.status = value;
    }

}
