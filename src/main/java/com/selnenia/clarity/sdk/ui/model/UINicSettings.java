/*
 * Holds the NIC options of a partition: boot protocol, Wake-on-LAN with its speed, VLAN mode with
 * link speed and flow control, and flags for IP auto configuration and SR-IOV.
 */
package com.selnenia.clarity.sdk.ui.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class UINicSettings extends UIBaseObject {
    @JsonProperty
    public String id;

    @JsonProperty
    public String bootProtocol;

    /**
     * Boolean flags are false when the JSON leaves them out.
     */
    @JsonProperty
    public boolean wakeOnLan;

    @JsonProperty
    public String wakeOnLanSpeed;

    @JsonProperty
    public boolean vLanMode;

    @JsonProperty
    public String vLanLinkSpeed;

    @JsonProperty
    public String vLanFlowControl;

    @JsonProperty
    public boolean ipAutoConfig;

    @JsonProperty
    public boolean sriovConfig;

}
