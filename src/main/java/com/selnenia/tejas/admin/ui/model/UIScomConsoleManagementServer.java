/*
 * Pairs a consoleFqdn with a list of pmsManagementServers names through plain getters and setters.
 * The setter stores the list reference it is given, so later changes the caller makes to that list
 * show through here.
 */
package com.selnenia.tejas.admin.ui.model;

import java.util.List;

public class UIScomConsoleManagementServer {
	private String	consoleFqdn;
	private List<String> pmsManagementServers;
	public String getConsoleFqdn() {
		return consoleFqdn;
	}
	public void setConsoleFqdn(String consoleFqdn) {
		this.consoleFqdn = consoleFqdn;
	}
	public List<String> getPmsManagementServers() {
		return pmsManagementServers;
	}
	public void setPmsManagementServers(List<String> pmsManagementServers) {
		this.pmsManagementServers = pmsManagementServers;
	}
}
