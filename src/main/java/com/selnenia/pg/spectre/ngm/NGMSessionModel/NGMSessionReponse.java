/*
 * Holds a session record that is read from or written as JSON through Jackson. Keys bind to public
 * fields, unknown keys are kept in a side map, and null fields are omitted when written.
 */
package com.selnenia.pg.spectre.ngm.NGMSessionModel;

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
    "Id",
    "Description",
    "Name",
    "UserName",
    "Password",
    "Roles",
    "IpAddress",
    "StartTimeStamp",
    "LastAccessedTimeStamp",
    "LdapGroups"
})
public class NGMSessionReponse {

    @JsonProperty("Id")
    public String id;
    @JsonProperty("Description")
    public String description;
    @JsonProperty("Name")
    public String name;
    @JsonProperty("UserName")
    public String userName;
    @JsonProperty("Password")
    public String password;
    // Both lists start null so an absent key stays distinguishable from an empty array; LdapGroups
    // is List<Object>, so each element keeps whatever plain Java type Jackson gives its JSON
    // value.
    @JsonProperty("Roles")
    public List<String> roles = null;
    @JsonProperty("IpAddress")
    public String ipAddress;
    @JsonProperty("StartTimeStamp")
    public String startTimeStamp;
    @JsonProperty("LastAccessedTimeStamp")
    public String lastAccessedTimeStamp;
    @JsonProperty("LdapGroups")
    public List<Object> ldapGroups = null;
    @JsonIgnore
    private Map<String, Object> additionalProperties = new HashMap<String, Object>();

    // Returns the live map rather than a copy, so a caller that changes it also changes what this
    // object serialises.
    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        return this.additionalProperties;
    }

    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        this.additionalProperties.put(name, value);
    }

}
