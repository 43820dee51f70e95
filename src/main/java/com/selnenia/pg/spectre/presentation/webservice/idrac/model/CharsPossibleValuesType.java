package com.selnenia.pg.spectre.presentation.webservice.idrac.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for CharsPossibleValuesType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="CharsPossibleValuesType"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="minLength" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="msaxLength" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "CharsPossibleValuesType", propOrder = {
    "minLength",
    "msaxLength"
})
public class CharsPossibleValuesType {

    // Both bounds are strings, so a caller comparing lengths must parse them and handle
    // non-numeric text.
    @XmlElement(required = true)
    protected String minLength;
    // The element name msaxLength is part of the schema contract; renaming the field changes the
    // XML element it maps to.
    @XmlElement(required = true)
    protected String msaxLength;

    /**
     * Gets the value of the minLength property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getMinLength() {
        return minLength;
    }

    /**
     * Sets the value of the minLength property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setMinLength(String value) {
        this.minLength = value;
    }

    /**
     * Gets the value of the msaxLength property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getMsaxLength() {
        return msaxLength;
    }

    /**
     * Sets the value of the msaxLength property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setMsaxLength(String value) {
        this.msaxLength = value;
    }

}
