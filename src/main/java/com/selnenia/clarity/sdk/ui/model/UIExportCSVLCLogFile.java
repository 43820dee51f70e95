package com.selnenia.clarity.sdk.ui.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * The Class UIExportCSVLCLogFile.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class UIExportCSVLCLogFile extends UIBaseObject {

	/** The service tag. */
	@JsonProperty
	public String serviceTag;

	/** The message id. */
	@JsonProperty
	public String messageId;

	/** The time stamp. */
	@JsonProperty
	public String timeStamp;

	/** The severity. */
	@JsonProperty
	public String severity;

	/** The message. */
	@JsonProperty
	public String message;

	/** The category. */
	@JsonProperty
	public String category;

	/** The comment. */
	@JsonProperty
	public String comment;

	/*
	 * (non-Javadoc)
	 * 
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString() {
		// Every field, including the full message text, is printed unmasked, so one entry can
		// yield a long line.
		return "UIExportCSVLCLogFile [serviceTag=" + serviceTag + ", messageId=" + messageId + ", timeStamp="
				+ timeStamp + ", severity=" + severity + ", message=" + message + ", category=" + category
				+ ", comment=" + comment + "]";
	}

}
