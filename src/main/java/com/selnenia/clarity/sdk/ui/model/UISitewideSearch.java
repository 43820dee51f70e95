/*
 * Flag that says whether to show site-wide search; because the annotated field name is used as it
 * stands, it is read and written under the capitalized key ShouldShowSitewideSearch.
 */
package com.selnenia.clarity.sdk.ui.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class UISitewideSearch 
{
	@JsonProperty
	public boolean ShouldShowSitewideSearch;
	
	/**
	 * Empty constructor for Jackson; the flag starts false.
	 */
	public UISitewideSearch()
	{
		
	}
	public UISitewideSearch(boolean shouldShowSitewideSearch) 
	{
		ShouldShowSitewideSearch = shouldShowSitewideSearch;
	}
	@Override
	public String toString() 
	{
		// Prints the flag's value, for example "UISitewideSearch [ShouldShowSitewideSearch=true]".
		return "UISitewideSearch [ShouldShowSitewideSearch=" + ShouldShowSitewideSearch +  "]";
	}
	
}
