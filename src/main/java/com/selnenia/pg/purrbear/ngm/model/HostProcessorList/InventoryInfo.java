/*
 * Processor row reduced to InstanceId and a numeric Status; Jackson drops the rest.
 */
package com.selnenia.pg.purrbear.ngm.model.HostProcessorList;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * One processor of a server.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class InventoryInfo {

    @JsonProperty("InstanceId")
    public String instanceId;

    /**
     * Null when absent, not zero.
     */
    @JsonProperty("Status")
    public Long status;

    public String getInstanceId() {
        return instanceId;
    }

    public Long getStatus() {
        return status;
    }
}
