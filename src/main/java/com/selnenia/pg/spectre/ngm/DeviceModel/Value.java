/*
 * Jackson model for one device record, used in InventoryStatus lists and DeviceDiscoveryStatus
 * maps. Each annotated field binds to the JSON key named on it. That includes keys containing @,
 * such as "@odata.id" and the navigation link keys, which cannot be Java names. Null fields are
 * omitted on output, and annotated fields follow the listed order. Nested types such as
 * SlotConfiguration and DeviceManagement are filled by the same binding. Keys with no field land
 * in a side map and are written back as top-level keys.
 */
package com.selnenia.pg.spectre.ngm.DeviceModel;

import com.selnenia.pg.spectre.ngm.DeviceSoftwareModel.DeviceSoftware;
import com.selnenia.pg.spectre.ngm.StoragePhysicalDisks.StoragePhysicalDisks;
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
"DeviceSubscription",
"DeviceCapabilities",
"SlotConfiguration",
"DeviceManagement",
"Actions",
"InventoryDetails@odata.navigationLink",
"HardwareLogs@odata.navigationLink",
"SubSystemHealth@odata.navigationLink",
"RecentActivity@odata.navigationLink",
"InventoryTypes",
"LogSeverities",
"Settings@odata.navigationLink",
"Temperature",
"Power",
"BlinkStatus",
"PowerUsageByDevice@odata.navigationLink",
"Faults@odata.navigationLink",
"DeviceBladeSlots@odata.navigationLink",
"GraphicInfo"
})
public class Value {

// The key contains '@' and '.', so the field gets a Java name and the exact JSON key lives only in
// the annotation; the annotation and the order list must change together.
@JsonProperty("@odata.id")
public String odataId;
@JsonProperty("Id")
public Integer id;
@JsonProperty("Type")
public Integer type;
@JsonProperty("Identifier")
public String identifier;
// DeviceServiceTag is Object while ChassisServiceTag is String, so this field may hold a map,
// list, number or string depending on the JSON.
@JsonProperty("DeviceServiceTag")
public Object deviceServiceTag;
@JsonProperty("ChassisServiceTag")
public String chassisServiceTag;
@JsonProperty("Model")
public String model;
@JsonProperty("PowerState")
public Integer powerState;
@JsonProperty("ManagedState")
public Integer managedState;
@JsonProperty("Status")
public Integer status;
@JsonProperty("ConnectionState")
public Boolean connectionState;
@JsonProperty("AssetTag")
public String assetTag;
@JsonProperty("SystemId")
public Integer systemId;
@JsonProperty("DeviceName")
public String deviceName;
@JsonProperty("LastInventoryTime")
public String lastInventoryTime;
@JsonProperty("LastStatusTime")
public String lastStatusTime;
@JsonProperty("DeviceSubscription")
public Object deviceSubscription;
// Lists start null rather than empty, and because null fields are omitted, an absent list stays
// absent on output instead of becoming [].
@JsonProperty("DeviceCapabilities")
public List<Integer> deviceCapabilities = null;
@JsonProperty("SlotConfiguration")
public SlotConfiguration slotConfiguration;
@JsonProperty("DeviceManagement")
public List<DeviceManagement> deviceManagement = null;
@JsonProperty("Actions")
public Object actions;
@JsonProperty("InventoryDetails@odata.navigationLink")
public String inventoryDetailsOdataNavigationLink;
@JsonProperty("HardwareLogs@odata.navigationLink")
public String hardwareLogsOdataNavigationLink;
@JsonProperty("SubSystemHealth@odata.navigationLink")
public String subSystemHealthOdataNavigationLink;
@JsonProperty("RecentActivity@odata.navigationLink")
public String recentActivityOdataNavigationLink;
@JsonProperty("InventoryTypes")
public InventoryTypes inventoryTypes;
@JsonProperty("LogSeverities")
public LogSeverities logSeverities;
@JsonProperty("Settings@odata.navigationLink")
public String settingsOdataNavigationLink;
@JsonProperty("Temperature")
public Temperature temperature;
@JsonProperty("Power")
public Power power;
@JsonProperty("BlinkStatus")
public BlinkStatus blinkStatus;
@JsonProperty("PowerUsageByDevice@odata.navigationLink")
public String powerUsageByDeviceOdataNavigationLink;
@JsonProperty("Faults@odata.navigationLink")
public String faultsOdataNavigationLink;
@JsonProperty("DeviceBladeSlots@odata.navigationLink")
public String deviceBladeSlotsOdataNavigationLink;
@JsonProperty("GraphicInfo")
public GraphicInfo graphicInfo;

// deviceSoftware and storagePhysicalDisks have no JsonProperty and are not in the order list.
// Jackson's default detection of public fields maps them under their Java names, written after the
// ordered keys when non-null.
public DeviceSoftware deviceSoftware;

public StoragePhysicalDisks storagePhysicalDisks;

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
