package com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model;

import com.selnenia.pg.skyhawk.common.FabricNameTypes;
import com.selnenia.pg.skyhawk.common.FabricPurposeTypes;
import com.selnenia.pg.skyhawk.common.HealthIndicators;
import com.selnenia.pg.skyhawk.common.OperationalStatus;
import com.selnenia.pg.skyhawk.common.PowerState;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * 
 *         Value Objects for each component of the inventory
 *         Summary view of the IOM inventory
 *         Many fields are modelled here in the summary view so that, both the maximum time granularity will be delivered and search/sort can be performed on more fields 
 *         Asset tag
 *         Firmware Version
 *         Credential name used for discovery  
 *         Rack/Slot info
 *         Discovery TS
 *         Last successful inventory TS
 *         Last successsfule compliance check TS 
 *         Last successful complete profile push 
 *
        Discovery , successful inventory, profile deploy, conform check,  TS(Date time)(from CMI)
        Asset tag
        Management IP(from CMI)
        Firmware version
        Credential name(from CMI)
        Rack/Slot(from CMI),
        

 *
 *       
 *       <p>
 *       Java class for IOMInventorySummary complex type.
 *       
 *       <p>
 *       The following schema fragment specifies the expected content contained within this class.
 *       
 *       <pre>
 * &lt;complexType name="IOMInventorySummary">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="Health" type="HealthIndicators"/>
 *         &lt;element name="OperationalStatus" type="OperationalStatus"/>
 *         &lt;element name="AssetTag" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="FirmwareVersion" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="ChassisLocation" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="ChassisServiceTag" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="SwitchLocation" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="SwitchHostname" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="DiscoveryTime" type="{http://www.w3.org/2001/XMLSchema}dateTime" minOccurs="0"/>
 *         &lt;element name="LastInventoryTime" type="{http://www.w3.org/2001/XMLSchema}dateTime" minOccurs="0"/>
 *         &lt;element name="LastComplianceCheckTime" type="{http://www.w3.org/2001/XMLSchema}dateTime" minOccurs="0"/>
 *         &lt;element name="LastProfileAppliedTime" type="{http://www.w3.org/2001/XMLSchema}dateTime" minOccurs="0"/>
 *         &lt;element name="FabricName" type="FabricNameTypes" minOccurs="0"/>
 *         &lt;element name="FabricPurpose" type="FabricPurposeTypes" minOccurs="0"/>
 *         &lt;element name="CredentialName" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="PowerStatus" type="PowerState" minOccurs="0"/>
 *         &lt;element name="ChassisIpAddress" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 *        
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "IOMInventorySummary", propOrder = {
    "health",
    "operationalStatus",
    "assetTag",
    "firmwareVersion",
    "chassisLocation",
    "chassisServiceTag",
    "switchLocation",
    "switchHostname",
    "discoveryTime",
    "lastInventoryTime",
    "lastComplianceCheckTime",
    "lastProfileAppliedTime",
    "fabricName",
    "fabricPurpose",
    "credentialName",
    "powerStatus",
    "chassisIpAddress"
})
public class IOMInventorySummary {

    // Health and OperationalStatus are the only elements marked required. JAXB does not enforce
    // this on marshalling, so a null here is silently omitted and the output then fails schema
    // validation against this type.
    @XmlElement(name = "Health", required = true)
    protected HealthIndicators health;
    // This element must stay second in propOrder to match the schema sequence. Reordering the
    // fields does not change the output order; only propOrder does.
    @XmlElement(name = "OperationalStatus", required = true)
    protected OperationalStatus operationalStatus;
    // Every element from here on is optional (minOccurs="0"). A null field is left out of the XML
    // entirely rather than written as an empty element.
    @XmlElement(name = "AssetTag")
    protected String assetTag;
    @XmlElement(name = "FirmwareVersion")
    protected String firmwareVersion;
    @XmlElement(name = "ChassisLocation")
    protected String chassisLocation;
    @XmlElement(name = "ChassisServiceTag")
    protected String chassisServiceTag;
    @XmlElement(name = "SwitchLocation")
    protected String switchLocation;
    @XmlElement(name = "SwitchHostname")
    protected String switchHostname;
    // @XmlSchemaType pins the lexical form to xs:dateTime. Without it the calendar could be
    // written with only the fields it happens to have set, such as a bare date.
    @XmlElement(name = "DiscoveryTime")
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar discoveryTime;
    // This is read as the last successful inventory time. It keeps whatever timezone the supplied
    // calendar carries, because there is no normalisation here.
    @XmlElement(name = "LastInventoryTime")
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar lastInventoryTime;
    @XmlElement(name = "LastComplianceCheckTime")
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar lastComplianceCheckTime;
    @XmlElement(name = "LastProfileAppliedTime")
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar lastProfileAppliedTime;
    // Enum-typed elements are written using their XML enum values. An unmarshalled value that
    // matches no constant becomes null instead of throwing.
    @XmlElement(name = "FabricName")
    protected FabricNameTypes fabricName;
    @XmlElement(name = "FabricPurpose")
    protected FabricPurposeTypes fabricPurpose;
    @XmlElement(name = "CredentialName")
    protected String credentialName;
    @XmlElement(name = "PowerStatus")
    protected PowerState powerStatus;
    // This is the last element in the sequence. New elements must be added to propOrder as well as
    // to the fields, or JAXB fails when it builds the context.
    @XmlElement(name = "ChassisIpAddress")
    protected String chassisIpAddress;

    /**
     * Gets the value of the health property.
     * 
     * @return
     *     possible object is
     *     {@link HealthIndicators }
     *     
     */
    public HealthIndicators getHealth() {
        // Returns null when health was never set or was missing from the input, even though the
        // schema requires it.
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
        // Null is accepted here. Callers must set a value before marshalling to keep the output
        // valid.
        this.health = value;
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
     * Gets the value of the firmwareVersion property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getFirmwareVersion() {
        return firmwareVersion;
    }

    /**
     * Sets the value of the firmwareVersion property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setFirmwareVersion(String value) {
        this.firmwareVersion = value;
    }

    /**
     * Gets the value of the chassisLocation property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getChassisLocation() {
        return chassisLocation;
    }

    /**
     * Sets the value of the chassisLocation property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setChassisLocation(String value) {
        this.chassisLocation = value;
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
     * Gets the value of the switchLocation property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSwitchLocation() {
        return switchLocation;
    }

    /**
     * Sets the value of the switchLocation property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSwitchLocation(String value) {
        this.switchLocation = value;
    }

    /**
     * Gets the value of the switchHostname property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSwitchHostname() {
        return switchHostname;
    }

    /**
     * Sets the value of the switchHostname property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSwitchHostname(String value) {
        this.switchHostname = value;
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
        // The same mutable calendar instance is returned, not a copy. Changing it changes this
        // summary.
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
        // The calendar reference is stored as given. Later changes made by the caller show up
        // here.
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
     * Gets the value of the lastProfileAppliedTime property.
     * 
     * @return
     *     possible object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public XMLGregorianCalendar getLastProfileAppliedTime() {
        return lastProfileAppliedTime;
    }

    /**
     * Sets the value of the lastProfileAppliedTime property.
     * 
     * @param value
     *     allowed object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public void setLastProfileAppliedTime(XMLGregorianCalendar value) {
        this.lastProfileAppliedTime = value;
    }

    /**
     * Gets the value of the fabricName property.
     * 
     * @return
     *     possible object is
     *     {@link FabricNameTypes }
     *     
     */
    public FabricNameTypes getFabricName() {
        return fabricName;
    }

    /**
     * Sets the value of the fabricName property.
     * 
     * @param value
     *     allowed object is
     *     {@link FabricNameTypes }
     *     
     */
    public void setFabricName(FabricNameTypes value) {
        this.fabricName = value;
    }

    /**
     * Gets the value of the fabricPurpose property.
     * 
     * @return
     *     possible object is
     *     {@link FabricPurposeTypes }
     *     
     */
    public FabricPurposeTypes getFabricPurpose() {
        return fabricPurpose;
    }

    /**
     * Sets the value of the fabricPurpose property.
     * 
     * @param value
     *     allowed object is
     *     {@link FabricPurposeTypes }
     *     
     */
    public void setFabricPurpose(FabricPurposeTypes value) {
        this.fabricPurpose = value;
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
     * Gets the value of the chassisIpAddress property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getChassisIpAddress() {
        return chassisIpAddress;
    }

    /**
     * Sets the value of the chassisIpAddress property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setChassisIpAddress(String value) {
        this.chassisIpAddress = value;
    }

}
