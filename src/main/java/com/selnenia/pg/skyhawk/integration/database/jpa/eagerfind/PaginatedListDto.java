/*
 * Holds one page of results as untyped objects together with the total number of matches across
 * all pages; pagedRecords stays null until it is set.
 */
package com.selnenia.pg.skyhawk.integration.database.jpa.eagerfind;

import java.util.List;

public class PaginatedListDto {
	private int totalRecordCount;
	private List<Object> pagedRecords;

	public int getTotalRecordCount() {
		return totalRecordCount;
	}

	public void setTotalRecordCount(int totalRecordCount) {
		this.totalRecordCount = totalRecordCount;
	}

	public List<Object> getPagedRecords() {
		return pagedRecords;
	}

	public void setPagedRecords(List<Object> pagedRecords) {
		this.pagedRecords = pagedRecords;
	}
}
