/*
 * Holds a login outcome: a success flag, which is false when the JSON lacks it, plus a url and a
 * route; unknown keys are ignored.
 */
package com.selnenia.clarity.sdk.ui.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class UILoginResult {
    @JsonProperty
    public boolean success;

    @JsonProperty
    public String url;

    @JsonProperty
    public String route;
}
