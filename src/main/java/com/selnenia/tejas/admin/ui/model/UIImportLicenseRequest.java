/*
 * Wraps a LicenseFileDetails payload in a JobRequest for JSON, ignoring unknown incoming
 * properties.
 */
package com.selnenia.tejas.admin.ui.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class UIImportLicenseRequest extends JobRequest {

	@JsonProperty
	public LicenseFileDetails requestObj;


}
