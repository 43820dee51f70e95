/*
 * Binds a JSON object whose keys each name a service, mapping each key to one nested typed field,
 * plus the OData context and id strings. Jackson fills the public fields directly. A key that is
 * not listed lands in the side map, so a payload with extra services still reads without error. On
 * output, null services are skipped and the rest follow the annotation order before any extras.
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
    "DeviceService",
    "SearchService",
    "ApplicationService",
    "AlertService",
    "OAuthService",
    "SessionService",
    "GroupService",
    "JobService",
    "UpdateService",
    "NetworkConfigurationService",
    "AccountService",
    "TemplateService",
    "IdentityPoolService",
    "ManagementDomainService",
    "NetworkService"
})
public class Dell {

    @JsonProperty("@odata.context")
    public String odataContext;
    @JsonProperty("@odata.id")
    public String odataId;
    // Each service key is bound to its own class, so a change in one nested object's shape only
    // affects that type's binding; a key that is absent leaves its field null.
    @JsonProperty("DeviceService")
    public DeviceService deviceService;
    @JsonProperty("SearchService")
    public SearchService searchService;
    @JsonProperty("ApplicationService")
    public ApplicationService applicationService;
    @JsonProperty("AlertService")
    public AlertService alertService;
    @JsonProperty("OAuthService")
    public OAuthService oAuthService;
    @JsonProperty("SessionService")
    public SessionService sessionService;
    @JsonProperty("GroupService")
    public GroupService groupService;
    @JsonProperty("JobService")
    public JobService jobService;
    @JsonProperty("UpdateService")
    public UpdateService updateService;
    @JsonProperty("NetworkConfigurationService")
    public NetworkConfigurationService networkConfigurationService;
    @JsonProperty("AccountService")
    public AccountService accountService;
    @JsonProperty("TemplateService")
    public TemplateService templateService;
    @JsonProperty("IdentityPoolService")
    public IdentityPoolService identityPoolService;
    @JsonProperty("ManagementDomainService")
    public ManagementDomainService managementDomainService;
    @JsonProperty("NetworkService")
    public NetworkService networkService;
    @JsonIgnore
    private Map<String, Object> additionalProperties = new HashMap<String, Object>();

    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        return this.additionalProperties;
    }

    // Jackson calls this once per unrecognised key during reading; the value arrives already
    // converted to plain Java types such as String, Map or List.
    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        this.additionalProperties.put(name, value);
    }

}
