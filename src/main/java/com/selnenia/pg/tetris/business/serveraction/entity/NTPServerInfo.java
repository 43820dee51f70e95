/*
 * Plain holder for a preferred and a secondary NTP server string plus an on/off flag, returned by
 * ServerActionMgr.getNTPServers. The flag starts false and both strings stay null until their
 * setters run.
 */
package com.selnenia.pg.tetris.business.serveraction.entity;

public class NTPServerInfo {
	private String preferredNTPServer;
	private String secondaryNTPServer;
	private boolean isNTPOn;
	
	
	public String getPreferredNTPServer() {
		return preferredNTPServer;
	}
	public void setPreferredNTPServer(String preferredNTPServer) {
		this.preferredNTPServer = preferredNTPServer;
	}
	public String getSecondaryNTPServer() {
		return secondaryNTPServer;
	}
	public void setSecondaryNTPServer(String secondaryNTPServer) {
		this.secondaryNTPServer = secondaryNTPServer;
	}
	public boolean isNTPOn() {
		return isNTPOn;
	}
	public void setNTPOn(boolean isNTPOn) {
		this.isNTPOn = isNTPOn;
	}
	
	
}
