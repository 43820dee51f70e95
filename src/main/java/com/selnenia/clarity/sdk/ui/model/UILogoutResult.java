/*
 * Holds the single redirectURL value of a logout reply; any other JSON keys are ignored when
 * reading.
 */
package com.selnenia.clarity.sdk.ui.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class UILogoutResult {
    @JsonProperty
    public String redirectURL;
}
