/*
 * Records one setting that differs between template and device, keeping both values as strings, so
 * settings of any type are carried as text.
 */
package com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * A setting whose value on the device differs from the template.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ComplianceCheckSettingMismatch", propOrder = {
    "name",
    "templateValue",
    "deviceValue"
})
public class ComplianceCheckSettingMismatch {

    @XmlElement(name = "Name")
    protected String name;

    // The value the template expects; null when the TemplateValue element is absent.
    @XmlElement(name = "TemplateValue")
    protected String templateValue;

    // The value read from the device, written after TemplateValue as propOrder fixes.
    @XmlElement(name = "DeviceValue")
    protected String deviceValue;

    public String getName() {
        return name;
    }

    public void setName(String value) {
        this.name = value;
    }

    public String getTemplateValue() {
        return templateValue;
    }

    public void setTemplateValue(String value) {
        this.templateValue = value;
    }

    public String getDeviceValue() {
        return deviceValue;
    }

    public void setDeviceValue(String value) {
        this.deviceValue = value;
    }
}
