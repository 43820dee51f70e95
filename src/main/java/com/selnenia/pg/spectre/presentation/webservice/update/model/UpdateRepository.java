package com.selnenia.pg.spectre.presentation.webservice.update.model;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for UpdateRepository complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="UpdateRepository">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="uniqueID" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="fullFilePath" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="name" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="dateTime" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="baseLocation" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="releaseID" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="updateBundles" type="UpdateBundle" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element name="fileInfo" type="UpdateFileInfo" maxOccurs="unbounded" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "UpdateRepository", propOrder = {
    "uniqueID",
    "fullFilePath",
    "name",
    "dateTime",
    "baseLocation",
    "releaseID",
    "updateBundles",
    "fileInfo"
})
public class UpdateRepository {

    // The six String fields are schema-required but may be null in memory. Field names must match
    // propOrder, or JAXBContext creation fails.
    @XmlElement(required = true)
    protected String uniqueID;
    // Required in the schema only, and may be null in memory.
    @XmlElement(required = true)
    protected String fullFilePath;
    @XmlElement(required = true)
    protected String name;
    // A plain String, so no date format is checked.
    @XmlElement(required = true)
    protected String dateTime;
    // Required in the schema only, and may be null in memory.
    @XmlElement(required = true)
    protected String baseLocation;
    // Required in the schema only, and may be null in memory.
    @XmlElement(required = true)
    protected String releaseID;
    // The lists have no setter. They stay null until first read or unmarshalled, and null or empty
    // both marshal as zero elements.
    protected List<UpdateBundle> updateBundles;
    // This is lazily created, like updateBundles. Its items are independent of any fileInfo inside
    // the bundles.
    protected List<UpdateFileInfo> fileInfo;

    /**
     * Gets the value of the uniqueID property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getUniqueID() {
        return uniqueID;
    }

    /**
     * Sets the value of the uniqueID property.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setUniqueID(String value) {
        this.uniqueID = value;
    }

    /**
     * Gets the value of the fullFilePath property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getFullFilePath() {
        return fullFilePath;
    }

    /**
     * Sets the value of the fullFilePath property.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setFullFilePath(String value) {
        this.fullFilePath = value;
    }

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
     * Gets the value of the baseLocation property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getBaseLocation() {
        return baseLocation;
    }

    /**
     * Sets the value of the baseLocation property.
     * 
     * @param value allowed object is {@link String }
     * 
     */
    public void setBaseLocation(String value) {
        this.baseLocation = value;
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
     * Gets the value of the updateBundles property.
     * 
     * <p>
     * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to the returned list will be present inside the JAXB object. This is why there is not a
     * <CODE>set</CODE> method for the updateBundles property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * 
     * <pre>
     * getUpdateBundles().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list {@link UpdateBundle }
     * 
     * 
     */
    public List<UpdateBundle> getUpdateBundles() {
        // The list is created on first access, so this getter never returns null.
        if (updateBundles == null) {
            updateBundles = new ArrayList<UpdateBundle>();
        }
        // Returns the live list, so edits through it are what get marshalled.
        return this.updateBundles;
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
        // The list is created on first access, so this getter never returns null.
        if (fileInfo == null) {
            fileInfo = new ArrayList<UpdateFileInfo>();
        }
        // Returns the live list, not a copy.
        return this.fileInfo;
    }

}
