/*
 * Wraps a UICredentialProfile payload in a JobRequest so that a profile travels as JSON, skipping
 * unknown properties.
 */
package com.selnenia.tejas.admin.ui.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class UICreateCredentialProfileRequest extends JobRequest
{

    @JsonProperty
    public UICredentialProfile requestObj;
}
