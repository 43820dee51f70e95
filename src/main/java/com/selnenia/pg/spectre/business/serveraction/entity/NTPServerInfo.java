package com.selnenia.pg.spectre.business.serveraction.entity;

/**
 * The appliance's time servers as its NTP configuration names them (preferred and secondary) and
 * whether the NTP service is configured to run.
 */
public class NTPServerInfo {

	private String preferredNTPServer;
	private String secondaryNTPServer;
	private boolean NTPOn;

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
		return NTPOn;
	}

	public void setNTPOn(boolean NTPOn) {
		this.NTPOn = NTPOn;
	}
}
