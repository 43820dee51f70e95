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
 * Java class for typeAttributeDerived complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="typeAttributeDerived">
 *   &lt;complexContent>
 *     &lt;extension base="{http://schemas.selnenia.com/wbem/biosattributeregistry/1}typeAttributeAbstract">
 *       &lt;sequence>
 *         &lt;element name="ValueBehavior" type="{http://schemas.selnenia.com/wbem/biosattributeregistry/1}typeValueBehavior"/>
 *         &lt;element name="AttributeRef" type="{http://www.w3.org/2001/XMLSchema}string"/>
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
@XmlType(name = "typeAttributeDerived", propOrder = { "valueBehavior", "attributeRef", "any" })
public class TypeAttributeDerived extends TypeAttributeAbstract
{

    // Unknown text fails TypeValueBehavior mapping and leaves this field null rather than raising
    // an error.
    @XmlElement(name = "ValueBehavior", required = true)
    protected TypeValueBehavior valueBehavior;
    // This is a plain string with no link enforced. Any lookup of the referenced attribute is up
    // to the caller.
    @XmlElement(name = "AttributeRef", required = true)
    protected String attributeRef;
    // With lax, unknown trailing elements are kept as DOM Element objects, and elements known to
    // the context are kept as bound objects. This lets them round-trip unchanged.
    @XmlAnyElement(lax = true)
    protected List<Object> any;

    /**
     * Gets the value of the valueBehavior property.
     * 
     * @return possible object is {@link TypeValueBehavior }
     * 
     */
    public TypeValueBehavior getValueBehavior()
    {
        return valueBehavior;
    }

    /**
     * Sets the value of the valueBehavior property.
     * 
     * @param value
     *            allowed object is {@link TypeValueBehavior }
     * 
     */
    public void setValueBehavior(TypeValueBehavior value)
    {
        this.valueBehavior = value;
    }

    /**
     * Gets the value of the attributeRef property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getAttributeRef()
    {
        return attributeRef;
    }

    /**
     * Sets the value of the attributeRef property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setAttributeRef(String value)
    {
        this.attributeRef = value;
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
        // Lazy creation means this never returns null. An empty list writes no extra elements.
        if (any == null)
        {
            any = new ArrayList<Object>();
        }
        return this.any;
    }

}
