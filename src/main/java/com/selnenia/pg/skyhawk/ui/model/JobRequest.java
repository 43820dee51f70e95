package com.selnenia.pg.skyhawk.ui.model;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonProperty;

/**
 * A request from the UI: the grid criteria (paging, sorting, filters) and the anti-CSRF token.
 * Subclasses add their own requestObj.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class JobRequest extends UIBaseObject {

	@JsonProperty
	public CriteriaObj criteriaObj;

	@JsonProperty
	public String antiCSRFId;
}
