package com.selnenia.pg.spectre.inventoryservice.ws;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * Object factory of the inventory service client types: lets JAXB create the types of this
 * package that the port names.
 */
@XmlRegistry
public class ObjectFactory {

    public ObjectFactory() {
    }

    public GetInventoryCompletedHostsResponse createGetInventoryCompletedHostsResponse() {
        return new GetInventoryCompletedHostsResponse();
    }

    public GetInventoryCompletedHostsResponse.InventoryCompletedMap createGetInventoryCompletedHostsResponseInventoryCompletedMap() {
        return new GetInventoryCompletedHostsResponse.InventoryCompletedMap();
    }
}
