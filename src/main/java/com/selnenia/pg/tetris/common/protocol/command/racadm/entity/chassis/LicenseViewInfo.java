package com.selnenia.pg.tetris.common.protocol.command.racadm.entity.chassis;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Bound through fields. propOrder lists Java field names, and the details list must come last to
 * match its position in output.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "licenseViewInfo", propOrder = { "deviceName", "status", "device", "deviceDescription", "uniqueIdentifier",
        "licenseViewDetails" })
public class LicenseViewInfo {

    @XmlElement(name = "Device_Name")
    protected String deviceName;

    @XmlElement(name = "Status")
    protected String status;

    @XmlElement(name = "Device")
    protected String device;

    @XmlElement(name = "Device_Description")
    protected String deviceDescription;

    @XmlElement(name = "Unique_Identifier")
    protected String uniqueIdentifier;

    // Each repeated LicenseViewDetails element becomes one entry, kept in document order.
    @XmlElement(name = "LicenseViewDetails")
    protected List<LicenseViewDetails> licenseViewDetails;

    /**
     * Gets the value of the deviceName property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getDeviceName() {
        return deviceName;
    }

    /**
     * Sets the value of the deviceName property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setDeviceName(String value) {
        this.deviceName = value;
    }

    /**
     * Gets the value of the status property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getStatus() {
        return status;
    }

    /**
     * Sets the value of the status property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setStatus(String value) {
        this.status = value;
    }

    /**
     * Gets the value of the device property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getDevice() {
        return device;
    }

    /**
     * Sets the value of the device property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setDevice(String value) {
        this.device = value;
    }

    /**
     * Gets the value of the deviceDescription property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getDeviceDescription() {
        return deviceDescription;
    }

    /**
     * Sets the value of the deviceDescription property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setDeviceDescription(String value) {
        this.deviceDescription = value;
    }

    /**
     * Gets the value of the uniqueIdentifier property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getUniqueIdentifier() {
        return uniqueIdentifier;
    }

    /**
     * Sets the value of the uniqueIdentifier property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setUniqueIdentifier(String value) {
        this.uniqueIdentifier = value;
    }

    /**
     * Gets the value of the licenseViewDetails property.
     * 
     * <p>
     * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object. This is why there is not a <CODE>set</CODE> method for the
     * licenseViewDetails property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * 
     * <pre>
     * getLicenseViewDetails().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list {@link LicenseViewDetails }
     * 
     * 
     */
    public List<LicenseViewDetails> getLicenseViewDetails() {
        // The list is created on first access, so this getter never returns null. When no details
        // element was read, an empty list is returned.
        if (licenseViewDetails == null) {
            licenseViewDetails = new ArrayList<>();
        }
        // The live list is returned, not a copy. Since there is no setter, callers change contents
        // by modifying this list directly.
        return this.licenseViewDetails;
    }

}
