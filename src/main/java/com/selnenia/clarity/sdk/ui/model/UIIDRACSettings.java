/*
 * iDRAC settings block of a hardware profile, made of an id, a network section and a list of
 * users.
 */
package com.selnenia.clarity.sdk.ui.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class UIIDRACSettings extends UIBaseObject {
    
    @JsonProperty
	public String id;
    @JsonProperty
	public UIIDracNetwork network;
    /**
     * Starts as an empty list.
     */
    @JsonProperty
	public List<UIIDracUser> users = new ArrayList<UIIDracUser>();

}
