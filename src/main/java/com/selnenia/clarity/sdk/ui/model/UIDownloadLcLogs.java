package com.selnenia.clarity.sdk.ui.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * The Class UIDownloadLcLogs.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class UIDownloadLcLogs extends UIBaseObject {

	/** The id. */
	@JsonProperty
	public String id;

	/** The file name. */
	@JsonProperty
	public String fileName;

	/*
	 * (non-Javadoc)
	 * 
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString() {
		// The prefix reads UIDisplayLcLogs, not UIDownloadLcLogs, so log lines from both classes
		// share one label.
		return "UIDisplayLcLogs [ serverId =" + id + ", fileName=" + fileName + "]";
	}

}
