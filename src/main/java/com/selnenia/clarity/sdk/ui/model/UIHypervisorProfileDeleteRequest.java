/*
 * Job request carrying an integer requestObj; a missing field deserializes as 0.
 */
package com.selnenia.clarity.sdk.ui.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class UIHypervisorProfileDeleteRequest extends JobRequest {

	 @JsonProperty
	    public int  requestObj;
}
