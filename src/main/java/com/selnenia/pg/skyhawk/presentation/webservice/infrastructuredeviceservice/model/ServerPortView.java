package com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for ServerPortView complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="ServerPortView">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="ServerID" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="PortViewPort" type="{http://pg.selnenia.com/skyhawk/infrastructuredeviceservice/ws}PortViewPort" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ServerPortView", propOrder = {
    "serverID",
    "portViewPort"
})
public class ServerPortView {

    // Read and written straight from the field because access is FIELD; a null value leaves the
    // element out of the XML, which the schema allows with minOccurs 0.
    @XmlElement(name = "ServerID")
    protected String serverID;
    // Each list item becomes one repeated PortViewPort element, in list order; with no items, no
    // element is written.
    @XmlElement(name = "PortViewPort")
    protected List<PortViewPort> portViewPort;

    /**
     * Gets the value of the serverID property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getServerID() {
        return serverID;
    }

    /**
     * Sets the value of the serverID property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setServerID(String value) {
        this.serverID = value;
    }

    /**
     * Gets the value of the portViewPort property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the portViewPort property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getPortViewPort().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link PortViewPort }
     * 
     * 
     */
    public List<PortViewPort> getPortViewPort() {
        // The list is created on first access, so callers never see null and can add items
        // directly; an unset list and an empty one marshal the same way.
        if (portViewPort == null) {
            portViewPort = new ArrayList<PortViewPort>();
        }
        // The live list is returned, not a copy, so changes made by the caller go straight into
        // what gets marshalled.
        return this.portViewPort;
    }

}
