/*
 * License data shown in the UI and wizard: the license file and signature, type, expiry, validity
 * flag and node total.
 */
package com.selnenia.pg.skyhawk.ui.model;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class UILicenseInfo extends UIBaseObject {

	/**
	 * Null until a wizard step is set, since the field is boxed.
	 */
	@JsonProperty
	public Integer currentWizardStep;

	@JsonProperty
	public String expirationdate;

	@JsonProperty
	public boolean isValid;

	@JsonProperty
	public String licensefile;

	@JsonProperty
	public String signature;

	@JsonProperty
	public String softwareservicetag;

	@JsonProperty
	public int totalnodes;

	@JsonProperty
	public String type;
}
