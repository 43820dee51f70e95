package com.selnenia.pg.tetris.server.ws;

import com.selnenia.pg.tetris.commons.ws.InfrastructureDeviceDTO;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Elements are written in propOrder after those of InfrastructureDeviceDTO; reordering the list
 * changes the wire format.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ServerDeviceDTO", propOrder = {"chassisServiceTag",
        "generation",
        "csiorStatus",
        "manufacturer",
        "sdCardAvailable",
        "cpus",
        "totalMemory",
        "operationalStatus",
        "host",
        "slotLocation"
})
public class ServerDeviceDTO extends InfrastructureDeviceDTO {

    // Required elements are declared by the schema only; the setters accept null.
    @XmlElement(required = true)
    protected String chassisServiceTag;
    @XmlElement(required = true)
    protected String generation;
    // Primitive fields default to false or 0 when the element is absent, so a missing value cannot
    // be told apart from a real false or 0.
    protected boolean csiorStatus;
    @XmlElement(required = true)
    protected String manufacturer;
    // sdCardAvailable is a String rather than a boolean, so its values are whatever text the peer
    // sends.
    @XmlElement(required = true)
    protected String sdCardAvailable;
    protected int cpus;
    // totalMemory is an int with no unit given here; values above 2147483647 cannot be held.
    protected int totalMemory;
    @XmlElement(required = true)
    protected String operationalStatus;
    // host is optional, unlike the other object fields, so getHost may return null after
    // unmarshalling.
    protected HostDTO host;
    @XmlElement(required = true)
    protected String slotLocation;

    /**
     * Gets the value of the chassisServiceTag property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getChassisServiceTag() {
        return chassisServiceTag;
    }

    /**
     * Sets the value of the chassisServiceTag property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setChassisServiceTag(String value) {
        this.chassisServiceTag = value;
    }

    /**
     * Gets the value of the generation property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getGeneration() {
        return generation;
    }

    /**
     * Sets the value of the generation property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setGeneration(String value) {
        this.generation = value;
    }

    /**
     * Gets the value of the csiorStatus property.
     */
    public boolean isCsiorStatus() {
        return csiorStatus;
    }

    /**
     * Sets the value of the csiorStatus property.
     */
    public void setCsiorStatus(boolean value) {
        this.csiorStatus = value;
    }

    /**
     * Gets the value of the manufacturer property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getManufacturer() {
        return manufacturer;
    }

    /**
     * Sets the value of the manufacturer property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setManufacturer(String value) {
        this.manufacturer = value;
    }

    /**
     * Gets the value of the sdCardAvailable property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getSdCardAvailable() {
        return sdCardAvailable;
    }

    /**
     * Sets the value of the sdCardAvailable property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setSdCardAvailable(String value) {
        this.sdCardAvailable = value;
    }

    /**
     * Gets the value of the cpus property.
     */
    public int getCpus() {
        return cpus;
    }

    /**
     * Sets the value of the cpus property.
     */
    public void setCpus(int value) {
        this.cpus = value;
    }

    /**
     * Gets the value of the totalMemory property.
     */
    public int getTotalMemory() {
        return totalMemory;
    }

    /**
     * Sets the value of the totalMemory property.
     */
    public void setTotalMemory(int value) {
        this.totalMemory = value;
    }

    /**
     * Gets the value of the operationalStatus property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getOperationalStatus() {
        return operationalStatus;
    }

    /**
     * Sets the value of the operationalStatus property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setOperationalStatus(String value) {
        this.operationalStatus = value;
    }

    /**
     * Gets the value of the host property.
     *
     * @return possible object is
     * {@link HostDTO }
     */
    public HostDTO getHost() {
        // May be null when the host element was absent.
        return host;
    }

    /**
     * Sets the value of the host property.
     *
     * @param value allowed object is
     *              {@link HostDTO }
     */
    public void setHost(HostDTO value) {
        this.host = value;
    }

    /**
     * Gets the value of the slotLocation property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getSlotLocation() {
        return slotLocation;
    }

    /**
     * Sets the value of the slotLocation property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setSlotLocation(String value) {
        this.slotLocation = value;
    }

}
