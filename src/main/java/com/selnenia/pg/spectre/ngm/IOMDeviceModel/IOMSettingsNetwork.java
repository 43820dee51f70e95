/*
 * Binds an IOM network-settings document: OData identifiers, a management VLAN value with its
 * enable flag, and nested IPv4, IPv6 and DNS blocks read by their own classes. Null fields are
 * dropped on output, the rest follow the listed order, and unknown keys pass through the
 * additional-properties map so a round trip keeps them.
 */
package com.selnenia.pg.spectre.ngm.IOMDeviceModel;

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
        "MgmtVLANId",
        "EnableMgmtVLANId",
        "IomIPv4Settings",
        "IomIPv6Settings",
        "IomDNSSettings"
})
public class IOMSettingsNetwork {

    // The dot is part of the key, so Jackson matches the whole string "@odata.context" literally,
    // not as a nested path.
    @JsonProperty("@odata.context")
    public String odataContext;
    @JsonProperty("@odata.id")
    public String odataId;
    @JsonProperty("SettingType")
    public String settingType;
    // Held as text while the flag beside it is a Boolean; under Jackson's default coercion a JSON
    // number such as 10 is read as "10".
    @JsonProperty("MgmtVLANId")
    public String mgmtVLANId;
    @JsonProperty("EnableMgmtVLANId")
    public Boolean enableMgmtVLANId;
    @JsonProperty("IomIPv4Settings")
    public IomIPv4Settings iomIPv4Settings;
    @JsonProperty("IomIPv6Settings")
    public IomIPv6Settings iomIPv6Settings;
    @JsonProperty("IomDNSSettings")
    public IomDNSSettings iomDNSSettings;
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
