package com.selnenia.pg.spectre.presentation.webservice.update.model;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for UpdateFileInfo complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="UpdateFileInfo">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="sourceFilePath" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="sourceUser" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="sourcePassword" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="devices" type="UpdateDevice" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element name="platforms" type="UpdatePlatform" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element name="criticality" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="device" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="componentType" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="componentTypeDisplay" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="description" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="releaseID" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="releaseDate" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="version" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="packageType" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "UpdateFileInfo", propOrder = {
    "sourceFilePath",
    "sourceUser",
    "sourcePassword",
    "devices",
    "platforms",
    "criticality",
    "device",
    "componentType",
    "componentTypeDisplay",
    "description",
    "releaseID",
    "releaseDate",
    "version",
    "packageType"
})
public class UpdateFileInfo {

    // Only the first three elements are schema-required. Every field from criticality onward is
    // optional and left null when absent. Field names must match propOrder, or JAXBContext
    // creation fails.
    @XmlElement(required = true)
    protected String sourceFilePath;
    // Required in the schema only, and may be null in memory.
    @XmlElement(required = true)
    protected String sourceUser;
    // This is held as a plain String and marshalled as element text along with the other fields.
    @XmlElement(required = true)
    protected String sourcePassword;
    // The lists have no setter. They are null until first read or unmarshalled, and null or empty
    // both marshal as zero elements.
    protected List<UpdateDevice> devices;
    // This is lazily created, like devices.
    protected List<UpdatePlatform> platforms;
    // Optional. When null, the element is omitted on marshal.
    protected String criticality;
    // This single String is separate from the devices list, and nothing ties the two together.
    protected String device;
    protected String componentType;
    protected String componentTypeDisplay;
    protected String description;
    protected String releaseID;
    // This is text, not xs:dateTime, so its format is not checked.
    protected String releaseDate;
    // Optional text, with no ordering or parsing applied.
    protected String version;
    protected String packageType;

    /**
     * Gets the value of the sourceFilePath property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getSourceFilePath() {
        return sourceFilePath;
    }

    /**
     * Sets the value of the sourceFilePath property.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setSourceFilePath(String value) {
        this.sourceFilePath = value;
    }

    /**
     * Gets the value of the sourceUser property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getSourceUser() {
        return sourceUser;
    }

    /**
     * Sets the value of the sourceUser property.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setSourceUser(String value) {
        this.sourceUser = value;
    }

    /**
     * Gets the value of the sourcePassword property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getSourcePassword() {
        return sourcePassword;
    }

    /**
     * Sets the value of the sourcePassword property.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setSourcePassword(String value) {
        this.sourcePassword = value;
    }

    /**
     * Gets the value of the devices property.
     * 
     * <p>
     * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to the returned list will be present inside the JAXB object. This is why there is not a
     * <CODE>set</CODE> method for the devices property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * 
     * <pre>
     * getDevices().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list {@link UpdateDevice }
     * 
     * 
     */
    public List<UpdateDevice> getDevices() {
        // The list is created on first access, so this getter never returns null.
        if (devices == null) {
            devices = new ArrayList<UpdateDevice>();
        }
        // Returns the live list. Changes through it are what get marshalled.
        return this.devices;
    }

    /**
     * Gets the value of the platforms property.
     * 
     * <p>
     * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to the returned list will be present inside the JAXB object. This is why there is not a
     * <CODE>set</CODE> method for the platforms property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * 
     * <pre>
     * getPlatforms().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list {@link UpdatePlatform }
     * 
     * 
     */
    public List<UpdatePlatform> getPlatforms() {
        // The list is created on first access, so this getter never returns null.
        if (platforms == null) {
            platforms = new ArrayList<UpdatePlatform>();
        }
        // Returns the live list, not a copy.
        return this.platforms;
    }

    /**
     * Gets the value of the criticality property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getCriticality() {
        return criticality;
    }

    /**
     * Sets the value of the criticality property.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setCriticality(String value) {
        this.criticality = value;
    }

    /**
     * Gets the value of the device property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getDevice() {
        return device;
    }

    /**
     * Sets the value of the device property.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setDevice(String value) {
        this.device = value;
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
     * Gets the value of the componentTypeDisplay property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getComponentTypeDisplay() {
        return componentTypeDisplay;
    }

    /**
     * Sets the value of the componentTypeDisplay property.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setComponentTypeDisplay(String value) {
        this.componentTypeDisplay = value;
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
     * Gets the value of the releaseID property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getReleaseID() {
        return releaseID;
    }

    /**
     * Sets the value of the releaseID property.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setReleaseID(String value) {
        this.releaseID = value;
    }

    /**
     * Gets the value of the releaseDate property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getReleaseDate() {
        return releaseDate;
    }

    /**
     * Sets the value of the releaseDate property.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setReleaseDate(String value) {
        this.releaseDate = value;
    }

    /**
     * Gets the value of the version property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getVersion() {
        return version;
    }

    /**
     * Sets the value of the version property.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setVersion(String value) {
        this.version = value;
    }

    /**
     * Gets the value of the packageType property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getPackageType() {
        return packageType;
    }

    /**
     * Sets the value of the packageType property.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setPackageType(String value) {
        this.packageType = value;
    }

}
