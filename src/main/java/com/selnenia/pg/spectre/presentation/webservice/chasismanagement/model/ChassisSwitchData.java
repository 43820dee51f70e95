package com.selnenia.pg.spectre.presentation.webservice.chasismanagement.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Wraps one switch service tag under the element name SwichServiceTag, spelled exactly as the
 * field is.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ChassisSwitchData", propOrder = {
    "swichServiceTag"
})
public class ChassisSwitchData {

    // The element name is spelled "Swich"; changing the spelling here changes the XML contract
    // that the other side expects.
    @XmlElement(name = "SwichServiceTag", required = true)
    protected String swichServiceTag;

    /**
     * Gets the value of the swichServiceTag property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSwichServiceTag() {
        return swichServiceTag;
    }

    /**
     * Sets the value of the swichServiceTag property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSwichServiceTag(String value) {
        this.swichServiceTag = value;
    }

}
