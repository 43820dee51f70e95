package com.selnenia.pg.skyhawk.dfm.webservice.wnmservice.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for snmpCredential complex type.
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <pre>
 * &lt;complexType name="snmpCredential">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="snmpVersion" type="snmpVersion"/>
 *         &lt;element name="readCommunity" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="writeCommunity" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="v3UserName" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="v3SecurityLevel" type="snmpV3SecurityLevel" minOccurs="0"/>
 *         &lt;element name="v3AuthenticationProtocol" type="snmpV3AuthenticationProtocol" minOccurs="0"/>
 *         &lt;element name="v3AuthenticationPassword" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="v3EncryptionProtocol" type="snmpV3EncryptionProtocol" minOccurs="0"/>
 *         &lt;element name="v3EncryptionPassword" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "snmpCredential", propOrder = {
    "snmpVersion",
    "readCommunity",
    "writeCommunity",
    "v3UserName",
    "v3SecurityLevel",
    "v3AuthenticationProtocol",
    "v3AuthenticationPassword",
    "v3EncryptionProtocol",
    "v3EncryptionPassword"
})
public class SnmpCredential {

    // Only snmpVersion and readCommunity are required; every v3 field is optional and stays null
    // when its element is absent.
    @XmlElement(required = true)
    protected SnmpVersion snmpVersion;
    @XmlElement(required = true)
    protected String readCommunity;
    // The remaining elements have minOccurs of 0, so callers must treat a null in any of them as
    // "not supplied".
    protected String writeCommunity;
    protected String v3UserName;
    // Nothing in this class ties the security level to the protocol and password fields; any
    // combination, including nulls, can be set.
    protected SnmpV3SecurityLevel v3SecurityLevel;
    protected SnmpV3AuthenticationProtocol v3AuthenticationProtocol;
    // Passwords are held as plain strings and are marshalled as element text.
    protected String v3AuthenticationPassword;
    protected SnmpV3EncryptionProtocol v3EncryptionProtocol;
    protected String v3EncryptionPassword;

    /**
     * Gets the value of the snmpVersion property.
     * 
     * @return
     *     possible object is
     *     {@link SnmpVersion }
     *     
     */
    public SnmpVersion getSnmpVersion() {
        // Returns null when the element was absent, even though the schema marks it required.
        return snmpVersion;
    }

    /**
     * Sets the value of the snmpVersion property.
     * 
     * @param value
     *     allowed object is
     *     {@link SnmpVersion }
     *     
     */
    public void setSnmpVersion(SnmpVersion value) {
        // Accepts null; a null field is left out of the marshalled XML.
        this.snmpVersion = value;
    }

    /**
     * Gets the value of the readCommunity property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getReadCommunity() {
        // Returns null when the readCommunity element was absent.
        return readCommunity;
    }

    /**
     * Sets the value of the readCommunity property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setReadCommunity(String value) {
        this.readCommunity = value;
    }

    /**
     * Gets the value of the writeCommunity property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getWriteCommunity() {
        // Returns null when no writeCommunity was supplied.
        return writeCommunity;
    }

    /**
     * Sets the value of the writeCommunity property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setWriteCommunity(String value) {
        this.writeCommunity = value;
    }

    /**
     * Gets the value of the v3UserName property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getV3UserName() {
        // Returns null when no v3UserName was supplied.
        return v3UserName;
    }

    /**
     * Sets the value of the v3UserName property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setV3UserName(String value) {
        this.v3UserName = value;
    }

    /**
     * Gets the value of the v3SecurityLevel property.
     * 
     * @return
     *     possible object is
     *     {@link SnmpV3SecurityLevel }
     *     
     */
    public SnmpV3SecurityLevel getV3SecurityLevel() {
        // Returns null when no security level was supplied.
        return v3SecurityLevel;
    }

    /**
     * Sets the value of the v3SecurityLevel property.
     * 
     * @param value
     *     allowed object is
     *     {@link SnmpV3SecurityLevel }
     *     
     */
    public void setV3SecurityLevel(SnmpV3SecurityLevel value) {
        this.v3SecurityLevel = value;
    }

    /**
     * Gets the value of the v3AuthenticationProtocol property.
     * 
     * @return
     *     possible object is
     *     {@link SnmpV3AuthenticationProtocol }
     *     
     */
    public SnmpV3AuthenticationProtocol getV3AuthenticationProtocol() {
        // Returns null when no authentication protocol was supplied.
        return v3AuthenticationProtocol;
    }

    /**
     * Sets the value of the v3AuthenticationProtocol property.
     * 
     * @param value
     *     allowed object is
     *     {@link SnmpV3AuthenticationProtocol }
     *     
     */
    public void setV3AuthenticationProtocol(SnmpV3AuthenticationProtocol value) {
        this.v3AuthenticationProtocol = value;
    }

    /**
     * Gets the value of the v3AuthenticationPassword property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getV3AuthenticationPassword() {
        // Returns null when no authentication password was supplied.
        return v3AuthenticationPassword;
    }

    /**
     * Sets the value of the v3AuthenticationPassword property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setV3AuthenticationPassword(String value) {
        this.v3AuthenticationPassword = value;
    }

    /**
     * Gets the value of the v3EncryptionProtocol property.
     * 
     * @return
     *     possible object is
     *     {@link SnmpV3EncryptionProtocol }
     *     
     */
    public SnmpV3EncryptionProtocol getV3EncryptionProtocol() {
        // Returns null when no encryption protocol was supplied.
        return v3EncryptionProtocol;
    }

    /**
     * Sets the value of the v3EncryptionProtocol property.
     * 
     * @param value
     *     allowed object is
     *     {@link SnmpV3EncryptionProtocol }
     *     
     */
    public void setV3EncryptionProtocol(SnmpV3EncryptionProtocol value) {
        this.v3EncryptionProtocol = value;
    }

    /**
     * Gets the value of the v3EncryptionPassword property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getV3EncryptionPassword() {
        // Returns null when no encryption password was supplied.
        return v3EncryptionPassword;
    }

    /**
     * Sets the value of the v3EncryptionPassword property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setV3EncryptionPassword(String value) {
        this.v3EncryptionPassword = value;
    }

}
