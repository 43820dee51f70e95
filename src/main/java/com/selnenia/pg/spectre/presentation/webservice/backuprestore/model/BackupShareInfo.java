package com.selnenia.pg.spectre.presentation.webservice.backuprestore.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for BackupShareInfo complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained
 * within this class.
 * 
 * <pre>
 * &lt;complexType name="BackupShareInfo">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="sharePath" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="shareUsername" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="sharePassword" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="shareDomain" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType( XmlAccessType.FIELD )
@XmlType( name = "BackupShareInfo", propOrder = { "sharePath", "shareUsername", "sharePassword", "shareDomain" } )
public class BackupShareInfo
{

    // The first three elements are required, but the domain after them is optional.
    @XmlElement( required = true )
    protected String sharePath;
    @XmlElement( required = true )
    protected String shareUsername;
    @XmlElement( required = true )
    protected String sharePassword;
    // This is optional (minOccurs zero); null means the element is left out, not written empty.
    protected String shareDomain;

    /**
     * Gets the value of the sharePath property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSharePath()
    {
        return sharePath;
    }

    /**
     * Sets the value of the sharePath property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSharePath( String value )
    {
        this.sharePath = value;
    }

    /**
     * Gets the value of the shareUsername property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getShareUsername()
    {
        return shareUsername;
    }

    /**
     * Sets the value of the shareUsername property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setShareUsername( String value )
    {
        this.shareUsername = value;
    }

    /**
     * Gets the value of the sharePassword property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSharePassword()
    {
        return sharePassword;
    }

    /**
     * Sets the value of the sharePassword property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSharePassword( String value )
    {
        this.sharePassword = value;
    }

    /**
     * Gets the value of the shareDomain property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getShareDomain()
    {
        // May be null, so callers building share credentials must allow for no domain.
        return shareDomain;
    }

    /**
     * Sets the value of the shareDomain property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setShareDomain( String value )
    {
        // Passing null removes the domain element from the output.
        this.shareDomain = value;
    }

}
