package com.selnenia.pg.tetris.integration.updatesource.entity;

/**
 * A filter of an update group's configuration (server model, component type or nature of update): its id and label.
 */
public class CustomServerModelFilter {
	private Integer filterId;
	private String filterLabel;

	public Integer getFilterId() {
		return filterId;
	}

	public void setFilterId(Integer filterId) {
		this.filterId = filterId;
	}

	public String getFilterLabel() {
		return filterLabel;
	}

	public void setFilterLabel(String filterLabel) {
		this.filterLabel = filterLabel;
	}
}
