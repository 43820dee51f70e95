package com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for ChassisInventory complex type.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ChassisInventory", propOrder = {
        "chassisGeneralConfiguration",
        "midplaneVersion",
        "chassisControllerInventory",
        "ikvmInventory",
        "powerSupplyInventory",
        "iomInventory",
        "bladeInventory"
})
public class ChassisInventory
        extends Device {

    // JAXB writes the properties Device maps before these, then these in propOrder sequence. A new
    // field here must also be listed in propOrder.
    @XmlElement(name = "ChassisGeneralConfiguration")
    protected ChassisGeneralConfiguration chassisGeneralConfiguration;
    @XmlElement(name = "MidplaneVersion")
    protected String midplaneVersion;
    // required = true on a list only marks the element as mandatory in the generated schema. A
    // null or empty list still marshals to no elements.
    @XmlElement(name = "ChassisControllerInventory", required = true)
    protected List<ChassisControllerInventory> chassisControllerInventory;
    // This is a single optional object, so unlike the lists it has a setter, and null omits the
    // element.
    @XmlElement(name = "IKVMInventory")
    protected IKVMInventory ikvmInventory;
    @XmlElement(name = "PowerSupplyInventory")
    protected List<PowerSupplyInventory> powerSupplyInventory;
    @XmlElement(name = "IOMInventory")
    protected List<IOMInventory> iomInventory;
    @XmlElement(name = "BladeInventory")
    protected List<BladeInventory> bladeInventory;

    /**
     * Gets the value of the chassisGeneralConfiguration property.
     *
     * @return
     *     possible object is
     *     {@link ChassisGeneralConfiguration }
     *
     */
    public ChassisGeneralConfiguration getChassisGeneralConfiguration() {
        return chassisGeneralConfiguration;
    }

    /**
     * Sets the value of the chassisGeneralConfiguration property.
     *
     * @param value
     *     allowed object is
     *     {@link ChassisGeneralConfiguration }
     *
     */
    public void setChassisGeneralConfiguration(ChassisGeneralConfiguration value) {
        this.chassisGeneralConfiguration = value;
    }

    /**
     * Gets the value of the midplaneVersion property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getMidplaneVersion() {
        return midplaneVersion;
    }

    /**
     * Sets the value of the midplaneVersion property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setMidplaneVersion(String value) {
        this.midplaneVersion = value;
    }

    /**
     * Gets the value of the chassisControllerInventory property.
     *
     * <p>This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the chassisControllerInventory property.
     *
     * <p>For example, to add a new item, do as follows:
     * <pre>
     *    getChassisControllerInventory().add(newItem);
     * </pre>
     *
     *
     * <p>Objects of the following type(s) are allowed in the list
     * {@link ChassisControllerInventory }
     *
     *
     */
    public List<ChassisControllerInventory> getChassisControllerInventory() {
        // The list is created on the first call, so it is never null for callers. An empty list
        // still writes no ChassisControllerInventory elements.
        if (chassisControllerInventory == null) {
            chassisControllerInventory = new ArrayList<ChassisControllerInventory>();
        }
        return this.chassisControllerInventory;
    }

    /**
     * Gets the value of the ikvmInventory property.
     *
     * @return
     *     possible object is
     *     {@link IKVMInventory }
     *
     */
    public IKVMInventory getIKVMInventory() {
        // The accessor is named getIKVMInventory while the field is ikvmInventory. Field access
        // means only the annotation name reaches the XML.
        return ikvmInventory;
    }

    /**
     * Sets the value of the ikvmInventory property.
     *
     * @param value
     *     allowed object is
     *     {@link IKVMInventory }
     *
     */
    public void setIKVMInventory(IKVMInventory value) {
        this.ikvmInventory = value;
    }

    /**
     * Gets the value of the powerSupplyInventory property.
     *
     * <p>This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the powerSupplyInventory property.
     *
     * <p>For example, to add a new item, do as follows:
     * <pre>
     *    getPowerSupplyInventory().add(newItem);
     * </pre>
     *
     *
     * <p>Objects of the following type(s) are allowed in the list
     * {@link PowerSupplyInventory }
     *
     *
     */
    public List<PowerSupplyInventory> getPowerSupplyInventory() {
        // The list is created on the first call, and the same list is returned on every later
        // call.
        if (powerSupplyInventory == null) {
            powerSupplyInventory = new ArrayList<PowerSupplyInventory>();
        }
        return this.powerSupplyInventory;
    }

    /**
     * Gets the value of the iomInventory property.
     *
     * <p>This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the iomInventory property.
     *
     * <p>For example, to add a new item, do as follows:
     * <pre>
     *    getIOMInventory().add(newItem);
     * </pre>
     *
     *
     * <p>Objects of the following type(s) are allowed in the list
     * {@link IOMInventory }
     *
     *
     */
    public List<IOMInventory> getIOMInventory() {
        if (iomInventory == null) {
            iomInventory = new ArrayList<IOMInventory>();
        }
        return this.iomInventory;
    }

    /**
     * Gets the value of the bladeInventory property.
     *
     * <p>This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the bladeInventory property.
     *
     * <p>For example, to add a new item, do as follows:
     * <pre>
     *    getBladeInventory().add(newItem);
     * </pre>
     *
     *
     * <p>Objects of the following type(s) are allowed in the list
     * {@link BladeInventory }
     *
     *
     */
    public List<BladeInventory> getBladeInventory() {
        if (bladeInventory == null) {
            bladeInventory = new ArrayList<BladeInventory>();
        }
        return this.bladeInventory;
    }

}
