package com.selnenia.clarity.sdk.ui.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * This class is used by LifeCycle Template Assign request.
 */

@JsonIgnoreProperties(ignoreUnknown = true)
public class UILifecycleTemplatesToAssignRequest extends UIBaseObject {

    /**
     * The payload here is a single string, not a structured object.
     */
    @JsonProperty
    public String requestObj;

}
