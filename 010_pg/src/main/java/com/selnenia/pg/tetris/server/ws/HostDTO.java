package com.selnenia.pg.tetris.server.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for HostDTO complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="HostDTO">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="hostName" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="ipAddress" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="osName" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="osVersion" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="managedObjectId" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="managementConsoleAddress" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="UUID" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="deviceLicenseStatus" type="{http://pg.selnenia.com/tetris/server/ws}deviceLicenseStatusDTO"/>
 *         &lt;element name="clusterFQDN" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "HostDTO", propOrder = {
    "hostName",
    "ipAddress",
    "osName",
    "osVersion",
    "managedObjectId",
    "managementConsoleAddress",
    "uuid",
    "deviceLicenseStatus",
    "clusterFQDN"
})
public class HostDTO {

    // Every element is required and is written in the propOrder sequence given above. Reordering
    // the fields does not change the XML, but renaming a field does change its element name.
    @XmlElement(required = true)
    protected String hostName;
    @XmlElement(required = true)
    protected String ipAddress;
    @XmlElement(required = true)
    protected String osName;
    @XmlElement(required = true)
    protected String osVersion;
    @XmlElement(required = true)
    protected String managedObjectId;
    @XmlElement(required = true)
    protected String managementConsoleAddress;
    // The XML element name is "UUID", while the Java field is uuid. propOrder lists the field
    // name, not the element name.
    @XmlElement(name = "UUID", required = true)
    protected String uuid;
    // This field uses the enum's schema strings, such as "Not Licensed", not the Java constant
    // names.
    @XmlElement(required = true)
    protected DeviceLicenseStatusDTO deviceLicenseStatus;
    @XmlElement(required = true)
    protected String clusterFQDN;

    /**
     * Gets the value of the hostName property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getHostName() {
        return hostName;
    }

    /**
     * Sets the value of the hostName property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setHostName(String value) {
        this.hostName = value;
    }

    /**
     * Gets the value of the ipAddress property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getIpAddress() {
        return ipAddress;
    }

    /**
     * Sets the value of the ipAddress property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setIpAddress(String value) {
        this.ipAddress = value;
    }

    /**
     * Gets the value of the osName property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getOsName() {
        return osName;
    }

    /**
     * Sets the value of the osName property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setOsName(String value) {
        this.osName = value;
    }

    /**
     * Gets the value of the osVersion property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getOsVersion() {
        return osVersion;
    }

    /**
     * Sets the value of the osVersion property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setOsVersion(String value) {
        this.osVersion = value;
    }

    /**
     * Gets the value of the managedObjectId property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getManagedObjectId() {
        return managedObjectId;
    }

    /**
     * Sets the value of the managedObjectId property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setManagedObjectId(String value) {
        this.managedObjectId = value;
    }

    /**
     * Gets the value of the managementConsoleAddress property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getManagementConsoleAddress() {
        return managementConsoleAddress;
    }

    /**
     * Sets the value of the managementConsoleAddress property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setManagementConsoleAddress(String value) {
        this.managementConsoleAddress = value;
    }

    /**
     * Gets the value of the uuid property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getUUID() {
        return uuid;
    }

    /**
     * Sets the value of the uuid property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setUUID(String value) {
        this.uuid = value;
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

    /**
     * Gets the value of the clusterFQDN property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getClusterFQDN() {
        return clusterFQDN;
    }

    /**
     * Sets the value of the clusterFQDN property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setClusterFQDN(String value) {
        this.clusterFQDN = value;
    }

}
