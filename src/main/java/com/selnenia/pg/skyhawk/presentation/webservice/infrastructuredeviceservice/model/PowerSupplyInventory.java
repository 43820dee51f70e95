/*
 * JAXB data holder for one power supply of a chassis: id, name, a capacity as text, a PowerState
 * status and a numeric capacity, bound by field access in propOrder.
 */
package com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model;

import com.selnenia.pg.skyhawk.common.PowerState;
import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * A power supply of a chassis.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "PowerSupplyInventory", propOrder = {
    "id",
    "name",
    "powerCapacity",
    "powerStatus",
    "capacity"
})
public class PowerSupplyInventory {

    @XmlElement(name = "Id")
    protected String id;

    @XmlElement(name = "Name")
    protected String name;

    // Holds capacity as a string next to the numeric Capacity element. The two are set
    // independently, and nothing here keeps them in step.
    @XmlElement(name = "PowerCapacity")
    protected String powerCapacity;

    @XmlElement(name = "PowerStatus")
    protected PowerState powerStatus;

    // A Float object rather than float, so an absent Capacity element stays null instead of
    // becoming 0. JAXB reads and writes it through the field, whatever accessors exist.
    @XmlElement(name = "Capacity")
    protected Float capacity;

    public String getId() {
        return id;
    }

    public void setId(String value) {
        this.id = value;
    }

    public String getName() {
        return name;
    }

    public void setName(String value) {
        this.name = value;
    }

    public String getPowerCapacity() {
        return powerCapacity;
    }

    public void setPowerCapacity(String value) {
        this.powerCapacity = value;
    }

    public PowerState getPowerStatus() {
        return powerStatus;
    }

    public void setPowerStatus(PowerState value) {
        this.powerStatus = value;
    }

    public void setCapacity(Float value) {
        this.capacity = value;
    }
}
