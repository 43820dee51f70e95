package com.selnenia.pg.purrbear.ngm.model.HostInventorySubSystemRollup;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * The rollup status of one subsystem of a server (1000 normal, 3000 warning, 4000 critical).
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class InventoryInfo {

    @JsonProperty("SubsystemName")
    public String subsystemName;

    @JsonProperty("Status")
    public Long status;

    public String getSubsystemName() {
        return subsystemName;
    }

    public Long getStatus() {
        return status;
    }
}
