/*
 * Repository wizard form: the catalog file location with its type ID, user name and password, the
 * firmware repository and the wizard step. The wizard step stays null when the JSON omits it.
 */
package com.selnenia.pg.skyhawk.ui.model;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class UIChangeRepository extends UIBaseObject {

	@JsonProperty
	public String catalogFileLocation;

	@JsonProperty
	public String catalogFileLocationPassword;

	@JsonProperty
	public String catalogFileLocationTypeId;

	@JsonProperty
	public String catalogFileLocationUsername;

	@JsonProperty
	public Integer currentWizardStep;

	@JsonProperty
	public String firmwareRepository;
}
