package com.selnenia.pg.spectre.presentation.webservice.firmwareupdateservice.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for FirmwareDetail complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="FirmwareDetail">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="ComponentName" type="ComponentType"/>
 *         &lt;element name="ComponentId" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="Model" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="InstalledVersion" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="isUpdateNeeded" type="IsUpdateNeeded"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "FirmwareDetail", propOrder = {
    "componentName",
    "componentId",
    "model",
    "installedVersion",
    "isUpdateNeeded"
})
public class FirmwareDetail {

    // Marked required by the schema, but this field is not checked when set; a null here is simply
    // left out of the XML that is written.
    @XmlElement(name = "ComponentName", required = true)
    protected ComponentType componentName;
    // ComponentId, Model and InstalledVersion are optional; null means the element is absent.
    @XmlElement(name = "ComponentId")
    protected String componentId;
    @XmlElement(name = "Model")
    protected String model;
    @XmlElement(name = "InstalledVersion")
    protected String installedVersion;
    // No name is given, so the element takes the field name isUpdateNeeded, unlike the capitalised
    // names of its siblings.
    @XmlElement(required = true)
    protected IsUpdateNeeded isUpdateNeeded;

    /**
     * Gets the value of the componentName property.
     * 
     * @return
     *     possible object is
     *     {@link ComponentType }
     *     
     */
    public ComponentType getComponentName() {
        return componentName;
    }

    /**
     * Sets the value of the componentName property.
     * 
     * @param value
     *     allowed object is
     *     {@link ComponentType }
     *     
     */
    public void setComponentName(ComponentType value) {
        this.componentName = value;
    }

    /**
     * Gets the value of the componentId property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getComponentId() {
        return componentId;
    }

    /**
     * Sets the value of the componentId property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setComponentId(String value) {
        this.componentId = value;
    }

    /**
     * Gets the value of the model property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getModel() {
        return model;
    }

    /**
     * Sets the value of the model property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setModel(String value) {
        this.model = value;
    }

    /**
     * Gets the value of the installedVersion property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getInstalledVersion() {
        return installedVersion;
    }

    /**
     * Sets the value of the installedVersion property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setInstalledVersion(String value) {
        this.installedVersion = value;
    }

    /**
     * Gets the value of the isUpdateNeeded property.
     * 
     * @return
     *     possible object is
     *     {@link IsUpdateNeeded }
     *     
     */
    public IsUpdateNeeded getIsUpdateNeeded() {
        return isUpdateNeeded;
    }

    /**
     * Sets the value of the isUpdateNeeded property.
     * 
     * @param value
     *     allowed object is
     *     {@link IsUpdateNeeded }
     *     
     */
    public void setIsUpdateNeeded(IsUpdateNeeded value) {
        this.isUpdateNeeded = value;
    }

}
