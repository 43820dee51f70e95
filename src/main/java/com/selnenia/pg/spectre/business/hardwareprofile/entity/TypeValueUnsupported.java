package com.selnenia.pg.spectre.business.hardwareprofile.entity;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for typeValueUnsupported complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="typeValueUnsupported">
 *   &lt;complexContent>
 *     &lt;extension base="{http://schemas.selnenia.com/wbem/biosattributeregistry/1}typeValueAbstract">
 *       &lt;sequence>
 *         &lt;element name="ValueRef" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "typeValueUnsupported", propOrder = { "valueRef" })
public class TypeValueUnsupported extends TypeValueAbstract
{

    // This class holds only the reference, with no ID, name or description. The referenced value
    // is looked up by the caller.
    @XmlElement(name = "ValueRef", required = true)
    protected String valueRef;

    /**
     * Gets the value of the valueRef property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getValueRef()
    {
        return valueRef;
    }

    /**
     * Sets the value of the valueRef property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setValueRef(String value)
    {
        // Passing null causes the element to be left out on output.
        this.valueRef = value;
    }

}
