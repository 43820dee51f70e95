/*
 * Binds the LogEvent complex type, which carries one log entry tagged with a serviceTag, followed
 * by the same six string fields as LCLogData in the same order. SearchLCLogsResponse returns these
 * in its list, so entries from several service tags keep their source. Every field is required for
 * the schema, while the setters store values unchanged, null included.
 */
package com.selnenia.pg.spectre.presentation.webservice.lclogsservice.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * This class contains the data related to log event
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "LogEvent", propOrder = { "serviceTag", "severity", "messageId", "category",
		"message", "timeStamp", "comment" })
public class LogEvent {

	// First in propOrder, so it marshals before severity; this extra element is what sets this
	// type apart from LCLogData.
	@XmlElement(required = true)
	protected String serviceTag;
	@XmlElement(required = true)
	protected String severity;
	@XmlElement(required = true)
	protected String messageId;
	@XmlElement(required = true)
	protected String category;
	@XmlElement(required = true)
	protected String message;
	// Kept as plain text; this class neither parses nor checks its format.
	@XmlElement(required = true)
	protected String timeStamp;
	@XmlElement(required = true)
	protected String comment;

	public String getServiceTag() {
		return serviceTag;
	}

	public void setServiceTag(String value) {
		this.serviceTag = value;
	}

	public String getSeverity() {
		return severity;
	}

	public void setSeverity(String value) {
		this.severity = value;
	}

	public String getMessageId() {
		return messageId;
	}

	public void setMessageId(String value) {
		this.messageId = value;
	}

	public String getCategory() {
		return category;
	}

	public void setCategory(String value) {
		this.category = value;
	}

	public String getMessage() {
		return message;
	}

	public void setMessage(String value) {
		this.message = value;
	}

	public String getTimeStamp() {
		return timeStamp;
	}

	public void setTimeStamp(String value) {
		this.timeStamp = value;
	}

	public String getComment() {
		return comment;
	}

	public void setComment(String value) {
		this.comment = value;
	}

}
