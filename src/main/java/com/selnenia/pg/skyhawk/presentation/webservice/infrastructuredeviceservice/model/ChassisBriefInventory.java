package com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model;

import com.selnenia.pg.skyhawk.common.HealthIndicators;
import com.selnenia.pg.skyhawk.common.OperationalStatus;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for ChassisBriefInventory complex type.
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ChassisBriefInventory", propOrder = {
        "id",
        "health",
        "ipAddress",
        "serviceTag",
        "numBlades",
        "lastTemplateName",
        "lastTemplateRef",
        "operationalStatus",
        "operationalStatusDescription",
        "complianceState"
})
public class ChassisBriefInventory {

    // With field access, JAXB maps these fields in propOrder sequence, and any new field must be
    // listed there too. required = true affects the schema only; a null required field is omitted
    // unless a schema is set for validation.
    @XmlElement(name = "Id", required = true)
    protected String id;
    @XmlElement(name = "Health", required = true)
    protected HealthIndicators health;
    @XmlElement(name = "IpAddress", required = true)
    protected String ipAddress;
    @XmlElement(name = "ServiceTag", required = true)
    protected String serviceTag;
    // NumBlades is boxed, so null omits the element while 0 writes a zero. These are the only two
    // cases a caller can tell apart.
    @XmlElement(name = "NumBlades")
    protected Integer numBlades;
    // LastTemplateName and LastTemplateRef are separate required strings, each set on its own.
    // Nothing in this class ties one to the other.
    @XmlElement(name = "LastTemplateName", required = true)
    protected String lastTemplateName;
    @XmlElement(name = "LastTemplateRef", required = true)
    protected String lastTemplateRef;
    // The brief server type names its status element State; this type uses OperationalStatus.
    @XmlElement(name = "OperationalStatus", required = true)
    protected OperationalStatus operationalStatus;
    @XmlElement(name = "OperationalStatusDescription")
    protected String operationalStatusDescription;
    // ComplianceState shares the OperationalStatus type but is optional, so null omits it.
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
     * Gets the value of the numBlades property.
     *
     * @return
     *     possible object is
     *     {@link Integer }
     *
     */
    public Integer getNumBlades() {
        return numBlades;
    }

    /**
     * Sets the value of the numBlades property.
     *
     * @param value
     *     allowed object is
     *     {@link Integer }
     *
     */
    public void setNumBlades(Integer value) {
        // The value is stored as given with no range check, so negative counts pass through.
        this.numBlades = value;
    }

    /**
     * Gets the value of the lastTemplateName property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getLastTemplateName() {
        return lastTemplateName;
    }

    /**
     * Sets the value of the lastTemplateName property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setLastTemplateName(String value) {
        this.lastTemplateName = value;
    }

    /**
     * Gets the value of the lastTemplateRef property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getLastTemplateRef() {
        return lastTemplateRef;
    }

    /**
     * Sets the value of the lastTemplateRef property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setLastTemplateRef(String value) {
        this.lastTemplateRef = value;
    }

    /**
     * Gets the value of the operationalStatus property.
     *
     * @return
     *     possible object is
     *     {@link OperationalStatus }
     *
     */
    public OperationalStatus getOperationalStatus() {
        return operationalStatus;
    }

    /**
     * Sets the value of the operationalStatus property.
     *
     * @param value
     *     allowed object is
     *     {@link OperationalStatus }
     *
     */
    public void setOperationalStatus(OperationalStatus value) {
        this.operationalStatus = value;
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
