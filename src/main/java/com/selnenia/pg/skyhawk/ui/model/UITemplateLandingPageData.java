/*
 * Template counts for the templates landing page, split by kind (deployment or management) and by
 * state (active, draft, error, ready); being ints, each reads 0 when the JSON omits it.
 */
package com.selnenia.pg.skyhawk.ui.model;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class UITemplateLandingPageData extends UIBaseObject {

	@JsonProperty
	public int activedeploymenttemplatescount;

	@JsonProperty
	public int activemanagementtemplatescount;

	@JsonProperty
	public int drafttemplatedeploymenttemplatescount;

	@JsonProperty
	public int drafttemplatemanagementtemplatescount;

	@JsonProperty
	public int errordeploymenttemplatescount;

	@JsonProperty
	public int errormanagementtemplatescount;

	@JsonProperty
	public int readydeploymenttemplatescount;

	@JsonProperty
	public int readymanagementtemplatescount;
}
