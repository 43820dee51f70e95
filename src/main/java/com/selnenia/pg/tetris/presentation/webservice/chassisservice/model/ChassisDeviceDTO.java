package com.selnenia.pg.tetris.presentation.webservice.chassisservice.model;

import com.selnenia.pg.tetris.commons.ws.InfrastructureDeviceDTO;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 * Contains all the Chassis Component details
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ChassisDeviceDTO", propOrder = {
    "chassisName",
    "chassisDNSName",
    "location",
    "slots",
    "freeSlots",
    "cmc",
    "powerSupply",
    "pciSlots",
    "ikvm",
    "raidController",
    "storageEnclosure",
    "enhancedCoolingMode",
    "fanOffset",
    "fan",
    "temperatureSensor",
    "license"
})
public class ChassisDeviceDTO extends InfrastructureDeviceDTO {

    // As a subclass of InfrastructureDeviceDTO, this type's elements follow the inherited ones in
    // the XML. The propOrder here orders only the fields declared in this class.
    @XmlElement(required = true)
    protected String chassisName;
    @XmlElement(required = true)
    protected String chassisDNSName;
    @XmlElement(required = true)
    protected String location;
    // Primitive ints are always written, even when never set, so 0 cannot be told apart from "not
    // reported". A missing element on input also leaves 0. Nothing ties freeSlots to slots, so a
    // freeSlots above slots is accepted.
    protected int slots;
    protected int freeSlots;
    // A null cmc or ikvm is left out of the output despite required = true. Readers must allow for
    // null here.
    @XmlElement(required = true)
    protected ChassisCmcDTO cmc;
    // Lists carry no @XmlElement and map to zero or more repeated elements named after the field:
    // one powerSupply element per item, with no wrapper. An empty list writes nothing, so null and
    // empty come back the same after a round trip.
    protected List<ChassisPowerSupplyDTO> powerSupply;
    protected List<ChassisPciDTO> pciSlots;
    @XmlElement(required = true)
    protected ChassisKvmDTO ikvm;
    protected List<RaidControllerDTO> raidController;
    protected List<StorageEnclosureDTO> storageEnclosure;
    // enhancedCoolingMode and fanOffset are text; fanOffset is not parsed as a number anywhere
    // here.
    @XmlElement(required = true)
    protected String enhancedCoolingMode;
    @XmlElement(required = true)
    protected String fanOffset;
    protected List<FanDTO> fan;
    protected List<TemperatureSensorDTO> temperatureSensor;
    protected List<LicenseDTO> license;

    /**
     * Gets the value of the chassisName property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getChassisName() {
        return chassisName;
    }

    /**
     * Sets the value of the chassisName property.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setChassisName(String value) {
        this.chassisName = value;
    }

    /**
     * Gets the value of the chassisDNSName property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getChassisDNSName() {
        return chassisDNSName;
    }

    /**
     * Sets the value of the chassisDNSName property.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setChassisDNSName(String value) {
        this.chassisDNSName = value;
    }

    /**
     * Gets the value of the location property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getLocation() {
        return location;
    }

    /**
     * Sets the value of the location property.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setLocation(String value) {
        this.location = value;
    }

    /**
     * Gets the value of the slots property.
     * 
     */
    public int getSlots() {
        return slots;
    }

    /**
     * Sets the value of the slots property.
     * 
     */
    public void setSlots(int value) {
        this.slots = value;
    }

    /**
     * Gets the value of the freeSlots property.
     * 
     */
    public int getFreeSlots() {
        return freeSlots;
    }

    /**
     * Sets the value of the freeSlots property.
     * 
     */
    public void setFreeSlots(int value) {
        this.freeSlots = value;
    }

    /**
     * Gets the value of the cmc property.
     * 
     * @return possible object is {@link ChassisCmcDTO }
     * 
     */
    public ChassisCmcDTO getCmc() {
        return cmc;
    }

    /**
     * Sets the value of the cmc property.
     * 
     * @param value allowed object is {@link ChassisCmcDTO }
     * 
     */
    public void setCmc(ChassisCmcDTO value) {
        // Keeps the caller's object, not a copy, so later changes to it show in this device.
        this.cmc = value;
    }

    /**
     * Gets the value of the powerSupply property.
     * 
     * <p>
     * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to the returned
     * list will be present inside the JAXB object. This is why there is not a <CODE>set</CODE> method for the powerSupply
     * property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * 
     * <pre>
     * getPowerSupply().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list {@link ChassisPowerSupplyDTO}
     * 
     * 
     */
    public List<ChassisPowerSupplyDTO> getPowerSupply() {
        // Created on first access, so this getter never returns null. It returns the stored list
        // itself, not a copy, and that list is what gets marshalled. With no setter, replace
        // contents by calling clear() and addAll() on it.
        if (powerSupply == null) {
            powerSupply = new ArrayList<ChassisPowerSupplyDTO>();
        }
        return this.powerSupply;
    }

    /**
     * Gets the value of the pciSlots property.
     * 
     * <p>
     * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to the returned
     * list will be present inside the JAXB object. This is why there is not a <CODE>set</CODE> method for the pciSlots property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * 
     * <pre>
     * getPciSlots().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list {@link ChassisPciDTO}
     * 
     * 
     */
    public List<ChassisPciDTO> getPciSlots() {
        // Same lazy creation as getPowerSupply: never null, and it returns the live list.
        if (pciSlots == null) {
            pciSlots = new ArrayList<ChassisPciDTO>();
        }
        return this.pciSlots;
    }

    /**
     * Gets the value of the ikvm property.
     * 
     * @return possible object is {@link ChassisKvmDTO }
     * 
     */
    public ChassisKvmDTO getIkvm() {
        return ikvm;
    }

    /**
     * Sets the value of the ikvm property.
     * 
     * @param value allowed object is {@link ChassisKvmDTO }
     * 
     */
    public void setIkvm(ChassisKvmDTO value) {
        this.ikvm = value;
    }

    /**
     * Gets the value of the raidController property.
     * 
     * <p>
     * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to the returned
     * list will be present inside the JAXB object. This is why there is not a <CODE>set</CODE> method for the raidController
     * property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * 
     * <pre>
     * getRaidController().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list {@link RaidControllerDTO}
     * 
     * 
     */
    public List<RaidControllerDTO> getRaidController() {
        // Same lazy creation: never null, and additions go straight into this device.
        if (raidController == null) {
            raidController = new ArrayList<RaidControllerDTO>();
        }
        return this.raidController;
    }

    /**
     * Gets the value of the storageEnclosure property.
     * 
     * <p>
     * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to the returned
     * list will be present inside the JAXB object. This is why there is not a <CODE>set</CODE> method for the storageEnclosure
     * property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * 
     * <pre>
     * getStorageEnclosure().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list {@link StorageEnclosureDTO}
     * 
     * 
     */
    public List<StorageEnclosureDTO> getStorageEnclosure() {
        // Same lazy creation: never null, and it returns the live list.
        if (storageEnclosure == null) {
            storageEnclosure = new ArrayList<StorageEnclosureDTO>();
        }
        return this.storageEnclosure;
    }

    /**
     * Gets the value of the enhancedCoolingMode property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getEnhancedCoolingMode() {
        return enhancedCoolingMode;
    }

    /**
     * Sets the value of the enhancedCoolingMode property.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setEnhancedCoolingMode(String value) {
        this.enhancedCoolingMode = value;
    }

    /**
     * Gets the value of the fanOffset property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getFanOffset() {
        return fanOffset;
    }

    /**
     * Sets the value of the fanOffset property.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setFanOffset(String value) {
        this.fanOffset = value;
    }

    /**
     * Gets the value of the fan property.
     * 
     * <p>
     * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to the returned
     * list will be present inside the JAXB object. This is why there is not a <CODE>set</CODE> method for the fan property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * 
     * <pre>
     * getFan().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list {@link FanDTO}
     * 
     * 
     */
    public List<FanDTO> getFan() {
        // Same lazy creation: never null, and it returns the live list.
        if (fan == null) {
            fan = new ArrayList<FanDTO>();
        }
        return this.fan;
    }

    /**
     * Gets the value of the temperatureSensor property.
     * 
     * <p>
     * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to the returned
     * list will be present inside the JAXB object. This is why there is not a <CODE>set</CODE> method for the temperatureSensor
     * property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * 
     * <pre>
     * getTemperatureSensor().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list {@link TemperatureSensorDTO}
     * 
     * 
     */
    public List<TemperatureSensorDTO> getTemperatureSensor() {
        // Same lazy creation: never null, and it returns the live list.
        if (temperatureSensor == null) {
            temperatureSensor = new ArrayList<TemperatureSensorDTO>();
        }
        return this.temperatureSensor;
    }

    /**
     * Gets the value of the license property.
     * 
     * <p>
     * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to the returned
     * list will be present inside the JAXB object. This is why there is not a <CODE>set</CODE> method for the license property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * 
     * <pre>
     * getLicense().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list {@link LicenseDTO}
     * 
     * 
     */
    public List<LicenseDTO> getLicense() {
        // Same lazy creation: never null, and it returns the live list.
        if (license == null) {
            license = new ArrayList<LicenseDTO>();
        }
        return this.license;
    }

}
