package com.selnenia.clarity.sdk.ui.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

/**
 * to present about data in UI 
 */

@JsonIgnoreProperties(ignoreUnknown = true)
public class UIAboutData {
	
	@JsonProperty
	public String applicationname;
	/**
	 * Starts as an empty list, so callers can add pairs without a null check unless the JSON sets
	 * it to null.
	 */
	@JsonProperty
	public List<UINameValuePair> values = new ArrayList<UINameValuePair>();
	@JsonProperty
	public String contributors;
	@JsonProperty
	public String opensource;
	@JsonProperty
	public String copyright;

}
