/*
 * Jackson-bound wrapper for a list of log file entries, ignoring unknown JSON properties.
 */
package com.selnenia.clarity.sdk.ui.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

/**
 * The Class UIExportCSVLCLog.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class UIExportCSVLCLog extends UIBaseObject {

	/** The request obj. */
	@JsonProperty
	public List<UIExportCSVLCLogFile> requestObj;

	/*
	 * (non-Javadoc)
	 * 
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString() {
		// A null list prints as null; otherwise each entry's own toString is used.
		return "UIExportCSVLCLog [requestObj=" + requestObj + "]";
	}

}
