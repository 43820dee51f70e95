package com.selnenia.pg.purrbear.ngm.model.ChassisFansList;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.selnenia.pg.spectre.ngm.ChassisFansListModel.InventoryInfo;

import java.util.List;

/**
 * Fans of the chassis (the InventoryDetails entry: its InventoryInfo rows).
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ChassisFansList {

    @JsonProperty("InventoryInfo")
    public List<InventoryInfo> inventoryInfo;
}
