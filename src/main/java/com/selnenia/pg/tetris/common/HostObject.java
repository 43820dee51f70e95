package com.selnenia.pg.tetris.common;

/**
 * A host as a host-information lookup fills it: the address of its iDRAC and whether the server is 12th generation.
 */
public class HostObject {
	private String iDRACAddress;
	private boolean is12g;

	public String getIDRACAddress() {
		return iDRACAddress;
	}

	public void setIDRACAddress(String iDRACAddress) {
		this.iDRACAddress = iDRACAddress;
	}

	public boolean isIs12g() {
		return is12g;
	}

	public void setIs12g(boolean is12g) {
		this.is12g = is12g;
	}
}
