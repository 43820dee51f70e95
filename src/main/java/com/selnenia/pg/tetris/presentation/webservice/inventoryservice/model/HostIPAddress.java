/*
 * Named type wrapping a list of IP address strings, used by the multiple-host iDRAC request; each
 * address becomes one repeated hostIPAddress element.
 */
package com.selnenia.pg.tetris.presentation.webservice.inventoryservice.model;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType (XmlAccessType.FIELD)

@XmlType (name = "hostIPAddress", propOrder = { "hostIPAddress" })

public class HostIPAddress
{

    protected List<String> hostIPAddress;

    public List<String> getHostIPAddress()
    {
        // The list is created lazily, so callers append addresses to the returned list.
        if (this.hostIPAddress == null)
        {
            this.hostIPAddress = new ArrayList<String>();
        }
        return this.hostIPAddress;
    }

}
