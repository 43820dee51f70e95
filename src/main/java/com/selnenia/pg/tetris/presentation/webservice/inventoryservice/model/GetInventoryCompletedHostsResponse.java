/*
 * Response root element that pairs each host IP address with a completion flag. The outer class
 * holds a lazily created list of nested entries, and JAXB fills both levels through their fields
 * in propOrder sequence.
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

@XmlType (name = "", propOrder = { "inventoryCompletedMap" })

@XmlRootElement (name = "getInventoryCompletedHostsResponse")

public class GetInventoryCompletedHostsResponse
{

    // In XML the element name is capitalised even though the field name is not.
    @XmlElement (name = "InventoryCompletedMap", required = true)

    protected List<InventoryCompletedMap> inventoryCompletedMap;

    public List<InventoryCompletedMap> getInventoryCompletedMap()
    {
        // Created on first access like the request's list, so an empty response still returns an
        // empty list rather than null; entries are added to the returned list.
        if (this.inventoryCompletedMap == null)
        {
            this.inventoryCompletedMap = new ArrayList<InventoryCompletedMap>();
        }
        return this.inventoryCompletedMap;
    }

    @XmlAccessorType (XmlAccessType.FIELD)

    @XmlType (name = "", propOrder = { "hostIpaddress", "inventoryComplete" })

    public static class InventoryCompletedMap
    {

        @XmlElement (required = true)

        protected String hostIpaddress;

        // This is a primitive, so an entry whose flag element is absent reads as false.
        protected boolean inventoryComplete;

        public String getHostIpaddress()
        {
            return this.hostIpaddress;
        }

        public void setHostIpaddress(final String value)
        {
            this.hostIpaddress = value;
        }

        public boolean isInventoryComplete()
        {
            return this.inventoryComplete;
        }

        public void setInventoryComplete(final boolean value)
        {
            this.inventoryComplete = value;
        }

    }

}
