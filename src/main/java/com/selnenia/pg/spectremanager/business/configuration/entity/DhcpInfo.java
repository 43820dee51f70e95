package com.selnenia.pg.spectremanager.business.configuration.entity;

/**
 * DhcpInfo entity class. Entity object containing information stating if DHCP is
 * used.
 */
public class DhcpInfo {

	// Flag stating if DHCP is used for the network connection. 
	private boolean _isDhcpConnection;
	public boolean isDhcpConnection() { return _isDhcpConnection; }
	public void setDhcpConnection(boolean value_) {  _isDhcpConnection = value_; }

	// Flag stating if DHCP is used for DNS connection. 
	private boolean _isDhcpDns;
	public boolean isDhcpDns() { return _isDhcpDns; }
	public void setDhcpDns(boolean value_) {  _isDhcpDns = value_; }
}
