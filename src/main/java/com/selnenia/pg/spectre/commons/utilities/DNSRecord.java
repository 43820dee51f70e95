/*
 * Plain holder filled in by whatever performs the lookup. The setters store values as given, and
 * toString prints every field for logging.
 */
package com.selnenia.pg.spectre.commons.utilities;

import java.util.ArrayList;
import java.util.List;

/**
 * What a DNS lookup found for one network address: host name, fully qualified name, IP address
 * and aliases.
 */
public class DNSRecord {

	private String hostName;
	private String fQDN;
	private String ipAddress;
	/**
	 * Starts empty and never null. addAlias appends in call order and keeps duplicates.
	 */
	private List<String> aliases = new ArrayList<String>();

	public String getHostName() {
		return hostName;
	}

	public void setHostName(String hostName) {
		this.hostName = hostName;
	}

	public String getfQDN() {
		return fQDN;
	}

	public void setfQDN(String fQDN) {
		this.fQDN = fQDN;
	}

	public String getIpAddress() {
		return ipAddress;
	}

	public void setIpAddress(String ipAddress) {
		this.ipAddress = ipAddress;
	}

	/**
	 * Returns the live list, so changes by the caller show in this record.
	 */
	public List<String> getAliases() {
		return aliases;
	}

	public void addAlias(String alias) {
		aliases.add(alias);
	}

	@Override
	public String toString() {
		return "DNSRecord [hostName=" + hostName + ", fQDN=" + fQDN + ", ipAddress=" + ipAddress + ", aliases="
				+ aliases + "]";
	}
}
