/*
 * JAXB root-element response that holds the whole inventory in one required string element,
 * inventoryXML.
 */
package com.selnenia.pg.spectre.presentation.webservice.inventoryservice.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * The software inventory of the requested servers, as one XML (or CSV) document.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "inventoryXML" })
@XmlRootElement(name = "GetSoftwareInventoryXmlResponse")
public class GetSoftwareInventoryXmlResponse {

    // Held as text, so any markup inside it is escaped when marshalled rather than nested as child
    // elements.
    @XmlElement(required = true)
    protected String inventoryXML;

    public String getInventoryXML() {
        return inventoryXML;
    }

    public void setInventoryXML(String value) {
        this.inventoryXML = value;
    }
}
