package com.selnenia.pg.tetris.server.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * FIELD access binds the protected fields directly, so the getters and setters play no part in XML
 * mapping.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "HostDTO", propOrder = {
        "hostName",
        "ipAddress",
        "osName",
        "osVersion",
        "managedObjectId",
        "managementConsoleAddress",
        "uuid"
})
public class HostDTO {

    // Every element is marked required in the schema, yet nothing here rejects a null before
    // marshalling.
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
    // The XML element is named UUID while the field is uuid; propOrder lists field names, not
    // element names.
    @XmlElement(name = "UUID", required = true)
    protected String uuid;

    /**
     * Gets the value of the hostName property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getHostName() {
        // Returns null until set or unmarshalled.
        return hostName;
    }

    /**
     * Sets the value of the hostName property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setHostName(String value) {
        this.hostName = value;
    }

    /**
     * Gets the value of the ipAddress property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getIpAddress() {
        return ipAddress;
    }

    /**
     * Sets the value of the ipAddress property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setIpAddress(String value) {
        this.ipAddress = value;
    }

    /**
     * Gets the value of the osName property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getOsName() {
        return osName;
    }

    /**
     * Sets the value of the osName property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setOsName(String value) {
        this.osName = value;
    }

    /**
     * Gets the value of the osVersion property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getOsVersion() {
        return osVersion;
    }

    /**
     * Sets the value of the osVersion property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setOsVersion(String value) {
        this.osVersion = value;
    }

    /**
     * Gets the value of the managedObjectId property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getManagedObjectId() {
        return managedObjectId;
    }

    /**
     * Sets the value of the managedObjectId property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setManagedObjectId(String value) {
        this.managedObjectId = value;
    }

    /**
     * Gets the value of the managementConsoleAddress property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getManagementConsoleAddress() {
        return managementConsoleAddress;
    }

    /**
     * Sets the value of the managementConsoleAddress property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setManagementConsoleAddress(String value) {
        this.managementConsoleAddress = value;
    }

    /**
     * Gets the value of the uuid property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getUUID() {
        // Accessor names use UUID to match the XML element, not the field name.
        return uuid;
    }

    /**
     * Sets the value of the uuid property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setUUID(String value) {
        this.uuid = value;
    }

}
