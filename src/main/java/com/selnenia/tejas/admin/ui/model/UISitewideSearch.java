/*
 * Carries one flag that tells the UI whether to show sitewide search. The field keeps its capital
 * S, so the JSON key is ShouldShowSitewideSearch as well.
 */
package com.selnenia.tejas.admin.ui.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class UISitewideSearch {

	@JsonProperty
	public boolean ShouldShowSitewideSearch;
	
	
	public UISitewideSearch() {
		super();
	}
	
	
	public UISitewideSearch(boolean shouldShowSitewideSearch) {
		super();
		ShouldShowSitewideSearch = shouldShowSitewideSearch;
	}


	@Override
	public String toString() {
		return "UISitewideSearch [ShouldShowSitewideSearch="
				+ ShouldShowSitewideSearch + "]";
	}
	
	
	
	
}
