package com.selnenia.pg.skyhawk.presentation.webservice.infrastructuredeviceservice.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * 
 *         Blade inventory response
 *       
 * 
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
@XmlRootElement(name = "FindBriefServerInventoriesByDeploymentTemplateResponse")
public class FindBriefServerInventoriesByDeploymentTemplateResponse {

    // It has the same content model as the criteria response. They differ only in root element
    // name.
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
        // Null when nothing was set or the element was absent.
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
        this.briefServerInventoryList = value;
    }

}
