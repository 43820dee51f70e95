package com.selnenia.pg.spectre.presentation.webservice.update.model;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for UpdateBundle complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="UpdateBundle">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="name" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="version" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="description" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="fileInfo" type="UpdateFileInfo" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element name="updateOses" type="UpdateOperatingSystem" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element name="dateTime" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="releaseID" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="platforms" type="UpdatePlatform" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "UpdateBundle", propOrder = {
    "name",
    "version",
    "description",
    "fileInfo",
    "updateOses",
    "dateTime",
    "releaseID",
    "platforms"
})
public class UpdateBundle {

    // Field names must stay in step with propOrder, or JAXBContext creation fails. The required
    // flags only shape the schema.
    @XmlElement(required = true)
    protected String name;
    @XmlElement(required = true)
    protected String version;
    @XmlElement(required = true)
    protected String description;
    // The list fields have no setter. They stay null until first read through the getter or filled
    // by unmarshalling. A null list and an empty list both marshal as zero elements.
    protected List<UpdateFileInfo> fileInfo;
    // This is lazily created, like fileInfo.
    protected List<UpdateOperatingSystem> updateOses;
    // This is a plain String, not xs:dateTime, so no date format is checked on unmarshal.
    @XmlElement(required = true)
    protected String dateTime;
    @XmlElement(required = true)
    protected String releaseID;
    // This is lazily created, like fileInfo.
    protected List<UpdatePlatform> platforms;

    /**
     * Gets the value of the name property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getName() {
        return name;
    }

    /**
     * Sets the value of the name property.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setName(String value) {
        this.name = value;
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
     * Gets the value of the fileInfo property.
     * 
     * <p>
     * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to the returned list will be present inside the JAXB object. This is why there is not a
     * <CODE>set</CODE> method for the fileInfo property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * 
     * <pre>
     * getFileInfo().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list {@link UpdateFileInfo }
     * 
     * 
     */
    public List<UpdateFileInfo> getFileInfo() {
        // The list is created on first access, so this getter never returns null. Reading it on an
        // empty object allocates an empty list but does not change the marshalled output.
        if (fileInfo == null) {
            fileInfo = new ArrayList<UpdateFileInfo>();
        }
        // Returns the stored list itself. Callers add, remove or clear through this reference
        // because there is no setter.
        return this.fileInfo;
    }

    /**
     * Gets the value of the updateOses property.
     * 
     * <p>
     * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to the returned list will be present inside the JAXB object. This is why there is not a
     * <CODE>set</CODE> method for the updateOses property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * 
     * <pre>
     * getUpdateOses().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list {@link UpdateOperatingSystem }
     * 
     * 
     */
    public List<UpdateOperatingSystem> getUpdateOses() {
        // The list is created on first access, so this getter never returns null.
        if (updateOses == null) {
            updateOses = new ArrayList<UpdateOperatingSystem>();
        }
        // Returns the live list, not a copy.
        return this.updateOses;
    }

    /**
     * Gets the value of the dateTime property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getDateTime() {
        return dateTime;
    }

    /**
     * Sets the value of the dateTime property.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setDateTime(String value) {
        this.dateTime = value;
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

}
