package com.selnenia.pg.spectre.presentation.webservice.serverhealthservice.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for ComponentHealthStatus complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="ComponentHealthStatus">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="componentName" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="health" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ComponentHealthStatus", propOrder = {
    "componentName",
    "health"
})
public class ComponentHealthStatus {

    /**
     * The name of the component for which the health information is being sent.
     * 
     */
    @XmlElement(required = true)
    protected String componentName;
    /**
     * The status for each component.
     *
     */
    protected int health;

    /**
     * Gets the value of the componentName property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getComponentName() {
        // May be null until set, although the schema marks componentName as required.
        return componentName;
    }

    /**
     * Sets the value of the componentName property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setComponentName(String value) {
        this.componentName = value;
    }

    /**
     * Gets the value of the health property.
     * 
     */
    public int getHealth() {
        // A primitive int, so an unset health is sent as 0 rather than left out.
        return health;
    }

    /**
     * Sets the value of the health property.
     * 
     */
    public void setHealth(int value) {
        this.health = value;
    }

}
