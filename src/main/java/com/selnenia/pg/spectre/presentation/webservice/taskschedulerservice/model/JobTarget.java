package com.selnenia.pg.spectre.presentation.webservice.taskschedulerservice.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for JobTarget complex type.
 * <p/>
 * <p>The following schema fragment specifies the expected content contained within this class.
 * <p/>
 * <pre>
 * &lt;complexType name="JobTarget">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="JobTargetId" type="Long" minOccurs="0"/>
 *         &lt;element ref="Type"/>
 *         &lt;element name="Name" type="String"/>
 *         &lt;element name="EntityId" type="Long" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "JobTarget", propOrder = {"jobTargetId", "type", "name", "entityId"})
public class JobTarget {

    // Normal attributes
    @XmlElement(name = "JobTargetId")
    protected Long jobTargetId;
    // The required Type and Name elements are not checked on marshal, so a null in either gives
    // output that does not match the schema.
    @XmlElement(name = "Type", required = true)
    protected JobTargetType type;
    @XmlElement(name = "Name", required = true)
    protected String name;
    // A null EntityId leaves out the EntityId element.
    @XmlElement(name = "EntityId")
    protected Long entityId;

    /**
     * Gets the value of the jobTargetId property.
     *
     * @return possible object is
     * {Long }
     */
    public Long getJobTargetId() {
        // JobTargetId and EntityId are separate optional Long values. Either one can be null while
        // the other is set.
        return jobTargetId;
    }

    /**
     * Sets the value of the jobTargetId property.
     *
     * @param value allowed object is
     *              {Long }
     */
    public void setJobTargetId(Long value) {
        this.jobTargetId = value;
    }

    /**
     * Gets the value of the type property.
     *
     * @return possible object is
     * {@link JobTargetType}
     */
    public JobTargetType getType() {
        return type;
    }

    /**
     * Sets the value of the type property.
     *
     * @param value allowed object is
     *              {@link JobTargetType}
     */
    public void setType(JobTargetType value) {
        this.type = value;
    }

    /**
     * Gets the value of the name property.
     *
     * @return possible object is
     * {String }
     */
    public String getName() {
        return name;
    }

    /**
     * Sets the value of the name property.
     *
     * @param value allowed object is
     *              {String }
     */
    public void setName(String value) {
        this.name = value;
    }

    /**
     * Gets the value of the entityId property.
     *
     * @return possible object is
     * {Long }
     */
    public Long getEntityId() {
        return entityId;
    }

    /**
     * Sets the value of the entityId property.
     *
     * @param value allowed object is
     *              {Long }
     */
    public void setEntityId(Long value) {
        this.entityId = value;
    }

}
