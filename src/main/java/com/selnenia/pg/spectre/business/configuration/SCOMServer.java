/*
 * A package-private holder for one management server name and its version string, filled by the
 * constructor or setters and listed by SCOMConsole.
 */
package com.selnenia.pg.spectre.business.configuration;

class SCOMServer {
	
	String managementServer;
	String version;
	
	
	public SCOMServer() {
		
	}
	
	public SCOMServer( String managementServer, String version) {
		
		this.managementServer = managementServer;
		this.version = version;
	}

	public String getManagementServer() {
		return managementServer;
	}

	public void setManagementServer(String managementServer) {
		this.managementServer = managementServer;
	}

	public String getVersion() {
		return version;
	}

	public void setVersion(String version) {
		this.version = version;
	}

	
	
}
