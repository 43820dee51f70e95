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
 * Java class for typeValueAtomic complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="typeValueAtomic">
 *   &lt;complexContent>
 *     &lt;extension base="{http://schemas.selnenia.com/wbem/biosattributeregistry/1}typeValueAbstract">
 *       &lt;sequence>
 *         &lt;element name="ValueID" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="ValueName" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="ValueDisplayName" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="ValueDescription" type="{http://www.w3.org/2001/XMLSchema}string"/>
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
@XmlType(name = "typeValueAtomic", propOrder = { "valueID", "valueName", "valueDisplayName", "valueDescription", "any" })
public class TypeValueAtomic extends TypeValueAbstract
{

    // All four fields are required in the schema but can still be null after unmarshalling.
    @XmlElement(name = "ValueID", required = true)
    protected String valueID;
    @XmlElement(name = "ValueName", required = true)
    protected String valueName;
    @XmlElement(name = "ValueDisplayName", required = true)
    protected String valueDisplayName;
    @XmlElement(name = "ValueDescription", required = true)
    protected String valueDescription;
    // Extra trailing elements are kept here so they round-trip. This field must stay last in
    // propOrder.
    @XmlAnyElement(lax = true)
    protected List<Object> any;

    /**
     * Gets the value of the valueID property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getValueID()
    {
        return valueID;
    }

    /**
     * Sets the value of the valueID property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setValueID(String value)
    {
        this.valueID = value;
    }

    /**
     * Gets the value of the valueName property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getValueName()
    {
        return valueName;
    }

    /**
     * Sets the value of the valueName property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setValueName(String value)
    {
        this.valueName = value;
    }

    /**
     * Gets the value of the valueDisplayName property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getValueDisplayName()
    {
        return valueDisplayName;
    }

    /**
     * Sets the value of the valueDisplayName property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setValueDisplayName(String value)
    {
        this.valueDisplayName = value;
    }

    /**
     * Gets the value of the valueDescription property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getValueDescription()
    {
        return valueDescription;
    }

    /**
     * Sets the value of the valueDescription property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setValueDescription(String value)
    {
        this.valueDescription = value;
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
        // Lazy creation means this returns an empty list, never null.
        if (any == null)
        {
            any = new ArrayList<Object>();
        }
        return this.any;
    }

}
