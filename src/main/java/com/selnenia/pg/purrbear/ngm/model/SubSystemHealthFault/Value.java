package com.selnenia.pg.purrbear.ngm.model.SubSystemHealthFault;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * The rollup health of one subsystem of a device (1000 normal, 2000 unknown, 3000 warning, 4000 critical).
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class Value {

    @JsonProperty("SubSystem")
    public String subSystem;

    @JsonProperty("RollupStatus")
    public String rollupStatus;
}
