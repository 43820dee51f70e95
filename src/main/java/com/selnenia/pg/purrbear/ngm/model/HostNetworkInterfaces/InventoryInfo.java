/*
 * Network interface row reduced to its NicId; Jackson drops all other properties.
 */
package com.selnenia.pg.purrbear.ngm.model.HostNetworkInterfaces;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * One network interface of a server.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class InventoryInfo {

    @JsonProperty("NicId")
    public String nicId;

    public String getNicId() {
        return nicId;
    }
}
