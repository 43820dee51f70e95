/*
 * Jackson-bound pair of a setup-complete flag and the current wizard step, both primitives that
 * default to false and 0.
 */
package com.selnenia.pg.skyhawk.ui.model;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown=true)
public class UIInitialSetupData extends UIBaseObject {
	@JsonProperty public boolean initialsetupcomplete;
	@JsonProperty public int currentWizardStep;
}
