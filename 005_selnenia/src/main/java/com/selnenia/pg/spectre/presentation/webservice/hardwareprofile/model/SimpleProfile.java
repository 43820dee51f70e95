package com.selnenia.pg.spectre.presentation.webservice.hardwareprofile.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for SimpleProfile complex type. Complex type that represents a
 * subset of the main profile object. This object does not have any information
 * about the individual settings.
 *
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 *
 * <pre>
 * &lt;complexType name="SimpleProfile">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="name" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="description" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="vmmServerAddress" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="referenceServer" type="{http://pg.selnenia.com/spectre/HardwareProfile/xsd}ReferenceiDRACDetail" minOccurs="0"/>
 *         &lt;element name="defaultAction" type="{http://pg.selnenia.com/spectre/HardwareProfile/xsd}ReferenceDefaultActionType" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SimpleProfile", propOrder = {"name", "description", "vmmServerAddress", "referenceServer",
        "defaultAction"})
@XmlSeeAlso({Profile.class})
public class SimpleProfile {

    // name and vmmServerAddress are required in the schema. description, referenceServer and
    // defaultAction may be absent and then stay null.
    @XmlElement(required = true)
    protected String name;
    // There is no @XmlElement, so under field access this still maps to an element named
    // description, which is optional.
    protected String description;
    @XmlElement(required = true)
    protected String vmmServerAddress;
    // Optional. Callers must handle null when a profile has no reference server.
    protected ReferenceiDRACDetail referenceServer;
    // Optional as well, and null when absent. No default action is assumed.
    protected ReferenceDefaultActionType defaultAction;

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
     * @param value
     *            allowed object is {@link String }
     *
     */
    public void setName(String value) {
        this.name = value;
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
     * @param value
     *            allowed object is {@link String }
     *
     */
    public void setDescription(String value) {
        this.description = value;
    }

    /**
     * Gets the value of the vmmServerAddress property.
     *
     * @return possible object is {@link String }
     *
     */
    public String getVmmServerAddress() {
        return vmmServerAddress;
    }

    /**
     * Sets the value of the vmmServerAddress property.
     *
     * @param value
     *            allowed object is {@link String }
     *
     */
    public void setVmmServerAddress(String value) {
        this.vmmServerAddress = value;
    }

    /**
     * Gets the value of the referenceServer property.
     *
     * @return possible object is {@link ReferenceiDRACDetail }
     *
     */
    public ReferenceiDRACDetail getReferenceServer() {
        return referenceServer;
    }

    /**
     * Sets the value of the referenceServer property.
     *
     * @param value
     *            allowed object is {@link ReferenceiDRACDetail }
     *
     */
    public void setReferenceServer(ReferenceiDRACDetail value) {
        this.referenceServer = value;
    }

    /**
     * Gets the value of the defaultAction property.
     *
     * @return possible object is {@link ReferenceDefaultActionType }
     *
     */
    public ReferenceDefaultActionType getDefaultAction() {
        return defaultAction;
    }

    /**
     * Sets the value of the defaultAction property.
     *
     * @param value
     *            allowed object is {@link ReferenceDefaultActionType }
     *
     */
    public void setDefaultAction(ReferenceDefaultActionType value) {
        this.defaultAction = value;
    }

}
