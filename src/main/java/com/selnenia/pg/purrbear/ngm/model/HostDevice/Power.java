/*
 * Keeps every property of the Power object: the any-setter puts each name and value into one map.
 * Jackson gives each value the type it reads, a String, a number, a Map or a List. On output the
 * any-getter writes the entries back flat.
 */
package com.selnenia.pg.purrbear.ngm.model.HostDevice;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonAnyGetter;
import com.fasterxml.jackson.annotation.JsonAnySetter;
import com.fasterxml.jackson.annotation.JsonIgnore;

import java.util.HashMap;
import java.util.Map;

/**
 * Power readings of a server (systemEnergyConsumption, Since, peakPower, peakPowerTimeStamp, avgPower...), as given.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class Power {

    /**
     * Ignored as a property so that it is not written out as a nested "additionalProperties"
     * object.
     */
    @JsonIgnore
    private Map<String, Object> additionalProperties = new HashMap<String, Object>();

    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        return additionalProperties;
    }

    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        // A repeated name overwrites the earlier value.
        additionalProperties.put(name, value);
    }
}
