package com.selnenia.clarity.sdk.ui.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * This class is used in polling job request.
 */

@JsonIgnoreProperties(ignoreUnknown = true)
public class UIPollingRequest extends JobRequest {

    /**
     * Generic polling request, with the same UIIdRequest payload as the specific ones.
     */
    @SuppressWarnings("squid:S1700")
    @JsonProperty
    public UIIdRequest requestObj;

}
