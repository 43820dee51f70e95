package com.selnenia.pg.spectre.presentation.webservice.provisioningservice.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The single serviceTag element is the whole request payload.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "makeServerDeployableType", propOrder = {
    "serviceTag"
})
public class MakeServerDeployableType {

    // Required by the schema. A null value is not rejected here, so it is sent without the
    // element.
    @XmlElement(required = true)
    protected String serviceTag;

    /**
     * Gets the value of the serviceTag property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getServiceTag() {
        return serviceTag;
    }

    /**
     * Sets the value of the serviceTag property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setServiceTag(String value) {
        this.serviceTag = value;
    }

}
