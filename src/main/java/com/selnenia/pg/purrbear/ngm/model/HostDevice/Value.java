/*
 * One server entry of HostDevice.value. Jackson fills Id through Temperature from the Devices
 * answer and drops other properties. The obj* members are ignored for JSON and filled afterwards
 * by NGMInventory's host method. Which of them are set depends on which perform call ran.
 */
package com.selnenia.pg.purrbear.ngm.model.HostDevice;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.selnenia.pg.purrbear.ngm.model.HostArrayDisks.HostArrayDisks;
import com.selnenia.pg.purrbear.ngm.model.HostDeviceCards.HostDeviceCards;
import com.selnenia.pg.purrbear.ngm.model.HostInventorySubSystemRollup.HostInventorySubSystemRollupStatus;
import com.selnenia.pg.purrbear.ngm.model.HostMemoryInfo.HostMemoryInfo;
import com.selnenia.pg.purrbear.ngm.model.HostNetworkInterfaces.HostNetworkInterfaces;
import com.selnenia.pg.purrbear.ngm.model.HostProcessorList.HostProcessorList;
import com.selnenia.pg.purrbear.ngm.model.HostRaidControllers.HostRaidControllers;
import com.selnenia.pg.purrbear.ngm.model.SubSystemHealthFault.SubSystemHealthFault;

/**
 * One server device of the chassis, with the health and inventory NGMInventory reads for it (obj* members).
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class Value {

    /**
     * NGMInventory puts this id into "/api/DeviceService/Devices(id)" for every follow-up GET.
     */
    @JsonProperty("Id")
    public Long id;

    /**
     * Holds the device type number; entries found by NGMInventory match the server type its filter
     * asked for.
     */
    @JsonProperty("Type")
    public Long type;

    @JsonProperty("DeviceServiceTag")
    public String deviceServiceTag;

    @JsonProperty("Model")
    public String model;

    @JsonProperty("Status")
    public Long status;

    @JsonProperty("PowerState")
    public Long powerState;

    /**
     * Open map of power readings; see Power.
     */
    @JsonProperty("Power")
    public Power power;

    @JsonProperty("Temperature")
    public Temperature temperature;

    /**
     * Set on every host lookup; the other obj* members stay null unless their flag was given.
     */
    @JsonIgnore
    public SubSystemHealthFault objSubSystemHealthFault;
    /**
     * Filled only by performHostExtendedMetricsForNgm, together with the cards below.
     */
    @JsonIgnore
    public HostArrayDisks objHostArrayDisks;
    @JsonIgnore
    public HostDeviceCards objHostDeviceCards;
    /**
     * Filled only by performHostHealthMetricsForNgm, together with memory, processors, NICs and
     * RAID controllers.
     */
    @JsonIgnore
    public HostInventorySubSystemRollupStatus objHostInventorySubSystemRollup;
    @JsonIgnore
    public HostMemoryInfo objHostMemoryInfo;
    @JsonIgnore
    public HostProcessorList objHostProcessorList;
    @JsonIgnore
    public HostNetworkInterfaces objHostNetworkInterfaces;
    @JsonIgnore
    public HostRaidControllers objHostRaidControllers;
}
