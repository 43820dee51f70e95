package com.selnenia.pg.spectre.presentation.webservice.connectionprofile.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for ConsoleEntity complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within
 * this class.
 * 
 * <pre>
 * &lt;complexType name="ConsoleEntity">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="consoleEntitytId" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *         &lt;element name="type" type="ConsoleEntityType"/>
 *         &lt;element name="name" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="entityId" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ConsoleEntity", propOrder = {
    "consoleEntitytId",
    "type",
    "name",
    "entityId"
})
public class ConsoleEntity {

    // The field name, misspelling included, must match the schema element consoleEntitytId and the
    // propOrder entry, or binding breaks.
    protected int consoleEntitytId;
    // Required enum; an XML value outside ConsoleEntityType does not map to a constant.
    @XmlElement(required = true)
    protected ConsoleEntityType type;
    @XmlElement(required = true)
    protected String name;
    @XmlElement(required = true)
    protected String entityId;

    /**
     * Gets the value of the consoleEntitytId property.
     * 
     */
    public int getConsoleEntitytId() {
        return consoleEntitytId;
    }

    /**
     * Sets the value of the consoleEntitytId property.
     * 
     */
    public void setConsoleEntitytId(int value) {
        this.consoleEntitytId = value;
    }

    /**
     * Gets the value of the type property.
     * 
     * @return
     *     possible object is
     *     {@link ConsoleEntityType }
     *     
     */
    public ConsoleEntityType getType() {
        // May be null if the entity was built in code and never given a type.
        return type;
    }

    /**
     * Sets the value of the type property.
     * 
     * @param value
     *     allowed object is
     *     {@link ConsoleEntityType }
     *     
     */
    public void setType(ConsoleEntityType value) {
        this.type = value;
    }

    /**
     * Gets the value of the name property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getName() {
        return name;
    }

    /**
     * Sets the value of the name property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setName(String value) {
        this.name = value;
    }

    /**
     * Gets the value of the entityId property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getEntityId() {
        return entityId;
    }

    /**
     * Sets the value of the entityId property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setEntityId(String value) {
        this.entityId = value;
    }

}
