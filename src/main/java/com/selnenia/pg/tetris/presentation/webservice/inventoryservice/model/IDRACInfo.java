package com.selnenia.pg.tetris.presentation.webservice.inventoryservice.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for iDRACInfo complex type.
 * <p>
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * <p>
 * 
 * <pre>
 * &lt;complexType name="iDRACInfo"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="iDRACIP" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="username" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="password" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="serviceTag" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="hostIPOrName" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "iDRACInfo", propOrder = {"idracip", "username", "password", "serviceTag", "hostIPOrName"})
public class IDRACInfo {

    // The XML name differs from the field name. Changing either side alone breaks the mapping.
    @XmlElement(name = "iDRACIP", required = true)
    protected String idracip;
    @XmlElement(required = true)
    protected String username;
    @XmlElement(required = true)
    protected String password;
    // Without @XmlElement, the element name is taken from the field name, so renaming this field
    // changes the XML.
    protected String serviceTag;
    // This element is optional, so it stays null when absent from the input.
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
