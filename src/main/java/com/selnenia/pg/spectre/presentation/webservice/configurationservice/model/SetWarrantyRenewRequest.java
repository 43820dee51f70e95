/*
 * Named JAXB type SetWarrantyRenewRequest wrapping one required WarrantyRenewDetail element of
 * type WarrantyRenewInfo. It has no XmlRootElement, so it is marshalled nested or through a
 * JAXBElement, and FIELD access binds the field directly.
 */
package com.selnenia.pg.spectre.presentation.webservice.configurationservice.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SetWarrantyRenewRequest", propOrder = {
    "warrantyRenewDetail"
})
public class SetWarrantyRenewRequest {

    @XmlElement(name = "WarrantyRenewDetail", required = true)
    protected WarrantyRenewInfo warrantyRenewDetail;


    // The accessors pass the object reference straight through, so changes made to the returned
    // WarrantyRenewInfo show up in this request.
    public WarrantyRenewInfo getWarrantyRenewDetail() {
        return warrantyRenewDetail;
    }


    public void setWarrantyRenewDetail(WarrantyRenewInfo value) {
        this.warrantyRenewDetail = value;
    }

}
