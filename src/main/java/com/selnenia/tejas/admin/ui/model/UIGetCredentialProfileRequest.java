/*
 * Wraps an int payload in a JobRequest. The value is 0 when JSON omits it.
 */
package com.selnenia.tejas.admin.ui.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class UIGetCredentialProfileRequest extends JobRequest
{

    @JsonProperty
    public int requestObj;
}
