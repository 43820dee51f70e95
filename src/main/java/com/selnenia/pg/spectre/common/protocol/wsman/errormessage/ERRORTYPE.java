package com.selnenia.pg.spectre.common.protocol.wsman.errormessage;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for anonymous complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "description" })
@XmlRootElement(name = "ERROR_TYPE")
public class ERRORTYPE {

    // Has the same layout as the CIMSTATUSCODE and ERROR_SOURCE element classes, but it is a
    // separate type and is mapped to the ERROR_TYPE root element.
    @XmlElement(name = "DESCRIPTION", required = true)
    protected String description;
    // Required in the schema only; an unvalidated document without EXISTENCE_IS leaves this null.
    @XmlAttribute(name = "EXISTENCE_IS", required = true)
    protected String existenceis;

    /**
     * Gets the value of the description property.
     * 
     *@return possible object is
     * {@link String }
     *     
     */
    public String getDESCRIPTION() {
        // Returns null when DESCRIPTION was missing and the input was not validated.
        return description;
    }

    /**
     * Sets the value of the description property.
     * 
     *@param value allowed object is
     * {@link String }
     *     
     */
    public void setDESCRIPTION(String value) {
        this.description = value;
    }

    /**
     * Gets the value of the existenceis property.
     * 
     *@return possible object is
     * {@link String }
     *     
     */
    public String getEXISTENCEIS() {
        return existenceis;
    }

    /**
     * Sets the value of the existenceis property.
     * 
     *@param value allowed object is
     * {@link String }
     *     
     */
    public void setEXISTENCEIS(String value) {
        this.existenceis = value;
    }

}
