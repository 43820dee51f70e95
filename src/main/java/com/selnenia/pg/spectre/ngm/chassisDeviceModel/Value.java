/*
 * Maps one device entry of a chassis device listing. It is the top-level object that nests the
 * other chassisDeviceModel types. When this class is read, Jackson binds the nested parts
 * (device-specific data, management endpoints, inventory, logs, health, power and slots) into
 * their own classes. OData annotation keys and PascalCase keys map to Java fields through
 * @JsonProperty. Any undeclared key lands in the additional-properties map and is written back
 * after the declared keys.
 */
package com.selnenia.pg.spectre.ngm.chassisDeviceModel;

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
 * Output follows this list. NON_NULL skips null fields, so a device read from a sparse response is
 * written back with only its non-null keys, followed by any extra keys.
 */
@JsonSerialize(include = JsonSerialize.Inclusion.NON_NULL)
@JsonPropertyOrder({
    "@odata.context",
    "@odata.id",
    "Id",
    "Type",
    "Identifier",
    "DeviceServiceTag",
    "ChassisServiceTag",
    "Model",
    "PowerState",
    "ManagedState",
    "Status",
    "ConnectionState",
    "AssetTag",
    "SystemId",
    "DeviceName",
    "LastInventoryTime",
    "LastStatusTime",
    "DeviceCapabilities",
    "Actions",
    "DeviceSubscription",
    "DeviceSpecificData",
    "SlotConfiguration",
    "DeviceManagement",
    "InventoryDetails",
    "HardwareLogs",
    "SubSystemHealth",
    "RecentActivity",
    "InventoryTypes",
    "LogSeverities",
    "Settings",
    "Temperature",
    "Power",
    "BlinkStatus",
    "PowerUsageByDevice",
    "Faults",
    "DeviceBladeSlots",
    "GraphicInfo"
})
public class Value {

    // Keys containing "@" and "." cannot be Java identifiers, so the annotation carries the exact
    // key while the field uses a plain name.
    @JsonProperty("@odata.context")
    public String odataContext;
    @JsonProperty("@odata.id")
    public String odataId;
    @JsonProperty("Id")
    public Long id;
    @JsonProperty("Type")
    public Long type;
    @JsonProperty("Identifier")
    public String identifier;
    @JsonProperty("DeviceServiceTag")
    public String deviceServiceTag;
    // Declared as Object, so Jackson binds whatever JSON appears here: a string, a number, a
    // boolean, or a Map or List for nested content. Callers must check the runtime type before
    // using it.
    @JsonProperty("ChassisServiceTag")
    public Object chassisServiceTag;
    @JsonProperty("Model")
    public String model;
    // PowerState, ManagedState and Status are numeric codes kept as Long; this class attaches no
    // meaning to the numbers.
    @JsonProperty("PowerState")
    public Long powerState;
    @JsonProperty("ManagedState")
    public Long managedState;
    @JsonProperty("Status")
    public Long status;
    // A Boolean wrapper, so an absent ConnectionState is null rather than false and is dropped on
    // output.
    @JsonProperty("ConnectionState")
    public Boolean connectionState;
    @JsonProperty("AssetTag")
    public String assetTag;
    @JsonProperty("SystemId")
    public Long systemId;
    @JsonProperty("DeviceName")
    public String deviceName;
    @JsonProperty("LastInventoryTime")
    public String lastInventoryTime;
    @JsonProperty("LastStatusTime")
    public String lastStatusTime;
    // Each capability is a Long code. A null list means the key was absent, while an empty list
    // means the key was present but empty.
    @JsonProperty("DeviceCapabilities")
    public List<Long> deviceCapabilities = null;
    // Also untyped: a JSON object here binds to a Map and an array binds to a List.
    @JsonProperty("Actions")
    public Object actions;
    @JsonProperty("DeviceSubscription")
    public DeviceSubscription deviceSubscription;
    @JsonProperty("DeviceSpecificData")
    public DeviceSpecificData deviceSpecificData;
    @JsonProperty("SlotConfiguration")
    public SlotConfiguration slotConfiguration;
    // List-valued children start as null so that absence and emptiness stay distinguishable. Each
    // array element is bound into an instance of the named class.
    @JsonProperty("DeviceManagement")
    public List<DeviceManagement> deviceManagement = null;
    @JsonProperty("InventoryDetails")
    public List<InventoryDetail> inventoryDetails = null;
    @JsonProperty("HardwareLogs")
    public List<HardwareLog> hardwareLogs = null;
    @JsonProperty("SubSystemHealth")
    public List<SubSystemHealth> subSystemHealth = null;
    @JsonProperty("RecentActivity")
    public List<RecentActivity> recentActivity = null;
    @JsonProperty("InventoryTypes")
    public InventoryTypes inventoryTypes;
    @JsonProperty("LogSeverities")
    public LogSeverities logSeverities;
    @JsonProperty("Settings")
    public List<Setting> settings = null;
    @JsonProperty("Temperature")
    public Temperature temperature;
    @JsonProperty("Power")
    public Power power;
    @JsonProperty("BlinkStatus")
    public BlinkStatus blinkStatus;
    @JsonProperty("PowerUsageByDevice")
    public List<PowerUsageByDevice> powerUsageByDevice = null;
    @JsonProperty("Faults")
    public List<Fault> faults = null;
    @JsonProperty("DeviceBladeSlots")
    public List<DeviceBladeSlot> deviceBladeSlots = null;
    @JsonProperty("GraphicInfo")
    public GraphicInfo graphicInfo;
    // Excluded from normal serialization; its contents are emitted only through
    // getAdditionalProperties.
    @JsonIgnore
    private Map<String, Object> additionalProperties = new HashMap<String, Object>();

    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        return this.additionalProperties;
    }

    // Jackson routes every undeclared key here instead of raising an error, so newer device fields
    // are kept and not lost.
    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        this.additionalProperties.put(name, value);
    }

}
