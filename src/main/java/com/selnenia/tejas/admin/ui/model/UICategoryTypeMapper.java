package com.selnenia.tejas.admin.ui.model;

/**
 * The category of an activity log message, by the severity the log service sends (the appliance log holds the
 * FriendlyLogMessage.Severity names its log appender stores), with the text the UI shows for it.
 */
public enum UICategoryTypeMapper {

	INFORMATION("Information"),
	WARNING("Warning"),
	CRITICAL("Critical");

	private String statusCode;

	UICategoryTypeMapper(String statusCode) {
		this.statusCode = statusCode;
	}

	public String getStatusCode() {
		return statusCode;
	}
}
