/*
 * One compliance category with its ID and name and the settings checked under it. The list starts
 * empty, so an omitted property reads as empty.
 */
package com.selnenia.pg.skyhawk.ui.model;

import java.util.ArrayList;
import java.util.List;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class UIServerCompliantCategory extends UIBaseObject {

	@JsonProperty
	public String category;

	@JsonProperty
	public String id;

	@JsonProperty
	public List<UIServerCompliantSetting> servercompliantsettings = new ArrayList<UIServerCompliantSetting>();
}
