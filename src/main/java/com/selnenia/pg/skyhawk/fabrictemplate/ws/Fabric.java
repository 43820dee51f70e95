package com.selnenia.pg.skyhawk.fabrictemplate.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for Fabric complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Fabric", propOrder = {
    "fabricName",
    "slots",
    "usage",
    "purpose",
    "laGs"
})
public class Fabric {

    // XML element names are capitalised and set explicitly here. Only FabricName is required. The
    // other fields may be null, and a null field is left out when marshalling.
    @XmlElement(name = "FabricName", required = true)
    protected FabricNameTypes fabricName;
    // Slots is a wrapper type whose list holds the repeated Slot elements.
    @XmlElement(name = "Slots")
    protected Slots slots;
    @XmlElement(name = "Usage")
    protected UsageTypes usage;
    @XmlElement(name = "Purpose")
    protected PurposeTypes purpose;
    // propOrder lists the field name "laGs", not the element name "LAGs", because propOrder uses
    // Java property names. Renaming this field requires updating that list.
    @XmlElement(name = "LAGs")
    protected LAGs laGs;

    /**
     * Gets the value of the fabricName property.
     */
    public FabricNameTypes getFabricName() {
        return fabricName;
    }

    /**
     * Sets the value of the fabricName property.
     */
    public void setFabricName(FabricNameTypes value) {
        this.fabricName = value;
    }

    /**
     * Gets the value of the slots property.
     */
    public Slots getSlots() {
        return slots;
    }

    /**
     * Sets the value of the slots property.
     */
    public void setSlots(Slots value) {
        this.slots = value;
    }

    /**
     * Gets the value of the usage property.
     */
    public UsageTypes getUsage() {
        return usage;
    }

    /**
     * Sets the value of the usage property.
     */
    public void setUsage(UsageTypes value) {
        this.usage = value;
    }

    /**
     * Gets the value of the purpose property.
     */
    public PurposeTypes getPurpose() {
        return purpose;
    }

    /**
     * Sets the value of the purpose property.
     */
    public void setPurpose(PurposeTypes value) {
        this.purpose = value;
    }

    /**
     * Gets the value of the laGs property.
     */
    public LAGs getLAGs() {
        return laGs;
    }

    /**
     * Sets the value of the laGs property.
     */
    public void setLAGs(LAGs value) {
        this.laGs = value;
    }

}
