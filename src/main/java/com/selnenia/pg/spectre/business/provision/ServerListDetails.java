/*
 * Pairs a list of server devices with a total count that is stored separately and never derived
 * from the list's size.
 */
package com.selnenia.pg.spectre.business.provision;

import com.selnenia.pg.tetris.integration.provision.entity.ServerDevice;

import java.util.List;

public class ServerListDetails {
	private List<ServerDevice> server;

	public List<ServerDevice> getServer() {
		return server;
	}
	public void setServer(List<ServerDevice> server) {
		this.server = server;
	}

	public int getTotalServers() {
		return totalServers;
	}

	public void setTotalServers(int totalServers) {
		this.totalServers = totalServers;
	}

	/**
	 * The constructor always assigns this field, so the zero initializer never survives
	 * construction.
	 */
	private  int totalServers=0;

	public ServerListDetails(List<ServerDevice> server, int totalServers) {
		this.server = server;
		this.totalServers = totalServers;
	}

	
}
