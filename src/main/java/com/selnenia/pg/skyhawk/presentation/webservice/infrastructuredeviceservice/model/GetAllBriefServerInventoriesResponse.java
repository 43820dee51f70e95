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
 *         &lt;element name="BriefServerInventoryList" type="BriefServerInventoryList"/>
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
    "briefServerInventoryList"
})
@XmlRootElement(name = "GetAllBriefServerInventoriesResponse")
public class GetAllBriefServerInventoriesResponse {

    // Marked required, so the schema expects this element in every response, yet nothing in this
    // class enforces it; the field stays null until set or unmarshalled.
    @XmlElement(name = "BriefServerInventoryList", required = true)
    protected BriefServerInventoryList briefServerInventoryList;

    /**
     * Gets the value of the briefServerInventoryList property.
     *
     * @return
     *     possible object is
     *     {@link BriefServerInventoryList }
     *
     */
    public BriefServerInventoryList getBriefServerInventoryList() {
        // Returns the field as held, so callers must handle null when the element was absent from
        // the XML.
        return briefServerInventoryList;
    }

    /**
     * Sets the value of the briefServerInventoryList property.
     *
     * @param value
     *     allowed object is
     *     {@link BriefServerInventoryList }
     *
     */
    public void setBriefServerInventoryList(BriefServerInventoryList value) {
        // Stores the reference without copying or validation; passing null leaves the element out
        // when marshalling.
        this.briefServerInventoryList = value;
    }

}
