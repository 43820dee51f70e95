package com.selnenia.pg.spectre.business.hardwareprofile.entity;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for REGISTRY_ENTRY_TYPE complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="REGISTRY_ENTRY_TYPE">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="Attribute" type="{http://schemas.selnenia.com/wbem/biosattributeregistry/1}typeAttributeAbstract" maxOccurs="unbounded"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "REGISTRY_ENTRY_TYPE", propOrder = { "attribute" })
public class REGISTRYENTRYTYPE
{

    // Each entry is declared as the abstract type. The concrete subclass is picked from the
    // xsi:type in the document, which is why TypeAttributeAbstract lists its subclasses in
    // XmlSeeAlso.
    @XmlElement(name = "Attribute", required = true)
    protected List<TypeAttributeAbstract> attribute;

    /**
     * Gets the value of the attribute property.
     * 
     * <p>
     * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to the returned list
     * will be present inside the JAXB object. This is why there is not a <CODE>set</CODE> method for the attribute property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * 
     * <pre>
     * getAttribute().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list {@link TypeAttributeAbstract }
     * 
     * 
     */
    public List<TypeAttributeAbstract> getAttribute()
    {
        // Lazy creation means this never returns null, even when REGISTRY_ENTRIES had no Attribute
        // children.
        if (attribute == null)
        {
            attribute = new ArrayList<TypeAttributeAbstract>();
        }
        return this.attribute;
    }

}
