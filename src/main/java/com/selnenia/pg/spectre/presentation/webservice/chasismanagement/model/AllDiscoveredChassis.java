package com.selnenia.pg.spectre.presentation.webservice.chasismanagement.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Maps one discovered chassis by its fields, in the element order groupId then serviceTag;
 * reordering propOrder changes the XML sequence that clients parse.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AllDiscoveredChassis", propOrder = {
    "groupId",
    "serviceTag"
})
public class AllDiscoveredChassis {

    protected long groupId;
    // Required only at schema level; the setter accepts null and nothing here rejects it.
    @XmlElement(required = true)
    protected String serviceTag;

    /**
     * Gets the value of the groupId property.
     * 
     */
    public long getGroupId() {
        return groupId;
    }

    /**
     * Sets the value of the groupId property.
     * 
     */
    public void setGroupId(long value) {
        this.groupId = value;
    }

    /**
     * Gets the value of the serviceTag property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getServiceTag() {
        return serviceTag;
    }

    /**
     * Sets the value of the serviceTag property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setServiceTag(String value) {
        this.serviceTag = value;
    }

}
