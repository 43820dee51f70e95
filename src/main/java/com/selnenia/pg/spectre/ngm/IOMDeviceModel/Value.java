/*
 * Describes one device as a single JSON record: identity and tags, numeric state codes, and many
 * nested sections, each read by its own class in this package, plus a software section whose class
 * comes from the DeviceSoftware model package. Jackson reads every section independently, so any
 * one may be null when the input omits it. On output, null fields are dropped and the rest follow
 * the listed order. Keys with no matching field go into the additional-properties map and are
 * written back unchanged.
 */
package com.selnenia.pg.spectre.ngm.IOMDeviceModel;

import com.selnenia.pg.spectre.ngm.DeviceSoftwareModel.DeviceSoftware;
import com.fasterxml.jackson.annotation.JsonAnyGetter;
import com.fasterxml.jackson.annotation.JsonAnySetter;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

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

    @JsonProperty("@odata.context")
    public String odataContext;
    @JsonProperty("@odata.id")
    public String odataId;
    // Id and the numeric state fields use Long, so values beyond 32-bit range still fit.
    @JsonProperty("Id")
    public Long id;
    @JsonProperty("Type")
    public Long type;
    @JsonProperty("Identifier")
    public String identifier;
    @JsonProperty("DeviceServiceTag")
    public String deviceServiceTag;
    @JsonProperty("ChassisServiceTag")
    public String chassisServiceTag;
    @JsonProperty("Model")
    public String model;
    // PowerState, ManagedState and Status keep the raw numbers from the input; nothing in this
    // class turns them into names.
    @JsonProperty("PowerState")
    public Long powerState;
    @JsonProperty("ManagedState")
    public Long managedState;
    @JsonProperty("Status")
    public Long status;
    @JsonProperty("ConnectionState")
    public Boolean connectionState;
    // Typed as Object, so Jackson stores whatever JSON value arrives: a String, a number, a
    // Boolean, a Map for an object, a List for an array, or null. Readers must check the runtime
    // type before casting.
    @JsonProperty("AssetTag")
    public Object assetTag;
    @JsonProperty("SystemId")
    public Long systemId;
    @JsonProperty("DeviceName")
    public String deviceName;
    // Object here while LastStatusTime below is a String, so the two timestamps need different
    // handling by callers.
    @JsonProperty("LastInventoryTime")
    public Object lastInventoryTime;
    @JsonProperty("LastStatusTime")
    public String lastStatusTime;
    // Lists start as null rather than empty, so a missing array stays missing on output and each
    // consumer must null-check before iterating.
    @JsonProperty("DeviceCapabilities")
    public List<Long> deviceCapabilities = null;
    @JsonProperty("Actions")
    public Object actions;
    @JsonProperty("DeviceSubscription")
    public DeviceSubscription deviceSubscription;
    @JsonProperty("DeviceSpecificData")
    public DeviceSpecificData deviceSpecificData;
    @JsonProperty("SlotConfiguration")
    public SlotConfiguration slotConfiguration;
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
    // Not named in @JsonPropertyOrder, so Jackson writes this field and DeviceSoftware after all
    // the listed keys.
    @JsonProperty("IOMSettingsNetwork")
    public IOMSettingsNetwork iomSettingsNetwork;

    @JsonProperty("DeviceSoftware")
    public DeviceSoftware deviceSoftware;
    @JsonIgnore
    private Map<String, Object> additionalProperties = new HashMap<String, Object>();

    // Returns the live map, not a copy; entries added through it are serialized as top-level keys
    // next to the named fields.
    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        return this.additionalProperties;
    }

    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        this.additionalProperties.put(name, value);
    }


}
