/*
 * Holds one IPv6 address setup for JSON binding with Jackson, using the same pattern as the IPv4
 * form. It replaces the DHCP flag and subnet mask with an auto-configuration flag and a link-local
 * address. Names it does not declare go into a side map on input and come back out on output.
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

@JsonSerialize(include = JsonSerialize.Inclusion.NON_NULL)
@JsonPropertyOrder({
    "Enable",
    "EnableAutoConfiguration",
    "CurrentIPAddress",
    "CurrentGateway",
    "CurrentLinkLocalAddress",
    "UseDHCPForDNSServerNames",
    "CurrentPreferredDNSServer",
    "CurrentAlternateDNSServer"
})
public class Ipv6Setting {

    // Addresses below are plain strings with no format check, so any text in the input is accepted
    // as is.
    @JsonProperty("Enable")
    public Boolean enable;
    @JsonProperty("EnableAutoConfiguration")
    public Boolean enableAutoConfiguration;
    @JsonProperty("CurrentIPAddress")
    public String currentIPAddress;
    @JsonProperty("CurrentGateway")
    public String currentGateway;
    @JsonProperty("CurrentLinkLocalAddress")
    public String currentLinkLocalAddress;
    @JsonProperty("UseDHCPForDNSServerNames")
    public Boolean useDHCPForDNSServerNames;
    @JsonProperty("CurrentPreferredDNSServer")
    public String currentPreferredDNSServer;
    @JsonProperty("CurrentAlternateDNSServer")
    public String currentAlternateDNSServer;
    @JsonIgnore
    private Map<String, Object> additionalProperties = new HashMap<String, Object>();

    // Returns the live map, not a copy, so changes a caller makes to it show up in the next
    // serialization.
    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        return this.additionalProperties;
    }

    // Called once for each unrecognized JSON name. A repeated name overwrites the earlier value,
    // so the last one read wins.
    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        this.additionalProperties.put(name, value);
    }

}
