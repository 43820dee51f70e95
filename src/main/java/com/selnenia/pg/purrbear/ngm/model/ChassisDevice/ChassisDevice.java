package com.selnenia.pg.purrbear.ngm.model.ChassisDevice;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

/**
 * The chassis devices found by service tag (the Devices list).
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ChassisDevice {

    @JsonProperty("@odata.count")
    public Long odataCount;

    @JsonProperty("value")
    public List<Value> value;
}
