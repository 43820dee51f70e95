package com.selnenia.tejas.admin.ui.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class UIAboutData extends UIBaseObject {
	
	@JsonProperty
	public String applicationname;
	
	@JsonProperty
	public List<UINameValuePair> values=new ArrayList<UINameValuePair>();
	
	@JsonProperty
	public List<String> contributors=new ArrayList<String>();
	
	@JsonProperty
	public String copyright;
	
	@JsonProperty
	public String opensource;
	
	/**
	 * Seeds one fixed contributor and fixed open-source text, so both have values even when
	 * nothing else sets them.
	 */
	public UIAboutData() {
		contributors.add("Example Corp");
		opensource="Not Applicable";
	}
	
	
}
