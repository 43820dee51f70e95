package com.selnenia.pg.spectre.serveraction.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for NTPServerInfo complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="NTPServerInfo">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="PreferNTPServer" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="SecondaryNTPServer" type="{http://www.w3.org/2001/XMLSchema}string" nillable="true"/>
 *         &lt;element name="NTPStatus" type="ServiceStatus"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "NTPServerInfo", propOrder = {
    "preferNTPServer",
    "secondaryNTPServer",
    "ntpStatus"
})
public class NTPServerInfo {

    // The explicit names keep the capitalized wire elements (PreferNTPServer and so on), which
    // differ from the field names. All three elements are listed in propOrder.
    @XmlElement(name = "PreferNTPServer", required = true)
    protected String preferNTPServer;
    // Because the element is nillable and required, a null value is written as an empty element
    // with xsi:nil="true" rather than being left out. On reading, that marker becomes null.
    @XmlElement(name = "SecondaryNTPServer", required = true, nillable = true)
    protected String secondaryNTPServer;
    // The status comes from ServiceStatus and is nested as its own element.
    @XmlElement(name = "NTPStatus", required = true)
    protected ServiceStatus ntpStatus;

    /**
     * Gets the value of the preferNTPServer property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getPreferNTPServer() {
        return preferNTPServer;
    }

    /**
     * Sets the value of the preferNTPServer property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setPreferNTPServer(String value) {
        // A null value is left out when marshalling, because this element is not nillable. This
        // differs from the secondary server.
        this.preferNTPServer = value;
    }

    /**
     * Gets the value of the secondaryNTPServer property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSecondaryNTPServer() {
        return secondaryNTPServer;
    }

    /**
     * Sets the value of the secondaryNTPServer property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSecondaryNTPServer(String value) {
        // A null value here is marshalled as an explicit nil element, which readers may rely on to
        // mean no secondary server.
        this.secondaryNTPServer = value;
    }

    /**
     * Gets the value of the ntpStatus property.
     * 
     * @return
     *     possible object is
     *     {@link ServiceStatus }
     *     
     */
    public ServiceStatus getNTPStatus() {
        return ntpStatus;
    }

    /**
     * Sets the value of the ntpStatus property.
     * 
     * @param value
     *     allowed object is
     *     {@link ServiceStatus }
     *     
     */
    public void setNTPStatus(ServiceStatus value) {
        this.ntpStatus = value;
    }

}
