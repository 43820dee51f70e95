package com.selnenia.pg.spectre.presentation.webservice.configurationservice.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * GetWarrantyRenew object
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "GetWarrantyRenewResponse", propOrder = {"warrantyRenewDetail"})
public class GetWarrantyRenewResponse {

    // Required in the schema, but nothing here enforces it; a null value means the element is left
    // out when marshalling.
    @XmlElement(name = "WarrantyRenewDetail", required = true)
    protected WarrantyRenewInfo warrantyRenewDetail;

    /**
     * Gets the value of the warrantyRenewDetail property.
     *
     * @return possible object is {@link WarrantyRenewInfo }
     */
    public WarrantyRenewInfo getWarrantyRenewDetail() {
        // Returns the held WarrantyRenewInfo instance itself, not a copy.
        return warrantyRenewDetail;
    }

    /**
     * Sets the value of the warrantyRenewDetail property.
     *
     * @param value allowed object is {@link WarrantyRenewInfo }
     */
    public void setWarrantyRenewDetail(WarrantyRenewInfo value) {
        this.warrantyRenewDetail = value;
    }

}
