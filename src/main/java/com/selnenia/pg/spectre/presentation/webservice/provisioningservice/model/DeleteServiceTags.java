package com.selnenia.pg.spectre.presentation.webservice.provisioningservice.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for deleteServiceTags complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "deleteServiceTags", propOrder = {
    "serviceTags"
})
public class DeleteServiceTags {

    // Required in the schema, but null is still accepted here. The marshaller then leaves the
    // element out.
    @XmlElement(required = true)
    protected ServiceTagsList serviceTags;

    /**
     * Gets the value of the serviceTags property.
     * 
     * @return
     *     possible object is
     *     {@link ServiceTagsList }
     *     
     */
    public ServiceTagsList getServiceTags() {
        return serviceTags;
    }

    /**
     * Sets the value of the serviceTags property.
     * 
     * @param value
     *     allowed object is
     *     {@link ServiceTagsList }
     *     
     */
    public void setServiceTags(ServiceTagsList value) {
        this.serviceTags = value;
    }

}
