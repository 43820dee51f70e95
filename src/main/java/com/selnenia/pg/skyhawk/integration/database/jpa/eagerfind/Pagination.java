package com.selnenia.pg.skyhawk.integration.database.jpa.eagerfind;

/**
 * Paging and sorting of a finder query: first row, page size, sort property and direction.
 */
public class Pagination {
	private int offset;
	private int limit;
	private String sortBy;
	private boolean ascending;

	public int getOffset() {
		return offset;
	}

	public void setOffset(int offset) {
		this.offset = offset;
	}

	public int getLimit() {
		return limit;
	}

	public void setLimit(int limit) {
		this.limit = limit;
	}

	public String getSortBy() {
		return sortBy;
	}

	public void setSortBy(String sortBy) {
		this.sortBy = sortBy;
	}

	public boolean isAscending() {
		return ascending;
	}

	public void setAscending(boolean ascending) {
		this.ascending = ascending;
	}
}
