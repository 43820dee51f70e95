package com.selnenia.pg.purrbear.ngm.model.SubSystemHealthFault;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

/**
 * The SubSystemHealth list of one device: the rollup health of each subsystem.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class SubSystemHealthFault {

    @JsonProperty("@odata.count")
    public Long odataCount;

    @JsonProperty("value")
    public List<Value> value;
}
