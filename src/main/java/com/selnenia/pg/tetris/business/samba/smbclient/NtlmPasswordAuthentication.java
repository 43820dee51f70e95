/*
 * Holds the domain, user name and password that SmbFile writes into a credentials file before each
 * smbclient run. SmbFile keeps this same instance and passes it on to the entries it creates, so a
 * setter call changes the credentials for their later commands.
 */
package com.selnenia.pg.tetris.business.samba.smbclient;

public class NtlmPasswordAuthentication {
	
	private String shareDomain;
	private String shareUsername;
	private String sharePasswd;
	

	public NtlmPasswordAuthentication(String shareDomain, String shareUsername,
			String sharePasswd) {
		this.shareDomain = shareDomain;
		this.shareUsername = shareUsername;
		this.sharePasswd = sharePasswd;
	}

	public String getShareDomain() {
		return shareDomain;
	}

	public void setShareDomain(String shareDomain) {
		this.shareDomain = shareDomain;
	}

	public String getShareUsername() {
		return shareUsername;
	}

	public void setShareUsername(String shareUsername) {
		this.shareUsername = shareUsername;
	}

	public String getSharePasswd() {
		return sharePasswd;
	}

	public void setSharePasswd(String sharePasswd) {
		this.sharePasswd = sharePasswd;
	}
	
	
}
