/*
 * Job request wrapping a UIHardwareProfileStarter as requestObj for Jackson binding, ignoring
 * unknown properties.
 */
package com.selnenia.clarity.sdk.ui.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class UIHardwareProfileStarterRequest extends JobRequest {

	@JsonProperty
    public UIHardwareProfileStarter requestObj;
}
