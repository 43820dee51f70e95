package com.selnenia.pg.tetris.presentation.webservice.inventoryservice.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class anonymous complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 *  <complexType>
 *    <complexContent>
 *      <restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *        <sequence>
 *          <element name="hostName" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *          <element name="CIMUserNamePassword" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *        </sequence>
 *      </restriction>
 *    </complexContent>
 *  </complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "hostName",
    "cimUserNamePassword"
})
@XmlRootElement(name = "SetCIMCredentialsforHost")
public class SetCIMCredentialsforHost {

    // No explicit name, so the element is "hostName" taken from the field, while the other element
    // uses the capitalised "CIMUserNamePassword".
    @XmlElement(required = true)
    protected String hostName;
    // User name and password travel together in one string; this class does not define how they
    // are split, so the format is fixed by whichever side parses it.
    @XmlElement(name = "CIMUserNamePassword", required = true)
    protected String cimUserNamePassword;

    /**
     * Gets the value of the hostName property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getHostName() {
        return hostName;
    }

    /**
     * Sets the value of the hostName property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setHostName(String value) {
        this.hostName = value;
    }

    /**
     * Gets the value of the cimUserNamePassword property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getCIMUserNamePassword() {
        return cimUserNamePassword;
    }

    /**
     * Sets the value of the cimUserNamePassword property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setCIMUserNamePassword(String value) {
        // The credential is held as a plain String and will appear in marshalled XML and in any
        // toString or logging of the raw message.
        this.cimUserNamePassword = value;
    }

}
