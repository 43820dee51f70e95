package com.selnenia.pg.skyhawk.presentation.webservice.servertemplate.model;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for ServerAttributeGroup complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="ServerAttributeGroup">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="Name" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="DisplayName" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="DisplayDescription" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="LayoutIndex" type="{http://www.w3.org/2001/XMLSchema}int"/>
 *         &lt;element name="ExpandByDefault" type="{http://www.w3.org/2001/XMLSchema}boolean"/>
 *         &lt;element name="SubGroup" type="{http://pg.selnenia.com/skyhawk/ServerTemplate/ws}ServerAttributeGroup" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element name="Attribute" type="{http://pg.selnenia.com/skyhawk/ServerTemplate/ws}ServerAttribute" maxOccurs="unbounded"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ServerAttributeGroup", propOrder = {
    "name",
    "displayName",
    "displayDescription",
    "layoutIndex",
    "expandByDefault",
    "subGroup",
    "attribute"
})
public class ServerAttributeGroup {

    @XmlElement(name = "Name", required = true)
    protected String name;
    @XmlElement(name = "DisplayName", required = true)
    protected String displayName;
    @XmlElement(name = "DisplayDescription", required = true)
    protected String displayDescription;
    // LayoutIndex and ExpandByDefault are primitives, so when absent they read as 0 and false.
    @XmlElement(name = "LayoutIndex")
    protected int layoutIndex;
    @XmlElement(name = "ExpandByDefault")
    protected boolean expandByDefault;
    // The type nests itself through SubGroup, so code that walks the groups must recurse; a group
    // may have no subgroups.
    @XmlElement(name = "SubGroup")
    protected List<ServerAttributeGroup> subGroup;
    // Required in the schema with at least one element, but an unmarshalled group may still have
    // an empty list here.
    @XmlElement(name = "Attribute", required = true)
    protected List<ServerAttribute> attribute;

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
     * Gets the value of the displayName property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getDisplayName() {
        return displayName;
    }

    /**
     * Sets the value of the displayName property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setDisplayName(String value) {
        this.displayName = value;
    }

    /**
     * Gets the value of the displayDescription property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getDisplayDescription() {
        return displayDescription;
    }

    /**
     * Sets the value of the displayDescription property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setDisplayDescription(String value) {
        this.displayDescription = value;
    }

    /**
     * Gets the value of the layoutIndex property.
     * 
     */
    public int getLayoutIndex() {
        return layoutIndex;
    }

    /**
     * Sets the value of the layoutIndex property.
     * 
     */
    public void setLayoutIndex(int value) {
        this.layoutIndex = value;
    }

    /**
     * Gets the value of the expandByDefault property.
     * 
     */
    public boolean isExpandByDefault() {
        return expandByDefault;
    }

    /**
     * Sets the value of the expandByDefault property.
     * 
     */
    public void setExpandByDefault(boolean value) {
        this.expandByDefault = value;
    }

    /**
     * Gets the value of the subGroup property.
     * 
     * <p>This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the subGroup property.
     * 
     * <p>For example, to add a new item, do as follows:
     * <pre>
     *    getSubGroup().add(newItem);
     * </pre>
     * 
     * 
     * <p>Objects of the following type(s) are allowed in the list
     * {@link ServerAttributeGroup }
     * 
     * 
     */
    public List<ServerAttributeGroup> getSubGroup() {
        // Never returns null; the first call stores a new empty list, which later calls return.
        if (subGroup == null) {
            subGroup = new ArrayList<ServerAttributeGroup>();
        }
        return this.subGroup;
    }

    /**
     * Gets the value of the attribute property.
     * 
     * <p>This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the attribute property.
     * 
     * <p>For example, to add a new item, do as follows:
     * <pre>
     *    getAttribute().add(newItem);
     * </pre>
     * 
     * 
     * <p>Objects of the following type(s) are allowed in the list
     * {@link ServerAttribute }
     * 
     * 
     */
    public List<ServerAttribute> getAttribute() {
        // Lazy creation, as with subGroup; the caller edits the stored list.
        if (attribute == null) {
            attribute = new ArrayList<ServerAttribute>();
        }
        return this.attribute;
    }

}
