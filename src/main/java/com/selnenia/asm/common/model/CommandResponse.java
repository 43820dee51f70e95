package com.selnenia.asm.common.model;

/**
 * Outcome of a system command: its exit code and its console output, both as text.
 */
public class CommandResponse {

    private final String returnCode;
    private final String returnMessage;

    public CommandResponse(String returnCode, String returnMessage) {
        this.returnCode = returnCode;
        this.returnMessage = returnMessage;
    }

    public String getReturnCode() {
        return returnCode;
    }

    public String getReturnMessage() {
        return returnMessage;
    }
}
