/*
 * Job request wrapping a full UIHypervisorProfile as requestObj, with unknown JSON properties
 * ignored.
 */
package com.selnenia.clarity.sdk.ui.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class UIHypervisorProfileSaveRequest extends JobRequest {

    @JsonProperty
    public UIHypervisorProfile requestObj;
}
