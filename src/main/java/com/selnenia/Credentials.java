package com.selnenia;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for Credentials complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="Credentials">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="UserID" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="Password" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="ADUserid" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="ADDomain" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="ADCertPath" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="ADCertData" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="ADServer" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="ADEnabled" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Credentials", propOrder = {
    "userID",
    "password",
    "adUserid",
    "adDomain",
    "adCertPath",
    "adCertData",
    "adServer",
    "adEnabled"
})
public class Credentials {

    // Each element name here must match the schema spelling exactly, including the mixed-case AD
    // prefix. The field order in propOrder fixes the order of elements on the wire.
    @XmlElement(name = "UserID")
    protected String userID;
    @XmlElement(name = "Password")
    protected String password;
    @XmlElement(name = "ADUserid")
    protected String adUserid;
    @XmlElement(name = "ADDomain")
    protected String adDomain;
    @XmlElement(name = "ADCertPath")
    protected String adCertPath;
    @XmlElement(name = "ADCertData")
    protected String adCertData;
    @XmlElement(name = "ADServer")
    protected String adServer;
    // This field is a primitive boolean because ADEnabled is the only element without minOccurs
    // zero. An absent value reads as false, never null.
    @XmlElement(name = "ADEnabled")
    protected boolean adEnabled;

    /**
     * Gets the value of the userID property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getUserID() {
        // All the string properties are optional in the schema, so any of these getters may return
        // null after unmarshalling.
        return userID;
    }

    /**
     * Sets the value of the userID property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setUserID(String value) {
        this.userID = value;
    }

    /**
     * Gets the value of the password property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getPassword() {
        // The password is held and returned as plain text.
        return password;
    }

    /**
     * Sets the value of the password property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setPassword(String value) {
        this.password = value;
    }

    /**
     * Gets the value of the adUserid property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getADUserid() {
        // Getter and setter names keep the uppercase AD prefix, while the field uses adUserid.
        // Reflection-based tools that derive property names from accessors will see a different
        // name than the field.
        return adUserid;
    }

    /**
     * Sets the value of the adUserid property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setADUserid(String value) {
        this.adUserid = value;
    }

    /**
     * Gets the value of the adDomain property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getADDomain() {
        return adDomain;
    }

    /**
     * Sets the value of the adDomain property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setADDomain(String value) {
        this.adDomain = value;
    }

    /**
     * Gets the value of the adCertPath property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getADCertPath() {
        return adCertPath;
    }

    /**
     * Sets the value of the adCertPath property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setADCertPath(String value) {
        this.adCertPath = value;
    }

    /**
     * Gets the value of the adCertData property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getADCertData() {
        return adCertData;
    }

    /**
     * Sets the value of the adCertData property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setADCertData(String value) {
        this.adCertData = value;
    }

    /**
     * Gets the value of the adServer property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getADServer() {
        return adServer;
    }

    /**
     * Sets the value of the adServer property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setADServer(String value) {
        this.adServer = value;
    }

    /**
     * Gets the value of the adEnabled property.
     * 
     */
    public boolean isADEnabled() {
        // Because the access type is FIELD, these accessors are not used for binding. Changing
        // them does not change the XML.
        return adEnabled;
    }

    /**
     * Sets the value of the adEnabled property.
     * 
     */
    public void setADEnabled(boolean value) {
        this.adEnabled = value;
    }

}
