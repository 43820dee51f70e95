/*
 * Holds one IPv4 address setup as Jackson maps it to and from JSON. Eight known fields bind by
 * their exact JSON names. Any other name read from input is kept in a side map and written back
 * out beside them, so reading and then writing an object keeps fields this class does not name.
 */
package com.selnenia.pg.spectre.ngm.ChassisCurrentAddressConfigModel;

import com.fasterxml.jackson.annotation.JsonAnyGetter;
import com.fasterxml.jackson.annotation.JsonAnySetter;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonPropertyOrder;
import com.fasterxml.jackson.databind.annotation.JsonSerialize;

import java.util.HashMap;
import java.util.Map;

/**
 * Null fields are left out of the output, and the rest are written in the listed order.
 */
@JsonSerialize(include = JsonSerialize.Inclusion.NON_NULL)
@JsonPropertyOrder({
    "Enable",
    "EnableDHCP",
    "CurrentIPAddress",
    "CurrentSubnetMask",
    "CurrentGateway",
    "UseDHCPForDNSServerNames",
    "CurrentPreferredDNSServer",
    "CurrentAlternateDNSServer"
})
public class Ipv4Setting {

    // Boolean rather than boolean, so a missing flag stays null and is left out instead of being
    // sent as false.
    @JsonProperty("Enable")
    public Boolean enable;
    @JsonProperty("EnableDHCP")
    public Boolean enableDHCP;
    @JsonProperty("CurrentIPAddress")
    public String currentIPAddress;
    @JsonProperty("CurrentSubnetMask")
    public String currentSubnetMask;
    @JsonProperty("CurrentGateway")
    public String currentGateway;
    @JsonProperty("UseDHCPForDNSServerNames")
    public Boolean useDHCPForDNSServerNames;
    @JsonProperty("CurrentPreferredDNSServer")
    public String currentPreferredDNSServer;
    @JsonProperty("CurrentAlternateDNSServer")
    public String currentAlternateDNSServer;
    // Ignored as a field so that its entries appear as top-level JSON properties rather than under
    // a nested key.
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
