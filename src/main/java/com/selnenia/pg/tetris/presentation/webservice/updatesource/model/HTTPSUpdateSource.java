package com.selnenia.pg.tetris.presentation.webservice.updatesource.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for HTTPSUpdateSource complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="HTTPSUpdateSource">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="IsProxyRequired" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
 *         &lt;element name="ProxyConnectionProfileId" type="{http://www.w3.org/2001/XMLSchema}long" minOccurs="0"/>
 *         &lt;element name="CacheLocation" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "HTTPSUpdateSource", propOrder = { "isProxyRequired", "proxyConnectionProfileId", "cacheLocation" })
public class HTTPSUpdateSource {

    // A primitive boolean, so an absent element unmarshals as false and the element is always
    // written on marshalling, even though nothing here rejects a missing IsProxyRequired.
    @XmlElement(name = "IsProxyRequired")
    protected boolean isProxyRequired;
    // A Long rather than long so that the optional element (minOccurs 0) can be absent: null means
    // no proxy profile was sent and the element is omitted on output.
    @XmlElement(name = "ProxyConnectionProfileId")
    protected Long proxyConnectionProfileId;
    // required only marks the element in generated schema; JAXB does not reject a document without
    // CacheLocation, so this field can still be null after unmarshalling.
    @XmlElement(name = "CacheLocation", required = true)
    protected String cacheLocation;

    /**
     * Gets the value of the isProxyRequired property.
     * 
     */
    public boolean isIsProxyRequired() {
        // The doubled "Is" in the getter name follows the JavaBeans rule of prefixing "is" to the
        // property name isProxyRequired; renaming it changes the bean property seen by tools that
        // use the getters.
        return isProxyRequired;
    }

    /**
     * Sets the value of the isProxyRequired property.
     * 
     */
    public void setIsProxyRequired(boolean value) {
        // Field access is declared for this class, so JAXB writes the field directly and never
        // calls this setter while unmarshalling.
        this.isProxyRequired = value;
    }

    /**
     * Gets the value of the proxyConnectionProfileId property.
     * 
     * @return possible object is {@link Long }
     * 
     */
    public Long getProxyConnectionProfileId() {
        return proxyConnectionProfileId;
    }

    /**
     * Sets the value of the proxyConnectionProfileId property.
     * 
     * @param value
     *            allowed object is {@link Long }
     * 
     */
    public void setProxyConnectionProfileId(Long value) {
        this.proxyConnectionProfileId = value;
    }

    /**
     * Gets the value of the cacheLocation property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getCacheLocation() {
        return cacheLocation;
    }

    /**
     * Sets the value of the cacheLocation property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setCacheLocation(String value) {
        this.cacheLocation = value;
    }

}
