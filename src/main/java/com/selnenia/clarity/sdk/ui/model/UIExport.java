package com.selnenia.clarity.sdk.ui.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

/**
 * This class creates a object of Export jobs request body.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class UIExport extends UIBaseObject {

	/** The job name. */
	@JsonProperty
	public String jobName;

	/** The job description. */
	@JsonProperty
	public String jobDescription;

	/** The vault id. */
	@JsonProperty
	public String vaultId;

	/** The recurrence period. */
	@JsonProperty
	public String recurrencePeriod;

	/** The schedule date. */
	@JsonProperty
	public String scheduleDate;

	/** The grid obj. */
	@JsonProperty
	public List<UIUpdateCenterGridObj> gridObj;

	/** The filter obj. */
	@JsonProperty
	public List<UIUpdateCenterFilterList> filterObj;

	/** The updategroup. */
	@JsonProperty
	public String updategroup;

	/** The gridsource. */
	@JsonProperty
	public String gridsource;

	/*
	 * (non-Javadoc)
	 * 
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString() {
		// The label spells reccurencePeriod though the field is recurrencePeriod; searches over
		// logs must use the printed spelling.
		return "UIExport [jobName=" + jobName + ", jobDescription=" + jobDescription + ", vaultId=" + vaultId
				+ ", reccurencePeriod=" + recurrencePeriod + ", scheduleDate=" + scheduleDate + ", gridObj=" + gridObj
				+ ", filterObj=" + filterObj + ", updategroup=" + updategroup + ", gridsource=" + gridsource + "]";
	}

}
