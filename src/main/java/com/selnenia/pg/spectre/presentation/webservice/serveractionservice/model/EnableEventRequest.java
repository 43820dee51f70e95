package com.selnenia.pg.spectre.presentation.webservice.serveractionservice.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for EnableEventRequest complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="EnableEventRequest">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="iDRACIP" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="userName" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="password" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "EnableEventRequest", propOrder = { "idracip", "userName", "password" })
public class EnableEventRequest {
	
    // The XML element is named iDRACIP while the field is idracip; propOrder lists field names, so
    // renaming this field means updating propOrder too, or the JAXB context fails to build.
    @XmlElement(name = "iDRACIP", required = true)
    protected String idracip;
    // With FIELD access, JAXB binds these fields directly and ignores the getters and setters, so
    // logic added to the accessors is skipped during marshalling and unmarshalling.
    @XmlElement(required = true)
    protected String userName;
    // required = true only affects the generated schema; unmarshalling does not reject a missing
    // element, so this field may still be null.
    @XmlElement(required = true)
    protected String password;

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
     * @param value allowed object is {@link String }
     * 
     */
    public void setIDRACIP(String value) {
        this.idracip = value;
    }

    /**
     * Gets the value of the userName property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getUserName() {
        return userName;
    }

    /**
     * Sets the value of the userName property.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setUserName(String value) {
        this.userName = value;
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
     * @param value allowed object is {@link String }
     * 
     */
    public void setPassword(String value) {
        this.password = value;
    }

}
