/*
 * Pairs each status code text with a readable message and a numeric id, one constant per failure
 * kind.
 */
package com.selnenia.pg.tetris.business.samba.smbclient;

public enum NtStatus {

	NT_STATUS_LOGON_FAILURE("session setup failed", "NT_STATUS_LOGON_FAILURE", 1),
	NT_STATUS_UNSUCCESSFUL("Failed to perform Smb operation", "NT_STATUS_UNSUCCESSFUL", 2);
	
	private String message;
	private String messageCode;
	private int id;	
	
	private NtStatus(String message, String messageCode, int id) {
		this.message = message;
		this.messageCode = messageCode;
		this.id = id;
	}
	
	public String getMessage() {
		return message;
	}
	
	public String getMessageCode() {
		return messageCode;
	}
	
	public int getId() {
		return id;
	}
}
