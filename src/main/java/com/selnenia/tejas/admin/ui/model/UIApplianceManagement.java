/*
 * Holds appliance settings as strings: versions, host name and address, subnet mask, DNS and NTP
 * servers, proxy, port, login and certificate details, each read and written through a plain
 * getter and setter. One constructor takes every value in a fixed order and copies it in. The
 * no-argument constructor keeps the field defaults and reads the host name and address from the
 * running machine. The flags and the port are strings too, so callers compare text, not booleans
 * or numbers.
 */
package com.selnenia.tejas.admin.ui.model;

import com.selnenia.pg.spectre.commons.utilities.Utilities;

import java.net.InetAddress;

public class UIApplianceManagement {
	
	/**
	 * These defaults last only through the no-argument constructor. The full constructor
	 * overwrites each one, so passing null there replaces a default with null.
	 */
	String currentVersion="1.0";
	String availableVersion="1.0";
	String hostName=null;
	String tcpIpAddress=null;
	String subnetMask=null;
	String primaryDns=null;
	String secondaryDns=null;
	String preferredNtpServer=null;
	String secondaryNtpServer=null;
	String proxyServerAddress=null;
	String port="443";
	String username="admin";
	String password=null;
	String issuedTo="Example Corp";
	String issuedBy="Example Corp";
	String validFrom="2013";
	String enableNtpServer=null;
	String enableProxyServer=null;
	
	/**
	 * The arguments are positional and all strings, so swapping two of them still compiles. Their
	 * order follows the field order above.
	 */
	public UIApplianceManagement(String currentVersion,String availableVersion,String hostName,String tcpIpAddress,String subnetMask,String primaryDns,String secondaryDns,String preferredNtpServer,String secondaryNtpServer,String proxyServerAddress,String port,String username,String password,String issuedTo,String issuedBy,String validFrom,String enableNtpServer,String enableProxyServer){
		this.currentVersion=currentVersion;
		this.availableVersion=availableVersion;
		this.hostName=hostName;
		this.tcpIpAddress=tcpIpAddress;
		this.subnetMask=subnetMask;
		this.primaryDns=primaryDns;
		this.secondaryDns=secondaryDns;
		this.preferredNtpServer=preferredNtpServer;
		this.secondaryNtpServer=secondaryNtpServer;
		this.proxyServerAddress=proxyServerAddress;
		this.port=port;
		this.username=username;
		this.password=password;
		this.issuedTo=issuedTo;
		this.issuedBy=issuedBy;
		this.validFrom=validFrom;
		this.enableNtpServer=enableNtpServer;
		this.enableProxyServer=enableProxyServer;
	}
	
	/**
	 * Runs after the field initializers, so the version, port, username and certificate defaults
	 * stay in place while the host name and address come from the machine.
	 */
	public UIApplianceManagement(){
		
		// Both lookups share one try. If the host-name lookup throws, the address is never fetched
		// and both stay null. If only the address lookup throws, the host name is kept.
		try{
			hostName=InetAddress.getLocalHost().getHostName();
			System.out.println("hostName>>>\n"+hostName);
			tcpIpAddress=Utilities.getApplianceIPAddr();
			System.out.println("tcpIpAddress>>>\n"+tcpIpAddress);
			// Assigns the value the field initializer already set, so the username is the same
			// whether or not the lookups fail.
			username="admin";
		}catch(Exception e){
			//Do Nothing
		}
	}

	public String getCurrentVersion() {
		return currentVersion;
	}

	public void setCurrentVersion(String currentVersion) {
		this.currentVersion = currentVersion;
	}

	public String getAvailableVersion() {
		return availableVersion;
	}

	public void setAvailableVersion(String availableVersion) {
		this.availableVersion = availableVersion;
	}

	public String getHostName() {
		return hostName;
	}

	public void setHostName(String hostName) {
		this.hostName = hostName;
	}

	public String getTcpIpAddress() {
		return tcpIpAddress;
	}

	public void setTcpIpAddress(String tcpIpAddress) {
		this.tcpIpAddress = tcpIpAddress;
	}

	public String getSubnetMask() {
		return subnetMask;
	}

	public void setSubnetMask(String subnetMask) {
		this.subnetMask = subnetMask;
	}

	public String getPrimaryDns() {
		return primaryDns;
	}

	public void setPrimaryDns(String primaryDns) {
		this.primaryDns = primaryDns;
	}

	public String getSecondaryDns() {
		return secondaryDns;
	}

	public void setSecondaryDns(String secondaryDns) {
		this.secondaryDns = secondaryDns;
	}

	public String getPreferredNtpServer() {
		return preferredNtpServer;
	}

	public void setPreferredNtpServer(String preferredNtpServer) {
		this.preferredNtpServer = preferredNtpServer;
	}

	public String getSecondaryNtpServer() {
		return secondaryNtpServer;
	}

	public void setSecondaryNtpServer(String secondaryNtpServer) {
		this.secondaryNtpServer = secondaryNtpServer;
	}

	public String getProxyServerAddress() {
		return proxyServerAddress;
	}

	public void setProxyServerAddress(String proxyServerAddress) {
		this.proxyServerAddress = proxyServerAddress;
	}

	/**
	 * The port is kept as text with a default of 443, so any numeric use needs parsing by the
	 * caller.
	 */
	public String getPort() {
		return port;
	}

	public void setPort(String port) {
		this.port = port;
	}

	public String getUsername() {
		return username;
	}

	public void setUsername(String username) {
		this.username = username;
	}

	/**
	 * The password is held as plain text. It starts null and is set only by the full constructor
	 * or this class's setter.
	 */
	public String getPassword() {
		return password;
	}

	public void setPassword(String password) {
		this.password = password;
	}

	public String getIssuedTo() {
		return issuedTo;
	}

	public void setIssuedTo(String issuedTo) {
		this.issuedTo = issuedTo;
	}

	public String getIssuedBy() {
		return issuedBy;
	}

	public void setIssuedBy(String issuedBy) {
		this.issuedBy = issuedBy;
	}

	public String getValidFrom() {
		return validFrom;
	}

	public void setValidFrom(String validFrom) {
		this.validFrom = validFrom;
	}

	public String getEnableNtpServer() {
		return enableNtpServer;
	}

	public void setEnableNtpServer(String enableNtpServer) {
		this.enableNtpServer = enableNtpServer;
	}

	public String getEnableProxyServer() {
		return enableProxyServer;
	}

	public void setEnableProxyServer(String enableProxyServer) {
		this.enableProxyServer = enableProxyServer;
	}

}
