package com.selnenia.pg.skyhawk.presentation.webservice.ioidentity.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for SubPoolBrief complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="SubPoolBrief">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="ID" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="Name" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="AvailableCount" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *         &lt;element name="AssignedCount" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *         &lt;element name="ReservedCount" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *         &lt;element name="TemplateCount" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SubPoolBrief", propOrder = {
    "id",
    "name",
    "availableCount",
    "assignedCount",
    "reservedCount",
    "templateCount"
})
public class SubPoolBrief {

    // The element is named "ID" in upper case, while the accessors are getID and setID. Using a
    // different case would not match on unmarshal.
    @XmlElement(name = "ID", required = true)
    protected String id;
    @XmlElement(name = "Name", required = true)
    protected String name;
    // The counts are primitive int, so an absent element reads as 0. Nothing here checks for
    // negative values or that the counts agree with each other.
    @XmlElement(name = "AvailableCount")
    protected int availableCount;
    @XmlElement(name = "AssignedCount")
    protected int assignedCount;
    @XmlElement(name = "ReservedCount")
    protected int reservedCount;
    // TemplateCount is set independently of the other counts. This class does not derive it.
    @XmlElement(name = "TemplateCount")
    protected int templateCount;

    /**
     * Gets the value of the id property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getID() {
        // The accessor is getID rather than getId, so bean tooling will name the property "ID".
        return id;
    }

    /**
     * Sets the value of the id property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setID(String value) {
        this.id = value;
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
     * Gets the value of the availableCount property.
     * 
     */
    public int getAvailableCount() {
        return availableCount;
    }

    /**
     * Sets the value of the availableCount property.
     * 
     */
    public void setAvailableCount(int value) {
        this.availableCount = value;
    }

    /**
     * Gets the value of the assignedCount property.
     * 
     */
    public int getAssignedCount() {
        return assignedCount;
    }

    /**
     * Sets the value of the assignedCount property.
     * 
     */
    public void setAssignedCount(int value) {
        this.assignedCount = value;
    }

    /**
     * Gets the value of the reservedCount property.
     * 
     */
    public int getReservedCount() {
        return reservedCount;
    }

    /**
     * Sets the value of the reservedCount property.
     * 
     */
    public void setReservedCount(int value) {
        this.reservedCount = value;
    }

    /**
     * Gets the value of the templateCount property.
     * 
     */
    public int getTemplateCount() {
        return templateCount;
    }

    /**
     * Sets the value of the templateCount property.
     * 
     */
    public void setTemplateCount(int value) {
        this.templateCount = value;
    }

}
