package com.selnenia.pg.spectre.common.protocol.wsman.errormessage;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for anonymous complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "")
@XmlRootElement(name = "IDENTIFICATION")
public class IDENTIFICATION {

    /**
     * Each attribute is kept as raw text; VERSION is not parsed as a number.
     */
    @XmlAttribute(name = "VERSION", required = true)
    protected String version;
    @XmlAttribute(name = "NAME", required = true)
    protected String name;
    /**
     * The language value is stored as given, with no normalisation or validation.
     */
    @XmlAttribute(name = "LANGUAGE", required = true)
    protected String language;

    /**
     * Gets the value of the version property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getVERSION() {
        // Null when VERSION was missing and the input was not schema-validated.
        return version;
    }

    /**
     * Sets the value of the version property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setVERSION(String value) {
        this.version = value;
    }

    /**
     * Gets the value of the name property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getNAME() {
        return name;
    }

    /**
     * Sets the value of the name property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setNAME(String value) {
        this.name = value;
    }

    /**
     * Gets the value of the language property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getLANGUAGE() {
        return language;
    }

    /**
     * Sets the value of the language property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setLANGUAGE(String value) {
        this.language = value;
    }

}
