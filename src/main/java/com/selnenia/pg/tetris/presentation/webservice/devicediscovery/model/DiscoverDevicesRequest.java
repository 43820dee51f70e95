package com.selnenia.pg.tetris.presentation.webservice.devicediscovery.model;

import com.selnenia.pg.spectre.consolecontext.ConsoleParameters;
import com.selnenia.pg.tetris.jobschedule.JobSchedule;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for the DiscoverDevicesRequest root element.
 * </p>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "name", "discoverDeviceView", "discoverDeviceType", "description", "userDescriptor",
        "ipRange", "excludeIPRange", "deviceTypes", "jobSchedule", "deviceGroupId", "consoleContextParam" })
@XmlRootElement(name = "DiscoverDevicesRequest")
public class DiscoverDevicesRequest {

    // Required elements are enforced only by schema validation when it is on; the unmarshaller can
    // still leave these fields null.
    @XmlElement(required = true)
    protected String name;

    @XmlElement(required = true)
    protected String discoverDeviceView;

    @XmlElement(required = true)
    protected String discoverDeviceType;

    @XmlElement(required = true)
    protected String description;
    @XmlElement(required = true)
    protected String userDescriptor;
    @XmlElement(required = true)
    protected List<IPAddressRange> ipRange;
    // Optional: when absent, getExcludeIPRange returns an empty list, never null.
    protected List<IPAddressRange> excludeIPRange;
    @XmlElement(required = true)
    protected List<DeviceTypes> deviceTypes;
    @XmlElement(required = true)
    protected JobSchedule jobSchedule;
    // Primitive long, so an absent deviceGroupId reads as 0 and cannot be told apart from an
    // explicit 0.
    protected long deviceGroupId;
    @XmlElement(required = true)
    protected ConsoleParameters consoleContextParam;

    /**
     * Gets the value of the name property.
     * 
     * @return possible object is {@link String}
     */
    public String getName() {
        return name;
    }

    /**
     * Sets the value of the name property.
     * 
     * @param value allowed object is {@link String}
     */
    public void setName(String value) {
        this.name = value;
    }

    /**
     * Gets the value of the discoverDeviceView property.
     * 
     * @return possible object is {@link String}
     */
    public String getDiscoverDeviceView() {
        return discoverDeviceView;
    }

    /**
     * Sets the value of the discoverDeviceView property.
     * 
     * @param value allowed object is {@link String}
     */
    public void setDiscoverDeviceView(String value) {
        this.discoverDeviceView = value;
    }

    /**
     * Gets the value of the discoverDeviceType property.
     * 
     * @return possible object is {@link String}
     */
    public String getDiscoverDeviceType() {
        return discoverDeviceType;
    }

    /**
     * Sets the value of the discoverDeviceType property.
     * 
     * @param value allowed object is {@link String}
     */
    public void setDiscoverDeviceType(String value) {
        this.discoverDeviceType = value;
    }

    /**
     * Gets the value of the description property.
     * 
     * @return possible object is {@link String}
     */
    public String getDescription() {
        return description;
    }

    /**
     * Sets the value of the description property.
     * 
     * @param value allowed object is {@link String}
     */
    public void setDescription(String value) {
        this.description = value;
    }

    /**
     * Gets the value of the userDescriptor property.
     * 
     * @return possible object is {@link String}
     */
    public String getUserDescriptor() {
        return userDescriptor;
    }

    /**
     * Sets the value of the userDescriptor property.
     * 
     * @param value allowed object is {@link String}
     */
    public void setUserDescriptor(String value) {
        this.userDescriptor = value;
    }

    /**
     * Gets the value of the ipRange property.
     * 
     * <p>
     * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to the returned list will be present inside the JAXB object. This is why there is not a <CODE>set</CODE> method for the ipRange property.
     * </p>
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * 
     * <pre>
     * getIpRange().add(newItem);
     * </pre>
     * 
     * </p>
     * <p>
     * Objects of the following type(s) are allowed in the list {@link IPAddressRange }
     * </p>
     */
    public List<IPAddressRange> getIpRange() {
        // Lazily creates the list so callers never get null, even when the element was absent in
        // the request.
        if (ipRange == null) {
            ipRange = new ArrayList<IPAddressRange>();
        }
        // Returns the live list; adding to it changes this request, which is why no setter exists.
        return this.ipRange;
    }

    /**
     * Gets the value of the excludeIPRange property.
     * 
     * <p>
     * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to the returned list will be present inside the JAXB object. This is why there is not a <CODE>set</CODE> method for the excludeIPRange property.
     * </p>
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * 
     * <pre>
     * getExcludeIPRange().add(newItem);
     * </pre>
     * 
     * </p>
     * <p>
     * Objects of the following type(s) are allowed in the list {@link IPAddressRange }
     * </p>
     */
    public List<IPAddressRange> getExcludeIPRange() {
        // Same lazy creation as ipRange; an absent exclusion list becomes an empty, modifiable
        // list.
        if (excludeIPRange == null) {
            excludeIPRange = new ArrayList<IPAddressRange>();
        }
        return this.excludeIPRange;
    }

    /**
     * Gets the value of the deviceTypes property.
     * 
     * <p>
     * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to the returned list will be present inside the JAXB object. This is why there is not a <CODE>set</CODE> method for the deviceTypes property.
     * </p>
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * 
     * <pre>
     * getDeviceTypes().add(newItem);
     * </pre>
     * 
     * </p>
     * <p>
     * Objects of the following type(s) are allowed in the list {@link DeviceTypes }
     * </p>
     */
    public List<DeviceTypes> getDeviceTypes() {
        // Same lazy creation; an absent deviceTypes element yields an empty list rather than null.
        if (deviceTypes == null) {
            deviceTypes = new ArrayList<DeviceTypes>();
        }
        return this.deviceTypes;
    }

    /**
     * Gets the value of the jobSchedule property.
     * 
     * @return possible object is {@link JobSchedule }
     */
    public JobSchedule getJobSchedule() {
        // May be null; the endpoint treats a null schedule as run now.
        return jobSchedule;
    }

    /**
     * Sets the value of the jobSchedule property.
     * 
     * @param value allowed object is {@link JobSchedule }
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

    /**
     * Gets the value of the consoleContextParam property.
     * 
     * @return possible object is {@link ConsoleParameters }
     */
    public ConsoleParameters getConsoleContextParam() {
        // May be null after unmarshalling, and the endpoint dereferences it without a check.
        return consoleContextParam;
    }

    /**
     * Sets the value of the consoleContextParam property.
     * 
     * @param value allowed object is {@link ConsoleParameters }
     */
    public void setConsoleContextParam(ConsoleParameters value) {
        this.consoleContextParam = value;
    }

}
