package com.selnenia.pg.skyhawk.ui.model;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class UIApplianceCertificateInfo extends UIBaseObject {

	@JsonProperty
	public String issuedTo;

	@JsonProperty
	public String issuedBy;

	@JsonProperty
	public String validFrom;

	@JsonProperty
	public String validTo;
}
