/*
 * Jackson-bound import or restore job holding a name, description, restore type, a preserve-data
 * flag, the servers with their backup images, an update group, a grid source and grid rows.
 * Getters and setters expose the same properties as the public fields, and toString prints every
 * field.
 */
package com.selnenia.clarity.sdk.ui.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class UIImport extends UIBaseObject{

	
	@JsonProperty
	public String jobName;
	
	@JsonProperty
	public String jobDescription;
	
	@JsonProperty
	public String restoreType;
	
	/**
	 * Job-wide flag; each UIImportServer also carries its own preservedata, and nothing here
	 * reconciles the two.
	 */
	@JsonProperty
	public boolean preserveData;
	
	/**
	 * Null until set, since it is not initialised to an empty list.
	 */
	@JsonProperty
	public List<UIImportServer> serverList;

	@JsonProperty
	public String updategroup;
	
	@JsonProperty
	public String gridsource;
	
	@JsonProperty
	public List<UIUpdateCenterGridObj> gridObj;
	
	
	/**
	 * This getter uses the is prefix, which Jackson maps to the same preserveData property as the
	 * field.
	 */
	public boolean isPreserveData() {
		return preserveData;
	}


	public void setPreserveData(boolean preserveData) {
		this.preserveData = preserveData;
	}


	public String getJobName() {
		return jobName;
	}



	public void setJobName(String jobName) {
		this.jobName = jobName;
	}



	public String getJobDescription() {
		return jobDescription;
	}



	public void setJobDescription(String jobDescription) {
		this.jobDescription = jobDescription;
	}



	public String getRestoreType() {
		return restoreType;
	}



	public void setRestoreType(String restoreType) {
		this.restoreType = restoreType;
	}



	public List<UIImportServer> getServerList() {
		return serverList;
	}



	public void setServerList(List<UIImportServer> serverList) {
		this.serverList = serverList;
	}





	public String getUpdategroup() {
		return updategroup;
	}



	public void setUpdategroup(String updategroup) {
		this.updategroup = updategroup;
	}



	public String getGridsource() {
		return gridsource;
	}



	public void setGridsource(String gridsource) {
		this.gridsource = gridsource;
	}



	public List<UIUpdateCenterGridObj> getGridObj() {
		return gridObj;
	}



	public void setGridObj(List<UIUpdateCenterGridObj> gridObj) {
		this.gridObj = gridObj;
	}



	/**
	 * Concatenates the lists through their own toString, so a null list prints as null.
	 */
	@Override
	public String toString() {
		return "UIImport [jobName=" + jobName + ", jobDescription="
				+ jobDescription + ", restoreType=" + restoreType
				+ ", preserveData=" + preserveData + ", serverList="
				+ serverList + ", updategroup="
				+ updategroup + ", gridsource=" + gridsource + ", gridObj="
				+ gridObj + "]";
	}


	
	
}
