package com.selnenia.pg.spectre.update.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The settings for Update services
 * 
 * <p>Java class for UpdateSettings complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="UpdateSettings"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element ref="{http://pg.selnenia.com/spectre/update/ws}UpdateMethod"/&gt;
 *         &lt;element ref="{http://pg.selnenia.com/spectre/update/ws}SharePath" minOccurs="0"/&gt;
 *         &lt;element ref="{http://pg.selnenia.com/spectre/update/ws}ShareUser" minOccurs="0"/&gt;
 *         &lt;element ref="{http://pg.selnenia.com/spectre/update/ws}SharePassword" minOccurs="0"/&gt;
 *         &lt;element ref="{http://pg.selnenia.com/spectre/update/ws}ShareDomain" minOccurs="0"/&gt;
 *         &lt;element ref="{http://pg.selnenia.com/spectre/update/ws}Url" minOccurs="0"/&gt;
 *         &lt;element ref="{http://pg.selnenia.com/spectre/update/ws}Protocol" minOccurs="0"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "UpdateSettings", propOrder = {
    "updateMethod",
    "sharePath",
    "shareUser",
    "sharePassword",
    "shareDomain",
    "url",
    "protocol"
})
public class UpdateSettings {

    // Only UpdateMethod is required. The share, url and protocol elements may be absent, and null
    // fields are then left out when marshalled. The XML element names are capitalised while
    // propOrder lists the Java field names. Renaming a field means updating propOrder as well, but
    // the wire names stay those given here.
    @XmlElement(name = "UpdateMethod", required = true)
    protected UpdateMethods updateMethod;
    @XmlElement(name = "SharePath")
    protected String sharePath;
    @XmlElement(name = "ShareUser")
    protected String shareUser;
    // Held and marshalled as the plain string passed to setSharePassword. This class never
    // transforms it.
    @XmlElement(name = "SharePassword")
    protected String sharePassword;
    @XmlElement(name = "ShareDomain")
    protected String shareDomain;
    @XmlElement(name = "Url")
    protected String url;
    // Protocol is an enum-typed element. An absent element unmarshals to null, so code reading
    // getProtocol must handle null.
    @XmlElement(name = "Protocol")
    protected Protocols protocol;

    /**
     * Gets the value of the updateMethod property.
     * 
     * @return
     *     possible object is
     *     {@link UpdateMethods }
     *     
     */
    public UpdateMethods getUpdateMethod() {
        return updateMethod;
    }

    /**
     * Sets the value of the updateMethod property.
     * 
     * @param value
     *     allowed object is
     *     {@link UpdateMethods }
     *     
     */
    public void setUpdateMethod(UpdateMethods value) {
        // Setters store the value as given with no check. A null UpdateMethod is accepted here
        // even though the schema requires the element.
        this.updateMethod = value;
    }

    /**
     * Gets the value of the sharePath property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSharePath() {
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
    public void setSharePath(String value) {
        this.sharePath = value;
    }

    /**
     * Gets the value of the shareUser property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getShareUser() {
        return shareUser;
    }

    /**
     * Sets the value of the shareUser property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setShareUser(String value) {
        this.shareUser = value;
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
     * Gets the value of the url property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getUrl() {
        return url;
    }

    /**
     * Sets the value of the url property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setUrl(String value) {
        this.url = value;
    }

    /**
     * Gets the value of the protocol property.
     * 
     * @return
     *     possible object is
     *     {@link Protocols }
     *     
     */
    public Protocols getProtocol() {
        return protocol;
    }

    /**
     * Sets the value of the protocol property.
     * 
     * @param value
     *     allowed object is
     *     {@link Protocols }
     *     
     */
    public void setProtocol(Protocols value) {
        this.protocol = value;
    }

}
