package com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * propOrder fixes TemplateGuid before every DeviceGuid on output. Reordering this list changes the
 * XML sequence that the schema expects.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {"templateGuid", "deviceGuid"})
@XmlRootElement(name = "GetIdentityDataRequest")
public class GetIdentityDataRequest {

    // A single template identifier applies to all listed devices.
    @XmlElement(name = "TemplateGuid", required = true)
    protected String templateGuid;
    // Each DeviceGuid element adds one string in document order; duplicates are kept as they are.
    @XmlElement(name = "DeviceGuid", required = true)
    protected List<String> deviceGuid;

    /**
     * Gets the value of the templateGuid property.
     * 
     */
    public String getTemplateGuid() {
        return templateGuid;
    }

    /**
     * Sets the value of the templateGuid property.
     * 
     */
    public void setTemplateGuid(String value) {
        // Plain assignment; null omits TemplateGuid even though the schema requires it.
        this.templateGuid = value;
    }

    /**
     * Gets the value of the deviceGuid property.
     * 
     * <p>
     * This accessor method returns a reference to the live list, not a snapshot. Therefore any
     * modification you make to the returned list will be present inside the JAXB object. This is
     * why there is not a <CODE>set</CODE> method for the deviceGuid property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * 
     * <pre>
     * getDeviceGuid().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list {@link String }
     * 
     * 
     */
    public List<String> getDeviceGuid() {
        // Returns the live list, so a caller must not keep it expecting a copy. Callers add
        // devices directly to it.
        if (deviceGuid == null) {
            deviceGuid = new ArrayList<String>();
        }
        return this.deviceGuid;
    }

}
