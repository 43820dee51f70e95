/*
 * Short form of a pool for lists: name, ID, delete flag, template count and the total assigned,
 * available and reserved counts, without the per-kind split UIPools carries.
 */
package com.selnenia.pg.skyhawk.ui.model;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.annotate.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class UIPoolsSummary extends UIBaseObject {

	@JsonProperty
	public int assignedAddressPools;

	@JsonProperty
	public int availableAddressPools;

	@JsonProperty
	public boolean canDelete;

	@JsonProperty
	public int deploymentTemplateCount;

	@JsonProperty
	public String id;

	@JsonProperty
	public String name;

	@JsonProperty
	public int reservedAddressPools;
}
