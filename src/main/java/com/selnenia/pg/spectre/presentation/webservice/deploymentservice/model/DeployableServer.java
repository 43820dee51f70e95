package com.selnenia.pg.spectre.presentation.webservice.deploymentservice.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for DeployableServer complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DeployableServer", propOrder = {
        "serviceTag", "idracip", "useDHCPForIP", "getIPFromPool", "ipAddress", "subNetmask", "defaultGateway",
        "hostName", "nicForMgmtTasks", "logicalNetwork", "ipPool", "connectionProfileId", "maintenanceMode"})
public class DeployableServer {

    // Required in the schema, but without validation a missing element leaves this null.
    @XmlElement(required = true)
    protected String serviceTag;
    // Mapped to the XML element "iDRACIP"; the Java field name differs in case, so the element
    // name is set explicitly.
    @XmlElement(name = "iDRACIP", required = true)
    protected String idracip;
    // Primitive, so an absent element reads as false; compare getIPFromPool, which is boxed and
    // can be null.
    protected boolean useDHCPForIP;
    // Boxed Boolean, so null marks an absent element, distinct from false.
    protected Boolean getIPFromPool;
    // Optional, together with subNetmask and defaultGateway; null when the element is absent.
    protected String ipAddress;
    protected String subNetmask;
    protected String defaultGateway;
    @XmlElement(required = true)
    protected String hostName;
    @XmlElement(required = true)
    protected String nicForMgmtTasks;
    protected String logicalNetwork;
    protected String ipPool;
    // Primitive long; absent reads as 0.
    protected long connectionProfileId;
    // Primitive; absent reads as false.
    protected boolean maintenanceMode;

    /**
     * Gets the value of the serviceTag property.
     *
     * @return possible object is {@link String }
     */
    public String getServiceTag() {
        return serviceTag;
    }

    /**
     * Sets the value of the serviceTag property.
     *
     * @param value allowed object is {@link String }
     */
    public void setServiceTag(String value) {
        this.serviceTag = value;
    }

    /**
     * Gets the value of the idracip property.
     *
     * @return possible object is {@link String }
     */
    public String getIDRACIP() {
        return idracip;
    }

    /**
     * Sets the value of the idracip property.
     *
     * @param value allowed object is {@link String }
     */
    public void setIDRACIP(String value) {
        this.idracip = value;
    }

    /**
     * Gets the value of the useDHCPForIP property.
     */
    public boolean isUseDHCPForIP() {
        return useDHCPForIP;
    }

    /**
     * Sets the value of the useDHCPForIP property.
     */
    public void setUseDHCPForIP(boolean value) {
        this.useDHCPForIP = value;
    }

    /**
     * Gets the value of the getIPFromPool property.
     *
     * @return possible object is {@link Boolean }
     */
    public Boolean isGetIPFromPool() {
        // Can return null, so unboxing straight into a boolean throws NullPointerException when
        // the element was absent.
        return getIPFromPool;
    }

    /**
     * Sets the value of the getIPFromPool property.
     *
     * @param value allowed object is {@link Boolean }
     */
    public void setGetIPFromPool(Boolean value) {
        // Passing null removes the element from the marshalled output.
        this.getIPFromPool = value;
    }


    /**
     * Gets the value of the ipAddress property.
     *
     * @return possible object is {@link String }
     */
    public String getIpAddress() {
        return ipAddress;
    }

    /**
     * Sets the value of the ipAddress property.
     *
     * @param value allowed object is {@link String }
     */
    public void setIpAddress(String value) {
        this.ipAddress = value;
    }

    /**
     * Gets the value of the subNetmask property.
     *
     * @return possible object is {@link String }
     */
    public String getSubNetmask() {
        return subNetmask;
    }

    /**
     * Sets the value of the subNetmask property.
     *
     * @param value allowed object is {@link String }
     */
    public void setSubNetmask(String value) {
        this.subNetmask = value;
    }

    /**
     * Gets the value of the defaultGateway property.
     *
     * @return possible object is {@link String }
     */
    public String getDefaultGateway() {
        return defaultGateway;
    }

    /**
     * Sets the value of the defaultGateway property.
     *
     * @param value allowed object is {@link String }
     */
    public void setDefaultGateway(String value) {
        this.defaultGateway = value;
    }

    /**
     * Gets the value of the hostName property.
     *
     * @return possible object is {@link String }
     */
    public String getHostName() {
        return hostName;
    }

    /**
     * Sets the value of the hostName property.
     *
     * @param value allowed object is {@link String }
     */
    public void setHostName(String value) {
        this.hostName = value;
    }

    /**
     * Gets the value of the nicForMgmtTasks property.
     *
     * @return possible object is {@link String }
     */
    public String getNicForMgmtTasks() {
        return nicForMgmtTasks;
    }

    /**
     * Sets the value of the nicForMgmtTasks property.
     *
     * @param value allowed object is {@link String }
     */
    public void setNicForMgmtTasks(String value) {
        this.nicForMgmtTasks = value;
    }

    /**
     * Gets the value of the logicalNetwork property.
     *
     * @return possible object is {@link String }
     */
    public String getLogicalNetwork() {
        return logicalNetwork;
    }

    /**
     * Sets the value of the logicalNetwork property.
     *
     * @param value allowed object is {@link String }
     */
    public void setLogicalNetwork(String value) {
        this.logicalNetwork = value;
    }

    /**
     * Gets the value of the ipPool property.
     *
     * @return possible object is {@link String }
     */
    public String getIpPool() {
        return ipPool;
    }

    /**
     * Sets the value of the ipPool property.
     *
     * @param value allowed object is {@link String }
     */
    public void setIpPool(String value) {
        this.ipPool = value;
    }

    /**
     * Gets the value of the connectionProfileId property.
     */
    public long getConnectionProfileId() {
        return connectionProfileId;
    }

    /**
     * Sets the value of the connectionProfileId property.
     */
    public void setConnectionProfileId(long value) {
        this.connectionProfileId = value;
    }

    /**
     * Gets the value of the maintenanceMode property.
     */
    public boolean isMaintenanceMode() {
        return maintenanceMode;
    }

    /**
     * Sets the value of the maintenanceMode property.
     */
    public void setMaintenanceMode(boolean value) {
        this.maintenanceMode = value;
    }

}
