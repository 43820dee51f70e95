/*
 * Jackson-bound model carrying a single id; unknown JSON properties are skipped when it is read.
 */
package com.selnenia.clarity.sdk.ui.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * The Class UIDisplayLcLogs.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class UIDisplayLcLogs extends UIBaseObject {
	/** The id. */
	@JsonProperty
	public String id;

	/*
	 * (non-Javadoc)
	 * 
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString() {
		// Prints the id under the label serverId rather than id.
		return "UIDisplayLcLogs [ serverId =" + id + "]";
	}

}
