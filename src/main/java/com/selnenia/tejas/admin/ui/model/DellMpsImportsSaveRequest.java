/*
 * Carries a list of DellMpsImports entries in the public requestObj field, added to what
 * JobRequest holds.
 */
package com.selnenia.tejas.admin.ui.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class DellMpsImportsSaveRequest extends JobRequest{
	@JsonProperty
	public List<DellMpsImports>  requestObj;
}
