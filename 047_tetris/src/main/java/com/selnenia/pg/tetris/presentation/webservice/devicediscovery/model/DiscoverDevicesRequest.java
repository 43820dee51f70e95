package com.selnenia.pg.tetris.presentation.webservice.devicediscovery.model;

import com.selnenia.pg.tetris.jobschedule.JobSchedule;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for anonymous complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained
 * within this class.
 * 
 * <pre>
 * &lt;complexType>
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="name" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="description" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="userDescriptor" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="ipRange" type="{http://pg.selnenia.com/tetris/devicediscovery/ws}IPAddressRange" maxOccurs="unbounded"/>
 *         &lt;element name="excludeIPRange" type="{http://pg.selnenia.com/tetris/devicediscovery/ws}IPAddressRange" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element name="deviceTypes" type="{http://pg.selnenia.com/tetris/devicediscovery/ws}DeviceTypes" maxOccurs="unbounded"/>
 *         &lt;element name="jobSchedule" type="{http://pg.selnenia.com/tetris/jobschedule/ws}JobSchedule"/>
 *         &lt;element name="deviceGroupId" type="{http://www.w3.org/2001/XMLSchema}long"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "name",
    "description",
    "userDescriptor",
    "ipRange",
    "excludeIPRange",
    "deviceTypes",
    "jobSchedule",
    "deviceGroupId"
})
@XmlRootElement(name = "DiscoverDevicesRequest")
public class DiscoverDevicesRequest {

    // The required flag only shapes the schema; a caller building this request by hand must set
    // every required field, since nothing here checks them.
    @XmlElement(required = true)
    protected String name;
    @XmlElement(required = true)
    protected String description;
    @XmlElement(required = true)
    protected String userDescriptor;
    // At least one range is expected by the schema (no minOccurs="0"), yet an empty list still
    // serializes, just as no ipRange elements.
    @XmlElement(required = true)
    protected List<IPAddressRange> ipRange;
    // Optional exclusions; leaving this list null or empty sends no excludeIPRange elements.
    protected List<IPAddressRange> excludeIPRange;
    // At least one entry is expected by the schema, yet an empty list still serializes, just as no
    // deviceTypes elements.
    @XmlElement(required = true)
    protected List<DeviceTypes> deviceTypes;
    @XmlElement(required = true)
    protected JobSchedule jobSchedule;
    // A primitive, so it defaults to 0 when never set and is always written out; 0 cannot be told
    // apart from an unset value.
    protected long deviceGroupId;

    /**
     * Gets the value of the name property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getName() {
        return name;
    }

    /**
     * Sets the value of the name property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setName(String value) {
        this.name = value;
    }

    /**
     * Gets the value of the description property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getDescription() {
        return description;
    }

    /**
     * Sets the value of the description property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setDescription(String value) {
        this.description = value;
    }

    /**
     * Gets the value of the userDescriptor property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getUserDescriptor() {
        return userDescriptor;
    }

    /**
     * Sets the value of the userDescriptor property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setUserDescriptor(String value) {
        this.userDescriptor = value;
    }

    /**
     * Gets the value of the ipRange property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the ipRange property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getIpRange().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link IPAddressRange }
     * 
     * 
     */
    public List<IPAddressRange> getIpRange() {
        // The getter never returns null; the list is created on first access and its reference is
        // shared, so callers add ranges through this same list.
        if (ipRange == null) {
            ipRange = new ArrayList<IPAddressRange>();
        }
        return this.ipRange;
    }

    /**
     * Gets the value of the excludeIPRange property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the excludeIPRange property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getExcludeIPRange().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link IPAddressRange }
     * 
     * 
     */
    public List<IPAddressRange> getExcludeIPRange() {
        // Creating the list here means merely calling this getter does not add XML output; an
        // empty list marshals to nothing.
        if (excludeIPRange == null) {
            excludeIPRange = new ArrayList<IPAddressRange>();
        }
        return this.excludeIPRange;
    }

    /**
     * Gets the value of the deviceTypes property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the deviceTypes property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getDeviceTypes().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link DeviceTypes }
     * 
     * 
     */
    public List<DeviceTypes> getDeviceTypes() {
        // Same lazy creation as the other list getters, so the request can be filled without a
        // setter.
        if (deviceTypes == null) {
            deviceTypes = new ArrayList<DeviceTypes>();
        }
        return this.deviceTypes;
    }

    /**
     * Gets the value of the jobSchedule property.
     * 
     * @return
     *     possible object is
     *     {@link JobSchedule }
     *     
     */
    public JobSchedule getJobSchedule() {
        return jobSchedule;
    }

    /**
     * Sets the value of the jobSchedule property.
     * 
     * @param value
     *     allowed object is
     *     {@link JobSchedule }
     *     
     */
    public void setJobSchedule(JobSchedule value) {
        this.jobSchedule = value;
    }

    /**
     * Gets the value of the deviceGroupId property.
     * 
     */
    public long getDeviceGroupId() {
        return deviceGroupId;
    }

    /**
     * Sets the value of the deviceGroupId property.
     * 
     */
    public void setDeviceGroupId(long value) {
        this.deviceGroupId = value;
    }

}
