/*
 * Compliance result for one server: its ID and a list of categories. Each category holds settings
 * that pair the template value with the device value.
 */
package com.selnenia.pg.skyhawk.ui.model;

import java.util.ArrayList;
import java.util.List;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class UIServerComplianceCheck extends UIBaseObject {

	@JsonProperty
	public List<UIServerCompliantCategory> servercompliantcategories = new ArrayList<UIServerCompliantCategory>();

	@JsonProperty
	public String serverid;
}
