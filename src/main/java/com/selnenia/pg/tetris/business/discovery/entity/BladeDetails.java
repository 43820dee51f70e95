/*
 * Holds two strings, an IP address and a service tag, each read and written through its own plain
 * getter and setter.
 */
package com.selnenia.pg.tetris.business.discovery.entity;

public class BladeDetails {
private String IPAddress;
private String ServiceTag;

public String getIPAddress() {
	return IPAddress;
}
public void setIPAddress(String iPAddress) {
	IPAddress = iPAddress;
}
public String getServiceTag() {
	return ServiceTag;
}
public void setServiceTag(String serviceTag) {
	ServiceTag = serviceTag;
}
}
