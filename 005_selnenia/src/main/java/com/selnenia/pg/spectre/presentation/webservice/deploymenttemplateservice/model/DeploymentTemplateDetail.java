package com.selnenia.pg.spectre.presentation.webservice.deploymenttemplateservice.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for DeploymentTemplateDetail complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="DeploymentTemplateDetail">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="templateName" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="hardwareProfileID" type="{http://www.w3.org/2001/XMLSchema}long"/>
 *         &lt;element name="OSProfileID" type="{http://www.w3.org/2001/XMLSchema}long"/>
 *         &lt;element name="vmmServerAddress" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="description" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DeploymentTemplateDetail", propOrder = { "templateName", "hardwareProfileID", "osProfileID", "vmmServerAddress", "description" })
@XmlSeeAlso({
    // Lets the JAXB context know about the subclass, so a DeploymentTemplateDetailWithDate can be
    // bound wherever this type is expected.
    DeploymentTemplateDetailWithDate.class
})
public class DeploymentTemplateDetail {

    // Required by the schema only; a null name is not rejected here and is simply left out when
    // marshalling.
    @XmlElement(required = true)
    protected String templateName;
    // With no annotation, the element name is taken from the field name. Being primitive, a
    // missing element leaves it at 0.
    protected long hardwareProfileID;
    // The explicit name keeps the XML element "OSProfileID", while the Java field and propOrder
    // use osProfileID. Renaming one side alone breaks the binding.
    @XmlElement(name = "OSProfileID")
    protected long osProfileID;
    @XmlElement(required = true)
    protected String vmmServerAddress;
    // Optional in the schema (minOccurs 0), so null is expected and means the element is omitted.
    protected String description;

    /**
     * Gets the value of the templateName property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getTemplateName() {
        return templateName;
    }

    /**
     * Sets the value of the templateName property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setTemplateName(String value) {
        this.templateName = value;
    }

    /**
     * Gets the value of the hardwareProfileID property.
     *
     */
    public long getHardwareProfileID() {
        return hardwareProfileID;
    }

    /**
     * Sets the value of the hardwareProfileID property.
     *
     */
    public void setHardwareProfileID(long value) {
        this.hardwareProfileID = value;
    }

    /**
     * Gets the value of the osProfileID property.
     *
     */
    public long getOSProfileID() {
        // Returns 0 when the element was absent from the input.
        return osProfileID;
    }

    /**
     * Sets the value of the osProfileID property.
     *
     */
    public void setOSProfileID(long value) {
        this.osProfileID = value;
    }

    /**
     * Gets the value of the vmmServerAddress property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getVmmServerAddress() {
        return vmmServerAddress;
    }

    /**
     * Sets the value of the vmmServerAddress property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setVmmServerAddress(String value) {
        this.vmmServerAddress = value;
    }

    /**
     * Gets the value of the description property.
     *
     * @return
     *     possible object is
     *     {@link String }
     *
     */
    public String getDescription() {
        return description;
    }

    /**
     * Sets the value of the description property.
     *
     * @param value
     *     allowed object is
     *     {@link String }
     *
     */
    public void setDescription(String value) {
        this.description = value;
    }

}
