package com.selnenia.pg.purrbear.ngm.model.ChassisDeviceSlot;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.selnenia.pg.spectre.ngm.chassisDeviceSlotModel.InventoryInfo;

import java.util.List;

/**
 * Slots of the chassis (the InventoryDetails entry: its InventoryInfo rows).
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ChassisDeviceSlot {

    @JsonProperty("InventoryInfo")
    public List<InventoryInfo> inventoryInfo;
}
