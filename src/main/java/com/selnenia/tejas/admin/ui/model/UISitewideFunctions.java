/*
 * Jackson-bound holder whose sitewideSearch starts as a new UISitewideSearch, so it is non-null
 * unless JSON sets it to null.
 */
package com.selnenia.tejas.admin.ui.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * The site-wide functions the UI offers.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class UISitewideFunctions extends UIBaseObject {

	@JsonProperty
	public UISitewideSearch sitewideSearch = new UISitewideSearch();
}
