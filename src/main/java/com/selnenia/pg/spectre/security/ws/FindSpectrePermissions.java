package com.selnenia.pg.spectre.security.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Specifies the information of the user or session entity that is used in subsequent operations that require a
 * security check.
 * 
 * <p>
 * 범위(Java) 클래스에 대한 JAXB 스키마(schema) 파생입니다.
 * 
 * <pre>
 * &lt;complexType name="">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="Security" type="{http://pg.selnenia.com/spectre/security/ws}SpectreSecurity"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder =
{ "security" })
@XmlRootElement(name = "FindSpectrePermissions")
public class FindSpectrePermissions
{

    // Always marshalled, even when null, since required is true. Its Identification element passes
    // through IdentificationAdapter via SpectreSecurity, so only the types that adapter knows get
    // their fields written as child elements.
    @XmlElement(name = "Security", required = true)
    protected SpectreSecurity security;

    /**
     * Gets the value of the security property.
     * 
     * @return possible object is {@link SpectreSecurity }
     * 
     */
    public SpectreSecurity getSecurity()
    {
        // Returns the field as it is. It is null until a caller sets it or unmarshalling fills it.
        return security;
    }

    /**
     * Sets the value of the security property.
     * 
     * @param value allowed object is {@link SpectreSecurity }
     * 
     */
    public void setSecurity(SpectreSecurity value)
    {
        this.security = value;
    }

}
