package com.selnenia.pg.spectre.presentation.webservice.serverconfiguration.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Both elements are required in the schema, but null values are still possible after
 * unmarshalling.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "powerBootRequest", propOrder = {
    "serviceTag",
    "powerBootType"
})
public class PowerBootRequest {

    @XmlElement(required = true)
    protected String serviceTag;

    // An unknown powerBootType value in the XML does not throw during unmarshalling. JAXB leaves
    // the field null instead.
    @XmlElement(required = true)
    protected PowerBootType powerBootType;

    /**
     * Nodiag/ServiceTag of iDRAC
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
     * Gets the value of the powerBootType property.
     * 
     * @return
     *     possible object is
     *     {@link PowerBootType }
     *     
     */
    public PowerBootType getPowerBootType() {
        return powerBootType;
    }

    /**
     * Sets the value of the powerBootType property.
     * 
     * @param value
     *     allowed object is
     *     {@link PowerBootType }
     *     
     */
    public void setPowerBootType(PowerBootType value) {
        this.powerBootType = value;
    }

}
