package com.selnenia.pg.spectre.business.hardwareprofile.entity;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAnyElement;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for typeAttributeRoot complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="typeAttributeRoot">
 *   &lt;complexContent>
 *     &lt;extension base="{http://schemas.selnenia.com/wbem/biosattributeregistry/1}typeAttributeAbstract">
 *       &lt;sequence>
 *         &lt;element name="AttributeType" type="{http://schemas.selnenia.com/wbem/biosattributeregistry/1}typeAttributeType"/>
 *         &lt;any/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "typeAttributeRoot", propOrder = { "attributeType", "any" })
public class TypeAttributeRoot extends TypeAttributeAbstract
{

    // This field is what marks a root attribute. A missing or unknown value leaves it null.
    @XmlElement(name = "AttributeType", required = true)
    protected TypeAttributeType attributeType;
    // Holds any extra trailing elements. Known types are bound objects and the rest are DOM
    // Elements.
    @XmlAnyElement(lax = true)
    protected List<Object> any;

    /**
     * Gets the value of the attributeType property.
     * 
     * @return possible object is {@link TypeAttributeType }
     * 
     */
    public TypeAttributeType getAttributeType()
    {
        return attributeType;
    }

    /**
     * Sets the value of the attributeType property.
     * 
     * @param value
     *            allowed object is {@link TypeAttributeType }
     * 
     */
    public void setAttributeType(TypeAttributeType value)
    {
        this.attributeType = value;
    }

    /**
     * Gets the value of the any property.
     * 
     * <p>
     * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to the returned list
     * will be present inside the JAXB object. This is why there is not a <CODE>set</CODE> method for the any property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * 
     * <pre>
     * getAny().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list {@link Object }
     * 
     * 
     */
    public List<Object> getAny()
    {
        // The getter never returns null, because the list is created on first access.
        if (any == null)
        {
            any = new ArrayList<Object>();
        }
        return this.any;
    }

}
