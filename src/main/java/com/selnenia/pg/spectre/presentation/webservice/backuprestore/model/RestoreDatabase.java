package com.selnenia.pg.spectre.presentation.webservice.backuprestore.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Fields are bound directly, so renaming a field changes the XML element name; propOrder fixes the
 * element sequence and must list every bound field.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "RestoreDatabase", propOrder = {
    "backupFileName",
    "shareDomain",
    "shareUsername",
    "sharePassword",
    "backupEncryptionPassword"
})
public class RestoreDatabase {

    // Required means the schema marks the element as mandatory; the setters still accept null, so
    // the class alone does not enforce presence.
    @XmlElement(required = true)
    protected String backupFileName;
    @XmlElement(required = true)
    protected String shareDomain;
    @XmlElement(required = true)
    protected String shareUsername;
    @XmlElement(required = true)
    protected String sharePassword;
    // Carried separately from the share credentials, so a restore needs both access to the share
    // and the password the backup was encrypted with.
    @XmlElement(required = true)
    protected String backupEncryptionPassword;

    /**
     * Gets the value of the backupFileName property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getBackupFileName() {
        return backupFileName;
    }

    /**
     * Sets the value of the backupFileName property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setBackupFileName(String value) {
        this.backupFileName = value;
    }

    /**
     * Gets the value of the shareDomain property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getShareDomain() {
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
    public void setShareDomain(String value) {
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
    public String getShareUsername() {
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
    public void setShareUsername(String value) {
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
    public String getSharePassword() {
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
    public void setSharePassword(String value) {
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
    public String getBackupEncryptionPassword() {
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
    public void setBackupEncryptionPassword(String value) {
        this.backupEncryptionPassword = value;
    }

}
