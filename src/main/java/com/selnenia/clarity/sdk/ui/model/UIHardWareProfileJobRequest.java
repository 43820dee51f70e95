/*
 * Job request wrapping a UIIdRequest as requestObj, so the JSON nests an object holding the id.
 */
package com.selnenia.clarity.sdk.ui.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class UIHardWareProfileJobRequest extends JobRequest {

	@JsonProperty
    public UIIdRequest requestObj;
    
    
}
