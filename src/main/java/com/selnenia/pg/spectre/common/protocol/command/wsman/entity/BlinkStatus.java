package com.selnenia.pg.spectre.common.protocol.command.wsman.entity;

/**
 * Wrapper class to hold the other response parameters from the blink status
 */
public class BlinkStatus {
	
	/**
	 * isBlinking
	 */
	boolean isBlinking;
	/**
	 * timeout
	 */
	int timeout;
	
	/**
	 * @return isBlinking
	 */
	public boolean isBlinking() {
		// Until the setters are called, this is false and the timeout is 0.
		return isBlinking;
	}
	/**
	 * @param isBlinking
	 */
	public void setBlinking(boolean isBlinking) {
		this.isBlinking = isBlinking;
	}
	/**
	 * @return timeout
	 */
	public int getTimeout() {
		return timeout;
	}
	/**
	 * @param timeout
	 */
	public void setTimeout(int timeout) {
		this.timeout = timeout;
	}

}
