package com.selnenia.pg.spectre.security.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * 
 * <p>
 * 범위(Java) 클래스에 대한 JAXB 스키마(schema) 파생입니다.
 * 
 * <pre>
 * &lt;complexType name="SpectreSecurity">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="Identification" type="{http://pg.selnenia.com/spectre/security/ws}Identification"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SpectreSecurity", propOrder =
{ "identification" })
public class SpectreSecurity
{

    // The adapter turns incoming generic Identification elements into typed subclasses, and on
    // output writes the subclass fields as child elements. Without it, subclass fields would not
    // appear in the XML.
    @XmlElement(name = "Identification", required = true)
    @XmlJavaTypeAdapter(IdentificationAdapter.class)
    protected Identification identification;

    /**
     * Gets the value of the identification property.
     * 
     * @return possible object is {@link Identification }
     * 
     */
    public Identification getIdentification()
    {
        return identification;
    }

    /**
     * Sets the value of the identification property.
     * 
     * @param value allowed object is {@link Identification }
     * 
     */
    public void setIdentification(Identification value)
    {
        // When the object is marshalled, marshal appends the subclass fields to this value's own
        // any list, so the object set here is changed.
        this.identification = value;
    }

}
