package com.selnenia.pg.spectre.presentation.webservice.inventoryservice.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for Processor complex type.
 * 
 * <pre>
 * &lt;complexType name="Processor">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="ConnectorName" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="CurrentSpeed" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="Brand" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="Version" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="CoreCount" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Processor", propOrder = { "connectorName", "currentSpeed",
        "brand", "version", "coreCount" })
public class Processor {

    // Field access means JAXB binds these fields directly and skips the accessors, so any logic
    // added to a getter or setter is bypassed during marshalling and unmarshalling.
    @XmlElement(name = "ConnectorName", required = true)
    protected String connectorName;
    @XmlElement(name = "CurrentSpeed", required = true)
    protected String currentSpeed;
    @XmlElement(name = "Brand", required = true)
    protected String brand;
    @XmlElement(name = "Version", required = true)
    protected String version;
    // CoreCount is carried as a string just as the schema declares it, so callers must parse it
    // themselves and handle non-numeric or empty values.
    @XmlElement(name = "CoreCount", required = true)
    protected String coreCount;

    /**
     * Gets the value of the connectorName property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getConnectorName() {
        return connectorName;
    }

    /**
     * Sets the value of the connectorName property.
     * 
     * @param value
     *        allowed object is {@link String }
     * 
     */
    public void setConnectorName(String value) {
        // No validation is done, so null can be stored even though the element is marked required;
        // required only affects the schema and the generated element, not the assignment.
        this.connectorName = value;
    }

    /**
     * Gets the value of the currentSpeed property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getCurrentSpeed() {
        return currentSpeed;
    }

    /**
     * Sets the value of the currentSpeed property.
     * 
     * @param value
     *        allowed object is {@link String }
     * 
     */
    public void setCurrentSpeed(String value) {
        this.currentSpeed = value;
    }

    /**
     * Gets the value of the brand property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getBrand() {
        return brand;
    }

    /**
     * Sets the value of the brand property.
     * 
     * @param value
     *        allowed object is {@link String }
     * 
     */
    public void setBrand(String value) {
        this.brand = value;
    }

    /**
     * Gets the value of the version property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getVersion() {
        return version;
    }

    /**
     * Sets the value of the version property.
     * 
     * @param value
     *        allowed object is {@link String }
     * 
     */
    public void setVersion(String value) {
        this.version = value;
    }

    /**
     * Gets the value of the coreCount property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getCoreCount() {
        return coreCount;
    }

    /**
     * Sets the value of the coreCount property.
     * 
     * @param value
     *        allowed object is {@link String }
     * 
     */
    public void setCoreCount(String value) {
        this.coreCount = value;
    }

}
