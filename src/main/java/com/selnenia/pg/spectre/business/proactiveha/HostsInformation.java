/*
 * Mutable holder that groups a host's name, its iDRAC IP address and the WS-Management credentials
 * for it; every field starts null, and each setter stores its argument without any check.
 */
package com.selnenia.pg.spectre.business.proactiveha;

import com.selnenia.pg.tetris.common.protocol.command.wsman.entity.WsmanCredentials;

public class HostsInformation {
	private String hostname;
	private String idracIp;
	private WsmanCredentials credentials;
	
	public String getHostname() {
		return hostname;
	}
	public void setHostname(String hostname) {
		this.hostname = hostname;
	}
	public String getIdracIp() {
		return idracIp;
	}
	public void setIdracIp(String idracIp) {
		this.idracIp = idracIp;
	}
	public WsmanCredentials getCredentials() {
		return credentials;
	}
	/**
	 * Stores the caller's credentials object itself, so later changes to that object show through
	 * getCredentials.
	 */
	public void setCredentials(WsmanCredentials credentials) {
		this.credentials = credentials;
	}
}
