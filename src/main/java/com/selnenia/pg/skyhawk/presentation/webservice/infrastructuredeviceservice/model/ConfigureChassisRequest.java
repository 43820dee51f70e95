/*
 * Root element ConfigureChassisRequest asking for chassis to be configured from one template. It
 * carries a list of chassis identities, the template guid, one wiring scheme for the whole
 * request, and a flag that limits the work to discovered devices. The anonymous XmlType binds it
 * only as this root element; fields are bound directly and written in propOrder sequence.
 */
package com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model;

import java.util.ArrayList;
import java.util.List;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Request to configure chassis with a management template: the chassis with their identity data, the template and the wiring.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "chassisIdentity",
    "templateGuid",
    "chassisWiringScheme",
    "configureOnlyDiscoveredDevices"
})
@XmlRootElement(name = "ConfigureChassisRequest")
public class ConfigureChassisRequest {

    @XmlElement(name = "ChassisIdentity")
    protected List<ChassisIdentity> chassisIdentity;

    @XmlElement(name = "TemplateGuid")
    protected String templateGuid;

    // Null when the request carries no wiring.
    @XmlElement(name = "ChassisWiringScheme")
    protected ChassisWiringScheme chassisWiringScheme;

    // Primitive boolean, so an absent element reads as false.
    @XmlElement(name = "ConfigureOnlyDiscoveredDevices")
    protected boolean configureOnlyDiscoveredDevices;

    // Lazily created live list with no setter; chassis identities are added to the returned list.
    public List<ChassisIdentity> getChassisIdentity() {
        if (chassisIdentity == null) {
            chassisIdentity = new ArrayList<ChassisIdentity>();
        }
        return this.chassisIdentity;
    }

    public String getTemplateGuid() {
        return templateGuid;
    }

    public void setTemplateGuid(String value) {
        this.templateGuid = value;
    }

    public ChassisWiringScheme getChassisWiringScheme() {
        return chassisWiringScheme;
    }

    public void setChassisWiringScheme(ChassisWiringScheme value) {
        this.chassisWiringScheme = value;
    }

    public boolean isConfigureOnlyDiscoveredDevices() {
        return configureOnlyDiscoveredDevices;
    }

    public void setConfigureOnlyDiscoveredDevices(boolean value) {
        this.configureOnlyDiscoveredDevices = value;
    }
}
