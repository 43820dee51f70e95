package com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for anonymous complex type.
 *
 * <p>The following schema fragment specifies the expected content contained within this class.
 *
 * <pre>
 * &lt;complexType>
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="BriefInventoryList" type="BriefInventoryList"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 *
 *
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "briefInventoryList"
})
@XmlRootElement(name = "GetChassisBriefInventoriesByIdResponse")
public class GetChassisBriefInventoriesByIdResponse {

    // Required, with the same type as the all-chassis response; the field is still nullable.
    @XmlElement(name = "BriefInventoryList", required = true)
    protected BriefInventoryList briefInventoryList;

    /**
     * Gets the value of the briefInventoryList property.
     *
     * @return
     *     possible object is
     *     {@link BriefInventoryList }
     *
     */
    public BriefInventoryList getBriefInventoryList() {
        // May return null when the parsed XML lacked the element.
        return briefInventoryList;
    }

    /**
     * Sets the value of the briefInventoryList property.
     *
     * @param value
     *     allowed object is
     *     {@link BriefInventoryList }
     *
     */
    public void setBriefInventoryList(BriefInventoryList value) {
        // Stores the given reference; later changes to it show up here.
        this.briefInventoryList = value;
    }

}
