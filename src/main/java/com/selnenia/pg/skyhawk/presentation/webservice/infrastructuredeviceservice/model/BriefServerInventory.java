package com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model;

import com.selnenia.pg.skyhawk.common.HealthIndicators;
import com.selnenia.pg.skyhawk.common.OperationalStatus;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for BriefServerInventory complex type.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "BriefServerInventory", propOrder = {
        "id",
        "health",
        "ipAddress",
        "serviceTag",
        "systemModel",
        "numberOfCpu",
        "memory",
        "lastDeploymentApplied",
        "lastTemplateApplied",
        "state",
        "operationalStatusDescription",
        "complianceState"
})
public class BriefServerInventory {

    // With field access, JAXB maps these fields in propOrder sequence. A new field must also be
    // added to propOrder, or creating the JAXB context fails. required = true shapes the generated
    // schema only. A null value is simply left out on marshalling unless a schema is set for
    // validation.
    @XmlElement(name = "Id", required = true)
    protected String id;
    @XmlElement(name = "Health", required = true)
    protected HealthIndicators health;
    @XmlElement(name = "IpAddress", required = true)
    protected String ipAddress;
    @XmlElement(name = "ServiceTag", required = true)
    protected String serviceTag;
    @XmlElement(name = "SystemModel", required = true)
    protected String systemModel;
    // NumberOfCpu and Memory are boxed so their elements can be absent. Null writes nothing, while
    // a primitive would always write a value.
    @XmlElement(name = "NumberOfCpu")
    protected Integer numberOfCpu;
    @XmlElement(name = "Memory")
    protected Long memory;
    @XmlElement(name = "LastDeploymentApplied", required = true)
    protected String lastDeploymentApplied;
    @XmlElement(name = "LastTemplateApplied", required = true)
    protected String lastTemplateApplied;
    // The chassis brief type has no State element; its status element is named OperationalStatus.
    @XmlElement(name = "State", required = true)
    protected OperationalStatus state;
    // This is optional free text. It is set independently of State and may be null while State is
    // set.
    @XmlElement(name = "OperationalStatusDescription")
    protected String operationalStatusDescription;
    // ComplianceState has the same type as State but is optional, so null omits the element.
    @XmlElement(name = "ComplianceState")
    protected OperationalStatus complianceState;

    /**
     * Gets the value of the id property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getId() {
        // Every getter returns null until a value is set or unmarshalled, including for required
        // elements.
        return id;
    }

    /**
     * Sets the value of the id property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setId(String value) {
        this.id = value;
    }

    /**
     * Gets the value of the health property.
     *
     * @return
     *     possible object is
     *     {@link HealthIndicators }
     *
     */
    public HealthIndicators getHealth() {
        return health;
    }

    /**
     * Sets the value of the health property.
     *
     * @param value
     *     allowed object is
     *     {@link HealthIndicators }
     *
     */
    public void setHealth(HealthIndicators value) {
        this.health = value;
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
     * Gets the value of the serviceTag property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getServiceTag() {
        return serviceTag;
    }

    /**
     * Sets the value of the serviceTag property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setServiceTag(String value) {
        this.serviceTag = value;
    }

    /**
     * Gets the value of the systemModel property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getSystemModel() {
        return systemModel;
    }

    /**
     * Sets the value of the systemModel property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setSystemModel(String value) {
        this.systemModel = value;
    }

    /**
     * Gets the value of the numberOfCpu property.
     *
     * @return
     *     possible object is
     *     {@link Integer }
     *
     */
    public Integer getNumberOfCpu() {
        return numberOfCpu;
    }

    /**
     * Sets the value of the numberOfCpu property.
     *
     * @param value
     *     allowed object is
     *     {@link Integer }
     *
     */
    public void setNumberOfCpu(Integer value) {
        // The value is stored as given with no range check. Zero and negative counts are written
        // out, and null omits the element.
        this.numberOfCpu = value;
    }

    /**
     * Gets the value of the memory property.
     *
     * @return
     *     possible object is
     *     {@link Long }
     *
     */
    public Long getMemory() {
        return memory;
    }

    /**
     * Sets the value of the memory property.
     *
     * @param value
     *     allowed object is
     *     {@link Long }
     *
     */
    public void setMemory(Long value) {
        // No unit or range is applied here; the value passes through unchanged.
        this.memory = value;
    }

    /**
     * Gets the value of the lastDeploymentApplied property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getLastDeploymentApplied() {
        return lastDeploymentApplied;
    }

    /**
     * Sets the value of the lastDeploymentApplied property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setLastDeploymentApplied(String value) {
        this.lastDeploymentApplied = value;
    }

    /**
     * Gets the value of the lastTemplateApplied property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getLastTemplateApplied() {
        return lastTemplateApplied;
    }

    /**
     * Sets the value of the lastTemplateApplied property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setLastTemplateApplied(String value) {
        this.lastTemplateApplied = value;
    }

    /**
     * Gets the value of the state property.
     *
     * @return
     *     possible object is
     *     {@link OperationalStatus }
     *
     */
    public OperationalStatus getState() {
        return state;
    }

    /**
     * Sets the value of the state property.
     *
     * @param value
     *     allowed object is
     *     {@link OperationalStatus }
     *
     */
    public void setState(OperationalStatus value) {
        this.state = value;
    }

    /**
     * Gets the value of the operationalStatusDescription property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getOperationalStatusDescription() {
        return operationalStatusDescription;
    }

    /**
     * Sets the value of the operationalStatusDescription property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setOperationalStatusDescription(String value) {
        this.operationalStatusDescription = value;
    }

    /**
     * Gets the value of the complianceState property.
     *
     * @return
     *     possible object is
     *     {@link OperationalStatus }
     *
     */
    public OperationalStatus getComplianceState() {
        return complianceState;
    }

    /**
     * Sets the value of the complianceState property.
     *
     * @param value
     *     allowed object is
     *     {@link OperationalStatus }
     *
     */
    public void setComplianceState(OperationalStatus value) {
        this.complianceState = value;
    }

}
