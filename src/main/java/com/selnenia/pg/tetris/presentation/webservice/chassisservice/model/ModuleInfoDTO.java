/*
 * JAXB-bound description of one chassis module: its identifying strings, a HealthStatusDTO health
 * value and two boolean flags. Field access binds the fields directly, and the accessors add no
 * logic.
 */
package com.selnenia.pg.tetris.presentation.webservice.chassisservice.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ModuleInfoDTO", propOrder = { "name", "module", "health", "present", "powerState", "serviceTag", "managed" })
public class ModuleInfoDTO {

    @XmlElement(required = true)
    protected String name;
    @XmlElement(required = true)
    protected String module;
    // Unmarshalled through HealthStatusDTO's XmlEnumValue strings, so only the four listed texts
    // map to a constant.
    @XmlElement(required = true)
    protected HealthStatusDTO health;
    // Primitive boolean, so an absent element leaves false, and a missing value cannot be told
    // apart from an explicit false.
    protected boolean present;
    @XmlElement(required = true)
    protected String powerState;
    @XmlElement(required = true)
    protected String serviceTag;
    // Same primitive default as present: false unless the element says true.
    protected boolean managed;

    public String getName() {
        return name;
    }

    public void setName(String value) {
        this.name = value;
    }

    public String getModule() {
        return module;
    }

    public void setModule(String value) {
        this.module = value;
    }

    public HealthStatusDTO getHealth() {
        return health;
    }

    public void setHealth(HealthStatusDTO value) {
        this.health = value;
    }

    public boolean isPresent() {
        return present;
    }

    public void setPresent(boolean value) {
        this.present = value;
    }

    public String getPowerState() {
        return powerState;
    }

    public void setPowerState(String value) {
        this.powerState = value;
    }

    public String getServiceTag() {
        return serviceTag;
    }

    public void setServiceTag(String value) {
        this.serviceTag = value;
    }

    public boolean isManaged() {
        return managed;
    }

    public void setManaged(boolean value) {
        this.managed = value;
    }

}
