package com.selnenia.pg.spectre.update.ws;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The identification information for an existing repository that can be used
 * for looking up the information again.
 * 
 * <p>Java class for UpdateRepository complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="UpdateRepository"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="uniqueID" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="fullFilePath" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="name" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="dateTime" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="baseLocation" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="releaseID" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="updateBundles" type="{http://pg.selnenia.com/spectre/update/ws}UpdateBundle" maxOccurs="unbounded" minOccurs="0"/&gt;
 *         &lt;element name="fileInfo" type="{http://pg.selnenia.com/spectre/update/ws}UpdateFileInfo" maxOccurs="unbounded" minOccurs="0"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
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

    // With field access, JAXB reads and writes these fields directly and ignores the getters.
    // required = true only shapes the schema. The Java fields can still be null, as the note on
    // getFullFilePath allows, and a null field is left out when marshalled.
    @XmlElement(required = true)
    protected String uniqueID;
    @XmlElement(required = true)
    protected String fullFilePath;
    @XmlElement(required = true)
    protected String name;
    @XmlElement(required = true)
    protected String dateTime;
    @XmlElement(required = true)
    protected String baseLocation;
    @XmlElement(required = true)
    protected String releaseID;
    // The two lists carry no annotation, so they map to optional repeated elements that may occur
    // zero or more times. propOrder must keep naming every field. Adding a field without listing
    // it there makes the JAXB context fail to build.
    protected List<UpdateBundle> updateBundles;
    protected List<UpdateFileInfo> fileInfo;

    /**
     * Gets the value of the uniqueID property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getUniqueID() {
        return uniqueID;
    }

    /**
     * Sets the value of the uniqueID property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setUniqueID(String value) {
        this.uniqueID = value;
    }

    /**
     * Gets the full file path for the repository location. Value can be null or
     * empty if it is not set.
     * 
     * @return
     *     possible object is
     *     {@link String }
     * 
     */
    public String getFullFilePath() {
        return fullFilePath;
    }

    /**
     * Sets the full file path for the repository location
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setFullFilePath(String value) {
        this.fullFilePath = value;
    }

    /**
     * Gets the value of the name property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getName() {
        return name;
    }

    /**
     * Sets the value of the name property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setName(String value) {
        this.name = value;
    }

    /**
     * Gets the value of the dateTime property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getDateTime() {
        return dateTime;
    }

    /**
     * Sets the value of the dateTime property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setDateTime(String value) {
        this.dateTime = value;
    }

    /**
     * Gets the value of the baseLocation property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getBaseLocation() {
        return baseLocation;
    }

    /**
     * Sets the value of the baseLocation property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setBaseLocation(String value) {
        this.baseLocation = value;
    }

    /**
     * Gets the value of the releaseID property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getReleaseID() {
        return releaseID;
    }

    /**
     * Sets the value of the releaseID property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     * 
     */
    public void setReleaseID(String value) {
        this.releaseID = value;
    }

    /**
     * Gets the value of the updateBundles property.
     * 
     * Returns the update bundles in the repository. This property never returns null. 
     * This method returns the internal collection directly for access to it.
     * 
     * @return
     * 		Returns the update bundles in the repository.
     */
    public List<UpdateBundle> getUpdateBundles() {
        // Created on first access, so this getter never returns null. There is no setter: callers
        // add or remove bundles on the returned live list, and those changes alter this repository
        // object.
        if (updateBundles == null) {
            updateBundles = new ArrayList<UpdateBundle>();
        }
        return this.updateBundles;
    }

    /**
     * Gets the value of the fileInfo property.
     * 
     * Returns the update files in the repository.
     * This method returns the internal collection directly for access to it.
     * 
     * @return
     * 		Returns the update files in the repository.
     */
    public List<UpdateFileInfo> getFileInfo() {
        // Same rule as getUpdateBundles: created lazily, never null. The returned list is the only
        // way to change the file info, and edits to it change this object.
        if (fileInfo == null) {
            fileInfo = new ArrayList<UpdateFileInfo>();
        }
        return this.fileInfo;
    }

}
