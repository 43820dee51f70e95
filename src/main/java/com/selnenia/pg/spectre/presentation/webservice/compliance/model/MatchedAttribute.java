package com.selnenia.pg.spectre.presentation.webservice.compliance.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for MatchedAttribute complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 *  &lt;complexType name="MatchedAttribute">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="AttributeName" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="AttributeLctValue" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="AttributeDeviceValue" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "MatchedAttribute", propOrder = {"attributeName", "attributeLctValue", "attributeDeviceValue"})
public class MatchedAttribute {

    // Every element is required and the XML names are capitalised, unlike the Java fields.
    @XmlElement(name = "AttributeName", required = true)
    protected String attributeName;
    // This class has the same shape as MisMatchedAttribute; its type name alone tells which list
    // an item came from.
    @XmlElement(name = "AttributeLctValue", required = true)
    protected String attributeLctValue;
    // Both values are plain strings, and nothing here compares them or checks that they are equal.
    @XmlElement(name = "AttributeDeviceValue", required = true)
    protected String attributeDeviceValue;

    /**
     * Gets the value of the attributeName property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getAttributeName() {
        return attributeName;
    }

    /**
     * Sets the value of the attributeName property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setAttributeName(String value) {
        this.attributeName = value;
    }

    /**
     * Gets the value of the attributeLctValue property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getAttributeLctValue() {
        return attributeLctValue;
    }

    /**
     * Sets the value of the attributeLctValue property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setAttributeLctValue(String value) {
        this.attributeLctValue = value;
    }

    /**
     * Gets the value of the attributeDeviceValue property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getAttributeDeviceValue() {
        return attributeDeviceValue;
    }

    /**
     * Sets the value of the attributeDeviceValue property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setAttributeDeviceValue(String value) {
        this.attributeDeviceValue = value;
    }

}
