package com.selnenia.pg.spectre.serveraction.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for GetNTPServersResponse complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="GetNTPServersResponse">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="NTPServers" type="NTPServerInfo"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "GetNTPServersResponse", propOrder = {
    "ntpServers"
})
public class GetNTPServersResponse {

    // The explicit name keeps the element as NTPServers on the wire. Without it, JAXB would use
    // the field name ntpServers.
    @XmlElement(name = "NTPServers", required = true)
    protected NTPServerInfo ntpServers;

    /**
     * Gets the value of the ntpServers property.
     * 
     * @return
     *     possible object is
     *     {@link NTPServerInfo }
     *     
     */
    public NTPServerInfo getNTPServers() {
        return ntpServers;
    }

    /**
     * Sets the value of the ntpServers property.
     * 
     * @param value
     *     allowed object is
     *     {@link NTPServerInfo }
     *     
     */
    public void setNTPServers(NTPServerInfo value) {
        // The reference is stored as given. Passing null leaves the element out when marshalling.
        this.ntpServers = value;
    }

}
