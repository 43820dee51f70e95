package com.selnenia.pg.tetris.common.entity;

/**
 * Plain holder for the outcome of checking a share: path, authentication, read and write access
 * and a message. All flags default to false.
 */
public class ShareInfo {

	/**
	 * Accessors are named isIsValidPath and setIsValidPath, so anything binding by property name
	 * sees "isValidPath" rather than "validPath".
	 */
	protected boolean isValidPath;

	protected boolean isAuthenticated;
	protected boolean canRead;
	protected boolean canWrite;
	/**
	 * Null unless set; nothing here fills it.
	 */
	protected String message;

	/**
	 * @return the isValidPath
	 */
	public boolean isIsValidPath() {
		return isValidPath;
	}

	/**
	 * @param value the isValidPath to set
	 */
	public void setIsValidPath(boolean value) {
		this.isValidPath = value;
	}

	/**
	 * @return the isAuthenticated
	 */
	public boolean isIsAuthenticated() {
		return isAuthenticated;
	}

	/**
	 * @param value the isAuthenticated to set
	 */
	public void setIsAuthenticated(boolean value) {
		this.isAuthenticated = value;
	}

	/**
	 * @return the canRead
	 */
	public boolean isCanRead() {
		return canRead;
	}

	/**
	 * @param value the canRead to set
	 */
	public void setCanRead(boolean value) {
		this.canRead = value;
	}

	/**
	 * @return the canWrite
	 */
	public boolean isCanWrite() {
		return canWrite;
	}

	/**
	 * @param value the canWrite to set
	 */
	public void setCanWrite(boolean value) {
		this.canWrite = value;
	}

	/**
	 * @return the message
	 */
	public String getMessage() {
		return message;
	}

	/**
	 * @param value the message to set
	 */
	public void setMessage(String value) {
		this.message = value;
	}

}
