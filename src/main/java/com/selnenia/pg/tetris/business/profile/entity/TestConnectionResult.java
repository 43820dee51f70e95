/*
 * Holds the outcome of a connection test: inband success as a boolean, out-of-band success as
 * PASS, FAIL or NA, a status string for each, and the tested host and iDRAC addresses. It is
 * returned by testConnectionProfile and passed through the repository's testInbandCredentials.
 */
package com.selnenia.pg.tetris.business.profile.entity;

public class TestConnectionResult {
	
	/**
	 * A primitive boolean, so an inband result that is never set reads as false.
	 */
	private boolean inBandSuccess;
	/**
	 * NA gives out-of-band a third state besides pass and fail. The field below stays null until
	 * it is set.
	 */
	public enum ConnectionResult {PASS, FAIL,NA};
	private  ConnectionResult outOfBandSuccess;
	/**
	 * These four fields are package-private, so code in this package can read them without the
	 * accessors.
	 */
	String HostNameorIP;
	String IdracIP;
	String inBandstatus;
	String outofBandstatus;
	
	
	public ConnectionResult getOutOfBandSuccess() {
		return outOfBandSuccess;
	}
	public void setOutOfBandSuccess(ConnectionResult outOfBandSuccess) {
		this.outOfBandSuccess = outOfBandSuccess;
	}
	public String getInBandstatus() {
		return inBandstatus;
	}
	public void setInBandstatus(String inBandstatus) {
		this.inBandstatus = inBandstatus;
	}
	public String getOutofBandstatus() {
		return outofBandstatus;
	}
	public void setOutofBandstatus(String outofBandstatus) {
		this.outofBandstatus = outofBandstatus;
	}
	public String getHostNameorIP() {
		return HostNameorIP;
	}
	public void setHostNameorIP(String hostNameorIP) {
		HostNameorIP = hostNameorIP;
	}
	public String getIdracIP() {
		return IdracIP;
	}
	public void setIdracIP(String idracIP) {
		IdracIP = idracIP;
	}
	/**
	 * The accessor name has no is or get prefix, so JavaBeans-based tools do not treat it as a
	 * property.
	 */
	public boolean inBandSuccess() {
		return inBandSuccess;
	}
	public void setinBandSuccess(boolean inBandSuccess) {
		this.inBandSuccess = inBandSuccess;
	}
	
}
