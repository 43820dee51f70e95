package com.selnenia.pg.purrbear.ngm.model.HostMemoryInfo;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

/**
 * Memory modules of a server in the chassis (the InventoryDetails entry of one device: its InventoryInfo rows).
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class HostMemoryInfo {

    @JsonProperty("InventoryInfo")
    public List<InventoryInfo> inventoryInfo;

    public List<InventoryInfo> getInventoryInfo() {
        return inventoryInfo;
    }
}
