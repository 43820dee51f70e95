/*
 * Jackson binding for one controller row: each public field takes the JSON key named in its
 * annotation, and ignoreUnknown drops any keys that have no matching field.
 */
package com.selnenia.pg.purrbear.ngm.model.HostRaidControllers;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * One storage controller of a server.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class InventoryInfo {

    @JsonProperty("Fqdd")
    public String fqdd;

    @JsonProperty("Name")
    public String name;

    /**
     * This is a boxed Long, so a row without CacheSizeInMb, or with a null value there, reads as
     * null rather than 0.
     */
    @JsonProperty("CacheSizeInMb")
    public Long cacheSizeInMb;

    @JsonProperty("StatusTypeString")
    public String statusTypeString;

    @JsonProperty("RollupStatusString")
    public String rollupStatusString;

    public String getFqdd() {
        return fqdd;
    }

    public String getName() {
        return name;
    }

    public Long getCacheSizeInMb() {
        return cacheSizeInMb;
    }

    public String getStatusTypeString() {
        return statusTypeString;
    }

    public String getRollupStatusString() {
        return rollupStatusString;
    }
}
