package com.selnenia.pg.tetris.common.servcom;

import java.io.Serializable;

/**
 * Where and as whom to reach a managed device: its address, credentials, service tag, whether its
 * certificate is checked, and the resource URI of a job running on it.
 */
public class SessionDetail implements Serializable {

	private static final long serialVersionUID = 1L;

	private String ipAddress;
	private String userName;
	private String password;
	private String serviceTag;
	private boolean bCertCheck;
	private String resourceURI;

	public String getIpAddress() {
		return ipAddress;
	}

	public void setIpAddress(String ipAddress) {
		this.ipAddress = ipAddress;
	}

	public String getUserName() {
		return userName;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

	public String getPassword() {
		return password;
	}

	public void setPassword(String password) {
		this.password = password;
	}

	public String getServiceTag() {
		return serviceTag;
	}

	public void setServiceTag(String serviceTag) {
		this.serviceTag = serviceTag;
	}

	public boolean isbCertCheck() {
		return bCertCheck;
	}

	public void setbCertCheck(boolean bCertCheck) {
		this.bCertCheck = bCertCheck;
	}

	public String getResourceURI() {
		return resourceURI;
	}

	public void setResourceURI(String resourceURI) {
		this.resourceURI = resourceURI;
	}
}
