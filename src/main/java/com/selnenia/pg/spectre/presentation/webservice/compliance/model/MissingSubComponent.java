package com.selnenia.pg.spectre.presentation.webservice.compliance.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for MissingSubComponent complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 *  &lt;complexType name="MissingSubComponent">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="ComponentName" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="ComponentFqdd" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "MissingSubComponent", propOrder = {"componentName", "componentFqdd"})
public class MissingSubComponent {

    // The same as MissingComponent, but without the icon path.
    @XmlElement(name = "ComponentName", required = true)
    protected String componentName;
    @XmlElement(name = "ComponentFqdd", required = true)
    protected String componentFqdd;

    /**
     * Gets the value of the componentName property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getComponentName() {
        return componentName;
    }

    /**
     * Sets the value of the componentName property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setComponentName(String value) {
        this.componentName = value;
    }

    /**
     * Gets the value of the componentFqdd property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getComponentFqdd() {
        return componentFqdd;
    }

    /**
     * Sets the value of the componentFqdd property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setComponentFqdd(String value) {
        this.componentFqdd = value;
    }

}
