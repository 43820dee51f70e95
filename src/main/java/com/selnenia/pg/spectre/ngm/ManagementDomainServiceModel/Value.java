/*
 * Describes one management-domain entry for Jackson binding: scalar fields, a list of addresses
 * and a loosely typed group name are filled from the JSON keys in the annotations, and any other
 * key is kept in a side map. Serialising drops null fields and writes the rest in the listed
 * order, then the extras.
 */
package com.selnenia.pg.spectre.ngm.ManagementDomainServiceModel;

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
    "DeviceId",
    "PublicAddress",
    "Name",
    "Description",
    "Identifier",
    "DomainTypeId",
    "DomainTypeValue",
    "DomainRoleTypeId",
    "DomainRoleTypeValue",
    "Version",
    "Local",
    "GroupId",
    "GroupName"
})
public class Value {

    @JsonProperty("@odata.id")
    public String odataId;
    @JsonProperty("Id")
    public Integer id;
    @JsonProperty("DeviceId")
    public Integer deviceId;
    // Stays null when the key is absent, and the NON_NULL rule then omits it on output, so a
    // missing list and an empty one serialise differently: [] is written, while absence writes
    // nothing.
    @JsonProperty("PublicAddress")
    public List<String> publicAddress = null;
    @JsonProperty("Name")
    public String name;
    @JsonProperty("Description")
    public String description;
    @JsonProperty("Identifier")
    public String identifier;
    @JsonProperty("DomainTypeId")
    public Integer domainTypeId;
    @JsonProperty("DomainTypeValue")
    public String domainTypeValue;
    @JsonProperty("DomainRoleTypeId")
    public Integer domainRoleTypeId;
    @JsonProperty("DomainRoleTypeValue")
    public String domainRoleTypeValue;
    @JsonProperty("Version")
    public String version;
    @JsonProperty("Local")
    public Boolean local;
    @JsonProperty("GroupId")
    public String groupId;
    // Typed as Object, so Jackson accepts any JSON value here: a string stays a String, an object
    // becomes a Map and an array becomes a List.
    @JsonProperty("GroupName")
    public Object groupName;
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
