package com.selnenia.pg.spectre.presentation.webservice.idrac.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for Attribute complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="Attribute"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="attributeName" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="displayName" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="possibleValues" type="{http://vendor.example/spectre/IDracConfig/xsd}ValueRange" minOccurs="0"/&gt;
 *         &lt;element name="isReadOnly" type="{http://www.w3.org/2001/XMLSchema}boolean"/&gt;
 *         &lt;element name="isIP" type="{http://www.w3.org/2001/XMLSchema}boolean"/&gt;
 *         &lt;element name="currentValue" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="defaultValue" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="integerPossibleValues" type="{http://vendor.example/spectre/IDracConfig/xsd}NumericPossibleValuesType" minOccurs="0"/&gt;
 *         &lt;element name="stringPossibleValues" type="{http://vendor.example/spectre/IDracConfig/xsd}CharsPossibleValuesType" minOccurs="0"/&gt;
 *         &lt;element name="helpString" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Attribute", propOrder = {
    "attributeName",
    "displayName",
    "possibleValues",
    "isReadOnly",
    "isIP",
    "currentValue",
    "defaultValue",
    "integerPossibleValues",
    "stringPossibleValues",
    "helpString"
})
public class Attribute {

    // Elements marked required are declared mandatory in the schema, but a missing one still
    // unmarshals as null here, so readers must null-check.
    @XmlElement(required = true)
    protected String attributeName;
    @XmlElement(required = true)
    protected String displayName;
    // Optional elements (possibleValues, integerPossibleValues, stringPossibleValues, helpString)
    // stay null when absent from the XML.
    protected ValueRange possibleValues;
    // Primitive booleans cannot record absence; a missing isReadOnly or isIP element reads as
    // false.
    protected boolean isReadOnly;
    protected boolean isIP;
    // Values are carried as strings whatever the attribute's real type, so any numeric or IP
    // interpretation happens elsewhere.
    @XmlElement(required = true)
    protected String currentValue;
    @XmlElement(required = true)
    protected String defaultValue;
    protected NumericPossibleValuesType integerPossibleValues;
    protected CharsPossibleValuesType stringPossibleValues;
    protected String helpString;

    /**
     * Gets the value of the attributeName property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getAttributeName() {
        return attributeName;
    }

    /**
     * Sets the value of the attributeName property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setAttributeName(String value) {
        this.attributeName = value;
    }

    /**
     * Gets the value of the displayName property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getDisplayName() {
        return displayName;
    }

    /**
     * Sets the value of the displayName property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setDisplayName(String value) {
        this.displayName = value;
    }

    /**
     * Gets the value of the possibleValues property.
     * 
     * @return
     *     possible object is
     *     {@link ValueRange }
     *     
     */
    public ValueRange getPossibleValues() {
        return possibleValues;
    }

    /**
     * Sets the value of the possibleValues property.
     * 
     * @param value
     *     allowed object is
     *     {@link ValueRange }
     *     
     */
    public void setPossibleValues(ValueRange value) {
        this.possibleValues = value;
    }

    /**
     * Gets the value of the isReadOnly property.
     * 
     */
    public boolean isIsReadOnly() {
        return isReadOnly;
    }

    /**
     * Sets the value of the isReadOnly property.
     * 
     */
    public void setIsReadOnly(boolean value) {
        this.isReadOnly = value;
    }

    /**
     * Gets the value of the isIP property.
     * 
     */
    public boolean isIsIP() {
        return isIP;
    }

    /**
     * Sets the value of the isIP property.
     * 
     */
    public void setIsIP(boolean value) {
        this.isIP = value;
    }

    /**
     * Gets the value of the currentValue property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCurrentValue() {
        return currentValue;
    }

    /**
     * Sets the value of the currentValue property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCurrentValue(String value) {
        this.currentValue = value;
    }

    /**
     * Gets the value of the defaultValue property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getDefaultValue() {
        return defaultValue;
    }

    /**
     * Sets the value of the defaultValue property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setDefaultValue(String value) {
        this.defaultValue = value;
    }

    /**
     * Gets the value of the integerPossibleValues property.
     * 
     * @return
     *     possible object is
     *     {@link NumericPossibleValuesType }
     *     
     */
    public NumericPossibleValuesType getIntegerPossibleValues() {
        return integerPossibleValues;
    }

    /**
     * Sets the value of the integerPossibleValues property.
     * 
     * @param value
     *     allowed object is
     *     {@link NumericPossibleValuesType }
     *     
     */
    public void setIntegerPossibleValues(NumericPossibleValuesType value) {
        this.integerPossibleValues = value;
    }

    /**
     * Gets the value of the stringPossibleValues property.
     * 
     * @return
     *     possible object is
     *     {@link CharsPossibleValuesType }
     *     
     */
    public CharsPossibleValuesType getStringPossibleValues() {
        return stringPossibleValues;
    }

    /**
     * Sets the value of the stringPossibleValues property.
     * 
     * @param value
     *     allowed object is
     *     {@link CharsPossibleValuesType }
     *     
     */
    public void setStringPossibleValues(CharsPossibleValuesType value) {
        this.stringPossibleValues = value;
    }

    /**
     * Gets the value of the helpString property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getHelpString() {
        return helpString;
    }

    /**
     * Sets the value of the helpString property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setHelpString(String value) {
        this.helpString = value;
    }

}
