package com.selnenia.clarity.sdk.ui.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Unknown JSON keys are skipped on read, so extra fields sent by a client do not make
 * deserialization fail.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class NetworkSettings extends UIBaseObject{

	@JsonProperty
	private String vlanId;
	@JsonProperty
	private String subnet;
	@JsonProperty
	private String startIp;
	@JsonProperty
	private String endIp;
	@JsonProperty
	private String gateway;
	@JsonProperty
	private String dnsSuffix;
	@JsonProperty
	private String dnsServer;
	@JsonProperty
	private String networkType;
	
	public String getVlanId() {
		return vlanId;
	}
	public void setVlanId(String vlanId) {
		this.vlanId = vlanId;
	}
	public String getSubnet() {
		return subnet;
	}
	public void setSubnet(String subnet) {
		this.subnet = subnet;
	}
	public String getStartIp() {
		return startIp;
	}
	public void setStartIp(String startIp) {
		this.startIp = startIp;
	}
	public String getEndIp() {
		return endIp;
	}
	public void setEndIp(String endIp) {
		this.endIp = endIp;
	}
	public String getGateway() {
		return gateway;
	}
	public void setGateway(String gateway) {
		this.gateway = gateway;
	}
	public String getDnsSuffix() {
		return dnsSuffix;
	}
	public void setDnsSuffix(String dnsSuffix) {
		this.dnsSuffix = dnsSuffix;
	}
	public String getDnsServer() {
		return dnsServer;
	}
	public void setDnsServer(String dnsServer) {
		this.dnsServer = dnsServer;
	}
	public String getNetworkType() {
		return networkType;
	}
	public void setNetworkType(String networkType) {
		this.networkType = networkType;
	}
}
