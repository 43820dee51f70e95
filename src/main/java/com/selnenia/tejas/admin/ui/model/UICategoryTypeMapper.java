package com.selnenia.tejas.admin.ui.model;

/**
 * The category of an activity log message, by the log level or severity the log service sends (the appliance log
 * holds both), with the text the UI shows for it.
 */
public enum UICategoryTypeMapper {

	USER_FACING_ERROR("Error"),
	USER_FACING_INFO("Information"),
	USER_FACING_SUCCESS("Success"),
	USER_FACING_WARNING("Warning"),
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
