package com.selnenia.pg.spectre.presentation.webservice.osprofileservice.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for VmmServerDetails complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="VmmServerDetails">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="hostRunasAccount" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="libaryServerSharePath" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="libaryServerFqdn" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="hostProfile" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="hostGroup" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "VmmServerDetails", propOrder = { "hostRunasAccount", "libaryServerSharePath",
    "libaryServerFqdn", "hostProfile", "hostGroup" })
public class VmmServerDetails
{
    // The first three fields are optional in the schema and marshal under their field names,
    // including the "libary" spelling. Correcting that spelling would rename the XML elements and
    // break the contract with existing callers.
    protected String hostRunasAccount;
    protected String libaryServerSharePath;
    protected String libaryServerFqdn;
    // Only hostProfile and hostGroup are required. Their order in propOrder, after the optional
    // fields, must stay the same as the schema sequence.
    @XmlElement(required = true)
    protected String hostProfile;
    @XmlElement(required = true)
    protected String hostGroup;

    /**
     * Gets the value of the hostRunasAccount property.
     *
     * @return possible object is {@link String }
     */
    public String getHostRunasAccount()
    {
        return hostRunasAccount;
    }

    /**
     * Sets the value of the hostRunasAccount property.
     *
     * @param value allowed object is {@link String }
     */
    public void setHostRunasAccount(String value)
    {
        this.hostRunasAccount = value;
    }

    /**
     * Gets the value of the libaryServerSharePath property.
     *
     * @return possible object is {@link String }
     */
    public String getLibaryServerSharePath()
    {
        return libaryServerSharePath;
    }

    /**
     * Sets the value of the libaryServerSharePath property.
     *
     * @param value allowed object is {@link String }
     */
    public void setLibaryServerSharePath(String value)
    {
        this.libaryServerSharePath = value;
    }

    /**
     * Gets the value of the libaryServerFqdn property.
     *
     * @return possible object is {@link String }
     */
    public String getLibaryServerFqdn()
    {
        return libaryServerFqdn;
    }

    /**
     * Sets the value of the libaryServerFqdn property.
     *
     * @param value allowed object is {@link String }
     */
    public void setLibaryServerFqdn(String value)
    {
        this.libaryServerFqdn = value;
    }

    /**
     * Gets the value of the hostProfile property.
     *
     * @return possible object is {@link String }
     */
    public String getHostProfile()
    {
        return hostProfile;
    }

    /**
     * Sets the value of the hostProfile property.
     *
     * @param value allowed object is {@link String }
     */
    public void setHostProfile(String value)
    {
        this.hostProfile = value;
    }

    /**
     * Gets the value of the hostGroup property.
     *
     * @return possible object is {@link String }
     */
    public String getHostGroup()
    {
        return hostGroup;
    }

    /**
     * Sets the value of the hostGroup property.
     *
     * @param value allowed object is {@link String }
     */
    public void setHostGroup(String value)
    {
        this.hostGroup = value;
    }

}
