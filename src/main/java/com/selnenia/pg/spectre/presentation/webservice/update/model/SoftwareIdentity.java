package com.selnenia.pg.spectre.presentation.webservice.update.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * <p>
 * Java class for SoftwareIdentity complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="SoftwareIdentity">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="classifications" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="componentID" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="componentType" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="description" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="detailedStatus" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="deviceID" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="elementName" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="identityInfoValue" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="installDate" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="installationDate" type="{http://www.w3.org/2001/XMLSchema}dateTime" minOccurs="0"/>
 *         &lt;element name="instanceID" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="isEntity" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="majorVersion" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="minorVersion" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="releaseDate" type="{http://www.w3.org/2001/XMLSchema}dateTime" minOccurs="0"/>
 *         &lt;element name="revisionNumber" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="revisionString" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="serialNumber" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="status" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="subDeviceID" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="subVendorID" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="targetOSTypes" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="targetOperatingSystems" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="vendorID" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="versionString" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="nextVersionString" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="manufacturer" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SoftwareIdentity", propOrder = {
    "classifications",
    "componentID",
    "componentType",
    "description",
    "detailedStatus",
    "deviceID",
    "elementName",
    "identityInfoValue",
    "installDate",
    "installationDate",
    "instanceID",
    "isEntity",
    "majorVersion",
    "minorVersion",
    "releaseDate",
    "revisionNumber",
    "revisionString",
    "serialNumber",
    "status",
    "subDeviceID",
    "subVendorID",
    "targetOSTypes",
    "targetOperatingSystems",
    "vendorID",
    "versionString",
    "nextVersionString",
    "manufacturer"
})
public class SoftwareIdentity {

    // With FIELD access, JAXB binds each field by its name, and propOrder lists those names in
    // wire order. Renaming or adding a field without updating propOrder makes JAXBContext creation
    // fail. Every String field here is marked required, which only affects the schema and is not
    // checked at runtime.
    @XmlElement(required = true)
    protected String classifications;
    // Required in the schema only, and may be null in memory.
    @XmlElement(required = true)
    protected String componentID;
    // Required in the schema only, and may be null in memory.
    @XmlElement(required = true)
    protected String componentType;
    // Required in the schema only, and may be null in memory.
    @XmlElement(required = true)
    protected String description;
    // Required in the schema only, and may be null in memory.
    @XmlElement(required = true)
    protected String detailedStatus;
    // Required in the schema only, and may be null in memory.
    @XmlElement(required = true)
    protected String deviceID;
    // Required in the schema only, and may be null in memory.
    @XmlElement(required = true)
    protected String elementName;
    // Required in the schema only, and may be null in memory.
    @XmlElement(required = true)
    protected String identityInfoValue;
    // This String element sits next to the typed installationDate. Both travel on the wire
    // independently, and nothing here keeps them consistent.
    @XmlElement(required = true)
    protected String installDate;
    // This has no @XmlElement(required), so the element is optional (minOccurs 0). It is null when
    // absent and omitted on marshal when null. @XmlSchemaType forces the xs:dateTime lexical form,
    // rather than whatever the calendar's set fields would otherwise suggest.
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar installationDate;
    // Required in the schema only, and may be null in memory.
    @XmlElement(required = true)
    protected String instanceID;
    // This is a String, not a boolean. Any text round-trips unchanged, and callers must interpret
    // it themselves.
    @XmlElement(required = true)
    protected String isEntity;
    // The version parts are kept as text, so no numeric ordering or range is applied here.
    @XmlElement(required = true)
    protected String majorVersion;
    // Kept as text, like majorVersion.
    @XmlElement(required = true)
    protected String minorVersion;
    // Optional like installationDate. It is null when the element is absent and uses the
    // xs:dateTime form.
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar releaseDate;
    // Text, not a number, so no parsing or overflow happens on unmarshal.
    @XmlElement(required = true)
    protected String revisionNumber;
    // Required in the schema only, and may be null in memory.
    @XmlElement(required = true)
    protected String revisionString;
    // Required in the schema only, and may be null in memory.
    @XmlElement(required = true)
    protected String serialNumber;
    // Free-form text. No enumeration of allowed values is applied.
    @XmlElement(required = true)
    protected String status;
    // Required in the schema only, and may be null in memory.
    @XmlElement(required = true)
    protected String subDeviceID;
    // Required in the schema only, and may be null in memory.
    @XmlElement(required = true)
    protected String subVendorID;
    // Required in the schema only, and may be null in memory.
    @XmlElement(required = true)
    protected String targetOSTypes;
    // Required in the schema only, and may be null in memory.
    @XmlElement(required = true)
    protected String targetOperatingSystems;
    // Required in the schema only, and may be null in memory.
    @XmlElement(required = true)
    protected String vendorID;
    // Required in the schema only, and may be null in memory.
    @XmlElement(required = true)
    protected String versionString;
    // Required in the schema only, and may be null in memory.
    @XmlElement(required = true)
    protected String nextVersionString;
    // This is the last element in propOrder, so it is written after nextVersionString on marshal.
    @XmlElement(required = true)
    protected String manufacturer;

    /**
     * Gets the value of the classifications property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getClassifications() {
        return classifications;
    }

    /**
     * Sets the value of the classifications property.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setClassifications(String value) {
        this.classifications = value;
    }

    /**
     * Gets the value of the componentID property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getComponentID() {
        return componentID;
    }

    /**
     * Sets the value of the componentID property.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setComponentID(String value) {
        this.componentID = value;
    }

    /**
     * Gets the value of the componentType property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getComponentType() {
        return componentType;
    }

    /**
     * Sets the value of the componentType property.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setComponentType(String value) {
        this.componentType = value;
    }

    /**
     * Gets the value of the description property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getDescription() {
        return description;
    }

    /**
     * Sets the value of the description property.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setDescription(String value) {
        this.description = value;
    }

    /**
     * Gets the value of the detailedStatus property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getDetailedStatus() {
        return detailedStatus;
    }

    /**
     * Sets the value of the detailedStatus property.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setDetailedStatus(String value) {
        this.detailedStatus = value;
    }

    /**
     * Gets the value of the deviceID property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getDeviceID() {
        return deviceID;
    }

    /**
     * Sets the value of the deviceID property.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setDeviceID(String value) {
        this.deviceID = value;
    }

    /**
     * Gets the value of the elementName property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getElementName() {
        return elementName;
    }

    /**
     * Sets the value of the elementName property.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setElementName(String value) {
        this.elementName = value;
    }

    /**
     * Gets the value of the identityInfoValue property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getIdentityInfoValue() {
        return identityInfoValue;
    }

    /**
     * Sets the value of the identityInfoValue property.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setIdentityInfoValue(String value) {
        this.identityInfoValue = value;
    }

    /**
     * Gets the value of the installDate property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getInstallDate() {
        return installDate;
    }

    /**
     * Sets the value of the installDate property.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setInstallDate(String value) {
        this.installDate = value;
    }

    /**
     * Gets the value of the installationDate property.
     * 
     * @return possible object is {@link XMLGregorianCalendar }
     * 
     */
    public XMLGregorianCalendar getInstallationDate() {
        // This may be null, since the element is optional. The returned calendar is the stored,
        // mutable instance, so changing it changes this object.
        return installationDate;
    }

    /**
     * Sets the value of the installationDate property.
     * 
     * @param value allowed object is {@link XMLGregorianCalendar }
     * 
     */
    public void setInstallationDate(XMLGregorianCalendar value) {
        // Passing null drops the element on the next marshal.
        this.installationDate = value;
    }

    /**
     * Gets the value of the instanceID property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getInstanceID() {
        return instanceID;
    }

    /**
     * Sets the value of the instanceID property.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setInstanceID(String value) {
        this.instanceID = value;
    }

    /**
     * Gets the value of the isEntity property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getIsEntity() {
        return isEntity;
    }

    /**
     * Sets the value of the isEntity property.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setIsEntity(String value) {
        this.isEntity = value;
    }

    /**
     * Gets the value of the majorVersion property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getMajorVersion() {
        return majorVersion;
    }

    /**
     * Sets the value of the majorVersion property.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setMajorVersion(String value) {
        this.majorVersion = value;
    }

    /**
     * Gets the value of the minorVersion property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getMinorVersion() {
        return minorVersion;
    }

    /**
     * Sets the value of the minorVersion property.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setMinorVersion(String value) {
        this.minorVersion = value;
    }

    /**
     * Gets the value of the releaseDate property.
     * 
     * @return possible object is {@link XMLGregorianCalendar }
     * 
     */
    public XMLGregorianCalendar getReleaseDate() {
        // This may be null, since the element is optional. The returned calendar is the stored,
        // mutable instance.
        return releaseDate;
    }

    /**
     * Sets the value of the releaseDate property.
     * 
     * @param value allowed object is {@link XMLGregorianCalendar }
     * 
     */
    public void setReleaseDate(XMLGregorianCalendar value) {
        // Passing null drops the element on the next marshal.
        this.releaseDate = value;
    }

    /**
     * Gets the value of the revisionNumber property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getRevisionNumber() {
        return revisionNumber;
    }

    /**
     * Sets the value of the revisionNumber property.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setRevisionNumber(String value) {
        this.revisionNumber = value;
    }

    /**
     * Gets the value of the revisionString property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getRevisionString() {
        return revisionString;
    }

    /**
     * Sets the value of the revisionString property.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setRevisionString(String value) {
        this.revisionString = value;
    }

    /**
     * Gets the value of the serialNumber property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getSerialNumber() {
        return serialNumber;
    }

    /**
     * Sets the value of the serialNumber property.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setSerialNumber(String value) {
        this.serialNumber = value;
    }

    /**
     * Gets the value of the status property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getStatus() {
        return status;
    }

    /**
     * Sets the value of the status property.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setStatus(String value) {
        this.status = value;
    }

    /**
     * Gets the value of the subDeviceID property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getSubDeviceID() {
        return subDeviceID;
    }

    /**
     * Sets the value of the subDeviceID property.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setSubDeviceID(String value) {
        this.subDeviceID = value;
    }

    /**
     * Gets the value of the subVendorID property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getSubVendorID() {
        return subVendorID;
    }

    /**
     * Sets the value of the subVendorID property.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setSubVendorID(String value) {
        this.subVendorID = value;
    }

    /**
     * Gets the value of the targetOSTypes property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getTargetOSTypes() {
        return targetOSTypes;
    }

    /**
     * Sets the value of the targetOSTypes property.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setTargetOSTypes(String value) {
        this.targetOSTypes = value;
    }

    /**
     * Gets the value of the targetOperatingSystems property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getTargetOperatingSystems() {
        return targetOperatingSystems;
    }

    /**
     * Sets the value of the targetOperatingSystems property.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setTargetOperatingSystems(String value) {
        this.targetOperatingSystems = value;
    }

    /**
     * Gets the value of the vendorID property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getVendorID() {
        return vendorID;
    }

    /**
     * Sets the value of the vendorID property.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setVendorID(String value) {
        this.vendorID = value;
    }

    /**
     * Gets the value of the versionString property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getVersionString() {
        return versionString;
    }

    /**
     * Sets the value of the versionString property.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setVersionString(String value) {
        this.versionString = value;
    }

    /**
     * Gets the value of the nextVersionString property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getNextVersionString() {
        return nextVersionString;
    }

    /**
     * Sets the value of the nextVersionString property.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setNextVersionString(String value) {
        this.nextVersionString = value;
    }

    /**
     * Gets the value of the manufacturer property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getManufacturer() {
        return manufacturer;
    }

    /**
     * Sets the value of the manufacturer property.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setManufacturer(String value) {
        this.manufacturer = value;
    }

}
