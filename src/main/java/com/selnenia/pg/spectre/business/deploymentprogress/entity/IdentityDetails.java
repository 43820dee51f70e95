package com.selnenia.pg.spectre.business.deploymentprogress.entity;

/**
 * The identity a server being deployed asks for: the network settings of its deployable server
 * record, the MAC address of the NIC it uses and the root password of its connection profile.
 */
public class IdentityDetails {

	private String macAddress;
	private String hostname;
	private String ipAddress;
	private String defaultGateway;
	private String subnetMask;
	private String password;
	private String preferredDns;
	private String alternateDns;
	private Integer vlan_id;

	public String getMacAddress() {
		return macAddress;
	}

	public void setMacAddress(String macAddress) {
		this.macAddress = macAddress;
	}

	public String getHostname() {
		return hostname;
	}

	public void setHostname(String hostname) {
		this.hostname = hostname;
	}

	public String getIpAddress() {
		return ipAddress;
	}

	public void setIpAddress(String ipAddress) {
		this.ipAddress = ipAddress;
	}

	public String getDefaultGateway() {
		return defaultGateway;
	}

	public void setDefaultGateway(String defaultGateway) {
		this.defaultGateway = defaultGateway;
	}

	public String getSubnetMask() {
		return subnetMask;
	}

	public void setSubnetMask(String subnetMask) {
		this.subnetMask = subnetMask;
	}

	public String getPassword() {
		return password;
	}

	public void setPassword(String password) {
		this.password = password;
	}

	public String getPreferredDns() {
		return preferredDns;
	}

	public String getAlternateDns() {
		return alternateDns;
	}

	public Integer getVlan_id() {
		return vlan_id;
	}
}
