package com.selnenia.pg.spectre.presentation.webservice.tejasSecurityService.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

/**
 * propOrder fixes the element sequence on the wire; renaming a field without updating this list
 * breaks the JAXB context.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Identification", propOrder = {
        "scvmmAddress",
        "userName",
        "userID",
        "senderVersion"
})
@XmlSeeAlso({
        // Listing the subclasses lets JAXB bind AdminPortal and VMMClient wherever an
        // Identification is declared, so a subclass instance marshals with its own xsi:type.
        AdminPortal.class,
        VMMClient.class
})
public class Identification {

    // required = true only shapes the schema and the nillable flag; JAXB does not reject a null
    // value here when marshalling.
    @XmlElement(name = "SCVMMAddress", required = true)
    protected String scvmmAddress;
    @XmlElement(name = "UserName", required = true)
    protected String userName;
    @XmlElement(name = "UserID", required = true)
    protected String userID;
    @XmlElement(name = "SenderVersion", required = true)
    protected String senderVersion;
    // Serialized as an XML attribute, not an element, so it is outside propOrder and may be
    // absent.
    @XmlAttribute(name = "type")
    protected String type;

    /**
     * Gets the value of the scvmmAddress property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getSCVMMAddress() {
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
