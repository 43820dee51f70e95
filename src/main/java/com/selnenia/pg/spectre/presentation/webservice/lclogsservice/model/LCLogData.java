/*
 * Binds the LCLogData complex type, which holds one log entry as six strings: severity, message
 * id, category, message, timestamp and comment, marshalled in that order. It is not a root element
 * and appears as list items inside DisplayFileResponse. Every field is declared required for the
 * schema, yet the setters accept null and no getter supplies a default.
 */
package com.selnenia.pg.spectre.presentation.webservice.lclogsservice.model;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * This class contains the data related to LC log
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "LCLogData", propOrder = { "severity", "messageId", "category",
		"message", "timeStamp", "comment" })
public class LCLogData {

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
