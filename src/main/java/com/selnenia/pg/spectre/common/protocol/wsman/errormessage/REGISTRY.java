package com.selnenia.pg.spectre.common.protocol.wsman.errormessage;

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
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType>
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="{}REGISTRY_DECLARATION"/>
 *         &lt;element ref="{}REGISTRY_ENTRIES"/>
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
public class REGISTRY {

    // Field access means JAXB binds these fields directly and never calls the getters or setters.
    // The propOrder forces the declaration to be written before the entries, matching the schema
    // sequence.
    @XmlElement(name = "REGISTRY_DECLARATION", required = true)
    protected REGISTRYDECLARATION registrydeclaration;
    // Marked required, so the generated schema demands this element, but unmarshalling does not
    // reject a document without it by default. The getter can then return null.
    @XmlElement(name = "REGISTRY_ENTRIES", required = true)
    protected REGISTRYENTRIES registryentries;

    /**
     * Gets the value of the registrydeclaration property.
     * 
     * @return possible object is {@link REGISTRYDECLARATION }
     * 
     */
    public REGISTRYDECLARATION getREGISTRYDECLARATION() {
        return registrydeclaration;
    }

    /**
     * Sets the value of the registrydeclaration property.
     * 
     * @param value
     *        allowed object is {@link REGISTRYDECLARATION }
     * 
     */
    public void setREGISTRYDECLARATION(REGISTRYDECLARATION value) {
        // Passing null clears the field, and the REGISTRY_DECLARATION element is then left out
        // when marshalling.
        this.registrydeclaration = value;
    }

    /**
     * Gets the value of the registryentries property.
     * 
     * @return possible object is {@link REGISTRYENTRIES }
     * 
     */
    public REGISTRYENTRIES getREGISTRYENTRIES() {
        return registryentries;
    }

    /**
     * Sets the value of the registryentries property.
     * 
     * @param value
     *        allowed object is {@link REGISTRYENTRIES }
     * 
     */
    public void setREGISTRYENTRIES(REGISTRYENTRIES value) {
        // Passing null clears the field, and the REGISTRY_ENTRIES element is then left out when
        // marshalling.
        this.registryentries = value;
    }

}
