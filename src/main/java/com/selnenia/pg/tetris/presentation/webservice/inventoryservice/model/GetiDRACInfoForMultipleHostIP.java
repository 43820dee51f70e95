/*
 * Root request element that nests a HostIPAddress object whose own list holds the addresses, so
 * its XML has one more level than the single-host request.
 */
package com.selnenia.pg.tetris.presentation.webservice.inventoryservice.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType (XmlAccessType.FIELD)

@XmlType (name = "", propOrder = { "hostIpAddress" })

@XmlRootElement (name = "getiDRACInfoForMultipleHostIP")

public class GetiDRACInfoForMultipleHostIP
{

    // Null until set; callers create the HostIPAddress, add addresses to its list, then pass it
    // here.
    @XmlElement (required = true)

    protected HostIPAddress hostIpAddress;

    public HostIPAddress getHostIpAddress()
    {
        return this.hostIpAddress;
    }

    public void setHostIpAddress(final HostIPAddress value)
    {
        this.hostIpAddress = value;
    }

}
