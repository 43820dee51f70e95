/*
 * JAXB reply bean that holds one required string, marshalled as an upper-case URL element.
 */
package com.selnenia.pg.spectre.presentation.webservice.serveractionservice.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Java class for GetWarrantyPurchaseURLResponse complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "GetWarrantyPurchaseURLResponse", propOrder = {"url"})
public class GetWarrantyPurchaseURLResponse {

    // The field url is renamed to URL in the XML; the accessors follow the element spelling,
    // getURL and setURL.
    @XmlElement(name = "URL", required = true)
    protected String url;

    public String getURL() {
        return url;
    }

    public void setURL(String value) {
        this.url = value;
    }

}
