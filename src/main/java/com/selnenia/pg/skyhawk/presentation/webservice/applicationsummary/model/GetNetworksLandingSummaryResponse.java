/*
 * Response root element with a repeated NetworkLandingSummary element, one element per list entry,
 * in list order.
 */
package com.selnenia.pg.skyhawk.presentation.webservice.applicationsummary.model;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "networkLandingSummary"
})
@XmlRootElement(name = "GetNetworksLandingSummaryResponse")
public class GetNetworksLandingSummaryResponse {

    @XmlElement(name = "NetworkLandingSummary")
    protected List<NetworkLandingSummary> networkLandingSummary;

    // Creates the list on the first call and returns the live list, so callers add entries through
    // it. There is no setter, and the result is never null.
    public List<NetworkLandingSummary> getNetworkLandingSummary() {
        if (networkLandingSummary == null) {
            networkLandingSummary = new ArrayList<>();
        }
        return this.networkLandingSummary;
    }

}
