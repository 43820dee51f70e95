package com.selnenia.pg.tetris.chassis.business.api;

/**
 * Outcome of testing chassis credentials against one chassis (by service tag): passed or not, with the
 * localized message to show.
 */
public class TestCredentialResult {

	private String serviceTag;
	private boolean passed;
	private String message;

	public String getServiceTag() {
		return serviceTag;
	}

	public void setServiceTag(String serviceTag) {
		this.serviceTag = serviceTag;
	}

	public boolean isPassed() {
		return passed;
	}

	public void setPassed(boolean passed) {
		this.passed = passed;
	}

	public String getMessage() {
		return message;
	}

	public void setMessage(String message) {
		this.message = message;
	}
}
