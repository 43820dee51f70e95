package com.selnenia.pg.spectre.presentation.webservice.serverconfiguration.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 *Class holds the data for OS Deployment request.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "unpackAndAttachRequest", propOrder = { "serviceTag", "osName" })
public class UnpackAndAttachRequest {

    // Required in the schema, as is osName; both can still be null when the element is missing
    // from an unmarshalled request.
    @XmlElement(required = true)
    protected String serviceTag;

    // The order of serviceTag then osName is fixed by propOrder; reordering the fields here does
    // not change the XML order.
    @XmlElement(required = true)
    protected String osName;

    /**
     * Gets the value of the serviceTag property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getServiceTag() {
        return serviceTag;
    }

    /**
     * Sets the value of the serviceTag property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setServiceTag(String value) {
        this.serviceTag = value;
    }

    /**
     * Gets the value of the osName property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getOsName() {
        return osName;
    }

    /**
     * Sets the value of the osName property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setOsName(String value) {
        this.osName = value;
    }

}
