package com.selnenia.pg.spectre.presentation.webservice.hardwareprofile.model;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Element names are mapped explicitly to capitalised tags; children and dependencyData keep their
 * field names as tags.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "BiosAttribute", propOrder = {
    "groupName",
    "attributeName",
    "displayName",
    "possibleValues",
    "isReadOnly",
    "currentValue",
    "defaultValue",
    "displayOrder",
    "integerPossibleValues",
    "stringPossibleValues",
    "helpString",
    "children",
    "dependencyData"
})
public class BiosAttribute {

    @XmlElement(name = "GroupName", required = true)
    protected String groupName;
    @XmlElement(name = "AttributeName", required = true)
    protected String attributeName;
    @XmlElement(name = "DisplayName")
    protected String displayName;
    @XmlElement(name = "PossibleValues")
    protected List<ValueType> possibleValues;
    // A primitive, so an absent IsReadOnly element reads as false.
    @XmlElement(name = "IsReadOnly")
    protected boolean isReadOnly;
    @XmlElement(name = "CurrentValue")
    protected ValueType currentValue;
    @XmlElement(name = "DefaultValue")
    protected ValueType defaultValue;
    // Boxed Integer so that a missing DisplayOrder stays null and is not mistaken for 0.
    @XmlElement(name = "DisplayOrder")
    protected Integer displayOrder;
    @XmlElement(name = "IntegerPossibleValues")
    protected IntegerPossibleValuesType integerPossibleValues;
    @XmlElement(name = "StringPossibleValues")
    protected StringPossibleValuesType stringPossibleValues;
    @XmlElement(name = "HelpString")
    protected String helpString;
    // No @XmlElement, so the tag is the field name "children", one tag per list item.
    protected List<ChildAttributeDetails> children;
    protected BiosAttributeDependencyData dependencyData;

    /**
     * Gets the value of the groupName property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getGroupName() {
        return groupName;
    }

    /**
     * Sets the value of the groupName property.
     *
     * @param value
     *            allowed object is {@link String }
     *
     */
    public void setGroupName(String value) {
        this.groupName = value;
    }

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
     * <p>
     * This accessor method returns a reference to the live list, not a
     * snapshot. Therefore any modification you make to the returned list will
     * be present inside the JAXB object. This is why there is not a
     * <CODE>set</CODE> method for the possibleValues property.
     *
     * <p>
     * For example, to add a new item, do as follows:
     *
     * <pre>
     * getPossibleValues().add(newItem);
     * </pre>
     *
     *
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link ValueType }
     *
     *
     */
    public List<ValueType> getPossibleValues() {
        // Lazily created so callers can add to it directly; there is no setter, so replacing the
        // list means clearing and re-adding.
        if (possibleValues == null) {
            possibleValues = new ArrayList<ValueType>();
        }
        return this.possibleValues;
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
     * Gets the value of the currentValue property.
     *
     * @return possible object is {@link ValueType }
     *
     */
    public ValueType getCurrentValue() {
        return currentValue;
    }

    /**
     * Sets the value of the currentValue property.
     *
     * @param value
     *            allowed object is {@link ValueType }
     *
     */
    public void setCurrentValue(ValueType value) {
        this.currentValue = value;
    }

    /**
     * Gets the value of the defaultValue property.
     *
     * @return possible object is {@link ValueType }
     *
     */
    public ValueType getDefaultValue() {
        return defaultValue;
    }

    /**
     * Sets the value of the defaultValue property.
     *
     * @param value
     *            allowed object is {@link ValueType }
     *
     */
    public void setDefaultValue(ValueType value) {
        this.defaultValue = value;
    }

    /**
     * Gets the value of the displayOrder property.
     *
     * @return possible object is {@link Integer }
     *
     */
    public Integer getDisplayOrder() {
        return displayOrder;
    }

    /**
     * Sets the value of the displayOrder property.
     *
     * @param value
     *            allowed object is {@link Integer }
     *
     */
    public void setDisplayOrder(Integer value) {
        this.displayOrder = value;
    }

    /**
     * Gets the value of the integerPossibleValues property.
     *
     * @return possible object is {@link IntegerPossibleValuesType }
     *
     */
    public IntegerPossibleValuesType getIntegerPossibleValues() {
        return integerPossibleValues;
    }

    /**
     * Sets the value of the integerPossibleValues property.
     *
     * @param value
     *            allowed object is {@link IntegerPossibleValuesType }
     *
     */
    public void setIntegerPossibleValues(IntegerPossibleValuesType value) {
        this.integerPossibleValues = value;
    }

    /**
     * Gets the value of the stringPossibleValues property.
     *
     * @return possible object is {@link StringPossibleValuesType }
     *
     */
    public StringPossibleValuesType getStringPossibleValues() {
        return stringPossibleValues;
    }

    /**
     * Sets the value of the stringPossibleValues property.
     *
     * @param value
     *            allowed object is {@link StringPossibleValuesType }
     *
     */
    public void setStringPossibleValues(StringPossibleValuesType value) {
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

    /**
     * Gets the value of the children property.
     *
     * <p>
     * This accessor method returns a reference to the live list, not a
     * snapshot. Therefore any modification you make to the returned list will
     * be present inside the JAXB object. This is why there is not a
     * <CODE>set</CODE> method for the children property.
     *
     * <p>
     * For example, to add a new item, do as follows:
     *
     * <pre>
     * getChildren().add(newItem);
     * </pre>
     *
     *
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link ChildAttributeDetails }
     *
     *
     */
    public List<ChildAttributeDetails> getChildren() {
        // Same lazy creation as possibleValues; an empty list is not marshalled, so reading back
        // gives empty, never null.
        if (children == null) {
            children = new ArrayList<ChildAttributeDetails>();
        }
        return this.children;
    }

    /**
     * Gets the value of the dependencyData property.
     *
     * @return possible object is {@link BiosAttributeDependencyData }
     *
     */
    public BiosAttributeDependencyData getDependencyData() {
        return dependencyData;
    }

    /**
     * Sets the value of the dependencyData property.
     *
     * @param value
     *            allowed object is {@link BiosAttributeDependencyData }
     *
     */
    public void setDependencyData(BiosAttributeDependencyData value) {
        this.dependencyData = value;
    }

}
