package com.selnenia.pg.skyhawk.presentation.webservice.deploymenttemplateservice.model;

import com.selnenia.pg.skyhawk.common.BaseEntity;
import com.selnenia.pg.skyhawk.common.HealthIndicators;
import com.selnenia.pg.skyhawk.common.TemplateStatus;
import com.selnenia.pg.skyhawk.presentation.webservice.servertemplate.model.ServerTemplate;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for DeploymentTemplate complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="DeploymentTemplate">
 *   &lt;complexContent>
 *     &lt;extension base="BaseEntity">
 *       &lt;sequence>
 *         &lt;element name="CPU" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *         &lt;element name="Memory" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *         &lt;element name="ServerAttributes" type="ServerTemplate"/>
 *         &lt;element name="VirtualConnetionRef" type="VirtualConnection" maxOccurs="unbounded"/>
 *         &lt;element name="BootInfo" type="BootInfo"/>
 *         &lt;element name="Criteria" type="DeploymentCriteria" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element name="Status" type="TemplateStatus"/>
 *         &lt;element name="IsDraft" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
 *         &lt;element name="AllowNicOversubscription" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
 *         &lt;element name="NetworkAllocationOrder" type="NetworkAllocationOrder"/>
 *         &lt;element name="WizardPageNumber" type="{http://www.w3.org/2001/XMLSchema}int" minOccurs="0"/>
 *         &lt;element name="ReferenceCount" type="{http://www.w3.org/2001/XMLSchema}int" minOccurs="0"/>
 *         &lt;element name="Health" type="HealthIndicators"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DeploymentTemplate", propOrder = {
    "cpu",
    "memory",
    "serverAttributes",
    "virtualConnetionRef",
    "bootInfo",
    "criteria",
    "status",
    "isDraft",
    "allowNicOversubscription",
    "networkAllocationOrder",
    "wizardPageNumber",
    "referenceCount",
    "health"
})
public class DeploymentTemplate
    extends BaseEntity
{

    // The XML element names differ from the Java field names, so the element names in these
    // annotations must match the schema exactly, while propOrder lists the Java field names.
    @XmlElement(name = "CPU")
    protected int cpu;
    // Memory is a primitive int, so an unset value is written as 0 rather than being left out.
    @XmlElement(name = "Memory")
    protected int memory;
    // ServerAttributes is not marked required, so it may be null and is then left out of the
    // output.
    @XmlElement(name = "ServerAttributes")
    protected ServerTemplate serverAttributes;
    // The element name keeps the schema spelling "Connetion". Renaming it would break documents
    // that are already in use.
    @XmlElement(name = "VirtualConnetionRef", required = true)
    protected List<VirtualConnection> virtualConnetionRef;
    @XmlElement(name = "BootInfo")
    protected BootInfo bootInfo;
    // Criteria may be absent. An absent element and an empty list both read back as an empty list
    // through getCriteria.
    @XmlElement(name = "Criteria")
    protected List<DeploymentCriteria> criteria;
    @XmlElement(name = "Status", required = true)
    protected TemplateStatus status;
    // A primitive boolean always marshals, so a missing IsDraft element unmarshals as false.
    @XmlElement(name = "IsDraft")
    protected boolean isDraft;
    @XmlElement(name = "AllowNicOversubscription")
    protected boolean allowNicOversubscription;
    @XmlElement(name = "NetworkAllocationOrder", required = true)
    protected NetworkAllocationOrder networkAllocationOrder;
    // WizardPageNumber uses Integer rather than int because the schema marks it minOccurs 0, and
    // null means the element is absent.
    @XmlElement(name = "WizardPageNumber")
    protected Integer wizardPageNumber;
    // ReferenceCount is optional here, but in SimpleDeploymentTemplate it is a required int.
    // Converting a null here to that int needs a default.
    @XmlElement(name = "ReferenceCount")
    protected Integer referenceCount;
    // Health is required by the schema, but nothing in this class stops it from being null when
    // marshalled.
    @XmlElement(name = "Health", required = true)
    protected HealthIndicators health;

    /**
     * Gets the value of the cpu property.
     * 
     */
    public int getCPU() {
        return cpu;
    }

    /**
     * Sets the value of the cpu property.
     * 
     */
    public void setCPU(int value) {
        this.cpu = value;
    }

    /**
     * Gets the value of the memory property.
     * 
     */
    public int getMemory() {
        return memory;
    }

    /**
     * Sets the value of the memory property.
     * 
     */
    public void setMemory(int value) {
        this.memory = value;
    }

    /**
     * Gets the value of the serverAttributes property.
     * 
     * @return
     *     possible object is
     *     {@link ServerTemplate }
     *     
     */
    public ServerTemplate getServerAttributes() {
        return serverAttributes;
    }

    /**
     * Sets the value of the serverAttributes property.
     * 
     * @param value
     *     allowed object is
     *     {@link ServerTemplate }
     *     
     */
    public void setServerAttributes(ServerTemplate value) {
        this.serverAttributes = value;
    }

    /**
     * Gets the value of the virtualConnetionRef property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the virtualConnetionRef property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getVirtualConnetionRef().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link VirtualConnection }
     * 
     * 
     */
    public List<VirtualConnection> getVirtualConnetionRef() {
        // The list is created on first access, so callers never receive null and additions go
        // straight into this object.
        if (virtualConnetionRef == null) {
            virtualConnetionRef = new ArrayList<VirtualConnection>();
        }
        return this.virtualConnetionRef;
    }

    /**
     * Gets the value of the bootInfo property.
     * 
     * @return
     *     possible object is
     *     {@link BootInfo }
     *     
     */
    public BootInfo getBootInfo() {
        return bootInfo;
    }

    /**
     * Sets the value of the bootInfo property.
     * 
     * @param value
     *     allowed object is
     *     {@link BootInfo }
     *     
     */
    public void setBootInfo(BootInfo value) {
        this.bootInfo = value;
    }

    /**
     * Gets the value of the criteria property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the criteria property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getCriteria().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link DeploymentCriteria }
     * 
     * 
     */
    public List<DeploymentCriteria> getCriteria() {
        // The list is created lazily, as for virtualConnetionRef. The returned list is the live
        // field, not a copy.
        if (criteria == null) {
            criteria = new ArrayList<DeploymentCriteria>();
        }
        return this.criteria;
    }

    /**
     * Gets the value of the status property.
     * 
     * @return
     *     possible object is
     *     {@link TemplateStatus }
     *     
     */
    public TemplateStatus getStatus() {
        return status;
    }

    /**
     * Sets the value of the status property.
     * 
     * @param value
     *     allowed object is
     *     {@link TemplateStatus }
     *     
     */
    public void setStatus(TemplateStatus value) {
        this.status = value;
    }

    /**
     * Gets the value of the isDraft property.
     * 
     */
    public boolean isIsDraft() {
        return isDraft;
    }

    /**
     * Sets the value of the isDraft property.
     * 
     */
    public void setIsDraft(boolean value) {
        this.isDraft = value;
    }

    /**
     * Gets the value of the allowNicOversubscription property.
     * 
     */
    public boolean isAllowNicOversubscription() {
        return allowNicOversubscription;
    }

    /**
     * Sets the value of the allowNicOversubscription property.
     * 
     */
    public void setAllowNicOversubscription(boolean value) {
        this.allowNicOversubscription = value;
    }

    /**
     * Gets the value of the networkAllocationOrder property.
     * 
     * @return
     *     possible object is
     *     {@link NetworkAllocationOrder }
     *     
     */
    public NetworkAllocationOrder getNetworkAllocationOrder() {
        return networkAllocationOrder;
    }

    /**
     * Sets the value of the networkAllocationOrder property.
     * 
     * @param value
     *     allowed object is
     *     {@link NetworkAllocationOrder }
     *     
     */
    public void setNetworkAllocationOrder(NetworkAllocationOrder value) {
        this.networkAllocationOrder = value;
    }

    /**
     * Gets the value of the wizardPageNumber property.
     * 
     * @return
     *     possible object is
     *     {@link Integer }
     *     
     */
    public Integer getWizardPageNumber() {
        return wizardPageNumber;
    }

    /**
     * Sets the value of the wizardPageNumber property.
     * 
     * @param value
     *     allowed object is
     *     {@link Integer }
     *     
     */
    public void setWizardPageNumber(Integer value) {
        this.wizardPageNumber = value;
    }

    /**
     * Gets the value of the referenceCount property.
     * 
     * @return
     *     possible object is
     *     {@link Integer }
     *     
     */
    public Integer getReferenceCount() {
        return referenceCount;
    }

    /**
     * Sets the value of the referenceCount property.
     * 
     * @param value
     *     allowed object is
     *     {@link Integer }
     *     
     */
    public void setReferenceCount(Integer value) {
        this.referenceCount = value;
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

}
