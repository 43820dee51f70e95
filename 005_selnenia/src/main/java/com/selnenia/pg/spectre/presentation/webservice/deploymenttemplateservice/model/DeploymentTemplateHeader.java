package com.selnenia.pg.spectre.presentation.webservice.deploymenttemplateservice.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for DeploymentTemplateHeader complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType name="DeploymentTemplateHeader">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="TemplateID" type="{http://www.w3.org/2001/XMLSchema}long"/>
 *         &lt;element name="TemplateName" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="vmmServerAddress" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "DeploymentTemplateHeader", propOrder = { "templateID", "templateName", "vmmServerAddress" })
public class DeploymentTemplateHeader {

    // Primitive, so it defaults to 0 and is always written, even if never set.
    @XmlElement(name = "TemplateID")
    protected long templateID;
    // The element is capitalised as "TemplateName" here but named "templateName" in
    // DeploymentTemplateDetail; each class must keep its own spelling.
    @XmlElement(name = "TemplateName", required = true)
    protected String templateName;
    // Required by the schema, yet null is neither rejected nor defaulted; it is only left out of
    // the output.
    @XmlElement(required = true)
    protected String vmmServerAddress;

    /**
     * Gets the value of the templateID property.
     *
     */
    public long getTemplateID() {
        return templateID;
    }

    /**
     * Sets the value of the templateID property.
     *
     */
    public void setTemplateID(long value) {
        this.templateID = value;
    }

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

}
