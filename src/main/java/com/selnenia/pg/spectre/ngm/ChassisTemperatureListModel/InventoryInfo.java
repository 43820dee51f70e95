/*
 * Describes one temperature sensor entry for JSON binding with Jackson. It holds the sensor's
 * name, status, current reading, and lower and upper thresholds at critical and noncritical
 * levels. Any input name not declared here is kept in a side map and written back out.
 */
package com.selnenia.pg.spectre.ngm.ChassisTemperatureListModel;

import com.fasterxml.jackson.annotation.JsonAnyGetter;
import com.fasterxml.jackson.annotation.JsonAnySetter;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import java.util.HashMap;
import java.util.Map;

/**
 * Only non-null fields are written, in the listed order.
 */
@JsonSerialize(include = JsonSerialize.Inclusion.NON_NULL)
@JsonPropertyOrder({
    "Id",
    "LowerThresholdCritical",
    "LowerThresholdNoncritical",
    "UpperThresholdCritical",
    "UpperThresholdNoncritical",
    "SensorName",
    "MemberId",
    "Status",
    "ReadingCelsius"
})
public class InventoryInfo {

    // Id is the only numeric field; everything else in this entry is text.
    @JsonProperty("Id")
    public Long id;
    // All four thresholds are held as strings, so comparing them with ReadingCelsius needs each
    // one parsed first.
    @JsonProperty("LowerThresholdCritical")
    public String lowerThresholdCritical;
    @JsonProperty("LowerThresholdNoncritical")
    public String lowerThresholdNoncritical;
    @JsonProperty("UpperThresholdCritical")
    public String upperThresholdCritical;
    @JsonProperty("UpperThresholdNoncritical")
    public String upperThresholdNoncritical;
    @JsonProperty("SensorName")
    public String sensorName;
    @JsonProperty("MemberId")
    public String memberId;
    @JsonProperty("Status")
    public String status;
    @JsonProperty("ReadingCelsius")
    public String readingCelsius;
    // Ignored so that its contents are flattened into the JSON object by the any-getter.
    @JsonIgnore
    private Map<String, Object> additionalProperties = new HashMap<String, Object>();

    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        return this.additionalProperties;
    }

    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        this.additionalProperties.put(name, value);
    }

}
