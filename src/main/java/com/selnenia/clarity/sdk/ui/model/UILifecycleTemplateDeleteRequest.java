package com.selnenia.clarity.sdk.ui.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * This class is used in non-polling job request.
 */

@JsonIgnoreProperties(ignoreUnknown = true)
public class UILifecycleTemplateDeleteRequest extends JobRequest {

    /**
     * The payload here is a bare int, so a missing value deserializes as 0.
     */
    @SuppressWarnings("squid:S1700")
    @JsonProperty
    public int requestObj;

}
