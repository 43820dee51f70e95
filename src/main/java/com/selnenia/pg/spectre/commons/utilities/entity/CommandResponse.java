package com.selnenia.pg.spectre.commons.utilities.entity;

/**
 * Result of a system command run by ExecuteSystemCommands: its exit status and its output.
 */
public class CommandResponse {

	private String returnCode;
	private String returnMessage;

	public String getReturnCode() {
		return returnCode;
	}

	public void setReturnCode(String returnCode) {
		this.returnCode = returnCode;
	}

	public String getReturnMessage() {
		return returnMessage;
	}

	public void setReturnMessage(String returnMessage) {
		this.returnMessage = returnMessage;
	}
}
