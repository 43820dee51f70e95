package com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model;

import com.selnenia.pg.skyhawk.common.DeviceType;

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
 *         &lt;element name="TemplateID" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="DeviceType" type="DeviceType"/>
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
    "templateID",
    "deviceType"
})
@XmlRootElement(name = "GetBriefDevicesByTemplate")
public class GetBriefDevicesByTemplate {

    // Maps to element TemplateID, in capitals, which differs from templateId in the deployment
    // profile request.
    @XmlElement(name = "TemplateID", required = true)
    protected String templateID;
    // Required; the type comes from the common package, so changing that enum affects this
    // request's XML.
    @XmlElement(name = "DeviceType", required = true)
    protected DeviceType deviceType;

    /**
     * Gets the value of the templateID property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getTemplateID() {
        // May be null if the element was absent, despite being required.
        return templateID;
    }

    /**
     * Sets the value of the templateID property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setTemplateID(String value) {
        // No validation of the template ID is done here.
        this.templateID = value;
    }

    /**
     * Gets the value of the deviceType property.
     *
     * @return
     *     possible object is
     *     {@link DeviceType }
     *
     */
    public DeviceType getDeviceType() {
        // Null when the element was missing; callers must not assume a value is present.
        return deviceType;
    }

    /**
     * Sets the value of the deviceType property.
     *
     * @param value
     *     allowed object is
     *     {@link DeviceType }
     *
     */
    public void setDeviceType(DeviceType value) {
        // Stores the value as given; null omits the element when marshalling.
        this.deviceType = value;
    }

}
