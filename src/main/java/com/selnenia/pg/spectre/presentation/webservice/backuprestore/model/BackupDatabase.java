package com.selnenia.pg.spectre.presentation.webservice.backuprestore.model;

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
 * The following schema fragment specifies the expected content contained
 * within this class.
 * 
 * <pre>
 * &lt;complexType>
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="shareUrl" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="shareDomain" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="shareUsername" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="sharePassword" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="backupEncryptionPassword" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType( XmlAccessType.FIELD )
@XmlType( name = "", propOrder = { "shareUrl", "shareDomain", "shareUsername", "sharePassword", "backupEncryptionPassword" } )
@XmlRootElement( name = "BackupDatabase" )
public class BackupDatabase
{

    // Field access lets JAXB read and write these fields directly, so setters are never called
    // during marshalling or unmarshalling and any logic added to them is skipped. Each field name
    // must also stay listed in propOrder, or building the JAXB context fails.
    @XmlElement( required = true )
    protected String shareUrl;
    // The required flag only shapes a generated schema; without schema validation a missing
    // element leaves this field null rather than failing.
    @XmlElement( required = true )
    protected String shareDomain;
    @XmlElement( required = true )
    protected String shareUsername;
    // This password travels as plain element text inside the request body.
    @XmlElement( required = true )
    protected String sharePassword;
    // Like the share password, this is held as an ordinary String and stays in memory for as long
    // as the request object does.
    @XmlElement( required = true )
    protected String backupEncryptionPassword;

    /**
     * Gets the value of the shareUrl property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getShareUrl()
    {
        // May return null when the incoming XML omitted the element.
        return shareUrl;
    }

    /**
     * Sets the value of the shareUrl property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setShareUrl( String value )
    {
        // A null value drops the element from marshalled output entirely rather than writing an
        // empty element.
        this.shareUrl = value;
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
        this.shareDomain = value;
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
     * Gets the value of the backupEncryptionPassword property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getBackupEncryptionPassword()
    {
        return backupEncryptionPassword;
    }

    /**
     * Sets the value of the backupEncryptionPassword property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setBackupEncryptionPassword( String value )
    {
        this.backupEncryptionPassword = value;
    }

}
