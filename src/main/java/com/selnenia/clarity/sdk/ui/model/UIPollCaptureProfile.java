package com.selnenia.clarity.sdk.ui.model;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * This class is used in polling job request.
 */

public class UIPollCaptureProfile extends JobRequest {

    /**
     * Like the other polling wrappers here, this one carries only a UIIdRequest and relies on
     * JobRequest for the rest.
     */
    @SuppressWarnings("squid:S1700")
    @JsonProperty
    public UIIdRequest requestObj;

}
