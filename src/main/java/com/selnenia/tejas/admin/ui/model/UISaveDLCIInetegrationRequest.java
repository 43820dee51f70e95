/*
 * A JobRequest whose requestObj is a UIDLCIIntegration payload, read from JSON with unknown keys
 * ignored.
 */
package com.selnenia.tejas.admin.ui.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class UISaveDLCIInetegrationRequest extends JobRequest {
	
	@JsonProperty
	public UIDLCIIntegration requestObj;
}
