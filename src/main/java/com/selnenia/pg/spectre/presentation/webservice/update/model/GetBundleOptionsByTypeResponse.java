package com.selnenia.pg.spectre.presentation.webservice.update.model;

import com.selnenia.pg.skyhawk.common.DeviceModelList;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for anonymous complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType>
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="deviceModelList" type="DeviceModelList"/>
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
    "deviceModelList"
})
@XmlRootElement(name = "GetBundleOptionsByTypeResponse")
public class GetBundleOptionsByTypeResponse {

    // The element is marked required for the schema only; marshalling a response whose list was
    // never set simply leaves the element out, with no error raised.
    @XmlElement(required = true)
    protected DeviceModelList deviceModelList;

    /**
     * Gets the value of the deviceModelList property.
     * 
     * @return
     *     possible object is
     *     {@link DeviceModelList }
     *     
     */
    public DeviceModelList getDeviceModelList() {
        // May be null when the response was built without a call to setDeviceModelList or was read
        // from XML that lacked the element.
        return deviceModelList;
    }

    /**
     * Sets the value of the deviceModelList property.
     * 
     * @param value
     *     allowed object is
     *     {@link DeviceModelList }
     *     
     */
    public void setDeviceModelList(DeviceModelList value) {
        // The reference is stored as given, with no copy, so later changes to the passed list
        // object show up in this response.
        this.deviceModelList = value;
    }

}
