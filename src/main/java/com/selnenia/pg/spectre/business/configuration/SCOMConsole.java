/*
 * Holds one SCOM console's type, its management group and its list of SCOMServer entries, set
 * through the three-argument constructor or the setters.
 */
package com.selnenia.pg.spectre.business.configuration;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SCOMConsole{
		
	String consoleType;
	String scomManagementGroup;
	List<SCOMServer> server;
	 
	
	Map<String, String> attributes = new HashMap<String, String>();
	
	public SCOMConsole() {
		
	}

	public String getConsoleType() {
		return consoleType;
	}

	public void setConsoleType(String consoleType) {
		this.consoleType = consoleType;
	}

	/**
	 * The arguments come in a different order from the fields: group, server list, then console
	 * type.
	 */
	public SCOMConsole(String scomManagementGroup,List<SCOMServer> server, String ConsoleType) {
		this.consoleType = ConsoleType;
		this.scomManagementGroup = scomManagementGroup;
		// The list reference is stored as given.
		this.server = server ;
	}

	public String getScomManagementGroup() {
		return scomManagementGroup;
	}

	public void setScomManagementGroup(String scomManagementGroup) {
		this.scomManagementGroup = scomManagementGroup;
	}

	public List<SCOMServer> getServer() {
		return server;
	}

	public void setServer(List<SCOMServer> server) {
		this.server = server;
	}

	
	
}
