/*
 * iDRAC network settings held as an id plus a list of generic categories.
 */
package com.selnenia.clarity.sdk.ui.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class UIIDracNetwork extends UIBaseObject {
    
    @JsonProperty
	public String id;
    /**
     * Initialized empty, so serialization yields [] when no categories are added.
     */
    @JsonProperty
	public List<UIGenericCategory> categories = new ArrayList<UIGenericCategory>();

}
