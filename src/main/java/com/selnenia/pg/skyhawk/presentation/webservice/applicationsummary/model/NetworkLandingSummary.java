/*
 * Carries one network's id, name and address counts for the landing page as a JAXB bean; field
 * access binds each field to its element, written in propOrder sequence.
 */
package com.selnenia.pg.skyhawk.presentation.webservice.applicationsummary.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Address usage of a static network for the landing page.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "NetworkLandingSummary", propOrder = {
    "id",
    "name",
    "addressesInuse",
    "addressesAvailable"
})
public class NetworkLandingSummary {

    @XmlElement(name = "Id")
    protected String id;

    @XmlElement(name = "Name")
    protected String name;

    // Primitive int, so a missing AddressesInuse element unmarshals to 0 and cannot be told apart
    // from a network with no addresses in use.
    @XmlElement(name = "AddressesInuse")
    protected int addressesInuse;

    // Also 0 when AddressesAvailable is absent; nothing here checks it against addressesInuse.
    @XmlElement(name = "AddressesAvailable")
    protected int addressesAvailable;

    public String getId() {
        return id;
    }

    public void setId(String value) {
        this.id = value;
    }

    public String getName() {
        return name;
    }

    public void setName(String value) {
        this.name = value;
    }

    public int getAddressesInuse() {
        return addressesInuse;
    }

    public void setAddressesInuse(int value) {
        this.addressesInuse = value;
    }

    public int getAddressesAvailable() {
        return addressesAvailable;
    }

    public void setAddressesAvailable(int value) {
        this.addressesAvailable = value;
    }
}
