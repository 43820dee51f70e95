/*
 * Keeps only the Manufacturer of an add-in card row; Jackson drops every other property.
 */
package com.selnenia.pg.purrbear.ngm.model.HostDeviceCards;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * One add-in card of a server.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class InventoryInfo {

    @JsonProperty("Manufacturer")
    public String manufacturer;

    public String getManufacturer() {
        return manufacturer;
    }
}
