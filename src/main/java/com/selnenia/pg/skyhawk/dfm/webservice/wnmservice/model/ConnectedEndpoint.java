package com.selnenia.pg.skyhawk.dfm.webservice.wnmservice.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for connectedEndpoint complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "connectedEndpoint", propOrder = {"endpointID", "portID", "systemName", "systemDescription",
        "managementAddr", "systemType", "portDescription"})
public class ConnectedEndpoint {

    // The schema requires endpointID and portID. The Java side does not check them, so both remain
    // null until set.
    @XmlElement(required = true)
    protected String endpointID;
    @XmlElement(required = true)
    protected String portID;
    protected String systemName;
    protected String systemDescription;
    protected String managementAddr;
    // The schema default UNKNOWN applies only in XML. In Java, the field stays null if the element
    // is missing, and this holds until something sets it.
    @XmlElement(defaultValue = "UNKNOWN")
    protected ConnectedEndpointType systemType;
    protected String portDescription;

    /**
     * Gets the value of the endpointID property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getEndpointID() {
        return endpointID;
    }

    /**
     * Sets the value of the endpointID property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setEndpointID(String value) {
        this.endpointID = value;
    }

    /**
     * Gets the value of the portID property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getPortID() {
        return portID;
    }

    /**
     * Sets the value of the portID property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setPortID(String value) {
        this.portID = value;
    }

    /**
     * Gets the value of the systemName property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getSystemName() {
        return systemName;
    }

    /**
     * Sets the value of the systemName property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setSystemName(String value) {
        this.systemName = value;
    }

    /**
     * Gets the value of the systemDescription property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getSystemDescription() {
        return systemDescription;
    }

    /**
     * Sets the value of the systemDescription property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setSystemDescription(String value) {
        this.systemDescription = value;
    }

    /**
     * Gets the value of the managementAddr property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getManagementAddr() {
        return managementAddr;
    }

    /**
     * Sets the value of the managementAddr property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setManagementAddr(String value) {
        this.managementAddr = value;
    }

    /**
     * Gets the value of the systemType property.
     *
     * @return possible object is
     * {@link ConnectedEndpointType }
     */
    public ConnectedEndpointType getSystemType() {
        // This can return null even though the schema declares a default. Callers must not assume
        // UNKNOWN.
        return systemType;
    }

    /**
     * Sets the value of the systemType property.
     *
     * @param value allowed object is
     *              {@link ConnectedEndpointType }
     */
    public void setSystemType(ConnectedEndpointType value) {
        this.systemType = value;
    }

    /**
     * Gets the value of the portDescription property.
     *
     * @return possible object is
     * {@link String }
     */
    public String getPortDescription() {
        return portDescription;
    }

    /**
     * Sets the value of the portDescription property.
     *
     * @param value allowed object is
     *              {@link String }
     */
    public void setPortDescription(String value) {
        this.portDescription = value;
    }

}
