package com.selnenia.pg.spectre.inventoryservice.ws;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * Java class for the getInventoryCompletedHostsResponse element: one InventoryCompletedMap entry
 * per host asked about.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {"inventoryCompletedMap"})
@XmlRootElement(name = "getInventoryCompletedHostsResponse")
public class GetInventoryCompletedHostsResponse {

    @XmlElement(name = "InventoryCompletedMap")
    protected List<GetInventoryCompletedHostsResponse.InventoryCompletedMap> inventoryCompletedMap;

    /** The live list (never null); add to it to fill the property. */
    public List<GetInventoryCompletedHostsResponse.InventoryCompletedMap> getInventoryCompletedMap() {
        if (inventoryCompletedMap == null) {
            inventoryCompletedMap = new ArrayList<GetInventoryCompletedHostsResponse.InventoryCompletedMap>();
        }
        return this.inventoryCompletedMap;
    }

    /** Java class for one entry of the map (anonymous complex type). */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "")
    public static class InventoryCompletedMap {
    }
}
