package com.selnenia.pg.tetris.business.samba.smbclient;

/**
 * A failed smbclient operation on a share: the command's exit status and its output.
 */
public class SmbException extends Exception {

	private static final long serialVersionUID = 1L;

	private final int status;

	public SmbException() {
		this.status = 1;
	}

	public SmbException(int status, String message) {
		super(message);
		this.status = status;
	}

	public SmbException(int status, String message, Throwable cause) {
		super(message, cause);
		this.status = status;
	}

	public int getStatus() {
		return status;
	}
}
