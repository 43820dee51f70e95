/*
 * Holds user and Active Directory login settings as a JPA entity that is also Serializable. Every
 * field is public, so code can read or write it directly without the getters and setters, which
 * only copy values in and out.
 */
package com.selnenia.pg.tetris.business.provision.entity;

import java.io.Serializable;

import javax.persistence.Entity;

@Entity
public class CredentialsEntity implements Serializable {

	/**
	 * Pinned explicitly, so Java serialization does not derive an ID from the class shape;
	 * changing it makes previously serialized copies unreadable.
	 */
	private static final long serialVersionUID = 1L;

	public String userID;

	public String password;

	public String adUserid;

	public String adDomain;

	public String adCertPath;

	public String adCertData;

	public String adServer;
	
	/**
	 * A primitive, so it reads false until set.
	 */
	public boolean adEnabled;

	public String getUserID() {
		return userID;
	}

	public void setUserID(String userID) {
		this.userID = userID;
	}

	public String getPassword() {
		return password;
	}

	public void setPassword(String password) {
		this.password = password;
	}

	public String getAdUserid() {
		return adUserid;
	}

	public void setAdUserid(String adUserid) {
		this.adUserid = adUserid;
	}

	public String getAdDomain() {
		return adDomain;
	}

	public void setAdDomain(String adDomain) {
		this.adDomain = adDomain;
	}

	public String getAdCertPath() {
		return adCertPath;
	}

	public void setAdCertPath(String adCertPath) {
		this.adCertPath = adCertPath;
	}

	public String getAdCertData() {
		return adCertData;
	}

	public void setAdCertData(String adCertData) {
		this.adCertData = adCertData;
	}

	public String getAdServer() {
		return adServer;
	}

	public void setAdServer(String adServer) {
		this.adServer = adServer;
	}

	public boolean isAdEnabled() {
		return adEnabled;
	}

	public void setAdEnabled(boolean adEnabled) {
		this.adEnabled = adEnabled;
	}
}
