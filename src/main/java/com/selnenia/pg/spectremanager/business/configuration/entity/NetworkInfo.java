/*
 * Holds one set of network settings as strings, each starting as an empty string, and inherits the
 * two DHCP flags from DhcpInfo. A single object therefore carries both the addresses and whether
 * DHCP supplies the connection and the DNS servers.
 */
package com.selnenia.pg.spectremanager.business.configuration.entity;

public class NetworkInfo extends DhcpInfo {
    /**
     * Hostname
     */
    private String _hostName = "";
    /**
     * Setters store whatever they are given with no checks, so passing null replaces the empty
     * default and the matching getter then returns null.
     */
    public String getHostName() {return _hostName; }
    public void setHostName(String value_) { _hostName = value_; }
	
	/**
	 * Network ip
	 */
	private String _networkIp = "";
	public String getNetworkIp() {		return _networkIp;	}
	public void setNetworkIp(String value_) {	_networkIp = value_;}
	
	/**
	 * Net mask
	 */
	private String _netMask = "";
	public String getNetMask() {		return _netMask;	}
	public void setNetMask(String value_) {	_netMask = value_;}
	
	/**
	 * Gateway
	 */
	private String _gateway = "";
	public String getGateway() {		return _gateway;	}
	public void setGateway(String value_) {	_gateway = value_;}
	
	/**
	 * Primary DNS
	 */
	private String _primaryDns = "";
	public String getPrimaryDns() {		return _primaryDns;	}
	public void setPrimaryDns(String value_) {	_primaryDns = value_;}
	
	/**
	 * Secondary DNS
	 */
	private String _secondaryDns = "";
	public String getSecondaryDns() {		return _secondaryDns;	}
	public void setSecondaryDns(String value_) {	_secondaryDns = value_;}
	

}
