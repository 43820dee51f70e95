package com.selnenia.pg.tetris.presentation.webservice.inventoryservice.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for Processor complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 *  <complexType name="Processor">
 *    <complexContent>
 *      <restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *        <sequence>
 *          <element name="ConnectorName" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *          <element name="CurrentSpeed" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *          <element name="Brand" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *          <element name="Version" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *          <element name="CoreCount" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *        </sequence>
 *      </restriction>
 *    </complexContent>
 *  </complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Processor", propOrder = {
    "connectorName",
    "currentSpeed",
    "brand",
    "version",
    "coreCount"
})
public class Processor {

    // Field order on the wire comes from propOrder, not from the order of these declarations;
    // renaming a field means updating propOrder too or the JAXB context fails to build.
    @XmlElement(name = "ConnectorName", required = true)
    protected String connectorName;
    // Speed is kept as an unparsed string, so any units or formatting in the source text are
    // preserved as-is.
    @XmlElement(name = "CurrentSpeed", required = true)
    protected String currentSpeed;
    @XmlElement(name = "Brand", required = true)
    protected String brand;
    // Version is the only optional element here (minOccurs 0); when it is null the element is
    // omitted from the output rather than written empty.
    @XmlElement(name = "Version")
    protected String version;
    // Core count is a string, not an int, so an absent element yields null instead of zero and
    // non-numeric text is accepted.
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
     *            allowed object is {@link String }
     * 
     */
    public void setConnectorName(String value) {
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
     *            allowed object is {@link String }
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
     *            allowed object is {@link String }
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
     *            allowed object is {@link String }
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
     *            allowed object is {@link String }
     * 
     */
    public void setCoreCount(String value) {
        this.coreCount = value;
    }

}
