package com.selnenia.clarity.sdk.ui.model;

import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * This class is used in polling job request.
 */

public class UIPollGetAllUpdateCenterDataRequest extends JobRequest {

    /**
     * Same payload shape as the other polling requests.
     */
    @SuppressWarnings("squid:S1700")
    @JsonProperty
    public UIIdRequest requestObj;

}
