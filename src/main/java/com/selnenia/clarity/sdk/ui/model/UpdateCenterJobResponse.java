/*
 * Extends JobResponse with one page of update centre job rows plus paging counters for the grid.
 */
package com.selnenia.clarity.sdk.ui.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

public class UpdateCenterJobResponse extends JobResponse {
	
	/**
	 * Declared as a raw List, so the element type is set only by what the producer puts in it.
	 */
	@JsonProperty
	public List rows;
	/**
	 * As primitives, total, page and records each serialise as 0 when left unset.
	 */
	@JsonProperty
	public int total;
	@JsonProperty
	public int page;
	@JsonProperty
	public int records;
}
