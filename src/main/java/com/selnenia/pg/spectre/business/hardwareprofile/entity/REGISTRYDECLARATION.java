package com.selnenia.pg.spectre.business.hardwareprofile.entity;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for anonymous complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType>
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="{http://schemas.selnenia.com/wbem/biosattributeregistry/1}IDENTIFICATION"/>
 *         &lt;element ref="{http://schemas.selnenia.com/wbem/biosattributeregistry/1}SPECIFICATION" maxOccurs="unbounded"/>
 *         &lt;element ref="{http://schemas.selnenia.com/wbem/biosattributeregistry/1}CIM_SCHEMA" minOccurs="0"/>
 *         &lt;element ref="{http://schemas.selnenia.com/wbem/biosattributeregistry/1}OWNING_ENTITY"/>
 *         &lt;element ref="{http://schemas.selnenia.com/wbem/biosattributeregistry/1}EDITOR" maxOccurs="unbounded"/>
 *         &lt;element ref="{http://schemas.selnenia.com/wbem/biosattributeregistry/1}DESCRIPTION"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "identification", "specification", "cimschema", "owningentity", "editor",
                                  "description" })
@XmlRootElement(name = "REGISTRY_DECLARATION")
public class REGISTRYDECLARATION
{

    // The declaration is used to describe the registry itself. The entries are held in
    // REGISTRYENTRYTYPE instead.
    @XmlElement(name = "IDENTIFICATION", required = true)
    protected IDENTIFICATION identification;
    // The schema allows one or more elements here, but nothing in the code enforces at least one,
    // so the list can be empty.
    @XmlElement(name = "SPECIFICATION", required = true)
    protected List<SPECIFICATION> specification;
    // This is the only optional element in the declaration. It stays null when absent and is then
    // left out when marshalling.
    @XmlElement(name = "CIM_SCHEMA")
    protected CIMSCHEMA cimschema;
    @XmlElement(name = "OWNING_ENTITY", required = true)
    protected OWNINGENTITY owningentity;
    // Like specification, this maps a repeated element to a list with no setter. Content is
    // changed only through the returned live list.
    @XmlElement(name = "EDITOR", required = true)
    protected List<EDITOR> editor;
    // The description is plain text content. Any nested markup would not survive the mapping to a
    // String.
    @XmlElement(name = "DESCRIPTION", required = true)
    protected String description;

    /**
     * Gets the value of the identification property.
     * 
     * @return possible object is {@link IDENTIFICATION }
     * 
     */
    public IDENTIFICATION getIDENTIFICATION()
    {
        return identification;
    }

    /**
     * Sets the value of the identification property.
     * 
     * @param value
     *            allowed object is {@link IDENTIFICATION }
     * 
     */
    public void setIDENTIFICATION(IDENTIFICATION value)
    {
        this.identification = value;
    }

    /**
     * Gets the value of the specification property.
     * 
     * <p>
     * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to the returned list
     * will be present inside the JAXB object. This is why there is not a <CODE>set</CODE> method for the specification property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * 
     * <pre>
     * getSPECIFICATION().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list {@link SPECIFICATION }
     * 
     * 
     */
    public List<SPECIFICATION> getSPECIFICATION()
    {
        // The list is created lazily, so this getter never returns null. A missing SPECIFICATION
        // element and an empty list look the same to callers.
        if (specification == null)
        {
            specification = new ArrayList<SPECIFICATION>();
        }
        return this.specification;
    }

    /**
     * Gets the value of the cimschema property.
     * 
     * @return possible object is {@link CIMSCHEMA }
     * 
     */
    public CIMSCHEMA getCIMSCHEMA()
    {
        return cimschema;
    }

    /**
     * Sets the value of the cimschema property.
     * 
     * @param value
     *            allowed object is {@link CIMSCHEMA }
     * 
     */
    public void setCIMSCHEMA(CIMSCHEMA value)
    {
        this.cimschema = value;
    }

    /**
     * Gets the value of the owningentity property.
     * 
     * @return possible object is {@link OWNINGENTITY }
     * 
     */
    public OWNINGENTITY getOWNINGENTITY()
    {
        return owningentity;
    }

    /**
     * Sets the value of the owningentity property.
     * 
     * @param value
     *            allowed object is {@link OWNINGENTITY }
     * 
     */
    public void setOWNINGENTITY(OWNINGENTITY value)
    {
        this.owningentity = value;
    }

    /**
     * Gets the value of the editor property.
     * 
     * <p>
     * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to the returned list
     * will be present inside the JAXB object. This is why there is not a <CODE>set</CODE> method for the editor property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * 
     * <pre>
     * getEDITOR().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list {@link EDITOR }
     * 
     * 
     */
    public List<EDITOR> getEDITOR()
    {
        // Lazy creation means calling this getter alone leaves an empty list in place. An empty
        // list marshals to no EDITOR elements.
        if (editor == null)
        {
            editor = new ArrayList<EDITOR>();
        }
        return this.editor;
    }

    /**
     * Gets the value of the description property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getDESCRIPTION()
    {
        return description;
    }

    /**
     * Sets the value of the description property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setDESCRIPTION(String value)
    {
        this.description = value;
    }

}
