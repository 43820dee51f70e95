package com.selnenia.pg.spectre.presentation.webservice.warrantyservice.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for GetWarrantyByHostNameResponse complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "GetWarrantyByHostNameResponse", propOrder = {
    "assetWarranty"
})
public class GetWarrantyByHostNameResponse {

    // This element is optional, so a response without it unmarshals with getAssetWarranty()
    // returning null.
    @XmlElement(name = "AssetWarranty")
    protected AssetWarranty assetWarranty;

    /**
     * Gets the value of the assetWarranty property.
     *
     * @return
     *     possible object is
     *     {@link AssetWarranty }
     *
     */
    public AssetWarranty getAssetWarranty() {
        return assetWarranty;
    }

    /**
     * Sets the value of the assetWarranty property.
     *
     * @param value
     *     allowed object is
     *     {@link AssetWarranty }
     *
     */
    public void setAssetWarranty(AssetWarranty value) {
        this.assetWarranty = value;
    }

}
