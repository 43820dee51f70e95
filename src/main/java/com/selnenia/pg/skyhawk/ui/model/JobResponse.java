package com.selnenia.pg.skyhawk.ui.model;

import org.codehaus.jackson.annotate.JsonProperty;

/**
 * The reply of every JSON handler: the result object, a response code (0 when it went well, the
 * fault ID or -1 when not), the error and the criteria the result was read with.
 */
public class JobResponse extends UIBaseObject {

	@JsonProperty
	public Object responseObj;

	@JsonProperty
	public int responseCode;

	@JsonProperty
	public ErrorObj errorObj;

	@JsonProperty
	public CriteriaObj criteriaObj;
}
