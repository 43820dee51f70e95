/*
 * JAXB request bean whose single required element is a serviceTag string.
 */
package com.selnenia.pg.spectre.presentation.webservice.serveractionservice.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Java class for GetWarrantyPurchaseURLRequest complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "GetWarrantyPurchaseURLRequest", propOrder = {"serviceTag"})
public class GetWarrantyPurchaseURLRequest {

    // Passed through as given; this class neither trims nor validates the tag, and a null tag
    // simply omits the element.
    @XmlElement(required = true)
    protected String serviceTag;

    public String getServiceTag() {
        return serviceTag;
    }

    public void setServiceTag(String value) {
        this.serviceTag = value;
    }

}
