package com.selnenia.pg.tetris.server.ws;

import com.selnenia.pg.tetris.commons.ws.InfrastructureDeviceDTO;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for ServerDeviceDTO complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="ServerDeviceDTO">
 *   &lt;complexContent>
 *     &lt;extension base="{http://pg.selnenia.com/tetris/commons/ws}InfrastructureDeviceDTO">
 *       &lt;sequence>
 *         &lt;element name="serverId" type="{http://www.w3.org/2001/XMLSchema}long"/>
 *         &lt;element name="chassisServiceTag" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="generation" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="csiorStatus" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
 *         &lt;element name="manufacturer" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="sdCardAvailable" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="cpus" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *         &lt;element name="totalMemory" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *         &lt;element name="operationalStatus" type="{http://pg.selnenia.com/tetris/server/ws}OperationalStatusDTO"/>
 *         &lt;element name="host" type="{http://pg.selnenia.com/tetris/server/ws}HostDTO" minOccurs="0"/>
 *         &lt;element name="slotLocation" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="networkInterface" type="{http://pg.selnenia.com/tetris/server/ws}ServerNetworkInterfaceDTO" maxOccurs="unbounded"/>
 *         &lt;element name="deviceLicenseStatus" type="{http://pg.selnenia.com/tetris/server/ws}deviceLicenseStatusDTO"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ServerDeviceDTO", propOrder = {
    "serverId",
    "chassisServiceTag",
    "generation",
    "csiorStatus",
    "manufacturer",
    "sdCardAvailable",
    "cpus",
    "totalMemory",
    "operationalStatus",
    "host",
    "slotLocation",
    "networkInterface",
    "deviceLicenseStatus"
})
public class ServerDeviceDTO
    extends InfrastructureDeviceDTO
{

    // The primitive fields serverId, csiorStatus, cpus and totalMemory are always written. Left
    // unset they go out as 0 or false, so a missing value cannot be told apart from zero.
    protected long serverId;
    @XmlElement(required = true)
    protected String chassisServiceTag;
    @XmlElement(required = true)
    protected String generation;
    protected boolean csiorStatus;
    @XmlElement(required = true)
    protected String manufacturer;
    @XmlElement(required = true)
    protected String sdCardAvailable;
    protected int cpus;
    protected int totalMemory;
    @XmlElement(required = true)
    protected OperationalStatusDTO operationalStatus;
    // host is the only optional element (minOccurs 0). It is omitted from the XML when it is null.
    protected HostDTO host;
    @XmlElement(required = true)
    protected String slotLocation;
    // The list may hold any number of entries. JAXB fills it during unmarshalling, and callers add
    // to it through getNetworkInterface.
    @XmlElement(required = true)
    protected List<ServerNetworkInterfaceDTO> networkInterface;
    @XmlElement(required = true)
    protected DeviceLicenseStatusDTO deviceLicenseStatus;

    /**
     * Gets the value of the serverId property.
     * 
     */
    public long getServerId() {
        return serverId;
    }

    /**
     * Sets the value of the serverId property.
     * 
     */
    public void setServerId(long value) {
        this.serverId = value;
    }

    /**
     * Gets the value of the chassisServiceTag property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getChassisServiceTag() {
        return chassisServiceTag;
    }

    /**
     * Sets the value of the chassisServiceTag property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setChassisServiceTag(String value) {
        this.chassisServiceTag = value;
    }

    /**
     * Gets the value of the generation property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getGeneration() {
        return generation;
    }

    /**
     * Sets the value of the generation property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setGeneration(String value) {
        this.generation = value;
    }

    /**
     * Gets the value of the csiorStatus property.
     * 
     */
    public boolean isCsiorStatus() {
        return csiorStatus;
    }

    /**
     * Sets the value of the csiorStatus property.
     * 
     */
    public void setCsiorStatus(boolean value) {
        this.csiorStatus = value;
    }

    /**
     * Gets the value of the manufacturer property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getManufacturer() {
        return manufacturer;
    }

    /**
     * Sets the value of the manufacturer property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setManufacturer(String value) {
        this.manufacturer = value;
    }

    /**
     * Gets the value of the sdCardAvailable property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSdCardAvailable() {
        return sdCardAvailable;
    }

    /**
     * Sets the value of the sdCardAvailable property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSdCardAvailable(String value) {
        this.sdCardAvailable = value;
    }

    /**
     * Gets the value of the cpus property.
     * 
     */
    public int getCpus() {
        return cpus;
    }

    /**
     * Sets the value of the cpus property.
     * 
     */
    public void setCpus(int value) {
        this.cpus = value;
    }

    /**
     * Gets the value of the totalMemory property.
     * 
     */
    public int getTotalMemory() {
        return totalMemory;
    }

    /**
     * Sets the value of the totalMemory property.
     * 
     */
    public void setTotalMemory(int value) {
        this.totalMemory = value;
    }

    /**
     * Gets the value of the operationalStatus property.
     * 
     * @return
     *     possible object is
     *     {@link OperationalStatusDTO }
     *     
     */
    public OperationalStatusDTO getOperationalStatus() {
        return operationalStatus;
    }

    /**
     * Sets the value of the operationalStatus property.
     * 
     * @param value
     *     allowed object is
     *     {@link OperationalStatusDTO }
     *     
     */
    public void setOperationalStatus(OperationalStatusDTO value) {
        this.operationalStatus = value;
    }

    /**
     * Gets the value of the host property.
     * 
     * @return
     *     possible object is
     *     {@link HostDTO }
     *     
     */
    public HostDTO getHost() {
        return host;
    }

    /**
     * Sets the value of the host property.
     * 
     * @param value
     *     allowed object is
     *     {@link HostDTO }
     *     
     */
    public void setHost(HostDTO value) {
        this.host = value;
    }

    /**
     * Gets the value of the slotLocation property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSlotLocation() {
        return slotLocation;
    }

    /**
     * Sets the value of the slotLocation property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSlotLocation(String value) {
        this.slotLocation = value;
    }

    /**
     * Gets the value of the networkInterface property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the networkInterface property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getNetworkInterface().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link ServerNetworkInterfaceDTO }
     * 
     * 
     */
    public List<ServerNetworkInterfaceDTO> getNetworkInterface() {
        // The list is created lazily, so this getter never returns null. Calling it on a fresh
        // object leaves an empty list in place of the null field.
        if (networkInterface == null) {
            networkInterface = new ArrayList<ServerNetworkInterfaceDTO>();
        }
        return this.networkInterface;
    }

    /**
     * Gets the value of the deviceLicenseStatus property.
     * 
     * @return
     *     possible object is
     *     {@link DeviceLicenseStatusDTO }
     *     
     */
    public DeviceLicenseStatusDTO getDeviceLicenseStatus() {
        return deviceLicenseStatus;
    }

    /**
     * Sets the value of the deviceLicenseStatus property.
     * 
     * @param value
     *     allowed object is
     *     {@link DeviceLicenseStatusDTO }
     *     
     */
    public void setDeviceLicenseStatus(DeviceLicenseStatusDTO value) {
        this.deviceLicenseStatus = value;
    }

}
