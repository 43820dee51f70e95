/*
 * Holds the reply to a switch-data request as a list of NetworkSwitchData entries, which JAXB
 * fills when it unmarshals the reply.
 */
package com.selnenia.pg.spectre.presentation.webservice.networkswitch.model;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for anonymous complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "networkSwitchData"
})
@XmlRootElement(name = "GetNetworkSwitchDataResponse")
public class GetNetworkSwitchDataResponse {

    // The schema marks this element as required, but the field stays null until JAXB unmarshals
    // the reply or the getter is called.
    @XmlElement(name = "NetworkSwitchData", required = true)
    protected List<NetworkSwitchData> networkSwitchData;

    /**
     * @return list of all network switch devices with details
     */
    public List<NetworkSwitchData> getNetworkSwitchData() {
        // The list is created on first use, so this getter never returns null. The returned list
        // is the live one, so it is edited in place.
        if (networkSwitchData == null) {
            networkSwitchData = new ArrayList<NetworkSwitchData>();
        }
        return this.networkSwitchData;
    }

}
