package com.selnenia.pg.skyhawk.ui.model;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonProperty;

import java.util.List;

/**
 * The criteria of a grid request: paging, sorting and filters.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class CriteriaObj {

	@JsonProperty
	public PaginationObj paginationObj;

	@JsonProperty
	public List<SortObj> sortObj;

	@JsonProperty
	public List<FilterObj> filterObj;

	/**
	 * One page of a grid: the page number, the rows on a page and the total of rows.
	 */
	@JsonIgnoreProperties(ignoreUnknown = true)
	public static class PaginationObj {

		@JsonProperty
		public int currentPage;

		@JsonProperty
		public int rowCountPerPage;

		@JsonProperty
		public int totalItemsCount;
	}
}
