package com.selnenia.pg.spectre.user.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for UserFilter complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="UserFilter">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="Field" type="UserField"/>
 *         &lt;element name="Value" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="Contains" type="{http://www.w3.org/2001/XMLSchema}boolean" nillable="true"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "UserFilter", propOrder = {
    "field",
    "value",
    "contains"
})
public class UserFilter {

    // Field and Value are required. Field is limited to the UserField literals, so an unknown
    // field name fails on unmarshal.
    @XmlElement(name = "Field", required = true)
    protected UserField field;
    @XmlElement(name = "Value", required = true)
    protected String value;
    // Contains is required but nillable. The element is always written, and a null value is sent
    // as xsi:nil instead of being left out.
    @XmlElement(name = "Contains", required = true, type = Boolean.class, nillable = true)
    protected Boolean contains;

    /**
     * Gets the value of the field property.
     * 
     * @return
     *     possible object is
     *     {@link UserField }
     *     
     */
    public UserField getField() {
        return field;
    }

    /**
     * Sets the value of the field property.
     * 
     * @param value
     *     allowed object is
     *     {@link UserField }
     *     
     */
    public void setField(UserField value) {
        this.field = value;
    }

    /**
     * Gets the value of the value property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getValue() {
        return value;
    }

    /**
     * Sets the value of the value property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setValue(String value) {
        this.value = value;
    }

    /**
     * Gets the value of the contains property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isContains() {
        // This may return null when the element was sent as nil. Check it before unboxing.
        return contains;
    }

    /**
     * Sets the value of the contains property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setContains(Boolean value) {
        this.contains = value;
    }

}
