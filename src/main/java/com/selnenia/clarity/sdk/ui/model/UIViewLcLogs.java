/*
 * Carries a request to view lifecycle logs: the selected grid nodes as a tree, plus the update
 * group and grid source they were chosen from.
 */
package com.selnenia.clarity.sdk.ui.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

@JsonIgnoreProperties(ignoreUnknown=true)
public class UIViewLcLogs extends UIBaseObject {
	
	
	@JsonProperty
	public List<UIUpdateCenterGridObj> gridObj;	
	@JsonProperty
	public String updategroup;
	@JsonProperty
	public String gridsource;

	@Override
	public String toString() {
		return "UIViewLcLogs [ gridObj=" + gridObj		
				+ ", updategroup=" + updategroup + ", gridsource=" + gridsource
				+ "]";
	}
	
}
