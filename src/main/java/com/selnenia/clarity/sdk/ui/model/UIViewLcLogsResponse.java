/*
 * Returns lifecycle log entries to the UI as a list of ServerLogData under the data property.
 */
package com.selnenia.clarity.sdk.ui.model;

import com.selnenia.pg.spectre.presentation.webservice.lclogsservice.model.ServerLogData;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

@JsonIgnoreProperties(ignoreUnknown=true)
public class UIViewLcLogsResponse extends UIBaseObject {
	
	@JsonProperty
	public List<ServerLogData> data;
	
}
