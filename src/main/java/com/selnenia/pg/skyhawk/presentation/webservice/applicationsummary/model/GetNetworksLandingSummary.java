/*
 * Request root element carrying one int, NumberOfNetworks.
 */
package com.selnenia.pg.skyhawk.presentation.webservice.applicationsummary.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "numberOfNetworks"
})
@XmlRootElement(name = "GetNetworksLandingSummary")
public class GetNetworksLandingSummary {

    // This is a primitive with no required flag, so a missing element on unmarshal leaves the
    // field at its default 0. A 0 here therefore cannot be told apart from an absent value.
    @XmlElement(name = "NumberOfNetworks")
    protected int numberOfNetworks;

    public int getNumberOfNetworks() {
        return numberOfNetworks;
    }

    public void setNumberOfNetworks(int value) {
        this.numberOfNetworks = value;
    }

}
