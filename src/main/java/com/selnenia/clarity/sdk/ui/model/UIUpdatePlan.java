/*
 * Carries an update job as planned in the UI. It has job naming and scheduling fields, the
 * selected grid nodes as a tree, the active filters and the update method. It also names the
 * source, group and grid source, the location and credential profile, and a downgrade flag.
 */
package com.selnenia.clarity.sdk.ui.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

@JsonIgnoreProperties(ignoreUnknown=true)
public class UIUpdatePlan extends UIBaseObject {

	@JsonProperty
	public String jobName;
	@JsonProperty
	public String jobDescription;
	@JsonProperty
	public String scheduleMethod;
	@JsonProperty
	public String scheduleDate;
	@JsonProperty
	public List<UIUpdateCenterGridObj> gridObj;
	@JsonProperty
	public List<UIUpdateCenterFilterList> filterObj;
	@JsonProperty
	public String updateMethod;
	@JsonProperty
	public String updatesource;
	@JsonProperty
	public String updategroup;
	@JsonProperty
	public String gridsource;
	@JsonProperty
	public String location;
	@JsonProperty
	public String credentialProfile;
	/**
	 * Because this is a primitive, the flag defaults to false when the JSON omits it.
	 */
	@JsonProperty
	public boolean isAllowDowngrade;

	/**
	 * The whole gridObj tree is printed through UIUpdateCenterGridObj.toString, so large
	 * selections give long log lines.
	 */
	@Override
	public String toString() {
		return "UIUpdatePlan [jobName=" + jobName + ", jobDescription=" + jobDescription + ", scheduleMethod="
				+ scheduleMethod + ", scheduleDate=" + scheduleDate + ", gridObj=" + gridObj + ", filterObj="
				+ filterObj + ", updateMethod=" + updateMethod + ", updatesource=" + updatesource + ", updategroup="
				+ updategroup + ", gridsource=" + gridsource + ", location=" + location + ", credentialProfile="
				+ credentialProfile + ", isAllowedDowngrade=" + isAllowDowngrade + "]";
	}
}
