package com.selnenia.pg.spectre.business.hardwareprofile.entity;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for typeAttributeAbstract complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="typeAttributeAbstract">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="AttributeName" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="DisplayName" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="HelpText" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="AttributeDescription" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="ModelCorrespondence" type="{http://www.w3.org/2001/XMLSchema}string" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element name="AttributeValue" type="{http://schemas.selnenia.com/wbem/biosattributeregistry/1}typeValueAbstract" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element name="GroupName" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="GroupDisplayName" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="DisplayOrder" type="{http://www.w3.org/2001/XMLSchema}unsignedShort" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "typeAttributeAbstract", propOrder = { "attributeName", "displayName", "helpText", "attributeDescription",
        "modelCorrespondence", "attributeValue", "groupName", "groupDisplayName", "displayOrder" })
@XmlSeeAlso(
{ TypeAttributeDerived.class, TypeAttributeRoot.class })
public abstract class TypeAttributeAbstract
{

    // Field order must match propOrder, and propOrder sets the element order on output. Subclass
    // fields are written after all of these.
    @XmlElement(name = "AttributeName", required = true)
    protected String attributeName;
    @XmlElement(name = "DisplayName", required = true)
    protected String displayName;
    // Optional elements map to plain references that are null when the element is absent.
    @XmlElement(name = "HelpText")
    protected String helpText;
    @XmlElement(name = "AttributeDescription")
    protected String attributeDescription;
    // Repeated optional elements map to lists that are created lazily by their getters.
    @XmlElement(name = "ModelCorrespondence")
    protected List<String> modelCorrespondence;
    // Values are polymorphic. Each one becomes TypeValueAtomic, TypeValueOverride or
    // TypeValueUnsupported through the XmlSeeAlso on TypeValueAbstract.
    @XmlElement(name = "AttributeValue")
    protected List<TypeValueAbstract> attributeValue;
    @XmlElement(name = "GroupName", required = true)
    protected String groupName;
    @XmlElement(name = "GroupDisplayName", required = true)
    protected String groupDisplayName;
    // This is a primitive int. An absent DisplayOrder reads as 0, so it cannot be told apart from
    // an explicit 0, and 0 is always written on output. The schema range is 0 to 65535, and this
    // setter does not enforce it.
    @XmlElement(name = "DisplayOrder")
    @XmlSchemaType(name = "unsignedShort")
    protected int displayOrder;

    /**
     * Gets the value of the attributeName property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getAttributeName()
    {
        return attributeName;
    }

    /**
     * Sets the value of the attributeName property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setAttributeName(String value)
    {
        this.attributeName = value;
    }

    /**
     * Gets the value of the displayName property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getDisplayName()
    {
        return displayName;
    }

    /**
     * Sets the value of the displayName property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setDisplayName(String value)
    {
        this.displayName = value;
    }

    /**
     * Gets the value of the helpText property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getHelpText()
    {
        return helpText;
    }

    /**
     * Sets the value of the helpText property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setHelpText(String value)
    {
        this.helpText = value;
    }

    /**
     * Gets the value of the attributeDescription property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getAttributeDescription()
    {
        return attributeDescription;
    }

    /**
     * Sets the value of the attributeDescription property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setAttributeDescription(String value)
    {
        this.attributeDescription = value;
    }

    /**
     * Gets the value of the modelCorrespondence property.
     * 
     * <p>
     * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to the returned list
     * will be present inside the JAXB object. This is why there is not a <CODE>set</CODE> method for the modelCorrespondence property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * 
     * <pre>
     * getModelCorrespondence().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list {@link String }
     * 
     * 
     */
    public List<String> getModelCorrespondence()
    {
        // Lazy creation keeps the getter from returning null. An untouched list stays null and
        // writes nothing.
        if (modelCorrespondence == null)
        {
            modelCorrespondence = new ArrayList<String>();
        }
        return this.modelCorrespondence;
    }

    /**
     * Gets the value of the attributeValue property.
     * 
     * <p>
     * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to the returned list
     * will be present inside the JAXB object. This is why there is not a <CODE>set</CODE> method for the attributeValue property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * 
     * <pre>
     * getAttributeValue().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list {@link TypeValueAbstract }
     * 
     * 
     */
    public List<TypeValueAbstract> getAttributeValue()
    {
        // Returns the live list. Entries added here are marshalled in list order.
        if (attributeValue == null)
        {
            attributeValue = new ArrayList<TypeValueAbstract>();
        }
        return this.attributeValue;
    }

    /**
     * Gets the value of the groupName property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getGroupName()
    {
        return groupName;
    }

    /**
     * Sets the value of the groupName property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setGroupName(String value)
    {
        this.groupName = value;
    }

    /**
     * Gets the value of the groupDisplayName property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getGroupDisplayName()
    {
        return groupDisplayName;
    }

    /**
     * Sets the value of the groupDisplayName property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setGroupDisplayName(String value)
    {
        this.groupDisplayName = value;
    }

    /**
     * Gets the value of the displayOrder property.
     * 
     */
    public int getDisplayOrder()
    {
        // Returns 0 when the element was missing from the input.
        return displayOrder;
    }

    /**
     * Sets the value of the displayOrder property.
     * 
     */
    public void setDisplayOrder(int value)
    {
        // Values outside 0 to 65535 are stored as-is but break the unsignedShort schema type.
        this.displayOrder = value;
    }

}
