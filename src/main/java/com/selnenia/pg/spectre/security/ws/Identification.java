package com.selnenia.pg.spectre.security.ws;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAnyElement;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * 범위(Java) 클래스에 대한 JAXB 스키마(schema) 파생입니다.
 * 
 * <pre>
 * &lt;complexType name="Identification">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;any minOccurs="0"/>
 *       &lt;/sequence>
 *       &lt;attribute name="type" type="{http://www.w3.org/2001/XMLSchema}string" />
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Identification", propOrder =
{ "applicationId", "userName", "userID", "any" })
@XmlSeeAlso(
{ SkyhawkSessionIdentification.class, SkyhawkUserIdentification.class, UserIdentification.class, VCenterSessionIdentification.class,
        TrustedApplicationIdentification.class, AdminPortal.class, VMMClient.class })
public class Identification
{

    // Holds the child elements of any subtype. With lax set, a child whose element name JAXB knows
    // is bound to its class, and any other child stays an org.w3c.dom.Element.
    // IdentificationAdapter only reads Element entries, so typed entries are skipped on unmarshal.
    @XmlAnyElement(lax = true)
    protected List<Object> any;
    // The adapter chooses the concrete subtype from this attribute. A null or empty value leaves
    // the object as a plain Identification.
    @XmlAttribute(name = "type")
    protected String type;
    // The caller's application id (the admin portal sends its encrypted password here), user name and
    // user id, read by the security handler whatever the subtype.
    protected String applicationId;
    protected String userName;
    protected String userID;

    public String getApplicationId()
    {
        return applicationId;
    }

    public void setApplicationId(String applicationId)
    {
        this.applicationId = applicationId;
    }

    public String getUserName()
    {
        return userName;
    }

    public void setUserName(String userName)
    {
        this.userName = userName;
    }

    public String getUserID()
    {
        return userID;
    }

    public void setUserID(String userID)
    {
        this.userID = userID;
    }

    /**
     * Gets the value of the any property.
     * <p>
     * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to the returned list will be present inside the JAXB object. This is why there is not a <CODE>set</CODE> method for the any property.
     * <p>
     * For example, to add a new item, do as follows:
     * 
     * <pre>
     * getAny().add(newItem);
     * </pre>
     * <p>
     * Objects of the following type(s) are allowed in the list {@link org.w3c.dom.Element } {@link Object }
     * 
     * @return
     * 		The value of the any property.
     */
    public List<Object> getAny()
    {
        // Creates the list lazily so the adapter can always append to it. Every later call returns
        // the same list object.
        if (any == null)
        {
            any = new ArrayList<Object>();
        }
        return this.any;
    }

    /**
     * Gets the value of the type property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getType()
    {
        return type;
    }

    /**
     * Sets the value of the type property.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setType(String value)
    {
        this.type = value;
    }

}
