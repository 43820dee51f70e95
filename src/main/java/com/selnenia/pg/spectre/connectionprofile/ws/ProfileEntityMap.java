package com.selnenia.pg.spectre.connectionprofile.ws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * One row of the by-console reply, linking a service tag to a profile name and id and to a console
 * entity. All four elements must appear in the XML, but each may be nil, so any getter can return
 * null.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ProfileEntityMap", propOrder = { "serviceTag", "connectionProfileName", "connectionProfileId", "consoleEntity" })
public class ProfileEntityMap {

    // Because this is required and nillable, a null is written as an explicit nil element rather
    // than left out.
    @XmlElement(required = true, nillable = true)
    protected String serviceTag;
    @XmlElement(required = true, nillable = true)
    protected String connectionProfileName;
    // A boxed Integer is used instead of int so that a nil id becomes null rather than 0. Changing
    // it to int would lose that difference.
    @XmlElement(required = true, type = Integer.class, nillable = true)
    protected Integer connectionProfileId;
    // May be null when the row has no console associated.
    @XmlElement(required = true, nillable = true)
    protected ConsoleEntity consoleEntity;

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
     * Gets the value of the connectionProfileName property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getConnectionProfileName() {
        return connectionProfileName;
    }

    /**
     * Sets the value of the connectionProfileName property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setConnectionProfileName(String value) {
        this.connectionProfileName = value;
    }

    /**
     * Gets the value of the connectionProfileId property.
     * 
     * @return
     *     possible object is
     *     {@link Integer }
     *     
     */
    public Integer getConnectionProfileId() {
        return connectionProfileId;
    }

    /**
     * Sets the value of the connectionProfileId property.
     * 
     * @param value
     *     allowed object is
     *     {@link Integer }
     *     
     */
    public void setConnectionProfileId(Integer value) {
        this.connectionProfileId = value;
    }

    /**
     * Gets the value of the consoleEntity property.
     * 
     * @return
     *     possible object is
     *     {@link ConsoleEntity }
     *     
     */
    public ConsoleEntity getConsoleEntity() {
        return consoleEntity;
    }

    /**
     * Sets the value of the consoleEntity property.
     * 
     * @param value
     *     allowed object is
     *     {@link ConsoleEntity }
     *     
     */
    public void setConsoleEntity(ConsoleEntity value) {
        this.consoleEntity = value;
    }

}
