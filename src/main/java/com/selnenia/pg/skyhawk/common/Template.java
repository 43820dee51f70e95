package com.selnenia.pg.skyhawk.common;

import com.selnenia.pg.skyhawk.presentation.webservice.chassiscontrollertemplate.model.ChassisControllerBriefTemplate;
import com.selnenia.pg.skyhawk.presentation.webservice.chassiscontrollertemplate.model.ChassisControllerTemplate;
import com.selnenia.pg.skyhawk.presentation.webservice.servertemplate.model.ServerTemplate;
import com.selnenia.pg.skyhawk.presentation.webservice.servertemplate.model.SimpleServerTemplate;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 *             Define the template for infrastructure device.
 *             Template contains network and credentials information
 *             
 * 
 * <p>Java class for Template complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="Template">
 *   &lt;complexContent>
 *     &lt;extension base="{http://pg.selnenia.com/skyhawk/common}BaseEntity">
 *       &lt;sequence>
 *         &lt;element name="DeviceType" type="{http://pg.selnenia.com/skyhawk/common}DeviceType"/>
 *         &lt;element name="TemplateStatus" type="{http://pg.selnenia.com/skyhawk/common}TemplateStatus"/>
 *         &lt;element name="TemplateStatusDescription" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="NetworkConfigRef" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="CredentialsRef" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="IsDraft" type="{http://www.w3.org/2001/XMLSchema}boolean" minOccurs="0"/>
 *         &lt;element name="ReferenceCount" type="{http://www.w3.org/2001/XMLSchema}int" minOccurs="0"/>
 *         &lt;element name="WizardPageNumber" type="{http://www.w3.org/2001/XMLSchema}int" minOccurs="0"/>
 *         &lt;element name="Health" type="{http://pg.selnenia.com/skyhawk/common}HealthIndicators"/>
 *         &lt;element name="ChassisNetworkConfigRef" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="ServerNetworkConfigRef" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="IOMNetworkConfigRef" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="ChassisNetworkConfigType" type="{http://pg.selnenia.com/skyhawk/common}NetworkConfigType" minOccurs="0"/>
 *         &lt;element name="ServerNetworkConfigType" type="{http://pg.selnenia.com/skyhawk/common}NetworkConfigType" minOccurs="0"/>
 *         &lt;element name="IOMNetworkConfigType" type="{http://pg.selnenia.com/skyhawk/common}NetworkConfigType" minOccurs="0"/>
 *         &lt;element name="ChassisCredRef" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="ServerCredRef" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="IOMCredRef" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/extension>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Template", propOrder = {
    "deviceType",
    "templateStatus",
    "templateStatusDescription",
    "networkConfigRef",
    "credentialsRef",
    "isDraft",
    "referenceCount",
    "wizardPageNumber",
    "health",
    "chassisNetworkConfigRef",
    "serverNetworkConfigRef",
    "iomNetworkConfigRef",
    "chassisNetworkConfigType",
    "serverNetworkConfigType",
    "iomNetworkConfigType",
    "chassisCredRef",
    "serverCredRef",
    "iomCredRef"
})
@XmlSeeAlso({
    // These subclasses are registered so a Template-typed element carrying xsi:type can unmarshal
    // to the concrete template class.
    ChassisControllerTemplate.class,
    ChassisControllerBriefTemplate.class,
    SimpleServerTemplate.class,
    ServerTemplate.class
})
public class Template
    extends BaseEntity
{

    // Required in the schema, but this is not checked here; unmarshalling without validation
    // leaves the field null when the element is absent.
    @XmlElement(name = "DeviceType", required = true)
    protected DeviceType deviceType;
    // TemplateStatus is another type in this package; JAXB needs it in the same context to bind
    // this field.
    @XmlElement(name = "TemplateStatus", required = true)
    protected TemplateStatus templateStatus;
    // Optional free text; null means the element is left out on output.
    @XmlElement(name = "TemplateStatusDescription")
    protected String templateStatusDescription;
    // The whole-template reference, kept alongside the per-device references further down; nothing
    // here keeps them consistent.
    @XmlElement(name = "NetworkConfigRef")
    protected String networkConfigRef;
    // Optional reference string; this class does not resolve it.
    @XmlElement(name = "CredentialsRef")
    protected String credentialsRef;
    // The schema has this as optional, but a primitive cannot be null, so a missing element reads
    // as false and false is always written back out.
    @XmlElement(name = "IsDraft")
    protected boolean isDraft;
    // Optional in the schema, but primitive, so an absent count reads as 0 and is always
    // marshalled.
    @XmlElement(name = "ReferenceCount")
    protected int referenceCount;
    // A boxed Integer, unlike referenceCount, so null records that no page number was sent, and
    // the element is left out.
    @XmlElement(name = "WizardPageNumber")
    protected Integer wizardPageNumber;
    // Required in the schema; the field stays null if the element is missing and no validation
    // runs.
    @XmlElement(name = "Health", required = true)
    protected HealthIndicators health;
    // The per-device references for chassis, server and IOM are independent optional strings; any
    // subset may be null.
    @XmlElement(name = "ChassisNetworkConfigRef")
    protected String chassisNetworkConfigRef;
    @XmlElement(name = "ServerNetworkConfigRef")
    protected String serverNetworkConfigRef;
    // The field is lowercase iom, but the XML name and the accessors use IOM; a rename must keep
    // all three consistent.
    @XmlElement(name = "IOMNetworkConfigRef")
    protected String iomNetworkConfigRef;
    // NetworkConfigType is another type in this package; null means the element is left out.
    @XmlElement(name = "ChassisNetworkConfigType")
    protected NetworkConfigType chassisNetworkConfigType;
    @XmlElement(name = "ServerNetworkConfigType")
    protected NetworkConfigType serverNetworkConfigType;
    @XmlElement(name = "IOMNetworkConfigType")
    protected NetworkConfigType iomNetworkConfigType;
    // The per-device credential references sit beside credentialsRef; which one applies is decided
    // outside this class.
    @XmlElement(name = "ChassisCredRef")
    protected String chassisCredRef;
    @XmlElement(name = "ServerCredRef")
    protected String serverCredRef;
    // Same naming pattern as iomNetworkConfigRef: field iom, XML element and accessors IOM.
    @XmlElement(name = "IOMCredRef")
    protected String iomCredRef;

    /**
     * Gets the value of the deviceType property.
     * 
     * @return
     *     possible object is
     *     {@link DeviceType }
     *     
     */
    public DeviceType getDeviceType() {
        return deviceType;
    }

    /**
     * Sets the value of the deviceType property.
     * 
     * @param value
     *     allowed object is
     *     {@link DeviceType }
     *     
     */
    public void setDeviceType(DeviceType value) {
        this.deviceType = value;
    }

    /**
     * Gets the value of the templateStatus property.
     * 
     * @return
     *     possible object is
     *     {@link TemplateStatus }
     *     
     */
    public TemplateStatus getTemplateStatus() {
        return templateStatus;
    }

    /**
     * Sets the value of the templateStatus property.
     * 
     * @param value
     *     allowed object is
     *     {@link TemplateStatus }
     *     
     */
    public void setTemplateStatus(TemplateStatus value) {
        this.templateStatus = value;
    }

    /**
     * Gets the value of the templateStatusDescription property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getTemplateStatusDescription() {
        return templateStatusDescription;
    }

    /**
     * Sets the value of the templateStatusDescription property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setTemplateStatusDescription(String value) {
        this.templateStatusDescription = value;
    }

    /**
     * Gets the value of the networkConfigRef property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getNetworkConfigRef() {
        return networkConfigRef;
    }

    /**
     * Sets the value of the networkConfigRef property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setNetworkConfigRef(String value) {
        this.networkConfigRef = value;
    }

    /**
     * Gets the value of the credentialsRef property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCredentialsRef() {
        return credentialsRef;
    }

    /**
     * Sets the value of the credentialsRef property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCredentialsRef(String value) {
        this.credentialsRef = value;
    }

    /**
     * Gets the value of the isDraft property.
     * 
     */
    public boolean isIsDraft() {
        // The getter is named isIsDraft because the property itself is isDraft; renaming it breaks
        // bean-style callers.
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
     * Gets the value of the referenceCount property.
     * 
     */
    public int getReferenceCount() {
        // Returns 0 when the element was absent.
        return referenceCount;
    }

    /**
     * Sets the value of the referenceCount property.
     * 
     */
    public void setReferenceCount(int value) {
        this.referenceCount = value;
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
        // May return null; unboxing it straight to int throws NullPointerException.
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
     * Gets the value of the chassisNetworkConfigRef property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getChassisNetworkConfigRef() {
        return chassisNetworkConfigRef;
    }

    /**
     * Sets the value of the chassisNetworkConfigRef property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setChassisNetworkConfigRef(String value) {
        this.chassisNetworkConfigRef = value;
    }

    /**
     * Gets the value of the serverNetworkConfigRef property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getServerNetworkConfigRef() {
        return serverNetworkConfigRef;
    }

    /**
     * Sets the value of the serverNetworkConfigRef property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setServerNetworkConfigRef(String value) {
        this.serverNetworkConfigRef = value;
    }

    /**
     * Gets the value of the iomNetworkConfigRef property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getIOMNetworkConfigRef() {
        // Accessor names use IOM to match the XML element, not the field's casing.
        return iomNetworkConfigRef;
    }

    /**
     * Sets the value of the iomNetworkConfigRef property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setIOMNetworkConfigRef(String value) {
        this.iomNetworkConfigRef = value;
    }

    /**
     * Gets the value of the chassisNetworkConfigType property.
     * 
     * @return
     *     possible object is
     *     {@link NetworkConfigType }
     *     
     */
    public NetworkConfigType getChassisNetworkConfigType() {
        return chassisNetworkConfigType;
    }

    /**
     * Sets the value of the chassisNetworkConfigType property.
     * 
     * @param value
     *     allowed object is
     *     {@link NetworkConfigType }
     *     
     */
    public void setChassisNetworkConfigType(NetworkConfigType value) {
        this.chassisNetworkConfigType = value;
    }

    /**
     * Gets the value of the serverNetworkConfigType property.
     * 
     * @return
     *     possible object is
     *     {@link NetworkConfigType }
     *     
     */
    public NetworkConfigType getServerNetworkConfigType() {
        return serverNetworkConfigType;
    }

    /**
     * Sets the value of the serverNetworkConfigType property.
     * 
     * @param value
     *     allowed object is
     *     {@link NetworkConfigType }
     *     
     */
    public void setServerNetworkConfigType(NetworkConfigType value) {
        this.serverNetworkConfigType = value;
    }

    /**
     * Gets the value of the iomNetworkConfigType property.
     * 
     * @return
     *     possible object is
     *     {@link NetworkConfigType }
     *     
     */
    public NetworkConfigType getIOMNetworkConfigType() {
        return iomNetworkConfigType;
    }

    /**
     * Sets the value of the iomNetworkConfigType property.
     * 
     * @param value
     *     allowed object is
     *     {@link NetworkConfigType }
     *     
     */
    public void setIOMNetworkConfigType(NetworkConfigType value) {
        this.iomNetworkConfigType = value;
    }

    /**
     * Gets the value of the chassisCredRef property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getChassisCredRef() {
        return chassisCredRef;
    }

    /**
     * Sets the value of the chassisCredRef property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setChassisCredRef(String value) {
        this.chassisCredRef = value;
    }

    /**
     * Gets the value of the serverCredRef property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getServerCredRef() {
        return serverCredRef;
    }

    /**
     * Sets the value of the serverCredRef property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setServerCredRef(String value) {
        this.serverCredRef = value;
    }

    /**
     * Gets the value of the iomCredRef property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getIOMCredRef() {
        return iomCredRef;
    }

    /**
     * Sets the value of the iomCredRef property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setIOMCredRef(String value) {
        this.iomCredRef = value;
    }

}
