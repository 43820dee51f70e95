package com.selnenia.pg.spectre.update.ws;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The status of the update to the specified host.
 * 
 * <p>Java class for UpdateStatus complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="UpdateStatus"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element ref="{http://pg.selnenia.com/spectre/update/ws}host"/&gt;
 *         &lt;element ref="{http://pg.selnenia.com/spectre/update/ws}statusInfo" maxOccurs="unbounded"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "UpdateStatus", propOrder = {
    "host",
    "statusInfo"
})
public class UpdateStatus {

    @XmlElement(required = true)
    protected String host;
    // The schema requires at least one statusInfo element, but the Java list may still be null or
    // empty. Marshalling an empty list sends no statusInfo elements.
    @XmlElement(required = true)
    protected List<UpdateStatusInfo> statusInfo;

    /**
     * Gets the value of the host property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getHost() {
        return host;
    }

    /**
     * Sets the value of the host property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setHost(String value) {
        this.host = value;
    }

    /**
     * Gets the value of the statusInfo property.
     * 
     * Returns the status information for this host.
     * Gets a reference to the actual collection which can be modified directly.
     * 
     * @return
     * 		Returns the status information for this host
     */
    public List<UpdateStatusInfo> getStatusInfo() {
        // Created on first access, so this getter never returns null. With no setter, entries are
        // added through the returned live list, and changes to it alter this status object.
        if (statusInfo == null) {
            statusInfo = new ArrayList<UpdateStatusInfo>();
        }
        return this.statusInfo;
    }

}
