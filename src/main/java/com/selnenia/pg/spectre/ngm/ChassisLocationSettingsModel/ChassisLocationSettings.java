/*
 * Carries a chassis location setting for JSON binding. It holds the OData context and id plus data
 * center, room, aisle, rack and slot. Unlisted input names are stored in the side map and written
 * back out as top-level fields.
 */
package com.selnenia.pg.spectre.ngm.ChassisLocationSettingsModel;

import com.fasterxml.jackson.annotation.JsonAnyGetter;
import com.fasterxml.jackson.annotation.JsonAnySetter;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import java.util.HashMap;
import java.util.Map;

@JsonSerialize(include = JsonSerialize.Inclusion.NON_NULL)
@JsonPropertyOrder({
    "@odata.context",
    "@odata.id",
    "SettingType",
    "DataCenter",
    "Room",
    "Aisle",
    "RackName",
    "RackSlot",
    "Location"
})
public class ChassisLocationSettings {

    // The JSON names begin with "@" and contain a dot, so the annotation is what links them to
    // these Java names.
    @JsonProperty("@odata.context")
    public String odataContext;
    @JsonProperty("@odata.id")
    public String odataId;
    @JsonProperty("SettingType")
    public String settingType;
    @JsonProperty("DataCenter")
    public String dataCenter;
    @JsonProperty("Room")
    public String room;
    @JsonProperty("Aisle")
    public String aisle;
    @JsonProperty("RackName")
    public String rackName;
    // RackSlot is the only numeric field here. A null slot is omitted from output rather than sent
    // as 0.
    @JsonProperty("RackSlot")
    public Long rackSlot;
    @JsonProperty("Location")
    public String location;
    // Kept out of normal field mapping so that it is reached only through the any-getter and
    // any-setter.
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
