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
@XmlRootElement(name = "GetAllChassisBriefInventoriesResponse")
public class GetAllChassisBriefInventoriesResponse {

    // Required by the schema for this response, but the Java field can still be null if never set,
    // and marshalling would then omit it.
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
        // May return null when the incoming XML lacked the element; no default list is created
        // here.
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
        // Keeps the given reference as is; later changes to that object show up in this response.
        this.briefInventoryList = value;
    }

}
