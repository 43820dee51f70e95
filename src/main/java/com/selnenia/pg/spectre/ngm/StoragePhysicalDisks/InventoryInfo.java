/*
 * Binds one physical disk's inventory record between JSON and public fields using Jackson. Each
 * annotated field is filled from its exact key. Keys with no matching field go through
 * setAdditionalProperty into a map. On output, getAdditionalProperties writes those keys again
 * after the listed properties, so reading and then writing a record keeps keys this class does not
 * declare. The two list fields bind each array element into a SlotAssignment or StatusReason
 * object.
 */
package com.selnenia.pg.spectre.ngm.StoragePhysicalDisks;

import com.fasterxml.jackson.annotation.JsonAnyGetter;
import com.fasterxml.jackson.annotation.JsonAnySetter;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * NON_NULL leaves out every field that is null at write time. A key missing from the input leaves
 * its wrapper-typed field null, so that key is missing from the output too. The order list then
 * fixes the sequence of the keys that remain.
 */
@JsonSerialize(include = JsonSerialize.Inclusion.NON_NULL)
@JsonPropertyOrder({
    "Id",
    "DeviceId",
    "Name",
    "Model",
    "Revision",
    "HealthStatus",
    "Capacity",
    "BusProtocol",
    "MediaType",
    "Manufacturer",
    "SerialNumber",
    "SasAddress",
    "EncryptionAbility",
    "ManufacturedDay",
    "ManufacturedWeek",
    "ManufacturedYear",
    "Fqdd",
    "PredictiveFailureState",
    "SlotId",
    "CapableSpeed",
    "NegotiatedSpeed",
    "State",
    "SlotAssignments",
    "PartNumber",
    "FormFactor",
    "StatusReasons"
})
public class InventoryInfo {

    @JsonProperty("Id")
    public Integer id;
    @JsonProperty("DeviceId")
    public Integer deviceId;
    @JsonProperty("Name")
    public String name;
    @JsonProperty("Model")
    public String model;
    @JsonProperty("Revision")
    public String revision;
    @JsonProperty("HealthStatus")
    public Integer healthStatus;
    // Capacity is kept as text, and no number or unit is parsed from it here.
    @JsonProperty("Capacity")
    public String capacity;
    @JsonProperty("BusProtocol")
    public String busProtocol;
    @JsonProperty("MediaType")
    public String mediaType;
    @JsonProperty("Manufacturer")
    public String manufacturer;
    @JsonProperty("SerialNumber")
    public String serialNumber;
    @JsonProperty("SasAddress")
    public String sasAddress;
    @JsonProperty("EncryptionAbility")
    public Boolean encryptionAbility;
    @JsonProperty("ManufacturedDay")
    public Integer manufacturedDay;
    @JsonProperty("ManufacturedWeek")
    public Integer manufacturedWeek;
    @JsonProperty("ManufacturedYear")
    public Integer manufacturedYear;
    @JsonProperty("Fqdd")
    public String fqdd;
    @JsonProperty("PredictiveFailureState")
    public String predictiveFailureState;
    @JsonProperty("SlotId")
    public Integer slotId;
    @JsonProperty("CapableSpeed")
    public String capableSpeed;
    @JsonProperty("NegotiatedSpeed")
    public String negotiatedSpeed;
    @JsonProperty("State")
    public String state;
    // This starts as null rather than as an empty list. A missing SlotAssignments key leaves it
    // null, so the key is omitted on output. An empty JSON array gives an empty list, which is
    // written back as [].
    @JsonProperty("SlotAssignments")
    public List<SlotAssignment> slotAssignments = null;
    @JsonProperty("PartNumber")
    public String partNumber;
    @JsonProperty("FormFactor")
    public String formFactor;
    @JsonProperty("StatusReasons")
    public List<StatusReason> statusReasons = null;
    // Ignored so that the map itself is never written under an "additionalProperties" key; its
    // entries reach the JSON only through the any-getter.
    @JsonIgnore
    private Map<String, Object> additionalProperties = new HashMap<String, Object>();

    // Returns the live map, not a copy, so entries a caller puts here are serialized as extra
    // top-level keys.
    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        return this.additionalProperties;
    }

    // Jackson calls this for each unrecognized key instead of failing. A repeated key overwrites
    // the earlier value, and the HashMap gives these extra keys no fixed output order.
    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        this.additionalProperties.put(name, value);
    }

}
