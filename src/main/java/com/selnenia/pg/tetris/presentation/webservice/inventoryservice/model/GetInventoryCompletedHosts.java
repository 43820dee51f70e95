/*
 * Root request element holding a list of host IP address strings, bound by JAXB through its field
 * rather than its getter.
 */
package com.selnenia.pg.tetris.presentation.webservice.inventoryservice.model;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType (XmlAccessType.FIELD)

@XmlType (name = "", propOrder = { "hostIpaddresses" })

@XmlRootElement (name = "getInventoryCompletedHosts")

public class GetInventoryCompletedHosts
{

    @XmlElement (required = true)

    protected List<String> hostIpaddresses;

    public List<String> getHostIpaddresses()
    {
        // The list is created on first access, so callers add to the returned live list; there is
        // no setter, so this is the only way to fill it in code.
        if (this.hostIpaddresses == null)
        {
            this.hostIpaddresses = new ArrayList<String>();
        }
        return this.hostIpaddresses;
    }

}
