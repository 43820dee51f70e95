package com.selnenia.pg.spectre.presentation.webservice.hardwareprofile.model;

import com.selnenia.pg.spectre.presentation.webservice.idrac.model.ValueRange;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * With FIELD access JAXB binds the fields directly and ignores these getters and setters, so logic
 * added to them does not run during marshalling.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Attribute", namespace = "http://pg.selnenia.com/spectre/IDracConfig/xsd", propOrder = {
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

    @XmlElement(required = true)
    protected String attributeName;
    @XmlElement(required = true)
    protected String displayName;
    // Unlike the required string fields, these elements are optional and stay null when absent.
    protected ValueRange possibleValues;
    // Primitive booleans default to false, so a missing isReadOnly or isIP element reads as false.
    protected boolean isReadOnly;
    protected boolean isIP;
    @XmlElement(required = true)
    protected String currentValue;
    @XmlElement(required = true)
    protected String defaultValue;
    // Integer and string limits are separate optional elements; typically at most one applies to a
    // given attribute, but nothing here enforces that.
    protected NumericPossibleValuesType integerPossibleValues;
    protected CharsPossibleValuesType stringPossibleValues;
    protected String helpString;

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
     * Gets the value of the displayName property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getDisplayName() {
        return displayName;
    }

    /**
     * Sets the value of the displayName property.
     *
     * @param value
     *            allowed object is {@link String }
     *
     */
    public void setDisplayName(String value) {
        this.displayName = value;
    }

    /**
     * Gets the value of the possibleValues property.
     * 
     */
    public ValueRange getPossibleValues() {
        return possibleValues;
    }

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
     * @return possible object is {@link String }
     *
     */
    public String getCurrentValue() {
        return currentValue;
    }

    /**
     * Sets the value of the currentValue property.
     *
     * @param value
     *            allowed object is {@link String }
     *
     */
    public void setCurrentValue(String value) {
        this.currentValue = value;
    }

    /**
     * Gets the value of the defaultValue property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getDefaultValue() {
        return defaultValue;
    }

    /**
     * Sets the value of the defaultValue property.
     *
     * @param value
     *            allowed object is {@link String }
     *
     */
    public void setDefaultValue(String value) {
        this.defaultValue = value;
    }

    /**
     * Gets the value of the integerPossibleValues property.
     * 
     */
    public NumericPossibleValuesType getIntegerPossibleValues() {
        return integerPossibleValues;
    }

    /**
     * Sets the value of the integerPossibleValues property.
     * 
     */
    public void setIntegerPossibleValues(NumericPossibleValuesType value) {
        this.integerPossibleValues = value;
    }

    /**
     * Gets the value of the stringPossibleValues property.
     * 
     */
    public CharsPossibleValuesType getStringPossibleValues() {
        return stringPossibleValues;
    }

    /**
     * Sets the value of the stringPossibleValues property.
     * 
     */
    public void setStringPossibleValues(CharsPossibleValuesType value) {
        this.stringPossibleValues = value;
    }

    /**
     * Gets the value of the helpString property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getHelpString() {
        return helpString;
    }

    /**
     * Sets the value of the helpString property.
     *
     * @param value
     *            allowed object is {@link String }
     *
     */
    public void setHelpString(String value) {
        this.helpString = value;
    }

}
