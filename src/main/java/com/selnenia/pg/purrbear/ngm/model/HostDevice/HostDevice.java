package com.selnenia.pg.purrbear.ngm.model.HostDevice;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

/**
 * The server devices of a chassis found by service tag (the Devices list).
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class HostDevice {

    @JsonProperty("@odata.count")
    public Long odataCount;

    @JsonProperty("value")
    public List<Value> value;
}
