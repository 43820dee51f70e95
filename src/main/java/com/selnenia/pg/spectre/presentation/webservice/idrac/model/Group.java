package com.selnenia.pg.spectre.presentation.webservice.idrac.model;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for Group complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="Group"&gt;
 *   &lt;complexContent&gt;
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType"&gt;
 *       &lt;sequence&gt;
 *         &lt;element name="groupName" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="displayName" type="{http://www.w3.org/2001/XMLSchema}string"/&gt;
 *         &lt;element name="enableIdrac" type="{http://www.w3.org/2001/XMLSchema}boolean"/&gt;
 *         &lt;element name="attribute" type="{http://vendor.example/spectre/IDracConfig/xsd}Attribute" maxOccurs="unbounded" minOccurs="0"/&gt;
 *       &lt;/sequence&gt;
 *     &lt;/restriction&gt;
 *   &lt;/complexContent&gt;
 * &lt;/complexType&gt;
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "Group", propOrder = {
    "groupName",
    "displayName",
    "enableIdrac",
    "attribute"
})
public class Group {

    @XmlElement(required = true)
    protected String groupName;
    @XmlElement(required = true)
    protected String displayName;
    // A missing enableIdrac element unmarshals as false because the field is primitive.
    protected boolean enableIdrac;
    // Stays null until first read or until unmarshalling adds an entry; a group with no attribute
    // elements can therefore hold null here.
    protected List<Attribute> attribute;

    /**
     * Gets the value of the groupName property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getGroupName() {
        return groupName;
    }

    /**
     * Sets the value of the groupName property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setGroupName(String value) {
        this.groupName = value;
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
     * Gets the value of the enableIdrac property.
     * 
     */
    public boolean isEnableIdrac() {
        return enableIdrac;
    }

    /**
     * Sets the value of the enableIdrac property.
     * 
     */
    public void setEnableIdrac(boolean value) {
        this.enableIdrac = value;
    }

    /**
     * Gets the value of the attribute property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the attribute property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getAttribute().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link Attribute }
     * 
     * 
     */
    public List<Attribute> getAttribute() {
        // Lazy creation means getAttribute never returns null; an absent list and an empty list
        // look the same to callers.
        if (attribute == null) {
            attribute = new ArrayList<Attribute>();
        }
        // Returns the live list, so additions and removals by callers change what is marshalled.
        return this.attribute;
    }

}
