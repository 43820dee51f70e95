/*
 * Maps the same seventeen JSON keys, to the same types and in the same order, as the Dell class in
 * this package, so either class can read the same document. Nested services become typed objects,
 * unmatched keys go to a side map, and null fields are left out when written.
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
public class DellInfo {

    // Keys starting with '@' cannot be Java identifiers, so these two fields are reachable from
    // JSON only through the explicit names.
    @JsonProperty("@odata.context")
    public String odataContext;
    @JsonProperty("@odata.id")
    public String odataId;
    @JsonProperty("DeviceService")
    public DeviceService deviceService;
    @JsonProperty("SearchService")
    public SearchService searchService;
    @JsonProperty("ApplicationService")
    public ApplicationService applicationService;
    @JsonProperty("AlertService")
    public AlertService alertService;
    // Jackson matches on the annotation value "OAuthService" rather than the field name, so
    // renaming this field does not change the JSON key.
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

    // Jackson writes each map entry as a top-level key after the declared fields; because it is a
    // HashMap, the extras come out in no fixed order.
    @JsonAnyGetter
    public Map<String, Object> getAdditionalProperties() {
        return this.additionalProperties;
    }

    @JsonAnySetter
    public void setAdditionalProperty(String name, Object value) {
        this.additionalProperties.put(name, value);
    }

}
