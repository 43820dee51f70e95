package com.selnenia.pg.tetris.presentation.webservice.serveractionservice.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Request for the SetOMSAURL action.
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SetOMSAURLRequest", propOrder = {
    "vCenterIPorHostName",
    "omsaUrl"
})
public class SetOMSAURLRequest {

    // The element name is the field name, vCenterIPorHostName, so renaming the field changes the
    // XML.
    @XmlElement(required = true)
    protected String vCenterIPorHostName;
    // The element is written as OMSAUrl, which differs from the field name omsaUrl. The getter and
    // setter also use the OMSAUrl form.
    @XmlElement(name = "OMSAUrl", required = true)
    protected String omsaUrl;

    /**
     * Gets the value of the vCenterIPorHostName property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getVCenterIPorHostName() {
        return vCenterIPorHostName;
    }

    /**
     * Sets the value of the vCenterIPorHostName property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setVCenterIPorHostName(String value) {
        this.vCenterIPorHostName = value;
    }

    /**
     * Gets the value of the omsaUrl property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getOMSAUrl() {
        // Returns null if the request carried no OMSAUrl element.
        return omsaUrl;
    }

    /**
     * Sets the value of the omsaUrl property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setOMSAUrl(String value) {
        this.omsaUrl = value;
    }

}
