/*
 * Holds one batch for the push queue: the server id, the flattened event string, the console
 * credentials and the device's idracIP, all set through the constructor.
 */
package com.selnenia.pg.spectre.business.task.discovery.monitor;

import com.selnenia.pg.tetris.connectionprofile.xsd.CredentialParams;

public class DeviceEvents {

	String serviceTag;
	/**
	 * The string from HealthCalculator.createHashParameter, made of
	 * eventId,health,componentId,serverId entries joined by ';' with commas and spaces escaped.
	 */
	String deviceEvents;
	CredentialParams mscredentials;
	String idracIP;
	

	public DeviceEvents(String serviceTag, String deviceEvents, CredentialParams mscredentials, String idracIP) {
		this.serviceTag = serviceTag;
		this.deviceEvents = deviceEvents;
		this.mscredentials = mscredentials;
		this.idracIP = idracIP;
	}
	public String getServiceTag() {
		return serviceTag;
	}
	public void setServiceTag(String serviceTag) {
		this.serviceTag = serviceTag;
	}
	
	
	public String getDeviceEvents() {
		return deviceEvents;
	}
	public void setDeviceEvents(String deviceEvents) {
		this.deviceEvents = deviceEvents;
	}
	public CredentialParams getMscredentials() {
		return mscredentials;
	}
	public void setMscredentials(CredentialParams mscredentials) {
		this.mscredentials = mscredentials;
	}
	public String getIdracIP() {
		return idracIP;
	}
	public void setIdracIP(String idracIP) {
		this.idracIP = idracIP;
	}
}
