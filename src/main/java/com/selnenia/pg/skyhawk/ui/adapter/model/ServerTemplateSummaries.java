package com.selnenia.pg.skyhawk.ui.adapter.model;

import com.selnenia.pg.skyhawk.presentation.webservice.servertemplate.model.SimpleServerTemplate;

import java.util.List;

/**
 * Server template summaries plus a total count; the count is never computed from the list.
 */
public class ServerTemplateSummaries {

    protected List<SimpleServerTemplate> summaries; 
    protected int totalCount;

    /**
     * Returns null until setSummaries is called, because no empty list is created on demand.
     */
    public List<SimpleServerTemplate> getSummaries() {
		return summaries;
	}

	public void setSummaries(List<SimpleServerTemplate> summaries) {
		this.summaries = summaries;
	}

	/**
     * Gets the value of the totalCount property.
     * 
     */
    public int getTotalCount() {
        return totalCount;
    }

    /**
     * Sets the value of the totalCount property.
     * 
     */
    public void setTotalCount(int value) {
        this.totalCount = value;
    }

}
