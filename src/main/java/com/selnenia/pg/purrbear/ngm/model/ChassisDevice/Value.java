/*
 * Extends the spectre chassis device class, so Jackson fills the inherited device fields from the
 * Devices answer. The obj* members are ignored for JSON both ways and are filled by
 * NGMInventory.performNGMHealthCheck. Unknown properties in the answer are dropped.
 */
package com.selnenia.pg.purrbear.ngm.model.ChassisDevice;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.selnenia.pg.purrbear.ngm.model.ChassisDeviceSlot.ChassisDeviceSlot;
import com.selnenia.pg.purrbear.ngm.model.ChassisFansList.ChassisFansList;
import com.selnenia.pg.purrbear.ngm.model.ChassisPowerSupplies.ChassisPowerSupplies;
import com.selnenia.pg.purrbear.ngm.model.SubSystemHealthFault.SubSystemHealthFault;
import com.selnenia.pg.spectre.ngm.ChassisPowerInfoModel.ChassisPowerInfo;

/**
 * One chassis device (the chassis REST interface's device object), with the health, power and inventory
 * NGMInventory reads for it (obj* members).
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class Value extends com.selnenia.pg.spectre.ngm.chassisDeviceModel.Value {

    /**
     * Each obj* member is set by its own GET in performNGMHealthCheck and stays null until that
     * GET succeeds.
     */
    @JsonIgnore
    public SubSystemHealthFault objSubSystemHealthFault;
    @JsonIgnore
    public ChassisPowerInfo objChassisPowerInfo;
    @JsonIgnore
    public ChassisPowerSupplies objChassisPowerSupplies;
    @JsonIgnore
    public ChassisDeviceSlot objChassisDeviceSlots;
    @JsonIgnore
    public ChassisFansList objChassisFansList;
}
