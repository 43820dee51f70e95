/*
 * One NTP server by name, made by Jackson through the empty constructor or by code through the
 * one-argument one.
 */
package com.selnenia.pg.skyhawk.ui.model;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonProperty;

/**
 * An NTP server.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class UINtpServer extends UIBaseObject {

	@JsonProperty
	public String name;

	public UINtpServer() {
	}

	public UINtpServer(String name) {
		this.name = name;
	}
}
