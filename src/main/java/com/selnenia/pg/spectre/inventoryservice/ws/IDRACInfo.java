package com.selnenia.pg.spectre.inventoryservice.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for iDRACInfo complex type.
 * <p/>
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * <p/>
 * 
 * <pre>
 * &lt;complexType name="iDRACInfo">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="iDRACIP" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="username" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="password" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="serviceTag" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="hostIPOrName" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "iDRACInfo", propOrder = { "idracip", "username", "password",
        "serviceTag", "hostIPOrName" })
public class IDRACInfo {

    // The Java field is idracip, but the XML element name is iDRACIP. propOrder refers to the
    // field name, not the element name.
    @XmlElement(name = "iDRACIP", required = true)
    protected String idracip;
    @XmlElement(required = true)
    protected String username;
    // The password is carried as a plain string element and is never encoded by this class. It is
    // also required by the schema.
    @XmlElement(required = true)
    protected String password;
    // serviceTag and hostIPOrName are optional (minOccurs 0), so either may be null after
    // unmarshalling.
    protected String serviceTag;
    protected String hostIPOrName;

    /**
     * Gets the value of the idracip property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getIDRACIP() {
        return idracip;
    }

    /**
     * Sets the value of the idracip property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setIDRACIP(String value) {
        this.idracip = value;
    }

    /**
     * Gets the value of the username property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getUsername() {
        return username;
    }

    /**
     * Sets the value of the username property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setUsername(String value) {
        this.username = value;
    }

    /**
     * Gets the value of the password property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getPassword() {
        return password;
    }

    /**
     * Sets the value of the password property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setPassword(String value) {
        this.password = value;
    }

    /**
     * Gets the value of the serviceTag property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getServiceTag() {
        return serviceTag;
    }

    /**
     * Sets the value of the serviceTag property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setServiceTag(String value) {
        this.serviceTag = value;
    }

    /**
     * Gets the value of the hostIPOrName property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getHostIPOrName() {
        return hostIPOrName;
    }

    /**
     * Sets the value of the hostIPOrName property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setHostIPOrName(String value) {
        this.hostIPOrName = value;
    }

}
