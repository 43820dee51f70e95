package com.selnenia.pg.skyhawk.ui.model;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonProperty;

/**
 * A request naming one object by its ID.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class JobIDRequest extends JobRequest {

	@JsonProperty
	public UIID requestObj;

	public JobIDRequest() {
	}

	public JobIDRequest(UIID requestObj) {
		this.requestObj = requestObj;
	}
}
