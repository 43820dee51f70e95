package com.selnenia.pg.spectre.business.hardwareprofile.entity;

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
 *         &lt;element ref="{http://schemas.selnenia.com/wbem/biosattributeregistry/1}REGISTRY_DECLARATION"/>
 *         &lt;element ref="{http://schemas.selnenia.com/wbem/biosattributeregistry/1}REGISTRY_ENTRIES"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "registrydeclaration", "registryentries" })
@XmlRootElement(name = "REGISTRY")
public class REGISTRY
{

    // Field access is in use, so JAXB reads and writes these fields directly and the getters and
    // setters are never called during marshalling. Renaming a field also changes the propOrder
    // string that must match it.
    @XmlElement(name = "REGISTRY_DECLARATION", required = true)
    protected REGISTRYDECLARATION registrydeclaration;
    // Required only in the schema. JAXB does not reject a document without this element, so the
    // field can stay null after unmarshalling.
    @XmlElement(name = "REGISTRY_ENTRIES", required = true)
    protected REGISTRYENTRYTYPE registryentries;

    /**
     * Gets the value of the registrydeclaration property.
     * 
     * @return possible object is {@link REGISTRYDECLARATION }
     * 
     */
    public REGISTRYDECLARATION getREGISTRYDECLARATION()
    {
        // May be null when the document lacked the element or nothing was set.
        return registrydeclaration;
    }

    /**
     * Sets the value of the registrydeclaration property.
     * 
     * @param value
     *            allowed object is {@link REGISTRYDECLARATION }
     * 
     */
    public void setREGISTRYDECLARATION(REGISTRYDECLARATION value)
    {
        this.registrydeclaration = value;
    }

    /**
     * Gets the value of the registryentries property.
     * 
     * @return possible object is {@link REGISTRYENTRYTYPE }
     * 
     */
    public REGISTRYENTRYTYPE getREGISTRYENTRIES()
    {
        // May be null. Callers need a null check before calling getAttribute on the result.
        return registryentries;
    }

    /**
     * Sets the value of the registryentries property.
     * 
     * @param value
     *            allowed object is {@link REGISTRYENTRYTYPE }
     * 
     */
    public void setREGISTRYENTRIES(REGISTRYENTRYTYPE value)
    {
        this.registryentries = value;
    }

}
