package com.selnenia.pg.purrbear.ngm.model.ChassisPowerSupplies;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.selnenia.pg.spectre.ngm.ChassisPowerSuppliesModel.InventoryInfo;

import java.util.List;

/**
 * Power supplies of the chassis (the InventoryDetails entry: its InventoryInfo rows).
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ChassisPowerSupplies {

    @JsonProperty("InventoryInfo")
    public List<InventoryInfo> inventoryInfo;
}
