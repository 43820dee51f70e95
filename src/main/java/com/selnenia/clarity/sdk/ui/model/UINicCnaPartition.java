/*
 * Describes one partition of a port: its id, number and function string, minimum and maximum
 * bandwidth as doubles, and its NIC and iSCSI settings objects, which stay null when the JSON
 * omits them.
 */
package com.selnenia.clarity.sdk.ui.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class UINicCnaPartition extends UIBaseObject {

    @JsonProperty
    public String id;

    @JsonProperty
    public int number;

    @JsonProperty
    public String func;

    @JsonProperty
    public double minBandwidth;

    @JsonProperty
    public double maxBandwidth;

    @JsonProperty
    public UINicSettings nicSettings;

    @JsonProperty
    public UIIScsiSettings iScsiSettings;

}
