/*
 * Job request holding a string id and a nested requestObj of this same type, so the JSON can
 * recurse.
 */
package com.selnenia.clarity.sdk.ui.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class UIHardwareProfileDeleteRequest extends JobRequest {

	@JsonProperty
    public String id;

	@JsonProperty
    public UIHardwareProfileDeleteRequest requestObj;

}
