package com.selnenia.pg.skyhawk.dfm.webservice.wnmservice.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for ntpConfig complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="ntpConfig">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="mode" type="{}ntpMode"/>
 *         &lt;element name="ntpServers" type="{}strings" minOccurs="0"/>
 *         &lt;element name="location" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ntpConfig", propOrder = {
    "mode",
    "ntpServers",
    "location"
})
public class NtpConfig {

    // mode is required by the schema, while servers and location are optional.
    @XmlElement(required = true)
    protected NtpMode mode;
    // May be null, even when mode is not DISABLE. Nothing here ties the server list to the mode.
    protected Strings ntpServers;
    protected String location;

    /**
     * Gets the value of the mode property.
     * 
     * @return possible object is {@link NtpMode }
     * 
     */
    public NtpMode getMode() {
        return mode;
    }

    /**
     * Sets the value of the mode property.
     * 
     * @param value allowed object is {@link NtpMode }
     * 
     */
    public void setMode(NtpMode value) {
        this.mode = value;
    }

    /**
     * Gets the value of the ntpServers property.
     * 
     * @return possible object is {@link Strings }
     * 
     */
    public Strings getNtpServers() {
        return ntpServers;
    }

    /**
     * Sets the value of the ntpServers property.
     * 
     * @param value allowed object is {@link Strings }
     * 
     */
    public void setNtpServers(Strings value) {
        this.ntpServers = value;
    }

    /**
     * Gets the value of the location property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getLocation() {
        return location;
    }

    /**
     * Sets the value of the location property.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setLocation(String value) {
        this.location = value;
    }

}
