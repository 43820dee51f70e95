/*
 * JAXB bean for one firmware component in the firmware update service messages. Field access means
 * JAXB reads and writes the fields directly, and propOrder fixes the order in which the five
 * elements appear. The accessors do no checks.
 */
package com.selnenia.pg.spectre.firmwareupdate.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * One firmware component of a server and whether it needs an update (firmware update service schema).
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FirmwareDetail", propOrder = { "componentName", "componentId", "model", "installedVersion", "isUpdateNeeded" })
public class FirmwareDetail {

    // Marked required for the schema, but nothing here enforces it, so an unmarshalled or new
    // object can still hold null.
    @XmlElement(name = "ComponentName", required = true)
    protected ComponentType componentName;
    @XmlElement(name = "ComponentId")
    protected String componentId;
    @XmlElement(name = "Model")
    protected String model;
    @XmlElement(name = "InstalledVersion")
    protected String installedVersion;
    // No element name is given, so the XML element takes the field's name, isUpdateNeeded.
    @XmlElement(required = true)
    protected IsUpdateNeeded isUpdateNeeded;

    public ComponentType getComponentName() {
        return componentName;
    }

    public void setComponentName(ComponentType value) {
        this.componentName = value;
    }

    public String getComponentId() {
        return componentId;
    }

    public void setComponentId(String value) {
        this.componentId = value;
    }

    public String getModel() {
        return model;
    }

    public void setModel(String value) {
        this.model = value;
    }

    public String getInstalledVersion() {
        return installedVersion;
    }

    public void setInstalledVersion(String value) {
        this.installedVersion = value;
    }

    public IsUpdateNeeded getIsUpdateNeeded() {
        return isUpdateNeeded;
    }

    public void setIsUpdateNeeded(IsUpdateNeeded value) {
        this.isUpdateNeeded = value;
    }
}
