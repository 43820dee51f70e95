/*
 * Jackson model for one management profile, carrying a ManagementId alongside its own
 * ManagementProfileId. Null fields are omitted on output, and fields are written in the listed
 * order. Unknown keys go to a side map that is written back as top-level keys.
 */
package com.selnenia.pg.spectre.ngm.DeviceModel;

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
"ManagementProfileId",
"ManagementId",
"AgentName",
"Version",
"ManagementURL",
"HasCreds",
"Status",
"StatusDateTime"
})
public class ManagementProfile {

@JsonProperty("ManagementProfileId")
public Integer managementProfileId;
@JsonProperty("ManagementId")
public Integer managementId;
@JsonProperty("AgentName")
public String agentName;
@JsonProperty("Version")
public String version;
@JsonProperty("ManagementURL")
public String managementURL;
// HasCreds, Status and StatusDateTime are kept as raw Integer and String values; no conversion to
// flags or dates is done here.
@JsonProperty("HasCreds")
public Integer hasCreds;
@JsonProperty("Status")
public Integer status;
@JsonProperty("StatusDateTime")
public String statusDateTime;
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
