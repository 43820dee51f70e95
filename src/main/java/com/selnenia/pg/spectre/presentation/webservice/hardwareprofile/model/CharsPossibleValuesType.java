package com.selnenia.pg.spectre.presentation.webservice.hardwareprofile.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Both limits are held as strings, so numeric comparison needs parsing by the caller.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CharsPossibleValuesType", namespace = "http://pg.selnenia.com/spectre/IDracConfig/xsd", propOrder = {
    "minLength",
    "msaxLength"
})
public class CharsPossibleValuesType {

    @XmlElement(required = true)
    protected String minLength;
    // The element tag follows the field name, so it is spelled msaxLength on the wire as well.
    @XmlElement(required = true)
    protected String msaxLength;

    /**
     * Gets the value of the minLength property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getMinLength() {
        return minLength;
    }

    /**
     * Sets the value of the minLength property.
     *
     * @param value
     *            allowed object is {@link String }
     *
     */
    public void setMinLength(String value) {
        this.minLength = value;
    }

    /**
     * Gets the value of the msaxLength property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getMsaxLength() {
        return msaxLength;
    }

    /**
     * Sets the value of the msaxLength property.
     *
     * @param value
     *            allowed object is {@link String }
     *
     */
    public void setMsaxLength(String value) {
        this.msaxLength = value;
    }

}
