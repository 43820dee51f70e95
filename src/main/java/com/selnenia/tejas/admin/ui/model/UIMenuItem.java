/*
 * Forms a menu tree in which each item holds a title, a hash, a helptoken and child items of its
 * own type, nested recursively in the JSON.
 */
package com.selnenia.tejas.admin.ui.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class UIMenuItem extends UIBaseObject{
	@JsonProperty
	public String title;
	@JsonProperty
	public String hash;
	@JsonProperty
	public String helptoken;
	@JsonProperty
	public List<UIMenuItem> children;
	
	public UIMenuItem() {
		// Both constructors start with an empty list, so callers can add child items without a
		// null check.
		children = new ArrayList<UIMenuItem>();
	}
	
	public UIMenuItem(String item, String url, String tkn) {
		title = item;
		hash = url;
		helptoken = tkn;
		children = new ArrayList<UIMenuItem>();
	}
}
