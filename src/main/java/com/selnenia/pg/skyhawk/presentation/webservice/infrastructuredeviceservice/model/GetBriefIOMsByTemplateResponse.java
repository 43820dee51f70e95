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
 *         &lt;element name="BriefIOMInventoryList" type="BriefIOMInventoryList"/>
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
    "briefIOMInventoryList"
})
@XmlRootElement(name = "GetBriefIOMsByTemplateResponse")
public class GetBriefIOMsByTemplateResponse {

    // Required by the schema, yet the field can be null until set.
    @XmlElement(name = "BriefIOMInventoryList", required = true)
    protected BriefIOMInventoryList briefIOMInventoryList;

    /**
     * Gets the value of the briefIOMInventoryList property.
     *
     * @return
     *     possible object is
     *     {@link BriefIOMInventoryList }
     *
     */
    public BriefIOMInventoryList getBriefIOMInventoryList() {
        // Callers must handle null when the element was absent.
        return briefIOMInventoryList;
    }

    /**
     * Sets the value of the briefIOMInventoryList property.
     *
     * @param value
     *     allowed object is
     *     {@link BriefIOMInventoryList }
     *
     */
    public void setBriefIOMInventoryList(BriefIOMInventoryList value) {
        // Keeps the reference without copying it.
        this.briefIOMInventoryList = value;
    }

}
