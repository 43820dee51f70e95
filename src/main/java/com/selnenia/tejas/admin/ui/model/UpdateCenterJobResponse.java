/*
 * Extends JobResponse with paging data: an untyped rows list plus total, page and records counts,
 * all serialized under their field names.
 */
package com.selnenia.tejas.admin.ui.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

public class UpdateCenterJobResponse extends JobResponse {

	@JsonProperty
	public List rows;
	@JsonProperty
	public int total;
	@JsonProperty
	public int page;
	@JsonProperty
	public int records;
	


}
