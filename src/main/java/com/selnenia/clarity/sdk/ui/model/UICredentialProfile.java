package com.selnenia.clarity.sdk.ui.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

/**
 * The Class UICredentialProfile.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class UICredentialProfile extends UIBaseObject {

	/** The id. */
	@JsonProperty
	public String id;

	/** The credential type. */
	@JsonProperty
	public String credentialType;

	/** The name. */
	@JsonProperty
	public String name;

	/** The description. */
	@JsonProperty
	public String description;

	/** The username. */
	@JsonProperty
	public String username;

	/** The password. */
	@JsonProperty
	public String password;

	/** The date created. */
	@JsonProperty
	public String dateCreated;

	/** The date modified. */
	@JsonProperty
	public String dateModified;

	/** The is default. */
	@JsonProperty
	public String isDefault;

	/** The associated hosts. */
	@JsonProperty
	public List<String> associatedHosts;

	/** The idrac certificate check. */
	@JsonProperty
	public boolean iDracCertificateCheck;

	/** The domain. */
	@JsonProperty
	public String domain;

	/** The proxy server url. */
	@JsonProperty
	public String proxyServerUrl;

	/** The community string. */
	@JsonProperty
	public String communityString;

	/** The port number. */
	@JsonProperty
	public String portNumber;

	/** The port number snmp. */
	@JsonProperty
	public String portNumberSnmp;

	/** The protocol type. */
	@JsonProperty
	public String protocolType;

	/**
	 * Instantiates a new UI credential profile.
	 *
	 * @param credType the cred type
	 * @param name the name
	 * @param uname the uname
	 * @param pass the pass
	 */
	public UICredentialProfile(String credType, String name, String uname, String pass) {
		// Leaves id, description and the other fields null and iDracCertificateCheck false until
		// set separately.
		this.credentialType = credType;
		this.name = name;
		this.username = uname;
		this.password = pass;
	}

	/**
	 * Instantiates a new UI credential profile.
	 */
	public UICredentialProfile() {
		// Default constructor
	}

	/**
	 * Instantiates a new UI credential profile.
	 *
	 * @param credType the cred type
	 * @param inputName the input name
	 * @param inputDescription the input description
	 * @param inputUName the input U name
	 * @param inputPass the input pass
	 */
	public UICredentialProfile(String credType, String inputName, String inputDescription, String inputUName,
			String inputPass) {
		// Same as the four-argument form but also sets the description; every other field stays at
		// its default.
		this.credentialType = credType;
		this.name = inputName;
		this.description = inputDescription;
		this.username = inputUName;
		this.password = inputPass;

	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString() {
		// The password is masked so it never ends up in logs
		return "UICredentialProfile [id=" + id + ", credentialType=" + credentialType + ", name=" + name
				+ ", description=" + description + ", username=" + username + ", password="
				+ (password == null ? null : "****")
				+ ", dateCreated=" + dateCreated + ", dateModified=" + dateModified + ", isDefault=" + isDefault
				+ ", associatedHosts=" + associatedHosts + ", iDracCertificateCheck=" + iDracCertificateCheck
				+ ", domain=" + domain + ", proxyServerUrl=" + proxyServerUrl + "]";
	}

}
