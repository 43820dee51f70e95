/*
 * Carries a list of update-center grid rows together with their grid source and update group, read
 * from and written to JSON with unknown keys skipped.
 */
package com.selnenia.clarity.sdk.ui.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class UIServerImageData extends UIBaseObject {

	/**
	 * Not initialized, so it is null until JSON or setGridObj supplies a list; the getter returns
	 * that same list.
	 */
	@JsonProperty
	public List<UIUpdateCenterGridObj> gridObj;

	@JsonProperty
	public String gridsource;

	@JsonProperty
	public String updategroup;

	public String getUpdategroup() {
		return updategroup;
	}

	public void setUpdategroup(String updategroup) {
		this.updategroup = updategroup;
	}

	public List<UIUpdateCenterGridObj> getGridObj() {
		return gridObj;
	}

	public void setGridObj(List<UIUpdateCenterGridObj> gridObj) {
		this.gridObj = gridObj;
	}

	public String getGridsource() {
		return gridsource;
	}

	public void setGridsource(String gridsource) {
		this.gridsource = gridsource;
	}

	@Override
	public String toString() {
		// The text covers gridObj and gridsource; updategroup is left out of it.
		return "UIServerImageData [gridObj=" + gridObj + ", gridsource="
				+ gridsource + "]";
	}
}
