/*
 * Groups the issues found for one server, identified by service tag and iDRAC IP. The issue list
 * is stored and returned as the same reference, so changes made through either side are shared.
 */
package com.selnenia.pg.tetris.business.provision.entity;

import java.util.List;

public class IssuesInfo {

	private String serviceTag;

	private String iDRACIP;

	private List<IssueDetails> issueDetails;

	public String getServiceTag() {
		return serviceTag;
	}

	public void setServiceTag(String serviceTag) {
		this.serviceTag = serviceTag;
	}

	public List<IssueDetails> getIssueDetails() {
		return issueDetails;
	}

	public void setIssueDetails(List<IssueDetails> issueDetails) {
		this.issueDetails = issueDetails;
	}

	public String getiDRACIP() {
		return iDRACIP;
	}

	public void setiDRACIP(String iDRACIP) {
		this.iDRACIP = iDRACIP;
	}

}
