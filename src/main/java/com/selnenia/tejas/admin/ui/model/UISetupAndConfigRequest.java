package com.selnenia.tejas.admin.ui.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class UISetupAndConfigRequest extends JobRequest {
	@JsonProperty
	public SetupAndConfiguration requestObj;
	
}
