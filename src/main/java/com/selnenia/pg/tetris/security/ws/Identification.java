package com.selnenia.pg.tetris.security.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for Identification complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="Identification">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="applicationId" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="SCVMMAddress" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="UserName" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="UserID" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="SenderVersion" type="{http://www.w3.org/2001/XMLSchema}string"/>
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
@XmlType(name = "Identification", propOrder = {
    "applicationId",
    "scvmmAddress",
    "userName",
    "userID",
    "senderVersion"
})
@XmlSeeAlso({
    // Listing the subclasses lets JAXB marshal AdminPortal and VMMClient instances through this
    // base type. They are written with an xsi:type attribute, so the receiver can tell which one
    // was sent.
    AdminPortal.class,
    VMMClient.class
})
public class Identification {

    // Only applicationId keeps its Java name on the wire. Every other element uses an explicit
    // capitalized name, and that name must match the schema exactly.
    @XmlElement(required = true)
    protected String applicationId;
    // The propOrder entry is "scvmmAddress", the field name, while the XML element is
    // "SCVMMAddress". Keep propOrder in step with field names when renaming.
    @XmlElement(name = "SCVMMAddress", required = true)
    protected String scvmmAddress;
    @XmlElement(name = "UserName", required = true)
    protected String userName;
    @XmlElement(name = "UserID", required = true)
    protected String userID;
    @XmlElement(name = "SenderVersion", required = true)
    protected String senderVersion;
    // This is an XML attribute rather than an element, so it sits outside propOrder. Being
    // optional, it is omitted entirely when null.
    @XmlAttribute(name = "type")
    protected String type;

    /**
     * Gets the value of the applicationId property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getApplicationId() {
        return applicationId;
    }

    /**
     * Sets the value of the applicationId property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setApplicationId(String value) {
        this.applicationId = value;
    }

    /**
     * Gets the value of the scvmmAddress property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSCVMMAddress() {
        // The getter and setter use the SCVMM capitalization while the field is lower case. With
        // FIELD access, JAXB binds to the field and ignores these accessor names.
        return scvmmAddress;
    }

    /**
     * Sets the value of the scvmmAddress property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSCVMMAddress(String value) {
        this.scvmmAddress = value;
    }

    /**
     * Gets the value of the userName property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getUserName() {
        return userName;
    }

    /**
     * Sets the value of the userName property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setUserName(String value) {
        this.userName = value;
    }

    /**
     * Gets the value of the userID property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getUserID() {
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
     * Gets the value of the senderVersion property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSenderVersion() {
        return senderVersion;
    }

    /**
     * Sets the value of the senderVersion property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSenderVersion(String value) {
        this.senderVersion = value;
    }

    /**
     * Gets the value of the type property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getType() {
        return type;
    }

    /**
     * Sets the value of the type property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setType(String value) {
        this.type = value;
    }

}
