package com.selnenia.clarity.sdk.ui.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * This class wraps a polling choice in a request.
 */

@JsonIgnoreProperties(ignoreUnknown = true)
public class UIPollingChoiceReq extends UIBaseObject {

    /**
     * Unlike the job requests, this wrapper extends UIBaseObject and has no job fields.
     */
    @JsonProperty
    public UIPollingChoice requestObj;

}
