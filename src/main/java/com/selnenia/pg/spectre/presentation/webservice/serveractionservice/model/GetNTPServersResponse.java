package com.selnenia.pg.spectre.presentation.webservice.serveractionservice.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * This response provides the NTP servers.
 * 
 * <p>
 * Java class for anonymous complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType>
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element ref="NTPServers"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "ntpServers" })
@XmlRootElement(name = "GetNTPServersResponse")
public class GetNTPServersResponse {

    // Only the XML name NTPServers is fixed by the schema reference; propOrder must still name the
    // Java field ntpServers, so changing either side alone breaks binding.
    @XmlElement(name = "NTPServers", required = true)
    protected NTPServerInfo ntpServers;

    /**
     * Gets the value of the ntpServers property.
     * 
     * @return possible object is {@link NTPServerInfo }
     * 
     */
    public NTPServerInfo getNTPServers() {
        return ntpServers;
    }

    /**
     * Sets the value of the ntpServers property.
     * 
     * @param value allowed object is {@link NTPServerInfo }
     * 
     */
    public void setNTPServers(NTPServerInfo value) {
        // Nothing stops null here even though the element is required; marshalling null omits the
        // element, and the output then no longer matches the schema.
        this.ntpServers = value;
    }

}
