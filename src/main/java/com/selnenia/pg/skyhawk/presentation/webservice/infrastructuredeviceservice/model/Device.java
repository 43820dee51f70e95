package com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model;

import com.selnenia.pg.skyhawk.common.HealthIndicators;
import com.selnenia.pg.skyhawk.common.OperationalStatus;
import com.selnenia.pg.skyhawk.common.PowerState;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * 
 *  	A basic type which contains properties common to all devices
 *      
 * 
 * <p>Java class for Device complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="Device">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="Id" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="IpAddress" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="Health" type="HealthIndicators"/>
 *         &lt;element name="HealthDescription" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="OperationalStatus" type="OperationalStatus"/>
 *         &lt;element name="OperationalStatusHealth" type="HealthIndicators"/>
 *         &lt;element name="OperationalStatusDescription" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="CredentialName" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="CredentialRef" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="DNSName" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="ServiceTag" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="AssetTag" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="Model" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="PowerStatus" type="PowerState" minOccurs="0"/>
 *         &lt;element name="DiscoveryTime" type="{http://www.w3.org/2001/XMLSchema}dateTime" minOccurs="0"/>
 *         &lt;element name="LastInventoryTime" type="{http://www.w3.org/2001/XMLSchema}dateTime" minOccurs="0"/>
 *         &lt;element name="LastTemplateApplyTime" type="{http://www.w3.org/2001/XMLSchema}dateTime" minOccurs="0"/>
 *         &lt;element name="LastComplianceCheckTime" type="{http://www.w3.org/2001/XMLSchema}dateTime" minOccurs="0"/>
 *         &lt;element name="LastTemplateName" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="LastTemplateRef" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Device", propOrder = {
    "id",
    "ipAddress",
    "health",
    "healthDescription",
    "operationalStatus",
    "operationalStatusHealth",
    "operationalStatusDescription",
    "credentialName",
    "credentialRef",
    "dnsName",
    "serviceTag",
    "assetTag",
    "model",
    "powerStatus",
    "discoveryTime",
    "lastInventoryTime",
    "lastTemplateApplyTime",
    "lastComplianceCheckTime",
    "lastTemplateName",
    "lastTemplateRef"
})
@XmlSeeAlso({
    // These subclasses are listed so that a Device-typed field or list can carry any of them. On
    // output they are written with an xsi:type attribute, and on input they are read back as the
    // subclass.
    ChassisInventory.class,
    IOMInventory.class,
    BladeInventory.class
})
public class Device {

    // The XML element names are capitalised and differ from the field names. propOrder names the
    // fields, so renaming a field means updating propOrder too, or the JAXB context fails to
    // build.
    @XmlElement(name = "Id", required = true)
    protected String id;
    @XmlElement(name = "IpAddress", required = true)
    protected String ipAddress;
    // Health and OperationalStatusHealth share the same HealthIndicators type but are separate
    // values. The order of these two elements in the output follows propOrder, not the order of
    // declaration.
    @XmlElement(name = "Health", required = true)
    protected HealthIndicators health;
    @XmlElement(name = "HealthDescription")
    protected String healthDescription;
    // Required by the schema, but null is still accepted here. A null value is left out when
    // written.
    @XmlElement(name = "OperationalStatus", required = true)
    protected OperationalStatus operationalStatus;
    @XmlElement(name = "OperationalStatusHealth", required = true)
    protected HealthIndicators operationalStatusHealth;
    @XmlElement(name = "OperationalStatusDescription")
    protected String operationalStatusDescription;
    @XmlElement(name = "CredentialName")
    protected String credentialName;
    @XmlElement(name = "CredentialRef")
    protected String credentialRef;
    // The field is dnsName, but the accessors are getDNSName and setDNSName. With FIELD access,
    // JAXB binds the field and ignores the accessor names.
    @XmlElement(name = "DNSName")
    protected String dnsName;
    @XmlElement(name = "ServiceTag")
    protected String serviceTag;
    @XmlElement(name = "AssetTag")
    protected String assetTag;
    @XmlElement(name = "Model")
    protected String model;
    // This is optional, so null means no PowerStatus element at all. It does not stand for any
    // PowerState value.
    @XmlElement(name = "PowerStatus")
    protected PowerState powerStatus;
    // Written as an xs:dateTime. The XMLGregorianCalendar is held by reference with no copy, so
    // changing it after set changes this Device.
    @XmlElement(name = "DiscoveryTime")
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar discoveryTime;
    // Optional, like the other time fields. Null leaves the element out.
    @XmlElement(name = "LastInventoryTime")
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar lastInventoryTime;
    @XmlElement(name = "LastTemplateApplyTime")
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar lastTemplateApplyTime;
    @XmlElement(name = "LastComplianceCheckTime")
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar lastComplianceCheckTime;
    @XmlElement(name = "LastTemplateName")
    protected String lastTemplateName;
    @XmlElement(name = "LastTemplateRef")
    protected String lastTemplateRef;

    /**
     * Gets the value of the id property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getId() {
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
        // There is no check, so null or an empty id is stored as it is.
        this.id = value;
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
     * Gets the value of the healthDescription property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getHealthDescription() {
        return healthDescription;
    }

    /**
     * Sets the value of the healthDescription property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setHealthDescription(String value) {
        this.healthDescription = value;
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
     * Gets the value of the operationalStatusHealth property.
     * 
     * @return
     *     possible object is
     *     {@link HealthIndicators }
     *     
     */
    public HealthIndicators getOperationalStatusHealth() {
        return operationalStatusHealth;
    }

    /**
     * Sets the value of the operationalStatusHealth property.
     * 
     * @param value
     *     allowed object is
     *     {@link HealthIndicators }
     *     
     */
    public void setOperationalStatusHealth(HealthIndicators value) {
        this.operationalStatusHealth = value;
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
     * Gets the value of the credentialName property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCredentialName() {
        return credentialName;
    }

    /**
     * Sets the value of the credentialName property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCredentialName(String value) {
        this.credentialName = value;
    }

    /**
     * Gets the value of the credentialRef property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCredentialRef() {
        return credentialRef;
    }

    /**
     * Sets the value of the credentialRef property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCredentialRef(String value) {
        this.credentialRef = value;
    }

    /**
     * Gets the value of the dnsName property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getDNSName() {
        // Returns the field directly, so the result is null when no DNSName was given.
        return dnsName;
    }

    /**
     * Sets the value of the dnsName property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setDNSName(String value) {
        this.dnsName = value;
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
     * Gets the value of the assetTag property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getAssetTag() {
        return assetTag;
    }

    /**
     * Sets the value of the assetTag property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setAssetTag(String value) {
        this.assetTag = value;
    }

    /**
     * Gets the value of the model property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getModel() {
        return model;
    }

    /**
     * Sets the value of the model property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setModel(String value) {
        this.model = value;
    }

    /**
     * Gets the value of the powerStatus property.
     * 
     * @return
     *     possible object is
     *     {@link PowerState }
     *     
     */
    public PowerState getPowerStatus() {
        return powerStatus;
    }

    /**
     * Sets the value of the powerStatus property.
     * 
     * @param value
     *     allowed object is
     *     {@link PowerState }
     *     
     */
    public void setPowerStatus(PowerState value) {
        this.powerStatus = value;
    }

    /**
     * Gets the value of the discoveryTime property.
     * 
     * @return
     *     possible object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public XMLGregorianCalendar getDiscoveryTime() {
        return discoveryTime;
    }

    /**
     * Sets the value of the discoveryTime property.
     * 
     * @param value
     *     allowed object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public void setDiscoveryTime(XMLGregorianCalendar value) {
        this.discoveryTime = value;
    }

    /**
     * Gets the value of the lastInventoryTime property.
     * 
     * @return
     *     possible object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public XMLGregorianCalendar getLastInventoryTime() {
        return lastInventoryTime;
    }

    /**
     * Sets the value of the lastInventoryTime property.
     * 
     * @param value
     *     allowed object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public void setLastInventoryTime(XMLGregorianCalendar value) {
        this.lastInventoryTime = value;
    }

    /**
     * Gets the value of the lastTemplateApplyTime property.
     * 
     * @return
     *     possible object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public XMLGregorianCalendar getLastTemplateApplyTime() {
        return lastTemplateApplyTime;
    }

    /**
     * Sets the value of the lastTemplateApplyTime property.
     * 
     * @param value
     *     allowed object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public void setLastTemplateApplyTime(XMLGregorianCalendar value) {
        this.lastTemplateApplyTime = value;
    }

    /**
     * Gets the value of the lastComplianceCheckTime property.
     * 
     * @return
     *     possible object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public XMLGregorianCalendar getLastComplianceCheckTime() {
        return lastComplianceCheckTime;
    }

    /**
     * Sets the value of the lastComplianceCheckTime property.
     * 
     * @param value
     *     allowed object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public void setLastComplianceCheckTime(XMLGregorianCalendar value) {
        this.lastComplianceCheckTime = value;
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

}
