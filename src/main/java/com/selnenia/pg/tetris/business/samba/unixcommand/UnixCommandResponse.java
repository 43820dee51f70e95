package com.selnenia.pg.tetris.business.samba.unixcommand;

/**
 * The outcome of a local command run by UnixCommand: success, its output and a description of the failure.
 */
public class UnixCommandResponse {
	private boolean success;
	private String output;
	private String description;

	public boolean isSuccess() {
		return success;
	}

	public void setSuccess(boolean success) {
		this.success = success;
	}

	public String getOutput() {
		return output;
	}

	public void setOutput(String output) {
		this.output = output;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}
}
