/*
 * Holds one credential record as JSON fields for the UI. Login, SNMP and protocol settings all sit
 * together in one flat object. Jackson fills and writes its public fields directly and skips
 * unknown JSON properties when reading.
 */
package com.selnenia.pg.skyhawk.ui.model;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class UICredential extends UIBaseObject {

	@JsonProperty
	public String authorizationProtocolId;

	@JsonProperty
	public String authorizationProtocolPassword;

	@JsonProperty
	public String communityString;

	@JsonProperty
	public String createdBy;

	@JsonProperty
	public String creationTime;

	@JsonProperty
	public String credentialsName;

	/**
	 * A primitive, so a JSON body that omits it reads as false rather than null; the same holds
	 * for isTelnet.
	 */
	@JsonProperty
	public boolean enableCertificateCheck;

	@JsonProperty
	public String id;

	@JsonProperty
	public boolean isTelnet;

	@JsonProperty
	public String numberOfDevices;

	@JsonProperty
	public String password;

	@JsonProperty
	public String privacyProtocolId;

	@JsonProperty
	public String privacyProtocolPassword;

	@JsonProperty
	public String snmpUsername;

	@JsonProperty
	public String snmpVersionId;

	@JsonProperty
	public String typeId;

	@JsonProperty
	public String updateTime;

	@JsonProperty
	public String updatedBy;

	@JsonProperty
	public String username;
}
