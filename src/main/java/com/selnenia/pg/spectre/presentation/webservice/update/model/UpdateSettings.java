package com.selnenia.pg.spectre.presentation.webservice.update.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for UpdateSettings complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="UpdateSettings">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="UpdateMethod" type="UpdateMethods"/>
 *         &lt;element name="SharePath" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="ShareUser" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="SharePassword" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="ShareDomain" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="Url" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="Protocol" type="Protocols" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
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

    // Here the XML element names are capitalized (UpdateMethod, SharePath and so on), while
    // propOrder lists the lowercase field names. Renaming a field means changing propOrder, and
    // changing a name attribute changes the wire element. Only this element is required. Text that
    // matches no UpdateMethods constant does not bind to a value.
    @XmlElement(name = "UpdateMethod", required = true)
    protected UpdateMethods updateMethod;
    // Optional. It is null when the element is absent and omitted on marshal when null.
    @XmlElement(name = "SharePath")
    protected String sharePath;
    // Optional. It is null when absent.
    @XmlElement(name = "ShareUser")
    protected String shareUser;
    // Optional. It is held as a plain String and written as element text when set.
    @XmlElement(name = "SharePassword")
    protected String sharePassword;
    // Optional. It is null when absent.
    @XmlElement(name = "ShareDomain")
    protected String shareDomain;
    // Optional. It is kept as text, with no URL parsing or checking here.
    @XmlElement(name = "Url")
    protected String url;
    // Optional, and typed by the Protocols enum.
    @XmlElement(name = "Protocol")
    protected Protocols protocol;

    /**
     * Gets the value of the updateMethod property.
     * 
     * @return possible object is {@link UpdateMethods }
     * 
     */
    public UpdateMethods getUpdateMethod() {
        // This may be null despite the required flag, because the flag only affects the schema.
        return updateMethod;
    }

    /**
     * Sets the value of the updateMethod property.
     * 
     * @param value allowed object is {@link UpdateMethods }
     * 
     */
    public void setUpdateMethod(UpdateMethods value) {
        // Setting null drops the element on marshal, which makes the output not match the schema.
        this.updateMethod = value;
    }

    /**
     * Gets the value of the sharePath property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getSharePath() {
        return sharePath;
    }

    /**
     * Sets the value of the sharePath property.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setSharePath(String value) {
        this.sharePath = value;
    }

    /**
     * Gets the value of the shareUser property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getShareUser() {
        return shareUser;
    }

    /**
     * Sets the value of the shareUser property.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setShareUser(String value) {
        this.shareUser = value;
    }

    /**
     * Gets the value of the sharePassword property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getSharePassword() {
        return sharePassword;
    }

    /**
     * Sets the value of the sharePassword property.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setSharePassword(String value) {
        this.sharePassword = value;
    }

    /**
     * Gets the value of the shareDomain property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getShareDomain() {
        return shareDomain;
    }

    /**
     * Sets the value of the shareDomain property.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setShareDomain(String value) {
        this.shareDomain = value;
    }

    /**
     * Gets the value of the url property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getUrl() {
        return url;
    }

    /**
     * Sets the value of the url property.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setUrl(String value) {
        this.url = value;
    }

    /**
     * Gets the value of the protocol property.
     * 
     * @return possible object is {@link Protocols }
     * 
     */
    public Protocols getProtocol() {
        // Returns null when the element was omitted.
        return protocol;
    }

    /**
     * Sets the value of the protocol property.
     * 
     * @param value allowed object is {@link Protocols }
     * 
     */
    public void setProtocol(Protocols value) {
        this.protocol = value;
    }

}
