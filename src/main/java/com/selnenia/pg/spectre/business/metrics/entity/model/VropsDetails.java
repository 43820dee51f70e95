/*
 * Holds connection settings: IP address, host name, user name, password, description and domain
 * name. It has no JAXB annotations and no checks; every field is null until set, and each getter
 * returns exactly what its setter stored.
 */
package com.selnenia.pg.spectre.business.metrics.entity.model;

public class VropsDetails { 
	/**
	 * The IP address and the host name are separate fields, and nothing here requires either one
	 * to be filled.
	 */
	private String vropsIpAddress;
	private String vropsHostName;
	private String vropsUserName;
	private String vropsPassword;
	private String description;
	private String domainName;
	
	public String getVropsIpAddress() {
		return vropsIpAddress;
	}
	public void setVropsIpAddress(String vropsIpAddress) {
		this.vropsIpAddress = vropsIpAddress;
	}
	public String getVropsHostName() {
		return vropsHostName;
	}
	public void setVropsHostName(String vropsHostName) {
		this.vropsHostName = vropsHostName;
	}
	public String getVropsUserName() {
		return vropsUserName;
	}
	public void setVropsUserName(String vropsUserName) {
		this.vropsUserName = vropsUserName;
	}
	public String getVropsPassword() {
		return vropsPassword;
	}
	public void setVropsPassword(String vropsPassword) {
		this.vropsPassword = vropsPassword;
	}
	public String getDescription() {
		return description;
	}
	public void setDescription(String description) {
		this.description = description;
	}
	public String getDomainName() {
		return domainName;
	}
	public void setDomainName(String domainName) {
		this.domainName = domainName;
	}
}
