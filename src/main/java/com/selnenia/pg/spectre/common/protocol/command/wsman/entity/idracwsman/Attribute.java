package com.selnenia.pg.spectre.common.protocol.command.wsman.entity.idracwsman;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for Attribute complex type.
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * <p>
 * 
 * <pre>
 * &lt;complexType name="Attribute">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="InstanceID" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="GroupID" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="GroupDisplayName" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="FQDD" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="DisplayOrder" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="Dependency" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="DefaultValue" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="CurrentValue" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="AttributeName" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="AttributeDisplayName" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="MaxLength" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="MinLength" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="LowerBound" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="UpperBound" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="PossibleValues" type="{http://www.w3.org/2001/XMLSchema}string" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element name="IsReadOnly" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="Caption" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="Description" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="ElementName" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="IsOrderedList" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Attribute", propOrder = {
        "instanceID",
        "groupID",
        "groupDisplayName",
        "fqdd",
        "displayOrder",
        "dependency",
        "defaultValue",
        "currentValue",
        "attributeName",
        "attributeDisplayName",
        "maxLength",
        "minLength",
        "lowerBound",
        "upperBound",
        "possibleValues",
        "isReadOnly",
        "caption",
        "description",
        "elementName",
        "isOrderedList"
})
public class Attribute {

    // Binding goes through fields, not accessors, because of XmlAccessType.FIELD. The propOrder
    // list above names these fields, so renaming one requires renaming its propOrder entry too.
    // Otherwise the JAXB context fails to build. required = true only shapes the schema. An
    // unmarshaller with no schema set does not check it, so any of these fields can still be null.
    @XmlElement(name = "InstanceID", required = true)
    protected String instanceID;
    // GroupID and GroupDisplayName are kept as separate raw strings. Nothing here links one to the
    // other.
    @XmlElement(name = "GroupID", required = true)
    protected String groupID;
    @XmlElement(name = "GroupDisplayName", required = true)
    protected String groupDisplayName;
    // The field is named fqdd, the element FQDD, and the accessors getFQDD and setFQDD. propOrder
    // must use the field name, fqdd.
    @XmlElement(name = "FQDD", required = true)
    protected String fqdd;
    // DisplayOrder is kept as text and never parsed here. Callers that sort by it must convert it
    // themselves, or the order will be lexical, so that "10" sorts before "9".
    @XmlElement(name = "DisplayOrder", required = true)
    protected String displayOrder;
    // Dependency is stored verbatim as one string. Any structure inside it is left to the caller.
    @XmlElement(name = "Dependency", required = true)
    protected String dependency;
    // DefaultValue and CurrentValue are independent strings. Setting one never changes the other.
    @XmlElement(name = "DefaultValue", required = true)
    protected String defaultValue;
    @XmlElement(name = "CurrentValue", required = true)
    protected String currentValue;
    @XmlElement(name = "AttributeName", required = true)
    protected String attributeName;
    @XmlElement(name = "AttributeDisplayName", required = true)
    protected String attributeDisplayName;
    // This element and the ones below it are optional, and each field stays null when its element
    // is absent. On marshalling, a null field writes no element.
    @XmlElement(name = "MaxLength")
    protected String maxLength;
    // Like MaxLength, this stays a string. Numeric checks against it need explicit parsing by the
    // caller.
    @XmlElement(name = "MinLength")
    protected String minLength;
    // LowerBound and UpperBound are raw text. No ordering between them is enforced here.
    @XmlElement(name = "LowerBound")
    protected String lowerBound;
    @XmlElement(name = "UpperBound")
    protected String upperBound;
    // Each repeated PossibleValues element is appended in document order. Duplicates are kept, and
    // no setter exists, so JAXB fills the field directly.
    @XmlElement(name = "PossibleValues")
    protected List<String> possibleValues;
    // IsReadOnly and IsOrderedList are plain strings, not booleans. Compare them as text, since no
    // conversion happens here.
    @XmlElement(name = "IsReadOnly")
    protected String isReadOnly;
    @XmlElement(name = "Caption")
    protected String caption;
    @XmlElement(name = "Description")
    protected String description;
    @XmlElement(name = "ElementName")
    protected String elementName;
    @XmlElement(name = "IsOrderedList")
    protected String isOrderedList;

    /**
     * Gets the value of the instanceID property.
     * 
     * @return
     *         possible object is
     *         {@link String }
     * 
     */
    public String getInstanceID() {
        // Can return null if InstanceID was missing from the input, despite required = true.
        return this.instanceID;
    }

    /**
     * Sets the value of the instanceID property.
     * 
     * @param value
     *            allowed object is
     *            {@link String }
     * 
     */
    public void setInstanceID(String value) {
        this.instanceID = value;
    }

    /**
     * Gets the value of the groupID property.
     * 
     * @return
     *         possible object is
     *         {@link String }
     * 
     */
    public String getGroupID() {
        return this.groupID;
    }

    /**
     * Sets the value of the groupID property.
     * 
     * @param value
     *            allowed object is
     *            {@link String }
     * 
     */
    public void setGroupID(String value) {
        this.groupID = value;
    }

    /**
     * Gets the value of the groupDisplayName property.
     * 
     * @return
     *         possible object is
     *         {@link String }
     * 
     */
    public String getGroupDisplayName() {
        return this.groupDisplayName;
    }

    /**
     * Sets the value of the groupDisplayName property.
     * 
     * @param value
     *            allowed object is
     *            {@link String }
     * 
     */
    public void setGroupDisplayName(String value) {
        this.groupDisplayName = value;
    }

    /**
     * Gets the value of the fqdd property.
     * 
     * @return
     *         possible object is
     *         {@link String }
     * 
     */
    public String getFQDD() {
        // Can return null if FQDD was missing from the input, despite required = true.
        return this.fqdd;
    }

    /**
     * Sets the value of the fqdd property.
     * 
     * @param value
     *            allowed object is
     *            {@link String }
     * 
     */
    public void setFQDD(String value) {
        this.fqdd = value;
    }

    /**
     * Gets the value of the displayOrder property.
     * 
     * @return
     *         possible object is
     *         {@link String }
     * 
     */
    public String getDisplayOrder() {
        return this.displayOrder;
    }

    /**
     * Sets the value of the displayOrder property.
     * 
     * @param value
     *            allowed object is
     *            {@link String }
     * 
     */
    public void setDisplayOrder(String value) {
        this.displayOrder = value;
    }

    /**
     * Gets the value of the dependency property.
     * 
     * @return
     *         possible object is
     *         {@link String }
     * 
     */
    public String getDependency() {
        return this.dependency;
    }

    /**
     * Sets the value of the dependency property.
     * 
     * @param value
     *            allowed object is
     *            {@link String }
     * 
     */
    public void setDependency(String value) {
        this.dependency = value;
    }

    /**
     * Gets the value of the defaultValue property.
     * 
     * @return
     *         possible object is
     *         {@link String }
     * 
     */
    public String getDefaultValue() {
        return this.defaultValue;
    }

    /**
     * Sets the value of the defaultValue property.
     * 
     * @param value
     *            allowed object is
     *            {@link String }
     * 
     */
    public void setDefaultValue(String value) {
        this.defaultValue = value;
    }

    /**
     * Gets the value of the currentValue property.
     * 
     * @return
     *         possible object is
     *         {@link String }
     * 
     */
    public String getCurrentValue() {
        // Returns the value as last unmarshalled or set, with no refresh from the source.
        return this.currentValue;
    }

    /**
     * Sets the value of the currentValue property.
     * 
     * @param value
     *            allowed object is
     *            {@link String }
     * 
     */
    public void setCurrentValue(String value) {
        this.currentValue = value;
    }

    /**
     * Gets the value of the attributeName property.
     * 
     * @return
     *         possible object is
     *         {@link String }
     * 
     */
    public String getAttributeName() {
        return this.attributeName;
    }

    /**
     * Sets the value of the attributeName property.
     * 
     * @param value
     *            allowed object is
     *            {@link String }
     * 
     */
    public void setAttributeName(String value) {
        this.attributeName = value;
    }

    /**
     * Gets the value of the attributeDisplayName property.
     * 
     * @return
     *         possible object is
     *         {@link String }
     * 
     */
    public String getAttributeDisplayName() {
        return this.attributeDisplayName;
    }

    /**
     * Sets the value of the attributeDisplayName property.
     * 
     * @param value
     *            allowed object is
     *            {@link String }
     * 
     */
    public void setAttributeDisplayName(String value) {
        this.attributeDisplayName = value;
    }

    /**
     * Gets the value of the maxLength property.
     * 
     * @return
     *         possible object is
     *         {@link String }
     * 
     */
    public String getMaxLength() {
        return this.maxLength;
    }

    /**
     * Sets the value of the maxLength property.
     * 
     * @param value
     *            allowed object is
     *            {@link String }
     * 
     */
    public void setMaxLength(String value) {
        this.maxLength = value;
    }

    /**
     * Gets the value of the minLength property.
     * 
     * @return
     *         possible object is
     *         {@link String }
     * 
     */
    public String getMinLength() {
        return this.minLength;
    }

    /**
     * Sets the value of the minLength property.
     * 
     * @param value
     *            allowed object is
     *            {@link String }
     * 
     */
    public void setMinLength(String value) {
        this.minLength = value;
    }

    /**
     * Gets the value of the lowerBound property.
     * 
     * @return
     *         possible object is
     *         {@link String }
     * 
     */
    public String getLowerBound() {
        return this.lowerBound;
    }

    /**
     * Sets the value of the lowerBound property.
     * 
     * @param value
     *            allowed object is
     *            {@link String }
     * 
     */
    public void setLowerBound(String value) {
        this.lowerBound = value;
    }

    /**
     * Gets the value of the upperBound property.
     * 
     * @return
     *         possible object is
     *         {@link String }
     * 
     */
    public String getUpperBound() {
        return this.upperBound;
    }

    /**
     * Sets the value of the upperBound property.
     * 
     * @param value
     *            allowed object is
     *            {@link String }
     * 
     */
    public void setUpperBound(String value) {
        this.upperBound = value;

    }

    /**
     * Gets the value of the possibleValues property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the possibleValues property.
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
     * {@link String }
     * 
     * 
     */
    public List<String> getPossibleValues() {
        // The list is created on first access, so callers never receive null. An attribute with no
        // PossibleValues elements yields an empty list. An empty list marshals no elements, same
        // as a null one.
        if (possibleValues == null) {
            possibleValues = new ArrayList<>();
        }
        return this.possibleValues;
    }

    /**
     * Gets the value of the isReadOnly property.
     * 
     * @return
     *         possible object is
     *         {@link String }
     * 
     */
    public String getIsReadOnly() {
        // Can return null when the IsReadOnly element was absent. A null value should not be read
        // as false without deciding that explicitly.
        return this.isReadOnly;
    }

    /**
     * Sets the value of the isReadOnly property.
     * 
     * @param value
     *            allowed object is
     *            {@link String }
     * 
     */
    public void setIsReadOnly(String value) {
        this.isReadOnly = value;
    }

    /**
     * Gets the value of the caption property.
     * 
     * @return
     *         possible object is
     *         {@link String }
     * 
     */
    public String getCaption() {
        return this.caption;
    }

    /**
     * Sets the value of the caption property.
     * 
     * @param value
     *            allowed object is
     *            {@link String }
     * 
     */
    public void setCaption(String value) {
        this.caption = value;
    }

    /**
     * Gets the value of the description property.
     * 
     * @return
     *         possible object is
     *         {@link String }
     * 
     */
    public String getDescription() {
        return this.description;
    }

    /**
     * Sets the value of the description property.
     * 
     * @param value
     *            allowed object is
     *            {@link String }
     * 
     */
    public void setDescription(String value) {
        this.description = value;
    }

    /**
     * Gets the value of the elementName property.
     * 
     * @return
     *         possible object is
     *         {@link String }
     * 
     */
    public String getElementName() {
        return this.elementName;
    }

    /**
     * Sets the value of the elementName property.
     * 
     * @param value
     *            allowed object is
     *            {@link String }
     * 
     */
    public void setElementName(String value) {
        this.elementName = value;
    }

    /**
     * Gets the value of the isOrderedList property.
     * 
     * @return
     *         possible object is
     *         {@link String }
     * 
     */
    public String getIsOrderedList() {
        // Can return null when the IsOrderedList element was absent.
        return this.isOrderedList;
    }

    /**
     * Sets the value of the isOrderedList property.
     * 
     * @param value
     *            allowed object is
     *            {@link String }
     * 
     */
    public void setIsOrderedList(String value) {
        this.isOrderedList = value;
    }

}
