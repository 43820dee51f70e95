/*
 * Describes one host that could not be resolved, pairing an id with its host name and server
 * identifier for display in the UI.
 */
package com.selnenia.clarity.sdk.ui.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class UIUnresolvedHosts extends UIBaseObject {
	@JsonProperty
	public String id;
	@JsonProperty
	public String hostName;
	@JsonProperty
	public String serverIdentifier;

	/**
	 * Jackson needs this no-argument constructor to deserialise, because the class also declares a
	 * constructor with arguments and no creator annotation.
	 */
	public UIUnresolvedHosts() {
	}

	/**
	 * The argument order is id, serverIdentifier, hostName, which differs from the field order, so
	 * positional callers must pass the identifier before the host name.
	 */
	public UIUnresolvedHosts(String id, String serverIdentifier, String hostName) {
		super();
		this.id = id;
		this.serverIdentifier = serverIdentifier;
		this.hostName = hostName;
	}
}
