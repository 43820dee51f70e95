package com.selnenia.pg.spectre.presentation.webservice.connectionprofile.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for WsmanCredential complex type.
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "WsmanCredential", propOrder = {
    "wsmanId",
    "type",
    "userId",
    "password",
    "certificateCheck"
})
public class WsmanCredential {

    // Primitive with no required flag: an absent element leaves 0, indistinguishable from an
    // explicit 0.
    protected int wsmanId;
    @XmlElement(required = true)
    protected WsManType type;
    // Required in the schema, but nothing here checks it; null or empty strings pass through
    // unchanged.
    @XmlElement(required = true)
    protected String userId;
    @XmlElement(required = true)
    protected String password;
    // Primitive boolean, so a missing element reads as false rather than null.
    protected boolean certificateCheck;

    /**
     * Gets the value of the wsmanId property.
     * 
     */
    public int getWsmanId() {
        return wsmanId;
    }

    /**
     * Sets the value of the wsmanId property.
     * 
     */
    public void setWsmanId(int value) {
        this.wsmanId = value;
    }

    /**
     * Gets the value of the type property.
     * 
     * @return
     *     possible object is
     *     {@link WsManType }
     *     
     */
    public WsManType getType() {
        return type;
    }

    /**
     * Sets the value of the type property.
     * 
     * @param value
     *     allowed object is
     *     {@link WsManType }
     *     
     */
    public void setType(WsManType value) {
        this.type = value;
    }

    /**
     * Gets the value of the userId property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getUserId() {
        return userId;
    }

    /**
     * Sets the value of the userId property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setUserId(String value) {
        this.userId = value;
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
     * Gets the value of the certificateCheck property.
     * 
     */
    public boolean isCertificateCheck() {
        return certificateCheck;
    }

    /**
     * Sets the value of the certificateCheck property.
     * 
     */
    public void setCertificateCheck(boolean value) {
        this.certificateCheck = value;
    }

}
