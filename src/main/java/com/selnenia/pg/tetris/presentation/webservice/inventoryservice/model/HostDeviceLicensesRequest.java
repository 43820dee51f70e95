/*
 * Named request type listing host address strings as repeated hostAddresses elements; the list is
 * created lazily and filled by adding to the returned list.
 */
package com.selnenia.pg.tetris.presentation.webservice.inventoryservice.model;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType (XmlAccessType.FIELD)

@XmlType (name = "HostDeviceLicensesRequest", propOrder = { "hostAddresses" })

public class HostDeviceLicensesRequest
{

    protected List<String> hostAddresses;

    public List<String> getHostAddresses()
    {
        // Returns an empty list, not null, when no addresses were sent.
        if (this.hostAddresses == null)
        {
            this.hostAddresses = new ArrayList<String>();
        }
        return this.hostAddresses;
    }

}
