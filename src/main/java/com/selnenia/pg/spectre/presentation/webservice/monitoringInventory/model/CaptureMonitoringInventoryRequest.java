package com.selnenia.pg.spectre.presentation.webservice.monitoringInventory.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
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
 *         &lt;element ref="{http://pg.selnenia.com/spectre/MonitoringInventory/ws}profile"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder =
{ "profile" })
@XmlRootElement(name = "captureMonitoringInventoryRequest")
public class CaptureMonitoringInventoryRequest
{

    // Required in the schema, so marshalling emits the profile element even when it is null, and
    // schema validation rejects a request without it. Field access means JAXB reads this field
    // directly, not through the accessors.
    @XmlElement(required = true)
    protected MonitoringProfile profile;

    /**
     * Gets the value of the profile property.
     * 
     * @return possible object is {@link MonitoringProfile }
     * 
     */
    public MonitoringProfile getProfile()
    {
        // May be null after unmarshalling when the element was absent and no validation ran.
        return profile;
    }

    /**
     * Sets the value of the profile property.
     * 
     * @param value
     *            allowed object is {@link MonitoringProfile }
     * 
     */
    public void setProfile(MonitoringProfile value)
    {
        // No check is made here, so a null value is stored as is.
        this.profile = value;
    }

}
