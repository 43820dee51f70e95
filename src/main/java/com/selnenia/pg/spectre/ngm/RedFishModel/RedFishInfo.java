/*
 * Binds a root JSON document that carries version and identity strings plus links to nested
 * resources, each bound to its own class, with Jackson. Unknown keys are kept in a side map, null
 * fields are skipped on output, and listed keys are written in annotation order.
 */
package com.selnenia.pg.spectre.ngm.RedFishModel;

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
    "Oem",
    "Id",
    "Description",
    "Name",
    "RedfishVersion",
    "UUID",
    "Chassis",
    "Systems",
    "Registries",
    "SessionService",
    "AccountService"
})
public class RedFishInfo {

    @JsonProperty("@odata.context")
    public String odataContext;
    @JsonProperty("@odata.id")
    public String odataId;
    @JsonProperty("Oem")
    public Oem oem;
    @JsonProperty("Id")
    public String id;
    // Typed as Object rather than String, so a JSON null, a text value or a structured description
    // all bind without error.
    @JsonProperty("Description")
    public Object description;
    @JsonProperty("Name")
    public String name;
    @JsonProperty("RedfishVersion")
    public String redfishVersion;
    @JsonProperty("UUID")
    public String uUID;
    @JsonProperty("Chassis")
    public Chassis chassis;
    @JsonProperty("Systems")
    public Systems systems;
    @JsonProperty("Registries")
    public Registries registries;
    // The SessionService and AccountService keys bind here to the ...Info classes, not to the
    // SessionService and AccountService classes used by Dell, so the same key names map to
    // different types in the two documents.
    @JsonProperty("SessionService")
    public SessionServiceInfo sessionService;
    @JsonProperty("AccountService")
    public AccountServiceInfo accountService;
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
