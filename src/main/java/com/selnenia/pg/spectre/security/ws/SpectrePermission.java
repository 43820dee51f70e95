package com.selnenia.pg.spectre.security.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * A privilege and the entity within which it is valid.
 * 
 * <p>
 * 범위(Java) 클래스에 대한 JAXB 스키마(schema) 파생입니다.
 * 
 * <pre>
 * &lt;complexType name="SpectrePermission">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="Privilege" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="Entity" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SpectrePermission", propOrder =
{ "privilege", "entity" })
public class SpectrePermission
{

    // Required, so the Privilege element is always written, even when its value is null. The
    // schema expects a privilege on every permission.
    @XmlElement(name = "Privilege", required = true)
    protected String privilege;
    // Optional with minOccurs 0. When the value is null no Entity element is written, and when the
    // element is absent it reads back as null.
    @XmlElement(name = "Entity")
    protected String entity;

    /**
     * Gets the value of the privilege property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getPrivilege()
    {
        return privilege;
    }

    /**
     * Sets the value of the privilege property.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setPrivilege(String value)
    {
        this.privilege = value;
    }

    /**
     * Gets the value of the entity property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getEntity()
    {
        return entity;
    }

    /**
     * Sets the value of the entity property.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setEntity(String value)
    {
        this.entity = value;
    }

}
