/*
 * Describes the application as a name plus a list of name-value pairs, mapped by Jackson with
 * unknown properties ignored.
 */
package com.selnenia.pg.skyhawk.ui.model;

import java.util.ArrayList;
import java.util.List;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown=true)
public class UIAboutData extends UIBaseObject {
	
	/**
	 * Name of the Application
	 */
	public String applicationname;
	
	/**
	 * List of UINameValuePairs
	 */
	public List<UINameValuePair> values;

	//Constructors
	public UIAboutData(){
		// Starts with an empty list so callers can add pairs without a null check.
		values = new ArrayList<>();
		
	}

	public UIAboutData(String applicationname, List<UINameValuePair> values) {
		super();
		this.applicationname = applicationname;
		// The list is stored by reference, so passing null leaves values null.
		this.values = values;
	}

	@Override
	public String toString() {
		return "UIAboutData [applicationname=" + applicationname + ", values="
				+ values + "]";
	}

	
	
	

}
