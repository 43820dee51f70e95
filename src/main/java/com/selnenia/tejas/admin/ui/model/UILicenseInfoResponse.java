/*
 * Reports two server counts as public int fields that Jackson maps under their lowercase names; a
 * count missing from incoming JSON stays 0.
 */
package com.selnenia.tejas.admin.ui.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class UILicenseInfoResponse extends UIBaseObject	{
	
 @JsonProperty
 public int availableservers;
 @JsonProperty
 public int managedservers;
}
