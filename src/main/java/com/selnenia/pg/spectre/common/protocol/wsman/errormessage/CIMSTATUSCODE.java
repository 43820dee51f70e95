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
@XmlType(name = "", propOrder = {"description"})
@XmlRootElement(name = "CIMSTATUSCODE")
public class CIMSTATUSCODE {

    // Field access is used, so JAXB binds this field directly and the getter name, which differs
    // from the XML name, does not affect mapping.
    @XmlElement(name = "DESCRIPTION", required = true)
    protected String description;
    // Marked required, but JAXB does not enforce this on unmarshal without schema validation, so a
    // missing attribute leaves this null.
    @XmlAttribute(name = "EXISTENCE_IS", required = true)
    protected String existenceis;

    /**
     * Gets the value of the description property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getDESCRIPTION() {
        // Returns null when the DESCRIPTION element was absent and no schema validation was
        // applied.
        return description;
    }

    /**
     * Sets the value of the description property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setDESCRIPTION(String value) {
        this.description = value;
    }

    /**
     * Gets the value of the existenceis property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getEXISTENCEIS() {
        return existenceis;
    }

    /**
     * Sets the value of the existenceis property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setEXISTENCEIS(String value) {
        this.existenceis = value;
    }

}
