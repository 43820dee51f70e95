package com.selnenia.clarity.sdk.ui.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * This class is used in non-polling scheduled job request.
 */

@JsonIgnoreProperties(ignoreUnknown = true)
public class UILCBootMediaCreationRequest extends ScheduledJobRequest {

    /**
     * The field name matches the wrapper's name on purpose, so the static analysis rule warning
     * about that is suppressed.
     */
    @SuppressWarnings("squid:S1700")
    @JsonProperty
    public UILCBootMediaCreation requestObj;

}
