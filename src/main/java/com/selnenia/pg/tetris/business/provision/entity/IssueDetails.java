package com.selnenia.pg.tetris.business.provision.entity;

/**
 * One compliance issue of a server (an entry of IssuesInfo): what is wrong, the installed and the required
 * version where the issue has one, and how to resolve it.
 */
public class IssueDetails {

	private String issueName;

	private String installedVersion;

	private String requiredVersion;

	private String issueResolutionMessage;

	private String issueResolutionDetail;

	public String getIssueName() {
		return issueName;
	}

	public void setIssueName(String issueName) {
		this.issueName = issueName;
	}

	public String getInstalledVersion() {
		return installedVersion;
	}

	public void setInstalledVersion(String installedVersion) {
		this.installedVersion = installedVersion;
	}

	public String getRequiredVersion() {
		return requiredVersion;
	}

	public void setRequiredVersion(String requiredVersion) {
		this.requiredVersion = requiredVersion;
	}

	public String getIssueResolutionMessage() {
		return issueResolutionMessage;
	}

	public void setIssueResolutionMessage(String issueResolutionMessage) {
		this.issueResolutionMessage = issueResolutionMessage;
	}

	public String getIssueResolutionDetail() {
		return issueResolutionDetail;
	}

	public void setIssueResolutionDetail(String issueResolutionDetail) {
		this.issueResolutionDetail = issueResolutionDetail;
	}

}
